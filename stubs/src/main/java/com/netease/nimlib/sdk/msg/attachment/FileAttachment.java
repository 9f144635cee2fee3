// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * A file on this device. There is no upload: the url is the local file path, and the thumbnail
 * is the file itself.
 */
public class FileAttachment implements MsgAttachment {
    private final String path;
    private final long size;
    private final String displayName;

    public FileAttachment(File file, String displayName) {
        this.path = file == null ? null : file.getPath();
        this.size = file == null ? 0 : file.length();
        this.displayName = displayName;
    }

    public String getPath() {
        return path;
    }

    /** Where a download would be saved: the file is already on the device, so its own path. */
    public String getPathForSave() {
        return path;
    }

    public String getThumbPath() {
        return path;
    }

    public String getUrl() {
        return path;
    }

    protected void putJson(JSONObject json) throws JSONException {
        json.put("path", path);
        json.put("size", size);
        json.put("name", displayName);
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        try {
            putJson(json);
        } catch (JSONException e) {
            return "{}";
        }
        return json.toString();
    }
}
