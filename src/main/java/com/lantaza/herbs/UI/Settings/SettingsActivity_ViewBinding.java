/*
 * Binds SettingsActivity's views from a root view: four display fields are looked up and cast, and
 * nine clickable rows get debounced click listeners that forward to the activity's matching
 * handler methods. Each clickable view is also kept in its own field so unbind() can detach its
 * listener later. The layout must already be in place when a binding is built, because every
 * lookup is required and fails on a missing id. unbind() works once; the target reference doubles
 * as the "still bound" flag.
 */
package com.lantaza.herbs.UI.Settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); null means the bindings have been cleared.
   */
  private SettingsActivity target;

  /**
   * Each of these view fields exists only so unbind() can find the same view again and remove the
   * listener set on it.
   */
  private View view2131361988;

  private View view2131361889;

  private View view2131361797;

  private View view2131361787;

  private View view2131361806;

  private View view2131361856;

  private View view2131361870;

  private View view2131361886;

  private View view2131361858;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id and casts it; the quoted text names the field in the
    // error raised when the view is absent or of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txt_version = Utils.findRequiredViewAsType(source, R.id.txt_version, "field 'txt_version'", TextView.class);
    target.txt_update = Utils.findRequiredViewAsType(source, R.id.txt_update, "field 'txt_update'", TextView.class);
    target.img_update = Utils.findRequiredViewAsType(source, R.id.img_update, "field 'img_update'", ImageView.class);
    // The local view variable is reused for each clickable row, so each result is copied into its
    // own field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.ln_language, "method 'ln_language'");
    view2131361988 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap calls ln_language
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ln_language();
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_version, "method 'ln_version'");
    view2131361889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ln_version();
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_account, "method 'ln_account'");
    view2131361797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ln_account();
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_about, "method 'ln_about'");
    view2131361787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ln_about();
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_cashe, "method 'ln_cashe'");
    view2131361806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ln_cashe();
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_contact, "method 'ln_contact'");
    view2131361856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ln_contact();
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_disclaimer, "method 'ln_disclaimer'");
    view2131361870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ln_disclaimer();
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_rate, "method 'ln_rate'");
    view2131361886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ln_rate();
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_support, "method 'ln_support'");
    view2131361858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ln_support();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // Makes unbind() one-shot: a second call fails here with a clear message instead of a
    // NullPointerException on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txt_version = null;
    target.txt_update = null;
    target.img_update = null;

    // Listeners are removed before the references are dropped, since each anonymous listener
    // captures the activity and would otherwise keep it reachable through the view.
    view2131361988.setOnClickListener(null);
    view2131361988 = null;
    view2131361889.setOnClickListener(null);
    view2131361889 = null;
    view2131361797.setOnClickListener(null);
    view2131361797 = null;
    view2131361787.setOnClickListener(null);
    view2131361787 = null;
    view2131361806.setOnClickListener(null);
    view2131361806 = null;
    view2131361856.setOnClickListener(null);
    view2131361856 = null;
    view2131361870.setOnClickListener(null);
    view2131361870 = null;
    view2131361886.setOnClickListener(null);
    view2131361886 = null;
    view2131361858.setOnClickListener(null);
    view2131361858 = null;
  }
}
