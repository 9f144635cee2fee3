/*
 * Holds order images, an amount, and a store's id, name and logo, all as strings.
 */
package com.solletia.bbs.edit.vo;

import java.util.List;

import lombok.Data;

@Data
public class EventStoreResult {

    private List<String> order_img;
    private String order_money;
    private String store_id;
    private String store_name;
    private String logo;
}
