/*
 * Shows a centred notice for an upcoming live broadcast with exit and sign-up actions plus a close
 * icon. initViews builds the card, outline and gradient backgrounds and wires the exit and close
 * buttons. notifyData then fills the image and texts for one notice and wires the sign-up button
 * to it. The optional ClickBtnCallBack's onExit is shared by exit and sign-up, while the close
 * icon only dismisses.
 */
package com.solletia.live.room.view.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.live.R;
import com.solletia.live.R2;
import com.solletia.live.room.model.vo.LiveNextNoticeResult;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NextLiveNoticeDialog extends JHBaseDialog {

    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.sdv_logo)
    SimpleDraweeView mSdvLogo;
    @BindView(R2.id.cl_bg)
    ConstraintLayout mClBg;
    @BindView(R2.id.tv_live_title)
    TextView mTvLiveTitle;
    @BindView(R2.id.tv_live_time)
    TextView mTvLiveTime;
    @BindView(R2.id.tv_exit)
    TextView mTvExit;
    @BindView(R2.id.tv_sign_up)
    TextView mTvSignUp;
    @BindView(R2.id.iv_close)
    ImageView mIvClose;
    /**
     * Optional: each use checks it for null, so the dialog works without one.
     */
    private ClickBtnCallBack mClickBtnCallBack;

    public NextLiveNoticeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int layoutId() {
        return R.layout.live_dialog_next_live_notice;
    }

    @Override
    public void initViews() {
        mClBg.setBackground(new AbDrawableUtil(mContext).setBackgroundColor(R.color.white).setCornerRadii(12).build());
        Drawable exitBg = new AbDrawableUtil(mContext)
                .setCornerRadii(20)
                .setStroke(AbDisplayUtil.dip2px(1),R.color.live_F5297D)
                .build();
        mTvExit.setBackground(exitBg);

        Drawable gradientCornerBg = new SkinManagerHelper().getGradientCornerBg(mContext, 20,
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{R.color.live_FC889A, R.color.live_EF54B2});
        mTvSignUp.setBackground(gradientCornerBg );
        // Exit notifies the callback before dismissing, so the callback runs while the dialog is
        // still showing.
        mTvExit.setOnClickListener(v -> {
            if (mClickBtnCallBack!=null){
                mClickBtnCallBack.onExit();
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Closing skips the callback entirely.
        mIvClose.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * A null notice leaves every view untouched, and sign-up then has no click listener until a
     * non-null notice arrives. Each call replaces the sign-up listener with one bound to the new
     * notice.
     */
    public void notifyData(LiveNextNoticeResult.LiveNextNotice liveNextNotice) {
        if (liveNextNotice!=null){
            FrescoLoaderUtils frescoLoaderUtils = new FrescoLoaderUtils();
            // Shows a light grey placeholder colour until the image at crop rule 500 loads, drawn
            // with corner radius 8.
            frescoLoaderUtils.getFrescoBuilder(mSdvLogo).setPlaceHolder(R.color.cl_eeeeee).setUrl(liveNextNotice.getImg_url(), ImgCropRuleEnum.RULE_500).setCornerRadii(8).builder();
            mTvTitle.setText(liveNextNotice.getBox_title());
            mTvLiveTitle.setText(liveNextNotice.getTitle());
            mTvLiveTime.setText(liveNextNotice.getSub_title());
            // Sign-up opens the notice URL only when one is present, then still fires onExit and
            // dismisses, so callers get the same callback as for exit.
            mTvSignUp.setOnClickListener(v->{
                if (liveNextNotice.getUrl()!=null){
                    CiwHelper.startActivity(liveNextNotice.getUrl());
                }

                if (mClickBtnCallBack!=null){
                    mClickBtnCallBack.onExit();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    public void setClickBtnCallBack(ClickBtnCallBack clickBtnCallBack){
        mClickBtnCallBack= clickBtnCallBack;
    }

    @Override
    protected void setWindowParam() {
        setWindowParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // Outside taps do not cancel this dialog.
        setCanceledOnTouchOutside(false);
    }

    public  interface ClickBtnCallBack{
        void onExit();
    }
}
