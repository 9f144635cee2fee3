/*
 * Shows one coupon's detail screen. It reads the coupon id from the launching intent, asks a
 * presenter for the detail, and fills the layout when the presenter calls back through the view
 * interface. The layout splits on whether the user has already received the coupon. Unreceived
 * coupons show amount tiers, short rules and a get button, while received ones show a QR code, a
 * ticket number and a used marker. Both cases then fill the shared rule text, the store row and a
 * list of fitting stores or goods. Pull-to-refresh, a receive result and an event-bus response
 * with command 101 each re-request the detail, and every successful load rebuilds the report data
 * and tracks the screen again.
 */
package com.solletia.mall.coupon.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding.view.RxView;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.AppSubscriber;
import com.solletia.component.http.HttpResult;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.widgets.CBAlignTextView;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.config.webviewmoudle.WebViewConfig;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.service.QrCodeService;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.vo.PostCouponVo;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.coupon.adapter.CouponDetailFitStoresAdapter;
import com.solletia.mall.coupon.adapter.CouponDetailGoodsListAdapter;
import com.solletia.mall.coupon.adapter.CouponLevelAdapter;
import com.solletia.mall.coupon.presenter.CouponDetailPresenterImpl;
import com.solletia.mall.coupon.view.ICouponDetailView;
import com.solletia.mall.coupon.vo.CouponDetailVo;
import com.solletia.mall.coupon.weight.BgRectangleView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Screen views are reported by explicit trackViewScreen calls in onRestart and after each detail
 * load, not by automatic page tracking.
 */
@SensorsDataIgnoreTrackAppViewScreen
public class CouponDetailActivity extends JHBaseActivity implements ICouponDetailView, IPullRefreshLister {

    /**
     * ButterKnife injects these fields from the layout returned by layoutId. The "not_receive" ids
     * and plain "orders" ids are filled only for unreceived coupons, while "received", "_use", QR
     * and number ids are filled only for received ones, as setDataSuccess shows.
     */
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rf_layout)
    JHPullLayout mRfLayout;
    @BindView(R.id.tv_coupon_name)
    TextView mTvCouponName;
    @BindView(R.id.tv_coupon_amount)
    TextView mTvCouponAmount;
    @BindView(R.id.tv_coupon_num)
    TextView mTvCouponNum;
    @BindView(R.id.tv_validDate)
    TextView mTvValidDate;
    @BindView(R.id.tv_get)
    TextView mTvGet;
    @BindView(R.id.tv_receivedValidDate)
    TextView mTvReceivedValidDate;
    @BindView(R.id.iv_qrCode)
    ImageView mIvQrCode;
    @BindView(R.id.tv_use_rule)
    CBAlignTextView mTvUseRule;
    @BindView(R.id.rv_fit)
    RecyclerView mRvFit;
    @BindView(R.id.rl_fit)
    RelativeLayout mRlFit;
    @BindView(R.id.sdv_store_logo)
    SimpleDraweeView mSdvStoreLogo;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.rl_store_info)
    RelativeLayout mRlStoreInfo;
    @BindView(R.id.tv_hasUsed)
    TextView mTvHasUsed;
    @BindView(R.id.coupon_tag_tv)
    TextView mCouponTagTv;
    @BindView(R.id.rl_receivedCoupon)
    RelativeLayout mRlReceivedCoupon;
    @BindView(R.id.tv_label_amount)
    TextView mTvLabelAmount;
    @BindView(R.id.tv_label_fit)
    TextView mTvLabelFit;
    @BindView(R.id.rl_not_receive_coupon)
    RelativeLayout mRlNotReceiveCoupon;
    @BindView(R.id.tv_label_store)
    TextView mTvLabelStore;
    @BindView(R.id.tv_see_more)
    TextView mTvSeeMore;
    @BindView(R.id.iv_fit_arrow)
    ImageView mIvFitArrow;
    @BindView(R.id.view_line_store)
    View mLineStore;
    @BindView(R.id.tv_orders_total)
    TextView mTvOrdersTotal;
    @BindView(R.id.tv_orders_single)
    TextView mTvOrdersSingle;
    @BindView(R.id.rl_rule)
    RelativeLayout mRlRule;
    @BindView(R.id.ll_layout)
    LinearLayout mLlLayout;
    @BindView(R.id.tv_amount_discount)
    TextView mTvAmountDiscount;
    @BindView(R.id.tv_orders_total_use)
    TextView mTvOrdersTotalUse;
    @BindView(R.id.tv_orders_single_use)
    TextView mTvOrdersSingleUse;
    @BindView(R.id.coupon_rv)
    RecyclerView mCouponRv;
    /**
     * Its background is switched between two gradients on every load, depending on the VIP type.
     */
    @BindView(R.id.vg_root)
    ViewGroup  mVgRoot;
    /**
     * Created once in initData and reused by the refresh, receive, event and button paths, so
     * those paths rely on initData having run first.
     */
    private CouponDetailPresenterImpl mICouponDetailPresenter;

    /**
     * Read from the "coupon_id" extra, and 0 when the extra is absent. It is sent with every
     * detail request and the free-coupon request, and used as the key for the fit-list routes.
     */
    private long couponId;
    private PullRefreshHelper mPullRefreshHelper;
    /**
     * Stays 0 until a loaded detail has a nonzero store id. A later load that reports store id 0
     * does not reset it.
     */
    private long storeId;
    /**
     * Looked up again on each received-coupon load and keeps the last instance found. It stays
     * null if the service is never registered, which leaves the QR image empty.
     */
    private QrCodeService mQrCodeService;
    private CouponDetailFitStoresAdapter storesAdapter;
    private CouponDetailGoodsListAdapter goodsAdapter;
    /**
     * Serialized into businessJson. It starts with only the coupon id and gains the amount, rule
     * and store id on each successful load.
     */
    private ReportDataVo mReportDataVo;
    /**
     * True when the latest load listed stores and false when it listed products. It defaults to
     * false, so a jump before any data targets the goods route.
     */
    private boolean isFitStore;

    @Override
    public int layoutId() {
        return R.layout.mall_activity_coupon_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The coupon id and report JSON are prepared before super.onCreate, so businessJson
        // already carries the coupon id during base creation. A missing extra yields id "0".
        couponId = getIntent().getLongExtra("coupon_id", 0);
        mReportDataVo = new ReportDataVo();
        mReportDataVo.setCouponId(couponId + "");
        businessJson = AbJsonParseUtils.getJsonString(mReportDataVo);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentAll(getWindow());
        mTvTitle.setText(getString(R.string.mall_title_coupon_detail));
        // The helper receives this activity as listener, so a pull calls onRefresh and a load-more
        // calls onLoadMore.
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);
        // Content stays hidden until the first non-null detail arrives in setDataSuccess.
        mLlLayout.setVisibility(View.GONE);
        // Both adapters are built once and rebound to the same RecyclerView by whichever fit list
        // a load provides.
        storesAdapter = new CouponDetailFitStoresAdapter(mContext);
        goodsAdapter = new CouponDetailGoodsListAdapter(mContext);
    }

    @Override
    public void initData() {
        // Guarded so a repeated initData keeps the existing presenter rather than creating a
        // second one.
        if (mICouponDetailPresenter == null) {
            mICouponDetailPresenter = new CouponDetailPresenterImpl(this, this);
        }
        // The initial load, the receive result and event 101 pass true, while pull-to-refresh
        // passes false.
        mICouponDetailPresenter.getCouponDetail(couponId, true);
        onClick();
    }

    private void onClick() {
        // Each id gets its own click stream, which ends when the activity's destroy lifecycle is
        // reached. Within 600 ms of a handled tap, further taps on that same view are dropped.
        for (int id : new int[]{R.id.iv_back, R.id.tv_get, R.id.tv_see_more, R.id.iv_fit_arrow, R.id.rl_store_info}) {
            View view = findViewById(id);
            RxView.clicks(view)
                    .compose(bindToLifecycleDestroy())
                    .throttleFirst(600L, TimeUnit.MILLISECONDS)
                    .subscribe(new AppSubscriber<Object>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors go to the base subscriber's handling only, and no click is
                            // dispatched.
                            super.onError(e);
                        }

                        @Override
                        public void onNext(Object o) {
                            // Each subscriber captures its own view from the loop, so handleClick
                            // can dispatch by that view's id.
                            handleClick(view);
                        }
                    });
        }
    }

    /**
     * Ids not matched here, such as tv_get, do nothing in this method.
     */
    private void handleClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.iv_fit_arrow || view.getId() == R.id.tv_see_more) {
            // The arrow and "see more" both open one list, whose store or goods target comes from
            // isFitStore as set by the latest load.
            jump2FitList(couponId, isFitStore);
        } else if (view.getId() == R.id.rl_store_info) {
            // storeId is nonzero only after a load that had a store, which is also the only case
            // where this row is made visible.
            JHRoute.start("/hbh_mall/store/HotelDetailActivity", "store_id", String.valueOf(storeId));
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen counts as a new view, reported with the businessJson built by
        // the latest load.
        trackViewScreen(this);
    }

    @Override
    public void setDataSuccess(int type, CouponDetailVo data) {
        if (data == null) {
            // A null detail leaves whatever the previous load drew, including the hidden content
            // on the first load.
            return;
        }
        // VIP type 2 selects the VIP gradient, and any other value selects the normal one. The
        // same test picks the brown text colours used below.
        mVgRoot.setBackground(data.getVipCouponType()==2?SkinManagerHelper.getInstance().getCouponVipVGradient(mContext,0):SkinManagerHelper.getInstance().getCouponNormalVGradient(mContext,0));
        mLlLayout.setVisibility(View.VISIBLE);
        mTvCouponName.setText(AbStringUtils.nullOrString(data.getMarketingCouponName()));
        // 优惠券标签文案
        if (!AbStringUtils.isNullOrEmpty(data.getActivityShowName())) {
            mCouponTagTv.setText(data.getActivityShowName());
            mCouponTagTv.setVisibility(data.getUserReceiveStatus() == 0 ? View.VISIBLE : View.GONE);
        } else {
            mCouponTagTv.setVisibility(View.GONE);
        }
        // VIP coupons report their VIP display money, and others report the first delivery tier's
        // money. If neither applies, the amount from the previous load stays in the report object.
        if (data.getVipCouponType()==2){
            mReportDataVo.setCoupon_amount(data.getVipCouponShowUseMoney());
        }else if (data.getCouponDeliveryTypeList()!=null&&!data.getCouponDeliveryTypeList().isEmpty()&&data.getCouponDeliveryTypeList().get(0)!=null){
            mReportDataVo.setCoupon_amount(data.getCouponDeliveryTypeList().get(0).getCouponShowUseMoney());
        }
        mReportDataVo.setCoupons_rule(AbStringUtils.nullOrString(data.getCouponShowUseRule()));
        mReportDataVo.setStoreId(String.valueOf(data.getStoreId()));
        // businessJson is rebuilt before tracking, so the screen event carries the amount, rule
        // and store id just set.
        businessJson = AbJsonParseUtils.getJsonString(mReportDataVo);
        trackViewScreen(this);
        if (data.getUserReceiveStatus() == 0) {// 未领取
            mRlNotReceiveCoupon.setVisibility(View.VISIBLE);
            mRlReceivedCoupon.setVisibility(View.GONE);
            // 优惠等级
            if (data.getCouponDeliveryTypeList() != null && !data.getCouponDeliveryTypeList().isEmpty()) {
                // One tier shows its amount inline. Several tiers go into a grid whose column
                // count equals the tier count, so three tiers give three columns in one row. A
                // null or empty tier list changes neither view.
                if (data.getCouponDeliveryTypeList().size() == 1) {
                    mCouponRv.setVisibility(View.GONE);
                    if (data.getCouponDeliveryTypeList().get(0) != null) {
                        mTvLabelAmount.setVisibility(View.VISIBLE);
                        mTvCouponAmount.setVisibility(View.VISIBLE);
                        mTvLabelAmount.setTextColor(data.getVipCouponType()==2?getCompatColor(mContext,R.color.service_cl_8B521D):SkinManagerHelper.getInstance().getSkinMainColor(mContext));
                        mTvCouponAmount.setTextColor(data.getVipCouponType()==2?getCompatColor(mContext,R.color.service_cl_8B521D):SkinManagerHelper.getInstance().getSkinMainColor(mContext));
                        mTvLabelAmount.setText(AbStringUtils.nullOrString(data.getCouponDeliveryTypeList().get(0).getCurrency()));
                        // For VIP coupons the amount text uses the VIP money, while the currency
                        // label still comes from the first tier.
                        String couponAmount = AbStringUtils.nullOrString(data.getVipCouponType()==2?data.getVipCouponShowUseMoney():data.getCouponDeliveryTypeList().get(0).getCouponShowUseMoney());
                        mTvCouponAmount.setText(couponAmount);
                    }
                } else {
                    mCouponRv.setVisibility(View.VISIBLE);
                    mTvLabelAmount.setVisibility(View.GONE);
                    mTvCouponAmount.setVisibility(View.GONE);
                    // A new adapter and grid are bound on every load, replacing those of the
                    // previous load.
                    CouponLevelAdapter couponLevelAdapter = new CouponLevelAdapter(mContext, data.getCouponDeliveryTypeList().size());
                    new RecyclerBuild(mCouponRv)
                            .bindAdapter(couponLevelAdapter, false)
                            .setGridLayout(data.getCouponDeliveryTypeList().size());
                    couponLevelAdapter.replaceAll(data.getCouponDeliveryTypeList());
                }
            }

            // 使用规则第一条
            mTvOrdersTotal.setTextColor(data.getVipCouponType()==2?getCompatColor(mContext,R.color.service_cl_8B521D):getCompatColor(mContext,R.color.service_cl_333333));
            // Each short rule line is hidden when its text is null or empty, so a missing rule
            // leaves no blank gap.
            if (TextUtils.isEmpty(data.getSimpleCouponShowRule())) {
                mTvOrdersTotal.setVisibility(View.GONE);
            } else {
                mTvOrdersTotal.setText(data.getSimpleCouponShowRule());
                mTvOrdersTotal.setVisibility(View.VISIBLE);
            }
            // 使用规则第二条
            mTvOrdersSingle.setTextColor(data.getVipCouponType()==2?getCompatColor(mContext,R.color.service_cl_8B521D):getCompatColor(mContext,R.color.service_cl_333333));
            if (TextUtils.isEmpty(data.getSingleCouponShowRule())) {
                mTvOrdersSingle.setVisibility(View.GONE);
            } else {
                mTvOrdersSingle.setText(data.getSingleCouponShowRule());
                mTvOrdersSingle.setVisibility(View.VISIBLE);
            }
            if (data.getCouponReceiveStatus() == 0) {//未抢光
                // A positive couponAmount marks a coupon that is bought rather than claimed. The
                // button shows the price, so a show amount of 9.9 reads "¥9.9", and zero or less
                // shows the plain get text.
                if (data.getCouponAmount() > 0) {
                    mTvGet.setText("¥" + data.getCouponShowAmount());
                } else {
                    mTvGet.setText(mContext.getString(R.string.mall_to_get));
                }
                mTvGet.setBackground(data.getVipCouponType()==2?SkinManagerHelper.getInstance().getCouponVipHGradient(mContext,18):SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 18));
                mTvGet.setTextColor(data.getVipCouponType()==2?getCompatColor(mContext,R.color.service_cl_8B521D):getCompatColor(mContext, R.color.white));
                mTvGet.setEnabled(true);
                // The listener keeps the data object from this load, so a tap acts on the detail
                // that drew the button until the next load sets a new listener.
                mTvGet.setOnClickListener(view -> {
                    if (data.getUserReceiveStatus() == 0) {
                        new MallBusinessMapBuilder()
                                .setCouponAmount(String.valueOf(data.getCouponShowUseMoney()))
                                .setCouponsRule(data.getCouponShowUseRule())
                                .setStoreId(String.valueOf(data.getStoreId()))
                                .trackTap(this, "get_coupons");
                        // getType 1 opens the coupon's web address instead of any in-app purchase
                        // or claim.
                        if (data.getGetType() == 1) {
                            WebViewConfig.builder().setWebUrl(AbStringUtils.nullOrString(data.getGetUrl())).start();
                        } else {
                            if (data.getCouponAmount() > 0) {
                                // Paid coupons open the product identified by buyProductId so the
                                // user can buy it.
                                CiwHelper.startProductDetails(Long.valueOf(data.getBuyProductId()));
                            } else {
                                HashMap<String, String> tagMap = new HashMap<>();
                                tagMap.put("couponId", String.valueOf(data.getMarketingCouponId()));
                                // 注册express事件参数
                                AnalysisUtils.getInstance().setBuryingPoint(mTvGet, "get_coupon", tagMap);
                                // The claim sends the storeId field as it stands at tap time. The
                                // result arrives in setReceiveResult, which reloads the detail.
                                mICouponDetailPresenter.setStoreId(String.valueOf(storeId));
                                mICouponDetailPresenter.setIndustryId("");
                                mICouponDetailPresenter.getFreeCoupon(couponId, 0, true);
                            }
                        }
                    }
                    // The tap is reported to the auto-track helper whichever branch ran above.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            } else {
                // Sold-out coupons get a grey, disabled button with no listener set by this load.
                mTvGet.setText(mContext.getString(R.string.mall_has_out));
                mTvGet.setBackground(BgRectangleView.getInstance().getCornerBg(mContext, 18, R.color.cl_eeeeee));
                mTvGet.setEnabled(false);
            }
            // 有效期
            mTvValidDate.setText(AbStringUtils.nullOrString(data.getCouponShowUseTime()));
        } else {                // 已领取
            mRlNotReceiveCoupon.setVisibility(View.GONE);
            mRlReceivedCoupon.setVisibility(View.VISIBLE);
            // 限时特权
            if (TextUtils.isEmpty(data.getCouponShowMoneyWord())) {
                mTvAmountDiscount.setVisibility(View.GONE);
            } else {
                mTvAmountDiscount.setText(data.getCouponShowMoneyWord());
                mTvAmountDiscount.setVisibility(View.VISIBLE);
            }
            // 使用规则第一条
            String totalRule = data.getSimpleCouponShowUseRule();
            if (TextUtils.isEmpty(totalRule)) {
                mTvOrdersTotalUse.setVisibility(View.GONE);
            } else {
                // When a second rule follows, "; " is appended so the two views read as one
                // sentence. For example, rules "A" and "B" show as "A; " then "B".
                if (!TextUtils.isEmpty(data.getSingleCouponShowUseRule())) {
                    totalRule += "; ";
                }
                mTvOrdersTotalUse.setText(totalRule);
                mTvOrdersTotalUse.setVisibility(View.VISIBLE);
            }
            // 使用规则第二条
            if (TextUtils.isEmpty(data.getSingleCouponShowUseRule())) {
                mTvOrdersSingleUse.setVisibility(View.GONE);
            } else {
                mTvOrdersSingleUse.setText(data.getSingleCouponShowUseRule());
                mTvOrdersSingleUse.setVisibility(View.VISIBLE);
            }

            // The service is found through the component manager by its simple class name, and is
            // null when no module has registered it.
            Object object = ComponentManager.getInstance().getService(QrCodeService.class.getSimpleName());
            if (object != null) {
                mQrCodeService = (QrCodeService) object;
            }
            // A 140 dp square code is drawn from the coupon's QR string. Without the service, the
            // image is set to null and appears empty.
            Bitmap mQrCodeBitmap = mQrCodeService == null ? null : mQrCodeService.getQrcodeBitmap(AbStringUtils.nullOrString(data.getCouponQrcode()), AbDisplayUtil.dip2px(140f), AbDisplayUtil.dip2px(140f), null);
            mIvQrCode.setImageBitmap(mQrCodeBitmap);
            // Any nonzero use status shows the used marker.
            if (data.getCouponUseStatus() == 0) {
                mTvHasUsed.setVisibility(View.GONE);
            } else {
                mTvHasUsed.setVisibility(View.VISIBLE);
            }
            // The user coupon id is turned into a string before it is put into the ticket number
            // format.
            mTvCouponNum.setText(String.format(mContext.getString(R.string.mall_ticket_number_num), data.getUserCouponId() + ""));
            mTvReceivedValidDate.setText(AbStringUtils.nullOrString(data.getCouponShowUseTime()));
        }
        //使用规则
        mTvUseRule.setText(AbStringUtils.nullOrString(data.getCouponUseRule()));
        //店铺
        if (data.getStoreId() == 0) {
            mTvLabelStore.setVisibility(View.GONE);
            mRlStoreInfo.setVisibility(View.GONE);
            mLineStore.setVisibility(View.GONE);
        } else {
            mTvLabelStore.setVisibility(View.VISIBLE);
            mRlStoreInfo.setVisibility(View.VISIBLE);
            mLineStore.setVisibility(View.VISIBLE);
            // The id is kept for the row click and for the free-coupon claim.
            storeId = data.getStoreId();
            // Loads the store logo at 30 dp with a thin border, rounded corners and a grey
            // placeholder until the image arrives.
            FrescoLoaderUtils.getInstance()
                    .getFrescoBuilder(mSdvStoreLogo)
                    .setUrl(data.getStoreLogo(),
                            null,
                            AbDisplayUtil.dip2px(30),
                            AbDisplayUtil.dip2px(30))
                    .setStroke(R.color.cl_e1e1e1, 1)
                    .setCornerRadii(4)
                    .setPlaceHolder(R.color.cl_eeeeee)
                    .builder();
            mTvStoreName.setText(AbStringUtils.nullOrString(data.getStoreName()));
        }

        //适用范围
        if (AbPreconditions.checkNotEmptyList(data.getStoreList())) {
            mRlFit.setVisibility(View.VISIBLE);
            mTvSeeMore.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
            mTvLabelFit.setText(mContext.getString(R.string.mall_fit_store));
            // Only the store branch colours "see more" with the skin colour, and each branch sets
            // isFitStore for the later jump.
            isFitStore = true;
            new RecyclerBuild(mRvFit)
                    .bindAdapter(storesAdapter, false).setLinearLayouNoScroll();
            storesAdapter.replaceAll(data.getStoreList());
        } else if (AbPreconditions.checkNotEmptyList(data.getProductList())) {
            isFitStore = false;
            mRlFit.setVisibility(View.VISIBLE);
            mTvLabelFit.setText(mContext.getString(R.string.mall_fit_goods));
            // Goods are laid out three per row, and the list does not scroll on its own.
            new RecyclerBuild(mRvFit)
                    .bindAdapter(goodsAdapter, false).setGridLayoutNoScroll(3);
            goodsAdapter.replaceAll(data.getProductList());
        } else {
            mRlFit.setVisibility(View.GONE);
        }
    }

    @Override
    public void setDataError(int type, Throwable throwable) {

    }

    @Override
    public void setDataCommonCall(int type, Throwable throwable) {
        // Ends the pull-to-refresh animation whatever the request type or error.
        mRfLayout.refreshComplete();
    }

    @Override
    public void showDialog() {
        showRequestDialog();
    }

    @Override
    public void dismissDialog() {
        dismissRequestDialog();
    }

    @Override
    public void setReceiveResult(HttpResult<PostCouponVo> response, long marketingCouponId) {
        // The response body is not read. A fresh detail load redraws the screen in its received or
        // sold-out state.
        mICouponDetailPresenter.getCouponDetail(couponId, true);
    }

    @Override
    public void setShowMessage(int type, String message) {
        // A null message is passed through nullOrString before the toast is shown.
        AbToast.show(AbStringUtils.nullOrString(message));
    }

    /**
     * 跳转到适用范围列表
     *
     * @param couponId
     */
    private void jump2FitList(long couponId, boolean isFitStore) {
        // The two routes use different extra keys, "couponId" for stores and "coupon_id" for
        // goods.
        if (isFitStore) {
            JHRoute.start("/hbh_mall/store/nofilterlist/NoFilterStoreListActivity", "couponId", couponId);
        } else {
            // 拼装跳转所带的参数
            JHRoute.start("/hbh_mall/goods/couponFitGoods", "coupon_id", couponId);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh is the only caller that passes false for the second argument.
        mICouponDetailPresenter.getCouponDetail(couponId, false);
    }

    @Override
    public void onReceive(BaseResponse response) {
        super.onReceive(response);
        // Base handling runs first. Only command 101 triggers a reload, and other commands change
        // nothing here.
        if (response.getCmd() == 101) {
            mICouponDetailPresenter.getCouponDetail(couponId, true);
        }
    }

    @Override
    public void onLoadMore() {

    }
}
