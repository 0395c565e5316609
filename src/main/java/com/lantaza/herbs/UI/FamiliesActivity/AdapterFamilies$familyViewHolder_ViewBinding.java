/*
 * Looks up the six views of a family row in the inflated row and assigns them to the holder's
 * fields: card, image, title, herb count, description and nested list. unbind() sets those fields
 * back to null.
 */
package com.lantaza.herbs.UI.FamiliesActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;

public class AdapterFamilies$familyViewHolder_ViewBinding implements Unbinder {
  private AdapterFamilies.familyViewHolder target;

  /**
   * Any id missing from source, or bound to a view of a different class, throws
   * IllegalStateException here, so the row layout must contain all six ids with these view types.
   */
  public AdapterFamilies$familyViewHolder_ViewBinding(AdapterFamilies.familyViewHolder target,
      View source) {
    this.target = target;

    target.cv_container = Utils.findRequiredViewAsType(source, R.id.cv_container, "field 'cv_container'", CardView.class);
    target.item_img = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'item_img'", ImageView.class);
    target.item_title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'item_title'", TextView.class);
    target.familyHerbCount = Utils.findRequiredViewAsType(source, R.id.familyHerbCount, "field 'familyHerbCount'", TextView.class);
    target.item_description = Utils.findRequiredViewAsType(source, R.id.item_description, "field 'item_description'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdapterFamilies.familyViewHolder target = this.target;
    // The target reference is nulled before its fields are cleared, so a second unbind() call is
    // detected and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_container = null;
    target.item_img = null;
    target.item_title = null;
    target.familyHerbCount = null;
    target.item_description = null;
    target.recyclerView = null;
  }
}
