/*
 * Carries a like toggle's count, liked state and list position; Lombok generates the accessors.
 */
package com.solletia.comment.list.model.entity;

import lombok.Data;

/**
 * 点赞操作 更新点赞数量
 */
@Data
public class EventBusVo {
    private int count;
    private boolean isPraise;
    private int position;
}
