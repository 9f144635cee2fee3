// Stand-in for the MSA OAID SDK (com.bun.miitmdid; a vendor device-id service that cannot be had here): device ids are reported as unsupported.
package com.bun.miitmdid.interfaces;

/** The device's advertising ids as found by the SDK. */
public interface IdSupplier {

    boolean isSupported();

    boolean isLimited();

    String getOAID();
}
