/*
 * Feeds a ViewPager with one card per recent remedy; each card shows the remedy's image and name
 * and opens the remedy details screen on tap. instantiateItem creates each page, adds it to the
 * container and returns the page root as its key. isViewFromObject matches on that same reference,
 * and destroyItem removes it again.
 */
package com.lantaza.herbs.UI.MainActivity.Home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.lantaza.herbs.Network.Model.RemediesRecent;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.RemedyDetails.RemedyDetailsActivity;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.databinding.ItemRecentRemediesBinding;

import java.util.List;

public class AdapterRecentRemedies extends PagerAdapter {

    private List<RemediesRecent> mItemList;

    private Context mContext;

    public AdapterRecentRemedies(Context context, List<RemediesRecent> itemList) {
        this.mItemList = itemList;
        this.mContext = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());
        // The binding is inflated with attachToRoot false because the page is added to the
        // container by hand below, as PagerAdapter expects.
        ItemRecentRemediesBinding binding = ItemRecentRemediesBinding.inflate(layoutInflater, container, false);
        // If the image fails to load, R.drawable.icon is shown instead.
        Glide.with(mContext.getApplicationContext())
                .asBitmap()
                .error(R.drawable.icon)
                .load(mItemList.get(position).getImagePath())
                .into(binding.image);

        binding.itemTitle.setText(mItemList.get(position).getName());

        binding.cardView.setOnClickListener(view -> {
            Intent intent = new Intent(mContext.getApplicationContext(), RemedyDetailsActivity.class);
            intent.putExtra(Constants.INTENT_ID, mItemList.get(position).getId());
            intent.putExtra(Constants.INTENT_NAME, mItemList.get(position).getName());
            mContext.startActivity(intent);
        });
        container.addView(binding.getRoot());
        // The root view doubles as the page key, which isViewFromObject and destroyItem both rely
        // on.
        return binding.getRoot();
    }

    @Override
    public int getCount() {
        return mItemList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }
}
