/*
 * Lists the orders for one status, read from the "orderStatus" argument, and pages them through a
 * presenter and a pull-to-refresh helper. initViews builds the helpers and the adapter. initData
 * then reads the status, creates the presenter, and hands it to the adapter, so initViews must run
 * first. The presenter reports back through the OrderListView callbacks, which replace or append
 * the list or show the empty or error state. Order actions and event 602 reload the first page.
 */
package com.solletia.order.orderlist.list;

import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.HttpResult;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.order.R;
import com.solletia.order.R2;
import com.solletia.order.orderlist.OrderAdapter;
import com.solletia.order.presenter.OrderListPresenter;
import com.solletia.order.presenter.impl.OrderListPresenterImpl;
import com.solletia.order.ui.view.OrderListView;

public class OrderFragment extends JHBaseFragment implements OrderListView, IPullRefreshLister {
    private OrderAdapter mAdapter;
    private OrderListPresenter mOrderListPresenter;
    private PullRefreshHelper mPullRefreshHelper;
    private AbEmptyViewHelper abEmptyViewHelper;
    @BindView(R2.id.rv_order)
    RecyclerView mRvOrder;
    @BindView(R2.id.rf_layout)
    JHPullLayout mRfLayout;

    private String orderStatus;

    @Override
    public int layoutId() {
        return R.layout.order_fragment_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Registers this fragment as the listener, so pull gestures call onRefresh and load-more
        // calls onLoadMore.
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);
        // The empty/error view sits over the refresh layout and shows the default-order text and
        // icon when no data is present.
        abEmptyViewHelper = new AbEmptyViewHelper(mRfLayout, getActivity());
        abEmptyViewHelper.setEmptyAnErrorViewData(getString(R.string.order_default_order), R.drawable.order_ic_order_empty);


        mAdapter = new OrderAdapter(mContext);
        RecyclerBuild mRecyclerBuild = new RecyclerBuild(mRvOrder);
        mRecyclerBuild.bindAdapter(mAdapter, true)
                .setLinerLayout(true)
                .setItemSpace(AbDisplayUtil.dip2px(12f), AbDisplayUtil.dip2px(12f), AbDisplayUtil.dip2px(12f), true);
        //修改动画
        mRvOrder.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // Without arguments orderStatus stays null and is sent as null in every request.
        if (bundle != null) {
            orderStatus = bundle.getString("orderStatus");
        }
        // Created only once, so a repeated initData reuses the same presenter. The cast requires
        // mContext to be a BaseActivity.
        if (mOrderListPresenter == null) {
            mOrderListPresenter = new OrderListPresenterImpl((BaseActivity) mContext, this);
        }
        mAdapter.setOrderListPresenter(mOrderListPresenter);
    }

    @Override
    public void onLazyLoad() {
        // Passes true as the last argument, as do the post-action reloads. onRefresh and
        // onLoadMore pass false.
        mOrderListPresenter.getOrderList(mPullRefreshHelper.getInitPageNum(), orderStatus, true);
    }


    @Override
    public void setCancelOrderResult(HttpResult<Object> result) {
        // Reloads the first page whatever the result contains.
        mOrderListPresenter.getOrderList(mPullRefreshHelper.getInitPageNum(), orderStatus, true);
    }

    @Override
    public void setSureGetResult(HttpResult<Object> result) {
        mOrderListPresenter.getOrderList(mPullRefreshHelper.getInitPageNum(), orderStatus, true);
    }

    @Override
    public void setCancelSaleAfter(HttpResult<Boolean> result) {
        // Only a true result reloads. The Boolean is unboxed, so null data throws
        // NullPointerException.
        if (result.getData()) {
            mOrderListPresenter.getOrderList(mPullRefreshHelper.getInitPageNum(), orderStatus, true);
        }
    }

    @Override
    public void onHideOrderSucceed(HttpResult<Object> result, int position) {
        // Code 0 counts as success. The position must still be a valid index into the adapter's
        // list, or remove throws IndexOutOfBoundsException.
        if (result.getCode() == 0) {
            mAdapter.getDatas().remove(position);
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void setDataSuccess(int loctype, OrderListResult orderListResult) {
        if (orderListResult != null) {
            // The page number decides the mode: a reply for the initial page replaces the whole
            // list (refresh or reload), and any later page is appended (load more).
            if (loctype == mPullRefreshHelper.getInitPageNum()) {
                mAdapter.replaceAll(orderListResult.getList());
                mPullRefreshHelper.listViewNotifyDataSetChanged(true, orderListResult.getList(), mRfLayout);
            } else {
                mAdapter.addAll(orderListResult.getList());
                mPullRefreshHelper.listViewNotifyDataSetChanged(false, orderListResult.getList(), mRfLayout);
            }
        }else{
            // A null result still ends the refresh state. It passes the current items and no
            // error, so an empty list shows the empty view.
            abEmptyViewHelper.endRefresh(mAdapter.getDatas(), null, null);
        }
    }

    @Override
    public void setDataError(int loctype, Throwable throwable) {
        // Request failures go to the pull helper, which ends the refresh or load-more state with
        // the error.
        mPullRefreshHelper.listViewNotifyDataSetChanged(throwable, mRfLayout);
    }

    @Override
    public void setDataCommonCall(int loctype, Throwable throwable) {
        // The empty helper checks the current items and the throwable to choose between the empty
        // view and the error view.
        abEmptyViewHelper.endRefresh(mAdapter.getDatas(), throwable, null);
    }

    @Override
    public void showDialog() {
        showRequestDialog();
    }

    @Override
    public void dismissDialog() {
        dismissRequestDialog();
    }

    @Override
    public void onLoadMore() {
        mOrderListPresenter.getOrderList(mPullRefreshHelper.getLoadMorePageNum(), orderStatus, false);
    }

    @Override
    public void onRefresh() {
        mOrderListPresenter.getOrderList(mPullRefreshHelper.getInitPageNum(), orderStatus, false);
    }

    @Override
    public void onReceive(BaseResponse baseResponse) {
        super.onReceive(baseResponse);
        // Any other command is ignored here beyond what the superclass handles.
        switch (baseResponse.getCmd()) {
            // refresh the order list
            case 602:
                mOrderListPresenter.getOrderList(mPullRefreshHelper.getInitPageNum(), orderStatus, true);
                break;
        }
    }
}
