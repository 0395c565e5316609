/*
 * Collects the views of activity_remedies_details into fifteen public fields. Two of these,
 * connection and shimmer, are nested bindings for included layouts rather than plain views. Each
 * inflate overload builds the tree, optionally using a parent for layout params, and hands the
 * root to bind. bind walks the fifteen ids in a fixed order, wraps each include root in its own
 * binding class as soon as it is found, and either returns a complete instance or throws, naming
 * the first id that was absent. A field, its constructor parameter and its lookup in bind have to
 * be kept in step.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityRemediesDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final CardView cdContainer;

  /**
   * The binding built from the include root at R.id.connection; the raw include view is not kept.
   */
  @NonNull
  public final LayoutNoConnectionBinding connection;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final TemplateView nativeAd;

  @NonNull
  public final RecyclerView recentRecycler;

  /**
   * A ShimmerHomeRemedyBinding built from the include root at R.id.shimmer, so that included
   * layout has to satisfy what that class's bind looks up.
   */
  @NonNull
  public final ShimmerHomeRemedyBinding shimmer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView txtRecent;

  /**
   * Typed as WebView; if the layout declares another view class at web_desc, the cast on
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WebView webDesc;

  /**
   * Parameters follow the field order, and bind passes its lookups in that same order, with the
   * two nested bindings placed in the slots for connection and shimmer.
   */
  private ActivityRemediesDetailsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull AppBarLayout appBar, @NonNull TextView btnMore, @NonNull CardView cdContainer,
      @NonNull LayoutNoConnectionBinding connection, @NonNull FloatingActionButton fab,
      @NonNull ImageView image, @NonNull CoordinatorLayout mainContainer,
      @NonNull TemplateView nativeAd, @NonNull RecyclerView recentRecycler,
      @NonNull ShimmerHomeRemedyBinding shimmer, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView txtRecent,
      @NonNull WebView webDesc) {
    this.rootView = rootView;
    this.ad = ad;
    this.appBar = appBar;
    this.btnMore = btnMore;
    this.cdContainer = cdContainer;
    this.connection = connection;
    this.fab = fab;
    this.image = image;
    this.mainContainer = mainContainer;
    this.nativeAd = nativeAd;
    this.recentRecycler = recentRecycler;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.txtRecent = txtRecent;
    this.webDesc = webDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemediesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root receives no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemediesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params without attaching; the
    // manual addView below keeps the layout root, not the parent, as bind's argument.
    View root = inflater.inflate(R.layout.activity_remedies_details, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemediesDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.cd_container;
      CardView cdContainer = ViewBindings.findChildViewById(rootView, id);
      if (cdContainer == null) {
        break missingId;
      }

      id = R.id.connection;
      // Found as a plain View, because only LayoutNoConnectionBinding needs its concrete type.
      View connection = ViewBindings.findChildViewById(rootView, id);
      if (connection == null) {
        break missingId;
      }
      // Built right after the lookup, so anything this nested bind raises surfaces before fab and
      // the later ids are checked.
      LayoutNoConnectionBinding binding_connection = LayoutNoConnectionBinding.bind(connection);

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.main_container;
      CoordinatorLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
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

      id = R.id.shimmer;
      // As with connection, the include root is fetched untyped and then wrapped by its own
      // binding class on the next statement.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      ShimmerHomeRemedyBinding binding_shimmer = ShimmerHomeRemedyBinding.bind(shimmer);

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

      id = R.id.txt_recent;
      TextView txtRecent = ViewBindings.findChildViewById(rootView, id);
      if (txtRecent == null) {
        break missingId;
      }

      id = R.id.web_desc;
      WebView webDesc = ViewBindings.findChildViewById(rootView, id);
      if (webDesc == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast still requires the layout root to
      // be a LinearLayout, or it throws ClassCastException.
      return new ActivityRemediesDetailsBinding((LinearLayout) rootView, ad, appBar, btnMore,
          cdContainer, binding_connection, fab, image, mainContainer, nativeAd, recentRecycler,
          binding_shimmer, toolbar, toolbarLayout, txtRecent, webDesc);
    }
    // Only the first gap in lookup order is reported: if both image and toolbar are absent, image
    // is checked first, so the message names image and toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
