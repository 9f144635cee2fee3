/*
 * Shows the user's saved collection as a paged, pull-to-refresh list and lets them open or remove
 * entries. initViews builds the RecyclerView and adapter, the empty view, a PullRefreshHelper with
 * page size 20 starting at page 1, and the presenter, then asks for the first page. The presenter
 * answers through showList or fail; showList replaces or extends both the local list and the
 * adapter and tells the helper whether more pages remain. Tapping a valid item opens its url, and
 * a confirmed long press sends a removal request through CommentCollection and then reloads the
 * first page.
 */
package com.solletia.collection;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.R;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerAdapterWithHF;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.helper.CiwHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏列表
 */
public class CollectionListActivity extends JHBaseTitleActivity implements IPullRefreshLister, CollectionView {
    @BindView(R.id.rf_layout)
    JHPullLayout mRfLayout;
    /**
     * Mirror of the adapter's rows, kept in the same order so that click positions index into it;
     * the empty view also checks it after each load.
     */
    private List<CollectionListResult.CollectionItem> list = new ArrayList<>();
    private CollectionListAdapter adapter;
    private RecyclerView rcl;
    private CollectionPresenter presenter;
    private AbEmptyViewHelper abEmptyViewHelper;
    private PullRefreshHelper mPullRefreshHelper;
    /**
     * Copied from each response; decides which list is handed to the refresh helper.
     */
    private boolean hasNextPage;
    /**
     * Twenty empty strings, the same count as the page size given to PullRefreshHelper; passed in
     * place of the real page while hasNextPage is true, so the helper receives a full-size list in
     * that case.
     */
    private List<String> strings = new ArrayList<>();

    @Override
    public int layoutId() {
        return R.layout.activity_collection_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle("我的收藏");
        rcl = findViewById(R.id.rcl);
        adapter = new CollectionListAdapter(mContext);
        new RecyclerBuild(rcl).bindAdapter(adapter, true)
                .setLinerLayout(true)//设置线性布局
                .setGridLayout(1)
                .setItemSpace(AbDisplayUtil.dip2px(0),
                        AbDisplayUtil.dip2px(0))
                .setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapterWithHF parent, RecyclerView.ViewHolder holder, final int position) {
                        // The adapter position is used directly on list, which relies on both
                        // holding the same rows in the same order.
                        if (list != null) {
                            // status true means the entry is still valid; an invalid one only
                            // shows a toast with its type name followed by the expired text.
                            if (list.get(position).isStatus()) {
                                CiwHelper.startActivity((BaseActivity) mContext,
                                        list.get(position).getUrl());
                            } else {
                                Toast.makeText(CollectionListActivity.this, list.get(position).getType_name() + "失效", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }).setOnItemLongClickLis(new RecyclerAdapterWithHF.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(RecyclerAdapterWithHF parent, RecyclerView.ViewHolder holder, final int position) {
                CommonDialog.Builder builder = new CommonDialog.Builder(mContext)
                        .setContent("确定删除此收藏？\n删除后不可恢复哦~")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackDialog(dialog,which);

                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The item's type string is parsed to an int and mode 0 is sent
                                // for this removal; the dialog is dismissed right after the
                                // request starts, without waiting for its result.
                                new CommentCollection(CollectionListActivity.this, list.get(position).getId(), ParseUtil.parseInt(list.get(position).getType()), 0).getList(new CollectionCallBack() {
                                    @Override
                                    public void success(HttpResult<CollectionResult> model) {
                                        // Nothing happens when the response or its data is null,
                                        // and fail is empty, so a failed removal leaves the list
                                        // as it is.
                                        if (model != null) {
                                            if (model.getData() != null) {
                                                //重新刷新列表
                                                presenter.getList(mPullRefreshHelper.getInitPageNum());
                                                Toast.makeText(CollectionListActivity.this, "" + model.getData().getMsg(), Toast.LENGTH_SHORT).show();

                                            }
                                        }

                                    }

                                    @Override
                                    public void fail() {

                                    }
                                });
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackDialog(dialog,which);

                            }
                        });
                builder.show();

            }
        });
        abEmptyViewHelper = new AbEmptyViewHelper(mRfLayout, mBaseActivity);
        abEmptyViewHelper.setEmptyAnErrorViewData("暂无收藏", R.drawable.empty_collection);
        // Page size 20 and first page number 1; getInitPageNum and getLoadMorePageNum supply the
        // pageNum values sent by the presenter.
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);
        presenter = new CollectionPresenter(this, this);
        presenter.getList(mPullRefreshHelper.getInitPageNum());
        // Cleared before filling so that repeated calls to initViews still leave exactly 20
        // entries.
        strings.clear();
        for (int i = 0; i < 20; i++) {
            strings.add("");
        }
    }


    @Override
    public void onLoadMore() {
        presenter.getList(mPullRefreshHelper.getLoadMorePageNum());
    }

    @Override
    public void onRefresh() {
        presenter.getList(mPullRefreshHelper.getInitPageNum());
    }

    @Override
    public void showList(HttpResult<CollectionListResult> model, int pagerIndex) {
        // getData is non-null here because the presenter only calls showList when both the
        // response and its data exist.
        hasNextPage = model.getData().isHasNextPage();
        if (model.getData().getList() != null) {
            // The page number echoed back by the presenter picks the case: with an initial page of
            // 1, a page-1 response replaces everything, while page 2 or later is appended to both
            // list and adapter.
            if (pagerIndex == mPullRefreshHelper.getInitPageNum()) {
                //初始列表
                list.clear();
                list.addAll(model.getData().getList());
                adapter.replaceAll(model.getData().getList());
                if (hasNextPage)
                    mPullRefreshHelper.listViewNotifyDataSetChanged(true, strings, mRfLayout);
                else {
                    mPullRefreshHelper.listViewNotifyDataSetChanged(true, model.getData().getList(), mRfLayout);
                }
            } else {
                //加载更多
                list.addAll(model.getData().getList());
                adapter.addAll(model.getData().getList());
                if (hasNextPage)
                    mPullRefreshHelper.listViewNotifyDataSetChanged(false, strings, mRfLayout);
                else {
                    mPullRefreshHelper.listViewNotifyDataSetChanged(false, model.getData().getList(), mRfLayout);
                }
            }

        }
        // Runs even when the page has no list, so the empty view always reflects the current
        // contents.
        abEmptyViewHelper.endRefresh(list, null, null);
    }

    @Override
    public void fail() {
        // Stops the pull indicator here, since showList is not reached on failure.
        mRfLayout.refreshComplete();
        abEmptyViewHelper.endRefresh(list, null, null);
    }

}
