/*
 * Full-screen preview of a list of photos, opened for a result. initViews reads the photo list,
 * the current selection, the start page and the options from the intent. A ViewPager then shows
 * one page per entry of mPhotos, and mCurrentItem tracks the page on screen. The corner button
 * either toggles that page in mSelectedPhotos, capped at mMaxCount, or removes the page in
 * show_delete mode; updatePage and updateDone refresh the title, check mark and 完成 button after
 * each change. The back arrow, Back, 完成 and deleting the last page all end in finishWithResult.
 */
package com.solletia.album;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solletia.component.utils.AbToast;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.vo.Photo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览（由 {@link PhotoPreview} 打开）
 * <p>
 * Pages through the photos, lets the user check / uncheck each of them (at most MAX_COUNT) and
 * toggle the original-image option. Back returns BACK_RESULT_CODE, 完成 returns DONE_RESULT_CODE;
 * both carry the selection in "selected_photos" and the original-image flag.
 */
public class PhotoPageActivity extends JHBaseActivity {

    private ViewPager mViewPager;
    private TextView mTvTitle;
    private ImageView mIvCheck;
    private TextView mTvDone;
    private ConstraintLayout mClOriginalImageLayout;
    private ImageView mIvOriginalImage;

    /**
     * The pages being shown; in show_delete mode entries are removed from it.
     */
    private final ArrayList<Photo> mPhotos = new ArrayList<>();
    /**
     * The checked photos handed back to the caller; it is an ArrayList so it can go straight into
     * putParcelableArrayListExtra.
     */
    private final ArrayList<Photo> mSelectedPhotos = new ArrayList<>();
    /**
     * Index into mPhotos of the page on screen, kept in step by onPageSelected and deleteCurrent.
     */
    private int mCurrentItem;
    private int mMaxCount;
    private boolean mShowDelete;
    private boolean mIsOriginalImage;
    private PhotoPagerAdapter mPagerAdapter;

    @Override
    public int layoutId() {
        return R.layout.activity_picker_pager_layout_v2;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mViewPager = findViewById(R.id.view_pager);
        mTvTitle = findViewById(R.id.tv_title);
        mIvCheck = findViewById(R.id.iv_check);
        mTvDone = findViewById(R.id.tv_done);
        mClOriginalImageLayout = findViewById(R.id.cl_original_image_layout);
        mIvOriginalImage = findViewById(R.id.iv_original_image);

        Intent intent = getIntent();
        ArrayList<Photo> selected = intent.getParcelableArrayListExtra(PhotoPreview.EXTRA_SELECTED_PHOTOS);
        if (selected != null) {
            mSelectedPhotos.addAll(selected);
        }
        ArrayList<Photo> photos = intent.getParcelableArrayListExtra(PhotoPreview.EXTRA_PHOTOS);
        // Only the selection is paged through when asked to, or when no list was given.
        if (intent.getBooleanExtra(PhotoPreview.EXTRA_ONLY_PREVIEW_SELECTED_PHOTOS, false) || photos == null) {
            // mPhotos gets its own list of the references, so unchecking a photo here does not
            // remove its page.
            mPhotos.addAll(mSelectedPhotos);
        } else {
            mPhotos.addAll(photos);
        }
        mCurrentItem = intent.getIntExtra(PhotoPreview.EXTRA_CURRENT_ITEM, 0);
        mMaxCount = intent.getIntExtra("MAX_COUNT", 9);
        mShowDelete = intent.getBooleanExtra("show_delete", false);
        mIsOriginalImage = intent.getBooleanExtra(PhotoPreview.EXTRA_PREVIEW_IS_ORIGINAL_IMAGE, false);
        boolean showOriginalOption = intent.getBooleanExtra(PhotoPreview.EXTRA_PREVIEW_ORIGINAL_IMAGE_OPTION, false);

        mClOriginalImageLayout.setVisibility(showOriginalOption ? View.VISIBLE : View.GONE);
        mIvOriginalImage.setSelected(mIsOriginalImage);
        // With show_delete the corner button removes the page instead of checking it.
        mIvCheck.setImageResource(mShowDelete ? R.drawable.icon_x : R.drawable.album_selector_check);

        mPagerAdapter = new PhotoPagerAdapter();
        mViewPager.setAdapter(mPagerAdapter);
        // A start index outside the list falls back to the first page, e.g. EXTRA_CURRENT_ITEM 5
        // with three photos opens page 0.
        if (mCurrentItem < 0 || mCurrentItem >= mPhotos.size()) {
            mCurrentItem = 0;
        }
        mViewPager.setCurrentItem(mCurrentItem, false);
        // The listener is added after the initial jump, so updatePage is called explicitly below
        // for the first page.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentItem = position;
                updatePage();
            }
        });
        updatePage();
        updateDone();
        addListener();
    }

    private void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            // Goes through the overridden onBackPressed, so the back arrow also returns the
            // selection with BACK_RESULT_CODE.
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mIvCheck.setOnClickListener(v -> {
            if (mShowDelete) {
                deleteCurrent();
            } else {
                toggleCurrent();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mClOriginalImageLayout.setOnClickListener(v -> {
            mIsOriginalImage = !mIsOriginalImage;
            mIvOriginalImage.setSelected(mIsOriginalImage);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mTvDone.setOnClickListener(v -> {
            // With nothing checked, 完成 takes the photo on screen.
            if (mSelectedPhotos.isEmpty() && !mPhotos.isEmpty()) {
                // E.g. with nothing checked while on page 3 of 5, that one photo is returned as
                // the selection.
                mSelectedPhotos.add(mPhotos.get(mCurrentItem));
            }
            finishWithResult(PhotoPreview.DONE_RESULT_CODE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void toggleCurrent() {
        if (mPhotos.isEmpty()) {
            return;
        }
        Photo photo = mPhotos.get(mCurrentItem);
        // Unchecking is always allowed; the cap is only checked when adding, so with 9 of 9
        // checked a new photo shows a toast and nothing changes.
        if (mSelectedPhotos.contains(photo)) {
            mSelectedPhotos.remove(photo);
        } else if (mSelectedPhotos.size() >= mMaxCount) {
            AbToast.show("最多只能选择" + mMaxCount + "张");
            return;
        } else {
            mSelectedPhotos.add(photo);
        }
        updatePage();
        updateDone();
    }

    private void deleteCurrent() {
        if (mPhotos.isEmpty()) {
            return;
        }
        // Removes by index; the same photo is then dropped from the selection if it was there.
        Photo removed = mPhotos.remove(mCurrentItem);
        mSelectedPhotos.remove(removed);
        if (mPhotos.isEmpty()) {
            // Deleting the last page leaves nothing to show, so the screen closes with the same
            // code as Back.
            finishWithResult(PhotoPreview.BACK_RESULT_CODE);
            return;
        }
        // Keeps the index valid: deleting page 4 of 4 (index 3) moves to index 2, while deleting a
        // middle page keeps the index and the next photo slides into place.
        if (mCurrentItem >= mPhotos.size()) {
            mCurrentItem = mPhotos.size() - 1;
        }
        // Together with getItemPosition returning POSITION_NONE, this makes the pager drop and
        // rebuild its pages instead of keeping the deleted one.
        mPagerAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(mCurrentItem, false);
        updatePage();
        updateDone();
    }

    private void updatePage() {
        if (mPhotos.isEmpty()) {
            mTvTitle.setText("");
            return;
        }
        mTvTitle.setText((mCurrentItem + 1) + "/" + mPhotos.size());
        // In delete mode the button shows the remove icon, so its selected state is left alone.
        if (!mShowDelete) {
            mIvCheck.setSelected(mSelectedPhotos.contains(mPhotos.get(mCurrentItem)));
        }
    }

    private void updateDone() {
        int count = mSelectedPhotos.size();
        // E.g. 2 checked with a cap of 9 reads 完成(2/9); with none checked it reads just 完成.
        mTvDone.setText(count > 0 ? "完成(" + count + "/" + mMaxCount + ")" : "完成");
        mTvDone.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 18, null));
    }

    private void finishWithResult(int resultCode) {
        Intent intent = new Intent();
        // Uses the same keys the intent was read with, so the caller reads the result like its
        // request.
        intent.putParcelableArrayListExtra(PhotoPreview.EXTRA_SELECTED_PHOTOS, mSelectedPhotos);
        intent.putExtra(PhotoPreview.EXTRA_PREVIEW_IS_ORIGINAL_IMAGE, mIsOriginalImage);
        setResult(resultCode, intent);
        finish();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onBackPressed() {
        finishWithResult(PhotoPreview.BACK_RESULT_CODE);
    }

    private class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mPhotos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page gets a fresh ImageView that is both the page view and the key object,
            // which isViewFromObject compares by identity.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Photo photo = mPhotos.get(position);
            // Prefers the content Uri and falls back to the file path; a failed load shows a flat
            // color.
            Glide.with(PhotoPageActivity.this)
                    .load(photo.getUri() != null ? photo.getUri() : photo.getPath())
                    .apply(new RequestOptions().fitCenter().error(R.color.service_cl_eeeeee))
                    .into(imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Pages are rebuilt after a delete.
            return POSITION_NONE;
        }
    }
}
