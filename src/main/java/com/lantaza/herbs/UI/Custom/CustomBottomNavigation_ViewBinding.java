/*
 * Binds a custom navigation view to its child views: three icons and three labels become fields,
 * and three tap areas call home(), newHerbs() and account() on the view. Lookups happen in the
 * constructor. unbind() reverses them once, clearing the fields and detaching each listener.
 */
package com.lantaza.herbs.UI.Custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;

public class CustomBottomNavigation_ViewBinding implements Unbinder {
  private CustomBottomNavigation target;

  private View btnHomeView;

  private View btnNewestView;

  private View btnAccountView;

  /**
   * The view is its own search root, so its layout must already be inflated into it before this
   * runs, or the required lookups throw.
   */
  public CustomBottomNavigation_ViewBinding(CustomBottomNavigation target) {
    this(target, target);
  }

  public CustomBottomNavigation_ViewBinding(final CustomBottomNavigation target, View source) {
    this.target = target;

    View view;
    target.img_home = Utils.findRequiredViewAsType(source, R.id.img_home, "field 'img_home'", ImageView.class);
    target.img_new = Utils.findRequiredViewAsType(source, R.id.img_new, "field 'img_new'", ImageView.class);
    target.img_account = Utils.findRequiredViewAsType(source, R.id.img_account, "field 'img_account'", ImageView.class);
    target.txt_home = Utils.findRequiredViewAsType(source, R.id.txt_home, "field 'txt_home'", TextView.class);
    target.txt_new = Utils.findRequiredViewAsType(source, R.id.txt_new, "field 'txt_new'", TextView.class);
    target.txt_account = Utils.findRequiredViewAsType(source, R.id.txt_account, "field 'txt_account'", TextView.class);
    // The tap areas are separate from the icon and label views and only receive listeners. They
    // have no fields in the target.
    view = Utils.findRequiredView(source, R.id.btn_home, "method 'home'");
    btnHomeView = view;
    // Debouncing ignores a repeat tap that lands before the previous one is handled, so one tap
    // fires one navigation call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.home();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_newest, "method 'newHerbs'");
    btnNewestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newHerbs();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_account, "method 'account'");
    btnAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.account();
      }
    });
  }

  @Override
  public void unbind() {
    CustomBottomNavigation target = this.target;
    // Guards against a second unbind(). The target is nulled first so that this check fails on the
    // next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_home = null;
    target.img_new = null;
    target.img_account = null;
    target.txt_home = null;
    target.txt_new = null;
    target.txt_account = null;

    // Each listener is detached so the button no longer keeps the navigation view reachable
    // through the anonymous class.
    btnHomeView.setOnClickListener(null);
    btnHomeView = null;
    btnNewestView.setOnClickListener(null);
    btnNewestView = null;
    btnAccountView.setOnClickListener(null);
    btnAccountView = null;
  }
}
