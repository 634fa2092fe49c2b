/*
 * Holds typed references to the fifteen views of the activity_other layout that are looked up by
 * id, next to its LinearLayout root. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated view to bind. Both paths end in bind, which finds every
 * required child in a fixed order and only then calls the private constructor. A binding therefore
 * exists only when every child was found, and because the fields are final each one points at the
 * same view for the life of the binding.
 */
package com.zq.profile_picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zq.profile_picture.R;

public final class ActivityOtherBinding implements ViewBinding {
  /**
   * The inflated layout root. It is private and reached through getRoot, and it is the same object
   * that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bzBut;

  @NonNull
  public final EditText bzEdit;

  @NonNull
  public final EditText bzEmail;

  @NonNull
  public final LinearLayout bzLayout;

  @NonNull
  public final TextView cancellation;

  @NonNull
  public final Button kfBut;

  @NonNull
  public final ImageView kfImg;

  @NonNull
  public final LinearLayout kfLayout;

  @NonNull
  public final Button logout;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final LinearLayout set;

  @NonNull
  public final TextView tips;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView version;

  @NonNull
  public final WebView web;

  /**
   * Private so that bind is the only way to build an instance, which means no field is ever null.
   * Arguments are stored unchanged.
   */
  private ActivityOtherBinding(@NonNull LinearLayout rootView, @NonNull TextView bzBut,
      @NonNull EditText bzEdit, @NonNull EditText bzEmail, @NonNull LinearLayout bzLayout,
      @NonNull TextView cancellation, @NonNull Button kfBut, @NonNull ImageView kfImg,
      @NonNull LinearLayout kfLayout, @NonNull Button logout, @NonNull RecyclerView recy,
      @NonNull LinearLayout set, @NonNull TextView tips, @NonNull View topView,
      @NonNull TextView version, @NonNull WebView web) {
    this.rootView = rootView;
    this.bzBut = bzBut;
    this.bzEdit = bzEdit;
    this.bzEmail = bzEmail;
    this.bzLayout = bzLayout;
    this.cancellation = cancellation;
    this.kfBut = kfBut;
    this.kfImg = kfImg;
    this.kfLayout = kfLayout;
    this.logout = logout;
    this.recy = recy;
    this.set = set;
    this.tips = tips;
    this.topView = topView;
    this.version = version;
    this.web = web;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout. The cast in bind has already checked
   * that the root is one.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The root is created without a parent, and the caller
   * installs the returned root itself, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The inflater then uses parent only for layout params and
    // returns the layout's own root rather than parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_other, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and a NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in field order and throws if any is absent.
   * rootView must itself be a LinearLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried.
    // The code after the block therefore reports exactly the first missing view. Reaching the
    // return inside means all fifteen were found.
    missingId: {
      id = R.id.bz_but;
      // findChildViewById returns null when no matching view exists. The result is cast to the
      // target variable's type, so a view of the wrong class shows up as a ClassCastException
      // rather than as null.
      TextView bzBut = ViewBindings.findChildViewById(rootView, id);
      if (bzBut == null) {
        break missingId;
      }

      id = R.id.bz_edit;
      EditText bzEdit = ViewBindings.findChildViewById(rootView, id);
      if (bzEdit == null) {
        break missingId;
      }

      id = R.id.bz_email;
      EditText bzEmail = ViewBindings.findChildViewById(rootView, id);
      if (bzEmail == null) {
        break missingId;
      }

      id = R.id.bz_layout;
      LinearLayout bzLayout = ViewBindings.findChildViewById(rootView, id);
      if (bzLayout == null) {
        break missingId;
      }

      id = R.id.cancellation;
      TextView cancellation = ViewBindings.findChildViewById(rootView, id);
      if (cancellation == null) {
        break missingId;
      }

      id = R.id.kf_but;
      Button kfBut = ViewBindings.findChildViewById(rootView, id);
      if (kfBut == null) {
        break missingId;
      }

      id = R.id.kf_img;
      ImageView kfImg = ViewBindings.findChildViewById(rootView, id);
      if (kfImg == null) {
        break missingId;
      }

      id = R.id.kf_layout;
      LinearLayout kfLayout = ViewBindings.findChildViewById(rootView, id);
      if (kfLayout == null) {
        break missingId;
      }

      id = R.id.logout;
      Button logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.set;
      LinearLayout set = ViewBindings.findChildViewById(rootView, id);
      if (set == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      return new ActivityOtherBinding((LinearLayout) rootView, bzBut, bzEdit, bzEmail, bzLayout,
          cancellation, kfBut, kfImg, kfLayout, logout, recy, set, tips, topView, version, web);
    }
    // Example: if bz_edit is absent, the first lookup succeeds and the second breaks with id equal
    // to R.id.bz_edit. The message then ends with that id's full resource name, and later views
    // such as logout are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
