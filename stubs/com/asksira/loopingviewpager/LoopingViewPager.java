/*
 * Stand-in for the LoopingViewPager library's LoopingViewPager: a ViewPager that, with a
 * LoopingPagerAdapter, starts in the middle of the repeated pages (so it loops both ways) and
 * moves to the next page every few seconds while auto-scroll is resumed. A page change or a
 * drag restarts the interval.
 */
package com.asksira.loopingviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {
    /**
     * The interval is fixed at five seconds in this stub, unlike LoopingViewPager, which lets it
     * be set through its scrollInterval attribute or setInterval.
     */
    private static final long AUTO_SCROLL_INTERVAL = 5000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean autoScroll;

    private final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                int next = getCurrentItem() + 1;
                if (next < adapter.getCount()) {
                    setCurrentItem(next, true);
                } else {
                    setCurrentItem(adapter instanceof LoopingPagerAdapter
                            ? ((LoopingPagerAdapter<?>) adapter).getStartPosition() : 0, false);
                }
            }
            scheduleAutoScroll();
        }
    };

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                scheduleAutoScroll();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_DRAGGING) {
                    handler.removeCallbacks(autoScrollTask);
                } else if (state == SCROLL_STATE_IDLE) {
                    scheduleAutoScroll();
                }
            }
        });
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof LoopingPagerAdapter) {
            // This stub starts in the middle of a list repeated a thousand times, whereas the
            // library's adapter adds one extra page at each end and jumps between them to loop.
            setCurrentItem(((LoopingPagerAdapter<?>) adapter).getStartPosition(), false);
        }
    }

    /** Number of real pages (list items), for the indicator. */
    public int getIndicatorCount() {
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof LoopingPagerAdapter) {
            return ((LoopingPagerAdapter<?>) adapter).getListCount();
        }
        return adapter == null ? 0 : adapter.getCount();
    }

    public void resumeAutoScroll() {
        autoScroll = true;
        scheduleAutoScroll();
    }

    public void pauseAutoScroll() {
        autoScroll = false;
        handler.removeCallbacks(autoScrollTask);
    }

    private void scheduleAutoScroll() {
        handler.removeCallbacks(autoScrollTask);
        if (autoScroll && isAttachedToWindow()) {
            handler.postDelayed(autoScrollTask, AUTO_SCROLL_INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoScrollTask);
        super.onDetachedFromWindow();
    }
}
