/*
 * Looks up a recent-remedies item's card, title text and image inside the given view and stores
 * them in the adapter's fields. `unbind` nulls them again and throws `IllegalStateException` if
 * called a second time.
 */
package com.lantaza.herbs.UI.MainActivity.Home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;

public class AdapterRecentRemedies_ViewBinding implements Unbinder {
  private AdapterRecentRemedies target;

  public AdapterRecentRemedies_ViewBinding(AdapterRecentRemedies target, View source) {
    this.target = target;

    // A missing id or a view that is not a `CardView` fails here with an exception, not later when
    // the field is used.
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
    target.item_title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'item_title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterRecentRemedies target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes this binding single-use.
    this.target = null;

    target.card_view = null;
    target.item_title = null;
    target.image = null;
  }
}
