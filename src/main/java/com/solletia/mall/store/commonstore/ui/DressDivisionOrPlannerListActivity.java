/*
 * Shows one store's dressers or planners as a vertical list loaded 20 per page, with pull refresh
 * and load more. onCreate copies the launch extras into the fields first, because the page name,
 * title and report data all depend on them. initViews then builds the title, the refresh and
 * empty-view helpers and the adapter. The first load shows a request dialog and later loads do
 * not, and all of them go through getDressDivisionOrPlannerList. A response for the initial page
 * replaces the list, and any other page is appended.
 */
package com.solletia.mall.store.commonstore.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.helper.PageReferHelper;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.store.commonstore.adapter.DressDivisionOrPlannerAdapter;
import com.solletia.mall.store.vo.StoreDetailExtendVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DressDivisionOrPlannerListActivity extends JHBaseTitleActivity implements IPullRefreshLister {
    long mStoreId;
    int mType;
    String mChildTitle;

    @BindView(R2.id.rv_planner)
    RecyclerView mRvPlanner;
    @BindView(R2.id.rf_layout)
    JHPullLayout mRfLayout;

    private PullRefreshHelper mPullRefreshHelper;
    private DressDivisionOrPlannerAdapter mAdapter;
    private AbEmptyViewHelper mAbEmptyViewHelper;

    @Override
    public int layoutId() {
        return R.layout.mall_activity_dress_division_or_planner_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first, because mType and mStoreId read below come from the extras.
        ARouter.getInstance().inject(this);
        // type 2 lists planners, type 1 lists dressers
        String pageName = "";
        // Any type other than 1 or 2 leaves the page name and title empty.
        if (mType == 2) {
            pageName = "planner-all";
        } else if (mType == 1) {
            pageName = "dresser-all";
        }
        setPageName(pageName);
        setTitle(pageName);
        PageReferHelper.pageMap.put(getClass().getCanonicalName(), pageName);
        // With the default store id of 0 or a negative one, businessJson is left as it was.
        if (mStoreId > 0) {
            ReportDataVo reportDataVo = new ReportDataVo();
            reportDataVo.setStoreId(mStoreId + "");
            businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        }
        // Runs last, so the page name, the title and businessJson are already set during the base
        // activity's creation.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Type 1 gets the first label and every other type the second, and a non-empty mChildTitle
        // from the extras replaces either one.
        mTitleBar.setTitle(mType == 1 ? "礼服师" : "策划师");
        if (!AbStringUtils.isNullOrEmpty(mChildTitle)) {
            mTitleBar.setTitle(mChildTitle);
        }

        // The helper is given 20 and the query in getDressDivisionOrPlannerList asks for pageSize
        // 20, so the two values must be changed together.
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);
        mAbEmptyViewHelper = new AbEmptyViewHelper(mRfLayout, this);
        mAbEmptyViewHelper.setEmptyViewData(getString(R.string.mall_no_content), R.drawable.mall_ic_no_goods);

        mAdapter = new DressDivisionOrPlannerAdapter(mContext);
        // Single-column linear list with 20dp spacing passed to the item decoration.
        new RecyclerBuild(mRvPlanner).setLinearLayouNoScroll().bindAdapter(mAdapter, true)
                .setItemSpaceWithMargin(true, true, AbDisplayUtil.dip2px(20f), AbDisplayUtil.dip2px(20f), -1, -1, false, false);
    }

    @Override
    public void initData() {
        // Only this first load passes true, which shows the request dialog. Refresh and load more
        // below pass false.
        getDressDivisionOrPlannerList(mPullRefreshHelper.getInitPageNum(), mStoreId, mType, true);
    }

    @Override
    public void onLoadMore() {
        getDressDivisionOrPlannerList(mPullRefreshHelper.getLoadMorePageNum(), mStoreId, mType, false);
    }

    @Override
    public void onRefresh() {
        getDressDivisionOrPlannerList(mPullRefreshHelper.getInitPageNum(), mStoreId, mType, false);
    }

    /**
     * Builds the paged query, and when showDialog is true it also hooks doOnSubscribe(this) and
     * hands getRequestDialog() to the subscriber. bindToLifecycle() ties the request to the
     * activity. storeId and type always come from the fields, so every page uses the same filter.
     */
    private void getDressDivisionOrPlannerList(final int pageNum, final long storeId, final int type, final boolean showDialog) {
        HashMap<String, Object> query = new HashMap<>();
        query.put("pageNum", pageNum);
        query.put("pageSize", 20);
        query.put("storeId", storeId);
        query.put("type", type);
        AbRxJavaUtils.toSubscribe(showDialog ? ApiManager.getInstance().getDressDivisionOrPlanner(query).doOnSubscribe(this) :
                ApiManager.getInstance().getDressDivisionOrPlanner(query), bindToLifecycle(), new NetSubscriber<List<StoreDetailExtendVo.StoreMasterInfoVo>>(showDialog ? getRequestDialog() : null) {
            @Override
            public void onNext(HttpResult<List<StoreDetailExtendVo.StoreMasterInfoVo>> response) {
                // A null response or null data changes neither the adapter nor the refresh state
                // here.
                if (response != null && response.getData() != null) {
                    // Example: with an initial page of 1, a refresh returning page 1 replaces all
                    // rows. A load more returning page 2 appends its rows after them.
                    if (pageNum == mPullRefreshHelper.getInitPageNum()) {
                        mAdapter.replaceAll(response.getData());
                        mPullRefreshHelper.listViewNotifyDataSetChanged(true, response.getData(), mRfLayout);
                    } else {
                        mAdapter.addAll(response.getData());
                        mPullRefreshHelper.listViewNotifyDataSetChanged(false, response.getData(), mRfLayout);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Passes the error to the refresh helper together with the pull layout, so a
                // running refresh or load more is closed.
                mPullRefreshHelper.listViewNotifyDataSetChanged(t, mRfLayout);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                // Gives the adapter's current rows and e to the empty-view helper, so it can
                // decide what to show over the list.
                mAbEmptyViewHelper.endRefresh(mAdapter.getDatas(), e, null);
            }
        });
    }
}
