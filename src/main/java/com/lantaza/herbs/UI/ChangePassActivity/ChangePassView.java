/*
 * Callbacks for a password-change outcome; a failure carries a message for display.
 */
package com.lantaza.herbs.UI.ChangePassActivity;

public interface ChangePassView {

    void onSuccessChangePass();
    void onFailedChangePass(String msg);
}
