/*
 * Splits point coupons into two lists: notUsed and finished.
 */
package com.solletia.mine.model;

import java.util.List;

import lombok.Data;

@Data
public class MyPointCouponVo {

    private List<PointCouponVo> notUsed;
    private List<PointCouponVo> finished;
}
