/*
 * Wraps the layout_cat_counter tree, whose CardView root holds six count TextViews. Either inflate
 * overload ends in bind, which fetches the six views in a fixed order and stops at the first
 * missing one with a NullPointerException that names it, so a returned binding never holds a null
 * field. Callers read the public fields to reach each counter and use getRoot to place the card.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;

public final class LayoutCatCounterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Every view field is final and set only in the private constructor, so its reference stays
   * fixed for the life of the binding.
   */
  @NonNull
  public final TextView txtCountCases;

  @NonNull
  public final TextView txtCountFamilies;

  @NonNull
  public final TextView txtCountFruits;

  @NonNull
  public final TextView txtCountHerbs;

  @NonNull
  public final TextView txtCountRemedies;

  @NonNull
  public final TextView txtCountVege;

  private LayoutCatCounterBinding(@NonNull CardView rootView, @NonNull TextView txtCountCases,
      @NonNull TextView txtCountFamilies, @NonNull TextView txtCountFruits,
      @NonNull TextView txtCountHerbs, @NonNull TextView txtCountRemedies,
      @NonNull TextView txtCountVege) {
    this.rootView = rootView;
    this.txtCountCases = txtCountCases;
    this.txtCountFamilies = txtCountFamilies;
    this.txtCountFruits = txtCountFruits;
    this.txtCountHerbs = txtCountHerbs;
    this.txtCountRemedies = txtCountRemedies;
    this.txtCountVege = txtCountVege;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCatCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCatCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the card itself rather than the parent, which
    // is the view bind needs; a non-null parent still shapes the card's layout params.
    View root = inflater.inflate(R.layout.layout_cat_counter, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps the attach step separate, so bind receives the card root
      // whatever attachToParent is.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCatCounterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cases, families, fruits, herbs, remedies, then vege; if fruits and herbs were
    // both missing, only fruits would be reported, since the block exits at the first null.
    missingId: {
      id = R.id.txt_count_cases;
      TextView txtCountCases = ViewBindings.findChildViewById(rootView, id);
      if (txtCountCases == null) {
        break missingId;
      }

      id = R.id.txt_count_families;
      TextView txtCountFamilies = ViewBindings.findChildViewById(rootView, id);
      if (txtCountFamilies == null) {
        break missingId;
      }

      id = R.id.txt_count_fruits;
      TextView txtCountFruits = ViewBindings.findChildViewById(rootView, id);
      if (txtCountFruits == null) {
        break missingId;
      }

      id = R.id.txt_count_herbs;
      TextView txtCountHerbs = ViewBindings.findChildViewById(rootView, id);
      if (txtCountHerbs == null) {
        break missingId;
      }

      id = R.id.txt_count_remedies;
      TextView txtCountRemedies = ViewBindings.findChildViewById(rootView, id);
      if (txtCountRemedies == null) {
        break missingId;
      }

      id = R.id.txt_count_vege;
      TextView txtCountVege = ViewBindings.findChildViewById(rootView, id);
      if (txtCountVege == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other root type raises ClassCastException here
      // instead of the missing-view error.
      return new LayoutCatCounterBinding((CardView) rootView, txtCountCases, txtCountFamilies,
          txtCountFruits, txtCountHerbs, txtCountRemedies, txtCountVege);
    }
    // Reached only through a break, with id holding the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
