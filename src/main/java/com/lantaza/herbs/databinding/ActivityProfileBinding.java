/*
 * Inflates or attaches the activity_profile layout and collects thirteen of its descendant views,
 * each found by id, into one holder with public final fields for typed access. Both inflate
 * overloads end in bind. bind looks the views up in a fixed order and returns a binding only when
 * every one exists; otherwise it throws and names the first id it could not find. The root itself
 * is kept private and returned by getRoot.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;
import com.hbb20.CountryCodePicker;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Top-level view of the layout. It is typed as LinearLayout because bind casts the passed root
   * to that type, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final CountryCodePicker ccpview;

  @NonNull
  public final CircleImageView imgViewProfile;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAbout;

  @NonNull
  public final TextView txtBirthday;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtJoinDate;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNoti;

  @NonNull
  public final TextView txtSubscribe;

  /**
   * Private, so bind is the only way to build an instance. bind passes only views it has already
   * checked for null, which is what backs the NonNull mark on every field.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull CountryCodePicker ccpview, @NonNull CircleImageView imgViewProfile,
      @NonNull ScrollView svContainer, @NonNull Toolbar toolbar, @NonNull TextView txtAbout,
      @NonNull TextView txtBirthday, @NonNull TextView txtEmail, @NonNull TextView txtGender,
      @NonNull TextView txtJoinDate, @NonNull TextView txtName, @NonNull TextView txtNoti,
      @NonNull TextView txtSubscribe) {
    this.rootView = rootView;
    this.ad = ad;
    this.ccpview = ccpview;
    this.imgViewProfile = imgViewProfile;
    this.svContainer = svContainer;
    this.toolbar = toolbar;
    this.txtAbout = txtAbout;
    this.txtBirthday = txtBirthday;
    this.txtEmail = txtEmail;
    this.txtGender = txtGender;
    this.txtJoinDate = txtJoinDate;
    this.txtName = txtName;
    this.txtNoti = txtNoti;
    this.txtSubscribe = txtSubscribe;
  }

  /**
   * Narrows the return type of ViewBinding's getRoot to LinearLayout and returns the same object
   * that was given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for that parent without
    // attaching the view. Attaching is left to addView and happens only on request, so a null
    // parent with attachToParent true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after any break it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      // findChildViewById searches only the root's children and their subtrees, never the root
      // itself. A root that is not a ViewGroup therefore fails here at the first lookup.
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.ccpview;
      CountryCodePicker ccpview = ViewBindings.findChildViewById(rootView, id);
      if (ccpview == null) {
        break missingId;
      }

      id = R.id.img_view_profile;
      CircleImageView imgViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgViewProfile == null) {
        break missingId;
      }

      id = R.id.sv_container;
      ScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_about;
      TextView txtAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtAbout == null) {
        break missingId;
      }

      // Example: if a layout lacks txt_birthday, the six lookups above succeed, id is set to
      // R.id.txt_birthday here, the break skips every later lookup, and the exception names
      // txt_birthday.
      id = R.id.txt_birthday;
      TextView txtBirthday = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthday == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_gender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txt_join_date;
      TextView txtJoinDate = ViewBindings.findChildViewById(rootView, id);
      if (txtJoinDate == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_noti;
      TextView txtNoti = ViewBindings.findChildViewById(rootView, id);
      if (txtNoti == null) {
        break missingId;
      }

      id = R.id.txt_subscribe;
      TextView txtSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscribe == null) {
        break missingId;
      }

      // The cast runs only after all thirteen views are found. With a wrong root type and a
      // missing child, the missing child is reported first and the ClassCastException never
      // happens.
      return new ActivityProfileBinding((LinearLayout) rootView, ad, ccpview, imgViewProfile,
          svContainer, toolbar, txtAbout, txtBirthday, txtEmail, txtGender, txtJoinDate, txtName,
          txtNoti, txtSubscribe);
    }
    // Reached only through a break, so id is one of the ids tried above. getResourceName gives its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
