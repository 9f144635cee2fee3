package com.solletia.bbs.edit.util;

/**
 * 页面通用参数配置类
 *
 */
public class BbsEditConfig {
    ///草稿选择id
    public static final String COMMUNITY_ID  = "community_id";


}
