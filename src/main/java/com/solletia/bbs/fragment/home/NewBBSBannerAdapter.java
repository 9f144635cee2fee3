/*
 * Pager adapter for the home-screen banner carousel. It reports a near-endless page count so the
 * pager can keep scrolling, and maps each pager position back onto the banner list by modulo.
 * instantiateItem builds a page's text, tags, thumbnail and click handling from one banner.
 * setPrimaryItem runs when the visible page changes: it stops the page's video, then exposes that
 * video through getVideoView only for video banners (icon_type 1). On Wi-Fi it also starts
 * playback.
 */
package com.solletia.bbs.fragment.home;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.solletia.bbs.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.NetworkUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewBBSBannerAdapter extends PagerAdapter {
    /**
     * Width-to-height ratio of the banner. A width of 1000 px gives a height of (int)(1000 /
     * 1.7772021) = 562 px.
     */
    private float aspectRatio = 1.7772021f;
    /**
     * The constructor replaces this list with the caller's list, so later changes to that list
     * show up here.
     */
    private List<NewBBSVo.BannerBean> mList = new ArrayList<>();
    /**
     * Last position passed to setPrimaryItem. It starts at -1 so the first call always runs,
     * because pager positions are never negative.
     */
    private int mPos = -1;

    public NewBBSBannerAdapter(List<NewBBSVo.BannerBean> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        // A non-empty list reports Integer.MAX_VALUE pages so the carousel scrolls with no
        // practical end. A null or empty list still reports one page, and instantiateItem fills it
        // with the bare, unbound layout.
        if (AbPreconditions.checkNotEmptyList(mList)) {
            return Integer.MAX_VALUE;
        }
        return 1;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Keeps the raw pager position before it is reduced below. The log line and the analytics
        // "itemIndex" therefore record the pager position, not the list index.
        final int index = position;
        View inflate = LayoutInflater.from(container.getContext()).inflate(R.layout.bbs_new_item_banner, null);
        if (AbPreconditions.checkNotEmptyList(mList)) {
            // Maps the large pager position onto a list entry. With 3 banners, position 7 gives 7
            // % 3 = 1.
            position = position % mList.size();
            final NewBBSVo.BannerBean mBannerBean = mList.get(position);
            if (mBannerBean != null) {
                BBSVideoView bbsVideo = inflate.findViewById(R.id.bbs_video);
                TextView tvWatching = inflate.findViewById(R.id.tv_watching);
                TextView tvTitle = inflate.findViewById(R.id.tv_title);
                LinearLayout removeView = inflate.findViewById(R.id.ll_tag);
                TextView tvSubTitle = inflate.findViewById(R.id.tv_sub_title);

                tvWatching.setText(TextUtils.isEmpty(mBannerBean.getNum()) ? "" : mBannerBean.getNum());
                tvTitle.setText(TextUtils.isEmpty(mBannerBean.getTitle()) ? "" : mBannerBean.getTitle());
                // Both optional rows are hidden first. A subtitle takes precedence, and tags are
                // shown only when there is no subtitle.
                tvSubTitle.setVisibility(View.GONE);
                removeView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(mBannerBean.getSub_title())) {
                    tvSubTitle.setVisibility(View.VISIBLE);
                    tvSubTitle.setText(mBannerBean.getSub_title());
                } else if (AbPreconditions.checkNotEmptyList(mBannerBean.getTag())) {
                    removeView.setVisibility(View.VISIBLE);
                    for (int i = 0; i < mBannerBean.getTag().size(); i++) {
                        String s = mBannerBean.getTag().get(i);
                        // Blank tags are skipped, so they produce no empty tag chips.
                        if (TextUtils.isEmpty(s)) continue;
                        View localView = LayoutInflater.from(container.getContext()).inflate(R.layout.bbs_new_banner_item_tv, null);
                        TextView textview = localView.findViewById(R.id.tv_tag);
                        textview.setText(s);
                        removeView.addView(localView);
                    }
                }
                // Width comes from AbDisplayUtil.getDisplayWidth(32). The height follows from
                // aspectRatio, so every banner has the same proportions.
                int width = AbDisplayUtil.getDisplayWidth(32);
                int height = (int) (width / aspectRatio);
                ImageView ivIcon = inflate.findViewById(R.id.iv_icon);
                // icon_type 1 marks a video banner: it gets the playing icon and its video URL is
                // loaded into the player. icon_type 2 only changes the icon, and any other value
                // leaves the icon unset.
                if (mBannerBean.getIcon_type() == 1) {
                    ivIcon.setBackground(ivIcon.getContext().getResources().getDrawable(R.drawable.bbs_icon_playing));
                    bbsVideo.setUp(mBannerBean.getVideo_url(), "", 0);
                    // SAVE_PROGRESS is a static field, so setting it here affects every
                    // BBSVideoView, not just this page.
                    BBSVideoView.SAVE_PROGRESS = false;
                    Log.e("日志", "日志：url:" + mBannerBean.getVideo_url() + "----" + index);
                    System.out.println("日志:" + mBannerBean.getVideo_url());
                } else if (mBannerBean.getIcon_type() == 2) {
                    ivIcon.setBackground(ivIcon.getContext().getResources().getDrawable(R.drawable.bbs_icon_watching));
                }
                if (!TextUtils.isEmpty(mBannerBean.getImg_url())) {
                    // The same computed size is applied to the player and its thumbnail. The image
                    // request then asks Fresco for exactly those dimensions.
                    bbsVideo.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bbsVideo.getLayoutParams();
                    layoutParams.width = width;
                    layoutParams.height = height;
                    bbsVideo.thumbImageView.setLayoutParams(layoutParams);
                    new FrescoLoaderUtils.FrescoBuilder(bbsVideo.thumbImageView)
                            .setUrl(mBannerBean.getImg_url(), ImgCropRuleEnum.RULE_750, bbsVideo.thumbImageView.getLayoutParams().width, bbsVideo.thumbImageView.getLayoutParams().height)
                            .builder();
                }
                // A tap opens the banner link and posts a "bbs_home_banner" tap event with the raw
                // pager index and the link.
                bbsVideo.setOnMyClickListener(new BBSVideoView.OnMyClickListener() {
                    @Override
                    public void onMyClick() {
                        CiwHelper.startActivity(mBannerBean.getLink());
                        HashMap<String, String> extra = new HashMap<>(2);
                        extra.put("itemIndex", String.valueOf(index));
                        extra.put("link", mBannerBean.getLink());
                        AnalysisUtils.getInstance().postBuryingPoint("bbs_home_banner", extra, "tap");
                    }
                });

            }
        }
        // The page is attached even when no banner was bound, which is how the single placeholder
        // page from getCount appears.
        container.addView(inflate);
        return inflate;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Video of the current primary page, or null when that page is not a visible video banner.
     */
    private BBSVideoView videoView;

    /**
     * Returns whatever the most recent setPrimaryItem call stored, so callers see null until a
     * video banner becomes primary.
     */
    public BBSVideoView getVideoView() {
        return videoView;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The pager calls setPrimaryItem repeatedly for the same page. This guard keeps those
        // repeat calls from releasing and restarting the video.
        if (mPos == position) {
            return;
        }
        View primaryItem = (View) object;
        mPos = position;
        if (primaryItem == null) {
            videoView = null;
            return;
        }
        BBSVideoView bbsVideo = primaryItem.findViewById(R.id.bbs_video);
        // Stops the page's player before deciding whether it should play. When the page is not
        // eligible, it is left released with videoView set to null.
        bbsVideo.releaseAll();
        if (AbPreconditions.checkNotEmptyList(mList)) {
            // Uses the same modulo mapping as instantiateItem, so the banner checked here is the
            // one shown on the page.
            NewBBSVo.BannerBean mBannerBean = mList.get(position % mList.size());
            if (mBannerBean == null) {
                videoView = null;
                return;
            }
            if (mBannerBean.getIcon_type() == 1 && bbsVideo != null) {
                // A video banner whose player is not visible is not exposed and is not started.
                if (bbsVideo.getVisibility() != View.VISIBLE) {
                    videoView = null;
                    return;
                }
                videoView = bbsVideo;
                // autoplay only when the network state is 1
                if (NetworkUtils.NETWORK_WIFI == NetworkUtils.getNetworkState()) {
                    bbsVideo.startVideo();
                }
            } else {
                videoView = null;
            }
        } else {
            videoView = null;
        }

    }


}
