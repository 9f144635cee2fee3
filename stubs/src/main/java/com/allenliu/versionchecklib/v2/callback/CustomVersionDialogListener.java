// Stand-in for VersionCheckLib v2 (not served by the registry): only what this project calls.
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

/**
 * Builds the "new version" dialog. Its layout should hold views with the ids
 * versionchecklib_version_dialog_commit and versionchecklib_version_dialog_cancel.
 */
public interface CustomVersionDialogListener {
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
