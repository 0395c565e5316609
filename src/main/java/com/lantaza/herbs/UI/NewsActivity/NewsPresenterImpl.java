/*
 * Loads one page of news for the current language and passes it to a NewsView. getNews queues an
 * asynchronous request; the reply is either reported as a failure or filtered and delivered
 * together with its paging metadata.
 */
package com.lantaza.herbs.UI.NewsActivity;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.Network.Model.News;
import com.lantaza.herbs.Utilities.AppController;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsPresenterImpl implements NewsPresenter {
    private NewsView mView;

    /**
     * Instantiates a new News presenter impl.
     *
     * @param mView the m view
     */
    public NewsPresenterImpl(NewsView mView) {
        this.mView = mView;
    }

    @Override
    public void getNews(int page) {
        ApiServiceInterface apiService =
                ApiClient.getClient().create(ApiServiceInterface.class);
        Call<News> call = apiService.getNews(AppController.getInstance().getLang(), page);

        call.enqueue(new Callback<News>() {
            @Override
            public void onResponse(Call<News> call, Response<News> response) {
                // Error codes and empty bodies stop here, so the loop below never reads a null
                // body.
                if (!response.isSuccessful() || response.body() == null) {
                    mView.onFailedGetNews();
                    return;
                }
                // Items with a null title are dropped; for example, a page of 10 items with 2
                // untitled ones reaches the view as 8 items, while meta still describes the
                // server's page unchanged.
                List<News.Data> data = new ArrayList<>();
                for (News.Data item : response.body().getData()) {
                    if (item.getTitle() != null) {
                        data.add(item);
                    }
                }
                Meta meta = response.body().getMeta();
                mView.onGetNews(data, meta);
            }

            @Override
            public void onFailure(Call<News> call, Throwable t) {
                mView.onFailedGetNews();
            }
        });
    }
}
