/*
 * Claims research items of the DEST view type and binds them with the same layout as the style
 * group. ResearchStyleAdapter.bindGroup does the work, using each tab's dest_list as its options.
 */
package com.solletia.mall.research.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solletia.mall.databinding.MallAdapterResearchStyleBinding
import com.solletia.mall.research.vo.ResearchViewType
import com.solletia.mall.research.vo.ResearchVo
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * 婚宴目的地：上排是目的地分组（单选），下面是所选分组的目的地（多选，提交时收集选中的 filter_id）
 */
class ResearchDestinationAdapter : ListBasedAdapter<ResearchVo.FilterGroupListVo, XViewHolder>() {

  override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
    return item != null && ResearchViewType.DEST.value == item.itemType
  }

  override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
    return ViewHolderHelperWrap(MallAdapterResearchStyleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
  }

  override fun onBindViewHolder(holder: XViewHolder, item: ResearchVo.FilterGroupListVo?, position: Int) {
    item ?: return
    // The cast holds for holders made by onCreateViewHolder above. The lambda is the only
    // difference from the style adapter: it picks dest_list instead of style_list.
    ResearchStyleAdapter.bindGroup((holder as ViewHolderHelperWrap<MallAdapterResearchStyleBinding>).mViewBinder, item) { it.dest_list }
  }
}
