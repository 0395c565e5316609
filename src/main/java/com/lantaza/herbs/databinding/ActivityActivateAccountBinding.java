/*
 * Holds direct references to the views of the account-activation layout, so callers need no
 * lookups of their own. Both inflate overloads end in bind. bind finds each required child by id
 * and stops at the first one that is absent, then throws using that id's resource name. When every
 * child is found, it wraps the root and the children in a new holder.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;

public final class ActivityActivateAccountBinding implements ViewBinding {
  /**
   * bind casts the passed view to ScrollView, so binding a view whose root is another type fails
   * with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnActivate;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtContact;

  @NonNull
  public final TextView txtResend;

  private ActivityActivateAccountBinding(@NonNull ScrollView rootView, @NonNull Button btnActivate,
      @NonNull EditText etCode, @NonNull ProgressBar progressBar, @NonNull TextView txtContact,
      @NonNull TextView txtResend) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.etCode = etCode;
    this.progressBar = progressBar;
    this.txtContact = txtContact;
    this.txtResend = txtResend;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the returned root is detached and the caller must
    // add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that the root view itself comes back for bind; a
    // given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_activate_account, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivateAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labelled block leaves it holding the
    // id that was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.btn_activate;
      Button btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_contact;
      TextView txtContact = ViewBindings.findChildViewById(rootView, id);
      if (txtContact == null) {
        break missingId;
      }

      id = R.id.txt_resend;
      TextView txtResend = ViewBindings.findChildViewById(rootView, id);
      if (txtResend == null) {
        break missingId;
      }

      return new ActivityActivateAccountBinding((ScrollView) rootView, btnActivate, etCode,
          progressBar, txtContact, txtResend);
    }
    // For example, with no et_code child this gives a name like com.lantaza.herbs:id/et_code for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
