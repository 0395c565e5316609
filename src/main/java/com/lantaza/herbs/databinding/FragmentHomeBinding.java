/*
 * Inflates the fragment_home layout and holds final references to fifteen of its children: three
 * RecyclerViews, three TextViews, a CardView, a shimmer container, a TemplateView, four custom
 * views from the app's UI.Custom package, and two nested bindings for the connection and
 * layout_slider sub-layouts. Every inflate call ends in bind, which looks the children up one at a
 * time in a fixed order. bind stops at the first child that is missing and throws a
 * NullPointerException that names it. The private constructor runs only after all fifteen are
 * found, so no public field of an instance is null.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.Custom.CustomCatCounter;
import com.lantaza.herbs.UI.Custom.CustomFeaturedCat;
import com.lantaza.herbs.UI.Custom.CustomRecentRemedies;
import com.lantaza.herbs.UI.Custom.CustomToolbar;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root is a CoordinatorLayout, and no public field refers to this same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView bannersRecycler;

  @NonNull
  public final TextView casesMore;

  @NonNull
  public final RecyclerView casesRecyclerView;

  @NonNull
  public final TextView catTitle;

  /**
   * Nested binding built from the connection child; views inside that sub-layout are reached
   * through it, not through this class.
   */
  @NonNull
  public final LayoutNoConnectionBinding connection;

  @NonNull
  public final CustomFeaturedCat customFeatured;

  @NonNull
  public final CardView cvCases;

  @NonNull
  public final CustomCatCounter layoutCatCounter;

  @NonNull
  public final CustomRecentRemedies layoutRecentRemedies;

  /**
   * Nested binding for the slider sub-layout, built the same way as connection.
   */
  @NonNull
  public final LayoutSliderBinding layoutSlider;

  @NonNull
  public final CustomToolbar mCustomToolbar;

  /**
   * bind only checks that this view exists; nothing in this class gives it content.
   */
  @NonNull
  public final TemplateView nativeAd;

  @NonNull
  public final RecyclerView recentRecycler;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView txtRecent;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only non-null views; the
   * argument order must match the call at the end of bind.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView bannersRecycler, @NonNull TextView casesMore,
      @NonNull RecyclerView casesRecyclerView, @NonNull TextView catTitle,
      @NonNull LayoutNoConnectionBinding connection, @NonNull CustomFeaturedCat customFeatured,
      @NonNull CardView cvCases, @NonNull CustomCatCounter layoutCatCounter,
      @NonNull CustomRecentRemedies layoutRecentRemedies, @NonNull LayoutSliderBinding layoutSlider,
      @NonNull CustomToolbar mCustomToolbar, @NonNull TemplateView nativeAd,
      @NonNull RecyclerView recentRecycler, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView txtRecent) {
    this.rootView = rootView;
    this.bannersRecycler = bannersRecycler;
    this.casesMore = casesMore;
    this.casesRecyclerView = casesRecyclerView;
    this.catTitle = catTitle;
    this.connection = connection;
    this.customFeatured = customFeatured;
    this.cvCases = cvCases;
    this.layoutCatCounter = layoutCatCounter;
    this.layoutRecentRemedies = layoutRecentRemedies;
    this.layoutSlider = layoutSlider;
    this.mCustomToolbar = mCustomToolbar;
    this.nativeAd = nativeAd;
    this.recentRecycler = recentRecycler;
    this.shimmerViewContainer = shimmerViewContainer;
    this.txtRecent = txtRecent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, as in the other bindings.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; parent must be non-null
    // whenever attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, and that order decides which view is
      // reported when several are missing.
      id = R.id.bannersRecycler;
      RecyclerView bannersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bannersRecycler == null) {
        break missingId;
      }

      id = R.id.casesMore;
      TextView casesMore = ViewBindings.findChildViewById(rootView, id);
      if (casesMore == null) {
        break missingId;
      }

      id = R.id.casesRecyclerView;
      RecyclerView casesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (casesRecyclerView == null) {
        break missingId;
      }

      id = R.id.catTitle;
      TextView catTitle = ViewBindings.findChildViewById(rootView, id);
      if (catTitle == null) {
        break missingId;
      }

      id = R.id.connection;
      // Held as a plain View because only the nested binding built from it is stored.
      View connection = ViewBindings.findChildViewById(rootView, id);
      if (connection == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it happens even when a later view is
      // missing and the whole call throws.
      LayoutNoConnectionBinding binding_connection = LayoutNoConnectionBinding.bind(connection);

      id = R.id.customFeatured;
      CustomFeaturedCat customFeatured = ViewBindings.findChildViewById(rootView, id);
      if (customFeatured == null) {
        break missingId;
      }

      id = R.id.cv_cases;
      CardView cvCases = ViewBindings.findChildViewById(rootView, id);
      if (cvCases == null) {
        break missingId;
      }

      id = R.id.layout_cat_counter;
      CustomCatCounter layoutCatCounter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCatCounter == null) {
        break missingId;
      }

      id = R.id.layout_recent_remedies;
      CustomRecentRemedies layoutRecentRemedies = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecentRemedies == null) {
        break missingId;
      }

      id = R.id.layout_slider;
      // Like connection, the slider child is found as a plain View and is kept only through its
      // nested binding.
      View layoutSlider = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlider == null) {
        break missingId;
      }
      LayoutSliderBinding binding_layoutSlider = LayoutSliderBinding.bind(layoutSlider);

      id = R.id.mCustomToolbar;
      CustomToolbar mCustomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mCustomToolbar == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      TemplateView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.recentRecycler;
      RecyclerView recentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recentRecycler == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.txt_recent;
      TextView txtRecent = ViewBindings.findChildViewById(rootView, id);
      if (txtRecent == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup; a root that is not a CoordinatorLayout
      // passes all checks and then fails with ClassCastException.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, bannersRecycler, casesMore,
          casesRecyclerView, catTitle, binding_connection, customFeatured, cvCases,
          layoutCatCounter, layoutRecentRemedies, binding_layoutSlider, mCustomToolbar, nativeAd,
          recentRecycler, shimmerViewContainer, txtRecent);
    }
    // Example: if only txt_recent is missing, the fourteen earlier lookups succeed, id ends as
    // R.id.txt_recent, and the message is the fixed prefix followed by that id's name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
