package com.lantaza.herbs.Utilities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Static wrappers around Firebase Analytics. initialize() must run first, as
 * AppController.onCreate does. Before that, every log method throws NullPointerException. Each
 * method returns true unconditionally, so the result says nothing about success.
 */
public class AnalyticsUtils {

    /**
     * Shared by all callers and replaced on each initialize() call.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Member Variables
     */
    private Context mContext;

    // *********** Constructors ***************
    public AnalyticsUtils(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * initialize Firebase Analytics
     *
     * @param mContext Context
     */
    static boolean initialize(Context mContext) {
        // Package-private, so only classes in this package can set the shared instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        return true;
    }

    /**
     * Log Event Screen View
     *
     * @param screenName The name of the screen that was viewed
     */
    public static boolean logEventScreenView(Activity activity, String screenName) {
        // Passing null as the screen class keeps the activity's own class name.
        mFirebaseAnalytics.setCurrentScreen(activity, screenName, null);
        return true;
    }

    /**
     * Log Event Login
     *
     * @param loginMethod The method of login
     */
    public static boolean logLogin(String loginMethod) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.METHOD, loginMethod);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);
        return true;
    }

    /**
     * Log Event SignUp
     *
     * @param signUpMethod The method of sign up
     */
    public static boolean logSignUp(String signUpMethod) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.METHOD, signUpMethod);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle);
        return true;
    }

    /**
     * Log Event Search
     *
     * @param searchTerm The searched term
     */
    public static boolean logEventSearch(String searchTerm) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, searchTerm);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, bundle);
        return true;
    }


    /**
     * Log Event Share
     *
     * @param itemId String
     * @param contentType String
     * @param method String
     */
    public static boolean logEventShare(String itemId, String contentType, String method) {
        // Null arguments are put into the bundle as null values.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        bundle.putString(FirebaseAnalytics.Param.METHOD, method);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SHARE, bundle);
        return true;
    }

    /**
     * Log Event Select Content
     *
     * @param itemId String
     * @param itemName String
     * @param itemCategory String
     */
    public static boolean logEventSelectContent(String itemId, String itemName, String itemCategory) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategory);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        return true;
    }

}
