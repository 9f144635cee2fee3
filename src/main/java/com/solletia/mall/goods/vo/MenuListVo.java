package com.solletia.mall.goods.vo;

import java.util.List;

import lombok.Data;

/**
 * 商品菜单
 */
@Data
public class MenuListVo {
    /*商品*/
    private List<MenuItemVo> data;
    /*菜单名称*/
    private String name;
}
