package com.solletia.mall.travel.model.entity;

import java.util.List;

import lombok.Data;

/**
 * A store's destinations: the page title and the destination cells.
 */
@Data
public class StoreDesListResult {

    private String title;

    private List<StoreDesItemVo> spotsList;
}
