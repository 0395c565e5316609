/*
 * Submits a password change for the signed-in user and forwards the result to a view. The access
 * token is read from AppController at call time and sent as a bearer header. Success is decided by
 * mapping the HTTP code through HttpStatusCodes rather than by response.isSuccessful().
 */
package com.lantaza.herbs.UI.ChangePassActivity;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.Users.ApiResponse;
import com.lantaza.herbs.Utilities.AppController;
import com.lantaza.herbs.Utilities.HttpStatusCodes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ChangePassPresenterImpl implements ChangePassPresenter {

    private ChangePassView mView;

    public ChangePassPresenterImpl(ChangePassView view){
        mView=view;
    }


    @Override
    public void changePass(String oldPass, String newPass, String confirmPass) {
        ApiServiceInterface asi= ApiClient.getClient().create(ApiServiceInterface.class);
        // The three password strings are sent exactly as given, with no local check that the new
        // and confirm values match.
        asi.changePassword("Bearer "+ AppController.getInstance().getAccessToken(),oldPass,newPass,confirmPass)
                .enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                        // Only a mapped status text equal to "Success" counts as success. Any
                        // other text sends the HTTP reason phrase to the view and logs the mapped
                        // text.
                        if (HttpStatusCodes.getStatusMsg(response.code()).equals("Success")){
                            mView.onSuccessChangePass();
                        }else {
                            mView.onFailedChangePass(response.message());
                            Timber.e(HttpStatusCodes.getStatusMsg(response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                        // Network or conversion errors pass the throwable's message on, and
                        // Throwable.getMessage can be null.
                        mView.onFailedChangePass(t.getMessage());
                    }
                });

    }
}
