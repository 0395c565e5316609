/*
 * Binder for AdapterBlockC.HorizontalTypeViewHolder. It fills the holder's catTitle, catMore and
 * recyclerViewHorizontal fields from the row view by id, and releases them again in unbind so the
 * holder no longer refers to those views.
 */
package com.lantaza.herbs.UI.MainActivity.Home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;

public class AdapterBlockC$HorizontalTypeViewHolder_ViewBinding implements Unbinder {
  private AdapterBlockC.HorizontalTypeViewHolder target;

  public AdapterBlockC$HorizontalTypeViewHolder_ViewBinding(AdapterBlockC.HorizontalTypeViewHolder target,
      View source) {
    this.target = target;

    target.catTitle = Utils.findRequiredViewAsType(source, R.id.catTitle, "field 'catTitle'", TextView.class);
    target.catMore = Utils.findRequiredViewAsType(source, R.id.catMore, "field 'catMore'", TextView.class);
    // The quoted field name is used only in the error message raised when the view is missing or
    // has the wrong type.
    target.recyclerViewHorizontal = Utils.findRequiredViewAsType(source, R.id.recyclerViewHorizontal, "field 'recyclerViewHorizontal'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdapterBlockC.HorizontalTypeViewHolder target = this.target;
    // Clearing target before the fields are nulled makes any later unbind fail at once instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.catTitle = null;
    target.catMore = null;
    target.recyclerViewHorizontal = null;
  }
}
