/*
 * Fills a remedy row holder's image and title fields from the row view, failing if either view is
 * missing or has the wrong type. On unbind it clears both fields and nulls target so that a second
 * unbind throws IllegalStateException.
 */
package com.lantaza.herbs.UI.RemediesActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;

public class AdapterRemedies$newsViewHolder_ViewBinding implements Unbinder {
  private AdapterRemedies.newsViewHolder target;

  public AdapterRemedies$newsViewHolder_ViewBinding(AdapterRemedies.newsViewHolder target,
      View source) {
    this.target = target;

    target.item_img = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'item_img'", ImageView.class);
    target.item_title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'item_title'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterRemedies.newsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_img = null;
    target.item_title = null;
  }
}
