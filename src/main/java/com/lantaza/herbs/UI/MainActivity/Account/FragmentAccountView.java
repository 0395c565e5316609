/*
 * The single callback FragmentAccountPresenterImpl calls whenever getAccount is invoked.
 */
package com.lantaza.herbs.UI.MainActivity.Account;

public interface FragmentAccountView {

    void onGetAccount();
}
