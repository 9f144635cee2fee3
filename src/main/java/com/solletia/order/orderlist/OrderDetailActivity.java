/*
 * Shows one store order, loaded by the order id passed in the intent, and lets the buyer act on it
 * or on each product in it. getList fetches the detail and fills every view in its onNext
 * callback: address, coupons, totals, a countdown for unpaid orders, and one inflated row per
 * product with buttons chosen by setOrderButton and setAfterStatus. The button labels are captured
 * by MyListener, which dispatches on that text to after-sales screens, confirmation dialogs or
 * routes. Presenter results, the after-sales screen's result and the end of the countdown all call
 * getList again, and most of them also post an event with cmd 602.
 */
package com.solletia.order.orderlist;

import android.content.Context;
import android.content.Intent;
import android.net.ParseException;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbNumberUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.dialog.ConfirmationDialog;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.order.R;
import com.solletia.order.api.ApiManager;
import com.solletia.order.orderlist.dialog.TrackInfoDialog;
import com.solletia.order.orderlist.list.OrderListResult;
import com.solletia.order.orderlist.serviceinfo.ServiceInfoActivity;
import com.solletia.order.presenter.OrderListPresenter;
import com.solletia.order.presenter.impl.OrderListPresenterImpl;
import com.solletia.order.ui.dialog.CancelOrderReasonsDialog;
import com.solletia.order.ui.dialog.ChoosePayWayDialog;
import com.solletia.order.ui.view.BgShoppingCartView;
import com.solletia.order.ui.view.OrderListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情
 */
public class OrderDetailActivity extends JHBaseActivity implements View.OnClickListener , OrderListPresenter , OrderListView {
    @BindView(3933)
    ImageView ivBack;
    @BindView(4464)
    TextView tvOrderStatus;
    @BindView(3722)
    ConstraintLayout clToolbar;
    @BindView(4617)
    TextView tvTitle;
    @BindView(4458)
    TextView tvName;
    @BindView(4473)
    TextView tvPhone;
    @BindView(4439)
    TextView tvAddress;
    @BindView(4480)
    TextView tvStoreName;
    @BindView(4461)
    TextView tvOrderNum;
    @BindView(3989)
    LinearLayout llCash;
    @BindView(3992)
    LinearLayout llHongBao;
    @BindView(3994)
    LinearLayout llJinTie;
    @BindView(4465)
    TextView tvOrderTime;
    @BindView(4472)
    TextView tvPayway;
    @BindView(4479)
    TextView tvShiFu;//实付
    @BindView(4474)
    TextView tvPostage;//需付运费
    @BindView(4445)
    TextView tvCash;
    @BindView(4446)
    TextView tvCashMoney;
    @BindView(4456)
    TextView tvJinTieMoney;
    @BindView(4455)
    TextView tvHongBao;
    @BindView(4569)
    TextView tv_pay_now;
    @BindView(4508)
    TextView tv_cancel_order;
    @BindView(3995)
    LinearLayout llOrder;
    @BindView(4462)
    TextView tvOrderP;
    @BindView(3990)
    LinearLayout llContent;
    @BindView(4005)
    LinearLayout llEarnest;
    @BindView(4523)
    TextView tvEarnestAmount;
    @BindView(3996)
    LinearLayout llPhone;
    @BindView(4019)
    LinearLayout mlLStore;
    @BindView(4522)
    TextView mtvEarnest;
    @BindView(4447)
    TextView tvColseTime;
    @BindView(4416)
    LinearLayout tllPeiSong;
    @BindView(4457)
    TextView tvLeft;
    @BindView(4548)
    TextView mTvMiddle;
    @BindView(4478)
    TextView tvRight;
    @BindView(4000)
    LinearLayout ll_bottom;
    @BindView(4449)
    TextView tvDaoji;
    @BindView(4013)
    LinearLayout llOrderStatusLayout;
    @BindView(4590)
    TextView tvRmbSign;
    @BindView(4506)
    TextView mTvCall;
    @BindView(4560)
    TextView tvOrderCity;
    @BindView(4490)
    TextView tvYouHuiTotal;
    @BindView(4635)
    TextView tvorderTotal;

    /**
     * Created in initViews and used to inflate one order_detail_item_layout row per product.
     */
    private LayoutInflater inflater;
    /**
     * Drives the once-per-second countdown in runnable; onDestroy clears it so no tick runs after
     * the screen closes.
     */
    private Handler handler = new Handler();
    /**
     * Filled from the loaded order and used by the store click routes and the report data.
     */
    private String storeId;
    private String orderId;
    /**
     * Amount the user pays, kept from the last load and passed to the pay-way dialog.
     */
    private String userCost;
    /**
     * Kept as text and parsed with Long.parseLong when the pay button is clicked.
     */
    private String orderPaymentStoreId;
    /**
     * Seller phone number used to build the tel: URI in the dial intent.
     */
    private String storePhone;
    private CountDownTimer timer;
    /**
     * Seconds left before the unpaid order closes; set in onNext and counted down by runnable.
     */
    private Long timeDif;
    private Long daoji;
    /**
     * Built once in initData; MyListener and the cancel dialog send their order actions through
     * it.
     */
    private OrderListPresenter mOrderListPresenter;
    /**
     * Starts with the order id and gains store and industry ids after a load; businessJson is
     * reserialized from it each time.
     */
    private ReportDataVo mReportDataVo;
    /**
     * Store industry id; 1080 picks the dress store route in onClick, any other value the hotel
     * route.
     */
    private long mIndustryId;
    /**
     * Last loaded order; the pay click reads its store id, serial number and products.
     */
    private OrderDetailResult orderInfo;
    @BindView(3949)
    ImageView ivOrderStatusIcon;



    @Override
    public int layoutId()
    {
        return R.layout.order_activity_order_detail;
    }


    @Override
    public void initViews(Bundle savedInstanceState)
    {
        // Called with false, so the status bar keeps its normal, non-translucent mode.
        setTranslucentStatusBar(getWindow(), false);

        // Missing extra leaves orderId null, which is then sent as orderStoreId and later parsed
        // as a long by the cancel and receipt actions.
        orderId = getIntent().getStringExtra("order_id");
        mReportDataVo = new ReportDataVo();
        mReportDataVo.setOrderId(orderId);
        // businessJson is an inherited field; it holds only the order id until the first load adds
        // store and industry ids.
        businessJson = AbJsonParseUtils.getJsonString(mReportDataVo);

        inflater = LayoutInflater.from(this);
        // inflater must already be set here, because onNext inflates product rows with it.
        getList();
        tv_cancel_order.setOnClickListener(this);
        tv_pay_now.setOnClickListener(this);
        llPhone.setOnClickListener(this);
        mlLStore.setOnClickListener(this);

        // An all-zero radii array gives the skinned gradient square corners.
        llOrderStatusLayout.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext,new float[]{0,0,0,0,0,0,0,0}));
        // Paid amount, currency sign, call text and pay button all take the skin's main color, so
        // they change with the active skin.
        tvShiFu.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        tvRmbSign.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        mTvCall.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        tv_pay_now.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        initTitleBar();

    }

    private void initTitleBar()
    {
        // finish comes first and the click is tracked afterwards, matching the tracking call at
        // the end of the other click handlers.
        ivBack.setOnClickListener(v -> {
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
        );
        tvTitle.setText(R.string.order_details);
        // Uses the same square-cornered skin gradient as the status header, so toolbar and header
        // match.
        clToolbar.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext,new float[]{0,0,0,0,0,0,0,0}));
    }


    @Override
    public void initData()
    {
        // The null check keeps a single presenter even if initData runs more than once.
        if(mOrderListPresenter == null) {
            mOrderListPresenter = new OrderListPresenterImpl((BaseActivity) mContext,this);
        }
    }
    /**
     * Requests the order detail for orderId and rebuilds the whole screen from the reply; it is
     * called at start, when the countdown ends and after every action that changes the order.
     */
    public void getList() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("orderStoreId", orderId);
        // doOnSubscribe(this) and bindToLifecycle tie the request to the activity, and
        // mRequestDialog is handed to the subscriber that shows the loading state.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getOrderDetail(map)
                .doOnSubscribe(this), bindToLifecycle(),
                new NetSubscriber<OrderDetailResult>(mRequestDialog) {
                    @Override
                    public void onNext(HttpResult<OrderDetailResult> objectHttpResult) {
                        // The content becomes visible for any reply, even one without data, so
                        // fields from an earlier load stay shown.
                        llContent.setVisibility(View.VISIBLE);
                        if (objectHttpResult != null) {
                            if (objectHttpResult.getData() != null) {
                                // Only status "1" shows the bottom bar holding the cancel and pay
                                // buttons.
                                if (objectHttpResult.getData().getOrderStoreStatus().equals("1")) {
                                    ll_bottom.setVisibility(View.VISIBLE);
                                } else {
                                    ll_bottom.setVisibility(View.GONE);
                                }
                                orderInfo = objectHttpResult.getData();
                                storeId = objectHttpResult.getData().getStoreId();
                                storePhone = objectHttpResult.getData().getSellerPhone();
                                orderPaymentStoreId = objectHttpResult.getData().getOrderPaymentStoreId();
                                mIndustryId = objectHttpResult.getData().getStoreIndustryId();
                                // Refreshing businessJson here means later reports carry the store
                                // and industry of this order, not only its id.
                                if (mReportDataVo != null){
                                    mReportDataVo.setStore_id(storeId);
                                    mReportDataVo.setIndustryId(String.valueOf(mIndustryId));
                                    businessJson = AbJsonParseUtils.getJsonString(mReportDataVo);
                                }
                                if (objectHttpResult.getData().getPrivileges() != null) {
                                    OrderDetailResult.PrivilegesBean privilegesBean = objectHttpResult.getData().getPrivileges();
                                    // The store cash coupon wins over the platform one: the
                                    // platform coupon appears only when the store amount is null
                                    // or parses to zero. For example, store "0" and platform "5"
                                    // shows "平台现金券" and "- currency 5".
                                    if (privilegesBean.get店铺现金券() != null && ParseUtil.parseFloat(privilegesBean.get店铺现金券()) != 0) {
                                        llCash.setVisibility(View.VISIBLE);
                                        tvCash.setText("店铺现金券");
                                        tvCashMoney.setText("- " + AbStringUtils.nullOrString(objectHttpResult.getData().getCurrency()) + " " + privilegesBean.get店铺现金券());
                                    } else if(privilegesBean.get平台现金券() != null && ParseUtil.parseFloat(privilegesBean.get平台现金券()) != 0) {
                                        llCash.setVisibility(View.VISIBLE);
                                        tvCash.setText("平台现金券");
                                        tvCashMoney.setText("- " + AbStringUtils.nullOrString(objectHttpResult.getData().getCurrency()) + " " + privilegesBean.get平台现金券());
                                    }else {
                                        llCash.setVisibility(View.GONE);
                                    }
                                    // Allowance and red packet rows follow the same rule on their
                                    // own: shown only when the value is non-null and parses to a
                                    // non-zero number.
                                    if (privilegesBean.get购物津贴() != null && ParseUtil.parseFloat(privilegesBean.get购物津贴()) != 0) {
                                        llJinTie.setVisibility(View.VISIBLE);
                                        tvJinTieMoney.setText("- " + AbStringUtils.nullOrString(objectHttpResult.getData().getCurrency()) + " " + privilegesBean.get购物津贴());
                                    } else {
                                        llJinTie.setVisibility(View.GONE);
                                    }
                                    if (privilegesBean.get红包() != null && ParseUtil.parseFloat(privilegesBean.get红包()) != 0) {
                                        llHongBao.setVisibility(View.VISIBLE);
                                        tvHongBao.setText("- " + AbStringUtils.nullOrString(objectHttpResult.getData().getCurrency()) + " " + privilegesBean.get红包());
                                    } else {
                                        llHongBao.setVisibility(View.GONE);
                                    }
                                }
                                userCost = objectHttpResult.getData().getUserCost();
                                tvName.setText(objectHttpResult.getData().getInfoName());
                                tvPhone.setText(objectHttpResult.getData().getInfoTelephone());
                                // Address, serial number and order time each hide their row when
                                // the value is null or empty, so no bare label is left on screen.
                                if (AbStringUtils.isNull(objectHttpResult.getData().getInfoAddr())){
                                    tvAddress.setVisibility(View.GONE);
                                }else{
                                    tvAddress.setText(objectHttpResult.getData().getInfoAddr());
                                    tvAddress.setVisibility(View.VISIBLE);
                                }
                                tvStoreName.setText(objectHttpResult.getData().getStoreName());
                                if (AbStringUtils.isNull(objectHttpResult.getData().getSerialNumber())){
                                    tvOrderNum.setVisibility(View.GONE);
                                }else {
                                    tvOrderNum.setVisibility(View.VISIBLE);
                                    tvOrderNum.setText("订单编号：" + objectHttpResult.getData().getSerialNumber());
                                }
                                if (AbStringUtils.isNull(objectHttpResult.getData().getOrderTime())){
                                    tvOrderTime.setVisibility(View.GONE);
                                }else {
                                    tvOrderTime.setVisibility(View.VISIBLE);
                                    tvOrderTime.setText("下单时间：" + objectHttpResult.getData().getOrderTime());
                                }

                                // Status "4" hides the pay-way line; for every other status it is
                                // shown.
                                if ("4".equals(objectHttpResult.getData().getOrderStoreStatus())) {
                                    tvPayway.setVisibility(View.GONE);
                                } else {
                                    tvPayway.setVisibility(View.VISIBLE);
                                }
                                // The pay way name is appended only when it is present and the
                                // order is not status "1"; otherwise just the label shows.
                                if (!AbStringUtils.isNull(objectHttpResult.getData().getPayWay()) && !"1".equals(objectHttpResult.getData().getOrderStoreStatus())) {
                                    tvPayway.setText("支付方式：" + objectHttpResult.getData().getPayWay());
                                } else {
                                    tvPayway.setText("支付方式：");
                                }
                                tvorderTotal.setText(AbStringUtils.nullOrString(objectHttpResult.getData().getCurrency()) + " " + objectHttpResult.getData().getOrderTotal());

                                // payType 0 hides the deposit row and 1 shows the deposit word and
                                // the deposit cost formatted to two decimals; any other value
                                // leaves the row as it was.
                                if (objectHttpResult.getData().getPayType() == 0) {
                                    llEarnest.setVisibility(View.GONE);
                                } else if (objectHttpResult.getData().getPayType() == 1) {
                                    llEarnest.setVisibility(View.VISIBLE);
                                    mtvEarnest.setText(AbStringUtils.nullOrString(objectHttpResult.getData().getCurrentDepositWord()));
                                    tvEarnestAmount.setText(AbStringUtils.nullOrString(objectHttpResult.getData().getCurrency()) + " " + AbNumberUtils.formatMoney(AbStringUtils.nullOrString(objectHttpResult.getData().getDepositCost()), 2));
                                }

                                // The first product's orderType decides the shipping row, and an
                                // empty shipping cost shows as "currency 0".
                                if (objectHttpResult.getData().getProductList().get(0).getOrderType() == 1) {
                                    tllPeiSong.setVisibility(View.VISIBLE);
                                    if (!OrderDetailActivity.this.isEmpty(objectHttpResult.getData().getShippingCost())) {
                                        tvPostage.setText(AbStringUtils.nullOrString(objectHttpResult.getData().getCurrency()) + " " + objectHttpResult.getData().getShippingCost());
                                    } else {
                                        tvPostage.setText(AbStringUtils.nullOrString(objectHttpResult.getData().getCurrency()) + " " + "0");
                                    }
                                } else {
                                    tllPeiSong.setVisibility(View.GONE);
                                }
                                // Text and visibility set here are overridden by the status "4"
                                // check below, which alone decides whether the close time shows.
                                if (AbStringUtils.isNull(objectHttpResult.getData().getUpdatedAt())) {
                                    tvColseTime.setVisibility(View.GONE);
                                } else {
                                    tvColseTime.setText("关闭时间：" + objectHttpResult.getData().getUpdatedAt());
                                    tvColseTime.setVisibility(View.VISIBLE);
                                }

                                if (AbStringUtils.isNull(objectHttpResult.getData().getCityName())) {
                                    tvOrderCity.setVisibility(View.GONE);
                                }else {
                                    tvOrderCity.setVisibility(View.VISIBLE);
                                    tvOrderCity.setText("下单城市：" + objectHttpResult.getData().getCityName());
                                }
                                if ("4".equals(objectHttpResult.getData().getOrderStoreStatus())) {
                                    tvColseTime.setVisibility(View.VISIBLE);
                                } else {
                                    tvColseTime.setVisibility(View.GONE);
                                }

                                // Only unpaid orders (status "1") get a countdown, and the
                                // deadline is order time plus 1800 seconds.
                                if ("1".equals(objectHttpResult.getData().getOrderStoreStatus())) {
                                    tvDaoji.setVisibility(View.VISIBLE);
                                    // dateToStamp returns milliseconds as text, so dividing by
                                    // 1000 gives seconds to compare with the reply's service time.
                                    Long orderTime = ParseUtil.parseLong(dateToStamp(objectHttpResult.getData().getOrderTime())) / 1000;
                                    Long serviceTime = objectHttpResult.getServiceTime();
                                    // Example: order time 10,000 s and service time 10,600 s gives
                                    // 11,800 > 10,600, so timeDif becomes 1,200 and the first tick
                                    // shows 19 minutes 59 seconds.
                                    if (orderTime + 1800 > serviceTime) {

                                        tvDaoji.setVisibility(View.VISIBLE);
                                        timeDif = Math.abs((orderTime + 1800) - serviceTime);
                                        // runnable is set to null when a countdown ends, so the
                                        // reload that follows does not start a second one.
                                        if (runnable != null) {
                                            runnable.run();
                                        }


                                    } else {
                                        tvDaoji.setVisibility(View.GONE);
                                    }
                                } else {
                                    tvDaoji.setVisibility(View.GONE);
                                }
                                // Label before the paid amount, from getStatus: statuses "1" and
                                // "4" give one word, "2" and "3" another, and anything else an
                                // empty string.
                                tvOrderP.setText(getStatus(objectHttpResult.getData().getOrderStoreStatus()));

                                // The discount line is hidden when the total is null, empty or
                                // parses to zero; otherwise it shows with the currency.
                                if (AbStringUtils.isNullOrEmpty(objectHttpResult.getData().getPrivilegeTotal())) {
                                    tvYouHuiTotal.setVisibility(View.GONE);
                                } else {
                                    if (Float.parseFloat(objectHttpResult.getData().getPrivilegeTotal()) == 0) {
                                        tvYouHuiTotal.setVisibility(View.GONE);
                                    } else {
                                        tvYouHuiTotal.setVisibility(View.VISIBLE);
                                        tvYouHuiTotal.setText("已优惠：" + AbStringUtils.nullOrString(objectHttpResult.getData().getCurrency()) + " " + objectHttpResult.getData().getPrivilegeTotal());
                                    }
                                }

                                tvRmbSign.setText(AbStringUtils.nullOrString(objectHttpResult.getData().getCurrency()));
                                tvShiFu.setText(objectHttpResult.getData().getUserCost() + " ");
                                ivOrderStatusIcon.setImageResource(getMainOrderStatusIcon(objectHttpResult.getData().getOrderStoreStatus()));
                                tvOrderStatus.setText(getMainOrderStatus(objectHttpResult.getData().getOrderStoreStatus()));
                                List<OrderProduct> productList = objectHttpResult.getData().getProductList();
                                // Clearing old rows first keeps a reload from adding a second copy
                                // of each product.
                                llOrder.removeAllViews();
                                if (productList != null) {
                                    for (int i = 0; i < productList.size(); i++) {
                                        // Inflated with no parent; the row is attached only by the
                                        // addView at the end of the loop.
                                        View inflate = inflater.inflate(R.layout.order_detail_item_layout, null);
                                        RelativeLayout llGoods = (RelativeLayout) AbViewUtils.findView(inflate, R.id.llGoods);
                                        TextView tvProductName = (TextView) AbViewUtils.findView(inflate, R.id.tvProductName);
                                        TextView tvOrderProductStatus = (TextView) AbViewUtils.findView(inflate, R.id.tvOrderProductStatus);
                                        TextView tvProductDesc = (TextView) AbViewUtils.findView(inflate, R.id.tvProductDesc);
                                        TextView tvProductNum = (TextView) AbViewUtils.findView(inflate, R.id.tvProductNum);
                                        TextView tvMoney = (TextView) AbViewUtils.findView(inflate, R.id.tv_money);
                                        SimpleDraweeView sdvOrderImg = (SimpleDraweeView) AbViewUtils.findView(inflate, R.id.sdv_order_img);
                                        String url;
                                        url = productList.get(i).getProductLogo();
                                        FrescoLoaderUtils.getInstance()
                                                .getFrescoBuilder(sdvOrderImg)
                                                .setCornerRadii(4)
                                                .setUrl(AbStringUtils.nullOrString(url), ImgCropRuleEnum.RULE_500)
                                                .builder();
                                        tvProductName.setText(productList.get(i).getProductName());
                                        tvProductDesc.setText(productList.get(i).getProductSkuDesc());
                                        // The unit text is set even when null, and then set again
                                        // only when non-null.
                                        tvMoney.setText(productList.get(i).getOrderProductUnit());
                                        if(productList.get(i).getOrderProductUnit() != null) {
                                            tvMoney.setText(productList.get(i).getOrderProductUnit());
                                        }
                                        tvProductNum.setText("x" + productList.get(i).getOrderProductQty());
                                        //售后
                                        tvOrderProductStatus.setText(getSaleStatus(productList.get(i)));
                                        String status1 = tvOrderProductStatus.getText().toString().trim();

                                        String isAppraise = productList.get(i).getOrderProductAppraiseStatus() + "";
                                        String toAppraise = productList.get(i).getOrderProductToAppraise() + "";
                                        String afterStatus = productList.get(i).getOrderProductAfterStatus() + "";
                                        String afterStatusCanHide = productList.get(i).getOrderProductAfterCancelHide();
                                        // tvLeft, tvRight and mTvMiddle are activity fields, not
                                        // views of the inflated row, so each pass sets them again
                                        // and the last product's values and listeners are the ones
                                        // that remain.
                                        setOrderButton(status1, tvLeft, tvRight, isAppraise, afterStatus, toAppraise ,afterStatusCanHide);
                                        // The listener reads the button text at this moment, after
                                        // setOrderButton, so the label decides which action a
                                        // click runs.
                                        tvLeft.setOnClickListener(new MyListener(tvLeft.getText().toString().trim(), productList.get(i).getOrderProductId() + "", productList.get(i)));

                                        if (productList.get(i).getShowProductShipping() == 1) {
                                            mTvMiddle.setVisibility(View.VISIBLE);
                                            mTvMiddle.setText(mContext.getResources().getString(R.string.order_see_express));
                                            mTvMiddle.setBackground(BgShoppingCartView.getCancelOrderBg(mContext, 15));
                                            mTvMiddle.setTextColor(mContext.getResources().getColor(R.color.service_cl_666666));
                                            // Copied into a final local so the click handler keeps
                                            // this product's id; ids of zero or less open no
                                            // tracking dialog.
                                            final long orderProductId = productList.get(i).getOrderProductId();
                                            AbViewUtils.setOnclickLis(mTvMiddle, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v ) {
                                                    if (orderProductId > 0) {
                                                        new TrackInfoDialog(mContext, orderProductId).show();
                                                    }
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                }
                                            });

                                        } else {
                                            mTvMiddle.setVisibility(View.GONE);
                                        }

                                        tvRight.setOnClickListener(new MyListener(tvRight.getText().toString().trim(), productList.get(i).getOrderProductId() + "", productList.get(i)));
                                        // Row and image both open the product detail, but only
                                        // when getSkipProductDetail is 1.
                                        llGoods.setOnClickListener(new JumpGoodDetail(productList.get(i).getProductId(),productList.get(i).getSkipProductDetail()));
                                        sdvOrderImg.setOnClickListener(new JumpGoodDetail(productList.get(i).getProductId(),productList.get(i).getSkipProductDetail()));
                                        // Line counts are known only after layout, so the status
                                        // label's position is chosen inside a global layout
                                        // callback.
                                        llGoods.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                            @Override
                                            public void onGlobalLayout() {
                                                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) tvOrderProductStatus.getLayoutParams(); //取控件当前的布局参数
                                                // If either the description or the name fits on one
                                                // line, the status aligns with the image's bottom;
                                                // when both wrap, it sits below the description so
                                                // the text does not overlap.
                                                if (tvProductDesc.getLineCount() == 1 || tvProductName.getLineCount() == 1) {
                                                    linearParams.removeRule(RelativeLayout.BELOW);
                                                    linearParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.sdv_order_img);
                                                } else {
                                                    linearParams.removeRule(RelativeLayout.ALIGN_BOTTOM);
                                                    linearParams.addRule(RelativeLayout.BELOW, R.id.tvProductDesc);
                                                }

                                                tvOrderProductStatus.setLayoutParams(linearParams); //使设置好的布局参数应用到控件上
                                                tvProductName.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                            }
                                        });
                                        llOrder.addView(inflate);
                                    }
                                }

                                // Backgrounds are reapplied after each load, with radius 15 for
                                // both the cancel and pay buttons.
                                tv_cancel_order.setBackground(BgShoppingCartView.getCancelOrderBg(mContext, 15));
                                tv_pay_now.setBackground(BgShoppingCartView.getPayNowOrderBg(mContext, 15));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void commonCall(Throwable commonCall) {
                        super.commonCall(commonCall);
                    }
                });

    }
    /**
     * One countdown tick: it lowers timeDif, schedules itself again in 1000 ms, then either
     * updates the text or, at 0 or 1 seconds left, stops and reloads the order.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            timeDif--;
            // The next tick is posted before the end check, which is why the finish branch must
            // remove callbacks for this runnable.
            handler.postDelayed(this, 1000);
            // timeDif holds seconds and formatDuring takes milliseconds, hence the factor of 1000.
            String formatDuring = formatDuring(timeDif * 1000);
            String[] split = formatDuring.split("-");
            String a = "";
            String b = "";
            String c = "";
            String d = "";
            // formatDuring always returns four dash-separated parts, so all four fields get
            // filled; the empty defaults only matter if that format changes.
            if (split.length == 4) {
                a = split[0];
                b = split[1];
                c = split[2];
                d = split[3];
            }

            if (timeDif == 0 || timeDif == 1) {
                // 倒计时结束，停止计时并刷新订单
                handler.removeCallbacks(this);
                // Clearing the field stops getList from restarting the timer, since onNext only
                // runs a non-null runnable.
                runnable = null;
                getList();
            } else {
                // Only the minute and second parts are shown; days and hours are not part of the
                // text.
                tvDaoji.setText("剩余" + c + "分钟" + d + "秒自动关闭");
            }
        }
    };


    /**
     * Splits a millisecond count into days, hours, minutes and seconds, each zero-padded to two
     * digits and joined by dashes. Example: 3,723,000 ms gives 0 days, 1 hour, 2 minutes, 3
     * seconds, so "00-01-02-03". Zero or negative input gives "00-00-00-00".
     */
    public String formatDuring(long mss) {
        if (mss == 0 || mss < 0) {
            return "00-00-00-00";
        } else {
            long days = mss / (1000 * 60 * 60 * 24);
            String day = "";
            if (days == 0) {
                day = "00";
            } else if (days < 10 && days > 0) {
                day = "0" + days;
            } else {
                // Ten or more days are printed as they are, so the day part can be longer than two
                // digits, such as "12".
                day = days + "";
            }
            // Each unit takes the remainder of the next larger unit first, so hours stay within 0
            // to 23, and minutes and seconds within 0 to 59.
            long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            String hour = "";
            if (hours == 0) {
                hour = "00";
            } else if (hours < 10 && hours > 0) {
                hour = "0" + hours;
            } else {
                hour = hours + "";
            }
            long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
            String minute = "";
            if (minutes == 0) {
                minute = "00";
            } else if (minutes < 10 && minutes > 0) {
                minute = "0" + minutes;
            } else {
                minute = minutes + "";
            }
            long seconds = (mss % (1000 * 60)) / 1000;
            String second = "";
            if (seconds == 0) {
                second = "00";
            } else if (seconds < 10 && seconds > 0) {
                second = "0" + seconds;
            } else {
                second = seconds + "";
            }
            return day + "-" + hour + "-" + minute + "-" + second;
        }
    }
    /**
     * Label text for the paid-amount line, keyed by order store status; unknown codes give an
     * empty string.
     */
    public String getStatus(String status) {
        if ("1".equals(status)) {
            return "待付款";
        } else if ("2".equals(status)) {
            return "实付款";
        } else if ("3".equals(status)) {
            return "实付款";
        } else if ("4".equals(status)) {
            return "待付款";
        } else {
            return "";
        }
    }

    /**
     * Header text for each order store status, shown in tvOrderStatus; unknown codes give an empty
     * string.
     */
    public String getMainOrderStatus(String status) {
        if ("1".equals(status)) {
            return "订单已提交，等待买家付款";
        } else if ("2".equals(status)) {
            return "订单已支付，等待买家查收";
        } else if ("3".equals(status)) {
            return "订单已完成";
        } else if ("4".equals(status)) {
            return "订单已关闭";
        } else {
            return "";
        }
    }

    /**
     * Header icon per status; unknown codes fall back to the same icon as status "1".
     */
    public int getMainOrderStatusIcon(String status) {
        if ("1".equals(status)) {
            return R.drawable.order_fahuo_icon;
        } else if ("2".equals(status)) {
            return R.drawable.order_shouhuo_icon;
        } else if ("3".equals(status)) {
            return R.drawable.order_done_icon;
        } else if ("4".equals(status)) {
            return R.drawable.order_close_icon;
        } else {
            return R.drawable.order_fahuo_icon;
        }
    }

    /**
     * Builds a product's status text from its own order status and order type; any after-sales
     * status of 1, 2 or 3 replaces it. Example: order status 4 with after-sales 2 gives "售后处理中",
     * not "交易成功".
     */
    private String getSaleStatus(OrderProduct mAfterSalesInfo) {
        String status = "";
        int orderStatus = mAfterSalesInfo.getOrderProductStatus();
        int afterSalesStatus = mAfterSalesInfo.getOrderProductAfterStatus();
        if (orderStatus == 1) {
            status = "待支付";
        } else if (orderStatus == 2) {
            status = "待发货";
        } else if (orderStatus == 3) {
            // With order status 3, types 1, 4 and 6 read "待收货" and types 2, 3 and 5 read "待核销";
            // any other type leaves the text empty.
            if (mAfterSalesInfo.getOrderType() == 1 || mAfterSalesInfo.getOrderType() == 4 || mAfterSalesInfo.getOrderType() == 6) {
                status = "待收货";
            } else if (mAfterSalesInfo.getOrderType() == 2 || mAfterSalesInfo.getOrderType() == 3 || mAfterSalesInfo.getOrderType() == 5) {
                status = "待核销";
            }
        } else if (orderStatus == 4) {
            status = "交易成功";
        } else if (orderStatus == 5) {
            status = "订单关闭";
        }

        //如果售后已经处理了，按照售后
        if (afterSalesStatus == 1 || afterSalesStatus == 2) {
            status = "售后处理中";
        } else if (afterSalesStatus == 3) {
            status = "售后完成";

        }
        return status;
    }

    /**
     * Handles the four views registered in initViews, and tracks every click once at the end
     * whichever branch ran.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel_order) {
            CancelOrderReasonsDialog cancelOrderReasonsDialog = new CancelOrderReasonsDialog(mContext);
            cancelOrderReasonsDialog.setOrderListPresenter(mOrderListPresenter);
            // The cancel dialog gets the presenter, so a confirmed cancel comes back through
            // setCancelOrderResult and reloads the page.
            cancelOrderReasonsDialog.setOrderStoreId(Long.parseLong(orderId));
            cancelOrderReasonsDialog.show();

        } else if (v.getId() == R.id.tv_pay_now) {
            // Fills the pay-way dialog from the last loaded order: cost, store id, payment id,
            // serial number, order store id (0 when orderId is empty) and the type from
            // getOrderType.
            ChoosePayWayDialog choosePayWayDialog = new ChoosePayWayDialog(mContext, AbStringUtils.nullOrString(userCost), orderInfo.getStoreId());
            choosePayWayDialog.setPayOrderId(Long.parseLong(orderPaymentStoreId));
            choosePayWayDialog.setOrderNo(orderInfo.getSerialNumber());
            choosePayWayDialog.setOrderStoreId(Long.parseLong(AbStringUtils.isNull(orderId) ? "0" : orderId));
            choosePayWayDialog.setOrderType(getOrderType(orderInfo));
        } else if (v.getId() == R.id.llPhone) {
            // ACTION_DIAL opens the dialer with the store number filled in, so no call starts
            // without the user.
            Intent dialIntent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+storePhone));
            dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(dialIntent);
        } else if (v.getId() == R.id.ll_store) {
            // Industry 1080 routes to the dress store detail page; every other industry goes to
            // the hotel detail page.
            if (mIndustryId == 1080) {
                JHRoute.start("/hbh_mall/store/DressStoreDetailsActivity", "store_id", storeId);
            } else {
                JHRoute.start("/hbh_mall/store/HotelDetailActivity", "store_id", storeId);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    // 根据商品状态设置左右两个操作按钮
    public void setOrderButton(String status, TextView left, TextView right, String isAppraise, String afterStatus, String toAppraise, String afterStatusCanHide) {

        // Both buttons start hidden, so any status that is not handled below leaves them hidden.
        left.setVisibility(View.GONE);
        right.setVisibility(View.GONE);
        // status is the displayed product status text from getSaleStatus, so after-sales texts
        // such as "售后处理中" reach the default branch and setAfterStatus.
        switch (status) {
            case "交易成功":
                // With isAppraise "0" the left button offers after-sales; otherwise the
                // after-sales state picks the buttons, and "去评价" can still replace the right one.
                if ("0".equals(isAppraise)) {
                    left.setVisibility(View.VISIBLE);
                    left.setText("申请售后");
                    left.setBackground(BgShoppingCartView.getCancelOrderBg(mContext, 15));
                    left.setTextColor(this.mContext.getResources().getColor(R.color.service_cl_666666));
                } else {
                    setAfterStatus(afterStatus, left, right, afterStatusCanHide);
                }
                if ("1".equals(toAppraise)) {
                    right.setVisibility(View.VISIBLE);
                    right.setText("去评价");
                    right.setBackground(BgShoppingCartView.getPayNowOrderBg(mContext, 15));
                    right.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
                }

                break;
            case "待收货":
                left.setVisibility(View.VISIBLE);
                left.setText("申请售后");
                right.setVisibility(View.VISIBLE);
                right.setText("确认收货");
                left.setBackground(BgShoppingCartView.getCancelOrderBg(mContext, 15));
                left.setTextColor(this.mContext.getResources().getColor(R.color.service_cl_666666));
                right.setBackground(BgShoppingCartView.getPayNowOrderBg(mContext, 15));
                right.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
                break;

            case "待核销":
                left.setVisibility(View.VISIBLE);
                right.setText("去使用");
                right.setVisibility(View.VISIBLE);
                left.setText("申请售后");
                left.setBackground(BgShoppingCartView.getCancelOrderBg(mContext, 15));
                left.setTextColor(this.mContext.getResources().getColor(R.color.service_cl_666666));
                right.setBackground(BgShoppingCartView.getPayNowOrderBg(mContext, 15));
                right.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
                break;
            case "待支付":
                // Only visibility changes here, so the right button keeps whatever text and
                // listener an earlier product gave it.
                left.setVisibility(View.GONE);
                right.setVisibility(View.VISIBLE);
                break;
            case "订单关闭":
                left.setVisibility(View.GONE);
                right.setVisibility(View.GONE);
                break;
            default:
                setAfterStatus(afterStatus, left, right, afterStatusCanHide);
                break;
        }

    }

    /**
     * Picks buttons from the after-sales state code. Example: "1" falls through to "2", giving
     * left "售后信息" and right "取消售后", and the right one is hidden when afterStatusCanHide is "1".
     * Codes other than 0 to 4 change nothing.
     */
    public void setAfterStatus(String status, TextView left, TextView right, String afterStatusCanHide) {
        switch (status) {
            // Codes "0" and "4" both show only the right button, labelled "申请售后".
            case "0":
                //申请售后
                right.setVisibility(View.VISIBLE);
                right.setText("申请售后");
                right.setBackground(BgShoppingCartView.getCancelOrderBg(mContext, 15));
                right.setTextColor(this.mContext.getResources().getColor(R.color.service_cl_666666));
                break;
            case "1":

            case "2":
                left.setVisibility(View.VISIBLE);
                left.setText("售后信息");
                //售后信息 取消申请
                right.setVisibility(View.VISIBLE);
                right.setText("取消售后");
                left.setBackground(BgShoppingCartView.getCancelOrderBg(mContext, 15));
                left.setTextColor(this.mContext.getResources().getColor(R.color.service_cl_666666));
                right.setBackground(BgShoppingCartView.getCancelOrderBg(mContext, 15));
                right.setTextColor(this.mContext.getResources().getColor(R.color.service_cl_666666));
                if ("1".equals(afterStatusCanHide)){
                    right.setVisibility(View.GONE);
                }
                break;
            // A finished after-sales case shows only the right button, labelled "售后信息".
            case "3":
                //售后信息
                left.setVisibility(View.GONE);
                right.setText("售后信息");
                right.setVisibility(View.VISIBLE);
                right.setBackground(BgShoppingCartView.getCancelOrderBg(mContext, 15));
                right.setTextColor(this.mContext.getResources().getColor(R.color.service_cl_666666));
                break;
            case "4":
                //申请售后
                right.setVisibility(View.VISIBLE);
                right.setText("申请售后");
                right.setBackground(BgShoppingCartView.getCancelOrderBg(mContext, 15));
                right.setTextColor(this.mContext.getResources().getColor(R.color.service_cl_666666));
                break;
        }
    }

    /**
     * The presenter calls from this interface are left empty here; the real actions go through
     * mOrderListPresenter.
     */
    @Override
    public void cancelOrder(long mOrderId
            , String whyCancel
            , boolean bTotal) {
    }

    @Override
    public void sureGet(long mOrderId, boolean bTotal) {

    }


    @Override
    public void cancelSaleAfter(long mOrderAfterId
            , final boolean bTotal) {
    }

    @Override
    public void hideOrder(String storeOrderId, int hideOri, boolean fromHead) {

    }

    @Override
    public void onHideOrderSucceed(HttpResult<Object> result, int hideOri) {

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void dismissDialog()
    {

    }

    @Override
    public void getOrderList(int type, String keyWord, boolean isRefresh)
    {

    }

    /**
     * Reached after a cancel confirmed in CancelOrderReasonsDialog: reloads this page and posts
     * cmd 602 on the default EventBus so other subscribers can refresh.
     */
    @Override
    public void setCancelOrderResult(HttpResult<Object> result) {
        getList();
        BaseResponse style = new BaseResponse();
        style.setCmd(602);
        EventBus.getDefault().post(style);

    }

    @Override
    public void setSureGetResult(HttpResult<Object> result) {
        getList();
        BaseResponse style = new BaseResponse();
        style.setCmd(602);
        EventBus.getDefault().post(style);

    }


    @Override
    public void setCancelSaleAfter(HttpResult<Boolean> result) {
        // The result's data is unboxed straight to boolean, and the page reloads and posts cmd 602
        // only when it is true.
        boolean b = result.getData();
        if (b) {
            getList();
            BaseResponse style = new BaseResponse();
            style.setCmd(602);
            EventBus.getDefault().post(style);

        }
    }

    @Override
    public void setDataSuccess(int type, OrderListResult result) {

    }

    @Override
    public void setDataCommonCall(int type, Throwable throwable) {

    }

    @Override
    public void setDataError(int type, Throwable throwable) {

    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback, including a countdown tick that would
        // otherwise keep posting itself.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 from request 1, the after-sales screen started by MyListener,
        // triggers a reload and the cmd 602 event.
        if (resultCode == 2) {
            switch (requestCode) {
                case 1:
                    getList();
                    BaseResponse style = new BaseResponse();
                    style.setCmd(602);
                    EventBus.getDefault().post(style);
                    break;
            }
        }
    }



    /**
     * Parses "yyyy/MM/dd HH:mm:ss" in the device's default time zone and returns epoch
     * milliseconds as text. Example: a time one second after another gives a value 1000 larger.
     */
    public String dateToStamp(String s) throws ParseException {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse(s);
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        long ts = date.getTime();
        res = String.valueOf(ts);
        return res;
    }
    /**
     * Click handler for the product buttons that chooses its action from the label captured when
     * it was built, not from the current text of the button.
     */
    class MyListener implements View.OnClickListener {

        private String productId;
        private String tip;
        private OrderProduct mOrderProduct;

        public MyListener(String tip, String productId, OrderProduct orderProduct) {
            this.productId = productId;
            this.tip = tip;
            this.mOrderProduct = orderProduct;
        }

        @Override
        public void onClick(View v) {
            switch (tip) {
                case "申请售后":
                    Intent applyServiceIntent = new Intent(mContext, ApplyServiceActivity.class);
                    applyServiceIntent.putExtra("product", mOrderProduct);
                    // Request code 1 is what onActivityResult checks before it reloads.
                    startActivityForResult(applyServiceIntent, 1);
                    break;
                case "确认收货":
                    ConfirmationDialog confirmationDialog = new ConfirmationDialog(mContext);
                    confirmationDialog.setTitle(mContext.getResources().getString(R.string.order_tips));
                    confirmationDialog.setContent(mContext.getString(R.string.order_confirm_receipt_content));
                    confirmationDialog.setLeftButton(mContext.getString(R.string.order_cancel), null);
                    confirmationDialog.setRightButton(mContext.getString(R.string.order_sure), () -> {
                        // The order is parsed from orderId, and the presenter's reply reaches
                        // setSureGetResult.
                        mOrderListPresenter.sureGet(Long.parseLong(orderId), true);
                    });
                    confirmationDialog.show();
                    break;
                case "取消售后":
                    ConfirmationDialog cancelAfterSale = new ConfirmationDialog(mContext);
                    cancelAfterSale.setTitle(mContext.getResources().getString(R.string.order_tips));
                    cancelAfterSale.setContent(mContext.getString(R.string.order_cancel_after_sale_content));
                    cancelAfterSale.setLeftButton(mContext.getString(R.string.order_cancel), null);
                    cancelAfterSale.setRightButton(mContext.getString(R.string.order_sure), () -> {
                        // Cancels by the product's after-sales id; setCancelSaleAfter reloads only
                        // if the server returns true.
                        mOrderListPresenter.cancelSaleAfter(mOrderProduct.getOrderProductAfterId(), true);
                    });

                    cancelAfterSale.show();
                    break;
                case "售后信息":
                    Intent intent = new Intent(mContext, ServiceInfoActivity.class);
                    intent.putExtra("orderProductId", productId);
                    startActivity(intent);
                    break;
                case "去使用":
                    // Opens the voucher detail with this product's coupon id as
                    // KEY_USER_VOUCHER_ID.
                    JHRoute.start("/hbh_app/mine/CardPackageDetailActivity", "KEY_USER_VOUCHER_ID", mOrderProduct.getOrderProductCouponId());
                    break;
                case "去评价":
                    CiwHelper.startActivity(OrderDetailActivity.this,mOrderProduct.getCiwDpLink());
                    break;
                default:
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }
    }
    /**
     * Opens a product's detail page when jumpable is 1; any other value only records the click.
     */
    class JumpGoodDetail implements View.OnClickListener {
        private long productId;
        private int jumpable;

        public JumpGoodDetail(long productId, int jumpable) {
            this.productId = productId;
            this.jumpable = jumpable;
        }

        @Override
        public void onClick(View v) {
            if(jumpable == 1) {
                CiwHelper.startProductDetails(productId);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }


    /**
     * Takes the first product whose order type is 1, 2 or 5 and returns that type. Otherwise,
     * including for an empty list, it returns 3. Example: types [4, 2, 1] return 2.
     */
    private int getOrderType(OrderDetailResult orderListResult) {
        int type = 3;
        if (AbPreconditions.checkNotEmptyList(orderListResult.getProductList()))
            for(int i = 0; i < orderListResult.getProductList().size() ; i++){
                if (orderListResult.getProductList().get(i).getOrderType() == 1){
                    type = 1;
                    break;
                }else if (orderListResult.getProductList().get(i).getOrderType() == 2){
                    type = 2;
                    break;
                }else if (orderListResult.getProductList().get(i).getOrderType() == 5){
                    type = 5;
                    break;
                }
            }
        return type;
    }


    /**
     * Puts mStarString in front of content and sets only that prefix to an absolute size of 32
     * pixels. Example: "*" and "Name" give "*Name" with a 32 px star.
     */
    public SpannableStringBuilder addSizeTextOnStar(Context context, String content, String mStarString){
        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append(mStarString).append(content);

        AbsoluteSizeSpan span = new AbsoluteSizeSpan(32);

        builder.setSpan(span, 0, mStarString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;

    }
}
