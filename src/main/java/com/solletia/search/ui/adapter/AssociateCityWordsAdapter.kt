/*
 * Binds associated-word entries into tag cells of equal width and reports each cell's exposure
 * under the hotWord block; it sets no click handler.
 */
package com.solletia.search.ui.adapter

import android.content.Context
import android.widget.TextView

import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.analysis.constant.BusinessConstant
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder
import com.solletia.search.R
import com.solletia.search.model.AssociateVo
import com.solletia.tracker.lifecycle.ITrackerPage

class AssociateCityWordsAdapter(mContext: Context) :
    CommonRecyclerViewAdapter<AssociateVo>(mContext, R.layout.search_item_associate_tag) {
    /**
     * Page used for exposure tracking; it is read on each bind, so it should be set before items
     * are shown.
     */
    var iTrackerPage: ITrackerPage? = null

    override fun convert(holder: ViewRecycleHolder, associateVo: AssociateVo?, position: Int) {
        // Null items are skipped, which leaves the holder's views as the previous bind left them.
        if (associateVo == null) return
        val textView = holder.getView<TextView>(R.id.tv_tag)
        val mlp = textView.layoutParams
        // Each cell is half of what AbDisplayUtil.getDisplayWidth(64) returns, set in place on the
        // existing params.
        mlp.width = AbDisplayUtil.getDisplayWidth(64) / 2
        textView.text = associateVo.name

        val mapBuilder = BusinessMapBuilder().setItemIndex(position.toString() + "")
            .setItemName(associateVo.name)
            .setBlockName(BusinessConstant.searchPageBlockName("hotWord"))
            .setBlockId("hotWord")
            .setLink(associateVo.url)
        // Reported as search_element_show with the item's position, name and url, under the block
        // name that BusinessConstant.searchPageBlockName gives for hotWord.
        mapBuilder.trackExposure(
            iTrackerPage, holder.itemView,
            "search_element_show"
        )

    }

}
