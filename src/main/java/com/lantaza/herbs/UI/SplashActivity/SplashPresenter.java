/*
 * Chooses which splash callback fires: a null stored language from AppController sends the view to
 * onFirstTime, and any saved value sends it to onNotFirstTime.
 */
package com.lantaza.herbs.UI.SplashActivity;

import com.lantaza.herbs.Utilities.AppController;

public class SplashPresenter {
    private View mView;

    SplashPresenter(View view){
        this.mView=view;
    }

    public void isFirstTime(){
        if (AppController.getInstance().getLang()==null){
            mView.onFirstTime();
        }else {
            mView.onNotFirstTime();
        }

    }



    public  interface View{
        void onFirstTime();
        void onNotFirstTime();
    }
}
