/*
 * Binds a gallery view's list and its "more" control, which calls btn_more() on the view when
 * tapped. unbind() clears the list field and the listener.
 */
package com.lantaza.herbs.UI.Custom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;

public class CustomGallery_ViewBinding implements Unbinder {
  private CustomGallery target;

  /**
   * The "more" control has no field in the gallery, so this reference is the only way unbind() can
   * detach it.
   */
  private View btnMoreView;

  public CustomGallery_ViewBinding(CustomGallery target) {
    this(target, target);
  }

  public CustomGallery_ViewBinding(final CustomGallery target, View source) {
    this.target = target;

    View view;
    target.rv_gallery = Utils.findRequiredViewAsType(source, R.id.rv_gallery, "field 'rv_gallery'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_more, "method 'btn_more'");
    btnMoreView = view;
    // Debounced, so a fast double tap reaches btn_more() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_more();
      }
    });
  }

  @Override
  public void unbind() {
    CustomGallery target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_gallery = null;

    btnMoreView.setOnClickListener(null);
    btnMoreView = null;
  }
}
