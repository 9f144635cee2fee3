// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk; a vendor push service that cannot be had here): the receiver callbacks are never called.
package com.meizu.cloud.pushsdk.platform.message;

/** Answer to a registration, with the push id. */
public class RegisterStatus {

    private String pushId;

    public String getPushId() {
        return pushId;
    }

    @Override
    public String toString() {
        return "RegisterStatus{pushId=" + pushId + "}";
    }
}
