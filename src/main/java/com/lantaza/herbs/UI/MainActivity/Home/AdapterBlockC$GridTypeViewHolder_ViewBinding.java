/*
 * ButterKnife binder for AdapterBlockC.GridTypeViewHolder. The constructor finds catTitle, catMore
 * and gridView by id in the source view and assigns them to the holder's fields, and unbind clears
 * those fields again. Utils.findRequiredViewAsType throws if a view is missing or has the wrong
 * type.
 */
package com.lantaza.herbs.UI.MainActivity.Home;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;

public class AdapterBlockC$GridTypeViewHolder_ViewBinding implements Unbinder {
  private AdapterBlockC.GridTypeViewHolder target;

  public AdapterBlockC$GridTypeViewHolder_ViewBinding(AdapterBlockC.GridTypeViewHolder target, View source) {
    this.target = target;

    target.catTitle = Utils.findRequiredViewAsType(source, R.id.catTitle, "field 'catTitle'", TextView.class);
    target.catMore = Utils.findRequiredViewAsType(source, R.id.catMore, "field 'catMore'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
  }

  @Override
  public void unbind() {
    AdapterBlockC.GridTypeViewHolder target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.catTitle = null;
    target.catMore = null;
    target.gridView = null;
  }
}
