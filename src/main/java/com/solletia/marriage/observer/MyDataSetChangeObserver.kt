package com.solletia.marriage.observer

import androidx.recyclerview.widget.RecyclerView

/**
 * 列表数据观察者：任何增删改、移动都汇总到 [onChanged]，子类只需实现一处（例如检查空页面）。
 */
abstract class MyDataSetChangeObserver : RecyclerView.AdapterDataObserver() {

    abstract override fun onChanged()

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        onChanged()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        onChanged()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        onChanged()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        onChanged()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        onChanged()
    }
}
