/*
 * Binds micro-film video rows and posts playback analytics for them. Each start, automatic or from
 * a tap, creates a new play id and posts a start event. A pause or completion posts a stop event
 * with the same id and then clears it. mPlayId is a single field shared by all rows, and because
 * it is cleared on stop, each start yields at most one stop event. Rows without a film URL hide
 * the player and drop all four listeners.
 */
package com.solletia.mall.album.ui.adapter;

import android.content.Context;
import android.view.View;

import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.mall.R;
import com.solletia.mall.album.vo.MicroFilmVo;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class MicroFilmDetailAdapter extends CommonRecyclerViewAdapter<MicroFilmVo> {

    private Context context;
    /**
     * Empty means no play session is open; otherwise it holds the id sent with the last start
     * event.
     */
    private String mPlayId = "";

    public MicroFilmDetailAdapter(Context context){
        super(context, R.layout.mall_item_travel_micro_film);
        this.context = context;
    }

    @Override
    protected void convert(ViewRecycleHolder helper, MicroFilmVo micro, int position) {
        CustomVideoView videoView = helper.getView(R.id.video_view);
        // The player is set up and its header image is loaded only when the item has a film URL.
        if (!AbStringUtils.isEmpty(micro.getFilm_url())) {
            videoView.setVisibility(View.VISIBLE);
            videoView.setOnAutoPlayListener(new CustomVideoView.OnAutoPlayListener() {
                @Override
                public void onAutoPlay(CustomVideoView player) {
                    mPlayId = UUID.randomUUID().toString();
                    AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap("播放自动开始", mPlayId, micro), "logic");
                }
            });

            videoView.setOnNonAutoPlayListener(new CustomVideoView.OnNonAutoPlayListener() {
                @Override
                public void onNonAutoPlay(CustomVideoView player) {
                    mPlayId = UUID.randomUUID().toString();
                    AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap("播放点击开始", mPlayId, micro), "logic");
                }
            });

            videoView.setOnSatePauseListener(new CustomVideoView.OnStatePauseListener() {
                @Override
                public void onStatePause(CustomVideoView player) {
                    // Skips when no start is pending. For example, a completion right after a
                    // pause would otherwise report the same session twice.
                    if (!AbStringUtils.isNullOrEmpty(mPlayId)) {
                        AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap("播放停止", mPlayId, micro), "logic");
                        mPlayId = "";
                    }
                }
            });

            videoView.setOnSateCompleteListener(new CustomVideoView.OnStateCompleteListener() {
                @Override
                public void onStateComplete(CustomVideoView player) {
                    if (!AbStringUtils.isNullOrEmpty(mPlayId)) {
                        AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap("播放停止", mPlayId, micro), "logic");
                        mPlayId = "";
                    }
                }
            });

            videoView.setUp(micro.getFilm_url(), "", 0);
            videoView.registerMicroFilm();
            // A static flag on CustomVideoView, so setting it here affects every instance, not
            // only this row.
            CustomVideoView.SAVE_PROGRESS = false;
            FrescoLoaderUtils.getInstance().getFrescoBuilder(videoView.thumbImageView)
                    .setUrl(micro.getFilm_header_img(), ImgCropRuleEnum.RULE_690)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder();
        } else {
            // Clearing the listeners stops a recycled player from posting events for the item it
            // showed before.
            videoView.setVisibility(View.GONE);
            videoView.setOnAutoPlayListener(null);
            videoView.setOnNonAutoPlayListener(null);
            videoView.setOnSatePauseListener(null);
            videoView.setOnSateCompleteListener(null);
        }
    }

    /**
     * Builds the event payload: film link, event name, a fixed block name, the play id and the
     * item's store id.
     */
    private Map<String,String> getTrackMap(String itemName,String playId,MicroFilmVo filmVo) {
        Map<String,String> filmMap = new HashMap<>();
        filmMap.put("link", filmVo.getFilm_url());
        filmMap.put("itemName", itemName);
        filmMap.put("blockName", "视频播放模块");
        filmMap.put("playId", playId);
        filmMap.put("storeId", filmVo.getStore_id());
        return filmMap;
    }
}
