/*
 * Binds a recent-remedies view's pager, its page indicator and a "more" control whose tap calls
 * catMore(). unbind() nulls both fields and removes the listener, once per binding.
 */
package com.lantaza.herbs.UI.Custom;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;
import com.rd.PageIndicatorView;

public class CustomRecentRemedies_ViewBinding implements Unbinder {
  private CustomRecentRemedies target;

  private View catMoreView;

  /**
   * Uses the view as its own search root, so its layout must already be in place.
   */
  public CustomRecentRemedies_ViewBinding(CustomRecentRemedies target) {
    this(target, target);
  }

  public CustomRecentRemedies_ViewBinding(final CustomRecentRemedies target, View source) {
    this.target = target;

    View view;
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    // The indicator must be the page-indicator library's view type, or the lookup throws.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PageIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.catMore, "method 'catMore'");
    catMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.catMore();
      }
    });
  }

  @Override
  public void unbind() {
    CustomRecentRemedies target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.indicator = null;

    // Detaching the listener stops the control from holding the remedies view after unbinding.
    catMoreView.setOnClickListener(null);
    catMoreView = null;
  }
}
