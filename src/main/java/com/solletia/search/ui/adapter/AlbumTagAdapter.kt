/*
 * Supplies tag views for a FlowLayout: for each position, getView inflates a new
 * search_item_album_tag view, fills it with that string and gives it a corner background from
 * SkinManagerHelper.
 */
package com.solletia.search.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.search.R
import com.solletia.search.ui.view.FlowLayout
import com.solletia.search.ui.view.TagAdapter

class AlbumTagAdapter(private val mContext: Context, private val mData: List<String>) :
    TagAdapter<String>(mData) {

    override fun getView(parent: FlowLayout, position: Int, t: String): View {
        val inflate = LayoutInflater.from(mContext).inflate(
            R.layout.search_item_album_tag, parent,
            false
        )
        // The layout's root must be a TextView for this cast; the text comes from mData by
        // position rather than from the t argument.
        val textView = inflate as TextView
        textView.text = mData[position]
        textView.background = SkinManagerHelper.getInstance().getCornerBg(mContext,
            3,
            R.color.service_cl_FFEEF0
        )
        return textView
    }

}
