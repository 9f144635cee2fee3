package com.solletia.tracker.lifecycle;

/**
 * Implemented by pages that may opt out of page tracking. A page that reports itself ignored is
 * not logged as a page of its own (for example a parent fragment that only hosts child pages).
 */
public interface ITrackerIgnore {
    /**
     * @return true when this page should not be tracked
     */
    boolean isIgnored();
}
