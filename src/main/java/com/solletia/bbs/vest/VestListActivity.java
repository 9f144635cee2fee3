/*
 * Shows a paged, pull-to-refresh list of vest users and lets the user switch to one of them.
 * initViews creates the refresh helper, empty-view helper, adapter and presenter, and initData
 * then asks the presenter for the first page, so initViews must run first. The presenter answers
 * through the VestListView callbacks below. A tap on a row's switch button goes from the adapter
 * listener to changeVest, and on success every row's type is rewritten so that only the
 * now-current user shows as in use.
 */
package com.solletia.bbs.vest;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.bbs.R;
import com.solletia.bbs.R2;
import com.solletia.bbs.vest.vo.ChangeUserResult;
import com.solletia.bbs.vest.vo.VestListVo;
import com.solletia.component.utils.AbToast;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Description : 马甲切换
 */

public class VestListActivity extends JHBaseTitleActivity implements VestListView, IPullRefreshLister {

    /**
     * Assigned by VestListActivity_ViewBinding from R.id.recycler_view and set back to null by its
     * unbind.
     */
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R2.id.rf_layout)
    JHPullLayout rfLayout;

    /**
     * All four are created in initViews, and every callback below uses them without a null check.
     */
    private VestListPresenter mPresenter;
    private VestListAdapter mAdapter;
    private AbEmptyViewHelper mAbEmptyViewHelper;
    private PullRefreshHelper mPullRefreshHelper;

    @Override
    public int layoutId() {
        return R.layout.bbs_acitivity_vest_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle("马甲切换");
        // Built with 20, 1 and this activity, which implements IPullRefreshLister. The presenter
        // later reads the page size and the initial and load-more page numbers from it.
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(rfLayout);
        // Wraps rfLayout so that network-error and failure views with retry actions can be shown
        // in place of the list.
        mAbEmptyViewHelper = new AbEmptyViewHelper(rfLayout, this);

        mAdapter = new VestListAdapter(this);
        new RecyclerBuild(recyclerView)
                .setLinerLayout(true)
                .bindAdapter(mAdapter, true)
                .setItemSpaceWithMargin(-1);

        mPresenter = new VestListPresenter(this);

        // This is the only place the adapter's listener is set, so each row's switch tap becomes a
        // changeVest call with that row's uid.
        mAdapter.setOnClickChangeBtnListener(new VestListAdapter.OnClickChangeBtnListener() {
            @Override
            public void onChangeClick(String userId) {
                mPresenter.changeVest(userId);
            }
        });
    }

    @Override
    public void initData() {
        // Requests the initial page number, which makes the presenter replace the list rather than
        // append to it.
        mPresenter.questVestListData(mPullRefreshHelper.getInitPageNum(), mPullRefreshHelper, true);
        // Retry from the network error view reloads from the first page, not from the last page
        // loaded.
        mAbEmptyViewHelper.setNetWorkErrorView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.questVestListData(mPullRefreshHelper.getInitPageNum(), mPullRefreshHelper, true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void notifyVestList(VestListVo vestToday, boolean isReplaced) {
        // The presenter passes true only when the response is for the initial page number. For
        // example, if that number is 1, page 1 replaces the rows and page 2 is appended after
        // them.
        if (isReplaced) {
            mAdapter.replaceAll(vestToday.getLists());
            mPullRefreshHelper.listViewNotifyDataSetChanged(true, vestToday.getLists(), rfLayout);
        } else {
            mAdapter.addAll(vestToday.getLists());
            mPullRefreshHelper.listViewNotifyDataSetChanged(false, vestToday.getLists(), rfLayout);
        }
    }

    @Override
    public void onChangeSuccess(ChangeUserResult changeUserResult) {
        // initUserInfo runs before the loop, so each uid is compared with UserInfoPreference's
        // user id as read after that call. A matching row gets type "1", which the adapter draws
        // as the disabled 使用中 button; every other row gets "0".
        BaseApplication.initUserInfo(changeUserResult.getUser());
        for (int i = 0; i < mAdapter.getDatas().size(); i++) {
            if (mAdapter.getDatas().get(i).getUid().equals(UserInfoPreference.getInstance().getUserId())) {
                mAdapter.getDatas().get(i).setType("1");
            } else {
                mAdapter.getDatas().get(i).setType("0");
            }
        }
        // A full refresh is needed because any number of rows may have changed type.
        mAdapter.notifyDataSetChanged();
        AbToast.show("切换成功");
    }

    @Override
    public void onCommonCall(Throwable throwable) {
        // Only list requests reach this callback. A failed switch request does not call it.
        mAbEmptyViewHelper.endRefreshNotList(throwable, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.questVestListData(mPullRefreshHelper.getInitPageNum(), mPullRefreshHelper, true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        mPresenter.questVestListData(mPullRefreshHelper.getInitPageNum(), mPullRefreshHelper, true);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // When the load-more page number differs from the initial one, the presenter appends the
        // response to the existing rows.
        mPresenter.questVestListData(mPullRefreshHelper.getLoadMorePageNum(), mPullRefreshHelper, true);
    }

}
