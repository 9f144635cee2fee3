/*
 * Lists MV samples for one theme id in a pull-to-refresh RecyclerView and loads pages through
 * WeddingDayPresenter. Results come back through onDataSuccess6, which replaces or appends rows,
 * shows the empty view and enables load-more. Video playback is released on refresh, on load-more,
 * when the playing row scrolls off outside fullscreen, and when the fragment becomes visible. Bus
 * commands 1541 and 1542 are posted when scrolling stops, depending on the last scroll direction.
 * When an item is selected and the create check succeeds, it opens the maker screen or the item's
 * URL.
 */
package com.solletia.mv.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.invitation.mv.ui.activity.WeddingDayActivity;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.my.view.adapter.WddHomeAdapter;
import com.solletia.mv.presenter.WeddingDayPresenter;
import com.solletia.mv.view.IWddView;
import com.solletia.mv.vo.WddSampleListVo;
import com.solletia.video.JZMediaManager;
import com.solletia.video.Jzvd;
import com.solletia.video.JzvdMgr;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * description：mv样例列表.
 */
public class MvSampleListFragment extends JHBaseFragment implements IWddView.Page3, IWddView.MakeEnable, ScrollableHelper.ScrollableContainer {

    /**
     * Read by getParams6 as the only filter sent with each page request.
     */
    @Autowired(name = "KEY_THEME_ID")
    long mThemeTagId;

    @BindView(R2.id.rv_mv)
    RecyclerView mRvMv;
    @BindView(R2.id.rf_Layout)
    JHPullLayout mRfLayout;
    @BindView(R2.id.layout_empty_work)
    View mLayoutEmpty;

    private PullRefreshHelper mRefreshHelper;
    private WeddingDayPresenter mPresenter;
    private WddHomeAdapter mAdapter;
    /**
     * Updated from each non-null page result and used to turn load-more on or off.
     */
    boolean mHasNextPage;
    private WddSampleListVo mWddSampleListVo;

    @Override
    public int layoutId() {
        return R.layout.mv_sample_fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        JHRoute.inject(this);
        mPresenter = new WeddingDayPresenter();

        // The adapter receives this fragment and the presenter, which is why the presenter is
        // created first.
        mAdapter = new WddHomeAdapter(1, this, mPresenter);
        new RecyclerBuild(mRvMv)
                .setLinerLayout(true)
                .bindAdapter(mAdapter, true);

        //下拉刷新上拉加载的辅助类
        mRefreshHelper = new PullRefreshHelper(20, 1, new IPullRefreshLister() {
            @Override
            public void onLoadMore() {
                mPresenter.getMvSampleList(mRefreshHelper.getLoadMorePageNum(), mRefreshHelper.getPageSize(),  MvSampleListFragment.this);
                CustomVideoView.releaseAllVideos();
            }

            @Override
            public void onRefresh() {
                mPresenter.getMvSampleList(mRefreshHelper.getInitPageNum(), mRefreshHelper.getPageSize(),  MvSampleListFragment.this);
                CustomVideoView.releaseAllVideos();
            }
        });

        mRvMv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // A row counts only if its video view holds the URL now playing. Releasing all
                // videos then stops playback from continuing in a row no longer on screen.
                CustomVideoView customVideoView = (CustomVideoView) view.findViewById(R.id.video_view);
                if (customVideoView != null && customVideoView.jzDataSource != null) {
                    if (customVideoView.jzDataSource.containsTheUrl(JZMediaManager.getCurrentUrl())) {
                        Jzvd currentJzvd = JzvdMgr.getCurrentJzvd();

                        // 2: the player is in fullscreen
                        if (currentJzvd != null && currentJzvd.currentScreen != 2) {
                            CustomVideoView.releaseAllVideos();
                        }
                    }
                }
            }
        });

        mRvMv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Tri-state record of the latest onScrolled delta. true means dy was negative, false
            // means positive, and null means no movement, so only the last delta before idle
            // counts.
            Boolean mToBottom;
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy < 0) {
                    mToBottom = true;
                } else if (dy > 0) {
                    mToBottom = false;
                } else {
                    mToBottom = null;
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // A stop with no recorded movement posts nothing.
                    if (mToBottom == null) {
                        return;
                    }
                    if (mToBottom) {
                        post(1541);
                    } else {
                        post(1542);
                        if(!recyclerView.canScrollVertically(1)){
                            if(mHasNextPage){
                            }
                        }
                    }
                }
            }
        });

        //绑定刷新/加载更多辅助类
        mRefreshHelper.initRefreshView(mRfLayout);
        // Runs after the helper is attached to the layout, so the refresh goes through the
        // listener set above.
        mRfLayout.autoRefresh();

    }

    /**
     * Stores a sample passed in from outside and hands it back unchanged through getMvData.
     */
    public void setMvData(WddSampleListVo data) {
        mWddSampleListVo = data;
    }

    public WddSampleListVo getMvData() {
        return mWddSampleListVo;
    }

    @Override
    public void initData() {

    }

    /**
     * Checking mPresenter means the scroll only happens after initViews has bound mRvMv. The
     * shared static flag is cleared afterwards, so one fragment consumes the auto tab change.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (WeddingDayActivity.mAutoChangeTab && mPresenter != null) {
                mRvMv.scrollToPosition(0);
                WeddingDayActivity.mAutoChangeTab = false;
            }

            Jzvd.releaseAllVideos();
        }
    }

    @Override
    public HashMap<String, Object> getParams6(int pageNum) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("themeTagId", mThemeTagId);
        return param;
    }

    @Override
    public void onDataSuccess6(PageVo<WddSampleListVo> data, int pageNum) {
        // A null result leaves mHasNextPage as it was, so load-more keeps its previous state.
        if (data != null) {
            mHasNextPage = data.isHasNextPage();
        }

        //绑定分页数据
        if (data != null && AbPreconditions.checkNotEmptyList(data.getList())) {
            if (mRefreshHelper.getInitPageNum() == pageNum) {
                mLayoutEmpty.setVisibility(View.GONE);
                mAdapter.replaceAll(data.getList());
                mRefreshHelper.listViewNotifyDataSetChanged(true, data.getList(), mRfLayout);
            } else {
                mAdapter.addAll(data.getList());
                mRefreshHelper.listViewNotifyDataSetChanged(false, data.getList(), mRfLayout);
            }
            mLayoutEmpty.setVisibility(View.GONE);
        } else {
            if (mRefreshHelper.getInitPageNum() == pageNum) {
                mAdapter.replaceAll(new ArrayList<>());
            }
            // The empty view appears only when nothing is shown at all. For example, an empty
            // third page after two full pages keeps the existing rows visible.
            if (mAdapter.getList().size() == 0) {
                mLayoutEmpty.setVisibility(View.VISIBLE);
            }
            mRfLayout.refreshComplete();
        }

        //复位加载更多
        mRfLayout.setLoadMoreEnable(mHasNextPage);
    }

    @Override
    public void onDataError(int pageNum, Throwable e, int error_code) {
        // 容错关闭刷新
        mRfLayout.refreshComplete();

    }

    @Override
    public HashMap<String, Object> getCanCreateParams() {
        // Returning null when nothing is selected, and an empty map otherwise, is the only
        // parameter this check provides.
        if (mAdapter.getSelectItem() == null) {
            return null;
        }
        return new HashMap<>();
    }

    @Override
    public void onCanCreateSuccess(Boolean data, int requestCode) {
        // The selection is read again, because it may have been cleared between the check and its
        // result.
        WddSampleListVo item = mAdapter.getSelectItem();
        if (item == null) {
            return;
        }
        // A positive MV id opens the maker screen with both ids. Otherwise the item's original URL
        // is opened.
        if (item.getThemeMvId() > 0) {
            ARouter.getInstance().build("/hbh_inv/invitation/AEMvMakeActivity")
                    .withLong("KEY_THEME_ID", item.getThemeId())
                    .withLong("KEY_THEME_MV_ID", item.getThemeMvId())
                    .navigation();
        } else {
            CiwHelper.startActivity(item.getOriginalUrl());
        }

    }

    @Override
    public View getScrollableView() {
        // Gives ScrollableHelper the list as the view whose scroll position it follows.
        return mRvMv;
    }
}
