/*
 * A bottom dialog where a shopper picks property values and a quantity for one product, then
 * confirms. The constructor takes the property and SKU lists from a GoodsDetailVo and builds a
 * SelectSkuAdapter that reports picks back through SkuInterface. setProperty joins the picked
 * values, finds the SKU whose property string matches, and stores its id, price and stock. It then
 * tells the optional IGoodsDetailView and UpdateProperty listeners. The plus and minus buttons
 * move selectNum within the rule set by the order-quantity limit type, and the confirm button
 * hands off to SureCallBack. The setters should run before show(), which reads the image, price,
 * source type and deposit id.
 */
package com.solletia.mall.goods.ui.dialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.goods.presenter.GoodsDetailPresenter;
import com.solletia.mall.goods.ui.adapter.SelectSkuAdapter;
import com.solletia.mall.goods.ui.view.BgRectangleView;
import com.solletia.mall.goods.ui.view.IGoodsDetailView;
import com.solletia.mall.goods.ui.view.SkuInterface;
import com.solletia.mall.goods.vo.GoodsDetailVo;

import java.util.HashMap;

/**
 * @Describe 选择商品属性Dialog
 */

public class SelectSkuDialog extends JHBaseDialog implements SkuInterface {

    /**
     * Source of the dialog. Only FROM_CHOOSE_PROPERTY changes the confirm label in show(), and
     * only FROM_ADD_CART sends sureOrderJump to the cart path; any other value goes to order
     * confirmation.
     */
    public static final int FROM_CHOOSE_PROPERTY = 0;
    public static final int FROM_ADD_CART = 1;
    public static final int FROM_BUY_NOW = 2;

    @BindView(R2.id.iv_image)
    SimpleDraweeView mIvImage;
    @BindView(R2.id.iv_cancel)
    ImageView mIvCancel;
    @BindView(R2.id.rv_sku)
    RecyclerView mRvSku;
    @BindView(R2.id.tv_minus)
    TextView mTvMinus;
    @BindView(R2.id.tv_goods_num)
    TextView mTvGoodsNum;
    @BindView(R2.id.tv_add)
    TextView mTvAdd;
    @BindView(R2.id.tv_buy_now)
    TextView mTvBuyNow;
    @BindView(R2.id.tv_has_selected)
    TextView mTvHasSelected;
    @BindView(R2.id.tv_price)
    TextView mTvPrice;
    @BindView(R2.id.tv_stock_num)
    TextView mTvStockNum;
    @BindView(R2.id.rl_property)
    RelativeLayout mRlProperty;
    @BindView(R2.id.ll_sku)
    LinearLayout mLlSku;
    @BindView(R2.id.tv_stock_stutus)
    TextView mTvStockStutus;
    @BindView(R2.id.tv_label_num)
    TextView mTvLabelNum;
    @BindView(R2.id.sv_sku)
    ScrollView mSvSku;
    @BindView(R2.id.tv_price_unit)
    TextView mTvPriceUnit;
    private SelectSkuAdapter mAdapter;
    /**
     * Id of the SKU matched by the current selection, or 0 when the selection matches none;
     * quantity buttons and sureOrderJump refuse to act while it is 0.
     */
    private long skuId;
    public static final String SELECTED = "已选: ";
    public static final String SURPLUS_STOCK = "剩余库存：";
    private GoodsDetailVo.GoodsSkuShowVo productSkuShow;
    private String[] selectedArray;
    /**
     * Stock of the last matched SKU; it starts at 0 and is not reset when a later selection
     * matches nothing.
     */
    private int stockNum;
    private String mOrderQuantityLimitType;
    /**
     * Starts at 1, or at the order minimum when the limit type is "1" (set in initData).
     */
    private int selectNum = 1;
    private int mOrderMinimumQuantity;
    private int mOrderMaximumQuantity;
    private String goodsImage;
    private String goodsPrice;
    private SureCallBack mSureCallBack;
    /**
     * Quantity already bought, added to selectNum when checking the maximum for limit type "2".
     */
    private int mPurchasedNum;
    private GoodsDetailPresenter mGoodsDetailPresenter;
    private IGoodsDetailView mIGoodsDetailView;
    private UpdateProperty mUpdateProperty;
    private int fromType;
    private int orderType;
    private long productId;
    private long storeId;
    private long productDepositId;
    /**
     * Product-wide stock, shown whenever no SKU matches and used to choose which toast the plus
     * button shows when stockNum is 0.
     */
    private int totalStockNum;
    private GoodsDetailVo mGoodsDetailVo;
    private int mSvMaxHeight, mSvMinHeight;
    private int goodsType;

    /**
     * Runs initData straight away, so the quantity rule and the adapter are set up before any
     * setter is called.
     */
    public SelectSkuDialog(Context context, GoodsDetailVo goodsDetailVo,
            String[] selectedArray) {
        super(context, R.style.service_comment_bottom_dialog2);
        this.mGoodsDetailVo = goodsDetailVo;
        this.productSkuShow = goodsDetailVo.getProductSkuShow();
        this.selectedArray = selectedArray;
        initData();
    }

    public void setPurchasedNum(int purchasedNum) {
        this.mPurchasedNum = purchasedNum;
    }

    public void setIGoodsDetailView(IGoodsDetailView IGoodsDetailView) {
        mIGoodsDetailView = IGoodsDetailView;
    }

    public void setGoodsDetailPresenter(GoodsDetailPresenter goodsDetailPresenter) {
        mGoodsDetailPresenter = goodsDetailPresenter;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public void setProductDepositId(long productDepositId) {
        this.productDepositId = productDepositId;
    }

    /**
     * Stores the value in fromType, which controls the confirm label and the sureOrderJump branch.
     */
    public void setFormType(int formType) {
        this.fromType = formType;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setTotalStock(int stockNum) {
        this.totalStockNum = stockNum;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    @Override
    public int layoutId() {
        return R.layout.mall_dialog_select_sku;
    }

    @Override
    public void initViews() {
        mTvMinus.setBackgroundDrawable(BgRectangleView.getInstance().getMinusUnableBg(mContext));
        mTvMinus.setEnabled(false);
        mTvGoodsNum.setBackgroundDrawable(BgRectangleView.getInstance().getNumBg(mContext));
        mTvAdd.setBackgroundDrawable(BgRectangleView.getInstance().getAddEnableBg(mContext));
        setCanceledOnTouchOutside(false);
        mTvBuyNow.setBackground(BgRectangleView.getInstance().getGradientCornerBg(mContext, 0, GradientDrawable.Orientation.RIGHT_LEFT, new int[]{mContext.getResources().getColor(R.color.service_cl_ff5542), mContext.getResources().getColor(R.color.service_cl_FF3B50)}));
        mSvMaxHeight = AbDisplayUtil.getScreenHeight() * 2 / 3 - AbDisplayUtil.dip2px(105);
        mSvMinHeight = AbDisplayUtil.getScreenHeight() / 3 - AbDisplayUtil.dip2px(105);
        // Starts at the maximum height; setWindowParam may shrink it once the content has been
        // measured.
        setSvMaxHeight();
    }

    private void initData() {
        // Limit type "1" means a minimum order, "2" a maximum, and "0" neither; with "0" both
        // bounds stay 0 and no label text is set.
        mOrderQuantityLimitType = mGoodsDetailVo.getOrderQuantityLimitType();
        if ("1".equals(mOrderQuantityLimitType)) {
            mOrderMinimumQuantity = mGoodsDetailVo.getOrderMinimumQuantity();
            mTvLabelNum.setText(String.format(mContext.getString(R.string.mall_order_minimum_quantity),
                    mOrderMinimumQuantity));
            selectNum = mOrderMinimumQuantity;
        } else if ("2".equals(mOrderQuantityLimitType)) {
            mOrderMaximumQuantity = mGoodsDetailVo.getOrderMaximumQuantity();
            mTvLabelNum.setText(String.format(mContext.getString(R.string.mall_order_maximum_quantity),
                    mOrderMaximumQuantity));
        }
        mAdapter = new SelectSkuAdapter(mContext, productSkuShow.getProductSkuPropertyList(),
                productSkuShow.getProductSkuList(), selectedArray);
        mAdapter.setSkuInterface(this);
        // The list does not scroll on its own because it sits inside mSvSku, which scrolls.
        new RecyclerBuild(mRvSku).setLinearLayouNoScroll().bindAdapter(mAdapter, false);
        mRvSku.setFocusable(false);
        mAdapter.replaceAll(productSkuShow.getProductSkuPropertyList());
    }

    @Override
    protected void setWindowParam() {
        mLlSku.post(new Runnable() {
            @Override
            public void run() {
                int h = mLlSku.getHeight();
                if (h < mSvMinHeight) {
                    setSvMinHeight();
                } else if (h < mSvMaxHeight) {
                    setLlSkuHeight(h);
                }
            }
        });
    }

    /**
     * The window height is the content height plus the fixed 105dp part of the dialog.
     */
    private void setLlSkuHeight(int h) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSvSku.getLayoutParams();
        layoutParams.height = h;
        mSvSku.setLayoutParams(layoutParams);
        setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, h + AbDisplayUtil.dip2px(105), Gravity.BOTTOM);
    }

    private void setSvMinHeight() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSvSku.getLayoutParams();
        layoutParams.height = mSvMinHeight;
        mSvSku.setLayoutParams(layoutParams);
        setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, AbDisplayUtil.getScreenHeight() / 3, Gravity.BOTTOM);
    }

    private void setSvMaxHeight() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSvSku.getLayoutParams();
        layoutParams.height = mSvMaxHeight;
        mSvSku.setLayoutParams(layoutParams);
        setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, AbDisplayUtil.getScreenHeight() * 2 / 3, Gravity.BOTTOM);
    }

    @OnClick({R2.id.iv_cancel, R2.id.tv_minus, R2.id.tv_add, R2.id.tv_buy_now})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_cancel) {
            dismiss();
        } else if (view.getId() == R.id.tv_minus) {
            // The quantity can only change once a full SKU is matched.
            if (skuId == 0) {
                AbToast.show(mContext.getString(R.string.mall_goods_tip_select_property));
                return;
            }

            // With no minimum, the floor is 1, and the minus button is greyed out once that floor
            // is reached.
            if ("0".equals(mOrderQuantityLimitType) || "2".equals(mOrderQuantityLimitType)) {
                if (selectNum >= 2) {
                    selectNum--;
                    mTvGoodsNum.setText(selectNum + "");
                }

                if (selectNum == 1) {
                    mTvMinus.setEnabled(false);
                    mTvMinus.setTextColor(mContext.getResources().getColor(R.color.service_cl_cccccc));
                    mTvMinus.setBackgroundDrawable(BgRectangleView.getInstance().getMinusUnableBg(mContext));
                }
            } else if ("1".equals(mOrderQuantityLimitType)) {
                // With a minimum, the count cannot drop below mOrderMinimumQuantity, and this
                // branch never disables the minus button.
                if (selectNum > mOrderMinimumQuantity) {
                    selectNum--;
                    mTvGoodsNum.setText(selectNum + "");
                } else {
                    AbToast.show("已经是最小购买数量了，不能再减少了哦");
                }
            }

            // Both listeners get the count even when it did not change.
            if (mIGoodsDetailView != null) {
                mIGoodsDetailView.setSelectNum(selectNum);
            }

            if (mUpdateProperty != null) {
                mUpdateProperty.setSelectedNum(selectNum);
            }

        } else if (view.getId() == R.id.tv_add) {
            if (skuId == 0) {
                AbToast.show(mContext.getString(R.string.mall_goods_tip_select_property));
                return;
            }

            // With no limit, the cap is the matched SKU's stock.
            if ("0".equals(mOrderQuantityLimitType)) {
                if (selectNum < stockNum) {
                    selectNum++;
                    mTvGoodsNum.setText(selectNum + "");
                } else {
                    // If the matched SKU has zero stock while the product has stock overall, the
                    // shopper is told to pick another property; otherwise they are told stock is
                    // used up.
                    if (stockNum == 0 && totalStockNum > 0) {
                        AbToast.show(mContext.getString(R.string.mall_goods_tip_select_property));
                    } else {
                        AbToast.show(mContext.getString(R.string.mall_goods_tip_add));
                    }
                }
                if (selectNum > 1) {
                    mTvMinus.setEnabled(true);
                    mTvMinus.setTextColor(mContext.getResources().getColor(R.color.service_cl_666666));
                    mTvMinus.setBackgroundDrawable(BgRectangleView.getInstance().getMinusEnableBg(mContext));
                }
            } else if ("1".equals(mOrderQuantityLimitType)) {
                if (selectNum < stockNum) {
                    selectNum++;
                    mTvGoodsNum.setText(selectNum + "");
                } else {
                    if (stockNum == 0 && totalStockNum > 0) {
                        AbToast.show(mContext.getString(R.string.mall_goods_tip_select_property));
                    } else {
                        AbToast.show(mContext.getString(R.string.mall_goods_tip_add));
                    }
                }
                // The minus button is enabled only above the order minimum.
                if (selectNum > mGoodsDetailVo.getOrderMinimumQuantity()) {
                    mTvMinus.setEnabled(true);
                    mTvMinus.setTextColor(mContext.getResources().getColor(R.color.service_cl_666666));
                    mTvMinus.setBackgroundDrawable(BgRectangleView.getInstance().getMinusEnableBg(mContext));
                }
            } else if ("2".equals(mOrderQuantityLimitType)) {
                // Increments first and rolls back on either limit. For example, with a maximum of
                // 5, 3 already bought and selectNum 2, the new 3 + 3 = 6 > 5, so a toast shows and
                // selectNum returns to 2.
                selectNum++;
                if (selectNum > stockNum) {
                    AbToast.show(mContext.getString(R.string.mall_goods_tip_add));
                    selectNum--;
                    return;
                }
                if (selectNum + mPurchasedNum > mOrderMaximumQuantity) {
                    AbToast.show("您已达到该商品的限购数量，不能再增加了哦");
                    selectNum--;
                    return;
                }

                mTvGoodsNum.setText(selectNum + "");
                if (selectNum > 1) {
                    mTvMinus.setEnabled(true);
                    mTvMinus.setTextColor(mContext.getResources().getColor(R.color.service_cl_666666));
                    mTvMinus.setBackgroundDrawable(BgRectangleView.getInstance().getMinusEnableBg(mContext));
                }
            }

            if (mIGoodsDetailView != null) {
                mIGoodsDetailView.setSelectNum(selectNum);
            }

            if (mUpdateProperty != null) {
                mUpdateProperty.setSelectedNum(selectNum);
            }

        } else if (view.getId() == R.id.tv_buy_now) {
            // The "spec_pay" analytics event with store and goods ids is recorded before any
            // check, so it fires even when the purchase is then refused.
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("storeId", String.valueOf(storeId));
            hashMap.put("goodsId", String.valueOf(productId));
            AnalysisUtils.getInstance().setBuryingPoint(view, "spec_pay", hashMap);
            // Confirmation is left to SureCallBack, which gets productId and the current count.
            // Type "1" is blocked while mHasStock is false, and type "2" checks the maximum again.
            // For any other limit-type value, the click does nothing.
            if ("0".equals(mOrderQuantityLimitType)) {
                if (mSureCallBack != null) {
                    mSureCallBack.sure(this, productId, selectNum);
                }
            } else if ("1".equals(mOrderQuantityLimitType)) {
                if (!mHasStock) {
                    AbToast.show("库存不足，无法购买");
                } else {
                    if (mSureCallBack != null) {
                        mSureCallBack.sure(this, productId, selectNum);
                    }
                }
            } else if ("2".equals(mOrderQuantityLimitType)) {
                if (selectNum + mPurchasedNum > mOrderMaximumQuantity) {
                    AbToast.show("您已达到该商品的限购数量，无法购买");
                } else {
                    if (mSureCallBack != null) {
                        mSureCallBack.sure(this, productId, selectNum);
                    }
                }
            }
        }
    }

    /**
     * Picking and clearing a value both recompute the selection with fromShow false, so both
     * listeners are told.
     */
    @Override
    public void selectedAttribute(String[] selected) {
        setProperty(selected, false);
    }

    @Override
    public void unCheckAttribute(String[] unSelect) {
        setProperty(unSelect, false);
    }

    /**
     * Joins the values as "已选: a、b" and looks up the matching SKU. fromShow is true only when
     * called from show(), which stops the listener callbacks.
     */
    private void setProperty(String[] selected, boolean fromShow) {
        String property = "";
        if (selected.length > 0) {
            this.selectedArray = selected;
            property = SELECTED;
            for (int i = 0; i < selected.length; i++) {
                // Entries that AbStringUtils.isNull treats as empty, like the last entry, get no
                // separator after them.
                if (i == selected.length - 1 || AbStringUtils.isNull(selected[i])) {
                    property = property + selected[i];
                } else {
                    property = property + selected[i] + "、";
                }
            }
        }

        // Removes a trailing separator. For example, ["red", "L", ""] builds "已选: red、L、", which
        // becomes "已选: red、L".
        if (!property.isEmpty() && property.substring(property.length() - 1, property.length()).equals("、")) {
            property = property.substring(0, property.length() - 1);
        }

        // When nothing was joined, or only the prefix remains, the label is blank.
        mTvHasSelected.setText(property.equals(SELECTED) ? "" : property);

        // Reset so that a partial selection leaves no SKU chosen.
        skuId = 0;

        // Compares each SKU's property string with the joined text minus its prefix. Every SKU
        // checked before a match writes the product price and total stock, so with no match those
        // values stay on screen. The first match writes its own values and stops the loop.
        for (int i = 0; i < productSkuShow.getProductSkuList().size(); i++) {
            if (productSkuShow.getProductSkuList().get(i).getPropertyStr().equals(property.replace(SELECTED, "")) && !AbStringUtils.isNull(productSkuShow.getProductSkuList().get(i).getPropertyStr())) {
                mTvPrice.setText(AbStringUtils.nullOrString(productSkuShow.getProductSkuList().get(i).getProductMallPrice()));
                stockNum = productSkuShow.getProductSkuList().get(i).getProductSkuQuantity();
                // With no limit, a count above the new SKU's positive stock is lowered to that
                // stock. For example, selectNum 5 with stock 3 becomes 3, and the listeners are
                // told.
                if ("0".equals(mOrderQuantityLimitType) && stockNum > 0 && selectNum > stockNum) {
                    selectNum = stockNum;
                    mTvGoodsNum.setText(selectNum + "");
                    if (selectNum == 1) {
                        mTvMinus.setEnabled(false);
                        mTvMinus.setTextColor(mContext.getResources().getColor(R.color.service_cl_cccccc));
                        mTvMinus.setBackgroundDrawable(BgRectangleView.getInstance().getMinusUnableBg(mContext));
                    }
                    if (mIGoodsDetailView != null) {
                        mIGoodsDetailView.setSelectNum(selectNum);
                    }
                    if (mUpdateProperty != null) {
                        mUpdateProperty.setSelectedNum(selectNum);
                    }
                }
                mTvStockNum.setText(SURPLUS_STOCK + stockNum);
                skuId = productSkuShow.getProductSkuList().get(i).getProductSkuId();
                break;
            } else {
                mTvPrice.setText(AbStringUtils.nullOrString(goodsPrice));
                mTvStockNum.setText(SURPLUS_STOCK + totalStockNum);
            }
        }

        if (!fromShow && mIGoodsDetailView != null) {
            mIGoodsDetailView.setPropertyData(skuId, property.equals(SELECTED) ? "" : property, selected);
        }

        if (!fromShow && mUpdateProperty != null) {
            mUpdateProperty.changeGoodsProperty(property.equals(SELECTED) ? "" : property, false, selected);
        }

        // For the minimum rule, stock is parsed back from the displayed text, which is either the
        // matched SKU's stock or the total stock. The local stockNum here is that parsed text, not
        // the field. For example, a minimum of 10 against "剩余库存：6" gives 6, so the out-of-stock
        // label shows and mHasStock becomes false.
        if ("1".equals(mOrderQuantityLimitType)) {
            String stockNum = String.valueOf(mTvStockNum.getText()).replace(SURPLUS_STOCK, "");
            if (mGoodsDetailVo.getOrderMinimumQuantity() > ParseUtil.parseInt(stockNum)) {
                mTvStockStutus.setVisibility(View.VISIBLE);
                mHasStock = false;
            } else {
                mTvStockStutus.setVisibility(View.GONE);
                mHasStock = true;
            }
        }
    }

    /**
     * 是否有库存，数量限制类型为1时有用
     */
    private boolean mHasStock = true;

    @Override
    public void show() {
        // Loads the image at 90dp, resets price and count, then applies the initial selection
        // without notifying the listeners.
        super.show();
        FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(mIvImage)
                .setUrl(goodsImage, AbDisplayUtil.dip2px(90), AbDisplayUtil.dip2px(90))
                .setPlaceHolder(R.color.service_cl_eeeeee).builder();
        mTvPrice.setText(AbStringUtils.nullOrString(goodsPrice));
        mTvGoodsNum.setText(String.valueOf(selectNum));

        setProperty(selectedArray, true);

        // Both goodsType branches choose the label the same way: "pay earnest" only when the
        // dialog was opened to choose a property and a deposit id is set, otherwise "buy now".
        if (goodsType == 1) {
            if (fromType != FROM_CHOOSE_PROPERTY) {
                mTvBuyNow.setText(mContext.getString(R.string.mall_goods_buy_now));
            } else if (productDepositId > 0) {
                mTvBuyNow.setText(mContext.getString(R.string.mall_goods_pay_earnest));
            } else {
                mTvBuyNow.setText(mContext.getString(R.string.mall_goods_buy_now));
            }
        } else {
            if (fromType != FROM_CHOOSE_PROPERTY) {
                mTvBuyNow.setText(mContext.getString(R.string.mall_goods_buy_now));
            } else if (productDepositId > 0) {
                mTvBuyNow.setText(mContext.getString(R.string.mall_goods_pay_earnest));
            } else {
                mTvBuyNow.setText(mContext.getString(R.string.mall_goods_buy_now));
            }
        }
    }

    public void sureOrderJump() {
        // The login check comes first: with an empty token the login route opens and nothing else
        // runs. The SKU check follows.
        if (AbStringUtils.isNull(UserInfoPreference.getInstance().getCurrentToken())) {
            JHRoute.start(AppManager.getInstance().getJumpConfig().getLoginPath());
            return;
        }

        if (skuId == 0) {
            AbToast.show(mContext.getString(R.string.mall_goods_tip_select_property));
            return;
        }

        // The cart path leaves the dialog open, while the order path dismisses it. In both paths
        // the presenter and the listener are each called when they are set.
        if (fromType == FROM_ADD_CART) {
            if (mGoodsDetailPresenter != null) {
                mGoodsDetailPresenter.addToShoppingCart(skuId, selectNum);
            }
            if (mUpdateProperty != null) {
                mUpdateProperty.addToShoppingCart(skuId, selectNum);
            }
        } else {
            if (mGoodsDetailPresenter != null) {
                mGoodsDetailPresenter.jump2ConfirmOrderActivity(productId, skuId, selectNum, storeId, orderType, productDepositId);
            }

            if (mUpdateProperty != null) {
                mUpdateProperty.jump2ConfirmOrderActivity(productId, skuId, selectNum, storeId, orderType, productDepositId);
            }
            dismiss();
        }
    }

    public void setSureCallBack(SureCallBack sureCallBack) {
        this.mSureCallBack = sureCallBack;
    }

    public void setUpdateProperty(UpdateProperty updateProperty) {
        mUpdateProperty = updateProperty;
    }

    /**
     * Receives the dialog itself together with productId and the current count.
     */
    public interface SureCallBack {
        void sure(SelectSkuDialog selectSkuDialog, long productId, int selectedNum);
    }

    /**
     * Mirrors the dialog's quantity, selection, cart and order actions to a second host.
     * changeGoodsProperty is always given changeData false from here.
     */
    public interface UpdateProperty {
        void setSelectedNum(int selectNum);

        void changeGoodsProperty(String property, boolean changeData, String[] values);

        void addToShoppingCart(long selectedSkuId, int selectNum);

        void jump2ConfirmOrderActivity(final long pid, long skuId, final int buyNum, long storeId, int orderType, long productDepositId);
    }
}
