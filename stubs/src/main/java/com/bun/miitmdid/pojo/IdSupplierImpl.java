// Stand-in for the MSA OAID SDK (com.bun.miitmdid; a vendor device-id service that cannot be had here): device ids are reported as unsupported.
package com.bun.miitmdid.pojo;

import com.bun.miitmdid.interfaces.IdSupplier;

/** An id supplier that has no ids: not supported, not limited, empty OAID. */
public class IdSupplierImpl implements IdSupplier {

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public boolean isLimited() {
        return false;
    }

    @Override
    public String getOAID() {
        return "";
    }
}
