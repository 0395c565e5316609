/*
 * Wraps the activity_dynamic_links layout, whose ConstraintLayout root is the only view it
 * exposes; both inflate overloads lead to bind, which checks for null and casts.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lantaza.herbs.R;

public final class ActivityDynamicLinksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityDynamicLinksBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; attachment stays off so bind gets the
    // layout's own root, and the manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dynamic_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicLinksBinding bind(@NonNull View rootView) {
    // No child views are looked up, so a null root is the only failure checked here, reported with
    // the message rootView; a root that is not a ConstraintLayout fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDynamicLinksBinding((ConstraintLayout) rootView);
  }
}
