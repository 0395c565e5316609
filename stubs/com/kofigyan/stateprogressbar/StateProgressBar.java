/*
 * Stand-in for the StateProgressBar library (kofigyan): numbered circles for five states joined by
 * a line. States before the current one (or all, once all are completed) are drawn done, the
 * current one in the theme's accent colour, later ones grey. Descending runs the states from right
 * to left.
 */
package com.kofigyan.stateprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class StateProgressBar extends View {

    public enum StateNumber {
        ONE(1), TWO(2), THREE(3), FOUR(4), FIVE(5);

        private final int value;

        StateNumber(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The colours are fixed here, where the library takes them from attributes and setters.
     */
    private static final int DONE_COLOR = 0xFF43A047;
    private static final int TODO_COLOR = 0xFFBDBDBD;

    /**
     * Always five states here, where the library lets the number of states be set.
     */
    private final int maxStateNumber = StateNumber.values().length;
    private final float radius;
    private final int currentColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentStateNumber = 1;
    private boolean descending;
    private boolean allStatesCompleted;

    public StateProgressBar(Context context) {
        this(context, null);
    }

    /**
     * Ignores its own XML attributes, unlike the library, which reads its styling, state count and
     * descriptions from them.
     */
    public StateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 14 * density;
        paint.setStrokeWidth(3 * density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
        TypedValue value = new TypedValue();
        currentColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                ? value.data : Color.DKGRAY;
    }

    public void setCurrentStateNumber(StateNumber stateNumber) {
        currentStateNumber = stateNumber.getValue();
        invalidate();
    }

    public int getCurrentStateNumber() {
        return currentStateNumber;
    }

    public void setStateNumberIsDescending(boolean descending) {
        this.descending = descending;
        invalidate();
    }

    public void setAllStatesCompleted(boolean allStatesCompleted) {
        this.allStatesCompleted = allStatesCompleted;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float centerX(int state) {
        int slot = descending ? maxStateNumber - state : state - 1;
        float span = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * radius;
        return getPaddingLeft() + radius + slot * span / (maxStateNumber - 1);
    }

    private int colorOf(int state) {
        if (allStatesCompleted || state < currentStateNumber) {
            return DONE_COLOR;
        }
        return state == currentStateNumber ? currentColor : TODO_COLOR;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int state = 1; state < maxStateNumber; state++) {
            paint.setColor(allStatesCompleted || state < currentStateNumber ? DONE_COLOR : TODO_COLOR);
            canvas.drawLine(centerX(state), y, centerX(state + 1), y, paint);
        }
        float textOffset = (textPaint.descent() + textPaint.ascent()) / 2;
        for (int state = 1; state <= maxStateNumber; state++) {
            paint.setColor(colorOf(state));
            canvas.drawCircle(centerX(state), y, radius, paint);
            canvas.drawText(String.valueOf(state), centerX(state), y - textOffset, textPaint);
        }
    }
}
