/*
 * Plain Lombok data holder for a store master's profile and store fields.
 */
package com.solletia.mall.album.vo;

import lombok.Data;

@Data
public class StoreMasterInfosVo {

    private String headUrl;

    private String brief;

    private String name;

    private String title;

    private String type;

    private String storeName;

    private String cardName;

    private String storeMasterId;

    private String storeId;

    private String recommendInfo;

    /**
     * Lombok names this boolean's accessors isShow() and setShow(), not getIsShow().
     */
    private boolean isShow;
}
