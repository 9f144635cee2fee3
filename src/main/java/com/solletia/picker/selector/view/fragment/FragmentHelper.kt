/*
 * Wraps one FragmentManager, taken from the activity passed to bind, and one container id; every
 * start or close runs as its own transaction, committed with state loss allowed.
 */
package com.solletia.picker.selector.view.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * 在一个容器里打开/关闭 Fragment：startFragment 把它加到容器（已加入的则显示），closeFragment 移除。
 */
class FragmentHelper(@IdRes private val containerId: Int) {

    private var fragmentManager: FragmentManager? = null

    fun bind(activity: FragmentActivity): FragmentHelper {
        fragmentManager = activity.supportFragmentManager
        return this
    }

    fun startFragment(fragment: Fragment): FragmentHelper {
        val manager = requireManager()
        val transaction = manager.beginTransaction()
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            // Added under its class name as tag, so two instances of one class share a tag.
            transaction.add(containerId, fragment, fragment.javaClass.name)
        }
        // commitAllowingStateLoss lets this run after the activity saved its state, at the cost of
        // the change being lost if that state is restored.
        transaction.commitAllowingStateLoss()
        return this
    }

    fun closeFragment(fragment: Fragment): FragmentHelper {
        val manager = requireManager()
        if (fragment.isAdded) {
            manager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        return this
    }

    private fun requireManager(): FragmentManager =
        fragmentManager ?: throw IllegalStateException("FragmentHelper: call bind() first")
}
