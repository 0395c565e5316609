/*
 * Binds the account screen's views from a source view into the fragment's fields and routes taps
 * on ten views to the fragment's handler methods. `unbind` undoes all of it. The constructor looks
 * up each id through ButterKnife's `Utils`, which fails with an exception when a view is absent or
 * has the wrong class. It keeps a plain reference to every clickable view so `unbind` can detach
 * its listener later. `unbind` works once per binding; a second call throws because the target is
 * cleared first.
 */
package com.lantaza.herbs.UI.MainActivity.Account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;

public class FragmentAccount_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set to null by `unbind`, and that null marks the
   * binding as spent.
   */
  private FragmentAccount target;

  /**
   * This field and the nine below it hold the raw clickable views only so `unbind` can remove
   * their listeners; some of these views have no fragment field at all.
   */
  private View lnPlansView;

  private View txtUsernameView;

  private View lnFavoritesView;

  private View txtLoginView;

  private View lnReferView;

  private View lnSettingsView;

  private View lnAdvertiseView;

  private View lnCoinsView;

  private View imgLogoutView;

  private View imgEditProfileView;

  public FragmentAccount_ViewBinding(final FragmentAccount target, View source) {
    this.target = target;

    target.img_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_profile'", ImageView.class);
    View view;
    // The description string is only used in the failure message, and it names both the field and
    // the click method that need this id.
    view = Utils.findRequiredView(source, R.id.ln_plans, "field 'ln_plans' and method 'ln_plans'");
    // `castView` checks the already-found view against `LinearLayout` instead of looking it up a
    // second time, so one lookup serves both the field and the listener.
    target.ln_plans = Utils.castView(view, R.id.ln_plans, "field 'ln_plans'", LinearLayout.class);
    lnPlansView = view;
    // `DebouncingOnClickListener` drops a tap that arrives before the library re-enables clicks
    // after the previous one, so a fast double tap calls `ln_plans` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the `target` captured from the constructor parameter, not `this.target`,
        // so the listener keeps working only until `unbind` removes it.
        target.ln_plans();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_username, "field 'txt_username' and method 'txt_username'");
    target.txt_username = Utils.castView(view, R.id.txt_username, "field 'txt_username'", TextView.class);
    txtUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txt_username();
      }
    });
    target.txt_email = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txt_email'", TextView.class);
    target.cl_user = Utils.findRequiredViewAsType(source, R.id.cl_user, "field 'cl_user'", ConstraintLayout.class);
    target.cl_login = Utils.findRequiredViewAsType(source, R.id.cl_login, "field 'cl_login'", ConstraintLayout.class);
    target.txt_new = Utils.findRequiredViewAsType(source, R.id.txt_new, "field 'txt_new'", TextView.class);
    // `ln_favorites` has only a handler and no fragment field, so the view is kept only in
    // `lnFavoritesView`.
    view = Utils.findRequiredView(source, R.id.ln_favorites, "method 'ln_favorites'");
    lnFavoritesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ln_favorites();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_login, "method 'txt_login'");
    txtLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txt_login();
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_refer, "method 'ln_refer'");
    lnReferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ln_refer();
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_settings, "method 'ln_settings'");
    lnSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ln_settings();
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_advertise, "method 'ln_advertise'");
    lnAdvertiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ln_advertise();
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_coins, "method 'ln_coins'");
    lnCoinsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ln_coins();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_logout, "method 'img_logout'");
    imgLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.img_logout();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_edit_profile, "method 'img_edit_profile'");
    imgEditProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.img_edit_profile();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentAccount target = this.target;
    // A cleared target means `unbind` already ran; throwing here stops the listener views, already
    // nulled, from being dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even a partly finished `unbind` cannot be repeated.
    this.target = null;

    // Nulling the fragment's view fields lets the destroyed view hierarchy be collected while the
    // fragment instance itself lives on.
    target.img_profile = null;
    target.ln_plans = null;
    target.txt_username = null;
    target.txt_email = null;
    target.cl_user = null;
    target.cl_login = null;
    target.txt_new = null;

    // Each anonymous listener holds the fragment, so it must be detached before the raw view
    // reference is dropped.
    lnPlansView.setOnClickListener(null);
    lnPlansView = null;
    txtUsernameView.setOnClickListener(null);
    txtUsernameView = null;
    lnFavoritesView.setOnClickListener(null);
    lnFavoritesView = null;
    txtLoginView.setOnClickListener(null);
    txtLoginView = null;
    lnReferView.setOnClickListener(null);
    lnReferView = null;
    lnSettingsView.setOnClickListener(null);
    lnSettingsView = null;
    lnAdvertiseView.setOnClickListener(null);
    lnAdvertiseView = null;
    lnCoinsView.setOnClickListener(null);
    lnCoinsView = null;
    imgLogoutView.setOnClickListener(null);
    imgLogoutView = null;
    imgEditProfileView.setOnClickListener(null);
    imgEditProfileView = null;
  }
}
