/*
 * Links the account screen to the logout API. getAccount simply calls the view back at once.
 * signOut sends the stored access token through Retrofit and reports the outcome to the view. The
 * stored user and token are cleared only when the response body's message is exactly "Successfully
 * logged out". Any other message, a missing body or a network failure leaves them in place and
 * calls onFailedSignout.
 */
package com.lantaza.herbs.UI.MainActivity.Account;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.Users.ApiResponse;
import com.lantaza.herbs.Util.AppController;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentAccountPresenter {

    public interface View {
        void onGetAccount();
        void onSignoutSuccess();
        void onFailedSignout();
    }

    /**
     * Held for the presenter's whole life; callbacks go to this view even after its screen has
     * closed.
     */
    private View mView;

    FragmentAccountPresenter(FragmentAccountPresenter.View mView) {
        this.mView = mView;
    }

    public void getAccount() {
        mView.onGetAccount();
    }
    public void signOut(){
        ApiServiceInterface service = ApiClient.getClient().create(ApiServiceInterface.class);
        // The token is sent as an Authorization-style value, for example "Bearer abc".
        Call<ApiResponse> call = service.logout("Bearer " + AppController.getInstance().getAccessToken());
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.body() != null && "Successfully logged out".equals(response.body().getMessage())) {
                    // The user and token are cleared before the view is told, so onSignoutSuccess
                    // already sees no stored user.
                    AppController.getInstance().setUser(null);
                    AppController.getInstance().setAccessToken(null);
                    mView.onSignoutSuccess();
                }else {
                    mView.onFailedSignout();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                mView.onFailedSignout();

            }
        });
    }

}
