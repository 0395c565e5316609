/*
 * Sorts the active network connection into one of three int codes.
 */
package com.lantaza.herbs.Util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {
    /**
     * These three values are the only results getConnectivityStatus returns.
     */
    private static final int TYPE_NOT_CONNECTED = 0;
    private static final int TYPE_WIFI = 1;
    private static final int TYPE_MOBILE = 2;

    /**
     * 0 when there is no connected network, 1 on Wi-Fi, 2 on any other network.
     */
    public static int getConnectivityStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A network that exists but is still connecting counts as not connected and returns 0.
        if (activeNetwork != null && activeNetwork.isConnected()) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)
                return TYPE_WIFI;
            // Any connected type other than Wi-Fi, such as Ethernet, also reports 2, the same as
            // cellular.
            return TYPE_MOBILE;
        }
        return TYPE_NOT_CONNECTED;
    }
}
