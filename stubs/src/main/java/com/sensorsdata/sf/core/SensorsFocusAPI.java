// Stand-in for Sensors Focus (com.sensorsdata.sf; a vendor campaign/pop-up service that cannot be had here): accepts the calls; no campaign or pop-up ever runs.
package com.sensorsdata.sf.core;

import android.content.Context;

/** Entry point of Sensors Focus; nothing is fetched or shown. */
public final class SensorsFocusAPI {

    private static final SensorsFocusAPI INSTANCE = new SensorsFocusAPI();

    private SensorsFocusAPI() {
    }

    public static void startWithConfigOptions(Context context, SFConfigOptions options) {
    }

    public static SensorsFocusAPI sharedInstance() {
        return INSTANCE;
    }

    /** Allows pop-ups from now on; none ever arrive here. */
    public void enablePopup() {
    }
}
