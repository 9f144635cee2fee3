/*
 * Shows a modal prompt after a permission was refused for good. The title joins the group labels
 * from AbRxPermission with a string resource, and the positive button opens this app's detail page
 * in system settings.
 */
package com.solletia.component.rxpermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.solletia.component.basiclib.R;

import java.util.List;

/**
 * 权限被拒后提示去设置页开启
 */
public class GoSettingDialog {

    /**
     * 显示去设置弹窗
     *
     * @param context     页面上下文，需为 Activity
     * @param permissions 被拒绝的权限，用于生成标题
     */
    public static void show(final Context context, List<String> permissions) {
        // A dialog needs a live activity window; anything else is ignored.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        // For [CAMERA, RECORD_AUDIO], the title is 相机、麦克风 followed by the text of
        // permission_dialog_show_title.
        String title = AbRxPermission.getPermissionCnStr(permissions)
                + context.getString(R.string.permission_dialog_show_title);
        // Not cancelable, so the back key and taps outside leave it open; only the two buttons
        // close it.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(title)
                .setMessage(R.string.permission_dialog_show_content)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        openAppSetting(context);
                    }
                })
                .setNegativeButton("稍后设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Opens this app's system detail page, where its permissions can be switched on.
     */
    private static void openAppSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds the package: URI that the details screen needs in order to pick this app.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // If the detail page cannot be started, the general settings screen opens instead.
            context.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
