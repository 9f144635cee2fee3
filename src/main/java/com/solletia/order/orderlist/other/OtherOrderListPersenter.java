/*
 * Loads one page of other orders for a city and hands it to the list view. getList shows the
 * dialog when asked and sends pageNum, a fixed pageSize of 20 and cityId. It also ties the request
 * to the activity's lifecycle.
 */
package com.solletia.order.orderlist.other;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.order.api.ApiManager;

import java.util.HashMap;

public class OtherOrderListPersenter {
    private OtherListView view;
    private OtherOrderListActivity context;

    public OtherOrderListPersenter(OtherOrderListActivity context, OtherListView view) {
        this.view = view;
        this.context = context;
    }

    public void getList(int pageNum, String cityId, boolean isShowloading) {
        if (isShowloading) {
            view.showDialog();
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("pageNum", pageNum);
        hashMap.put("pageSize", 20);
        hashMap.put("cityId", cityId);

        // bindToLifecycle ends the subscription along with the activity, so callbacks do not reach
        // a destroyed screen.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getOtherOrderList(hashMap), context.bindToLifecycle(), new NetSubscriber<OtherOrderResult>() {
            @Override
            public void onNext(HttpResult<OtherOrderResult> orderResultHttpResult) {
                // Only non-null data is passed on. It goes with the requested pageNum so the view
                // can tell a first page from a later one.
                if (orderResultHttpResult != null && orderResultHttpResult.getData() != null) {
                    view.showList(pageNum, orderResultHttpResult.getData());
                }
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                // A null e (success) hides the empty/error view; an error shows it once.
                view.fail(e);
                // Called after every request, whatever isShowloading was.
                view.hideDialog();
            }
        });
    }


}
