/*
 * Wraps a layout whose root is itself a Button, so the binding's root and its single field but are
 * the same object. bind only checks for null and casts; it does no child lookups, unlike the other
 * bindings.
 */
package com.zq.profile_picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zq.profile_picture.R;

public final class IncludeButBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button but;

  private IncludeButBinding(@NonNull Button rootView, @NonNull Button but) {
    this.rootView = rootView;
    this.but = but;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeButBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeButBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_but, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeButBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView, even though the parameter
    // is annotated NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than looked up by id, so a root that is not a Button throws
    // ClassCastException here.
    Button but = (Button) rootView;

    return new IncludeButBinding((Button) rootView, but);
  }
}
