// Stand-in for bravobit android-ffmpeg (nl.bravobit.ffmpeg; a native engine that cannot be had here): the ffmpeg binary is absent, so it is unsupported and every command fails.
package nl.bravobit.ffmpeg;

/** A running (or finished) ffmpeg command. */
public interface FFtask {

    /** Asks the command to stop. */
    void sendQuitSignal();
}
