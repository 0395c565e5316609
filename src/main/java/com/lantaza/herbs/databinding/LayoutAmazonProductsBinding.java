/*
 * Binds a titled horizontal section of products: a LinearLayout root holding a RecyclerView and a
 * title. The inflate overloads inflate layout_amazon_products unattached, add it to the parent
 * when asked, and call bind. bind checks the list, then the title, and throws, naming the first
 * missing id.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;

/**
 * Views of R.layout.layout_amazon_products, a titled row of related products.
 */
public final class LayoutAmazonProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only finds this list; it sets no adapter or layout manager, so the caller has to supply
   * them before items can show.
   */
  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final TextView txtTitle;

  private LayoutAmazonProductsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGallery, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.rvGallery = rvGallery;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAmazonProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAmazonProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching happens below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_amazon_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAmazonProductsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The list is checked first, so if both views are missing the message names rv_gallery.
      id = R.id.rv_gallery;
      RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new LayoutAmazonProductsBinding((LinearLayout) rootView, rvGallery, txtTitle);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
