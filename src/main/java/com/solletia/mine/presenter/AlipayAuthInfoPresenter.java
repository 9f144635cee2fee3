/*
 * Fetches the Alipay binding status for a view and hands the result's data to the view's success
 * callback, or the error to its failure callback. The request ends with the view's destroy
 * lifecycle, and the view's request dialog is used both as the subscribe hook and by the
 * subscriber.
 */
package com.solletia.mine.presenter;

import com.solletia.api.ApiManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mine.model.AuthInfoVo;
import com.solletia.mine.ui.view.IAlipayAuthInfoView;

import java.util.HashMap;

public class AlipayAuthInfoPresenter {

    public void getAlipayBindStatus(IAlipayAuthInfoView alipayAuthInfoView){

        // No parameters are added; the empty map is still passed to the API call.
        HashMap<String, Object> params = new HashMap<>(1);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getAlipayBindStatu(params)
                        .doOnSubscribe(alipayAuthInfoView.getRequestDialog())
                , alipayAuthInfoView.getLifecycleDestroy(), new NetSubscriber<AuthInfoVo>(alipayAuthInfoView.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<AuthInfoVo> result) {
                // A null result is ignored, so in that case the view gets no callback at all.
                if (null != result) {
                    alipayAuthInfoView.getAlipayBindStatuSuccess(result.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                alipayAuthInfoView.onGetAlipayAuthInfoFailure(e);
            }
        });
    }
}
