// Stand-in for the JD Kepler SDK (com.kepler.jd; a vendor ad/affiliate service that cannot be had here): initialisation fails and the JD app is never installed.
package com.kepler.jd.sdk.bean;

/** A pending request to open a JD page. */
public class KelperTask {

    private volatile boolean cancel;

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public boolean isCancel() {
        return cancel;
    }
}
