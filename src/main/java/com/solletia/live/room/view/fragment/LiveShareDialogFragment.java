/*
 * Shows a live-room share poster dialog and turns the poster view into an image that can be saved
 * or shared to social apps. onCreate fills the argument fields and the report data; initViews then
 * draws the logo, cover, theme, start time and a QR code onto the poster layout; initData routes
 * every button through one debounced click handler. Share buttons log an analytics event, capture
 * the poster container as a bitmap and pass it to ShareUtil with a channel number. Saving writes
 * the same bitmap as a PNG and registers it with the media scanner. When an applet code image has
 * finished loading, the WeChat buttons swap it in for the generated QR code before the capture.
 */
package com.solletia.live.room.view.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.permission.PermissionManager;
import com.solletia.componentservice.service.QrCodeService;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.live.R;
import com.solletia.live.R2;
import com.solletia.tracker.lifecycle.PageName;
import com.norrorio.lib.utils.ABitmapUtils;
import com.norrorio.lib.utils.AFileUtils;
import com.norrorio.lib.utils.AMd5Utils;
import com.norrorio.socialization.share.ShareObject;
import com.norrorio.socialization.share.ShareUtil;
import com.norrorio.socialization.share.callback.ShareListener;
import com.norrorio.socialization.share.model.ShareResult;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Description：分享图片弹框
 */
@PageName("bbs_live_share")
public class LiveShareDialogFragment extends JHBaseDialogFragment {
    /**
     * Date pattern for the start time: month and day, then hour and minute on a 24-hour clock.
     */
    public static final String MMddHHmm = "MM月dd日 HH:mm";
    private static final String TAG = "live_share";
    String mLogoUrl;
    String mStoreName;
    String mCoverUrl;
    String mTheme;
    /**
     * Start time in seconds; initViews multiplies it by 1000 because Date expects milliseconds, so
     * 90 becomes 90000 ms.
     */
    long mTime;
    String mSubscribeNum;
    /**
     * Link encoded into the locally generated QR code, and also reported as the link property of
     * every share click.
     */
    String mQrCodeUrl;

    @BindView(R2.id.sdv_logo)
    SimpleDraweeView mSdvLogo;
    @BindView(R2.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R2.id.sdv_cover)
    SimpleDraweeView mSdvCover;
    @BindView(R2.id.tv_time)
    TextView mTvTime;
    @BindView(R2.id.tv_theme)
    TextView mTvTheme;
    @BindView(R2.id.tv_wx_btn)
    TextView mTvWxBtn;
    @BindView(R2.id.tv_wx_circle_btn)
    TextView mTvWxCircleBtn;
    @BindView(R2.id.tv_save_photo)
    TextView mTvSavePhotoBtn;
    @BindView(R2.id.tv_qzone)
    TextView mTvQzone;
    @BindView(R2.id.tv_qq)
    TextView mTvQq;
    @BindView(R2.id.tv_sina)
    TextView mTvSina;
    @BindView(R2.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R2.id.v_root)
    ConstraintLayout mVRoot;
    @BindView(R2.id.iv_qr_code)
    ImageView mIvQrCode;
    @BindView(R2.id.cl_poster)
    ConstraintLayout mClPoster;
    @BindView(R2.id.sdv_qr_code)
    SimpleDraweeView mSdvQrCode;
    String mLiveRoomId;
    @BindView(R2.id.tv_tips)
    TextView mTvTips;
    @BindView(R2.id.sdv_only_share_image)
    SimpleDraweeView mSdvOnlyShareImage;
    String mAppletShareUrl;
    /**
     * Any other value, including 0 when the argument is missing, hides the share-only image.
     */
    int mOnlyShareImage;  //2 仅分享图片
    /**
     * Set only by the applet code loader's final-image callback; showAppletCode checks it, so a
     * failed or unfinished load keeps the generated QR code on the poster.
     */
    private boolean mAppletCodeLoaded = false;

    @Override
    public int layoutId() {
        return R.layout.live_fragment_share_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs first so that mLiveRoomId is filled before it goes into the report data.
        JHRoute.inject(this);
        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setLive_roomid(mLiveRoomId);
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);

        // businessJson is set before this call, so it already holds the room id when the base
        // class onCreate runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvLogo)
                .setUrl(mLogoUrl, AbDisplayUtil.dip2px(28), AbDisplayUtil.dip2px(28))
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setRoundImage(true)
                .setStroke(R.color.service_cl_e9e9e9, 1)
                .builder();

        // A missing store name hides the text with INVISIBLE rather than GONE, so the view keeps
        // its space in the poster layout.
        if (AbStringUtils.isNullOrEmpty(mStoreName)) {
            mTvStoreName.setVisibility(View.INVISIBLE);
        } else {
            mTvStoreName.setVisibility(View.VISIBLE);
            mTvStoreName.setText(mStoreName);
        }

        FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvCover)
                .setUrl(mCoverUrl, AbDisplayUtil.dip2px(268), AbDisplayUtil.dip2px(201))
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();

        if (AbStringUtils.isNullOrEmpty(mTheme)) {
            mTvTheme.setVisibility(View.INVISIBLE);
        } else {
            mTvTheme.setVisibility(View.VISIBLE);
            mTvTheme.setText(mTheme);
        }

        // Formats the start time with MMddHHmm after converting seconds to milliseconds; a missing
        // time argument gives 0, which is the epoch.
        mTvTime.setText(AbDateTimeUtils.getParseDateToStr(new Date(mTime * 1000), MMddHHmm));
        // The generated QR code is requested first; the applet code load below runs asynchronously
        // and only reaches the poster through showAppletCode.
        createQRCode(mQrCodeUrl);
        if (!AbStringUtils.isNullOrEmpty(mAppletShareUrl)) {
            setAppletShareUrl(mAppletShareUrl);
        }

        // Value 2 shows an extra view with the cover loaded at ImgCropRuleEnum.RULE_750; any other
        // value removes that view from layout with GONE.
        if (mOnlyShareImage == 2) {
            mSdvOnlyShareImage.setVisibility(View.VISIBLE);
            new FrescoLoaderUtils()
                    .getFrescoBuilder(mSdvOnlyShareImage)
                    .setUrl(mCoverUrl, ImgCropRuleEnum.RULE_750)
                    .builder();
        } else {
            mSdvOnlyShareImage.setVisibility(View.GONE);
        }
    }

    /**
     * 加载小程序码
     *
     * @param appletShareUrl
     */
    private void setAppletShareUrl(String appletShareUrl) {
        // Only a successful final image marks the code as loaded; failure, intermediate and
        // release events leave mAppletCodeLoaded untouched.
        ControllerListener<ImageInfo> controllerListener = new ControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                // 图片加载成功后才允许展示小程序码
                mAppletCodeLoaded = true;
            }

            @Override
            public void onFailure(String id, Throwable throwable) {

            }

            @Override
            public void onIntermediateImageFailed(String id, Throwable throwable) {

            }

            @Override
            public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {

            }

            @Override
            public void onRelease(String id) {

            }

            @Override
            public void onSubmit(String id, Object callerContext) {

            }
        };
        // The image is loaded into mSdvQrCode, and this view's visibility is changed only in
        // showAppletCode.
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
                .setUri(appletShareUrl)
                .setAutoPlayAnimations(true)
                .setControllerListener(controllerListener);
        mSdvQrCode.setController(controller.build());
    }

    /**
     * 生成二维码
     * @param content
     */
    private void createQRCode(String content) {
        // Each lookup step may give null, and any null stops the method quietly, leaving mIvQrCode
        // unchanged.
        ComponentManager instance = ComponentManager.getInstance();
        if(instance != null){
            QrCodeService qrcodeService = (QrCodeService) instance.getService(QrCodeService.class.getSimpleName());
            if(qrcodeService != null){
                Bitmap mQRCodeBitmap = qrcodeService.getQrcodeBitmap(content,300,300,null);
                if(mQRCodeBitmap != null){
                    mIvQrCode.setImageBitmap(mQRCodeBitmap);
                }
            }
        }
    }

    @Override
    public void initData() {
        // One debounced listener serves all eight clickable views and branches on the view id, so
        // a new button must be both bound in the list below and given an id branch here.
        DebouncingOnClickListener debouncingOnClickListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                Map<String, String> properties = new HashMap<>();
                // Each share branch fills the channel label and the link, logs share_button
                // through setBuryingPoint, then acts; the channel numbers passed to sharePoster
                // are 1 QQ, 2 QQ zone, 3 WeChat, 4 WeChat moments and 5 Weibo.
                if (view.getId() == R.id.tv_save_photo) {
                    //保存到相册
                    properties.put("share_channel", "保存图片");
                    properties.put("link", mQrCodeUrl);
                    setBuryingPoint(view, "share_button", properties);
                    savePhoto();
                } else if (view.getId() == R.id.tv_wx_btn) {
                    // 微信
                    showAppletCode();
                    properties.put("share_channel", "微信");
                    properties.put("link", mQrCodeUrl);
                    setBuryingPoint(view, "share_button", properties);
                    sharePoster(3);
                } else if (view.getId() == R.id.tv_wx_circle_btn) {
                    //微信朋友圈
                    showAppletCode();
                    properties.put("share_channel", "朋友圈");
                    properties.put("link", mQrCodeUrl);
                    setBuryingPoint(view, "share_button", properties);
                    sharePoster(4);
                } else if (view.getId() == R.id.tv_qq) {
                    //QQ
                    properties.put("share_channel", "QQ");
                    properties.put("link", mQrCodeUrl);
                    setBuryingPoint(view, "share_button", properties);
                    sharePoster(1);
                } else if (view.getId() == R.id.tv_qzone) {
                    //qq空间
                    properties.put("share_channel", "QQ空间");
                    properties.put("link", mQrCodeUrl);
                    setBuryingPoint(view, "share_button", properties);
                    sharePoster(2);
                } else if (view.getId() == R.id.tv_sina) {
                    //新浪微博
                    properties.put("share_channel", "微博");
                    properties.put("link", mQrCodeUrl);
                    setBuryingPoint(view, "share_button", properties);
                    sharePoster(5);
                } else if (view.getId() == R.id.v_root) {
                    // Tapping the root area or cancel closes the dialog without logging anything.
                    smartDismiss();
                } else if (view.getId() == R.id.tv_cancel) {
                    smartDismiss();
                }
            }
        };

        mTvWxBtn.setOnClickListener(debouncingOnClickListener);
        mTvWxCircleBtn.setOnClickListener(debouncingOnClickListener);
        mTvSavePhotoBtn.setOnClickListener(debouncingOnClickListener);
        mTvQq.setOnClickListener(debouncingOnClickListener);
        mTvQzone.setOnClickListener(debouncingOnClickListener);
        mTvSina.setOnClickListener(debouncingOnClickListener);
        mTvCancel.setOnClickListener(debouncingOnClickListener);
        mVRoot.setOnClickListener(debouncingOnClickListener);
    }

    private void showAppletCode() {
        // Does nothing until the applet code has loaded; once made, the change stays for later
        // captures, including a later save or QQ share.
        if (mAppletCodeLoaded) {
            mSdvQrCode.setVisibility(View.VISIBLE);
            mIvQrCode.setVisibility(View.INVISIBLE);
            mTvTips.setText(R.string.live_share_tips);
        }
    }

    /**
     * 保存到相册
     */
    private void savePhoto() {
        // The file is saved only from inside onGranted, after the storage check passes.
        PermissionManager.checkStorage(this, new PermissionManager.PermissionListener() {
            @Override
            public void onGranted(List<String> permissions) {
                //本地生成
                String localPath = AFileUtils.getDiskCacheDir(BaseLibConfig.getContext()).getPath()
                        + File.separator + "live_hbh" + File.separator + AMd5Utils
                        .MD5(BaseApplication.mUserInfoVo.getUid() + "_" + System.currentTimeMillis())
                        + ".png";
                //生成bitmap
                Bitmap bitmap = convertViewToBitmap(mClPoster);
                // The path is the cache dir, then live_hbh, then the MD5 of uid, underscore and
                // current millis, plus .png, so each save gets a new name; a null capture shows a
                // failure toast and writes nothing.
                if (bitmap == null) {
                    showLongToast("保存图片失败");
                } else {
                    // The file is written before the scan so the media scanner finds it at
                    // localPath.
                    ABitmapUtils.bitmapToFile(bitmap, localPath, Bitmap.CompressFormat.PNG);
                    //扫描文件到相册中
                    scanFile(localPath);
                }
            }
        });
    }

    private void scanFile(String localPath) {
        // The success toast and log come from the scan callback, which can arrive after
        // smartDismiss below has run, because the dialog is dismissed right after the scan starts.
        MediaScannerConnection.scanFile(mContext, new String[]{localPath}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                showLongToast("保存图片成功");
                Log.e(TAG_LOG, "照片扫描成功" + path);
            }
        });
        smartDismiss();
    }

    @Override
    public boolean isIgnored() {
        return false;
    }

    /**
     * 分享海报
     *
     * @param shareType
     */
    private void sharePoster(int shareType) {
        // A null capture returns early, which leaves the dialog open and starts no share.
        Bitmap bitmap = convertViewToBitmap(mClPoster);
        if (bitmap == null) {
            return;
        }
        ShareObject shareObject = new ShareObject();
        shareObject.setImageBitmap(bitmap);
        // The dialog is dismissed right after the image is handed off; the outcome arrives later
        // in mShareListener.
        ShareUtil.shareImage(mContext, shareType, shareObject, mShareListener);
        smartDismiss();
    }

    /**
     * 生成图片
     *
     * @return
     */
    private Bitmap convertViewToBitmap(View view) {
        // Enables and builds the view's drawing cache, then returns a new bitmap made from it;
        // null comes back when no cache could be built, for example for a view with zero width or
        // height.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap drawingCache = view.getDrawingCache();
        if (drawingCache == null) {
            return null;
        }
        return Bitmap.createBitmap(drawingCache);
    }

    private ShareListener mShareListener = new ShareListener() {
        /**
         * 分享结果回调
         * @param shareResult 分享结果
         */
        @Override
        public void onShareResponse(ShareResult shareResult) {
            if (shareResult == null) {
                return;
            }

            // Response strings map to codes: 1 success, 2 failure, 3 cancelled, 0 client not
            // installed and 4 authorization denied; any other string keeps -1 and shows nothing.
            int result = -1;
            switch (shareResult.getResponse()) {
                case "RESPONSE_SHARE_SUCCESS"://分享回调成功状态
                    result = 1;
                    break;
                case "RESPONSE_SHARE_FAILURE"://分享回调失败状态
                    result = 2;
                    break;
                case "RESPONSE_SHARE_HAS_CANCEL"://分享回调取消状态
                    result = 3;
                    break;
                case "RESPONSE_SHARE_NOT_INSTALL"://分享回调未安装客户端状态
                    result = 0;
                    break;
                case "RESPONSE_SHARE_AUTH_DENIED"://分享回调授权拒绝
                    result = 4;
                    break;
            }
            // Only success calls post(150) and dismisses the dialog; the other codes just show a
            // toast.
            switch (result) {
                case 0:
                    AbToast.show("应用未安装");
                    break;
                case 1:
                    post(150);
                    AbToast.show("分享成功");
                    smartDismiss();
                    break;
                case 2:
                    AbToast.show("分享失败");
                    break;
                case 3:
                    AbToast.show("分享已取消");
                    break;
                case 4:
                    AbToast.show("分享被拒绝");
                    break;
            }
        }

        @Override
        public String imageLocalPathWrap(String imagePath) {
            // Both hooks return null, so this listener supplies no path rewrite and no fallback
            // image.
            return null;
        }

        @Override
        public Bitmap getExceptionImage() {
            return null;
        }
    };
}
