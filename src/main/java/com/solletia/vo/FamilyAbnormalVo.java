/*
 * Pairs a mobile number with a last operation time held as text.
 */
package com.solletia.vo;

import lombok.Data;

/**
 * 亲友团异常实体
 */
@Data
public class FamilyAbnormalVo {
    private String mobile;
    private String lastOptTime;
}
