/*
 * Binds each search result row to its group name, prefixed with "# ", and its tag name, and sends
 * a tapped row's tag to TagListActivity.onSelectedTag, which returns it and closes the page.
 */
package com.solletia.publisher.view.activity

import android.widget.TextView
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.publisher.R
import com.solletia.publisher.model.TagVo

class SearchTagAdapter(
    private val activity: TagListActivity,
    layoutId: Int
) : CommonRecyclerViewAdapter<TagVo.SecondTag>(activity, layoutId) {

    override fun convert(holder: ViewRecycleHolder, itemData: TagVo.SecondTag, position: Int) {
        holder.getView<TextView>(R.id.tv_primary_tag).text = "# ${itemData.belongPrimaryTagName}"
        holder.getView<TextView>(R.id.tv_secondary_tag).text = itemData.tagName
        // Each bind sets a new listener, so a reused row always reports the tag it currently
        // shows.
        holder.convertView.setOnClickListener {
            activity.onSelectedTag(itemData)
        }
    }
}
