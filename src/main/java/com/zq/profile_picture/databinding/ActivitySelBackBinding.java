/*
 * Gives typed access to the three views of the activity_sel_back layout under a LinearLayout root:
 * an ImageView, a RecyclerView and a plain View. Both inflate overloads funnel into bind. bind
 * finds the three children by id in that order and builds the binding only when all of them are
 * present.
 */
package com.zq.profile_picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zq.profile_picture.R;

public final class ActivitySelBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View topView;

  private ActivitySelBackBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull RecyclerView recycler, @NonNull View topView) {
    this.rootView = rootView;
    this.img = img;
    this.recycler = recycler;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's own root as the return value. The attachToParent flag
    // below does the attaching instead, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sel_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that returns null jumps past the return to the error path, carrying its id in the
    // id variable.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root has another type throws
      // ClassCastException.
      return new ActivitySelBackBinding((LinearLayout) rootView, img, recycler, topView);
    }
    // getResourceName turns the numeric id into its readable name for the message. For example, if
    // only img was found, it names R.id.recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
