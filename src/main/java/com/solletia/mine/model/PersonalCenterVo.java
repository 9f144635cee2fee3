/*
 * Holds the data of the personal center home page as a tree of plain Lombok beans: the top-level
 * object keeps one bean per page block, and nested static classes describe each block's parts.
 * Every class carries @Data, so Lombok generates getters, setters, equals, hashCode and toString
 * from the fields, and no class holds logic of its own. Field names keep snake_case, so the
 * accessors read like getAdviser_msg and setAdviser_msg.
 */
package com.solletia.mine.model;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @description 个人中心首页数据
 */
@Data
public class PersonalCenterVo {
    /**
     * Lombok's generated equals and hashCode compare these nested beans and lists field by field,
     * so two page objects are equal only when the whole tree matches.
     */
    private AdviserMsgBean adviser_msg;
    private SvipMarktingBean svip_markting;
    private BottomFloatBean bottom_float;
    private PlatformNoticeBean platform_notice;
    /**
     * For a boolean field whose name starts with "is", Lombok does not double the prefix, so the
     * accessors are isVip() and setVip(boolean), and the value is false until set.
     */
    private boolean isVip;
    private List<MyRightBean> my_right;
    private SvipRightsBean svip_rights;//权益模块

    /**
     * 权益模块
     */
    @Data
    public static class SvipRightsBean {
        private RightsSummaryBean rights_summary;
        private MyRightsBean my_rights;
        private MyRightsDetailBean my_rights_detail;

        @Data
        public static class RightsSummaryBean {
            /**
             * Amounts are kept as String here and in the other beans, so these classes do no
             * number parsing or formatting.
             */
            private String vip_more_money;
            private String regular_more_money;
            private String no_rights_title;
            private String no_rights_subtitle;

        }

        @Data
        public static class MyRightsBean {
            private String title;
            private String subtitle;
            private String rights_btn_name;
            private String rights_btn_link;
            private List<RightsListBean> rights_list;

            @Data
            public static class RightsListBean {
                private String rights_title;
                private String rights_subtitle;
                private String rights_desc;
                private String right_img_url;
                private String money;
            }
        }

        @Data
        public static class MyRightsDetailBean {
            private DetailBean detail;
            private String btn_name;
            private String btn_url;

            @Data
            public static class DetailBean {
                private String rights_title;
                private String rights_time;
                private String rights_money;
            }
        }
    }

    @Data
    public static class MyRightBean {
        private String title;
        private String menu_type;
        private String sub_title;
        private String mark;
        /**
         * Elements are HomePageVo.ToolsMenuVo objects from another class; the nested ListsBean
         * below is declared separately and is not the element type of this list.
         */
        private List<HomePageVo.ToolsMenuVo> lists;

        @Data
        public static class ListsBean {
            private String title;
            private String sub_title;
            private String sub_title_two;
            private String sub_title_icon;
            private String link;
            private String status_name;
            private String need_login;
            private String wap_link;
            private String image;
            private String position_id;
        }
    }

    @Data
    public static class SvipMarktingBean {
        private String vip_lang;
        private String btn_text;
        private String btn_link;
        /**
         * The four right slots are fixed pairs of title and content fields rather than a list, so
         * the number of rights this bean can carry is set by its fields.
         */
        private String right_one_title;
        private String right_one_cnt;
        private String right_two_title;
        private String right_two_cnt;
        private String right_three_title;
        private String right_three_cnt;
        private String right_four_title;
        private String right_four_cnt;
        private String vip_save_title;
        private String vip_save_money;
        private String relative_save_title;
        private String relative_save_money;
        private String position_id;
    }

    @Data
    public static class BottomFloatBean {
        private String float_text;
        private String float_btn_text;
        private String float_btn_link;
    }

    @Data
    public static class PlatformNoticeBean {
        // ad group fields take no part in equals, hashCode and toString
        @EqualsAndHashCode.Exclude
        @ToString.Exclude
        private String ad_group_id;
        @EqualsAndHashCode.Exclude
        @ToString.Exclude
        private String ad_group_name;
        /**
         * With the ad group fields excluded, the equality and hash code of a notice rest only on
         * image, link and position_id.
         */
        private String image;
        private String link;
        private String position_id;
    }

    @Data
    public static class AdviserMsgBean {
        private String markting_lang;
        private MarktingImgBean markting_img;
        private String btn_text;
        private String img_link;
        private String position_id;

        @Data
        public static class MarktingImgBean{
            private String url;
            /**
             * Primitive ints default to 0 when never set, while the String fields next to them
             * stay null.
             */
            private int width;
            private int height;
            private String ext;

        }
    }
}
