// Stand-in for the JD Kepler SDK (com.kepler.jd; a vendor ad/affiliate service that cannot be had here): initialisation fails and the JD app is never installed.
package com.kepler.jd.Listener;

/** Outcome of the SDK initialisation. */
public interface AsyncInitListener {

    void onSuccess();

    void onFailure(String message);
}
