/*
 * Lets the user pick an MV cover from frames of a rendered video, then compresses the MV photos
 * and opens the preview screen. initViews reads the launch extras, pads a horizontal snapping
 * thumbnail strip, and extracts one frame per second on a background thread before filling the
 * strip on the UI thread. When the strip comes to rest, the large cover preview shows the centered
 * frame; the confirm action saves that frame as the cover file and starts compression. Once every
 * photo has reported success or failure, the collected paths go to the preview activity along with
 * the other launch values.
 */
package com.solletia.mv.ui.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import bolts.Task;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.utils.TemplateManager;
import com.solletia.mv.vo.MvTemplateVo;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.norrorio.lib.statusbar.LightStatusBarCompat;
import com.norrorio.lib.statusbar.StatusBarCompat;
import com.norrorio.lib.utils.ABitmapUtils;
import com.norrorio.lib.utils.RecycleViewUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**mv选择封面
 */
public class SelectCoverActivity extends JHBaseActivity {
    @BindView(R2.id.iv_back)
    ImageView            mIvBack;
    @BindView(R2.id.tv_title)
    TextView             mTvTitle;
    @BindView(R2.id.tv_mine)
    TextView             mTvMine;
    @BindView(R2.id.cl_toolbar)
    ConstraintLayout     mClToolbar;
    @BindView(R2.id.iv_cover)
    ImageView            mIvCover;
    @BindView(R2.id.fl_cover_wrap)
    FrameLayout          mFlCoverWrap;
    @BindView(R2.id.rv_cover)
    RecyclerView         mRvCover;
    @BindView(R2.id.iv_select)
    ImageView            mIvSelect;
    long                 mThemeId;
    String               mMvPath;
    String               mMusicVideoName;
    long                 mMvDuring;
    ArrayList<String>    mPhotosPath;
    MvTemplateVo         mMvTemplateVo;
    /**
     * Thumbnail size in pixels, from 50 by 65 dp; used both for the strip padding and for each
     * item's size.
     */
    private int mWidth, mHeight;
    /**
     * mCovers and mDrawables get one BitmapDrawable per extracted frame, in the same order and
     * over the same bitmap; mDrawables feeds the adapter, while mCovers feeds the large preview
     * and the saved cover.
     */
    private List<BitmapDrawable> mCovers  = new ArrayList<>();
    private List<Drawable>       mDrawables
                                          = new ArrayList<>();
    /**
     * Index of the frame under the strip's center when scrolling last stopped; it starts at 0 to
     * match the first frame shown after loading.
     */
    private int                  mTargetPosition = 0;
    /**
     * Counts photos that have finished compressing, whether they succeeded or failed; it is
     * compared with the input size to know when to navigate.
     */
    private int                  mCompressCount  = 0;

    @Override
    public int layoutId() {
        return R.layout.mv_select_cover_actiivty;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarCompat.translucentStatusBar(getWindow(),true);
        LightStatusBarCompat.setLightStatusBar(getWindow(), false);
        // Must run before the frame task below, which reads mMvPath and mMvDuring injected here.
        JHRoute.inject(this);
        mTvTitle.setText("选择封面");
        mTvMine.setText("生成MV");
        mWidth = dip2px(mContext, 50.0f);
        mHeight = dip2px(mContext, 65.0f);
        mClToolbar.setBackground(SkinManagerHelper.getInstance().getMvGradient(mContext));
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mFlCoverWrap.getLayoutParams();
        // Padding lets the first and last thumbnails sit at the center: half of
        // BaseLibConfig.UI_WIDTH, minus the wrap's left margin and left padding, minus half a
        // thumbnail. For example, 1080 width, 30 margin, 0 padding and a 150 px thumbnail give 540
        // - 30 - 0 - 75 = 435 on each side.
        int padding = (int) (BaseLibConfig.UI_WIDTH / 2.0) -
                      layoutParams.leftMargin -
                      mFlCoverWrap.getPaddingLeft() -
                      (int) (mWidth / 2.0);
        mRvCover.setPadding(padding, 0, padding, 0);
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (v.getId() == R.id.iv_back) {
                    finish();
                } else if (v.getId() == R.id.tv_mine) {
                    // The chosen frame is written to the cover path before compressing, and the
                    // preview route later reads that same path.
                    // Nothing to save when no frame was extracted.
                    if (mCovers.size() <= mTargetPosition) {
                        return;
                    }
                    ABitmapUtils.bitmapToFile(mCovers.get(mTargetPosition).getBitmap(), new File(TemplateManager.getInstance().getMvCoverPath()));
                    compressPhotos(mPhotosPath);
                }
            }
        };
        mIvBack.setOnClickListener(listener);
        mTvMine.setOnClickListener(listener);
        MvAdapter adapter = (MvAdapter) new UniversalBind.Builder<>(mRvCover, new MvAdapter(mWidth, mHeight))
                .setLinearLayoutManager(0)
                .build().getAdapter();
        // The snap helper settles the strip on a single thumbnail after a fling, and together with
        // the padding any frame, including the end ones, can settle in the center.
        new LinearSnapHelper().attachToRecyclerView(mRvCover);
        mRvCover.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The center position is read only once scrolling stops, and the bounds check
                // keeps an index beyond the extracted frames from reaching mCovers.get.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mTargetPosition = RecycleViewUtils.getCenterXChildPosition(recyclerView);
                    if (mCovers.size() > mTargetPosition) {
                        mIvCover.setImageDrawable(mCovers.get(mTargetPosition));
                    }
                }
            }
        });
        showRequestDialog();
        // The background lambda always returns true, so a result is null only when getFrames
        // throws; the continuation then only dismisses the dialog and leaves the strip empty.
        Task.callInBackground(() -> {
            getFrames(mMvPath);
            return true;
        }).continueWith(task -> {
            dismissRequestDialog();
            if (task.getResult() != null && task.getResult()) {
                adapter.addAll(mDrawables);
                int position = mCovers.size() / 2;
                // The preview starts on the first frame and the strip scrolls to position 0, in
                // step with mTargetPosition's initial value.
                mIvCover.setImageDrawable(mCovers.get(0));
                mRvCover.scrollToPosition(0);
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public void initData() {

    }

    /**
     * Grabs one frame per whole second of mMvDuring, which is treated as microseconds: 5,500,000
     * gives count 5 and frames at 0, 1, 2, 3 and 4 seconds. The retriever is released in finally
     * even if setDataSource throws, and an exception from release is swallowed.
     */
    private void getFrames(String file) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(file);
            int count = (int) (mMvDuring / 1000000);
            for (int i = 0; i < count; i++) {
                Bitmap frameAtTime = media.getFrameAtTime(1000000 * i);
                // Both lists wrap the same frame bitmap, so the thumbnail and the large preview
                // show identical pixels.
                mDrawables.add(new BitmapDrawable(getResources(), frameAtTime));
                mCovers.add(new BitmapDrawable(getResources(), frameAtTime));
            }
        } finally {
            try {
                media.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Compresses each photo path into the compress directory with Luban, skipping empty and .gif
     * paths through the filter, and tracks results in a fresh newPhotos list for every run.
     */
    private void compressPhotos(ArrayList<String> list) {
        // Reset so that a repeated confirm tap starts counting from zero again.
        mCompressCount = 0;
        File file = new File(TemplateManager.getInstance().getMvPhtosCompressPath());
        // The target directory is created first so compressed files have somewhere to be written.
        if (!file.exists()) {
            file.mkdirs();
        }
        ArrayList<String> newPhotos = new ArrayList<>();
        Luban.with(this).load(list).ignoreBy(100)
                .setTargetDir(TemplateManager.getInstance().getMvPhtosCompressPath())
                .filter(path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        showRequestDialog();
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Paths are appended in completion order; navigation happens once the
                        // count equals the input size.
                        mCompressCount++;
                        newPhotos.add(file.getAbsolutePath());
                        if (mCompressCount == list.size()) {
                            dismissRequestDialog();
                            goUploadMv(newPhotos);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the original path at index mCompressCount is kept in the
                        // list: if two photos have succeeded and the third fails, list.get(2) is
                        // added and the count becomes 3.
                        newPhotos.add(list.get(mCompressCount));
                        mCompressCount++;
                        // the last photo may fail as well, so finish here too
                        if (mCompressCount == list.size()) {
                            dismissRequestDialog();
                            goUploadMv(newPhotos);
                        }
                    }
                }).launch();
    }

    /**
     * Forwards KEY_TYPE 1, the theme id, the cover path written by the confirm action, the video
     * path and name, the collected photo paths and the template; mMvDuring is not passed on.
     */
    private void goUploadMv(ArrayList<String> newPhotos) {
        ARouter.getInstance()
                .build("/hbh_inv/invitation/MvPreviewActivity")
                .withInt("KEY_TYPE", 1)
                .withLong("KEY_THEME_ID", mThemeId)
                .withString("KEY_MV_COVER_PATH", TemplateManager.getInstance().getMvCoverPath())
                .withString("KEY_MUSIC_VIDEO_PATH", mMvPath)
                .withString("KEY_MUSIC_VIDEO_NAME", mMusicVideoName)
                .withSerializable("KEY_MV_PHOTOS_PATH", newPhotos)
                .withSerializable("KEY_MV_TEMPLATE", mMvTemplateVo)
                .navigation();
    }

    /**
     * Renders each frame drawable into a thumbnail sized by the width and height given at
     * construction; a null item returns before the view is touched.
     */
    private class MvAdapter extends ListBasedAdapterWrap<Drawable, ViewHolderHelper> {
        private int width, height;

        public MvAdapter(int width, int height) {
            this.width = width;
            this.height = height;
            addItemLayout(R.layout.mv_item_select_cover);
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper holder, Drawable bitmap, int position) {
            if (bitmap == null) return;
            ImageView view = holder.getView(R.id.iv_cover_small);
            view.getLayoutParams().width = width;
            view.getLayoutParams().height = height;
            view.setImageDrawable(bitmap);
        }
    }
}
