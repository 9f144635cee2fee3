/*
 * Full-screen viewer for a list of image URLs. initViews keeps the non-empty URLs from the intent
 * and closes at once with a toast if none remain. It then clamps the start position and sets up a
 * ViewPager of SketchImageViews. onPageSelected keeps mCurPosition and the n/total indicator in
 * step. A tap on any page closes the screen, and the download button saves the URL at mCurPosition
 * through DownLoadHelper.
 */
package com.solletia.album;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solletia.album.utils.DownLoadHelper;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.config.albummoudle.PhotoScanConfig;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import me.panpf.sketch.SketchImageView;

/**
 * 图片浏览（/hbh_album/PhotoScanActivity，由 PhotoScanConfig 打开）
 * <p>
 * Pages through the urls of EXTRA_PHOTO_LIST starting at EXTRA_CUR_POSITION; a tap on a page
 * closes the screen, the download button saves the page shown to the gallery.
 */
public class PhotoScanActivity extends JHBaseActivity {

    private ViewPager mViewPager;
    private TextView mTvIndicator;
    /**
     * Only non-empty URLs; the start position from the intent and the pager positions index this
     * filtered list.
     */
    private final List<String> mPhotoList = new ArrayList<>();
    private int mCurPosition;
    private DownLoadHelper mDownLoadHelper;

    @Override
    public int layoutId() {
        return R.layout.activity_photo_scan_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mViewPager = findViewById(R.id.view_pager);
        mTvIndicator = findViewById(R.id.tv_indicator);
        View download = findViewById(R.id.iv_down_arrow);
        mDownLoadHelper = new DownLoadHelper(this);

        ArrayList<String> photoList = getIntent().getStringArrayListExtra(PhotoScanConfig.EXTRA_PHOTO_LIST);
        if (photoList != null) {
            for (String url : photoList) {
                if (!TextUtils.isEmpty(url)) {
                    mPhotoList.add(url);
                }
            }
        }
        // Returning here skips the adapter and listeners; finish() alone does not stop the rest of
        // this method.
        if (mPhotoList.isEmpty()) {
            showToast("没有可浏览的图片");
            finish();
            return;
        }
        mCurPosition = getIntent().getIntExtra(PhotoScanConfig.EXTRA_CUR_POSITION, 0);
        // An out-of-range start position opens the first image, e.g. position 4 with two URLs
        // shows 1/2.
        if (mCurPosition < 0 || mCurPosition >= mPhotoList.size()) {
            mCurPosition = 0;
        }

        mViewPager.setAdapter(new ScanPagerAdapter());
        mViewPager.setCurrentItem(mCurPosition, false);
        // Added after the initial setCurrentItem, so updateIndicator is called once by hand for
        // the first page.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurPosition = position;
                updateIndicator();
            }
        });
        updateIndicator();

        download.setOnClickListener(v -> {
            // mCurPosition is the page on screen, so the download saves the image the user is
            // looking at.
            mDownLoadHelper.savePicture(this, mPhotoList.get(mCurPosition));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initData() {
    }

    private void updateIndicator() {
        // A single image needs no "1/1".
        mTvIndicator.setVisibility(mPhotoList.size() > 1 ? View.VISIBLE : View.GONE);
        mTvIndicator.setText((mCurPosition + 1) + "/" + mPhotoList.size());
    }

    private class ScanPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mPhotoList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A new view per page that is also the page key; SketchImageView loads the URL itself.
            SketchImageView imageView = new SketchImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.displayImage(mPhotoList.get(position));
            imageView.setOnClickListener(v -> {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Full-size layout params so the image fills the pager page.
            container.addView(imageView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
