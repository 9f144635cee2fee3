// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk; a vendor push service that cannot be had here): the receiver callbacks are never called.
package com.meizu.cloud.pushsdk.platform.message;

/** Answer to switching push on or off. */
public class PushSwitchStatus {

    @Override
    public String toString() {
        return "PushSwitchStatus{}";
    }
}
