// Stand-in for the MSA OAID SDK (com.bun.miitmdid; a vendor device-id service that cannot be had here): device ids are reported as unsupported.
package com.bun.miitmdid.interfaces;

/** Receives the ids once the SDK has looked them up. */
public interface IIdentifierListener {

    void onSupport(IdSupplier supplier);
}
