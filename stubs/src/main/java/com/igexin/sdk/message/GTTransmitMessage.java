// Stand-in for the Getui push SDK (com.igexin.sdk; a vendor push service that cannot be had here): accepts the calls; no message is ever pushed.
package com.igexin.sdk.message;

/** A pass-through message with the app's own payload. */
public class GTTransmitMessage {

    private final byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
