/*
 * Binds each column entry into a fixed-size card: every bind resizes the row from the adapter's
 * item count, fills title and description, loads the image through Fresco, wires or clears the
 * click that opens the entry's link, and redraws a rounded, stroked white background. No state is
 * kept here beyond the base adapter's data and context.
 */
package com.solletia.bbs.fragment.home;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

class BbsSColumnAdapter extends CommonRecyclerViewAdapter<NewBBSVo.ScolumnBean> {

    public BbsSColumnAdapter(Context context) {
        super(context, R.layout.bbs_item_scloumn);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final NewBBSVo.ScolumnBean item, int position) {
        ViewGroup.LayoutParams layoutParams = holder.getConvertView().getLayoutParams();
        // Width depends on the total item count, not the position. With five or more items, each
        // card is half of getDisplayWidth(47); with four or fewer, it is half of
        // getDisplayWidth(40). Integer division drops any odd pixel. The LayoutParams object is
        // edited in place.
        if (getItemCount() > 4) {
            layoutParams.width = AbDisplayUtil.getDisplayWidth(47)/2;
        } else {
            layoutParams.width = AbDisplayUtil.getDisplayWidth(40)/2;
        }
        layoutParams.height = AbDisplayUtil.dip2px(64);
        //标题
        ((TextView) holder.getView(R.id.tv_title)).setText(item.getTitle());
        ((TextView) holder.getView(R.id.tv_desc)).setText(item.getDesc());
        //图片
        SimpleDraweeView image = holder.getView(R.id.sdv_image);
        // With a null URL no image request is started for this bind.
        if (item.getImg_url() != null)
            new FrescoLoaderUtils.FrescoBuilder(image)
                    .setUrl(item.getImg_url(), ImgCropRuleEnum.RULE_90)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder();


        // With a null link any click listener from an earlier bind is cleared.
        if (item.getLink() != null)//跳转
            holder.getConvertView().setOnClickListener(v -> {
                // Opens the link through CiwHelper first, then reports the tapped view to the
                // SensorsData click tracker.
                CiwHelper.startActivity(item.getLink());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        else
            holder.getConvertView().setOnClickListener(null);


        // A new background drawable is built on every bind: white fill, corner radius 8, and a
        // stroke of width 1.
        holder.getConvertView().setBackground(new AbDrawableUtil(mContext).setBackgroundColor(R.color.cl_ffffffff)
                        .setCornerRadii(8).setStroke(1, R.color.service_cl_e1e1e1).build());

    }

}
