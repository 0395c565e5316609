/*
 * Binds the toolbar layout, whose root is an appcompat Toolbar, to typed references for its title
 * text, image buttons and the containers around them. Callers either inflate through inflate,
 * which passes the new root to bind, or bind an existing root with bind directly. bind checks ten
 * child ids in a fixed order and then builds the holder, throwing with the resource name of the
 * first id that is absent.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;

public final class ToolbarBinding implements ViewBinding {
  /**
   * Same object as mToolbar, because bind casts rootView for both.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnFave;

  @NonNull
  public final ImageView btnNews;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView btnSort;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clToolbarContainer;

  @NonNull
  public final LinearLayout lnIcons;

  /**
   * Taken from the cast root, not searched for, so it always equals getRoot().
   */
  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView txtTitle;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnFave, @NonNull ImageView btnNews, @NonNull ImageView btnSearch,
      @NonNull ImageView btnSort, @NonNull ConstraintLayout clSearch,
      @NonNull ConstraintLayout clToolbarContainer, @NonNull LinearLayout lnIcons,
      @NonNull Toolbar mToolbar, @NonNull ImageView searchImg, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFave = btnFave;
    this.btnNews = btnNews;
    this.btnSearch = btnSearch;
    this.btnSort = btnSort;
    this.clSearch = clSearch;
    this.clToolbarContainer = clToolbarContainer;
    this.lnIcons = lnIcons;
    this.mToolbar = mToolbar;
    this.searchImg = searchImg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the returned Toolbar has no layout parameters from a container until the
   * caller attaches it.
   */
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only to resolve layout parameters. Attaching happens by
   * addView when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids mix styles, with btnBack and txtTitle beside btn_fave and cl_search. Each R field must
   * match the layout id exactly as written. Lookups run in field order, so with ln_icons and
   * search_img both missing the error names ln_icons.
   */
  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_fave;
      ImageView btnFave = ViewBindings.findChildViewById(rootView, id);
      if (btnFave == null) {
        break missingId;
      }

      id = R.id.btn_news;
      ImageView btnNews = ViewBindings.findChildViewById(rootView, id);
      if (btnNews == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_sort;
      ImageView btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_toolbar_container;
      ConstraintLayout clToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (clToolbarContainer == null) {
        break missingId;
      }

      id = R.id.ln_icons;
      LinearLayout lnIcons = ViewBindings.findChildViewById(rootView, id);
      if (lnIcons == null) {
        break missingId;
      }

      // Reached only after eight lookups succeed, so a non-Toolbar root that holds those children
      // throws ClassCastException here rather than a missing-view error.
      Toolbar mToolbar = (Toolbar) rootView;

      id = R.id.search_img;
      ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the root and mToolbar arguments are the
      // same Toolbar.
      return new ToolbarBinding((Toolbar) rootView, btnBack, btnFave, btnNews, btnSearch, btnSort,
          clSearch, clToolbarContainer, lnIcons, mToolbar, searchImg, txtTitle);
    }
    // Yields a message such as "Missing required view with ID: " followed by the package:id/entry
    // name of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
