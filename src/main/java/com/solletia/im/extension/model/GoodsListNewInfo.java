/*
 * Wraps a list of goods entries together with an integer template type.
 */
package com.solletia.im.extension.model;

import java.util.List;

import lombok.Data;

@Data
public class GoodsListNewInfo {
    private List<GoodsListItemVo> data;//数据
    private int templateType;
}
