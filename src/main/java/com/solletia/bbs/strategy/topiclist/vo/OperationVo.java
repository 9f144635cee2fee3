/*
 * Lombok @Data holder for a like count and a like status, both kept as Strings.
 */
package com.solletia.bbs.strategy.topiclist.vo;

import lombok.Data;

@Data
public class OperationVo {

    /**
     * 点赞个数
     */
    private String support_num;
    /**
     * 点赞状态
     */
    private String support_status;

}
