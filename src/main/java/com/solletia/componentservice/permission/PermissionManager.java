/*
 * Wraps two permission libraries behind static helpers. Each entry point shows a tips dialog when
 * the caller is an AppCompatActivity, starts the runtime request, and dismisses the dialog in
 * every callback before passing the result to a PermissionListener. Generic and location requests
 * go through XXPermissions, storage requests through AndPermission. The go-to-settings dialog
 * opens on every generic denial and on permanent storage denials, never for location.
 */
package com.solletia.componentservice.permission;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.solletia.component.rxpermission.GoSettingDialog;
import com.solletia.component.rxpermission.PermissionTipsDialog;
import com.solletia.component.rxpermission.RuntimeRationale;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

public class PermissionManager {

    /**
     * All callbacks default to no-ops, so a listener overrides only what it needs. Which onGranted
     * overload fires depends on the entry point: checkLocation calls the two-argument one, the
     * others the one-argument one.
     */
    public interface PermissionListener {
        default void onGranted(List<String> permissions) {}

        default void onGranted(List<String> permissions, boolean all) {}

        default void onDenied(List<String> permissions, boolean never) {}
    }

    /**
     * Here the listener is called without a null check, so callers must pass a non-null one.
     */
    public static void checkPermission(Context context, List<String> permission, PermissionListener listener) {
        PermissionTipsDialog dialog = null;
        if (context instanceof AppCompatActivity) {
            dialog = new PermissionTipsDialog((AppCompatActivity) context, permission);
            dialog.smartShowNow();
        }
        // Copied into a second local so the anonymous callback can capture an effectively final
        // reference.
        PermissionTipsDialog d = dialog;
        XXPermissions.with(context)
                .permission(permission)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        listener.onGranted(permissions);
                        if (d != null)
                            d.smartDismiss();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        listener.onDenied(permissions, never);
                        if (d != null)
                            d.smartDismiss();
                        // Shown on every denial, whether or not the user chose never to be asked
                        // again.
                        GoSettingDialog.show(context, permissions);
                    }
                });
    }

    /**
     * The tips dialog list and the requested permissions name the same two storage strings and
     * must stay in step.
     */
    public static void checkStorage(Context context, PermissionListener listener) {
        PermissionTipsDialog dialog = null;
        if (context instanceof AppCompatActivity) {
            List<String> permission = new ArrayList<>();
            permission.add("android.permission.READ_EXTERNAL_STORAGE");
            permission.add("android.permission.WRITE_EXTERNAL_STORAGE");
            dialog = new PermissionTipsDialog((AppCompatActivity) context, permission);
            dialog.smartShowNow();
        }
        PermissionTipsDialog d = dialog;
        AndPermission.with(context)
                .runtime()
                .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .rationale(new RuntimeRationale())
                .onGranted(permissions -> {
                    // On both outcomes the dialog is closed first; d is null when the context was
                    // not an AppCompatActivity, so nothing was shown.
                    if (d != null)
                        d.smartDismiss();

                    if (listener != null)
                        listener.onGranted(permissions);
                })
                .onDenied(permissions -> {
                    if (d != null)
                        d.smartDismiss();

                    // Permanently denied means the system will not prompt again, so the listener
                    // gets never=true and the user is sent to settings; otherwise it gets
                    // never=false and may be asked again.
                    if (AndPermission.hasAlwaysDeniedPermission(context, permissions)) {
                        if (listener != null) listener.onDenied(permissions, true);
                        GoSettingDialog.show(context, permissions);
                    } else {
                        if (listener != null) listener.onDenied(permissions, false);
                    }
                }).start();
    }

    /**
     * Follows the Context overload, but binds the request to the fragment while the dialog, the
     * always-denied check and the settings dialog use its host activity.
     */
    public static void checkStorage(Fragment fragment, PermissionListener listener) {
        PermissionTipsDialog dialog = null;
        if (fragment.getActivity() instanceof AppCompatActivity) {
            List<String> permission = new ArrayList<>();
            permission.add("android.permission.READ_EXTERNAL_STORAGE");
            permission.add("android.permission.WRITE_EXTERNAL_STORAGE");
            dialog = new PermissionTipsDialog((AppCompatActivity) fragment.getActivity(), permission);
            dialog.smartShowNow();
        }
        PermissionTipsDialog d = dialog;
        AndPermission.with(fragment)
                .runtime()
                .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .rationale(new RuntimeRationale())
                .onGranted(permissions -> {
                    if (d != null)
                        d.smartDismiss();

                    if (listener != null)
                        listener.onGranted(permissions);
                })
                .onDenied(permissions -> {
                    if (d != null)
                        d.smartDismiss();

                    if (AndPermission.hasAlwaysDeniedPermission(fragment.getActivity(), permissions)) {
                        if (listener != null) listener.onDenied(permissions, true);
                        GoSettingDialog.show(fragment.getActivity(), permissions);
                    } else {
                        if (listener != null) listener.onDenied(permissions, false);
                    }
                }).start();
    }

    /**
     * Requests fine location only; on grant the listener receives XXPermissions' all flag, true
     * only when every requested permission was granted.
     */
    public static void checkLocation(Context context, PermissionListener listener) {
        PermissionTipsDialog dialog = null;
        if (context instanceof AppCompatActivity) {
            List<String> permission = new ArrayList<>();
            permission.add("android.permission.ACCESS_FINE_LOCATION");
            dialog = new PermissionTipsDialog((AppCompatActivity) context, permission);
            dialog.smartShowNow();
        }
        // The check mode is a static XXPermissions setting, so turning it off here also affects
        // requests made afterwards, checkPermission included.
        XXPermissions.setCheckMode(false);
        PermissionTipsDialog d = dialog;
        XXPermissions.with(context)
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (d != null)
                            d.smartDismiss();
                        if (listener != null)
                            listener.onGranted(permissions, all);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (d != null)
                            d.smartDismiss();
                        if (listener != null)
                            listener.onDenied(permissions, never);
                    }
                });
    }
}
