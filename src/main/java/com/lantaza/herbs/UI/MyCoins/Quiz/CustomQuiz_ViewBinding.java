/*
 * Binds the views of the CustomQuiz layout into its fields: a no-connection layout, a step
 * progress bar, a card with image, title, family, gallery and othernames views, four image and
 * text pairs, four answer containers and an ad placeholder. Seven views get debouncing click
 * listeners that forward to same-named methods on CustomQuiz, and those seven are also kept here
 * so unbind can detach them after nulling the target's fields. unbind is one-shot and throws on a
 * second call.
 */
package com.lantaza.herbs.UI.MyCoins.Quiz;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;
import com.kofigyan.stateprogressbar.StateProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class CustomQuiz_ViewBinding implements Unbinder {
  private CustomQuiz target;

  private View view7f090192;

  private View view7f0902ce;

  private View view7f09009d;

  private View view7f09009f;

  private View view7f0900a0;

  private View view7f09009e;

  private View view7f090174;

  /**
   * CustomQuiz is itself the search root here, so its children must be inflated or added before
   * this constructor runs; otherwise the first required lookup throws.
   */
  public CustomQuiz_ViewBinding(CustomQuiz target) {
    this(target, target);
  }

  /**
   * Lookups run in the order written; the first missing id or wrong type throws
   * IllegalStateException naming the field, leaving earlier fields assigned and later ones null.
   */
  public CustomQuiz_ViewBinding(final CustomQuiz target, View source) {
    this.target = target;

    View view;
    target.no_connection = Utils.findRequiredViewAsType(source, R.id.no_connection, "field 'no_connection'", ConstraintLayout.class);
    target.pb_steps = Utils.findRequiredViewAsType(source, R.id.pb_steps, "field 'pb_steps'", StateProgressBar.class);
    target.cl_container = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'cl_container'", LinearLayout.class);
    // findRequiredView followed by castView lets one lookup serve both the field and the click
    // target, and the description string names both so a failure points at either use.
    view = Utils.findRequiredView(source, R.id.item_img, "field 'item_img' and method 'item_img'");
    target.item_img = Utils.castView(view, R.id.item_img, "field 'item_img'", CircleImageView.class);
    view7f090192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.item_img();
      }
    });
    target.item_title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'item_title'", TextView.class);
    target.item_family = Utils.findRequiredViewAsType(source, R.id.item_family, "field 'item_family'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_gallery, "field 'txt_gallery' and method 'txt_gallery'");
    target.txt_gallery = Utils.castView(view, R.id.txt_gallery, "field 'txt_gallery'", TextView.class);
    view7f0902ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txt_gallery();
      }
    });
    target.item_othernames = Utils.findRequiredViewAsType(source, R.id.item_othernames, "field 'item_othernames'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
    target.txt3 = Utils.findRequiredViewAsType(source, R.id.txt3, "field 'txt3'", TextView.class);
    target.txt4 = Utils.findRequiredViewAsType(source, R.id.txt4, "field 'txt4'", TextView.class);
    // Each answer container gets its own listener calling its own method, so the handler learns
    // the choice from which method runs, not from the clicked view p0, which is ignored.
    view = Utils.findRequiredView(source, R.id.answer1, "field 'answer1' and method 'answer1'");
    target.answer1 = Utils.castView(view, R.id.answer1, "field 'answer1'", ConstraintLayout.class);
    view7f09009d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.answer1();
      }
    });
    view = Utils.findRequiredView(source, R.id.answer2, "field 'answer2' and method 'answer2'");
    target.answer2 = Utils.castView(view, R.id.answer2, "field 'answer2'", ConstraintLayout.class);
    view7f09009e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.answer2();
      }
    });
    view = Utils.findRequiredView(source, R.id.answer3, "field 'answer3' and method 'answer3'");
    target.answer3 = Utils.castView(view, R.id.answer3, "field 'answer3'", ConstraintLayout.class);
    view7f09009f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.answer3();
      }
    });
    view = Utils.findRequiredView(source, R.id.answer4, "field 'answer4' and method 'answer4'");
    target.answer4 = Utils.castView(view, R.id.answer4, "field 'answer4'", ConstraintLayout.class);
    view7f0900a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.answer4();
      }
    });
    target.nativeAdPlaceHolder = Utils.findRequiredViewAsType(source, R.id.nativeAdPlaceHolder, "field 'nativeAdPlaceHolder'", FrameLayout.class);
    // img_close is click-only: no field on CustomQuiz receives it, so only this binding's field
    // keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'img_close'");
    view7f090174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.img_close();
      }
    });
  }

  @Override
  public void unbind() {
    CustomQuiz target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all 21 bound fields means none of them keeps a view once unbind returns.
    target.no_connection = null;
    target.pb_steps = null;
    target.cl_container = null;
    target.item_img = null;
    target.item_title = null;
    target.item_family = null;
    target.txt_gallery = null;
    target.item_othernames = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.txt1 = null;
    target.txt2 = null;
    target.txt3 = null;
    target.txt4 = null;
    target.answer1 = null;
    target.answer2 = null;
    target.answer3 = null;
    target.answer4 = null;
    target.nativeAdPlaceHolder = null;

    // Listeners are removed from all seven stored views; their anonymous classes capture target,
    // so clicks after unbind would otherwise still call CustomQuiz methods.
    view7f090192.setOnClickListener(null);
    view7f090192 = null;
    view7f0902ce.setOnClickListener(null);
    view7f0902ce = null;
    view7f09009d.setOnClickListener(null);
    view7f09009d = null;
    view7f09009e.setOnClickListener(null);
    view7f09009e = null;
    view7f09009f.setOnClickListener(null);
    view7f09009f = null;
    view7f0900a0.setOnClickListener(null);
    view7f0900a0 = null;
    view7f090174.setOnClickListener(null);
    view7f090174 = null;
  }
}
