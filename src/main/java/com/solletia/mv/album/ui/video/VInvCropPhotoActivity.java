/*
 * Walks the user through cropping each selected photo, one at a time, to the size of the element
 * slot that matches its index. initViews sorts mSelectItems by index and shows the first photo;
 * each step calls changeNextOrPre, changePageView and changeCropFragment for mPosition. The next
 * and previous buttons set mNext and ask the crop fragment to save; onCropFinish then handles the
 * result. When mReturnOriginal is true, it records the crop in mResultArray and moves mPosition,
 * posting the results after the last photo. Otherwise it starts an OSS authorize, upload and
 * domain chain through the ViewModel observers, which ends by finishing the activity.
 */
package com.solletia.mv.album.ui.video;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import bolts.Task;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.album.model.MediaItem;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.helper.BizCodeEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.invitation.inv.vm.InvViewModel;
import com.solletia.lib.oss.adapter.OssManager;
import com.solletia.lib.oss.adapter.model.IConfig;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.album.crop.ui.MvCrop;
import com.solletia.mv.ui.fragment.MvUploadProgressFragment;
import com.solletia.mv.vo.ElementVo;
import com.solletia.tracker.lifecycle.PageName;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropFragmentCallback;
import com.yalantis.ucrop.UCropResult;
import com.yalantis.ucrop.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.concurrent.Callable;

/**
 * 视频请帖照片裁剪
 */
@PageName("video_inv_photo_clipper")
public class VInvCropPhotoActivity extends JHBaseActivity implements UCropFragmentCallback {
    @BindView(R2.id.v_root)
    ViewGroup mVRoot;
    @BindView(R2.id.tv_back)
    TextView mTvBack;
    @BindView(R2.id.tv_index)
    TextView mTvIndex;
    @BindView(R2.id.sdv_image)
    SimpleDraweeView mSdvImage;
    @BindView(R2.id.tv_pre)
    TextView mTvPre;
    @BindView(R2.id.iv_rotate)
    ImageView mIvRotate;
    @BindView(R2.id.iv_horizontal_flip)
    ImageView mIvHorizontalFlip;
    @BindView(R2.id.tv_change_photo)
    TextView mTvChangePhoto;
    @BindView(R2.id.tv_complete)
    TextView mTvComplete;

    @Autowired(name = "KEY_CHANGE")
    boolean mChange = false;//是否是替换
    @Autowired(name = "KEY_RETURN_ORIGINAL")
    boolean mReturnOriginal;//true 不做上传 返回本地文件路径
    /**
     * When non-empty, getSuffix returns this as given for every photo's crop file name.
     */
    @Autowired(name = "KEY_MEDIA_SUFFIX")
    String mSuffix;
    /**
     * Slots are matched to photos by getElementPicSeq equal to MediaItem.index; a slot's width and
     * height set the crop aspect ratio and the maximum output size.
     */
    @Autowired(name = "KEY_ELEMENT_LIST")
    ArrayList<ElementVo> mElementVos;
    /**
     * changePageView takes the page whose getImageIndexSet holds the photo's index; the first
     * entry's getFragmentSeq is sent with the final results.
     */
    @Autowired(name = "KEY_PAGE_ELEMENT_LIST")
    ArrayList<ElementVo> mPageElementVos;//展示使用
    /**
     * Photos to crop, sorted by index in initViews; mPosition indexes this list.
     */
    @Autowired(name = "KEY_SELECT_MEDIA_ITEMS")
    ArrayList<MediaItem> mSelectItems;

    /**
     * Its loading flag drives the request dialog, and its two OSS LiveData drive the upload chain.
     */
    private InvViewModel mViewModel;
    /**
     * Set by startUpload and cleared to null when the domain result arrives or the upload fails.
     */
    private MvUploadProgressFragment mMvUploadProgressFragment;

    /**
     * The buttons set this before calling cropAndSaveImage, so onCropFinish knows which way to
     * move once the crop is saved.
     */
    private boolean mNext = false;// true 下一个  false 上一个
    /**
     * Changes only in onCropFinish, and only when mReturnOriginal is true.
     */
    private int mPosition = 0;//序号

    /**
     * changeCropFragment replaces this on every photo change; the buttons always act on the
     * current instance.
     */
    private VInvCropPhotoFragment mVInvCropPhotoFragment;//裁剪处理

    /**
     * Compared by reference in changePageView, so the backdrop is laid out and reloaded only when
     * the page changes.
     */
    private ElementVo mCurrentPage;

    //key请使用事先保留好的顺序
    private SparseArray<MediaItem> mResultArray = new SparseArray<>();

    /**
     * Holds the latest crop result. The authorize observer uploads this path, so it has to be set
     * before requestOssAuthorize is called.
     */
    String mCropPath = null;

    @Override
    public int layoutId() {
        return R.layout.mv_crop_photo_video_activity;
    }

    /**
     * Injects the routed extras and creates the ViewModel that initViews observes. A loading value
     * of true shows the request dialog and false dismisses it.
     */
    @Override
    public void getIntentData(Intent intent) {
        ARouter.getInstance().inject(this);
        mViewModel = new ViewModelProvider(this).get(InvViewModel.class);
        mViewModel.getMDataLoading().observe((LifecycleOwner) mContext, aBoolean -> {
            if (aBoolean) {
                showRequestDialog();
            } else {
                dismissRequestDialog();
            }
        });
    }

    /**
     * Receives a replacement photo in KEY_CHANGE_MEDIA_ITEMS and uses only its first item. That
     * item takes over the replaced item's index, so it stays bound to the same element slot and
     * the same result key, and the crop view is rebuilt at the same position. An empty list
     * changes nothing.
     */
    @Override
    protected void onNewIntent(Intent getIntent) {
        super.onNewIntent(getIntent);
        // Without setIntent, getIntent below would still return the Intent the activity was
        // started with.
        setIntent(getIntent);
        ArrayList<MediaItem> change = getIntent().getParcelableArrayListExtra("KEY_CHANGE_MEDIA_ITEMS");
        if (!isEmpty(change)) {
            change.get(0).index = mSelectItems.get(mPosition).index;
            mSelectItems.set(mPosition,change.get(0));
            changeCropFragment(mPosition);
        }
    }

    private long mDuring;

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentAll(getWindow(), false);
        ARouter.getInstance().inject(this);
        applyNavigationInsets(mVRoot);
        // Gives the sort and size checks below a list to work on; with no photos, nothing is
        // shown.
        if (isEmpty(mSelectItems)) {
            mSelectItems = new ArrayList<>();
        }
        mTvBack.setText(R.string.mv_cancel);

        mTvChangePhoto.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 17, android.R.color.transparent, 1, R.color.white));

        // One debounced listener serves all six buttons and branches on the view id.
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (R.id.tv_back == v.getId()) {
                    finish();
                } else if (R.id.tv_pre == v.getId()) {
                    // Previous and next only save the current crop; the move to the other photo
                    // happens later in onCropFinish. If no bitmap is loaded, the tap does nothing.
                    mNext = false;
                    if (mVInvCropPhotoFragment != null && mVInvCropPhotoFragment.hasViewBitmap()) {
                        mVInvCropPhotoFragment.cropAndSaveImage();
                    }
                } else if (R.id.tv_complete == v.getId()) {
                    mNext = true;
                    if (mVInvCropPhotoFragment != null && mVInvCropPhotoFragment.hasViewBitmap()) {
                        mVInvCropPhotoFragment.cropAndSaveImage();
                    }
                } else if (R.id.iv_rotate == v.getId()) {
                    if (mVInvCropPhotoFragment != null) {
                        // Each tap turns the image a further 90 degrees.
                        mVInvCropPhotoFragment.rotateByAngle(90);
                    }
                } else if (R.id.iv_horizontal_flip == v.getId()) {
                    if (mVInvCropPhotoFragment != null) {
                        mVInvCropPhotoFragment.horizontalFlip();
                    }
                } else if (R.id.tv_change_photo == v.getId()) {
                    // Only the one element whose picture sequence matches the current photo's
                    // index is passed, so the picker opens for just that slot.
                    ArrayList<ElementVo> elementVos = new ArrayList<>();
                    for (ElementVo vo : mElementVos) {
                        if (vo.getElementPicSeq() == mSelectItems.get(mPosition).index) {
                            elementVos.add(vo);
                            break;
                        }
                    }

                    ((JHBaseDialogFragment) ARouter.getInstance()
                            .build("/hbh_inv/invitation/VInvPickPhotoForFragment")
                            .withSerializable("KEY_ELEMENT_LIST", elementVos)
                            .withSerializable("KEY_PAGE_ELEMENT_LIST", mPageElementVos)
                            .withBoolean("KEY_CHANGE", true)
                            .withInt("customRequestCode", 111)
                            .navigation())
                            .smartShowNow(getSupportFragmentManager(), R.id.fl_photos);
                }
            }
        };
        mTvBack.setOnClickListener(listener);
        mTvPre.setOnClickListener(listener);
        mIvRotate.setOnClickListener(listener);
        mIvHorizontalFlip.setOnClickListener(listener);
        mTvChangePhoto.setOnClickListener(listener);
        mTvComplete.setOnClickListener(listener);

        // Responds to requestOssAuthorize from onCropFinish. It shows the progress dialog, points
        // the object key at mCropPath and uploads on a background thread. An error event is
        // ignored.
        mViewModel.getOssAuthorizeData().observe(this, event -> {
            if (event.hasError()) {
                return;
            }
            if (!isEmpty(mCropPath)) {
                startUpload();
                if (event.getData() != null) {
                    event.getData().setObjectKey(event.getData().getPath(), mCropPath);
                }
                // bolts Task runs the blocking upload off the main thread; the upload listener
                // continues the chain by calling requestOssAuthorizeDomain.
                Task.callInBackground(new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        uploadOss(mContext, event.getData(), mCropPath);
                        return true;
                    }
                });
            }
        });
        // This is the last step of the upload path. It closes the progress dialog, posts the
        // domain result under both -1001 and -1000, and returns RESULT_OK with an empty Intent
        // before finishing.
        mViewModel.getOssAuthorizeDomainData().observe(this, event -> {
            if (event.hasError()) {
                return;
            }
            if (mMvUploadProgressFragment != null) {
                mMvUploadProgressFragment.dismissAllowingStateLoss();
                mMvUploadProgressFragment = null;
            }
            ArrayList<Object> domainBos = new ArrayList<>();
            domainBos.add(event.getData());
            post(-1001, domainBos);
            post(-1000, domainBos);
            setResult(RESULT_OK, new Intent());
            finish();
        });
        // 按 index 排序
        Collections.sort(mSelectItems, new Comparator<MediaItem>() {
            @Override
            public int compare(MediaItem o1, MediaItem o2) {
                // A null item compares equal to anything, so it stays where it is.
                if (o1 == null || o2 == null) {
                    return 0;
                }
                // Sorts ascending by index: indexes 3 and 1 give 2, so index 1 comes first.
                return o1.index - o2.index;
            }
        });
        // Sets the buttons, then the backdrop, then the crop fragment for position 0.
        if (!isEmpty(mSelectItems)) {
            changeNextOrPre(mPosition);
            changePageView(mPosition);
            changeCropFragment(mPosition);
        }
    }

    /**
     * With a single photo there is no counter and only a highlighted 完成 button. With several
     * photos, the first hides 上一张, the last shows 完成 in the highlight colour, and the others show
     * both buttons in white. For example, position 1 of 3 shows "2/3".
     */
    private void changeNextOrPre(int position) {
        if (mSelectItems.size() == 1) {
            mTvIndex.setText("");
            mTvPre.setVisibility(View.INVISIBLE);
            mTvComplete.setVisibility(View.VISIBLE);
            mTvComplete.setText("完成");
            mTvComplete.setTextColor(getCompatColor(mContext, R.color.service_main_invitation_color));
        } else {
            //第几张
            mTvIndex.setText((position + 1) + "/" + mSelectItems.size());
            if (position == 0) {
                mTvPre.setVisibility(View.INVISIBLE);
                mTvComplete.setVisibility(View.VISIBLE);
                mTvComplete.setText("下一张");
                mTvComplete.setTextColor(getCompatColor(mContext, R.color.white));
            } else if (position == mSelectItems.size() - 1) {
                mTvPre.setVisibility(View.VISIBLE);
                mTvPre.setText("上一张");
                mTvComplete.setVisibility(View.VISIBLE);
                mTvComplete.setText("完成");
                mTvComplete.setTextColor(getCompatColor(mContext, R.color.service_main_invitation_color));

            } else {
                mTvPre.setVisibility(View.VISIBLE);
                mTvPre.setText("上一张");
                mTvComplete.setVisibility(View.VISIBLE);
                mTvComplete.setText("下一张");
                mTvComplete.setTextColor(getCompatColor(mContext, R.color.white));
            }
        }
    }

    /**
     * 底板坑位尺寸切换
     */
    private void changePageView(int position) {
        // Searches for a page whose image index set holds this photo's index; the layout is
        // changed only when that page differs from mCurrentPage. Portrait pages get a width of
        // 80dp and others 125dp, and the height follows the width:height ratio. For example, a
        // 600x900 page is 80dp wide with ratio "600:900".
        MediaItem mediaItem = mSelectItems.get(position);
        if (mediaItem != null) {
            int itemInde = mediaItem.index;
            for (ElementVo vo : mPageElementVos) {
                if (vo != null && vo.getImageIndexSet().contains(itemInde)) {
                    if (mCurrentPage != vo) {
                        mCurrentPage = vo;
                        //修改底板
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mSdvImage.getLayoutParams();
                        if (mCurrentPage.getElementSizeWidth() < mCurrentPage.getElementSizeHeight()) {
                            layoutParams.width = dip2px(mContext, 80);
                            layoutParams.dimensionRatio = mCurrentPage.getElementSizeWidth() + ":" + mCurrentPage.getElementSizeHeight();
                        } else {
                            layoutParams.width = dip2px(mContext, 125);
                            layoutParams.dimensionRatio = mCurrentPage.getElementSizeWidth() + ":" + mCurrentPage.getElementSizeHeight();
                        }
                        FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvImage).setUrl(mCurrentPage.getElementValue(), mCurrentPage.getElementSizeWidth(), mCurrentPage.getElementSizeHeight()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP).builder();

                        break;
                    }
                }
            }

        }
    }

    /**
     * Builds a new crop fragment for the photo at position and swaps it into fl_crop_photo. If no
     * element matches the photo's index, the activity finishes instead.
     */
    private void changeCropFragment(int position) {
        MediaItem mediaItem = mSelectItems.get(position);
        ElementVo elementItem = null;
        for (ElementVo vo : mElementVos) {
            if (vo != null && vo.getElementPicSeq() == mediaItem.index) {
                elementItem = vo;
                break;
            }
        }
        if (elementItem == null) {
            finish();
            return;
        }

        // This only warns: a photo smaller than its slot in either dimension is still cropped.
        if (mediaItem.width < elementItem.getElementSizeWidth() || mediaItem.height < elementItem.getElementSizeHeight()) {
            showLongToast(R.string.mv_It_is_recommended_that_you_upload_high_quality_pictures);
        }
        //裁剪部分
        UCrop.Options options = new UCrop.Options();
        options.setCompressionQuality(95);
        options.setHideBottomControls(true);
        // The ratio and the maximum size both come from the slot, so the output never exceeds the
        // slot's pixel size; for example, a 600x900 slot allows at most 600x900.
        options.withAspectRatio(elementItem.getElementSizeWidth(), elementItem.getElementSizeHeight());
        options.withMaxResultSize(elementItem.getElementSizeWidth(), elementItem.getElementSizeHeight());

        Uri targetUri = mediaItem.uri;
        // The file is placed in the external cache directory and named from the current millis,
        // then "crop.", then the suffix; a path ending in a.jpg gives "<millis>crop.jpg".
        String name = System.currentTimeMillis() + "crop." + getSuffix(mediaItem.path,mSuffix);
        mVInvCropPhotoFragment = MvCrop.of(targetUri, Uri.fromFile(new File(getExternalCacheDir(), name))).withOptions(options).getVideoFragment();
        // A now-commit attaches the fragment immediately, so the buttons can use it right after
        // this returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_crop_photo, mVInvCropPhotoFragment).commitNowAllowingStateLoss();

    }

    /**
     * A non-empty mSuffix wins and is returned as given. A missing path, or a path
     * ending in a dot, gives ".png". Otherwise the text after the last dot is returned without a
     * dot, e.g. "/x/a.jpg" gives "jpg".
     */
    public String getSuffix(String filePath ,String mSuffix) {
        if (!TextUtils.isEmpty(mSuffix)) {
            return  mSuffix;
        }
        if (TextUtils.isEmpty(filePath)) {
            return ".png";
        }
        // With no dot, lastIndexOf returns -1, so the whole path is returned.
        String suffix = filePath.substring(filePath.lastIndexOf(".") + 1 );
        if (TextUtils.isEmpty(suffix)) {
            return ".png";
        }
        return suffix;
    }
    @Override
    public void initData() {
    }

    /**
     * Shows the request dialog while the crop fragment is busy, and when it stops logs the elapsed
     * milliseconds with the position.
     */
    @Override
    public void loadingProgress(boolean showLoader) {
        if (showLoader) {
            mDuring = System.currentTimeMillis();
            showRequestDialog();
        } else {
            Log.e(TAG_LOG, mPosition + "mDuring:" + (System.currentTimeMillis() - mDuring));
            dismissRequestDialog();
        }
    }

    /**
     * Handles the saved crop for the current photo. A crop error or a null output URI shows a
     * toast and stays on the same photo. When mReturnOriginal is true, the item stores its crop
     * path and is put in mResultArray under its index, and mPosition moves by mNext. Going next
     * from the last photo posts event 1540 with the results and the first page's fragment
     * sequence, then finishes. When mReturnOriginal is false, an OSS authorize request starts the
     * upload chain instead.
     */
    @Override
    public void onCropFinish(UCropResult result) {
        if (result.mResultCode == UCrop.RESULT_ERROR) {
            showLongToast("裁剪异常，请重试");
            Log.e(TAG_LOG, "裁剪异常RESULT_ERROR:" + mPosition + result.mResultData.getSerializableExtra(UCrop.EXTRA_ERROR).toString());
            return;
        }
        final Uri resultUri = UCrop.getOutput(result.mResultData);
        if (resultUri == null) {
            showLongToast("裁剪异常，请重试");
            Log.e(TAG_LOG, "裁剪异常output == null:" + mPosition);
            return;
        }
        Log.e(TAG_LOG, "裁剪正常:" + mPosition);
        mCropPath = FileUtils.getPath(mContext, resultUri);
        Log.e(TAG_LOG, mCropPath);
        if (!isEmpty(mCropPath)) {
            if (mReturnOriginal) {
                mSelectItems.get(mPosition).cropPath = mCropPath;
                // Keying by index means that going back and cropping a photo again overwrites its
                // earlier entry rather than adding a second one.
                mResultArray.put(mSelectItems.get(mPosition).index, mSelectItems.get(mPosition));
                Log.e(TAG_LOG, "mResultArray:" + mResultArray.toString());
                if (!mNext) {
                    // changeNextOrPre hides the previous button at position 0, so this decrement
                    // stays at 0 or above.
                    mPosition--;
                    changeNextOrPre(mPosition);
                    changePageView(mPosition);
                    changeCropFragment(mPosition);
                } else {
                    if (mPosition == mSelectItems.size() - 1) {//最后一步
                        post(1540, mResultArray, mPageElementVos.get(0).getFragmentSeq());
                        finish();
                    } else {
                        mPosition++;
                        changeNextOrPre(mPosition);
                        changePageView(mPosition);
                        changeCropFragment(mPosition);
                    }
                }
            } else {
                mViewModel.requestOssAuthorize(getOssAuthorizeParams(), 0);
            }
        }
    }

    /**
     * Creates and shows the progress dialog only when none is open; later calls reuse it until an
     * observer or the failure callback clears it.
     */
    private void startUpload() {
        if (mMvUploadProgressFragment == null) {
            mMvUploadProgressFragment = (MvUploadProgressFragment) ARouter.getInstance().build("/hbh_inv/invitation/MvUploadProgressFragment").withBoolean("KEY_UPLOAD", true).navigation();
            mMvUploadProgressFragment.smartShowNow(getSupportFragmentManager());
        }
    }

    /**
     * 获取OSS相关信息
     */
    public HashMap<String, Object> getOssAuthorizeParams() {
        // Every upload sends the same request: the invitation biz code and type 1.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bizcode", BizCodeEnum.INVITATION.getValue());
        params.put("type", 1);
        return params;
    }

    /**
     * 上传OSS
     */
    public void uploadOss(Context context, IConfig iconfig, String filepath) {
        // Sets type 1 on the config before uploading filepath. On success, the returned URL is
        // exchanged for a domain result through requestOssAuthorizeDomain. Progress updates the
        // dialog, and on failure the dialog is closed with no other message.
        iconfig.setType(1);
        OssManager.INSTANCE.uploadOss(context, iconfig, filepath, new OssManager.UploadListener() {
            @Override
            public void onSuccess(IConfig config, String imageUrl) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("type", 1);
                params.put("url", imageUrl);
                mViewModel.requestOssAuthorizeDomain(params, 0);
            }

            @Override
            public void onProgress(float progress) {
                mMvUploadProgressFragment.setProgress(progress);
            }

            @Override
            public void onFailure(Exception e) {
                if (mMvUploadProgressFragment != null) {
                    mMvUploadProgressFragment.dismissAllowingStateLoss();
                    mMvUploadProgressFragment = null;
                }
            }
        });

    }

}
