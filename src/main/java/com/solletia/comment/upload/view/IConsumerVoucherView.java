/*
 * Callbacks for a consumer-voucher request: the whole HttpResult wrapper on success or the
 * Throwable on failure, along with everything inherited from IRequestDialogHandler.
 */
package com.solletia.comment.upload.view;

import com.solletia.comment.upload.model.ConsumerVoucherVo;
import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.http.HttpResult;

public interface IConsumerVoucherView extends IRequestDialogHandler {
    void onGetConsumerVoucherSuccess(HttpResult<ConsumerVoucherVo> baseResult);

    void onGetConsumerVoucherFailure(Throwable e);
}
