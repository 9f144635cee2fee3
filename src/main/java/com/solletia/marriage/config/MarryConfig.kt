package com.solletia.marriage.config

/**
 * 备婚/社区模块的路由参数键
 */
object MarryConfig {
    /** 笔记列表的加载方式：0 按笔记 id 分页加载，其他直接分页加载笔记列表 */
    const val KEY_TAG_TYPE = "KEY_TYPE"
}
