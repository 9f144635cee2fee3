/*
 * Shows a paged, pull-to-refresh list of videos, filtered by tags picked in a flow-layout header,
 * where each row can be liked or saved. onCreate injects mTagId and sets the report JSON before
 * the base onCreate runs. initData asks the presenter for the first page and the tag list, and the
 * presenter answers through the VideoCollectionView callbacks. Tag selection, refresh and
 * load-more all go through loadForTags. getVideoList replaces or appends pages, and mDataIds keeps
 * later pages free of repeats. Video playback pauses when a playing row leaves the screen or the
 * page pauses, and all players are released on destroy.
 */
package com.solletia.mall.videocollection.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerAdapterWithHF;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.videocollection.adapter.VideoCollectionAdapter;
import com.solletia.mall.videocollection.adapter.VideoTopTagAdapter;
import com.solletia.mall.videocollection.presenter.VideoCollectionPresenter;
import com.solletia.mall.videocollection.view.VideoCollectionView;
import com.solletia.mall.videocollection.vo.StoreDynamicSupportVo;
import com.solletia.mall.videocollection.vo.VideoCollectionTopTagVo;
import com.solletia.mall.videocollection.vo.VideoCollectionVo;
import com.solletia.tracker.lifecycle.PageName;
import com.solletia.video.JZMediaManager;
import com.solletia.video.Jzvd;
import com.solletia.video.JzvdMgr;
import com.solletia.video.JzvdStd;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

@PageName("video_collection")
public class VideoCollectionActivity extends JHBaseTitleActivity implements IPullRefreshLister, VideoCollectionView {

    /**
     * Tag id from the intent; 0 means the first request is unfiltered and no tag is preselected.
     */
    @Autowired(name = "mall_key_tag_id")
    /*package*/ long mTagId;

    @BindView(R2.id.rf_layout)
    JHPullLayout mRfLayout;
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    private PullRefreshHelper mPullRefreshHelper;
    private VideoTopTagAdapter mVideoTopTagAdapter;
    private VideoCollectionAdapter mVideoCollectionAdapter;
    private TagFlowLayout mTagFlowLayout;
    private VideoCollectionPresenter mPresenter;
    /**
     * Data ids of every item shown so far; it is reset on a first-page load and used to drop
     * repeats from later pages.
     */
    private List<Long> mDataIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so that mTagId holds the intent value before any later code reads
        // it.
        ARouter.getInstance().inject(this);
        // Report payload with industry id 1080, serialized into the inherited businessJson before
        // the base onCreate.
        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setIndustryId("1080");
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // SAVE_PROGRESS is a static flag, so turning it off here affects every JzvdStd player, not
        // only this page's.
        JzvdStd.SAVE_PROGRESS = false;
        // This activity is passed as the listener that receives onRefresh and onLoadMore.
        mPullRefreshHelper = new PullRefreshHelper(10, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);

        View headerView = View.inflate(mContext, R.layout.mall_view_video_collection_top_tag, null);
        mTagFlowLayout = headerView.findViewById(R.id.tag_fl);
        // Any change in the selected tags reloads from the first page with the new selection.
        mTagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                loadForTags(mPullRefreshHelper.getInitPageNum());
            }
        });
        // Only reports the click for analytics; selection changes arrive through onSelected above.
        mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Map<String, String> map = new HashMap<>();
                // mVideoTopTagAdapter is set here because tags exist only after getTopTag
                // installed it as the layout's adapter.
                map.put("itemName", mVideoTopTagAdapter.getDatas().get(position).getName());
                map.put("industryId", "1080");
                AnalysisUtils.getInstance().setBuryingPoint(view, "cms", map);
                return false;
            }
        });

        mVideoCollectionAdapter = new VideoCollectionAdapter(mContext);
        // The tag header is added as a header view of the video list, so it scrolls with the
        // items.
        RecyclerBuild recyclerBuild = new RecyclerBuild(mRecyclerView).bindAdapter(mVideoCollectionAdapter, true).setLinerLayout(true)
                .addHeadView(headerView);
        Map<String, Object> map = new HashMap<>();
        map.put("industryId", "1080");
        map.put("blockName", "标签列表");
        AnalysisUtils.getInstance().setExposureData(headerView, map, "cms");
        // Reports the click with the item's link and store id, then opens that app_link through
        // CiwHelper.
        recyclerBuild.setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                Map<String, String> map = new HashMap<>();
                map.put("itemName", "进入详情");
                map.put("industryId", "1080");
                map.put("link", mVideoCollectionAdapter.getDatas().get(position).getApp_link());
                map.put("storeId", mVideoCollectionAdapter.getDatas().get(position).getStore_id() + "");
                AnalysisUtils.getInstance().setBuryingPoint(vh.itemView, "cms", map);

                CiwHelper.startActivity((BaseActivity) mContext, mVideoCollectionAdapter.getDatas().get(position).getApp_link());
            }
        });

        mVideoCollectionAdapter.setSupportListener(new VideoCollectionAdapter.SupportListener() {
            @Override
            public void doSupport(int position, View view) {
                // The request is dropped when checkLogin() fails. The position goes to the
                // presenter and comes back in doSupportSuccess so the same row is updated.
                if (!checkLogin()) {
                    return;
                }
                VideoCollectionVo.VideoCollectionItemVo videoItemVo = mVideoCollectionAdapter.getDatas().get(position);
                mPresenter.doStoreDynamicSupport(videoItemVo.getType(), videoItemVo.getData_id(), position);
            }

            @Override
            public void doSave(int position, View view) {
                if (!checkLogin()) {
                    return;
                }
                VideoCollectionVo.VideoCollectionItemVo videoItemVo = mVideoCollectionAdapter.getDatas().get(position);
                // Asks for the opposite of the current state: 1 to save an item that is not
                // collected, 0 to unsave one that is.
                mPresenter.doSave(videoItemVo.getStore_id(), videoItemVo.isIs_collect() ? 0 : 1, position);
            }
        });

        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            // A row leaving the screen pauses playback only if its video_view exists and its data
            // source holds the URL now playing; other rows leave the player alone.
            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                CustomVideoView videoView = view.findViewById(R.id.video_view);
                if (videoView != null) {
                    if (videoView.jzDataSource.containsTheUrl(JZMediaManager.getCurrentUrl())) {
                        Jzvd jzvd = JzvdMgr.getCurrentJzvd();
                        // keep playing when the current player is in full screen
                        if (jzvd != null && jzvd.currentScreen != 2) {
                            JzvdStd.goOnPlayOnPause();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // mDataIds and mPresenter are created here, so getVideoList and loadForTags depend on
        // initData having run.
        mDataIds = new ArrayList<>();
        mPresenter = new VideoCollectionPresenter(this);
        // A non-zero mTagId filters by that one tag (mTagId 7 sends {7}); 0 sends an empty array,
        // which asks for all videos.
        mPresenter.getVideoCollectionList(mTagId != 0 ? new Long[]{mTagId} : new Long[]{}, mPullRefreshHelper.getInitPageNum());
        mPresenter.getTopTag();
    }

    @Override
    public int layoutId() {
        return R.layout.mall_activity_video_collection;
    }

    @Override
    public void onLoadMore() {
        loadForTags(mPullRefreshHelper.getLoadMorePageNum());
    }

    @Override
    public void onRefresh() {
        loadForTags(mPullRefreshHelper.getInitPageNum());
    }

    @Override
    public void getVideoList(VideoCollectionVo videoCollectionVo, int pageNum) {
        // The helper is told whether this is the first page, along with the new items, so it can
        // update the pull layout's state.
        mPullRefreshHelper.listViewNotifyDataSetChanged(pageNum == mPullRefreshHelper.getInitPageNum(), videoCollectionVo.getList(), mRfLayout);
        // A first page replaces the list and rebuilds mDataIds from scratch.
        if (pageNum == mPullRefreshHelper.getInitPageNum()) {
            mVideoCollectionAdapter.replaceAll(videoCollectionVo.getList());
            mDataIds.clear();
            for (VideoCollectionVo.VideoCollectionItemVo videoItemVo : videoCollectionVo.getList()) {
                mDataIds.add(videoItemVo.getData_id());
            }
        } else {
            // Later pages drop, in place, items whose data id was already shown, and record the
            // rest. For example, with {1,2,3} shown, a page of {3,4} appends only 4.
            Iterator<VideoCollectionVo.VideoCollectionItemVo> it = videoCollectionVo.getList().iterator();
            while (it.hasNext()) {
                VideoCollectionVo.VideoCollectionItemVo videoItemVo = it.next();
                if (mDataIds.contains(videoItemVo.getData_id())) {
                    it.remove();
                } else {
                    mDataIds.add(videoItemVo.getData_id());
                }
            }
            mVideoCollectionAdapter.addAll(videoCollectionVo.getList());
        }
    }

    @Override
    public void getTopTag(VideoCollectionTopTagVo videoCollectionTopTagVo) {
        List<VideoCollectionTopTagVo.TagItemVo> tags = videoCollectionTopTagVo.getTags();
        // Each call builds a new adapter; once it is set, loadForTags stops returning early.
        mVideoTopTagAdapter = new VideoTopTagAdapter(tags, mTagFlowLayout);
        mTagFlowLayout.setAdapter(mVideoTopTagAdapter);
        // The title comes from the response, or falls back to a fixed label when it is empty.
        if (!isEmpty(videoCollectionTopTagVo.getTitle())) {
            mTitleBar.setTitle(videoCollectionTopTagVo.getTitle());
        } else {
            mTitleBar.setTitle("全部视频");
        }

        // Preselects the first tag whose id equals mTagId; if none matches, nothing is selected.
        if (mTagId != 0) {
            for (int i = 0; i < tags.size(); i++) {
                if (mTagId == tags.get(i).getTag_id()) {
                    mVideoTopTagAdapter.setSelectedList(i);
                    break;
                }
            }
        }
    }

    @Override
    public void doSupportSuccess(StoreDynamicSupportVo storeDynamicSupportVo, int position) {
        VideoCollectionVo.VideoCollectionItemVo videoItemVo = mVideoCollectionAdapter.getDatas().get(position);
        // Status 1 marks the row as supported and adds one to the count; any other status unmarks
        // it and subtracts one. A count of 5 becomes 6 on status 1 and 4 otherwise.
        videoItemVo.setIs_support(storeDynamicSupportVo.getStatus() == 1);
        if (storeDynamicSupportVo.getStatus() == 1) {
            videoItemVo.setSupport_num(videoItemVo.getSupport_num() + 1);
        } else {
            videoItemVo.setSupport_num(videoItemVo.getSupport_num() - 1);
        }
        // The payload strings "1" (support) and "2" (save) request partial rebinds of this row
        // only.
        mVideoCollectionAdapter.notifyItemChanged(position, "1");
    }

    @Override
    public void doSaveFinish(int status, int position) {
        VideoCollectionVo.VideoCollectionItemVo videoItemVo = mVideoCollectionAdapter.getDatas().get(position);
        // Status 0 is success. The toast is picked from the state before the flip, and then
        // is_collect is inverted. On failure the flag is kept, and the failure toast matches the
        // attempted action.
        if (status == 0) {
            AbToast.show(videoItemVo.isIs_collect() ? R.string.mall_collect_cancel : R.string.mall_collect_success);
            videoItemVo.setIs_collect(!videoItemVo.isIs_collect());
            mVideoCollectionAdapter.notifyItemChanged(position, "2");
        } else {
            AbToast.show(videoItemVo.isIs_collect() ? R.string.mall_collect_cancel_fail : R.string.mall_collect_fail);
        }
    }

    private void loadForTags(int pageNum) {
        // Refreshes and loads sent before getTopTag has set the tag adapter do nothing.
        if (mVideoTopTagAdapter == null) {
            return;
        }
        // Selected positions are mapped to tag ids; an empty selection sends an empty array, the
        // same as the unfiltered first load.
        Set<Integer> selectedList = mTagFlowLayout.getSelectedList();
        List<Long> tagIds = new ArrayList<>();
        for (Integer integer : selectedList) {
            VideoCollectionTopTagVo.TagItemVo tagItemVo = mVideoTopTagAdapter.getDatas().get(integer);
            tagIds.add(tagItemVo.getTag_id());
        }
        mPresenter.getVideoCollectionList(tagIds.toArray(), pageNum);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the current video whenever the page goes to the background.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player so none keeps running after the page is gone.
        Jzvd.releaseAllVideos();
    }
}
