/*
 * Holds a user id, a role id and an assType value as a custom attachment built with the fixed
 * value 16. parseData fills the fields from JSON text, and packData writes them back under the
 * keys user_id, role_id and ass_type.
 */
package com.solletia.componentservice.attachment;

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
        JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
        // Each key is read only when it is present and not JSON null. A missing key leaves the
        // field as it was: null for userId, and 0 for the ints on a new object.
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
        JsonObject jObj = new JsonObject();
        // A null userId is written as JSON null, which parseData skips again, so a round trip
        // keeps it null.
        jObj.addProperty("user_id", userId);
        jObj.addProperty("role_id", roleId);
        jObj.addProperty("ass_type", assType);
        return jObj;
    }
}
