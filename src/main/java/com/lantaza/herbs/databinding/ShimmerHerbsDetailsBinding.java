/*
 * Binds the shimmer_herbs_details layout, whose root is a ShimmerFrameLayout, to typed fields so
 * callers can reach its views without doing their own lookups. Callers either go through an
 * inflate method, which hands the new root to bind, or pass an already inflated root to bind
 * directly. bind resolves each child id in a fixed order. It then either builds an instance whose
 * final fields hold every reference, or throws naming the first id it could not find.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ShimmerHerbsDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root for this field and for shimmerViewContainer, so both
   * refer to one object.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final CardView cardView0;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final View descriptionTxt;

  @NonNull
  public final View family;

  @NonNull
  public final View healthBenefitsTxt;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final View name;

  @NonNull
  public final View nutritionalValueTxt;

  @NonNull
  public final View otherNames;

  @NonNull
  public final View otherUsages;

  /**
   * Not looked up by id but taken from the cast root, so it is always the same object that getRoot
   * returns.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final View usedPart;

  @NonNull
  public final View view1;

  @NonNull
  public final View warnings;

  /**
   * Private, so instances come only from bind, after every reference has been found non-null.
   */
  private ShimmerHerbsDetailsBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull CardView cardView0, @NonNull CardView cardView1, @NonNull CardView cardView3,
      @NonNull CardView cardView4, @NonNull View descriptionTxt, @NonNull View family,
      @NonNull View healthBenefitsTxt, @NonNull CircleImageView image,
      @NonNull LinearLayout linear1, @NonNull View name, @NonNull View nutritionalValueTxt,
      @NonNull View otherNames, @NonNull View otherUsages,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull View usedPart, @NonNull View view1,
      @NonNull View warnings) {
    this.rootView = rootView;
    this.cardView0 = cardView0;
    this.cardView1 = cardView1;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.descriptionTxt = descriptionTxt;
    this.family = family;
    this.healthBenefitsTxt = healthBenefitsTxt;
    this.image = image;
    this.linear1 = linear1;
    this.name = name;
    this.nutritionalValueTxt = nutritionalValueTxt;
    this.otherNames = otherNames;
    this.otherUsages = otherUsages;
    this.shimmerViewContainer = shimmerViewContainer;
    this.usedPart = usedPart;
    this.view1 = view1;
    this.warnings = warnings;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and stays detached.
   */
  @NonNull
  public static ShimmerHerbsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater only so the root's layout parameters are resolved against it,
   * always with attach false, and then adds the root by hand when attachToParent is true. That
   * means attachToParent true needs a non-null parent, or addView fails. In both cases bind checks
   * the new tree before anything is returned.
   */
  @NonNull
  public static ShimmerHerbsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_herbs_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the root's children and their descendants but not the
   * root itself, and returns null when rootView is not a ViewGroup. Checks run in field order, so
   * with both cardView0 and image absent the error names only cardView0.
   */
  @NonNull
  public static ShimmerHerbsDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardView0;
      // The typed result is assigned without an explicit check, so a view with this id but of
      // another class throws ClassCastException here instead of the missing-view error.
      CardView cardView0 = ViewBindings.findChildViewById(rootView, id);
      if (cardView0 == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.description_txt;
      View descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = R.id.family;
      View family = ViewBindings.findChildViewById(rootView, id);
      if (family == null) {
        break missingId;
      }

      id = R.id.health_benefits_txt;
      View healthBenefitsTxt = ViewBindings.findChildViewById(rootView, id);
      if (healthBenefitsTxt == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.name;
      View name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nutritional_value_txt;
      View nutritionalValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (nutritionalValueTxt == null) {
        break missingId;
      }

      id = R.id.other_names;
      View otherNames = ViewBindings.findChildViewById(rootView, id);
      if (otherNames == null) {
        break missingId;
      }

      id = R.id.other_usages;
      View otherUsages = ViewBindings.findChildViewById(rootView, id);
      if (otherUsages == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because findChildViewById never returns the
      // root. A root of another class that passed the earlier lookups throws ClassCastException
      // here.
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

      id = R.id.used_part;
      View usedPart = ViewBindings.findChildViewById(rootView, id);
      if (usedPart == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.warnings;
      View warnings = ViewBindings.findChildViewById(rootView, id);
      if (warnings == null) {
        break missingId;
      }

      return new ShimmerHerbsDetailsBinding((ShimmerFrameLayout) rootView, cardView0, cardView1,
          cardView3, cardView4, descriptionTxt, family, healthBenefitsTxt, image, linear1, name,
          nutritionalValueTxt, otherNames, otherUsages, shimmerViewContainer, usedPart, view1,
          warnings);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // string, so the message names the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
