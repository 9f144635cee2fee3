/*
 * Pairs a total count with a list of ReplyItemVo entries.
 */
package com.solletia.bbs.topic.vo;

import java.util.List;

import lombok.Data;

/**
 *  帖子评论列表
 */
@Data
public class ReplyListVo {

    private int total;

    private List<ReplyItemVo> lists;
}
