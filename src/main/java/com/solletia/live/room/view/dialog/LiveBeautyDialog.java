/*
 * Shows a bottom sheet with three seek bars that send beauty, whitening and ruddy levels to one
 * listener as they change. Each bar forwards every progress change, whether from the user or from
 * code, and records an analytics click when a drag ends. After the listeners are attached, all
 * three bars are set to 5, so a listener registered before initViews receives that starting level.
 */
package com.solletia.live.room.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.live.R;
import com.solletia.live.R2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LiveBeautyDialog extends JHBaseDialog {

    @BindView(R2.id.sb_beauty_seek)
    SeekBar mSbBeautySeek;
    @BindView(R2.id.sb_whitening_seek)
    SeekBar mSbWhiteningSeek;
    @BindView(R2.id.sb_ruddy_seek) //红润
    SeekBar mSbRuddySeek;
    @BindView(R2.id.cl_root)
    ConstraintLayout mClRoot;
    /**
     * Optional, and can be set before or after initViews, since each change checks it for null.
     */
    private OnLevelChangeListener mOnLevelChangeListener;

    public LiveBeautyDialog(@NonNull Context context) {
        super(context, R.style.no_dim_dialog);
    }

    @Override
    public int layoutId() {
        return R.layout.live_dialog_beauty;
    }

    @Override
    public void initViews() {
        // The first four radii are 12 and the last four 0; in GradientDrawable's x/y pair order,
        // that rounds only the top two corners of the dark sheet.
        mClRoot.setBackground(new AbDrawableUtil(mContext).setBackgroundColor(R.color.service_cl_181818).setCornerRadii(new float[]{12,12,12,12,0,0,0,0}).build());

        mSbBeautySeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so setProgress calls made in code are forwarded just like
                // drags.
                if (null != mOnLevelChangeListener){
                    mOnLevelChangeListener.onBeautyLevelChange(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Tracking happens once per drag, at release, not on each progress step.
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        mSbWhiteningSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (null != mOnLevelChangeListener){
                    mOnLevelChangeListener.onWhiteningLevelChange(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        mSbRuddySeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (null != mOnLevelChangeListener){
                    mOnLevelChangeListener.onRuddyLevelChange(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        // Runs after the listeners are attached, in the order beauty, ruddy, whitening. SeekBar
        // fires no change when progress already equals 5, so in that case no starting level is
        // reported.
        mSbBeautySeek.setProgress(5);
        mSbRuddySeek.setProgress(5);
        mSbWhiteningSeek.setProgress(5);
    }

    @Override
    protected void setWindowParam() {
        // Full width, a fixed 180dp tall, and anchored to the bottom of the screen.
        setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, AbDisplayUtil.dip2px(180), Gravity.BOTTOM);
    }

    /**
     * Each level is the raw SeekBar progress, within the range the layout gives that bar.
     */
    public interface OnLevelChangeListener {
        void onBeautyLevelChange(int level);

        void onWhiteningLevelChange(int level);

        void onRuddyLevelChange(int level);
    }

    public void setOnLevelChangeListener(OnLevelChangeListener onLevelChangeListener) {
        mOnLevelChangeListener = onLevelChangeListener;
    }
}
