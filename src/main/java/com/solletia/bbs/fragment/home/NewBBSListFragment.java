/*
 * Shows one forum section's posts in a two-column staggered grid that grows page by page. initData
 * reads the section id, builds the adapter and RefreshHelper, and requests the first page; each
 * later page is requested from the load-more callback. NewBBSPresenter calls back into getParams5
 * for the query, then into onDataSuccess5 or onDataError. Pagination state lives in mHelper, which
 * these callbacks share with mDataAdapter and mRfLayout.
 */
package com.solletia.bbs.fragment.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.solletia.bbs.R;
import com.solletia.bbs.R2;
import com.solletia.bbs.fragment.home.NewBBSListVo.ListsBean;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.widgets.pullrefresh.RefreshHelper;
import com.solletia.component.widgets.recycleview.UniversalWrap;
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.componentservice.base.route.JHRoute;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.HashMap;
import java.util.List;

public class NewBBSListFragment extends JHBaseFragment
        implements INewBBS.BBSList, ScrollableHelper.ScrollableContainer {

    @BindView(R2.id.recycler)
    RecyclerView mRecycler;

    @BindView(R2.id.rf_Layout)
    JHSmartRefreshLayout mRfLayout;

    @BindView(R2.id.layout_empty)
    View mLayoutEmpty;

    private RefreshHelper mHelper;
    private NewBBSPresenter mPresenter;
    private ListBasedAdapterWrap mDataAdapter;

    /**
     * Section id sent with every list request; 0 when the argument is missing.
     */
    int section_id;

    @Override
    public int layoutId() {
        return R.layout.bbs_new_fragment_list_layout;
    }

    @Override
    public void initData() {
        JHRoute.inject(this);
        section_id = getArguments().getInt("KEY_THEME_ID");

        mPresenter = new NewBBSPresenter();
        // 12dp left and right, 4dp top and bottom around the grid.
        int dp12Padding = dip2px(mContext,12);
        int dpPadding = dip2px(mContext,4);
        mRecycler.setPadding(dp12Padding,dpPadding,dp12Padding,dpPadding);
        //设置recycle的布局和adapter
        mDataAdapter = new UniversalWrap.Builder<ListsBean>()
                .bindAdapter(new NewBBSListAdapter(), mRecycler)
                .setStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                .build().getAdapter();

        // Pull-to-refresh stays off, so load-more is the only way new pages arrive after the
        // first.
        mRfLayout.setEnableRefresh(false);
        mRfLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mHelper is assigned after this listener is registered; the callback only runs on
                // a later scroll, by which point it is set.
                mPresenter.getNewBBSList(mHelper.getCurrentPageNum(),
                        mHelper.getPageSize(), NewBBSListFragment.this);
            }
        });
        //设置下拉刷新加载更多的帮助类
        mHelper = new RefreshHelper<ListsBean>(mRfLayout, mDataAdapter);
        // The first request uses the helper's initial page number; later ones use
        // getCurrentPageNum.
        mPresenter.getNewBBSList(mHelper.getInitPageNum(),
                mHelper.getPageSize(), this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
    }


    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

    }

    @Override
    public HashMap<String, Object> getParams5(int tag) {
        HashMap<String, Object> params = new HashMap<>();
        // The presenter adds pageNum and pageSize to this map.
        params.put("section_id",section_id);
        return params;
    }

    @Override
    public void onDataSuccess5(NewBBSListVo newBBSListVo, int tag) {
        if (newBBSListVo != null) {
            List<ListsBean> lists = newBBSListVo.getLists();
            // Load-more is enabled only while the server reports another page.
            if (newBBSListVo.isHas_next()) {
                mRfLayout.setEnableLoadMore(true);
            } else {
                if(AbPreconditions.checkNotEmptyList(lists)) {
                    // On the last non-empty page, one extra item with itemViewType 3 and no other
                    // fields is appended at the end.
                    lists.add(new ListsBean(3));
                }
                mRfLayout.setEnableLoadMore(false);
            }
            mHelper.handleData(newBBSListVo.isHas_next(), lists);
        }

        // Runs even for a null response and counts the adapter's items after handleData, so an
        // empty first page shows the empty layout.
        if(mHelper.getAdapter().size()<=0) {
            //显示空布局
            mLayoutEmpty.setVisibility(View.VISIBLE);
        } else {
            mLayoutEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public View getScrollableView() {
        return mRecycler;
    }

    @Override
    public void onDataError(int method, Throwable e, int tag) {
        //结束刷新
        mRfLayout.finishRefresh();
        mRfLayout.finishLoadMore();
    }

}
