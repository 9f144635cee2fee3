/*
 * Binds each shopping-cart row: an optional store header or invalid-goods header, the product
 * image, name and spec, a quantity stepper, a stock tip, a per-store subtotal footer and two
 * selection checkboxes. Selection flags live on the row objects in the adapter's own data list,
 * and store select, single select and subtotal all scan that list by store id; after each toggle
 * notifyDataSetChanged rebinds every row so headers and totals follow. Quantity changes, deletions
 * and submission go through the presenter. Submitting first runs getToSubmitGoods, which rebuilds
 * the coupon request, SKU map, cart-id string and order type that callers then read through the
 * getters.
 */
package com.solletia.order.ui.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbNumberUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.order.R;
import com.solletia.order.presenter.ShoppingCartPresenter;
import com.solletia.order.ui.view.BgShoppingCartView;
import com.solletia.order.vo.PostCouponVo;
import com.solletia.order.vo.PostOrderVo;
import com.solletia.order.vo.ShoppingCartGoodsVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The stepper, delete, clear-invalid and submit listeners all call mShoppingCartPresenter, so
 * setShoppingCartPresenter must be called before the user can tap any row.
 */
public class ShoppingCartAdapter extends CommonRecyclerViewAdapter<ShoppingCartGoodsVo> {
    private ShoppingCartPresenter mShoppingCartPresenter;
    /**
     * Rebuilt on every submit tap by getToSubmitGoods; holds only the selected goods of the store
     * whose submit button was tapped.
     */
    private PostCouponVo mPostCouponVo;
    /**
     * Keyed by product SKU id, not cart id, so two selected cart rows with the same SKU id leave
     * only the later row's entry.
     */
    private HashMap<Long, PostOrderVo.SkuInfo> goodsMap;
    /**
     * Comma-joined cart ids of the last submitted selection, with no trailing comma, e.g. "11,12".
     */
    private String cartIds;
    /**
     * Set to 3 or 1 inside getToSubmitGoods and passed to validGoodsNum right after, so it is only
     * meaningful after a submit tap.
     */
    private int orderType;

    /**
     * Returns whatever the last getToSubmitGoods call built, or null if submit has never been
     * tapped.
     */
    public PostCouponVo getPostCouponVo() {
        return mPostCouponVo;
    }

    public HashMap<Long, PostOrderVo.SkuInfo> getGoodsMap() {
        return goodsMap;
    }

    public String getCartIds() {
        return cartIds;
    }

    public void setShoppingCartPresenter(ShoppingCartPresenter shoppingCartPresenter) {
        mShoppingCartPresenter = shoppingCartPresenter;
    }

    public ShoppingCartAdapter(Context context) {
        super(context, R.layout.order_item_cart_goods);
    }

    /**
     * Every listener captures this row's position and item; each visibility, enable and background
     * is set explicitly in both branches, because recycled holders keep state from the row they
     * showed before.
     */
    @Override
    protected void convert(final ViewRecycleHolder holder, final ShoppingCartGoodsVo shoppingCartGoodsVo, final int position) {
        // The store header appears only on a valid row flagged isShowStore; the header's select
        // icon and name link are part of this same row.
        if (shoppingCartGoodsVo.isValid() && shoppingCartGoodsVo.isShowStore()) {// 门店信息
            holder.setVisible(R.id.rl_store, true);
            holder.setVisible(R.id.iv_store_select, true);
            holder.setVisible(R.id.iv_store_arrow, true);
            holder.setVisible(R.id.tv_clear, false);
            holder.setText(R.id.tv_store_name, AbStringUtils.nullOrString(shoppingCartGoodsVo.getTitle()));
            holder.setOnClickListener(R.id.tv_store_name, new View.OnClickListener() {
                @Override public void onClick(View view) {
                    // The category id picks the destination screen; the travel route gets store_id
                    // as a long extra, the other two get it as a string.
                    if (1080 == shoppingCartGoodsVo.getIndustryCateId()) {
                        ARouter.getInstance().build("/hbh_mall/store/DressStoreDetailsActivity").withString("store_id", shoppingCartGoodsVo.getStoreId() + "").navigation();
                    } else if (2071L == shoppingCartGoodsVo.getIndustryCateId()) {
                        ARouter.getInstance().build("/hbh_mall/travelstoredetail/TravelStoreDetailActivity").withLong("store_id", shoppingCartGoodsVo.getStoreId()).navigation();
                    } else {
                        ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity").withString("store_id", shoppingCartGoodsVo.getStoreId() + "").navigation();
                    }

                }
            });
        } else if (shoppingCartGoodsVo.isFirstInvalid()) {// 失效信息
            // The first invalid row carries a header with a clear button in place of the store
            // select icon and arrow.
            holder.setVisible(R.id.rl_store, true);
            holder.setVisible(R.id.iv_store_select, false);
            holder.setVisible(R.id.iv_store_arrow, false);
            holder.setText(R.id.tv_store_name, "失效的商品");
            holder.setVisible(R.id.tv_clear, true);
            AbViewUtils.setOnclickLis(holder.getView(R.id.tv_clear), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new CommonDialog.Builder(mContext)
                            .setContent(mContext.getResources().getString(R.string.order_delete_all_invalid_goods))
                            .setPositiveButton(R.string.order_sure, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // getInvalidGoodsIds takes every row from this position to the
                                    // end of the list, so this removes all invalid rows only while
                                    // they are grouped at the tail.
                                    mShoppingCartPresenter.removeGoods(getInvalidGoodsIds(position), position, false);
                                    dialog.dismiss();
                                }
                            }).setNegativeButton(R.string.order_cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                }
            });
        } else {
            // Hidden for all other rows, so only a store's first valid row or the first invalid
            // row shows a header.
            holder.setVisible(R.id.rl_store, false);
        }
        SimpleDraweeView imageView = holder.getView(R.id.iv_goods);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(imageView).setUrl(AbStringUtils.nullOrString(shoppingCartGoodsVo.getProductImg()), ImgCropRuleEnum.RULE_150)
            .setPlaceHolder(R.color.service_cl_eeeeee).builder();
        holder.setText(R.id.tv_goods_name, AbStringUtils.nullOrString(shoppingCartGoodsVo.getProductName()));
        holder.setText(R.id.tv_property, AbStringUtils.nullOrString(shoppingCartGoodsVo.getStandard()));

        holder.setOnClickListener(R.id.tv_minus, new View.OnClickListener() {// 减
            @Override
            public void onClick(View v) {
                HashMap<Long, Integer> goodsMap = new HashMap<Long, Integer>();
                // The target quantity is sent both in the map keyed by cart id and as a separate
                // argument; for a valid row the minus button is disabled at quantity 1 or below,
                // so a tap here never asks for less than 1.
                goodsMap.put(shoppingCartGoodsVo.getOrderCartId(), shoppingCartGoodsVo.getProductSkuQty() - 1);
                mShoppingCartPresenter.changeGoodsNum(goodsMap, position, shoppingCartGoodsVo.getProductSkuQty() - 1);
            }
        });

        holder.setOnClickListener(R.id.tv_add, new View.OnClickListener() {// 加
            @Override
            public void onClick(View v) {
                HashMap<Long, Integer> goodsMap = new HashMap<Long, Integer>();
                goodsMap.put(shoppingCartGoodsVo.getOrderCartId(), shoppingCartGoodsVo.getProductSkuQty() + 1);
                mShoppingCartPresenter.changeGoodsNum(goodsMap, position, shoppingCartGoodsVo.getProductSkuQty() + 1);
            }
        });

        // The footer shows only on a valid row flagged isShowSum, and its total covers every
        // selected row of that store id, not just this row.
        if (!shoppingCartGoodsVo.isValid() || !shoppingCartGoodsVo.isShowSum()) {// 合计
            holder.setVisible(R.id.rl_sum, false);
            holder.setVisible(R.id.line, false);
            holder.setVisible(R.id.divider, false);
        } else {
            holder.setVisible(R.id.rl_sum, true);
            holder.setVisible(R.id.line, true);
            holder.setVisible(R.id.divider, true);
            holder.setText(R.id.tv_sum_money, AbNumberUtils.formatMoney(sumPrice(shoppingCartGoodsVo.getStoreId()), 2));
            holder.getView(R.id.tv_submit).setBackgroundDrawable(BgShoppingCartView.getSubmitBg(mContext));
            AbViewUtils.setOnclickLis(holder.getView(R.id.tv_submit), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getToSubmitGoods also resets the submit fields and orderType, so it must run
                    // before validGoodsNum reads orderType on the next line.
                    HashMap<Long, Integer> goodsMap = getToSubmitGoods(shoppingCartGoodsVo.getStoreId());
                    if (goodsMap.isEmpty()) {
                        AbToast.show("请选择要购买的商品");
                    } else {
                        mShoppingCartPresenter.validGoodsNum(goodsMap, orderType, true);
                    }
                }
            });
        }

        // Invalid rows hide their checkbox, price and stepper and show a fixed out-of-stock tip
        // instead.
        if (!shoppingCartGoodsVo.isValid()) {
            holder.setVisible(R.id.iv_goods_select, false);
            holder.setVisible(R.id.tv_invalid, true);
            holder.getView(R.id.tv_invalid).setBackgroundDrawable(BgShoppingCartView.getInvalidBg(mContext));
            holder.setVisible(R.id.tv_tip, true);
            holder.setText(R.id.tv_tip, "商品库存不足");
            holder.setTextColorRes(R.id.tv_tip, R.color.service_cl_4a4a4a);
            holder.getView(R.id.ll_goods_desc).setPadding(0, AbDisplayUtil.dip2px(11.5f), 0, 0);
            holder.setVisible(R.id.rl_price, false);
            holder.setVisible(R.id.ll_num, false);
        } else {
            holder.setVisible(R.id.iv_goods_select, true);
            holder.setVisible(R.id.tv_invalid, false);
            // The tip is hidden only while quantity is below stock; with quantity 3 and stock 3 it
            // shows the remaining count 3 in the red colour. The top padding shrinks to 11.5dp
            // while a tip is visible and is 15dp without one.
            if (shoppingCartGoodsVo.getProductSkuQty() < shoppingCartGoodsVo.getRepertory()) {
                holder.setVisible(R.id.tv_tip, false);
                holder.getView(R.id.ll_goods_desc).setPadding(0, AbDisplayUtil.dip2px(15f), 0, 0);
            } else {
                holder.setVisible(R.id.tv_tip, true);
                holder.setText(R.id.tv_tip, "商品库存仅剩" + shoppingCartGoodsVo.getRepertory());
                holder.setTextColorRes(R.id.tv_tip, R.color.service_cl_C37171);
                holder.getView(R.id.ll_goods_desc).setPadding(0, AbDisplayUtil.dip2px(11.5f), 0, 0);
            }
            holder.setVisible(R.id.rl_price, true);
            holder.setVisible(R.id.ll_num, true);
            holder.setText(R.id.tv_price, AbStringUtils.nullOrString(shoppingCartGoodsVo.getProductSkuPrice()));
            holder.setText(R.id.tv_goods_num, shoppingCartGoodsVo.getProductSkuQty() + "");
            holder.getView(R.id.tv_add).setBackgroundDrawable(BgShoppingCartView.getAddEnableBg(mContext));
            ((TextView) holder.getView(R.id.tv_goods_num)).setBackgroundDrawable(BgShoppingCartView.getNumBg(mContext));
            // Quantity 1 or below disables minus and greys it; the add button keeps its enabled
            // background at any quantity.
            if (shoppingCartGoodsVo.getProductSkuQty() <= 1) {
                holder.getView(R.id.tv_minus).setEnabled(false);
                holder.getView(R.id.tv_minus).setBackgroundDrawable(BgShoppingCartView.getMinusUnableBg(mContext));
                ((TextView) holder.getView(R.id.tv_minus)).setTextColor(mContext.getResources().getColor(R.color.service_cl_cccccc));
            } else {
                holder.getView(R.id.tv_minus).setEnabled(true);
                holder.getView(R.id.tv_minus).setBackgroundDrawable(BgShoppingCartView.getMinusEnableBg(mContext));
                ((TextView) holder.getView(R.id.tv_minus)).setTextColor(mContext.getResources().getColor(R.color.service_cl_666666));
            }
        }

        // 删除
        holder.setOnLongClickListener(R.id.rl_goods, new View.OnLongClickListener() {
            // Deletes only this row's cart id after confirmation; returning true consumes the long
            // press so the row's click listener does not also open product details.
            @Override
            public boolean onLongClick(View v) {
                new CommonDialog.Builder(mContext)
                        .setContent(mContext.getResources().getString(R.string.order_delete_goods))
                        .setPositiveButton(R.string.order_sure, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                List<Long> orderCartIds = new ArrayList<>();
                                orderCartIds.add(shoppingCartGoodsVo.getOrderCartId());
                                mShoppingCartPresenter.removeGoods(orderCartIds, position, false);
                                dialog.dismiss();
                            }
                        }).setNegativeButton(R.string.order_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                return true;
            }
        });

        // 门店是否被选中
        if (shoppingCartGoodsVo.isStoreSelected()) {// 门店所有商品是否被选中
            // The store icon mirrors the row's isStoreSelected flag, which selectAllOrNot and
            // resetSelectStore keep in step across all rows of the store.
            holder.setBackgroundRes(R.id.iv_store_select, R.drawable.order_ic_selected);
        } else {
            holder.setBackgroundRes(R.id.iv_store_select, R.drawable.order_ic_unselect);
        }

        holder.setOnClickListener(R.id.iv_store_select, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is the opposite of this row's store flag; the full rebind is
                // needed because every row of the store and the subtotal footer change.
                selectAllOrNot(position, shoppingCartGoodsVo, !shoppingCartGoodsVo.isStoreSelected());
                notifyDataSetChanged();
            }
        });

        // 单个商品是否被选中
        if (shoppingCartGoodsVo.isGoodsSelected()) {
            holder.setBackgroundRes(R.id.iv_goods_select, R.drawable.order_ic_selected);

        } else {
            holder.setBackgroundRes(R.id.iv_goods_select, R.drawable.order_ic_unselect);
        }
        holder.setOnClickListener(R.id.iv_goods_select, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles this row's own flag, then selectOne recomputes the store flag for every
                // row with the same store id.
                getDatas().get(position).setGoodsSelected(!shoppingCartGoodsVo.isGoodsSelected());
                selectOne(shoppingCartGoodsVo);
                notifyDataSetChanged();
            }
        });

        // A plain tap anywhere on the goods area opens product details using the product id and
        // category id.
        AbViewUtils.setOnclickLis(holder.getView(R.id.rl_goods), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CiwHelper.startProductDetails(shoppingCartGoodsVo.getProductId(), shoppingCartGoodsVo.getIndustryCateId());
            }
        });
    }

    /**
     * Collects the selected rows of one store into a cart-id to quantity map, which is returned,
     * and as side effects rebuilds mPostCouponVo, goodsMap, cartIds and orderType from the same
     * rows. An empty result means nothing was selected, and the caller shows a toast instead of
     * submitting.
     */
    private HashMap<Long, Integer> getToSubmitGoods(long storeId) {
        mPostCouponVo = new PostCouponVo();
        mPostCouponVo.setStoreId(storeId);
        List<PostCouponVo.UserCouponForProduct> userCouponForProducts = new ArrayList<>();
        goodsMap = new HashMap<>();
        cartIds = "";
        // orderType starts at 3 and becomes 1 as soon as any selected row has template type 0, so
        // a mixed selection yields 1.
        orderType = 3;
        HashMap<Long, Integer> map = new HashMap<Long, Integer>();
        for (int i = 0; i < getDatas().size(); i++) {
            if (getDatas().get(i).getStoreId() == storeId && getDatas().get(i).isGoodsSelected()) {
                map.put(getDatas().get(i).getOrderCartId(), getDatas().get(i).getProductSkuQty());
                PostCouponVo.UserCouponForProduct userCouponForProduct = new PostCouponVo.UserCouponForProduct();
                userCouponForProduct.setProductId(getDatas().get(i).getProductId());
                userCouponForProduct.setProductNum(getDatas().get(i).getProductSkuQty());
                userCouponForProduct.setProductSkuId(getDatas().get(i).getProductSkuId());
                userCouponForProducts.add(userCouponForProduct);
                PostOrderVo.SkuInfo skuInfo = new PostOrderVo.SkuInfo();
                skuInfo.setSkuId(getDatas().get(i).getProductSkuId());
                skuInfo.setSkuQty(getDatas().get(i).getProductSkuQty());
                // A second selected row with the same SKU id replaces this entry, while map and
                // the coupon list still keep one entry per cart row.
                goodsMap.put(getDatas().get(i).getProductSkuId(), skuInfo);
                cartIds = cartIds + getDatas().get(i).getOrderCartId() + ",";
                if(0 == getDatas().get(i).getTemplateType()){
                    orderType = 1;
                }
            }
        }
        // Strips the trailing comma the loop appends: ids 11 and 12 build "11,12," and become
        // "11,12"; with no selection the string stays empty.
        if (0 < cartIds.length()) {
            cartIds = cartIds.substring(0, cartIds.length() - 1);
        }
        mPostCouponVo.setProductSkuList(userCouponForProducts);
        return map;
    }

    /**
     * 同一个门店内全选
     */
    private void selectAllOrNot(int position, ShoppingCartGoodsVo shoppingCartGoodsVo, boolean needSelected) {
        // Walks forward from the tapped row and stops at the first row of another store, so the
        // store's rows must be contiguous and start at the header row's position.
        for (int i = position; i < getDatas().size(); i++) {
            if (shoppingCartGoodsVo.getStoreId() == getDatas().get(i).getStoreId()) {
                getDatas().get(i).setGoodsSelected(needSelected);
                // Both flags are set together so the store icon and every goods checkbox agree
                // immediately.
                getDatas().get(i).setStoreSelected(needSelected);
            } else {
                break;
            }
        }
    }

    /**
     * 单个选中
     */
    private void selectOne(ShoppingCartGoodsVo shoppingCartGoodsVo) {
        // The set gathers the distinct selection states of all rows with this store id: all
        // selected gives {true}, a mix gives {true, false}, and none selected gives {false}.
        Set<Boolean> set = new HashSet<>();
        for (int i = 0; i < getDatas().size(); i++) {
            if (getDatas().get(i).getStoreId() == shoppingCartGoodsVo.getStoreId()) {
                set.add(getDatas().get(i).isGoodsSelected());
            }
        }
        // Only the single-value set {true} marks the store selected; any mix or none-selected case
        // clears it.
        if (set.size() == 1 && set.contains(true)) {
            resetSelectStore(shoppingCartGoodsVo.getStoreId(), true);
        } else {
            resetSelectStore(shoppingCartGoodsVo.getStoreId(), false);
        }

    }

    /**
     * Writes the same store flag onto every row of the store, wherever it sits in the list, so
     * whichever row shows the header reads the current state.
     */
    private void resetSelectStore(long storeId, boolean storeSelect) {
        for (int i = 0; i < getDatas().size(); i++) {
            if (getDatas().get(i).getStoreId() == storeId) {
                getDatas().get(i).setStoreSelected(storeSelect);
            }
        }

    }

    /**
     * 合计
     */
    private double sumPrice(long storeId) {
        // Adds price times quantity for each selected row of the store, with the price string and
        // the quantity turned into a string passed to AbNumberUtils.multiply. For example, price
        // "12.5" with quantity 2 adds 25. A store with nothing selected returns 0.
        double sum = 0;
        for (ShoppingCartGoodsVo vo : getDatas()) {
            if (storeId == vo.getStoreId() && vo.isGoodsSelected()) {
                sum += AbNumberUtils.multiply(vo.getProductSkuPrice(), vo.getProductSkuQty() + "");
            }
        }
        return sum;
    }

    /**
     * Returns the cart ids of every row from position to the end of the list, whatever their
     * validity, and is called with the position of the first invalid row.
     */
    private List<Long> getInvalidGoodsIds(int position) {
        List<Long> orderCartIds = new ArrayList<>();
        for (int i = position; i < getDatas().size(); i++) {
            orderCartIds.add(getDatas().get(i).getOrderCartId());
        }
        return orderCartIds;
    }

}
