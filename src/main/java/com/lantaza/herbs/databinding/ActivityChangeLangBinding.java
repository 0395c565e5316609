/*
 * View binding for activity_change_lang. It inflates or binds the layout, finds the five child
 * views by id, and exposes them as non-null fields beside the ConstraintLayout root. A missing id
 * makes bind throw, so every instance holds every view. ChangeLangActivity inflates it and puts
 * click handlers on ar and en.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;

public final class ActivityChangeLangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ar and en are the two language buttons that ChangeLangActivity wires to locale changes.
   */
  @NonNull
  public final AppCompatButton ar;

  @NonNull
  public final AppCompatButton en;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView mainImg;

  @NonNull
  public final TextView textView;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityChangeLangBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton ar, @NonNull AppCompatButton en, @NonNull Guideline guideline,
      @NonNull ImageView mainImg, @NonNull TextView textView) {
    this.rootView = rootView;
    this.ar = ar;
    this.en = en;
    this.guideline = guideline;
    this.mainImg = mainImg;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeLangBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root unattached, ready to pass to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false and then added by hand, so bind gets the layout
    // root itself, not the parent. Passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLangBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. The order is ar, en, guideline, main_img, textView; if both en and textView are
    // missing, the error names en.
    missingId: {
      id = R.id.ar;
      AppCompatButton ar = ViewBindings.findChildViewById(rootView, id);
      if (ar == null) {
        break missingId;
      }

      id = R.id.en;
      AppCompatButton en = ViewBindings.findChildViewById(rootView, id);
      if (en == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.main_img;
      ImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ActivityChangeLangBinding((ConstraintLayout) rootView, ar, en, guideline, mainImg,
          textView);
    }
    // The id becomes its full resource name, such as "com.lantaza.herbs:id/en", so the exception
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
