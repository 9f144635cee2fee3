/*
 * Static helper that puts plain text on the system clipboard. It does nothing when the context is
 * null.
 */
package com.solletia.componentservice.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪贴板工具
 */
public class ClipBoardUtil {

    private ClipBoardUtil() {
    }

    /**
     * 把文本放到系统剪贴板
     *
     * @param label   剪贴内容的标签，仅供识别来源
     * @param content 要复制的文本
     */
    public static void setClipBoardContent(Context context, String label, String content) {
        if (context == null) {
            return;
        }
        // The manager is null-checked because getSystemService can return null; in that case the
        // text is not copied.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            // The new clip replaces the whole primary clip, so any earlier clip is lost.
            clipboardManager.setPrimaryClip(ClipData.newPlainText(label, content));
        }
    }
}
