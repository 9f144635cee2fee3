package com.solletia.mall.consult.vo;

import lombok.Data;

/**
 * 微信号
 */
@Data
public class WechatDataVo {
    /** title */
    private String title;
    /** wechat_num */
    private String wechat_num;
    /** wechat_tips */
    private String wechat_tips;
}
