/*
 * Shows a web page in a child fragment, with an optional video above it that sends analytics
 * events when playback starts and stops. newInstance stores the page URL, video URL and cover URL
 * in the arguments. initViews reads them back, sizes the video box and adds the web fragment, and
 * initData sets up the video, its listeners and the cover. The listeners share mPlayId: each start
 * makes a new id, and a pause or completion sends one stop event for that id and then clears it.
 */
package com.solletia.mall.goods.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.service.WebViewService;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.video.Jzvd;

import java.util.HashMap;
import java.util.UUID;

public class SiteFragment extends JHBaseFragment {

    /**
     * This field and mVideo are filled in by SiteFragment_ViewBinding from the fragment's layout.
     */
    @BindView(R2.id.rl_video)
    RelativeLayout mVideoRl;

    @BindView(R2.id.video_view)
    CustomVideoView mVideo;

    private static final String URL = "url";
    private static final String VIDEO_URL = "video_url";
    private static final String VIDEO_COVER = "video_cover";
    private String mUrl = "";
    private String mVideoUrl = "";
    private String mVideoCoverUrl;
    /**
     * An empty mPlayId means no tracked playback is running, so no stop event is due.
     */
    private String mPlayId = "";

    @Override
    public int layoutId() {
        return R.layout.mall_site_fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // getArguments is only non-null when the fragment was built through newInstance. Missing
        // keys fall back to "".
        mUrl = bundle.getString(URL, "");
        mVideoUrl = bundle.getString(VIDEO_URL, "");
        mVideoCoverUrl = bundle.getString(VIDEO_COVER, "");

        // mVideoUrl is already read at this point, so releaseVideo clears the saved progress for
        // this video and releases the players before the new setup.
        releaseVideo();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mVideoRl.getLayoutParams();
        // Keeps a 335:188 box scaled to screen width. For example, a width of 1080 gives
        // 1080/335*188 ≈ 606.09, which truncates to 606.
        layoutParams.height = (int) (AbDisplayUtil.getScreenWidth() / 335f * 188);
        mVideoRl.setBackground(new AbDrawableUtil(mContext).setCornerRadii(8f).build());
        ComponentManager cm = ComponentManager.getInstance();
        // The web page is added only when a WebViewService is registered. Without one, the web
        // area stays empty.
        if (cm.getService(WebViewService.class.getSimpleName()) != null) {
            WebViewService webViewService = (WebViewService) cm.getService(WebViewService.class.getSimpleName());
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // commitAllowingStateLoss does not throw when state is already saved, but the
            // transaction can then be lost on restore.
            fragmentTransaction.add(R.id.fl_web_view, webViewService.loadHtml(webViewService.getSubFragment(), mUrl, true, false));
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private void addVideoStateListener() {
        mVideo.setOnAutoPlayListener(new CustomVideoView.OnAutoPlayListener() {
            @Override
            public void onAutoPlay(CustomVideoView customVideoV) {
                // A fresh id per start lets the start event and its later stop event be matched.
                mPlayId = UUID.randomUUID().toString();
                AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap("播放自动开始", mPlayId),
                        "logic");
            }
        });

        mVideo.setOnNonAutoPlayListener(new CustomVideoView.OnNonAutoPlayListener() {
            @Override
            public void onNonAutoPlay(CustomVideoView customVideoV) {
                mPlayId = UUID.randomUUID().toString();
                AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap("播放点击开始", mPlayId), "logic");

            }
        });

        mVideo.setOnSatePauseListener(new CustomVideoView.OnStatePauseListener() {
            @Override
            public void onStatePause(CustomVideoView customVideoV) {
                // The non-empty check and the reset mean a pause followed by completion sends only
                // one stop event per start.
                if (!AbStringUtils.isNullOrEmpty(mPlayId)) {
                    AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap("播放停止", mPlayId),
                            "logic");
                    mPlayId = "";
                }
            }
        });

        mVideo.setOnSateCompleteListener(new CustomVideoView.OnStateCompleteListener() {
            @Override
            public void onStateComplete(CustomVideoView customVideoV) {
                if (!AbStringUtils.isNullOrEmpty(mPlayId)) {
                    AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap("播放停止", mPlayId),
                            "logic");
                    mPlayId = "";
                }
            }
        });

    }

    /**
     * Builds the event payload: the video URL, the play id, a fixed block name and the given item
     * name.
     */
    private HashMap<String, String> getTrackMap(String itemName, String playId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("link", mVideoUrl);
        params.put("playId", playId);
        params.put("blockName", "场地展示模块");
        params.put("itemName", itemName);
        return params;
    }

    @Override
    public void initData() {
        // Listeners and the player are set up only when a video URL exists. Otherwise the whole
        // video box is hidden.
        if (!isEmpty(mVideoUrl)) {
            addVideoStateListener();
            mVideo.setUp(mVideoUrl, "", 0);
            mVideoRl.setVisibility(View.VISIBLE);

        } else {
            mVideoRl.setVisibility(View.GONE);
        }

        // The cover is loaded into the player's thumbnail whenever a cover URL is given, even if
        // the video box is hidden.
        if (!isEmpty(mVideoCoverUrl)) {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mVideo.thumbImageView)
                    .setUrl(mVideoCoverUrl, ImgCropRuleEnum.RULE_750)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder();
        }
    }

    public static SiteFragment newInstance(String url, String videoUrl, String videoCover) {
        SiteFragment fragment = new SiteFragment();
        Bundle bundle = new Bundle();
        bundle.putString(URL, url);
        bundle.putString(VIDEO_URL, videoUrl);
        bundle.putString(VIDEO_COVER, videoCover);
        fragment.setArguments(bundle);
        return fragment;
    }


    public CustomVideoView getVideoView() {
        return mVideo;
    }

    public void releaseVideo() {
        // Does nothing when there is no video URL. The null check covers calls made before the
        // views are bound.
        if (!AbStringUtils.isEmpty(mVideoUrl)) {
            Jzvd.clearSavedProgress(mContext, mVideoUrl);
            if (getVideoView() != null) {
                getVideoView().releaseAll();
            }
        }
    }
}
