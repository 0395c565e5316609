/*
 * Application subclass that publishes itself as a static instance in onCreate. It keeps settings
 * in the private preferences file "db": language, tokens, activation code, ad counters and flags,
 * and a user and a herb stored as Gson JSON. getInstance returns null until onCreate has run.
 * attachBaseContext passes the base context through LocaleHelper with "en" before onCreate runs.
 */
package com.lantaza.herbs.Utilities;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.lantaza.herbs.Network.Model.HerbDetails;
import com.lantaza.herbs.Network.Model.Users.UserInfo;
import com.google.gson.Gson;

public class AppController extends Application {

    private SharedPreferences sharedPreferences;
    /**
     * A single editor is shared by the setters. Most of them commit synchronously, while setUser
     * applies asynchronously.
     */
    private SharedPreferences.Editor editor;

    private static AppController mInstance;

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that getInstance works for anything that runs after this, including
        // analytics initialization below.
        mInstance = this;
        sharedPreferences=getSharedPreferences("db",MODE_PRIVATE);
        editor = sharedPreferences.edit();
        AnalyticsUtils.initialize(mInstance.getApplicationContext());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.onAttach(base, "en"));
    }

    public void setLang(String lang){
        editor.putString("lang",lang).commit();
    }

    /**
     * A null result means no language has been saved yet, and SplashPresenter treats that as the
     * first launch.
     */
    public String getLang(){
        return sharedPreferences.getString("lang",null);
    }

    public void setFCMToken(String token){
        editor.putString("FCMToken",token).commit();
    }

    public String getFCMToken(){
        return sharedPreferences.getString("FCMToken",null);
    }


    public void setAccessToken(String accessToken){
        editor.putString("accessToken",accessToken).commit();
    }

    public String getAccessToken(){
        return sharedPreferences.getString("accessToken",null);
    }

    public void setActivationCode(int savedCode){
        editor.putInt("activationCode", savedCode).commit();
    }

    public int getActivationCode(){
        // Returns 0 when no code was ever stored, so 0 cannot be told apart from a stored 0.
        return sharedPreferences.getInt("activationCode",0);
    }

    public void setUser(UserInfo user){
        Gson gson = new Gson();
        String json = gson.toJson(user);
        editor.putString("user", json);
        editor.apply();
    }

    /**
     * Returns null when no user has been stored, because Gson turns a null JSON string into a null
     * object.
     */
    public UserInfo getUser_2(){
        Gson gson = new Gson();
        String json = sharedPreferences.getString("user", null);
        UserInfo obj = gson.fromJson(json, UserInfo.class);
        return obj;
    }


    public void setTempHerb(HerbDetails herbDetails){
        // Uses a fresh local editor instead of the shared field; both write to the same
        // preferences file.
        SharedPreferences.Editor editor = sharedPreferences.edit();

        Gson gson = new Gson();
        String json = gson.toJson(herbDetails);
        editor.putString("tempHerb", json);
        editor.apply();
    }

    public HerbDetails getTempHerb(){
        Gson gson = new Gson();
        String json = sharedPreferences.getString("tempHerb", "");
        HerbDetails obj = gson.fromJson(json, HerbDetails.class);
        return obj;
    }

    public void setPopCount(int count){
        editor.putInt("popCount", count).commit();
    }

    public int getPopCount(){
        // Starts at 0; AdsManager.showPopUp compares this against Constants.ADS_POPUP_COUNTER and
        // resets it to 0.
        return sharedPreferences.getInt("popCount",0);
    }

    public void setBannerBool(boolean bool){
        editor.putBoolean("bannerBool", bool).commit();
    }

    public boolean getBannerBool(){
        return sharedPreferences.getBoolean("bannerBool",false);
    }

    public void setCmsPopupId(int cmsPopupId){
        editor.putInt("cmsPopupId", cmsPopupId).commit();
    }

    public int getCmsPopupId(){
        return sharedPreferences.getInt("cmsPopupId",0);
    }

    public void setCmsPopupCount(int cmsPopupCount){
        editor.putInt("cmsPopupCount", cmsPopupCount).commit();
    }

    public int getCmsPopupCount(){
        return sharedPreferences.getInt("cmsPopupCount",0);
    }


}
