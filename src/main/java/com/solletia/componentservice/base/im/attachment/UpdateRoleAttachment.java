/*
 * Maps a type-16 attachment to a user id, role id and assType, using the snake_case JSON keys
 * user_id, role_id and ass_type in both directions. packData writes only these three keys and adds
 * no msgType.
 */
package com.solletia.componentservice.base.im.attachment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import lombok.Data;

@Data
public class UpdateRoleAttachment extends CustomAttachment {

    private String userId;
    private int roleId;
    private int assType;

    public UpdateRoleAttachment() {
        super(16);
    }

    @Override
    protected void parseData(String data) {
        // A missing or null key leaves its field as before, so roleId and assType stay 0 on a
        // fresh instance. A number sent as a string, such as "3", is still read by getAsInt.
        JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();

        if (jsonObject.get("user_id") != null && !jsonObject.get("user_id").isJsonNull()) {
            userId = jsonObject.get("user_id").getAsString();
        }

        if (jsonObject.get("role_id") != null && !jsonObject.get("role_id").isJsonNull()) {
            roleId = jsonObject.get("role_id").getAsInt();
        }

        if (jsonObject.get("ass_type") != null && !jsonObject.get("ass_type").isJsonNull()) {
            assType = jsonObject.get("ass_type").getAsInt();
        }
    }

    @Override
    protected JsonObject packData() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("role_id", roleId);
        jsonObject.addProperty("ass_type", assType);
        return jsonObject;
    }
}
