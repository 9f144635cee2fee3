// Stand-in for the old WeChat open SDK (com.tencent.mm.sdk; a vendor sign-in/share/payment service that cannot be had here): WeChat is never installed.
package com.tencent.mm.sdk.modelmsg;

/** A message to share: title, description, thumbnail and one media object. */
public class WXMediaMessage {

    public String title;

    public String description;

    public byte[] thumbData;

    public IMediaObject mediaObject;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    /** The content carried by a message (text, web page, ...). */
    public interface IMediaObject {
    }
}
