/*
 * Fills each draft row with a cover image, title, last-edit date and type name. Tapping a row
 * opens an editor for that draft, chosen by the draft's type. Rows come from the activity through
 * CommonRecyclerViewAdapter's replaceAll and addAll, and convert runs once per bound row.
 */
package com.solletia.bbs.edit;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.bbs.edit.editactivity.BbsEditActivity;
import com.solletia.bbs.edit.vo.DraftsListResult;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class BbsDraftsAdapter extends CommonRecyclerViewAdapter<DraftsListResult.Drafts> {

    public BbsDraftsAdapter(Context context) {
        super(context, R.layout.bbs_drafts_layout_item);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final DraftsListResult.Drafts result, int position) {
        SimpleDraweeView imageView = (SimpleDraweeView) holder.getView(R.id.bbs_drafts_img);
        // The cover loads at a 90dp by 90dp size converted to pixels, and the placeholder colour
        // shows while it loads. A null URL is passed through nullOrString before loading.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(imageView)
                .setUrl(AbStringUtils.nullOrString(result.getImg_url()), AbDisplayUtil.dip2px(90.0F), AbDisplayUtil.dip2px(90.0F))
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();
        holder.setText(R.id.bbs_drafts_name, AbStringUtils.nullOrString(result.getTitle()));
        // update_time is multiplied by 1000 before formatting, so it is taken to be in seconds
        // while the formatter takes milliseconds. For example, 1,000 becomes 1,000,000, and the
        // long multiply avoids int overflow.
        holder.setText(R.id.bbs_drafts_time, "编辑于"+AbDateTimeUtils.getStringByFormat(result.getUpdate_time()*1000L, "yyyy年MM月dd日"));
        holder.setText(R.id.bbs_drafts_type, AbStringUtils.nullOrString(result.getType_name()));
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type "2" opens BbsQuestionEditActivity with only the community id. Every other
                // type, including a null type, opens BbsEditActivity, which also receives the
                // type.
                if ("2".equals(result.getType())){
                    Intent intent = new Intent(mContext, BbsQuestionEditActivity.class);
                    intent.putExtra("community_id", result.getCommunity_id());
                    mContext.startActivity(intent);
                }else {
                    Intent intent = new Intent(mContext, BbsEditActivity.class);
                    intent.putExtra("type", result.getType());
                    intent.putExtra("community_id", result.getCommunity_id());
                    mContext.startActivity(intent);
                }
                // The click is reported to Sensors Data auto-tracking after the editor has been
                // started.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
