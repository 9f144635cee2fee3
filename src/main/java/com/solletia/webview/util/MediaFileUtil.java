/*
 * Tells whether a path names an audio file by matching its lower-cased extension against a fixed
 * list.
 */
package com.solletia.webview.util;

import android.text.TextUtils;

import java.util.Locale;

/**
 * 按文件扩展名判断媒体文件类型
 */
public class MediaFileUtil {

    private static final String[] AUDIO_EXTENSIONS = {
            "mp3", "m4a", "wav", "amr", "awb", "wma", "ogg", "oga", "aac", "mka", "mid", "midi",
            "xmf", "rtttl", "smf", "imy", "rtx", "ota", "flac", "3ga", "opus"
    };

    private MediaFileUtil() {
    }

    /**
     * 是否为音频文件（录音文件等）
     */
    public static boolean isAudioFileType(String path) {
        String extension = getExtension(path);
        if (TextUtils.isEmpty(extension)) {
            return false;
        }
        // Matching is exact, so an extension like "mp3?x=1" is not counted as audio.
        for (String audio : AUDIO_EXTENSIONS) {
            if (audio.equals(extension)) {
                return true;
            }
        }
        return false;
    }

    private static String getExtension(String path) {
        if (path == null) {
            return null;
        }
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        // A path with no dot, a dot only in a directory name, or a trailing dot gives null:
        // "a/b.MP3" yields "mp3", while "a.d/file" and "x." yield null.
        if (dot < 0 || dot < slash || dot == path.length() - 1) {
            return null;
        }
        return path.substring(dot + 1).toLowerCase(Locale.ENGLISH);
    }
}
