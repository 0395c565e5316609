/*
 * Binds a message dialog's image, title, subtitle and message views, plus a close control that is
 * both a field and the trigger for close(). There is no single-argument constructor, so the caller
 * always supplies the root view to search.
 */
package com.lantaza.herbs.UI.Custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;

public class CustomDialogMsg_ViewBinding implements Unbinder {
  private CustomDialogMsg target;

  private View btnCloseView;

  public CustomDialogMsg_ViewBinding(CustomDialogMsg target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_subtitle = Utils.findRequiredViewAsType(source, R.id.txt_subtitle, "field 'txt_subtitle'", TextView.class);
    target.txt_message = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txt_message'", TextView.class);
    // The close control is checked to be a TextView, so the layout may use any TextView subclass
    // at this id.
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btn_close' and method 'close'");
    target.btn_close = Utils.castView(view, R.id.btn_close, "field 'btn_close'", TextView.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    CustomDialogMsg target = this.target;
    // Only the first unbind() proceeds. Later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txt_title = null;
    target.txt_subtitle = null;
    target.txt_message = null;
    target.btn_close = null;

    // Clearing the listener releases its reference to the dialog.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
