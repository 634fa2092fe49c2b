/*
 * Binds R.layout.activity_main, whose root is a FrameLayout, to eleven typed fields. They include
 * a CameraX PreviewView, a MaskView from this app's package, a RecyclerView named type, and text
 * and image views. inflate builds the view tree and hands its root to bind. bind returns a binding
 * only when every ID is found; otherwise it throws NullPointerException naming the first one
 * missing.
 */
package com.zq.profile_picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zq.profile_picture.MaskView;
import com.zq.profile_picture.R;

/**
 * Holds the views of R.layout.activity_main that carry an ID; all are required.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Unlike the other screens' bindings, the root here is a FrameLayout, and getRoot returns that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView lamp;

  /**
   * A MaskView from this app's package, so a layout tag of any other type under this ID fails the
   * typed lookup.
   */
  @NonNull
  public final MaskView mask;

  @NonNull
  public final TextView me;

  @NonNull
  public final TextView photoAlbum;

  /**
   * A CameraX PreviewView, bound by ID like the others and required like them.
   */
  @NonNull
  public final PreviewView preview;

  @NonNull
  public final TextView reverse;

  @NonNull
  public final TextView setting;

  @NonNull
  public final TextView skinCare;

  @NonNull
  public final ImageView taking;

  @NonNull
  public final TextView tutorial;

  /**
   * A RecyclerView, despite the name type; it is bound under ID type.
   */
  @NonNull
  public final RecyclerView type;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after all eleven
   * lookups have returned non-null.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull TextView lamp, @NonNull MaskView mask, @NonNull TextView me, @NonNull TextView photoAlbum, @NonNull PreviewView preview, @NonNull TextView reverse, @NonNull TextView setting, @NonNull TextView skinCare, @NonNull ImageView taking, @NonNull TextView tutorial, @NonNull RecyclerView type) {
    this.rootView = rootView;
    this.lamp = lamp;
    this.mask = mask;
    this.me = me;
    this.photoAlbum = photoAlbum;
    this.preview = preview;
    this.reverse = reverse;
    this.setting = setting;
    this.skinCare = skinCare;
    this.taking = taking;
    this.tutorial = tutorial;
    this.type = type;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach; getViewBinding uses this form before setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply. When attachToParent is
    // true, parent must be non-null for the add below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run alphabetically by ID name, from lamp to type, and id keeps the current ID so
    // the error names the first missing view. For example, if preview is absent, the lookups stop
    // there and the message ends in "id/preview".
    missingId: {
      id = R.id.lamp;
      TextView lamp = ViewBindings.findChildViewById(rootView, id);
      if (lamp == null) {
        break missingId;
      }

      id = R.id.mask;
      MaskView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.me;
      TextView me = ViewBindings.findChildViewById(rootView, id);
      if (me == null) {
        break missingId;
      }

      id = R.id.photo_album;
      TextView photoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (photoAlbum == null) {
        break missingId;
      }

      id = R.id.preview;
      PreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.reverse;
      TextView reverse = ViewBindings.findChildViewById(rootView, id);
      if (reverse == null) {
        break missingId;
      }

      id = R.id.setting;
      TextView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.skin_care;
      TextView skinCare = ViewBindings.findChildViewById(rootView, id);
      if (skinCare == null) {
        break missingId;
      }

      id = R.id.taking;
      ImageView taking = ViewBindings.findChildViewById(rootView, id);
      if (taking == null) {
        break missingId;
      }

      id = R.id.tutorial;
      TextView tutorial = ViewBindings.findChildViewById(rootView, id);
      if (tutorial == null) {
        break missingId;
      }

      id = R.id.type;
      RecyclerView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityMainBinding((FrameLayout) rootView, lamp, mask, me, photoAlbum, preview, reverse, setting, skinCare, taking, tutorial, type);
    }
    // getResourceName gives "package:id/name", for example a name ending in "id/skin_care" for the
    // skinCare field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
