/*
 * Places a plain-text string on the system clipboard and reports whether that succeeded.
 */
package com.solletia.im.ui.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class IMUtils {
    /**
     * 复制
     * @param message
     * @param context
     */
    public static boolean copy(String message, Context context) {
        // Any exception, such as a failed cast or a null context, is swallowed and turned into a
        // false result.
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", message);
            clipboard.setPrimaryClip(clip);
            return true;
        } catch (Exception e) {
        }
        return false;
    }
}
