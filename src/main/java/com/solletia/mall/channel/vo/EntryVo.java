/*
 * Plain Lombok @Data bean with generated accessors, equals, hashCode and toString.
 */
package com.solletia.mall.channel.vo;

import lombok.Data;

/**
 * 频道页搜索框轮播的搜索词：展示文案、跳转链接与词条id。
 */
@Data
public class EntryVo {
    private long entryId;
    private String name;
    private String url;
}
