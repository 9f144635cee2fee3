/*
 * Binds guest replies into list rows, each with a name, a send date and a status line. One adapter
 * instance shows a single kind of reply, chosen by the type passed to the constructor. A screen
 * listing several kinds therefore needs one adapter per kind.
 */
package com.solletia.mv.my.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mv.R;
import com.solletia.mv.my.model.entity.MvGuestItemVo;

public class GuestListAdapter extends CommonRecyclerViewAdapter<MvGuestItemVo> {

    /**
     * The reply kind for every row, as the branches in convert show: 1 is attending with a head
     * count, 2 is busy and 0 is to be determined.
     */
    private int mDataType;

    public GuestListAdapter(Context context, int type) {
        super(context, R.layout.mv_item_guest_list);
        mDataType = type;
    }

    @Override
    protected void convert(ViewRecycleHolder recycleHolder, MvGuestItemVo data, int position) {
        TextView tvName = recycleHolder.getView(R.id.tv_name);
        TextView tvTime = recycleHolder.getView(R.id.tv_time);
        TextView tvNormalText1 = recycleHolder.getView(R.id.tv_normal_text_1);
        TextView tvNormalText2 = recycleHolder.getView(R.id.tv_normal_text_2);
        TextView tvBigText = recycleHolder.getView(R.id.tv_big_text);

        // Only the attending kind shows the large count and the trailing unit text. The other
        // kinds hide both with GONE, so the status text stands alone.
        if(mDataType==1){
            //赴宴
            tvBigText.setVisibility(View.VISIBLE);
            tvNormalText2.setVisibility(View.VISIBLE);
            tvNormalText1.setText("赴宴");
            // The head count from the reply, shown between 赴宴 and 人.
            tvBigText.setText(data.getInvitationFeedbackNumber());
            tvNormalText2.setText("人");
        }else if(mDataType==2){
            //忙碌
            tvBigText.setVisibility(View.GONE);
            tvNormalText2.setVisibility(View.GONE);
            tvNormalText1.setText(mContext.getResources().getString(R.string.mv_busy));
        }else if(mDataType==0){
            //待确定
            tvBigText.setVisibility(View.GONE);
            tvNormalText2.setVisibility(View.GONE);
            tvNormalText1.setText(mContext.getResources().getString(R.string.mv_to_be_determined));
        }
        tvName.setText(data.getInvitationFeedbackName());
        tvTime.setText(AbDateTimeUtils.getStringByFormat(data.getSendTime(), "yyyy-MM-dd"));

    }
}
