/*
 * Callbacks for requesting a verification code and following the resend countdown.
 */
package com.solletia.mine.ui.view;

import com.solletia.component.base.IRequestDialogHandler;

public interface ICountdownView extends IRequestDialogHandler {
    void onGetVerificationCode(boolean success);

    /**
     * Receives the time remaining in milliseconds.
     */
    void onTick(long millisUntilFinished);

    void onFinish();
}
