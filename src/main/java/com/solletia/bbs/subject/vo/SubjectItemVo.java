package com.solletia.bbs.subject.vo;

import com.solletia.bbs.topic.vo.UserInfo;

import java.util.List;

import lombok.Data;

/**
 * 话题（专题）条目：one subject card in the subject list and in a topic's recommended subjects.
 */
@Data
public class SubjectItemVo {

    private String community_id;
    private String title;
    private String img_url;
    /**
     * Text colour of the recommended card, e.g. "#ffffff"; a value Color.parseColor rejects falls
     * back to the default colour.
     */
    private String color;
    private String link;
    /**
     * Number of users who joined the subject, shown under the avatars.
     */
    private String user_num;
    /**
     * Avatars of some joined users; at most five are shown.
     */
    private List<UserInfo> users;
}
