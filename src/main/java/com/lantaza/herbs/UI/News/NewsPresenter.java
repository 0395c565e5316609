/*
 * Requests one page of news in the current app language. Only entries that have a title are passed
 * to the view, together with the paging metadata. A failed request, an error status or a missing
 * body ends in onFailedGetNews instead.
 */
package com.lantaza.herbs.UI.News;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.Network.Model.News;
import com.lantaza.herbs.Util.AppController;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsPresenter {

    private View mView;

    public NewsPresenter(View view) {
        mView = view;
    }

    public interface View {
        void onGetNews(List<News.Data> items, Meta mMeta);

        void onFailedGetNews();
    }

    public void getNews(int page) {
        ApiServiceInterface service =
                ApiClient.getClient().create(ApiServiceInterface.class);

        // The page number is sent as given; NewsActivity starts at 1.
        retrofit2.Call<News> call = service.getNews(AppController.getInstance().getLang(), page);

        call.enqueue(new Callback<News>() {
            @Override
            public void onResponse(Call<News> call, Response<News> response) {
                // Error statuses carry no body and are reported as a failure, like onFailure.
                if (!response.isSuccessful() || response.body() == null) {
                    mView.onFailedGetNews();
                    return;
                }
                List<News.Data> items = new ArrayList<>();
                // Untitled entries are dropped, so a page passed on may be shorter than the
                // server's; if every title is missing, onGetNews still runs with an empty list.
                for (News.Data data : response.body().getData()) {
                    if (data.getTitle() == null) {
                        continue;
                    }
                    items.add(data);
                }
                // The metadata passes through unchanged; NewsActivity reads the current and total
                // page numbers from it.
                Meta meta = response.body().getMeta();
                mView.onGetNews(items, meta);
            }

            @Override
            public void onFailure(Call<News> call, Throwable t) {
                mView.onFailedGetNews();
            }
        });
    }
}
