/*
 * Runs a media picker screen that reads its options from the launch intent, loads device images
 * and/or videos after read-storage permission is granted, and groups them into directories with a
 * combined "ALL" directory at index 0. Selection is tracked by the grid adapter and mirrored in a
 * horizontal strip whose items can be reordered by long-press dragging. Camera capture,
 * full-screen preview and a video crop screen are reached from the grid, and the camera and
 * preview results come back through onActivityResult. The directories list is refilled in place,
 * never reassigned, after being handed to the grid adapter. Finishing returns the selection under
 * SELECTED_PHOTOS together with the KEY_IS_ORIGINAL_IMAGE flag.
 */
package com.solletia.album;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.solletia.album.adapter.PhotoGridAdapter;
import com.solletia.album.adapter.SelectPhotoAdapter;
import com.solletia.album.entity.MediaVo;
import com.solletia.album.event.CheckSelectedNumberListener;
import com.solletia.album.event.OnItemCheckListener;
import com.solletia.album.event.OnPhotoClickListener;
import com.solletia.album.event.OnVideoClcikListener;
import com.solletia.album.utils.GetMediaData;
import com.solletia.album.utils.ImageCaptureManager;
import com.solletia.album.widget.SelectedImageDialog;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.rxpermission.AbRxPermission;
import com.solletia.component.rxpermission.RxCallBack;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.drag.SimpleItemTouchHelperCallback;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.permission.PermissionManager;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.vo.Photo;
import com.solletia.componentservice.vo.PhotoDirectory;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PhotoPickerActivity extends JHBaseTitleActivity {
    private static final String TAG = "PhotoPickerActivity";
    /**
     * Done button; updateDone refreshes its clickability, background and count text.
     */
    @BindView(R2.id.tv_done)
    TextView tvDone;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shown only when showOriginalImageOption is set; tapping it toggles the icon's selected
     * state, which is copied into mIsOrigialImage.
     */
    @BindView(R2.id.cl_original_image_layout)
    ConstraintLayout mClOriginalImageLayout;// 原图
    @BindView(R2.id.iv_original_image)
    ImageView mIvOriginalImage;
    @BindView(R2.id.tv_original_image_text)
    TextView mTvOriginalImageText;
    /**
     * 当前是否选中原图
     */
    private boolean mIsOrigialImage = false;
    /**
     * Holds the selection everything else reads: getSelectedCount, updateDone and the done button
     * all ask this adapter.
     */
    private PhotoGridAdapter photoGridAdapter;
    /**
     * Backs the selected-photo strip; onItemCheck, the delete listener and setSelectPhotoData keep
     * its list in step with the grid's selection.
     */
    private SelectPhotoAdapter mSelectPhotoAdapter;

    /**
     * Builds the camera intent and remembers the output path and URI that onActivityResult reads
     * back.
     */
    private ImageCaptureManager captureManager;

    private RequestManager mGlideRequestManager;

    private boolean showGif = false;
    private boolean showCamera = false;
    private boolean previewEnabled = false;
    /**
     * 是否显示原图按钮
     */
    private boolean showOriginalImageOption = false;
    /**
     * Photos preselected by the caller; null when the ORIGINAL_PHOTOS extra is absent.
     */
    private ArrayList<Photo> originalPhotos = null;

    private int maxSelectedCount;// 最大可选择个数

    /**
     * After loading, index 0 is the "ALL" directory and every later entry is one media bucket.
     */
    private ArrayList<PhotoDirectory> directories;

    private int columnNumber;

    // 选择文件
    private RecyclerView mRecyclerSelect;
    private ItemTouchHelper mItemTouchHelper;

    // 标题上的选择list
    private SelectedImageDialog mSelectedImageDialog;
    /**
     * Created only when videos are not shown, so it stays null in video mode and the code that
     * uses it checks for null first.
     */
    private TextView mTitleTv;
    // 选择的图片
    @BindView(R2.id.tv_select_num)
    TextView mTvSelectNum;

    Bundle mediaStoreArgs;
    /**
     * 是否显示图片
     */
    private boolean mIsShowImage;
    /**
     * 是否显示视频
     */
    private boolean mIsShowVideo;

    @Override
    public int layoutId() {
        return R.layout.activity_pick_layout_v2;
    }

    /**
     * Order matters: getExtra fills the fields that the following calls read, and the Glide
     * request manager must exist before initImageList passes it to the grid adapter.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        getExtra();
        setTitleLayout();
        setSelectNum(maxSelectedCount);
        captureManager = new ImageCaptureManager(this);
        mGlideRequestManager = Glide.with(this);

        initImageList();
        // Needs photoGridAdapter, which initImageList has just created.
        updateDone();
        mRecyclerSelect = findViewById(R.id.recycler_select);
        mSelectPhotoAdapter = new SelectPhotoAdapter(this);
        new RecyclerBuild(mRecyclerSelect).bindAdapter(mSelectPhotoAdapter, true).setLinerLayout(false);

        // 长按拖动已选图片排序
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(mSelectPhotoAdapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(mRecyclerSelect);

        if (showOriginalImageOption) {
            mClOriginalImageLayout.setVisibility(View.VISIBLE);
        } else {
            mClOriginalImageLayout.setVisibility(View.GONE);
        }
        // Fills the strip with the caller's preselected photos, or hides it when there are none.
        setSelectPhotoData(originalPhotos);
        addListener();
    }

    /**
     * Despite its name, the parameter is the number of picks still allowed; with a max of 9 and 2
     * selected, callers pass 7.
     */
    private void setSelectNum(int maxSelectedCount) {
        if (mIsShowVideo && mIsShowImage) {
            // 显示视频和图片
            mTvSelectNum.setText(getString(R.string.album_picker_max_count_image_video, maxSelectedCount));
        } else {
            // 显示其中之一 or 都不显示
            mTvSelectNum.setText(getString(R.string.__picker_max_count_tips, maxSelectedCount));
        }
    }

    /**
     * Sets up the grid with columnNumber columns and 3dp spacing; directories is still empty here
     * and is filled later by loadDataList.
     */
    private void initImageList() {
        new RecyclerBuild(recyclerView).setGridLayout(columnNumber).setItemSpace(AbDisplayUtil.dip2px(3), AbDisplayUtil.dip2px(3), AbDisplayUtil.dip2px(3));
        directories = new ArrayList<>();
        photoGridAdapter = new PhotoGridAdapter(PhotoPickerActivity.this, mGlideRequestManager, directories, originalPhotos, columnNumber, maxSelectedCount);
        photoGridAdapter.setShowCamera(showCamera);
        photoGridAdapter.setPreviewEnable(previewEnabled);
        recyclerView.setAdapter(photoGridAdapter);
    }

    /**
     * Defaults when an extra is absent: camera shown, GIF off, preview on, original-image option
     * off, max 9, 3 columns, images shown, videos hidden.
     */
    private void getExtra() {
        showCamera = getIntent().getBooleanExtra("SHOW_CAMERA", true);
        showGif = getIntent().getBooleanExtra("SHOW_GIF", false);
        previewEnabled = getIntent().getBooleanExtra("PREVIEW_ENABLED", true);
        showOriginalImageOption = getIntent().getBooleanExtra("EXTRA_ORIGINAL_IMAGE_OPTION", false);
        maxSelectedCount = getIntent().getIntExtra("MAX_COUNT", 9);
        columnNumber = getIntent().getIntExtra("column", 3);
        originalPhotos = getIntent().getParcelableArrayListExtra("ORIGINAL_PHOTOS");
        mIsShowVideo = getIntent().getBooleanExtra("EXTRA_SHOW_VIDEO", false);
        mIsShowImage = getIntent().getBooleanExtra("EXTRA_SHOW_IMAGE", true);
    }

    /**
     * The right-hand X closes the screen. Without videos, the title becomes a text plus arrow that
     * toggles the directory dialog; that dialog exists only after loadDataList, so taps before
     * media loads do nothing.
     */
    private void setTitleLayout() {
        mTitleBar.getLeftLayout().setVisibility(View.INVISIBLE);
        mTitleBar.setRightFirstImage(R.drawable.album_icon_x);
        mTitleBar.setRightFirstOnClick(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        if (mIsShowVideo) {
            mTitleBar.setTitle("相机胶片");
        } else {
            LinearLayout titleLayout = mTitleBar.getTitleLayout();
            titleLayout.removeAllViews();
            titleLayout.setVerticalGravity(Gravity.NO_GRAVITY);
            titleLayout.setGravity(Gravity.CENTER_VERTICAL);
            mTitleTv = new TextView(mContext);
            mTitleTv.setTextSize(17);
            mTitleTv.setPadding(0, 0, AbDisplayUtil.dip2px(5), 0);
            ImageView imageView = new ImageView(mContext);
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.album_black_under_arrow));
            titleLayout.addView(mTitleTv);
            titleLayout.addView(imageView);

            titleLayout.setOnClickListener(v -> {
                if (mSelectedImageDialog != null) {
                    if (mSelectedImageDialog.isShowing()) {
                        mSelectedImageDialog.dismiss();
                    } else {
                        mSelectedImageDialog.show();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Called after datas has already changed. delPosition -1 means a photo was appended, so size-1
     * is its index; with 2 items before and one added, item 2 is inserted. Any other value is the
     * index the photo was removed from. An empty list refreshes everything and hides the strip.
     */
    private void setSelect(int delPosition, List<Photo> datas) {
        if (datas != null && datas.size() > 0) {
            mRecyclerSelect.setVisibility(View.VISIBLE);
            if (delPosition == -1) {
                // 选中一个图片
                mSelectPhotoAdapter.notifyItemInserted(datas.size() - 1);
                mRecyclerSelect.scrollToPosition(datas.size() - 1);
            } else {
                // 进行删除
                mRecyclerSelect.scrollToPosition(delPosition);
                mSelectPhotoAdapter.notifyItemRemoved(delPosition);
            }
        } else {
            // 全部删除
            mSelectPhotoAdapter.notifyDataSetChanged();
            mRecyclerSelect.setVisibility(View.GONE);
        }
    }

    private void addListener() {
        // A single tap is ignored; a long press hands the holder to the ItemTouchHelper so the
        // selected photos can be reordered by dragging.
        mRecyclerSelect.addOnItemTouchListener(new OnRecyclerItemClickListener(mRecyclerSelect) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                mItemTouchHelper.startDrag(vh);
            }
        });

        mClOriginalImageLayout.setOnClickListener(v -> {
            mIvOriginalImage.setSelected(!mIvOriginalImage.isSelected());
            mIsOrigialImage = mIvOriginalImage.isSelected();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Asks for CAMERA first and only then for WRITE_EXTERNAL_STORAGE, so the camera opens only
        // when both are granted.
        photoGridAdapter.setOnCameraClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> cameraList = new ArrayList<>();
                cameraList.add(Manifest.permission.CAMERA);
                PermissionManager.checkPermission(PhotoPickerActivity.this, cameraList, new PermissionManager.PermissionListener() {
                    @Override
                    public void onGranted(List<String> deniedPermissions) {
                        List<String> writeList = new ArrayList<>();
                        writeList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        PermissionManager.checkPermission(PhotoPickerActivity.this, writeList, new PermissionManager.PermissionListener() {
                            @Override
                            public void onGranted(List<String> deniedPermissions) {
                                openCamera();
                            }
                        });
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        photoGridAdapter.setOnItemCheckListener(new OnItemCheckListener() {
            @Override
            public boolean onItemCheck(int position, Photo photo, final int selectedItemCount) {
                int delPosition = -1;
                if (selectedItemCount <= maxSelectedCount) {
                    List<Photo> datas = mSelectPhotoAdapter.getDatas();
                    if (datas.contains(photo)) {
                        delPosition = datas.indexOf(photo);
                        datas.remove(photo);
                    } else {
                        datas.add(photo);
                    }
                    setSelectNum(maxSelectedCount - selectedItemCount);
                    setSelect(delPosition, datas);
                }
                return selectedItemCount <= maxSelectedCount;
            }
        });

        // Refreshes the done button whenever the grid reports a change in the selected count.
        photoGridAdapter.setCheckSelectedNumberListener(new CheckSelectedNumberListener() {
            @Override
            public void notify(int position) {
                updateDone();
            }
        });

        photoGridAdapter.setOnPhotoClickListener(new OnPhotoClickListener() {
            @Override
            public void onClick(View v, int position, boolean showCamera) {
                // With the camera cell at position 0, grid position 4 is photo index 3 in the
                // current directory.
                final int index = showCamera ? position - 1 : position;

                List<Photo> photos = new ArrayList<>();
                // Works on a copy of the current directory's photos, so the removals below leave
                // the directory's own list as it was.
                photos.addAll(directories.get(photoGridAdapter.getCurrentDirectoryIndex()).getPhotos());
                String path = photos.get(index).getPath();
                // 预览只显示图片, 去掉视频
                ArrayList<Photo> photoList = new ArrayList<>();
                // Drops every item with a positive duration, which marks a video; the i--
                // re-checks the element that shifted into slot i.
                for (int i = 0; i < photos.size(); i++) {
                    if (photos.get(i).getDuration() > 0) {
                        photos.remove(i);
                        i--;
                    }
                }
                // Finds the tapped photo's place in the filtered list by path. If the tapped item
                // was a video it is no longer there and the preview opens at 0; if paths repeat,
                // the last match wins.
                int newPosition = 0;
                for (int i = 0; i < photos.size(); ++i) {
                    if (photos.get(i).getPath().equals(path)) {
                        newPosition = i;
                    }
                    photoList.add(photos.get(i));
                }
                // onActivityResult reads the returned original-image flag and selection when the
                // request code equals PhotoPreview.REQUEST_CODE.
                PhotoPreview.builder().setAllPhotos(photoList).setSelectedPhotos(photoGridAdapter
                        .getselectedPhotos())
                        .setPhotoMaxCount(maxSelectedCount)
                        .setShowOriginalImageOption(showOriginalImageOption)
                        .setIsOriginalImage(mIsOrigialImage)
                        .setCurrentItem(newPosition)
                        .start(PhotoPickerActivity.this);
            }
        });

        // Tapping a video routes by ARouter path to the crop screen with crop bounds 3 and 60, the
        // rectangle hidden and a local path requested; no result from it is handled here.
        photoGridAdapter.setOnVideoClickListener(new OnVideoClcikListener() {
            @Override
            public void onClick(Photo photo) {
                ARouter.getInstance().build("/hbh_inv/invitation/VideoCropActivity")
                        .withLong("KEY_MIN_CROP_DURATION", 3)
                        .withLong("KEY_MAX_CROP_DURATION", 60)
                        .withString("KEY_SELECT_PATH", photo.getPath())
                        .withBoolean("KEY_HIDE_CROP_RECTANGLE", true)
                        .withBoolean("KEY_RETURN_LOCAL_PATH", true)
                        .withBoolean("KEY_USE_HARDWARE", false)
                        .navigation(PhotoPickerActivity.this);
            }
        });

        // Removing a photo from the strip toggles it off in the grid and redraws the whole grid.
        // The strip is hidden once its own list is empty, and the remaining count is recomputed
        // from the grid's selection.
        mSelectPhotoAdapter.setDeleteItemListener(new SelectPhotoAdapter.DeleteItem() {
            @Override
            public void delete(int position, Photo data) {
                photoGridAdapter.toggleSelection(data);
                photoGridAdapter.notifyDataSetChanged();
                if (mSelectPhotoAdapter.getDatas().size() == 0) {
                    mRecyclerSelect.setVisibility(View.GONE);
                }
                setSelectNum(maxSelectedCount - getSelectedCount());
                updateDone();
            }
        });

        // With nothing selected, the tap only records tracking and the screen stays open;
        // updateDone also makes the button unclickable in that case.
        tvDone.setOnClickListener(v -> {
            if (AbPreconditions.checkNotEmptyList(photoGridAdapter.getSelectedPhotos())) {
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("SELECTED_PHOTOS", photoGridAdapter.getselectedPhotos());
                intent.putExtra("KEY_IS_ORIGINAL_IMAGE", mIsOrigialImage);
                setResult(RESULT_OK, intent);
                finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Request code 1 is the value onActivityResult checks for a camera result. If there is no
     * camera app or the intent cannot be built, the error is only logged.
     */
    private void openCamera() {
        try {
            Intent intent = captureManager.dispatchTakePictureIntent();
            startActivityForResult(intent, 1);
        } catch (IOException | ActivityNotFoundException e) {
            Log.e(TAG, "openCamera: " + e.getMessage());
        }
    }

    /**
     * Media is loaded only when read-storage permission is granted; on cancel or never-ask the
     * grid stays empty.
     */
    @Override
    public void initData() {
        AbRxPermission.checkReadStoragePermission(this, new RxCallBack() {
            @Override
            public void onOk() {
                getMediaData();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onNeverAsk(Activity activity, String permission) {

            }
        });
    }

    /**
     * Chooses the query type: images plus videos gives 3, images only gives 1, videos only gives
     * 2. For videos only, and when neither is shown (type stays 1), no args bundle is passed, so
     * the GIF flag is not sent.
     */
    private void getMediaData() {
        // 初始化图片媒体库
        GetMediaData.MediaResultCallback callback = new GetMediaData.MediaResultCallback() {
            @Override
            public void onMediaCallback(List<MediaVo> imagList) {
                loadDataList(imagList);
            }
        };
        Bundle mediaStoreArgs = null;
        int type = 1;
        // 1: 图片, 2: 视频, 3: 图片和视频
        if (mIsShowImage && mIsShowVideo) {
            type = 3;
            mediaStoreArgs = new Bundle();
            mediaStoreArgs.putBoolean("SHOW_GIF", showGif);
        } else if (mIsShowImage) {
            type = 1;
            mediaStoreArgs = new Bundle();
            mediaStoreArgs.putBoolean("SHOW_GIF", showGif);
        } else if (mIsShowVideo) {
            type = 2;
        }

        GetMediaData.getInstance().getMediaData(PhotoPickerActivity.this, mediaStoreArgs, type, callback);
    }

    /**
     * Groups media by bucket, matching through contains and indexOf, so it relies on
     * PhotoDirectory equality of a fresh directory built from bucket id and name. The first item
     * of each bucket sets its cover and date added. For A(x), B(y), C(x) the result is
     * [ALL{A,B,C}, x{A,C}, y{B}], with ALL's cover set to A.
     */
    private void loadDataList(List<MediaVo> imgList) {
        for (int i = 0; i < imgList.size(); i++) {
            Log.e(TAG, "loadDataList: " + imgList.get(i).getData());
        }
        // Clearing first means a reload replaces the directories instead of appending to them.
        directories.clear();
        PhotoDirectory allImagesDirectory = new PhotoDirectory();
        allImagesDirectory.setName(mContext.getString(R.string.__picker_all_image));
        allImagesDirectory.setId("ALL");

        for (MediaVo media : imgList) {
            PhotoDirectory directory = new PhotoDirectory();
            directory.setId(media.getBucket_id());
            directory.setName(media.getBucket_display_name());
            if (!directories.contains(directory)) {
                directory.setCoverPath(media.getData());
                directory.addPhoto(media.get_id(), media.getData(), media.getUri(), media.getDuration());
                directory.setDateAdded(media.getDate_added());
                directories.add(directory);
            } else {
                directories.get(directories.indexOf(directory)).addPhoto(media.get_id(), media.getData(), media.getUri(), media.getDuration());
            }
            allImagesDirectory.addPhoto(media.get_id(), media.getData(), media.getUri(), media.getDuration());
        }
        if (allImagesDirectory.getPhotoPaths().size() > 0) {
            allImagesDirectory.setCoverPath(allImagesDirectory.getPhotoPaths().get(0));
        }
        // Inserting ALL last shifts every bucket up by one, so dialog position 0 always means ALL.
        directories.add(0, allImagesDirectory);

        photoGridAdapter.notifyDataSetChanged();
        // The title is set to the ALL name only on the first load, while the dialog is still null;
        // later loads only replace the dialog's data.
        if (!mIsShowVideo) {
            if (mTitleTv != null && !isEmpty(directories) && mSelectedImageDialog == null) {
                mTitleTv.setText(AbStringUtils.nullOrString(directories.get(0).getName()));
            }
            if (mSelectedImageDialog == null) {
                mSelectedImageDialog = new SelectedImageDialog(mContext);
            }
            mSelectedImageDialog.replaceData(directories);
            mSelectedImageDialog.setOnClickListener(mClickCallBack);
        }
    }

    /**
     * position indexes directories, ALL included. The grid's current directory index set here is
     * also the one the photo-click handler reads, and the grid scrolls back to the top.
     */
    private SelectedImageDialog.ClickCallBack mClickCallBack = new SelectedImageDialog.ClickCallBack() {
        @Override
        public void callBack(int position) {
            if (mTitleTv != null && !isEmpty(directories)) {
                mTitleTv.setText(AbStringUtils.nullOrString(directories.get(position).getName()));
            }
            photoGridAdapter.setCurrentDirectoryIndex(position);
            photoGridAdapter.notifyDataSetChanged();
            recyclerView.scrollToPosition(0);
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * A camera result is added to the gallery and prepended only to the ALL directory, not to any
     * bucket. If no directories are loaded yet, nothing beyond the gallery update happens.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (captureManager == null) {
                captureManager = new ImageCaptureManager(this);
            }
            captureManager.galleryAddPic();

            if (directories.size() > 0) {
                String path = captureManager.getCurrentPhotoPath();
                Uri outputUri = captureManager.getPhotoOutputUri();
                PhotoDirectory directory = directories.get(0);
                if (!AbStringUtils.isNullOrEmpty(path)) {
                    // The photo's id is derived from the hash of its path.
                    Photo photo = new Photo(path.hashCode(), path, outputUri);
                    directory.getPhotos().add(0, photo);
                    directory.setCoverPath(path);
                    // The new photo is auto-selected only when there is room; with a max of 9 and
                    // 9 selected, it appears unselected.
                    if (getSelectedCount() < maxSelectedCount) {
                        photoGridAdapter.toggleSelection(photo);
                    }
                }
                photoGridAdapter.notifyDataSetChanged();
                // The strip is rebuilt from the grid's whole selection instead of being patched
                // with a single insert.
                setSelectPhotoData(photoGridAdapter.getSelectedPhotos());
                setSelectNum(maxSelectedCount - getSelectedCount());
                updateDone();
            }
        } else if (requestCode == PhotoPreview.REQUEST_CODE && data != null) {
            // 获取预览传递过来的值
            mIsOrigialImage = data.getBooleanExtra("EXTRA_PREVIEW_IS_ORIGINAL_IMAGE", mIsOrigialImage);
            // Keeps the on-screen toggle in step with the flag returned by the preview; if the
            // extra is missing, the current flag is kept.
            mIvOriginalImage.setSelected(mIsOrigialImage);
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("selected_photos");
            // BACK adopts the preview's selection and stays on this screen; DONE returns that
            // selection straight to the caller.
            if (resultCode == PhotoPreview.BACK_RESULT_CODE) {
                photoGridAdapter.setSelecedPhotos(photos);
                setSelectPhotoData(photos);
                int selectedItemCount = 0;
                if (photos != null) {
                    selectedItemCount = photos.size();
                }
                setSelectNum(maxSelectedCount - selectedItemCount);
                updateDone();
            } else if (resultCode == PhotoPreview.DONE_RESULT_CODE) {
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("SELECTED_PHOTOS", photos);
                intent.putExtra("KEY_IS_ORIGINAL_IMAGE", mIsOrigialImage);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Replaces the strip's contents and scrolls to the last photo; a null or empty list hides the
     * strip.
     */
    private void setSelectPhotoData(ArrayList<Photo> photos) {
        if (photos != null && photos.size() > 0) {
            mRecyclerSelect.setVisibility(View.VISIBLE);
            mSelectPhotoAdapter.replaceAll(photos);
            mRecyclerSelect.scrollToPosition(photos.size() - 1);
        } else {
            mRecyclerSelect.setVisibility(View.GONE);
        }
    }

    /**
     * Counts selected paths from the grid adapter, treating a null list as 0.
     */
    private int getSelectedCount() {
        List<String> selectedPhotos = photoGridAdapter.getselectedPhotoPaths();
        return selectedPhotos == null ? 0 : selectedPhotos.size();
    }

    /**
     * Grays out and disables the button at 0 selected; otherwise it uses the themed gradient
     * background. The text always shows the current count.
     */
    public void updateDone() {
        List<String> selectedPhotos = photoGridAdapter.getselectedPhotoPaths();
        int selectedCount = selectedPhotos == null ? 0 : selectedPhotos.size();
        tvDone.setClickable(selectedCount > 0);
        if (selectedCount > 0) {
            tvDone.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 18, null));
        } else {
            tvDone.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext,
                    18, R.color.service_cl_e1e1e1));
        }
        tvDone.setText(getString(R.string._picker_done_with_count, selectedCount));
    }

    @Override
    public void onReceive(BaseResponse baseResponse) {
        super.onReceive(baseResponse);
        if (baseResponse.getCmd() == -1002) {
            this.finish();
        }
    }
}
