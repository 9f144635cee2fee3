/*
 * Models one custom message that carries an image, a title, a target id and a uid, and converts
 * between these fields and a JSON object. parseData reads a JSON string and copies in only the
 * keys that are present and non-null, so absent keys leave the current values alone. packData
 * writes all four fields back, plus a fixed msgType of 7, the same value handed to the superclass
 * constructor. Equality, hashing and toString cover exactly those four string fields.
 */
package com.solletia.componentservice.base.im.attachment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * 排行榜自定义消息
 *
 */
public class LeaderboardAttachment extends CustomAttachment {
    /**
     * 素材图片
     */
    private String  img;
    /**
     * 标题
     */
    private String  title;
    /**
     * 目标id
     */
    private String  targetId;
    /**
     * Default kept when no uid arrives, because parseData overwrites it only for a present,
     * non-null "uid" key. Setting it to null packs it as JSON null, and a fresh instance reading
     * that payload skips the key and keeps this default.
     */
    private String uid = "IM_1d1";

    public LeaderboardAttachment() {
        super(7);
    }

    @Override
    protected void parseData(String data) {
        // The payload must be a JSON object: getAsJsonObject throws IllegalStateException for an
        // array or a primitive, and malformed text makes the parser throw.
        JsonObject json = new JsonParser().parse(data).getAsJsonObject();
        // The key is checked both for absence (get returns null) and for an explicit JSON null, so
        // either case keeps the field's previous value instead of reaching getAsString.
        if (json.get("img") !=null && !json.get("img").isJsonNull()){
            this.img = json.get("img").getAsString();
        }
        if (json.get("title") !=null && !json.get("title").isJsonNull()){
            this.title = json.get("title").getAsString();
        }

        if (json.get("targetId") !=null && !json.get("targetId").isJsonNull()){
            this.targetId = json.get("targetId").getAsString();
        }

        if (json.get("uid") !=null && !json.get("uid").isJsonNull()){
            this.uid = json.get("uid").getAsString();
        }
    }

    @Override
    protected JsonObject packData() {
        JsonObject data = new JsonObject();
        // addProperty stores a null String as JSON null, so unset fields show up as null keys
        // rather than being left out.
        data.addProperty("img", img);
        data.addProperty("title", title);
        data.addProperty("targetId", targetId);
        data.addProperty("msgType", 7);
        data.addProperty("uid", uid);
        return data;
    }

    public String getImg() {
        return this.img;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTargetId() {
        return this.targetId;
    }

    public String getUid() {
        return this.uid;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof LeaderboardAttachment)) return false;
        final LeaderboardAttachment other = (LeaderboardAttachment) o;
        // canEqual lets a subclass that overrides it refuse equality with a plain
        // LeaderboardAttachment, which keeps equals symmetric; no inherited state is compared.
        if (!other.canEqual(this)) return false;
        final String this$img = this.getImg();
        final String other$img = other.getImg();
        if (this$img == null ? other$img != null : !this$img.equals(other$img)) return false;
        final String this$title = this.getTitle();
        final String other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        final String this$targetId = this.getTargetId();
        final String other$targetId = other.getTargetId();
        if (this$targetId == null ? other$targetId != null : !this$targetId.equals(other$targetId)) return false;
        final String this$uid = this.getUid();
        final String other$uid = other.getUid();
        if (this$uid == null ? other$uid != null : !this$uid.equals(other$uid)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof LeaderboardAttachment;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final String $img = this.getImg();
        // Each field folds in as result times 59 plus its hash, with 43 used for null; objects
        // that are equal under equals give the same hash.
        result = result * PRIME + ($img == null ? 43 : $img.hashCode());
        final String $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final String $targetId = this.getTargetId();
        result = result * PRIME + ($targetId == null ? 43 : $targetId.hashCode());
        final String $uid = this.getUid();
        result = result * PRIME + ($uid == null ? 43 : $uid.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "LeaderboardAttachment(img=" + this.getImg() + ", title=" + this.getTitle() + ", targetId=" + this.getTargetId() + ", uid=" + this.getUid() + ")";
    }
}
