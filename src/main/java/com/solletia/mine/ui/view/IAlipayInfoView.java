/*
 * Callbacks for fetching Alipay account details: success receives the HttpResult with an AlipayVo,
 * and failure receives the thrown error.
 */
package com.solletia.mine.ui.view;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.http.HttpResult;
import com.solletia.mine.model.AlipayVo;

public interface IAlipayInfoView extends IRequestDialogHandler {
    void onGetAlipayInfoSuccess(HttpResult<AlipayVo> result);

    void onGetAlipayInfoFailure(Throwable throwable);
}
