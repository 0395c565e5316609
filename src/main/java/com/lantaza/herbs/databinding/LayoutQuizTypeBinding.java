/*
 * Binds the quiz-type card layout, turning its four quiz option containers and three separator
 * texts into final fields after one lookup pass. Both inflate overloads funnel into bind, which
 * checks the seven ids in a fixed order. It either returns a complete binding rooted at a CardView
 * or throws for the first id it could not find.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;

public final class LayoutQuizTypeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout cvQuiz1;

  @NonNull
  public final LinearLayout cvQuiz2;

  @NonNull
  public final LinearLayout cvQuiz3;

  @NonNull
  public final LinearLayout cvQuiz4;

  @NonNull
  public final TextView txtSeparator;

  @NonNull
  public final TextView txtSeparator2;

  @NonNull
  public final TextView txtSeparator3;

  /**
   * Reached only from bind once all seven views are found, so no field is ever null.
   */
  private LayoutQuizTypeBinding(@NonNull CardView rootView, @NonNull LinearLayout cvQuiz1,
      @NonNull LinearLayout cvQuiz2, @NonNull LinearLayout cvQuiz3, @NonNull LinearLayout cvQuiz4,
      @NonNull TextView txtSeparator, @NonNull TextView txtSeparator2,
      @NonNull TextView txtSeparator3) {
    this.rootView = rootView;
    this.cvQuiz1 = cvQuiz1;
    this.cvQuiz2 = cvQuiz2;
    this.cvQuiz3 = cvQuiz3;
    this.cvQuiz4 = cvQuiz4;
    this.txtSeparator = txtSeparator;
    this.txtSeparator2 = txtSeparator2;
    this.txtSeparator3 = txtSeparator3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card root carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the card itself; when attaching, the card
    // is added manually, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_quiz_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizTypeBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the throw below can report which one failed.
    int id;
    missingId: {
      // Lookups run from cvQuiz1 to cvQuiz4 and then cover the separators; once a view is missing,
      // no later id is looked up.
      id = R.id.cv_quiz1;
      LinearLayout cvQuiz1 = ViewBindings.findChildViewById(rootView, id);
      if (cvQuiz1 == null) {
        break missingId;
      }

      id = R.id.cv_quiz2;
      LinearLayout cvQuiz2 = ViewBindings.findChildViewById(rootView, id);
      if (cvQuiz2 == null) {
        break missingId;
      }

      id = R.id.cv_quiz3;
      LinearLayout cvQuiz3 = ViewBindings.findChildViewById(rootView, id);
      if (cvQuiz3 == null) {
        break missingId;
      }

      id = R.id.cv_quiz4;
      LinearLayout cvQuiz4 = ViewBindings.findChildViewById(rootView, id);
      if (cvQuiz4 == null) {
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

      id = R.id.txt_separator3;
      TextView txtSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (txtSeparator3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException instead of the missing-view exception.
      return new LayoutQuizTypeBinding((CardView) rootView, cvQuiz1, cvQuiz2, cvQuiz3, cvQuiz4,
          txtSeparator, txtSeparator2, txtSeparator3);
    }
    // Example: if cv_quiz3 is missing, id was last set to R.id.cv_quiz3, so the exception message
    // ends with id/cv_quiz3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
