/*
 * Defines three show type strings and maps each to a position index, a mapping inherited by
 * implementing classes such as HomeChannelVo.
 */
package com.solletia.channel.model.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ShowType {
    String SHOW_TYPE_ALBUM = "album";//婚纱照
    String SHOW_TYPE_PRODUCT = "product";//商品
    String SHOW_TYPE_STORE = "store";//门店

    @Retention(RetentionPolicy.SOURCE)
    @interface Type {
    }

    /**
     * Album maps to 0, product to 1 and store to 2, and any other string also yields 0; a null
     * type throws NullPointerException from the string switch.
     */
    default int getIndex(String type) {
        int index = 0;
        switch (type) {
            case ShowType.SHOW_TYPE_ALBUM:
                break;
            case ShowType.SHOW_TYPE_PRODUCT:
                index = 1;
                break;
            case ShowType.SHOW_TYPE_STORE:
                index = 2;
                break;
        }
        return index;
    }
}
