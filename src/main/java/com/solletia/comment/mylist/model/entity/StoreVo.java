/*
 * Lombok data holder for a store's name, picture and status tips.
 */
package com.solletia.comment.mylist.model.entity;

import lombok.Data;

@Data
public class StoreVo {
    private String store_name;
    private String pic;
    private String status_tips;
}
