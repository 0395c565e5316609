/*
 * Builds a typed holder for the activity_profile_edit layout. Each inflate overload creates the
 * layout and hands its root to bind, which resolves thirteen views by id in a fixed order. If all
 * are found, bind stores them in public final fields next to the private root. If any is missing,
 * the lookup stops at the first gap and a NullPointerException names that id. Instances come only
 * from bind, so a binding never holds a partial set of views.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;
import com.hbb20.CountryCodePicker;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileEditBinding implements ViewBinding {
  /**
   * Holds the inflated root under the type bind casts it to. getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText etAbout;

  @NonNull
  public final EditText etBirthday;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imgChange;

  @NonNull
  public final CircleImageView imgEditProfile;

  @NonNull
  public final Spinner spGender;

  @NonNull
  public final Switch switchNoti;

  @NonNull
  public final Switch switchSubscribe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtChangePass;

  /**
   * Only bind calls this, and only with views it has already found, so none of the fields is ever
   * null.
   */
  private ActivityProfileEditBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull Button btnSave, @NonNull CountryCodePicker ccp, @NonNull EditText etAbout,
      @NonNull EditText etBirthday, @NonNull EditText etName, @NonNull ImageView imgChange,
      @NonNull CircleImageView imgEditProfile, @NonNull Spinner spGender,
      @NonNull Switch switchNoti, @NonNull Switch switchSubscribe, @NonNull Toolbar toolbar,
      @NonNull TextView txtChangePass) {
    this.rootView = rootView;
    this.ad = ad;
    this.btnSave = btnSave;
    this.ccp = ccp;
    this.etAbout = etAbout;
    this.etBirthday = etBirthday;
    this.etName = etName;
    this.imgChange = imgChange;
    this.imgEditProfile = imgEditProfile;
    this.spGender = spGender;
    this.switchNoti = switchNoti;
    this.switchSubscribe = switchSubscribe;
    this.toolbar = toolbar;
    this.txtChangePass = txtChangePass;
  }

  /**
   * Returns the root as LinearLayout instead of the plain View declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is deliberate: the inflater uses the parent only to create layout params.
    // Attaching is done afterwards by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup out of the labelled block, so the error after it can
    // name the view that was absent.
    int id;
    missingId: {
      // The views are checked in alphabetical order of their id names, not in field order. Only
      // the first missing one is ever reported, even when several are absent.
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.et_about;
      EditText etAbout = ViewBindings.findChildViewById(rootView, id);
      if (etAbout == null) {
        break missingId;
      }

      id = R.id.et_birthday;
      EditText etBirthday = ViewBindings.findChildViewById(rootView, id);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.img_change;
      ImageView imgChange = ViewBindings.findChildViewById(rootView, id);
      if (imgChange == null) {
        break missingId;
      }

      id = R.id.img_edit_profile;
      CircleImageView imgEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgEditProfile == null) {
        break missingId;
      }

      // Example: without sp_gender, the eight lookups above it succeed, id becomes R.id.sp_gender,
      // and the exception names sp_gender even if later views are missing too.
      id = R.id.sp_gender;
      Spinner spGender = ViewBindings.findChildViewById(rootView, id);
      if (spGender == null) {
        break missingId;
      }

      // The generic lookup result is cast to the declared type at the assignment. A view with this
      // id that is not a Switch raises ClassCastException here instead of reaching the null check.
      id = R.id.switch_noti;
      Switch switchNoti = ViewBindings.findChildViewById(rootView, id);
      if (switchNoti == null) {
        break missingId;
      }

      id = R.id.switch_subscribe;
      Switch switchSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (switchSubscribe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_change_pass;
      TextView txtChangePass = ViewBindings.findChildViewById(rootView, id);
      if (txtChangePass == null) {
        break missingId;
      }

      // The root is cast last; a root that is not a LinearLayout throws ClassCastException at this
      // point.
      return new ActivityProfileEditBinding((LinearLayout) rootView, ad, btnSave, ccp, etAbout,
          etBirthday, etName, imgChange, imgEditProfile, spGender, switchNoti, switchSubscribe,
          toolbar, txtChangePass);
    }
    // Turns the numeric id into its resource name so the message points to the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
