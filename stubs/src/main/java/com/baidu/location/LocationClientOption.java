// Stand-in for the Baidu Location SDK (com.baidu.location; a vendor location service that cannot be had here): no position fix is ever obtained.
package com.baidu.location;

/** Options of a location request; kept, but no fix is obtained whatever they say. */
public class LocationClientOption {

    private String coorType = "gcj02";
    private String addrType;
    private int scanSpan;
    private boolean openGps;
    private boolean needAddress;
    private boolean locationNotify;

    /** Coordinate system of the results, e.g. "bd09ll". */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }

    /** Milliseconds between fixes; below 1000 asks for a single fix. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setLocationNotify(boolean locationNotify) {
        this.locationNotify = locationNotify;
    }
}
