/*
 * Shows remedies in a RecyclerView with endless scrolling, where a null entry in the list stands
 * for a loading row. The constructor attaches a scroll listener that asks the registered
 * OnLoadMoreListener for more data once the user nears the end. It then blocks further requests
 * until setLoaded() is called. The list object is shared with the caller, who adds or removes
 * entries and notifies the adapter; the adapter itself only reads it.
 */
package com.lantaza.herbs.UI.RemediesActivity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lantaza.herbs.Network.Model.Remedies;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.HerbsActivity.OnLoadMoreListener;
import com.lantaza.herbs.UI.RemedyDetails.RemedyDetailsActivity;
import com.lantaza.herbs.Utilities.Constants;

import java.util.List;

public class AdapterRemedies extends RecyclerView.Adapter {

    /**
     * Row kinds: a real remedy versus the null placeholder shown while the next page loads.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private OnLoadMoreListener onLoadMoreListener;

    /**
     * True from the moment a load is requested until setLoaded(); it keeps repeated scroll events
     * from firing several requests.
     */
    private boolean isLoading;
    /**
     * How close, in rows, the last visible row must come to the end before a load is requested.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    private List<Remedies.Data> mNewsList;

    private Context mContext;

    public AdapterRemedies(RecyclerView recyclerView, Context mContext, List<Remedies.Data> mItemList) {
        this.mNewsList = mItemList;
        this.mContext = mContext;

        // Assumes the RecyclerView already has a LinearLayoutManager; the cast fails otherwise.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Removes listeners left by an earlier adapter on the same RecyclerView, so only this
        // adapter's flag and listener react to scrolling.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Example: with 20 rows and row 15 last visible, 20 <= 15 + 5 holds and a load is
                // requested; with row 14 last visible it does not.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    // The flag is set even when no listener is registered, so with no later
                    // setLoaded() no request is made on later scrolls.
                    isLoading = true;
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return mNewsList == null ? 0 : mNewsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the loading placeholder.
        return mNewsList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof AdapterRemedies.newsViewHolder) {

            // Rows whose remedy has no name are skipped: no image, title or click handler is set
            // for them.
            if (mNewsList.get(position).getName() == null) {
                return;
            }
            // Glide is given the application context, so the image request is not tied to this
            // screen's lifecycle.
            Glide.with(mContext.getApplicationContext()).asBitmap().load(mNewsList.get(position).getImagePath()).into(((newsViewHolder) holder).item_img);

            ((newsViewHolder) holder).item_title.setText(mNewsList.get(position).getName());

            ((newsViewHolder) holder).item_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The details screen gets the remedy's id and name under the news extra keys.
                    Intent intent = new Intent(mContext.getApplicationContext(), RemedyDetailsActivity.class);
                    intent.putExtra(Constants.INTENT_NEWS_ID,mNewsList.get(position).getId());
                    intent.putExtra(Constants.INTENT_NEWS_TITLE,mNewsList.get(position).getName());
                    mContext.startActivity(intent);

                }
            });


        } else if (holder instanceof AdapterRemedies.LoadingViewHolder) {
            ((LoadingViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        if (i == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_remedies, viewGroup, false);
            return new newsViewHolder(view);
        } else if (i == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false);
            return new LoadingViewHolder(view);
        }
        return null;
    }

    static class newsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_img)
        ImageView item_img;

        @BindView(R.id.item_title)
        TextView item_title;


        newsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * The owner calls this after adding a requested page, which re-enables the scroll trigger.
     */
    public void setLoaded() {
        isLoading = false;
    }
    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.onLoadMoreListener = mOnLoadMoreListener;
    }
}
