/*
 * Asks the user whether to join a live room, with a later button and a join button whose clicks go
 * to an OnBtnClickListener. The dialog is 300dp wide and ignores back presses and outside taps,
 * and none of its own code dismisses it, so closing is left to the listener. setContent fills the
 * notice text, wires the join button with the room id and, by is_next, either shows both buttons
 * or only a restyled later button.
 */
package com.solletia.mine.ui.dialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.solletia.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.vo.ShowLiveEnterBtnVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * @Description 直播确认弹窗
 */
public class LiveConfirmDialog extends JHBaseDialog {
    @BindView(R.id.tv_live_info_text)
    TextView mTvLiveInfoText;
    @BindView(R.id.tv_later)
    TextView mTvLater;
    @BindView(R.id.tv_join_live)
    TextView mTvJoinLive;
    @BindView(R.id.cl_root_view)
    ConstraintLayout mClRootView;

    private OnBtnClickListener mOnBtnClickListener;

    public LiveConfirmDialog(Context context) {
        super(context, R.style.dim_dialog);
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_live_confirm;
    }

    @Override
    public void initViews() {
        // White root card with this corner radius, in the units AbDrawableUtil.setCornerRadii
        // takes.
        int radius = 12;
        mClRootView.setBackground(new AbDrawableUtil(mContext).setCornerRadii(radius).setBackgroundColor(R.color.white).build());

        // Default outlined look for the later button; setContent replaces this background in
        // either branch it takes.
        mTvLater.setBackground(new AbDrawableUtil(mContext).setBackgroundColor(R.color.white).setStroke(1, R.color.service_cl_aaFF3B50).setCornerRadii(20f).build());
        // The listener is read at click time, so it may be set before or after initViews; with no
        // listener the click is only tracked.
        mTvLater.setOnClickListener(v -> {
            if (mOnBtnClickListener != null) {
                mOnBtnClickListener.onClickLeft();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void setWindowParam() {
        setWindowParams(AbDisplayUtil.dip2px(300), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // Both flags are false: the back key and outside taps leave the dialog open.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        mOnBtnClickListener = onBtnClickListener;
    }

    /**
     * A null argument leaves the text, the join click handling and both button styles as they
     * were.
     */
    public void setContent(ShowLiveEnterBtnVo showLiveEnterBtnVo) {
        if (showLiveEnterBtnVo != null) {
            mTvLiveInfoText.setText(showLiveEnterBtnVo.getText_notice());
            // The lambda keeps the value object and reads the room id when clicked, so
            // onClickRight gets whatever getLive_roomid returns at that moment.
            mTvJoinLive.setOnClickListener(v -> {
                if (mOnBtnClickListener != null) {
                    mOnBtnClickListener.onClickRight(showLiveEnterBtnVo.getLive_roomid());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            mTvJoinLive.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 20, GradientDrawable.Orientation.LEFT_RIGHT));

            // Only is_next == 1 shows join; any other value, such as 0 or 2, hides it as GONE so
            // it takes no space and turns later into the filled gradient button with white text.
            if (showLiveEnterBtnVo.getIs_next() == 1) {
                mTvJoinLive.setVisibility(View.VISIBLE);
                mTvLater.setTextColor(ContextCompat.getColor(mContext,R.color.service_cl_FF3B50));
                mTvLater.setBackground(new AbDrawableUtil(mContext).setBackgroundColor(R.color.white).setCornerRadii(20f).setStroke(1,R.color.service_cl_FF3B50).build());
            } else {
                mTvJoinLive.setVisibility(View.GONE);
                mTvLater.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                mTvLater.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 20, GradientDrawable.Orientation.LEFT_RIGHT));
            }
        }
    }

    /**
     * Left belongs to the later button; right belongs to the join button and carries the live room
     * id.
     */
    public interface OnBtnClickListener {
        void onClickLeft();
        void onClickRight(String roomId);
    }
}
