/*
 * Callbacks for a float window being shown, hidden, or going back to desktop.
 */
package com.solletia.live.widget.floatwindow;

interface LifecycleListener {

    void onBackToDesktop();

    void onShow();

    void onHide();

}
