/*
 * Adds a pass-or-fail result for checking a verification code to the countdown callbacks.
 */
package com.solletia.mine.ui.view;

public interface ICheckVerificationCodeView extends ICountdownView {
    void onCheckVerificationCode(boolean success);
}
