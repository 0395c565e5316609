package com.lantaza.herbs.Network;

import android.os.Handler;
import android.os.Looper;

import com.lantaza.herbs.BuildConfig;
import com.lantaza.herbs.Util.Constants;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Hands out the Retrofit instance for the API. The base URL is the system property
 * "herbs.api.url" when it is set, otherwise the live (or, in a non-release build, the UAT) URL.
 * Answers are handed to the callbacks on the main thread, which the screens rely on.
 */
public class ApiClient {

    private static final Map<String, Retrofit> clients = new HashMap<>();

    public static synchronized Retrofit getClient() {
        String baseUrl = System.getProperty("herbs.api.url");
        if (baseUrl == null || baseUrl.isEmpty()) {
            baseUrl = Constants.isRelease ? BuildConfig.BASE_URL_LIVE : BuildConfig.BASE_URL_UAT;
        }
        Retrofit retrofit = clients.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
            clients.put(baseUrl, retrofit);
        }
        return retrofit;
    }
}
