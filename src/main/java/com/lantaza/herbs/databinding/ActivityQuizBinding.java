/*
 * Collects the views of the activity_quiz layout into typed fields, so callers avoid repeated id
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind resolves
 * each required child by id in a fixed order and builds the object only if every lookup succeeds,
 * so every public field is non-null once an instance exists. The root is kept private and returned
 * by getRoot.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.MyCoins.Quiz.CustomQuiz;
import com.google.android.ads.nativetemplates.TemplateView;

public final class ActivityQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final AppCompatButton btnStart;

  /**
   * Typed as the app's CustomQuiz, so the view at layout_quiz must be that class; the generic
   * lookup result is cast on assignment and a different view class throws ClassCastException.
   */
  @NonNull
  public final CustomQuiz layoutQuiz;

  @NonNull
  public final TemplateView nativeAd;

  @NonNull
  public final Toolbar toolbar;

  private ActivityQuizBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ad,
      @NonNull AppCompatButton btnStart, @NonNull CustomQuiz layoutQuiz,
      @NonNull TemplateView nativeAd, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ad = ad;
    this.btnStart = btnStart;
    this.layoutQuiz = layoutQuiz;
    this.nativeAd = nativeAd;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately below
    // so that bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_quiz, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.btn_start;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.layout_quiz;
      CustomQuiz layoutQuiz = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuiz == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      TemplateView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, even when all five ids were found.
      return new ActivityQuizBinding((ConstraintLayout) rootView, ad, btnStart, layoutQuiz, nativeAd,
          toolbar);
    }
    // Reached only through a break, so id holds the id of the view that was just looked up and
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
