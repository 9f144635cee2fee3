/*
 * Holds a chat-room operation message as a CustomAttachment of type 17. It carries an int operate
 * code, an int show_win_notice and two optional nested objects. parseData reads the ints directly
 * and hands the act_box and act_info subtrees to Gson, which binds them to ActBoxVo and ActInfo.
 * packData rebuilds the nested JSON by hand. The constructor is package-private, so only code in
 * this package can create instances.
 */
package com.solletia.componentservice.attachment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solletia.componentservice.vo.ActBoxVo;
import com.solletia.componentservice.vo.ActInfo;

import lombok.Data;
import lombok.ToString;

/**
 * 聊天室里面用的消息自定义类
 */
@Data
@ToString
public class ChatRoomOperationAttachment extends CustomAttachment {

    private int operate;
    /**
     * The JSON key for this field is act_box, not actBox; parseData and packData map the name
     * explicitly.
     */
    private ActBoxVo actBox;
    private int show_win_notice;
    private ActInfo act_info;


    ChatRoomOperationAttachment() {
        super(17);
    }

    @Override
    protected void parseData(String data) {
        JsonParser parser = new JsonParser();
        JsonObject object = parser.parse(data).getAsJsonObject();

        if (object.get("operate") != null && !object.get("operate").isJsonNull()) {
            // When the operate or show_win_notice key is missing or null, the int keeps its
            // default of 0.
            operate = object.get("operate").getAsInt();
        }
        if (object.get("show_win_notice") != null && !object.get("show_win_notice").isJsonNull()) {
            show_win_notice = object.get("show_win_notice").getAsInt();
        }
        if (object.get("act_box") != null && !object.get("act_box").isJsonNull()) {
            // The subtree is turned back into a string and bound by a new Gson instance. The field
            // stays null when act_box is absent or JSON null.
            actBox = new Gson().fromJson(object.get("act_box").toString(),ActBoxVo.class);
        }
        if (object.get("act_info") != null && !object.get("act_info").isJsonNull()) {
            act_info = new Gson().fromJson(object.get("act_info").toString(),ActInfo.class);
        }

    }

    /**
     * No msgType is added here. Nested objects, when set, go under act_box and act_info, the same keys
     * parseData reads, and only the six listed fields of each are copied.
     */
    @Override
    protected JsonObject packData() {
        JsonObject data = new JsonObject();
        data.addProperty("operate", operate);
        data.addProperty("show_win_notice", show_win_notice);

        // A null nested object is left out of the JSON rather than written as null. On reading
        // back, parseData then leaves it null.
        if (actBox != null) {
            JsonObject act_box_json = new JsonObject();
            act_box_json.addProperty("act_ad_id",actBox.getAct_ad_id());
            act_box_json.addProperty("act_ad_type",actBox.getAct_ad_type());
            act_box_json.addProperty("act_ad_icon",actBox.getAct_ad_icon());
            act_box_json.addProperty("topic_url",actBox.getTopic_url());
            act_box_json.addProperty("act_rel_id",actBox.getAct_rel_id());
            act_box_json.addProperty("live_roomid",actBox.getLive_roomid());
            data.add("act_box",act_box_json);
        }

        if (act_info != null) {
            JsonObject act_info_json = new JsonObject();
            act_info_json.addProperty("act_id",act_info.getAct_id());
            act_info_json.addProperty("act_type",act_info.getAct_type());
            act_info_json.addProperty("img_one",act_info.getImg_one());
            act_info_json.addProperty("msg_key",act_info.getMsg_key());
            act_info_json.addProperty("act_name",act_info.getAct_name());
            act_info_json.addProperty("is_inclusive",act_info.getIs_inclusive());
            data.add("act_info",act_info_json);
        }
        return data;
    }

}
