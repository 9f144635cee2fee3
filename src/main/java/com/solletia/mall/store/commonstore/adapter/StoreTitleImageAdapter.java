/*
 * Drives the store header carousel, in which each page shows either an image or a video player.
 * The constructor sorts entries: one of type 1 with a non-empty video URL counts as a video, and
 * every other entry goes into imageUrls. instantiateItem reuses a cached page view, binds it, and
 * hooks analytics to the video's start and stop events through the shared play id. Tapping an
 * image either opens its jump link in a web view or opens the full-screen viewer over imageUrls.
 * setPrimaryItem hands the visible page's video player to the VideoPreparedListener and keeps it
 * for getCustomVideoView. The store and category ids are read when events fire, so they should be
 * set before the user interacts.
 */
package com.solletia.mall.store.commonstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.TextUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.config.webviewmoudle.WebViewConfig;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.service.AlbumService;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.store.vo.StoreDetailVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import net.moyokoo.diooto.Diooto;

public class StoreTitleImageAdapter extends PagerAdapter {
    /**
     * Holds page views taken down by destroyItem for reuse. destroyItem clears the cache before
     * adding, so it holds at most one view.
     */
    private LinkedList<View> mCaches = new LinkedList<>();
    private Context mContext;
    private String title;
    private List<StoreDetailVo.LogoListVideo> imageList;
    private VideoPreparedListener mVideoPreparedListener;
    private List<String> imageUrls;
    private boolean hasVideo;
    private CustomVideoView mVideoView;
    private ITrackerPage mITrackerPage;
    private String mStoreId;
    private String mCateId;
    /**
     * One play id is shared by every page. It gets a new UUID when playback starts and is cleared
     * after the first stop or complete event, so each start gets one stop event.
     */
    private String mPlayId = "";
    /**
     * Starts at -1 so the first setPrimaryItem call always processes its page.
     */
    private int mPos = -1;

    public void setITrackerPage(ITrackerPage ITrackerPage) {
        mITrackerPage = ITrackerPage;
    }

    public void setStoreId(String storeId) {
        mStoreId = storeId;
    }

    public void setCateId(String cateId) {
        mCateId = cateId;
    }

    public StoreTitleImageAdapter(List<StoreDetailVo.LogoListVideo> imageList, Context context, String title, VideoPreparedListener videoPreparedListener) {
        this.imageList = imageList;
        this.mContext = context;
        this.title = title;
        this.mVideoPreparedListener = videoPreparedListener;
        // imageUrls holds every entry shown as an image, in pager order. The viewer index is the
        // count of such entries before the tapped page.
        imageUrls = new ArrayList<>();
        // For example, [image, video, image] gives imageUrls = [img0, img2] and hasVideo = true. A
        // type-1 entry with an empty video URL is treated as an image.
        for (StoreDetailVo.LogoListVideo imagelistbean : imageList) {
            if (imagelistbean.getType() == 1 && !TextUtils.isEmpty(imagelistbean.getVideoUrl())) {
                hasVideo = true;
            } else {
                imageUrls.add(imagelistbean.getImgUrl());
            }
        }
    }

    @Override
    public int getCount() {
        // Returns 0 for a null or empty list.
        if (AbPreconditions.checkNotEmptyList(imageList)) {
            return imageList.size();
        } else {
            return 0;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Clearing before adding keeps only the most recently destroyed view.
        if (!mCaches.isEmpty()) {
            mCaches.clear();
        }
        View view = (View) object;
        container.removeView(view);
        mCaches.add(view);
    }

    @Override
    public int getItemPosition(Object object) {
        // The inherited default reports POSITION_UNCHANGED, so notifyDataSetChanged does not
        // rebuild pages that already exist.
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = null;
        ViewHolder viewHolder;
        // A fresh view is inflated with no parent and its holder is stored in the tag. A reused
        // view gets its holder back from the tag.
        if (mCaches.isEmpty()) {
            view = LayoutInflater.from(mContext).inflate(R.layout.mall_item_image_title, null);
            viewHolder = new ViewHolder();
            viewHolder.imageView = view.findViewById(R.id.iv_image);
            viewHolder.videoView = view.findViewById(R.id.video_view);
            view.setTag(viewHolder);
        } else {
            view = mCaches.removeFirst();
            viewHolder = (ViewHolder) view.getTag();
        }
        // If the entry is null, the page is still added but left unbound.
        if (AbPreconditions.checkNotEmptyList(imageList) && imageList.get(position) != null) {
            FrescoLoaderUtils.FrescoBuilder url;
            // This video test must match the one in the constructor and in getImageIndex;
            // otherwise the viewer indexes will drift from imageUrls.
            if (imageList.get(position).getType() == 1 && !TextUtils.isEmpty(imageList.get(position).getVideoUrl())) {
                viewHolder.videoView.setVisibility(View.VISIBLE);
                viewHolder.imageView.setVisibility(View.GONE);
                // For a video page, the image URL loads into the player's thumbnail view, not into
                // imageView.
                url = FrescoLoaderUtils.getInstance().getFrescoBuilder(viewHolder.videoView.thumbImageView);
                viewHolder.videoView.setOnAutoPlayListener(new CustomVideoView.OnAutoPlayListener() {
                    @Override
                    public void onAutoPlay(CustomVideoView player2) {
                        // Each automatic start creates a new play id, and that id tags this start
                        // event and the stop event that follows.
                        mPlayId = UUID.randomUUID().toString();
                        AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap(imageList.get(position).getVideoUrl(), "播放自动开始", mPlayId), "logic");
                    }
                });
                // The player is muted on every bind, including when a view is reused.
                viewHolder.videoView.setMute();
                viewHolder.videoView.setOnNonAutoPlayListener(new CustomVideoView.OnNonAutoPlayListener() {
                    @Override
                    public void onNonAutoPlay(CustomVideoView player) {
                        // A tap-to-play posts a tap event with the store and category ids, then a
                        // start event under a new play id.
                        HashMap<String, String> params = new HashMap<>();
                        params.put("itemName", "视频播放");
                        params.put("industryId", mCateId);
                        params.put("storeId", mStoreId);
                        AnalysisUtils.getInstance().postBuryingPoint("parm", params, "tap");
                        mPlayId = UUID.randomUUID().toString();
                        AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap(imageList.get(position).getVideoUrl(), "播放点击开始", mPlayId), "logic");
                    }
                });
                viewHolder.videoView.setOnSatePauseListener(new CustomVideoView.OnStatePauseListener() {
                    @Override
                    public void onStatePause(CustomVideoView player) {
                        // A stop is posted only while a play id is active, and clearing it means a
                        // pause followed by completion posts only once.
                        if (!AbStringUtils.isNullOrEmpty(mPlayId)) {
                            AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap(imageList.get(position).getVideoUrl(), "播放停止", mPlayId), "logic");
                            mPlayId = "";
                        }
                    }
                });
                viewHolder.videoView.setOnSateCompleteListener(new CustomVideoView.OnStateCompleteListener() {
                    @Override
                    public void onStateComplete(CustomVideoView player) {
                        if (!AbStringUtils.isNullOrEmpty(mPlayId)) {
                            AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap(imageList.get(position).getVideoUrl(), "播放停止", mPlayId), "logic");
                            mPlayId = "";
                        }
                    }
                });

                // Hands the video URL and carousel title to the player, with the third argument
                // set to 0.
                viewHolder.videoView.setUp(imageList.get(position).getVideoUrl(), title, 0);
            } else {
                viewHolder.videoView.setVisibility(View.GONE);
                viewHolder.imageView.setVisibility(View.VISIBLE);
                url = FrescoLoaderUtils.getInstance().getFrescoBuilder(viewHolder.imageView);
            }

            // The request is sized from imageView's layout params, even when the target is the
            // video thumbnail.
            url.setUrl(imageList.get(position).getImgUrl(), ImgCropRuleEnum.RULE_750, viewHolder.imageView.getLayoutParams().width, viewHolder.imageView.getLayoutParams().height)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder();
            // The listener is attached to imageView, which is GONE on video pages, so only image
            // pages respond to taps.
            viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap<String, String> stringHashMap = new HashMap<>();
                    stringHashMap.put("itemName", "查看图片");
                    stringHashMap.put("industryId", mCateId);
                    stringHashMap.put("storeId", mStoreId);
                    AnalysisUtils.getInstance().setBuryingPoint(v, "cms", stringHashMap);
                    // A type-0 entry with a jump link opens a web view and records a banner click.
                    // Every other image opens the full-screen viewer.
                    if (imageList.get(position).getType() == 0 && !AbStringUtils.isNullOrEmpty(imageList.get(position).getJumpLink())) {
                        WebViewConfig.builder().setWebUrl(imageList.get(position).getJumpLink())
                                .start();
                        new MallBusinessMapBuilder()
                                .setBlockName("banner")
                                .setContentTypeName("图片")
                                .setItemName(imageList.get(position).getFloorCateName())
                                .setItemIndex(String.valueOf(position - 1))
                                .setLink(imageList.get(position).getJumpLink())
                                .setStoreId(mStoreId)
                                .setIndustryId(mCateId)
                                .trackTap(mITrackerPage, "shop_page_element_click");
                    } else {
                        // getImageIndex turns the pager position into an index in imageUrls.
                        Diooto config = new Diooto(mContext).urls(imageUrls)
                                .isAnim(true)
                                .position(getImageIndex(position))
                                .views(imageUrls.size(), v)
                                .loadPhotoBeforeShowBigImage((photoView, url) -> photoView.displayImage(imageUrls.get(url)))
                                .start();
                        // The viewer activity is launched only when an AlbumService is registered.
                        ComponentManager instance = ComponentManager.getInstance();
                        if (instance.getService(AlbumService.class.getSimpleName()) != null) {
                            ((AlbumService) instance.getService(AlbumService.class.getSimpleName())).startNormalImageActivity(mContext, config.getConfig());
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        container.addView(view);
        return view;
    }


    /**
     * Number of entries shown as images before the given pager position.
     */
    private int getImageIndex(int position) {
        // Traced for [image, video, image] with position 2: i = 0 counts, i = 1 is a video and is
        // skipped, so the result is 1, which selects img2 in imageUrls.
        int index = 0;
        for (int i = 0; i < position; i++) {
            if (!(imageList.get(i).getType() == 1 && !TextUtils.isEmpty(imageList.get(i).getVideoUrl()))) {
                index++;
            }
        }
        return index;
    }

    /**
     * Builds the payload for the video play events: the video link, store id, block name, event
     * name and play id.
     */
    private HashMap<String, String> getTrackMap(String link, String event, String playId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("link", link);
        map.put("storeId", mStoreId);
        map.put("blockName", "顶部轮播模块");
        map.put("itemName", event);
        map.put("playId", playId);
        return map;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {

        // Runs only when the primary page changes, so repeated calls for the same page do nothing.
        if (mPos != position) {
            View view = (View) object;
            mPos = position;
            if (view != null) {
                CustomVideoView videoView = view.findViewById(R.id.video_view);
                // Only a visible player is passed on. Moving to an image page leaves mVideoView
                // pointing at the last video that was primary.
                if (videoView != null && videoView.getVisibility() == View.VISIBLE) {
                    mVideoView = videoView;
                    mVideoPreparedListener.setOnVideoPreparedListener(videoView);
                }
            }


        }

    }

    /**
     * Caches the two child views of a page so reuse skips findViewById.
     */
    private class ViewHolder {
        SimpleDraweeView imageView;
        CustomVideoView videoView;
    }

    public CustomVideoView getCustomVideoView() {
        return mVideoView;
    }

    /**
     * Called with the player each time a video page becomes the primary page.
     */
    public interface VideoPreparedListener {
        void setOnVideoPreparedListener(CustomVideoView player2);
    }

}
