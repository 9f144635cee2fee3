/*
 * Shows one user coupon: store logo and name, a QR code for the coupon, its minimum spend,
 * validity range and usage notes. initViews injects the coupon id from the route and looks up an
 * optional QR code service. initData asks the presenter for the coupon detail, and the presenter
 * reports back through onGetCouponDetailSuccess or onGetCouponDetailFailure on this activity.
 */
package com.solletia.mine.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.solletia.R;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.glideimageview.GlideImageLoader;
import com.solletia.component.widgets.titlebar.StatusBarCompat;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.service.QrCodeService;
import com.solletia.mine.model.UserCouponVo;
import com.solletia.mine.presenter.CouponPresenter;
import com.solletia.mine.ui.view.IUserCouponDetailView;

@Route(path = "/app/mine/CouponQrCodeActivity")
public class CouponQrCodeActivity extends JHBaseActivity implements IUserCouponDetailView {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_coupon_title)
    TextView  mTvCouponTitle;
    @BindView(R.id.iv_coupon_qr_code)
    ImageView mIvCouponQrCode;
    @BindView(R.id.ll_coupon_detail_top)
    LinearLayout mLlCouponDetailTop;
    @BindView(R.id.tv_use_rules)
    TextView         mTvUseRules;
    @BindView(R.id.tv_validity)
    TextView         mTvValidity;
    @BindView(R.id.tv_instructions_for_use)
    TextView         mTvInstructionsForUse;

    private CouponPresenter mCouponPresenter;
    /**
     * Optional; it stays null when no component has registered a QR code service, and then no QR
     * image is drawn.
     */
    private QrCodeService mQrCodeService;
    /**
     * Set from the KEY_COUPON_ID extra by route injection; it is 0 if the extra is missing.
     */
    @Autowired(name = "KEY_COUPON_ID")
    long mUserCouponId;

    @BindView(R.id.iv_logo)
    ImageView mIvLogo;

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarCompat.translucentStatusBar((Activity) mContext, true);
        // This must run before initData, which sends the injected id to the presenter.
        JHRoute.inject(this);
        mCouponPresenter = new CouponPresenter();
        // The service is looked up by the interface's simple class name, and the cast happens only
        // when something is registered.
        Object service = ComponentManager.getInstance().getService(QrCodeService.class.getSimpleName());
        if (service != null)
            mQrCodeService = (QrCodeService) service;
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled, so back is not triggered twice.
        mIvBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        mCouponPresenter.getUserCouponDetail(mUserCouponId, this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_coupon_qr_code;
    }

    @Override
    public void onGetCouponDetailSuccess(HttpResult<UserCouponVo> baseResult) {
        // With no data, no view is touched and the layout keeps its defaults.
        if (baseResult.getData() == null)
            return;
        UserCouponVo item = baseResult.getData();

        GlideImageLoader.create(mIvLogo).loadCircleImage(item.getStoreLogo(), R.color.transparent);
        setText(mTvCouponTitle,item.getStoreName());

        // Converting 150 dip to pixels gives a square bitmap that keeps the same physical size
        // across screen densities.
        int qrSize = AbDisplayUtil.dip2px(150);
        if (mQrCodeService != null) {
            Bitmap couponQrCodeBitmap = mQrCodeService.getQrcodeBitmap(item.getCouponQrcode(), qrSize, qrSize, null);
            mIvCouponQrCode.setImageBitmap(couponQrCodeBitmap);
        }

        setText(mTvUseRules,"使用规则：满" + item.getCouponMinMoney() + "元使用");
        String validity = AbDateTimeUtils.getStringByFormat(item.getCouponBeginTime(), "yyyy.MM.dd") + "-" + AbDateTimeUtils.getStringByFormat(item.getCouponEndTime(), "yyyy.MM.dd");
        setText(mTvValidity,"有效期：" + validity);

        // Without this check, a null use rule would print the text "null" after the label.
        setText(mTvInstructionsForUse,item.getUseRule()==null? "使用说明：" : "使用说明：" + item.getUseRule());

    }

    /**
     * A failure leaves the screen as laid out; nothing is shown or retried.
     */
    @Override
    public void onGetCouponDetailFailure(Throwable t) {

    }

}
