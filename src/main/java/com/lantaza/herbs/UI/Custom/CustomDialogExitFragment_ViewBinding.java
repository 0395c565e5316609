/*
 * Wires the fragment's three clickable views to its handler methods and later detaches them. The
 * constructor looks up each view by id in the given root, keeps it in a field, and sets a
 * debouncing listener that calls the matching fragment method; unbind reverses this once.
 */
package com.lantaza.herbs.UI.Custom;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;

public class CustomDialogExitFragment_ViewBinding implements Unbinder {
  private CustomDialogExitFragment target;

  private View view7f0900cb;

  private View view7f0901fd;

  private View view7f090303;

  public CustomDialogExitFragment_ViewBinding(final CustomDialogExitFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the source view, and the description names
    // the handler in that error.
    view = Utils.findRequiredView(source, R.id.cancelTxt, "method 'cancelTxt'");
    view7f0900cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelTxt();
      }
    });
    view = Utils.findRequiredView(source, R.id.noTxt, "method 'noTxt'");
    view7f0901fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noTxt();
      }
    });
    view = Utils.findRequiredView(source, R.id.yesTxt, "method 'yesTxt'");
    view7f090303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yesTxt();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0900cb.setOnClickListener(null);
    view7f0900cb = null;
    view7f0901fd.setOnClickListener(null);
    view7f0901fd = null;
    view7f090303.setOnClickListener(null);
    view7f090303 = null;
  }
}
