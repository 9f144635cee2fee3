/*
 * Lombok generates accessors, equals and hashCode for the content string.
 */
package com.solletia.common.search.searchbefore.model;

import lombok.Data;

/**
 * 一条本地搜索历史。
 */
@Data
public class SearchHistoryResult {
    private String content;
}
