/*
 * Binds each destination to a horizontal list row and reports the row's exposure. The binding
 * loads a rounded, stroked thumbnail and shows the name only when it is non-empty. Margins are
 * chosen by position so the whole row has outer insets. The store id, industry id and tracker page
 * come from the setters and are copied into every exposure event, so the setters should be called
 * before items bind.
 */
package com.solletia.mall.store.travelstoredetail.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.store.vo.DestinationVo;
import com.solletia.tracker.lifecycle.ITrackerPage;

public class DestinationAdapter extends CommonRecyclerViewAdapter<DestinationVo> {

    public void setStoreId(String mStoreId) {
        this.mStoreId = mStoreId;
    }

    public void setITrackerPage(ITrackerPage mITrackerPage) {
        this.mITrackerPage = mITrackerPage;
    }

    public void setIndustryId(String mIndustryId) {
        this.mIndustryId = mIndustryId;
    }

    /**
     * Store id, tracker page and industry id; each is null until its setter is called, and
     * bindings made before then report nulls.
     */
    private String mStoreId;
    private ITrackerPage mITrackerPage;
    private String mIndustryId;

    public DestinationAdapter(Context context) {
        super(context, R.layout.mall_adapter_travel_destination_item);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, DestinationVo bean, int position) {
        SimpleDraweeView simpleDemandDraweeView = (SimpleDraweeView) holder.getView(R.id.sd_destination_logo);
        LinearLayout llRoot = (LinearLayout) holder.getView(R.id.ll_root);
        // The eight radii are x/y pairs for the four corners, giving all corners radius 8.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(simpleDemandDraweeView)
                .setUrl(AbStringUtils.nullOrString(bean.getSpotsImg()), ImgCropRuleEnum.RULE_210)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(new float[]{8, 8, 8, 8, 8, 8, 8, 8})
                .setStroke(R.color.cl_e1e1e1, 1)
                .builder();
        // The name view is hidden when the name is null or empty, but its text is set either way.
        holder.setVisible(R.id.tv_destination, !AbStringUtils.isNullOrEmpty(bean.getSpotsName()));
        holder.setText(R.id.tv_destination, bean.getSpotsName());

        // First item: 20dp left and 10dp right; last: 20dp right; others: 10dp right. This gives
        // 20dp outer insets with 10dp gaps. A single-item list takes only the first branch, so its
        // right margin is 10dp, not 20dp.
        if (position == 0) {
            // Every branch builds new params with all four margins set, so a recycled row never
            // keeps margins from an earlier position.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(AbDisplayUtil.dip2px(20f), 0, AbDisplayUtil.dip2px(10f), 0);
            llRoot.setLayoutParams(lp);
        } else if (position == getDatas().size() - 1) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, AbDisplayUtil.dip2px(20f), 0);
            llRoot.setLayoutParams(lp);

        } else {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, AbDisplayUtil.dip2px(10f), 0);
            llRoot.setLayoutParams(lp);
        }

        // A new builder is made per bind; the position is used both as the item index and as the
        // exposure key.
        MallBusinessMapBuilder entity = new MallBusinessMapBuilder();
        entity.setBlockName("目的地");
        entity.setIndustryId(mIndustryId);
        entity.setContentTypeName("");
        entity.setItemName(bean.getSpotsName());
        entity.setStoreId(mStoreId);
        entity.setItemIndex(String.valueOf(position));
        entity.setLink("");
        // Attaches exposure tracking to the row view under the element-show event, with the
        // position string as the key.
        entity.trackListExposure(mITrackerPage, holder.getConvertView(), "shop_page_element_show", String.valueOf(position));

    }
}
