/*
 * Bundles the replying user, the user replied to, and a nested record of the reply's own data.
 */
package com.solletia.bbs.topic.vo;

import lombok.Data;

@Data
public class ReplyItemVo {

    private UserInfo user;  // 当前用户
    private UserInfo to_user;  // 当前用户评论对象
    private ReplyContentInfo info; // 评论内容：此评论的具体数据

    /**
     * A non-static inner class, so each instance needs an enclosing ReplyItemVo.
     */
    @Data
    public class ReplyContentInfo {
        private String reply_id;  // 当前评论的id
        private String reply_pid;
        private String community_id;
        private String content;  // 评论的内容
        private long create_time;
        private String is_delete;  // "0"没被删除，"1"已删除
    }
}
