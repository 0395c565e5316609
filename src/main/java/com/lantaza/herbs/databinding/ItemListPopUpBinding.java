/*
 * Holds typed references to the card root, image and title of the item_list_pop_up layout, so
 * callers skip repeated view lookups. Both inflate overloads inflate without attaching, add the
 * root to the parent when asked, and pass it to bind. bind can also take a view that was inflated
 * elsewhere. It looks up each required child once and fails fast with the resource name of the
 * first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;

/**
 * Views of R.layout.item_list_pop_up, one card of the slider pop-up.
 */
public final class ItemListPopUpBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgPopup;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * view for null.
   */
  private ItemListPopUpBinding(@NonNull CardView rootView, @NonNull ImageView imgPopup,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgPopup = imgPopup;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and the view is added by hand below, so bind always
    // receives the inflated root and not the parent; parent still supplies layout params. Passing
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_list_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPopUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_popup;
      ImageView imgPopup = ViewBindings.findChildViewById(rootView, id);
      if (imgPopup == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Assumes the layout's root is a CardView; any other root type throws ClassCastException
      // here.
      return new ItemListPopUpBinding((CardView) rootView, imgPopup, txtTitle);
    }
    // Reached only through a break, with id holding the first missing view: if img_popup is found
    // but txt_title is not, the message names txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
