/*
 * Binds each ProductAlbumResult to a list row showing its image, its title and, for products, an
 * optional price, and lets the user toggle selection by tapping the row. Selected items are kept
 * in an insertion-ordered map keyed by target id, which the adapter's owner reads through
 * getCheckedList. Each tap updates both the item's checked flag and that map so they stay in step.
 * The row's choose marker mirrors the flag.
 */
package com.solletia.im.extension.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.im.R;
import com.solletia.im.extension.model.ProductAlbumResult;
import com.solletia.im.extension.model.ProductAlbumVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.LinkedHashMap;
import java.util.Map;

public class ProductAlbumAdapter extends CommonRecyclerViewAdapter<ProductAlbumResult> {
    private final int PRODUCT_TYPE = 1;
    private final int ALBUM_TYPE = 2;
    /**
     * LinkedHashMap keeps selections in the order they were tapped, so an item that is unchecked
     * and checked again moves to the end.
     */
    private Map<String, ProductAlbumVo> checkedMap;
    private boolean isShowPrice = true;

    public ProductAlbumAdapter(Context context, boolean isShowPrice) {
        super(context, R.layout.im_adapter_choose_product_album_item);
        checkedMap = new LinkedHashMap<>();
        this.isShowPrice = isShowPrice;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final ProductAlbumResult result, int position) {
        SimpleDraweeView sdLogo = (SimpleDraweeView) holder.getView(R.id.sd_logo);
        TextView tvChooseStatus = (TextView) holder.getView(R.id.tv_choose);
        final ProductAlbumVo productVo = result.getProductAlbumVo();
        //logo
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdLogo)
                .setCornerRadii(8)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setUrl(productVo.getImg(),
                        AbDisplayUtil.dip2px(80),
                        AbDisplayUtil.dip2px(80))
                .setStroke(R.color.cl_e1e1e1, 1)
                .setPlaceHolder(R.color.cl_eeeeee)
                .builder();
        holder.setText(R.id.tv_title, productVo.getTitle());
        // The price appears only for type 1 with isShowPrice true. Type 2 always hides it.
        if (productVo.getMsgType() == PRODUCT_TYPE) {
            if (isShowPrice) {
                holder.setText(R.id.tv_price, productVo.getPrice());
                holder.setVisible(R.id.tv_price, true);
            } else holder.setVisible(R.id.tv_price, false);
        } else if (productVo.getMsgType() == ALBUM_TYPE) {
            holder.setVisible(R.id.tv_price, false);
        }
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this row's result. A tap on a checked item unchecks it and
                // removes its target id from checkedMap, and a tap on an unchecked item checks it
                // and adds it. Two items with the same target id share one map entry.
                if (result.isChecked()) {
                    tvChooseStatus.setEnabled(false);
                    result.setChecked(false);
                    checkedMap.remove(productVo.getTargetId());
                } else {
                    tvChooseStatus.setEnabled(true);
                    result.setChecked(true);
                    checkedMap.put(productVo.getTargetId(), productVo);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This runs on every bind, so a recycled row shows the checked state of the item now bound
        // to it rather than that of the previous item.
        tvChooseStatus.setEnabled(result.isChecked());
    }

    public Map<String, ProductAlbumVo> getCheckedList() {
        return checkedMap;
    }
}
