/*
 * Applies a zoom effect to a linear RecyclerView layout. After each scroll along its own axis, it
 * shrinks every attached child by how far its centre is from the list's centre. The centred item
 * stays at full size, and items farther away scale down to 90%.
 */
package com.lantaza.herbs.UI.Custom.SliderPopup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CenterZoomLayoutManager extends LinearLayoutManager {

    /**
     * The farthest items are scaled to 1 minus this, so the smallest scale is 0.9.
     */
    private final float mShrinkAmount = 0.1f;
    /**
     * Fraction of half the list size at which the shrinking reaches its minimum; children farther
     * out keep the minimum scale.
     */
    private final float mShrinkDistance = 0.9f;

    /**
     * Package-private, so only code in this package can create it.
     */
    CenterZoomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only a vertical layout scrolls and rescales here; otherwise no movement is reported on
        // this axis.
        if (getOrientation() == VERTICAL) {
            // The scroll runs first, so the child positions used below are the ones after this
            // step.
            int scrolled = super.scrollVerticallyBy(dy, recycler, state);
            float midPoint = getHeight() / 2.f;
            float d0 = 0.f;
            float d1 = mShrinkDistance * midPoint;
            float s0 = 1.f;
            float s1 = 1.f - mShrinkAmount;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                float childMidPoint =
                        (getDecoratedBottom(child) + getDecoratedTop(child)) / 2.f;
                float d = Math.min(d1, Math.abs(midPoint - childMidPoint));
                // This is a linear interpolation from scale 1 at the centre to 0.9 at distance d1.
                // With a height of 1000, the midpoint is 500 and d1 is 450. A child centred at 275
                // has d = 225, giving scale 0.95, and a child at 0 is capped at d = 450, giving
                // 0.9.
                float scale = s0 + (s1 - s0) * (d - d0) / (d1 - d0); {
                    child.setScaleX(scale);
                    child.setScaleY(scale);
                }
            }
            return scrolled;
        } else {
            return 0;
        }    }
    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Horizontal counterpart of the vertical method: the same scale rule, measured along the
        // width.
        if (getOrientation() == HORIZONTAL) {
            int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
            float midPoint = getWidth() / 2.f;
            float d0 = 0.f;
            float d1 = mShrinkDistance * midPoint;
            float s0 = 1.f;
            float s1 = 1.f - mShrinkAmount;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                float childMidPoint =
                        (getDecoratedRight(child) + getDecoratedLeft(child)) / 2.f;
                float d = Math.min(d1, Math.abs(midPoint - childMidPoint));
                float scale = s0 + (s1 - s0) * (d - d0) / (d1 - d0); {
                    child.setScaleX(scale);
                    child.setScaleY(scale);
                }
            }
            return scrolled;
        } else {
            return 0;
        }    }
}
