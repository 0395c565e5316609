/*
 * getAccount passes straight to the view's onGetAccount, with no network call and no state.
 */
package com.lantaza.herbs.UI.MainActivity.Account;

public class FragmentAccountPresenterImpl implements FragmentAccountPresenter {


    private FragmentAccountView mView;
    FragmentAccountPresenterImpl(FragmentAccountView mView) {
        this.mView = mView;
    }

    @Override
    public void getAccount() {
        mView.onGetAccount();
    }


}
