/*
 * Looks up three views of FragmentNewest's layout inside a supplied root view, stores them in the
 * fragment's fields, and sends clicks on the no-connection layout to its no_connection method;
 * unbind reverses both steps and may run only once.
 */
package com.lantaza.herbs.UI.MainActivity.Newest;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class FragmentNewest_ViewBinding implements Unbinder {
  private FragmentNewest target;

  private View view7f0901fd;

  /**
   * Source must be the fragment's inflated layout, because each required lookup throws
   * IllegalStateException when the id is missing or the view has the wrong type.
   */
  public FragmentNewest_ViewBinding(final FragmentNewest target, View source) {
    this.target = target;

    View view;
    target.shimmer_view_container = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.no_connection, "field 'no_connection' and method 'no_connection'");
    target.no_connection = Utils.castView(view, R.id.no_connection, "field 'no_connection'", ConstraintLayout.class);
    view7f0901fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.no_connection();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentNewest target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shimmer_view_container = null;
    target.no_connection = null;
    target.recyclerView = null;

    // The listener holds the final target, so clearing it stops the view from keeping the fragment
    // reachable or calling it after unbind.
    view7f0901fd.setOnClickListener(null);
    view7f0901fd = null;
  }
}
