/*
 * Shows a store's paged list of posts, with pull-to-refresh, load-more and a like toggle on each
 * item. The store id from the launching Intent feeds every list request. DynamicListPresenter
 * performs those requests and calls back setDataSuccess or setDataError with the page number that
 * was requested. PullRefreshHelper supplies page numbers, triggers onRefresh and onLoadMore, and
 * ends the refresh state, while the adapter holds the accumulated items. A like tap is gated by
 * checkLogin, sent to the presenter, and confirmed through onSupportItemSuccesss, which patches
 * one item in place.
 */
package com.solletia.bbs.dynamic.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.bbs.R;
import com.solletia.bbs.R2;
import com.solletia.bbs.dynamic.contract.DynamicListContract;
import com.solletia.bbs.dynamic.presenter.DynamicListPresenter;
import com.solletia.bbs.dynamic.view.adapter.DynamicListAdapter;
import com.solletia.bbs.dynamic.vo.DynamicListResult;
import com.solletia.bbs.topic.vo.ShareInfo;
import com.solletia.component.http.HttpResult;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.vo.ReportDataVo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;


public class DynamicListActivity extends JHBaseTitleActivity implements DynamicListContract.View, IPullRefreshLister {

    @BindView(R2.id.rv_dynamic_list)
    RecyclerView rvDynamicList;
    @BindView(R2.id.rf_layout)
    JHPullLayout rfLayout;

    private DynamicListPresenter mPresenter;
    private PullRefreshHelper mPullRefreshHelper;
    private View mFootView;

    private String storeId;
    private DynamicListAdapter mListAdapter;

    @Override
    public int layoutId() {
        return R.layout.bbs_activity_dynamic_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // storeId and businessJson are set before super.onCreate, so anything the base class runs
        // during its own onCreate already sees them.
        storeId = getIntent().getStringExtra("store_id");
        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setStoreId(storeId);
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The activity is passed as the listener, so pull and load-more gestures arrive in
        // onRefresh and onLoadMore.
        mPullRefreshHelper = new PullRefreshHelper(10, 1, this);
        mPullRefreshHelper.initRefreshView(rfLayout);
        // Only the share icon is set here; its click handler is attached in setDataSuccess once
        // the first page arrives with share info.
        mTitleBar.setRightFirstImage(R.drawable.bbs_share_icon);

        mListAdapter = new DynamicListAdapter(this);
        new RecyclerBuild(rvDynamicList).bindAdapter(mListAdapter, true)
                .setLinerLayout(true)
                .addFootView(addFootView())
                .setItemSpace(AbDisplayUtil.dip2px(16),AbDisplayUtil.dip2px(16),AbDisplayUtil.dip2px(16),true);

        mPresenter = new DynamicListPresenter(this, this);
        addListener();
    }

    private View addFootView() {
        // The footer starts hidden; setDataSuccess shows it only when the last page has been
        // reached.
        mFootView = View.inflate(this, R.layout.bbs_nomore_layout, null);
        mFootView.setVisibility(View.GONE);
        return mFootView;
    }

    private void addListener() {
        mListAdapter.setmOnSupporClickListener(new DynamicListAdapter.OnSupporClickListener() {

            @Override
            public void onSupport(View view, String questId, int position, int questStatus) {
                // Without a login the tap goes no further here; the position travels to the
                // presenter and back into onSupportItemSuccesss to find the row to patch.
                if (checkLogin()) {
                    mPresenter.supportTopicQuest(questId, position, questStatus);
                }
            }
        });
    }

    @Override
    public void initData() {
        // The initial load and onRefresh both ask for the first page, but this call passes true as
        // the last argument while refresh passes false.
        mPresenter.getDynamicList(storeId, mPullRefreshHelper.getInitPageNum(), true);
    }


    @Override
    public void setDataSuccess(int pageNum, HttpResult<DynamicListResult> hResult) {
        if (hResult.getData() != null) {
            // A first-page result replaces the title, the share handler and the list contents; any
            // other page is appended to what the adapter already holds.
            if (pageNum == mPullRefreshHelper.getInitPageNum()) {
                mTitleBar.setTitle(hResult.getData().getNaviga().getTitle());
                if (hResult.getData().getNaviga().getShare() != null) {
                    ShareInfo shareInfo = hResult.getData().getNaviga().getShare();
                    mTitleBar.setRightFirstOnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            JHRoute.startShare("/socialization/OldShareActivity"
                                    , AbStringUtils.nullOrString(shareInfo.getTitle())
                                    , shareInfo.getDesc()
                                    , shareInfo.getLink()
                                    , shareInfo.getImg_url());
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                }
                mListAdapter.replaceAll(hResult.getData().getContent_list());
                mPullRefreshHelper.listViewNotifyDataSetChanged(true, hResult.getData().getContent_list(), rfLayout);
            } else {
                mListAdapter.addAll(hResult.getData().getContent_list());
                mPullRefreshHelper.listViewNotifyDataSetChanged(false, hResult.getData().getContent_list(), rfLayout);
            }
            // A page shorter than the helper's page size means there is no more data, so the
            // footer appears, but only when the adapter holds more than one item. For example, 4
            // items returned with 14 in the list shows it, while a list of a single item keeps it
            // hidden. A null content list also hides it.
            if ( hResult.getData().getContent_list() !=null && hResult.getData().getContent_list().size() < mPullRefreshHelper.getPageSize()) {
                if (mListAdapter.getDatas().size() >1) {
                    mFootView.setVisibility(View.VISIBLE);
                } else {
                    mFootView.setVisibility(View.GONE);
                }
            } else {
                mFootView.setVisibility(View.GONE);

            }
        }
    }

    @Override
    public void setDataCommonCall(int pageNum, @NonNull Throwable e) {

    }

    @Override
    public void setDataError(int pageNum, @NonNull Throwable e) {
        // Failures only go to the helper to end the refresh or load-more state; the list and
        // footer keep their current contents.
        mPullRefreshHelper.listViewNotifyDataSetChanged(e, rfLayout);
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
        mPresenter.getDynamicList(storeId, mPullRefreshHelper.getLoadMorePageNum(), false);
    }

    @Override
    public void onRefresh() {
        mPresenter.getDynamicList(storeId, mPullRefreshHelper.getInitPageNum(), false);
    }

    @Override
    public void onSupportItemSuccesss(boolean isSupport, int position) {
        if (mListAdapter != null && mListAdapter.getDatas() != null) {
            // Adjusts the count locally by one instead of reloading: a count of 5 becomes 6 on a
            // like and 4 on an unlike, and notifyItemChanged redraws just that row.
            int supportNum = mListAdapter.getDatas().get(position).getSupport_num();
            if (isSupport) {
                supportNum++;
            } else {
                supportNum--;
            }

            mListAdapter.getDatas().get(position).setSupport_status(isSupport ? 1 : 0);//0:未赞  1:已赞
            mListAdapter.getDatas().get(position).setSupport_num(supportNum);
            mListAdapter.notifyItemChanged(position);
        }
    }

}
