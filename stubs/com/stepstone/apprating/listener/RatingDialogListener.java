/*
 * Stand-in for the AppRatingDialog library (stepstone): what the rating dialog calls back on the
 * activity that created it.
 */
package com.stepstone.apprating.listener;

public interface RatingDialogListener {
    /** The chosen rating (1 to 5) and the comment typed, empty if none. */
    void onPositiveButtonClicked(int rate, String comment);

    void onNegativeButtonClicked();

    void onNeutralButtonClicked();
}
