/*
 * Shows a paged list of ask items in a RecyclerView with pull-to-refresh and load-more.
 * getInstance stores the activity id, forum id and type as arguments, and initViews reads them
 * back and wires the list, the refresh listener and the presenter. onLazyLoad starts a refresh,
 * which resets the page to 1 and asks the presenter for data. Results arrive through the
 * AskListContract.View callbacks notifyTopicList and onCommonCall. mPagerNum is shared between the
 * refresh listener and notifyTopicList. onUserBlack wires the host activity's add button to a
 * login and blacklist check before the question editor opens.
 */
package com.solletia.bbs.ask;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.bbs.R;
import com.solletia.bbs.R2;
import com.solletia.bbs.ask.askList.contract.AskListContract;
import com.solletia.bbs.ask.vo.AskHomeVo;
import com.solletia.bbs.fragment.BBSAdapter;
import com.solletia.bbs.fragment.home.BbsItemResult;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbToast;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.tracker.exposure.Exposure;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class AskListFragment extends JHBaseFragment implements AskListContract.View {

    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.refreshLayout)
    JHSmartRefreshLayout mRefreshLayout;

    private AskHomePresenter mPresenter;
    private BBSAdapter mBBSAdapter;
    private String mActivityId;
    private String mForumId;
    /**
     * Page to request next. Refresh sets it to 1 before asking, and notifyTopicList advances it
     * only after a non-empty page that leaves the list incomplete. For example, refresh asks for
     * page 1, 10 of 25 items arrive, the counter becomes 2, and the next load-more asks for page
     * 2.
     */
    private int mPagerNum = 0;
    private View mNoDataView;
    private String mType;

    @Override
    public int layoutId() {
        return R.layout.bbs_fragment_ask_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Bundle bl = getArguments();
        if (bl != null) {
            mActivityId = bl.getString("key_activity_id");
            mForumId = bl.getString("key_forumId_id");
            mType = bl.getString("key_type");
        }
        // Registers a fresh, empty exposure list under "bbs_ask_list" in the shared Exposure
        // singleton, replacing any earlier list for that key; onDestroy empties the same list.
        Exposure.getInstance().mActionPositions2.put("bbs_ask_list", new ArrayList<>());
        // Inflated without a parent and kept hidden; it is attached as the list footer and shown
        // only when the first page comes back empty.
        mNoDataView = LayoutInflater.from(mContext).inflate(R.layout.bbs_no_data_layout, null);
        mNoDataView.setVisibility(View.GONE);
        //列表
        mBBSAdapter = new BBSAdapter(mContext);
        new RecyclerBuild(mRecyclerView).bindAdapter(mBBSAdapter, true).setLinerLayout(true)
                .setItemSpace(AbDisplayUtil.dip2px(10.0F)).addFootView(mNoDataView);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more sends the current counter unchanged, so it fetches the page that the
                // last successful result prepared.
                mPresenter.questAskHomeData(mActivityId, mForumId, mType, mPagerNum, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts paging from the first page.
                mPagerNum = 1;
                mPresenter.questAskHomeData(mActivityId, mForumId, mType, mPagerNum, false);
            }
        });
        // Created after the listener is set; the listener only reads mPagerNum's partner
        // mPresenter when a refresh or load fires, so it must exist before onLazyLoad runs. The
        // cast requires the host to be a BaseActivity.
        mPresenter = new AskHomePresenter((BaseActivity) getActivity(), this);

    }

    @Override
    public void onCommonCall (Throwable e) {
        // Stops both indicators, whichever one was running; the page counter is untouched, so a
        // retry asks for the same page again.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onLazyLoad() {
        // autoRefresh drives the onRefresh callback above, so the first load goes through the same
        // page-1 path as a manual pull.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the shared list but leaves its key in the map.
        ArrayList<Object> mActionInfos = Exposure.getInstance().mActionPositions2.get("bbs_ask_list");
        if (mActionInfos != null) {
            mActionInfos.clear();
        }
    }

    @Override
    public void notifyTopicList (BbsItemResult bbsLists, boolean isClearAll) {
        // A null result, a null list and an empty list are all handled as "no items".
        if (bbsLists == null || bbsLists.getLists() == null || bbsLists.getLists().size() <= 0) {
            if (isClearAll) {//第一页没有数据时，显示缺省页
                mBBSAdapter.replceData(new ArrayList<>());
                mNoDataView.setVisibility(View.VISIBLE);
            } else {
                // An empty later page ends paging without advancing the counter.
                mRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            mNoDataView.setVisibility(View.GONE);
            if (isClearAll) {
                // Re-enabled because an earlier end-of-list may have switched load-more off.
                mRefreshLayout.setEnableLoadMore(true);
                mBBSAdapter.replceData(bbsLists.getLists());
            } else {
                mBBSAdapter.setData(bbsLists.getLists());
            }
            // Paging ends when the adapter holds exactly the server total. For example, with a
            // total of 25, pages of 10, 10 and 5 reach 25 and load-more is disabled.
            if (mBBSAdapter.getItemCount() == bbsLists.getTotal()) {
                //判断recyclerview当前显示的item的数量是否达到bbsLists.getTotal
                mRefreshLayout.setEnableLoadMore(false);
            } else {
                mPagerNum++;
            }
        }
    }

    /**
     * hotId is stored under the forum id key that initViews reads into mForumId.
     */
    public static AskListFragment getInstance (String activityId, String hotId, String type) {
        AskListFragment fragment = new AskListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_activity_id", activityId);
        bundle.putString("key_forumId_id", hotId);
        bundle.putString("key_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Replaces the click listener of the host activity's add_topic_btn, which must exist in the
     * activity's layout. The analytics event is sent before the login check.
     */
    @Override
    public void onUserBlack(AskHomeVo.UserBlackInfo data) {
        ((Activity) mContext).findViewById(R.id.add_topic_btn).setOnClickListener(view -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("cateName", "问答发布");
            params.put("itemName", "发布");
            setBuryingPoint(view,"parm_h220113a", "tap", params);
            // Nothing further happens unless checkLogin passes.
            if (checkLogin()) {
                // is_black "1" shows the server's tip instead of opening the editor; a null data
                // argument lets the editor open.
                if (data != null && "1".equals(data.getIs_black())) {
                    AbToast.show(data.getBlack_tip());
                } else {
                    JHRoute.start("/edit/BbsQuestionEditActivity");
                }
            }
            // The click is tracked whether or not the user is logged in.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }


}
