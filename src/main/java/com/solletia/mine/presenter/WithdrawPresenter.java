/*
 * Sends an Alipay validity check and withdrawal requests, and reports both outcomes to one
 * IWithdrawView. The check shows and dismisses the view's dialog from its own onStart and onNext.
 * The withdrawal uses the dialog as both its doOnSubscribe action and its NetSubscriber argument.
 */
package com.solletia.mine.presenter;

import com.solletia.api.ApiManager;
import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.mine.ui.view.IWithdrawView;

import java.util.HashMap;

public class WithdrawPresenter {

    public void checkAlipayValid(final IWithdrawView iWithdrawView) {
        final int hashCode = iWithdrawView.hashCode();
        iWithdrawView.getRequestDialog().setTag(hashCode);
        HashMap<String, Object> hashMap = new HashMap<>();
        // The check sends an empty parameter map and, like getVoucherDetail, builds its
        // NetSubscriber from the view's hash code instead of the dialog.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().checkAlipayValid(hashMap), iWithdrawView.getLifecycleDestroy(),
                new NetSubscriber<Object>(hashCode) {

            @Override
            public void onStart() {
                super.onStart();
                iWithdrawView.showRequestDialog();
            }

            @Override
            public void onNext(HttpResult<Object> objectHttpResult) {
                iWithdrawView.dismissRequestDialog();
                iWithdrawView.onCheckAlipaySuccess(objectHttpResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                iWithdrawView.onCheckAlipayFailure(e);
            }
        });
    }

    /**
     * The amount text is converted with ParseUtil.parseFloat and sent as transferValue. The
     * account is sent as the raw CharSequence under transferTargetAccount. mWithdrawAmount must be
     * non-null, because toString() is called on it directly.
     */
    public void withdraw(CharSequence mAccount, CharSequence mWithdrawAmount, long walletType,
                             final IWithdrawView withdrawView) {
        final int hashCode = withdrawView.hashCode();
        RequestDialogInterface requestDialogInterface = withdrawView.getRequestDialog();
        requestDialogInterface.setTag(hashCode);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("transferTargetAccount", mAccount);
        hashMap.put("transferValue", ParseUtil.parseFloat(mWithdrawAmount.toString()));
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().withdraw(hashMap)
                .doOnSubscribe(requestDialogInterface), withdrawView.getLifecycleDestroy(), new NetSubscriber<Object>(requestDialogInterface) {

            // The reply body is typed as Object and goes to onWithdrawSuccess unchanged. In
            // onError, super.onError runs before onWithdrawFailure.
            @Override
            public void onNext(HttpResult<Object> withdrawVoHttpResult) {
                withdrawView.onWithdrawSuccess(withdrawVoHttpResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                withdrawView.onWithdrawFailure(e);
            }
        });
    }
}
