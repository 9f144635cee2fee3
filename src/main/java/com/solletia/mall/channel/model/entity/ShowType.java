/*
 * Names the channel show-type strings and maps some of them to a tab index.
 */
package com.solletia.mall.channel.model.entity;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ShowType {

    String SHOW_TYPE_PRODUCT = "product";
    String SHOW_TYPE_STORE = "store";
    String SHOW_TYPE_ALBUM = "album";
    String SHOW_TYPE_CONTENT = "content";
    String SHOW_TYPE_YM_STORE = "ym_store";
    String SHOW_TYPE_YM_PRODUCT = "ym_product";

    /**
     * Maps album to 0, product to 1 and store to 2. Content, ym_store, ym_product and any other
     * string fall to 0, so "store" gives 2 but "ym_store" gives 0. A null argument throws
     * NullPointerException.
     */
    default int getIndex(String argS){
        switch (argS){
            case SHOW_TYPE_ALBUM:
                return 0;
            case SHOW_TYPE_PRODUCT:
                return 1;
            case SHOW_TYPE_STORE:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * SOURCE retention means the allowed-value check runs only in lint, never at runtime.
     */
    @StringDef({SHOW_TYPE_PRODUCT,SHOW_TYPE_STORE,SHOW_TYPE_ALBUM,SHOW_TYPE_CONTENT,SHOW_TYPE_YM_STORE,SHOW_TYPE_YM_PRODUCT})
    @Retention(RetentionPolicy.SOURCE)
    @interface Type{}
}
