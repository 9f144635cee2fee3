/*
 * Lombok data holder wrapping a single list of strings in storecate.
 */
package com.solletia.mall.goods.vo;

import java.util.List;

import lombok.Data;

@Data
public class TravelFilterVo {
    private List<String> storecate;
}
