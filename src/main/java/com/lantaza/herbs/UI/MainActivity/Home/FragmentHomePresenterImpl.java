/*
 * Loads the six home-screen sections, each with its own request tagged with the current language:
 * banners, recent remedies, featured categories, recent herbs, counts and slider. Each method
 * enqueues its call and returns at once, so callbacks can arrive in any order, and a failure in
 * one section does not stop the others. For each request the view gets either that section's
 * success callback or its failure callback.
 */
package com.lantaza.herbs.UI.MainActivity.Home;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.Banners;
import com.lantaza.herbs.Network.Model.Counts;
import com.lantaza.herbs.Network.Model.FeaturedCat;
import com.lantaza.herbs.Network.Model.HerbsList;
import com.lantaza.herbs.Network.Model.RemediesRecent;
import com.lantaza.herbs.Network.Model.Slider;
import com.lantaza.herbs.Utilities.AppController;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentHomePresenterImpl implements FragmentHomePresenter {
    /**
     * Set only in the constructor and used by every callback; the presenter holds no other state.
     */
    private FragmentHomeView mView;

    FragmentHomePresenterImpl(FragmentHomeView mView) {
        this.mView = mView;
    }

    /**
     * Banners come wrapped with Meta, unlike the other sections, which return a bare list or a
     * single object.
     */
    @Override
    public void getBanners() {

        ApiServiceInterface apiService = ApiClient.getClient().create(ApiServiceInterface.class);
        Call<Banners> call = apiService.getBanners(AppController.getInstance().getLang());
        call.enqueue(new Callback<Banners>() {
            @Override
            public void onResponse(Call<Banners> call, Response<Banners> response) {
                // Both checks are needed. A success status can still carry no body, for example a
                // 204, and Retrofit leaves the body null on error statuses.
                if (response.isSuccessful() && response.body() != null) {
                    List<Banners.Data> data = response.body().getData();
                    response.body().getMeta();

                    mView.onGetBanners(data);
                } else {
                    mView.onFailedBanners();
                }

            }

            @Override
            public void onFailure(Call<Banners> call, Throwable throwable) {
                // Each onFailure here covers transport errors only. Error statuses arrive in
                // onResponse and are sent to the same failure callback there.
                mView.onFailedBanners();
            }
        });
    }

    /**
     * Recent remedies come back as a bare list, so the body itself is what the view receives.
     */
    @Override
    public void getRemediesRecent() {
        ApiServiceInterface apiService = ApiClient.getClient().create(ApiServiceInterface.class);
        Call<List<RemediesRecent>> call = apiService.getRemediesRecent(AppController.getInstance().getLang());
        call.enqueue(new Callback<List<RemediesRecent>>() {
            @Override
            public void onResponse(Call<List<RemediesRecent>> call, Response<List<RemediesRecent>> response) {

                // The body is read once into a local, so the null check and the callback use the
                // same reference.
                List<RemediesRecent> recent = response.body();
                if (response.isSuccessful() && recent != null) {
                    mView.onGetRemediesRecent(recent);
                } else {
                    mView.onFailedRemediesRecent();
                }

            }

            @Override
            public void onFailure(Call<List<RemediesRecent>> call, Throwable throwable) {
                mView.onFailedRemediesRecent();
            }
        });
    }

    /**
     * Featured categories also arrive as a bare list, handled the same way as recent remedies.
     */
    @Override
    public void getFeaturedCategories() {

        ApiServiceInterface apiService = ApiClient.getClient().create(ApiServiceInterface.class);
        Call<List<FeaturedCat>> call = apiService.getFeaturedCategory(AppController.getInstance().getLang());
        call.enqueue(new Callback<List<FeaturedCat>>() {
            @Override
            public void onResponse(Call<List<FeaturedCat>> call, Response<List<FeaturedCat>> response) {

                List<FeaturedCat> featuredCats = response.body();
                // An empty list counts as success and is passed on. Only an error status or a null
                // body goes to the failure callback.
                if (response.isSuccessful() && featuredCats != null) {
                    mView.onGetFeaturedCategories(featuredCats);
                } else {
                    mView.onFailedFeaturedCategories();
                }

            }

            @Override
            public void onFailure(Call<List<FeaturedCat>> call, Throwable throwable) {
                mView.onFailedFeaturedCategories();
            }
        });
    }

    /**
     * Recent herbs use the same HerbsList type as the category listing but carry no paging Meta.
     */
    @Override
    public void getRecentHerbs() {
        ApiServiceInterface apiService = ApiClient.getClient().create(ApiServiceInterface.class);
        Call<List<HerbsList>> call = apiService.getRecentHerbs(AppController.getInstance().getLang());
        call.enqueue(new Callback<List<HerbsList>>() {
            @Override
            public void onResponse(Call<List<HerbsList>> call, Response<List<HerbsList>> response) {

                List<HerbsList> herbs = response.body();
                // A successful empty list reaches onGetRecentHerbs, so the view must handle zero
                // items.
                if (response.isSuccessful() && herbs != null) {
                    mView.onGetRecentHerbs(herbs);
                } else {
                    mView.onFailedRecentHerbs();
                }

            }

            @Override
            public void onFailure(Call<List<HerbsList>> call, Throwable throwable) {
                mView.onFailedRecentHerbs();
            }
        });
    }

    /**
     * Counts arrive as a single object rather than a list.
     */
    @Override
    public void getCounts() {
        ApiServiceInterface apiService = ApiClient.getClient().create(ApiServiceInterface.class);
        Call<Counts> call = apiService.getCounts(AppController.getInstance().getLang());
        call.enqueue(new Callback<Counts>() {
            @Override
            public void onResponse(Call<Counts> call, Response<Counts> response) {

                if (response.isSuccessful() && response.body() != null) {
                    // The counts object is passed to the view unchanged.
                    mView.onGetCounts(response.body());
                } else {
                    mView.onFailedCounts();
                }
            }

            @Override
            public void onFailure(Call<Counts> call, Throwable throwable) {

                mView.onFailedCounts();
            }
        });
    }

    /**
     * The slider follows the same rules as the list sections: a success status and a non-null body
     * are required.
     */
    @Override
    public void getSlider() {

        ApiServiceInterface apiService = ApiClient.getClient().create(ApiServiceInterface.class);
        Call<List<Slider>> call = apiService.getSlider(AppController.getInstance().getLang());
        call.enqueue(new Callback<List<Slider>>() {
            @Override
            public void onResponse(Call<List<Slider>> call, Response<List<Slider>> response) {


                if (response.isSuccessful() && response.body() != null) {
                    // An empty slider list still goes to onGetSlider, not to onFailedSlider.
                    mView.onGetSlider(response.body());
                } else {
                    mView.onFailedSlider();
                }
            }

            @Override
            public void onFailure(Call<List<Slider>> call, Throwable throwable) {

                mView.onFailedSlider();
            }
        });


    }
}
