/*
 * Reports four viewer actions in a live room (viewing the store, getting a coupon, viewing the
 * album, buying a product) to the server. Each method follows one pattern: optionally show the
 * activity's request dialog, send a map holding only live_roomid, and subscribe through
 * AbRxJavaUtils tied to the activity's destroy lifecycle. The response body is ignored, and the
 * dialog is dismissed only from commonCall.
 */
package com.solletia.live.room.presenter;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.live.api.ApiManager;
import com.solletia.live.room.contract.LiveActionContract;

import java.util.HashMap;

public class LiveActionPresenter implements LiveActionContract.Presenter {
    /**
     * Provides the request dialog and the destroy lifecycle that ends each subscription.
     */
    private JHBaseActivity mContext;

    public LiveActionPresenter(JHBaseActivity context) {
        this.mContext = context;
    }

    @Override
    public void callBackViewStore(String id, boolean dialog) {
        // The dialog flag only controls showing; commonCall dismisses the dialog whether or not
        // this call showed it.
        if (dialog) {
            mContext.showRequestDialog();
        }
        HashMap<String, Object> map = new HashMap<>();
        // The room id is the only parameter sent, placed under the key live_roomid.
        map.put("live_roomid", id);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().callBackViewStore(map), mContext.getLifecycleDestroy(), new NetSubscriber<String>() {
            @Override
            public void commonCall(Throwable e) {
                mContext.dismissRequestDialog();
            }

            // Left empty: the server's reply is not read, so a successful call has no visible
            // effect beyond the dialog.
            @Override
            public void onNext(HttpResult<String> httpResult) {

            }
        });
    }

    @Override
    public void callBackGetCoupon(String  id, boolean dialog) {
        if (dialog) {
            mContext.showRequestDialog();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("live_roomid", id);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().callBackGetCoupon(map), mContext.getLifecycleDestroy(), new NetSubscriber<String>() {
            @Override
            public void commonCall(Throwable e) {
                mContext.dismissRequestDialog();
            }

            @Override
            public void onNext(HttpResult<String> httpResult) {

            }
        });
    }

    @Override
    public void callBackViewAlbum(String  id, boolean dialog) {
        if (dialog) {
            mContext.showRequestDialog();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("live_roomid", id);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().callBackViewAlbum(map), mContext.getLifecycleDestroy(), new NetSubscriber<String>() {
            @Override
            public void commonCall(Throwable e) {
                mContext.dismissRequestDialog();
            }

            @Override
            public void onNext(HttpResult<String> httpResult) {

            }
        });
    }

    /**
     * Same pattern as the methods above, calling the ApiManager method of the same name.
     */
    @Override
    public void callBaclkBuyProduct(String  id, boolean dialog) {
        if (dialog) {
            mContext.showRequestDialog();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("live_roomid", id);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().callBaclkBuyProduct(map), mContext.getLifecycleDestroy(), new NetSubscriber<String>() {
            @Override
            public void commonCall(Throwable e) {
                mContext.dismissRequestDialog();
            }

            @Override
            public void onNext(HttpResult<String> httpResult) {

            }
        });
    }
}
