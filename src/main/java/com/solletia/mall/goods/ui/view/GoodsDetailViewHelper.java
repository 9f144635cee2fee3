/*
 * Builds each section of a product detail page as a standalone inflated view from a GoodsDetailVo,
 * and runs the purchase and coupon flows that start from those views. The host creates one helper
 * per page with the presenter, view callback, activity and industry id, sets the store id and
 * tracker page, and then asks for each section it needs. The base-info builders set orderType. The
 * marketing builder resets selectedProperty and installs mIChangeGoodsProperty. A buy tap reads
 * that shared state, so those views need to be built first. A buy tap goes through a login check,
 * a branch on the order quantity limit type, an optional purchase-history request and the
 * livePostCheck server pre-check. It then either opens SelectSkuDialog or jumps to order
 * confirmation with the shared selectNum. Coupon taps fetch the product's coupons and either open
 * a list dialog or claim a single coupon directly, and most taps also send analytics events.
 */
package com.solletia.mall.goods.ui.view;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.StarBar;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.tabview.LineCircleNavigator;
import com.solletia.componentservice.analysis.ActionAppDataVo;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.config.webviewmoudle.WebViewConfig;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.common.dialog.CouponDialog;
import com.solletia.mall.coupon.receivecoupon.ReceiveCouponPresenter;
import com.solletia.mall.coupon.vo.CashCouponVo;
import com.solletia.mall.goods.presenter.GoodsDetailPresenter;
import com.solletia.mall.goods.ui.adapter.GoodsDetailActivityAdapter;
import com.solletia.mall.goods.ui.adapter.GoodsDetailRelativeImageFragmentAdapter;
import com.solletia.mall.goods.ui.dialog.GoodsEarnestTipDialog;
import com.solletia.mall.goods.ui.dialog.GoodsEnsureDialog;
import com.solletia.mall.goods.ui.dialog.SelectSkuDialog;
import com.solletia.mall.goods.ui.fragment.GoodsDetailRelativeImageFragment;
import com.solletia.mall.goods.vo.GoodsDetailVo;
import com.solletia.mall.store.commonstore.adapter.MyTagAdapter;
import com.solletia.mall.store.dialog.StoreActivityDialog;
import com.solletia.mall.store.vo.ActivityDetailListBean;
import com.solletia.mall.store.vo.StoreDetailVo;
import com.solletia.mall.utils.StoreEquitiesUtils;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

/**
 * One instance serves one detail page and keeps mutable purchase state across calls: orderType,
 * selectedProperty, selectNum, the current SKU dialog and the current coupon dialog. The section
 * builders can be called in any order, but the buy paths read fields that only some builders set,
 * so a button tapped before its related section was built sees defaults.
 */
public class GoodsDetailViewHelper implements ITracker {
    private GoodsDetailPresenter mGoodsDetailPresenter;
    private IGoodsDetailView mIGoodsDetailView;
    private JHBaseActivity mActivity;
    private SelectSkuDialog mSelectSkuDialog;
    /**
     * Order type sent to order confirmation and to the SKU dialog. It stays at 0 until
     * getBaseInfoView or getBaseInfoLvpaiView derives it from product type and shipping template
     * type.
     */
    private int orderType;
    /**
     * One slot per SKU property. getMarketingView fills it with empty strings, and
     * mIChangeGoodsProperty replaces it with the selection reported back. It is passed to every
     * new SelectSkuDialog so earlier choices carry over, and it is null until getMarketingView
     * runs.
     */
    private String[] selectedProperty;
    /**
     * Quantity that jumpGoodDetail sends. It starts at 1, becomes the minimum quantity on the
     * limit type "1" path, is overwritten by setSelectedNum, and goes back to 1 when a selection
     * is reset.
     */
    private int selectNum = 1;
    /**
     * Assigned only inside getMarketingView, so it is null until that view has been built; it is
     * public so code outside this class can report SKU selection changes back.
     */
    public IChangeGoodsProperty mIChangeGoodsProperty;
    /**
     * Holds the latest list reported by the coupon dialog's change listener; it starts as an empty
     * list, not null.
     */
    private List<CashCouponVo> couponVoList = new ArrayList<>();
    private CouponDialog mCouponDialog;
    /**
     * Industry category id from the constructor. It goes into tracking events, the SKU-less coupon
     * claim and the coupon dialog, and getStoreInfoView compares it with a fixed id to choose the
     * store page route.
     */
    private long mIndustryCateId;
    /**
     * Fixed labels shown as tags in the guarantee row of both marketing views, in this order.
     */
    private static final String[] ensures = new String[]{"品质保证", "全程保障", "优先赔付"};
    private String mStoreId;
    private ITrackerPage mITrackerPage;

    /**
     * Only stores references; nothing is inflated or requested until a section method or click
     * runs.
     */
    public GoodsDetailViewHelper(GoodsDetailPresenter goodsDetailPresenter
            , IGoodsDetailView iGoodsDetailView
            , JHBaseActivity activity
            , long industryCateIds) {
        mGoodsDetailPresenter = goodsDetailPresenter;
        mIGoodsDetailView = iGoodsDetailView;
        mActivity = activity;
        mIndustryCateId = industryCateIds;
    }

    /**
     * Store id used in coupon exposure tracking and in the pay-info dialog's action. Set it before
     * building those views, or they carry null.
     */
    public void setStoreId(String mStoreId) {
        this.mStoreId = mStoreId;
    }

    /**
     * Page handle passed to every trackTap and trackExposure call and to the dialogs opened here.
     * Exposure is tracked while a view is built, so this must be set before building; tap
     * listeners read the field only when the tap happens.
     */
    public void setITrackerPage(ITrackerPage ITrackerPage) {
        mITrackerPage = ITrackerPage;
    }

    /**
     * 婚纱摄影商品基础信息
     */
    public View getBaseInfoView(GoodsDetailVo goodsDetailVo) {
        // Inflated with a null parent, so the caller attaches the returned view. The early returns
        // further down give back this same view with the pay button hidden.
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.mall_layout_goods_detail_base_info, null);

        SimpleDraweeView sdv_product_mark = AbViewUtils.findView(inflate, R.id.sdv_product_mark);
        TextView tv_goods_name = AbViewUtils.findView(inflate, R.id.tv_goods_name);
        TextView tv_sub_title = AbViewUtils.findView(inflate, R.id.tv_sub_title);
        TextView tv_label_pay_all = AbViewUtils.findView(inflate, R.id.tv_label_pay_all);
        TextView tv_pay_all = AbViewUtils.findView(inflate, R.id.tv_pay_all);
        TextView tv_label_money = AbViewUtils.findView(inflate, R.id.tv_label_money);
        TextView tv_money = AbViewUtils.findView(inflate, R.id.tv_money);
        RelativeLayout rl_earnest = AbViewUtils.findView(inflate, R.id.rl_earnest);
        final TextView tv_earnest = AbViewUtils.findView(inflate, R.id.tv_earnest);
        final TextView tv_earnest_tip = AbViewUtils.findView(inflate, R.id.tv_earnest_tip);
        TextView tv_pay = AbViewUtils.findView(inflate, R.id.tv_pay);
        TextView tv_price_tip = AbViewUtils.findView(inflate, R.id.tv_price_tip);
        TextView tv_label_earnest = AbViewUtils.findView(inflate, R.id.tv_label_earnest);

        final TextView tv_original_price_1 = AbViewUtils.findView(inflate, R.id.tv_original_price_1);
        final TextView tv_original_price_2 = AbViewUtils.findView(inflate, R.id.tv_original_price_2);

        setMarkUrl(goodsDetailVo, sdv_product_mark);
        // The title gets the padding prefix only when a mark URL exists, which is the same test
        // setMarkUrl uses to show the mark image, so the image and the gap in the title appear
        // together.
        tv_goods_name.setText(
                (!AbStringUtils.isNullOrEmpty(goodsDetailVo.getMarkUrl()) ? "\u3000\u3000\u3000\u3000  " : "")
                        + AbStringUtils.nullOrString(goodsDetailVo.getProductTitle()));

        // The subtitle shows only when the selling point passes the isNull test; otherwise it is
        // removed from layout with GONE rather than left as empty space.
        if (AbStringUtils.isNull(goodsDetailVo.getSellingPoint())) {
            tv_sub_title.setVisibility(View.GONE);
        } else {
            tv_sub_title.setVisibility(View.VISIBLE);
            tv_sub_title.setText(goodsDetailVo.getSellingPoint());
        }
        //定金金额展示抬头
        if (goodsDetailVo.getProductDeposit() != null) {
            // This label depends only on a deposit object being present, while the deposit price
            // block below also needs a positive deposit id. A deposit with id 0 therefore shows
            // this label next to the plain price layout.
            tv_label_earnest.setText(AbStringUtils.nullOrString(goodsDetailVo.getProductDeposit().getDepositPriceShowTitle()));
            tv_label_earnest.setVisibility(View.VISIBLE);
        } else {
            tv_label_earnest.setVisibility(View.GONE);
        }

        // A positive deposit id switches the button to the server-provided deposit caption; a
        // missing deposit or an id of 0 gives the standard buy-now string from resources.
        if (goodsDetailVo.getProductDeposit() != null&&goodsDetailVo.getProductDeposit().getProductDepositId()>0) {
            //按钮文案
            tv_pay.setText(AbStringUtils.nullOrString(goodsDetailVo.getProductDeposit().getDepositPayButtonTitle()));
        } else {
            tv_pay.setText(mActivity.getResources().getString(R.string.mall_goods_buy_now));
        }

        // Order type rule: product type 1 with shipping template 0 keeps 1, and with template 1
        // becomes 2. Any other product type is copied as is. Product type 1 with any other
        // template leaves orderType at its earlier value. Example: type 1, template 1 gives
        // orderType 2, which jumpGoodDetail and the SKU dialog then send.
        if (goodsDetailVo.getProductType() == 1) {
            if (goodsDetailVo.getShippingTemplateType() == 0) {//普通
                orderType = goodsDetailVo.getProductType();
            } else if (goodsDetailVo.getShippingTemplateType() == 1) {//跨境
                orderType = 2;
            }

        } else {
            orderType = goodsDetailVo.getProductType();
        }

        //价格小提示
        if (AbStringUtils.isNull(goodsDetailVo.getPriceTips())) {
            // The price tip shows only when tips text is present; its position is decided by the
            // deposit branch that follows.
            tv_price_tip.setVisibility(View.GONE);
        } else {
            tv_price_tip.setVisibility(View.VISIBLE);
            tv_price_tip.setText(goodsDetailVo.getPriceTips());
        }

        // Deposit layout. It hides the single price and the first strike-through slot, shows the
        // deposit block, and anchors the price tip below rl_earnest with an 18dp gap. The plain
        // branch anchors it below tv_money with 15dp instead, so the tip always sits under
        // whichever price block is visible.
        if (goodsDetailVo.getProductDeposit() != null&&goodsDetailVo.getProductDeposit().getProductDepositId()>0) {
            tv_original_price_1.setVisibility(View.GONE);
            tv_label_money.setVisibility(View.GONE);
            tv_money.setVisibility(View.GONE);
            rl_earnest.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_price_tip.getLayoutParams();
            layoutParams.addRule(RelativeLayout.BELOW, R.id.rl_earnest);
            layoutParams.topMargin = AbDisplayUtil.dip2px(18f);
            tv_price_tip.setLayoutParams(layoutParams);
            tv_pay_all.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mActivity));
            tv_earnest.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mActivity));

            // The deposit layout uses the second strike-through slot. The full price reads
            // currency, a space, sell price and suffix: currency "¥", price "5999" and an empty
            // suffix give "¥ 5999".
            setTextFlag(tv_original_price_2, goodsDetailVo.getProductOriginalPrice());
            tv_pay_all.setText(AbStringUtils.nullOrString(goodsDetailVo.getCurrency()) + " " + AbStringUtils.nullOrString(goodsDetailVo.getProductSellPrice())+AbStringUtils.nullOrString(goodsDetailVo.getPriceSuffix()));

            // The deposit amount is built the same way from the deposit price, so price "500"
            // reads "¥ 500" and is tinted with the skin main color.
            String earnestStr = AbStringUtils.nullOrString(goodsDetailVo.getCurrency()) + " " + AbStringUtils.nullOrString(goodsDetailVo.getProductDeposit().getDepositPrice())+AbStringUtils.nullOrString(goodsDetailVo.getPriceSuffix());
            if (AbStringUtils.isNullOrEmpty(earnestStr)) {
                tv_earnest.setVisibility(View.GONE);
            } else {
                tv_earnest.setVisibility(View.VISIBLE);
                tv_earnest.setText(earnestStr);
            }
            // The interest tip and its tap dialog exist only when interest text is present. The
            // dialog is created new on each tap and reads its title and content from the deposit
            // object at that moment.
            if (AbStringUtils.isNull(goodsDetailVo.getProductDeposit().getDepositInterestShow())) {
                tv_earnest_tip.setVisibility(View.GONE);
            } else {
                tv_earnest_tip.setVisibility(View.VISIBLE);
                tv_earnest_tip.setText(goodsDetailVo.getProductDeposit().getDepositInterestShow());
                AbViewUtils.setOnclickLis(tv_earnest_tip, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodsEarnestTipDialog dialog = new GoodsEarnestTipDialog(mActivity);
                        dialog.setDepositInterestWinTitle(goodsDetailVo.getProductDeposit().getDepositInterestWinTitle());
                        dialog.setDepositInterestWinContent(goodsDetailVo.getProductDeposit().getDepositInterestWinContent());
                        dialog.show();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        } else {
            tv_original_price_2.setVisibility(View.GONE);
            tv_label_money.setVisibility(View.VISIBLE);
            tv_money.setVisibility(View.VISIBLE);
            rl_earnest.setVisibility(View.GONE);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_price_tip.getLayoutParams();
            layoutParams.addRule(RelativeLayout.BELOW, R.id.tv_money);
            layoutParams.topMargin = AbDisplayUtil.dip2px(15f);
            tv_price_tip.setLayoutParams(layoutParams);

            // The plain layout splits the currency and the amount into two views. The suffix is
            // appended to the amount, so price "5999" with suffix "/set" reads "5999/set" beside
            // the currency label.
            tv_label_money.setText(AbStringUtils.nullOrString(goodsDetailVo.getCurrency()));
            tv_money.setText(AbStringUtils.nullOrString(goodsDetailVo.getProductSellPrice()));
            tv_money.append(AbStringUtils.nullOrString(goodsDetailVo.getPriceSuffix()));
            setTextFlag(tv_original_price_1, goodsDetailVo.getProductOriginalPrice());
            tv_label_money.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mActivity));
            tv_money.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mActivity));
        }

        // A store without a bound Alipay account hides the button. The method returns before any
        // stock styling or click listener is set, so there is nothing to tap.
        if (!goodsDetailVo.getStore().isBindAliPay()) {
            tv_pay.setVisibility(View.GONE);
            return inflate;
        }
        tv_pay.setVisibility(View.VISIBLE);
        //交定金按钮隐藏
        if ("0".equals(goodsDetailVo.getPayStatus())) {
            // Pay status "0" also hides the button and returns early, so neither hidden case can
            // reach the buy flow.
            tv_pay.setVisibility(View.GONE);
            return inflate;
        }
        tv_pay.setVisibility(View.VISIBLE);
        // Non-zero total stock gives an enabled gradient button. A null SKU block or zero stock
        // replaces the caption with the sold-out text, turns it grey and disables it, so taps do
        // not reach the listener below.
        if (goodsDetailVo.getProductSkuShow()!=null&&goodsDetailVo.getProductSkuShow().getProductAllSkuQuantity() != 0) {
            tv_pay.setBackground(new AbDrawableUtil(
                    mActivity, GradientDrawable.Orientation.RIGHT_LEFT
                    , new int[]{mActivity.getResources().getColor(R.color.service_cl_ff5542)
                    , mActivity.getResources().getColor(R.color.service_cl_FF3B50)})
                    .setShape(GradientDrawable.RECTANGLE)
                    .setCornerRadii(15)
                    .build());
            tv_pay.setTextColor(mActivity.getResources().getColor(R.color.white));
            tv_pay.setEnabled(true);
        } else {
            tv_pay.setText("已售罄");
            tv_pay.setTextColor(mActivity.getResources().getColor(R.color.white));
            tv_pay.setBackground(new AbDrawableUtil(mActivity)
                    .setShape(GradientDrawable.RECTANGLE)
                    .setBackgroundColor(R.color.service_cl_cccccc)
                    .setCornerRadii(15)
                    .build());
            tv_pay.setEnabled(false);
        }
        // Buy tap: it records the product_pay event with store and goods ids, then routes by login
        // state. buy_now_click is tracked whether or not the user is logged in. The caption is
        // read at tap time, so the tracked button name is the deposit or buy-now text actually
        // shown.
        AbViewUtils.setOnclickLis(tv_pay, new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                //交定金按钮事件
                HashMap<String, String> map = new HashMap<>();
                if (goodsDetailVo.getStore() != null) {
                    map.put("storeId", String.valueOf(goodsDetailVo.getStore().getStoreId()));
                }
                map.put("goodsId", String.valueOf(goodsDetailVo.getProductId()));
                AnalysisUtils.getInstance().setBuryingPoint(v, "product_pay", map);

                // Logged-in users on a product whose type is not 4 and whose isSkuShow is 1 go to
                // the SKU dialog with form type 2. Everyone else logged in takes the dialog-free
                // path. Users who are not logged in are routed to login, and no purchase check
                // runs.
                if (UserInfoPreference.getInstance().isLogin()) {
                    if(goodsDetailVo.getProductType()!=4&&goodsDetailVo.getIsSkuShow()==1){
                        checkSkuShow(2,goodsDetailVo);
                    }else {
                        checkSkuShow(goodsDetailVo);
                    }
                } else {
                    JHRoute.start(AppManager.getInstance().getJumpConfig().getLoginPath());
                }
                BusinessMapBuilder businessMapBuilder = new BusinessMapBuilder()
                        .setGoodsId(String.valueOf(goodsDetailVo.getProductId()))
                        .setGoodsName(goodsDetailVo.getProductTitle())
                        .setStoreId(String.valueOf(goodsDetailVo.getStore().getStoreId()))
                        .setIndustryId(String.valueOf(mIndustryCateId))
                        .setPressButtonName(tv_pay.getText().toString());
                businessMapBuilder.trackTap(mITrackerPage, "buy_now_click");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return inflate;
    }

    /**
     * Entry to the SKU dialog, branching on the order quantity limit type. "0" and "1" open the
     * dialog at once with -1. "2" first fetches purchase history so the dialog knows how many were
     * already bought. Any other value opens nothing. The type argument is the form type: 0 from
     * the property row, 2 from the buy button.
     */
    private void checkSkuShow(int type,GoodsDetailVo goodsDetailVo) {
        String orderQuantityLimitType = goodsDetailVo.getOrderQuantityLimitType();
        if ("0".equals(orderQuantityLimitType) || "1".equals(orderQuantityLimitType)) {
            showSelectPropertyDialog(type, goodsDetailVo, -1);
        } else if ("2".equals(orderQuantityLimitType)) {
            checkHistoryNum(type, goodsDetailVo);
        }
    }

    /**
     * Purchase path without the SKU dialog, driven by the order quantity limit type. "0" means no
     * limit and checks with quantity 1. "1" is a minimum quantity: with stock 5 and minimum 3,
     * selectNum becomes 3. With stock 2 and minimum 3, a toast blocks the purchase. "2" is a
     * per-user maximum checked against purchase history. Any other value does nothing. For "1"
     * the pre-check and the order jump both carry selectNum; the others check with quantity 1.
     */
    private void checkSkuShow(GoodsDetailVo goodsDetailVo) {
        String orderQuantityLimitType = goodsDetailVo.getOrderQuantityLimitType();
        if ("0".equals(orderQuantityLimitType)) {
            livePostCheck(goodsDetailVo, 1);
        } else if ("1".equals(orderQuantityLimitType)) {
            if (goodsDetailVo.getProductSkuShow().getProductAllSkuQuantity() < goodsDetailVo.getOrderMinimumQuantity()) {
                AbToast.showLong("库存不足，无法购买");
            } else {
                selectNum = goodsDetailVo.getOrderMinimumQuantity();
                livePostCheck(goodsDetailVo, selectNum);
            }
        } else if ("2".equals(orderQuantityLimitType)) {
            checkHistoryNum(goodsDetailVo);
        }
    }

    /**
     * 检测商品历史购买订单数量
     */
    private void checkHistoryNum(final GoodsDetailVo goodsDetailVo) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", goodsDetailVo.getProductId());

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getHistoryCount(params)
                , mActivity.getLifecycleDestroy(), new NetSubscriber<Integer>() {
            @Override
            public void onNext(HttpResult<Integer> model) {
                // The history count is compared with the per-user maximum. Example: maximum 2 with
                // history 2 shows the limit toast and stops. History 1 goes on to the pre-check
                // with quantity 1, and jumpGoodDetail then sends the current selectNum.
                if (model.getData() >= goodsDetailVo.getOrderMaximumQuantity()) {
                    AbToast.showLong("您已达到该商品的限购数量，无法购买");
                } else {
                    livePostCheck(goodsDetailVo, 1);
                }
            }
        });
    }

    /**
     * Dialog variant: no limit check happens here. The raw history count goes to the dialog as its
     * purchased count, and the dialog is opened only from onNext, so a failed request opens
     * nothing.
     */
    private void checkHistoryNum(final int formType, final GoodsDetailVo goodsDetailVo) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", goodsDetailVo.getProductId());
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getHistoryCount(params)
                , mActivity.getLifecycleDestroy(), new NetSubscriber<Integer>() {
            @Override
            public void onNext(HttpResult<Integer> model) {
                showSelectPropertyDialog(formType, goodsDetailVo, model.getData());
            }
        });
    }

    /**
     * Jumps to order confirmation without the dialog. It uses the first SKU of the list, so that
     * list must be non-empty. It also sends the shared selectNum and orderType fields, and the
     * deposit id or 0 when there is no deposit. It is reached only after the livePostCheck wrapper
     * passes.
     */
    private void jumpGoodDetail(GoodsDetailVo goodsDetailVo) {
        mGoodsDetailPresenter.jump2ConfirmOrderActivity(
                goodsDetailVo.getProductId(),
                goodsDetailVo.getProductSkuShow().getProductSkuList().get(0).getProductSkuId(),
                selectNum, goodsDetailVo.getStore().getStoreId(),
                orderType,
                goodsDetailVo.getProductDeposit() == null ? 0 : goodsDetailVo.getProductDeposit().getProductDepositId());
    }

    /**
     * 设置字体中划线
     */
    private void setTextFlag(TextView textView, String deletePrice) {
        // A null or empty price hides the view. Otherwise the paint flags are set to exactly
        // anti-alias plus strike-through, replacing any others. The fixed "¥" prefix is added
        // regardless of the product's currency field, so "6999" shows as a struck-through "¥6999".
        if (AbStringUtils.isNullOrEmpty(deletePrice)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.getPaint().setAntiAlias(true);//抗锯齿
            textView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线并加清晰
            textView.setText("¥" + deletePrice);
        }
    }

    /**
     * 直播分享进入下单前检测
     */
    private void livePostCheck(final GoodsDetailVo goodsDetailVo, final int num) {
        // Wrapper over the callback form: a passed check goes straight to jumpGoodDetail for the
        // same product.
        livePostCheck(goodsDetailVo.getProductId(), num, new LivePostCheckCallBack() {
            @Override
            public void passCheck() {
                jumpGoodDetail(goodsDetailVo);
            }
        });
    }

    /**
     * Invoked by livePostCheck only when the server's pre-check code is anything other than 1.
     */
    public interface LivePostCheckCallBack {
        void passCheck();
    }

    /**
     * 直播分享进入下单前检测
     */
    private void livePostCheck(long productId, int num, final LivePostCheckCallBack livePostCheckCallBack) {
        // Sends product id and quantity to the pre-check endpoint. Both overloads and the SKU
        // dialog's confirm path funnel through this method, so every purchase route gets the same
        // server-side gate.
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        params.put("productQty", num);

        // The activity is passed as the subscribe hook, and both onNext and onError dismiss its
        // request dialog. In onNext the dismissal comes after the callback has already run.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance()
                        .livePostCheck(params)
                        .doOnSubscribe(mActivity)
                , mActivity.getLifecycleDestroy(), new NetSubscriber<Object>() {

            @Override
            public void onNext(HttpResult<Object> model) {
                // Only code 1 blocks: the server message is toasted and no callback runs. Code 0
                // or any other value counts as a pass.
                if (model.getCode() == 1) {
                    AbToast.show(model.getMessage());
                } else {
                    livePostCheckCallBack.passCheck();
                }
                mActivity.dismissRequestDialog();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mActivity.dismissRequestDialog();
            }
        });

    }

    /**
     * 大图横展示看pay
     */
    public View addPayView(final StoreDetailVo.StorePayInfoVo storePay) {
        // Store pay banner. The icon is loaded at 71x23dp with a grey placeholder, and the button
        // opens the pay jump URL through CiwHelper.
        View inflate = View.inflate(mActivity, R.layout.mall_layout_pay_big_exhibition, null);
        SimpleDraweeView sdv_pay = AbViewUtils.findView(inflate, R.id.sdv_icon_pic);
        TextView tv_exhibition_tips = AbViewUtils.findView(inflate, R.id.tv_title);
        TextView tv_pay = AbViewUtils.findView(inflate, R.id.tv_pay);
        ImageView iv_pay_arrow = AbViewUtils.findView(inflate, R.id.iv_pay_arrow);

        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdv_pay)
                .setUrl(storePay.getIconPicUrl()
                        , AbDisplayUtil.dip2px(71f)
                        , AbDisplayUtil.dip2px(23f))
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();
        // The button gets a skin-managed two-color right-to-left gradient with corner radius 15,
        // which matches the enabled buy buttons of the base-info views.
        tv_pay.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mActivity
                , 15
                , GradientDrawable.Orientation.RIGHT_LEFT
                , new int[]{R.color.service_cl_ff5542, R.color.service_cl_FF3B50}));

        tv_exhibition_tips.setText(AbStringUtils.nullOrString(storePay.getTitle()));
        tv_pay.setText(AbStringUtils.nullOrString(storePay.getButtonName()));
        AbViewUtils.setOnclickLis(tv_pay, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CiwHelper.startActivity(storePay.getJumpUrl());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The arrow and the title tap are tied to the same condition. Without interest content the
        // arrow is hidden and the title has no tap action.
        if (AbStringUtils.isNullOrEmpty(storePay.getDepositInterestContent())) {
            iv_pay_arrow.setVisibility(View.GONE);
        } else {
            iv_pay_arrow.setVisibility(View.VISIBLE);
            AbViewUtils.setOnclickLis(tv_exhibition_tips, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog takes a list, so the single interest content is wrapped in a
                    // one-element list under the content title. The button name, jump URL and
                    // mStoreId give the dialog its action button.
                    List<ActivityDetailListBean> activityDetailListBeanList = new ArrayList<>();
                    ActivityDetailListBean activityDetailListBean = new ActivityDetailListBean();
                    activityDetailListBean.setActivityContent(storePay.getDepositInterestContent());
                    activityDetailListBeanList.add(activityDetailListBean);

                    StoreActivityDialog storeActivityDialog = new StoreActivityDialog(mActivity);
                    storeActivityDialog.setITrackerPage(mITrackerPage);
                    storeActivityDialog.setData(activityDetailListBeanList, storePay.getContentTitle());
                    storeActivityDialog.setDemand(storePay.getButtonName(), storePay.getJumpUrl(), mStoreId);
                    storeActivityDialog.show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        return inflate;

    }

    /***
     * 旅拍商品基本信息
     */

    public View getBaseInfoLvpaiView(final GoodsDetailVo goodsDetailVo) {
        // Travel-photo variant of getBaseInfoView. It uses one combined price string, a
        // destination line, a four-pair property block and a deposit block. Its buy button always
        // takes the dialog-free path, never the SKU dialog.
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.mall_layout_goods_detail_base_info_lvpai, null);

        TextView tv_price = AbViewUtils.findView(inflate, R.id.tv_price);
        TextView tv_goods_name = AbViewUtils.findView(inflate, R.id.tv_goods_name);
        ImageView iv_location = AbViewUtils.findView(inflate, R.id.iv_location);
        TextView tv_destination = AbViewUtils.findView(inflate, R.id.tv_destination);
        LinearLayout ll_lvpai_property = AbViewUtils.findView(inflate, R.id.ll_lvpai_property);
        TextView tv_label_clothes = AbViewUtils.findView(inflate, R.id.tv_label_clothes);
        TextView tv_clothes_num = AbViewUtils.findView(inflate, R.id.tv_clothes_num);
        TextView tv_label_photo = AbViewUtils.findView(inflate, R.id.tv_label_photo);
        TextView tv_photo_num = AbViewUtils.findView(inflate, R.id.tv_photo_num);
        TextView tv_label_image = AbViewUtils.findView(inflate, R.id.tv_label_image);
        TextView tv_image_num = AbViewUtils.findView(inflate, R.id.tv_image_num);
        TextView tv_label_air = AbViewUtils.findView(inflate, R.id.tv_label_air);
        TextView tv_air_service = AbViewUtils.findView(inflate, R.id.tv_air_service);
        TextView tv_label_earnest = AbViewUtils.findView(inflate, R.id.tv_label_earnest);
        TextView tv_earnest = AbViewUtils.findView(inflate, R.id.tv_earnest);
        TextView tv_earnest_tip = AbViewUtils.findView(inflate, R.id.tv_earnest_tip);

        TextView tv_pay = AbViewUtils.findView(inflate, R.id.tv_pay);
        TextView tv_price_tip = AbViewUtils.findView(inflate, R.id.tv_price_tip);
        TextView tv_original_price = AbViewUtils.findView(inflate, R.id.tv_original_price);

        SimpleDraweeView sdv_product_mark = AbViewUtils.findView(inflate, R.id.sdv_product_mark);
        setMarkUrl(goodsDetailVo, sdv_product_mark);
        tv_goods_name.setText((!AbStringUtils.isNullOrEmpty(goodsDetailVo.getMarkUrl()) ? "\u3000\u3000\u3000\u3000  " : "") + AbStringUtils.nullOrString(goodsDetailVo.getProductTitle()));

        // There is no space between currency and amount here: currency "¥", price "3999" and an
        // empty suffix give "¥3999". The deposit layout of getBaseInfoView inserts a space.
        tv_price.setText(AbStringUtils.nullOrString(goodsDetailVo.getCurrency())
                + AbStringUtils.nullOrString(goodsDetailVo.getProductSellPrice())+AbStringUtils.nullOrString(goodsDetailVo.getPriceSuffix()));
        setTextFlag(tv_original_price, goodsDetailVo.getProductOriginalPrice());

        if (goodsDetailVo.getProductDeposit() != null&&goodsDetailVo.getProductDeposit().getProductDepositId()>0) {
            //按钮文案
            tv_pay.setText(AbStringUtils.nullOrString(goodsDetailVo.getProductDeposit().getDepositPayButtonTitle()));
        } else {
            tv_pay.setText(mActivity.getResources().getString(R.string.mall_goods_buy_now));
        }

        // Same order type rule as getBaseInfoView. Whichever base-info view is built last decides
        // orderType for this helper.
        if (goodsDetailVo.getProductType() == 1) {
            if (goodsDetailVo.getShippingTemplateType() == 0) {//普通
                orderType = goodsDetailVo.getProductType();
            } else if (goodsDetailVo.getShippingTemplateType() == 1) {//跨境
                orderType = 2;
            }

        } else {
            orderType = goodsDetailVo.getProductType();
        }

        // The location icon and the destination text are shown or hidden together, based only on
        // the target string.
        if (AbStringUtils.isNull(goodsDetailVo.getTargetStr())) {
            iv_location.setVisibility(View.GONE);
            tv_destination.setVisibility(View.GONE);
        } else {
            iv_location.setVisibility(View.VISIBLE);
            tv_destination.setVisibility(View.VISIBLE);
            tv_destination.setText(goodsDetailVo.getTargetStr());
        }

        // A non-empty property list fills the four fixed label/value pairs from entries 0 to 3 in
        // order. An empty or null list hides the whole block.
        if (AbPreconditions.checkNotEmptyList(goodsDetailVo.getShowProperty())) {
            ll_lvpai_property.setVisibility(View.VISIBLE);

            tv_label_clothes.setText(AbStringUtils.nullOrString(goodsDetailVo.getShowProperty().get(0).getCatePropertyName()));
            tv_clothes_num.setText(AbStringUtils.nullOrString(goodsDetailVo.getShowProperty().get(0).getCatePropertyValue()));

            tv_label_photo.setText(AbStringUtils.nullOrString(goodsDetailVo.getShowProperty().get(1).getCatePropertyName()));
            tv_photo_num.setText(AbStringUtils.nullOrString(goodsDetailVo.getShowProperty().get(1).getCatePropertyValue()));

            tv_label_image.setText(AbStringUtils.nullOrString(goodsDetailVo.getShowProperty().get(2).getCatePropertyName()));
            tv_image_num.setText(AbStringUtils.nullOrString(goodsDetailVo.getShowProperty().get(2).getCatePropertyValue()));

            tv_label_air.setText(AbStringUtils.nullOrString(goodsDetailVo.getShowProperty().get(3).getCatePropertyName()));
            tv_air_service.setText(AbStringUtils.nullOrString(goodsDetailVo.getShowProperty().get(3).getCatePropertyValue()));

        } else {
            ll_lvpai_property.setVisibility(View.GONE);
        }

        //价格小提示
        if (AbStringUtils.isNull(goodsDetailVo.getPriceTips())) {
            tv_price_tip.setVisibility(View.GONE);
        } else {
            tv_price_tip.setVisibility(View.VISIBLE);
            tv_price_tip.setText(goodsDetailVo.getPriceTips());
        }
        //定金金额展示抬头
        if (goodsDetailVo.getProductDeposit() != null&&goodsDetailVo.getProductDeposit().getProductDepositId()>0) {
            // A positive deposit id shows the label, amount and optional interest tip. Only the
            // price tip's top margin changes (18dp here, 15dp in the else branch), while its
            // anchor rule stays as inflated.
            tv_label_earnest.setVisibility(View.VISIBLE);
            //定金金额展示抬头
            tv_label_earnest.setText(AbStringUtils.nullOrString(goodsDetailVo.getProductDeposit().getDepositPriceShowTitle()));

            tv_earnest.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_price_tip.getLayoutParams();
            layoutParams.topMargin = AbDisplayUtil.dip2px(18f);
            tv_price_tip.setLayoutParams(layoutParams);
            tv_earnest.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mActivity));
            // The deposit amount uses the same no-space format as the main price, e.g. "¥500",
            // tinted with the skin main color.
            tv_earnest.setText(AbStringUtils.nullOrString(goodsDetailVo.getCurrency())
                    + AbStringUtils.nullOrString(goodsDetailVo.getProductDeposit().getDepositPrice())+AbStringUtils.nullOrString(goodsDetailVo.getPriceSuffix()));

            if (AbStringUtils.isNull(goodsDetailVo.getProductDeposit().getDepositInterestShow())) {
                tv_earnest_tip.setVisibility(View.GONE);
            } else {
                tv_earnest_tip.setVisibility(View.VISIBLE);
                tv_earnest_tip.setText(goodsDetailVo.getProductDeposit().getDepositInterestShow());
                //定金利益文案
                AbViewUtils.setOnclickLis(tv_earnest_tip, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodsEarnestTipDialog dialog = new GoodsEarnestTipDialog(mActivity);
                        dialog.setDepositInterestWinTitle(goodsDetailVo.getProductDeposit().getDepositInterestWinTitle());
                        dialog.setDepositInterestWinContent(goodsDetailVo.getProductDeposit().getDepositInterestWinContent());
                        dialog.show();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        } else {
            tv_label_earnest.setVisibility(View.GONE);
            tv_earnest.setVisibility(View.GONE);
            tv_earnest_tip.setVisibility(View.GONE);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_price_tip.getLayoutParams();
            layoutParams.topMargin = AbDisplayUtil.dip2px(15f);
            tv_price_tip.setLayoutParams(layoutParams);
        }

        // Same hiding rules as getBaseInfoView: no Alipay binding or pay status "0" returns before
        // the listener is attached.
        if (!goodsDetailVo.getStore().isBindAliPay()) {
            tv_pay.setVisibility(View.GONE);
            return inflate;
        }
        tv_pay.setVisibility(View.VISIBLE);
        if ("0".equals(goodsDetailVo.getPayStatus())) {//交定金按钮隐藏
            tv_pay.setVisibility(View.GONE);
            return inflate;
        }
        tv_pay.setVisibility(View.VISIBLE);

        // Same stock rule: non-zero total stock gives an enabled gradient button, otherwise a grey
        // disabled sold-out button.
        if (goodsDetailVo.getProductSkuShow()!=null&&goodsDetailVo.getProductSkuShow().getProductAllSkuQuantity() != 0) {
            tv_pay.setBackground(new AbDrawableUtil(
                    mActivity, GradientDrawable.Orientation.RIGHT_LEFT
                    , new int[]{mActivity.getResources().getColor(R.color.service_cl_ff5542)
                    , mActivity.getResources().getColor(R.color.service_cl_FF3B50)})
                    .setShape(GradientDrawable.RECTANGLE)
                    .setCornerRadii(15)
                    .build());
            tv_pay.setTextColor(mActivity.getResources().getColor(R.color.white));
            tv_pay.setEnabled(true);

        } else {
            tv_pay.setText("已售罄");
            tv_pay.setTextColor(mActivity.getResources().getColor(R.color.white));
            tv_pay.setBackground(new AbDrawableUtil(mActivity)
                    .setShape(GradientDrawable.RECTANGLE)
                    .setBackgroundColor(R.color.service_cl_cccccc)
                    .setCornerRadii(15)
                    .build());
            tv_pay.setEnabled(false);
        }

        // Mirrors the getBaseInfoView buy tap, with the same analytics and the same login routing,
        // except for the SKU dialog branch.
        AbViewUtils.setOnclickLis(tv_pay, new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                HashMap<String, String> map = new HashMap<>();
                if (goodsDetailVo.getStore() != null) {
                    map.put("storeId", String.valueOf(goodsDetailVo.getStore().getStoreId()));
                }
                map.put("goodsId", String.valueOf(goodsDetailVo.getProductId()));
                AnalysisUtils.getInstance().setBuryingPoint(v, "product_pay", map);

                // Logged-in users always go to checkSkuShow(goodsDetailVo), whatever the product
                // type or isSkuShow value.
                if (UserInfoPreference.getInstance().isLogin()) {
                    checkSkuShow(goodsDetailVo);
                } else {
                    JHRoute.start(AppManager.getInstance().getJumpConfig().getLoginPath());
                }
                BusinessMapBuilder businessMapBuilder = new BusinessMapBuilder()
                        .setGoodsId(String.valueOf(goodsDetailVo.getProductId()))
                        .setGoodsName(goodsDetailVo.getProductTitle())
                        .setStoreId(String.valueOf(goodsDetailVo.getStore().getStoreId()))
                        .setIndustryId(String.valueOf(mIndustryCateId))
                        .setPressButtonName(tv_pay.getText().toString());
                businessMapBuilder.trackTap(mITrackerPage, "buy_now_click");

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return inflate;
    }

    /***
     * 优惠
     */
    public View getPreferentialView(GoodsDetailVo goodsDetailVo, long serviceAlbumId) {
        // The product's activities fill a RecyclerView set up by RecyclerBuild as a non-scrolling
        // linear list with item spacing 1. The album id goes to the adapter, and replaceAll swaps
        // in the whole list.
        View preferentialLayout = LayoutInflater.from(mActivity).inflate(R.layout.mall_layout_goods_detail_preferential, null);

        RecyclerView rv_preferential = AbViewUtils.findView(preferentialLayout, R.id.rv_preferential);
        GoodsDetailActivityAdapter goodsDetailActivityAdapter = new GoodsDetailActivityAdapter(mActivity, serviceAlbumId);

        new RecyclerBuild(rv_preferential)
                .bindAdapter(goodsDetailActivityAdapter, false)
                .setLinearLayouNoScroll()
                .setItemSpace(1);

        goodsDetailActivityAdapter.replaceAll(goodsDetailVo.getActivities());

        return preferentialLayout;
    }

    /***
     * 营销
     */
    public View getMarketingView(final GoodsDetailVo goodsDetailVo) {
        // Builds up to four rows: hot list, SKU property, coupons and guarantees. The whole layout
        // is hidden when all four end up GONE. It also resets selectedProperty and installs
        // mIChangeGoodsProperty, so it must be built before the property row or the buy button
        // opens the SKU dialog.
        View marketingLayout = LayoutInflater.from(mActivity).inflate(R.layout.mall_layout_goods_detail_marketing, null);

        final TextView tv_top_list_name = AbViewUtils.findView(marketingLayout, R.id.tv_top_list_name);
        RelativeLayout rl_top_list = AbViewUtils.findView(marketingLayout, R.id.rl_top_list);

        final TextView mTvSelectProperty = AbViewUtils.findView(marketingLayout, R.id.tv_select_property);
        RelativeLayout rl_property = AbViewUtils.findView(marketingLayout, R.id.rl_property);
        TagFlowLayout tfl_coupon = AbViewUtils.findView(marketingLayout, R.id.tfl_coupon);
        RelativeLayout rl_coupon = AbViewUtils.findView(marketingLayout, R.id.rl_coupon);
        TagFlowLayout tfl_ensure = AbViewUtils.findView(marketingLayout, R.id.tfl_ensure);
        RelativeLayout rl_ensure = AbViewUtils.findView(marketingLayout, R.id.rl_ensure);

        // One empty string per SKU property. This discards any earlier selection each time the
        // view is built; three properties give {"", "", ""}. It reads the SKU block without a null
        // check, so the block must be present.
        selectedProperty = new String[(goodsDetailVo.getProductSkuShow().getProductSkuPropertyList().size())];
        for (int i = 0; i < goodsDetailVo.getProductSkuShow().getProductSkuPropertyList().size(); i++) {
            selectedProperty[i] = "";
        }

        // The hot-list row shows only with a hotspot whose show text passes the isNull test.
        if (goodsDetailVo.getHotspot() != null && !AbStringUtils.isNull(goodsDetailVo.getHotspot().getShowText())) {
            rl_top_list.setVisibility(View.VISIBLE);
            tv_top_list_name.setText(AbStringUtils.nullOrString(goodsDetailVo.getHotspot().getShowText()));
        } else {
            rl_top_list.setVisibility(View.GONE);
        }

        StringBuilder stringBuilder = new StringBuilder();

        final long productId = goodsDetailVo.getProductId();

        // Coupon names for tracking: each amount is prefixed with a comma, so amounts 10 and 20
        // give ",10,20". The travel variant appends instead and gives "10,20,". Exposure is
        // tracked on the tag layout while it is built.
        if (AbPreconditions.checkNotEmptyList(goodsDetailVo.getCoupons())) {
            final List<CashCouponVo> couponVos = goodsDetailVo.getCoupons();
            for (int i = 0; i < couponVos.size(); i++) {
                stringBuilder.append("," + couponVos.get(i).getCouponShowUseMoney());
            }
            rl_coupon.setVisibility(View.VISIBLE);
            tfl_coupon.setAdapter(new MyTagAdapter(couponVos, tfl_coupon));
            final BusinessMapBuilder businessMapBuilder = new MallBusinessMapBuilder()
                    .setEntryType("领券入口")
                    .setCouponCounts(String.valueOf(goodsDetailVo.getCoupons().size()))
                    .setBlockName("领券区")
                    .setContentTypeName("现金券")
                    .setGoodsId(String.valueOf(productId))
                    .setItemName(stringBuilder.toString()).setItemIndex("0").setStoreId(mStoreId);

            businessMapBuilder.trackExposure(mITrackerPage, tfl_coupon, "product_page_element_show");

            // A tag tap and a row tap do the same thing: both call requestCouponData with the
            // product id and the shared tracking builder, which also records the tap.
            tfl_coupon.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    requestCouponData(productId, view, businessMapBuilder);
                    return true;
                }
            });

            AbViewUtils.setOnclickLis(rl_coupon, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestCouponData(productId, v, businessMapBuilder);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            rl_coupon.setVisibility(View.GONE);
        }

        // Guarantee row: it needs a store whose cooperation string contains neither "2" nor "4" as
        // a substring, and a product type other than 4. Example: "1,3" shows the tags and "1,2"
        // hides them. With no store, the row keeps its inflated visibility. The tag layout is
        // disabled, and the row listener opens the guarantee dialog.
        if (goodsDetailVo.getStore() != null) {
            if (goodsDetailVo.getStore().getCooperation() != null && (!goodsDetailVo.getStore().getCooperation().contains("2")
                    && !goodsDetailVo.getStore().getCooperation().contains("4"))) {
                if(goodsDetailVo.getProductType()!=4) {
                    rl_ensure.setVisibility(View.VISIBLE);
                    tfl_ensure.setAdapter(new TagAdapter<String>(ensures) {
                        @Override
                        public View getView(FlowLayout parent, int position, String t) {
                            TextView ensureText = (TextView) LayoutInflater.from(mActivity)
                                    .inflate(R.layout.mall_item_goods_ensure_tag, parent, false);
                            ensureText.setCompoundDrawablesWithIntrinsicBounds(mActivity.getResources().getDrawable(R.drawable.mall_ic_ensure), null, null, null);
                            ensureText.setText(t);
                            return ensureText;
                        }
                    });
                    tfl_ensure.setEnabled(false);
                }else {
                    rl_ensure.setVisibility(View.GONE);
                }
            } else {
                rl_ensure.setVisibility(View.GONE);
            }
        }
        //未绑定支付、类型为 4 或不展示 sku 的商品不显示属性
        if ((goodsDetailVo.getStore() != null && !goodsDetailVo.getStore().isBindAliPay()) || goodsDetailVo.getProductType() == 4||goodsDetailVo.getIsSkuShow()==0) {
            // With no store, only product type 4 or isSkuShow 0 hides the property row; with a
            // store, a missing Alipay binding hides it as well.
            rl_property.setVisibility(View.GONE);
        }else {
            rl_property.setVisibility(View.VISIBLE);
        }

        // Records the ranking click with the top source, then opens that URL in a web view when it
        // is present. Either branch reports the click to the view-click tracker.
        AbViewUtils.setOnclickLis(rl_top_list, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalysisUtils.getInstance().setPreAnalysisData(v, "ranking", "mall_product_ranking", new ActionAppDataVo(null, goodsDetailVo.getHotspot().getTopSrc()));
                if (goodsDetailVo != null && goodsDetailVo.getHotspot() != null && goodsDetailVo.getHotspot().getTopSrc() != null) {
                    WebViewConfig.builder().setWebUrl(AbStringUtils.nullOrString(goodsDetailVo.getHotspot().getTopSrc())).start();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }
        });

        // The property tap opens the SKU dialog with form type 0 only while total stock is
        // non-zero. Otherwise it shows the sold-out toast, and both branches report the click.
        AbViewUtils.setOnclickLis(rl_property, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalysisUtils.getInstance().setPreAnalysisData(v, "property", "mall_product_standard");
                if (goodsDetailVo.getProductSkuShow()!=null&&goodsDetailVo.getProductSkuShow().getProductAllSkuQuantity() != 0) {
                    checkSkuShow(0,goodsDetailVo);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    AbToast.show("已售罄");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }

            }
        });

        // Receives selection updates from the SKU flow. The title always goes into the property
        // row. A reset restores empty selections, closes the current SKU dialog and sets the
        // quantity back to 1. Otherwise the passed array replaces selectedProperty, so the next
        // dialog starts from it.
        mIChangeGoodsProperty = new IChangeGoodsProperty() {//选择属性之后改变属性
            @Override
            public void changeGoodsProperty(String title, boolean isReset, String[] selectedString) {
                mTvSelectProperty.setText(title);
                if (isReset) {
                    for (int i = 0; i < goodsDetailVo.getProductSkuShow().getProductSkuPropertyList().size(); i++) {
                        selectedProperty[i] = "";
                    }
                    if (mSelectSkuDialog != null) {
                        mSelectSkuDialog.dismiss();
                    }
                    selectNum = 1;

                } else {
                    selectedProperty = selectedString;
                }

            }

            @Override
            public void setSelectedNum(int num) {
                selectNum = num;
            }
        };

        AbViewUtils.setOnclickLis(rl_ensure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalysisUtils.getInstance().setPreAnalysisData(v, "guarantee", "mall_product_guarantee");
                showEnsureDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The whole block collapses only when every row is GONE. With no store, rl_ensure keeps
        // its inflated visibility, and that state then decides this check.
        if (rl_top_list.getVisibility() == View.GONE
                && rl_property.getVisibility() == View.GONE
                && rl_coupon.getVisibility() == View.GONE
                && rl_ensure.getVisibility() == View.GONE) {
            marketingLayout.setVisibility(View.GONE);
        }

        return marketingLayout;
    }

    /***
     * 礼服师推荐商品
     */
    public View getDressmakerRecommend(final GoodsDetailVo goodsDetailVo) {

        // Shows the store master's recommendation. The avatar and name appear only when
        // recommendStatus is 1. Any other status shows the generic heading without an avatar.
        final GoodsDetailVo.StoreMasterRecommendVo storeMasterRecommend = goodsDetailVo.getStoreMasterRecommend();
        View dataView = View.inflate(mActivity, R.layout.mall_layout_goods_detail_dress_recommend, null);

        ViewGroup transparentGroup = dataView.findViewById(R.id.ll_title);
        SimpleDraweeView mSdvHeader = dataView.findViewById(R.id.sdv_header);
        TextView mTvDressRecommend = dataView.findViewById(R.id.tv_dress_recommend);
        final TextView mTvDressContent = dataView.findViewById(R.id.tv_dress_content);
        final ImageView mIvBottomArrow = dataView.findViewById(R.id.iv_bottom_arrow);
        TextView mTvAdvisory = dataView.findViewById(R.id.tv_advisory);
        TextView mTvTryDress = dataView.findViewById(R.id.tv_try_dress);

        if (storeMasterRecommend.getRecommendStatus() == 1) {
            mSdvHeader.setVisibility(View.VISIBLE);
            // A null or empty name gives the generic heading. A name "A" gives "礼服师A推荐：".
            if (storeMasterRecommend.getName() == null || storeMasterRecommend.getName().length() == 0) {
                mTvDressRecommend.setText("礼服师推荐：");
            } else {
                mTvDressRecommend.setText("礼服师" + AbStringUtils.nullOrString(storeMasterRecommend.getName() + "推荐："));
            }
            mSdvHeader.setVisibility(View.VISIBLE);

            // The avatar is requested at its layout-param size with crop rule 280 and a grey
            // placeholder.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvHeader)
                    .setUrl(AbStringUtils.nullOrString(storeMasterRecommend.getHeadUrl()), ImgCropRuleEnum.RULE_280,
                            mSdvHeader.getLayoutParams().width, mSdvHeader.getLayoutParams().height)
                    .setPlaceHolder(R.color.cl_eeeeee).builder();
        } else {
            mTvDressRecommend.setText("礼服师推荐：");
            mSdvHeader.setVisibility(View.GONE);
        }
        // A header tap always records the dresser_avatar event with the product and store master
        // ids. It navigates to the master page only when recommendStatus is 1, passing the id as a
        // string and type "1".
        transparentGroup.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                HashMap<String, String> map = new HashMap<>();
                map.put("goodId", goodsDetailVo.getProductId() + "");
                map.put("storeMasterId", storeMasterRecommend.getStoreMasterId() + "");
                setBuryingPoint(v, "dresser_avatar", map);
                if (storeMasterRecommend.getRecommendStatus() == 1) {
                    ARouter.getInstance()
                            .build("/hbh_mall/master/MasterActivity")
                            .withString("store_master_id", storeMasterRecommend.getStoreMasterId() + "")
                            .withString("store_master_type", "1")
                            .navigation();
                }
            }
        });

        // The advisory button uses the skin gradient, and the try-dress button uses a white fill
        // with a 1px border in the invitation color, both with radius 15.
        mTvAdvisory.setBackground(SkinManagerHelper.getInstance().getMvGradient(mActivity, 15));

        Drawable bg = SkinManagerHelper.getInstance()
                .getCornerBg(mActivity,
                        15,
                        R.color.white,
                        1,
                        R.color.service_main_invitation_color);
        mTvTryDress.setBackground(bg);

        //设置最多显示四行
        mTvDressContent.setText(AbStringUtils.nullOrString(storeMasterRecommend.getRecommendInfo()));
        // Line count is only known after layout, so a one-shot global layout listener removes
        // itself on its first call and then decides. More than four lines clamps to four with an
        // end ellipsis and shows the arrow. Four or fewer lines stays unlimited and hides the
        // arrow. Example: six lines collapse to four with the arrow visible.
        mTvDressContent.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mTvDressContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        if (mTvDressContent.getLineCount() > 4) {
                            mTvDressContent.setMaxLines(4);
                            mTvDressContent.setEllipsize(TextUtils.TruncateAt.END);
                            mIvBottomArrow.setVisibility(View.VISIBLE);
                        } else {
                            mTvDressContent.setMaxLines(Integer.MAX_VALUE);
                            mIvBottomArrow.setVisibility(View.GONE);
                        }
                    }
                });

        // The arrow toggles by reading the current max lines. At 4 it expands to unlimited and
        // rotates the arrow 180 degrees. At any other value it collapses back to 4 and resets the
        // rotation. The text is reassigned after each change.
        mIvBottomArrow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (mTvDressContent.getMaxLines() == 4) {
                    mIvBottomArrow.setRotation(180f);
                    mTvDressContent.setMaxLines(Integer.MAX_VALUE);
                    mTvDressContent.setText(storeMasterRecommend.getRecommendInfo());
                } else {
                    mIvBottomArrow.setRotation(0f);
                    mTvDressContent.setMaxLines(4);
                    mTvDressContent.setText(storeMasterRecommend.getRecommendInfo());
                }
            }
        });
        return dataView;
    }

    /***
     * 婚纱礼服照片
     */
    public View geWeddingDressPhotos(final GoodsDetailVo goodsDetailVo) {
        // Horizontal list of customer albums under the module's name. Each item is sized from
        // BaseLibConfig.UI_WIDTH, and a tap records an event and opens the item's wap URL.
        final GoodsDetailVo.CustomerAlbumModuleVo customerAlbumModule = goodsDetailVo.getCustomerAlbumModule();
        View dataView = View.inflate(mActivity, R.layout.mall_layout_goods_detail_dress_photos, null);
        TextView mTvDressPhotoTitle = dataView.findViewById(R.id.tv_dress_photo_title);
        RecyclerView recyclerView = dataView.findViewById(R.id.recyclerView);
        mTvDressPhotoTitle.setText(AbStringUtils.nullOrString(customerAlbumModule.getAlbumModuleName()));
        // Three items fit across the UI width, and the height keeps a 173:260 ratio to the item
        // width. Example: UI_WIDTH 750 gives width 250, and height (750*173/3)/260 = 43250/260,
        // truncated to 166.
        final int itemWidth = BaseLibConfig.UI_WIDTH / 3;
        final int itemHeight = (int) (((BaseLibConfig.UI_WIDTH * 173) / 3.f) / 260.f);
        ListBasedAdapterWrap<GoodsDetailVo.CustomerAlbumModuleVo.CustomerAlbumVo, ViewHolderHelper> dressModuleAdapterWrap =
                new ListBasedAdapterWrap<GoodsDetailVo.CustomerAlbumModuleVo.CustomerAlbumVo, ViewHolderHelper>() {

                    @Override
                    public void onBindViewHolder(ViewHolderHelper helper, final GoodsDetailVo.CustomerAlbumModuleVo.CustomerAlbumVo item, int pos) {
                        // A null item binds nothing, so the recycled holder keeps whatever content
                        // it showed before.
                        if (item == null) {
                            return;
                        }
                        SimpleDraweeView sdv_image = helper.getView(R.id.sdv_image);
                        final ImageView iv_play = helper.getView(R.id.iv_play);
                        final TextView tv_dress_photo_title = helper.getView(R.id.tv_dress_photo_title);

                        // The play icon appears only when the item's video value is non-empty by
                        // isEmpty. The item view and image get the fixed size before the image
                        // request, so Fresco is asked for that exact size.
                        iv_play.setVisibility(isEmpty(item.getShowVideo()) ? View.GONE : View.VISIBLE);
                        helper.itemView.getLayoutParams().width = itemWidth;
                        sdv_image.getLayoutParams().width = itemWidth;
                        sdv_image.getLayoutParams().height = itemHeight;

                        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdv_image)
                                .setUrl(AbStringUtils.nullOrString(item.getShowImg()), ImgCropRuleEnum.RULE_330,
                                        sdv_image.getLayoutParams().width, sdv_image.getLayoutParams().height)
                                .setPlaceHolder(R.color.cl_eeeeee).builder();

                        // Caption format is "#tag | name": tag "Outdoor" and name "Beach" give
                        // "#Outdoor | Beach".
                        setText(tv_dress_photo_title, "#" + item.getCustomerAlbumTag() + " | " + item.getCustomerAlbumName());

                        helper.itemView.setOnClickListener(new DebouncingOnClickListener() {
                            @Override
                            public void doClick(View v) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("goodId", goodsDetailVo.getProductId() + "");
                                setBuryingPoint(v, "product_detail_customer_album", map);
                                CiwHelper.startActivity(item.getWapUrl());
                            }
                        });
                    }
                };
        // The item layout is registered before the adapter is bound to the RecyclerView.
        dressModuleAdapterWrap.addItemLayout(R.layout.mall_item_goods_detail_dress_photo);

        new UniversalBind.Builder<>(recyclerView, dressModuleAdapterWrap)
                .setLinearLayoutManager(LinearLayoutManager.HORIZONTAL)
                .build().getAdapter();
        // The data is added only after the adapter is attached through UniversalBind with a
        // horizontal linear layout manager.
        dressModuleAdapterWrap.addAll(customerAlbumModule.getCustomerAlbums());
        return dataView;
    }

    /**
     * Tracks the tap, then fetches coupons for the given id, which is sent as productId. The fetch
     * runs only while an activity is held, and every reply or error dismisses the request dialog.
     */
    private void requestCouponData(long storeId, View view, BusinessMapBuilder businessMapBuilder) {
        businessMapBuilder.trackTap(mITrackerPage, "product_page_element_click");
        Map<String, Object> params = new HashMap<>();
        params.put("productId", storeId);
        if (mActivity != null) {
            AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getProductDetailList(params).doOnSubscribe(mActivity)
                    , mActivity.bindToLifecycleDestroy(), new NetSubscriber<List<CashCouponVo>>() {
                @Override
                public void onNext(HttpResult<List<CashCouponVo>> model) {
                    // More than one coupon opens the list dialog. Exactly one is claimed at once
                    // without a dialog. An empty or null list does nothing beyond dismissing the
                    // request dialog.
                    List<CashCouponVo> data = model.getData();
                    if (AbPreconditions.checkNotEmptyList(data)) {
                        if (data.size() > 1) {
                            showCouponDialog(data, String.valueOf(storeId));
                        } else {
                            // ReceiveCouponPresenter is a shared instance, so industry, tracker
                            // page, store id, dialog type, coupon, count and block name are all
                            // set before getCoupon on every single-coupon claim.
                            ReceiveCouponPresenter receiveCouponPresenter = ReceiveCouponPresenter.getInstance();
                            receiveCouponPresenter.setIndustryId(String.valueOf(mIndustryCateId));
                            receiveCouponPresenter.setITrackerPage(mITrackerPage);
                            receiveCouponPresenter.setIndustryId(String.valueOf(mIndustryCateId));
                            receiveCouponPresenter.setStoreId(String.valueOf(storeId));
                            receiveCouponPresenter.setShowDialogType(1);
                            receiveCouponPresenter.setCashCouponVo(data.get(0));
                            receiveCouponPresenter.setCouponCounts(1);
                            receiveCouponPresenter.setBlockName("领券区");
                            receiveCouponPresenter.getCoupon(data.get(0), mActivity, view);
                        }
                    }
                    mActivity.dismissRequestDialog();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mActivity.dismissRequestDialog();
                }
            });
        }
    }

    private void showCouponDialog(List<CashCouponVo> couponVo, String storeId) {
        // A new CouponDialog is built on each open and replaces mCouponDialog. Its change listener
        // keeps the latest list in couponVoList.
        mCouponDialog = new CouponDialog(mActivity, new CouponDialog.CouponChangeListener() {
            @Override
            public void couponChangeListener(List<CashCouponVo> list) {
                couponVoList = list;
            }
        });
        mCouponDialog.setITrackerPage(mITrackerPage);
        mCouponDialog.setIndustryId(String.valueOf(mIndustryCateId));
        mCouponDialog.setList(couponVo);
        mCouponDialog.setFromSourceId(storeId);
        mCouponDialog.show();
    }

    /**
     * @param purchasedCount 为 -1 时不设置已购数量
     */
    private void showSelectPropertyDialog(int formType, GoodsDetailVo goodsDetailVo, int purchasedCount) {
        // Needs a product with a SKU block; otherwise nothing opens. Each call creates a new
        // SelectSkuDialog that replaces mSelectSkuDialog. The dialog is seeded with
        // selectedProperty, orderType, product data, the deposit id when a deposit exists, and
        // total stock.
        if (goodsDetailVo != null && goodsDetailVo.getProductSkuShow() != null) {
            mSelectSkuDialog = new SelectSkuDialog(mActivity, goodsDetailVo, selectedProperty);
            mSelectSkuDialog.setIGoodsDetailView(mIGoodsDetailView);
            mSelectSkuDialog.setGoodsDetailPresenter(mGoodsDetailPresenter);
            mSelectSkuDialog.setOrderType(orderType);
            mSelectSkuDialog.setProductId(goodsDetailVo.getProductId());
            mSelectSkuDialog.setStoreId(goodsDetailVo.getStore().getStoreId());
            mSelectSkuDialog.setFormType(formType);
            mSelectSkuDialog.setGoodsImage(goodsDetailVo.getProductCoverUrl());
            mSelectSkuDialog.setGoodsPrice(goodsDetailVo.getProductSellPrice());
            mSelectSkuDialog.setGoodsType(goodsDetailVo.getProductType());
            if (purchasedCount != -1) {
                mSelectSkuDialog.setPurchasedNum(purchasedCount);
            }
            if(goodsDetailVo.getProductDeposit()!=null){
                mSelectSkuDialog.setProductDepositId(goodsDetailVo.getProductDeposit().getProductDepositId());
            }
            if(goodsDetailVo.getProductSkuShow()!=null){
                mSelectSkuDialog.setTotalStock(goodsDetailVo.getProductSkuShow().getProductAllSkuQuantity());
            }
            // On confirm, the dialog's own product id and quantity go through the same server
            // pre-check. Only a pass calls sureOrderJump, so on this path the dialog performs the
            // jump, not jumpGoodDetail.
            mSelectSkuDialog.setSureCallBack(new SelectSkuDialog.SureCallBack() {
                @Override
                public void sure(final SelectSkuDialog selectSkuDialog, long productId, int qty) {
                    livePostCheck(productId, qty, new LivePostCheckCallBack() {
                        @Override
                        public void passCheck() {
                            selectSkuDialog.sureOrderJump();
                        }
                    });

                }
            });
            mSelectSkuDialog.show();

        }
    }

    /**
     * A fresh guarantee dialog is shown on each tap of either marketing view's guarantee row.
     */
    private void showEnsureDialog() {
        GoodsEnsureDialog goodsEnsureDialog = new GoodsEnsureDialog(mActivity);
        goodsEnsureDialog.show();
    }

    /***
     *  营销(旅拍)
     *
     *  @param topPadding  顶部是否要间隔也就是是否有顶部线段
     */
    public View getMarketingLvpaiView(final GoodsDetailVo goodsDetailVo, boolean topPadding) {
        // Travel variant of getMarketingView. It has no property row and no product type 4 test on
        // the guarantee row. topPadding toggles the top divider line.
        View marketingLayout = LayoutInflater.from(mActivity).inflate(R.layout.mall_layout_goods_detail_marketing_lvpai, null);
        View topLine = AbViewUtils.findView(marketingLayout, R.id.top_line);

        TextView tv_top_list = AbViewUtils.findView(marketingLayout, R.id.tv_top_list);
        RelativeLayout rl_top_list = AbViewUtils.findView(marketingLayout, R.id.rl_top_list);
        TagFlowLayout tfl_coupon = AbViewUtils.findView(marketingLayout, R.id.tfl_coupon);
        RelativeLayout rl_coupon = AbViewUtils.findView(marketingLayout, R.id.rl_coupon);
        TagFlowLayout tfl_ensure = AbViewUtils.findView(marketingLayout, R.id.tfl_ensure);
        RelativeLayout rl_ensure = AbViewUtils.findView(marketingLayout, R.id.rl_ensure);

        if (topPadding) {
            topLine.setVisibility(View.VISIBLE);
        } else {
            topLine.setVisibility(View.GONE);
        }
        // 热
        if (goodsDetailVo.getHotspot() != null && !AbStringUtils.isNull(goodsDetailVo.getHotspot().getShowText())) {
            // Same hot-list rule as getMarketingView: a hotspot with show text that passes the
            // isNull test.
            rl_top_list.setVisibility(View.VISIBLE);
            tv_top_list.setText(AbStringUtils.nullOrString(goodsDetailVo.getHotspot().getShowText()));
        } else {
            rl_top_list.setVisibility(View.GONE);
        }
        // 券数据
        if (AbPreconditions.checkNotEmptyList(goodsDetailVo.getCoupons())) {
            List<CashCouponVo> couponVos = goodsDetailVo.getCoupons();
            // Here each amount is followed by a comma, so amounts 10 and 20 give "10,20," as the
            // tracked item name.
            StringBuilder stringBuilder = new StringBuilder();
            for (CashCouponVo couponVo : couponVos) {
                stringBuilder.append(couponVo.getCouponShowUseMoney());
                stringBuilder.append(",");
            }
            final BusinessMapBuilder businessMapBuilder = new MallBusinessMapBuilder()
                    .setEntryType("领券入口")
                    .setCouponCounts(String.valueOf(couponVos.size()))
                    .setBlockName("领券区")
                    .setContentTypeName("现金券")
                    .setGoodsId(String.valueOf(goodsDetailVo.getProductId()))
                    .setItemName(stringBuilder.toString()).setItemIndex("0").setStoreId(mStoreId);
            businessMapBuilder.trackExposure(mITrackerPage, tfl_coupon, "product_page_element_show");
            rl_coupon.setVisibility(View.VISIBLE);
            AbViewUtils.setOnclickLis(rl_coupon, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Row and tag taps read the product id from goodsDetailVo at tap time and
                    // share one tracking builder, so both report the same coupon count and names.
                    requestCouponData(goodsDetailVo.getProductId(), v, businessMapBuilder);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            tfl_coupon.setAdapter(new MyTagAdapter(goodsDetailVo.getCoupons(), tfl_coupon));
            tfl_coupon.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    requestCouponData(goodsDetailVo.getProductId(), view, businessMapBuilder);
                    return true;
                }
            });
        } else {
            rl_coupon.setVisibility(View.GONE);
        }

        //保障
        if (goodsDetailVo.getStore() != null) {
            // Guarantee tags show when the cooperation string has neither "2" nor "4" as a
            // substring. With no store the row keeps its inflated visibility.
            if (goodsDetailVo.getStore().getCooperation() != null && (!goodsDetailVo.getStore().getCooperation().contains("2")
                    && !goodsDetailVo.getStore().getCooperation().contains("4"))) {
                rl_ensure.setVisibility(View.VISIBLE);
                tfl_ensure.setAdapter(new TagAdapter<String>(ensures) {
                    @Override
                    public View getView(FlowLayout parent, int position, String t) {
                        TextView ensureText = (TextView) LayoutInflater.from(mActivity)
                                .inflate(R.layout.mall_item_goods_ensure_tag, parent, false);
                        ensureText.setCompoundDrawablesWithIntrinsicBounds(mActivity.getResources().getDrawable(R.drawable.mall_ic_ensure), null, null, null);
                        ensureText.setText(t);
                        return ensureText;
                    }
                });
                tfl_ensure.setEnabled(false);
            } else {
                rl_ensure.setVisibility(View.GONE);
            }
        }

        AbViewUtils.setOnclickLis(rl_top_list, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalysisUtils.getInstance().setPreAnalysisData(v, "ranking", "mall_product_ranking", new ActionAppDataVo(null, goodsDetailVo.getHotspot().getTopSrc()));
                if (goodsDetailVo != null && goodsDetailVo.getHotspot() != null && goodsDetailVo.getHotspot().getTopSrc() != null) {
                    WebViewConfig.builder().setWebUrl(AbStringUtils.nullOrString(goodsDetailVo.getHotspot().getTopSrc())).start();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }
        });

        AbViewUtils.setOnclickLis(rl_ensure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalysisUtils.getInstance().setPreAnalysisData(v, "guarantee", "mall_product_guarantee");
                showEnsureDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The layout collapses when the hot, coupon and guarantee rows are all GONE. The divider
        // alone never keeps it visible.
        if (rl_top_list.getVisibility() == View.GONE
                && rl_coupon.getVisibility() == View.GONE
                && rl_ensure.getVisibility() == View.GONE) {
            marketingLayout.setVisibility(View.GONE);
        }
        return marketingLayout;
    }


    /***
     *  店铺
     *
     *  @param goodStoreDetailPressGoods  埋点用的商品 id
     */
    public View getStoreInfoView(final GoodsDetailVo goodsDetailVo, final String goodStoreDetailPressGoods, final String productName, final String industryGoodStoreDetailPress) {
        // Store card with logo, name, product and album counts, and a read-only star rating. A tap
        // records the goods id, product name and industry id passed in, then opens one of two
        // store pages.
        View storeInfo = LayoutInflater.from(mActivity).inflate(R.layout.mall_layout_goods_detail_store_info, null);

        SimpleDraweeView iv_store = AbViewUtils.findView(storeInfo, R.id.iv_store);
        TextView tv_store_name = AbViewUtils.findView(storeInfo, R.id.tv_store_name);
        TextView tv_goods_num = AbViewUtils.findView(storeInfo, R.id.tv_goods_num);
        TextView tv_album_num = AbViewUtils.findView(storeInfo, R.id.tv_album_num);
        StarBar star_bar_store = AbViewUtils.findView(storeInfo, R.id.star_bar_store);
        TextView tv_access_store = AbViewUtils.findView(storeInfo, R.id.tv_access_store);

        star_bar_store.setTouchable(false);
        // Touch is turned off on the star bar so the rating only displays the score. The visit
        // button takes its rounded background from the BgRectangleView singleton.
        tv_access_store.setBackgroundDrawable(BgRectangleView.getInstance().getRoundDrawable(mActivity));

        FrescoLoaderUtils.getInstance().getFrescoBuilder(iv_store)
                .setUrl(goodsDetailVo.getStore().getLogo(), ImgCropRuleEnum.RULE_280,
                        iv_store.getLayoutParams().width, iv_store.getLayoutParams().height)
                .setStroke(R.color.cl_e1e1e1, 1)
                .setCornerRadii(5)
                .setPlaceHolder(R.color.service_cl_eeeeee).builder();

        tv_store_name.setText(AbStringUtils.nullOrString(goodsDetailVo.getStore().getName()));
        // Resource format strings receive the store's product count and album count.
        tv_goods_num.setText(String.format(mActivity.getResources().getString(R.string.mall_goods_goods_num), goodsDetailVo.getStore().getProductNum()));
        tv_album_num.setText(String.format(mActivity.getResources().getString(R.string.mall_goods_album_num), goodsDetailVo.getStore().getAlbumNum()));
        star_bar_store.setStarMark(goodsDetailVo.getStore().getScore());

        AbViewUtils.setOnclickLis(storeInfo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusinessMapBuilder businessMapBuilder = new BusinessMapBuilder()
                        .setGoodsId(goodStoreDetailPressGoods)
                        .setGoodsName(productName)
                        .setIndustryId(industryGoodStoreDetailPress)
                        .setStoreId(String.valueOf(goodsDetailVo.getStore().getStoreId()));
                businessMapBuilder.trackTap(mITrackerPage, "product_page_shop_click");
                if (goodsDetailVo != null && goodsDetailVo.getStore() != null) {
                    // mIndustryCateId equal to 1080 opens the dress store page, and any other
                    // value opens the hotel detail page. Both pass the store id as a string.
                    if (1080 == mIndustryCateId) {
                        ARouter.getInstance().build("/hbh_mall/store/DressStoreDetailsActivity").withString("store_id", String.valueOf(goodsDetailVo.getStore().getStoreId())).navigation();
                    } else {
                        ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity").withString("store_id", goodsDetailVo.getStore().getStoreId()+"").navigation();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return storeInfo;
    }

    /***
     *  店铺（旅拍）
     */
    public View getStoreInfoLvpaiView(final GoodsDetailVo goodsDetailVo) {
        // Travel store card: logo, name, read-only rating and up to four equity tags. A tap tracks
        // the click and opens the travel store page.
        View storeInfo = LayoutInflater.from(mActivity).inflate(R.layout.mall_layout_goods_detail_store_lvpai, null);

        SimpleDraweeView iv_store = AbViewUtils.findView(storeInfo, R.id.iv_store);
        TextView tv_store_name = AbViewUtils.findView(storeInfo, R.id.tv_store_name);
        TextView tv_refund = AbViewUtils.findView(storeInfo, R.id.tv_refund);
        TextView tv_exhibition = AbViewUtils.findView(storeInfo, R.id.tv_exhibition);
        TextView tv_select = AbViewUtils.findView(storeInfo, R.id.tv_select);
        TextView tv_warrant = AbViewUtils.findView(storeInfo, R.id.tv_warrant);
        StarBar star_bar_store = AbViewUtils.findView(storeInfo, R.id.star_bar_store);
        TextView tv_access_store = AbViewUtils.findView(storeInfo, R.id.tv_access_store);

        star_bar_store.setTouchable(false);
        tv_access_store.setBackgroundDrawable(BgRectangleView.getInstance().getRoundDrawable(mActivity));

        FrescoLoaderUtils.getInstance().getFrescoBuilder(iv_store)
                .setUrl(AbStringUtils.nullOrString(goodsDetailVo.getStore().getLogo()), ImgCropRuleEnum.RULE_280,
                        iv_store.getLayoutParams().width, iv_store.getLayoutParams().height)
                .setPlaceHolder(R.color.cl_eeeeee)
                .setStroke(R.color.cl_e1e1e1, 1)
                .setCornerRadii(5)
                .builder();

        tv_store_name.setText(AbStringUtils.nullOrString(goodsDetailVo.getStore().getName()));
        star_bar_store.setStarMark(goodsDetailVo.getStore().getScore());

        //tv_refund 退   tv_exhibition 展  tv_select 选  tv_warrant 赔
        if (AbPreconditions.checkNotEmptyList(goodsDetailVo.getStore().getLastTagArray())) {
            // The four tag views are passed in the fixed order refund, exhibition, select,
            // warrant, and StoreEquitiesUtils maps the tag list onto them. An empty or null list
            // leaves the tags as inflated.
            List<String> lastTagArray = goodsDetailVo.getStore().getLastTagArray();
            List<TextView> tagViewList = new ArrayList<>();
            tagViewList.add(tv_refund);
            tagViewList.add(tv_exhibition);
            tagViewList.add(tv_select);
            tagViewList.add(tv_warrant);
            StoreEquitiesUtils.setStoreEquities(tagViewList, lastTagArray,mActivity);
        }

        AbViewUtils.setOnclickLis(storeInfo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Long> industryCateIdList = goodsDetailVo.getIndustryCateIdList();

                // The industry id for tracking is the first entry of the product's list, or an
                // empty string when there is none. The store page receives the store id as a long.
                String industryGoodStoreDetailPress = AbPreconditions.checkNotEmptyList(industryCateIdList)
                        ? String .valueOf(industryCateIdList.get(0)) : "";

                BusinessMapBuilder businessMapBuilder = new BusinessMapBuilder()
                        .setGoodsId(String.valueOf(goodsDetailVo.getProductId()))
                        .setGoodsName(goodsDetailVo.getProductTitle())
                        .setIndustryId(industryGoodStoreDetailPress)
                        .setStoreId(String.valueOf(goodsDetailVo.getStore().getStoreId()));
                businessMapBuilder.trackTap(mITrackerPage, "product_page_shop_click");
                if (goodsDetailVo != null && goodsDetailVo.getStore() != null) {
                    ARouter.getInstance().build("/hbh_mall/travelstoredetail/TravelStoreDetailActivity").withLong("store_id", goodsDetailVo.getStore().getStoreId()).navigation();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return storeInfo;
    }

    /***
     * 旅拍相关相册
     */

    public View getRelativeAlbumLvpaiView(final GoodsDetailVo goodsDetailVo) {
        View layout = LayoutInflater.from(mActivity)
                .inflate(R.layout.mall_layout_goods_detail_customer_images_lvpai, null);

        final ViewPager mVpCustomerImages = AbViewUtils.findView(layout, R.id.vp_customer_images);
        MagicIndicator magic_indicator = AbViewUtils.findView(layout, R.id.magic_indicator);

        // The pager height is half the screen width less 40dp, scaled 126/168, plus 25dp. Integer
        // math divides first. Example: 1080px wide at 3x density gives (1080-120)/2 = 480, then
        // 480*126/168 = 360, plus 75 = 435px.
        int itemHeight = (AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(40)) / 2 * 126 / 168
                + AbDisplayUtil.dip2px(25);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, itemHeight);
        layoutParams.addRule(RelativeLayout.BELOW, R.id.tv_label_customer_images);
        layoutParams.setMargins(0, AbDisplayUtil.dip2px(15), 0, 0);
        mVpCustomerImages.setLayoutParams(layoutParams);

        List<GoodsDetailRelativeImageFragment> viewList = new ArrayList<>();

        // Albums are paged two per fragment, and the last page takes the remainder. Example: 5
        // albums give [0,2), [2,4) and [4,5), three pages. Each slice is copied into a new
        // ArrayList because subList returns a view over the original list.
        for (int i = 0; i < goodsDetailVo.getAlbum().size(); i += 2) {
            int endIndex = i + 2 > goodsDetailVo.getAlbum().size() ? goodsDetailVo.getAlbum().size() : i + 2;
            viewList.add(GoodsDetailRelativeImageFragment.newInstance(new ArrayList<>(goodsDetailVo.getAlbum().subList(i, endIndex))));
        }
        // The pager adapter uses the activity's support fragment manager, so the page fragments
        // belong to the activity rather than to a parent fragment.
        GoodsDetailRelativeImageFragmentAdapter galleryPageAdapter = new GoodsDetailRelativeImageFragmentAdapter(mActivity.getSupportFragmentManager(), viewList);
        mVpCustomerImages.setAdapter(galleryPageAdapter);
        // The circle indicator shows only with more than one page. A circle tap sets the pager
        // page, and ViewPagerHelper keeps the indicator in step with swipes. An empty album list
        // gives no pages and hides the indicator.
        if (viewList.size() > 1) {
            magic_indicator.setVisibility(View.VISIBLE);
            LineCircleNavigator circleNavigator = new LineCircleNavigator(mActivity);
            circleNavigator.setCircleCount(viewList.size());
            circleNavigator.setCircleColor(mActivity.getResources().getColor(R.color.service_cl_d8d8d8));
            circleNavigator.setIndicatorColor(SkinManagerHelper.getInstance().getSkinMainColor(mActivity));
            circleNavigator.setStrokeWidth(0);
            circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
                @Override
                public void onClick(int index) {
                    mVpCustomerImages.setCurrentItem(index);
                }
            });
            magic_indicator.setNavigator(circleNavigator);
            ViewPagerHelper.bind(magic_indicator, mVpCustomerImages);
        } else {
            magic_indicator.setVisibility(View.GONE);
        }
        return layout;
    }

    /**
     * 商品详情商品标签
     */
    private void setMarkUrl(GoodsDetailVo goodsDetailVo, SimpleDraweeView sdv_product_mark) {
        // The mark image is requested at 67x23dp with a grey placeholder and is visible only with
        // a non-empty mark URL. The title padding in both base-info views follows the same test.
        if (!AbStringUtils.isNullOrEmpty(goodsDetailVo.getMarkUrl())) {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdv_product_mark).setUrl(AbStringUtils.nullOrString(goodsDetailVo.getMarkUrl())
                    , AbDisplayUtil.dip2px(67), AbDisplayUtil.dip2px(23))
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder();

            sdv_product_mark.setVisibility(View.VISIBLE);
        } else {
            sdv_product_mark.setVisibility(View.GONE);
        }
    }

}
