/*
 * Drives the order-confirmation screen for one store. initData reads goods, coupon context, cart
 * ids and a deposit id from the launching intent, builds one PostOrderVo and sends it to the
 * presenter's getPreOrder, and setData renders the OrderVo that comes back. For
 * TYPE_FULL_PAYMENT_ORDER the default address is fetched first and the request is built only in
 * setDefaultAddressResult; other types build it at once and use the current user as contact. Every
 * later change edits mPostOrderVo in place, copies adapter quantities in through changeProductNum
 * and asks for a new preview: the balance or allowance switch, the delivery/pickup tab, the
 * deposit or full-payment radio, a quantity edit, or an address or coupon returned from another
 * screen. The pay button validates, calls checkOrderPost, and a positive checkOrderResult
 * configures ChoosePayWayDialog; integer amounts from the server are divided by 100.0 before
 * display.
 */
package com.solletia.order.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.view.RxView;
import com.solletia.component.http.AppSubscriber;
import com.solletia.component.http.HttpResult;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbNumberUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.tabview.LinePagerIndicator;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.order.R;
import com.solletia.order.R2;
import com.solletia.order.analysis.OrderBusinessMapBuilder;
import com.solletia.order.constant.ResponseCode;
import com.solletia.order.presenter.ConfirmOrderPresenter;
import com.solletia.order.presenter.impl.ConfirmOrderPresenterImpl;
import com.solletia.order.ui.adapter.ConfirmOrderGoodsAdapter;
import com.solletia.order.ui.dialog.ChoosePayWayDialog;
import com.solletia.order.ui.view.ConfirmOrderView;
import com.solletia.order.vo.CouponVo;
import com.solletia.order.vo.OrderVo;
import com.solletia.order.vo.PostCouponVo;
import com.solletia.order.vo.PostOrderVo;
import com.solletia.order.vo.ShippingAddressWrap;
import com.solletia.order.vo.UserAddressVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import static com.solletia.component.utils.AbPreconditions.checkNotEmptyList;
import static com.solletia.component.utils.AbPreconditions.checkNotEmptyMap;
import static com.solletia.component.utils.AbStringUtils.nullOrString;

public class ConfirmOrderActivity extends JHBaseTitleActivity implements ConfirmOrderView {

    @BindView(R2.id.iv_address_arrow)
    ImageView mIvAddressArrow;
    @BindView(R2.id.tv_receiver)
    TextView mTvReceiver;
    @BindView(R2.id.tv_address_tel)
    TextView mTvAddressTel;
    @BindView(R2.id.tv_address)
    TextView mTvAddress;
    @BindView(R2.id.tv_address_default)
    TextView mTvAddressDefault;
    @BindView(R2.id.rl_address)
    RelativeLayout mRlAddress;
    @BindView(R2.id.rl_user_info)
    RelativeLayout mRlUserInfo;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.tv_tel)
    TextView mTvTel;
    @BindView(R2.id.rv_goods)
    RecyclerView mRvGoods;
    @BindView(R2.id.tv_shopping_allowance)
    TextView mTvShoppingAllowance;
    @BindView(R2.id.tv_usable_balance)
    TextView mTvUsableBalance;
    @BindView(R2.id.tv_coupon)
    TextView mTvCoupon;
    @BindView(R2.id.tv_label_money)
    TextView mTvLabelMoney;
    @BindView(R2.id.tv_label_coupon)
    TextView mTvLabelCoupon;
    @BindView(R2.id.tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R2.id.tv_total_goods_money)
    TextView mTvTotalGoodsMoney;
    @BindView(R2.id.tv_total_reduce)
    TextView mTvTotalReduce;
    @BindView(R2.id.tv_to_pay)
    TextView mTvToPay;
    @BindView(R2.id.tv_goods_num)
    TextView mTvGoodsNum;
    @BindView(R2.id.nsv_root)
    NestedScrollView mNsvRoot;
    @BindView(R2.id.rl_shipping_fee)
    RelativeLayout mRlShippingFee;
    @BindView(R2.id.tv_shipping_fee)
    TextView mTvShippingFee;
    @BindView(R2.id.rl_coupon)
    RelativeLayout mRlCoupon;
    @BindView(R2.id.rl_shopping_allowance)
    RelativeLayout mRlShoppingAllowance;
    @BindView(3922)
    MagicIndicator mIndicator;
    @BindView(R2.id.rl_address_info)
    RelativeLayout mRlAddressInfo;
    @BindView(R2.id.tb_usable_balance)
    ToggleButton mTbUsableBalance;
    @BindView(R2.id.tb_shopping_allowance)
    ToggleButton mTbShoppingAllowance;
    @BindView(R2.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R2.id.tip_tv)
    TextView mTipTv;

    /**
     * Values written to the couponType of selectedCoupon by showCoupon and read back in
     * onActivityResult to decide whether the picked coupon goes into the platform or the store
     * user-coupon id; showCoupon uses -1 when no coupon applies.
     */
    private static final int COUPON_PLATFORM = 0;
    private static final int COUPON_STORE = 1;

    @BindView(R2.id.rb_earnest)
    RadioButton mRbEarnest;
    @BindView(R2.id.rb_all_pay)
    RadioButton mRbAllPay;
    @BindView(R2.id.vg_pay)
    RadioGroup mVgPay;
    @BindView(R2.id.rl_earnest_amount)
    RelativeLayout mRlEarnestAmount;
    @BindView(R2.id.tv_earnest_amount)
    TextView mTvEarnestAmount;
    @BindView(R2.id.tv_earnest)
    TextView mTvEarnest;

    // 请求地址code
    private static final int REQUEST_ADDRESS_CODE = 501;
    // 请求优惠券code
    private static final int REQUEST_COUPON_CODE = 502;
    // 请求自取人信息code
    private static final int REQUEST_USER_INFO_CODE = 503;

    /**
     * Order kind from the "order_type" extra, one of the TYPE_* constants; a missing extra gives
     * 0, which every check treats like a non-full-payment order.
     */
    private int type;
    /**
     * SKU entries keyed by Long. initPostParams puts this same map object into the request's store
     * entry, so the deposit ids the payment radios stamp on its values are what the next preview
     * sends.
     */
    private HashMap<Long, PostOrderVo.SkuInfo> goodsMap;
    /**
     * Coupon-query context from the intent. Its store id becomes the request's store id, and its
     * product list receives current quantities before the coupon picker opens, so initPostParams
     * needs it to be present.
     */
    private PostCouponVo postCouponVo;
    private PostOrderVo mPostOrderVo;

    /**
     * Public so launchers can pass them as "order_type"; TYPE_FULL_PAYMENT_ORDER and
     * TYPE_EARNEST_ORDER are also reused as the two values of selectEarnest.
     */
    public static final int TYPE_FULL_PAYMENT_ORDER = 1;
    public static final int TYPE_EARNEST_ORDER = 2;
    public static final int TYPE_STAMPS_ORDER = 3;
    public static final int TYPE_COUPON_ORDER = 4;
    public static final int TYPE_EXHIBITION_ORDER = 5;
    /**
     * Kept in a field so onDestroy can dismiss it if it is still showing.
     */
    private ChoosePayWayDialog mChoosePayWayDialog;
    private ConfirmOrderGoodsAdapter mGoodsAdapter;
    /**
     * Zero or negative means no usable address; the pay handler then refuses delivery orders
     * unless the goods are pickup-only.
     */
    private long selectedAddressId;
    /**
     * Starts from the "store_id" extra for the report data and is replaced by the store id of each
     * rendered preview, which the store-name click and the pay analytics use.
     */
    private long storeId;
    /**
     * Last address chosen or loaded. It can be non-null with an address id of 0 or less, so code
     * checks both the reference and getAddress_id().
     */
    private UserAddressVo addressInfo;
    /**
     * Starts as an empty CouponVo so it can be handed to the coupon picker before any coupon is
     * resolved; showCoupon and the picker result overwrite its type and ids.
     */
    private CouponVo selectedCoupon;
    private ConfirmOrderPresenter mConfirmOrderPresenter;
    /**
     * Payment subtotal kept in the server's integer unit; only showChoosePayWayDialog divides it
     * by 100.0.
     */
    private double mRealPayment;
    /**
     * Positive when the screen was opened for a deposit product; initPostParams then stamps it on
     * every SKU and starts with both coupon ids at 0.
     */
    private long productDepositId;
    /**
     * Drives the delivery/pickup indicator's selection through handlePageSelected, since no
     * ViewPager is attached.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * The navigator is built on the first render that shows the indicator. onActivityResult sets
     * this back to true when a real address arrives while the indicator is hidden, so the next
     * such render builds it again.
     */
    private boolean mFirstInitIndicator = true;
    /**
     * Effective SKUs of the last rendered preview, reused by the stock callback and the analytics
     * helpers.
     */
    private List<OrderVo.OrderProductSaveDTO> effectSkus;
    /**
     * Raw "cart_ids" extra, copied into the request as carts.
     */
    private String cartIds;
    /**
     * Doubles as the indicator tab index: 0 is the first tab (delivery) and 1 the second (pickup),
     * matching the order of the titles array.
     */
    private int mOrderShippingType;


    /**
     * One-shot flags set just before setData unchecks a disabled switch. The switch's listener
     * consumes that programmatic change, clears the flag and sends no preview.
     */
    private boolean isNoBalance;
    private boolean isNoAllowance;
    /**
     * Recomputed on every render by isOnlyToGet; when true, the pay handler accepts a full-payment
     * order with no address.
     */
    private boolean mIsOnlyToGet = false;
    private String goodsMapStr;
    private String postCouponVoStr;
    /**
     * Either TYPE_EARNEST_ORDER or TYPE_FULL_PAYMENT_ORDER once a preview has rendered;
     * setDataError uses it to know which radio to restore.
     */
    private int selectEarnest = 0;
    /**
     * True only between a payment-radio change and the next callback: setDataSuccess clears it,
     * while setDataError uses it to undo the radio change.
     */
    private boolean isRbOperate = false;
    /**
     * First store DTO of the last render. It is null until a preview succeeds, and while null the
     * goods_apply analytics event is skipped.
     */
    private OrderVo.OrderStoreSaveDTO mOrderInfo;
    /**
     * Payment subtotal already divided by 100.0, used only for the analytics amount.
     */
    private double mPaymentSubtotal;
    private double mItemEarnestMoney;
    /**
     * Parses the "address_info" JSON returned by the address picker.
     */
    Gson mGson = new Gson();

    @Override
    public int layoutId() {
        return R.layout.order_activity_confirm_order;
    }

    /**
     * storeId (0 when the extra is absent) is wrapped in a ReportDataVo and serialized into the
     * inherited businessJson field before super.onCreate is called, so the value is already set
     * while the base class creates the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        storeId = getIntent().getLongExtra("store_id", 0);
        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setStoreId(storeId + "");
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle("确认订单");

        mGoodsAdapter = new ConfirmOrderGoodsAdapter(this);
        new RecyclerBuild(mRvGoods)
                .setLinearLayouNoScroll()
                .bindAdapter(mGoodsAdapter, false);

        // Allowance switch: writes useSubside into the only store entry, copies adapter quantities
        // and asks for a new preview. The mPostOrderVo check skips the request when the switch
        // changes before initPostParams has built it.
        mTbShoppingAllowance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Consumes the flag that setData raised for its own setChecked(false), so that
                // change sends no request.
                if (isNoAllowance) {
                    isNoAllowance = false;
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                    return;
                }
                if (mPostOrderVo != null) {
                    mPostOrderVo.getOrderStoreSaveVOs().get(0).setUseSubside(isChecked);
                    changeProductNum();
                    mConfirmOrderPresenter.getPreOrder(mPostOrderVo, true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        // Balance switch, following the same pattern for useCash. mPostOrderVo is dereferenced
        // without a check, so this path relies on the request already existing.
        mTbUsableBalance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same one-shot consumption as the allowance switch, driven by isNoBalance.
                if (isNoBalance) {
                    isNoBalance = false;
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                    return;
                }
                mPostOrderVo.getOrderStoreSaveVOs().get(0).setUseCash(isChecked);
                changeProductNum();
                mConfirmOrderPresenter.getPreOrder(mPostOrderVo, true);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        // All eight radius values are 20f, so every corner of the pay button gets the same
        // rounding.
        mTvToPay.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(this,
                new float[]{20f, 20f, 20f, 20f, 20f, 20f, 20f, 20f}));
        // Must come after mGoodsAdapter is created, because it also installs the quantity listener
        // on the adapter.
        onClick();
    }

    /**
     * Copies the adapter's edited quantities into the request. For each SkuInfo in store entry 0
     * whose skuId is a key of getSkuQtyMap(), skuQty is replaced; other SKUs stay unchanged, and
     * so does everything when the map is null or empty. For example, with {101→3} and SKUs 101 and
     * 102, only 101 becomes 3. Every preview trigger calls this first so edits made in the list
     * are not lost.
     */
    private void changeProductNum() {
        if (mGoodsAdapter != null) {
            HashMap<Long, Integer> skuQtyMap = mGoodsAdapter.getSkuQtyMap();
            if (skuQtyMap != null && skuQtyMap.size() > 0) {
                for (Long key : mPostOrderVo.getOrderStoreSaveVOs().get(0).getOrderProductSaveVOs().keySet()) {
                    PostOrderVo.SkuInfo value = mPostOrderVo.getOrderStoreSaveVOs().get(0).getOrderProductSaveVOs().get(key);
                    PostOrderVo.SkuInfo skuInfo = value;
                    // The match uses the SkuInfo's own skuId, not the outer map key.
                    if (skuQtyMap.containsKey(value.getSkuId())) {
                        skuInfo.setSkuQty(skuQtyMap.get(skuInfo.getSkuId()));
                    }
                }
            }
        }
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("order_type", 0);
        if (getIntent().hasExtra("goods_info")) {
            goodsMap = (HashMap) getIntent().getSerializableExtra("goods_info");
        }
        if (getIntent().hasExtra("post_coupon")) {
            postCouponVo = (PostCouponVo) getIntent().getSerializableExtra("post_coupon");
        }
        // The string extras are read after the Serializable ones, so when both forms are present
        // the JSON-parsed map and coupon object replace the earlier values.
        if (getIntent().hasExtra("goods_info_str")) {
            goodsMapStr = getIntent().getStringExtra("goods_info_str");
            // The TypeToken keeps the map keys as Long, matching the Serializable form.
            goodsMap = (HashMap) AbJsonParseUtils.jsonToBean(goodsMapStr, new TypeToken<HashMap<Long, PostOrderVo.SkuInfo>>() {
            }.getType());
        }
        if (getIntent().hasExtra("post_coupon_str")) {
            postCouponVoStr = getIntent().getStringExtra("post_coupon_str");
            postCouponVo = AbJsonParseUtils.jsonToBean(postCouponVoStr, PostCouponVo.class);
        }
        if (getIntent().hasExtra("cart_ids")) {
            cartIds = getIntent().getStringExtra("cart_ids");
        }
        // Only read when present; otherwise productDepositId stays 0 and the deposit path in
        // initPostParams is skipped.
        if (getIntent().hasExtra("deposit_id")) {
            productDepositId = getIntent().getLongExtra("deposit_id", 0);
        }

        selectedCoupon = new CouponVo();
        mConfirmOrderPresenter = new ConfirmOrderPresenterImpl(this, this);

        // Full-payment orders wait for the default address: the presenter answers in
        // setDefaultAddressResult, which builds the request and fetches the first preview.
        if (type == TYPE_FULL_PAYMENT_ORDER) {
            mConfirmOrderPresenter.getDefaultAddress(true);
        } else {
            // Other order types show the contact block with the current user's name and phone
            // instead of an address, and build the request right away.
            mRlAddress.setVisibility(View.GONE);
            mRlUserInfo.setVisibility(View.VISIBLE);
            // 写死用户名,用户手机号码
            mTvName.setText(nullOrString(UserInfoPreference.getInstance().getCurrentUserInfo().getUname()));
            mTvTel.setText(nullOrString(UserInfoPreference.getInstance().getCurrentUserInfo().getPhone()));
            initPostParams();
            mConfirmOrderPresenter.getPreOrder(mPostOrderVo, true);

            // This class only ever sets the adapter flag to true: here, for pickup, for a chosen
            // deposit, for a fixed pay type and when no address is selected.
            mGoodsAdapter.setEarnestOrGet(true);
        }
    }

    /**
     * Fills the header from a loaded address. For full-payment orders it stores data in
     * addressInfo and shows the placeholder view when data is null or its address id is 0 or less;
     * otherwise it shows the receiver, phone and joined address. Other types show the current
     * user's contact block.
     */
    private void initAddress(UserAddressVo data) {
        if (type == TYPE_FULL_PAYMENT_ORDER) {
            mRlAddress.setVisibility(View.VISIBLE);
            mRlUserInfo.setVisibility(View.GONE);
            addressInfo = data;
            if (addressInfo != null) {
                selectedAddressId = addressInfo.getAddress_id();
                // selectedAddressId is updated even when the id is 0 or less, so the pay handler
                // still sees no usable address.
                if (selectedAddressId <= 0) {
                    mTvAddressDefault.setVisibility(View.VISIBLE);
                } else {
                    mTvAddressDefault.setVisibility(View.GONE);
                    mTvReceiver.setText(nullOrString(addressInfo.getConsignee()));
                    mTvAddressTel.setText(nullOrString(addressInfo.getMobile()));
                    // The four parts are joined with no separator, each first passed through
                    // nullOrString.
                    mTvAddress.setText(nullOrString(addressInfo.getProvince())
                            + nullOrString(addressInfo.getCity())
                            + nullOrString(addressInfo.getDistrict())
                            + nullOrString(addressInfo.getAddress()));
                }
            } else {
                mTvAddressDefault.setVisibility(View.VISIBLE);
            }
        } else {
            mRlAddress.setVisibility(View.GONE);
            mRlUserInfo.setVisibility(View.VISIBLE);
            // 写死用户名,用户手机号码
            mTvName.setText(nullOrString(UserInfoPreference.getInstance().getCurrentUserInfo().getUname()));
            mTvTel.setText(nullOrString(UserInfoPreference.getInstance().getCurrentUserInfo().getPhone()));
        }
    }

    /**
     * Builds the two-tab delivery/pickup navigator, using each tab's index directly as the
     * shipping type. A click on a tab that is not current updates mOrderShippingType and the
     * request, then asks for a preview; setData moves the highlight through handlePageSelected
     * using the shipping type the server returns.
     */
    private void initDistributionIndicator() {
        final String[] titles = {"配送", "自提"};

        mIndicator.setBackground(
                SkinManagerHelper.getInstance().getCornerBg(mContext, 15, R.color.service_cl_FF3B50));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(titles[index]);
                clipPagerTitleView.setTextSize(AbDisplayUtil.dip2px(13));
                clipPagerTitleView.setTextColor(Color.WHITE);//设置字体颜色
                clipPagerTitleView.setClipColor(getResources().getColor(R.color.service_cl_FF3B50));//设置选中字体颜色
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 设置切换状态
                        if (mOrderShippingType != index) {
                            mOrderShippingType = index;

                            // Pickup only sets the adapter flag. Switching back to delivery copies
                            // the stored address fields into the request again, but not name or
                            // phone, which the pay handler fills before checkOrderPost.
                            if (mOrderShippingType == 1) {
                                mGoodsAdapter.setEarnestOrGet(true);
                            } else {
                                if (addressInfo != null) {
                                    mPostOrderVo.setInfoAddrProvince(nullOrString(addressInfo.getProvince()));
                                    mPostOrderVo.setInfoAddrCity(nullOrString(addressInfo.getCity()));
                                    mPostOrderVo.setInfoAddrDistrict(nullOrString(addressInfo.getDistrict()));
                                    mPostOrderVo.setInfoAddrPost(nullOrString(addressInfo.getZipcode()));
                                    mPostOrderVo.setInfoAddrSysAreaCode(addressInfo.getDistrict_id() + "");
                                    mPostOrderVo.setInfoAddrText(nullOrString(addressInfo.getAddress()));
                                }
                            }
                            // The shipping type is written after the branch so both tabs send it.
                            mPostOrderVo.setOrderShippingType(mOrderShippingType);

                            changeProductNum();
                            mConfirmOrderPresenter.getPreOrder(mPostOrderVo, true);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // A 36dp by 24dp pill with a 12dp radius, half its height, so both ends are fully
                // round; it is offset 3dp on each axis.
                linePagerIndicator.setLineHeight(AbDisplayUtil.dip2px(24));
                linePagerIndicator.setLineWidth(AbDisplayUtil.dip2px(36));
                linePagerIndicator.setRoundRadius(AbDisplayUtil.dip2px(12));
                linePagerIndicator.setYOffset(AbDisplayUtil.dip2px(3));
                linePagerIndicator.setXOffset(AbDisplayUtil.dip2px(3));
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setColors(Color.WHITE);

                return linePagerIndicator;
            }
        });

        mIndicator.setNavigator(commonNavigator);
        // Attaching lets mFragmentContainerHelper select tabs from setData without a ViewPager.
        mFragmentContainerHelper.attachMagicIndicator(mIndicator);
    }

    /**
     * Rebuilds mPostOrderVo from scratch, so any earlier edits to the request are lost. It is
     * called from initData for non-full-payment orders and from setDefaultAddressResult. When it
     * completes, the request holds one store entry whose product map is goodsMap itself, with
     * balance and allowance on and the preview flag set.
     */
    private void initPostParams() {
        mPostOrderVo = new PostOrderVo();
        mPostOrderVo.setTargetUid(UserInfoPreference.getInstance().getCurrentUserInfo().getUid());
        mPostOrderVo.setCarts(cartIds);
        if (type == TYPE_FULL_PAYMENT_ORDER) {
            // With no address loaded, the address and contact fields stay unset and the preview
            // proceeds without them.
            if (addressInfo != null) {
                mPostOrderVo.setInfoAddrProvince(nullOrString(addressInfo.getProvince()));
                mPostOrderVo.setInfoAddrCity(nullOrString(addressInfo.getCity()));
                mPostOrderVo.setInfoAddrDistrict(nullOrString(addressInfo.getDistrict()));
                mPostOrderVo.setInfoAddrPost(nullOrString(addressInfo.getZipcode()));
                mPostOrderVo.setInfoAddrSysAreaCode(addressInfo.getDistrict_id() + "");
                mPostOrderVo.setInfoAddrText(nullOrString(addressInfo.getAddress()));
                mPostOrderVo.setInfoName(nullOrString(addressInfo.getConsignee()));
                mPostOrderVo.setInfoTelephone(nullOrString(addressInfo.getMobile()));
            }
            mPostOrderVo.setOrderShippingType(mOrderShippingType);
        } else {
            // 写死用户名,用户手机号码
            mPostOrderVo.setInfoName(nullOrString(UserInfoPreference.getInstance().getCurrentUserInfo().getUname()));
            mPostOrderVo.setInfoTelephone(nullOrString(UserInfoPreference.getInstance().getCurrentUserInfo().getPhone()));
        }

        List<PostOrderVo.OrderStoreSaveVO> orderStoreSaveVOS = new ArrayList<>();
        PostOrderVo.OrderStoreSaveVO orderStoreSaveVO = new PostOrderVo.OrderStoreSaveVO();

        // Deposit path: every SkuInfo gets the deposit id and both coupon ids are 0. With a
        // deposit id but no goodsMap, the method returns before any store entry is added.
        if (productDepositId > 0) {
            if (goodsMap == null) return;
            for (Long key : goodsMap.keySet()) {
                goodsMap.get(key).setProductDepositId(productDepositId);
            }
            orderStoreSaveVO.setOrderProductSaveVOs(goodsMap);
            orderStoreSaveVO.setAutoUseCoupon(false);
            orderStoreSaveVO.setStoreUserCouponId(0);
            orderStoreSaveVO.setPlatformUserCouponId(0);
        } else {
            orderStoreSaveVO.setAutoUseCoupon(false);
            orderStoreSaveVO.setOrderProductSaveVOs(goodsMap);
        }

        // These start on; setData later checks or disables the switches from the wallet amounts
        // the server returns.
        orderStoreSaveVO.setUseCash(true);
        orderStoreSaveVO.setUseSubside(true);
        orderStoreSaveVO.setIndustryCateId(1);
        // Store id comes from postCouponVo, so one of the coupon extras must have been supplied.
        orderStoreSaveVO.setStoreId(postCouponVo.getStoreId());
        orderStoreSaveVOS.add(orderStoreSaveVO);
        mPostOrderVo.setOrderStoreSaveVOs(orderStoreSaveVOS);
        // Preview stays true on this object for its whole life in this class; checkOrderPost
        // receives the same object.
        mPostOrderVo.setPreview(true);
    }

    /**
     * Renders one preview, reading only the first store DTO. The step order matters because later
     * steps override earlier ones: a fixed pay type hides the radio group and shipping row again,
     * showCoupon runs after the payment radios are settled, and the server's subsidy and coupon
     * hide flags are applied last.
     */
    private void setData(OrderVo data) {
        // The content scroll view is made visible by the first rendered preview and stays visible
        // afterwards.
        if (mNsvRoot.getVisibility() == View.GONE) mNsvRoot.setVisibility(View.VISIBLE);
        if (!isEmpty(data.getOutOfServiceMsg())) {
            mTipTv.setVisibility(View.VISIBLE);
            mTipTv.setText(data.getOutOfServiceMsg());
        } else {
            mTipTv.setVisibility(View.GONE);
        }
        // setDataSuccess only calls this when getOrderStoreSaveDtos() passes checkNotEmptyList, so
        // index 0 is present.
        OrderVo.OrderStoreSaveDTO dto = data.getOrderStoreSaveDtos().get(0);
        mOrderInfo = dto;
        mTvStoreName.setText(nullOrString(dto.getStoreName()));
        storeId = dto.getStoreId();
        mTvStoreName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity").withString("store_id", storeId
                        + "").navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Reset before the list is rebound with replaceAll; the pay handler reads isHasOutRange()
        // to block delivery orders.
        mGoodsAdapter.setHasOutRange(false);
        mTvTotalGoodsMoney.setText(getTotalUnit(dto.getSkusShowPrice()));
        // The tabs appear only when the first effective SKU has shipping type 1 and a real address
        // is chosen. The arrow then moves 114dp in to make room, and the phone is placed 15dp
        // right of the receiver instead of at the parent's right edge.
        if (dto.getEffectSkus() != null && dto.getEffectSkus().get(0).getShippingType() == 1 && addressInfo != null && addressInfo.getAddress_id() > 0) {
            mIndicator.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) mIvAddressArrow.getLayoutParams();
            arrowParams.rightMargin = AbDisplayUtil.dip2px(114);
            mIvAddressArrow.setLayoutParams(arrowParams);

            RelativeLayout.LayoutParams telParams = (RelativeLayout.LayoutParams) mTvAddressTel.getLayoutParams();
            telParams.addRule(RelativeLayout.RIGHT_OF, R.id.tv_receiver);
            telParams.leftMargin = AbDisplayUtil.dip2px(15f);

            // A value of 0 removes the ALIGN_PARENT_RIGHT rule, which would otherwise conflict
            // with RIGHT_OF.
            telParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,0);
            mTvAddressTel.setLayoutParams(telParams);
            // The navigator is built only once per flag reset, so repeated previews keep the
            // existing tabs.
            if (mFirstInitIndicator) {
                initDistributionIndicator();
                mFirstInitIndicator = false;
            }
            // Adopting the server's shipping type keeps the tab highlight and the next click
            // comparison in step with the request.
            int index = data.getOrderShippingType();
            mOrderShippingType = index;
            mFragmentContainerHelper.handlePageSelected(index, true);
        } else {
            // Without tabs, the arrow returns to 15dp and the phone goes back to the parent's
            // right edge, undoing the other branch's layout changes.
            mIndicator.setVisibility(View.GONE);
            RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) mIvAddressArrow.getLayoutParams();
            arrowParams.rightMargin = AbDisplayUtil.dip2px(15);
            mIvAddressArrow.setLayoutParams(arrowParams);

            RelativeLayout.LayoutParams telParams = (RelativeLayout.LayoutParams) mTvAddressTel.getLayoutParams();
            // RIGHT_OF with anchor 0 removes that rule; the one-argument addRule below turns
            // ALIGN_PARENT_RIGHT on.
            telParams.addRule(RelativeLayout.RIGHT_OF, 0);
            telParams.leftMargin = 0;

            telParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            mTvAddressTel.setLayoutParams(telParams);
        }

        // The fee row is shown only when some effective SKU has template type 0 and a real address
        // is selected.
        if (type == TYPE_FULL_PAYMENT_ORDER && data.getOrderStoreShippingHide() != 1) {
            // 是否展示运费（订单中存在模板类型为0的商品）
            for (OrderVo.OrderProductSaveDTO orderProductSaveDTO : dto.getEffectSkus()) {
                // The DTO's canShipping flag is only ever set to true here, and the loop stops at
                // the first matching SKU.
                if (orderProductSaveDTO.getTemplateType() == 0) {
                    dto.setCanShipping(true);
                    break;
                }
            }

            if (dto.isCanShipping() && addressInfo != null && addressInfo.getAddress_id() > 0) {
                mRlShippingFee.setVisibility(View.VISIBLE);
                // The fee is divided by 100.0 before formatting with two decimals, so 1250 is
                // formatted from 12.5.
                mTvShippingFee.setText(AbNumberUtils.formatDecimal(dto.getOrderStore().getOrderStoreShipping() / 100.0, 2));
            } else {
                mRlShippingFee.setVisibility(View.GONE);
            }
        } else {
            mRlShippingFee.setVisibility(View.GONE);
        }

        // Coupon orders never show the allowance row.
        if ((type == TYPE_COUPON_ORDER)) {
            mRlShoppingAllowance.setVisibility(View.GONE);
        } else {
            mRlShoppingAllowance.setVisibility(View.VISIBLE);
            if (dto.getSubsidyOrderStoreWallet() == null) {
                mTvShoppingAllowance.setVisibility(View.GONE);
                mTbShoppingAllowance.setChecked(false);
            } else {
                // With an empty subsidy wallet, the flag is raised before setChecked(false) so the
                // listener drops that change, and the switch is then disabled.
                if (dto.getSubsidyOrderStoreWallet().getWalletMoney() == 0) {
                    mTvShoppingAllowance.setVisibility(View.GONE);
                    isNoAllowance = true;
                    mTbShoppingAllowance.setChecked(false);
                    mTbShoppingAllowance.setEnabled(false);
                } else {
                    mTvShoppingAllowance.setVisibility(View.VISIBLE);
                    // The wallet value is divided by 100.0, so 1999 is formatted from 19.99 and
                    // followed by 元.
                    mTvShoppingAllowance.setText(AbNumberUtils.formatMoney(dto.getSubsidyOrderStoreWallet().getWalletMoney() / 100.0) + "元");
                    isNoAllowance = false;
                    mTbShoppingAllowance.setChecked(true);
                    mTbShoppingAllowance.setEnabled(true);
                }
            }
        }

        // Usable balance is the sum of the product and shipping cash wallets; for example, 300
        // plus 200 gives 500, shown from 5.0. A zero sum disables the switch through isNoBalance,
        // the same way as the allowance.
        if (dto.getCashOrderStoreProductWallet() == null && dto.getCashOrderStoreShippingWallet() == null) {
            mTvUsableBalance.setVisibility(View.GONE);
            mTbUsableBalance.setChecked(false);
        } else {
            int cashCount = 0;
            if (dto.getCashOrderStoreProductWallet() != null) {
                cashCount += dto.getCashOrderStoreProductWallet().getWalletMoney();
            }
            if (dto.getCashOrderStoreShippingWallet() != null) {
                cashCount += dto.getCashOrderStoreShippingWallet().getWalletMoney();
            }
            if (cashCount == 0) {
                isNoBalance = true;
                mTbUsableBalance.setChecked(false);
                mTbUsableBalance.setEnabled(false);
                mTvUsableBalance.setVisibility(View.GONE);
            } else {
                isNoBalance = false;
                mTbUsableBalance.setChecked(true);
                mTbUsableBalance.setEnabled(true);
                mTvUsableBalance.setVisibility(View.VISIBLE);
                mTvUsableBalance.setText(AbNumberUtils.formatMoney(cashCount / 100.0) + "元");
            }
        }
        // The goods count is inserted into the order_total_goods_num format string.
        mTvGoodsNum.setText(String.format(getString(R.string.order_total_goods_num), dto.getSkuTotal()));
        // The same subtotal is kept twice: divided here for analytics and display, and raw in
        // mRealPayment for the pay dialog.
        mPaymentSubtotal = dto.getPaymentSubtotal() / 100.0;
        mTvTotalMoney.setText(AbNumberUtils.formatMoney(dto.getPaymentSubtotal() / 100.0, 2));
        if (dto.getPreferentialTotal() > 0) {
            mTvTotalReduce.setVisibility(View.VISIBLE);
            // The total reduction appears only when positive; for example, 350 shows 共减：¥ followed
            // by 3.5 formatted to two decimals.
            mTvTotalReduce.setText("共减：" + "¥" + AbNumberUtils.formatMoney(dto.getPreferentialTotal() / 100.0, 2));
        } else {
            mTvTotalReduce.setVisibility(View.GONE);
        }
        mRealPayment = dto.getPaymentSubtotal();


        // Skin colour is re-applied on every render.
        mTvShoppingAllowance.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        mTvUsableBalance.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        mTvTotalMoney.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        mTvLabelMoney.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        // 有定金,需要支付定金
        if (ParseUtil.parseLong(data.getProductDepositId()) > 0) {
            selectEarnest = TYPE_EARNEST_ORDER;
            mVgPay.setVisibility(View.VISIBLE);
            if (mRbEarnest.isChecked()) {
                mRlEarnestAmount.setVisibility(View.VISIBLE);
                mTvEarnest.setText(nullOrString(data.getCurrentDepositWord()));
                mTvEarnestAmount.setText("¥ " + AbNumberUtils.formatMoney(nullOrString(data.getProductDepositYuan()), 2));
            }
            // The earnest label is red when earnest is chosen and grey otherwise; see
            // getEarnestAmountStr.
            mRbEarnest.setText(getEarnestAmountStr(mRbEarnest.isChecked(), data));
            // A new listener replaces the previous one on each render, so it always works with
            // this render's data and dto.
            mVgPay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Choosing full payment clears the deposit id on every SKU, shows the coupon
                    // row and lets showCoupon write this preview's store or platform coupon back
                    // into the request before the new preview. isRbOperate lets setDataError undo
                    // the choice if the request fails.
                    if (checkedId == R.id.rb_all_pay) {
                        selectEarnest = TYPE_FULL_PAYMENT_ORDER;
                        mRbEarnest.setText(getEarnestAmountStr(false, data));
                        mRlEarnestAmount.setVisibility(View.GONE);
                        mRlCoupon.setVisibility(View.VISIBLE);

                        showCoupon(dto, data.isPayTypeOptHide());

                        // goodsMap is the map held by the request, so the reassignment below sets
                        // the same object.
                        for (Long key : goodsMap.keySet()) {
                            goodsMap.get(key).setProductDepositId(0);
                        }
                        mPostOrderVo.getOrderStoreSaveVOs().get(0).setOrderProductSaveVOs(goodsMap);
                        mPostOrderVo.getOrderStoreSaveVOs().get(0).setAutoUseCoupon(false);
                        isRbOperate = true;
                        changeProductNum();
                        mConfirmOrderPresenter.getPreOrder(mPostOrderVo, true);
                    } else if (checkedId == R.id.rb_earnest) {
                        mGoodsAdapter.setEarnestOrGet(true);

                        selectEarnest = TYPE_EARNEST_ORDER;
                        mRbEarnest.setText(getEarnestAmountStr(true, data));

                        mRlEarnestAmount.setVisibility(View.VISIBLE);
                        mRlCoupon.setVisibility(View.GONE);

                        // 给请求用sku
                        mTvEarnestAmount.setText("¥ " + AbNumberUtils.formatMoney(nullOrString(data.getProductDepositYuan()), 2));
                        for (Long key : goodsMap.keySet()) {
                            goodsMap.get(key).setProductDepositId(ParseUtil.parseLong(data.getProductDepositId()));
                        }
                        mPostOrderVo.getOrderStoreSaveVOs().get(0).setOrderProductSaveVOs(goodsMap);
                        mPostOrderVo.getOrderStoreSaveVOs().get(0).setAutoUseCoupon(false);
                        mPostOrderVo.getOrderStoreSaveVOs().get(0).setStoreUserCouponId(0);
                        mPostOrderVo.getOrderStoreSaveVOs().get(0).setPlatformUserCouponId(0);
                        isRbOperate = true;
                        changeProductNum();
                        mConfirmOrderPresenter.getPreOrder(mPostOrderVo, true);
                    }
                    SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                }
            });
        } else {
            // Without a deposit, the order is always paid in full and the radios stay hidden.
            selectEarnest = TYPE_FULL_PAYMENT_ORDER;
            mVgPay.setVisibility(View.GONE);
        }

        // 不能改支付类型
        if (data.isPayTypeOptHide()) {
            // A fixed pay type overrides earlier steps of this render: the shipping row and
            // payment radios are hidden and the contact labels show the current user.
            mGoodsAdapter.setEarnestOrGet(true);
            mRlShippingFee.setVisibility(View.GONE);
            mVgPay.setVisibility(View.GONE);
            mTvName.setText(nullOrString(UserInfoPreference.getInstance().getCurrentUserInfo().getUname()));
            mTvTel.setText(nullOrString(UserInfoPreference.getInstance().getCurrentUserInfo().getPhone()));
        }

        // Applies to a full-payment order whose goods can only be picked up while the delivery tab
        // is current. It switches to the user contact block and sends shipping type 1 in the next
        // request, leaving mOrderShippingType itself unchanged.
        mIsOnlyToGet = isOnlyToGet(data);
        if (type == TYPE_FULL_PAYMENT_ORDER && mIsOnlyToGet && mOrderShippingType != 1) {
            mRlAddress.setVisibility(View.GONE);
            mRlUserInfo.setVisibility(View.VISIBLE);
            // 写死用户名,用户手机号码
            mTvName.setText(nullOrString(UserInfoPreference.getInstance().getCurrentUserInfo().getUname()));
            mTvTel.setText(nullOrString(UserInfoPreference.getInstance().getCurrentUserInfo().getPhone()));
            mPostOrderVo.setOrderShippingType(1);
        }

        // Runs after the radio state is final, because showCoupon hides the coupon row while the
        // earnest radio is visible and checked.
        showCoupon(dto, data.isPayTypeOptHide());
        // The server's hide flags are applied after showCoupon so they win over its visibility
        // choice.
        if (data.isSubsideHide()) {
            mRlShoppingAllowance.setVisibility(View.GONE);
        }
        if (data.isCouponHide()) {
            mRlCoupon.setVisibility(View.GONE);
        }
        // The placeholder is visible when no usable address is selected.
        if (mTvAddressDefault.getVisibility() == View.VISIBLE) {
            mGoodsAdapter.setEarnestOrGet(true);
        }
        // Stored for the stock callback and the analytics helpers before the list is rebound.
        effectSkus = dto.getEffectSkus();
        mGoodsAdapter.replaceAll(dto.getEffectSkus());
    }

    /**
     * Returns true (pickup only) unless the first effective SKU of the first store has template
     * type 0; an empty store list or SKU list also gives true. Only the first SKU counts here,
     * while setData's fee check scans all SKUs.
     */
    private boolean isOnlyToGet(OrderVo data) {
        // 是否只能自提
        if (!checkNotEmptyList(data.getOrderStoreSaveDtos())) {
            return true;
        }
        if (checkNotEmptyList(data.getOrderStoreSaveDtos().get(0).getEffectSkus())) {
            List<OrderVo.OrderProductSaveDTO> effectSkus = data.getOrderStoreSaveDtos().get(0).getEffectSkus();
            if (effectSkus.get(0).getTemplateType() == 0) {
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    /**
     * Decides the coupon row. It is hidden for coupon orders, while the earnest radio is visible
     * and checked, or when the pay type is fixed, and then neither selectedCoupon nor the request
     * changes. Otherwise a store coupon with a positive discount wins over a platform one: the
     * winner's user-coupon id goes into the request, and selectedCoupon keeps its type and
     * marketing id for the picker.
     */
    private void showCoupon(OrderVo.OrderStoreSaveDTO dto, boolean payTypeOptHide) {
        if (type == TYPE_COUPON_ORDER || (mVgPay.getVisibility() == View.VISIBLE && mRbEarnest.isChecked())
                || payTypeOptHide) {
            mRlCoupon.setVisibility(View.GONE);
        } else {
            mRlCoupon.setVisibility(View.VISIBLE);
            if (dto.getStoreOrderStoreCoupon() != null && dto.getStoreOrderStoreCoupon().getCouponDiscount() > 0) {
                mTvLabelCoupon.setText(getString(R.string.order_store_coupon));
                mTvCoupon.setText(getCouponUnit(dto.getStoreOrderStoreCoupon().getCouponDiscount()));
                mTvCoupon.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
                selectedCoupon.setCouponType(COUPON_STORE);
                selectedCoupon.setMarketingCouponId(dto.getStoreOrderStoreCoupon().getMarketingCouponId());
                mPostOrderVo.getOrderStoreSaveVOs().get(0).setStoreUserCouponId(dto.getStoreOrderStoreCoupon().getUserCouponId());
            } else if (dto.getPlatformOrderStoreCoupon() != null && dto.getPlatformOrderStoreCoupon().getCouponDiscount() > 0) {
                mTvLabelCoupon.setText(getString(R.string.order_platform_coupon));
                mTvCoupon.setText(getCouponUnit(dto.getPlatformOrderStoreCoupon().getCouponDiscount()));
                mTvCoupon.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
                selectedCoupon.setCouponType(COUPON_PLATFORM);
                selectedCoupon.setMarketingCouponId(dto.getPlatformOrderStoreCoupon().getMarketingCouponId());
                mPostOrderVo.getOrderStoreSaveVOs().get(0).setPlatformUserCouponId(dto.getPlatformOrderStoreCoupon().getUserCouponId());
            } else {
                // No coupon has a positive discount: the row shows the no-coupon hint,
                // selectedCoupon gets type -1 and marketing id 0, and the request's coupon ids are
                // left as they were.
                mTvLabelCoupon.setText(getString(R.string.order_coupon));
                mTvCoupon.setText("");
                mTvCoupon.setHint(getString(R.string.order_no_coupon));
                mTvCoupon.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
                selectedCoupon.setCouponType(-1);
                selectedCoupon.setMarketingCouponId(0);
            }
        }
    }


    /**
     * Formats a discount as a negative amount: the value is divided by 100.0 and formatted to two
     * decimals after "- ¥ ", so 500 is formatted from 5.0. No spans are added.
     */
    private SpannableString getCouponUnit(int couponMoney) {

        String text = "- ¥ " + AbNumberUtils.formatDecimal(couponMoney / 100.0, 2);

        return new SpannableString(text);
    }

    /**
     * Same as getCouponUnit without the minus sign; setData passes the SKU display price total.
     */
    private SpannableString getTotalUnit(int couponMoney) {
        String text = "¥ " + AbNumberUtils.formatDecimal(couponMoney / 100.0, 2);

        return new SpannableString(text);
    }

    /**
     * Builds the two-line earnest radio label: the deposit word, a newline, then 需先支付¥ and the
     * deposit in yuan. The first line is 14dp and the rest 12dp, and characters 0 to 3 get the
     * bold text style. For a four-character word and deposit 50, the text has 12 characters: 14dp
     * covers 0–4 and 12dp covers 4–12. When color is true the whole text is red; otherwise the
     * first three characters are dark and index 4 onward is light grey.
     */
    private SpannableString getEarnestAmountStr(boolean color, OrderVo data) {
        String goodsName = nullOrString(data.getDepositWord());
        String name = goodsName + "\n需先支付¥" + nullOrString(data.getProductDepositYuan());
        SpannableString mSpannableStringBuilder = new SpannableString(name);

        AbsoluteSizeSpan localAbsoluteSizeSpan1 = new AbsoluteSizeSpan(14, true);
        mSpannableStringBuilder.setSpan(localAbsoluteSizeSpan1, 0, goodsName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        AbsoluteSizeSpan localAbsoluteSizeSpan2 = new AbsoluteSizeSpan(12, true);
        mSpannableStringBuilder.setSpan(localAbsoluteSizeSpan2, goodsName.length(), name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan span1 = new ForegroundColorSpan(mContext.getResources().getColor(
                R.color.service_cl_333333));
        ForegroundColorSpan span2 = new ForegroundColorSpan(mContext.getResources().getColor(
                R.color.service_cl_999999));
        ForegroundColorSpan span3 = new ForegroundColorSpan(ContextCompat.getColor(mContext,
                R.color.service_cl_FF3B50));

        mSpannableStringBuilder.setSpan(new TextAppearanceSpan(this, R.style.order_style_text_bold), 0, 4, Spannable
                .SPAN_INCLUSIVE_INCLUSIVE);
        if (color) {
            mSpannableStringBuilder.setSpan(span3, 0, name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            mSpannableStringBuilder.setSpan(span1, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mSpannableStringBuilder.setSpan(span2, 4, name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return mSpannableStringBuilder;
    }


    /**
     * Routes a preview reply. Code 1 toasts the server message and keeps the screen; code 0 with
     * failed main SKUs toasts the mapped reason of the first key and closes; code 0 otherwise
     * renders the data when its store list is non-empty; any other code toasts its mapped text and
     * closes. isRbOperate is cleared first, so a radio change that got any reply is not undone.
     */
    @Override
    public void setDataSuccess(int code, HttpResult<OrderVo> result) {
        isRbOperate = false;
        if (result.getCode() == 1) {
            AbToast.showLong(result.getMessage());
        } else if (result.getCode() == 0) {
            if (result.getData() != null && checkNotEmptyMap(result.getData().getMainFailedSkus())) {
                List<Long> skuIds = new ArrayList<>();
                for (Long key : result.getData().getMainFailedSkus().keySet()) {
                    skuIds.add(key);
                }
                AbToast.show(ResponseCode.getOrderCodeMap().get(result.getData().getMainFailedSkus().get(skuIds.get(0)).getOrderResponseCode()));
                finish();
            } else {
                if (result.getData() != null && checkNotEmptyList(result.getData().getOrderStoreSaveDtos())) {
                    setData(result.getData());
                }
            }
        } else {
            AbToast.show(ResponseCode.getOrderCodeMap().get(result.getCode()));
            finish();
        }
    }

    /**
     * Undoes a payment-radio change whose request failed by checking the other radio and flipping
     * selectEarnest. Checking it runs the group listener, which sets isRbOperate and requests a
     * preview for the restored choice; clearing the flag afterwards drops the true the listener
     * just set. Other errors are ignored.
     */
    @Override
    public void setDataError(int type, Throwable error) {
        if (isRbOperate) {
            if (selectEarnest == TYPE_EARNEST_ORDER) {
                mRbAllPay.setChecked(true);
                selectEarnest = TYPE_FULL_PAYMENT_ORDER;
            } else if (selectEarnest == TYPE_FULL_PAYMENT_ORDER) {
                mRbEarnest.setChecked(true);
                selectEarnest = TYPE_EARNEST_ORDER;
            }
            isRbOperate = false;
        }
    }

    @Override
    public void showDialog() {
        showRequestDialog();
    }

    @Override
    public void dismissDialog() {
        dismissRequestDialog();
    }


    /**
     * Requested only from the full-payment branch of initData; a null wrap is treated as no
     * address. The request is built after initAddress so the loaded address is copied into it, and
     * then the first preview is requested.
     */
    @Override
    public void setDefaultAddressResult(ShippingAddressWrap data) {
        if (data != null) {
            initAddress(data.getAddr());
        } else {
            initAddress(null);
        }

        initPostParams();
        mConfirmOrderPresenter.getPreOrder(mPostOrderVo, true);
    }

    @Override
    public void setDataCommonCall(int code, Throwable error) {
    }

    /**
     * Writes the returned stock onto the first effective SKU only and rebinds the list; nothing
     * happens without effective SKUs or data.
     */
    @Override
    public void getProductStocksSuccess(HttpResult<Integer> dataBeanHttpResult) {
        if(!isEmpty(effectSkus)){
            if (dataBeanHttpResult != null && dataBeanHttpResult.getData() != null) {
                effectSkus.get(0).setStocks(dataBeanHttpResult.getData());
                mGoodsAdapter.replaceAll(effectSkus);
            }
        }
    }

    /**
     * A false result does nothing; a true one passes the request and the preorder key to the
     * pay-way dialog.
     */
    @Override
    public void checkOrderResult(boolean result, String orderPreorderKey) {
        if (result) {
            showChoosePayWayDialog(mPostOrderVo, orderPreorderKey);
        }
    }

    /**
     * Configures the pay-way dialog with the raw subtotal divided by 100.0 and formatted to two
     * decimals, the store id of request entry 0 as a string and the preorder key. It also receives
     * the request itself and the screen's order type rather than selectEarnest.
     */
    public void showChoosePayWayDialog(PostOrderVo postOrderVo, String orderPreorderKey) {
        mChoosePayWayDialog = new ChoosePayWayDialog(
                mContext,
                AbNumberUtils.formatMoney(mRealPayment / 100.0, 2),
                postOrderVo.getOrderStoreSaveVOs().get(0).getStoreId() + "",
                orderPreorderKey
        );
        mChoosePayWayDialog.setPostOrderInfo(postOrderVo);
        mChoosePayWayDialog.setFromConfirmOrder(true);
        mChoosePayWayDialog.setOrderType(type);
    }

    /**
     * Subscribes the address row, coupon row and pay button to click streams that end at destroy
     * and pass only the first click in each 600 ms window; for example, taps at 0, 300 and 700 ms
     * trigger twice. It then installs the adapter's quantity listener.
     */
    private void onClick() {
        for (int id : new int[]{R.id.rl_address, R.id.rl_coupon, R.id.tv_to_pay}) {
            View view = findViewById(id);

            RxView.clicks(view)
                    .compose(bindToLifecycleDestroy())
                    .throttleFirst(600, TimeUnit.MILLISECONDS)
                    .subscribe(new AppSubscriber<Object>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onNext(Object o) {
                            // Opens the address list with the current selection; the result
                            // returns to onActivityResult under REQUEST_ADDRESS_CODE.
                            if (view.getId() == R.id.rl_address) {
                                // 地址
                                ARouter.getInstance().build("/hbh_app/mine/ShippingAddressActivity").withLong
                                        ("selected_id", selectedAddressId).navigation(ConfirmOrderActivity.this,
                                        REQUEST_ADDRESS_CODE);
                            } else if (view.getId() == R.id.rl_coupon) {
                                // Quantities are synced first so the coupon query below sees the
                                // current counts.
                                changeProductNum();
                                // Each SKU's quantity is written to the product entry of
                                // postCouponVo with the same skuId before the picker opens.
                                for (Long key : mPostOrderVo.getOrderStoreSaveVOs().get(0).getOrderProductSaveVOs().keySet()) {
                                    PostOrderVo.SkuInfo value = mPostOrderVo.getOrderStoreSaveVOs().get(0).getOrderProductSaveVOs().get(key);
                                    PostOrderVo.SkuInfo skuInfo = value;
                                    for (PostCouponVo.UserCouponForProduct product : postCouponVo.getProductSkuList()) {
                                        if (product.getProductSkuId() == skuInfo.getSkuId()) {
                                            product.setProductNum(skuInfo.getSkuQty());
                                        }
                                    }
                                }
                                // The picker receives the current selection and the updated coupon
                                // query, and answers under REQUEST_COUPON_CODE.
                                ARouter.getInstance().build("/order/chooseCoupon")
                                        .withSerializable("selected_coupon", selectedCoupon)
                                        .withSerializable("order_param", postCouponVo)
                                        .navigation(ConfirmOrderActivity.this, REQUEST_COUPON_CODE);
                            } else if (view.getId() == R.id.tv_to_pay) {
                                // 支付
                                HashMap<String, String> map = new HashMap<>();
                                // The analytics map gets the store id and the comma-joined product
                                // ids; addGoodId also returns those ids, which checkOrderPost
                                // receives.
                                map.put("storeId", String.valueOf(storeId));
                                String goodsIds = addGoodId(map);
                                AnalysisUtils.getInstance().setBuryingPoint(view, "order_submit_pay", map);

                                // The goods_apply event needs a rendered preview, so it is skipped
                                // until mOrderInfo is set.
                                if (mOrderInfo != null) {
                                    String goodsAmount = AbNumberUtils.formatDecimal(mPaymentSubtotal, 2);
                                    String goodsCounts = String.valueOf(mOrderInfo.getSkuTotal());
                                    String store = String.valueOf(mOrderInfo.getStoreId());
                                    BusinessMapBuilder builder = new OrderBusinessMapBuilder()
                                            .setGoodsAmount(goodsAmount)
                                            .setGoodsCounts(goodsCounts)
                                            .setStoreId(store);
                                    builder = collectGoodsInfo(builder);
                                    builder.trackTap(ConfirmOrderActivity.this, "goods_apply");
                                }

                                // Syncs again so the validated and submitted request carries the
                                // adapter's quantities.
                                changeProductNum();

                                // Only full-payment orders are checked: out-of-range goods stop
                                // with a toast, and a missing address stops unless the goods are
                                // pickup-only. Other types submit directly.
                                if (type == TYPE_FULL_PAYMENT_ORDER) {
                                    if (mGoodsAdapter.isHasOutRange()) {
                                        AbToast.show("超出配送范围");
                                        return;
                                    }
                                    if (selectedAddressId <= 0 && !mIsOnlyToGet) {
                                        AbToast.show("请选择配送地址");
                                        return;
                                    } else {
                                        // A visible user block means a pickup contact, so the
                                        // current user's name and phone are sent; otherwise the
                                        // address consignee is used when an address is loaded.
                                        if (mRlUserInfo.getVisibility() == View.VISIBLE) {
                                            // 写死用户名,用户手机号码
                                            mPostOrderVo.setInfoName(nullOrString(UserInfoPreference.getInstance().getCurrentUserInfo().getUname()));
                                            mPostOrderVo.setInfoTelephone(nullOrString(UserInfoPreference.getInstance().getCurrentUserInfo().getPhone()));
                                        } else {
                                            if (addressInfo != null) {
                                                mPostOrderVo.setInfoName(nullOrString(addressInfo.getConsignee()));
                                                mPostOrderVo.setInfoTelephone(nullOrString(addressInfo.getMobile()));
                                            }
                                        }

                                        mConfirmOrderPresenter.checkOrderPost(mPostOrderVo, goodsIds);
                                    }
                                } else {
                                    mConfirmOrderPresenter.checkOrderPost(mPostOrderVo, goodsIds);
                                }
                            }
                        }
                    });
        }
        // A quantity change from a list row writes the new count straight into the matching SKU of
        // store entry 0 and requests a preview, without going through changeProductNum.
        mGoodsAdapter.setmOnGoodsNumChangeListener(new ConfirmOrderGoodsAdapter.OnGoodsNumChangeListener() {
            @Override
            public void onGoodsNumChange(int num, long skuId) {
                for (Long key : mPostOrderVo.getOrderStoreSaveVOs().get(0).getOrderProductSaveVOs().keySet()) {
                    PostOrderVo.SkuInfo value = mPostOrderVo.getOrderStoreSaveVOs().get(0).getOrderProductSaveVOs().get(key);
                    PostOrderVo.SkuInfo skuInfo = value;
                    if (value.getSkuId() == skuId)
                        skuInfo.setSkuQty(num);
                }
                mConfirmOrderPresenter.getPreOrder(mPostOrderVo, true);
            }
        });
    }

    /**
     * Joins, comma-separated, the product ids of effective SKUs that have an order product and
     * stores them under goodsId. With no effective SKUs it returns an empty string and leaves the
     * map unchanged.
     */
    private String addGoodId(HashMap<String, String> map) {
        String goodsId = "";
        if (checkNotEmptyList(effectSkus)) {
            for (int i = 0; i < effectSkus.size(); i++) {
                if (effectSkus.get(i).getOrderProduct() != null) {
                    if (i == 0) {
                        goodsId = effectSkus.get(i).getOrderProduct().getProductId() + "";
                    } else {
                        goodsId = goodsId + "," + effectSkus.get(i).getOrderProduct().getProductId();
                    }
                }
            }
            map.put("goodsId", goodsId);
        }
        return goodsId;
    }

    /**
     * Uses the same join as addGoodId and also collects product titles in parallel. Both are set
     * on the builder only when effective SKUs exist, and the same builder is returned.
     */
    private BusinessMapBuilder collectGoodsInfo(BusinessMapBuilder builder) {
        StringBuilder goodsId = new StringBuilder();
        StringBuilder goodsName = new StringBuilder();
        if (checkNotEmptyList(effectSkus)) {
            for (int i = 0; i < effectSkus.size(); i++) {
                if (effectSkus.get(i).getOrderProduct() != null) {
                    if (i == 0) {
                        goodsId = new StringBuilder(effectSkus.get(i).getOrderProduct().getProductId() + "");
                        goodsName = new StringBuilder(effectSkus.get(i).getProductTitle());
                    } else {
                        goodsId.append(",").append(effectSkus.get(i).getOrderProduct().getProductId());
                        goodsName.append(",").append(effectSkus.get(i).getProductTitle());
                    }
                }
            }
            builder.setGoodsId(goodsId.toString());
            builder.setGoodsName(goodsName.toString());
        }
        return builder;
    }

    /**
     * Applies results from the child screens; results other than RESULT_OK, and unknown request
     * codes, are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_ADDRESS_CODE && resultCode == Activity.RESULT_OK) {

            // 地址
            String addressStr = data.getStringExtra("address_info");
            // The local shadows the field until it is stored after the checks below.
            UserAddressVo addressInfo = mGson.fromJson(addressStr, UserAddressVo.class);
            selectedAddressId = addressInfo.getAddress_id();
            if (selectedAddressId > 0) {
                mTvAddressDefault.setVisibility(View.GONE);
                // If the tabs are hidden, resetting the flag makes the next render that shows them
                // build the navigator again.
                if (mIndicator.getVisibility() == View.GONE) {
                    mFirstInitIndicator = true;
                }
            } else {
                mTvAddressDefault.setVisibility(View.VISIBLE);
            }
            this.addressInfo = addressInfo;
            mTvReceiver.setText(nullOrString(addressInfo.getConsignee()));
            mTvAddressTel.setText(nullOrString(addressInfo.getMobile()));
            mTvAddress.setText(nullOrString(addressInfo.getProvince())
                    + nullOrString(addressInfo.getCity())
                    + nullOrString(addressInfo.getDistrict())
                    + nullOrString(addressInfo.getAddress()));
            // Unlike in initPostParams, these fields are copied as returned, without nullOrString.
            mPostOrderVo.setInfoAddrProvince(addressInfo.getProvince());
            mPostOrderVo.setInfoAddrCity(addressInfo.getCity());
            mPostOrderVo.setInfoAddrDistrict(addressInfo.getDistrict());
            mPostOrderVo.setInfoAddrPost(addressInfo.getZipcode());
            mPostOrderVo.setInfoAddrText(addressInfo.getAddress());
            mPostOrderVo.setInfoName(addressInfo.getConsignee());
            mPostOrderVo.setInfoTelephone(addressInfo.getMobile());
            mPostOrderVo.setInfoAddrSysAreaCode(addressInfo.getDistrict_id() + "");

            // Syncs quantities and asks for a preview with the new address.
            changeProductNum();
            mConfirmOrderPresenter.getPreOrder(mPostOrderVo, true);
        } else if (requestCode == REQUEST_COUPON_CODE && resultCode == Activity.RESULT_OK) {

            // A result without a coupon leaves the current selection and the request untouched.
            if (data.getSerializableExtra("selected_coupon") == null) return;
            selectedCoupon = (CouponVo) data.getSerializableExtra("selected_coupon");
            // A negative marketing id means no coupon was chosen, so both ids are cleared.
            // Otherwise the coupon's type picks which id to set and the other is zeroed, so at
            // most one coupon id is non-zero.
            if (selectedCoupon.getMarketingCouponId() < 0) {

                mPostOrderVo.getOrderStoreSaveVOs().get(0).setAutoUseCoupon(false);
                mPostOrderVo.getOrderStoreSaveVOs().get(0).setStoreUserCouponId(0);
                mPostOrderVo.getOrderStoreSaveVOs().get(0).setPlatformUserCouponId(0);
            } else {
                mPostOrderVo.getOrderStoreSaveVOs().get(0).setAutoUseCoupon(false);

                if (selectedCoupon.getCouponType() == COUPON_PLATFORM) {
                    mPostOrderVo.getOrderStoreSaveVOs().get(0).setPlatformUserCouponId(selectedCoupon.getUserCouponId());
                    mPostOrderVo.getOrderStoreSaveVOs().get(0).setStoreUserCouponId(0);
                } else {
                    mPostOrderVo.getOrderStoreSaveVOs().get(0).setStoreUserCouponId(selectedCoupon.getUserCouponId());
                    mPostOrderVo.getOrderStoreSaveVOs().get(0).setPlatformUserCouponId(0);
                }
            }

            changeProductNum();
            mConfirmOrderPresenter.getPreOrder(mPostOrderVo, true);

        } else if (requestCode == REQUEST_USER_INFO_CODE && resultCode == Activity.RESULT_OK) {
            // Contact details only update the labels and the request; no new preview is requested.
            String userName = data.getStringExtra("user_name");
            String userTel = data.getStringExtra("user_tel");
            mTvName.setText(userName);
            mTvTel.setText(userTel);
            mPostOrderVo.setInfoName(userName);
            mPostOrderVo.setInfoTelephone(userTel);
        }
    }

    /**
     * Dismissing a dialog that is still showing avoids leaking its window after the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mChoosePayWayDialog != null && mChoosePayWayDialog.isShowing())
            mChoosePayWayDialog.dismiss();
    }
}
