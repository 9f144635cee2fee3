package com.solletia.bbs.strategy.vo;

import lombok.Data;

/**
 * <p class="desc">相关攻略<p>
 */
@Data
public class RelateStrategyVo {
    private String gonglve_id; //攻略贴ID

    private String title; //标题

    private String img_url; // 图片地址

    private String user_id; //  用户ID

    private String user_face; // 用户头像

    private String user_name; //用户昵称

    /**
     * Unset counts read as 0.
     */
    private int view_num; //阅读量

    private String link; //跳转地址

    private UserInfo user_info; //用户信息

    /**
     * UserInfo is not static, so each instance needs an enclosing RelateStrategyVo, e.g. outer.new
     * UserInfo().
     */
    @Data
    public class UserInfo {
        private String uid; //用户ID

        private String uname; //用户昵称

        private String ulevel; //用户等级

        private String ulevel_name; //用户等级名称

        private String face_id; //用户头像ID

        private String img_url;  //用户头像
    }
}
