// Stand-in for Huawei HMS ScanKit (com.huawei.hms; a vendor camera scanner that cannot be had here): QR codes are encoded and decoded from still images with ZXing; there is no camera scanning.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * The camera scanning view. There is no camera scanner here: it is a plain empty view that never
 * reports a result, and the torch is never available.
 */
public class RemoteView extends FrameLayout {

    private OnResultCallback resultCallback;
    private OnLightVisibleCallBack lightVisibleCallback;

    private RemoteView(Context context) {
        super(context);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.resultCallback = callback;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
        this.lightVisibleCallback = callback;
    }

    /** Whether the torch is on; always false. */
    public boolean getLightStatus() {
        return false;
    }

    /** Toggles the torch; there is none, so it stays off. Returns the new state. */
    public boolean switchLight() {
        return false;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public static class Builder {

        private Activity context;
        private int[] formats = new int[0];

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        /** Code formats to look for (0 = all). */
        public Builder setFormat(int... formats) {
            this.formats = formats;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context);
        }
    }
}
