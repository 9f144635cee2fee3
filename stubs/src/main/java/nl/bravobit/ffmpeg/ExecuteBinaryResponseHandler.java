// Stand-in for bravobit android-ffmpeg (nl.bravobit.ffmpeg; a native engine that cannot be had here): the ffmpeg binary is absent, so it is unsupported and every command fails.
package nl.bravobit.ffmpeg;

/** Callbacks of a command; override the ones needed. */
public class ExecuteBinaryResponseHandler {

    public void onStart() {
    }

    /** One line of ffmpeg output. */
    public void onProgress(String message) {
    }

    public void onSuccess(String message) {
    }

    public void onFailure(String message) {
    }

    public void onFinish() {
    }
}
