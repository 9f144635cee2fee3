/*
 * Binds a list of store banner entries to ViewPager pages, showing each as either a muted video
 * player or an image, with an optional caption strip under video entries. Page views are recycled
 * through a one-slot cache, and each view carries its widget references in a ViewHolder stored as
 * the view tag. Video start and stop events and image clicks are sent to analytics. setPrimaryItem
 * keeps mVideoView pointed at the visible page's video and passes that view to the host's
 * VideoPreparedListener, and getCustomVideoView exposes it.
 */
package com.solletia.mall.store.commonstore.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.TextUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.config.webviewmoudle.WebViewConfig;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.store.vo.StoreDetailVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

public class PhotoBannerPagerAdapter extends PagerAdapter {
    private List<StoreDetailVo.LogoListVideo> mImageList;
    private Context mContext;
    private String mTitle;
    private ITrackerPage mITrackerPage;
    private String mIndustryId;
    private String mStoreId;
    private VideoPreparedListener mVideoPreparedListener;
    /**
     * Video view returned by getCustomVideoView: first set to the first video page built, then
     * replaced by the video of whichever page becomes primary.
     */
    private CustomVideoView mVideoView;
    /**
     * Holds at most one detached page view, because destroyItem clears the list before adding the
     * view it just removed.
     */
    private LinkedList<View> mCaches = new LinkedList<>();
    /**
     * Play session id shared by every page: a fresh UUID on each play start, reset to empty once a
     * stop event is sent, so a pause followed by completion reports only one stop.
     */
    private String mPlayId = "";
    /**
     * Last primary position; starting at -1 means the first setPrimaryItem call always runs its
     * body.
     */
    private int mPos = -1;

    public PhotoBannerPagerAdapter(List<StoreDetailVo.LogoListVideo> imageVos, Context context, String title, VideoPreparedListener videoPreparedListener){
        mImageList = imageVos;
        mContext = context;
        mTitle = title;
        mVideoPreparedListener = videoPreparedListener;
    }

    public void setITrackerPage(ITrackerPage ITrackerPage) {
        mITrackerPage = ITrackerPage;
    }

    public void setIndustryId(String mIndustryId) {
        this.mIndustryId = mIndustryId;
    }

    public void setStoreId(String mStoreId) {
        this.mStoreId = mStoreId;
    }

    @Override
    public int getCount() {
        // Returns 0 when the list check fails, so the pager shows no pages instead of reading a
        // missing list.
        if(AbPreconditions.checkNotEmptyList(mImageList)){
            return mImageList.size();
        }else {
            return 0;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ViewHolder viewHolder = null;
        View view = null;
        // A view is inflated only when the cache is empty; a cached view already has its holder in
        // its tag and its caption background set.
        if(mCaches.isEmpty()){
            view =  LayoutInflater.from(mContext).inflate(R.layout.mall_item_photo_banner,null);
            viewHolder = new ViewHolder();
            viewHolder.imageView = (SimpleDraweeView) view.findViewById(R.id.sdv_image);
            viewHolder.videoView = (CustomVideoView) view.findViewById(R.id.video_view);
            viewHolder.llName = (LinearLayout) view.findViewById(R.id.ll_name);
            viewHolder.tvCateName = (TextView) view.findViewById(R.id.tv_cate_name);
            viewHolder.tvVideoName = (TextView) view.findViewById(R.id.tv_video_name);
            GradientDrawable gradientDrawable = new AbDrawableUtil(mContext).setBackgroundColor(R.color.white)
                    .setCornerRadii(new float[]{0, 0, 0, 0, 12, 12, 12, 12}).build();
            viewHolder.llName.setBackground(gradientDrawable);
            view.setTag(viewHolder);
        }else {
            view = mCaches.removeFirst();
            viewHolder = (ViewHolder) view.getTag();
        }
        // A null entry skips binding, so a recycled view is added still showing the previous
        // page's content.
        if(AbPreconditions.checkNotEmptyList(mImageList) && mImageList.get(position) != null) {
            FrescoLoaderUtils.FrescoBuilder frescoBuilder;
            // Video mode needs type 1 and a non-empty video URL; a type 1 entry without a URL
            // falls back to the image view.
            if(mImageList.get(position).getType() == 1 && !TextUtils.isEmpty(mImageList.get(position).getVideoUrl())){
                viewHolder.videoView.setVisibility(View.VISIBLE);
                viewHolder.imageView.setVisibility(View.GONE);
                // The builder targets the player's thumbnail, so the image URL loaded below
                // becomes the video's preview frame.
                frescoBuilder = FrescoLoaderUtils.getInstance().getFrescoBuilder(viewHolder.videoView.thumbImageView);
                // All four listeners are set again on every bind, so a recycled view drops the
                // listeners captured for its old position.
                viewHolder.videoView.setOnAutoPlayListener(new CustomVideoView.OnAutoPlayListener() {
                    @Override
                    public void onAutoPlay(CustomVideoView customVideoView) {
                        // Each start creates a new id, so the stop event sent later can be matched
                        // to this start.
                        mPlayId  = UUID.randomUUID().toString();
                        AnalysisUtils.getInstance().postBuryingPoint("parm",getTrackMap(mImageList.get(position).getVideoUrl(),"播放自动开始",mPlayId),"logic");
                    }
                });
                viewHolder.videoView.setMute();
                viewHolder.videoView.setOnNonAutoPlayListener(new CustomVideoView.OnNonAutoPlayListener() {
                    @Override
                    public void onNonAutoPlay(CustomVideoView customVideoView) {
                        mPlayId  = UUID.randomUUID().toString();
                        AnalysisUtils.getInstance().postBuryingPoint("parm",getTrackMap(mImageList.get(position).getVideoUrl(),"播放点击开始",mPlayId),"logic");
                    }
                });
                viewHolder.videoView.setOnSatePauseListener(new CustomVideoView.OnStatePauseListener() {
                    @Override
                    public void onStatePause(CustomVideoView customVideoView) {
                        // Sends a stop only if a start was recorded and no stop has been sent
                        // since.
                        if(!AbStringUtils.isNullOrEmpty(mPlayId)){
                            AnalysisUtils.getInstance().postBuryingPoint("parm",getTrackMap(mImageList.get(position).getVideoUrl(),"播放停止",mPlayId),"logic");
                            mPlayId = "";
                        }

                    }
                });
                viewHolder.videoView.setOnSateCompleteListener(new CustomVideoView.OnStateCompleteListener() {
                    @Override
                    public void onStateComplete(CustomVideoView customVideoView) {
                        if(!AbStringUtils.isNullOrEmpty(mPlayId)){
                            AnalysisUtils.getInstance().postBuryingPoint("parm",getTrackMap(mImageList.get(position).getVideoUrl(),"播放停止",mPlayId),"logic");
                            mPlayId = "";
                        }
                    }
                });
                viewHolder.videoView.setUp(mImageList.get(position).getVideoUrl(), mTitle, 0);
                // The first video page built becomes the exposed player until setPrimaryItem
                // replaces it.
                if(mVideoView == null)mVideoView = viewHolder.videoView;
            }else {
                viewHolder.videoView.setVisibility(View.GONE);
                viewHolder.imageView.setVisibility(View.VISIBLE);
                frescoBuilder = FrescoLoaderUtils.getInstance().getFrescoBuilder(viewHolder.imageView);
            }
            // The caption strip shows for type 1 entries that have at least one of the two names,
            // even without a video URL; each label is then hidden on its own when its text is
            // empty.
            if(mImageList.get(position).getType() == 1 && !(AbStringUtils.isNullOrEmpty(mImageList.get(position).getFloorCateName()) && AbStringUtils.isNullOrEmpty(mImageList.get(position).getFloorVideoName()))){
                viewHolder.llName.setVisibility(View.VISIBLE);
                if(AbStringUtils.isNullOrEmpty(mImageList.get(position).getFloorCateName()))viewHolder.tvCateName.setVisibility(View.GONE);
                else {
                    viewHolder.tvCateName.setVisibility(View.VISIBLE);
                    viewHolder.tvCateName.setText(mImageList.get(position).getFloorCateName());
                }
                if(AbStringUtils.isNullOrEmpty(mImageList.get(position).getFloorVideoName()))viewHolder.tvVideoName.setVisibility(View.GONE);
                else {
                    viewHolder.tvVideoName.setVisibility(View.VISIBLE);
                    viewHolder.tvVideoName.setText(mImageList.get(position).getFloorVideoName());
                }
            }else {
                viewHolder.llName.setVisibility(View.GONE);
            }
            // The crop size always comes from the image view's layout params, even when the
            // thumbnail is the image being loaded.
            frescoBuilder.setUrl(mImageList.get(position).getImgUrl(), ImgCropRuleEnum.RULE_750, viewHolder.imageView.getLayoutParams().width, viewHolder.imageView.getLayoutParams().height)
                    .setPlaceHolder(R.color.service_cl_eeeeee).builder();
            viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only type 0 entries with a jump link open the web page and send a tap event
                    // with item index "0"; the auto-track call below runs on every click.
                    if(mImageList.get(position).getType() == 0 && !AbStringUtils.isNullOrEmpty(mImageList.get(position).getJumpLink())){
                        WebViewConfig.builder().setWebUrl(mImageList.get(position).getJumpLink()).start();
                        new MallBusinessMapBuilder()
                                .setBlockName("banner")
                                .setContentTypeName("banner")
                                .setItemIndex("0")
                                .setStoreId(mStoreId)
                                .setItemName("")
                                .setIndustryId(mIndustryId)
                                .setLink(mImageList.get(position).getJumpLink())
                                .trackTap(mITrackerPage,"shop_page_element_click");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
        container.addView(view);
        return view;
    }

    /**
     * Builds the analytics parameters for one video event from the video URL, the event's item
     * name, the play id and the store id set through setStoreId.
     */
    private HashMap<String, String> getTrackMap(String videoUrl, String itemName,String playId){
        HashMap<String, String> params = new HashMap<>();
        params.put("link",videoUrl);
        params.put("storeId",mStoreId);
        params.put("blockName","顶部轮播模块");
        params.put("itemName",itemName);
        params.put("playId",playId);
        return params;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // only the most recently destroyed view is kept for reuse
        if(!mCaches.isEmpty())mCaches.clear();
        // Other views cleared from the cache are discarded, so scrolling across several pages
        // inflates new views.
        View view = (View) object;
        container.removeView(view);
        mCaches.add(view);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The pager calls this many times for the same page, so the position check keeps the
        // listener from being notified more than once per page change.
        if(mPos!=position){
            View view = (View) object;
            mPos = position;
            if(view!=null){
                // Looks the video view up again rather than using the tag, and only a visible one,
                // meaning a video page, is taken.
                CustomVideoView mVideoView = view.findViewById(R.id.video_view);
                if(mVideoView!=null && mVideoView.getVisibility()==View.VISIBLE){
                    this.mVideoView = mVideoView;
                    // The listener given to the constructor is called each time a new video page
                    // becomes primary.
                    mVideoPreparedListener.setOnVideoPreparedListener(mVideoView);
                }
            }
        }
    }

    /**
     * Lets the host hook into the video view of the page that just became primary, for example to
     * set up prepare handling.
     */
    public interface VideoPreparedListener {
        void setOnVideoPreparedListener(CustomVideoView mView);
    }

    /**
     * Widget references cached in the view tag so a reused view skips the findViewById lookups.
     */
    private class ViewHolder{
        SimpleDraweeView imageView;
        CustomVideoView videoView;
        LinearLayout llName;
        TextView tvCateName;
        TextView tvVideoName;

    }

    /**
     * Returns null until a video page has been built or has become primary.
     */
    public CustomVideoView getCustomVideoView(){
        return mVideoView;
    }
}
