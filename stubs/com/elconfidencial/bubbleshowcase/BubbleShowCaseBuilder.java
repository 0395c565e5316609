/*
 * Stand-in for the BubbleShowCase library (elconfidencial): collects what the bubble shows and
 * which view it points at; show() puts the bubble over the activity.
 */
package com.elconfidencial.bubbleshowcase;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

public class BubbleShowCaseBuilder {
    final Activity activity;
    String title;
    String description;
    int backgroundColor;
    Drawable image;
    View targetView;
    BubbleShowCaseListener listener;

    public BubbleShowCaseBuilder(Activity activity) {
        this.activity = activity;
    }

    public BubbleShowCaseBuilder title(String title) {
        this.title = title;
        return this;
    }

    public BubbleShowCaseBuilder description(String description) {
        this.description = description;
        return this;
    }

    public BubbleShowCaseBuilder backgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public BubbleShowCaseBuilder image(Drawable image) {
        this.image = image;
        return this;
    }

    public BubbleShowCaseBuilder targetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public BubbleShowCaseBuilder listener(BubbleShowCaseListener listener) {
        this.listener = listener;
        return this;
    }

    public BubbleShowCase show() {
        BubbleShowCase showCase = new BubbleShowCase(this);
        showCase.show();
        return showCase;
    }
}
