/*
 * On click, checks read and write storage permissions and then opens the photo picker.
 */
package com.solletia.im.ui.actions;

import android.Manifest;
import android.app.Activity;

import com.solletia.component.rxpermission.AbRxPermission;
import com.solletia.component.rxpermission.GoSettingDialog;
import com.solletia.component.rxpermission.RxCallBack;
import com.solletia.componentservice.base.config.albummoudle.PhotoPickerConfig;
import com.solletia.im.R;

import java.util.Arrays;

public class ImageAction extends BaseAction {
    /**
     * Used both as the permissions to request and as the list shown in the settings dialog.
     */
    public static final String[] STORAGE = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private Activity mActivity;

    public ImageAction(Activity activity) {
        super(R.drawable.im_ic_album, R.string.im_image);
        this.mActivity = activity;
    }

    @Override
    public void onClick() {
        AbRxPermission.checkPermissions(mActivity, new RxCallBack() {
            @Override
            public void onOk() {
                // The picker hides its camera tile, offers original-size images, and answers with
                // request code 10.
                PhotoPickerConfig.builder()
                        .setShowCamera(false)
                        .setOriginalImageOption(true)
                        .start(mActivity, 10);
            }

            // Declining leaves nothing to undo, so nothing happens.
            @Override
            public void onCancel() {

            }

            @Override
            public void onNeverAsk(Activity mActivity, String permission) {
                GoSettingDialog.show(mActivity, Arrays.asList(STORAGE));
            }
        }, STORAGE);
    }
}
