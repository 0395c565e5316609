/*
 * Stand-in for the LoopingViewPager library's CustomShapePagerIndicator: a row of "unselected"
 * views, one per page, with a highlighter view over the current one that slides as the pager
 * scrolls. Both kinds of view come from delegates the app sets. Positions may be a looping
 * pager's raw page numbers; they are taken modulo the page count.
 */
package com.asksira.loopingviewpager.indicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class CustomShapePagerIndicator extends FrameLayout {

    public interface ViewDelegate {
        View createView(ViewGroup container);
    }

    private final LinearLayout strip;
    private ViewDelegate unselectedViewDelegate;
    private ViewDelegate highlighterViewDelegate;
    private View highlighter;
    private int count;
    private int position;
    private float positionOffset;

    public CustomShapePagerIndicator(Context context) {
        this(context, null);
    }

    public CustomShapePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        strip.setGravity(Gravity.CENTER_VERTICAL);
        // A clear divider spaces the unselected views apart.
        int gap = Math.round(4 * getResources().getDisplayMetrics().density);
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(Color.TRANSPARENT);
        divider.setSize(gap, gap);
        strip.setDividerDrawable(divider);
        strip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setUnselectedViewDelegate(ViewDelegate delegate) {
        unselectedViewDelegate = delegate;
    }

    public void setHighlighterViewDelegate(ViewDelegate delegate) {
        highlighterViewDelegate = delegate;
    }

    public void updateIndicatorCounts(int count) {
        this.count = count;
        strip.removeAllViews();
        if (highlighter != null) {
            removeView(highlighter);
            highlighter = null;
        }
        for (int i = 0; i < count; i++) {
            strip.addView(unselectedViewDelegate.createView(strip));
        }
        if (count > 0) {
            highlighter = highlighterViewDelegate.createView(this);
            addView(highlighter);
        }
        moveHighlighter();
    }

    public void onPageScrolled(int position, float positionOffset) {
        this.position = position;
        this.positionOffset = positionOffset;
        moveHighlighter();
    }

    public void onPageSelected(int position) {
        onPageScrolled(position, 0f);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        moveHighlighter();
    }

    private void moveHighlighter() {
        if (highlighter == null) {
            return;
        }
        int index = position % count;
        View current = strip.getChildAt(index);
        float x = current.getLeft();
        if (index + 1 < count) {
            x += positionOffset * (strip.getChildAt(index + 1).getLeft() - current.getLeft());
        }
        highlighter.setTranslationX(strip.getLeft() + x - highlighter.getLeft()
                + (current.getWidth() - highlighter.getWidth()) / 2f);
        highlighter.setTranslationY(strip.getTop() + current.getTop() - highlighter.getTop()
                + (current.getHeight() - highlighter.getHeight()) / 2f);
    }
}
