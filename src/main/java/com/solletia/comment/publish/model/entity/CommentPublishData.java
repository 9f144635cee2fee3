/*
 * Holds a show name together with its ContentVo; Lombok generates the accessors.
 */
package com.solletia.comment.publish.model.entity;

import lombok.Data;

@Data
public class CommentPublishData {
    private String show_name;
    private ContentVo content;
}
