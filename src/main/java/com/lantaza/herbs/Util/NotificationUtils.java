/*
 * Wraps Firebase Messaging calls: it fetches the device registration token into AppController and
 * drops a topic subscription.
 */
package com.lantaza.herbs.Util;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import timber.log.Timber;

public class NotificationUtils {
    private Context mContext;

    public NotificationUtils(Context context) {
        this.mContext = context;
    }

    /**
     * Asks Firebase Messaging for this device's token and saves it.
     */
    public void retrieveRegistrationToken() {
        // The token arrives asynchronously, so it has not been saved yet when this method returns;
        // the listener saves it later.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                // On failure the stored token keeps its old value and only a warning is logged.
                Timber.w(task.getException(), "Fetching FCM registration token failed");
                return;
            }
            AppController.getInstance().setFCMToken(task.getResult());
        });
    }

    public void unsubscribeFromTopic(String topic) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
    }
}
