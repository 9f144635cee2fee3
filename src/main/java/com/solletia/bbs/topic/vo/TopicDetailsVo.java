/*
 * Holds the assembled details of one topic for a response: author, content, store, related and
 * recommended topics, operation counts, share data, rating, recommended subjects and vote. Lombok
 * @Data generates getters, setters, equals, hashCode and toString for the outer class and each
 * nested class, and no other logic runs here.
 */
package com.solletia.bbs.topic.vo;

import com.solletia.bbs.fragment.home.BbsItemResult;
import com.solletia.bbs.subject.vo.SubjectItemVo;

import java.util.List;

import lombok.Data;

/**
 * @Description  帖子详情Vo
 */
@Data
public class TopicDetailsVo {
    private UserInfo user_info;
    private TopicContentInfo info;
    private StoreInfoVo store_info;
    /**
     * Related and recommended topics share one item type but stay in separate lists, each null
     * until set.
     */
    private List<BbsItemResult.BbsItem> relate_topics;
    private List<BbsItemResult.BbsItem> rec_topics;
    private TopicOperationInfo operation;
    private ShareInfo share;
    private DpInfo dp_info;
    private List<SubjectItemVo> rec_subjects;
    private VoteVo vote;

    /**
     * Non-static inner class, so code outside TopicDetailsVo needs an existing instance to create
     * one, as in vo.new TopicContentInfo().
     */
    @Data
    public class TopicContentInfo {

        private String community_id;
        private String title;
        private String content;
        private String desc;
        private int type;
        private String show_type;
        private String img_num;
        private String star_name;
        private int type_setting;
        /**
         * Kept as a String here, separate from the int reply_num in TopicOperationInfo; nothing
         * copies one into the other.
         */
        private String reply_num;
        private long create_time;
        private String community_url;
        private TopicSourceInfo source_info;
        private ForumInfo forum_info;
        private String store_name;
        private List<String> face_imgs;
        private List<String> ask_imgs;
        private int open_bullet;
        private String relate_title; // 相关活动标题
        private String forum_name; // 帖子居住论坛
    }

    @Data
    public class TopicSourceInfo {
        private String title;
        private String link;
        private String name;

    }

    @Data
    public class ForumInfo {
        private String title;
        private String link;
    }

    @Data
    public class TopicOperationInfo {
        /**
         * 回复数量
         */
        private int reply_num;
        /**
         * 收藏数量
         */
        private int collect_num;
        /**
         * 点赞数量
         */
        private int support_num;
        /**
         * 收藏状态
         */
        private String collect_status;
        /**
         * 点赞状态
         */
        private String support_status;
        /**
         * 用户本人是否展示编辑按钮
         */
        private String show_edit;
        /**
         * 是否展示操作按钮
         */
        private String show_operate;
    }

    @Data
    public class DpInfo {
        /**
         * A primitive float defaults to 0, so an unset rating reads the same as a zero rating.
         */
        private float star_num;
        private String star_name;
        private String single_str;
    }
}
