/*
 * Shows a full-width notification prompt pinned to the bottom or top of the screen that leaves the
 * activity behind it undimmed and touchable. show(vo) runs the same frequency rules as
 * PushApplyDialog on the shared "push_dialog" preference key, then show() displays it only while
 * notifications are off and reports shown()/noShow() to an optional listener. reload(vo) repeats
 * that path without posting the exposure event again. Open and close taps first call the caller's
 * own listeners, then update the shared count (and close time on close) before dismissing.
 */
package com.solletia.componentservice.base.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.solletia.component.helper.ActivityManager;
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
import com.solletia.componentservice.vo.PushApplyInfoVo;
import com.solletia.tracker.utils.MessageAuthorityManageUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PushApplyDialog2 extends JHBaseDialog {

    private TextView mTvOpen;
    private TextView mTvTitle;
    private ImageView mIvClose;
    private String TAG = "push_dialog";
    private TextView mTvContent;
    private PushApplyInfoVo.RemindInfoBean mVo;
    private ShowPushDialogListener mShowPushListener;
    /**
     * Once reload sets this it stays true for the life of the instance, suppressing the show event
     * on every later show as well.
     */
    private boolean mReload;
    /**
     * Kept so the back key can finish the host activity rather than only dismissing the dialog.
     */
    private final Activity mActivity;
    private OnCloseClickListener mOnCloseClickListener;
    private OnOpenClickListener mOnOpenClickListener;

    public PushApplyDialog2(Activity activity) {
        super(activity);
        this.mActivity = activity;
    }

    @Override
    public int layoutId() {
        return R.layout.service_dialog_push2;
    }

    @Override
    public void initViews() {
        mTvOpen = findViewById(R.id.tv_open);
        mTvTitle = findViewById(R.id.tv_title);
        mTvContent = findViewById(R.id.tv_content);
        mIvClose = findViewById(R.id.iv_close);
        // Open button gets a solid red fill with 14dp rounded corners.
        mTvOpen.setBackground(SkinManagerHelper.getInstance().getCornerBg(mTvOpen.getContext(), AbDisplayUtil.dip2px(14), R.color.service_cl_FF3B50));
        initClick();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 the window may extend into the display cutout on the short edges, so a
            // top-pinned banner can reach the screen edge.
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            getWindow().setElevation(0);
        }
        // Not-touch-modal lets touches outside the dialog reach the windows behind it; with zero
        // dim and zero elevation the banner sits flat over live content.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        getWindow().setDimAmount(0);
        setCanceledOnTouchOutside(false);
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the first back press event is acted on; repeats while the key is held are
                // ignored.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    // When the helper's count is above one the whole host activity is finished,
                    // which also takes the dialog with it; otherwise just the dialog is dismissed.
                    if (mActivity != null && ActivityManager.create().getCount() > 1) {
                        mActivity.finish();
                    } else {
                        dismiss();
                    }
                }
                // Returning false leaves the key event unconsumed, so the dialog's default back
                // handling still runs after this.
                return false;
            }
        });
    }

    public void initData(PushApplyInfoVo.RemindInfoBean vo) {
        mVo = vo;
        // Bottom is the default; only a type of exactly "top" moves the banner up, and that type
        // still goes through the time and count rules in show(vo).
        int gravity = Gravity.BOTTOM;
        if (mVo != null) {
            if(!TextUtils.isEmpty(mVo.getType()) && mVo.getType().equals("top")){
                gravity = Gravity.TOP;
            }

            String subtitle = mVo.getSubtitle();
            String title = mVo.getTitle();
            if (!TextUtils.isEmpty(title)) {
                mTvTitle.setText(title);
            }
            if (!TextUtils.isEmpty(subtitle)) {
                mTvContent.setText(subtitle);
            }
        }

        // Gravity is applied even for null content, so each initData call resets the position.
        getWindow().setGravity(gravity);
    }

    private void initClick() {

        AbViewUtils.setOnclickLis(mTvOpen, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnOpenClickListener != null){
                    // Caller's hook runs before settings are opened and before dismissal, so it
                    // still sees the dialog showing.
                    mOnOpenClickListener.openClick();
                }

                CheckNotificationUtils.getInstance().gotoSet(mTvOpen.getContext());
                AnalysisUtils.getInstance().postBuryingPoint("pop2_info_open_go", null, "tap");
                // Here the tracker utility is marked on the open tap, not when the dialog is
                // shown.
                MessageAuthorityManageUtils.getInstance().setIsShowTrue();
                dismiss();
                if (mVo != null) {
                    //频率统计
                    UserInfoPreference.getInstance().savePushApplyCountRule(TAG, UserInfoPreference.getInstance().getPushApplyCountRule(TAG) + 1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        AbViewUtils.setOnclickLis(mIvClose, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnCloseClickListener != null){
                    mOnCloseClickListener.closeClick();
                }

                // Close stores the current time and raises the shared count; open raises only the
                // count.
                if (mVo != null) {
                    //保存不再提醒时间
                    UserInfoPreference.getInstance().savePushApplyCloseTime(TAG, System.currentTimeMillis());
                    //频率统计
                    UserInfoPreference.getInstance().savePushApplyCountRule(TAG, UserInfoPreference.getInstance().getPushApplyCountRule(TAG) + 1);
                }
                AnalysisUtils.getInstance().postBuryingPoint("pop2_info_open_close", null, "tap");
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void setWindowParam() {
        // Clearing the decor padding together with a match-parent width makes the banner span the
        // full screen width.
        getWindow().getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    @Override
    public void show() {
        if (!CheckNotificationUtils.getInstance().isNotificationEnabled(this.getContext())) {
            super.show();
            if (mShowPushListener != null) {
                mShowPushListener.shown();
            }
            // Exposure is posted only for a first-time show; a reload or any show after it skips
            // it.
            if (!mReload) {
                AnalysisUtils.getInstance().postBuryingPoint("pop2_info_open", null, "show");
            }

        } else {
            if (mShowPushListener != null) {
                mShowPushListener.noShow();
            }
        }

    }

    public void show(PushApplyInfoVo.RemindInfoBean vo) {
        initData(vo);
        // Same gating as PushApplyDialog: new-user type uses the first-apply flag; other types
        // need a stored time before now and a count below maxCount, and store the parsed cycle
        // time before showing; no content or no type skips straight to show().
        if (vo != null && !TextUtils.isEmpty(vo.getType())) {
            //新用户type
            if (vo.getType().equals("push_apply_type_new_user")) {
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
                // Example: count 0 and maxCount "2" pass (0 < 2); after two counted taps the count
                // reaches 2 and the listener gets noShow().
                if (time < System.currentTimeMillis() && countRule < setCountRule) {
                    UserInfoPreference.getInstance().savePushApplyTimeRule(TAG, ParseUtil.parseLong(vo.getCycleTime()));
                    show();
                } else {
                    if (mShowPushListener != null) {
                        mShowPushListener.noShow();
                    }
                }
            }
        } else {
            show();
        }
    }

    /**
     * Rebinds content and reruns the full gating, so a reload can still be refused by the
     * frequency rules or by notifications being on.
     */
    public void reload(PushApplyInfoVo.RemindInfoBean vo) {
        //重新加载时不再上报曝光埋点
        mReload = true;
        show(vo);
    }

    /**
     * 多接一个回调参数
     *
     * @param remindInfoBean
     * @param showPushListener
     */
    public void show(PushApplyInfoVo.RemindInfoBean remindInfoBean, ShowPushDialogListener showPushListener) {
        // Listener is stored before gating so this call's outcome reaches it, and it stays for
        // reload calls.
        this.mShowPushListener = showPushListener;
        show(remindInfoBean);
    }

    public void setOnCloseClickListener(OnCloseClickListener onCloseClickListener){
        this.mOnCloseClickListener = onCloseClickListener;
    }

    public void setOnOpenClickListener(OnOpenClickListener onOpenClickListener){
        this.mOnOpenClickListener = onOpenClickListener;
    }

    public interface OnCloseClickListener{
        void closeClick();
    }

    public interface OnOpenClickListener{
        void openClick();
    }
}
