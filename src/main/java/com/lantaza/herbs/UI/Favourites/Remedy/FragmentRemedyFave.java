/*
 * Shows the favourite remedies as an endless-scrolling list backed by FavouritesRemedyPresenter.
 * On inflate it shows a shimmer placeholder, creates the presenter and requests page 1. A result
 * either replaces the list when it is page 1, or is appended after the trailing loading marker is
 * removed. The load-more listener appends a null entry as that marker and bumps page before asking
 * for the next page. On failure a retry panel is shown, and its button re-requests the current
 * page.
 */
package com.lantaza.herbs.UI.Favourites.Remedy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.Network.Model.Remedies;
import com.lantaza.herbs.UI.BaseFragment;
import com.lantaza.herbs.UI.HerbsList.OnLoadMoreListener;
import com.lantaza.herbs.UI.Remedies.AdapterRemedies;
import com.lantaza.herbs.databinding.FragmentFaveBinding;

import java.util.List;

public class FragmentRemedyFave extends BaseFragment implements FavouritesRemedyPresenter.View {


    private FragmentFaveBinding binding;
    private AdapterRemedies adapter;
    /**
     * List passed to the adapter and then edited in place, followed by adapter notify calls; a
     * trailing null marks the loading row.
     */
    private List<Remedies.Data> updatedList;
    private FavouritesRemedyPresenter mPresenter;
    /**
     * Last page requested; set to 1 in intUI and only raised by the load-more listener.
     */
    private int page;

    @Override
    public BaseFragment provideFragment() {
        return new FragmentRemedyFave();
    }

    @Override
    public View onLayoutInflate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFaveBinding.inflate(inflater);

        // Must run before the request below, because it creates mPresenter and sets page.
        intUI();

        mPresenter.getRemedyFavourites(page);
        // Retries the last requested page after restoring the shimmer and hiding the error panel.
        binding.connection.tryAgain.setOnClickListener(view -> {
            binding.shimmerViewContainer2.setVisibility(View.VISIBLE);
            binding.shimmerViewContainer2.startShimmer();
            binding.connection.noConnection.setVisibility(View.GONE);
            mPresenter.getRemedyFavourites(page);

        });

        return binding.getRoot();
    }



    private void intUI() {

        binding.shimmerViewContainer2.setVisibility(View.VISIBLE);
        binding.shimmerViewContainer2.startShimmer();
        mPresenter = new FavouritesRemedyPresenter(this);
        page = 1;

    }


    @Override
    public void onGetRemedyFavourites(List<Remedies.Data> dataList, Meta metaData) {
        // An empty page shows the no-results label, but the list is still set up below.
        if (dataList.isEmpty()) {
            binding.noResults.setVisibility(View.VISIBLE);
        }
        binding.shimmerViewContainer2.setVisibility(View.GONE);
        binding.shimmerViewContainer2.stopShimmer();
        binding.connection.noConnection.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        // The page number from the server, not the local counter, decides the branch. For example,
        // page 1 builds a fresh adapter, while page 2 drops the trailing null marker and adds its
        // items after the existing ones.
        if (metaData.getPagination().getCurrentPage() == 1) {
            updatedList = dataList;
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new AdapterRemedies(binding.recyclerView, getContext(), updatedList);
            binding.recyclerView.setAdapter(adapter);
        } else {
            // Removes the null marker that onLoadMore appended before this page was requested.
            updatedList.remove(updatedList.size() - 1);
            updatedList.addAll(dataList);
            adapter.notifyDataSetChanged();
            adapter.setLoaded();
        }

        // Set again on every result, so the listener reads the latest metaData and its total page
        // count.
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                updatedList.add(null);
                adapter.notifyItemInserted(updatedList.size() - 1);
                // Example: with 3 total pages and page 3 already loaded, no request is made and
                // the marker just added is removed at once.
                if (page < metaData.getPagination().getTotalPages()) {
                    page = page + 1;
                    mPresenter.getRemedyFavourites(page);
                } else {
                    updatedList.remove(updatedList.size() - 1);
                    adapter.notifyDataSetChanged();
                }

            }
        });

    }

    @Override
    public void onFailedRemedyFavourites() {
        // Any list already shown stays in place; only the shimmer is swapped for the retry panel.
        binding.shimmerViewContainer2.setVisibility(View.GONE);
        binding.shimmerViewContainer2.stopShimmer();
        binding.connection.noConnection.setVisibility(View.VISIBLE);
    }

}
