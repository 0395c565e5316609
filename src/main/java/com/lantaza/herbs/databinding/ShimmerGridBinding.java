/*
 * Binds the shimmer grid layout, a LinearLayout root with four children found by id. All four are
 * typed as plain View, so the lookups accept any view type under those ids. inflate feeds into
 * bind, which returns a binding only after all four lookups succeed and otherwise throws naming
 * the first missing id.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;

public final class ShimmerGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View image;

  @NonNull
  public final View image1;

  @NonNull
  public final View name;

  @NonNull
  public final View name2;

  /**
   * Reached only from bind after every lookup has succeeded, so each field is non-null.
   */
  private ShimmerGridBinding(@NonNull LinearLayout rootView, @NonNull View image,
      @NonNull View image1, @NonNull View name, @NonNull View name2) {
    this.rootView = rootView;
    this.image = image;
    this.image1 = image1;
    this.name = name;
    this.name2 = name2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the grid root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the grid root itself is bound; when attaching, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.shimmer_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerGridBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so the exception reports the first one not found.
    int id;
    missingId: {
      // Lookups run image, image1, name, name2 in that order, and stop at the first missing one.
      id = R.id.image;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image1;
      View image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.name;
      View name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name2;
      View name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ShimmerGridBinding((LinearLayout) rootView, image, image1, name, name2);
    }
    // Example: if name is missing while image and image1 are present, id is R.id.name and the
    // message ends with id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
