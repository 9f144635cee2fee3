/*
 * Shows release notes with cancel and commit buttons for a version prompt. The description and
 * force flag must be set before the dialog is created, because performCreate copies them into the
 * views once. A forced prompt hides the cancel button. In both modes the dialog ignores back
 * presses and outside taps.
 */
package com.solletia.mine.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.solletia.R;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.componentservice.base.dialog.JHBaseDialog;

public class VersionInfoDialog extends JHBaseDialog {
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.versionchecklib_version_dialog_cancel)
    TextView mVersionchecklibVersionDialogCancel;
    @BindView(R.id.versionchecklib_version_dialog_commit)
    TextView mVersionchecklibVersionDialogCommit;

    /**
     * Copied into mTvDesc only in performCreate, so setDesc on an already created dialog does not
     * change the text.
     */
    private String mDesc;

    private boolean mIsForce;


    public boolean isForce() {
        return mIsForce;
    }

    public void setForce(boolean force) {
        mIsForce = force;
    }

    public String getDesc() {
        return mDesc;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    public VersionInfoDialog(Context context) {
        super(context);
    }

    @Override
    public int layoutId() {
        return R.layout.dailog_version_info;
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void performCreate(@Nullable Bundle savedInstanceState) {
        super.performCreate(savedInstanceState);
        mTvDesc.setText(getDesc());
        // force true makes cancel GONE, leaving only commit; false sets VISIBLE explicitly rather
        // than relying on the layout default.
        if (isForce()) {
            mVersionchecklibVersionDialogCancel.setVisibility(View.GONE);
        } else {
            mVersionchecklibVersionDialogCancel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setWindowParam() {
        // Same sizing as the QR dialog: the configured UI width minus 72dp, centered, height
        // wrapping the text.
        setWindowParams(BaseLibConfig.UI_WIDTH - AbDisplayUtil.dip2px(72), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
