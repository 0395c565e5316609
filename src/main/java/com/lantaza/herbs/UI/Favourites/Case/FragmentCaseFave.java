/*
 * Shows the user's favourite cases in a two-column grid that loads more pages as the user scrolls,
 * with a shimmer while loading and a retry view on failure. On inflation the fragment asks
 * FavouritesCasePresenter for page 1. Each answer comes back through onGetCaseFavourites, which
 * builds the adapter for the first page and appends later pages to the same list. A null entry
 * added by the load-more listener marks a pending page; it is removed when that page arrives or
 * when no pages remain. Tapping an item opens CaseDetailsActivity for that case.
 */
package com.lantaza.herbs.UI.Favourites.Case;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lantaza.herbs.Network.Model.Cases;
import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.UI.BaseFragment;
import com.lantaza.herbs.UI.CaseDetails.CaseDetailsActivity;
import com.lantaza.herbs.UI.Cases.AdapterCases;
import com.lantaza.herbs.UI.HerbsList.OnLoadMoreListener;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.databinding.FragmentFaveBinding;

import java.util.List;

public class FragmentCaseFave extends BaseFragment implements FavouritesCasePresenter.View, AdapterCases.OnItemClickListener {
    private FragmentFaveBinding binding;
    private FavouritesCasePresenter mPresenter;
    private AdapterCases adapter;
    private List<Cases.Data> updatedList;
    /**
     * The last page requested. intUI sets it to 1, and only the load-more listener raises it.
     */
    private int page;
    GridLayoutManager gridLayoutManager;

    @Override
    public BaseFragment provideFragment() {
        return new FragmentCaseFave();
    }

    @Override
    public View onLayoutInflate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFaveBinding.inflate(inflater);
        intUI();
        mPresenter.getCaseFavourites(page);

        // Retries the page number last requested, so a failed later page is asked for again
        // instead of page 1.
        binding.connection.tryAgain.setOnClickListener(view -> {
            binding.shimmerViewContainer.setVisibility(View.VISIBLE);
            binding.shimmerViewContainer.startShimmer();
            binding.connection.noConnection.setVisibility(View.GONE);
            mPresenter.getCaseFavourites(page);
        });

        return binding.getRoot();
    }

    private void intUI() {
        binding.shimmerViewContainer.setVisibility(View.VISIBLE);
        binding.shimmerViewContainer.startShimmer();
        mPresenter = new FavouritesCasePresenter(this);
        page = 1;
    }

    @Override
    public void onGetCaseFavourites(List<Cases.Data> cases, Meta metaData) {
        //        no results view
        if (cases.isEmpty())
            binding.noResults.setVisibility(View.VISIBLE);

        binding.shimmerViewContainer.setVisibility(View.GONE);
        binding.shimmerViewContainer.stopShimmer();
        binding.connection.noConnection.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        // A first page replaces everything and creates the grid and adapter. Any later page relies
        // on the adapter made for an earlier first page.
        if (metaData.getPagination().getCurrentPage().equals(1)) {
            updatedList = cases;

            gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            binding.recyclerView.setLayoutManager(gridLayoutManager);
            adapter = new AdapterCases(binding.recyclerView, getContext(), updatedList, this);
            binding.recyclerView.setAdapter(adapter);
        } else {
            // Drops the null placeholder that onLoadMore added before the new items are appended.
            updatedList.remove(updatedList.size() - 1);
            updatedList.addAll(cases);
            adapter.notifyDataSetChanged();
            adapter.setLoaded();
        }
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                updatedList.add(null);
                adapter.notifyItemInserted(updatedList.size() - 1);
                // Example with 3 total pages: at page 1 this requests page 2, and at page 2 it
                // requests page 3. At page 3 it only removes the placeholder it just added.
                if (page < metaData.getPagination().getTotalPages()) {
                    page++;
                    mPresenter.getCaseFavourites(page);
                } else {
                    updatedList.remove(updatedList.size() - 1);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onFailedCasesFavourites() {
        binding.shimmerViewContainer.setVisibility(View.GONE);
        binding.shimmerViewContainer.stopShimmer();
        binding.connection.noConnection.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(int position) {
        Intent i = new Intent(getActivity(), CaseDetailsActivity.class);
        // position indexes updatedList, which holds every page loaded so far.
        i.putExtra(Constants.INTENT_ID, updatedList.get(position).getId());
        i.putExtra(Constants.INTENT_NAME, updatedList.get(position).getName());
        startActivity(i);
    }
}
