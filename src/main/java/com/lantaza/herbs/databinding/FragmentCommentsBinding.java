/*
 * Binds the fragment_comments layout, a LinearLayout root with seven required descendant views, to
 * typed public fields. The inflate overloads create the layout and pass its root to bind. bind
 * looks each view up by id and returns a binding only when all seven exist under the root;
 * otherwise it throws a NullPointerException with the first missing id's resource name. A private
 * constructor is the only way to build an instance, so fields are never null.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;

/**
 * Views of R.layout.fragment_comments, the comments sheet: count, list and the comment box.
 */
public final class FragmentCommentsBinding implements ViewBinding {
  /**
   * Root kept as LinearLayout because bind casts the passed view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView imgPost;

  @NonNull
  public final LinearLayout noResults;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtCounter;

  /**
   * Private; bind passes only views it has already found.
   */
  private FragmentCommentsBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull ImageView imgPost, @NonNull LinearLayout noResults, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtCount,
      @NonNull TextView txtCounter) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.imgPost = imgPost;
    this.noResults = noResults;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.txtCount = txtCount;
    this.txtCounter = txtCounter;
  }

  /**
   * Returns the root narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so there are no parent layout params and no attaching.
   */
  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params only. addView attaches afterwards when asked and
    // fails with a NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.fragment_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups search only under rootView and run in alphabetical order of the id names.
      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.img_post;
      ImageView imgPost = ViewBindings.findChildViewById(rootView, id);
      if (imgPost == null) {
        break missingId;
      }

      id = R.id.no_results;
      LinearLayout noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // Same R.id.recyclerView constant as in CustomFeaturedCatLayoutBinding. The search is
      // limited to this root's subtree, so it finds this layout's list.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      // txt_count and txt_counter are separate ids and both are required. Example: with txt_count
      // present but txt_counter absent, all six earlier lookups pass and the exception names
      // txt_counter.
      id = R.id.txt_counter;
      TextView txtCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtCounter == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all views have
      // been found.
      return new FragmentCommentsBinding((LinearLayout) rootView, etComment, imgPost, noResults,
          pbLoading, recyclerView, txtCount, txtCounter);
    }
    // Resolves the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
