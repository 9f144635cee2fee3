/*
 * Shows a store's albums for one category as a two-column grid loaded 10 per page, with pull
 * refresh and load more. onCreate copies the extras and builds the report data before the base
 * activity is created. Every load goes through getAlbumData, which asks StoreAlbumListPresenter
 * for a page. The presenter answers through onRequestAlbumListSuccessed or onQuestFail. A success
 * for the initial page replaces the grid and any other page is appended, and both outcomes end
 * with an update of the empty view.
 */
package com.solletia.mall.store.commonstore.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.databinding.MallActivityDressStoreAlbumListBinding;
import com.solletia.mall.store.commonstore.StoreAlbumListContract;
import com.solletia.mall.store.commonstore.adapter.DressStoreAlbumAdapter;
import com.solletia.mall.store.commonstore.presenter.StoreAlbumListPresenter;
import com.solletia.mall.store.vo.StoreDetailExtendVo;
import com.solletia.tracker.lifecycle.PageName;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

@PageName("dress_merchant_album_list")
public class DressStoreAlbumListActivity extends JHBaseActivity<MallActivityDressStoreAlbumListBinding> implements IPullRefreshLister, StoreAlbumListContract.View {
    String mStoreId;
    String mCateId;
    String mType;
    String mChildTitle;
    private DressStoreAlbumAdapter mAdapter;
    private AbEmptyViewHelper abEmptyViewHelper;
    private StoreAlbumListContract.Presenter mPresenter;
    private PullRefreshHelper mPullRefreshHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before the ReportDataVo below, which reads mCateId and mStoreId from the
        // extras.
        ARouter.getInstance().inject(this);
        setTranslucentAll(getWindow());
        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setIndustryId(mCateId);
        reportDataVo.setStoreId(mStoreId);
        // Unlike the planner list, businessJson is always set here, even when the ids are null.
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Falls back to the fixed default title when no child title was passed.
        mViewBinder.tvTitle.setText(AbStringUtils.isNullOrEmpty(mChildTitle) ? "全部相册" : mChildTitle);
        mViewBinder.ivBackBtn.setOnClickListener(v->{
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The spacer gets the status bar's height, because setTranslucentAll in onCreate lets
        // content draw under the status bar.
        ViewGroup.LayoutParams layoutParams = mViewBinder.flStatubar.getLayoutParams();
        layoutParams.height = AbDisplayUtil.getStatusBarHeight(mContext);
        mViewBinder.flStatubar.setLayoutParams(layoutParams);
        // Page size 10 is used by the refresh helper, and the request size itself is set in the
        // presenter.
        mPullRefreshHelper = new PullRefreshHelper(10, 1, this);
        mPullRefreshHelper.initRefreshView(mViewBinder.rfLayout);
        abEmptyViewHelper = new AbEmptyViewHelper(mViewBinder.rvList, this);
        abEmptyViewHelper.setEmptyViewData(getString(R.string.mall_goods_no_content), R.drawable.mall_ic_no_goods);
        // Tapping the network-error view reloads the initial page, the same way initData does.
        abEmptyViewHelper.setNetWorkErrorView(v->{
            getAlbumData(true,true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mAdapter = new DressStoreAlbumAdapter(this, mCateId);
        // Two columns with 10dp horizontal and vertical spacing.
        RecyclerBuild gridLayout = new RecyclerBuild(mViewBinder.rvList).setGridLayout(2);
        gridLayout.setItemSpace(AbDisplayUtil.dip2px(10f),AbDisplayUtil.dip2px(10f));
        gridLayout.bindAdapter(mAdapter,true)
                .reLayoutGridHeaderView();

    }

    /**
     * Creates a new presenter on every call. isRefresh picks the initial page number and otherwise
     * the helper's next page, and the category, store and type filters always come from the
     * fields.
     */
    private void getAlbumData(boolean isRefresh, boolean isShowDialog) {
        mPresenter = new StoreAlbumListPresenter(this, this);
        int pageNum = isRefresh ? mPullRefreshHelper.getInitPageNum() : mPullRefreshHelper.getLoadMorePageNum();
        mPresenter.getAlbumListData(pageNum, mCateId, mStoreId, mType);
    }


    @Override
    public void initData() {
        getAlbumData(true,true);
    }

    @Override
    public void onLoadMore() {
        getAlbumData(false,false);
    }

    @Override
    public void onRefresh() {
        getAlbumData(true,false);
    }

    @Override
    public void onRequestAlbumListSuccessed(List<StoreDetailExtendVo.AlbumPageData> list, int pageNum) {
        // The page number comes back from the presenter. Example: with an initial page of 1, page
        // 1 replaces the grid and page 3 is appended.
        if (pageNum == mPullRefreshHelper.getInitPageNum()) {
            mAdapter.replaceAll(list);
            mPullRefreshHelper.listViewNotifyDataSetChanged(true, list, mViewBinder.rfLayout);
        } else {
            mAdapter.addAll(list);
            mPullRefreshHelper.listViewNotifyDataSetChanged(false, list, mViewBinder.rfLayout);
        }
        // A null error means the empty view depends only on whether the adapter holds any rows.
        abEmptyViewHelper.endRefresh(mAdapter.getDatas(), null, null);
    }

    @Override
    public void onQuestFail(Throwable t) {
        // Closes a running pull refresh or load more; the page number stays.
        mPullRefreshHelper.listViewNotifyDataSetChanged(t, mViewBinder.rfLayout);
        // Passes null data when the failure arrives before initViews has created the adapter.
        abEmptyViewHelper.endRefresh(mAdapter != null ? mAdapter.getDatas() : null, t, null);
    }
}
