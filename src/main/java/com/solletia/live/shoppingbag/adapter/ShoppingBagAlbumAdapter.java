/*
 * Binds ShopBagVo.Lists rows into the live_adapter_shopping_bag_product_layout item layout of a
 * RecyclerView and reports row taps to an IAdapterCallBack. For each row, convert loads the cover
 * image at 75dp and sets the index and title. It then shows either a price or a flow of tags, and
 * styles the action button by the item's status. Because holders are reused, every branch sets the
 * visibility and background it needs rather than relying on defaults.
 */
package com.solletia.live.shoppingbag.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.TextUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.live.R;
import com.solletia.live.shoppingbag.contract.IAdapterCallBack;
import com.solletia.live.shoppingbag.vo.ShopBagVo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class ShoppingBagAlbumAdapter extends CommonRecyclerViewAdapter<ShopBagVo.Lists> {

    /**
     * Receiver of row taps. It may be null, in which case taps do nothing.
     */
    private IAdapterCallBack mIAdapterCallBack;

    public ShoppingBagAlbumAdapter(Context context, IAdapterCallBack iAdapterCallBack) {
        super(context, R.layout.live_adapter_shopping_bag_product_layout);
        mIAdapterCallBack = iAdapterCallBack;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, ShopBagVo.Lists lists, int position) {
        SimpleDraweeView sdvCoupon = (SimpleDraweeView) holder.getView(R.id.sdv_coupon);
        // The cover is requested at 75dp by 75dp, converted to pixels for the current screen
        // density.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvCoupon).setUrl(lists.getItem_cover(), AbDisplayUtil.dip2px(75f),
                AbDisplayUtil.dip2px(75f)).builder();
        holder.setText(R.id.tv_order_index, lists.getOrder_index());
        holder.setText(R.id.tv_title, lists.getItem_title());
        TagFlowLayout tagFlowLayout = (TagFlowLayout) holder.getView(R.id.tag_flow_layout);
        // A non-empty price wins over tags. The price group is shown and the tag flow is hidden
        // with INVISIBLE, so it keeps its space in the layout.
        if (!TextUtils.isEmpty(lists.getPrice())) {
            holder.setVisible(R.id.group_price, true);
            holder.setText(R.id.tv_price, lists.getPrice());
            tagFlowLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.setVisible(R.id.group_price, false);
            final List<String> tags = lists.getTags();
            // With no price, tags are shown only when the list is non-null and non-empty.
            // Otherwise the tag flow is also hidden, leaving only title and index.
            if (AbPreconditions.checkNotEmptyList(tags)) {
                tagFlowLayout.setVisibility(View.VISIBLE);
                holder.setVisible(R.id.group_price, false);
                // A new TagAdapter is set on every bind, so a reused holder never shows the
                // previous item's tags.
                tagFlowLayout.setAdapter(new TagAdapter<String>(tags) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) mInflater.inflate(R.layout.live_shopping_bag_album_tag_layout, parent, false);
                        // Null or empty tag strings still produce a view, but it is GONE so it
                        // takes no space in the flow.
                        if (AbStringUtils.isNullOrEmpty(s)) {
                            tv.setVisibility(View.GONE);
                        } else {
                            tv.setText(s);
                            tv.setVisibility(View.VISIBLE);
                        }
                        return tv;
                    }
                });
            } else {
                tagFlowLayout.setVisibility(View.INVISIBLE);
            }
        }
        final TextView tvToLook = (TextView) holder.getView(R.id.tv_to_look);
        // The gradient is applied before the status check because the sold-out branch replaces it
        // with grey. Resetting it on each bind stops a reused holder from keeping the grey
        // background of an earlier sold-out row.
        tvToLook.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext,12, GradientDrawable.Orientation.LEFT_RIGHT, new int[]{R.color.service_cl_FF3B50, R.color.service_cl_ff5542}));
        // Status 1 shows "go buy" and status 3 shows "sold out" on a grey background. Any other
        // value shows "take a look" on the gradient.
        if (lists.getStatus() == 1) {
            holder.setText(R.id.tv_to_look, "去购买");

        } else if (lists.getStatus() == 3) {
            holder.setText(R.id.tv_to_look, "已售罄");
            tvToLook.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext,12, R.color.service_cl_cccccc));
        } else {
            holder.setText(R.id.tv_to_look, "去看看");
        }

        // The listener captures this row's item, so a tap passes its link and type to the
        // callback. The listener is replaced on each bind.
        holder.getConvertView().setOnClickListener(v -> {
            if (null != mIAdapterCallBack) {
                mIAdapterCallBack.onClickItem(lists.getItem_link(), lists.getItem_type());
            }
        });
    }


}
