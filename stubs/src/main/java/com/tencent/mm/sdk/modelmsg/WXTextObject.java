// Stand-in for the old WeChat open SDK (com.tencent.mm.sdk; a vendor sign-in/share/payment service that cannot be had here): WeChat is never installed.
package com.tencent.mm.sdk.modelmsg;

/** Plain text content. */
public class WXTextObject implements WXMediaMessage.IMediaObject {

    public String text;

    public WXTextObject() {
    }

    public WXTextObject(String text) {
        this.text = text;
    }
}
