/*
 * Callbacks for a withdrawal screen: withdrawal requests and Alipay account checks each report
 * back through a success method with the HttpResult, or a failure method with the Throwable.
 */
package com.solletia.mine.ui.view;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.http.HttpResult;

public interface IWithdrawView extends IRequestDialogHandler {
    /**
     * 申请提现
     * @param httpResult
     */
    void onWithdrawSuccess(HttpResult<Object> httpResult);
    void onWithdrawFailure(Throwable e);
    /**
     * 校验支付宝账号是否正确
     * @param httpResult
     */
    void onCheckAlipaySuccess(HttpResult<Object> httpResult);
    void onCheckAlipayFailure(Throwable e);
}
