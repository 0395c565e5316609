/*
 * Gives typed access to the activity_family_details layout: a LinearLayout root with an ad frame,
 * a toolbar, an image and three texts describing a family, a RecyclerView, a shimmer placeholder
 * and an included no-connection section. Inflation always funnels into bind, which finds each
 * required view in a fixed order and throws a NullPointerException naming the first missing ID.
 * The included section is wrapped in its own LayoutNoConnectionBinding, so its inner views are
 * reached through the connection field rather than directly.
 */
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
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityFamilyDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  /**
   * Not a view but a nested binding for an included sub-layout; its root is the view found under
   * R.id.connection.
   */
  @NonNull
  public final LayoutNoConnectionBinding connection;

  @NonNull
  public final TextView familyDesc;

  @NonNull
  public final TextView familyHerbCount;

  @NonNull
  public final ImageView familyImg;

  @NonNull
  public final TextView familyTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFamilyDetailsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull LayoutNoConnectionBinding connection, @NonNull TextView familyDesc,
      @NonNull TextView familyHerbCount, @NonNull ImageView familyImg,
      @NonNull TextView familyTitle, @NonNull RecyclerView recyclerView,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ad = ad;
    this.connection = connection;
    this.familyDesc = familyDesc;
    this.familyHerbCount = familyHerbCount;
    this.familyImg = familyImg;
    this.familyTitle = familyTitle;
    this.recyclerView = recyclerView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, then added to parent only if asked; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_family_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error path after the block can report which one was
    // missing.
    int id;
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.connection;
      // Found as a plain View because it is the root of an included layout; only its presence is
      // checked here before it is handed to LayoutNoConnectionBinding.bind.
      View connection = ViewBindings.findChildViewById(rootView, id);
      if (connection == null) {
        break missingId;
      }
      LayoutNoConnectionBinding binding_connection = LayoutNoConnectionBinding.bind(connection);

      id = R.id.familyDesc;
      TextView familyDesc = ViewBindings.findChildViewById(rootView, id);
      if (familyDesc == null) {
        break missingId;
      }

      id = R.id.familyHerbCount;
      TextView familyHerbCount = ViewBindings.findChildViewById(rootView, id);
      if (familyHerbCount == null) {
        break missingId;
      }

      id = R.id.familyImg;
      ImageView familyImg = ViewBindings.findChildViewById(rootView, id);
      if (familyImg == null) {
        break missingId;
      }

      id = R.id.familyTitle;
      TextView familyTitle = ViewBindings.findChildViewById(rootView, id);
      if (familyTitle == null) {
        break missingId;
      }

      // Lookups continue in order. If recyclerView and toolbar are both absent, the break here
      // leaves id on R.id.recyclerView, and that is the name reported.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded; the root is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new ActivityFamilyDetailsBinding((LinearLayout) rootView, ad, binding_connection,
          familyDesc, familyHerbCount, familyImg, familyTitle, recyclerView, shimmerViewContainer,
          toolbar);
    }
    // getResourceName gives the package:type/entry name of the failed ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
