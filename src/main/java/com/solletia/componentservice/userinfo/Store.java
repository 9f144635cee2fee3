/*
 * Plain Lombok data holder; @Data generates getters, setters, equals and hashCode over all four
 * fields.
 */
package com.solletia.componentservice.userinfo;

import java.io.Serializable;

import lombok.Data;

/**
 * 门店：帖子关联门店、上传订单时选择的门店。Serializable，选中后以 "choose_store" 放在 Bundle 中回传
 */
@Data
public class Store implements Serializable {
    private String storeId;
    private String name;
    private String logo;
    private String address;
}
