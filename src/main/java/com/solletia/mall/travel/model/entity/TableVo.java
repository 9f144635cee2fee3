/*
 * Maps a tab from either JSON shape onto one title/type pair, using Gson alternate names.
 */
package com.solletia.mall.travel.model.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 旅拍目的地/门店详情的一个tab：标题与类型
 */
@Data
public class TableVo {

    /**
     * 目的地的menu下发"menu_name"，门店详情的tagList下发"tagName"
     */
    @SerializedName(value = "title", alternate = {"menu_name", "tagName"})
    private String title;

    /**
     * Gson also fills this from "tagType", so both sources yield the type that getShowType is
     * compared against.
     */
    @SerializedName(value = "type", alternate = "tagType")
    private String type;
}
