/*
 * Shows a centred dialog after a coupon has been received, built from the PostCouponVo and
 * listener given to the constructor. setWindowParam fills the views, sends a "coupon_get_pop"
 * event with the coupon id and sizes the window. The to-store button sends a "get_coupon" event,
 * calls IGetCouponListener and dismisses. The close icon just dismisses.
 */
package com.solletia.mall.coupon.receivecoupon;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.vo.PostCouponVo;
import com.solletia.mall.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class ReceiveCouponDialog extends JHBaseDialog {

    private IGetCouponListener mIGetCouponListener;
    private PostCouponVo mPostCouponVo;
    private TextView mTvContent;
    private SimpleDraweeView mSdvStoreLogo;
    private TextView mTvStoreName;
    private TextView mTvRmbSymbol;
    private TextView mTvPrice;
    private TextView mTvUseConditions;
    private TextView mTvToStore;
    private ImageView mIvClose;

    /**
     * Both arguments are stored as given and read later in setWindowParam and in the button
     * handler.
     */
    public ReceiveCouponDialog(Context context, PostCouponVo postCouponVo, IGetCouponListener getCouponListener) {
        super(context);
        this.mPostCouponVo = postCouponVo;
        this.mIGetCouponListener = getCouponListener;
    }

    @Override
    public int layoutId() {
        return R.layout.mall_receive_coupon_success_dialog;
    }

    @Override
    public void initViews() {
        mIvClose = findViewById(R.id.iv_close);
        mTvContent = findViewById(R.id.tv_content);
        mSdvStoreLogo = findViewById(R.id.sdv_store_logo);
        mTvStoreName = findViewById(R.id.tv_store_name);
        mTvPrice = findViewById(R.id.tv_price);
        mTvRmbSymbol = findViewById(R.id.tv_rmb_symbol);
        mTvUseConditions = findViewById(R.id.tv_use_conditions);
        mTvToStore = findViewById(R.id.tv_to_store);
        mIvClose.setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

    }

    /**
     * Fills the data before the exposure event is sent. When there is no coupon, the event map is
     * empty.
     */
    @Override
    protected void setWindowParam() {
        setShowData();
        HashMap<String, String> map = new HashMap<>();
        if (mPostCouponVo != null && mPostCouponVo.getCoupon() != null) {
            map.put("couponId", String.valueOf(mPostCouponVo.getCoupon().getMarketingCouponId()));
        }
        AnalysisUtils.getInstance().postBuryingPoint("coupon_get_pop", map, "logic");
        setWindowParams(AbDisplayUtil.dip2px(300), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    private void setShowData() {
        // Returns early when there is no PostCouponVo or coupon, so the views stay blank and the
        // to-store button gets no click listener.
        if (mPostCouponVo == null || mPostCouponVo.getCoupon() == null) {
            return;
        }
        // Null text fields are passed through AbStringUtils.nullOrString before being shown.
        mTvContent.setText(AbStringUtils.nullOrString(mPostCouponVo.getMessage()));
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvStoreLogo)
                .setUrl(mPostCouponVo.getCoupon().getCouponDetailPic(), AbDisplayUtil.dip2px(60), AbDisplayUtil.dip2px(60))
                .setCornerRadii(4)
                .setStroke(R.color.service_cl_e9e9e9, 1)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(4)
                .setStroke(R.color.service_cl_e9e9e9, 1)
                .builder();
        mTvStoreName.setText(AbStringUtils.nullOrString(mPostCouponVo.getCoupon().getMarketingCouponName()));
        mTvPrice.setText(AbStringUtils.nullOrString(mPostCouponVo.getCoupon().getCouponShowUseMoney()));
        // "¥" is the fallback when the coupon's currency is null or empty. Otherwise the coupon's
        // own currency is shown.
        mTvRmbSymbol.setText(AbStringUtils.isNullOrEmpty(mPostCouponVo.getCoupon().getCurrency()) ? "¥" : mPostCouponVo.getCoupon().getCurrency());
        mTvUseConditions.setText(AbStringUtils.nullOrString(mPostCouponVo.getCoupon().getCouponShowUseRule()));
        // Tracking and the listener run before dismiss. The coupon is checked again inside the
        // handler before its id is read.
        mTvToStore.setOnClickListener(view -> {
            HashMap<String, String> map = new HashMap<>();
            if (mPostCouponVo.getCoupon() != null) {
                map.put("couponId", String.valueOf(mPostCouponVo.getCoupon().getMarketingCouponId()));
            }
            AnalysisUtils.getInstance().setBuryingPoint(view, "get_coupon", map);
            if (mIGetCouponListener != null) {
                mIGetCouponListener.onGetClick();
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

    }

    public interface IGetCouponListener {
        void onGetClick();
    }

}
