/*
 * A centred, 300dp-wide tip dialog whose texts, image and single action button are filled through
 * chained setters that each return the dialog. initViews styles the button with a red gradient and
 * the content panel with a white rounded background, makes the close icon dismiss, and turns off
 * cancelling on outside touch. isforce decides whether the user can leave without pressing the
 * action button.
 */
package com.solletia.live.room.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.live.R;
import com.solletia.live.R2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LiveTipsDialog extends JHBaseDialog {

    @BindView(R2.id.tv_btn)
    TextView mTvBtn;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_subtitle)
    TextView mTvSubtitle;
    @BindView(R2.id.tv_content)
    TextView mTvContent;
    @BindView(R2.id.iv_close_btn)
    ImageView mIvCloseBtn;
    @BindView(R2.id.cl_content_layout)
    ConstraintLayout mClContentLayout;
    @BindView(R2.id.iv_image)
    ImageView mIvImage;
    private DialogInterface.OnClickListener mOnClickListener;

    public LiveTipsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int layoutId() {
        return R.layout.live_dialog_updata_app;
    }

    @Override
    public void initViews() {
        mTvBtn.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 20, GradientDrawable.Orientation.LEFT_RIGHT, new int[]{R.color.service_cl_FF3B50, R.color.service_cl_ff5542}));
        mClContentLayout.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 12, R.color.white));
        mIvCloseBtn.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        setCanceledOnTouchOutside(false);
    }

    public LiveTipsDialog setTitle(String title) {
        mTvTitle.setText(title);
        return this;
    }

    public LiveTipsDialog setSubtitle(String subTitle) {
        mTvSubtitle.setText(subTitle);
        return this;
    }

    public LiveTipsDialog setContent(String content) {
        mTvContent.setText(content);
        return this;
    }

    public LiveTipsDialog setImage(@DrawableRes int resId) {
        mIvImage.setImageResource(resId);
        return this;
    }

    /**
     * With force true, the close icon is removed and back-key cancel is off, leaving the action
     * button as the only way out. With false, both come back, but outside taps stay disabled from
     * initViews.
     */
    public LiveTipsDialog isforce(boolean force) {
        mIvCloseBtn.setVisibility(force ? View.GONE : View.VISIBLE);
        setCancelable(!force);
        return this;
    }

    /**
     * The dialog is not dismissed here: the listener receives the dialog and must dismiss it
     * itself. Calling setBtn again replaces the earlier listener.
     */
    public LiveTipsDialog setBtn(String content, OnClickBtnListener listener) {
        mTvBtn.setText(content);
        mTvBtn.setOnClickListener(v -> {
            listener.onClick(LiveTipsDialog.this,v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return this;
    }

    public interface OnClickBtnListener{
        void onClick(LiveTipsDialog dialog,View view);
    }

    @Override
    protected void setWindowParam() {
        setWindowParams(AbDisplayUtil.dip2px(300), WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }
}
