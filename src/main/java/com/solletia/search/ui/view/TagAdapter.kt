/*
 * Holds the tag data and a single data-changed callback. TagFlowLayout registers that callback and
 * rebuilds its tag views whenever notifyDataChanged is called.
 */
package com.solletia.search.ui.view

import android.view.View

/**
 * TagFlowLayout 的数据适配器：每个数据生成一个标签 View。
 */
abstract class TagAdapter<T>(private var mTagData: List<T>) {

    private var mOnDataChangedListener: (() -> Unit)? = null

    val count: Int
        get() = mTagData.size

    fun getItem(position: Int): T = mTagData[position]

    /**
     * 生成 position 处的标签 View（不要加到 parent 上，由 TagFlowLayout 添加）
     */
    abstract fun getView(parent: FlowLayout, position: Int, t: T): View

    /**
     * 数据变化后调用，TagFlowLayout 重新生成标签
     */
    fun notifyDataChanged() {
        // Does nothing until a layout has set the listener.
        mOnDataChangedListener?.invoke()
    }

    internal fun setOnDataChangedListener(listener: (() -> Unit)?) {
        mOnDataChangedListener = listener
    }
}
