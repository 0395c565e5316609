/*
 * Provides typed references for the activity_my_coins layout: a LinearLayout root with an ad
 * frame, a toolbar and two text views, txtPointCount and txtSoon. Inflation ends in bind, which
 * finds the four children in order and throws a NullPointerException naming the first absent ID.
 * The constructor is private, so only a fully successful bind produces an instance.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;

public final class ActivityMyCoinsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtPointCount;

  @NonNull
  public final TextView txtSoon;

  private ActivityMyCoinsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull Toolbar toolbar, @NonNull TextView txtPointCount, @NonNull TextView txtSoon) {
    this.rootView = rootView;
    this.ad = ad;
    this.toolbar = toolbar;
    this.txtPointCount = txtPointCount;
    this.txtSoon = txtSoon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only when asked; parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.activity_my_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCoinsBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the break skips to the error code with id left at that view's ID. For
    // example, a missing txt_soon is reported after the three earlier views were found.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_point_count;
      TextView txtPointCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPointCount == null) {
        break missingId;
      }

      id = R.id.txt_soon;
      TextView txtSoon = ViewBindings.findChildViewById(rootView, id);
      if (txtSoon == null) {
        break missingId;
      }

      // All four lookups have succeeded; the root is cast to LinearLayout and would throw
      // ClassCastException for another root type.
      return new ActivityMyCoinsBinding((LinearLayout) rootView, ad, toolbar, txtPointCount,
          txtSoon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
