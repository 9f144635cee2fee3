/*
 * Models a product card message and converts it to and from JSON. The card holds an image, an expo
 * flag, a title, a price kept as text, a target id, a store name, an app link, a uid and a list of
 * string tags. parseData copies in only the keys that are present and non-null, reading scalars
 * directly and handing the tags array to Gson as a List<String>. packData writes every field back,
 * rebuilds tags as a JSON tree, and adds a fixed msgType of 1 that also goes to the superclass
 * constructor. equals, hashCode and toString cover all nine fields.
 */
package com.solletia.componentservice.base.im.attachment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 商品消息，款式卡片
 */

public class ProductAttachment extends CustomAttachment{
    /** 图片url */
    private String img;
    /**
     * False until a non-null "expo" key sets it, and packData always writes it as a JSON boolean.
     */
    private boolean expo;
    /** 标题 */
    private String title;
    /** 价格 */
    private String price;
    /** 目标id */
    private String targetId;
    /** 销售门店 */
    private String storeName;
    /** 链接 */
    private String appLink;
    /**
     * Default uid, kept unless the payload has a non-null "uid". A null set here packs as JSON
     * null, which parseData skips, so a fresh reader ends up with this default.
     */
    private String uid = "IM_1d1";
    /** 标签 */
    private List<String> tags;

    public ProductAttachment() {
        super(1);
    }

    @Override
    protected void parseData(String data) {
        // The payload must parse to a JSON object, otherwise an exception is thrown before any
        // field is read.
        JsonObject json = new JsonParser().parse(data).getAsJsonObject();
        if (json.get("img") !=null && !json.get("img").isJsonNull()){
            this.img = json.get("img").getAsString();
        }
        if (json.get("expo") !=null && !json.get("expo").isJsonNull()){
            // getAsBoolean parses a JSON string with Boolean.parseBoolean, so "true" gives true,
            // and any other text or a number such as 1 gives false.
            this.expo = json.get("expo").getAsBoolean();
        }
        if (json.get("title") !=null && !json.get("title").isJsonNull()){
            this.title = json.get("title").getAsString();
        }
        if (json.get("price") !=null && !json.get("price").isJsonNull()){
            // Price is stored as text: a JSON number such as 9.9 is read back as the string "9.9".
            this.price = json.get("price").getAsString();
        }
        if (json.get("targetId") !=null && !json.get("targetId").isJsonNull()){
            this.targetId = json.get("targetId").getAsString();
        }
        if (json.get("storeName") !=null && !json.get("storeName").isJsonNull()){
            this.storeName = json.get("storeName").getAsString();
        }
        if (json.get("appLink") !=null && !json.get("appLink").isJsonNull()){
            this.appLink = json.get("appLink").getAsString();
        }
        if (json.get("uid") !=null && !json.get("uid").isJsonNull()){
            this.uid = json.get("uid").getAsString();
        }
        // The array is turned back into text and parsed as a List<String>, so ["a","b"] yields a
        // new list [a, b] that replaces any earlier list. A value that isn't an array makes
        // fromJson throw.
        if (json.get("tags") !=null && !json.get("tags").isJsonNull()){
            Gson gson = new Gson();
            // The anonymous TypeToken subclass captures the generic List<String> type, which
            // List.class alone cannot express.
            this.tags = gson.fromJson(json.get("tags").toString(), new TypeToken<List<String>>() {}.getType());
        }
    }

    @Override
    protected JsonObject packData() {
        // Null string fields are written as JSON null rather than left out.
        JsonObject data = new JsonObject();
        data.addProperty("img", img);
        data.addProperty("expo", expo);
        data.addProperty("title", title);
        data.addProperty("targetId", targetId);
        data.addProperty("price", price);
        data.addProperty("appLink", appLink);
        data.addProperty("msgType", 1);
        data.addProperty("uid", uid);
        data.addProperty("storeName", storeName);
        // toJsonTree(null) gives JSON null, so a null tags list packs as null, and parseData skips
        // it on the way back in, leaving tags null.
        data.add("tags",new Gson().toJsonTree(tags));
        return data;
    }

    public String getImg() {
        return this.img;
    }

    public boolean isExpo() {
        return this.expo;
    }

    public String getTitle() {
        return this.title;
    }

    public String getPrice() {
        return this.price;
    }

    public String getTargetId() {
        return this.targetId;
    }

    public String getStoreName() {
        return this.storeName;
    }

    public String getAppLink() {
        return this.appLink;
    }

    public String getUid() {
        return this.uid;
    }

    /**
     * Returns the stored list itself, so changing it changes this object's equality and hash.
     */
    public List<String> getTags() {
        return this.tags;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setExpo(boolean expo) {
        this.expo = expo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ProductAttachment)) return false;
        final ProductAttachment other = (ProductAttachment) o;
        // canEqual lets a subclass that overrides it decline equality, keeping equals symmetric;
        // no inherited state is compared.
        if (!other.canEqual(this)) return false;
        final String this$img = this.getImg();
        final String other$img = other.getImg();
        if (this$img == null ? other$img != null : !this$img.equals(other$img)) return false;
        if (this.isExpo() != other.isExpo()) return false;
        final String this$title = this.getTitle();
        final String other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        final String this$price = this.getPrice();
        final String other$price = other.getPrice();
        if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
        final String this$targetId = this.getTargetId();
        final String other$targetId = other.getTargetId();
        if (this$targetId == null ? other$targetId != null : !this$targetId.equals(other$targetId)) return false;
        final String this$storeName = this.getStoreName();
        final String other$storeName = other.getStoreName();
        if (this$storeName == null ? other$storeName != null : !this$storeName.equals(other$storeName)) return false;
        final String this$appLink = this.getAppLink();
        final String other$appLink = other.getAppLink();
        if (this$appLink == null ? other$appLink != null : !this$appLink.equals(other$appLink)) return false;
        final String this$uid = this.getUid();
        final String other$uid = other.getUid();
        if (this$uid == null ? other$uid != null : !this$uid.equals(other$uid)) return false;
        final List<String> this$tags = this.getTags();
        final List<String> other$tags = other.getTags();
        // Tags use List.equals, which checks order, so [a, b] does not equal [b, a].
        if (this$tags == null ? other$tags != null : !this$tags.equals(other$tags)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ProductAttachment;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final String $img = this.getImg();
        result = result * PRIME + ($img == null ? 43 : $img.hashCode());
        // A boolean adds 79 for true or 97 for false. For example, with img null and expo true:
        // 1*59+43 = 102, then 102*59+79 = 6097.
        result = result * PRIME + (this.isExpo() ? 79 : 97);
        final String $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final String $price = this.getPrice();
        result = result * PRIME + ($price == null ? 43 : $price.hashCode());
        final String $targetId = this.getTargetId();
        result = result * PRIME + ($targetId == null ? 43 : $targetId.hashCode());
        final String $storeName = this.getStoreName();
        result = result * PRIME + ($storeName == null ? 43 : $storeName.hashCode());
        final String $appLink = this.getAppLink();
        result = result * PRIME + ($appLink == null ? 43 : $appLink.hashCode());
        final String $uid = this.getUid();
        result = result * PRIME + ($uid == null ? 43 : $uid.hashCode());
        final List<String> $tags = this.getTags();
        result = result * PRIME + ($tags == null ? 43 : $tags.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ProductAttachment(img=" + this.getImg() + ", expo=" + this.isExpo() + ", title=" + this.getTitle() + ", price=" + this.getPrice() + ", targetId=" + this.getTargetId() + ", storeName=" + this.getStoreName() + ", appLink=" + this.getAppLink() + ", uid=" + this.getUid() + ", tags=" + this.getTags() + ")";
    }
}
