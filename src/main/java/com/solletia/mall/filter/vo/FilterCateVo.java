/*
 * When Gson parses this class, cateId and cateName are filled from their own keys or from the
 * productCateId and productCateName keys.
 */
package com.solletia.mall.filter.vo;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class FilterCateVo {

    @SerializedName(value = "cateId",alternate = {"productCateId"})
    private int cateId;

    @SerializedName(value = "cateName",alternate = {"productCateName"})
    private String cateName;
    private int cateType;

}
