/*
 * Shows a store's wedding cases as a paged, pull-to-refresh list. initViews injects the route
 * parameters, sets the title and the reporting JSON, and builds the refresh helper, empty-view
 * helper and adapter. initData, onRefresh, onLoadMore and the network-error retry all call
 * getHotelAlbumList with a page number from PullRefreshHelper. The first page replaces the adapter
 * contents and later pages are appended, and every request end updates the empty view from the
 * adapter's items.
 */
package com.solletia.mall.album.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.store.commonstore.adapter.PlannerAlbumAdapter;
import com.solletia.mall.store.vo.StoreDetailExtendVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import rx.Observable;

/**
 * 婚礼案例
 */
public class WeddingAlbumActivity extends JHBaseTitleActivity implements IPullRefreshLister {
    @BindView(R2.id.rv_album)
    RecyclerView mRvAlbum;
    @BindView(R2.id.rf_layout)
    JHPullLayout mRfLayout;
    private PlannerAlbumAdapter mPlannerAlbumAdapter;
    private PullRefreshHelper mPullRefreshHelper;
    private AbEmptyViewHelper mAbEmptyViewHelper;
    /**
     * Besides the reporting JSON, mStoreId is passed to the adapter and sent as storeId with every
     * page request.
     */
    @Autowired(name = "store_id")
    String mStoreId;
    @Autowired(name = "param_child_title")
    String mChildTitle;

    @Override
    public int layoutId() {
        return R.layout.mall_activity_photographer_album;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must come first: mStoreId and mChildTitle are read by the lines below and stay unset
        // until injection copies them from the intent.
        ARouter.getInstance().inject(this);
        ReportDataVo reportDataVo=new ReportDataVo();
        reportDataVo.setStoreId(mStoreId);
        businessJson= AbJsonParseUtils.getJsonString(reportDataVo);
        // Default title, replaced only when a non-empty child title was passed.
        mTitleBar.setTitle("全部案例");
        if (!AbStringUtils.isNullOrEmpty(mChildTitle)) {
            mTitleBar.setTitle(mChildTitle);
        }
        // The first argument equals the pageSize of 10 sent in getHotelAlbumList, so keep the two
        // in step when changing either.
        mPullRefreshHelper = new PullRefreshHelper(10, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);
        mAbEmptyViewHelper = new AbEmptyViewHelper(mRfLayout, this);
        mAbEmptyViewHelper.setEmptyViewData(getString(R.string.mall_goods_no_content), R.drawable.mall_ic_no_goods);
        mAbEmptyViewHelper.setNetWorkErrorView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The error-view retry reloads the first page with the loading dialog, the same
                // call initData makes.
                getHotelAlbumList(mPullRefreshHelper.getInitPageNum(), true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //初始化list adapter
        mPlannerAlbumAdapter = new PlannerAlbumAdapter(mContext, mStoreId);
        new RecyclerBuild(mRvAlbum).setLinerLayout(true).bindAdapter(mPlannerAlbumAdapter, true);

    }

    @Override
    public void initData() {
        // onRefresh and onLoadMore pass false, so only this first load and the error retry show
        // mRequestDialog.
        getHotelAlbumList(mPullRefreshHelper.getInitPageNum(), true);
    }

    @Override
    public void onLoadMore() {
        getHotelAlbumList(mPullRefreshHelper.getLoadMorePageNum(), false);
    }

    @Override
    public void onRefresh() {
        getHotelAlbumList(mPullRefreshHelper.getInitPageNum(),false);
    }

    /**
     * 商家案例列表
     */
    private void getHotelAlbumList(final int index, boolean isShowLoading) {
        // index is the page number sent as pageNum. isShowLoading decides whether the subscriber
        // is given mRequestDialog or null.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", 10);
        map.put("pageNum", index);
        map.put("storeId", mStoreId);
        Observable<HttpResult<StoreDetailExtendVo.AlbumPage>> observable = ApiManager.getInstance().getHotelAlbumList(map);
        if(isShowLoading){
            observable.doOnSubscribe(this);
        }
        AbRxJavaUtils.toSubscribe(observable, bindToLifecycle(), new NetSubscriber<StoreDetailExtendVo.AlbumPage>(isShowLoading ? mRequestDialog : null) {
            @Override
            public void onNext(HttpResult<StoreDetailExtendVo.AlbumPage> result) {
                if (result != null && result.getData() != null) {
                    // Comparing with the initial page number picks the mode. For example, if
                    // getInitPageNum() returns 1, a request for page 1 replaces the list and tells
                    // the helper true (a fresh load), while page 2 appends and passes false.
                    if (index == mPullRefreshHelper.getInitPageNum()) {
                        mPlannerAlbumAdapter.replaceAll(result.getData().getData());
                        mPullRefreshHelper.listViewNotifyDataSetChanged(true, result.getData().getData(), mRfLayout);
                    } else {
                        mPlannerAlbumAdapter.addAll(result.getData().getData());
                        mPullRefreshHelper.listViewNotifyDataSetChanged(false, result.getData().getData(), mRfLayout);
                    }
                } else {
                       // A null result or null data is handled as an empty fresh load, with true
                       // and a null list.
                       mPullRefreshHelper.listViewNotifyDataSetChanged(true, null, mRfLayout);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors are also handed to the refresh helper, alongside the base subscriber's
                // own handling.
                mPullRefreshHelper.listViewNotifyDataSetChanged(e, mRfLayout);
            }

            @Override
            public void commonCall(Throwable t) {
                super.commonCall(t);
                // The empty-view helper gets the adapter's whole item list, not just this page, so
                // a failed load-more on a filled list still has those items to judge by.
                mAbEmptyViewHelper.endRefresh(null != mPlannerAlbumAdapter ? mPlannerAlbumAdapter.getDatas() : null, t,null);
            }
        });
    }
}
