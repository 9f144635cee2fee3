/*
 * Shows a centered, 300dp-wide task-completion popup. initViews finds the text views and styles a
 * rounded white card, an outlined left button and a gradient right button. setData then fills in
 * the task name with progress, the reward name and the right button's action. setData writes to
 * views assigned in initViews, so it must run after initViews. The left button only closes the
 * dialog, while the right one closes it and opens the completion's call URL.
 */
package com.solletia.componentservice.task;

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
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.vo.TaskCompleteResult;

/**
 *  @Description: 任务完成弹窗
 */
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

        clRoot.setBackground(new AbDrawableUtil(mContext).setBackgroundColor(R.color.white).setCornerRadii(12).build());

        mTvLeftBtn.setBackground(new AbDrawableUtil(mContext).setCornerRadii(20).setBackgroundColor(R.color.white)
            .setStroke(1, R.color.service_cl_FF3B50).build());
        mTvRightBtn.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 20, GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{R.color.service_cl_FF3B50, R.color.service_cl_ff5542}));

        AbViewUtils.setOnclickLis(mTvLeftBtn,view -> dismiss());
    }

    @Override
    protected void setWindowParam() {
        setWindowParams(AbDisplayUtil.dip2px(300), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // Outside touches do not dismiss it, and the buttons are the only places here that call
        // dismiss.
        setCanceledOnTouchOutside(false);
    }

    public void setData(TaskCompleteResult.TaskCompleteInfo taskCompleteInfo, TaskInfo taskInfo) {
        // The progress suffix appears only for multi-step tasks. With 3 sub-tasks and 1 finished
        // the title reads name(1/3), and with a single sub-task the suffix is empty.
        String countStr = taskCompleteInfo.getSub_task_num() > 1 ? "(" + taskCompleteInfo.getFinish_sub_task_num() + "/" + taskCompleteInfo.getSub_task_num() + ")" : "";
        mTvTitle2.setText(taskCompleteInfo.getTaskName() + countStr);
        // When every sub-task is finished, the prompt subtitle is hidden. Otherwise it is shown
        // with the prompt to keep going.
        if (taskCompleteInfo.getFinish_sub_task_num() == taskCompleteInfo.getSub_task_num()) {
            mTvSubTitle.setVisibility(View.GONE);
        } else {
            mTvSubTitle.setVisibility(View.VISIBLE);
            mTvSubTitle.setText("继续完成任务可获得");
        }

        // Without task details, the content view keeps whatever text it already had.
        if (taskInfo != null && taskInfo.getTask() != null) {
            mTvContent.setText(taskInfo.getTask().getReward_name());
        }
        // The dialog is dismissed before navigating, and the URL comes from the completion info
        // rather than from taskInfo.
        AbViewUtils.setOnclickLis(mTvRightBtn,view ->{
            dismiss();
            CiwHelper.startActivity(taskCompleteInfo.getCall_url());
        } );
    }
}
