/*
 * Binds each task row: a round icon, the task name, and an action button whose colours and click
 * handling both follow the task's step_status. The owner registers one OnTaskBtnClickListener
 * through setOnItemBtnClickListener. Each button tap becomes one of that listener's three calls or
 * nothing, and the tap is reported to the analytics tracker on every path.
 */
package com.solletia.live.room.view.dialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.live.R;
import com.solletia.live.room.model.vo.LiveTaskBox;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LiveTaskAdapter extends CommonRecyclerViewAdapter<LiveTaskBox.TasksBean> {

    /**
     * Null until setOnItemBtnClickListener runs; taps before that are only tracked.
     */
    OnTaskBtnClickListener mOnTaskBtnClickListener;

    public LiveTaskAdapter(Context context) {
        super(context,R.layout.live_item_task);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, LiveTaskBox.TasksBean data, int position) {

        SimpleDraweeView simpleDraweeView = holder.getView(R.id.sdv_task_icon);
        FrescoLoaderUtils frescoLoaderUtils = new FrescoLoaderUtils();
        frescoLoaderUtils.getFrescoBuilder(simpleDraweeView)
                .setRoundImage(true)
                .setUrl(data.getTask_icon(), ImgCropRuleEnum.RULE_150)
                .builder();

       holder.setText(R.id.tv_task_name,data.getTask_name());

        TextView textView = holder.getView(R.id.tv_btn);
        textView.setText(data.getBtn_title());
        // Status 3 gets a grey filled button and status 4 a white one with a grey outline. Neither
        // status has a case in the click switch below, so those buttons only track the tap.
        if (data.getStep_status() == 3){
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.cl_ffffff));
            textView.setBackground(new AbDrawableUtil(mContext)
                    .setBackgroundColor(R.color.live_cl_c5c5c5)
                    .setCornerRadii(12)
                    .build());
        }else if (data.getStep_status() == 4){
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.live_cl_979797));
            textView.setBackground(new AbDrawableUtil(mContext)
                    .setBackgroundColor(R.color.white)
                    .setStroke(1,R.color.live_cl_979797)
                    .setCornerRadii(12)
                    .build());
        }else {
            // Every other status, including the actionable 0, 1 and 2, shows white text on a
            // left-to-right red gradient.
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.white));
            textView.setBackground(new AbDrawableUtil(mContext)
                    .setBackgroundColor(R.color.white)
                    .setCornerRadii(12)
                    .build());
            textView.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 12, GradientDrawable.Orientation.LEFT_RIGHT
                    , new int[]{R.color.service_cl_FF3B50, R.color.service_cl_ff5542}));
        }

        // A fresh listener is set on each bind and captures this row's data, so a recycled view
        // always acts on the task it currently shows.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTaskBtnClickListener==null){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Status 0 claims the task by task id, 1 continues by strategy id, and 2 claims
                // the reward with act_rel_id and task id. Any other value skips straight to
                // tracking.
                switch (data.getStep_status()){
                    case 0:
                        mOnTaskBtnClickListener.onGetTask(data.getTask_id());
                        break;
                    case 1:
                        mOnTaskBtnClickListener.onContinue(data.getStrategy_id());
                        break;
                    case 2:
                        mOnTaskBtnClickListener.onGetReward(data.getAct_rel_id(),data.getTask_id());
                        break;
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public interface OnTaskBtnClickListener{
        void onGetTask(String taskId);
        void onGetReward(String act_rel_id,String taskId);
        void onContinue(int strategy_id);
    }

    /**
     * Replaces any earlier listener. Rows that are already bound see the new one, because the
     * field is read inside onClick rather than captured at bind time.
     */
    public void setOnItemBtnClickListener(OnTaskBtnClickListener onTaskBtnClickListener){
        mOnTaskBtnClickListener = onTaskBtnClickListener;
    }
}
