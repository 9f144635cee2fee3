// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk; a vendor push service that cannot be had here): the receiver callbacks are never called.
package com.meizu.cloud.pushsdk.handler;

/** A notification message from Meizu push. */
public class MzPushMessage {

    private String title;
    private String content;
    private String selfDefineContentString;

    public String getTitle() {
        return title;
    }

    /** The app's own payload attached to the notification. */
    public String getSelfDefineContentString() {
        return selfDefineContentString;
    }

    @Override
    public String toString() {
        return "MzPushMessage{title=" + title + ", content=" + content
                + ", selfDefineContentString=" + selfDefineContentString + "}";
    }
}
