/*
 * Models a custom message that carries an image, a title, a target id, an integer note type, a uid
 * and two links, and converts them to and from JSON. parseData copies in only the keys that are
 * present and non-null, so a partial payload updates just those fields. The rest stay as they
 * were, including the uid default and a noteType of 0 on a new instance. packData writes all seven
 * fields plus a fixed msgType of 23, the value also given to the superclass constructor. equals,
 * hashCode and toString cover the same seven fields.
 */
package com.solletia.componentservice.base.im.attachment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * 素材自定义消息
 *
 */
public class NoteAttachment extends CustomAttachment {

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
     * 素材类型
     */
    private int noteType;
    /**
     * Default uid, replaced only when the payload has a non-null "uid". A null set through setUid
     * is packed as JSON null, and parseData ignores that, so a new reader falls back to this
     * value.
     */
    private String uid = "IM_1d1";
    /**
     * 打开app内部页面链接
     */
    private String appLink;
    /**
     * 打开网页链接
     */
    private String httpLink;

    public NoteAttachment() {
        super(23);
    }

    @Override
    protected void parseData(String data) {
        // The payload text must parse to a JSON object, otherwise the parser or getAsJsonObject
        // throws before any field is assigned.
        JsonObject json = new JsonParser().parse(data).getAsJsonObject();
        if (json.get("img") !=null && !json.get("img").isJsonNull()){
            this.img = json.get("img").getAsString();
        }
        if (json.get("title") !=null && !json.get("title").isJsonNull()){
            this.title = json.get("title").getAsString();
        }
        if (json.get("targetId") !=null && !json.get("targetId").isJsonNull()){
            this.targetId = json.get("targetId").getAsString();
        }
        // noteType is an int, so a missing or null key keeps 0 on a new instance; a non-numeric
        // value makes getAsInt throw partway through, leaving the earlier fields already set.
        if (json.get("noteType") !=null && !json.get("noteType").isJsonNull()){
            this.noteType = json.get("noteType").getAsInt();
        }
        if (json.get("uid") !=null && !json.get("uid").isJsonNull()){
            this.uid = json.get("uid").getAsString();
        }
        if (json.get("appLink") !=null && !json.get("appLink").isJsonNull()){
            this.appLink = json.get("appLink").getAsString();
        }
        if (json.get("httpLink") !=null && !json.get("httpLink").isJsonNull()){
            this.httpLink = json.get("httpLink").getAsString();
        }
    }

    @Override
    protected JsonObject packData() {
        // String fields that are null become JSON null entries, while noteType is always written
        // as a number, even 0 when it was never set.
        JsonObject data = new JsonObject();
        data.addProperty("img", img);
        data.addProperty("title", title);
        data.addProperty("targetId", targetId);
        data.addProperty("noteType", noteType);
        data.addProperty("msgType", 23);
        data.addProperty("uid", uid);
        data.addProperty("appLink", appLink);
        data.addProperty("httpLink", httpLink);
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

    public int getNoteType() {
        return this.noteType;
    }

    public String getUid() {
        return this.uid;
    }

    public String getAppLink() {
        return this.appLink;
    }

    public String getHttpLink() {
        return this.httpLink;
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

    public void setNoteType(int noteType) {
        this.noteType = noteType;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public void setHttpLink(String httpLink) {
        this.httpLink = httpLink;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof NoteAttachment)) return false;
        final NoteAttachment other = (NoteAttachment) o;
        // canEqual lets a subclass that overrides it decline equality, keeping the comparison
        // symmetric; only this class's fields are compared.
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
        // The int is compared by value, and the strings are compared null-safely: two nulls match,
        // but null against a non-null value does not.
        if (this.getNoteType() != other.getNoteType()) return false;
        final String this$uid = this.getUid();
        final String other$uid = other.getUid();
        if (this$uid == null ? other$uid != null : !this$uid.equals(other$uid)) return false;
        final String this$appLink = this.getAppLink();
        final String other$appLink = other.getAppLink();
        if (this$appLink == null ? other$appLink != null : !this$appLink.equals(other$appLink)) return false;
        final String this$httpLink = this.getHttpLink();
        final String other$httpLink = other.getHttpLink();
        if (this$httpLink == null ? other$httpLink != null : !this$httpLink.equals(other$httpLink)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof NoteAttachment;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final String $img = this.getImg();
        result = result * PRIME + ($img == null ? 43 : $img.hashCode());
        final String $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final String $targetId = this.getTargetId();
        result = result * PRIME + ($targetId == null ? 43 : $targetId.hashCode());
        // An int adds its own value, so a noteType of 2 adds 2 at this step before the next
        // multiplication by 59.
        result = result * PRIME + this.getNoteType();
        final String $uid = this.getUid();
        result = result * PRIME + ($uid == null ? 43 : $uid.hashCode());
        final String $appLink = this.getAppLink();
        result = result * PRIME + ($appLink == null ? 43 : $appLink.hashCode());
        final String $httpLink = this.getHttpLink();
        result = result * PRIME + ($httpLink == null ? 43 : $httpLink.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text "null".
        return "NoteAttachment(img=" + this.getImg() + ", title=" + this.getTitle() + ", targetId=" + this.getTargetId() + ", noteType=" + this.getNoteType() + ", uid=" + this.getUid() + ", appLink=" + this.getAppLink() + ", httpLink=" + this.getHttpLink() + ")";
    }
}
