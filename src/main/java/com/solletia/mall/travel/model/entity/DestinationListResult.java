/*
 * Response wrapper joining the destination list with its recommendation section.
 */
package com.solletia.mall.travel.model.entity;

import java.util.List;

import lombok.Data;

@Data
public class DestinationListResult {

    private List<DestinationListVo> dest;

    private DestRecommendVo recommend_dest;



}
