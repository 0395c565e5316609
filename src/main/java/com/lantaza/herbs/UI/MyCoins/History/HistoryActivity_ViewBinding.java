/*
 * Binds HistoryActivity's list, toolbar, no-connection layout and shimmer placeholder by id, and
 * wires clicks on the no-connection layout to the activity's no_connection method through a
 * debouncing listener; unbind clears the fields and that listener, once.
 */
package com.lantaza.herbs.UI.MyCoins.History;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  private View view7f0901fd;

  /**
   * Searches the window's decor view, so it must run after the content view is set, or the
   * required lookups throw.
   */
  public HistoryActivity_ViewBinding(HistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.no_connection, "field 'no_connection' and method 'no_connection'");
    target.no_connection = Utils.castView(view, R.id.no_connection, "field 'no_connection'", ConstraintLayout.class);
    // Only views carrying a click listener are kept here, because unbind must still reach them to
    // detach the listener after the target's fields are nulled.
    view7f0901fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.no_connection();
      }
    });
    target.shimmer_view_container = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    HistoryActivity target = this.target;
    // A second unbind finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.no_connection = null;
    target.shimmer_view_container = null;

    view7f0901fd.setOnClickListener(null);
    view7f0901fd = null;
  }
}
