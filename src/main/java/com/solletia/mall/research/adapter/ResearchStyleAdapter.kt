/*
 * Binds research filter groups of the STYLE view type. The companion bindGroup holds the shared
 * tab-and-option binding, which ResearchDestinationAdapter also calls with dest_list. Each bind
 * builds a horizontal tab row and a three-column option grid. Selection lives in the isSelectState
 * flags of the model objects, so it survives rebinding.
 */
package com.solletia.mall.research.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.mall.R
import com.solletia.mall.databinding.MallAdapterResearchStyleBinding
import com.solletia.mall.databinding.MallAdapterResearchStyleTypeBinding
import com.solletia.mall.research.vo.ResearchViewType
import com.solletia.mall.research.vo.ResearchVo
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * 婚宴风格：上排是风格类型（单选），下面是所选类型的风格选项（多选，提交时收集选中的 filter_id）
 */
class ResearchStyleAdapter : ListBasedAdapter<ResearchVo.FilterGroupListVo, XViewHolder>() {

  override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
    return item != null && ResearchViewType.STYLE.value == item.itemType
  }

  override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
    return ViewHolderHelperWrap(MallAdapterResearchStyleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
  }

  override fun onBindViewHolder(holder: XViewHolder, item: ResearchVo.FilterGroupListVo?, position: Int) {
    item ?: return
    bindGroup((holder as ViewHolderHelperWrap<MallAdapterResearchStyleBinding>).mViewBinder, item) { it.style_list }
  }

  companion object {
    /**
     * Binds a group whose options sit under tabs: the tabs (filter_list) pick one, whose options
     * (style_list or dest_list, as options() gives) show below and toggle on tap.
     */
    fun bindGroup(
      binder: MallAdapterResearchStyleBinding,
      item: ResearchVo.FilterGroupListVo,
      options: (ResearchVo.FilterListVo) -> MutableList<ResearchVo.StyleVo>?
    ) {
      binder.tvNum.text = item.num ?: ""
      binder.tvNum.setFontTypeFace(FontTypeFace.FONT_BOLD)
      binder.tvTitle.text = item.filter_group_name
      binder.tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
      val tabs = item.filter_list.orEmpty()
      // When no tab is marked, the first one is selected so a new group opens on it. A selection
      // already in the model is kept.
      if (tabs.isNotEmpty() && tabs.none { it.isSelectState }) tabs[0].isSelectState = true
      // New option and tab adapters are made on every bind.
      val optionAdapter = OptionAdapter()
      UniversalBind.Builder(binder.rvDoor, optionAdapter).setGridLayoutManager(3).build()
      // The tab callback swaps in the options of the tab at the given index in this bind's list.
      val tabAdapter = ResearchStyleTypeAdapter { index -> optionAdapter.replaceAll(options(tabs[index])) }
      UniversalBind.Builder(binder.rvWeddingType, tabAdapter).setLinearLayoutManager(LinearLayoutManager.HORIZONTAL).build()
      // also returns each tab itself, so the tab adapter gets the same objects, with any null
      // style_name filled from dest_name in place.
      tabAdapter.replaceAll(tabs.map { tab -> tab.also { if (it.style_name == null) it.style_name = it.dest_name } })
      // This fills the grid for the selected tab at once. With no tabs, the grid stays empty.
      tabs.firstOrNull { it.isSelectState }?.let { optionAdapter.replaceAll(options(it)) }
    }
  }

  /** One option of the selected tab; a tap toggles it. */
  class OptionAdapter : ListBasedAdapter<ResearchVo.StyleVo, XViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
      return ViewHolderHelperWrap(MallAdapterResearchStyleTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: XViewHolder, item: ResearchVo.StyleVo?, position: Int) {
      item ?: return
      val tvType = (holder as ViewHolderHelperWrap<MallAdapterResearchStyleTypeBinding>).mViewBinder.tvType
      tvType.text = item.filter_name
      // The text color follows the selection flag: one color resource when selected, another
      // otherwise. The background is the same in both cases.
      tvType.setTextColor(ContextCompat.getColor(tvType.context, if (item.isSelectState) R.color.service_cl_FF3A5B else R.color.service_cl_666666))
      tvType.background = SkinManagerHelper.getInstance().getCornerBg(tvType.context, 4f, R.color.service_cl_F9F9F9)
      tvType.setOnClickListener {
        // The flag is flipped on the model object so the choice stays with the data, and only this
        // row is rebound to recolor it.
        item.isSelectState = !item.isSelectState
        notifyItemChanged(position)
      }
    }
  }
}
