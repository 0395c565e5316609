/*
 * Stand-in for the BubbleShowCase library (elconfidencial): a layer over the whole activity that
 * dims everything but the target view and shows a bubble (image, title, description, close
 * image) in the given colour just below the target, or above it when there is no room below.
 * Taps on the target, the bubble, the close image and the dim go to the listener; the close
 * image also closes the bubble.
 */
package com.elconfidencial.bubbleshowcase;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

@SuppressLint("ViewConstructor")
public class BubbleShowCase extends FrameLayout {
    private final BubbleShowCaseBuilder builder;
    private final LinearLayout bubble;
    private final int gap;
    private final RectF targetRect = new RectF();
    private final Path dimPath = new Path();
    private final Paint dimPaint = new Paint();
    private float downX = -1;
    private float downY = -1;

    BubbleShowCase(BubbleShowCaseBuilder builder) {
        super(builder.activity);
        this.builder = builder;
        float density = getResources().getDisplayMetrics().density;
        gap = Math.round(12 * density);
        setWillNotDraw(false);
        dimPaint.setColor(0x99000000);
        dimPath.setFillType(Path.FillType.EVEN_ODD);

        bubble = new LinearLayout(getContext());
        bubble.setGravity(Gravity.CENTER_VERTICAL);
        bubble.setPadding(gap, gap, gap, gap);
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.backgroundColor);
        background.setCornerRadius(8 * density);
        bubble.setBackground(background);

        int imageSize = Math.round(40 * density);
        ImageView image = new ImageView(getContext());
        image.setImageDrawable(builder.image);
        bubble.addView(image, new LinearLayout.LayoutParams(imageSize, imageSize));

        LinearLayout texts = new LinearLayout(getContext());
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(gap, 0, gap, 0);
        TextView title = new TextView(getContext());
        title.setText(builder.title);
        title.setTextColor(Color.WHITE);
        title.setTextSize(16);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        texts.addView(title);
        TextView description = new TextView(getContext());
        description.setText(builder.description);
        description.setTextColor(Color.WHITE);
        texts.addView(description);
        bubble.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        int closeSize = Math.round(24 * density);
        ImageView close = new ImageView(getContext());
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setOnClickListener(v -> {
            builder.listener.onCloseActionImageClick(this);
            dismiss();
        });
        bubble.addView(close, new LinearLayout.LayoutParams(closeSize, closeSize));

        bubble.setOnClickListener(v -> builder.listener.onBubbleClick(this));
        LayoutParams bubbleParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
        bubbleParams.setMargins(gap, 0, gap, 0);
        // The bubble is a plain rounded box with no arrow toward the target and with white text
        // that cannot be changed, unlike BubbleShowCase, which draws an arrow and lets the text
        // colour be set.
        addView(bubble, bubbleParams);

        setOnClickListener(v -> {
            if (targetRect.contains(downX, downY)) {
                builder.listener.onTargetClick(this);
            } else {
                builder.listener.onBackgroundDimClick(this);
            }
        });
    }

    void show() {
        ((ViewGroup) builder.activity.getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int[] own = new int[2];
        int[] target = new int[2];
        getLocationInWindow(own);
        builder.targetView.getLocationInWindow(target);
        targetRect.set(target[0] - own[0], target[1] - own[1],
                target[0] - own[0] + builder.targetView.getWidth(),
                target[1] - own[1] + builder.targetView.getHeight());
        float below = targetRect.bottom + gap;
        float y = below + bubble.getHeight() <= getHeight() ? below : targetRect.top - gap - bubble.getHeight();
        bubble.setTranslationY(y - bubble.getTop());
        dimPath.reset();
        dimPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        dimPath.addRect(targetRect, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(dimPath, dimPaint);
    }
}
