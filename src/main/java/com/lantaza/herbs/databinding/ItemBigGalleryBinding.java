/*
 * Inflates the item_big_gallery layout and keeps final references to four of its children: a
 * LinearLayout, a PhotoView and two TextViews. Each inflate path ends in bind. bind looks the
 * children up in a fixed order and throws a NullPointerException naming the first one that is
 * missing. When all four are found, bind returns an instance whose fields are all non-null.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ItemBigGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id, so it is a separate view from the ConstraintLayout root.
   */
  @NonNull
  public final LinearLayout detailsLinear;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView txtCopyrights;

  @NonNull
  public final TextView txtTitle;

  private ItemBigGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout detailsLinear, @NonNull PhotoView photoView,
      @NonNull TextView txtCopyrights, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.detailsLinear = detailsLinear;
    this.photoView = photoView;
    this.txtCopyrights = txtCopyrights;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; addView attaches it only when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_big_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so the exception below can name whichever view was not
      // found.
      id = R.id.detailsLinear;
      LinearLayout detailsLinear = ViewBindings.findChildViewById(rootView, id);
      if (detailsLinear == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.txt_copyrights;
      TextView txtCopyrights = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyrights == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups.
      return new ItemBigGalleryBinding((ConstraintLayout) rootView, detailsLinear, photoView,
          txtCopyrights, txtTitle);
    }
    // Example: if txt_copyrights is missing, detailsLinear and photo_view are found, and the block
    // exits with id equal to R.id.txt_copyrights; txt_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
