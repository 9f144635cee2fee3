/*
 * Binds task rows with an icon, a name and an action button whose style and tap action depend on
 * step_status. Status 3 gets a filled live_cl_c5c5c5 button and 4 a white outlined one, while
 * every other status gets a gradient. Taps on statuses 0, 1 and 2 go to the listener set by
 * setOnItemBtnClickListener, and other statuses do nothing on tap.
 */
package com.solletia.live.room.adapter;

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
import com.solletia.live.pull.model.vo.LiveTaskBox;

public class LiveTaskAdapter extends CommonRecyclerViewAdapter<LiveTaskBox.TasksBean> {

    /**
     * Package-private and may be null; taps are dropped until one is set.
     */
    OnTaskBtnClickListener mOnTaskBtnClickListener;

    public LiveTaskAdapter(Context context) {
        super(context, R.layout.live_item_task);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, LiveTaskBox.TasksBean data, int position) {
        SimpleDraweeView imageView = (SimpleDraweeView) holder.getView(R.id.sdv_task_icon);
        new FrescoLoaderUtils().getFrescoBuilder(imageView)
                .setRoundImage(true)
                .setUrl(data.getTask_icon(), ImgCropRuleEnum.RULE_150)
                .builder();
        holder.setText(R.id.tv_task_name, data.getTask_name());
        TextView tvBtn = (TextView) holder.getView(R.id.tv_btn);
        tvBtn.setText(data.getBtn_title());
        // Button text always comes from btn_title, and this block changes only colors and
        // background, each with a 12 corner radius.
        if (data.getStep_status() == 3) {
            tvBtn.setTextColor(ContextCompat.getColor(mContext, R.color.cl_ffffff));
            tvBtn.setBackground(new AbDrawableUtil(mContext)
                    .setBackgroundColor(R.color.live_cl_c5c5c5)
                    .setCornerRadii(12.0F)
                    .build());
        } else if (data.getStep_status() == 4) {
            tvBtn.setTextColor(ContextCompat.getColor(mContext, R.color.live_cl_979797));
            tvBtn.setBackground(new AbDrawableUtil(mContext)
                    .setBackgroundColor(R.color.white)
                    .setStroke(1, R.color.live_cl_979797)
                    .setCornerRadii(12.0F)
                    .build());
        } else {
            tvBtn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tvBtn.setBackground(new AbDrawableUtil(mContext)
                    .setBackgroundColor(R.color.white)
                    .setCornerRadii(12.0F)
                    .build());
            // The background set last is the one that stays: a left-to-right gradient between the
            // two service colors.
            tvBtn.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext,
                    12,
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{R.color.service_cl_FF3B50, R.color.service_cl_ff5542}));
        }

        // The listener field is read on each tap, and data is the item bound to this row when the
        // click handler was created.
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnTaskBtnClickListener == null) {
                    return;
                }
                // Status 0 passes task_id, 1 passes strategy_id, and 2 passes act_rel_id with
                // task_id. Statuses 3, 4 and any other value fall to the empty default.
                switch (data.getStep_status()) {
                    case 0:
                        mOnTaskBtnClickListener.onGetTask(data.getTask_id());
                        break;
                    case 1://继续完成任务
                        mOnTaskBtnClickListener.onContinue(data.getStrategy_id());
                        break;
                    case 2://领取奖励
                        mOnTaskBtnClickListener.onGetReward(data.getAct_rel_id(),data.getTask_id());
                        break;
                    default:
                }

            }
        });
    }


    /**
     * Replaces any earlier listener; null makes taps do nothing.
     */
    public void setOnItemBtnClickListener(OnTaskBtnClickListener onItemBtnClickListener) {
        mOnTaskBtnClickListener = onItemBtnClickListener;
    }


    public interface OnTaskBtnClickListener {
        void onGetTask(String task_id);//领取任务

        void onContinue(int strategyId);//继续完成任务

        void onGetReward(String actRelId, String taskId);//领取奖励
    }

}
