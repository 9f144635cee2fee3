/*
 * Binds each goods item into a row showing its cover image and title, and marks one item as
 * selected. The selection is held as a single product id. The row whose product id matches it gets
 * a 2-unit white stroke on the cover, a bold title and a visible subscript icon. Every other row
 * gets no stroke, a normal title and a hidden icon. The setter only stores the id, so rows already
 * on screen change only when the caller refreshes the adapter.
 */
package com.solletia.mall.goods.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.goods.vo.GoodsListItemVo;

public class GoodsTopHallListAdapter extends CommonRecyclerViewAdapter<GoodsListItemVo> {
    /**
     * Product id of the highlighted row. It starts at 0, so before any setter call an item whose
     * product id is 0 is drawn as selected.
     */
    private long mSelectedProductId;

    public GoodsTopHallListAdapter(Context context) {
        super(context, R.layout.mall_adatper_top_hall_list);
    }


    /**
     * Despite the album naming, this holds the product id that convert compares against
     * getProductId().
     */
    public long getSelectedAlbumId() {
        return mSelectedProductId;
    }

    public void setSelectedAlbumId(long mSelectedProductId) {
        this.mSelectedProductId = mSelectedProductId;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, GoodsListItemVo goodsListItemVo, int position) {
        // Margins are set on every bind because recycled holders keep old layout params. The first
        // row gets a 20dp left margin and the others none, and every row gets a 12dp right margin.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.getView(R.id.rl_container).getLayoutParams();
        layoutParams.setMargins(position == 0 ? AbDisplayUtil.dip2px(20) : 0, 0, AbDisplayUtil.dip2px(12), 0);
        holder.getView(R.id.rl_container).setLayoutParams(layoutParams);
        SimpleDraweeView imgDraweeView = holder.getView(R.id.sdv_logo);
        // The cover uses the 240 crop rule at 120x90dp with a 10 corner radius. The stroke width
        // is 2 for the selected product and 0 otherwise.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(imgDraweeView)
                .setUrl(AbStringUtils.nullOrString(goodsListItemVo.getProductCoverUrl()),
                        ImgCropRuleEnum.RULE_240, AbDisplayUtil.dip2px(120), AbDisplayUtil.dip2px(90))
                .setStroke(R.color.cl_ffffff, goodsListItemVo.getProductId() == mSelectedProductId ? 2 : 0)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(10)
                .builder();
        TextView tvName = holder.getView(R.id.tv_name);
        // The typeface is set in both cases so a recycled view that was bold returns to normal.
        tvName.setTypeface(Typeface.defaultFromStyle(goodsListItemVo.getProductId() == mSelectedProductId ? Typeface.BOLD : Typeface.NORMAL));
        holder.setText(R.id.tv_name, goodsListItemVo.getProductTitle());
        holder.setVisible(R.id.iv_subscript, goodsListItemVo.getProductId() == mSelectedProductId);
    }


}
