/*
 * Holds one destination group, its tab title and its destination items, as a plain Lombok data
 * class.
 */
package com.solletia.mall.travel.model.entity;

import java.util.ArrayList;

import lombok.Data;

/**
 * 目的地列表的一个分组：label为tab标题，data为该分组下的目的地
 */
@Data
public class DestinationListVo {

    private String label;

    private ArrayList<DestinationListItemVo> data;
}
