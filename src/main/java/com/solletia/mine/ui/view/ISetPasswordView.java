/*
 * Adds success and failure callbacks for the set-password request to the countdown callbacks.
 */
package com.solletia.mine.ui.view;

import com.solletia.component.http.HttpResult;

public interface ISetPasswordView extends ICountdownView {
    void onSetPasswordCodeSuccess(HttpResult<Object> result);

    void onSetPasswordCodeFailure(Throwable throwable);
}
