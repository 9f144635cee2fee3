/*
 * Binds each WeddingInfoVo to one row of the item layout: an icon loaded from the bean's drawable
 * resource id, a title and a description.
 */
package com.solletia.weddingingtools.ui.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.weddingingtools.R
import com.solletia.weddingingtools.model.WeddingInfoVo

class CaseDetailWeddingInfoAdapter(context: Context, var layout: Int = R.layout.tools_adapter_wedding_info_item) :
    CommonRecyclerViewAdapter<WeddingInfoVo>(context, layout) {

    override fun convert(holder: ViewRecycleHolder, bean: WeddingInfoVo, position: Int) {
        // The icon is set only while a context is available; the title and description are always
        // set.
        mContext?.run {
            holder.setImageDrawable(R.id.iv_icon, ContextCompat.getDrawable(mContext, bean.icon))
        }
        holder.setText(R.id.tv_title, bean.title)
        holder.setText(R.id.tv_desc, bean.desc)
    }

}
