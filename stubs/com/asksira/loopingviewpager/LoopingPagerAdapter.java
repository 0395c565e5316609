/*
 * Stand-in for the LoopingViewPager library's LoopingPagerAdapter: a PagerAdapter over a list.
 * When infinite (and the list has more than one item) it repeats the list many times, so the pager
 * can keep scrolling one way; page p shows list item p % list size. Subclasses inflate and bind the
 * pages.
 */
package com.asksira.loopingviewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public abstract class LoopingPagerAdapter<T> extends PagerAdapter {
    // How many times an infinite list is repeated; even, so the middle page is a first item.
    private static final int LOOPS = 1000;

    private final List<T> itemList;
    private final boolean isInfinite;

    public LoopingPagerAdapter(List<T> itemList, boolean isInfinite) {
        this.itemList = itemList;
        this.isInfinite = isInfinite;
    }

    protected abstract View inflateView(int viewType, ViewGroup container, int listPosition);

    protected abstract void bindView(View convertView, int listPosition, int viewType);

    protected int getItemViewType(int listPosition) {
        return 0;
    }

    public int getListCount() {
        return itemList.size();
    }

    boolean isLooping() {
        return isInfinite && getListCount() > 1;
    }

    // The page the pager starts on: the middle of the repeated list when looping.
    int getStartPosition() {
        return isLooping() ? getCount() / 2 : 0;
    }

    @Override
    public int getCount() {
        return isLooping() ? getListCount() * LOOPS : getListCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int listPosition = position % getListCount();
        int viewType = getItemViewType(listPosition);
        View view = inflateView(viewType, container, listPosition);
        bindView(view, listPosition, viewType);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
