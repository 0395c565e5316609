/*
 * Feeds a list of image URLs to a looping pager. Each page is inflated from item_slider, its image
 * is loaded with Glide, and a tap opens BigImageActivity with the URL and a shared-element
 * transition. The inflate step records the pager's context, which the bind step and the click
 * handler then rely on, so bindView works only after inflateView has run.
 */
package com.lantaza.herbs.UI.HerbDetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.app.ActivityOptionsCompat;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.bumptech.glide.Glide;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.HerbDetails.GalleryActivity.BigImageActivity;

import java.util.List;

public class SliderAdapter extends LoopingPagerAdapter<String> {
    private static final int VIEW_TYPE_NORMAL = 100;
    /**
     * Null until inflateView first runs.
     */
    private Context mContext;
    private List<String> mItemList;

    /**
     * Keeps its own reference to the list the base class receives, so bindView reads the same
     * items by listPosition.
     */
    SliderAdapter(List<String> itemList, boolean isInfinite) {
        super(itemList, isInfinite);
        this.mItemList = itemList;

    }

    @Override
    protected void bindView(View view, int listPosition, int viewType) {
        final ImageView img = view.findViewById(R.id.slider_img);
        // thumbnail(0.3f) shows a copy at 30% of full size until the full image arrives.
        Glide.with(mContext.getApplicationContext()).load(mItemList.get(listPosition)).thumbnail(0.3f).into(img);

        img.setOnClickListener(view1 -> {
            Intent intent = new Intent(mContext, BigImageActivity.class);
            intent.putExtra("imgUrl", mItemList.get(listPosition));
            // The cast throws unless the pager's context is an Activity; the shared element is
            // named viewContainer.
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) mContext, view1, "viewContainer");
            mContext.startActivity(intent, options.toBundle());
        });
    }

    @Override
    protected View inflateView(int viewType, ViewGroup container, int listPosition) {
        // The context is the pager's.
        mContext = container.getContext();
        return LayoutInflater.from(mContext).inflate(R.layout.item_slider, container, false);
    }

    @Override
    protected int getItemViewType(int listPosition) {
        return VIEW_TYPE_NORMAL;
    }
}
