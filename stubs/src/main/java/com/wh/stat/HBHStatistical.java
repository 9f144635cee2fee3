// Stand-in for the HBH exposure-statistics SDK (com.wh.stat; an unpublished in-house analytics library that cannot be had here): accepts the calls; no view exposure is ever reported.
package com.wh.stat;

import android.view.View;

import com.wh.stat.utils.StatConfig;

import java.util.ArrayList;

/** Holder of the exposure-statistics settings. */
public final class HBHStatistical {

    private static final HBHStatistical INSTANCE = new HBHStatistical();

    private volatile StatConfig config;

    private HBHStatistical() {
    }

    public static HBHStatistical getInstance() {
        return INSTANCE;
    }

    /** The settings made by StatBuilder.create(), or null before that. */
    public StatConfig getConfig() {
        return config;
    }

    /** Installs the settings; called by StatBuilder.create(). */
    public void setConfig(StatConfig config) {
        this.config = config;
    }

    /** Tells the SDK a list scrolled, so exposure is measured again after the delay; nothing is measured here. */
    public void scrollDelayed() {
    }

    /** Receives the views found exposed; never called here. */
    public interface ViewResultListener {
        void onViewResult(ArrayList<View> views);
    }
}
