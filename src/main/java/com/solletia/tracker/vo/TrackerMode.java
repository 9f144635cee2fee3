package com.solletia.tracker.vo;

/**
 * How tracker events are handled: RELEASE sends them to the server, DEBUG_TRACK logs and sends,
 * DEBUG_ONLY only logs, DISABLE drops them.
 */
public enum TrackerMode {
    RELEASE,
    DEBUG_TRACK,
    DEBUG_ONLY,
    DISABLE
}
