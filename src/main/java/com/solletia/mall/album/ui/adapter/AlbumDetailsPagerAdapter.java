/*
 * Pager adapter that inflates one card per album item and sizes it by mScale. A scale of 0.75
 * gives a taller card without the bottom info strip; other values give a wider card with the
 * strip, whose name and counts are filled only at 1.3333334. Items with a video URL show a
 * CustomVideoView whose start, pause and completion callbacks post analytics tagged with a play
 * id; other items show a plain image. setPrimaryItem follows the current page, releases its video
 * view when the page changes, and auto-starts a video on Wi-Fi when LiveService reports no
 * floating window. getCustomVideoView returns the last video view chosen there.
 */
package com.solletia.mall.album.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.NetworkUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.service.LiveService;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.mall.R;
import com.solletia.mall.album.vo.StoreAlbumPagerListResult;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class AlbumDetailsPagerAdapter extends GracePagerAdapter<StoreAlbumPagerListResult.AlbumPagerImageVo> {
    /**
     * Holds the last video view picked by setPrimaryItem. It is null until a page with a visible
     * video becomes current.
     */
    private CustomVideoView videoView;
    private float mScale;
    private Context mContext;

    public AlbumDetailsPagerAdapter(Context context, List<StoreAlbumPagerListResult.AlbumPagerImageVo> mDates,
            float mScale) {
        super(mDates);
        this.mContext = context;
        this.mScale = mScale;
    }

    /**
     * A single play id is shared by all pages. Each start callback sets a fresh UUID, and each
     * stop report sends that id and resets it to empty.
     */
    private String mPlayId = ""; //播放id
    /**
     * Holds the position last handled by setPrimaryItem. Starting at -1 makes the first call
     * always act.
     */
    private int mPos = -1;

    @Override
    protected View instantiateItemView(ViewGroup container, StoreAlbumPagerListResult.AlbumPagerImageVo
            itemData, int position) {
        return LayoutInflater.from(mContext).inflate(R.layout.mall_item_pager_layout, container, false);
    }

    @Override
    protected void bindItemView(View convertView, StoreAlbumPagerListResult.AlbumPagerImageVo itemData, int
            position, boolean notifyDataChanged) {
        ViewGroup.LayoutParams parentLayoutParams;
        SimpleDraweeView sdvImage = convertView.findViewById(R.id.sdv_image);
        CardView cvCardView = convertView.findViewById(R.id.cv_card_view);
        final LinearLayout llBottomLayout = convertView.findViewById(R.id.ll_bottom_layout);
        final LinearLayout llParentLayout = convertView.findViewById(R.id.ll_parent_layout);
        TextView tvAlbumName = convertView.findViewById(R.id.tv_album_name);
        TextView tvPageviews = convertView.findViewById(R.id.tv_pageviews);
        TextView tvCollectCount = convertView.findViewById(R.id.tv_collect_count);
        final CustomVideoView video_view = convertView.findViewById(R.id.video_view);

        // The scale is matched by exact float equality. For example, width 300 at 0.75 gives
        // height 400; at any other scale, 300/1.0305344 = 291.1, truncated to 291.
        parentLayoutParams = llParentLayout.getLayoutParams();
        //按比例展示不同的样式,0.75时隐藏底部的相册名/浏览量/收藏量
        if (mScale == 0.75F) {
            parentLayoutParams.width = AbDisplayUtil.getDisplayWidth(136);
            parentLayoutParams.height = (int) (parentLayoutParams.width / 0.75F);
            llBottomLayout.setVisibility(View.GONE);
            cvCardView.setRadius(AbDisplayUtil.dip2px(12));
        } else {
            parentLayoutParams.width = AbDisplayUtil.getDisplayWidth(106);
            parentLayoutParams.height = (int) (parentLayoutParams.width / 1.0305344F);
            llBottomLayout.setVisibility(View.VISIBLE);
            cvCardView.setRadius(AbDisplayUtil.dip2px(14));
        }
        // For a null item only the card sizing above is applied.
        if (itemData != null) {
            SimpleDraweeView thumbImageView;
            // With an empty video URL, the video view is hidden and the cover loads into sdvImage.
            // Otherwise the cover loads into the video view's thumbnail.
            if (AbStringUtils.isEmpty(itemData.getVideo_url())) {
                video_view.setVisibility(View.GONE);
                sdvImage.setVisibility(View.VISIBLE);
                thumbImageView = sdvImage;
            } else {
                video_view.setVisibility(View.VISIBLE);
                int scaleCompare = mScale > 0.75F ? 1 : mScale == 0.75F ? 0 : -1;
                // Listeners are set again on every bind, so events carry this item's album id and
                // video URL.
                video_view.setOnAutoPlayListener(new CustomVideoView.OnAutoPlayListener() {
                    @Override
                    public void onAutoPlay(CustomVideoView player) {
                        mPlayId = UUID.randomUUID().toString();
                        AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap(itemData.getAlbum_id(), itemData.getVideo_url(), "播放自动开始", mPlayId), "logic");
                    }
                });
                video_view.setOnNonAutoPlayListener(new CustomVideoView.OnNonAutoPlayListener() {
                    @Override
                    public void onNonAutoPlay(CustomVideoView player) {
                        mPlayId = UUID.randomUUID().toString();
                        AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap(itemData.getAlbum_id(), itemData.getVideo_url(), "播放点击开始", mPlayId), "logic");
                    }
                });
                video_view.setOnSatePauseListener(new CustomVideoView.OnStatePauseListener() {
                    @Override
                    public void onStatePause(CustomVideoView player) {
                        //只在已有播放id时上报一次停止
                        if (!AbStringUtils.isNullOrEmpty(mPlayId)) {
                            AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap(itemData.getAlbum_id(), itemData.getVideo_url(), "播放停止", mPlayId), "logic");
                            mPlayId = "";
                        }
                    }
                });
                video_view.setOnSateCompleteListener(new CustomVideoView.OnStateCompleteListener() {
                    @Override
                    public void onStateComplete(CustomVideoView player) {
                        if (!AbStringUtils.isNullOrEmpty(mPlayId)) {
                            AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap(itemData.getAlbum_id(), itemData.getVideo_url(), "播放停止", mPlayId), "logic");
                            mPlayId = "";
                        }
                    }
                });
                video_view.setUp(itemData.getVideo_url(), "", 0);
                // SAVE_PROGRESS is static, so this setting applies to every CustomVideoView, not
                // only this one.
                CustomVideoView.SAVE_PROGRESS = false;
                sdvImage.setVisibility(View.GONE);
                thumbImageView = video_view.thumbImageView;
                // Sets a 20dp bottom margin on the video's bottom controls.
                RelativeLayout.LayoutParams bottomLayoutParams = (RelativeLayout.LayoutParams) video_view.llBottomContainer.getLayoutParams();
                bottomLayoutParams.setMargins(0, 0, 0, AbDisplayUtil.dip2px(20));
                video_view.llBottomContainer.setLayoutParams(bottomLayoutParams);
            }
            // The tag on sdvImage holds the URL last loaded for this view, so a rebind with the
            // same URL skips a new Fresco request. The tag stays on sdvImage even when the cover
            // went to the video thumbnail. Corner radii match the card radius chosen above.
            String url = (String) (String) sdvImage.getTag();
            if (AbStringUtils.isEmpty(url) || !url.equals(itemData.getUrl())) {
                if (mScale == 0.75F) {
                    FrescoLoaderUtils.getInstance()
                            .getFrescoBuilder(thumbImageView)
                            .setUrl(itemData.getUrl(), ImgCropRuleEnum.RULE_750)
                            .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                            .setPlaceHolder(R.color.service_cl_eeeeee)
                            .setCornerRadii(12)
                            .builder();
                } else {
                    FrescoLoaderUtils.getInstance()
                            .getFrescoBuilder(thumbImageView)
                            .setUrl(itemData.getUrl(), ImgCropRuleEnum.RULE_750)
                            .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                            .setPlaceHolder(R.color.service_cl_eeeeee)
                            .setCornerRadii(14)
                            .builder();
                }
            }
            sdvImage.setTag(itemData.getUrl());
            // Texts are filled only when the scale is exactly 1.3333334F. A null view count or
            // collect count hides its label.
            if (mScale == 1.3333334F) {
                tvAlbumName.setText(itemData.getAlbum_name());
                if (itemData.getView_times() != null) {
                    tvPageviews.setVisibility(View.VISIBLE);
                    tvPageviews.setText(itemData.getView_times() + "人浏览");
                } else {
                    tvPageviews.setVisibility(View.GONE);
                }
                if (itemData.getCollect_num() != null) {
                    tvCollectCount.setVisibility(View.VISIBLE);
                    tvCollectCount.setText(itemData.getCollect_num() + "人收藏");
                } else {
                    tvCollectCount.setVisibility(View.GONE);
                }
            }
        }
        // Applied last, so the size chosen above takes effect whether or not the item is null.
        llParentLayout.setLayoutParams(parentLayoutParams);
    }

    /**
     * Builds the analytics payload. type is the event label (automatic start, click start or
     * stop), and the block name is fixed.
     */
    private HashMap<String, String> getTrackMap(String albumId, String videoUrl, String type, String playId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("link", videoUrl);
        map.put("albumId", albumId);
        map.put("playId", playId);
        map.put("blockName", "相册顶部滑动模块");
        map.put("itemName", type);
        return map;
    }


    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Log.v("TAG", getClass().getSimpleName() + position);
        if (mPos != position) {
            ViewItemHolder viewItemHolder = (ViewItemHolder) object;
            mPos = position;
            if (viewItemHolder != null) {
                CustomVideoView videoView = (CustomVideoView) viewItemHolder.mItemView.findViewById(R.id.video_view);
                // The page's video view is released before anything else. Only video items leave
                // it visible, since image items hide it.
                videoView.releaseAll();
                if (videoView != null && videoView.getVisibility() == View.VISIBLE) {
                    this.videoView = videoView;
                    // Auto-play runs only on Wi-Fi with no floating window shown. Otherwise the
                    // view is still remembered for getCustomVideoView.
                    if (NetworkUtils.NETWORK_WIFI == NetworkUtils.getNetworkState() && !floatWindowIsShown()) {
                        videoView.startVideoCheckNet();
                    }
                }
            }
        }
    }

    //判断是否有浮窗
    private boolean floatWindowIsShown() {
        // Returns false when LiveService is not registered.
        ComponentManager instance = ComponentManager.getInstance();
        boolean floatWindowIsShow = false;
        if (instance.getService(LiveService.class.getSimpleName()) != null) {
            floatWindowIsShow = ((LiveService) instance.getService(LiveService.class.getSimpleName())).floatWindowIsShow();
        }
        return floatWindowIsShow;
    }

    public CustomVideoView getCustomVideoView() {
        return videoView;
    }
}
