/*
 * Collects the views of one family card, including a nested RecyclerView, as typed final fields.
 * inflate produces the card and passes its root to bind, which casts the root for cvContainer
 * first and then finds the five children by id before calling the private constructor. Because
 * that cast comes first, a root that is not a CardView throws ClassCastException before any
 * missing child could be reported. A missing child ends bind with a NullPointerException naming
 * the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;

/**
 * Views of R.layout.item_families, a family card with a row of its herbs. cvContainer and getRoot()
 * return the same CardView.
 */
public final class ItemFamiliesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final TextView familyHerbCount;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemFamiliesBinding(@NonNull CardView rootView, @NonNull CardView cvContainer,
      @NonNull TextView familyHerbCount, @NonNull TextView itemDescription,
      @NonNull ImageView itemImg, @NonNull TextView itemTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.familyHerbCount = familyHerbCount;
    this.itemDescription = itemDescription;
    this.itemImg = itemImg;
    this.itemTitle = itemTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamiliesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the card is inflated on its own and never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamiliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToParent false so LayoutInflater returns the card itself rather than parent;
    // when attaching, the card is added to parent afterwards.
    View root = inflater.inflate(R.layout.item_families, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamiliesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // cvContainer is the root itself, so it is cast rather than looked up.
      CardView cvContainer = (CardView) rootView;

      id = R.id.familyHerbCount;
      TextView familyHerbCount = ViewBindings.findChildViewById(rootView, id);
      if (familyHerbCount == null) {
        break missingId;
      }

      id = R.id.item_description;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // bind only finds the nested list; nothing in this class sets its adapter or layout manager.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemFamiliesBinding((CardView) rootView, cvContainer, familyHerbCount, itemDescription,
          itemImg, itemTitle, recyclerView);
    }
    // If familyHerbCount is the only missing view, id still holds R.id.familyHerbCount and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
