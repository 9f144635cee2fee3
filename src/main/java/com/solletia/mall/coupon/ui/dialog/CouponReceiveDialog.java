/*
 * Shows a confirmation dialog for receiving one coupon. It picks one of three panels from the
 * coupon's vipType and fills them with the coupon's display strings. Showing it reports a display
 * event. A receive tap reports a tap event, notifies IGetCouponListener and closes the dialog. An
 * open-VIP tap sets mOpenClick and opens the VIP purchase link; an observer on the host activity's
 * lifecycle then waits for the activity to resume, closes the dialog and hands the stored request
 * map to ReceiveCouponPresenter. The host context must be a BaseActivity, since every lifecycle
 * call casts it.
 */
package com.solletia.mall.coupon.ui.dialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import butterknife.internal.DebouncingOnClickListener;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.componentservice.coupon.IReceiveCouponCallBack;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.vo.PostCouponVo;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.coupon.receivecoupon.ReceiveCouponPresenter;
import com.solletia.mall.databinding.MallFragmentCouponReceiveBinding;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class CouponReceiveDialog extends JHBaseDialog<MallFragmentCouponReceiveBinding> {
    private PostCouponVo mPostCouponVo;
    private IReceiveCouponCallBack mIReceiveCouponCallBack;
    private IGetCouponListener mIGetCouponListener;
    /**
     * -1 means the count is unknown, and the tap event then leaves the coupon count out; any other
     * value is sent as a string, e.g. 3 becomes "3".
     */
    private int mCouponCounts = -1;//展示弹框前优惠券领取个数
    private ITrackerPage mITrackerPage;
    private String mStoreId;//门店id
    private String mIndustryId;//行业

    /**
     * Read only when a receive tap is tracked, so it must be set before the user taps.
     */
    public void setCouponCounts(int couponCounts) {
        this.mCouponCounts = couponCounts;
    }

    /**
     * Used by both the display event and the tap event, and passed to ReceiveCouponPresenter on
     * the open-VIP path; set it before those events fire or they go without it.
     */
    public void setITrackerPage(ITrackerPage page) {
        mITrackerPage = page;
    }

    /**
     * Goes into the display event, the tap event and ReceiveCouponPresenter, so it has to be set
     * before any of them runs.
     */
    public void setStoreId(String storeId) {
        mStoreId = storeId;
    }

    /**
     * Only consumed on the open-VIP path, where it is copied into ReceiveCouponPresenter.
     */
    public void setIndustryId(String industryId) {
        mIndustryId = industryId;
    }

    /**
     * Request parameters handed unchanged to ReceiveCouponPresenter.receiveCoupon once the user
     * returns from the VIP purchase page; this class never reads or alters them.
     */
    private HashMap<String, Object> mMap;

    /**
     * postCouponVo is dereferenced when the dialog is built, so it cannot be null.
     * iGetCouponListener is null-checked before use, while iReceiveCouponCallBack is passed on to
     * the presenter as given.
     */
    public CouponReceiveDialog(Context context, PostCouponVo postCouponVo, HashMap<String, Object> map, IReceiveCouponCallBack iReceiveCouponCallBack, IGetCouponListener iGetCouponListener) {
        super(context);
        mMap = map;
        mPostCouponVo = postCouponVo;
        mIReceiveCouponCallBack = iReceiveCouponCallBack;
        mIGetCouponListener = iGetCouponListener;
    }

    /**
     * Set by the open-VIP tap and cleared on the next ON_RESUME; it lets the observer tell a
     * return from the purchase page apart from any other resume of the activity.
     */
    private boolean mOpenClick = false;

    /**
     * Kept so onStart and onStop can register and unregister the same observer instance that
     * performCreate created.
     */
    private LifecycleEventObserver mLifecycleObserver;


    @Override
    public int layoutId() {
        // No layout resource: the content view comes from layoutViewBinding instead.
        return 0;
    }

    @Override
    public void initViews() {
    }

    @Override
    public MallFragmentCouponReceiveBinding layoutViewBinding() {
        // Inflated with no parent; initData reaches every view through the resulting mViewBinder.
        return MallFragmentCouponReceiveBinding.inflate(LayoutInflater.from(mContext));
    }

    @Override
    protected void setWindowParam() {
        // A missing coupon only drops couponId from the event; the event is still posted.
        HashMap<String, String> map = new HashMap<>();
        if (mPostCouponVo.getCoupon() != null) {
            map.put("couponId", String.valueOf(mPostCouponVo.getCoupon().getMarketingCouponId()));
        }
        AnalysisUtils.getInstance().postBuryingPoint("coupon_get_pop", map, "logic");

        new MallBusinessMapBuilder()
                .setPopName("现金券确认领取弹窗")
                .setStoreId(mStoreId)
                .setBizType("现金券")
                .trackShow(mITrackerPage, "$PlanPopupDisplay");

        // Scales a 300-unit width on a 375-unit design to UI_WIDTH, e.g. UI_WIDTH 750 gives 750 *
        // 300 / 375 = 600; the float result is truncated to int.
        setWindowParams((int) (BaseLibConfig.UI_WIDTH * 300 / 375f), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /**
     * The observer is registered before initData wires the open-VIP button, so no tap can happen
     * before something listens for the return.
     */
    @Override
    protected void performCreate(Bundle savedInstanceState) {
        ((BaseActivity) mContext).getLifecycle().addObserver(mLifecycleObserver = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                // Only ON_RESUME is handled. If the observer is added while the activity is
                // already resumed, LifecycleRegistry sends a catch-up ON_RESUME, which does
                // nothing because mOpenClick is still false.
                switch (event) {
                    case ON_RESUME:
                        // On the first resume after the VIP link was opened, the observer removes
                        // itself and clears the flag before anything else, so a later resume
                        // cannot repeat the request. It then closes the dialog and loads store,
                        // industry and tracker page into the shared presenter before calling
                        // receiveCoupon.
                        if (mOpenClick) {
                            ((BaseActivity) mContext).getLifecycle().removeObserver(this);
                            mOpenClick = false;
                            dismiss();
                            ReceiveCouponPresenter presenter = ReceiveCouponPresenter.getInstance();
                            presenter.setStoreId(mStoreId);
                            presenter.setIndustryId(mIndustryId);
                            presenter.setITrackerPage(mITrackerPage);
                            presenter.receiveCoupon(mMap, (BaseActivity) mContext, mIReceiveCouponCallBack);
                        }
                        break;
                }
            }
        });

        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Skips registration until performCreate has built the observer; re-adding it lets a
        // dialog shown again after onStop listen for resumes once more.
        if (mLifecycleObserver != null) {
            ((BaseActivity) mContext).getLifecycle().addObserver(mLifecycleObserver);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregisters when the dialog stops, so a resume of the activity after the dialog is gone
        // cannot start a coupon request.
        if (mLifecycleObserver != null) {
            ((BaseActivity) mContext).getLifecycle().removeObserver(mLifecycleObserver);
        }
    }

    private void initData() {
        // Bottom padding in dp before conversion: 29 for vipType 0 and 15 for every other type.
        final int bLeft = dip2px(mContext, mPostCouponVo.getVipType() == 0 ? 29f : 15f);
        mViewBinder.vgRoot.setPadding(0, 0, 0, bLeft);

        // Only vipType 2 gets the two-colour rounded background and shows ivKing; every other type
        // gets a plain white rounded background and hides ivKing.
        mViewBinder.vgRoot.setBackground(mPostCouponVo.getVipType() == 2
                ? SkinManagerHelper.getInstance().getCornerBg(mContext, 10,
                R.color.white, 8, R.color.service_cl_EFD9C8)
                : SkinManagerHelper.getInstance().getCornerBg(mContext, 10,
                R.color.white));

        mViewBinder.ivKing.setVisibility(mPostCouponVo.getVipType() == 2 ? View.VISIBLE : View.GONE);
        mViewBinder.tvReceive1.setBackground(SkinManagerHelper.getInstance().getCouponVipVGradient(mContext, 21));
        mViewBinder.tvOpenVip.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 21, R.color.service_cl_3D3734));
        mViewBinder.tvReceive2.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 15));
        mViewBinder.tvReceive3.setBackground(SkinManagerHelper.getInstance().getCouponVipHGradient(mContext, 15));

        mViewBinder.tvVipTag1.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext,
                new float[]{4, 4,
                        8, 8,
                        8, 8,
                        0, 0}, GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{R.color.service_cl_141313, R.color.service_cl_2D2B2B}));
        mViewBinder.tvVipTag2.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 8, GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{R.color.service_cl_141313, R.color.service_cl_2D2B2B}));

        mViewBinder.tvVipValue2.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext,
                new float[]{0, 0,
                        9, 9,
                        9, 9,
                        0, 0},
                R.color.service_cl_F5E3C5));
        // For types 0 to 3, exactly one of clNoVip, clNormal and clVip is visible; types 1 and 3
        // share clNormal and differ only in llVip. Any other vipType changes no visibility and
        // leaves the layout's defaults.
        if (mPostCouponVo.getVipType() == 0) {//普通优惠券，无会员
            mViewBinder.clNoVip.setVisibility(View.VISIBLE);
            mViewBinder.clNormal.setVisibility(View.GONE);
            mViewBinder.clVip.setVisibility(View.GONE);
        } else if (mPostCouponVo.getVipType() == 1) {//普通优惠券  会员减免优惠券
            mViewBinder.clNoVip.setVisibility(View.GONE);
            mViewBinder.clNormal.setVisibility(View.VISIBLE);
            mViewBinder.llVip.setVisibility(View.VISIBLE);
            mViewBinder.clVip.setVisibility(View.GONE);
        } else if (mPostCouponVo.getVipType() == 2) {//会员优惠券
            mViewBinder.clNoVip.setVisibility(View.GONE);
            mViewBinder.clNormal.setVisibility(View.GONE);
            mViewBinder.clVip.setVisibility(View.VISIBLE);
        } else if (mPostCouponVo.getVipType() == 3) {//普通优惠券
            mViewBinder.clNoVip.setVisibility(View.GONE);
            mViewBinder.clNormal.setVisibility(View.VISIBLE);
            mViewBinder.llVip.setVisibility(View.GONE);
            mViewBinder.clVip.setVisibility(View.GONE);
        }

        // A tap anywhere on the clNormal card is forwarded to tvReceive2, so it goes through the
        // same debounced receive branch and its tracking.
        AbViewUtils.setOnclickLis(mViewBinder.clNormal, (view -> {
            mViewBinder.tvReceive2.performClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }));

        // From here getCoupon() is used without a check, so the coupon must be present.
        // tvVipValue2 shows currency and VIP amount joined in one string; the other fields show
        // them in separate views.
        setText(mViewBinder.tvTitle, mPostCouponVo.getShowTitle());
        setText(mViewBinder.tvDesc, mPostCouponVo.getShowDesc());
        setText(mViewBinder.tvVipTag1, mPostCouponVo.getCoupon().getVipShow());
        setText(mViewBinder.tvVipTag2, mPostCouponVo.getCoupon().getVipShow());
        setText(mViewBinder.tvCondition, mPostCouponVo.getCoupon().getCouponShowUseRule());
        setText(mViewBinder.tvVipCondition, mPostCouponVo.getCoupon().getCouponShowUseRule());
        setText(mViewBinder.tvDeadline, mPostCouponVo.getCoupon().getCouponShowUseTime());
        setText(mViewBinder.tvVipDeadline, mPostCouponVo.getCoupon().getCouponShowUseTime());
        setText(mViewBinder.tvVipSymbol1, mPostCouponVo.getCoupon().getCurrency());
        setText(mViewBinder.tvVipSymbol2, mPostCouponVo.getCoupon().getCurrency());
        setText(mViewBinder.tvVipSymbol3, mPostCouponVo.getCoupon().getCurrency());
        setText(mViewBinder.tvVipSymbol4, mPostCouponVo.getCoupon().getCurrency());
        setText(mViewBinder.tvNoVipValue1, mPostCouponVo.getCoupon().getCouponShowUseMoney());
        setText(mViewBinder.tvNoVipValue2, mPostCouponVo.getCoupon().getCouponShowUseMoney());
        setText(mViewBinder.tvVipValue1, mPostCouponVo.getCoupon().getVipCouponShowUseMoney());
        setText(mViewBinder.tvVipValue2, mPostCouponVo.getCoupon().getCurrency() + mPostCouponVo.getCoupon().getVipCouponShowUseMoney());
        setText(mViewBinder.tvVipValue3, mPostCouponVo.getCoupon().getVipCouponShowUseMoney());

        // One debounced listener serves all five controls and branches on the view id; three of
        // the ids share the receive path.
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Receive path: reports the tap through AnalysisUtils and again through
                // MallBusinessMapBuilder with amount, rule and store. It then lets
                // mIGetCouponListener act before closing; this branch does not call the presenter
                // itself.
                if (v.getId() == R.id.ll_left || v.getId() == R.id.tv_receive2 || v.getId() == R.id.tv_receive3) {
                    HashMap<String, String> map = new HashMap<>();
                    if (mPostCouponVo.getCoupon() != null) {
                        map.put("couponId", String.valueOf(mPostCouponVo.getCoupon().getMarketingCouponId()));
                    }
                    AnalysisUtils.getInstance().setBuryingPoint(v, "get_coupon", map);
                    String result = "";
                    if (v.getId() == R.id.tv_receive2)
                        result = mViewBinder.tvReceive2.getText().toString();
                    else if (v.getId() == R.id.tv_receive3)
                        result = mViewBinder.tvReceive3.getText().toString();
                    else if (v.getId() == R.id.ll_left)
                        result = mViewBinder.tvReceive1.getText().toString();
                    MallBusinessMapBuilder builder = new MallBusinessMapBuilder();
                    if (mCouponCounts != -1) {
                        builder.setCouponCounts(String.valueOf(mCouponCounts));
                    }
                    builder.setCouponAmount(mPostCouponVo.getCoupon().getCouponShowUseMoney())
                            .setCouponsRule(mPostCouponVo.getCoupon().getCouponShowUseRule())
                            .setItemName("现金券确认领取弹窗")
                            .setStoreId(mStoreId)
                            .setBlockName("现金券确认领取弹窗")
                            .trackTap(mITrackerPage, "get_coupons_click");

                    if (mIGetCouponListener != null)
                        mIGetCouponListener.onGetClick();

                    dismiss();
                } else if (v.getId() == R.id.ll_right) {//开通vip
                    HashMap<String, String> map = new HashMap<>();
                    map.put("itemName", "立即开通");
                    map.put("blockName", "领券弹窗");
                    map.put("link", mPostCouponVo.getVipBuyLink());
                    AnalysisUtils.getInstance().setBuryingPoint(v, "open_fee", map);
                    // Set before the link is opened so the ON_RESUME on return finds it; the
                    // dialog stays open until then.
                    mOpenClick = true;
                    // 跳转
                    CiwHelper.startActivity(mPostCouponVo.getVipBuyLink());

                } else if (v.getId() == R.id.iv_close) {
                    dismiss();
                }
            }
        };
        mViewBinder.llLeft.setOnClickListener(listener);
        mViewBinder.tvReceive2.setOnClickListener(listener);
        mViewBinder.tvReceive3.setOnClickListener(listener);
        mViewBinder.llRight.setOnClickListener(listener);
        mViewBinder.ivClose.setOnClickListener(listener);
    }

    /**
     * onGetClick runs on a receive tap, just before the dialog dismisses itself.
     */
    public interface IGetCouponListener {
        void onGetClick();

        void onOpenVipClick();
    }
}
