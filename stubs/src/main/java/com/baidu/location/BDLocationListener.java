// Stand-in for the Baidu Location SDK (com.baidu.location; a vendor location service that cannot be had here): no position fix is ever obtained.
package com.baidu.location;

/** Receives position fixes; a null location means no fix could be obtained. */
public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);

    /** Told whether the device is on a mobile hotspot; never called here. */
    default void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState) {
    }
}
