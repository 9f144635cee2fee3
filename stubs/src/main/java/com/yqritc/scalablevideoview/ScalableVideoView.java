// Stand-in for android-scalablevideoview (com.yqritc.scalablevideoview; a video view library not served by the registry): a TextureView over android.media.MediaPlayer.
package com.yqritc.scalablevideoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

/**
 * Plays a video with a MediaPlayer into this TextureView, fitted by a {@link ScalableType}. The
 * player is released when the view leaves the window, unless setNeedRelease(false) was called.
 */
public class ScalableVideoView extends TextureView
        implements TextureView.SurfaceTextureListener, MediaPlayer.OnVideoSizeChangedListener {

    private MediaPlayer mediaPlayer;
    private Surface surface;
    private ScalableType scalableType = ScalableType.NONE;
    private boolean needRelease = true;

    public ScalableVideoView(Context context) {
        this(context, null);
    }

    public ScalableVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * In this stub the layout's scalable-type attribute is never read, so the type stays NONE
     * until setScalableType is called, whereas the library takes it from the XML attributes in its
     * constructor.
     */
    public ScalableVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setSurfaceTextureListener(this);
    }

    private MediaPlayer player() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnVideoSizeChangedListener(this);
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
        }
        return mediaPlayer;
    }

    /** Sets the video to play; an existing player is reset first (its listeners stay). */
    public void setDataSource(String path) throws IOException {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        player().setDataSource(path);
    }

    /** Prepares in the background; the listener is called when the video can start. */
    public void prepareAsync(MediaPlayer.OnPreparedListener listener) {
        MediaPlayer mp = player();
        mp.setOnPreparedListener(listener);
        mp.prepareAsync();
    }

    /**
     * With no player created yet, start, pause and stop do nothing in this stub, whereas the
     * library's methods call its player directly.
     */
    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    /** Back to the idle state; setDataSource is needed again. */
    public void reset() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public boolean isPlaying() {
        if (mediaPlayer == null) {
            return false;
        }
        // An IllegalStateException from the player gives false in this stub instead of reaching
        // the caller.
        try {
            return mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /** Milliseconds. */
    public int getCurrentPosition() {
        // Without a player this stub returns 0 for the position and the duration instead of
        // calling into one.
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    /** Milliseconds. */
    public int getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    public void setVolume(float left, float right) {
        player().setVolume(left, right);
    }

    public void setLooping(boolean looping) {
        player().setLooping(looping);
    }

    public boolean isLooping() {
        return mediaPlayer != null && mediaPlayer.isLooping();
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        player().setOnCompletionListener(listener);
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        player().setOnErrorListener(listener);
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        player().setOnInfoListener(listener);
    }

    public void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener listener) {
        player().setOnBufferingUpdateListener(listener);
    }

    public ScalableType getScalableType() {
        return scalableType;
    }

    public void setScalableType(ScalableType type) {
        this.scalableType = type == null ? ScalableType.NONE : type;
        if (mediaPlayer != null) {
            scaleVideo(mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
        }
    }

    /** false keeps the player alive when the view is detached (e.g. in a recycled list). */
    public void setNeedRelease(boolean needRelease) {
        this.needRelease = needRelease;
    }

    private void scaleVideo(int videoWidth, int videoHeight) {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if (videoWidth <= 0 || videoHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        Matrix matrix = new Matrix();
        if (scalableType != ScalableType.NONE) {
            float fitX = (float) viewWidth / videoWidth;
            float fitY = (float) viewHeight / videoHeight;
            float scale = scalableType == ScalableType.CENTER_CROP ? Math.max(fitX, fitY) : Math.min(fitX, fitY);
            // The texture is stretched to the view; undo that and apply the common scale.
            matrix.setScale(videoWidth * scale / viewWidth, videoHeight * scale / viewHeight,
                    viewWidth / 2f, viewHeight / 2f);
        }
        setTransform(matrix);
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        scaleVideo(width, height);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        if (mediaPlayer != null) {
            scaleVideo(mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setSurface(null);
            } catch (IllegalStateException ignored) {
                // a player in its error state keeps no surface anyway
            }
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (needRelease) {
            release();
        }
    }
}
