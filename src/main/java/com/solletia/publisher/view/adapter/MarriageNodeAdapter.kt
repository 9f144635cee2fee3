/*
 * Binds a list of MarriageDiaryNodeVo items to rows inflated from the publish_item_industry_tag
 * layout, relying on CommonRecyclerViewAdapter for inflation and holder creation.
 */
package com.solletia.publisher.view.adapter

import android.content.Context
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.publisher.R
import com.solletia.publisher.model.MarriageDiaryNodeVo

class MarriageNodeAdapter(context: Context) : CommonRecyclerViewAdapter<MarriageDiaryNodeVo>(context, R.layout.publish_item_industry_tag) {
    override fun convert(holder: ViewRecycleHolder, item: MarriageDiaryNodeVo, position: Int) {
    }
}
