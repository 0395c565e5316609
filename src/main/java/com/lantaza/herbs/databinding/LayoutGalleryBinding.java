/*
 * Binds the layout_gallery tree: a CardView root, a button named for more, a RecyclerView and a
 * title TextView. bind finds three children by id and takes the fourth field, cardView1, straight
 * from the root, so cardView1 and getRoot return the same object. The inflate overloads only
 * create the tree and delegate to bind.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;

public final class LayoutGalleryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnMore;

  /**
   * Same object as rootView: it is taken from the root, not searched for among the children.
   */
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final TextView txtGallery;

  private LayoutGalleryBinding(@NonNull CardView rootView, @NonNull Button btnMore,
      @NonNull CardView cardView1, @NonNull RecyclerView rvGallery, @NonNull TextView txtGallery) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.cardView1 = cardView1;
    this.rvGallery = rvGallery;
    this.txtGallery = txtGallery;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If btn_more is missing the block exits before the cast below, so the error names btn_more.
      id = R.id.btn_more;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root itself is the view; the cast throws
      // ClassCastException if the root is not a CardView.
      CardView cardView1 = (CardView) rootView;

      id = R.id.rv_gallery;
      RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.txt_gallery;
      TextView txtGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtGallery == null) {
        break missingId;
      }

      // cardView1 and the cast root are passed as two arguments, but both refer to the same view.
      return new LayoutGalleryBinding((CardView) rootView, btnMore, cardView1, rvGallery,
          txtGallery);
    }
    // Only breaks reach this line, and each follows an id assignment, so id names the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
