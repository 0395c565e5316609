/*
 * Binds the recent-remedies section, a layout whose root doubles as one of its named views. A
 * pager, its page indicator, a linear container and two texts are looked up beneath the root,
 * while cardView is simply the root itself. Both inflate routes end in bind, which builds the
 * binding from five successful lookups or throws naming the first missing id.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lantaza.herbs.R;
import com.rd.PageIndicatorView;

public final class LayoutRecentRemediesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final TextView catMore;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView txtRecent;

  @NonNull
  public final ViewPager viewPager;

  private LayoutRecentRemediesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull TextView catMore,
      @NonNull PageIndicatorView indicator, @NonNull LinearLayout linear,
      @NonNull TextView txtRecent, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.catMore = catMore;
    this.indicator = indicator;
    this.linear = linear;
    this.txtRecent = txtRecent;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecentRemediesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecentRemediesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the section root; with attachToParent
    // true, parent must be non-null before addView is called.
    View root = inflater.inflate(R.layout.layout_recent_remedies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecentRemediesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as cardView, so no lookup is made for it. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, before any id is tried.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      // From here each lookup records its id first, so a failure reports the right view.
      id = R.id.catMore;
      TextView catMore = ViewBindings.findChildViewById(rootView, id);
      if (catMore == null) {
        break missingId;
      }

      id = R.id.indicator;
      PageIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.txt_recent;
      TextView txtRecent = ViewBindings.findChildViewById(rootView, id);
      if (txtRecent == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed twice on purpose, once as the private root and once as the public
      // cardView field.
      return new LayoutRecentRemediesBinding((ConstraintLayout) rootView, cardView, catMore,
          indicator, linear, txtRecent, viewPager);
    }
    // Example: if only view_pager is missing, the first four lookups succeed, id equals
    // R.id.view_pager, and the message ends with id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
