/*
 * Response wrapper; Lombok @Data generates the accessors, and store_name keeps the server's
 * snake_case key.
 */
package com.solletia.componentservice.userinfo;

import java.util.List;

import lombok.Data;

/**
 * 门店名称列表，用于搜索输入时的联想
 */
@Data
public class SimpleStoreResult {
    private List<Store> stores;

    @Data
    public static class Store {
        private String store_name;
    }
}
