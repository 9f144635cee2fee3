/*
 * One note filter option holding an id and a display label, with Lombok accessors.
 */
package com.solletia.mall.store.vo;

import lombok.Data;

/**
 * 商家笔记模块的一个筛选项（排序或标签）：tagName 为显示文案，tagId 为传给笔记列表的排序类型或标签id。
 */
@Data
public class NoteFilterVo {
    private String tagId;
    private String tagName;
}
