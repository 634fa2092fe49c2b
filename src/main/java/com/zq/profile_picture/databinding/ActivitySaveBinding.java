/*
 * Binds the activity_save layout to eight typed references under a LinearLayout root. One of them,
 * but, wraps an included layout in its own IncludeButBinding instead of exposing a plain view.
 * inflate creates the layout and defers to bind, which finds each child by id in order and wraps
 * the included one. The binding is built only if nothing was missing; otherwise bind throws naming
 * the first missing id.
 */
package com.zq.profile_picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zq.profile_picture.R;

public final class ActivitySaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backColor;

  /**
   * Nested binding for the included view with id but. Its getRoot and its own but field are that
   * same Button.
   */
  @NonNull
  public final IncludeButBinding but;

  @NonNull
  public final TextView fileType;

  @NonNull
  public final ImageView newImg;

  @NonNull
  public final ImageView oldImg;

  @NonNull
  public final TextView sizeMm;

  @NonNull
  public final TextView sizePx;

  @NonNull
  public final View topView;

  private ActivitySaveBinding(@NonNull LinearLayout rootView, @NonNull ImageView backColor,
      @NonNull IncludeButBinding but, @NonNull TextView fileType, @NonNull ImageView newImg,
      @NonNull ImageView oldImg, @NonNull TextView sizeMm, @NonNull TextView sizePx,
      @NonNull View topView) {
    this.rootView = rootView;
    this.backColor = backColor;
    this.but = but;
    this.fileType = fileType;
    this.newImg = newImg;
    this.oldImg = oldImg;
    this.sizeMm = sizeMm;
    this.sizePx = sizePx;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root. Attaching, when
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out leaves id set to the view that was not found. The statement after the block
    // turns it into a resource name for the exception.
    missingId: {
      id = R.id.back_color;
      ImageView backColor = ViewBindings.findChildViewById(rootView, id);
      if (backColor == null) {
        break missingId;
      }

      id = R.id.but;
      View but = ViewBindings.findChildViewById(rootView, id);
      if (but == null) {
        break missingId;
      }
      // The include is found first as a plain View and then bound. IncludeButBinding.bind casts it
      // to Button, so an include whose root is another view type fails here with
      // ClassCastException, not with the missing-id exception.
      IncludeButBinding binding_but = IncludeButBinding.bind(but);

      id = R.id.file_type;
      TextView fileType = ViewBindings.findChildViewById(rootView, id);
      if (fileType == null) {
        break missingId;
      }

      id = R.id.new_img;
      ImageView newImg = ViewBindings.findChildViewById(rootView, id);
      if (newImg == null) {
        break missingId;
      }

      id = R.id.old_img;
      ImageView oldImg = ViewBindings.findChildViewById(rootView, id);
      if (oldImg == null) {
        break missingId;
      }

      id = R.id.size_mm;
      TextView sizeMm = ViewBindings.findChildViewById(rootView, id);
      if (sizeMm == null) {
        break missingId;
      }

      id = R.id.size_px;
      TextView sizePx = ViewBindings.findChildViewById(rootView, id);
      if (sizePx == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, since the cast here throws otherwise.
      return new ActivitySaveBinding((LinearLayout) rootView, backColor, binding_but, fileType,
          newImg, oldImg, sizeMm, sizePx, topView);
    }
    // Example: with back_color present but the include missing, id holds R.id.but when the block
    // is left, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
