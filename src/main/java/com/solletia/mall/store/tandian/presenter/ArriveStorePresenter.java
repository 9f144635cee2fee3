/*
 * Sends the check-in page's two requests and routes their results back to the view.
 * getActivityInfo fetches details for an activity and store id pair and hands non-null data to the
 * page. doUserSign posts the sign-in map and turns the reply into either success or failure on the
 * view. Both requests are bound to the view's destroy lifecycle and share the view's request
 * dialog, tagged with the view's hash code.
 */
package com.solletia.mall.store.tandian.presenter;

import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.store.tandian.view.ArriveStoreActivity;
import com.solletia.mall.store.tandian.view.ArriveStoreView;
import com.solletia.mall.store.tandian.vo.ActivityInfo;

import java.util.HashMap;

public class ArriveStorePresenter {

    private ArriveStoreView mView;

    /**
     * The constructor takes the concrete activity, but only ArriveStoreView methods are called on
     * it.
     */
    public ArriveStorePresenter(ArriveStoreActivity view) {
        mView = view;
    }

    public void getActivityInfo(String activityId, String storeId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("activityId", activityId);
        map.put("storeId", storeId);
        int classCode = mView.hashCode();
        RequestDialogInterface requestDialog = mView.getRequestDialog();
        requestDialog.setTag(classCode);
        // The request dialog is attached through doOnSubscribe, so it is notified as the request
        // starts; a null result or null data leaves the page unchanged.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getActivityInfo(map)
                .doOnSubscribe(requestDialog), mView.getLifecycleDestroy(),
                new NetSubscriber<ActivityInfo>() {
                    @Override
                    public void onNext(HttpResult<ActivityInfo> result) {
                        if (result != null && result.getData() != null) {
                            mView.getActivityInfo(result.getData());
                        }
                    }

                    @Override
                    public void commonCall(Throwable e) {
                        super.commonCall(e);
                        mView.dismissRequestDialog();
                    }
                });
    }

    public void doUserSign(HashMap<String, Object> map) {
        int classCode = mView.hashCode();
        RequestDialogInterface requestDialog = mView.getRequestDialog();
        requestDialog.setTag(classCode);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().doUserSign(map),
                mView.getLifecycleDestroy(), new NetSubscriber<Integer>() {
                    @Override
                    public void onNext(HttpResult<Integer> result) {
                        // Only data exactly equal to 1 counts as signed in. 1 gives success, while
                        // 0, any other number or null data gives failure, and comparing this way
                        // handles null without unboxing.
                        if (result != null && Integer.valueOf(1).equals(result.getData())) {
                            mView.doSignSuccess();
                        } else {
                            mView.doSignFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing error is also reported as a failed sign-in, which
                        // moves the page into its retry state.
                        super.onError(e);
                        mView.doSignFail();
                    }

                    @Override
                    public void commonCall(Throwable e) {
                        super.commonCall(e);
                        requestDialog.dismissDialog();
                    }
                });
    }
}
