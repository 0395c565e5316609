/*
 * Wires three toolbar controls to the toolbar's search(), news() and fave() methods without
 * storing any view in the toolbar itself. The constructor only installs debouncing click
 * listeners, and unbind() removes them. The three fields here are the only references to those
 * controls.
 */
package com.lantaza.herbs.UI.Custom;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;

public class CustomToolbar_ViewBinding implements Unbinder {
  private CustomToolbar target;

  private View btnSearchView;

  private View btnNewsView;

  private View btnFaveView;

  /**
   * The toolbar is its own search root, so its children must exist when this runs.
   */
  public CustomToolbar_ViewBinding(CustomToolbar target) {
    this(target, target);
  }

  public CustomToolbar_ViewBinding(final CustomToolbar target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'search'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_news, "method 'news'");
    btnNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.news();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fave, "method 'fave'");
    btnFaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fave();
      }
    });
  }

  @Override
  public void unbind() {
    // No toolbar fields need clearing, so the target is only nulled to mark the binding as
    // finished. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnNewsView.setOnClickListener(null);
    btnNewsView = null;
    btnFaveView.setOnClickListener(null);
    btnFaveView = null;
  }
}
