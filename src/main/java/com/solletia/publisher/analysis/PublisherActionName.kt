/*
 * Holds tracking-event parameter names as compile-time constants, reachable through the companion
 * object; each value is its constant's name in lowercase.
 */
package com.solletia.publisher.analysis

/**
 * description: 埋点事件常量
 */
class PublisherActionName {

    companion object {
        const val PARM_H211223A = "parm_h211223a"

        const val PARM_H220215A = "parm_h220215a"

        const val PARM_H220419A = "parm_h220419a"
    }
}
