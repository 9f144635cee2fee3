/*
 * Lists promotional activities on the goods detail page, each row showing an icon loaded with
 * Glide and a title. Tapping a type 2 activity opens a MemberFestivalDialog filled from the item.
 * Any other type opens the item's URL through CiwHelper.
 */
package com.solletia.goods.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.solletia.R;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.glideimageview.GlideImageLoader;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.goods.vo.ActivityListVo;
import com.solletia.widget.dialog.MemberFestivalDialog;

/**
 * 商品详情活动
 *
 */
public class GoodsDetailActivityAdapter extends CommonRecyclerViewAdapter<ActivityListVo> {
    public GoodsDetailActivityAdapter(Context context) {
        super(context, R.layout.layout_goods_detail_activity);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final ActivityListVo activityListVo, int position) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_logo);
        // Null icon URLs and titles are passed through nullOrString before they are loaded or
        // shown.
        GlideImageLoader.create(imageView).load(AbStringUtils.nullOrString(activityListVo.getActivityIconUrl()), new RequestOptions());
        holder.setText(R.id.tv_activity, AbStringUtils.nullOrString(activityListVo.getActivityTitle()));
        AbViewUtils.setOnclickLis(holder.getConvertView(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog branch casts mContext to JHBaseActivity and the other branch casts it
                // to BaseActivity, so the adapter must be created with an activity of those types.
                // The dialog title uses the icon name, while the row shows the activity title.
                if(activityListVo.getActivityType() == 2) {//会员节活动弹窗
                    MemberFestivalDialog dialog = new MemberFestivalDialog((JHBaseActivity)mContext);
                    dialog.setTitle(AbStringUtils.nullOrString(activityListVo.getActivityIconName()));
                    dialog.setMemberFestivalTv(AbStringUtils.nullOrString(activityListVo.getActivityTitle()));
                    dialog.setContentTv(AbStringUtils.nullOrString(activityListVo.getActivityContent()));
                    dialog.setForward(AbStringUtils.nullOrString(activityListVo.getActivityUrl()));
                    dialog.show();
                } else {
                    // Unlike the dialog branch, this passes the URL as it is, without
                    // nullOrString.
                    CiwHelper.startActivity((BaseActivity) mContext, activityListVo.getActivityUrl());
                }
            }
        });


    }
}
