/*
 * Builds the home screen. It inflates the layout, shows loading placeholders and asks
 * FragmentHomePresenter for seven sections: slider, counts, recent herbs, banners, recent
 * remedies, featured categories and the first page of cases. The presenter answers asynchronously
 * through the View callbacks below, and each callback fills or hides its own section, so sections
 * appear in whatever order the responses arrive. The no-connection panel appears when the slider,
 * banners or featured categories fail. Its try-again button repeats all seven requests.
 */
package com.lantaza.herbs.UI.MainActivity.Home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.lantaza.herbs.Network.Model.Banners;
import com.lantaza.herbs.Network.Model.Cases;
import com.lantaza.herbs.Network.Model.Counts;
import com.lantaza.herbs.Network.Model.FeaturedCat;
import com.lantaza.herbs.Network.Model.HerbsList;
import com.lantaza.herbs.Network.Model.RemediesRecent;
import com.lantaza.herbs.Network.Model.Slider;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.BaseFragment;
import com.lantaza.herbs.UI.Cases.AdapterCases;
import com.lantaza.herbs.UI.Cases.CasesActivity;
import com.lantaza.herbs.databinding.FragmentHomeBinding;

import java.util.List;

public class FragmentHome extends BaseFragment implements FragmentHomePresenter.View, AdapterCases.OnItemClickListener {
    private FragmentHomeBinding binding;
    private FragmentHomePresenter mPresenter;
    /**
     * Holds the slider adapter from the latest successful slider response.
     */
    private SliderAdapter adapter;


    @Override
    public BaseFragment provideFragment() {
        return new FragmentHome();
    }

    @Override
    public View onLayoutInflate(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding must exist before intUI runs, and intUI must run before the requests below
        // because it creates mPresenter.
        binding = FragmentHomeBinding.inflate(layoutInflater);
        intUI();
        mPresenter.getSlider();
        mPresenter.getCounts();
        mPresenter.getRecentHerbs();
        mPresenter.getBanners();
        mPresenter.getRemediesRecent();
        mPresenter.getFeaturedCategories();
        mPresenter.getCases(1);
        showNativeAd();
        // Retry restores the loading state (main shimmer on, no-connection panel hidden) and
        // reissues the same seven requests. Sections that already loaded are rebuilt with new
        // adapters when their responses return.
        binding.connection.tryAgain.setOnClickListener(view -> {
            binding.shimmerViewContainer.setVisibility(View.VISIBLE);
            binding.shimmerViewContainer.startShimmer();
            binding.connection.noConnection.setVisibility(View.GONE);
            mPresenter.getSlider();
            mPresenter.getCounts();
            mPresenter.getRecentHerbs();
            mPresenter.getBanners();
            mPresenter.getRemediesRecent();
            mPresenter.getFeaturedCategories();
            mPresenter.getCases(1);
        });
        return binding.getRoot();
    }

    private void intUI() {
        binding.layoutSlider.shimmerViewSlider.setVisibility(View.VISIBLE);
        binding.layoutSlider.shimmerViewSlider.startShimmer();
        binding.mCustomToolbar.setupToolbar(getActivity(), "");
        mPresenter = new FragmentHomePresenter(this);
        // Counts, recent remedies and featured sections start hidden and become visible only in
        // their success callbacks.
        binding.layoutCatCounter.setVisibility(View.GONE);
        binding.layoutRecentRemedies.setVisibility(View.GONE);
        binding.customFeatured.setVisibility(View.GONE);
        binding.casesMore.setOnClickListener(view -> startActivity(new Intent(getContext(), CasesActivity.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Slider auto-scroll runs only while the fragment is resumed, and onPause stops it before
        // the superclass pause runs.
        binding.layoutSlider.viewpager.resumeAutoScroll();
    }

    @Override
    public void onPause() {
        binding.layoutSlider.viewpager.pauseAutoScroll();
        super.onPause();
    }


    @Override
    public void onGetRecentHerbs(List<HerbsList> herbs) {
        binding.txtRecent.setVisibility(View.VISIBLE);
        // Type 1 selects the Cyrcle1 item layout in AdapterRecentHerbs, shown in a horizontally
        // scrolling row.
        AdapterRecentHerbs adapterRecentHerbs = new AdapterRecentHerbs(getContext(), herbs, 1);
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.recentRecycler.setLayoutManager(llm);
        binding.recentRecycler.setAdapter(adapterRecentHerbs);
    }

    @Override
    public void onFailedRecentHerbs() {
    }

    @Override
    public void onGetSlider(List<Slider> response) {
        binding.layoutSlider.shimmerViewSlider.setVisibility(View.GONE);
        binding.layoutSlider.shimmerViewSlider.stopShimmer();
        adapter = new SliderAdapter(response, true);
        binding.layoutSlider.viewpager.setAdapter(adapter);
        // Unselected dots are white bars 25 by 10 at 40 percent opacity. LayoutParams sizes are
        // raw pixels, not dp.
        binding.layoutSlider.indicator.setUnselectedViewDelegate(layoutContainer -> {
            View view = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(25, 10);
            view.setLayoutParams(params);
            view.setBackgroundColor(getResources().getColor(R.color.md_white_1000));
            view.setAlpha(0.4f);
            return view;
        });
        // The highlighter is the same 25 by 10 bar in colorPrimary, fully opaque.
        binding.layoutSlider.indicator.setHighlighterViewDelegate(layoutContainer -> {
            View view = new View(getContext());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(25, 10);
            view.setLayoutParams(params);
            view.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            return view;
        });

        // Page scroll and selection events are forwarded so the indicator tracks the pager;
        // scroll-state changes are ignored.
        binding.layoutSlider.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.layoutSlider.indicator.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                binding.layoutSlider.indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The indicator count is read from the pager after the adapter is attached, not from the
        // size of the response.
        binding.layoutSlider.indicator.updateIndicatorCounts(binding.layoutSlider.viewpager.getIndicatorCount());
    }

    @Override
    public void onFailedSlider() {
        binding.layoutSlider.shimmerViewSlider.setVisibility(View.GONE);
        binding.layoutSlider.shimmerViewSlider.stopShimmer();
        // A slider failure shows the no-connection panel but leaves the main shimmer alone; that
        // shimmer is stopped by the banner or featured-category callbacks.
        binding.connection.noConnection.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetCounts(Counts response) {
        binding.layoutCatCounter.setVisibility(View.VISIBLE);
        binding.layoutCatCounter.setCountsValues(response);
    }

    @Override
    public void onFailedCounts() {
        binding.layoutCatCounter.setVisibility(View.GONE);
    }

    @Override
    public void onGetBanners(List<Banners.Data> banners) {
        AdapterBanners adapterBanners = new AdapterBanners(getActivity(), banners);
        // Banners stack vertically, unlike the horizontal recent-herb and case rows.
        binding.bannersRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.bannersRecycler.setAdapter(adapterBanners);
    }

    @Override
    public void onFailedBanners() {
        // A banner failure ends loading and offers retry, the same as a featured-category failure.
        binding.shimmerViewContainer.setVisibility(View.GONE);
        binding.shimmerViewContainer.stopShimmer();
        binding.connection.noConnection.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetRemediesRecent(List<RemediesRecent> remedies) {
        binding.layoutRecentRemedies.setVisibility(View.VISIBLE);
        binding.layoutRecentRemedies.setRecentRemedies(getContext(), remedies);
    }

    @Override
    public void onFailedRemediesRecent() {
    }

    @Override
    public void onGetFeaturedCategories(List<FeaturedCat> featuredCategories) {
        // This is the only success callback that stops the main shimmer and hides the
        // no-connection panel. The page therefore leaves its loading state once featured
        // categories arrive, even while other sections are still pending.
        binding.shimmerViewContainer.setVisibility(View.GONE);
        binding.shimmerViewContainer.stopShimmer();
        binding.connection.noConnection.setVisibility(View.GONE);
        binding.customFeatured.setVisibility(View.VISIBLE);
        binding.customFeatured.setData(featuredCategories, getContext());
    }


    @Override
    public void onFailedFeaturedCategories() {
        binding.shimmerViewContainer.setVisibility(View.GONE);
        binding.shimmerViewContainer.stopShimmer();
        binding.connection.noConnection.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetCases(List<Cases.Data> cases) {
        // cvCases becomes visible only here; on failure it keeps whatever visibility it already
        // had.
        binding.cvCases.setVisibility(View.VISIBLE);
        AdapterRecentCase arc = new AdapterRecentCase(getContext(), cases);
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.casesRecyclerView.setLayoutManager(llm);
        binding.casesRecyclerView.setAdapter(arc);
    }

    @Override
    public void onFailedGetCases() {

    }

    @Override
    public void onItemClick(int position) {

    }
}
