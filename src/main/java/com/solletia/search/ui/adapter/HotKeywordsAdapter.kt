/*
 * Inflates one rounded TextView tag per hot search keyword for a FlowLayout, taking the label and
 * link from mData by position. It registers an exposure event for each tag as the tag is created,
 * even when the tracker page is null.
 */
package com.solletia.search.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.search.R
import com.solletia.search.model.AssociateVo
import com.solletia.search.ui.view.FlowLayout
import com.solletia.search.ui.view.TagAdapter
import com.solletia.tracker.lifecycle.ITrackerPage

class HotKeywordsAdapter(private val mContext: Context, private val mData: List<AssociateVo>, private val mITrackerPage: ITrackerPage?) : TagAdapter<AssociateVo>(mData) {

    override fun getView(parent: FlowLayout, position: Int, t: AssociateVo): View {
        // With attachToRoot false, inflate returns the layout's root view itself, and the cast
        // requires that root to be a TextView.
        val view = LayoutInflater.from(mContext).inflate(R.layout.search_item_hot_keywords, parent, false) as TextView
        view.text = mData[position].name
        view.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 18, R.color.service_cl_F5F5F5) as Drawable?

        val builder = BusinessMapBuilder()
                .setBlockId("hotSearch")
                .setBlockName("热门搜索")
                .setItemIndex("$position")
                .setItemName(mData[position].name)
                .setLink(mData[position].url)
        builder.trackExposure(mITrackerPage, view, "search_element_show")

        return view
    }
}
