/*
 * Abstract playback engine that JZMediaManager drives: it carries the data source to play and
 * declares the start, pause, seek, release, position, duration, surface and volume operations that
 * a concrete engine implements.
 */
package com.solletia.video;

import android.view.Surface;

/**
 * 播放内核的接口，{@link JZMediaManager} 通过它控制真正的播放器
 */
public abstract class JZMediaInterface {

    /** 要播放的数据源，prepare 前由 JZMediaManager 设置 */
    public JZDataSource jzDataSource;

    public abstract void start();

    /**
     * 异步准备 jzDataSource 的当前地址，准备好后自动开始播放
     */
    public abstract void prepare();

    public abstract void pause();

    public abstract boolean isPlaying();

    public abstract void seekTo(long time);

    public abstract void release();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract void setSurface(Surface surface);

    /**
     * @param leftVolume  0~1
     * @param rightVolume 0~1
     */
    public abstract void setVolume(float leftVolume, float rightVolume);
}
