/*
 * Looks up the contact screen's views by resource id inside a root view, stores them in the
 * activity's fields, and wires the submit and close views to the activity's btn_submit() and
 * btn_close() methods. The constructor does all the binding at once. unbind() later clears those
 * fields and detaches both click listeners, and may run only once per instance.
 */
package com.lantaza.herbs.UI.Contact;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;

public class ContactActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets it to null, and that null is how a second unbind() call is
   * detected.
   */
  private ContactActivity target;

  private View btnSubmitView;

  /**
   * The close view is not stored in the activity, so this field is the only handle unbind() has on
   * it.
   */
  private View btnCloseView;

  /**
   * Searches the window's decor view, so the activity's content must already be set, or the
   * required lookups throw.
   */
  public ContactActivity_ViewBinding(ContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactActivity_ViewBinding(final ContactActivity target, View source) {
    this.target = target;

    View view;
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.input_name = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'input_name'", EditText.class);
    target.input_email = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'input_email'", EditText.class);
    target.input_phone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'input_phone'", EditText.class);
    target.input_message = Utils.findRequiredViewAsType(source, R.id.input_message, "field 'input_message'", EditText.class);
    // One lookup serves both the btn_submit field and the click handler. castView then checks that
    // the same view is a Button.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'btn_submit'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener drops a click that arrives before an earlier one has been handled,
    // so a quick double tap calls btn_submit() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_submit();
      }
    });
    target.ads_container = Utils.findRequiredViewAsType(source, R.id.ads_container, "field 'ads_container'", ConstraintLayout.class);
    target.ads_img = Utils.findRequiredViewAsType(source, R.id.ads_img, "field 'ads_img'", ImageView.class);
    target.ads_title = Utils.findRequiredViewAsType(source, R.id.ads_title, "field 'ads_title'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_subtitle = Utils.findRequiredViewAsType(source, R.id.txt_subtitle, "field 'txt_subtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'btn_close'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_close();
      }
    });
  }

  @Override
  public void unbind() {
    ContactActivity target = this.target;
    // A second unbind() throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_icon = null;
    target.input_name = null;
    target.input_email = null;
    target.input_phone = null;
    target.input_message = null;
    target.btn_submit = null;
    target.ads_container = null;
    target.ads_img = null;
    target.ads_title = null;
    target.txt_title = null;
    target.txt_subtitle = null;

    // Removing the listeners drops their references to the activity, which the anonymous listener
    // classes capture.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
