/*
 * Fetches the home screen's data from the API and reports each result to the View it was built
 * with. Every get method follows one pattern: create the service from ApiClient, build a call
 * carrying the language from AppController, and enqueue it so it runs asynchronously. A successful
 * HTTP response goes to the matching onGet callback, while a non-2xx status or a transport failure
 * goes to the matching onFailed callback. Requests are independent and may complete in any order.
 */
package com.lantaza.herbs.UI.MainActivity.Home;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.Banners;
import com.lantaza.herbs.Network.Model.Cases;
import com.lantaza.herbs.Network.Model.Counts;
import com.lantaza.herbs.Network.Model.FeaturedCat;
import com.lantaza.herbs.Network.Model.HerbsList;
import com.lantaza.herbs.Network.Model.RemediesRecent;
import com.lantaza.herbs.Network.Model.Slider;
import com.lantaza.herbs.Util.AppController;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentHomePresenter {

    /**
     * Receives every result; it is set once at construction and never replaced.
     */
    private View mView;

    /**
     * The constructor is package-private, so only classes in this package, such as FragmentHome,
     * can create presenters.
     */
    FragmentHomePresenter(View view) {
        this.mView = view;
    }

    public void getRecentHerbs() {
        ApiServiceInterface serviceInterface =
                ApiClient.getClient().create(ApiServiceInterface.class);
        // The language from AppController is sent with every request in this class.
        Call<List<HerbsList>> call = serviceInterface.getRecentHerbs(AppController.getInstance().getLang());
        call.enqueue(new Callback<List<HerbsList>>() {
            @Override
            public void onResponse(Call<List<HerbsList>> call, Response<List<HerbsList>> response) {
                // isSuccessful is true for status codes 200 to 299. The body is then passed
                // through as it is, and any other status is treated as a failure.
                if (response.isSuccessful()) {
                    mView.onGetRecentHerbs(response.body());
                } else {
                    mView.onFailedRecentHerbs();
                }
            }

            @Override
            public void onFailure(Call<List<HerbsList>> call, Throwable t) {
                // Network errors and response conversion errors arrive here instead of in
                // onResponse.
                mView.onFailedRecentHerbs();
            }
        });
    }


    public void getSlider() {
        ApiServiceInterface serviceInterface =
                ApiClient.getClient().create(ApiServiceInterface.class);
        // Follows the same flow as getRecentHerbs and reports to the slider pair; the fragment
        // uses onFailedSlider to show its retry panel.
        Call<List<Slider>> call = serviceInterface.getSlider(AppController.getInstance().getLang());
        call.enqueue(new Callback<List<Slider>>() {
            @Override
            public void onResponse(Call<List<Slider>> call, Response<List<Slider>> response) {
                if (response.isSuccessful()) {
                    mView.onGetSlider(response.body());
                } else {
                    mView.onFailedSlider();
                }
            }

            @Override
            public void onFailure(Call<List<Slider>> call, Throwable t) {
                mView.onFailedSlider();
            }
        });
    }


    public void getCounts() {
        ApiServiceInterface serviceInterface =
                ApiClient.getClient().create(ApiServiceInterface.class);
        // Counts is a single object rather than a list, but success and failure are routed the
        // same way.
        Call<Counts> call = serviceInterface.getCounts(AppController.getInstance().getLang());
        call.enqueue(new Callback<Counts>() {
            @Override
            public void onResponse(Call<Counts> call, Response<Counts> response) {
                if (response.isSuccessful()) {
                    mView.onGetCounts(response.body());
                } else {
                    mView.onFailedCounts();
                }
            }

            @Override
            public void onFailure(Call<Counts> call, Throwable t) {
                mView.onFailedCounts();
            }
        });
    }

    public void getRemediesRecent() {
        ApiServiceInterface serviceInterface =
                ApiClient.getClient().create(ApiServiceInterface.class);
        // Reports to the recent-remedies pair, whose failure side the fragment leaves empty.
        Call<List<RemediesRecent>> call = serviceInterface.getRemediesRecent(AppController.getInstance().getLang());
        call.enqueue(new Callback<List<RemediesRecent>>() {
            @Override
            public void onResponse(Call<List<RemediesRecent>> call, Response<List<RemediesRecent>> response) {
                if (response.isSuccessful()) {
                    mView.onGetRemediesRecent(response.body());
                } else {
                    mView.onFailedRemediesRecent();
                }
            }

            @Override
            public void onFailure(Call<List<RemediesRecent>> call, Throwable t) {
                mView.onFailedRemediesRecent();
            }
        });
    }

    public void getFeaturedCategories() {
        ApiServiceInterface serviceInterface =
                ApiClient.getClient().create(ApiServiceInterface.class);
        Call<List<FeaturedCat>> call =
                serviceInterface.getFeaturedCategory(AppController.getInstance().getLang());
        call.enqueue(new Callback<List<FeaturedCat>>() {
            @Override
            public void onResponse(Call<List<FeaturedCat>> call, Response<List<FeaturedCat>> response) {
                if (response.isSuccessful()) {
                    mView.onGetFeaturedCategories(response.body());
                } else {
                    mView.onFailedFeaturedCategories();
                }
            }

            @Override
            public void onFailure(Call<List<FeaturedCat>> call, Throwable t) {
                mView.onFailedFeaturedCategories();
            }
        });
    }

    public void getBanners() {
        ApiServiceInterface serviceInterface =
                ApiClient.getClient().create(ApiServiceInterface.class);
        // Unlike the list endpoints, banners arrive wrapped in a Banners object.
        Call<Banners> call =
                serviceInterface.getBanners(AppController.getInstance().getLang());
        call.enqueue(new Callback<Banners>() {
            @Override
            public void onResponse(Call<Banners> call, Response<Banners> response) {
                if (response.isSuccessful()) {
                    // Only the data list inside the Banners wrapper reaches the view, which is why
                    // the View contract takes List<Banners.Data> rather than Banners.
                    mView.onGetBanners(response.body().getData());
                } else {
                    mView.onFailedBanners();
                }
            }

            @Override
            public void onFailure(Call<Banners> call, Throwable t) {
                mView.onFailedBanners();
            }
        });
    }

    /**
     * Callbacks come in success/failure pairs, one pair per request. FragmentHome implements them,
     * and each get method calls only its own pair.
     */
    public interface View {

        void onGetRecentHerbs(List<HerbsList> herbs);

        void onFailedRecentHerbs();

        void onGetSlider(List<Slider> response);

        void onFailedSlider();

        void onGetCounts(Counts response);

        void onFailedCounts();

        void onGetBanners(List<Banners.Data> banners);

        void onFailedBanners();

        void onGetRemediesRecent(List<RemediesRecent> remedies);

        void onFailedRemediesRecent();

        void onGetFeaturedCategories(List<FeaturedCat> featuredCategories);

        void onFailedFeaturedCategories();

        void onGetCases(List<Cases.Data> cases);

        void onFailedGetCases();

    }

    /**
     * page is passed to getCasesList as its second argument; the home screen passes 1.
     */
    public void getCases(int page) {
        ApiServiceInterface serviceInterface =
                ApiClient.getClient().create(ApiServiceInterface.class);
        // getCasesList also takes a third argument, which this presenter leaves null.
        Call<Cases> call =
                serviceInterface.getCasesList(AppController.getInstance().getLang(), page, null);
        call.enqueue(new Callback<Cases>() {
            @Override
            public void onResponse(Call<Cases> call, Response<Cases> response) {
                // Unlike the other requests, a successful status with a null body also goes to
                // onFailedGetCases, so onGetCases is only called with data from a non-null body.
                if (response.isSuccessful() && response.body() != null) {
                    mView.onGetCases(response.body().getData());
                } else {
                    mView.onFailedGetCases();
                }
            }

            @Override
            public void onFailure(Call<Cases> call, Throwable t) {
                mView.onFailedGetCases();
            }
        });
    }
}
