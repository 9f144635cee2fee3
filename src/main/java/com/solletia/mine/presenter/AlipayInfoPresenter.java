/*
 * Requests Alipay account information and passes the whole HttpResult, not just its data, to the
 * view's success callback. Errors go to its failure callback after the base subscriber has handled
 * them, and the subscription ends with the view's destroy lifecycle.
 */
package com.solletia.mine.presenter;

import com.solletia.api.ApiManager;
import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mine.model.AlipayVo;
import com.solletia.mine.ui.view.IAlipayInfoView;

import java.util.HashMap;

public class AlipayInfoPresenter {

    public void getAlipayInfo(IAlipayInfoView alipayInfoView){
        RequestDialogInterface dialogInterface = alipayInfoView.getRequestDialog();
        // The view's hash code becomes the dialog's tag before that same dialog is given to both
        // doOnSubscribe and the subscriber.
        dialogInterface.setTag( alipayInfoView.hashCode());
        HashMap<String,Object> params = new HashMap<>();
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getAlipayInfo(params)
                        .doOnSubscribe(dialogInterface)
                , alipayInfoView.getLifecycleDestroy(),new NetSubscriber<AlipayVo>(dialogInterface) {

            @Override
            public void onNext(HttpResult<AlipayVo> result) {
                alipayInfoView.onGetAlipayInfoSuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                alipayInfoView.onGetAlipayInfoFailure(e);
            }
        });
    }
}
