/*
 * Binds a pop-up dialog whose image and close button both respond to taps: the image calls
 * img_popup() and the button calls close(), with a title label bound alongside. The caller passes
 * the root view. unbind() clears all three fields and both listeners, once only.
 */
package com.lantaza.herbs.UI.Custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;

public class CustomDialogPopUps_ViewBinding implements Unbinder {
  private CustomDialogPopUps target;

  private View imgPopupView;

  private View btnCloseView;

  public CustomDialogPopUps_ViewBinding(CustomDialogPopUps target, View source) {
    this.target = target;

    View view;
    // The image is found once and used both as the img_popup field and as the tap target.
    view = Utils.findRequiredView(source, R.id.img_popup, "field 'img_popup' and method 'img_popup'");
    target.img_popup = Utils.castView(view, R.id.img_popup, "field 'img_popup'", ImageView.class);
    imgPopupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.img_popup();
      }
    });
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btn_close' and method 'close'");
    // The close view must be an AppCompatImageButton. A different widget type at this id makes
    // castView throw.
    target.btn_close = Utils.castView(view, R.id.btn_close, "field 'btn_close'", AppCompatImageButton.class);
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
    CustomDialogPopUps target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_popup = null;
    target.txt_title = null;
    target.btn_close = null;

    // Both listeners capture the dialog, so they are removed along with the fields.
    imgPopupView.setOnClickListener(null);
    imgPopupView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
