package com.solletia.comment.publish.model.entity;

import lombok.Data;

/**
 * Publish response: msg carries an error prompt, link a jump target.
 */
@Data
public class PublishResultVo {
    /**
     * msg (string, optional): 错误提示 ,
     * link (string, optional): 跳转链接
     */

    private String msg;
    private String link;
}
