/*
 * Screen where the user picks one photo as a voucher for a store activity, uploads it, then
 * submits it. initViews injects the ids from the intent, and initData passes them to the presenter
 * to load the activity info. The getActivityInfo callback stores that info and fills the banner,
 * sample image, title and store name. A picked photo is copied to local files and handed to the
 * presenter for upload, and uploadImgSuccess records the returned URL. The button submits only
 * once both the URL and the info exist, and a successful submit shows a dialog that posts an event
 * and closes the screen.
 */
package com.solletia.mall.store.tandian.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.config.albummoudle.PhotoPickerConfig;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.vo.Photo;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.store.tandian.dialog.ArriveStoreDialog;
import com.solletia.mall.store.tandian.presenter.UploadCertificationPresenter;
import com.solletia.mall.store.tandian.vo.ActivityInfo;
import com.norrorio.lib.utils.AFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 上传凭证
 */
public class UploadCertificationActivity extends JHBaseTitleActivity implements UploadCertificationView {
    @BindView(R2.id.sdv_banner)
    SimpleDraweeView mBannerSdv;
    @BindView(R2.id.sdv_default_img)
    SimpleDraweeView mDefaultImgSdv;
    @BindView(R2.id.tv_store_name)
    TextView mStoreTv;
    @BindView(R2.id.tv_operation)
    TextView mOperationTv;
    @BindView(R2.id.tv_upload_tip)
    TextView mUploadTipTv;
    @BindView(R2.id.rl_default)
    RelativeLayout mDefaultRl;

    /**
     * 商家id
     */
    @Autowired(name = "storeId")
    String mStoreId;
    /**
     * 活动id
     */
    @Autowired(name = "activity_id")
    String mActivityId;

    /**
     * Created in initData; the upload path and the submit click both call through it.
     */
    private UploadCertificationPresenter mPresenter;
    /**
     * Stays null until the getActivityInfo callback runs, and the submit click does nothing while
     * it is null.
     */
    private ActivityInfo mActivityInfo;
    /**
     * Only uploadImgSuccess sets this, and the submit click ignores taps while it is empty.
     */
    private String mImgUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // initData sends mActivityId and mStoreId to the presenter, so these fields must be filled
        // here first.
        ARouter.getInstance().inject(this);
        GradientDrawable uploadTipBg = new AbDrawableUtil(mContext)
                .setBackgroundColor(R.color.service_cl_7f000000)//背景颜色
                .setCornerRadii(new float[]{0, 0, 0, 0, 10, 10, 10, 10})//轮廓弧度
                .build();
        mUploadTipTv.setBackground(uploadTipBg);

        // Opens a picker limited to one photo, with a camera option and a four-column grid; the
        // choice comes back through onActivityResult.
        setOnclickLis(mDefaultImgSdv, v -> PhotoPickerConfig.builder()
                .setGridColumnCount(4)
                .setPhotoCount(1)
                .setShowCamera(true)
                .start(UploadCertificationActivity.this));

        // Neutral background while no image URL exists; uploadImgSuccess swaps in another color,
        // the only visual cue that submitting is possible.
        GradientDrawable btnBg = new AbDrawableUtil(mContext)
                .setBackgroundColor(R.color.service_cl_d8d8d8)//背景颜色
                .setCornerRadii(25)//轮廓弧度
                .build();
        mOperationTv.setBackground(btnBg);
        setOnclickLis(mOperationTv, v -> {
            // Taps before both the image URL and the activity info exist are dropped without any
            // message.
            if (isEmpty(mImgUrl) || mActivityInfo == null) {
                return;
            }
            // The ids sent come from the loaded activity info, not from the intent extras, and
            // voucherImg is the uploaded image URL.
            HashMap<String, Object> params = new HashMap<>();
            params.put("activityId", mActivityInfo.getActivityId());
            params.put("storeId", mActivityInfo.getStoreId());
            params.put("voucherImg", mImgUrl);
            mPresenter.doSubmitVoucher(params);
        });
    }

    @Override
    public void initData() {
        mPresenter = new UploadCertificationPresenter(this);
        mPresenter.getActivityInfo(mActivityId, mStoreId);
    }

    @Override
    public int layoutId() {
        return R.layout.mall_activity_upload_certificate;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with RESULT_OK is handled, so cancelling the picker keeps the
        // current image and URL.
        if (requestCode == 233 && resultCode == Activity.RESULT_OK) {
            // 将选中的图片拷贝到本地文件
            List<Photo> photos = data.getParcelableArrayListExtra("SELECTED_PHOTOS");
            // Each non-null photo is copied from its URI into a new local jpg file, and failed
            // copies are skipped, so paths can be shorter than photos or even empty.
            final List<String> paths = new ArrayList<>();
            for (Photo photo : photos) {
                if (null != photo) {
                    File fileTxt = AFileUtils.createFile(mContext, "jpg");
                    if (AFileUtils.copyFile(mContext, photo.getUri(), fileTxt)) {
                        paths.add(fileTxt.getPath());
                    }
                }
            }

            // 上传图片
            if (AbPreconditions.checkNotEmptyList(paths)) {
                // If every copy failed nothing is uploaded; otherwise the result arrives through
                // uploadImgSuccess or uploadImgFail.
                mPresenter.uploadImage(paths);
            }
        }
    }

    @Override
    public void getActivityInfo(ActivityInfo activityInfo) {
        // Stored before any view work so the submit click can read its ids.
        mActivityInfo = activityInfo;
        //背景图
        FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(mBannerSdv)
                .setUrl(activityInfo.getActivityBanner(), mBannerSdv.getWidth(), mBannerSdv.getHeight())
                .builder();

        // The sample image fills the same view the uploaded image later replaces.
        FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(mDefaultImgSdv)
                .setUrl(activityInfo.getDemoImgUrl(), mDefaultImgSdv.getWidth(), mDefaultImgSdv.getHeight())
                .setCornerRadii(10)
                .builder();
        mTitleBar.setTitle(AbStringUtils.nullOrString(activityInfo.getTitle()));
        mStoreTv.setText(AbStringUtils.nullOrString(activityInfo.getStoreName()));
    }

    @Override
    public void uploadImgSuccess(String url) {
        FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(mDefaultImgSdv)
                .setUrl(url, mDefaultImgSdv.getWidth(), mDefaultImgSdv.getHeight())
                .setCornerRadii(10)
                .builder();

        GradientDrawable btnBg = new AbDrawableUtil(mContext)
                .setBackgroundColor(R.color.service_cl_FF3B50)//背景颜色
                .setCornerRadii(25)//轮廓弧度
                .build();
        // Once an image exists, the upload hint over it is hidden.
        mUploadTipTv.setVisibility(View.GONE);
        // Setting the URL unlocks the submit click; a later upload overwrites it.
        mImgUrl = url;
        mOperationTv.setBackground(btnBg);
    }

    @Override
    public void uploadImgFail() {
        // The button state and any earlier URL stay as they were, so the user can pick again.
        AbToast.show(R.string.mall_upload_fail);
    }

    @Override
    public void uploadCertificateSuccess() {
        ArriveStoreDialog dialog = new ArriveStoreDialog(mContext);
        // The screen closes only when this dialog listener fires: it passes a BaseResponse with
        // command 10000 to the inherited post, then finishes.
        dialog.setOnClickListener(v -> {
            BaseResponse baseResponse = new BaseResponse();
            baseResponse.setCmd(10000);
            post(baseResponse);
            finish();
        });
        dialog.show();
    }

    @Override
    public void uploadCertificateFail() {
        // The screen stays open with its image and URL, so the user can tap submit again.
        AbToast.show(R.string.mall_upload_fail);
    }
}
