/*
 * Wraps the activity_settings layout in a typed holder with four required child views. inflate
 * creates the layout and passes its root to bind. bind looks each view up by id and returns a
 * binding only if all four exist; otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root of the layout, stored as LinearLayout after bind's cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUpdate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtUpdate;

  @NonNull
  public final TextView txtVersion;

  /**
   * Private; bind supplies already-checked views, so every field is non-null.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgUpdate,
      @NonNull Toolbar toolbar, @NonNull TextView txtUpdate, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.imgUpdate = imgUpdate;
    this.toolbar = toolbar;
    this.txtUpdate = txtUpdate;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but attaches only when asked. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups exclude the root itself and stop at the first id that is not found beneath it.
      id = R.id.img_update;
      ImageView imgUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imgUpdate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_update;
      TextView txtUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdate == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // Casting the root comes after all lookups; a root of another type throws ClassCastException
      // here.
      return new ActivitySettingsBinding((LinearLayout) rootView, imgUpdate, toolbar, txtUpdate,
          txtVersion);
    }
    // id still holds the failed lookup's id, resolved here to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
