/*
 * Binds R.layout.activity_logon to fifteen typed fields plus its LinearLayout root. They include
 * three containers, agreement, code_layout and password2_layout, as well as the inputs and buttons
 * inside them. inflate builds the view tree and hands its root to bind, which finds each ID in a
 * fixed order. bind returns a binding only when all fifteen are present; otherwise it throws
 * NullPointerException naming the first missing ID.
 */
package com.zq.profile_picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zq.profile_picture.R;

/**
 * Holds the views of R.layout.activity_logon that carry an ID; all are required.
 */
public final class ActivityLogonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox agr;

  /**
   * The agreement, code_layout and password2_layout containers are bound as LinearLayouts, so
   * whole groups can be shown or hidden through them.
   */
  @NonNull
  public final LinearLayout agreement;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText code;

  /**
   * Field names turn the ID's snake_case into camelCase, so ID code_but becomes codeBut and
   * password2_layout becomes password2Layout.
   */
  @NonNull
  public final Button codeBut;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText password2;

  @NonNull
  public final LinearLayout password2Layout;

  @NonNull
  public final EditText phone;

  @NonNull
  public final ImageView see;

  @NonNull
  public final ImageView see2;

  /**
   * Typed as a plain View; the title widgets inside it are reached by findViewById, as
   * BasicActivity does.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView yhxy;

  @NonNull
  public final TextView ysty;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after all fifteen
   * lookups have returned non-null.
   */
  private ActivityLogonBinding(@NonNull LinearLayout rootView, @NonNull CheckBox agr, @NonNull LinearLayout agreement, @NonNull Button button, @NonNull EditText code, @NonNull Button codeBut, @NonNull LinearLayout codeLayout, @NonNull EditText password, @NonNull EditText password2, @NonNull LinearLayout password2Layout, @NonNull EditText phone, @NonNull ImageView see, @NonNull ImageView see2, @NonNull View topView, @NonNull TextView yhxy, @NonNull TextView ysty) {
    this.rootView = rootView;
    this.agr = agr;
    this.agreement = agreement;
    this.button = button;
    this.code = code;
    this.codeBut = codeBut;
    this.codeLayout = codeLayout;
    this.password = password;
    this.password2 = password2;
    this.password2Layout = password2Layout;
    this.phone = phone;
    this.see = see;
    this.see2 = see2;
    this.topView = topView;
    this.yhxy = yhxy;
    this.ysty = ysty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach; a screen's getViewBinding uses this form before
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply. When attachToParent is
    // true, parent must be non-null for the add below.
    View root = inflater.inflate(R.layout.activity_logon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block leaves on the first failed lookup, and id keeps that view's ID for the
    // message. The order is alphabetical by ID name, from agr to ysty, so if both code and see2
    // are missing, code is the one reported.
    missingId: {
      id = R.id.agr;
      CheckBox agr = ViewBindings.findChildViewById(rootView, id);
      if (agr == null) {
        break missingId;
      }

      id = R.id.agreement;
      LinearLayout agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_but;
      Button codeBut = ViewBindings.findChildViewById(rootView, id);
      if (codeBut == null) {
        break missingId;
      }

      id = R.id.code_layout;
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password2;
      EditText password2 = ViewBindings.findChildViewById(rootView, id);
      if (password2 == null) {
        break missingId;
      }

      id = R.id.password2_layout;
      LinearLayout password2Layout = ViewBindings.findChildViewById(rootView, id);
      if (password2Layout == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.see;
      ImageView see = ViewBindings.findChildViewById(rootView, id);
      if (see == null) {
        break missingId;
      }

      id = R.id.see2;
      ImageView see2 = ViewBindings.findChildViewById(rootView, id);
      if (see2 == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.yhxy;
      TextView yhxy = ViewBindings.findChildViewById(rootView, id);
      if (yhxy == null) {
        break missingId;
      }

      id = R.id.ysty;
      TextView ysty = ViewBindings.findChildViewById(rootView, id);
      if (ysty == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityLogonBinding((LinearLayout) rootView, agr, agreement, button, code, codeBut, codeLayout, password, password2, password2Layout, phone, see, see2, topView, yhxy, ysty);
    }
    // getResourceName gives "package:id/name". For example, a missing password2_layout gives
    // "Missing required view with ID: " followed by that package and "id/password2_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
