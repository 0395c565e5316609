/*
 * Exposes one small herb card's picture, name and family views as typed fields. inflate builds the
 * card and passes its root to bind, which finds family and herbImg, casts the root for
 * itemContainer, then finds name, and only then calls the private constructor. Because the cast
 * sits between lookups, a missing family or herbImg is reported before a root of the wrong type
 * would fail.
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
 * Views of R.layout.item_herb_small1, a herb cell of a featured grid. itemContainer and getRoot()
 * return the same CardView.
 */
public final class ItemHerbSmall1Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView family;

  @NonNull
  public final ImageView herbImg;

  @NonNull
  public final CardView itemContainer;

  @NonNull
  public final TextView name;

  private ItemHerbSmall1Binding(@NonNull CardView rootView, @NonNull TextView family,
      @NonNull ImageView herbImg, @NonNull CardView itemContainer, @NonNull TextView name) {
    this.rootView = rootView;
    this.family = family;
    this.herbImg = herbImg;
    this.itemContainer = itemContainer;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHerbSmall1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHerbSmall1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that inflate returns the card itself.
    View root = inflater.inflate(R.layout.item_herb_small1, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHerbSmall1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.family;
      TextView family = ViewBindings.findChildViewById(rootView, id);
      if (family == null) {
        break missingId;
      }

      id = R.id.herbImg;
      ImageView herbImg = ViewBindings.findChildViewById(rootView, id);
      if (herbImg == null) {
        break missingId;
      }

      // itemContainer is the root itself, so it is cast rather than looked up.
      CardView itemContainer = (CardView) rootView;

      // name is checked last, so with name and family both absent, the message names family.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemHerbSmall1Binding((CardView) rootView, family, herbImg, itemContainer, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
