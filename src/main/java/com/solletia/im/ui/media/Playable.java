package com.solletia.im.ui.media;

/**
 * 可播放的音频
 */
public interface Playable {
    /**
     * 时长（毫秒）
     */
    long getDuration();

    /**
     * 本地文件路径
     */
    String getPath();

    /**
     * 是否为同一段音频
     */
    boolean isAudioEqual(Playable audio);
}
