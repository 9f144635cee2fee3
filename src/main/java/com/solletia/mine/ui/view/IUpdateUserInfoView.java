/*
 * Callbacks for updating user info: success gets an HttpResult with an untyped body, and failure
 * gets the error.
 */
package com.solletia.mine.ui.view;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.http.HttpResult;

public interface IUpdateUserInfoView extends IRequestDialogHandler {
    void onUpdateUserInfoSuccess(HttpResult<Object> result);

    void onUpdateUserInfoFailure(Throwable throwable);
}
