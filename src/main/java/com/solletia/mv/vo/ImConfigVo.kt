/*
 * Holds a nullable list of support agents, each with a nullable link.
 */
package com.solletia.mv.vo

/**
 * 在线客服配置：客服列表，取第一个客服的链接作为 IM 入口。
 */
class ImConfigVo {
    var waiters: List<ImConfigWaiterVo>? = null

    class ImConfigWaiterVo {
        /** 客服会话链接 */
        var link: String? = null
    }
}
