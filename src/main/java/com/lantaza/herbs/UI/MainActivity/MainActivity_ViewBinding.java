/*
 * Binds MainActivity's toolbar, drawer layout and navigation view into the activity's fields by
 * resource id, and clears those fields again on unbind.
 */
package com.lantaza.herbs.UI.MainActivity;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.Custom.CustomToolbar;
import com.google.android.material.navigation.NavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // The one-argument form searches the window's decor view, which holds the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing view or one of the wrong type fails at bind time, and the
    // quoted field name appears in the message.
    target.mCustomToolbar = Utils.findRequiredViewAsType(source, R.id.mCustomToolbar, "field 'mCustomToolbar'", CustomToolbar.class);
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    target.nav_view = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'nav_view'", NavigationView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomToolbar = null;
    target.drawer_layout = null;
    target.nav_view = null;
  }
}
