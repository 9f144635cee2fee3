// Stand-in for XXPermissions (not served by the registry): only what this project calls.
package com.hjq.permissions;

import java.util.List;

/** Result of a permission request. */
public interface OnPermissionCallback {
    /** Called with the granted permissions; all is true when every requested one was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** Called with the denied permissions; never is true when the user chose "don't ask again". */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
