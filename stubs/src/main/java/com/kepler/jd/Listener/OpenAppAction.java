// Stand-in for the JD Kepler SDK (com.kepler.jd; a vendor ad/affiliate service that cannot be had here): initialisation fails and the JD app is never installed.
package com.kepler.jd.Listener;

/** Progress of opening a JD page: 1 = starting, 3 = the JD app is not installed, other codes = other outcomes. */
public interface OpenAppAction {

    void onStatus(int status, String url);
}
