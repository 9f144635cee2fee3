/*
 * Binds nav entries into a grid item layout. Each entry shows a round image cropped with RULE_240
 * and a title. Tapping an entry opens its link through CiwHelper and reports the click to Sensors
 * analytics. When the adapter holds exactly 8 or 10 entries, padding separates the first half of
 * the entries from the second half.
 */
package com.solletia.bbs.fragment.home;

import android.content.Context;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

class BbsNavAdapter extends CommonRecyclerViewAdapter<NewBBSVo.NavlistsBean> {

    BbsNavAdapter(Context context) {
        super(context, R.layout.bbs_item_new_nav_list);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, NewBBSVo.NavlistsBean vo, int postion) {
        // The image loads only when a URL is present.
        if (vo.getImg_url() != null)
            new FrescoLoaderUtils.FrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_image))
                    .setUrl(vo.getImg_url(), ImgCropRuleEnum.RULE_240)
                    .setRoundImage(true)
                    .builder();

        TextView textView = (TextView) holder.getView(R.id.tv_name);


        if (vo.getTitle() != null) {
            textView.setText(vo.getTitle());
        }

        // Views are recycled, so the listener is cleared when there is no link. Otherwise a tap
        // could open the link of the item that used this view before.
        if (vo.getLink() != null) {
            holder.getConvertView().setOnClickListener(view -> {
                        CiwHelper.startActivity(vo.getLink());
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
            );
        } else {
            holder.getConvertView().setOnClickListener(null);
        }


        // With 8 entries, positions 0 to 3 get 8dp bottom padding and positions 4 to 7 get 8dp top
        // padding, which leaves 16dp between the two groups. With 10 entries the split falls after
        // position 4. Any other count sets no padding here.
        if (getItemCount() == 8) {
            if (postion <= 3) {
                holder.getConvertView().setPadding(0, 0, 0, AbDisplayUtil.dip2px(8.0F));
            } else {
                holder.getConvertView().setPadding(0, AbDisplayUtil.dip2px(8.0F), 0, 0);
            }
        } else if (getItemCount() == 10) {
            if (postion <= 4) {
                holder.getConvertView().setPadding(0, 0, 0, AbDisplayUtil.dip2px(8.0F));
            } else {
                holder.getConvertView().setPadding(0, AbDisplayUtil.dip2px(8.0F), 0, 0);
            }
        }
    }
}
