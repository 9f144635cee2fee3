/*
 * Pages through a product's media in a ViewPager. When a video URL is set, position 0 is a video
 * player and every other position shows an image. Each page is either inflated or taken from a
 * one-item cache that destroyItem fills. Tapping an image opens a full-screen gallery built from
 * imageListTemp, which drops the first entry when a video exists. The last video page bound is
 * stored in currentVideoView.
 */
package com.solletia.live.preheat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.NetworkUtils;
import com.solletia.componentservice.analysis.ActionAppDataVo;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.service.AlbumService;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.live.R;
import com.solletia.video.Jzvd;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.moyokoo.diooto.Diooto;

public class GoodsImageAdapter extends PagerAdapter {
    /**
     * Holds at most one detached page, because destroyItem clears the list before adding to it.
     */
    private final LinkedList<View> mCaches = new LinkedList<>();
    private final Context mContext;
    private final List<String> imageList;
    private final List<String> imageListTemp = new ArrayList<>();
    private final String videoUrl;
    private final String title;
    private CustomVideoView currentVideoView;

    public GoodsImageAdapter(Context context, List<String> imageList, String videoUrl, String title) {
        this.mContext = context;
        this.imageList = imageList;
        this.videoUrl = videoUrl;
        this.title = title;
        // 有视频时第一项是视频封面，大图预览不包含它
        if (!AbStringUtils.isNullOrEmpty(videoUrl)) {
            // Removes the video cover from the gallery list. imageList must be non-empty here, or
            // remove(0) throws IndexOutOfBoundsException.
            imageListTemp.addAll(imageList);
            imageListTemp.remove(0);
        } else {
            imageListTemp.addAll(imageList);
        }
    }

    @Override
    public int getCount() {
        if (AbPreconditions.checkNotEmptyList(imageList)) {
            return imageList.size();
        }
        return 0;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only the most recently destroyed page is kept, and older ones are discarded.
        if (mCaches.size() > 0) {
            mCaches.clear();
        }
        View view = (View) object;
        container.removeView((View) object);
        mCaches.add(view);
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view;
        ViewHolder viewHolder;
        // Inflated with a null root because container.addView attaches the page below.
        if (mCaches.size() == 0) {
            view = LayoutInflater.from(mContext).inflate(R.layout.live_item_image_title, null);
            viewHolder = new ViewHolder();
            viewHolder.imageView = view.findViewById(R.id.iv_image);
            viewHolder.videoView = view.findViewById(R.id.video_view);
            view.setTag(viewHolder);
        } else {
            view = mCaches.removeFirst();
            viewHolder = (ViewHolder) view.getTag();
        }
        FrescoLoaderUtils.FrescoBuilder builder;
        // When videoUrl is set, only page 0 is the video. Its cover comes from imageList.get(0),
        // loaded into the player's thumbnail by the shared load below.
        if (!AbStringUtils.isNullOrEmpty(videoUrl) && position == 0) {
            viewHolder.videoView.setVisibility(View.VISIBLE);
            viewHolder.imageView.setVisibility(View.GONE);
            builder = FrescoLoaderUtils.getInstance().getFrescoBuilder(viewHolder.videoView.thumbImageView);
            viewHolder.videoView.setUp(videoUrl, title, 0);
            Jzvd.SAVE_PROGRESS = true;//保存播放进度
            // Autoplay starts only on Wi-Fi. On other networks the video waits for the user.
            if (NetworkUtils.NETWORK_WIFI == NetworkUtils.getNetworkState()) {
                viewHolder.videoView.startVideoCheckNet();
            }
            // Records this player so that getVideoView returns the video page bound most recently.
            setVideoView(viewHolder.videoView);
        } else {
            viewHolder.videoView.setVisibility(View.GONE);
            viewHolder.imageView.setVisibility(View.VISIBLE);
            builder = FrescoLoaderUtils.getInstance().getFrescoBuilder(viewHolder.imageView);
        }
        // Both branches share this load. The URL at the same position feeds either the video
        // thumbnail or the plain image.
        builder.setUrl(imageList.get(position), ImgCropRuleEnum.RULE_750).setPlaceHolder(R.color.service_cl_eeeeee).builder();
        container.addView(view);


        // The listener is set on imageView even on the video page, where that view is hidden.
        viewHolder.imageView.setOnClickListener(v -> {
            ActionAppDataVo actionAppDataVo = new ActionAppDataVo();
            if(AbPreconditions.checkNotEmptyList(imageList) && null != imageList.get(position)){
                actionAppDataVo.setLink(imageList.get(position));
            }

            if (AbPreconditions.checkNotEmptyList(imageListTemp)) {
                // The gallery index shifts by one when a video occupies page 0. For example, with
                // a video, tapping page 3 opens imageListTemp index 2.
                Diooto diooto = new Diooto(mContext)
                        .urls(imageListTemp)
                        .isAnim(true)
                        .position(AbStringUtils.isNullOrEmpty(videoUrl) ? position : position - 1)
                        .views(imageListTemp.size(), v)
                        .loadPhotoBeforeShowBigImage((photoView, pos) -> photoView.displayImage(imageListTemp.get(pos)))
                        .start();
                ComponentManager componentManager = ComponentManager.getInstance();

                // The full-screen viewer opens only when an AlbumService is registered under its
                // simple class name.
                if (componentManager.getService(AlbumService.class.getSimpleName()) != null) {
                    ((AlbumService) componentManager.getService(AlbumService.class.getSimpleName())).startNormalImageActivity(mContext, diooto.getConfig());
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return view;
    }

    public void setVideoView(@NonNull CustomVideoView videoView) {
        currentVideoView = videoView;
    }

    public CustomVideoView getVideoView() {
        return currentVideoView;
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return super.getItemPosition(object);
    }

    private static class ViewHolder {
        SimpleDraweeView imageView;
        CustomVideoView videoView;
    }

}
