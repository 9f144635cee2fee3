/*
 * Holds a title and a list of store entries with logos, name, store id and industry lists.
 */
package com.solletia.home.model.entity;

import java.util.List;

import lombok.Data;

@Data
public class HomeGuessLikeVo {

    private String title;
    private List<ItemData> data;

    /**
     * Being non-static, ItemData needs an enclosing HomeGuessLikeVo instance to be created.
     */
    @Data
    public class ItemData{
        private String logo;
        private String broadwiseLogo;
        private String name;
        private String storeId;
        private List<String> industries;
        private List<String> industryIds;
    }
}
