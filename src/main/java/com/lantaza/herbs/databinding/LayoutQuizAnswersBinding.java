/*
 * Binds the layout_quiz_answers tree: four answer ConstraintLayouts, four ImageViews, four
 * TextViews and three separator TextViews, fifteen children in all under a ConstraintLayout root.
 * bind looks them up in a fixed order (answers, images, texts, separators) and throws a
 * NullPointerException naming the first missing one, so a returned binding has all fifteen fields
 * set. Both inflate overloads only create the tree and defer to bind.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;

public final class LayoutQuizAnswersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four answer fields share one type and differ only by id; code that picks an answer by
   * index must map 1 to 4 onto these fields itself, since the binding holds no array.
   */
  @NonNull
  public final ConstraintLayout answer1;

  @NonNull
  public final ConstraintLayout answer2;

  @NonNull
  public final ConstraintLayout answer3;

  @NonNull
  public final ConstraintLayout answer4;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  /**
   * bind finds txt1 to txt4 by id anywhere under the root, apart from the answer fields, whatever
   * container holds them in the layout.
   */
  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  /**
   * The separators are numbered without a suffix on the first: txtSeparator, txtSeparator2 and
   * txtSeparator3 match the ids txt_separator, txt_separator2 and txt_separator3.
   */
  @NonNull
  public final TextView txtSeparator;

  @NonNull
  public final TextView txtSeparator2;

  @NonNull
  public final TextView txtSeparator3;

  /**
   * Parameter order must match the call in bind, where all sixteen views are passed by position;
   * swapping two arguments of the same type would still compile but would mix up the fields.
   */
  private LayoutQuizAnswersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout answer1, @NonNull ConstraintLayout answer2,
      @NonNull ConstraintLayout answer3, @NonNull ConstraintLayout answer4,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txt4, @NonNull TextView txtSeparator,
      @NonNull TextView txtSeparator2, @NonNull TextView txtSeparator3) {
    this.rootView = rootView;
    this.answer1 = answer1;
    this.answer2 = answer2;
    this.answer3 = answer3;
    this.answer4 = answer4;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txtSeparator = txtSeparator;
    this.txtSeparator2 = txtSeparator2;
    this.txtSeparator3 = txtSeparator3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root rather than the parent, so
    // bind gets the view it expects.
    View root = inflater.inflate(R.layout.layout_quiz_answers, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizAnswersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order matters only for the report: a layout lacking both img3 and txt_separator
      // reports img3, since images are checked before separators.
      id = R.id.answer1;
      ConstraintLayout answer1 = ViewBindings.findChildViewById(rootView, id);
      if (answer1 == null) {
        break missingId;
      }

      id = R.id.answer2;
      ConstraintLayout answer2 = ViewBindings.findChildViewById(rootView, id);
      if (answer2 == null) {
        break missingId;
      }

      id = R.id.answer3;
      ConstraintLayout answer3 = ViewBindings.findChildViewById(rootView, id);
      if (answer3 == null) {
        break missingId;
      }

      id = R.id.answer4;
      ConstraintLayout answer4 = ViewBindings.findChildViewById(rootView, id);
      if (answer4 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      // R.id.txt1 and R.id.txt2 also appear in the no-connection layout, but this search covers
      // only this root.
      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt_separator;
      TextView txtSeparator = ViewBindings.findChildViewById(rootView, id);
      if (txtSeparator == null) {
        break missingId;
      }

      id = R.id.txt_separator2;
      TextView txtSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSeparator2 == null) {
        break missingId;
      }

      // This is the last of the fifteen checks; passing it means every field below is non-null.
      id = R.id.txt_separator3;
      TextView txtSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (txtSeparator3 == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a different root type throws ClassCastException
      // only after all fifteen lookups succeed.
      return new LayoutQuizAnswersBinding((ConstraintLayout) rootView, answer1, answer2, answer3,
          answer4, img1, img2, img3, img4, txt1, txt2, txt3, txt4, txtSeparator, txtSeparator2,
          txtSeparator3);
    }
    // Reached only through a break, so id names the first view that came back null; a missing
    // answer3, for example, gives a name ending in id/answer3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
