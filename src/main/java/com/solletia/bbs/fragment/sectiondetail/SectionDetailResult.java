/*
 * Holds one section's detail page: forum info, navigation tabs, categories, pinned entries, an
 * activity block, and a topic list reusing the home feed result type; Lombok @Data generates
 * accessors, equals, hashCode and toString at every level.
 */
package com.solletia.bbs.fragment.sectiondetail;

import com.solletia.bbs.fragment.home.BbsItemResult;

import java.util.List;

import lombok.Data;

@Data
public class SectionDetailResult {

    private ForumInfo forum_info;
    private List<Nav> nav;
    private List<ForumCate> forum_cates;
    private List<ForumTop> forum_top;
    private ActivityInfo activity;
    private BbsItemResult topic_lists;

    @Data
    public class ForumInfo {
        private String forum_id;
        private String forum_name;
        private String desc;
        private String img_url;
    }

    @Data
    public class Nav {
        private String nav_title;
        private String nav_type;
        private String is_choice;
    }

    @Data
    public class ForumCate {
        private String cate_id;
        private String fcate_name;
        /**
         * Unlike Nav's String is_choice, this flag is an int, so callers compare it numerically.
         */
        private int is_choice;
    }

    @Data
    public class ForumTop {
        private String title;
        private String link;
    }

    @Data
    public class ActivityInfo {
        private String act_title;
        private String hide_btn;
    }
}
