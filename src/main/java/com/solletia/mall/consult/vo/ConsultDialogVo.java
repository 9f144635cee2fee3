/*
 * Consultation dialog payload. Lombok @Data generates accessors, equals, hashCode and toString for
 * these fields, which sit alongside whatever BaseResult contributes.
 */
package com.solletia.mall.consult.vo;

import com.alipay.tscenter.biz.rpc.vkeydfp.result.BaseResult;

import java.util.HashMap;
import java.util.List;

import lombok.Data;

@Data
public class ConsultDialogVo extends BaseResult {

    private ShowContentVo show_content;

    private HashMap<String, String> res_params;

    private HashMap<String, String> buried_point;

    private WechatDataVo wechat_data;

    private String phone;

    private List<StepsVo> steps;

    private String tpl_store_title;
}
