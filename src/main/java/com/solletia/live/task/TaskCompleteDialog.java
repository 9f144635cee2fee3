/*
 * Builds a fixed-width task-result dialog. initViews binds the text views, gives the card rounded
 * white corners and styles the two pill buttons. setData then fills the title, an optional
 * subtitle and the reward text from a server result plus the local task, and wires the right
 * button. The left button only dismisses; the right one dismisses and then opens the result's call
 * URL. setData writes to the views that initViews binds, so binding has to happen first.
 */
package com.solletia.live.task;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.R;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.componentservice.helper.PCiwHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.vo.TaskCompleteResult;

public class TaskCompleteDialog extends JHBaseDialog {

    TextView mTvTitle2;
    TextView mTvSubTitle;
    TextView mTvContent;
    TextView mTvLeftBtn;
    TextView mTvRightBtn;

    public TaskCompleteDialog(Context context) {
        super(context, R.style.dim_dialog);
    }

    @Override
    public int layoutId() {
        return R.layout.service_dialog_task_complete;
    }

    @Override
    public void initViews() {
        ConstraintLayout clRoot = findViewById(R.id.cl_root);

        mTvTitle2 = findViewById(R.id.tv_title2);
        mTvSubTitle = findViewById(R.id.tv_subtitle);
        mTvContent = findViewById(R.id.tv_content);
        mTvLeftBtn = findViewById(R.id.tv_left_btn);
        mTvRightBtn = findViewById(R.id.tv_right_btn);

        // The root card gets a white fill with corner radius 12, so the dim dialog window shows a
        // rounded card.
        clRoot.setBackground(new AbDrawableUtil(mContext).setBackgroundColor(R.color.white).setCornerRadii(12).build());

        // The outlined left button and the gradient-filled right button share radius 20, so the
        // pair matches in shape.
        mTvLeftBtn.setBackground(new AbDrawableUtil(mContext).setCornerRadii(20).setBackgroundColor(R.color.white).setStroke(1, R.color.service_cl_FF3B50).build());
        mTvRightBtn.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext,
                20, GradientDrawable.Orientation.LEFT_RIGHT, new int[]{R.color.service_cl_FF3B50, R.color.service_cl_ff5542}));

        // Left button just closes; nothing is reported or opened.
        AbViewUtils.setOnclickLis(mTvLeftBtn, v -> dismiss());

    }

    @Override
    protected void setWindowParam() {
        // 300dp is converted to pixels for the width; height follows content and the window stays
        // centered.
        setWindowParams(AbDisplayUtil.dip2px(300), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // Outside taps do not close it, so it leaves through its buttons.
        setCanceledOnTouchOutside(false);
    }

    public void setData(TaskCompleteResult.TaskCompleteInfo activtask, TaskInfo mTaskInfo) {
        String switchCount = "";
        // The count suffix appears only for multi-part tasks: finished 1 of 3 gives "Name(1/3)",
        // while a total of 1 or 0 leaves the bare name.
        if (activtask.getSub_task_num() > 1) {
            switchCount = "(" + activtask.getFinish_sub_task_num() + "/" + activtask.getSub_task_num() + ")";
        }
        mTvTitle2.setText(activtask.getTaskName() + switchCount);

        // When finished equals total, e.g. 3 of 3, the subtitle is hidden; otherwise it shows the
        // prompt that more can be earned by continuing.
        if (activtask.getFinish_sub_task_num() == activtask.getSub_task_num()) {
            mTvSubTitle.setVisibility(View.GONE);
        } else {
            mTvSubTitle.setVisibility(View.VISIBLE);
            mTvSubTitle.setText("继续完成任务可获得");
        }

        // Without local task info or its nested Task, the content view keeps whatever text it
        // already had.
        if (mTaskInfo != null && mTaskInfo.getTask() != null) {
            mTvContent.setText(mTaskInfo.getTask().getReward_name());
        }

        // Closes first, then navigates through the call_url that TaskManager copied into the
        // result.
        AbViewUtils.setOnclickLis(mTvRightBtn, v -> {
            dismiss();
            //通过 pCiw 跳转到 call_url 对应的页面
            PCiwHelper.startActivity(activtask.getCall_url());
        });
    }
}
