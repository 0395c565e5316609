/*
 * Binds MyCoinsActivity's toolbar and two text views, and attaches debouncing click listeners to
 * three more views that forward to the activity's txt_redeem_coins, ln_redeem and txt_history
 * methods. Those three are held only in this class's fields, not the activity's, so unbind is the
 * single place that detaches them.
 */
package com.lantaza.herbs.UI.MyCoins;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;

public class MyCoinsActivity_ViewBinding implements Unbinder {
  private MyCoinsActivity target;

  private View view7f0902de;

  private View view7f0901c1;

  private View view7f0902d0;

  /**
   * Uses the decor view as the search root, so call it after setContentView.
   */
  public MyCoinsActivity_ViewBinding(MyCoinsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCoinsActivity_ViewBinding(final MyCoinsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txt_point_count = Utils.findRequiredViewAsType(source, R.id.txt_point_count, "field 'txt_point_count'", TextView.class);
    target.txt_soon = Utils.findRequiredViewAsType(source, R.id.txt_soon, "field 'txt_soon'", TextView.class);
    // This view has no activity field; the lookup only checks that it exists before the listener
    // is attached.
    view = Utils.findRequiredView(source, R.id.txt_redeem_coins, "method 'txt_redeem_coins'");
    view7f0902de = view;
    // The debouncing listener ignores a second tap that arrives before the main thread re-enables
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txt_redeem_coins();
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_redeem, "method 'ln_redeem'");
    view7f0901c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ln_redeem();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_history, "method 'txt_history'");
    view7f0902d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txt_history();
      }
    });
  }

  @Override
  public void unbind() {
    MyCoinsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txt_point_count = null;
    target.txt_soon = null;

    // Each stored view has its listener removed, so the captured activity reference is released
    // along with the views.
    view7f0902de.setOnClickListener(null);
    view7f0902de = null;
    view7f0901c1.setOnClickListener(null);
    view7f0901c1 = null;
    view7f0902d0.setOnClickListener(null);
    view7f0902d0 = null;
  }
}
