/*
 * Shows the user's favourite herbs in a two-column grid with scroll-triggered paging, a shimmer
 * while loading and a retry view on failure. On inflation it requests page 1 from
 * FavouritesHerbPresenter. onGetHerbFavourites creates the adapter for the first page and appends
 * later pages to the same list. The load-more listener adds a null placeholder and then either
 * requests the next page or, once page reaches the total, removes the placeholder again.
 */
package com.lantaza.herbs.UI.Favourites.Herb;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lantaza.herbs.Network.Model.HerbsList;
import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.UI.BaseFragment;
import com.lantaza.herbs.UI.HerbsList.AdapterHerbGridView;
import com.lantaza.herbs.UI.HerbsList.OnLoadMoreListener;
import com.lantaza.herbs.databinding.FragmentFaveBinding;

import java.util.List;

public class FragmentHerbFave extends BaseFragment implements FavouritesHerbPresenter.View {
    private FragmentFaveBinding binding;
    private FavouritesHerbPresenter mPresenter;
    private AdapterHerbGridView adapter;
    private GridLayoutManager gridLayoutManager;
    private int page;
    /**
     * Holds the first page's list from the response; later pages are appended to it in place.
     */
    private List<HerbsList> updatedList;

    @Override
    public BaseFragment provideFragment() {
        return new FragmentHerbFave();
    }

    @Override
    public View onLayoutInflate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFaveBinding.inflate(inflater);
        intUI();
        mPresenter.getHerbsFavourites(page);

        // Re-requests the current page value, which may already be past 1 if a later page failed.
        binding.connection.tryAgain.setOnClickListener(view -> {
            binding.shimmerViewContainer.setVisibility(View.VISIBLE);
            binding.shimmerViewContainer.startShimmer();
            binding.connection.noConnection.setVisibility(View.GONE);
            mPresenter.getHerbsFavourites(page);
        });
        return binding.getRoot();
    }

    /**
     * Must run before any request, because it creates the presenter and sets page to 1.
     */
    private void intUI() {
        binding.shimmerViewContainer.setVisibility(View.VISIBLE);
        binding.shimmerViewContainer.startShimmer();
        mPresenter = new FavouritesHerbPresenter(this);
        page = 1;
    }

    @Override
    public void onGetHerbFavourites(List<HerbsList> herbs, Meta metaData) {
        //        no results view
        if (herbs.isEmpty())
            binding.noResults.setVisibility(View.VISIBLE);

        binding.shimmerViewContainer.setVisibility(View.GONE);
        binding.shimmerViewContainer.stopShimmer();
        binding.connection.noConnection.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        // The server's paging metadata, not the local page field, decides whether the grid is
        // rebuilt.
        if (metaData.getPagination().getCurrentPage().equals(1)) {
            updatedList = herbs;
            gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            binding.recyclerView.setLayoutManager(gridLayoutManager);
            adapter = new AdapterHerbGridView(binding.recyclerView, getActivity(), updatedList);
            binding.recyclerView.setAdapter(adapter);
        } else {
            // Removes the placeholder that onLoadMore left at the end before appending.
            updatedList.remove(updatedList.size() - 1);
            updatedList.addAll(herbs);
            adapter.notifyDataSetChanged();
            adapter.setLoaded();
        }
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                updatedList.add(null);
                adapter.notifyItemInserted(updatedList.size() - 1);
                // metaData is the one captured from the latest response, so the total page count
                // is refreshed with each page.
                if (page < metaData.getPagination().getTotalPages()) {
                    page++;
                    mPresenter.getHerbsFavourites(page);
                } else {
                    updatedList.remove(updatedList.size() - 1);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onFailedHerbFavourites() {
        binding.shimmerViewContainer.setVisibility(View.GONE);
        binding.shimmerViewContainer.stopShimmer();
        binding.connection.noConnection.setVisibility(View.VISIBLE);
    }
}
