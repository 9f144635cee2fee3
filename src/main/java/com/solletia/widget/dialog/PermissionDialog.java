/*
 * Shows a fixed notification-permission prompt and handles its three controls. The open button
 * sends the user to the system notification settings or app-details screen. The other button
 * stores a never-ask flag, and the close icon only dismisses. Views are filled and wired in
 * performCreate after the base implementation runs, and initViews is left empty. Each control gets
 * a tracking tag before its listener is set, and each listener reports the click to the analytics
 * helper after dismissing.
 */
package com.solletia.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solletia.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PermissionDialog extends JHBaseDialog {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_button)
    TextView mTvButton;
    @BindView(R.id.tv_other_button)
    TextView mTvOtherButton;
    @BindView(R.id.iv_close)
    ImageView mIvClose;

    public PermissionDialog(Context context) {
        super(context, R.style.dim_dialog);
    }

    @Override
    protected void setWindowParam() {
        // The dialog is 300 dp wide, as tall as its content and centred; back can cancel it but a
        // tap outside cannot.
        setWindowParams(AbDisplayUtil.dip2px(300), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void performCreate(Bundle savedInstanceState) {
        super.performCreate(savedInstanceState);

        mTvTitle.setText(mContext.getString(R.string.tip_permission_title));
        mTvContent.setText(mContext.getString(R.string.tip_notification));
        mTvButton.setText(mContext.getString(R.string.tip_open));
        mTvOtherButton.setText(mContext.getString(R.string.tip_never_ask));

        // The open button gets a solid background from the colour resource with corner radius 20.
        GradientDrawable drawable = new AbDrawableUtil(mContext).setBackgroundColor(R.color.cl_ff6363).setCornerRadii(20).build();
        mTvButton.setBackgroundDrawable(drawable);

        AnalysisUtils.getInstance().setBuryingPoint(mTvButton,"app_authority_open");
        AnalysisUtils.getInstance().setBuryingPoint(mTvOtherButton,"app_authority_never_allow");
        AnalysisUtils.getInstance().setBuryingPoint(mIvClose,"app_authority_close");


        // The three SDK checks do not overlap and together cover every version, so exactly one
        // action is set. API 26 and up uses the standard package extra, 21 to 25 passes the
        // package name and uid under the literal extra keys, and below 21 the app-details screen
        // is opened for a package URI.
        AbViewUtils.setOnclickLis(mTvButton, view -> {
            Intent intent = new Intent();
            //大于8.0直接跳转应用通知设置界面
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, mContext.getPackageName());
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", mContext.getPackageName());
                intent.putExtra("app_uid", mContext.getApplicationInfo().uid);
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
            }
            // The intent carries no new-task flag, so mContext has to be a context that can start
            // activities directly, such as an Activity.
            mContext.startActivity(intent);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        AbViewUtils.setOnclickLis(mTvOtherButton, view -> {
            // Stores true under the never_ask key before closing; this class never reads the value
            // back.
            AbSharedPreferencesUtil.putBoolean("never_ask", true);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        AbViewUtils.setOnclickLis(mIvClose, view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_permission;
    }

    @Override
    public void initViews() {

    }
}
