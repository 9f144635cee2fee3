/*
 * Recommendation section holding a title and its list of category groups; it is not parcelable.
 */
package com.solletia.mall.travel.model.entity;

import java.util.ArrayList;

import lombok.Data;

@Data
public class DestRecommendVo {

    private String title;
    private ArrayList<DestRecommendCateItemVo> data;

}
