/*
 * Rebuilds the adapter's stage rows after the sort toggle changes: all StageItemVo rows are
 * removed, gathered again from pageData's four stage lists in the order item.orderType picks,
 * flagged first and end again, and inserted where the first stage row stood.
 */
package com.solletia.marriage.ui.fragment

import com.solletia.marriage.model.StageItemVo

class StageTitleChangeData(
    private val fragment: NoteCollectionItemFragment,
    private val item: NoteCollectionItemFragment.StageTitle
): () -> Unit {

    override fun invoke() {
        fragment.mAdapter.apply {

            // With no stage row nothing changes; removal only drops rows at or after index, so
            // index stays a valid insert position afterwards.
            val index = list.indexOfFirst { obj -> obj is StageItemVo }
            if (index >= 0) {
                list.removeAll(IsStageItem)
                val stageList = arrayListOf<StageItemVo>()
                val pageData = fragment.pageData
                // Order 0 runs from recommend to postsale and any other value reverses it, so
                // recommend [a] with postsale [b, c] gives b, c, a.
                if (item.orderType == 0) {
                    stageList.addAll(pageData?.recommendStageList.orEmpty())
                    stageList.addAll(pageData?.orderStageList.orEmpty())
                    stageList.addAll(pageData?.serviceStageList.orEmpty())
                    stageList.addAll(pageData?.postsaleStageList.orEmpty())
                } else {
                    stageList.addAll(pageData?.postsaleStageList.orEmpty())
                    stageList.addAll(pageData?.serviceStageList.orEmpty())
                    stageList.addAll(pageData?.orderStageList.orEmpty())
                    stageList.addAll(pageData?.recommendStageList.orEmpty())
                }
                // Flags are cleared first because these same objects may still carry the previous
                // order's first and end marks.
                stageList.forEach {
                    it.first = false
                    it.end = false
                }
                stageList.firstOrNull()?.run {
                    first = true
                }
                stageList.lastOrNull()?.run {
                    end = true
                }
                list.addAll(index, stageList)
                onItemRangeChanged(index, list.size)
                notifyDataSetChanged()
            }

        }
    }
}
