/*
 * Shows a centered, non-dismiss-on-outside prompt asking the user to turn on notifications, with
 * optional remote title, subtitle and banner image. show(vo) applies the frequency rules (new-user
 * first time, or a stored time rule before now plus a count below the configured maximum), then
 * show() adds a final gate that only displays the dialog while notifications are off. Whichever
 * branch wins, the optional ShowPushDialogListener is told shown() or noShow(). The button
 * handlers write back a close time and an incremented count under the "push_dialog" key, and those
 * values feed the next show(vo) decision.
 */
package com.solletia.componentservice.base.dialog;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.utils.TextUtils;
import com.solletia.componentservice.R;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.callback.ShowPushDialogListener;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.utils.CheckNotificationUtils;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.vo.PushApplyInfoVo;
import com.solletia.tracker.utils.MessageAuthorityManageUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PushApplyDialog extends JHBaseDialog {

    private SimpleDraweeView mSdvBg;
    private TextView mTvTitle;
    private TextView mTvDesc;
    private TextView mTvCancel;
    private TextView mTvOpen;
    private ImageView mIvCancel;
    /**
     * Remote content for the prompt; when null, the click handlers skip every preference write, so
     * close and open taps do not count toward the frequency rules.
     */
    private PushApplyInfoVo.RemindInfoBean mVo;
    /**
     * Preference key for close time, count and time rule; PushApplyDialog2 uses the same string,
     * so both dialogs read and raise the same counters.
     */
    private String TAG = "push_dialog";
    /**
     * Set only by the open button and never reset, so after dismissal getGoSetClickStatus tells a
     * caller whether the user chose to go to settings.
     */
    private boolean mGoSetClick = false;
    private RelativeLayout mRlRoot;
    private boolean isNeedJump = true;
    private ShowPushDialogListener mShowPushListener;

    public PushApplyDialog(Activity activity) {
        super(activity);
    }

    /**
     * Passing false keeps the open button from launching notification settings; the tap is still
     * tracked, counted and dismisses the dialog.
     */
    public PushApplyDialog(Activity activity,boolean isNeedJump) {
        super(activity);
        this.isNeedJump=isNeedJump;
    }

    public boolean getGoSetClickStatus() {
        return mGoSetClick;
    }

    @Override
    public int layoutId() {
        return R.layout.service_dialog_push;
    }

    @Override
    public void initViews() {
        mSdvBg = findViewById(R.id.sdv_bg);
        mTvTitle = findViewById(R.id.tv_title);
        mTvDesc = findViewById(R.id.tv_desc);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvOpen = findViewById(R.id.tv_open);
        mIvCancel = findViewById(R.id.iv_cancel);
        mRlRoot = findViewById(R.id.rl_root);
        // Card gets a white rounded background; the two buttons get 21dp pill corners, cancel in
        // solid grey and open in a right-to-left two-color gradient.
        mRlRoot.setBackground(SkinManagerHelper.getInstance().getCornerBg(mRlRoot.getContext(), 10, R.color.white));
        mTvCancel.setBackground(SkinManagerHelper.getInstance().getCornerBg(mTvCancel.getContext(), AbDisplayUtil.dip2px(21), R.color.service_cl_DBDBDB));
        mTvOpen.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mTvOpen.getContext(), AbDisplayUtil.dip2px(21), GradientDrawable.Orientation.RIGHT_LEFT, new int[]{R.color.service_cl_ff5542, R.color.service_cl_FF3B50}));
        initClick();
    }

    /**
     * Fields that are empty keep whatever text or image the layout already has; mVo is replaced
     * even with null, which turns off the bookkeeping in the click handlers.
     */
    public void initData(PushApplyInfoVo.RemindInfoBean vo) {
        mVo = vo;
        if (mVo != null) {
            String img = mVo.getImg();
            String subtitle = mVo.getSubtitle();
            String title = mVo.getTitle();
            if (!TextUtils.isEmpty(title)) {
                mTvTitle.setText(title);
            }
            if (!TextUtils.isEmpty(subtitle)) {
                mTvDesc.setText(subtitle);
            }
            if (!TextUtils.isEmpty(img)) {
                FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvBg)
                        .setUrl(img, AbDisplayUtil.dip2px(300), AbDisplayUtil.dip2px(110))
                        .setPlaceHolder(R.color.service_cl_eeeeee)
                        .builder();
            }
        }
    }

    private void initClick() {
        // Close icon and cancel button behave the same apart from the event name: dismiss, then
        // store the current time as the close time and raise the shared count by one.
        AbViewUtils.setOnclickLis(mIvCancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                AnalysisUtils.getInstance().postBuryingPoint("pop1_info_open_close", null, "tap");
                if (mVo != null) {
                    //保存不再提醒时间
                    UserInfoPreference.getInstance().savePushApplyCloseTime(TAG, System.currentTimeMillis());
                    //频率统计
                    UserInfoPreference.getInstance().savePushApplyCountRule(TAG, UserInfoPreference.getInstance().getPushApplyCountRule(TAG) + 1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        AbViewUtils.setOnclickLis(mTvCancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                AnalysisUtils.getInstance().postBuryingPoint("pop1_info_open_cancel", null, "tap");
                if (mVo != null) {
                    //保存不再提醒时间
                    UserInfoPreference.getInstance().savePushApplyCloseTime(TAG, System.currentTimeMillis());
                    //频率统计
                    UserInfoPreference.getInstance().savePushApplyCountRule(TAG, UserInfoPreference.getInstance().getPushApplyCountRule(TAG) + 1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Open does not store a close time, only the count, and the flag is set whether or not
        // settings were opened.
        AbViewUtils.setOnclickLis(mTvOpen, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isNeedJump){
                    CheckNotificationUtils.getInstance().gotoSet(mContext);
                }
                mGoSetClick = true;
                AnalysisUtils.getInstance().postBuryingPoint("pop1_info_open_go", null, "tap");
                if (mVo != null) {
                    //频率统计
                    UserInfoPreference.getInstance().savePushApplyCountRule(TAG, UserInfoPreference.getInstance().getPushApplyCountRule(TAG) + 1);
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void setWindowParam() {
        // Wrap-content window centered on screen; outside touches do not cancel, so only the three
        // buttons or the back key close it.
        setWindowParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        // Final gate: with notifications already enabled nothing is displayed and the listener
        // gets noShow(); otherwise the dialog appears, the listener gets shown(), a show event is
        // posted and the tracker utility is marked as shown.
        if (!CheckNotificationUtils.getInstance().isNotificationEnabled(this.getContext())) {
            super.show();
            if (mShowPushListener != null) {
                mShowPushListener.shown();
            }
            AnalysisUtils.getInstance().postBuryingPoint("pop1_info_open", null, "show");
            MessageAuthorityManageUtils.getInstance().setIsShowTrue();
        } else {
            if (mShowPushListener != null) {
                mShowPushListener.noShow();
            }
        }

    }

    /**
     * Content is bound before any rule is checked, so the views are filled even when the dialog
     * ends up hidden.
     */
    public void show(PushApplyInfoVo.RemindInfoBean vo) {
        initData(vo);
        if (vo != null && !TextUtils.isEmpty(vo.getType())) {
            //新用户type
            if (vo.getType().equals("push_apply_type_new_user")) {
                // The "push_apply_type_new_user" type ignores time and count rules and shows only
                // while the first-apply flag in preferences holds.
                if (UserInfoPreference.getInstance().isFirstPushApply()) {
                    show();
                } else {
                    if (mShowPushListener != null) {
                        mShowPushListener.noShow();
                    }
                }
            } else {
                Long time = UserInfoPreference.getInstance().getPushApplyTimeRule(TAG);
                int countRule = UserInfoPreference.getInstance().getPushApplyCountRule(TAG);
                int setCountRule = ParseUtil.parseInt(vo.getMaxCount());
                // Example: a stored time earlier than now, count 2 and maxCount "3" pass (2 < 3)
                // and the dialog is shown; with count 3 the listener gets noShow() instead.
                if (time < System.currentTimeMillis() && countRule < setCountRule) {
                    // The parsed cycle time is stored as is and becomes the time compared with the
                    // current clock on the next call; it is written before show(), so even a
                    // notification-enabled result updates it.
                    UserInfoPreference.getInstance().savePushApplyTimeRule(TAG, ParseUtil.parseLong(vo.getCycleTime()));
                    show();
                } else {
                    if (mShowPushListener != null) {
                        mShowPushListener.noShow();
                    }
                }
            }
        } else {
            // Without content or a type, all frequency rules are skipped and only the notification
            // check in show() applies.
            show();
        }
    }

    /**
     * 多接一个回调参数
     *
     * @param remindInfoBean
     * @param showPushListener
     */
    public void show(PushApplyInfoVo.RemindInfoBean remindInfoBean, ShowPushDialogListener showPushListener) {
        // Listener is kept in the field before the gating runs, so it receives this call's
        // shown()/noShow() and stays attached for later calls.
        this.mShowPushListener = showPushListener;
        show(remindInfoBean);
    }
}
