/*
 * Drives the order list screen with five operations: paging orders by status, cancelling an order
 * with a reason, sureGet, cancelSaleAfter and hideOrder. Each method follows one pattern: it
 * optionally shows a dialog, calls the matching OrderListModel method, sends success to a
 * dedicated view method, and reports the error and common callbacks with one of the TAG constants.
 * The model is created from the activity in the constructor and kept for the presenter's whole
 * life.
 */
package com.solletia.order.presenter.impl;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.order.model.OrderListModel;
import com.solletia.order.model.impl.OrderListModelImpl;
import com.solletia.order.orderlist.list.OrderListResult;
import com.solletia.order.presenter.OrderListPresenter;
import com.solletia.order.ui.view.OrderListView;

public class OrderListPresenterImpl implements OrderListPresenter {
    private BaseActivity mActivity;
    private OrderListView mOrderListView;
    private OrderListModel mOrderListModel;

    /**
     * Tags 0 to 4 tell the view which operation a setDataError or setDataCommonCall came from, so
     * they must stay distinct for the view to route them.
     */
    public static final int TAG_GET_ORDER_LIST = 0;
    public static final int TAG_CANCEL_ORDER = 1;
    public static final int TAG_SURE_GET = 2;
    public static final int TAG_CANCEL_SALE_AFTER = 3;
    public static final int TAG_HIDE_ORDER = 4;

    public OrderListPresenterImpl(BaseActivity activity, OrderListView orderListView) {
        mActivity = activity;
        mOrderListView = orderListView;
        mOrderListModel = new OrderListModelImpl(activity);
    }

    @Override
    public void getOrderList(int pageIndex, String orderStatus, boolean isShowDialog) {
        if (isShowDialog) {
            mOrderListView.showDialog();
        }

        // pageIndex is captured by the callback and must stay effectively final.
        mOrderListModel.getOrderList(pageIndex, orderStatus, new NetSubscriber<OrderListResult>() {
            @Override
            public void onNext(HttpResult<OrderListResult> httpResult) {
                // Success is tagged with the page index, not TAG_GET_ORDER_LIST. For example, a
                // request for page 3 succeeds as setDataSuccess(3, data), while its failure
                // arrives as setDataError(0, e).
                mOrderListView.setDataSuccess(pageIndex, httpResult.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mOrderListView.setDataError(TAG_GET_ORDER_LIST, e);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                // Here the view's common callback runs before dismissDialog. That is the reverse
                // of cancelSaleAfter and hideOrder, so setDataCommonCall still runs while any
                // dialog is shown.
                mOrderListView.setDataCommonCall(TAG_GET_ORDER_LIST, e);
                mOrderListView.dismissDialog();
            }
        });
    }

    @Override
    public void cancelOrder(long orderNo, String reason, boolean isShowDialog) {
        if (isShowDialog) {
            mOrderListView.showDialog();
        }

        mOrderListModel.cancelOrder(orderNo, reason, new NetSubscriber<Object>() {
            @Override
            public void onNext(HttpResult<Object> httpResult) {
                // The Object payload is not read here; setCancelOrderResult receives the full
                // HttpResult and decides what success means.
                mOrderListView.setCancelOrderResult(httpResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mOrderListView.setDataError(TAG_CANCEL_ORDER, e);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                mOrderListView.setDataCommonCall(TAG_CANCEL_ORDER, e);
                mOrderListView.dismissDialog();
            }
        });
    }

    @Override
    public void sureGet(long orderNo, boolean isShowDialog) {
        if (isShowDialog) {
            mOrderListView.showDialog();
        }

        mOrderListModel.sureGet(orderNo, new NetSubscriber<Object>() {
            @Override
            public void onNext(HttpResult<Object> httpResult) {
                // sureGet passes only orderNo to the model, and its success also forwards the
                // whole HttpResult without unwrapping it.
                mOrderListView.setSureGetResult(httpResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mOrderListView.setDataError(TAG_SURE_GET, e);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                mOrderListView.setDataCommonCall(TAG_SURE_GET, e);
                mOrderListView.dismissDialog();
            }
        });
    }

    @Override
    public void cancelSaleAfter(long id, boolean isShowDialog) {
        if (isShowDialog) {
            mOrderListView.showDialog();
        }

        mOrderListModel.cancelSaleAfter(id, new NetSubscriber<Boolean>() {
            @Override
            public void onNext(HttpResult<Boolean> httpResult) {
                // The Boolean payload is not unwrapped, so a successful response carrying false
                // still arrives at setCancelSaleAfter through this success path.
                mOrderListView.setCancelSaleAfter(httpResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mOrderListView.setDataError(TAG_CANCEL_SALE_AFTER, e);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                mOrderListView.dismissDialog();
                mOrderListView.setDataCommonCall(TAG_CANCEL_SALE_AFTER, e);
            }
        });
    }

    @Override
    public void hideOrder(String id, final int position, boolean isShowDialog) {
        if (isShowDialog) {
            mOrderListView.showDialog();
        }

        // position is never sent to the model. It is only carried through to onHideOrderSucceed,
        // so the view can relate the reply to the item it came from.
        mOrderListModel.hideOrder(id, new NetSubscriber<Object>() {
            @Override
            public void onNext(HttpResult<Object> httpResult) {
                mOrderListView.onHideOrderSucceed(httpResult, position);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mOrderListView.setDataError(TAG_HIDE_ORDER, e);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                // As in cancelSaleAfter, the dialog is dismissed before the common callback under
                // TAG_HIDE_ORDER reaches the view.
                mOrderListView.dismissDialog();
                mOrderListView.setDataCommonCall(TAG_HIDE_ORDER, e);
            }
        });
    }
}
