/*
 * Lists news in pages. Page 1 is requested on create, and later pages are requested through the
 * adapter's load-more hook until the server's total page count is reached. A page 1 response
 * builds a new list, layout manager and adapter. Later pages replace the trailing loading
 * placeholder with their items and clear the adapter's loading flag. A failure shows a retry view
 * that requests the current page again, and when the screen was opened from a notification,
 * leaving it starts MainActivity first.
 */
package com.lantaza.herbs.UI.News;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.Network.Model.News;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.BaseActivity;
import com.lantaza.herbs.UI.MainActivity.MainActivity;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.databinding.ActivityRecyclerBinding;

import java.util.List;

public class NewsActivity extends BaseActivity implements NewsPresenter.View {
    List<News.Data> updatedList;
    private ActivityRecyclerBinding binding;
    private AdapterNews adapterNews;
    int page;
    NewsPresenter mPresenter;
    boolean hasNotification;
    int newsID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecyclerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // intUI must run before the first request because it creates mPresenter and sets page to
        // 1.
        intUI();
        mPresenter.getNews(page);
        binding.connection.tryAgain.setOnClickListener(view -> {
            binding.shimmerViewContainer.setVisibility(View.VISIBLE);
            binding.shimmerViewContainer.startShimmer();
            binding.connection.noConnection.setVisibility(View.GONE);
            mPresenter.getNews(page);
        });

        // hasNotification is only set when the extra is true, and it decides whether leaving
        // starts MainActivity.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().getBoolean(Constants.INTENT_HAS_NOTIFICATION)) {
                hasNotification = getIntent().getExtras().getBoolean(Constants.INTENT_HAS_NOTIFICATION);
                newsID = getIntent().getExtras().getInt(Constants.INTENT_ID);
            }
        }
    }

    private void intUI() {
        binding.shimmerViewContainer.setVisibility(View.VISIBLE);
        binding.shimmerViewContainer.startShimmer();
        binding.mCustomToolbar.setupToolbar(this, getResources().getString(R.string.title_news));
        showAd(binding.ad);
        page = 1;
        mPresenter = new NewsPresenter(this);
        // Each creation of this screen adds one to the app-wide pop count.
        AppController.getInstance().setPopCount(AppController.getInstance().getPopCount() + 1);
    }

    @Override
    public void onGetNews(List<News.Data> items, Meta meta) {
        binding.shimmerViewContainer.setVisibility(View.GONE);
        binding.shimmerViewContainer.stopShimmer();
        binding.connection.noConnection.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        // The server's reported page decides between rebuilding and appending, so any page 1
        // response, including a retry, replaces the adapter and its list.
        if (meta.getPagination().getCurrentPage().intValue() == 1) {
            updatedList = items;
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapterNews = new AdapterNews(binding.recyclerView, this, updatedList);
            binding.recyclerView.setAdapter(adapterNews);
        } else {
            //Remove loading item
            updatedList.remove(updatedList.size() - 1);
            // The entry removed above is the null placeholder the load-more hook added before
            // requesting this page.
            updatedList.addAll(items);
            adapterNews.notifyDataSetChanged();
            // Clearing the flag after notifying lets the scroll listener trigger the next page.
            adapterNews.setLoaded();
        }

        //Load more data for reyclerview
        adapterNews.setOnLoadMoreListener(() -> {
            //Add loading progress view
            updatedList.add(null);
            // This listener is set again after every response, so the total page count it reads
            // comes from the latest page.
            adapterNews.notifyItemInserted(updatedList.size() - 1);
            // page counts pages already requested: with 3 total pages, scrolling to the end
            // fetches 2 and then 3, after which the placeholder just added is removed again at
            // once.
            if ((page < meta.getPagination().getTotalPages())) {
                page++;
                mPresenter.getNews(page);
            } else {
                //Remove loading item
                updatedList.remove(updatedList.size() - 1);
                // setLoaded is not called here, so the adapter stops asking for more after the
                // last page.
                adapterNews.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onFailedGetNews() {
        binding.shimmerViewContainer.setVisibility(View.GONE);
        binding.shimmerViewContainer.stopShimmer();
        binding.connection.noConnection.setVisibility(View.VISIBLE);
        // The list is hidden rather than cleared, so a later successful retry shows it again.
        binding.recyclerView.setVisibility(View.GONE);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // FLAG_ACTIVITY_CLEAR_TOP brings up MainActivity and clears any activities above an
        // existing instance of it.
        if (hasNotification) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        showPopup();
        super.onBackPressed();
    }

    /**
     * Matches onBackPressed but ends the screen with finish.
     */
    public void btnBack(View view) {
        if (hasNotification) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        showPopup();
        finish();
    }
}
