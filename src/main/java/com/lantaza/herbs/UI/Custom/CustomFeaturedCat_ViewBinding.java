/*
 * Finds the list view inside a featured-category view, stores it in the view's recyclerView field,
 * and clears that field on unbind().
 */
package com.lantaza.herbs.UI.Custom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;

public class CustomFeaturedCat_ViewBinding implements Unbinder {
  private CustomFeaturedCat target;

  /**
   * The view searches its own hierarchy, so its layout must be inflated first.
   */
  public CustomFeaturedCat_ViewBinding(CustomFeaturedCat target) {
    this(target, target);
  }

  public CustomFeaturedCat_ViewBinding(CustomFeaturedCat target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomFeaturedCat target = this.target;
    // A repeated unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
