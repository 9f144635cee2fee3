/*
 * Extends FlowLayout so that tag views from a TagAdapter wrap into rows. Setting the adapter, or
 * calling its notifyDataChanged, clears every child and creates one view per item.
 */
package com.solletia.search.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * 标签流式布局：由 [TagAdapter] 生成标签，点击标签回调 [OnTagClickListener]。
 */
class TagFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlowLayout(context, attrs, defStyleAttr) {

    private var mOnTagClickListener: OnTagClickListener? = null

    /**
     * 设置后立即按数据生成全部标签，数据变化（notifyDataChanged）时重新生成
     */
    var adapter: TagAdapter<*>? = null
        set(value) {
            // Clearing the old adapter's listener stops its later notifyDataChanged calls from
            // rebuilding this layout.
            field?.setOnDataChangedListener(null)
            field = value
            value?.setOnDataChangedListener { changeAdapter() }
            changeAdapter()
        }

    fun setOnTagClickListener(listener: OnTagClickListener?) {
        mOnTagClickListener = listener
    }

    private fun changeAdapter() {
        removeAllViews()
        val tagAdapter = adapter ?: return
        for (i in 0 until tagAdapter.count) {
            val tagView = bindView(tagAdapter, i)
            // Each click listener captures its own index i. The Boolean returned by onTagClick is
            // ignored.
            tagView.setOnClickListener { v ->
                mOnTagClickListener?.onTagClick(v, i, this)
            }
            addView(tagView)
        }
    }

    /**
     * The type parameter ties getItem's result to getView's argument, which cannot be done
     * directly through a TagAdapter<*>.
     */
    private fun <T> bindView(tagAdapter: TagAdapter<T>, position: Int): View =
        tagAdapter.getView(this, position, tagAdapter.getItem(position))

    fun interface OnTagClickListener {
        /**
         * @return 是否已消费（当前不影响后续处理）
         */
        fun onTagClick(view: View, position: Int, parent: FlowLayout?): Boolean
    }
}
