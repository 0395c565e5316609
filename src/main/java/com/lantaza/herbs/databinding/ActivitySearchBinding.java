/*
 * Collects the views of activity_search into typed fields, including a RadioGroup and four
 * RadioButtons, with the layout root kept privately behind getRoot. Each inflate overload inflates
 * the tree and passes the root to bind. bind looks up ten ids one by one, from ad to toolbar, and
 * builds the object only when every lookup returns a view; otherwise it throws a
 * NullPointerException naming the first id that was missing. Once an instance exists, every field
 * refers to a view inside the tree under rootView.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  /**
   * A LinearLayout container found by the no_results id; the view at that id must be a
   * LinearLayout, or the cast in bind throws.
   */
  @NonNull
  public final LinearLayout noResults;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The group that holds the choices; the buttons below are also exposed individually, each
   * through its own field.
   */
  @NonNull
  public final RadioGroup radioSearch;

  /**
   * Each RadioButton field is found by its own id, starting from the root and not from
   * radioSearch, so it resolves wherever it sits below the root.
   */
  @NonNull
  public final RadioButton rbCase;

  @NonNull
  public final RadioButton rbFamily;

  @NonNull
  public final RadioButton rbPlant;

  @NonNull
  public final RadioButton rbRemedy;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ad,
      @NonNull LinearLayout noResults, @NonNull ProgressBar progressBar,
      @NonNull RadioGroup radioSearch, @NonNull RadioButton rbCase, @NonNull RadioButton rbFamily,
      @NonNull RadioButton rbPlant, @NonNull RadioButton rbRemedy,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ad = ad;
    this.noResults = noResults;
    this.progressBar = progressBar;
    this.radioSearch = radioSearch;
    this.rbCase = rbCase;
    this.rbFamily = rbFamily;
    this.rbPlant = rbPlant;
    this.rbRemedy = rbRemedy;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the inflater can create fitting layout params; attaching
    // is left to the step below, so that bind always gets the layout root.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // With the flag set, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.no_results;
      LinearLayout noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radio_search;
      RadioGroup radioSearch = ViewBindings.findChildViewById(rootView, id);
      if (radioSearch == null) {
        break missingId;
      }

      id = R.id.rb_case;
      // The four button lookups run in the order case, family, plant, remedy, which decides which
      // id is named when more than one is absent.
      RadioButton rbCase = ViewBindings.findChildViewById(rootView, id);
      if (rbCase == null) {
        break missingId;
      }

      id = R.id.rb_family;
      RadioButton rbFamily = ViewBindings.findChildViewById(rootView, id);
      if (rbFamily == null) {
        break missingId;
      }

      id = R.id.rb_plant;
      RadioButton rbPlant = ViewBindings.findChildViewById(rootView, id);
      if (rbPlant == null) {
        break missingId;
      }

      id = R.id.rb_remedy;
      RadioButton rbRemedy = ViewBindings.findChildViewById(rootView, id);
      if (rbRemedy == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeed; the root must also be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ActivitySearchBinding((ConstraintLayout) rootView, ad, noResults, progressBar,
          radioSearch, rbCase, rbFamily, rbPlant, rbRemedy, recyclerView, toolbar);
    }
    // id is the value assigned just before the break, that is, the first lookup that returned
    // null; every earlier lookup found its view.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full "package:type/entry" form. A missing rb_plant therefore reads
    // "Missing required view with ID: com.lantaza.herbs:id/rb_plant".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
