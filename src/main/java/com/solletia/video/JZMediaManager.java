/*
 * Single shared owner of the playback engine and of the TextureView, SurfaceTexture and Surface
 * that show the video, all kept in static fields so every player view reaches the same ones. The
 * first SurfaceTexture that becomes available is saved and triggers prepare(), which releases the
 * old player, wraps the saved texture in a new Surface and asks the engine to prepare. Any later
 * TextureView is handed that same saved texture, and the video size fields are reset on each
 * prepare and filled in by the engine.
 */
package com.solletia.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

/**
 * 全局唯一的播放管理：持有播放内核与显示画面的 TextureView。
 * 画面的 SurfaceTexture 第一次可用时开始准备播放；切换全屏时同一个 SurfaceTexture 交给新的 TextureView，播放不中断。
 */
public class JZMediaManager implements TextureView.SurfaceTextureListener {

    public static JZTextureView textureView;
    /**
     * Survives TextureView swaps; null means no playback has claimed a texture yet, so the next
     * available texture starts a prepare.
     */
    public static SurfaceTexture savedSurfaceTexture;
    public static Surface surface;

    private static JZMediaManager instance;

    /** 当前播放内核 */
    public JZMediaInterface jzMediaInterface;
    public int currentVideoWidth = 0;
    public int currentVideoHeight = 0;

    private Context mContext;

    /**
     * The default engine is the MediaPlayer-based one; the field is public and can be reassigned.
     */
    private JZMediaManager() {
        jzMediaInterface = new JZMediaSystem();
    }

    public static synchronized JZMediaManager instance() {
        if (instance == null) {
            instance = new JZMediaManager();
        }
        return instance;
    }

    Context getContext() {
        return mContext;
    }

    void setContext(Context context) {
        // Only the application context is kept, so the static singleton does not hold an Activity;
        // null clears it.
        mContext = context == null ? null : context.getApplicationContext();
    }

    public static JZDataSource getDataSource() {
        return instance().jzMediaInterface.jzDataSource;
    }

    public static void setDataSource(JZDataSource jzDataSource) {
        instance().jzMediaInterface.jzDataSource = jzDataSource;
    }

    /**
     * 正在播放（或准备播放）的地址，没有时为 null
     */
    public static Object getCurrentUrl() {
        JZDataSource dataSource = getDataSource();
        return dataSource == null ? null : dataSource.getCurrentUrl();
    }

    public static long getCurrentPosition() {
        return instance().jzMediaInterface.getCurrentPosition();
    }

    public static long getDuration() {
        return instance().jzMediaInterface.getDuration();
    }

    public static void seekTo(long time) {
        instance().jzMediaInterface.seekTo(time);
    }

    public static void pause() {
        instance().jzMediaInterface.pause();
    }

    public static void start() {
        instance().jzMediaInterface.start();
    }

    public static boolean isPlaying() {
        return instance().jzMediaInterface.isPlaying();
    }

    /**
     * 释放旧的播放器后开始准备当前数据源
     */
    public void prepare() {
        releaseMediaPlayer();
        currentVideoWidth = 0;
        currentVideoHeight = 0;
        // Each prepare releases the previous Surface and builds a fresh one from the saved
        // texture; with no saved texture, surface becomes null and the engine is prepared without
        // one.
        if (surface != null) {
            surface.release();
        }
        surface = savedSurfaceTexture == null ? null : new Surface(savedSurfaceTexture);
        jzMediaInterface.prepare();
    }

    public void releaseMediaPlayer() {
        jzMediaInterface.release();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // A null saved texture marks a new playback: this texture is kept and prepare() runs once
        // for it, while later calls only fix up a changed TextureView.
        if (savedSurfaceTexture == null) {
            savedSurfaceTexture = surfaceTexture;
            prepare();
        } else if (textureView != null && textureView.getSurfaceTexture() != savedSurfaceTexture) {
            // 全屏/退出全屏换了 TextureView，继续使用原来的画面
            textureView.setSurfaceTexture(savedSurfaceTexture);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        // 画面大小由 JZTextureView 按视频尺寸计算，这里不需要处理
    }

    /**
     * Returning true lets the view release the texture only while nothing is saved; once saved,
     * false keeps it alive for the next TextureView.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // 由播放管理保存并在结束播放时释放，不让 TextureView 释放
        return savedSurfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        // 每一帧都会回调，不需要处理
    }
}
