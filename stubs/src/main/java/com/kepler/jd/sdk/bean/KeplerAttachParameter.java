// Stand-in for the JD Kepler SDK (com.kepler.jd; a vendor ad/affiliate service that cannot be had here): initialisation fails and the JD app is never installed.
package com.kepler.jd.sdk.bean;

/** Extra tracking parameters of a JD page request; none are set by this app. */
public class KeplerAttachParameter {
}
