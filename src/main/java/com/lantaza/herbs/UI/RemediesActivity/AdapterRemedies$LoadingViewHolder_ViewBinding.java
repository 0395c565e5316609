/*
 * Binds a loading row's progress bar into its AdapterRemedies.LoadingViewHolder field, failing if
 * the view is missing or of another type. On unbind it clears the field and nulls target, so a
 * second unbind throws.
 */
package com.lantaza.herbs.UI.RemediesActivity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;

public class AdapterRemedies$LoadingViewHolder_ViewBinding implements Unbinder {
  private AdapterRemedies.LoadingViewHolder target;

  public AdapterRemedies$LoadingViewHolder_ViewBinding(AdapterRemedies.LoadingViewHolder target,
      View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AdapterRemedies.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
