// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk; a vendor push service that cannot be had here): the receiver callbacks are never called.
package com.meizu.cloud.pushsdk.notification;

/** How Meizu push notifications look. */
public class PushNotificationBuilder {

    private int statusBarIcon;

    public void setStatusBarIcon(int iconResId) {
        this.statusBarIcon = iconResId;
    }

    @Override
    public String toString() {
        return "PushNotificationBuilder{statusBarIcon=" + statusBarIcon + "}";
    }
}
