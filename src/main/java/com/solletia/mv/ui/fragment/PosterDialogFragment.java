/*
 * Shows a share dialog with an invitation poster built from the routed MvShareInfoVo: picture,
 * couple names, date, address and a QR code. The poster layout is captured as a bitmap, then
 * either saved as a PNG in the gallery or handed to ShareUtil for one of five channels. Replacing
 * the picture runs a chain: storage permission, photo picker, square crop, upload, image review
 * through AeControlPresenter, and finally showing the new image and posting it through
 * InvitationPresenter. The uploaded URL and the review parameters are kept in fields between these
 * asynchronous steps, so each step reads what the step before it stored.
 */
package com.solletia.mv.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.base.BaseDialogFragment;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.utils.AbToast;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.base.config.albummoudle.PhotoPickerConfig;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.callback.UploadImgListCallBack;
import com.solletia.componentservice.helper.BizCodeEnum;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.permission.PermissionManager;
import com.solletia.componentservice.service.AlbumService;
import com.solletia.componentservice.service.QrCodeService;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.my.model.entity.MvShareInfoVo;
import com.solletia.mv.presenter.AeControlPresenter;
import com.solletia.mv.presenter.InvitationPresenter;
import com.solletia.mv.utils.MvReviewUtil;
import com.solletia.mv.utils.TemplateManager;
import com.solletia.mv.view.IAeControlView;
import com.solletia.mv.view.IInvShareView;
import com.norrorio.lib.utils.ABitmapUtils;
import com.norrorio.lib.utils.AMd5Utils;
import com.norrorio.lib.utils.ATimeUtils;
import com.norrorio.socialization.share.ShareObject;
import com.norrorio.socialization.share.ShareUtil;
import com.norrorio.socialization.share.callback.ShareListener;
import com.norrorio.socialization.share.model.ShareResult;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc  : 海报分享弹框
 * </pre>
 */
public class PosterDialogFragment extends JHBaseDialogFragment implements ITracker,
        IInvShareView.PostShareIcon, IAeControlView.ReviewImage {
    /**
     * Request codes that let onActivityResult tell the picker result from the crop result, so the
     * two values must differ.
     */
    private static final int REQUEST_CROP = 80;
    private static final int REQUEST_SELECT_PHOTO = 81;
    @BindView(R2.id.v_bg)
    View mVBg;
    @BindView(R2.id.tv_wx_btn)
    TextView mTvWxBtn;
    @BindView(R2.id.tv_wx_circle_btn)
    TextView mTvWxCircleBtn;
    @BindView(R2.id.tv_save_photo)
    TextView mTvSavePhoto;
    @BindView(R2.id.tv_qq)
    TextView mTvQq;
    @BindView(R2.id.tv_qq_qzone)
    TextView mTvQqQzone;
    @BindView(R2.id.tv_sina)
    TextView mTvSina;
    @BindView(R2.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.sdv_image)
    SimpleDraweeView mSdvImage;
    @BindView(R2.id.ll_change)
    LinearLayout mLlChange;
    @BindView(R2.id.tv_time)
    TextView mTvTime;
    @BindView(R2.id.tv_address)
    TextView mTvAddress;
    @BindView(R2.id.ll_time_address)
    LinearLayout mLlTimeAddress;
    @BindView(R2.id.iv_qr_code)
    ImageView mIvQrCode;
    @BindView(R2.id.ll_qr_code)
    LinearLayout mLlQrCode;
    @BindView(R2.id.cl_poster)
    ConstraintLayout mClPoster;
    @BindView(R2.id.v_root)
    ConstraintLayout mVRoot;

    /**
     * Filled by JHRoute.inject in initViews from the argument keys shown, and stays null if
     * injection fails. Every reader of mData checks for null.
     */
    @Autowired(name = "KEY_SHARE_INFO")
    MvShareInfoVo mData;
    @Autowired(name = "KEY_INVITATION_ID")
    String mInvitationId;

    private AlbumService mAlbumService;
    private QrCodeService mQrCodeService;
    private InvitationPresenter mInvitationPresenter;
    private AeControlPresenter mAeControlPresenter;

    /**
     * Built in imageReviewParams and read again in imageReviewSuccess to parse the review answer,
     * so imageReviewParams must run first.
     */
    private MvReviewUtil.ReviewParam mImageReviewParam;
    /**
     * URL of the last uploaded picture. It is set in the upload callback and read when building
     * the review and share-icon parameters.
     */
    private String mShareImageUrl;// 分享icon

    @Override
    public int layoutId() {
        return R.layout.mv_dialog_poster;
    }

    /**
     * 扫描SDCard,防止在相册中看不到新添加的图片
     */
    private void scanFile(String path) {
        // The success toast is shown only in the scan callback, so it waits until the gallery has
        // indexed the file.
        MediaScannerConnection.scanFile(mContext.getApplicationContext(), new String[]{path}, null, (path1, uri) -> {
            showLongToast("保存海报成功");
            Log.e(BaseDialogFragment.TAG_LOG, "照片扫描成功" + path1);
        });
    }

    /**
     * Builds a pick intent limited to images in external media storage.
     */
    protected Intent createIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Uses the dialog's window when there is one. Otherwise the host's window is styled, which
        // requires mContext to be an Activity.
        if (getDialog() != null) {
            setTranslucentAll(getDialog().getWindow(), false);
        } else {
            setTranslucentAll(((Activity) mContext).getWindow(), false);
        }
        applyNavigationInsets(mVRoot, false);
        // Fills mData and mInvitationId, which the click handlers below read.
        JHRoute.inject(this);

        mInvitationPresenter = new InvitationPresenter();
        mAeControlPresenter = new AeControlPresenter();

        mLlTimeAddress.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 0, R.color.white, 1,
                R.color.service_cl_e9e9e9));

        // One debouncing listener serves every clickable view and branches on the view id. Rapid
        // repeat taps are ignored.
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (v.getId() == R.id.ll_change) {
                    PermissionManager.checkStorage(PosterDialogFragment.this, permissions -> toSelectImage());
                } else if (v.getId() == R.id.tv_save_photo) {
                    PermissionManager.checkStorage(PosterDialogFragment.this, permissions -> {
                        // Hides the change button so it is not drawn into the captured poster. It
                        // is shown again after a successful save, and onResume also restores it.
                        mLlChange.setVisibility(View.INVISIBLE);
                        // The file name is the MD5 of uid, an underscore and the current millis.
                        // For example, uid 42 at millis 1000 hashes "42_1000", so repeated saves
                        // get distinct files.
                        String fileName = TemplateManager.FOLDER_MV_LOAD + File.separator
                                + AMd5Utils.MD5(BaseApplication.mUserInfoVo.getUid() + "_"
                                + System.currentTimeMillis()) + ".png";
                        Bitmap bitmap = convertViewToBitmap(mClPoster);
                        // On this failure path the change button stays hidden until the next
                        // onResume.
                        if (bitmap == null) {
                            showLongToast("保存海报失败");
                            return;
                        }
                        ABitmapUtils.bitmapToFile(bitmap, fileName, Bitmap.CompressFormat.PNG);
                        mLlChange.setVisibility(View.VISIBLE);
                        scanFile(fileName);
                    });
                } else if (v.getId() == R.id.tv_wx_btn) {
                    // Each share button records a tracking event with a channel label, the
                    // invitation id and the share link (empty when mData is null). It then hides
                    // the change button before capture and passes its own channel code to
                    // sharePoster. The button stays hidden until onResume.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("share_channel", "微信");
                    map.put("invitationId", mInvitationId);
                    map.put("link", mData != null ? mData.getShareLink() : "");
                    setBuryingPoint(v,"share",map);
                    mLlChange.setVisibility(View.INVISIBLE);
                    sharePoster(3);
                } else if (v.getId() == R.id.tv_wx_circle_btn) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("share_channel", "微信");
                    map.put("invitationId", mInvitationId);
                    map.put("link", mData != null ? mData.getShareLink() : "");
                    setBuryingPoint(v,"share",map);
                    mLlChange.setVisibility(View.INVISIBLE);
                    sharePoster(4);
                } else if (v.getId() == R.id.tv_qq) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("share_channel", "朋友圈");
                    map.put("invitationId", mInvitationId);
                    map.put("link", mData != null ? mData.getShareLink() : "");
                    setBuryingPoint(v,"share",map);
                    mLlChange.setVisibility(View.INVISIBLE);
                    sharePoster(1);
                } else if (v.getId() == R.id.tv_qq_qzone) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("share_channel", "QQ空间");
                    map.put("invitationId", mInvitationId);
                    map.put("link", mData != null ? mData.getShareLink() : "");
                    setBuryingPoint(v,"share",map);
                    mLlChange.setVisibility(View.INVISIBLE);
                    sharePoster(2);
                } else if (v.getId() == R.id.tv_sina) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("share_channel", "微博");
                    map.put("invitationId", mInvitationId);
                    map.put("link", mData != null ? mData.getShareLink() : "");
                    setBuryingPoint(v,"share",map);
                    mLlChange.setVisibility(View.INVISIBLE);
                    sharePoster(5);
                } else if (v.getId() == R.id.v_root) {
                    smartDismiss();
                } else if (v.getId() == R.id.tv_cancel) {
                    smartDismiss();
                }
            }
        };

        mLlChange.setOnClickListener(listener);
        mTvWxBtn.setOnClickListener(listener);
        mTvWxCircleBtn.setOnClickListener(listener);
        mTvSavePhoto.setOnClickListener(listener);
        mTvQq.setOnClickListener(listener);
        mTvQqQzone.setOnClickListener(listener);
        mTvSina.setOnClickListener(listener);
        mTvCancel.setOnClickListener(listener);
        mVRoot.setOnClickListener(listener);
    }

    /**
     * Captures the poster as it looks on screen and hands the bitmap to ShareUtil. If no bitmap
     * can be taken, nothing is shared and no message is shown.
     */
    private void sharePoster(int shareMedia) {
        Bitmap bitmap = convertViewToBitmap(mClPoster);
        if (bitmap == null) {
            return;
        }
        ShareObject object = new ShareObject();
        object.setImageBitmap(bitmap);
        ShareUtil.shareImage(mContext, shareMedia, object, mShareListener);
    }

    /**
     * Opens the picker for one photo in a three-column grid, with preview and without camera. The
     * result comes back to onActivityResult under REQUEST_SELECT_PHOTO.
     */
    private void toSelectImage() {
        new PhotoPickerConfig.PhotoPickerBuilder().setGridColumnCount(3).setPhotoCount(1)
                .setPreviewEnabled(true).setShowCamera(false).start(this, REQUEST_SELECT_PHOTO);
    }

    @Override
    public void initData() {
        // Services are looked up by simple class name. A missing service leaves its field null,
        // and later uses check for that.
        ComponentManager instance = ComponentManager.getInstance();
        Object qrCodeService = instance.getService(QrCodeService.class.getSimpleName());
        if (qrCodeService != null) {
            mQrCodeService = (QrCodeService) qrCodeService;
        }
        Object albumService = instance.getService(AlbumService.class.getSimpleName());
        if (albumService != null) {
            mAlbumService = (AlbumService) albumService;
        }

        if (mData != null) {
            // A picked path wins over the cover, so the cover is shown only while selectPath is
            // null.
            String path = mData.getSelectPath() == null ? mData.getCover() : mData.getSelectPath();

            FrescoLoaderUtils.getInstance()
                    .getFrescoBuilder(mSdvImage)
                    .setUrl(path, ImgCropRuleEnum.RULE_750)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder();
            mTvTitle.setText(getString(R.string.mv_wedding_invitation2));
            mTvName.setText(mData.getWeddingBoy() + "&" + mData.getWeddingGirl());
            // Time type 0 shows the date with hour and minute; any other value shows only the
            // date.
            String weddingDate = mData.getWeddingTimeType() == 0 ?
                    ATimeUtils.millisecondsToString("yyyy年MM月dd日HH时mm分",  mData.getWeddingDate()) :
                    ATimeUtils.millisecondsToString("yyyy年MM月dd日", mData.getWeddingDate());
            mTvTime.setText(weddingDate);
            mTvAddress.setText(mData.getWeddingAddress());

            // The QR code is drawn at 300 by 300 from the QR share link. When the service is
            // absent or returns null, the image view keeps its layout default.
            Bitmap qrcodeBitmap = mQrCodeService == null ? null
                    : mQrCodeService.getQrcodeBitmap(mData.getQrCodeShareLink(), 300,300, null);
            if (qrcodeBitmap != null) {
                mIvQrCode.setImageBitmap(qrcodeBitmap);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the change button that was hidden before a capture, for example on returning
        // from a share app.
        mLlChange.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, leaving the current picture in place.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_SELECT_PHOTO) {
                // Only the first selected photo is used. It is turned into a file URI and cropped
                // with a 1:1 aspect, and the crop returns under REQUEST_CROP.
                ArrayList<String> selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                Uri uri = Uri.parse("file://" + selectedPhotos.get(0));
                if (null != uri && mAlbumService != null) {
                    mAlbumService.startImageCropActivity(this, 1f, 1f, uri, REQUEST_CROP);
                }
            } else if (requestCode == REQUEST_CROP && mAlbumService != null) {
                // The cropped image location is read from the crop result and passed on for
                // upload.
                String imageCropUri = mAlbumService.getImageCropUri(getActivity(), data);
                uploadPhoto(imageCropUri);
            }
        }
    }

    /**
     * Uploads a single image under the invitation business code. The host context must be a
     * BaseActivity for the cast to succeed.
     */
    private void uploadPhoto(String url) {
        if (mAlbumService != null) {
            ArrayList<String> strings = new ArrayList<>();
            strings.add(url);
            mAlbumService.doUploadImgList((BaseActivity) getContext(), true, false,
                    BizCodeEnum.INVITATION, strings, new UploadImgListCallBack() {
                        @Override
                        public void successData(List<String> list) {
                            // Stores the first returned URL and starts image review. The other
                            // callbacks are empty, so a failed upload leaves the poster unchanged
                            // and shows no message.
                            if (!isEmpty(list)) {
                                mShareImageUrl = list.get(0);
                                mAeControlPresenter.reviewImage(true, PosterDialogFragment.this);
                            }
                        }

                        @Override
                        public void success(Map<String, String> map, int fileType) {

                        }

                        @Override
                        public void fail(List<String> list, int fileType) {

                        }

                        @Override
                        public void onError(Throwable e, int fileType) {

                        }
                    });
        }
    }

    @Override
    public HashMap<String, Object> getParams2(int apiTag) {
        // Returns the invitation id and the uploaded picture URL as request parameters; either may
        // still be null.
        HashMap<String, Object> map = new HashMap<>();
        map.put("invitationId", mInvitationId);
        map.put("shareIconUrl", mShareImageUrl);
        return map;
    }

    /**
     * Request results and errors are ignored here, so the user gets no feedback from them.
     */
    @Override
    public void onDataSuccess2(Object t, int apiTag) {

    }

    @Override
    public void onDataError(int numRequests, Throwable throwable, int apiTag) {

    }

    /**
     * Renders the view through its drawing cache and returns a bitmap made from it with
     * createBitmap. It returns null when no cache can be built, and callers treat that as failure.
     */
    private Bitmap convertViewToBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        if (bitmap == null) {
            return null;
        }
        return Bitmap.createBitmap(bitmap);
    }

    /**
     * 图片审核取图片
     */
    @Override
    public HashMap<String, Object> imageReviewParams(int apiTag) {
        // Without an uploaded URL, the user is asked to retry and null is returned instead of
        // parameters.
        if (isEmpty(mShareImageUrl)) {
            showLongToast("图片上传失败，请重试");
            return null;
        }
        ArrayList<String> strings = new ArrayList<>();
        strings.add(mShareImageUrl);
        // Kept in a field because imageReviewSuccess needs the same parameter to parse the result.
        mImageReviewParam = MvReviewUtil.getImageReviewParam(strings);
        return mImageReviewParam.map;
    }

    @Override
    public void imageReviewSuccess(String result, int apiTag) {
        // 检验图片结果
        if (MvReviewUtil.parseReviewResult(mImageReviewParam, result) > 0) {
            MvReviewUtil.showImageReviewDialog(mContext);
            return;
        }
        // Shows the approved picture in place of the cover before posting it as the share icon.
        FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(mSdvImage)
                .setUrl(mShareImageUrl, ImgCropRuleEnum.RULE_750)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();
        // 审核通过 上传到后台
        mInvitationPresenter.postShareIcon(true, this);
    }

    /**
     * Maps the share outcome string to a toast. A null response or an unknown string shows
     * nothing.
     */
    private ShareListener mShareListener = new ShareListener() {
        @Override
        public Bitmap getExceptionImage() {
            return null;
        }

        @Override
        public String imageLocalPathWrap(String imagePath) {
            return null;
        }

        @Override
        public void onShareResponse(ShareResult response) {
            if(response == null){
                return;
            }
            switch (response.getResponse()) {
                case "RESPONSE_SHARE_SUCCESS":
                    AbToast.show("分享成功");
                    break;
                case "RESPONSE_SHARE_HAS_CANCEL":
                    AbToast.show("分享已取消");
                    break;
                case "RESPONSE_SHARE_FAILURE":
                    AbToast.show("分享失败");
                    break;
                case "RESPONSE_SHARE_AUTH_DENIED":
                    AbToast.show("分享被拒绝");
                    break;
                case "RESPONSE_SHARE_NOT_INSTALL":
                    AbToast.show("应用未安装");
                    break;
                default:
                    break;
            }
        }
    };
}
