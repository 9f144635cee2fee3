/*
 * Shows a notice for the next live session. initViews gives the card a white rounded background,
 * styles the exit and sign-up buttons, and wires exit and close; notifyData fills the logo and
 * texts from a notice and wires sign-up to it. Exit and sign-up both call onExit before closing,
 * while close only dismisses, and a touch outside does not close the dialog.
 */
package com.solletia.live.pull.view.dialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
     * Optional; every use checks it for null.
     */
    private ClickBtnCallBack mClickBtnCallBack;

    public NextLiveNoticeDialog(Context context) {
        super(context);
    }

    @Override
    public int layoutId() {
        return R.layout.live_dialog_next_live_notice;
    }

    @Override
    public void initViews() {
        mClBg.setBackground(new AbDrawableUtil(mContext).setBackgroundColor(R.color.white).setCornerRadii(12).build());
        // Exit gets a rounded outline with a 1 dp stroke, while sign-up gets a top-to-bottom
        // two-color gradient.
        mTvExit.setBackground(new AbDrawableUtil(mContext).setCornerRadii(20).setStroke(AbDisplayUtil.dip2px(1), R.color.live_F5297D).build());
        mTvSignUp.setBackground(new SkinManagerHelper().getGradientCornerBg(mContext, 20, GradientDrawable.Orientation.TOP_BOTTOM, new int[]{R.color.live_FC889A, R.color.live_EF54B2}));
        mTvExit.setOnClickListener(v -> {
            if (mClickBtnCallBack != null) {
                mClickBtnCallBack.onExit();
            }
            dismiss();
        });
        mIvClose.setOnClickListener(view -> dismiss());
    }

    /**
     * A null notice changes nothing, so sign-up keeps no listener from this method.
     */
    public void notifyData(LiveNextNoticeResult.LiveNextNotice next_live_notice) {
        if (next_live_notice != null) {
            // Loads the logo with a placeholder color, the 500 crop rule and 8-radius corners.
            new FrescoLoaderUtils().getFrescoBuilder(mSdvLogo)
                    .setPlaceHolder(R.color.cl_eeeeee)
                    .setUrl(next_live_notice.getImg_url(), ImgCropRuleEnum.RULE_500)
                    .setCornerRadii(8).builder();
            mTvTitle.setText(next_live_notice.getBox_title());
            mTvLiveTitle.setText(next_live_notice.getTitle());
            mTvLiveTime.setText(next_live_notice.getSub_title());
            // The listener keeps this notice; it opens the URL only when one is present, but
            // always calls onExit and dismisses.
            mTvSignUp.setOnClickListener(view -> {
                if (next_live_notice.getUrl() != null) {
                    CiwHelper.startActivity(next_live_notice.getUrl());
                }
                if (mClickBtnCallBack != null) {
                    mClickBtnCallBack.onExit();
                }
                dismiss();
            });
        }
    }

    public void setClickBtnCallBack(ClickBtnCallBack clickBtnCallBack) {
        mClickBtnCallBack = clickBtnCallBack;
    }

    @Override
    protected void setWindowParam() {
        setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
        // Outside touches do not cancel, so the buttons are the only way to close.
        setCanceledOnTouchOutside(false);
    }

    public interface ClickBtnCallBack {
        void onExit();
    }
}
