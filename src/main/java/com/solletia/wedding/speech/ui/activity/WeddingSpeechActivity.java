/*
 * Shows a vows card fetched from the server and lets the user share it or save it as an image.
 * initViews injects the vows id, picks a background that changes on each visit, styles the bottom
 * bar and the fade overlay, and wires the buttons. initData then requests the vows for that id,
 * and onDataSuccess2 fills two matching sets of title, content and QR views. Share and save both
 * render mClCrop off-screen through getViewBp. initData builds its request from mVowsId, so the
 * injection in initViews has to happen first.
 */
package com.solletia.wedding.speech.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.JHHttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.AbToast;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.JHCommonBaseView2;
import com.solletia.componentservice.service.QrCodeService;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.api.ApiManager;
import com.solletia.mv.utils.FileUtils;
import com.solletia.tracker.lifecycle.PageName;
import com.solletia.wedding.speech.vo.VowsHomeVo;
import com.norrorio.lib.utils.AMd5Utils;
import com.norrorio.socialization.share.ShareObject;
import com.norrorio.socialization.share.ShareUtil;
import com.norrorio.socialization.share.callback.ShareListener;
import com.norrorio.socialization.share.model.ShareResult;

import java.util.HashMap;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * des: 婚礼誓词
 */
@PageName("mv_wedding_speech")
public class WeddingSpeechActivity extends JHBaseActivity implements JHCommonBaseView2<VowsHomeVo> {
    @BindView(R2.id.iv_back)
    ImageView mIvBack;
    /**
     * Container rendered to a bitmap for both sharing and saving.
     */
    @BindView(R2.id.cl_crop)
    ConstraintLayout mClCrop;
    /**
     * Each view suffixed 2 mirrors the plain one and gets the same background, title, content or
     * QR code.
     */
    @BindView(R2.id.v_bg2)
    View mViewBg2;
    @BindView(R2.id.tv_title2)
    TextView mTvTitle2;
    @BindView(R2.id.tv_content2)
    TextView mTvContent2;
    @BindView(R2.id.iv_qr_code2)
    ImageView mIvQrCode2;
    @BindView(R2.id.v_bg)
    View mViewBg;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_content)
    TextView mTvContent;
    @BindView(R2.id.scrollView)
    ScrollView mScrollView;
    @BindView(R2.id.v_beyond_content_bg)
    View mVBeyondContentBg;
    @BindView(R2.id.v_divide)
    View mVDivide;
    @BindView(R2.id.iv_qr_code)
    ImageView mIvQrCode;
    @BindView(R2.id.tv_qr_code_title)
    TextView mTvQrCodeTitle;
    @BindView(R2.id.tv_qr_code_sub_title)
    TextView mTvQrCodeSubTitle;
    @BindView(R2.id.fl_bottom)
    Flow mFlBottom;
    @BindView(R2.id.tv_wechat)
    TextView mTvWechat;
    @BindView(R2.id.tv_save_photo)
    TextView mTvSavePhoto;
    /**
     * Sent as vowsId in the request; stays 1 unless the launch intent carries KEY_VOWS_ID.
     */
    @Autowired(name = "KEY_VOWS_ID")
    long mVowsId = 1;

    /**
     * Preference key for the next background index, which grows by one per visit.
     */
    private static final String BG_INDEX = "BG_INDEX";
    private QrCodeService mQrCodeService;
    /**
     * Four backgrounds, picked by the stored index modulo 4.
     */
    private int[] bgRes = new int[]{R.drawable.mv_bg_wedding_speech1, R.drawable.mv_bg_wedding_speech2, R.drawable.mv_bg_wedding_speech3, R.drawable.mv_bg_wedding_speech4};

    @Override
    public int layoutId() {
        return R.layout.mv_activity_wedding_speech;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentStatusBar(getWindow(), true);
        // Sets mVowsId, which getParams2 later reads when initData sends the request.
        ARouter.getInstance().inject(this);

        // rotate through the backgrounds on each visit
        int bgIndex = AbSharedPreferencesUtil.getInt(BG_INDEX, 1);
        // With nothing stored the index is 1, so the first visit shows the second drawable; later
        // visits use 2, then 3, and then 4 % 4 = 0 wraps back to the first.
        mViewBg2.setBackgroundResource(bgRes[bgIndex % bgRes.length]);
        mViewBg.setBackgroundResource(bgRes[bgIndex % bgRes.length]);
        // Stores the incremented index so the next visit moves on by one background.
        AbSharedPreferencesUtil.putInt(BG_INDEX, ++bgIndex);

        // Eight radii, an x/y pair per corner; in GradientDrawable order (top-left, top-right,
        // bottom-right, bottom-left) only the top two corners are rounded, at 15.
        float[] radius = new float[]{15.0F, 15.0F, 15.0F, 15.0F, 0.0F, 0.0F, 0.0F, 0.0F};
        mFlBottom.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, radius, R.color.white));
        // Fades from opaque to transparent white, running bottom to top; this is the overflow
        // overlay that onDataSuccess2 shows or hides.
        mVBeyondContentBg.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 0, GradientDrawable.Orientation.BOTTOM_TOP, new int[]{R.color.service_cl_ffffffff, R.color.service_cl_00ffffff}));
        // When no QR service is registered, mQrCodeService stays null and onDataSuccess2 draws no
        // QR codes.
        Object service = ComponentManager.getInstance().getService(QrCodeService.class.getSimpleName());
        if (service != null) {
            mQrCodeService = (QrCodeService) service;
        }
        mIvBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                finish();
            }
        });

        mTvWechat.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Renders the card off-screen and hands the bitmap to ShareUtil; the outcome comes
                // back through mShareListener as a toast.
                Bitmap viewBp = getViewBp(mClCrop);
                ShareObject shareObject = new ShareObject();
                shareObject.setImageBitmap(viewBp);
                ShareUtil.shareImage(mContext, 3, shareObject, mShareListener);
            }
        });

        mTvSavePhoto.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                Bitmap viewBp = getViewBp(mClCrop);
                if (viewBp == null) {
                    showLongToast("保存图片失败");
                    return;
                }
                // The name hashes the uid, an underscore and the current millis, e.g. "speech" +
                // MD5("42_" + millis) + ".png", so saves made at different times don't share a
                // file name.
                String speech = "speech" + AMd5Utils.MD5(BaseApplication.mUserInfoVo.getUid() + "_" + System.currentTimeMillis()) + ".png";
                FileUtils.Companion.saveImageInLocal(mContext, viewBp, speech, "图片");
            }
        });

    }

    /**
     * Asks the media scanner to index a saved file, then shows a toast and logs the path once the
     * scan completes.
     */
    private void scanFile(String path) {
        MediaScannerConnection.scanFile(mContext, new String[]{path}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                showLongToast("保存成功");
                Log.e(TAG_LOG, "照片扫描成功" + path);
            }
        });
    }

    @Override
    public void initData() {
        // Shows the loading dialog and passes this activity as the view that receives the result.
        getWeddingSpeech(true, this);
    }

    /**
     * Builds params through getParams2, sends the vows request and routes the outcome to
     * onDataSuccess2 or onDataError on the given view; the view's hashCode is the tag for both the
     * params and the request dialog.
     */
    public void getWeddingSpeech(boolean showLoading, WeddingSpeechActivity jhCommonBaseView2) {
        HashMap<String, Object> params = jhCommonBaseView2.getParams2(jhCommonBaseView2.hashCode());
        // A null map from getParams2 skips the request; this activity's getParams2 always returns
        // a map.
        if (params == null) {
            return;
        }
        jhCommonBaseView2.getRequestDialog().setTag(jhCommonBaseView2.hashCode());
        Observable<Response<JHHttpResult<VowsHomeVo>>> vowsHomeList = ApiManager.getInstance().getApi().getWeddingSpeech(params);
        // With loading on, the lower subscribeOn runs the request on io, while the outer one runs
        // doOnSubscribe, which takes the view as its action, on the main thread; with loading off
        // the observable is used unchanged. The subscription is tied to the view's destroy
        // lifecycle.
        AbRxJavaUtils.toSubscribe2(showLoading ? vowsHomeList.subscribeOn(Schedulers.io())
                        .doOnSubscribe(jhCommonBaseView2).subscribeOn(AndroidSchedulers.mainThread()) :
                        vowsHomeList, jhCommonBaseView2.getLifecycleDestroy(), new NetSubscriber<VowsHomeVo>(jhCommonBaseView2
                        .getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<VowsHomeVo> httpResult) {
                        VowsHomeVo resultValue = httpResult.getData();
                        jhCommonBaseView2.onDataSuccess2(resultValue, getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Reports code 101 after the subscriber's own error handling; onDataError
                        // in this activity does nothing with it.
                        jhCommonBaseView2.onDataError(101, e, getTag());
                    }
                }
        );
    }


    @Override
    public HashMap<String, Object> getParams2(int tag) {
        // The tag is unused; the map holds only the vows id.
        HashMap<String, Object> params = new HashMap<>();
        params.put("vowsId", mVowsId);
        return params;
    }

    @Override
    public void onDataSuccess2(VowsHomeVo result, int tag) {
        // A null payload leaves every view as it was.
        if (result == null) return;
        setText(mTvTitle, result.getVowsTitle());
        setText(mTvTitle2, result.getVowsTitle());
        setText(mTvContent, result.getVowsMsg());
        setText(mTvContent2, result.getVowsMsg());
        // Posted so that the check runs after the new text has been laid out; measuring right away
        // would read the old heights.
        mVBeyondContentBg.post(new Runnable() {
            @Override
            public void run() {
                int measuredHeight = mTvContent2.getMeasuredHeight();
                int measuredHeight1 = mScrollView.getMeasuredHeight();
                // Content taller than the scroll viewport, e.g. 900 px against 600 px, shows the
                // fade overlay; equal or shorter content hides it with GONE.
                if (measuredHeight > measuredHeight1) {
                    mVBeyondContentBg.setVisibility(View.VISIBLE);
                } else {
                    mVBeyondContentBg.setVisibility(View.GONE);
                }
            }
        });
        if (mQrCodeService != null) {
            // A single 120×120 bitmap of the download URL is shared by both QR views.
            Bitmap qrcodeBitmap = mQrCodeService.getQrcodeBitmap(result.getDownloadUrl(), 120, 120, null);
            mIvQrCode.setImageBitmap(qrcodeBitmap);
            mIvQrCode2.setImageBitmap(qrcodeBitmap);
        }
    }

    @Override
    public void onDataError(int code, Throwable throwable, int tag) {

    }

    /**
     * Draws a view into a new bitmap that is BaseLibConfig.UI_WIDTH wide and as tall as its full
     * content, whatever its on-screen size; returns null only for a null view.
     */
    public static Bitmap getViewBp(View v) {
        if (null == v) {
            return null;
        }
        // EXACTLY fixes the width, while UNSPECIFIED lets the height grow to the content's full
        // height.
        v.measure(View.MeasureSpec.makeMeasureSpec(BaseLibConfig.UI_WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Applies the new measured size; without a layout pass, draw would use the bounds left by
        // the on-screen layout.
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());

        // RGB_565 has no alpha and uses 2 bytes per pixel, so a 750×2000 capture takes 3,000,000
        // bytes.
        Bitmap bitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);

        return bitmap;
    }


    /**
     * Turns each share outcome into a toast; null results and unknown response strings show
     * nothing.
     */
    private ShareListener mShareListener = new ShareListener() {
        @Override
        public void onShareResponse(ShareResult shareResult) {
            if (shareResult == null) {
                return;
            }
            switch (shareResult.getResponse()) {
                case "RESPONSE_SHARE_SUCCESS":
                    // 分享成功
                    AbToast.show("分享成功");
                    break;
                case "RESPONSE_SHARE_FAILURE":
                    // 分享失败
                    AbToast.show("分享失败");
                    break;
                case "RESPONSE_SHARE_HAS_CANCEL":
                    // 分享被取消
                    AbToast.show("分享已取消");
                    break;
                case "RESPONSE_SHARE_AUTH_DENIED":
                    AbToast.show("分享被拒绝");
                    break;
                case "RESPONSE_SHARE_NOT_INSTALL":
                    // 应用未安装
                    AbToast.show("应用未安装");
                    break;
                default:
                    break;
            }
        }

        @Override
        public Bitmap getExceptionImage() {
            // No fallback image is supplied.
            return null;
        }

        @Override
        public String imageLocalPathWrap(String localUrl) {
            // Local paths are not rewritten.
            return null;
        }
    };
}
