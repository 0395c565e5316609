/*
 * Fetches one page of a herb's gallery from the API in the current app language and reports the
 * outcome to its View. The request is asynchronous. For each call exactly one of the three
 * callbacks runs, chosen from the HTTP result and the size of the returned list.
 */
package com.lantaza.herbs.UI.HerbDetails.GalleryActivity;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.Gallery;
import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.Util.AppController;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GalleryPresenter {
    private View mView;

    GalleryPresenter(View view){

        mView=view;
    }

    public void getGallery(int herbId , int page) {
        ApiServiceInterface apiServiceInterface = ApiClient.getClient().create(ApiServiceInterface.class);
        apiServiceInterface.getHerbGallery(AppController.getInstance().getLang(),herbId,page).enqueue(new Callback<Gallery>() {
            @Override
            public void onResponse(Call<Gallery> call, Response<Gallery> response) {
                // A non-2xx status or a missing body both count as failure, so the view shows its
                // retry state.
                if (!response.isSuccessful() || response.body() == null) {
                    mView.onFailedGetGallery();
                }else if (response.body().getData().isEmpty()){
                    mView.onGetGalleryEmpty();
                }else {
                    List<Gallery.Data> data=response.body().getData();
                    Meta meta=response.body().getMeta();
                    mView.onGetGallery(data,meta);
                }
            }

            @Override
            public void onFailure(Call<Gallery> call, Throwable t) {
                mView.onFailedGetGallery();
            }
        });
    }


    public interface View{
        void onGetGallery(List<Gallery.Data> data,Meta meta);
        void onFailedGetGallery();
        void onGetGalleryEmpty();
    }
}
