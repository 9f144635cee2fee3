package com.norrorio.lib.image.select;

import android.content.Context;
import android.content.Intent;

import java.io.File;

/**
 * Picks an image from the album or takes one with the camera, and hands the resulting file back
 * from the host's onActivityResult.
 */
public abstract class AbstractImageSelectHelper {

    /** Request code of the album pick. */
    public static final int REQUEST_CODE_PICK_IMAGE = 0x5101;
    /** Request code of the camera capture. */
    public static final int REQUEST_CODE_CAPTURE_IMAGE = 0x5102;

    /** Directory the selected or captured files are written to. */
    protected final String mDirPath;

    public AbstractImageSelectHelper(String dirPath) {
        mDirPath = dirPath;
    }

    /**
     * Opens the album; context must be an Activity.
     */
    public abstract void pickImage(Context context);

    /**
     * Opens the camera; context must be an Activity.
     */
    public abstract void captureImage(Context context);

    /**
     * Reports the file of a finished pick or capture to the listener. Results of other requests
     * are ignored; a cancelled or failed one reports null.
     */
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data, OnGetFileListener listener);

    public interface OnGetFileListener {
        /**
         * @param file the picked or captured image, or null when there is none
         */
        void onGetFile(File file);
    }
}
