/*
 * Carries a chat-room operation code, a show_win_notice value and two optional nested objects.
 * parseData reads them from a JSON string, with Gson mapping the nested objects into ActBoxVo and
 * ActInfo, and packData rebuilds those nested objects key by key. The constructor passes 17 to the
 * superclass, and no msgType key is written.
 */
package com.solletia.componentservice.base.im.attachment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solletia.componentservice.vo.ActBoxVo;
import com.solletia.componentservice.vo.ActInfo;

import lombok.Data;

@Data
public class ChatRoomOperationAttachment extends CustomAttachment {
    private int operate;
    private ActBoxVo actBox;
    private int show_win_notice;
    private ActInfo act_info;

    /**
     * The constructor is package-private, so only code in this package can create the attachment
     * this way.
     */
    ChatRoomOperationAttachment() {
        super(17);
    }

    @Override
    protected void parseData(String data) {
        JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
        // getAsInt truncates a JSON number, so 3.9 gives 3, and it parses a JSON string, so "3"
        // also gives 3. A missing or null key leaves 0 on a new object.
        if (jsonObject.get("operate") != null && !jsonObject.get("operate").isJsonNull()) {
            operate = jsonObject.get("operate").getAsInt();
        }
        if (jsonObject.get("show_win_notice") != null && !jsonObject.get("show_win_notice").isJsonNull()) {
            show_win_notice = jsonObject.get("show_win_notice").getAsInt();
        }

        if (jsonObject.get("act_box") != null && !jsonObject.get("act_box").isJsonNull()) {
            // The nested object is turned back into text and mapped onto ActBoxVo by field name;
            // Gson ignores JSON keys that have no matching field.
            actBox = new Gson().fromJson(jsonObject.get("act_box").toString(), ActBoxVo.class);
        }

        if (jsonObject.get("act_info") != null && !jsonObject.get("act_info").isJsonNull()) {
            act_info = new Gson().fromJson(jsonObject.get("act_info").toString(), ActInfo.class);
        }
    }

    @Override
    protected JsonObject packData() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("operate", operate);
        // Both ints are written even when they were never set, in which case they are 0.
        jsonObject.addProperty("show_win_notice", show_win_notice);
        // actBox and act_info are written only when set. Only the six listed keys of each are
        // written, so any other value Gson read into them is not packed.
        if (actBox != null) {
            JsonObject actBoxJson = new JsonObject();
            // A getter that returns null makes addProperty write JSON null for that key.
            actBoxJson.addProperty("act_ad_id", actBox.getAct_ad_id());
            actBoxJson.addProperty("act_ad_type", actBox.getAct_ad_type());
            actBoxJson.addProperty("act_ad_icon", actBox.getAct_ad_icon());
            actBoxJson.addProperty("topic_url", actBox.getTopic_url());
            actBoxJson.addProperty("act_rel_id", actBox.getAct_rel_id());
            actBoxJson.addProperty("live_roomid", actBox.getLive_roomid());
            jsonObject.add("act_box", actBoxJson);
        }
        if (act_info != null) {
            JsonObject actInfoJson = new JsonObject();
            actInfoJson.addProperty("act_id", act_info.getAct_id());
            actInfoJson.addProperty("act_type", act_info.getAct_type());
            actInfoJson.addProperty("img_one", act_info.getImg_one());
            actInfoJson.addProperty("msg_key", act_info.getMsg_key());
            actInfoJson.addProperty("act_name", act_info.getAct_name());
            actInfoJson.addProperty("is_inclusive", act_info.getIs_inclusive());
            jsonObject.add("act_info", actInfoJson);
        }
        return jsonObject;
    }

}
