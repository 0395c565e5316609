package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Gives typed access to the case-details layout: a LinearLayout root with eleven required child
 * views, one of them a nested no-connection layout that has its own binding. inflate always builds
 * the view unattached and passes it to bind. bind looks up each child by id in a fixed order and
 * binds the nested layout as soon as its view is found. It throws a NullPointerException naming
 * the first id it cannot find.
 */
public final class ActivityCaseDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final TextView btnMore;

  /**
   * This is not a View but the nested layout's own binding object, so its children are reached
   * through this field's fields.
   */
  @NonNull
  public final LayoutNoConnectionBinding connection;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView imgCase;

  @NonNull
  public final LinearLayout lnShowAd;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView txtTitle;

  private ActivityCaseDetailsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull TextView btnMore, @NonNull LayoutNoConnectionBinding connection,
      @NonNull FloatingActionButton fab, @NonNull ImageView imgCase, @NonNull LinearLayout lnShowAd,
      @NonNull LinearLayout mainContainer, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ad = ad;
    this.btnMore = btnMore;
    this.connection = connection;
    this.fab = fab;
    this.imgCase = imgCase;
    this.lnShowAd = lnShowAd;
    this.mainContainer = mainContainer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root itself, which bind must
    // receive; it is added to the parent just below when asked.
    View root = inflater.inflate(R.layout.activity_case_details, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the wanted view, so a break out of this block leaves id
    // naming the first view not found and skips all later lookups.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.connection;
      // Looked up as a plain View because its contents are bound separately in the next step.
      View connection = ViewBindings.findChildViewById(rootView, id);
      if (connection == null) {
        break missingId;
      }
      // Bound right away, before fab is checked, so a failure raised inside
      // LayoutNoConnectionBinding.bind propagates from here and is not reported through the
      // missingId path below.
      LayoutNoConnectionBinding binding_connection = LayoutNoConnectionBinding.bind(connection);

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.img_case;
      ImageView imgCase = ViewBindings.findChildViewById(rootView, id);
      if (imgCase == null) {
        break missingId;
      }

      id = R.id.ln_show_ad;
      LinearLayout lnShowAd = ViewBindings.findChildViewById(rootView, id);
      if (lnShowAd == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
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

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityCaseDetailsBinding((LinearLayout) rootView, ad, btnMore,
          binding_connection, fab, imgCase, lnShowAd, mainContainer, recyclerView, toolbar,
          toolbarLayout, txtTitle);
    }
    // For example, if toolbar_layout is absent, id is R.id.toolbar_layout and the thrown message
    // reads Missing required view with ID: com.lantaza.herbs:id/toolbar_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
