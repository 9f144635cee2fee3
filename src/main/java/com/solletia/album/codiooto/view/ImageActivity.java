/*
 * Shows a full-screen pager of images built from the intent, with a page counter, a caption per
 * page, a download and a "view original" button per page, and an optional video over the first
 * page. initViews reads the extras, fills mUrls from the config or else from the case photos,
 * clamps the starting page and attaches one button of each kind per page before the pager is set.
 * After that, each page change goes through updatePage, which reads mCurrentPosition and the
 * shared mOriginalShown list. loadOriginal and ImagePagerAdapter share mPageViews and
 * mOriginalShown, so a fetched original appears on the live page and on pages the pager rebuilds
 * later.
 */
package com.solletia.album.codiooto.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solletia.album.R;
import com.solletia.album.codiooto.interfaces.DownBtnImp;
import com.solletia.album.codiooto.interfaces.IDownBtn;
import com.solletia.album.codiooto.interfaces.IOriginalButton;
import com.solletia.album.codiooto.interfaces.OrigialButtonImp;
import com.solletia.album.utils.DownLoadHelper;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.vo.UserCasePhotoVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import me.panpf.sketch.SketchImageView;
import net.moyokoo.diooto.DragDiootoView;
import net.moyokoo.diooto.config.DiootoConfig;

/**
 * 大图浏览（AlbumService.startImageActivity 等打开）
 * <p>
 * Extras: "config" (DiootoConfig: urls and the first page), "EXTRA_DESC_LIST" (a text per page),
 * "EXTRA_ORIGIN_URLS" (the original of each page, loaded on “查看原图”), "EXTRA_VIDEO_URL" (played
 * over the first page), "EXTRA_BLOCK_NAME" (page name for tracking), and for real couples' cases
 * "gallery" = "user_case" with "vo" (the case photos) and "wucId". A tap on a page closes it; the
 * download button saves the page's image to the gallery.
 */
public class ImageActivity extends JHBaseActivity {

    private ViewPager mViewPager;
    private TextView mTvIndicator;
    private TextView mTvDesc;
    private FrameLayout mFlVideo;
    private FrameLayout mFlOriginal;
    private FrameLayout mFlDownload;

    /**
     * Page urls in pager order; every per-page index used here (buttons, captions, originals,
     * mPageViews) is a position in this list.
     */
    private final List<String> mUrls = new ArrayList<>();
    private ArrayList<String> mDescList;
    private ArrayList<String> mOriginUrls;
    private List<UserCasePhotoVo> mCasePhotos;
    private String mVideoUrl;
    /**
     * Page now on screen; written by the page-change listener and read by updatePage and by the
     * original-load callbacks to tell whether their page is still current.
     */
    private int mCurrentPosition;

    private final IDownBtn mDownBtn = new DownBtnImp();
    private final IOriginalButton mOriginalButton = new OrigialButtonImp();
    private DownLoadHelper mDownLoadHelper;
    /**
     * Pages whose original image is already shown.
     */
    private final List<Integer> mOriginalShown = new ArrayList<>();
    /**
     * Image views of the pages the pager currently holds, keyed by position; destroyItem removes
     * them, so a lookup gives null for pages the pager has dropped.
     */
    private final SparseArray<SketchImageView> mPageViews = new SparseArray<>();

    @Override
    public int layoutId() {
        return R.layout.activity_image;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initViews(Bundle savedInstanceState) {
        mViewPager = findViewById(R.id.view_pager);
        mTvIndicator = findViewById(R.id.tv_indicator);
        mTvDesc = findViewById(R.id.tv_desc);
        mFlVideo = findViewById(R.id.fl_container);
        mFlOriginal = findViewById(R.id.fl_original);
        mFlDownload = findViewById(R.id.fl_download);
        mDownLoadHelper = new DownLoadHelper(this);

        DiootoConfig config = getIntent().getParcelableExtra("config");
        // Without a config there is nothing to page through, so the screen closes before any view
        // is set up.
        if (config == null) {
            finish();
            return;
        }
        mUrls.addAll(config.getImageUrls());
        mDescList = getIntent().getStringArrayListExtra("EXTRA_DESC_LIST");
        mOriginUrls = getIntent().getStringArrayListExtra("EXTRA_ORIGIN_URLS");
        mVideoUrl = getIntent().getStringExtra("EXTRA_VIDEO_URL");
        // A video url from the extra wins; the config's video is used only when the extra is empty
        // and the config is of video type.
        if (TextUtils.isEmpty(mVideoUrl) && config.getType() == DiootoConfig.VIDEO) {
            mVideoUrl = config.getVideoUrl();
        }
        String blockName = getIntent().getStringExtra("EXTRA_BLOCK_NAME");
        if (!TextUtils.isEmpty(blockName)) {
            setChildPageName(blockName);
        }
        if ("user_case".equals(getIntent().getStringExtra("gallery"))) {
            Object vo = getIntent().getSerializableExtra("vo");
            if (vo instanceof List) {
                mCasePhotos = (List<UserCasePhotoVo>) vo;
            }
            // A case without thumbnails pages through its photos.
            if (mUrls.isEmpty() && mCasePhotos != null) {
                for (UserCasePhotoVo photo : mCasePhotos) {
                    mUrls.add(photo.getUrl());
                }
            }
        }
        // Neither the config nor the case photos may have given a url; an empty pager is not shown
        // and the screen closes.
        if (mUrls.isEmpty()) {
            finish();
            return;
        }
        // The requested page is clamped into the list, e.g. position 5 with 3 urls gives 2, and -1
        // gives 0.
        mCurrentPosition = Math.max(0, Math.min(config.getPosition(), mUrls.size() - 1));

        // One download button and one original button per page, shown for the current page only.
        for (int i = 0; i < mUrls.size(); i++) {
            // A final copy of i, so each click listener downloads its own page.
            final int index = i;
            mDownBtn.attach(i, mFlDownload);
            mDownBtn.setOnClickListener(i, v -> {
                downloadPage(index);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            mOriginalButton.attach(i, mFlOriginal);
            // Every original button starts hidden; updatePage shows it only for the current page
            // and only while its original is not yet loaded.
            mOriginalButton.onGone(i);
        }

        mViewPager.setAdapter(new ImagePagerAdapter());
        // The page-change listener is added after this jump, so the first page is set up by the
        // explicit updatePage call below.
        mViewPager.setCurrentItem(mCurrentPosition, false);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                updatePage();
            }
        });
        updatePage();
    }

    @Override
    public void initData() {
    }

    /**
     * Brings counter, caption, buttons and video in line with mCurrentPosition; runs at start, on
     * each page change and after a failed original load of the current page.
     */
    private void updatePage() {
        int position = mCurrentPosition;
        mTvIndicator.setVisibility(mUrls.size() > 1 ? View.VISIBLE : View.GONE);
        // The counter is one-based, e.g. the third of ten pages reads "3/10"; it is hidden when
        // there is a single page.
        mTvIndicator.setText((position + 1) + "/" + mUrls.size());

        String desc = pageDesc(position);
        mTvDesc.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
        mTvDesc.setText(desc);

        mDownBtn.checkView(position);

        final String originUrl = originUrl(position);
        // The button is offered only for a page with its own original that is not in
        // mOriginalShown; after a failed load the page is still not in the list, so the button
        // comes back.
        if (originUrl != null && !mOriginalShown.contains(position)) {
            mOriginalButton.onShow(position, v -> {
                loadOriginal(position, originUrl);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            mOriginalButton.onGone(position);
        }

        // The video plays over the first page only.
        if (!TextUtils.isEmpty(mVideoUrl) && position == 0) {
            showVideo();
        } else {
            hideVideo();
        }
    }

    /**
     * Case photos take precedence over EXTRA_DESC_LIST: store name and comment are joined by a
     * line break, e.g. "Store" and "Nice" give "Store\nNice"; a case photo with neither gives an
     * empty string, which hides the caption. Past the end of both lists there is no caption.
     */
    private String pageDesc(int position) {
        if (mCasePhotos != null && position < mCasePhotos.size() && mCasePhotos.get(position) != null) {
            UserCasePhotoVo photo = mCasePhotos.get(position);
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(photo.getStoreName())) {
                sb.append(photo.getStoreName());
            }
            if (!TextUtils.isEmpty(photo.getComment())) {
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                sb.append(photo.getComment());
            }
            return sb.toString();
        }
        if (mDescList != null && position < mDescList.size()) {
            return mDescList.get(position);
        }
        return null;
    }

    /**
     * The original of the page when one is given and differs from the thumbnail.
     */
    private String originUrl(int position) {
        if (mOriginUrls == null || position >= mOriginUrls.size()) {
            return null;
        }
        String origin = mOriginUrls.get(position);
        // An original equal to the thumbnail url counts as none, so no button is shown for it and
        // the download uses the thumbnail.
        if (TextUtils.isEmpty(origin) || origin.equals(mUrls.get(position))) {
            return null;
        }
        return origin;
    }

    private void loadOriginal(final int position, String originUrl) {
        // Progress is reported only as 0 here and 100 on success; no values in between are passed
        // on.
        mOriginalButton.onPorogress(position, 0);
        Glide.with(this).downloadOnly().load(originUrl).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                mOriginalButton.onPorogress(position, 100);
                // Recording the page lets instantiateItem show the original when the page is
                // rebuilt and keeps updatePage from offering the button again.
                mOriginalShown.add(position);
                SketchImageView imageView = mPageViews.get(position);
                // Null when the pager no longer holds this page; it then shows the original when
                // rebuilt, through mOriginalShown.
                if (imageView != null) {
                    imageView.displayImage(resource.getAbsolutePath());
                }
                // The user may have swiped away meanwhile; the button is hidden here only for the
                // current page, otherwise updatePage hides it when the page returns.
                if (position == mCurrentPosition) {
                    mOriginalButton.onGone(position);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                showToast("原图加载失败");
                // Refreshing the current page puts its original button back in its clickable
                // state.
                if (position == mCurrentPosition) {
                    updatePage();
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Clicks are ignored while the button reports a download in progress; the flag is set and
     * cleared around savePicture within this same call, and setDowning takes no page index.
     */
    private void downloadPage(int index) {
        if (mDownBtn.isDowning(index)) {
            return;
        }
        mDownBtn.setDowning(true);
        // The original is saved when there is one.
        String url = originUrl(index) != null ? originUrl(index) : mUrls.get(index);
        mDownLoadHelper.savePicture(this, url);
        mDownBtn.setDowning(false);
    }

    private void showVideo() {
        // The player is built once and kept in the container; later visits to the first page only
        // show it again.
        if (mFlVideo.getChildCount() == 0) {
            JzvdStd jzvdStd = new JzvdStd(this);
            jzvdStd.setUp(mVideoUrl, "");
            mFlVideo.addView(jzvdStd, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mFlVideo.setVisibility(View.VISIBLE);
    }

    private void hideVideo() {
        // All players are released only when the video was showing, so swipes between other pages
        // leave playback calls out.
        if (mFlVideo.getVisibility() == View.VISIBLE) {
            Jzvd.releaseAllVideos();
            mFlVideo.setVisibility(View.GONE);
        }
    }

    private void close() {
        finish();
        // Zero animations make the screen close without a transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // When the player handles the back press itself, such as leaving full screen, the screen
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        close();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    /**
     * Builds each page on demand from mUrls; the pager keeps only some pages alive, so pages are
     * built and destroyed again as the user swipes.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The image sits in a DragDiootoView page; a tap anywhere on the page closes the
            // screen.
            DragDiootoView page = new DragDiootoView(container.getContext());
            SketchImageView imageView = new SketchImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.addView(imageView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // A page whose original was loaded keeps showing it when the pager rebuilds it.
            String originUrl = originUrl(position);
            imageView.displayImage(originUrl != null && mOriginalShown.contains(position) ? originUrl : mUrls.get(position));
            page.setOnClickListener(v -> {
                close();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Registered so loadOriginal can swap the image of a page that is alive.
            mPageViews.put(position, imageView);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Dropping the view keeps loadOriginal from drawing into a page that left the pager.
            mPageViews.remove(position);
            container.removeView((View) object);
        }
    }
}
