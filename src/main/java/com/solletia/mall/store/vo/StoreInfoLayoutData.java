/*
 * Holds a store's logo, name, sponsor text, tag list and price; Lombok generates accessors.
 */
package com.solletia.mall.store.vo;

import java.util.List;

import lombok.Data;

@Data
public class StoreInfoLayoutData {
    private String logo;
    private String name;
    private String namingSponsorStr;
    private List<String> lastTagArray;
    private String price;
}
