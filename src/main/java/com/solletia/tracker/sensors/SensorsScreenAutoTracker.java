/*
 * Gives each implementing screen its own canonical class name as its Sensors screen URL by
 * default.
 */
package com.solletia.tracker.sensors;

import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

public interface SensorsScreenAutoTracker extends ScreenAutoTracker {
    @Override
    default String getScreenUrl() {
        return SensorsUtils.getScreenUrl(getClass());
    }
}
