/*
 * Plain Lombok @Data bean with snake_case field names. Besides the generated accessors, it
 * declares one hand-written getter for the boolean flag.
 */
package com.solletia.mall.coupon.vo;

import lombok.Data;

/**
 * 券使用规则：规则标题、说明，以及入口是否显示。
 */
@Data
public class CouponUseRuleVo {

    /**
     * 是否显示“使用规则”入口
     */
    private boolean is_show;
    /**
     * 规则标题
     */
    private String title;
    /**
     * 规则说明
     */
    private String rule_desc;

    /**
     * Lombok会把is_show的getter生成为is_show()，调用方使用isIs_show()
     */
    public boolean isIs_show() {
        return is_show;
    }
}
