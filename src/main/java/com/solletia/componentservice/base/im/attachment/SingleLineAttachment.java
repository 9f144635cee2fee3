/*
 * Holds a message text and a nickname, copied from the JSON keys "msg" and "nickName" when they
 * are present and non-null, and written back by packData along with msgType 10. Unlike the other
 * attachments here, the caller chooses its type through a package-private constructor. equals,
 * hashCode and toString cover msg and nickName only.
 */
package com.solletia.componentservice.base.im.attachment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * 单行文本自定义消息
 *
 */
public class SingleLineAttachment extends CustomAttachment{

    /**
     * Package-private, so only code in this package can create instances; the argument goes
     * straight to the superclass, while packData writes msgType 10 whatever value is passed.
     */
    SingleLineAttachment(int type) {
        super(type);
    }

    private String msg;
    private String nickName;

    @Override
    protected void parseData(String data) {
        // The text must parse to a JSON object, otherwise an exception is thrown before either
        // field is set.
        JsonObject json = new JsonParser().parse(data).getAsJsonObject();
        // Missing or null keys leave the field unchanged, so a partial payload can update just one
        // of the two.
        if (json.get("msg") !=null && !json.get("msg").isJsonNull()){
            this.msg =  json.get("msg").getAsString();
        }
        if (json.get("nickName") !=null && !json.get("nickName").isJsonNull()){
            this.nickName =  json.get("nickName").getAsString();
        }
    }

    @Override
    protected JsonObject packData() {
        JsonObject data = new JsonObject();
        // A null msg or nickName is written as JSON null, and parseData skips it when read back.
        data.addProperty("msg", msg);
        data.addProperty("nickName", nickName);
        data.addProperty("msgType", 10);
        return data;
    }

    public String getMsg() {
        return this.msg;
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SingleLineAttachment)) return false;
        final SingleLineAttachment other = (SingleLineAttachment) o;
        // canEqual lets a subclass that overrides it decline equality, keeping the comparison
        // symmetric; the constructor's type is not compared.
        if (!other.canEqual(this)) return false;
        final String this$msg = this.getMsg();
        final String other$msg = other.getMsg();
        if (this$msg == null ? other$msg != null : !this$msg.equals(other$msg)) return false;
        final String this$nickName = this.getNickName();
        final String other$nickName = other.getNickName();
        if (this$nickName == null ? other$nickName != null : !this$nickName.equals(other$nickName)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SingleLineAttachment;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final String $msg = this.getMsg();
        // With both fields null the hash is (1*59+43)*59+43 = 6061.
        result = result * PRIME + ($msg == null ? 43 : $msg.hashCode());
        final String $nickName = this.getNickName();
        result = result * PRIME + ($nickName == null ? 43 : $nickName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SingleLineAttachment(msg=" + this.getMsg() + ", nickName=" + this.getNickName() + ")";
    }
}
