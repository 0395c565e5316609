/*
 * Binds GiftShopActivity's toolbar field to the R.id.toolbar view and clears it again on unbind.
 * The one-argument constructor searches the activity's window decor view, and
 * findRequiredViewAsType fails with an error naming the field when the view is missing or of
 * another type.
 */
package com.lantaza.herbs.UI.MyCoins.GiftShopActivity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;

public class GiftShopActivity_ViewBinding implements Unbinder {
  private GiftShopActivity target;

  @UiThread
  public GiftShopActivity_ViewBinding(GiftShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftShopActivity_ViewBinding(GiftShopActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftShopActivity target = this.target;
    // A second unbind call throws here, since the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
