/*
 * Supplies the permission library's rationale step. Before the runtime request goes on, it shows a
 * non-cancelable alert that lists the requested permissions and lets the user continue or abort
 * the request.
 */
package com.solletia.component.rxpermission;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.solletia.component.basiclib.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

public final class RuntimeRationale implements Rationale<List<String>> {

    @Override
    public void showRationale(Context context, List<String> data, final RequestExecutor executor) {
        // Converts the permission identifiers to readable names and joins them, one per line, into
        // the permission_rationale string resource.
        List<String> permissionNames = Permission.transformText(context, data);
        String message = context.getString(R.string.permission_rationale, TextUtils.join("\n", permissionNames));

        // The alert cannot be cancelled, so the request stays pending until a button is pressed.
        // Each button resolves the executor first, then reports the click to analytics.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("提醒")
                .setMessage(message)
                .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.execute();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.cancel();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .show();
    }
}
