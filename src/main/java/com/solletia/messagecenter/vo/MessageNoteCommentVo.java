package com.solletia.messagecenter.vo;

import lombok.Data;

/**
 * 笔记评论/点赞类消息（消息的 new_content 字段中的 JSON）
 */
@Data
public class MessageNoteCommentVo {
    /**
     * 评论人头像
     */
    private String avatar;
    /**
     * 点击头像跳转链接
     */
    private String avatarJurl;
    /**
     * 身份标识图标
     */
    private String identityIcon;
    /**
     * 评论人昵称
     */
    private String username;
    /**
     * 动作描述，如“评论了你的笔记”
     */
    private String action;
    /**
     * 评论内容
     */
    private String content;
    /**
     * 笔记封面图
     */
    private String coverImgUrl;
    /**
     * 点击消息跳转链接
     */
    private String contentUrl;
}
