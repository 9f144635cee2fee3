/*
 * Shows a bottom sheet listing live tasks. initViews gives the root a white background with
 * rounded top corners, creates the LiveTaskAdapter and wires it into a vertical list with 10dp
 * spacing. Callers then set the title, tips and click callback, and push a LiveTaskBox through
 * setData, which writes a progress sub-title and replaces the adapter's rows. setClickCall and
 * setData use the adapter created in initViews, so they must only be called after it has run.
 */
package com.solletia.live.room.view.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.live.R;
import com.solletia.live.R2;
import com.solletia.live.room.contract.LiveTaskContract;
import com.solletia.live.room.model.vo.LiveTaskBox;

public class LiveTaskDialog extends JHBaseDialog {

    @BindView(R2.id.tv_tips)
    TextView mTvTips;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_sub_title)
    TextView mTvSubTitle;
    @BindView(R2.id.rv_task_list)
    RecyclerView mRvTaskList;

    private LiveTaskContract.Presenter mLiveTaskPresenter;
    private LiveTaskAdapter mTaskAdapter;
    @BindView(R2.id.cl_root)
    ConstraintLayout mClRoot;

    public LiveTaskDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int layoutId() {
        return R.layout.live_dialog_task;
    }

    @Override
    public void initViews() {

        mClRoot.setBackground(
                new AbDrawableUtil(mContext)
                .setCornerRadii(new float[]{20f, 20f, 20f, 20f, 0f, 0f, 0f, 0f})
                .setBackgroundColor(R.color.white).build());
        mTaskAdapter = new LiveTaskAdapter(mContext);
        RecyclerBuild recyclerBuild = new RecyclerBuild(mRvTaskList);
        recyclerBuild
                .setLinerLayout(true)
                .bindAdapter(mTaskAdapter, false)
                .setItemSpace(AbDisplayUtil.dip2px(10));

    }

    /**
     * Only forwards to the adapter, which is null until initViews has created it.
     */
    public void setClickCall(LiveTaskAdapter.OnTaskBtnClickListener onItemBtnClickListener){
        mTaskAdapter.setOnItemBtnClickListener(onItemBtnClickListener);
    }

    public void setTitile(String title){
        mTvTitle.setText(title);
    }

    public void setTips(String tips){
        mTvTips.setText(tips);
    }

    /**
     * Builds the sub-title from a fixed lead-in, a red bold "finish/total" fraction and a fixed
     * tail. For example, finish_num 2 and total 5 give "2/5", spanned over indexes 0 to 3. The
     * task list is then replaced wholesale with getTasks().
     */
    public void setData(LiveTaskBox liveTaskBox){
        SpannableStringBuilder spanBuild = new SpannableStringBuilder("当前已完成 ");
        SpannableStringBuilder rate = new SpannableStringBuilder(liveTaskBox.getFinish_num()+ "/" + liveTaskBox.getTotal());
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour and bold from spreading onto the tail text
        // appended after the fraction.
        rate.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.service_cl_FF3B50)), 0, rate.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置颜色
        rate.setSpan(new StyleSpan(Typeface.BOLD), 0, rate.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 加粗
        spanBuild.append(rate);
        spanBuild.append(" 个任务，丰厚大奖在等你~");
        mTvSubTitle.setText(spanBuild);
        mTaskAdapter.replaceAll(liveTaskBox.getTasks());
    }

    @Override
    protected void setWindowParam() {
        // Full width, a fixed 464dp height, and pinned to the bottom of the window.
        setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, AbDisplayUtil.dip2px(464), Gravity.BOTTOM);
    }
}
