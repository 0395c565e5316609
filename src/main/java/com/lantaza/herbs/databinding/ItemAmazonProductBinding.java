/*
 * Inflates the item_amazon_product layout, whose root is a CardView, and keeps its
 * ConstraintLayout, ImageView and TextView children in final fields. bind finds the three children
 * in order and throws a NullPointerException naming the first one missing. If all three are found,
 * it returns an instance whose fields are all non-null.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;

public final class ItemAmazonProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found by id like the other children, so it is a separate view from rootView, the CardView that
   * encloses the layout.
   */
  @NonNull
  public final ConstraintLayout cvProduct;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView txtName;

  private ItemAmazonProductBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cvProduct, @NonNull ImageView imgProduct,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.cvProduct = cvProduct;
    this.imgProduct = imgProduct;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmazonProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmazonProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the CardView root is returned; if attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_amazon_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmazonProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves the failing id in place for the message.
      id = R.id.cvProduct;
      ConstraintLayout cvProduct = ViewBindings.findChildViewById(rootView, id);
      if (cvProduct == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root is cast to CardView only after all three lookups succeed.
      return new ItemAmazonProductBinding((CardView) rootView, cvProduct, imgProduct, txtName);
    }
    // Example: if imgProduct is absent, cvProduct is found, the block exits with id equal to
    // R.id.imgProduct, and txtName is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
