/*
 * Callback with one method for each outcome of the overlay permission request.
 */
package com.solletia.componentservice.live.floatwindow;

/**
 * 悬浮窗权限申请的结果
 */
public interface PermissionListener {
    void onSuccess();

    void onFail();
}
