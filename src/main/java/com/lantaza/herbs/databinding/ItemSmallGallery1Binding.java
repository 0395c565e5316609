/*
 * Binds the single picture of one small gallery item: a CardView root holding one ImageView. The
 * inflate overloads inflate item_small_gallery1 unattached, optionally add it to a parent, and
 * call bind, which finds the image by id and throws, naming it, when it is missing.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;

/**
 * View of R.layout.item_small_gallery1, one small picture of a herb's gallery.
 */
public final class ItemSmallGallery1Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Never null once the binding exists, because bind returns only after the lookup succeeds.
   */
  @NonNull
  public final ImageView image;

  private ItemSmallGallery1Binding(@NonNull CardView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallGallery1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallGallery1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_small_gallery1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallGallery1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // A lookup by id that covers the root's descendants; it is the one check that can fail here.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Assumes the root is a CardView; any other root type throws ClassCastException.
      return new ItemSmallGallery1Binding((CardView) rootView, image);
    }
    // id can only be image here, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
