// Stand-in for the HBH exposure-statistics SDK (com.wh.stat; an unpublished in-house analytics library that cannot be had here): accepts the calls; no view exposure is ever reported.
package com.wh.stat.utils;

import android.app.Application;

import com.wh.stat.HBHStatistical;

import java.util.List;

/** Builds the exposure-statistics settings and installs them with {@link #create()}. */
public class StatBuilder {

    int tagId;
    long duration;
    float distanceY;
    int validRange;
    boolean debug;
    boolean autoStat;
    boolean repeat;
    List<String> exposureActivities;
    HBHStatistical.ViewResultListener viewResultListener;

    public StatBuilder(Application application) {
    }

    /** View tag key under which the exposure data of a view is stored. */
    public StatBuilder setTagId(int tagId) {
        this.tagId = tagId;
        return this;
    }

    /** Milliseconds a view must stay visible. */
    public StatBuilder setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public StatBuilder setDistanceY(float distanceY) {
        this.distanceY = distanceY;
        return this;
    }

    /** Percentage (0-100) of a view that must be visible. */
    public StatBuilder setValidRange(int validRange) {
        this.validRange = validRange;
        return this;
    }

    public StatBuilder setDebugModle(boolean debug) {
        this.debug = debug;
        return this;
    }

    public StatBuilder setAutoStat(boolean autoStat) {
        this.autoStat = autoStat;
        return this;
    }

    public StatBuilder setRepeat(boolean repeat) {
        this.repeat = repeat;
        return this;
    }

    /** Class names of the activities whose views are measured. */
    public StatBuilder setExposureActivities(List<String> activities) {
        this.exposureActivities = activities;
        return this;
    }

    public StatBuilder setViewResultListener(HBHStatistical.ViewResultListener listener) {
        this.viewResultListener = listener;
        return this;
    }

    public StatConfig create() {
        StatConfig config = new StatConfig(this);
        HBHStatistical.getInstance().setConfig(config);
        return config;
    }
}
