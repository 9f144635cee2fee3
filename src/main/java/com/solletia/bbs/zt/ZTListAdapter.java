/*
 * Binds each SpecialTopicItemVo to a row sized to the screen width that shows an image, a title
 * and a time, and opens the item's link on click. Empty values are hidden or cleared. Each bound
 * view is also reset in its else branch, because holders are recycled between items.
 */
package com.solletia.bbs.zt;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.bbs.zt.vo.SpecialTopicItemVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

class ZTListAdapter extends CommonRecyclerViewAdapter<SpecialTopicItemVo> {
    public ZTListAdapter(Context context) {
        super(context, R.layout.bbs_item_special_topic);
    }

    @Override
    protected void convert(final ViewRecycleHolder holder, final SpecialTopicItemVo itemData, int position) {
        int width = AbDisplayUtil.getScreenWidth();
        // Height follows width at a fixed ratio and is truncated by the int cast: a 1080 px wide
        // screen gives 1080 / 1.8015666 ≈ 599.48, so 599 px.
        int height = (int) (width / 1.8015666f);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                width, height);
        holder.getConvertView().setLayoutParams(layoutParams);

        TextView tvTitle = (TextView)holder.getView(R.id.tv_title);
        TextView tvTime = (TextView)holder.getView(R.id.tv_time);
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView)holder.getView(R.id.iv_image);

        // With null itemData only the size above is applied, and the holder's image, texts and
        // click listener stay as they were.
        if (itemData != null) {
            if (!TextUtils.isEmpty(itemData.getImg_url())) {
                FrescoLoaderUtils.getInstance().getFrescoBuilder(simpleDraweeView)
                        .setUrl(itemData.getImg_url(), ImgCropRuleEnum.RULE_750)
                        .setPlaceHolder(R.color.service_cl_e9e9e9).builder();
            } else {
                // Clearing the image keeps a recycled row from showing another item's picture.
                simpleDraweeView.setImageURI((Uri) null);
            }

            if (!TextUtils.isEmpty(itemData.getTitle())) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(itemData.getTitle());
            } else {
                tvTitle.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(itemData.getTime())) {
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(itemData.getTime());
            } else {
                tvTime.setVisibility(View.GONE);
            }

            // Only a null link clears the listener; an empty link string still gets a click
            // handler. The cast needs mContext to be a BaseActivity, or the click throws
            // ClassCastException.
            if (itemData.getLink() != null) {
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CiwHelper.startActivity((BaseActivity)mContext, itemData.getLink());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                holder.getConvertView().setOnClickListener(null);
            }
        }
    }
}
