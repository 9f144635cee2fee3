/*
 * Binds each store video row in a RecyclerView list: it sizes the player to the screen width,
 * loads the title, label and cover, and lays a rounded dark mask over the row. The first row's
 * mask is fully transparent. Taps on the mask go to an optional CallBackOnClick. Each player gets
 * four listeners that post analytics events, and they share one play id field, so each start event
 * opens a session that the next pause or completion closes with a single stop event.
 */
package com.solletia.mall.storevideolist.adapter;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.mall.R;
import com.solletia.mall.storevideolist.vo.StoreVideoListVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class StoreVideoAdapter extends CommonRecyclerViewAdapter<StoreVideoListVo.VideoListVo> {

    /**
     * One play id shared by all rows. Each auto or click start stores a fresh UUID, and pause or
     * completion posts a stop event only while the id is non-empty, then clears it. A start
     * followed by a pause and then a completion therefore yields exactly one stop event.
     */
    private String mPlayId = "";
    private CallBackOnClick mCallBackOnClick;
    /**
     * Sent as storeId in every analytics map; it stays null when setStoreId is never called.
     */
    private String mStoreId;

    public void setStoreId(String storeId) {
        this.mStoreId = storeId;
    }

    public StoreVideoAdapter(Context context) {
        super(context, R.layout.mall_adapter_store_video_item_layout);
    }


    @Override
    protected void convert(ViewRecycleHolder holder, StoreVideoListVo.VideoListVo content, int position) {
        // Player width is the screen width less 40dp, and the height keeps a 335:183 ratio. For
        // example, a 1080px screen at density 3 gives 1080 - 120 = 960 wide and 960 * 183 / 335 =
        // 524 high after integer division.
        int videoWidth = AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(40.0F);
        int videoHeight = videoWidth * 183 / 335;

        holder.setText(R.id.tv_label, content.getFloorCateName());
        holder.setText(R.id.tv_title, content.getFloorVideoName());
        CustomVideoView customVideoView = (CustomVideoView) holder.getView(R.id.video_store);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) customVideoView.getLayoutParams();
        layoutParams.width = videoWidth;
        layoutParams.height = videoHeight;
        customVideoView.setLayoutParams(layoutParams);
        // The listeners capture this row's content, so their events carry the URL and category of
        // the item bound here.
        addVideoPlayStateListener(customVideoView, content);
        customVideoView.setUp(content.getFloorVideoUrl(), content.getFloorVideoName(), 0);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(customVideoView.thumbImageView)
                .setUrl(content.getFloorVideoCoverUrl(), ImgCropRuleEnum.RULE_500)
                .setPlaceHolder(R.color.cl_eeeeee).builder();

        View view = holder.getView(R.id.view);
        AbDrawableUtil abDrawableUtil = new AbDrawableUtil(mContext).setBackgroundColor(R.color.service_cl_000000)
                .setCornerRadii(11.0F);

        // The mask starts fully transparent on the first row and at 159 of 255 on the others; the
        // fragment then changes these alphas while the list scrolls.
        if (position == 0) {
            abDrawableUtil.setAlpha(0);
        } else {
            abDrawableUtil.setAlpha(159);
        }

        view.setBackground(abDrawableUtil.build());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBackOnClick != null) {
                    // position is the value captured when this row was bound, not re-read at click
                    // time.
                    mCallBackOnClick.callBack(holder, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * The two start listeners differ only in the action label they send; pause and completion both
     * send the same stop label.
     */
    private void addVideoPlayStateListener(CustomVideoView customVideoView, StoreVideoListVo.VideoListVo videoList) {

        customVideoView.setOnAutoPlayListener(new CustomVideoView.OnAutoPlayListener() {
            @Override
            public void onAutoPlay(CustomVideoView insideVideoPlayer) {
                mPlayId = UUID.randomUUID().toString();
                AnalysisUtils.getInstance().postBuryingPoint("parm",
                        getTrackMap(videoList, "播放自动开始", mPlayId), "logic");
            }
        });

        customVideoView.setOnNonAutoPlayListener(new CustomVideoView.OnNonAutoPlayListener() {
            @Override
            public void onNonAutoPlay(CustomVideoView insideVideoPlayer) {
                mPlayId = UUID.randomUUID().toString();
                AnalysisUtils.getInstance().postBuryingPoint("parm",
                        getTrackMap(videoList, "播放点击开始", mPlayId), "logic");
            }
        });


        customVideoView.setOnSatePauseListener(new CustomVideoView.OnStatePauseListener() {
            @Override
            public void onStatePause(CustomVideoView insideVideoPlayer) {
                if (!AbStringUtils.isNullOrEmpty(mPlayId)) {
                    AnalysisUtils.getInstance().postBuryingPoint("parm",
                            getTrackMap(videoList, "播放停止", mPlayId), "logic");
                    mPlayId = "";
                }

            }
        });

        customVideoView.setOnSateCompleteListener(new CustomVideoView.OnStateCompleteListener() {
            @Override
            public void onStateComplete(CustomVideoView insideVideoPlayer) {
                if (!AbStringUtils.isNullOrEmpty(mPlayId)) {
                    AnalysisUtils.getInstance().postBuryingPoint("parm",
                            getTrackMap(videoList, "播放停止", mPlayId), "logic");
                    mPlayId = "";
                }
            }
        });


    }

    /**
     * Builds the event payload: the video URL, the store id, the action label, the category name
     * with a fixed suffix as the block name, and the play id.
     */
    private Map<String, String> getTrackMap(StoreVideoListVo.VideoListVo videoList, String action, String playId) {
        Map<String, String> map = new HashMap<>();
        map.put("link", videoList.getFloorVideoUrl());
        map.put("storeId", mStoreId);
        map.put("itemName", action);
        map.put("blockName", videoList.getFloorCateName() + "模块");
        map.put("playId", playId);
        return map;
    }


    public void setCallBackOnClick(CallBackOnClick callBackOnClick) {
        mCallBackOnClick = callBackOnClick;
    }

    /**
     * Lets the owner react to a tap on a row's mask; it receives the bound holder and position.
     */
    public interface CallBackOnClick {

        void callBack(ViewRecycleHolder holder, int position);

    }

}
