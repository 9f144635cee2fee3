/*
 * Fetches one voucher's details by orderRefundId and reports success or failure to an
 * IConsumerVoucherView. The view's request dialog is attached while the call runs, and the
 * subscription is tied to the view's destroy lifecycle.
 */
package com.solletia.comment.upload.presenter;

import com.solletia.comment.api.ApiManager;
import com.solletia.comment.upload.model.ConsumerVoucherVo;
import com.solletia.comment.upload.view.IConsumerVoucherView;
import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;

import java.util.HashMap;

public class ConsumerVoucherPresenter {
    public void getConsumerVoucher(Long orderRefundId, IConsumerVoucherView view) {
        // The dialog is tagged with the view's hash code before the request is built.
        int tag = view.hashCode();
        RequestDialogInterface requestDialog = view.getRequestDialog();
        requestDialog.setTag(tag);
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("orderRefundId", orderRefundId);
        // The same dialog object is both the doOnSubscribe action and the NetSubscriber's
        // constructor argument, so both ends of the request act on it.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getConsumerVoucher(parames)
                .doOnSubscribe(requestDialog), view.getLifecycleDestroy(), new NetSubscriber<ConsumerVoucherVo>(requestDialog) {
            @Override
            public void onNext(HttpResult<ConsumerVoucherVo> result) {
                view.onGetConsumerVoucherSuccess(result);

            }

            @Override
            public void onError(Throwable e) {
                // Base error handling runs first, then the view receives the same throwable.
                super.onError(e);
                view.onGetConsumerVoucherFailure(e);
            }
        });
    }
}
