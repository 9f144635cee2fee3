package com.solletia.webview.vo;

import lombok.Data;

/**
 * 搜索框关联词条：name 为提示文字，url 为词条跳转地址，entryId 为词条 id
 */
@Data
public class EntryVo {
    private long entryId;
    private String name;
    private String url;
}
