/*
 * Wires FamiliesActivity to its layout: finds the list, toolbar, no-connection panel and shimmer
 * container, stores them in the activity's fields and sends taps on the no-connection panel to
 * no_connection(). The panel view is kept so unbind() can remove its listener. unbind() may run
 * once and leaves the fields null.
 */
package com.lantaza.herbs.UI.FamiliesActivity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class FamiliesActivity_ViewBinding implements Unbinder {
  private FamiliesActivity target;

  private View view2131296765;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public FamiliesActivity_ViewBinding(FamiliesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class makes the lookups throw IllegalStateException naming
   * the field.
   */
  public FamiliesActivity_ViewBinding(final FamiliesActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.no_connection, "field 'no_connection' and method 'no_connection'");
    target.no_connection = Utils.castView(view, R.id.no_connection, "field 'no_connection'", ConstraintLayout.class);
    view2131296765 = view;
    // DebouncingOnClickListener ignores further taps until the main thread runs its reset, so a
    // quick double tap starts only one retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.no_connection();
      }
    });
    target.shimmer_view_container = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    FamiliesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.no_connection = null;
    target.shimmer_view_container = null;

    view2131296765.setOnClickListener(null);
    view2131296765 = null;
  }
}
