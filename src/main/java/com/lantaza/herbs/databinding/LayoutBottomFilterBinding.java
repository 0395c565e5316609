/*
 * Inflates or wraps the layout_bottom_filter view tree and keeps typed references to its apply
 * button and two LinearLayout rows. Both inflate overloads end in bind, which looks up each child
 * by id and passes the results to the private constructor, so a returned binding always has all
 * three children and a ConstraintLayout root.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;

public final class LayoutBottomFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final LinearLayout lnAlphabetical;

  @NonNull
  public final LinearLayout lnNewest;

  private LayoutBottomFilterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApply,
      @NonNull LinearLayout lnAlphabetical, @NonNull LinearLayout lnNewest) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.lnAlphabetical = lnAlphabetical;
    this.lnNewest = lnNewest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, the same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and parent only supplies layout params; attaching
    // happens below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_bottom_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it holds the id that came back null: if
    // btn_apply is found but ln_alphabetical is not, the message names ln_alphabetical.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.ln_alphabetical;
      LinearLayout lnAlphabetical = ViewBindings.findChildViewById(rootView, id);
      if (lnAlphabetical == null) {
        break missingId;
      }

      id = R.id.ln_newest;
      LinearLayout lnNewest = ViewBindings.findChildViewById(rootView, id);
      if (lnNewest == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new LayoutBottomFilterBinding((ConstraintLayout) rootView, btnApply, lnAlphabetical,
          lnNewest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
