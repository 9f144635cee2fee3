/*
 * Lombok @Data holder carrying a single message string for a like or unlike result.
 */
package com.solletia.bbs.strategy.topiclist.vo;

import lombok.Data;

/**
 * 点赞/取消点赞data
 */
@Data
public class PraiseData {
    private String msg;
}
