package com.solletia.mv.utils

import androidx.recyclerview.widget.RecyclerView

/**
 * @desc 共享的 RecycledViewPool
 */
class MvRecycleUtils {

    companion object {

        /**
         * One pool for every RecyclerView that opts in; only view type 100 gets the raised cap.
         */
        val recycledViewPool = RecyclerView.RecycledViewPool().apply {
            setMaxRecycledViews(
                100,
                30
            )    //viewType 为 100 的 item 最多缓存 30 个
        }
    }
}
