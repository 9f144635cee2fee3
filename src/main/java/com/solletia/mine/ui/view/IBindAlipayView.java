/*
 * Callbacks for binding Alipay, layered on the verification-code and countdown callbacks it
 * inherits.
 */
package com.solletia.mine.ui.view;

import com.solletia.component.http.HttpResult;

public interface IBindAlipayView extends ICheckVerificationCodeView {
    void onBindAlipaySuccess(HttpResult<Integer> result);

    void onBindAlipayFailure(Throwable throwable);
}
