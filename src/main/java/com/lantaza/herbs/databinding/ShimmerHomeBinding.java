/*
 * Binds the shimmer_home layout, a LinearLayout root with five required children found by id, to
 * typed fields. The inflate methods create the tree and delegate to bind, which checks the
 * children in order. It then either returns an instance holding them or throws naming the first
 * missing id.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;

public final class ShimmerHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View descriptionTxt;

  @NonNull
  public final View family;

  /**
   * Same object as the root returned by getRoot, because bind assigns it from the cast root rather
   * than by lookup.
   */
  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final View nutritionalValueTxt;

  @NonNull
  public final View otherNames;

  @NonNull
  public final View usedPart;

  private ShimmerHomeBinding(@NonNull LinearLayout rootView, @NonNull View descriptionTxt,
      @NonNull View family, @NonNull LinearLayout linear1, @NonNull View nutritionalValueTxt,
      @NonNull View otherNames, @NonNull View usedPart) {
    this.rootView = rootView;
    this.descriptionTxt = descriptionTxt;
    this.family = family;
    this.linear1 = linear1;
    this.nutritionalValueTxt = nutritionalValueTxt;
    this.otherNames = otherNames;
    this.usedPart = usedPart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and added to parent afterwards only when asked, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ShimmerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A rootView that is not a ViewGroup makes the first lookup return null, so it throws naming
   * description_txt. A different ViewGroup that holds description_txt and family reaches the cast
   * of linear1 and throws ClassCastException there.
   */
  @NonNull
  public static ShimmerHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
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

      // This sits between lookups, so a missing description_txt or family is reported before a
      // wrong root type would be.
      LinearLayout linear1 = (LinearLayout) rootView;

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

      id = R.id.used_part;
      View usedPart = ViewBindings.findChildViewById(rootView, id);
      if (usedPart == null) {
        break missingId;
      }

      return new ShimmerHomeBinding((LinearLayout) rootView, descriptionTxt, family, linear1,
          nutritionalValueTxt, otherNames, usedPart);
    }
    // id still holds the value set just before the failed lookup, for example used_part when only
    // that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
