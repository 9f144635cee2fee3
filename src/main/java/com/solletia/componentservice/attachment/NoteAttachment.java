/*
 * Note card holding image, title, target id, a numeric note type and uid. parseData copies only
 * keys that are present and non-null; packData writes all five back together with the note type
 * number, so the parser routes the result back to this class.
 */
package com.solletia.componentservice.attachment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import lombok.Data;

@Data
public class NoteAttachment extends CustomAttachment {
    private String img;
    private String title;
    private String targetId;
    /**
     * Remains 0 when the payload has no noteType.
     */
    private int noteType;
    /**
     * Kept when the payload has no uid or its uid is JSON null.
     */
    private String uid="IM_1d1";

    public NoteAttachment() {
        super(CustomAttachmentType.note);
    }

    @Override
    protected void parseData(String data) {
        JsonParser parse = new JsonParser();
        JsonObject jsonObject = parse.parse(data).getAsJsonObject();
        // A missing or JSON-null key leaves the current value untouched.
        if (jsonObject.get("img") != null && !jsonObject.get("img").isJsonNull()) {
            img = jsonObject.get("img").getAsString();
        }

        if (jsonObject.get("title") != null && !jsonObject.get("title").isJsonNull()) {
            title = jsonObject.get("title").getAsString();
        }

        if (jsonObject.get("targetId") != null && !jsonObject.get("targetId").isJsonNull()) {
            targetId = jsonObject.get("targetId").getAsString();
        }

        if (jsonObject.get("noteType") != null && !jsonObject.get("noteType").isJsonNull()) {
            // A value that cannot be read as an int throws, and parseData stops with later fields
            // such as uid unread.
            noteType = jsonObject.get("noteType").getAsInt();
        }
        if (jsonObject.get("uid") != null && !jsonObject.get("uid").isJsonNull()) {
            uid = jsonObject.get("uid").getAsString();
        }

    }

    @Override
    protected JsonObject packData() {
        JsonObject data = new JsonObject();
        data.addProperty("img", img);
        data.addProperty("title", title);
        data.addProperty("targetId", targetId);
        data.addProperty("noteType", noteType);
        // Fixed at 23, not the msgType field.
        data.addProperty("msgType",CustomAttachmentType.note);
        data.addProperty("uid",uid);
        return data;
    }
}
