package com.solletia.mall.travel.model.entity;

import lombok.Data;

/**
 * One label of the destination recommendation tabs: its title and whether it is the selected one.
 */
@Data
public class RecommendLabelItemVo {

    private String title;

    private boolean selected;
}
