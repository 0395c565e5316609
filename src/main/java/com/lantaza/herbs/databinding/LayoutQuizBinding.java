/*
 * Wraps the inflated quiz layout so callers reach eleven of its views, plus its two included
 * sub-layouts, through final fields instead of repeated id lookups. Both inflate overloads end in
 * bind, and callers can also pass an already inflated root to bind directly. bind looks up every
 * required id in a fixed order and wraps the two included layouts in their own bindings. Only then
 * does it call the private constructor, so a binding is never built with a missing view. The first
 * absent id aborts the whole pass with an exception that names it.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;
import com.kofigyan.stateprogressbar.StateProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final LinearLayout clContainer;

  /**
   * Holds the binding of the included layout found under the connection id, not the raw view, so
   * its inner views are reached through this object.
   */
  @NonNull
  public final LayoutNoConnectionBinding connection;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView itemFamily;

  @NonNull
  public final CircleImageView itemImg;

  @NonNull
  public final TextView itemOthernames;

  @NonNull
  public final TextView itemTitle;

  /**
   * Like connection, this is the included layout's own binding, built in bind from the view found
   * under layout_answers.
   */
  @NonNull
  public final LayoutQuizAnswersBinding layoutAnswers;

  @NonNull
  public final LinearLayout lnInfo;

  @NonNull
  public final StateProgressBar pbSteps;

  @NonNull
  public final TextView txtAnswer;

  @NonNull
  public final TextView txtGallery;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field receives a non-null
   * value exactly once.
   */
  private LayoutQuizBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ad,
      @NonNull LinearLayout clContainer, @NonNull LayoutNoConnectionBinding connection,
      @NonNull ImageView imgClose, @NonNull TextView itemFamily, @NonNull CircleImageView itemImg,
      @NonNull TextView itemOthernames, @NonNull TextView itemTitle,
      @NonNull LayoutQuizAnswersBinding layoutAnswers, @NonNull LinearLayout lnInfo,
      @NonNull StateProgressBar pbSteps, @NonNull TextView txtAnswer, @NonNull TextView txtGallery) {
    this.rootView = rootView;
    this.ad = ad;
    this.clContainer = clContainer;
    this.connection = connection;
    this.imgClose = imgClose;
    this.itemFamily = itemFamily;
    this.itemImg = itemImg;
    this.itemOthernames = itemOthernames;
    this.itemTitle = itemTitle;
    this.layoutAnswers = layoutAnswers;
    this.lnInfo = lnInfo;
    this.pbSteps = pbSteps;
    this.txtAnswer = txtAnswer;
    this.txtGallery = txtGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // parameters and the returned view is the layout's own root rather than the parent. The root
    // is then added to the parent by hand.
    View root = inflater.inflate(R.layout.layout_quiz, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a failed lookup leaves the block it identifies
    // exactly the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; the return is
    // reached only when all thirteen lookups succeed.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.cl_container;
      LinearLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.connection;
      // The included layout is first found as a plain View, and that view is then handed to its
      // own binding's bind.
      View connection = ViewBindings.findChildViewById(rootView, id);
      if (connection == null) {
        break missingId;
      }
      LayoutNoConnectionBinding binding_connection = LayoutNoConnectionBinding.bind(connection);

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.item_family;
      TextView itemFamily = ViewBindings.findChildViewById(rootView, id);
      if (itemFamily == null) {
        break missingId;
      }

      id = R.id.item_img;
      CircleImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_othernames;
      TextView itemOthernames = ViewBindings.findChildViewById(rootView, id);
      if (itemOthernames == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.layout_answers;
      View layoutAnswers = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswers == null) {
        break missingId;
      }
      LayoutQuizAnswersBinding binding_layoutAnswers = LayoutQuizAnswersBinding.bind(layoutAnswers);

      id = R.id.ln_info;
      LinearLayout lnInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnInfo == null) {
        break missingId;
      }

      id = R.id.pb_steps;
      StateProgressBar pbSteps = ViewBindings.findChildViewById(rootView, id);
      if (pbSteps == null) {
        break missingId;
      }

      id = R.id.txt_answer;
      TextView txtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer == null) {
        break missingId;
      }

      id = R.id.txt_gallery;
      TextView txtGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtGallery == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new LayoutQuizBinding((ConstraintLayout) rootView, ad, clContainer,
          binding_connection, imgClose, itemFamily, itemImg, itemOthernames, itemTitle,
          binding_layoutAnswers, lnInfo, pbSteps, txtAnswer, txtGallery);
    }
    // Example: if item_title is absent but the seven ids before it were found, id equals
    // R.id.item_title and the message ends with id/item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
