/*
 * Plays one audio clip at a time on the main looper. startAudio replaces any earlier clip, creates
 * an AudioPlayer, moves state from STOP to READY and posts the player's start after a delay. The
 * BasePlayerListener that the subclass installs in setOnPlayListener moves state to PLAYING when
 * the player is prepared; completion, interruption and error each reset the controller and report
 * onEndPlay. Switching earphone mode restarts a playing clip on the new stream and seeks back to
 * where it was.
 */
package com.solletia.im.ui.media;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * 语音播放控制：同一时间只播放一段音频，支持延迟开始、听筒/扬声器切换（切换时从当前位置继续）、
 * 播放进度回调，以及播放完成后的提示音。
 *
 * @param <T> 播放的对象类型（如消息）
 */
public abstract class BaseAudioControl<T> {

    /**
     * state moves STOP -> READY in startAudio, READY -> PLAYING in onPrepared, and back to STOP in
     * resetAudioController.
     */
    private static final int AUDIO_PLAYER_STOP = 0;
    private static final int AUDIO_PLAYER_READY = 1;
    private static final int AUDIO_PLAYER_PLAYING = 2;

    /**
     * 播放状态回调
     */
    public interface AudioControlListener {
        /**
         * 播放器已就绪（延迟开始之前）
         */
        void onAudioControllerReady(Playable playable);

        /**
         * 播放结束（完成、被打断或出错）
         */
        void onEndPlay(Playable playable);

        /**
         * 播放进度
         *
         * @param curPosition 当前位置（毫秒）
         */
        void updatePlayingProgress(Playable playable, long curPosition);
    }

    /**
     * 播放器事件
     */
    public interface OnPlayListener {
        void onPrepared();

        void onCompletion();

        void onInterrupt();

        void onError(String error);

        void onPlaying(long curPosition);
    }

    protected final Context mContext;
    /**
     * Set by startAudio and cleared by resetAudioController; listener callbacks compare against it
     * to ignore events from a player that has been replaced.
     */
    protected AudioPlayer currentAudioPlayer;
    protected Playable currentPlayable;
    protected AudioControlListener audioControlListener;
    protected boolean isEarPhoneModeEnable = false;

    private final boolean suffix;
    private int state = AUDIO_PLAYER_STOP;
    /**
     * Stream to return to when earphone mode is turned off; only startAudio with
     * resetOrigAudioStreamType changes it.
     */
    private int origAudioStreamType = AudioManager.STREAM_MUSIC;
    private int currentAudioStreamType = AudioManager.STREAM_MUSIC;
    /**
     * needSeek and seekPosition carry the playback position across a stream switch until the
     * restarted player is prepared.
     */
    private boolean needSeek = false;
    private long seekPosition;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable playRunnable = new Runnable() {
        @Override
        public void run() {
            if (currentAudioPlayer == null) {
                return;
            }
            currentAudioPlayer.start(currentAudioStreamType);
        }
    };

    /**
     * @param suffix 播放完成后是否响一声提示音
     */
    protected BaseAudioControl(Context context, boolean suffix) {
        this.mContext = context;
        this.suffix = suffix;
    }

    /**
     * 给当前播放器设置事件监听
     */
    protected abstract void setOnPlayListener(Playable playingPlayable, AudioControlListener audioControlListener);

    /**
     * 正在播放的对象，没有时返回 null
     */
    public abstract T getPlayingAudio();

    /**
     * 延迟 delay 毫秒后在指定音频流上播放
     */
    public abstract void startPlayAudioDelay(long delay, T data, AudioControlListener audioControlListener,
                                             int audioStreamType);

    /**
     * 延迟 delay 毫秒后播放，音频流按当前的听筒/扬声器设置
     */
    public void startPlayAudioDelay(long delay, T data, AudioControlListener audioControlListener) {
        // Example: with earphone mode on the clip plays on STREAM_VOICE_CALL; with it off, on
        // STREAM_MUSIC.
        startPlayAudioDelay(delay, data, audioControlListener, getUserSettingAudioStreamType());
    }

    /**
     * 开始播放。正在播放同一段音频时只停止（相当于点击暂停），返回 false。
     *
     * @param resetOrigAudioStreamType 是否把该音频流记为原始音频流
     * @param delayMillis              延迟开始的毫秒数
     */
    protected boolean startAudio(Playable playable, AudioControlListener audioControlListener, int audioStreamType,
                                 boolean resetOrigAudioStreamType, long delayMillis) {
        // An empty path returns false before anything else changes, so a clip that is already
        // playing keeps playing.
        String filePath = playable.getPath();
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        // Tapping the clip that is playing or waiting stops it and returns false, acting as a
        // pause; a different clip stops the old one and then goes on to start.
        if (isPlayingAudio()) {
            stopAudio();
            if (currentPlayable != null && currentPlayable.isAudioEqual(playable)) {
                return false;
            }
        }
        state = AUDIO_PLAYER_STOP;
        currentPlayable = playable;
        currentAudioPlayer = new AudioPlayer();
        currentAudioPlayer.setDataSource(filePath);
        // The subclass attaches a listener to the new player here; without one, state never
        // reaches PLAYING and completion never resets the controller.
        setOnPlayListener(currentPlayable, audioControlListener);
        if (resetOrigAudioStreamType) {
            origAudioStreamType = audioStreamType;
        }
        currentAudioStreamType = audioStreamType;
        needSeek = false;
        state = AUDIO_PLAYER_READY;
        // A delay of 0 still posts, so the player starts on a later main-loop turn, after
        // onAudioControllerReady has run.
        handler.postDelayed(playRunnable, delayMillis);
        if (audioControlListener != null) {
            audioControlListener.onAudioControllerReady(currentPlayable);
        }
        return true;
    }

    /**
     * 停止播放；还在延迟等待中的播放直接取消
     */
    public void stopAudio() {
        if (state == AUDIO_PLAYER_PLAYING) {
            // 播放器停止后由监听的 onInterrupt 复位并回调 onEndPlay
            currentAudioPlayer.stop();
        } else if (state == AUDIO_PLAYER_READY) {
            // In READY the start has not run yet, so no player callback will report the end; the
            // pending start is removed and onEndPlay is sent from here instead.
            handler.removeCallbacks(playRunnable);
            Playable playable = currentPlayable;
            resetAudioController(playable);
            if (audioControlListener != null) {
                audioControlListener.onEndPlay(playable);
            }
        }
    }

    public boolean isPlayingAudio() {
        // READY counts as playing, so a clip still waiting out its start delay is stopped or
        // toggled like one that is already sounding.
        return currentAudioPlayer != null && (state == AUDIO_PLAYER_PLAYING || state == AUDIO_PLAYER_READY);
    }

    public int getCurrentAudioStreamType() {
        return currentAudioStreamType;
    }

    /**
     * 切换听筒模式：开启时用通话音频流，关闭时用媒体音频流；正在播放时从当前位置继续
     */
    public void setEarPhoneModeEnable(boolean enable) {
        isEarPhoneModeEnable = enable;
        // Turning the mode off returns to origAudioStreamType, which is not necessarily
        // STREAM_MUSIC, while getUserSettingAudioStreamType uses STREAM_MUSIC for new clips.
        updateAudioStreamType(enable ? AudioManager.STREAM_VOICE_CALL : origAudioStreamType);
    }

    private int getUserSettingAudioStreamType() {
        return isEarPhoneModeEnable ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC;
    }

    private void updateAudioStreamType(int audioStreamType) {
        // Does nothing when idle or when the stream is unchanged; the mode flag still applies to
        // the next clip through getUserSettingAudioStreamType.
        if (!isPlayingAudio() || audioStreamType == currentAudioStreamType) {
            return;
        }
        currentAudioStreamType = audioStreamType;
        // In READY only the stream changes, and the pending start reads it when it runs. In
        // PLAYING the player restarts from the beginning on the new stream, and onPrepared seeks
        // back. Example: switching at 3200 ms stores 3200, and the new player jumps to 3200 once
        // it is prepared.
        if (state == AUDIO_PLAYER_PLAYING) {
            seekPosition = currentAudioPlayer.getCurrentPosition();
            needSeek = true;
            currentAudioPlayer.start(audioStreamType);
        }
    }

    public AudioControlListener getAudioControlListener() {
        return audioControlListener;
    }

    /**
     * 更换播放状态回调（列表行复用时换成新行的回调）
     */
    public void changeAudioControlListener(AudioControlListener audioControlListener) {
        // Only a BasePlayerListener can be redirected; a listener of another type keeps reporting
        // to whatever it was given before.
        this.audioControlListener = audioControlListener;
        if (isPlayingAudio()) {
            OnPlayListener listener = currentAudioPlayer.getOnPlayListener();
            if (listener instanceof BaseAudioControl.BasePlayerListener) {
                ((BaseAudioControl.BasePlayerListener) listener).setAudioControlListener(audioControlListener);
            }
        }
    }

    /**
     * 播放结束后复位
     */
    protected void resetAudioController(Playable playable) {
        // Also cancels a pending start, so a reset during the delay never starts the old player.
        handler.removeCallbacks(playRunnable);
        if (currentAudioPlayer != null) {
            // 先去掉监听再释放，准备中的播放器也不再回调
            currentAudioPlayer.setOnPlayListener(null);
            // With the listener already set to null, this stop does not call onInterrupt, so a
            // reset made from inside a listener callback does not recurse.
            currentAudioPlayer.stop();
        }
        currentAudioPlayer = null;
        state = AUDIO_PLAYER_STOP;
        needSeek = false;
    }

    /**
     * 播放完成后的提示音
     */
    protected void playSuffix() {
        if (!suffix) {
            return;
        }
        try {
            // ToneGenerator at volume 60 of 100 on the clip's stream; the 120 ms beep is released
            // 300 ms later, after it has finished.
            final ToneGenerator toneGenerator = new ToneGenerator(currentAudioStreamType, 60);
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 120);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    toneGenerator.release();
                }
            }, 300);
        } catch (RuntimeException ignored) {
            // 设备没有可用的提示音通道时不响
        }
    }

    /**
     * 播放器事件的默认处理：只处理仍是当前播放器的事件
     */
    public class BasePlayerListener implements OnPlayListener {
        /**
         * The player and playable this listener was created for; events are compared to the
         * controller's current player, so late callbacks from a replaced player are dropped.
         */
        protected AudioPlayer listenerPlayingAudioPlayer;
        protected Playable listenerPlayingPlayable;
        /**
         * Separate from the outer field of the same name; changeAudioControlListener updates both.
         */
        protected AudioControlListener audioControlListener;

        public BasePlayerListener(AudioPlayer playingAudioPlayer, Playable playingPlayable) {
            listenerPlayingAudioPlayer = playingAudioPlayer;
            listenerPlayingPlayable = playingPlayable;
        }

        public void setAudioControlListener(AudioControlListener audioControlListener) {
            this.audioControlListener = audioControlListener;
        }

        protected boolean checkAudioPlayerValid() {
            // Identity check: a player that startAudio has replaced, or that a reset has cleared,
            // fails it.
            return currentAudioPlayer != null && currentAudioPlayer == listenerPlayingAudioPlayer;
        }

        @Override
        public void onPrepared() {
            if (!checkAudioPlayerValid()) {
                return;
            }
            // State becomes PLAYING only when the player is prepared, so stopAudio between the
            // delayed start and preparation still takes the READY path.
            state = AUDIO_PLAYER_PLAYING;
            if (needSeek) {
                needSeek = false;
                // The seek happens before AudioPlayer's prepared handler calls mp.start(), because
                // that handler calls onPrepared first.
                listenerPlayingAudioPlayer.seekTo((int) seekPosition);
            }
        }

        @Override
        public void onPlaying(long curPosition) {
            if (!checkAudioPlayerValid()) {
                return;
            }
            if (audioControlListener != null) {
                audioControlListener.updatePlayingProgress(listenerPlayingPlayable, curPosition);
            }
        }

        @Override
        public void onInterrupt() {
            if (!checkAudioPlayerValid()) {
                return;
            }
            // Interrupt, error and completion all end the same way, with a reset followed by
            // onEndPlay; only completion adds the beep.
            resetAudioController(listenerPlayingPlayable);
            if (audioControlListener != null) {
                audioControlListener.onEndPlay(listenerPlayingPlayable);
            }
        }

        @Override
        public void onError(String error) {
            if (!checkAudioPlayerValid()) {
                return;
            }
            resetAudioController(listenerPlayingPlayable);
            if (audioControlListener != null) {
                audioControlListener.onEndPlay(listenerPlayingPlayable);
            }
        }

        @Override
        public void onCompletion() {
            if (!checkAudioPlayerValid()) {
                return;
            }
            // Reset comes before onEndPlay, so a listener that starts another clip from onEndPlay
            // finds the controller idle.
            resetAudioController(listenerPlayingPlayable);
            if (audioControlListener != null) {
                audioControlListener.onEndPlay(listenerPlayingPlayable);
            }
            // The beep uses currentAudioStreamType, which reset leaves unchanged, so it sounds on
            // the stream the clip used.
            playSuffix();
        }
    }

    /**
     * MediaPlayer 的包装：异步准备，播放中每 500ms 报告一次进度
     */
    public static class AudioPlayer {
        /**
         * Progress ticks every 500 ms: the first comes 500 ms after preparation, and each tick
         * schedules the next until release removes it.
         */
        private static final int PROGRESS_INTERVAL = 500;

        private final Handler handler = new Handler(Looper.getMainLooper());
        private String path;
        private MediaPlayer player;
        private OnPlayListener listener;

        private final Runnable progress = new Runnable() {
            @Override
            public void run() {
                if (player == null) {
                    return;
                }
                if (listener != null) {
                    listener.onPlaying(getCurrentPosition());
                }
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        };

        public void setDataSource(String path) {
            this.path = path;
        }

        public void setOnPlayListener(OnPlayListener listener) {
            this.listener = listener;
        }

        public OnPlayListener getOnPlayListener() {
            return listener;
        }

        /**
         * 在指定音频流上从头准备并播放；已在播放时先释放旧的播放器
         */
        public void start(int audioStreamType) {
            // Each start builds a new MediaPlayer, so a stream switch replays from position 0
            // unless the caller seeks afterwards.
            release();
            try {
                player = new MediaPlayer();
                player.setAudioStreamType(audioStreamType);
                player.setDataSource(path);
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        if (listener != null) {
                            listener.onPrepared();
                        }
                        mp.start();
                        handler.postDelayed(progress, PROGRESS_INTERVAL);
                    }
                });
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // release runs before the callbacks, so the listener sees a stopped player
                        // and getCurrentPosition returns 0.
                        release();
                        if (listener != null) {
                            listener.onCompletion();
                        }
                    }
                });
                player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        release();
                        if (listener != null) {
                            listener.onError("MediaPlayer error " + what + "/" + extra);
                        }
                        // Returning true marks the error as handled, so MediaPlayer does not also
                        // call the completion listener.
                        return true;
                    }
                });
                player.prepareAsync();
            } catch (Exception e) {
                release();
                if (listener != null) {
                    listener.onError(e.getMessage());
                }
            }
        }

        /**
         * 停止播放并回调 onInterrupt
         */
        public void stop() {
            // Stopping an idle player reports nothing, so onInterrupt fires only when a player was
            // running or preparing.
            if (player == null) {
                return;
            }
            release();
            if (listener != null) {
                listener.onInterrupt();
            }
        }

        public void seekTo(int msec) {
            if (player != null) {
                player.seekTo(msec);
            }
        }

        public long getCurrentPosition() {
            try {
                return player == null ? 0 : player.getCurrentPosition();
            } catch (IllegalStateException e) {
                return 0;
            }
        }

        private void release() {
            handler.removeCallbacks(progress);
            if (player != null) {
                try {
                    player.stop();
                } catch (IllegalStateException ignored) {
                    // 尚未开始
                }
                player.release();
                player = null;
            }
        }
    }
}
