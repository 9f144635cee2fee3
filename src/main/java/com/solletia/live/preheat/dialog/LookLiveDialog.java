/*
 * Shows a centered dialog with a round store image and a status-based title, then opens a live
 * room after a short countdown or on a tap. setData has to supply the room id, image, status and
 * page name before setWindowParam runs, because that method and the jump read them. The
 * countdown's finish and the button both route through ciwJump and then dismiss. dismiss stops the
 * timer so it cannot fire after the dialog is gone.
 */
package com.solletia.live.preheat.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.WindowManager;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.live.R;
import com.solletia.live.databinding.LiveDialogPreheatLookLayoutBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LookLiveDialog extends JHBaseDialog<LiveDialogPreheatLookLayoutBinding> {

    /**
     * Filled only by setData; nothing here resets them.
     */
    private String mLiveRoomId, mImgUrl, mPageName;
    private int mStatus;

    /**
     * Created in setWindowParam and cancelled and cleared in dismiss.
     */
    private CountDownTimer mTimer;

    public LookLiveDialog(Context context) {
        super(context);
    }

    @Override
    public LiveDialogPreheatLookLayoutBinding layoutViewBinding() {
        return LiveDialogPreheatLookLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public int layoutId() {
        // No layout resource id is given; the view comes from layoutViewBinding.
        return 0;
    }

    @Override
    public void initViews() {

        // Jumps at once instead of waiting for the countdown; the dismiss that follows also
        // cancels the timer.
        mViewBinder.tvNext.setOnClickListener(view -> {
            ciwJump();
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void setWindowParam() {
        // 10: live in progress, 12: replay
        if (mStatus == 10) {
            mViewBinder.tvTitle.setText(R.string.live_start_look_live);
        } else if (mStatus == 12) {
            mViewBinder.tvTitle.setText(R.string.live_end_look_live);
        }
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvStore)
                .setUrl(mImgUrl, AbDisplayUtil.dip2px(60), AbDisplayUtil.dip2px(60))
                .setRoundImage(true)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();
        // 3200 ms with a 1000 ms interval yields ticks near 3199, 2199 and 1199 ms left, shown as
        // 3s, 2s and 1s by integer division, then onFinish.
        mTimer = new CountDownTimer(3200, 1000) {

            /**
             * Callback fired on regular interval.
             * @param millisUntilFinished The amount of time until finished.
             */
            @Override
            public void onTick(long millisUntilFinished) {
                mViewBinder.tvCountDown.setText(millisUntilFinished / 1000 + "s");

            }

            /**
             * Callback fired when the time is up.
             */
            @Override
            public void onFinish() {
                mViewBinder.tvCountDown.setText("跳转中...");
                // Finishing also navigates, so the user reaches the room without tapping.
                ciwJump();
                dismiss();

            }
        }.start();
        setWindowParams(AbDisplayUtil.dip2px(300), WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    private void ciwJump() {

        // With a null or empty room id nothing is opened, though callers still dismiss.
        if (!AbStringUtils.isNullOrEmpty(mLiveRoomId)) {
            String url = null;
            if (mStatus == 10) {
                url = AbStringUtils.isNullOrEmpty(mPageName)
                        ? "ciw://live/pull-room?needLogin=1&live_roomid=" + mLiveRoomId
                        : "ciw://live/pull-room?needLogin=1&live_roomid=" + mLiveRoomId + "&pagename=" + mPageName;
            } else if (mStatus == 12) {
                url = AbStringUtils.isNullOrEmpty(mPageName)
                        ? "ciw://live/vod-room?needLogin=1&live_roomid=" + mLiveRoomId
                        : "ciw://live/vod-room?needLogin=1&live_roomid=" + mLiveRoomId + "&pagename=" + mPageName;

            }
            CiwHelper.startActivity(url);
        }
    }

    /**
     * Only stores values; call before the dialog is shown so setWindowParam sees them.
     */
    public void setData(String img, String liveRoomId, int status, String pagename) {
        mLiveRoomId = liveRoomId;
        mImgUrl = img;
        mStatus = status;
        mPageName = pagename;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Both the tap and onFinish call dismiss; nulling the timer lets a later call skip the
        // cancel.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

    }
}
