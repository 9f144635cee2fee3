/*
 * Callback with a single method, invoked when something is resumed.
 */
package com.solletia.live.widget.floatwindow;

interface ResumedListener {

    void onResumed();
}
