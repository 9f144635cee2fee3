// Stand-in for the HBH exposure-statistics SDK (com.wh.stat; an unpublished in-house analytics library that cannot be had here): accepts the calls; no view exposure is ever reported.
package com.wh.stat.utils;

import com.wh.stat.HBHStatistical;

import java.util.List;

/** Exposure-statistics settings; they can be changed after creation. */
public class StatConfig {

    private final int tagId;
    private final long duration;
    private final boolean debug;
    private final boolean autoStat;
    private final boolean repeat;
    private final List<String> exposureActivities;
    private final HBHStatistical.ViewResultListener viewResultListener;
    private volatile int validRange;
    private volatile float distanceY;
    private volatile long delayTime;

    StatConfig(StatBuilder b) {
        this.tagId = b.tagId;
        this.duration = b.duration;
        this.debug = b.debug;
        this.autoStat = b.autoStat;
        this.repeat = b.repeat;
        this.exposureActivities = b.exposureActivities;
        this.viewResultListener = b.viewResultListener;
        this.validRange = b.validRange;
        this.distanceY = b.distanceY;
    }

    /** Percentage (0-100) of a view that must be visible to count as exposed. */
    public void setValidRange(int validRange) {
        this.validRange = validRange;
    }

    public void setDistanceY(float distanceY) {
        this.distanceY = distanceY;
    }

    /** Milliseconds to wait after a scroll before measuring. */
    public void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
    }
}
