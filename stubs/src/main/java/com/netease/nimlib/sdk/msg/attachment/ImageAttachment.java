// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/** An image file on this device; width and height are those given (0 when unknown). */
public class ImageAttachment extends FileAttachment {
    private final int width;
    private final int height;

    public ImageAttachment(File file, String displayName, int width, int height) {
        super(file, displayName);
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getThumbUrl() {
        return getUrl();
    }

    @Override
    protected void putJson(JSONObject json) throws JSONException {
        super.putJson(json);
        json.put("w", width);
        json.put("h", height);
    }
}
