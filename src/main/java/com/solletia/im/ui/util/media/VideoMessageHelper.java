/*
 * Opens a video file as a MediaPlayer so callers can read its duration and size. Returns null when
 * the file is missing or can't be opened.
 */
package com.solletia.im.ui.util.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.File;

/**
 * 视频消息辅助
 */
public class VideoMessageHelper {

    /**
     * 用视频文件创建 MediaPlayer，以读取时长和宽高；文件无法播放时返回 null
     */
    public static MediaPlayer getVideoMediaPlayer(Context context, File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        try {
            // MediaPlayer.create returns null when it fails, and the catch turns exceptions into
            // null as well. The caller owns the returned player and must release it.
            return MediaPlayer.create(context, Uri.fromFile(file));
        } catch (Exception e) {
            return null;
        }
    }
}
