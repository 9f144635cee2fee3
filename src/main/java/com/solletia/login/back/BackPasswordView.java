/*
 * Callbacks the password-reset presenter uses to report code-request and password-change results.
 */
package com.solletia.login.back;

public interface BackPasswordView {

    void onPhoneNORegister();

    void onSendCodeSuccess();

    void changePasswordSuccess();
}
