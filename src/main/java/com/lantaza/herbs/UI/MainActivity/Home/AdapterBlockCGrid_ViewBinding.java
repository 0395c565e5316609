/*
 * ButterKnife binder for AdapterBlockCGrid. It sets the imageView, name, family and item_container
 * fields from views found by id in the source view, and clears them again in unbind. The imageView
 * field is bound to the view with id herbImg, so the field name and the id differ here.
 */
package com.lantaza.herbs.UI.MainActivity.Home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;

public class AdapterBlockCGrid_ViewBinding implements Unbinder {
  private AdapterBlockCGrid target;

  public AdapterBlockCGrid_ViewBinding(AdapterBlockCGrid target, View source) {
    this.target = target;

    // Throws if no view with this id exists or if it is not an ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.herbImg, "field 'imageView'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.family = Utils.findRequiredViewAsType(source, R.id.family, "field 'family'", TextView.class);
    target.item_container = Utils.findRequiredViewAsType(source, R.id.item_container, "field 'item_container'", CardView.class);
  }

  @Override
  public void unbind() {
    AdapterBlockCGrid target = this.target;
    // After the first unbind target is null, so any further call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.name = null;
    target.family = null;
    target.item_container = null;
  }
}
