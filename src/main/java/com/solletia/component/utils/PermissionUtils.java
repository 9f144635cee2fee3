/*
 * Runs runtime permission requests for a Fragment that also implements the callback interface.
 * checkPermission calls back at once when every permission is granted, and otherwise asks the
 * system with a fixed request code. The fragment must pass its result callback to
 * onRequestPermissionsResult, which maps the answers onto one callback.
 */
package com.solletia.component.utils;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Fragment 中的运行时权限申请
 * <p>
 * The fragment implements {@link PermissionHandle}, calls {@link #checkPermission} to ask and
 * forwards its onRequestPermissionsResult to {@link #onRequestPermissionsResult}.
 */
public class PermissionUtils {

    /**
     * Results of the fragment's other requests carry other codes and are ignored by
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_PERMISSION = 0x1101;

    /**
     * 权限申请结果
     */
    public interface PermissionHandle {
        /**
         * 已拥有全部权限
         */
        void onHasPermission();

        /**
         * 之前被拒绝过，申请前应向用户说明原因
         */
        void onRationale();

        /**
         * 被拒绝且勾选了不再询问
         */
        void onNeverAskAgain();

        /**
         * 被拒绝
         */
        void onDenied();
    }

    /**
     * 检查权限，全部已授予时直接回调 onHasPermission，否则向系统申请
     */
    public static <T extends Fragment & PermissionHandle> void checkPermission(T fragment, String... permissions) {
        // A detached fragment has no context, so nothing is checked and no callback runs.
        if (fragment.getContext() == null) {
            return;
        }
        boolean allGranted = true;
        boolean showRationale = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.getContext(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                if (fragment.shouldShowRequestPermissionRationale(permission)) {
                    showRationale = true;
                }
            }
        }
        if (allGranted) {
            fragment.onHasPermission();
            return;
        }
        // The rationale callback runs before the request, not instead of it; the system dialog
        // still opens.
        if (showRationale) {
            fragment.onRationale();
        }
        fragment.requestPermissions(permissions, REQUEST_CODE_PERMISSION);
    }

    /**
     * 处理申请结果，其他请求码忽略
     */
    public static <T extends Fragment & PermissionHandle> void onRequestPermissionsResult(T fragment,
            int requestCode, String[] permissions, int[] grantResults) {
        // An empty permission array means the request was interrupted, e.g. cancelled, and no
        // callback runs.
        if (requestCode != REQUEST_CODE_PERMISSION || permissions.length == 0) {
            return;
        }
        // The first denied permission decides the callback and ends the method; e.g. results
        // [granted, denied] report only the second one.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // Denied and the system will no longer ask: "don't ask again" was chosen.
                if (!fragment.shouldShowRequestPermissionRationale(permissions[i])) {
                    fragment.onNeverAskAgain();
                } else {
                    fragment.onDenied();
                }
                return;
            }
        }
        fragment.onHasPermission();
    }
}
