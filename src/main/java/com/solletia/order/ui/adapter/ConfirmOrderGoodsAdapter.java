/*
 * Binds the goods rows on an order confirmation screen: cover image, title, spec text, price, a
 * quantity stepper and an out-of-delivery-range warning. Quantity taps go to the registered
 * OnGoodsNumChangeListener along with the SKU id. Each bind also records the stepper's number in
 * skuQtyMap for the host to read. Binding sets hasOutRange to true when a row cannot be delivered,
 * and after layout a one-shot listener repositions the price block. Set the listener before
 * binding, because rows bound without it get no stepper callback.
 */
package com.solletia.order.ui.adapter;

import android.content.Context;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbNumberUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.NumberButton;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.order.R;
import com.solletia.order.vo.OrderVo;

import java.util.HashMap;

public class ConfirmOrderGoodsAdapter extends CommonRecyclerViewAdapter<OrderVo.OrderProductSaveDTO> {
    private OnGoodsNumChangeListener mOnGoodsNumChangeListener;


    public void setHasOutRange(boolean hasOutRange) {
        this.hasOutRange = hasOutRange;
    }

    /**
     * convert sets this to true for any undeliverable row and never clears it. It therefore
     * reflects every row bound since the host last called setHasOutRange(false).
     */
    private boolean hasOutRange;

    /**
     * When true, rows skip the out-of-range warning even if they have no shipping data.
     */
    private boolean mIsEarnestOrGet;

    public boolean isHasOutRange() {
        return hasOutRange;
    }

    public boolean isEarnestOrGet() {
        return mIsEarnestOrGet;
    }

    public void setEarnestOrGet(boolean earnestOrGet) {
        mIsEarnestOrGet = earnestOrGet;
    }

    public ConfirmOrderGoodsAdapter(Context mContext) {
        super(mContext, R.layout.order_item_order_goods);
    }

    /**
     * Keyed by the order product's SKU id. Entries are only added or overwritten, never removed,
     * and getSkuQtyMap hands out this same map.
     */
    private HashMap<Long, Integer> skuQtyMap = new HashMap<>();

    @Override
    protected void convert(ViewRecycleHolder holder, OrderVo.OrderProductSaveDTO orderProductSaveDTO, final int position) {

        final TextView tvGoodsName = (TextView) holder.getView(R.id.tv_goods_name);
        final TextView tvProperty = (TextView) holder.getView(R.id.tv_property);
        final LinearLayout llPriceLayout = (LinearLayout) holder.getView(R.id.rl_price);

        SimpleDraweeView ivGoods = (SimpleDraweeView) holder.getView(R.id.iv_goods);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(ivGoods).setUrl(AbStringUtils.nullOrString(orderProductSaveDTO.getProductCoverUrl()), ImgCropRuleEnum.RULE_150).setPlaceHolder(R.color.service_cl_eeeeee).setCornerRadii(4).builder();

        holder.setText(R.id.tv_goods_name, orderProductSaveDTO.getProductTitle());

        holder.setText(R.id.tv_property, orderProductSaveDTO.getSkuDesc());

        // The stored price is divided by 100.0 and shown with two decimals, so 1999 becomes 19.99.
        double money = orderProductSaveDTO.getOrderProduct().getOrderProductShowPrice() / 100.0;
        holder.setText(R.id.tv_price, AbNumberUtils.formatDecimal(money, 2));

        NumberButton numberButton = (NumberButton) holder.getView(R.id.tv_num);

        // For product type 4, both the stock and the current number are set to 1 rather than taken
        // from the DTO.
        if (orderProductSaveDTO.getOrderProduct() != null && orderProductSaveDTO.getOrderProduct().getProductType() == 4) {
            numberButton.setInventory(1);
            numberButton.setCurrentNumber(1);
        } else {
            numberButton.setInventory(orderProductSaveDTO.getStocks());
            numberButton.setCurrentNumber(orderProductSaveDTO.getOrderProduct().getOrderProductQty());
        }
        // Stores what the stepper reports after the calls above, keyed by getProductSkuId of the
        // order product. The callbacks below report the DTO's getSkuId instead.
        skuQtyMap.put(orderProductSaveDTO.getOrderProduct().getProductSkuId(), numberButton.getNumber());
        if (mOnGoodsNumChangeListener != null) {
            numberButton.setOnClickButtonListener(new NumberButton.OnClickButtonListener() {
                @Override
                public void onClickSub(int number) {
                    mOnGoodsNumChangeListener.onGoodsNumChange(number, orderProductSaveDTO.getSkuId());
                }

                @Override
                public void onClickAdd(int number) {
                    mOnGoodsNumChangeListener.onGoodsNumChange(number, orderProductSaveDTO.getSkuId());
                }
            });
        }

        // A row counts as undeliverable when its template type is 0 and it has no shipping record,
        // unless the earnest-or-get flag is set. Such rows show the warning with an 11.5dp top
        // padding instead of 16dp.
        if (orderProductSaveDTO.getTemplateType() == 0 && orderProductSaveDTO.getOrderProductShipping() == null && !mIsEarnestOrGet) {
            holder.setVisible(R.id.tv_out_range, true);
            holder.getConvertView().setPadding(AbDisplayUtil.dip2px(16), AbDisplayUtil.dip2px(11.5f), AbDisplayUtil.dip2px(16), AbDisplayUtil.dip2px(16));
            holder.setText(R.id.tv_out_range, "商品超出配送范围");
            hasOutRange = true;
        } else {
            holder.setVisible(R.id.tv_out_range, false);
            holder.getConvertView().setPadding(AbDisplayUtil.dip2px(16), AbDisplayUtil.dip2px(16), AbDisplayUtil.dip2px(16), AbDisplayUtil.dip2px(16));
        }

        // Line counts are only known after layout, so the price block is moved inside a global
        // layout callback that removes itself after its first run.
        holder.getConvertView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //动态修改价格的布局位置
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llPriceLayout.getLayoutParams();
                // If either the title or the spec fits on one line, the price is pinned to the
                // bottom of the image. When both wrap, it sits below the spec text instead. The
                // opposite rule is removed first so the two rules never combine.
                if (tvGoodsName.getLineCount() == 1 || tvProperty.getLineCount() == 1) {
                    layoutParams.removeRule(RelativeLayout.BELOW);
                    layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.iv_goods);
                } else {
                    layoutParams.removeRule(RelativeLayout.ALIGN_BOTTOM);
                    layoutParams.addRule(RelativeLayout.BELOW, R.id.tv_property);
                }
                llPriceLayout.setLayoutParams(layoutParams);
                holder.getConvertView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }

    public void setmOnGoodsNumChangeListener(OnGoodsNumChangeListener onGoodsNumChangeListener) {
        mOnGoodsNumChangeListener = onGoodsNumChangeListener;
    }

    public HashMap<Long, Integer> getSkuQtyMap() {
        return skuQtyMap;
    }

    public interface OnGoodsNumChangeListener {
        void onGoodsNumChange(int num, long skuId);
    }
}
