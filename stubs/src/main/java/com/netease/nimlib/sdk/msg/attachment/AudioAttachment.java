// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/** A voice recording on this device; duration in milliseconds as given. */
public class AudioAttachment extends FileAttachment {
    private final long duration;

    public AudioAttachment(File file, String displayName, long duration) {
        super(file, displayName);
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    protected void putJson(JSONObject json) throws JSONException {
        super.putJson(json);
        json.put("dur", duration);
    }
}
