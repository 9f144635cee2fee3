/*
 * Callbacks for two phone flows, binding a number and changing a bound one, each with a success
 * taking an HttpResult and a failure taking the error.
 */
package com.solletia.mine.ui.view;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.http.HttpResult;

public interface IBindPhoneView extends IRequestDialogHandler {
    //绑定手机号
    void onBindPhoneCodeSuccess(HttpResult<Object> result);

    void onBindPhoneCodeFailure(Throwable throwable);

    //换绑手机号
    void onChangeBindPhoneCodeSuccess(HttpResult<Object> result);

    void onChangeBindPhoneCodeFailure(Throwable throwable);
}
