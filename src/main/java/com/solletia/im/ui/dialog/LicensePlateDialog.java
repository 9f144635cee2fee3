/*
 * Centered dialog that shows a license plate input field and attaches the vehicle keyboard to it
 * when its views are set up.
 */
package com.solletia.im.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import butterknife.BindView;

import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.im.R;
import com.solletia.im.R2;
import com.solletia.im.ui.widget.licenseplate.LicensePlateInputView;
import com.solletia.im.ui.widget.licenseplate.VehicleKeyboardHelper;

/**
 * 车牌号 dialog
 */

public class LicensePlateDialog extends JHBaseDialog {
    /**
     * Filled by LicensePlateDialog_ViewBinding from R.id.lp_input_view. It must be bound before
     * initViews runs, or bind receives null.
     */
    @BindView(R2.id.lp_input_view)
    LicensePlateInputView mLicensePlateInputView;

    public LicensePlateDialog(Context context) {
        super(context);
    }

    @Override
    public int layoutId() {
        return R.layout.im_dialog_license_plate;
    }

    @Override
    public void initViews() {
        // The context is cast to Activity, so the dialog must be created with an Activity context.
        VehicleKeyboardHelper.bind(mLicensePlateInputView, ((Activity) mContext));
    }

    @Override
    protected void setWindowParam() {
        setWindowParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
    }

}
