package com.solletia.bbs.ask.vo;

import com.solletia.bbs.fragment.home.BbsItemResult;

import lombok.Data;

/**
 * description:答精 中间抽屉
 */
@Data
public class AskChoicenessVo {
    private TopModule banner;//顶部模块
    private BbsItemResult topic_lists;//问题,问答下的返回结构
    private UserBlackInfo black;//处于小黑屋的用户

    /**
     * Flag fields are strings, so check them against "0" or "1" text rather than ints.
     */
    @Data
    public class TopModule {
        private String title;//模块标题
        private String sub_title;//模块副标题
        private String img_url;
        private String link;
    }

    /**
     * NavVo and ActivityInfo are not fields of this class, so parsing this response never fills
     * them.
     */
    @Data
    public class NavVo {
        private String nav_title;//导航条内容
        private String nav_type;//导航条类型：1、全部精华 2、最新精华
        private String is_choice;//0、暂未精选 1、已精选
    }

    @Data
    public class UserBlackInfo {
        private String is_black;//0、用户不在小黑屋 1、用户在小黑屋
        private String black_tip;//小黑屋提示语 用户在小黑屋中 用到
    }

    @Data
    public class ActivityInfo {
        private String act_title;//活动避难所标题
        private String hide_btn;//是否隐藏客服，跳转，活动
    }
}
