/*
 * Talks to the comments API for one item and reports back through the View callbacks. getComments
 * fetches the comments for an id without a token and succeeds on any 2xx status. postComment sends
 * the comment with a bearer token from AppController and succeeds only when HttpStatusCodes maps
 * the code to "Success". Every outcome of posting is reduced to a single boolean, so the view
 * cannot tell a server rejection from a network error.
 */
package com.lantaza.herbs.UI.Comments;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.Comments;
import com.lantaza.herbs.Network.Model.Users.ApiResponse;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.HttpStatusCodes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class CommentsPresenter {

    private View mView;

    public CommentsPresenter(View mView) {
        this.mView = mView;
    }


    public interface View {
        void onGetComments(Comments comments);

        void onGetCommentsFailed();

        void onPostComment(boolean done);
    }

    public void getComments(int id) {
        ApiServiceInterface apiServiceInterface = ApiClient.getClient()
                .create(ApiServiceInterface.class);
        Call<Comments> callMethod = apiServiceInterface.getComments(id);
        callMethod.enqueue(new Callback<Comments>() {
            @Override
            public void onResponse(Call<Comments> call, Response<Comments> response) {
                // A non-2xx status goes straight to the failure callback without reading the body.
                if (response.isSuccessful())
                    mView.onGetComments(response.body());
                else
                    mView.onGetCommentsFailed();
            }

            @Override
            public void onFailure(Call<Comments> call, Throwable t) {
                mView.onGetCommentsFailed();
                // Only the exception message is logged; the view is told of the failure without
                // details.
                Timber.e(t.getMessage());
            }
        });
    }

    public void postComment(int id, String comment) {
        ApiServiceInterface apiServiceInterface = ApiClient.getClient().create(ApiServiceInterface.class);
        // The comment text is passed through unchanged; the length, empty-text and link checks
        // happen in the fragment before this call.
        Call<ApiResponse> mCall = apiServiceInterface.postComment("Bearer " + AppController.getInstance().getAccessToken(),
                id, comment);
        mCall.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // The same status mapping as the password change decides success here.
                if (HttpStatusCodes.getStatusMsg(response.code()).equals("Success")) {
                    mView.onPostComment(true);
                } else {
                    mView.onPostComment(false);
                    // The mapped status text is logged so a failed post can be traced to its HTTP
                    // code.
                    Timber.e(HttpStatusCodes.getStatusMsg(response.code()));
                }

            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                mView.onPostComment(false);
                Timber.e(t.getMessage());

            }
        });
    }


}
