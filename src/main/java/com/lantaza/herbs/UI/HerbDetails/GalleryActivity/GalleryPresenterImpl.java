/*
 * Fetches one page of a herb's gallery from the API and hands the result to a GalleryView. The
 * call is enqueued, so getGallery returns at once, and the view later gets either onGetGallery or
 * onFailedGetGallery.
 */
package com.lantaza.herbs.UI.HerbDetails.GalleryActivity;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.Gallery;
import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.Utilities.AppController;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GalleryPresenterImpl implements GalleryPresenter{
    /**
     * Receives every outcome and is set only in the constructor.
     */
    private GalleryView mView;

     GalleryPresenterImpl(GalleryView mView) {
        this.mView = mView;
    }

    @Override
    public void getGallery(int id, int page) {
        ApiServiceInterface apiService = ApiClient.getClient().create(ApiServiceInterface.class);
        // The current language from AppController is sent along with the herb id and page number.
        Call<Gallery> call = apiService.getHerbGallery(AppController.getInstance().getLang(),id,page);
        call.enqueue(new Callback<Gallery>() {
            @Override
            public void onResponse(Call<Gallery> call, Response<Gallery> response) {
                // An error status or a missing body stops here, so onGetGallery never gets null
                // data from a null body.
                if (!response.isSuccessful() || response.body() == null) {
                    mView.onFailedGetGallery();
                    return;
                }
                List<Gallery.Data> data = response.body().getData();
                Meta meta = response.body().getMeta();
                mView.onGetGallery(data,meta);
            }

            @Override
            public void onFailure(Call<Gallery> call, Throwable throwable) {
                mView.onFailedGetGallery();
            }
        });


    }
}
