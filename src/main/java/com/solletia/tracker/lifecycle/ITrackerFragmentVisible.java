package com.solletia.tracker.lifecycle;

import androidx.fragment.app.Fragment;

/**
 * Receives fragment visibility changes that the fragment lifecycle callbacks do not report
 * (onHiddenChanged and setUserVisibleHint).
 */
public interface ITrackerFragmentVisible {
    /**
     * @param visible  whether the fragment became visible
     * @param fragment the fragment whose visibility changed
     */
    void onFragmentVisibilityChanged(boolean visible, Fragment fragment);
}
