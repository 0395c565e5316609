/*
 * Shows the newest herbs as a two-column grid and loads more pages as the user scrolls. The
 * presenter is asked for page 1 when the view is inflated, and it answers through onGetHerbsByCat
 * or onFailedGetHerbsByCat. A page-1 answer builds a fresh adapter around the received list, and
 * later pages are appended to that same list. Load-more requests come from the adapter listener,
 * which is set again on each answer so it reads the newest pagination metadata, and page holds the
 * last page requested.
 */
package com.lantaza.herbs.UI.MainActivity.Newest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lantaza.herbs.Network.Model.HerbsList;
import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.UI.BaseFragment;
import com.lantaza.herbs.UI.HerbsList.AdapterHerbGridView;
import com.lantaza.herbs.UI.HerbsList.HerbsPresenter;
import com.lantaza.herbs.UI.HerbsList.OnLoadMoreListener;
import com.lantaza.herbs.databinding.FragmentNewestBinding;

import java.util.List;

public class FragmentNewest extends BaseFragment implements HerbsPresenter.View {

    private FragmentNewestBinding binding;
    private HerbsPresenter mPresenter;
    private AdapterHerbGridView adapter;
    /**
     * Last page asked for; intUI sets it to 1 and onLoadMore is the one place that raises it,
     * before each further request.
     */
    private int page;
    private List<HerbsList> updatedList;

    @Override
    public BaseFragment provideFragment() {
        return new FragmentNewest();
    }

    @Override
    public View onLayoutInflate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewestBinding.inflate(inflater);
        // intUI has to run first, because it creates mPresenter and sets page to 1 before the
        // request below uses both.
        intUI();
        mPresenter.getHerbsByCategory("", "newest", page);
        // Retry asks again for the current page, so a failed later page is retried rather than
        // starting over from page 1.
        binding.connection.tryAgain.setOnClickListener(v -> {
            binding.shimmerViewContainer.setVisibility(View.VISIBLE);
            binding.shimmerViewContainer.startShimmer();
            binding.connection.noConnection.setVisibility(View.GONE);
            mPresenter.getHerbsByCategory("", "newest", page);
        });
        return binding.getRoot();
    }


    private void intUI() {
        binding.shimmerViewContainer.setVisibility(View.VISIBLE);
        binding.shimmerViewContainer.startShimmer();
        binding.mCustomToolbar.setupToolbar(getActivity(), "");
        mPresenter = new HerbsPresenter(this);
        page = 1;

    }

    @Override
    public void onGetHerbsByCat(List<HerbsList> updatedList, Meta metaData) {
        binding.shimmerViewContainer.setVisibility(View.GONE);
        binding.shimmerViewContainer.stopShimmer();
        binding.connection.noConnection.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        // Page 1 replaces everything: the received list becomes the kept list and a new adapter is
        // made, so a retry that lands on page 1 rebuilds the grid instead of duplicating rows.
        if (metaData.getPagination().getCurrentPage() == 1) {
            this.updatedList = updatedList;
            GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
            binding.recyclerView.setLayoutManager(manager);
            adapter = new AdapterHerbGridView(binding.recyclerView, getActivity(), this.updatedList);
            binding.recyclerView.setAdapter(adapter);
        } else {
            // drop the loading placeholder before appending the next page
            this.updatedList.remove(this.updatedList.size() - 1);
            this.updatedList.addAll(updatedList);
            adapter.notifyDataSetChanged();
            adapter.setLoaded();
        }

        // This is set again on every response so the closure's metaData carries the latest total
        // page count.
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // null item shows the loading footer
                FragmentNewest.this.updatedList.add(null);
                adapter.notifyItemInserted(FragmentNewest.this.updatedList.size() - 1);
                // With 3 total pages, page 2 here leads to a request for page 3; at page 3 there
                // is nothing more, so the placeholder just added is taken out again.
                if (page < metaData.getPagination().getTotalPages()) {
                    page++;
                    mPresenter.getHerbsByCategory("", "newest", page);
                } else {
                    FragmentNewest.this.updatedList.remove(FragmentNewest.this.updatedList.size() - 1);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onFailedGetHerbsByCat() {
        binding.shimmerViewContainer.setVisibility(View.GONE);
        binding.shimmerViewContainer.stopShimmer();
        binding.recyclerView.setVisibility(View.GONE);
        binding.connection.noConnection.setVisibility(View.VISIBLE);
    }


}
