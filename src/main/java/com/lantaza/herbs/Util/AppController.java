/*
 * Application subclass that keeps a static reference to itself and keeps settings and session data
 * in one private SharedPreferences file. Most setters write through the shared editor made in
 * onCreate and commit synchronously. setTempHerb and setUser store objects as Gson JSON and save
 * with apply. getInstance only has a value after onCreate has run.
 */
package com.lantaza.herbs.Util;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;

import com.lantaza.herbs.Network.Model.HerbDetails;
import com.lantaza.herbs.Network.Model.Users.UserInfo;
import com.google.gson.Gson;

import java.util.Locale;

public class AppController extends Application {
    private static AppController mInstance;
    private SharedPreferences sharedPreferences;
    /**
     * Most setters reuse this one editor, so each commit or apply also writes whatever other edits
     * are pending on it.
     */
    private SharedPreferences.Editor editor;


    @Override public void onCreate() {
        super.onCreate();
        mInstance = this;
        sharedPreferences = getSharedPreferences("db", MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    /**
     * Returns the instance assigned in onCreate, and null before that.
     */
    public static synchronized AppController getInstance() {return mInstance;}

    public void setLang(String lang){ editor.putString("lang",lang).commit(); }

    /**
     * A saved language always wins. With none saved, the default is Arabic when the system
     * locale's language is Arabic and English otherwise; for example, system locale ar with
     * nothing saved gives LANGUAGE_AR.
     */
    public String getLang(){
        Configuration configuration = AppController.getInstance().getResources().getConfiguration();
        Locale systemLocale;
        // Versions above N read the locale through one MyContextWrapper helper, and N or lower use
        // the legacy one.
        systemLocale = Build.VERSION.SDK_INT > Build.VERSION_CODES.N ? MyContextWrapper.getSystemLocale(configuration) : MyContextWrapper.getSystemLocaleLegacy(configuration);
         if (systemLocale.getLanguage().equals(Constants.LANGUAGE_AR)){
            return sharedPreferences.getString("lang",Constants.LANGUAGE_AR);
         }else
        return sharedPreferences.getString("lang",Constants.LANGUAGE_EN);
    }

    public void setPopCount(int count) {
        editor.putInt("popCount", count).commit();}

    public int getPopCount() {
        return sharedPreferences.getInt("popCount", 0);
    }

    public void setCmsPopupId(int count) {
        editor.putInt("cmsPopupId", count).commit();}

    public int getCmsPopupId() {
        return sharedPreferences.getInt("cmsPopupId", 0);
    }

    public void setCmsPopupCount(int count) {
        editor.putInt("cmsPopupCount", count).commit();}

    public int getCmsPopupCount() {
        return sharedPreferences.getInt("cmsPopupCount", 0);
    }

    public void setActivationCode(int code) {
        editor.putInt("activationCode", code).commit();}

    public int getActivationCode() {
        return sharedPreferences.getInt("activationCode", 0);
    }

    public void setTempHerb(HerbDetails data){
        Gson gson = new Gson();
        SharedPreferences.Editor mEditor =  sharedPreferences.edit();
        String json = gson.toJson(data);
        mEditor.putString("tempHerb", json);
        mEditor.apply();
    }

    public HerbDetails getTempHerb() {
        Gson gson = new Gson();
        return  gson.fromJson(sharedPreferences.getString("tempHerb", ""), HerbDetails.class);
    }

    public void setAccessToken(String accessToken){ editor.putString("accessToken",accessToken).commit();}

    public String getAccessToken(){ return sharedPreferences.getString("accessToken",null); }

    public void setFCMToken(String FCM){ editor.putString("FCMToken",FCM).commit();}

    public String getFCMToken(){ return sharedPreferences.getString("FCMToken",null); }

    /**
     * Saves the whole user as JSON through the shared editor; getUser_2 parses it back.
     */
    public void setUser(UserInfo user){
        Gson gson = new Gson();
        String json = gson.toJson(user);
        SharedPreferences.Editor prefsEditor = editor;
        prefsEditor .putString("user", json);
        prefsEditor.apply();

    }

    /**
     * With no stored user the JSON is null, and Gson returns null for it, so callers must check
     * for null.
     */
    public UserInfo getUser_2() {
        Gson gson = new Gson();
        String json = sharedPreferences.getString("user", null);
        UserInfo user = gson.fromJson(json, UserInfo.class);
        return user;
    }




}
