// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk.msg.attachment;

/** Turns the JSON of a custom attachment back into an attachment object. */
public interface MsgAttachmentParser {
    MsgAttachment parse(String attach);
}
