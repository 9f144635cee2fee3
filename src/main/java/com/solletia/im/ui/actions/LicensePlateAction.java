/*
 * On click, opens the license-plate screen through ARouter for a result, passing no extras.
 */
package com.solletia.im.ui.actions;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.base.BaseActivity;
import com.solletia.im.R;

public class LicensePlateAction extends BaseAction {
    private BaseActivity mActivity;

    public LicensePlateAction(String title, int titleId, BaseActivity activity) {
        super(R.drawable.im_ic_parking, title, titleId);
        this.mActivity = activity;
    }

    @Override
    public void onClick() {
        // Request code 9999 is what the activity's result handling must match.
        ARouter.getInstance().build("/im/license_plate_activity").navigation(mActivity, 9999);
    }
}
