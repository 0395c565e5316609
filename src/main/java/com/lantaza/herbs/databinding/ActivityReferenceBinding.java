/*
 * Collects the views of activity_reference into typed fields. In this layout one field,
 * commentsViewSheet, is the layout root itself and not a looked-up child, so it refers to the same
 * LinearLayout that getRoot returns. bind checks btn_close, btn_references and recyclerView in
 * that order and throws on the first one that is absent; inflate only builds the tree and forwards
 * to bind.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;

public final class ActivityReferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  /**
   * Declared as a plain ImageView, so any ImageView subclass at that id passes the lookup.
   */
  @NonNull
  public final ImageView btnReferences;

  /**
   * The same object as rootView, taken from the cast in bind and not from an id lookup.
   */
  @NonNull
  public final LinearLayout commentsViewSheet;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityReferenceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull ImageView btnReferences,
      @NonNull LinearLayout commentsViewSheet, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnReferences = btnReferences;
    this.commentsViewSheet = commentsViewSheet;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params; addView below does the attaching so that
    // bind sees the layout root.
    View root = inflater.inflate(R.layout.activity_reference, parent, false);
    // Requires a non-null parent whenever the flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferenceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_references;
      ImageView btnReferences = ViewBindings.findChildViewById(rootView, id);
      if (btnReferences == null) {
        break missingId;
      }

      // The root is reused for this view with no lookup and id is left unchanged, so a root that
      // is not a LinearLayout throws ClassCastException here, before recyclerView is checked.
      LinearLayout commentsViewSheet = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityReferenceBinding((LinearLayout) rootView, btnClose, btnReferences,
          commentsViewSheet, recyclerView);
    }
    // Here id is btn_close, btn_references or recyclerView, whichever was assigned last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
