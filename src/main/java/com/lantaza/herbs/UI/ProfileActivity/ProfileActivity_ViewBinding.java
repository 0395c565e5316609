/*
 * Wires ProfileActivity's view fields to the views in its layout, routes taps on four of those
 * views to the activity's handler methods, and undoes all of it on unbind. The constructor looks
 * up each view by resource ID under the given root and stores it straight into the activity's
 * fields. A lookup fails with the quoted field description if the view is missing or has the wrong
 * type. For each clickable view, the raw view is also kept in a field here, so that unbind can
 * detach its listener after the activity's fields are nulled.
 */
package com.lantaza.herbs.UI.ProfileActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;
import com.hbb20.CountryCodePicker;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it is set to null on unbind, which is how a second
   * unbind is detected.
   */
  private ProfileActivity target;

  /**
   * Holds the img_change view so unbind can remove its click listener; the three view fields below
   * do the same for et_birthday, btn_save and txt_change_pass.
   */
  private View view7f090172;

  private View view7f090134;

  private View view7f0900c6;

  private View view7f0902c5;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Uses the window's decor view as the search root, so this form only finds views once the
    // activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ln_view = Utils.findRequiredViewAsType(source, R.id.ln_view, "field 'ln_view'", LinearLayout.class);
    target.ln_edit = Utils.findRequiredViewAsType(source, R.id.ln_edit, "field 'ln_edit'", LinearLayout.class);
    target.cl_view = Utils.findRequiredViewAsType(source, R.id.cl_view, "field 'cl_view'", ConstraintLayout.class);
    target.cl_edit = Utils.findRequiredViewAsType(source, R.id.cl_edit, "field 'cl_edit'", ConstraintLayout.class);
    target.et_about = Utils.findRequiredViewAsType(source, R.id.et_about, "field 'et_about'", EditText.class);
    target.txt_about = Utils.findRequiredViewAsType(source, R.id.txt_about, "field 'txt_about'", TextView.class);
    target.img_view_profile = Utils.findRequiredViewAsType(source, R.id.img_view_profile, "field 'img_view_profile'", CircleImageView.class);
    target.img_edit_profile = Utils.findRequiredViewAsType(source, R.id.img_edit_profile, "field 'img_edit_profile'", CircleImageView.class);
    // Fetched as a plain View first and then cast, because the same object is needed both as the
    // typed field and as the holder of the click listener.
    view = Utils.findRequiredView(source, R.id.img_change, "field 'img_change' and method 'img_change'");
    target.img_change = Utils.castView(view, R.id.img_change, "field 'img_change'", ImageView.class);
    view7f090172 = view;
    // The debouncing listener drops a tap that comes right after another handled tap, so a fast
    // double tap does not call img_change() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.img_change();
      }
    });
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    target.ccpview = Utils.findRequiredViewAsType(source, R.id.ccpview, "field 'ccpview'", CountryCodePicker.class);
    target.sp_gender = Utils.findRequiredViewAsType(source, R.id.sp_gender, "field 'sp_gender'", Spinner.class);
    target.txt_gender = Utils.findRequiredViewAsType(source, R.id.txt_gender, "field 'txt_gender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_birthday, "field 'et_birthday' and method 'et_birthday'");
    target.et_birthday = Utils.castView(view, R.id.et_birthday, "field 'et_birthday'", EditText.class);
    view7f090134 = view;
    // Same pattern: taps on the birthday field go to et_birthday() through a debounced listener
    // rather than only opening text entry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.et_birthday();
      }
    });
    target.txt_birthday = Utils.findRequiredViewAsType(source, R.id.txt_birthday, "field 'txt_birthday'", TextView.class);
    target.switch_subscribe = Utils.findRequiredViewAsType(source, R.id.switch_subscribe, "field 'switch_subscribe'", Switch.class);
    target.txt_subscribe = Utils.findRequiredViewAsType(source, R.id.txt_subscribe, "field 'txt_subscribe'", TextView.class);
    target.switch_noti = Utils.findRequiredViewAsType(source, R.id.switch_noti, "field 'switch_noti'", Switch.class);
    target.txt_noti = Utils.findRequiredViewAsType(source, R.id.txt_noti, "field 'txt_noti'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'btn_save'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    view7f0900c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_save();
      }
    });
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.txt_email = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txt_email'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_change_pass, "field 'txt_change_pass' and method 'txt_change_pass'");
    target.txt_change_pass = Utils.castView(view, R.id.txt_change_pass, "field 'txt_change_pass'", TextView.class);
    view7f0902c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.txt_change_pass();
      }
    });
    target.txt_join_date = Utils.findRequiredViewAsType(source, R.id.txt_join_date, "field 'txt_join_date'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a repeated call throw at once
    // instead of nulling an already cleared activity.
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity must not use any bound field, since each one is null until the
    // views are bound again.
    target.toolbar = null;
    target.ln_view = null;
    target.ln_edit = null;
    target.cl_view = null;
    target.cl_edit = null;
    target.et_about = null;
    target.txt_about = null;
    target.img_view_profile = null;
    target.img_edit_profile = null;
    target.img_change = null;
    target.ccp = null;
    target.ccpview = null;
    target.sp_gender = null;
    target.txt_gender = null;
    target.et_birthday = null;
    target.txt_birthday = null;
    target.switch_subscribe = null;
    target.txt_subscribe = null;
    target.switch_noti = null;
    target.txt_noti = null;
    target.btn_save = null;
    target.txt_name = null;
    target.et_name = null;
    target.txt_email = null;
    target.txt_change_pass = null;
    target.txt_join_date = null;

    // Each listener captures target, so it is removed from its view before the view reference is
    // dropped; otherwise the views would keep the activity reachable.
    view7f090172.setOnClickListener(null);
    view7f090172 = null;
    view7f090134.setOnClickListener(null);
    view7f090134 = null;
    view7f0900c6.setOnClickListener(null);
    view7f0900c6 = null;
    view7f0902c5.setOnClickListener(null);
    view7f0902c5 = null;
  }
}
