// Stand-in for XXPermissions (not served by the registry): only what this project calls.
package com.hjq.permissions;

/** Told, on return from the app's settings page, whether the permissions are now granted. */
public interface OnPermissionPageCallback {
    void onGranted();

    default void onDenied() {
    }
}
