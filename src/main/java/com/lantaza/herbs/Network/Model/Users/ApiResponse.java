/*
 * Reply to the account calls: an access token, a server message and a confirmation code. The code
 * is an int, so it reads 0 when the reply lacks it.
 */
package com.lantaza.herbs.Network.Model.Users;

import com.google.gson.annotations.SerializedName;

public class ApiResponse {

    @SerializedName("access_token")
    private String access_token;

    @SerializedName("message")
    private String message;

    @SerializedName("confirmation_code")
    private int confirmation_code;

    public String getAccess_token() {
        return access_token;
    }

    public String getMessage() {
        return message;
    }

    public int getConfirmation_code() {
        return confirmation_code;
    }
}
