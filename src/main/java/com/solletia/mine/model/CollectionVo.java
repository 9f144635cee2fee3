package com.solletia.mine.model;

import lombok.Data;

/**
 * 我的收藏列表项
 * Rows built locally with {@link #CollectionVo(int)} only carry an itemViewType (1 empty state,
 * 2 guess-like grid, 3 guess-like title); rows from the server keep 0 and are bound as entries.
 */
@Data
public class CollectionVo {

    /**
     * Local row type, never sent by the server.
     */
    public transient int itemViewType;

    private String id; // 收藏对象id
    private String type; // 收藏对象类型
    private String type_name; // 类型名称，如 商品、图集
    private String title;
    private String desc;
    private String img;
    private String price;
    private String url; // 点击跳转地址
    /**
     * false when the collected item is no longer available.
     */
    private boolean status;

    public CollectionVo() {
    }

    public CollectionVo(int itemViewType) {
        this.itemViewType = itemViewType;
    }
}
