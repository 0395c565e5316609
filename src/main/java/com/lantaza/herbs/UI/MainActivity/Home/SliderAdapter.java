/*
 * Feeds slider items to a looping view pager. Each page inflates the same layout and loads its
 * item's image into it with Glide. `inflateView` stores the pager's context, and `bindView` then
 * uses it, so a page must be inflated before any bind. Every page reports the same view type.
 */
package com.lantaza.herbs.UI.MainActivity.Home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.bumptech.glide.Glide;
import com.lantaza.herbs.Network.Model.Slider;
import com.lantaza.herbs.R;

import java.util.List;

public class SliderAdapter extends LoopingPagerAdapter<Slider> {
    private static final int VIEW_TYPE_NORMAL = 100;
    /**
     * The same list reference handed to the superclass; `bindView` indexes it by `listPosition`.
     */
    private List<Slider> mItemList;
    private Context mContext;


    /**
     * `isInfinite` is passed to the looping adapter, which decides whether paging wraps around.
     */
    SliderAdapter(List<Slider> itemList, boolean isInfinite) {
        super(itemList, isInfinite);
        mItemList = itemList;

    }

    @Override
    protected View inflateView(int viewType, ViewGroup container, int listPosition) {
        // The context is the pager's. The container supplies layout params only. Passing false
        // leaves attaching the view to the pager.
        mContext = container.getContext();
        return LayoutInflater.from(mContext).inflate(R.layout.item_slider, container, false);
    }

    @Override
    protected void bindView(View convertView, int listPosition, int viewType) {

        ImageView sliderImg = convertView.findViewById(R.id.slider_img);


        // The application context keeps the load independent of an activity's lifecycle.
        // `thumbnail(0.3f)` shows a 30%-size version first while the full image loads.
        Glide.with(mContext.getApplicationContext()).load(mItemList.get(listPosition).getImagePath()).thumbnail(0.3f)
                .into(sliderImg);

    }



    @Override
    protected int getItemViewType(int listPosition) {
        // Only one page type exists, and `inflateView` ignores `viewType` anyway.
        return VIEW_TYPE_NORMAL;
    }
}
