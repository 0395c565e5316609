/*
 * Collects fifteen required views of the fragment_account layout, under a ScrollView root, into
 * one typed holder. inflate creates the layout and hands its root to bind. bind resolves each view
 * by id in alphabetical order of the id names and builds the binding only when every lookup
 * succeeds. On the first absent view it leaves a labelled block and throws a NullPointerException
 * naming that id. Fields are public and final and are set once by a private constructor, so the
 * set of views never changes after bind.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Root of the layout, typed ScrollView because bind casts the root to that.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout clUser;

  /**
   * The same R.id.img_edit_profile constant is bound by ActivityProfileEditBinding with another
   * view type. Each binding searches only under its own root, so the two do not clash.
   */
  @NonNull
  public final ImageView imgEditProfile;

  @NonNull
  public final ImageView imgLogout;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout lnAdvertise;

  @NonNull
  public final LinearLayout lnCoins;

  @NonNull
  public final LinearLayout lnFavorites;

  @NonNull
  public final LinearLayout lnPremium;

  @NonNull
  public final LinearLayout lnRefer;

  @NonNull
  public final LinearLayout lnSettings;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtNew;

  @NonNull
  public final TextView txtUsername;

  /**
   * Only bind calls this, after checking every view for null.
   */
  private FragmentAccountBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout clLogin,
      @NonNull ConstraintLayout clUser, @NonNull ImageView imgEditProfile,
      @NonNull ImageView imgLogout, @NonNull CircleImageView imgProfile,
      @NonNull LinearLayout lnAdvertise, @NonNull LinearLayout lnCoins,
      @NonNull LinearLayout lnFavorites, @NonNull LinearLayout lnPremium,
      @NonNull LinearLayout lnRefer, @NonNull LinearLayout lnSettings, @NonNull TextView txtEmail,
      @NonNull TextView txtLogin, @NonNull TextView txtNew, @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.clLogin = clLogin;
    this.clUser = clUser;
    this.imgEditProfile = imgEditProfile;
    this.imgLogout = imgLogout;
    this.imgProfile = imgProfile;
    this.lnAdvertise = lnAdvertise;
    this.lnCoins = lnCoins;
    this.lnFavorites = lnFavorites;
    this.lnPremium = lnPremium;
    this.lnRefer = lnRefer;
    this.lnSettings = lnSettings;
    this.txtEmail = txtEmail;
    this.txtLogin = txtLogin;
    this.txtNew = txtNew;
    this.txtUsername = txtUsername;
  }

  /**
   * Narrows getRoot to ScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate addView step, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Lives outside the labelled block so its last value survives a break and identifies the
    // missing view.
    int id;
    missingId: {
      // findChildViewById skips the root itself and searches its subtree. A root without children
      // fails at this first lookup.
      id = R.id.cl_login;
      ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.cl_user;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.img_edit_profile;
      ImageView imgEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgEditProfile == null) {
        break missingId;
      }

      id = R.id.img_logout;
      ImageView imgLogout = ViewBindings.findChildViewById(rootView, id);
      if (imgLogout == null) {
        break missingId;
      }

      // A view with this id that is not a CircleImageView throws ClassCastException at this
      // assignment instead of reaching the null check.
      id = R.id.img_profile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.ln_advertise;
      LinearLayout lnAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (lnAdvertise == null) {
        break missingId;
      }

      id = R.id.ln_coins;
      LinearLayout lnCoins = ViewBindings.findChildViewById(rootView, id);
      if (lnCoins == null) {
        break missingId;
      }

      id = R.id.ln_favorites;
      LinearLayout lnFavorites = ViewBindings.findChildViewById(rootView, id);
      if (lnFavorites == null) {
        break missingId;
      }

      // Example: if ln_premium is missing, the eight lookups before it succeed, id is set here,
      // and the exception names ln_premium even if later ids are missing as well.
      id = R.id.ln_premium;
      LinearLayout lnPremium = ViewBindings.findChildViewById(rootView, id);
      if (lnPremium == null) {
        break missingId;
      }

      id = R.id.ln_refer;
      LinearLayout lnRefer = ViewBindings.findChildViewById(rootView, id);
      if (lnRefer == null) {
        break missingId;
      }

      id = R.id.ln_settings;
      LinearLayout lnSettings = ViewBindings.findChildViewById(rootView, id);
      if (lnSettings == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_login;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txt_new;
      TextView txtNew = ViewBindings.findChildViewById(rootView, id);
      if (txtNew == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type.
      return new FragmentAccountBinding((ScrollView) rootView, clLogin, clUser, imgEditProfile,
          imgLogout, imgProfile, lnAdvertise, lnCoins, lnFavorites, lnPremium, lnRefer, lnSettings,
          txtEmail, txtLogin, txtNew, txtUsername);
    }
    // Reached only by a break, so id is the id that was just looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
