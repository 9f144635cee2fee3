/*
 * Shows a product's media as pager pages, where the first page can be a muted video and every
 * other page is an image, and tapping an image opens a full-screen preview. The constructor takes
 * the image URLs, the video URL and the title; getCount and instantiateItem turn these into pages.
 * Pages removed by destroyItem are kept in a one-slot cache and reused by the next
 * instantiateItem. The video page's listeners share mPlayId, so each start event and its matching
 * stop event carry the same id. The last video view bound is kept for callers through
 * getVideoView.
 */
package com.solletia.mall.goods.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.NetworkUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.service.AlbumService;
import com.solletia.componentservice.service.LiveService;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.mall.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import net.moyokoo.diooto.Diooto;

public class GoodsImageAdapter extends PagerAdapter {

    /**
     * Holds at most one detached page, because destroyItem clears it before adding.
     * instantiateItem takes that page and its ViewHolder tag instead of inflating a new layout.
     */
    private LinkedList<View> mCaches = new LinkedList<>();

    private Context mContext;
    // 缓存视频的view。
    private CustomVideoView view;
    private List<String> imageList;

    /**
     * The URLs passed to the full-screen preview. When a video is present, the first entry of
     * imageList is the video's cover, so it is left out here.
     */
    private List<String> imageListTemp = new ArrayList<>();
    private String videoUrl;
    private String title;

    /**
     * Shared by the four video listeners. An empty value means no play session is open, so no stop
     * event is due.
     */
    private String mPlayId = "";

    public GoodsImageAdapter(Context context, List<String> imageList,
                             String videoUrl, String title) {
        this.mContext = context;
        this.imageList = imageList;
        this.videoUrl = videoUrl;
        this.title = title;

        // When a video URL is given, imageList must hold at least one entry, because its first
        // element is dropped here.
        if (!AbStringUtils.isNullOrEmpty(videoUrl)) {
            imageListTemp.addAll(imageList);
            imageListTemp.remove(0);
        } else {
            imageListTemp.addAll(imageList);
        }
    }

    @Override
    public int getCount() {
        // There is one page per imageList entry, and the video page uses entry 0. Returns 0 when
        // checkNotEmptyList rejects the list.
        return !AbPreconditions.checkNotEmptyList(imageList) ? 0 : imageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(Object object) {
        // PagerAdapter's default is POSITION_UNCHANGED, so notifyDataSetChanged does not rebuild
        // pages that already exist.
        return super.getItemPosition(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Clearing first keeps the cache at a single view. Only the most recently destroyed page
        // can be reused.
        if (mCaches.size() > 0) {
            mCaches.clear();
        }
        View view = (View) object;
        container.removeView(view);
        mCaches.add(view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View inflate;
        ViewHolder holder;
        // A reused page still carries the visibility and listeners from its last bind, so both
        // branches below set them again.
        if (mCaches.size() == 0) {
            inflate = LayoutInflater.from(mContext).inflate(R.layout.mall_item_image_title, null);
            holder = new ViewHolder();
            holder.imageView = (SimpleDraweeView) inflate.findViewById(R.id.iv_image);
            holder.videoView = (CustomVideoView) inflate.findViewById(R.id.video_view);
            inflate.setTag(holder);
        } else {
            inflate = mCaches.removeFirst();
            holder = (ViewHolder) inflate.getTag();
        }
        FrescoLoaderUtils.FrescoBuilder frescoBuilder;
        // Only page 0 becomes the video page, and only when a video URL exists. Its image entry is
        // loaded into the player's thumbnail.
        if (!AbStringUtils.isNullOrEmpty(videoUrl) && position == 0) {
            holder.videoView.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.GONE);
            frescoBuilder = FrescoLoaderUtils.getInstance().getFrescoBuilder(holder.videoView.thumbImageView);
            holder.videoView.setMute();
            holder.videoView.setOnAutoPlayListener(new CustomVideoView.OnAutoPlayListener() {
                @Override
                public void onAutoPlay(CustomVideoView view) {
                    // Each start, whether automatic or tapped, opens a new session with a fresh
                    // UUID. The matching stop event reuses that UUID.
                    mPlayId = UUID.randomUUID().toString();
                    AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap(videoUrl, "\u64ad\u653e\u81ea\u52a8\u5f00\u59cb", mPlayId), "logic");

                }
            });
            holder.videoView.setOnNonAutoPlayListener(new CustomVideoView.OnNonAutoPlayListener() {
                @Override
                public void onNonAutoPlay(CustomVideoView view) {
                    mPlayId = UUID.randomUUID().toString();
                    AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap(videoUrl, "\u64ad\u653e\u70b9\u51fb\u5f00\u59cb", mPlayId), "logic");

                }
            });
            holder.videoView.setOnSatePauseListener(new CustomVideoView.OnStatePauseListener() {
                @Override
                public void onStatePause(CustomVideoView view) {
                    // Pause and completion both send the stop event only while a session is open,
                    // then close it. A second stop call in a row sends nothing.
                    if (!AbStringUtils.isNullOrEmpty(mPlayId)) {
                        AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap(videoUrl, "\u64ad\u653e\u505c\u6b62", mPlayId), "logic");
                        mPlayId = "";
                    }
                }
            });
            holder.videoView.setOnSateCompleteListener(new CustomVideoView.OnStateCompleteListener() {
                @Override
                public void onStateComplete(CustomVideoView view) {
                    if (!AbStringUtils.isNullOrEmpty(mPlayId)) {
                        AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap(videoUrl, "\u64ad\u653e\u505c\u6b62", mPlayId), "logic");
                        mPlayId = "";
                    }
                }
            });
            holder.videoView.setUp(videoUrl, title, 0);
            // Autoplay happens only on Wi-Fi, and only when LiveService does not report a float
            // window as shown.
            if (NetworkUtils.NETWORK_WIFI == NetworkUtils.getNetworkState()) {
                if (!floatWindowIsShown()) {
                    holder.videoView.startVideoCheckNet();
                }
            }
            // Records the player so the host can reach it later through getVideoView.
            setVideoView(holder.videoView);
        } else {
            holder.videoView.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
            frescoBuilder = FrescoLoaderUtils.getInstance().getFrescoBuilder(holder.imageView);
        }
        // Both branches load imageList at the page position, into the video thumbnail or into the
        // plain image.
        frescoBuilder.setUrl(imageList.get(position), ImgCropRuleEnum.RULE_750)
                .setPlaceHolder(R.color.service_cl_eeeeee).builder();
        container.addView(inflate);
        holder.imageView.setOnClickListener(view -> {
            if (AbPreconditions.checkNotEmptyList(imageListTemp)) {
                // Preview indexes follow imageListTemp. With a video, page 3 shows imageList[3],
                // which is imageListTemp[2], so the index is shifted down by one.
                Diooto diooto = new Diooto(mContext)
                        .urls(imageListTemp)
                        .isAnim(true)
                        .position(AbStringUtils.isNullOrEmpty(videoUrl) ? position : position - 1)
                        .views(imageListTemp.size(), view)
                        .loadPhotoBeforeShowBigImage((photoView, pos) -> {
                            // 用户自定义方法处理大图加载，Diooto负责处理动画和回弹
                            photoView.displayImage(imageListTemp.get(pos));
                        })
                        .start();
                ComponentManager manager = ComponentManager.getInstance();
                // The preview screen opens only if an AlbumService is registered with
                // ComponentManager. Otherwise the Diooto config is built but not shown.
                if (manager.getService(AlbumService.class.getSimpleName()) != null) {
                    ((AlbumService) manager.getService(AlbumService.class.getSimpleName()))
                            .startNormalImageActivity(mContext, diooto.getConfig());
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        return inflate;
    }


    private class ViewHolder {
        SimpleDraweeView imageView;
        CustomVideoView videoView;
    }

    private boolean floatWindowIsShown() {
        // Returns false when no LiveService is registered.
        LiveService service = (LiveService) ComponentManager.getInstance().getService(LiveService.class.getSimpleName());
        return service != null && service.floatWindowIsShow();
    }

    /**
     * Builds the map sent for each video event: the video link, the play session id, a fixed block
     * name and the event name passed as title.
     */
    private HashMap<String, String> getTrackMap(String link, String title, String playId) {
        HashMap<String, String> trackMap = new HashMap<>();
        trackMap.put("link", link);
        trackMap.put("playId", playId);
        trackMap.put("blockName", "\u9876\u90e8\u8f6e\u64ad\u6a21\u5757");
        trackMap.put("itemName", title);

        return trackMap;
    }

    /**
     * Overwrites the previous player reference each time page 0 is bound.
     */
    public void setVideoView(CustomVideoView vv_video) {
        view = vv_video;
    }

    public CustomVideoView getVideoView() {
        return view;
    }
}
