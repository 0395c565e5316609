/*
 * Binds the splash screen's image view and version text view into a SplashActivity's fields and
 * clears them again. The one-argument constructor looks both views up under the window's decor
 * view.
 */
package com.lantaza.herbs.UI.SplashActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.splash_img = Utils.findRequiredViewAsType(source, R.id.splash_img, "field 'splash_img'", ImageView.class);
    target.splash_app_version = Utils.findRequiredViewAsType(source, R.id.splash_app_version, "field 'splash_app_version'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splash_img = null;
    target.splash_app_version = null;
  }
}
