/*
 * Shows the coupons for one industry in a pull-to-refresh list, with one instance per pager page.
 * The industry name arrives as an argument and is sent as the request's industry filter. The first
 * load happens in onLazyLoad; later loads come from refresh, load-more, the error view or command
 * 101. Results return through CouponSubListView: a first-page result replaces the list, and any
 * other page appends to it.
 */
package com.solletia.coupon;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.solletia.R;
import com.solletia.common.search.searchresult.coupon.CouponAdapter;
import com.solletia.mall.store.vo.SearchVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

import java.util.List;

public class CouponSubListFragment extends JHBaseFragment implements IPullRefreshLister, CouponSubListView {
    @BindView(R.id.rv_coupon)
    RecyclerView mRvCoupon;
    @BindView(R.id.rf_layout)
    JHPullLayout mRfLayout;
    /**
     * Argument key; its value is the industry name that is passed on to the presenter.
     */
    private static final String COUPON_TYPE = "coupon_type";
    private String couponType;
    private PullRefreshHelper mPullRefreshHelper;
    private AbEmptyViewHelper mAbEmptyViewHelper;
    private CouponAdapter mCouponAdapter;
    private CouponListPresenter mCouponListPresenter;

    public static CouponSubListFragment newInstance(String couponType) {
        CouponSubListFragment fragment = new CouponSubListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(COUPON_TYPE, couponType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Uses the same 20 as the presenter's pageSize; getInitPageNum and getLoadMorePageNum
        // supply the page numbers used below.
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);
        mPullRefreshHelper.setRreshEnable(true);

        mAbEmptyViewHelper = new AbEmptyViewHelper(mRfLayout, getActivity());
        mAbEmptyViewHelper.setEmptyViewData("暂无现金券", R.drawable.ic_coupon_empty);

        mCouponAdapter = new CouponAdapter(this);
        new RecyclerBuild(mRvCoupon).bindAdapter(mCouponAdapter, true).setLinerLayout(true);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_coupon_sub_list;
    }

    @Override
    public void initData() {
        couponType = getArguments().getString(COUPON_TYPE);
        // The presenter is created only on the first initData call, and later calls reuse it.
        if (mCouponListPresenter == null){
            mCouponListPresenter = new CouponListPresenterImpl((BaseActivity) mContext, this);
        }
        mAbEmptyViewHelper.setNetWorkErrorView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The error-view retry reloads the first page with the dialog.
                mCouponListPresenter.dogetList(mPullRefreshHelper.getInitPageNum(), couponType, true);
            }
        });
    }

    /**
     * 被viewpage 选中的时候延迟加载数据
     */
    @Override
    public void onLazyLoad() {
        // Uses the initial page number and shows the dialog; the refresh and load-more paths below
        // show none.
        mCouponListPresenter.dogetList(mPullRefreshHelper.getInitPageNum(), couponType, true);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // Asks the helper for the next page number and requests it without a dialog.
        mCouponListPresenter.dogetList(mPullRefreshHelper.getLoadMorePageNum(), couponType, false);
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        mCouponListPresenter.dogetList(mPullRefreshHelper.getInitPageNum(), couponType, false);
    }

    /**
     * 请求成功回调
     * @param pageNum
     * @param list
     */
    @Override
    public void onGetCouponListSuccess(int pageNum, List<SearchVo.CouponList> list) {
        // Comparing with the initial page number tells a refresh from a load-more. For example,
        // with page 1 as the start, a page-1 result replaces all rows, while a page-3 result is
        // appended after the rows from pages 1 and 2.
        if (pageNum == mPullRefreshHelper.getInitPageNum()) {
            mCouponAdapter.replaceAll(list);
            mPullRefreshHelper.listViewNotifyDataSetChanged(true, list, mRfLayout);
        } else {
            mCouponAdapter.addAll(list);
            mPullRefreshHelper.listViewNotifyDataSetChanged(false, list, mRfLayout);
        }
    }

    /**
     * 请求失败
     * @param t
     */
    @Override
    public void onGetCouponListFailure(Throwable t) {
        // A failure from onError is handed to the pull-refresh helper, so it can end the pull
        // state of mRfLayout.
        mPullRefreshHelper.listViewNotifyDataSetChanged(t, mRfLayout);
    }

    /**
     * 请求失败
     * @param t
     */
    @Override
    public void onGetCouponListCommonCall(Throwable t) {
        // Passes the rows currently shown to the empty-view helper, along with the error.
        mAbEmptyViewHelper.endRefresh(mCouponAdapter.getDatas(), t, null);
    }

    @Override
    public void onReceive(BaseResponse response) {
        super.onReceive(response);
        int cmd = response.getCmd();
        switch (cmd) {
            //刷新
            case 101:
                // Command 101 reloads this page from the first page, with the dialog.
                mCouponListPresenter.dogetList(mPullRefreshHelper.getInitPageNum(), couponType, true);
                break;
        }
    }
}
