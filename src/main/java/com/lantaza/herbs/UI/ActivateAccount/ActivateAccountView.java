/*
 * Callbacks a screen implements to receive activation and resend outcomes.
 */
package com.lantaza.herbs.UI.ActivateAccount;

public interface ActivateAccountView {
    void onActivate();
    void onFailedActivate();
    void onResend(int code);
    void onFailedResend();
}
