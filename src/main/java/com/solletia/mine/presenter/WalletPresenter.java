/*
 * Loads the wallet summary and a paged list of wallet entries for one wallet type, for the wallet
 * screens. getWallet uses the dialog as both its doOnSubscribe action and its NetSubscriber
 * argument. getWalletDetail instead builds its NetSubscriber from the view's hash code and settles
 * an IRefreshHelper before it notifies the view.
 */
package com.solletia.mine.presenter;

import com.solletia.api.ApiManager;
import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.widgets.pullrefresh.IRefreshHelper;
import com.solletia.mine.model.WalletDetailVo;
import com.solletia.mine.model.WalletVo;
import com.solletia.mine.ui.view.IWalletDetailView;
import com.solletia.mine.ui.view.IWalletView;

import java.util.HashMap;

public class WalletPresenter {

    public void getWallet(final IWalletView walletView) {
        final int hashCode = walletView.hashCode();
        RequestDialogInterface requestDialogInterface = walletView.getRequestDialog();
        requestDialogInterface.setTag(hashCode);
        HashMap<String, Object> hashMap = new HashMap<>();
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getWallet(hashMap)
                .doOnSubscribe(requestDialogInterface), walletView.getLifecycleDestroy(), new NetSubscriber<WalletVo>(requestDialogInterface) {

            @Override
            public void onNext(HttpResult<WalletVo> walletVoHttpResult) {
                walletView.onGetWalletSuccess(walletVoHttpResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                walletView.onGetWalletFailure(e);
            }

        });
    }

    /**
     * Returns at once if the helper or the view is null. On a pull refresh, the page number is
     * reset before it is read into pageNum, so the reset value is the one sent. walletType is sent
     * as userWalletType, next to pageNum and pageSize.
     */
    public void getWalletDetail(boolean isRefreshByPull, final IRefreshHelper refreshHelper, int walletType, final IWalletDetailView walletDetailView) {
        if (refreshHelper == null || walletDetailView == null) return;
        if (isRefreshByPull) {
            refreshHelper.resetPageNum();
        }
        final int hashCode = walletDetailView.hashCode();
        walletDetailView.getRequestDialog().setTag(hashCode);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("pageNum", refreshHelper.getCurrentPageNum());
        hashMap.put("pageSize", refreshHelper.getPageSize());
        hashMap.put("userWalletType", walletType);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getWalletDetail(hashMap), walletDetailView.getLifecycleDestroy(),
                new NetSubscriber<WalletDetailVo>(hashCode) {

            @Override
            public void onNext(HttpResult<WalletDetailVo> walletDetailVoHttpResult) {
                // finishRefreshOrLoadMore(true) runs before the success callback. In onError,
                // finishRefreshOrLoadMore(false) runs after super.onError and before the failure
                // callback, so the helper is finished on both paths.
                refreshHelper.finishRefreshOrLoadMore(true);
                walletDetailView.onGetWalletDetailSuccess(walletDetailVoHttpResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshHelper.finishRefreshOrLoadMore(false);
                walletDetailView.onGetWalletDetailFailure(e);
            }
        });
    }
}
