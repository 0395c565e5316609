/*
 * Binds the shimmer_home_remedy layout, rooted in a ShimmerFrameLayout, and exposes a TextView, a
 * CardView, a WebView and one plain View through typed fields. inflate creates the tree and hands
 * it to bind. bind resolves btn_more, cd_container, v1 and web_info in that order and builds the
 * instance, or throws naming the first id it did not find.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerHomeRemedyBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final CardView cdContainer;

  /**
   * The root itself, so this field and rootView refer to one object and are never looked up
   * separately.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final View v1;

  @NonNull
  public final WebView webInfo;

  private ShimmerHomeRemedyBinding(@NonNull ShimmerFrameLayout rootView, @NonNull TextView btnMore,
      @NonNull CardView cdContainer, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull View v1, @NonNull WebView webInfo) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.cdContainer = cdContainer;
    this.shimmerViewContainer = shimmerViewContainer;
    this.v1 = v1;
    this.webInfo = webInfo;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHomeRemedyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so that only this method decides whether to add the root. A true
   * attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static ShimmerHomeRemedyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_home_remedy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing child ends the lookups at once, so later ids are not searched. If both v1 and
   * web_info are absent, only v1 is named.
   */
  @NonNull
  public static ShimmerHomeRemedyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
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

      // Cast rather than found, since findChildViewById skips the root. A root of another type
      // that holds btn_more and cd_container throws ClassCastException here.
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.web_info;
      // Must lie below the root. A view with this id but of another class fails the implicit cast
      // to WebView with ClassCastException.
      WebView webInfo = ViewBindings.findChildViewById(rootView, id);
      if (webInfo == null) {
        break missingId;
      }

      return new ShimmerHomeRemedyBinding((ShimmerFrameLayout) rootView, btnMore, cdContainer,
          shimmerViewContainer, v1, webInfo);
    }
    // getResourceName gives the full package:type/entry form, so the thrown message carries the
    // readable id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
