// Stand-in for android-gif-drawable (served, but its native decoder can't load under the host): only what this project calls.
package pl.droidsonroids.gif;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;

/** A GIF shown still; start and stop only mark it running or not. */
public class GifDrawable extends BitmapDrawable implements Animatable {
    private boolean mRunning;

    @Override
    public void start() {
        mRunning = true;
    }

    @Override
    public void stop() {
        mRunning = false;
    }

    @Override
    public boolean isRunning() {
        return mRunning;
    }
}
