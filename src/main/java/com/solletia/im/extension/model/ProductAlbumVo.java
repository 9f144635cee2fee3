/*
 * Serializable product album entry with message type, image, price, title and target id.
 */
package com.solletia.im.extension.model;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
public class ProductAlbumVo implements Serializable {
    private int msgType;//消息类型
    private String img;
    private String price;
    private String title;
    private String targetId;
    /**
     * Left out of equals, hashCode and toString, so two entries that differ only in store name
     * compare equal.
     */
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    private String storeName;//所属商家
}
