/*
 * Binds gift records into list rows. Each row shows a thumbnail inside a bordered frame, the gift
 * name, its description and the date it was sent. Every bind rebuilds the frame background and
 * starts an image request through the Fresco loader helper.
 */
package com.solletia.mv.my.view.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mv.R;
import com.solletia.mv.my.model.entity.MvGitfItemVo;

public class GiftListAdapter extends CommonRecyclerViewAdapter<MvGitfItemVo> {

    public GiftListAdapter(Context context) {
        super(context, R.layout.mv_item_gift_list);
    }

    @Override
    protected void convert(ViewRecycleHolder recycleHolder, MvGitfItemVo data, int position) {
        SimpleDraweeView sdvImage = recycleHolder.getView(R.id.sdv_image);
        TextView tvName = recycleHolder.getView(R.id.tv_name);
        TextView tvGreetings = recycleHolder.getView(R.id.tv_greetings);
        TextView tvTime = recycleHolder.getView(R.id.tv_time);
        LinearLayout llImageBrder = recycleHolder.getView(R.id.ll_image_border);
        // A rounded white background with a 1-unit service_cl_f0f0f0 stroke, created anew for
        // every bound row.
        llImageBrder.setBackground(new AbDrawableUtil(mContext).setCornerRadii(10)
                .setBackgroundColor(R.color.service_cl_ffffff)
                .setStroke(1, R.color.service_cl_f0f0f0).build());
        // Requests the image with crop rule RULE_90, at 40dp by 40dp converted to pixels.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImage)
                .setUrl(data.getInvitationGiftUrl(), ImgCropRuleEnum.RULE_90, AbDisplayUtil.dip2px(40), AbDisplayUtil.dip2px(40))
                .builder();

        tvName.setText(data.getName());
        // Only the date part is shown, formatted as yyyy-MM-dd.
        tvTime.setText(AbDateTimeUtils.getStringByFormat(data.getSendDate(), "yyyy-MM-dd"));
        tvGreetings.setText(data.getDescription());
    }

}
