/*
 * Runs the preheat page's two network calls and hands each result to the view it was built with.
 * Each request is tied to the view's destroy lifecycle through AbRxJavaUtils.toSubscribe. The page
 * load passes the view's request dialog to NetSubscriber. Subscribing shows the dialog itself and
 * hides it on both success and error.
 */
package com.solletia.live.preheat.presenter;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.live.api.ApiManager;
import com.solletia.live.preheat.contract.PreheatContract;
import com.solletia.live.preheat.vo.PreheatVo;
import com.solletia.live.preheat.vo.SubscribeVo;

import java.util.HashMap;

public class PreheatPresenter implements PreheatContract.Presenter {

    /**
     * The one view every callback reports to, fixed at construction.
     */
    private final PreheatContract.PreheatView mView;

    public PreheatPresenter(PreheatContract.PreheatView view) {
        mView = view;
    }

    @Override
    public void getPreheatPage(HashMap<String, Object> params, boolean isRefreshStatus) {

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getPreheatPage(params)
                        .doOnSubscribe(mView), mView.getLifecycleDestroy(),
                new NetSubscriber<PreheatVo>(mView.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<PreheatVo> httpResult) {
                        // The flag picks the callback; both receive the page data and the server
                        // time from the response.
                        if (isRefreshStatus) {
                            mView.refreshStatus(httpResult.getData(), httpResult.getServiceTime());
                        } else {
                            mView.getPreheatPageSuccess(httpResult.getData(), httpResult.getServiceTime());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed status refresh reaches only super.onError; the view hears
                        // nothing.
                        if (!isRefreshStatus) {
                            mView.getPreheatPageFail(e);
                        }
                    }
                });
    }

    @Override
    public void postSubscribeLive(HashMap<String, Object> params) {
        // Shown before the request starts; each outcome below hides it before notifying the view.
        mView.showRequestDialog();
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().postSubscribeLive(params)
                , mView.getLifecycleDestroy(), new NetSubscriber<SubscribeVo>() {
                    @Override
                    public void onNext(HttpResult<SubscribeVo> httpResult) {
                        mView.dismissRequestDialog();
                        mView.subscribeSuccess(httpResult.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissRequestDialog();
                        mView.subscribeFail(e);
                    }
                });
    }
}
