/*
 * Holds the unread message count; Lombok generates getTotal and setTotal.
 */
package com.solletia.comment.detail.model.entity;

import lombok.Data;

/**
 * 未读消息数
 */
@Data
public class UnReadMessageVo {
    private int total;
}
