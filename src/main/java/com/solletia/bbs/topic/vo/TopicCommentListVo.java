/*
 * Holds a total count and a list of CommentItemVo entries.
 */
package com.solletia.bbs.topic.vo;

import java.util.List;

import lombok.Data;

/**
 * 页面接受的对象
 */
@Data
public class TopicCommentListVo {

    private int total;

    private List<CommentItemVo> lists;
}
