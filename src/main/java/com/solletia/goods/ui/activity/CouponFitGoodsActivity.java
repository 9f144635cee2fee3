/*
 * Shows the goods that one coupon applies to as a two-column grid and pages through them with
 * pull-to-refresh and load-more. initViews builds the paging helper, the empty/error view helper
 * and the adapter. initData then reads the coupon ID, creates the presenter and asks for the first
 * page, so initViews must already have run. Each later request goes to the presenter with a page
 * number from the helper, and the presenter answers through setDataSuccess, setDataError and
 * setDataCommonCall, which update the adapter and the two helpers.
 */
package com.solletia.goods.ui.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Param;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.solletia.R;
import com.solletia.component.http.HttpResult;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.goods.presenter.CouponFitGoodsPresenter;
import com.solletia.goods.presenter.impl.CouponFitGoodsPresenterImpl;
import com.solletia.goods.ui.adapter.CouponFitGoodsAdapter;
import com.solletia.goods.ui.view.ICouponFitGoodsView;
import com.solletia.mall.goods.vo.CouponFitGoodsVo;

import java.util.List;

/**
 * @desc 卡券适用商品页面
 **/
@Route(path = "/app/goods/couponFitGoods")
public class CouponFitGoodsActivity extends JHBaseTitleActivity implements IPullRefreshLister,
        ICouponFitGoodsView {

    @BindView(R.id.rv_goods)
    RecyclerView mRvGoods;
    @BindView(R.id.rf_layout)
    JHPullLayout mRfLayout;

    /**
     * Tracks page numbers and refresh/load-more state. It is created in initViews and read by
     * every request method.
     */
    private PullRefreshHelper mPullRefreshHelper;
    private AbEmptyViewHelper mAbEmptyViewHelper;
    private CouponFitGoodsAdapter mAdapter;

    /**
     * Created only in initData. Every request, including the retry click, goes through it.
     */
    private CouponFitGoodsPresenter mCouponFitGoodsPresenter;

    /**
     * initData overwrites this from the intent extra with the same key, so it is 0 when the extra
     * is absent.
     */
    @Param(name = "coupon_id")
    private long couponId;

    @Override
    public int layoutId() {
        return R.layout.layout_goods_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle(getString(R.string.goods_fit_goods));
        // page size 20, first page 1
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);

        mAbEmptyViewHelper = new AbEmptyViewHelper(mRfLayout, this);
        mAbEmptyViewHelper.setEmptyViewData(getString(R.string.goods_no_goods), R.drawable
                .ic_no_goods);
        // Retry on a network error asks again for the first page with the flag set to true, as on
        // the first load.
        mAbEmptyViewHelper.setNetWorkErrorView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCouponFitGoodsPresenter.getCouponFitGoods(couponId, mPullRefreshHelper
                        .getInitPageNum(), true);
            }
        });
        mAdapter = new CouponFitGoodsAdapter(mContext);

        // Grid with 2 columns bound to the adapter.
        new RecyclerBuild(mRvGoods).setGridLayout(2).bindAdapter(mAdapter, true);
    }

    @Override
    public void initData() {
        couponId = getIntent().getLongExtra("coupon_id", 0);
        mCouponFitGoodsPresenter = new CouponFitGoodsPresenterImpl(this, this);
        // The first load passes true as the flag, and pull gestures pass false.
        mCouponFitGoodsPresenter.getCouponFitGoods(couponId, mPullRefreshHelper.getInitPageNum
                (), true);
    }

    @Override
    public void onLoadMore() {
        // Asks for the next page number as the helper tracks it, and the reply is appended in
        // setDataSuccess.
        mCouponFitGoodsPresenter.getCouponFitGoods(couponId, mPullRefreshHelper
                .getLoadMorePageNum(), false);
    }

    @Override
    public void onRefresh() {
        mCouponFitGoodsPresenter.getCouponFitGoods(couponId, mPullRefreshHelper.getInitPageNum
                (), false);
    }

    @Override
    public void setDataSuccess(int pageNum, HttpResult<List<CouponFitGoodsVo>> result) {
        // A reply with null data leaves the adapter and the paging helper untouched.
        if (result.getData() == null) {
            return;
        }

        // A reply for the first page replaces the list, and any other page appends. For example, a
        // refresh answered with page 1 calls replaceAll, and a load-more answered with page 2
        // calls addAll.
        if (pageNum == mPullRefreshHelper.getInitPageNum()) {
            mAdapter.replaceAll(result.getData());
            mPullRefreshHelper.listViewNotifyDataSetChanged(true, result.getData(), mRfLayout);
        } else {
            mAdapter.addAll(result.getData());
            mPullRefreshHelper.listViewNotifyDataSetChanged(false, result.getData(), mRfLayout);
        }

    }

    @Override
    public void setDataError(int pageNum, Throwable e) {
        mPullRefreshHelper.listViewNotifyDataSetChanged(e, mRfLayout);
    }

    @Override
    public void setDataCommonCall(int pageNum, Throwable e) {
        // Passes the adapter's whole list, not just the latest page, together with the error, so
        // the empty/error view reflects everything shown.
        mAbEmptyViewHelper.endRefresh(mAdapter.getDatas(), e, null);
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
