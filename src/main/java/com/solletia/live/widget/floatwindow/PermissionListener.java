/*
 * Callback reporting whether a permission request succeeded or failed.
 */
package com.solletia.live.widget.floatwindow;

public interface PermissionListener {
    void onSuccess();

    void onFail();
}
