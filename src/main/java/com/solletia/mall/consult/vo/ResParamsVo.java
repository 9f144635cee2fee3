/*
 * Wraps a single nested Params object that carries request identifiers and user info; Lombok @Data
 * supplies the accessors on both classes.
 */
package com.solletia.mall.consult.vo;

import com.solletia.componentservice.userinfo.UserInfoVo;

import lombok.Data;

@Data
public class ResParamsVo {
    private Params params;

    /**
     * As a non-static inner class, each Params instance is bound to an enclosing ResParamsVo;
     * every id is kept as a String, and user_info reuses the shared UserInfoVo type.
     */
    @Data
    public class Params{
        /** tpl_id */
        private String tpl_id;
        /** 最新用户需求表单模板id */
        private String demand_tpl_id;
        /** position_name */
        private String position_name;
        private String item_id;
        /** 门店id */
        private String store_id;
        private String product_id;
        private String album_id;
        private String activity_id;
        private String cate_id;
        private String top_id;
        /** 分销专题id  fx */
        private String zt_id;
        /** 门店名称 */
        private String store_name;
        /** 验证码  */
        private String vcode;
        /** referer */
        private String referer;
        /** 是否绑定过企美微信 */
        private String is_complete;
        /** 用户信息  IM */
        private UserInfoVo user_info;
    }
}
