/*
 * Binds the layout_no_connection tree, whose ConstraintLayout root also serves as the noConnection
 * field, together with a tryAgain LinearLayout and three TextViews. bind casts the root first,
 * then looks up the four children in order, and either builds the binding or throws naming the
 * first absent id. Callers reach every view through the public final fields.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;

public final class LayoutNoConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, so getRoot and this field return the same view.
   */
  @NonNull
  public final ConstraintLayout noConnection;

  @NonNull
  public final LinearLayout tryAgain;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txtWhoops;

  private LayoutNoConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout noConnection, @NonNull LinearLayout tryAgain,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txtWhoops) {
    this.rootView = rootView;
    this.noConnection = noConnection;
    this.tryAgain = tryAgain;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtWhoops = txtWhoops;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not the parent, because attaching is left to the step below.
    View root = inflater.inflate(R.layout.layout_no_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoConnectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing-view check; it cannot break out of the block.
      ConstraintLayout noConnection = (ConstraintLayout) rootView;

      id = R.id.try_again;
      LinearLayout tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      // R.id.txt1 and R.id.txt2 are also used by LayoutQuizAnswersBinding, but each lookup
      // searches only under this root, so the shared ids do not clash.
      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt_whoops;
      TextView txtWhoops = ViewBindings.findChildViewById(rootView, id);
      if (txtWhoops == null) {
        break missingId;
      }

      // noConnection and the cast rootView are the same object, passed twice.
      return new LayoutNoConnectionBinding((ConstraintLayout) rootView, noConnection, tryAgain,
          txt1, txt2, txtWhoops);
    }
    // id is set at every break, so it holds the first child id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
