// Stand-in for bravobit android-ffmpeg (nl.bravobit.ffmpeg; a native engine that cannot be had here): the ffmpeg binary is absent, so it is unsupported and every command fails.
package nl.bravobit.ffmpeg;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Runs ffmpeg commands. No ffmpeg binary exists here. */
public final class FFmpeg {

    private static FFmpeg instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private FFmpeg() {
    }

    public static synchronized FFmpeg getInstance(Context context) {
        if (instance == null) {
            instance = new FFmpeg();
        }
        return instance;
    }

    /** Whether ffmpeg can run on this device: never, the binary is absent. */
    public boolean isSupported() {
        return false;
    }

    /** Runs a command: on the main thread the handler gets onStart, onFailure("not supported"), onFinish. */
    public FFtask execute(String[] cmd, final ExecuteBinaryResponseHandler handler) {
        final FailedTask task = new FailedTask();
        mainHandler.post(() -> {
            if (handler != null && !task.quit) {
                handler.onStart();
                handler.onFailure("not supported");
                handler.onFinish();
            }
        });
        return task;
    }

    private static final class FailedTask implements FFtask {

        volatile boolean quit;

        @Override
        public void sendQuitSignal() {
            quit = true;
        }
    }
}
