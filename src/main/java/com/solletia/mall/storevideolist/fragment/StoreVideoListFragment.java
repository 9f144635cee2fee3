/*
 * Shows a store's recommended videos as a vertically snapping list in which the top row plays and
 * the rows below sit under a dark mask. Arguments set by newInstance are injected through ARouter
 * in initViews, and initData then builds the adapter, footer and listeners. While scrolling, each
 * row's mask alpha follows how close its top is to the list top. When scrolling stops, the first
 * row is snapped fully in or out and played once aligned. Detaching the row that owns the current
 * URL releases the players.
 */
package com.solletia.mall.storevideolist.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.storevideolist.CustomRecyclerView;
import com.solletia.mall.storevideolist.adapter.StoreVideoAdapter;
import com.solletia.mall.storevideolist.vo.StoreVideoListVo;
import com.solletia.video.JZMediaManager;
import com.solletia.video.Jzvd;
import com.solletia.video.JzvdMgr;

/**
 * 店铺视频推荐视频列表页
 */
public class StoreVideoListFragment extends JHBaseFragment {

    public static final String VIDEO_LIST_DATA = "videoList_Data";
    @BindView(R2.id.rv_video_list)
    CustomRecyclerView mRvVideoList;
    @BindView(R2.id.cl_root)
    ConstraintLayout mClRoot;
    @Autowired(name = VIDEO_LIST_DATA)
    StoreVideoListVo mStoreVideoListVo;
    @Autowired(name = "storeId")
    String mStoreId;

    /**
     * Height of one row as computed in initFooterView. changeBgAlpha uses half of it as the fade
     * distance, and renderPageList sets it by building the footer before any listener is added.
     */
    private int mItemHeight;

    public static StoreVideoListFragment newInstance(StoreVideoListVo videoListVo, String storeId) {
        Bundle bundle = new Bundle();
        StoreVideoListFragment videoListFragment = new StoreVideoListFragment();
        bundle.putSerializable(VIDEO_LIST_DATA, videoListVo);
        bundle.putString("storeId", storeId);
        videoListFragment.setArguments(bundle);
        return videoListFragment;
    }


    @Override
    public int layoutId() {
        return R.layout.mall_fragment_store_video_list_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Reads the arguments into mStoreVideoListVo and mStoreId; initData renders nothing while
        // mStoreVideoListVo is still null, so this has to run first.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        if (mStoreVideoListVo != null) {
            renderPageList(mStoreVideoListVo);
        }
    }


    private void renderPageList(StoreVideoListVo data) {
        View view = initFooterView();
        StoreVideoAdapter adapter = new StoreVideoAdapter(mContext);
        adapter.setStoreId(mStoreId);
        adapter.setCallBackOnClick(new StoreVideoAdapter.CallBackOnClick() {
            @Override
            public void callBack(ViewRecycleHolder holder, int position) {
                View view = holder.getConvertView();
                int pageTop = view.getTop();
                if (pageTop != 0) {
                    mRvVideoList.smoothScrollBy(0, pageTop);
                }

            }
        });
        mRvVideoList.setflingScale(0.4);
        new RecyclerBuild(mRvVideoList).bindAdapter(adapter, true)
                .setLinerLayout(true)
                .setItemSpace(15)
                .addFootView(view);
        adapter.replaceAll(data.getVideoList());

        mRvVideoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //静止，没有滚动
                    scrollItem();

                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                changeBgAlpha(recyclerView);

            }
        });

        mRvVideoList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Plays the first row when a child attaches while the page is visible and
                // mRVIsNull is still true, which covers visibility arriving before the list view
                // existed.
                if (getUserVisibleHint() && mRVIsNull) {
                    playVideo();

                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                CustomVideoView customVideoView = view.findViewById(R.id.video_store);
                // Only the row whose data source holds the currently playing URL triggers a
                // release, so scrolling other rows away leaves playback running.
                if (customVideoView != null && customVideoView.jzDataSource.containsTheUrl(JZMediaManager.getCurrentUrl())) {
                    // release playback unless the current player is in fullscreen (screen mode 2)
                    Jzvd jzvd = JzvdMgr.getCurrentJzvd();
                    if (jzvd != null && jzvd.currentScreen != 2) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });
    }

    /**
     * Sets each row's mask alpha from the row's top, using half a row height as the fade band. A
     * top at least half a row down gets 159; a top between 0 and half a row scales linearly; a top
     * above the list gets 0. With mItemHeight 640, halfItem is 320, so a top of 160 gives 160 /
     * 320 * 159 = 79.5, set as 79, and a top of exactly 0 gives 0 and hides the mask.
     */
    private void changeBgAlpha(@NonNull RecyclerView recyclerView) {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            int itemTop = recyclerView.getChildAt(i).getTop();
            int halfItem = mItemHeight / 2;

            View view = recyclerView.getChildAt(i).findViewById(R.id.view);

            if (view != null) {
                view.setVisibility(View.VISIBLE);
                if (itemTop >= halfItem) {
                    setViewAplha(view, 159);
                } else if (itemTop >= 0) {
                    float aplha = ((float) itemTop) / halfItem * 159;
                    setViewAplha(view, (int) aplha);
                    if (aplha == 0) {
                        view.setVisibility(View.GONE);
                    }
                } else {
                    // Rows partly above the list top get alpha 0 but stay visible, unlike the
                    // exact-zero case.
                    setViewAplha(view, 0);
                }
            }

        }
    }

    private void setViewAplha(View view, int aplha) {
        if (view.getBackground() != null) {
            // mutate gives this view its own drawable state, so changing the alpha does not touch
            // other views that share the same drawable.
            view.getBackground().mutate().setAlpha(aplha);
        }
    }

    private View initFooterView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.mall_storevideo_list_footer_layout, null);
        View view = inflate.findViewById(R.id.view);


        int itemWidth = AbDisplayUtil.getDisplayWidth(40);
        // Row height uses a 335:223 ratio of the width from getDisplayWidth(40). The footer then
        // fills the screen height less one such row.
        int itemHeight = itemWidth * 223 / 335;
        mItemHeight = itemHeight;

        int height = AbDisplayUtil.getScreenHeight() - itemHeight;


        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = AbDisplayUtil.getScreenWidth();
        layoutParams.height = height;

        view.setLayoutParams(layoutParams);

        return inflate;
    }

    /**
     * Snaps once scrolling stops, based on the visible part of the first child. If its top is
     * clipped and more than half is still shown, the list scrolls back by rect.top; otherwise it
     * scrolls forward to the second child's top. For a 600px row clipped by 200, 400 > 300, so it
     * scrolls by -200. This needs a first child, and a second one for the forward case.
     */
    private void scrollItem() {
        View childAt = mRvVideoList.getChildAt(0);
        Rect rect = new Rect();
        childAt.getLocalVisibleRect(rect);
        if (rect.top != 0) {
            if (rect.bottom - rect.top > childAt.getHeight() / 2) {
                mRvVideoList.smoothScrollBy(0, -rect.top);
            } else {
                mRvVideoList.smoothScrollBy(0, mRvVideoList.getChildAt(1).getTop());

            }
        } else {

            // Once the row is aligned, its mask is hidden and the video starts unless currentState
            // is 3 or 1.
            CustomVideoView video = mRvVideoList.getChildAt(0).findViewById(R.id.video_store);
            View mask = mRvVideoList.getChildAt(0).findViewById(R.id.view);
            mask.setVisibility(View.GONE);
            if (video.currentState != 3 && video.currentState != 1) {
                video.startVideoCheckNet();
            }
        }
    }

    /**
     * True when the list view was null at the last visibility change. It defaults to true, so the
     * first attached child can start playback.
     */
    private boolean mRVIsNull = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The list view only exists after the layout is bound. Visibility changes that arrive
        // earlier only record mRVIsNull and leave the start to the attach listener.
        if (mRvVideoList != null) {
            mRVIsNull = false;
            if (isVisibleToUser) {
                //当第一次加载成功之后  mRvVideoList 就不会为 null ，
                playVideo();
            }
        } else {
            mRVIsNull = true;
        }

    }

    /**
     * Starts the first row's video unless currentState is 1, and hides its mask; it does nothing
     * when the list has no children.
     */
    private void playVideo() {
        View childAt = mRvVideoList.getChildAt(0);
        if (childAt != null) {
            CustomVideoView video = childAt.findViewById(R.id.video_store);
            if (video != null && video.currentState != 1) {
                video.startVideoCheckNet();
            }
            View mask = childAt.findViewById(R.id.view);
            if (mask != null) {
                mask.setVisibility(View.GONE);
            }
        }
    }


}
