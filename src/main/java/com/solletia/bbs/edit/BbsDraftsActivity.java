/*
 * Shows the user's paged list of drafts with pull-to-refresh and load-more, and deletes a draft
 * after a long-press and a confirming dialog. getList fetches one page and either replaces or
 * extends both the adapter and the parallel mList. Refresh, a successful delete and any non-empty
 * string posted on the event bus all reload from the first page. mList must stay in step with the
 * adapter, because the long-press handler turns an adapter position into a draft id through it.
 */
package com.solletia.bbs.edit;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.bbs.R;
import com.solletia.bbs.R2;
import com.solletia.bbs.api.ApiManager;
import com.solletia.bbs.edit.util.OnRecyclerItemClickListener;
import com.solletia.bbs.edit.vo.DraftsListResult;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The views are injected through ButterKnife. layoutId and initViews build the screen before
 * initData starts the first request.
 */
public class BbsDraftsActivity extends JHBaseTitleActivity implements IPullRefreshLister {

    @BindView(R2.id.bbs_drafts_rv)
    RecyclerView mBbsDraftsRv;
    @BindView(R2.id.bbs_drafts_layout)
    JHPullLayout mBbsDraftsLayout;

    private BbsDraftsAdapter mAdapter;
    private PullRefreshHelper mPullRefreshHelper;
    private AbEmptyViewHelper abEmptyViewHelper;
    /**
     * Holds the same rows, in the same order, as the adapter, so an adapter position can be turned
     * into a draft for deletion. It stays null until the first response arrives.
     */
    private List<DraftsListResult.Drafts> mList;



    @Override
    public int layoutId() { return R.layout.bbs_drafts_layout; }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle("草稿箱");
        // The helper supplies the page numbers and page size used by getList. This activity is its
        // listener, so its refresh and load-more callbacks land in onRefresh and onLoadMore.
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(mBbsDraftsLayout);
        abEmptyViewHelper = new AbEmptyViewHelper(mBbsDraftsLayout ,this);
        mAdapter = new BbsDraftsAdapter(this);
        RecyclerBuild recyclerBuild = new RecyclerBuild(mBbsDraftsRv);
        recyclerBuild.bindAdapter(mAdapter, true).setLinerLayout(true)
                .setItemSpaceWithMargin(true, true, -1, -1, -1);
    }

    @Override
    public void initData() {
        // A plain tap does nothing here, since the adapter's own row click listener opens the
        // editor. Only a long-press is handled.
        mBbsDraftsRv.addOnItemTouchListener(new OnRecyclerItemClickListener(mBbsDraftsRv) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
            }
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

                new CommonDialog.Builder(mContext)
                        .setContent("确定删除当前草稿？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The adapter position is read only when "确定" is pressed and is
                                // used as an index into mList. This works only because getList
                                // fills mList and the adapter with the same lists in the same
                                // order.
                                doDelDrafts(mList.get(vh.getAdapterPosition()).getCommunity_id());
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        })
                        .show();
            }
        });
        // The first page is requested only after the long-press listener is attached.
        getList(mPullRefreshHelper.getInitPageNum(), mPullRefreshHelper.getPageSize());
    }

    @Override
    public void onLoadMore() {
        getList(mPullRefreshHelper.getLoadMorePageNum(), mPullRefreshHelper.getPageSize());
    }

    @Override
    public void onRefresh() { getList(mPullRefreshHelper.getInitPageNum(), mPullRefreshHelper.getPageSize()); }

    /**
     * Any non-empty string posted on the bus reloads the list from the first page. An empty string
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String s) {
        if (!"".equals(s)) {
            onRefresh();
        }
    }

    /**
     * 获取草稿箱列表
     */
    private void getList(final int page, int pageSize) {
        // The server receives the page number and page size as "pageNum" and "pageSize".
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", page);
        map.put("pageSize", pageSize);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getDraftsList(map)
                .doOnSubscribe(mBaseActivity), mBaseActivity.bindToLifecycleDestroy(), new NetSubscriber<DraftsListResult>(mBaseActivity.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<DraftsListResult> data) {
                // An empty or missing page is handled as a page with no rows.
                List<DraftsListResult.Drafts> lists = AbPreconditions.checkNotEmptyList(data.getData().getLists())
                        ? data.getData().getLists() : new ArrayList<DraftsListResult.Drafts>();
                // Page 1 replaces everything, and any other page appends. For example, a first
                // load of 20 rows followed by a load-more that returns 5 rows leaves 25 rows in
                // both mList and the adapter. The boolean passed to the helper tells it which of
                // the two cases happened.
                if (page == 1) {
                    // mList takes its own copy, so later addAll calls on mList never change the
                    // list object taken from the response.
                    mList = new ArrayList<>(lists);
                    mAdapter.replaceAll(lists);
                    mPullRefreshHelper.listViewNotifyDataSetChanged(true, lists, mBbsDraftsLayout);
                }else {
                    // mList can still be null here if a later page returns before any first-page
                    // response has set it.
                    if (mList == null) {
                        mList = new ArrayList<>();
                    }
                    mList.addAll(lists);
                    mAdapter.addAll(lists);
                    mPullRefreshHelper.listViewNotifyDataSetChanged(false, lists, mBbsDraftsLayout);
                }
            }
        });
    }

    /**
     * 删除草稿箱
     */
    private void doDelDrafts(String community_id) {
        // The server identifies the draft to delete only by its community_id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("community_id", community_id);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getDelDraftsList(map)
                .doOnSubscribe(mBaseActivity), mBaseActivity.bindToLifecycleDestroy(), new NetSubscriber<DraftsListResult>(mBaseActivity.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<DraftsListResult> data) {
                // After a successful delete, the list reloads from the first page so that mList
                // and the adapter drop the removed draft together. They are not edited in place.
                showToast("删除成功");
                onRefresh();
            }

            @Override
            public void onError(Throwable ex) {
                // Errors fall through to NetSubscriber's default handling, and the list is left
                // unchanged.
                super.onError(ex);
            }
        });
    }


}
