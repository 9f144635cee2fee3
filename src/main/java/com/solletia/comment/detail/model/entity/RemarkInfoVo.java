/*
 * Wraps the CommentDetailData under remarkInfo, with accessors generated by Lombok.
 */
package com.solletia.comment.detail.model.entity;

import lombok.Data;

@Data
public class RemarkInfoVo {

    private CommentDetailData remarkInfo;
}
