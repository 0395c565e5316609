/*
 * Stand-in for the AppRatingDialog library (stepstone): a dialog with a title, a description, five
 * stars (at least one), a note for the chosen rating and an optional comment box. Its buttons call
 * the RatingDialogListener that the creating activity implements. Colours are colour resources.
 */
package com.stepstone.apprating;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.InputType;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.stepstone.apprating.listener.RatingDialogListener;

import java.util.List;

/**
 * Shows the rating form as a plain AlertDialog built in code rather than as the library's dialog
 * fragment, so when the activity is recreated, for example on rotation, the dialog closes and the
 * chosen rating and typed comment are lost, where the library's fragment is restored.
 */
public class AppRatingDialog {
    private final Builder builder;
    private final Activity activity;
    private final RatingDialogListener listener;

    private AppRatingDialog(Builder builder, Activity activity) {
        this.builder = builder;
        this.activity = activity;
        this.listener = (RatingDialogListener) activity;
    }

    public void show() {
        int padding = Math.round(24 * activity.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, 0);

        TextView title = new TextView(activity);
        title.setText(builder.title);
        title.setTextSize(20);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(color(builder.titleTextColor));
        layout.addView(title);

        TextView description = new TextView(activity);
        description.setText(builder.description);
        description.setTextColor(color(builder.descriptionTextColor));
        layout.addView(description);

        RatingBar stars = new RatingBar(activity);
        stars.setNumStars(5);
        stars.setStepSize(1f);
        stars.setProgressTintList(ColorStateList.valueOf(color(builder.starColor)));
        LinearLayout.LayoutParams starsParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        starsParams.gravity = Gravity.CENTER_HORIZONTAL;
        layout.addView(stars, starsParams);

        TextView note = new TextView(activity);
        note.setGravity(Gravity.CENTER_HORIZONTAL);
        note.setTextColor(color(builder.noteDescriptionTextColor));
        layout.addView(note);

        EditText comment = new EditText(activity);
        comment.setHint(builder.hint);
        comment.setHintTextColor(color(builder.hintTextColor));
        comment.setTextColor(color(builder.commentTextColor));
        comment.setBackgroundColor(color(builder.commentBackgroundColor));
        comment.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        comment.setMinLines(3);
        comment.setGravity(Gravity.TOP | Gravity.START);
        comment.setVisibility(builder.commentInputEnabled ? TextView.VISIBLE : TextView.GONE);
        layout.addView(comment);

        stars.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (rating < 1) {
                bar.setRating(1);
                return;
            }
            if (builder.noteDescriptions != null) {
                note.setText(builder.noteDescriptions.get((int) rating - 1));
            }
        });
        stars.setRating(Math.max(1, builder.defaultRating));

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(layout)
                .setPositiveButton(builder.positiveButtonText, (d, which) ->
                        listener.onPositiveButtonClicked((int) stars.getRating(), comment.getText().toString()))
                .setNegativeButton(builder.negativeButtonText, (d, which) -> listener.onNegativeButtonClicked())
                .setNeutralButton(builder.neutralButtonText, (d, which) -> listener.onNeutralButtonClicked())
                .setCancelable(builder.cancelable)
                .create();
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        dialog.show();
    }

    private int color(int colorRes) {
        return ContextCompat.getColor(activity, colorRes);
    }

    public static class Builder {
        private String positiveButtonText = "OK";
        private String negativeButtonText;
        private String neutralButtonText;
        private List<String> noteDescriptions;
        private int defaultRating = 1;
        private String title;
        private String description;
        private boolean commentInputEnabled = true;
        private int starColor = android.R.color.holo_orange_light;
        private int noteDescriptionTextColor = android.R.color.darker_gray;
        private int titleTextColor = android.R.color.black;
        private int descriptionTextColor = android.R.color.darker_gray;
        private String hint;
        private int hintTextColor = android.R.color.darker_gray;
        private int commentTextColor = android.R.color.black;
        private int commentBackgroundColor = android.R.color.transparent;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public Builder setPositiveButtonText(String text) {
            positiveButtonText = text;
            return this;
        }

        public Builder setNegativeButtonText(String text) {
            negativeButtonText = text;
            return this;
        }

        public Builder setNeutralButtonText(String text) {
            neutralButtonText = text;
            return this;
        }

        /** One note per rating: the first for one star, the fifth for five. */
        public Builder setNoteDescriptions(List<String> noteDescriptions) {
            this.noteDescriptions = noteDescriptions;
            return this;
        }

        public Builder setDefaultRating(int defaultRating) {
            this.defaultRating = defaultRating;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setCommentInputEnabled(boolean enabled) {
            commentInputEnabled = enabled;
            return this;
        }

        public Builder setStarColor(int colorRes) {
            starColor = colorRes;
            return this;
        }

        public Builder setNoteDescriptionTextColor(int colorRes) {
            noteDescriptionTextColor = colorRes;
            return this;
        }

        public Builder setTitleTextColor(int colorRes) {
            titleTextColor = colorRes;
            return this;
        }

        public Builder setDescriptionTextColor(int colorRes) {
            descriptionTextColor = colorRes;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setHintTextColor(int colorRes) {
            hintTextColor = colorRes;
            return this;
        }

        public Builder setCommentTextColor(int colorRes) {
            commentTextColor = colorRes;
            return this;
        }

        public Builder setCommentBackgroundColor(int colorRes) {
            commentBackgroundColor = colorRes;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /** The activity must implement RatingDialogListener. */
        public AppRatingDialog create(Activity activity) {
            return new AppRatingDialog(this, activity);
        }
    }
}
