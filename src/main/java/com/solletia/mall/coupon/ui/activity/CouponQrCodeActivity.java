/*
 * Shows one user coupon as a QR code together with its store, minimum spend, validity range and
 * usage note. initViews reads the coupon id from the intent, creates the presenter and looks up an
 * optional QR code service. initData asks the presenter for the coupon detail, with this activity
 * as the callback. onGetCouponDetailSuccess then fills the views from the returned UserCouponVo.
 */
package com.solletia.mall.coupon.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.service.QrCodeService;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.coupon.presenter.CouponPresenter;
import com.solletia.mall.coupon.view.IUserCouponDetailView;
import com.solletia.mall.coupon.vo.UserCouponVo;
import com.norrorio.lib.statusbar.StatusBarCompat;

/**
 * 优惠券二维码详情
 */
public class CouponQrCodeActivity extends JHBaseActivity implements IUserCouponDetailView {


    private CouponPresenter mCouponPresenter;
    /**
     * Stays null when no component provides a QrCodeService; the QR image is then left empty while
     * the other fields still fill.
     */
    private QrCodeService mQrCodeService;
    @BindView(R2.id.iv_back)
    ImageView mIvBack;
    @BindView(R2.id.tv_coupon_title)
    TextView mTvCouponTitle;
    @BindView(R2.id.iv_coupon_qr_code)
    ImageView mIvCouponQrCode;
    @BindView(R2.id.ll_coupon_detail_top)
    LinearLayout mLlCouponDetailTop;
    @BindView(R2.id.tv_use_rules)
    TextView mTvUseRules;
    @BindView(R2.id.tv_validity)
    TextView mTvValidity;
    @BindView(R2.id.tv_instructions_for_use)
    TextView mTvInstructionsForUse;
    @BindView(R2.id.iv_logo)
    SimpleDraweeView mIvLogo;
    /**
     * Comes from the intent extra with the same key; it is 0 when that extra is missing.
     */
    @Autowired(name = "KEY_COUPON_ID")
    long mUserCouponId;

    @Override
    public int layoutId() {
        return R.layout.mall_activity_coupon_qr_code;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarCompat.translucentStatusBar(getWindow(), true);
        JHRoute.inject(this);
        mCouponPresenter = new CouponPresenter();
        // The service is looked up by the string "QrCodeService", so it is found only when it was
        // registered under that simple class name.
        Object service = ComponentManager.getInstance().getService(QrCodeService.class.getSimpleName());
        if (service != null) {
            mQrCodeService = (QrCodeService) service;
        }
        mIvBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        // Relies on mUserCouponId having been injected already; a launch without the extra
        // requests id 0. The result arrives through one of the two IUserCouponDetailView
        // callbacks.
        mCouponPresenter.getUserCouponDetail(mUserCouponId, this);
    }

    @Override
    public void onGetCouponDetailSuccess(HttpResult<UserCouponVo> data) {

        // A response without data returns early and leaves every view as laid out.
        if (data.getData() == null) {
            return;
        }
        UserCouponVo userCouponVo = data.getData();
        FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(mIvLogo)
                .setUrl(userCouponVo.getStoreLogo(), AbDisplayUtil.dip2px(60f), AbDisplayUtil.dip2px(60f))
                .setPlaceHolder(R.color.transparent)
                .setRoundImage(true)
                .builder();
        setText(mTvCouponTitle, userCouponVo.getStoreName());
        // The QR bitmap is requested as a square, 150 dp converted to pixels on each side, so it
        // scales with screen density.
        int width = AbDisplayUtil.dip2px(150f);
        if (mQrCodeService != null) {
            Bitmap bitmapQRCode = mQrCodeService.getQrcodeBitmap(userCouponVo.getCouponQrcode(), width, width, null);
            mIvCouponQrCode.setImageBitmap(bitmapQRCode);
        }
        // The minimum spend is joined into the sentence through string concatenation, so it shows
        // exactly as the getter's value prints.
        setText(mTvUseRules, "使用规则：满" + userCouponVo.getCouponMinMoney() + "元使用");
        // Both ends of the range use the yyyy.MM.dd pattern and are joined by a single hyphen.
        String validDate = AbDateTimeUtils.getStringByFormat(userCouponVo.getCouponBeginTime(), "yyyy.MM.dd") + "-" +
                AbDateTimeUtils.getStringByFormat(userCouponVo.getCouponEndTime(), "yyyy.MM.dd");
        setText(mTvValidity, "有效期：" + validDate);
        // A null rule would print as the word "null" after the label, so only the label is shown
        // in that case.
        setText(mTvInstructionsForUse,
                userCouponVo.getUseRule() != null ? "使用说明：" + userCouponVo.getUseRule() : "使用说明：");
    }


    @Override
    public void onGetCouponDetailFailure(Throwable e) {

    }
}
