/*
 * Binds R.layout.activity_login to ten typed fields, from checkBox to zc, plus its LinearLayout
 * root. inflate turns the layout into views and hands the root to bind. bind looks up each ID in
 * turn and returns a binding only when all ten are found; otherwise it throws NullPointerException
 * naming the first ID it could not find. Each public field is final and non-null once built.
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
 * Holds the views of R.layout.activity_login that carry an ID; all are required.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phone;

  @NonNull
  public final ImageView see;

  /**
   * Typed as a plain View, so the title widgets inside it are reached by findViewById, as
   * BasicActivity does, not through this field.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView wjmm;

  @NonNull
  public final TextView yhxy;

  @NonNull
  public final TextView ysty;

  @NonNull
  public final TextView zc;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after every lookup
   * has succeeded.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox, @NonNull Button login, @NonNull EditText password, @NonNull EditText phone, @NonNull ImageView see, @NonNull View topView, @NonNull TextView wjmm, @NonNull TextView yhxy, @NonNull TextView ysty, @NonNull TextView zc) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.login = login;
    this.password = password;
    this.phone = phone;
    this.see = see;
    this.topView = topView;
    this.wjmm = wjmm;
    this.yhxy = yhxy;
    this.ysty = ysty;
    this.zc = zc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, which suits a screen whose BasicActivity then calls
    // setContentView with getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply; the add below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in alphabetical order of the ID names, from checkBox to zc, so when several
    // views are missing the error names the earliest of them in that order.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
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

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.wjmm;
      TextView wjmm = ViewBindings.findChildViewById(rootView, id);
      if (wjmm == null) {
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

      id = R.id.zc;
      TextView zc = ViewBindings.findChildViewById(rootView, id);
      if (zc == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, checkBox, login, password, phone, see, topView, wjmm, yhxy, ysty, zc);
    }
    // getResourceName gives "package:id/name". For example, a missing see view gives "Missing
    // required view with ID: " followed by that package and "id/see".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
