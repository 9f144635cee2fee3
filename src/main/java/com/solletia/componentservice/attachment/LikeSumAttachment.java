/*
 * Message carrying a single like count, typed likesum; it round-trips through parseData and
 * packData with the count under likeCount.
 */
package com.solletia.componentservice.attachment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import lombok.Data;

/*
* 点赞全站播放器
* */
@Data
public class LikeSumAttachment extends CustomAttachment {
    /**
     * Stays 0 when the payload lacks likeCount or holds JSON null.
     */
    private int likeCount;

    public LikeSumAttachment() {
        super(CustomAttachmentType.likesum);
    }

    @Override
    protected void parseData(String data) {
        JsonParser parse = new JsonParser();
        JsonObject jsonObject = parse.parse(data).getAsJsonObject();
        if (jsonObject.get("likeCount") != null && !jsonObject.get("likeCount").isJsonNull()) {
            // Gson also accepts a numeric string such as "12" here; non-numeric text throws.
            likeCount = jsonObject.get("likeCount").getAsInt();
        }
    }

    @Override
    protected JsonObject packData() {
        JsonObject data = new JsonObject();
        data.addProperty("likeCount", likeCount);
        // Fixed at 8, which the parser maps back to this class.
        data.addProperty("msgType",CustomAttachmentType.likesum);
        return data;
    }
}
