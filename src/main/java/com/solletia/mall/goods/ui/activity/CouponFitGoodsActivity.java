/*
 * Shows the goods a coupon applies to as a two-column grid with pull-to-refresh and load-more.
 * initViews reads couponId from the route extras and sets up the refresh helper, empty view and
 * adapter. initData then creates the presenter and loads the first page. The presenter reports
 * back through setDataSuccess, setDataError and setDataCommonCall, with the requested page number
 * as the type, and the helpers turn that into list, empty or network-error states.
 */
package com.solletia.mall.goods.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.http.HttpResult;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.goods.presenter.CouponFitGoodsPresenter;
import com.solletia.mall.goods.presenter.impl.CouponFitGoodsPresenterImpl;
import com.solletia.mall.goods.ui.adapter.CouponFitGoodsAdapter;
import com.solletia.mall.goods.ui.view.ICouponFitGoodsView;
import com.solletia.mall.goods.vo.CouponFitGoodsVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 
* @description 适用商品列表
 */
public class CouponFitGoodsActivity extends JHBaseTitleActivity implements IPullRefreshLister,ICouponFitGoodsView {

    @BindView(R2.id.rv_goods) RecyclerView mRvGoods;
    @BindView(R2.id.rf_layout) JHPullLayout mRfLayout;


    /**
     * 优惠券id
     */
    long couponId;

    private PullRefreshHelper mPullRefreshHelper;
    private CouponFitGoodsAdapter mAdapter;
    private CouponFitGoodsPresenter mCouponFitGoodsPresenter;
    private AbEmptyViewHelper mAbEmptyViewHelper;


    @Override
    public int layoutId() {
        return R.layout.mall_layout_goods_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run before any request, since this is what assigns couponId from the intent extra
        // "coupon_id".
        ARouter.getInstance().inject(this);

        mTitleBar.setTitle(getString(R.string.mall_goods_fit_goods));
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);

        mAbEmptyViewHelper = new AbEmptyViewHelper(mRfLayout, this);
        mAbEmptyViewHelper.setEmptyViewData(getString(R.string.mall_goods_no_goods), R.drawable.mall_ic_no_goods);
        mAbEmptyViewHelper.setNetWorkErrorView(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry after a network error reloads from the initial page with the third
                // argument true, as the first load does. The presenter is created in initData, so
                // this relies on initData having run.
                mCouponFitGoodsPresenter.getCouponFitGoods(couponId,mPullRefreshHelper.getInitPageNum(),true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        mAdapter = new CouponFitGoodsAdapter(mContext);
        new RecyclerBuild(mRvGoods)
                .setGridLayout(2)
                .bindAdapter(mAdapter, true);
    }

    @Override
    public void initData() {
        mCouponFitGoodsPresenter = new CouponFitGoodsPresenterImpl(this, this);
        // mPullRefreshHelper is created in initViews, so initViews must have run before this.
        mCouponFitGoodsPresenter.getCouponFitGoods(couponId,mPullRefreshHelper.getInitPageNum(),true);
    }

    @Override
    public void onLoadMore() {
        // Pull gestures pass false as the third argument, unlike the first load and the retry.
        mCouponFitGoodsPresenter.getCouponFitGoods(couponId,mPullRefreshHelper.getLoadMorePageNum(),false);
    }

    @Override
    public void onRefresh() {
        // Refresh restarts from the initial page, so its response lands in the replace branch of
        // setDataSuccess.
        mCouponFitGoodsPresenter.getCouponFitGoods(couponId,mPullRefreshHelper.getInitPageNum(),false);
    }

    @Override
    public void setDataSuccess(int type, HttpResult<List<CouponFitGoodsVo>> results) {
        if (results.getData() != null) {
            // type carries the page number that was requested: the initial page replaces the whole
            // list, and any other page is appended. When getData() is null, neither the adapter
            // nor the refresh helper is updated here.
            if (type == mPullRefreshHelper.getInitPageNum()) {
                mAdapter.replaceAll(results.getData());
                mPullRefreshHelper.listViewNotifyDataSetChanged(true, results.getData(), mRfLayout);
            } else {
                mAdapter.addAll(results.getData());
                mPullRefreshHelper.listViewNotifyDataSetChanged(false, results.getData(), mRfLayout);
            }
        }
    }

    @Override
    public void setDataError(int type, Throwable error) {
        mPullRefreshHelper.listViewNotifyDataSetChanged(error, mRfLayout);
    }

    @Override
    public void setDataCommonCall(int type, Throwable error) {
        // Given the adapter's full list rather than this response, so the empty view reflects
        // everything loaded so far.
        mAbEmptyViewHelper.endRefresh(mAdapter.getDatas(), error, null);
    }

    @Override
    public void showDialog() {
        showRequestDialog();
    }

    @Override
    public void dismissDialog() {
        dismissRequestDialog();
    }
}
