/*
 * Binds one page of the recent remedies pager: a FrameLayout root holding a card, an image and a
 * title. The inflate overloads inflate item_recent_remedies without attaching, optionally add it
 * to the parent, and defer to bind. bind finds the three children by id in a fixed order and
 * throws, naming the first one it could not find.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;

/**
 * Views of R.layout.item_recent_remedies, one page of the recent remedies pager.
 */
public final class ItemRecentRemediesBinding implements ViewBinding {
  /**
   * The outer FrameLayout, a different object from cardView, which is found as a child by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView itemTitle;

  private ItemRecentRemediesBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView image, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentRemediesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentRemediesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation means the returned root is always the item's own FrameLayout;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_recent_remedies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentRemediesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Here the card is a child of the root rather than the root itself, so it has to be found
      // and checked like the other views.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new ItemRecentRemediesBinding((FrameLayout) rootView, cardView, image, itemTitle);
    }
    // id still holds the lookup that failed, e.g. image when card_view was found but image was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
