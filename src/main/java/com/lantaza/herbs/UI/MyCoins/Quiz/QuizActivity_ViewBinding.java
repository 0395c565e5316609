/*
 * Binds QuizActivity's toolbar, two ad frames, start button, embedded CustomQuiz view and
 * no-connection layout from the window's decor view, and forwards start-button clicks to the
 * activity's btn_start method.
 */
package com.lantaza.herbs.UI.MyCoins.Quiz;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;

public class QuizActivity_ViewBinding implements Unbinder {
  private QuizActivity target;

  private View view7f0900c9;

  /**
   * Binding reads from the decor view, so the activity's content must be set first or the lookups
   * throw.
   */
  public QuizActivity_ViewBinding(QuizActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuizActivity_ViewBinding(final QuizActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.nativeAdPlaceHolder = Utils.findRequiredViewAsType(source, R.id.nativeAdPlaceHolder, "field 'nativeAdPlaceHolder'", FrameLayout.class);
    target.adCardView = Utils.findRequiredViewAsType(source, R.id.adCardView, "field 'adCardView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btn_start' and method 'btn_start'");
    target.btn_start = Utils.castView(view, R.id.btn_start, "field 'btn_start'", Button.class);
    view7f0900c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_start();
      }
    });
    // The layout_quiz id is bound to a field named mCustomQuiz, and the lookup casts it to
    // CustomQuiz, so the layout must declare that view type there or binding fails.
    target.mCustomQuiz = Utils.findRequiredViewAsType(source, R.id.layout_quiz, "field 'mCustomQuiz'", CustomQuiz.class);
    target.no_connection = Utils.findRequiredViewAsType(source, R.id.no_connection, "field 'no_connection'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    QuizActivity target = this.target;
    // Throws on a repeated unbind instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.nativeAdPlaceHolder = null;
    target.adCardView = null;
    target.btn_start = null;
    target.mCustomQuiz = null;
    target.no_connection = null;

    // btn_start is the only view holding a listener, so it alone is stored and detached here.
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
  }
}
