/*
 * Shows recent remedies as swipeable pages with a page indicator, plus a More link that opens the
 * full remedies screen. setRecentRemedies creates a new adapter on each call and needs the binding
 * that only the AttributeSet constructor creates.
 */
package com.lantaza.herbs.UI.Custom;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.lantaza.herbs.Network.Model.RemediesRecent;
import com.lantaza.herbs.UI.MainActivity.Home.AdapterRecentRemedies;
import com.lantaza.herbs.UI.Remedies.RemediesActivity;
import com.lantaza.herbs.databinding.LayoutRecentRemediesBinding;

import java.util.List;

public class CustomRecentRemedies extends LinearLayout {

    LayoutRecentRemediesBinding binding;

    public CustomRecentRemedies(Context context) {
        super(context);
    }

    public CustomRecentRemedies(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding =LayoutRecentRemediesBinding.inflate(inflater, this, true);
        binding.catMore.setOnClickListener(view -> getContext().startActivity(new Intent(getContext(), RemediesActivity.class)));
    }

    public void setRecentRemedies(Context context,List<RemediesRecent> lastRemedies) {
        final AdapterRecentRemedies adapter = new AdapterRecentRemedies(context,lastRemedies);
        binding.viewPager.setAdapter(adapter);
        // The padding is in pixels, 50 on each side, not in density-independent units.
        binding.viewPager.setPadding(50, 0, 50, 0);
        binding.indicator.setViewPager(binding.viewPager);
        // Starts on the second item rather than the first.
        binding. viewPager.setCurrentItem(1);
    }
}
