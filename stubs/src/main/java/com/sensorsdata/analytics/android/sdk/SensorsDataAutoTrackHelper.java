// Stand-in for the old Sensors SDK class com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper (absent from the served SDK): only what this project calls.
package com.sensorsdata.analytics.android.sdk;

import android.view.View;

/** Hands click tracking on to the served SDK's autotrack helper. */
public final class SensorsDataAutoTrackHelper {
    private SensorsDataAutoTrackHelper() {
    }

    public static void trackViewOnClick(View view) {
        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
