/*
 * Fills the progress bar field of a loading row holder from its inflated row view, and unbind()
 * clears that field again; a second unbind() call throws IllegalStateException because the first
 * call nulled the target reference.
 */
package com.lantaza.herbs.UI.FamiliesActivity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;

public class AdapterFamilies$LoadingViewHolder_ViewBinding implements Unbinder {
  private AdapterFamilies.LoadingViewHolder target;

  public AdapterFamilies$LoadingViewHolder_ViewBinding(AdapterFamilies.LoadingViewHolder target,
      View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AdapterFamilies.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
