/*
 * Connects a DialogSliderPopUps instance to its layout. The constructor looks up the popup list,
 * the close button and the quotation button in the given root view and stores them in the target's
 * fields. It also routes taps on the two buttons to the target's close() and btn_quotation()
 * methods. The two clicked views are kept here so unbind() can detach their listeners. unbind()
 * may run only once, and afterwards the target's fields are null.
 */
package com.lantaza.herbs.UI.Custom.SliderPopup;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;

public class DialogSliderPopUps_ViewBinding implements Unbinder {
  private DialogSliderPopUps target;

  private View view7f0900bd;

  private View view7f0900c4;

  /**
   * Each required lookup throws IllegalStateException naming the field if the id is absent from
   * source or the view has another type, so a layout lacking any of the three ids fails right
   * here.
   */
  public DialogSliderPopUps_ViewBinding(final DialogSliderPopUps target, View source) {
    this.target = target;

    View view;
    target.rv_popups = Utils.findRequiredViewAsType(source, R.id.rv_popups, "field 'rv_popups'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btn_close' and method 'close'");
    target.btn_close = Utils.castView(view, R.id.btn_close, "field 'btn_close'", AppCompatImageButton.class);
    view7f0900bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_quotation, "field 'btn_quotation' and method 'btn_quotation'");
    target.btn_quotation = Utils.castView(view, R.id.btn_quotation, "field 'btn_quotation'", Button.class);
    view7f0900c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_quotation();
      }
    });
  }

  @Override
  public void unbind() {
    DialogSliderPopUps target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_popups = null;
    target.btn_close = null;
    target.btn_quotation = null;

    view7f0900bd.setOnClickListener(null);
    view7f0900bd = null;
    view7f0900c4.setOnClickListener(null);
    view7f0900c4 = null;
  }
}
