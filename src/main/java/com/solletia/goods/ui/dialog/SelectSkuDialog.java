/*
 * Bottom dialog for choosing a product's attributes and quantity, then adding it to the cart or
 * moving to order confirmation. The caller builds it with the SKU data and current selections,
 * fills image, price, stocks, type, ids and origin through setters, then calls show, which fills
 * the header and resolves the selection once without reporting it. The adapter calls back on each
 * attribute change; setProperty rebuilds the label, finds the SKU whose property string matches
 * it, shows that SKU's price and stock, clamps the quantity and reports to the detail view. The
 * quantity and action buttons act only once a SKU has matched, and hand the actions to the
 * presenter.
 */
package com.solletia.goods.ui.dialog;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solletia.R;
import com.solletia.component.base.BaseDialog;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.widgets.glideimageview.GlideImageLoader;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgLoadHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.goods.presenter.GoodsDetailPresenter;
import com.solletia.mall.goods.ui.adapter.SelectSkuAdapter;
import com.solletia.goods.ui.view.BgRectangleView;
import com.solletia.goods.ui.view.IGoodsDetailView;
import com.solletia.mall.goods.ui.view.SkuInterface;
import com.solletia.mall.goods.vo.GoodsDetailVo;

/**
 * 商品详情底部的sku选择弹窗
 */
public class SelectSkuDialog extends BaseDialog implements SkuInterface {
    @BindView(R.id.rl_property)
    RelativeLayout mRlProperty;
    @BindView(R.id.iv_image)
    ImageView mIvImage;
    @BindView(R.id.tv_price_unit)
    TextView mTvPriceUnit;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.iv_cancel)
    ImageView mIvCancel;
    @BindView(R.id.tv_has_selected)
    TextView mTvHasSelected;
    @BindView(R.id.tv_stock_num)
    TextView mTvStockNum;
    @BindView(R.id.rv_sku)
    RecyclerView mRvSku;
    @BindView(R.id.tv_minus)
    TextView mTvMinus;
    @BindView(R.id.tv_goods_num)
    TextView mTvGoodsNum;
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    @BindView(R.id.tv_add_to_cart)
    TextView mTvAddToCart;
    @BindView(R.id.tv_buy_now)
    TextView mTvBuyNow;
    private String goodsImage;
    private String goodsPrice;
    private GoodsDetailVo.GoodsSkuShowVo productSkuShow;
    private String[] selectedArray;
    private int totalStockNum;
    private int goodsType;
    private long productId;
    /**
     * Stock of the last matched SKU; it is not reset when a later selection matches nothing, but
     * the buttons refuse to act while skuId is 0.
     */
    private int stockNum;
    private long storeId;
    /**
     * Passed unchanged to the presenter when jumping to order confirmation.
     */
    private int orderType;//立即购买的跳转
    public static final int FROM_CHOOSE_PROPERTY = 0;//选择属性
    public static final int FROM_ADD_CART = 1;//加入购物车
    public static final int FROM_BUY_NOW = 2;//立即购买
    /**
     * Compared with the FROM_ constants: it picks the button labels in show and whether the
     * confirm button adds to the cart or opens order confirmation.
     */
    private int fromType;//弹窗来源

    public SelectSkuDialog(Context context, GoodsDetailVo.GoodsSkuShowVo productSkuShow, String[] selectedArray) {
        super(context, R.style.service_comment_bottom_dialog);
        this.productSkuShow = productSkuShow;
        this.selectedArray = selectedArray;

        // initData runs during construction and uses mContext and mRvSku, so both must already be
        // set when the super constructor returns.
        initData();
    }

    private IGoodsDetailView mIGoodsDetailView;

    public void setIGoodsDetailView(IGoodsDetailView IGoodsDetailView) {
        this.mIGoodsDetailView = IGoodsDetailView;
    }

    private GoodsDetailPresenter mGoodsDetailPresenter;

    public void setGoodsDetailPresenter(GoodsDetailPresenter goodsDetailPresenter) {
        this.mGoodsDetailPresenter = goodsDetailPresenter;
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

    public void setFormType(int type) {
        this.fromType = type;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setTotalStock(int totalStockNum) {
        this.totalStockNum = totalStockNum;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    private SelectSkuAdapter mAdapter;
    /**
     * 0 means the current selection matched no SKU; the quantity and action handlers check this
     * first.
     */
    private long skuId;
    /**
     * Starts at 1 and the buttons keep it between 1 and stockNum, but setProperty can clamp it to
     * 0 when the matched SKU has no stock, which the action handlers reject.
     */
    private int selectNum = 1;

    @Override
    public int layoutId() {
        return R.layout.dialog_select_sku;
    }

    @Override
    public void initViews() {
        // Minus starts disabled because the quantity starts at 1.
        mTvMinus.setBackgroundDrawable(BgRectangleView.getInstance().getMinusUnableBg(mContext));
        mTvMinus.setEnabled(false);
        mTvGoodsNum.setBackgroundDrawable(BgRectangleView.getInstance().getNumBg(mContext));
        mTvAdd.setBackgroundDrawable(BgRectangleView.getInstance().getAddEnableBg(mContext));

        setCanceledOnTouchOutside(true);
    }

    private void initData() {
        // The adapter gets the property list, the SKU list and the preselected values, and calls
        // back into this dialog through SkuInterface.
        mAdapter = new SelectSkuAdapter(mContext, productSkuShow.getProductSkuPropertyList(), productSkuShow.getProductSkuList(), selectedArray);
        mAdapter.setSkuInterface(this);
        new RecyclerBuild(mRvSku).setLinearLayouNoScroll().bindAdapter(mAdapter, false);
        mRvSku.setFocusable(false);
        mAdapter.replaceAll(productSkuShow.getProductSkuPropertyList());
    }

    @Override
    protected void setWindowParam() {
        // Height is three fifths of the screen, multiplied before dividing: a 2000px screen gives
        // 2000 * 3 / 5 = 1200px.
        setWindowParams(-1, AbDisplayUtil.getScreenHeight() * 3 / 5, Gravity.BOTTOM);
    }


    @OnClick({R.id.iv_cancel, R.id.tv_minus, R.id.tv_add, R.id.tv_add_to_cart, R.id.tv_buy_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;
            case R.id.tv_minus:
                // Without a matched SKU there is no stock limit, so the user is asked to pick
                // properties first.
                if (skuId == 0) {
                    AbToast.show(mContext.getString(R.string.goods_tip_select_property));
                    return;
                }
                // Decrementing only from 2 upward keeps the quantity at least 1; going from 2 to 1
                // also greys out the button below.
                if (selectNum >= 2) {
                    selectNum--;
                    mTvGoodsNum.setText(selectNum + "");
                }
                if (selectNum == 1) {
                    mTvMinus.setEnabled(false);
                    mTvMinus.setTextColor(mContext.getResources().getColor(R.color.service_cl_cccccc));
                    mTvMinus.setBackgroundDrawable(BgRectangleView.getInstance().getMinusUnableBg(mContext));
                }
                // The detail view is told the quantity on every press, even when it did not
                // change.
                mIGoodsDetailView.setSelectNum(selectNum);
                break;
            case R.id.tv_add:
                if (skuId == 0) {
                    AbToast.show(mContext.getString(R.string.goods_tip_select_property));
                    return;
                }
                // Increments only below the SKU's stock: with stock 3 and quantity 3, a press
                // shows a toast and leaves the number at 3.
                if (selectNum < stockNum) {
                    selectNum++;
                    mTvGoodsNum.setText(selectNum + "");
                } else {
                    // A matched SKU with zero stock while the product still has stock gets the
                    // select-property prompt; any other limit gets the add-limit prompt.
                    if (stockNum == 0 && totalStockNum > 0) {
                        AbToast.show(mContext.getString(R.string.goods_tip_select_property));
                    } else {
                        AbToast.show(mContext.getString(R.string.goods_tip_add));
                    }

                }
                // Re-enables minus once the quantity is above 1.
                if (selectNum > 1) {
                    mTvMinus.setEnabled(true);
                    mTvMinus.setTextColor(mContext.getResources().getColor(R.color.service_cl_666666));
                    mTvMinus.setBackgroundDrawable(BgRectangleView.getInstance().getMinusEnableBg(mContext));
                }
                mIGoodsDetailView.setSelectNum(selectNum);
                break;
            case R.id.tv_add_to_cart:
                // Without a current login token the user is routed to phone login and nothing is
                // added.
                if (AbStringUtils.isNull(UserInfoPreference.getInstance().getCurrentToken())) {
                    JHRoute.start("/login/phoneLoginActivity");
                } else {
                    // selectNum can be 0 here after setProperty clamped it to a SKU with zero
                    // stock.
                    if (skuId == 0 || selectNum == 0) {
                        AbToast.show(mContext.getString(R.string.goods_tip_select_property));
                        return;
                    }
                    mGoodsDetailPresenter.addToShoppingCart(skuId, selectNum);
                }
                break;
            case R.id.tv_buy_now:
                if (AbStringUtils.isNull(UserInfoPreference.getInstance().getCurrentToken())) {
                    JHRoute.start("/login/phoneLoginActivity");
                    return;
                }
                if (skuId == 0 || selectNum == 0) {
                    AbToast.show(mContext.getString(R.string.goods_tip_select_property));
                    return;
                }
                // When opened from add-to-cart, the confirm button adds to the cart and the dialog
                // stays open; otherwise it opens order confirmation with product, SKU, quantity,
                // store and order type, then closes.
                if (fromType == FROM_ADD_CART) {
                    mGoodsDetailPresenter.addToShoppingCart(skuId, selectNum);

                } else {
                    mGoodsDetailPresenter.jump2ConfirmOrderActivity(productId, skuId, selectNum, storeId, orderType);
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void selectedAttribute(String[] selected) {
        setProperty(selected, false);
    }

    @Override
    public void unCheckAttribute(String[] others) {
        setProperty(others, false);
    }


    /**
     * Builds the "已选规格: " label by joining the values with "、": {"红", "L"} gives "已选规格: 红、L". An
     * empty value before the last adds no separator, so {"", "L"} gives "已选规格: L". An empty array
     * leaves the label empty and selectedArray unchanged.
     */
    private void setProperty(String[] properties, boolean firstLoad) {
        String selectProperty = "";
        if (properties.length > 0) {
            selectedArray = properties;
            selectProperty = "已选规格: ";
            for (int i = 0; i < properties.length; i++) {
                if (i != properties.length - 1 && !AbStringUtils.isNull(properties[i])) {
                    selectProperty += properties[i] + "、";
                } else {
                    selectProperty += properties[i];
                }
            }
        }
        // A trailing separator is left only when the last value is empty: {"红", ""} builds "红、",
        // trimmed here to "红".
        if (selectProperty.endsWith("、")) {
            selectProperty = selectProperty.substring(0, selectProperty.length() - 1);
        }
        // When every value is empty the label is just the prefix, and nothing is shown.
        mTvHasSelected.setText(selectProperty.equals("已选规格: ") ? "" : selectProperty);

        // Cleared before searching so that a selection matching no SKU leaves it at 0.
        skuId = 0;
        for (int i = 0; i < productSkuShow.getProductSkuList().size(); i++) {
            // A SKU matches when its non-empty property string equals the label without its
            // prefix, e.g. "红、L"; the string order and separator must match exactly.
            if (productSkuShow.getProductSkuList().get(i).getPropertyStr().equals(selectProperty.replace("已选规格: ", "")) && !AbStringUtils.isNull(productSkuShow.getProductSkuList().get(i).getPropertyStr())) {
                mTvPrice.setText(AbStringUtils.nullOrString(productSkuShow.getProductSkuList().get(i).getProductMallPrice()));
                stockNum = productSkuShow.getProductSkuList().get(i).getProductSkuQuantity();
                mTvStockNum.setText("库存：" + stockNum);

                skuId = productSkuShow.getProductSkuList().get(i).getProductSkuId();
                // The quantity is lowered to fit the new SKU: quantity 5 with stock 3 becomes 3,
                // and with stock 0 it becomes 0.
                if (selectNum > stockNum) {
                    selectNum = stockNum;
                    mTvGoodsNum.setText(selectNum + "");
                }
                break;
            } else {
                // Each non-matching SKU checked before a match resets price and stock to
                // product-level values, so with no match the product price and total stock stay
                // shown; with an empty SKU list neither text changes.
                mTvPrice.setText(AbStringUtils.nullOrString(goodsPrice));
                mTvStockNum.setText("库存：" + totalStockNum);
            }
        }
        // firstLoad, passed only from show, keeps opening the dialog from reporting back to the
        // detail view.
        if (!firstLoad) {
            mIGoodsDetailView.setPropertyData(skuId, selectProperty.equals("已选规格: ") ? "" : selectProperty, selectedArray);
        }
    }

    @Override
    public void show() {
        // The dialog is shown before its views are filled, and setProperty then restores price,
        // stock and label from the saved selection.
        super.show();
        GlideImageLoader.create(mIvImage).loadImage(ImgLoadHelper.loadImg(AbStringUtils.nullOrString(goodsImage), ImgCropRuleEnum.RULE_180), R.color.service_cl_eeeeee);
        mTvPrice.setText(AbStringUtils.nullOrString(goodsPrice));
        mTvGoodsNum.setText(selectNum + "");
        setProperty(selectedArray, true);

        // With goodsType 1, the choose-property origin shows both buttons, and other origins hide
        // add-to-cart and label the remaining button "确定". Any other goodsType never shows
        // add-to-cart and only changes the label.
        if (goodsType == 1) {
            if (fromType != FROM_CHOOSE_PROPERTY) {
                mTvAddToCart.setVisibility(View.GONE);
                mTvBuyNow.setText("确定");
            } else {
                mTvAddToCart.setVisibility(View.VISIBLE);
                mTvBuyNow.setText("立即购买");
            }
        } else {
            mTvAddToCart.setVisibility(View.GONE);
            if (fromType != FROM_CHOOSE_PROPERTY) {
                mTvBuyNow.setText("确定");
            } else {
                mTvBuyNow.setText("立即购买");
            }
        }
    }
}
