/*
 * Maps a generic card to and from JSON: image, title, price, store name, button text and two
 * links. parseData copies only keys that are present and not JSON null, so the uid default
 * survives payloads without a uid. packData always tags the output as code 26, whichever of the
 * four card codes arrived.
 */
package com.solletia.componentservice.base.im.attachment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class DefaultCardAttachment extends CustomAttachment {
    private String img;
    /**
     * Kept unless the payload has a non-null uid.
     */
    private String uid = "IM_qunfa";
    private String title;
    private String price; // 商品的价格
    private String storeName;
    private String buttonText; // 按钮的文案
    private String appLink;
    private String httpLink;

    /**
     * Plain accessors with no validation. parseData and packData read and write the fields
     * directly.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getHttpLink() {
        return httpLink;
    }

    public void setHttpLink(String httpLink) {
        this.httpLink = httpLink;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Stays 26 even for payloads of type 27 to 29, because the parser does not call setMsgType for
     * cards.
     */
    public DefaultCardAttachment() {
        super(CustomAttachmentType.defaultCard);
    }

    @Override
    protected void parseData(String data) {
        // Throws if the payload is not a JSON object. When called through
        // CustomAttachParser.parse, the exception is caught there.
        JsonObject dataObject = new JsonParser().parse(data).getAsJsonObject();
        // A missing or JSON null key leaves the field's current value. A nested value under a key
        // makes getAsString throw.
        if (dataObject.get("img") != null && !dataObject.get("img").isJsonNull()) {
            this.img = dataObject.get("img").getAsString();
        }
        if (dataObject.get("title") != null && !dataObject.get("title").isJsonNull()) {
            this.title = dataObject.get("title").getAsString();
        }
        if (dataObject.get("buttonText") != null && !dataObject.get("buttonText").isJsonNull()) {
            this.buttonText = dataObject.get("buttonText").getAsString();
        }
        if (dataObject.get("appLink") != null && !dataObject.get("appLink").isJsonNull()) {
            this.appLink = dataObject.get("appLink").getAsString();
        }
        if (dataObject.get("uid") != null && !dataObject.get("uid").isJsonNull()) {
            this.uid = dataObject.get("uid").getAsString();
        }
        if (dataObject.get("httpLink") != null && !dataObject.get("httpLink").isJsonNull()) {
            this.httpLink = dataObject.get("httpLink").getAsString();
        }
        if (dataObject.get("price") != null && !dataObject.get("price").isJsonNull()) {
            this.price = dataObject.get("price").getAsString();
        }
        if (dataObject.get("storeName") != null && !dataObject.get("storeName").isJsonNull()) {
            this.storeName = dataObject.get("storeName").getAsString();
        }
    }

    @Override
    protected JsonObject packData() {
        JsonObject data = new JsonObject();
        data.addProperty("img", this.img);
        data.addProperty("title", this.title);
        data.addProperty("buttonText", this.buttonText);
        data.addProperty("appLink", this.appLink);
        // Always writes 26 rather than the msgType field, so a card received as 28 is re-packed as
        // 26.
        data.addProperty("msgType", CustomAttachmentType.defaultCard);
        // Null fields are written as JSON null, which parseData skips on the way back in.
        data.addProperty("uid", this.uid);
        data.addProperty("httpLink", this.httpLink);
        data.addProperty("price", this.price);
        data.addProperty("storeName", this.storeName);
        return data;
    }
}
