/*
 * Renders the area, XINGJI and price filter groups of the research page as cards. Each card shows
 * the group's number and name above a three-column, non-scrolling grid of its filters, which is
 * fed by a new ResearchFilterAdapter on every bind. The grid starts collapsed to default_limit_num
 * entries, or 9 when that field is absent. The more label and its arrow switch the grid between
 * that prefix and the full filter_list, and the arrow only forwards its clicks to the label.
 */
package com.solletia.mall.research.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solletia.component.utils.AbViewUtils
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.mall.R
import com.solletia.mall.databinding.MallAdapterResearchPageCommonBinding
import com.solletia.mall.research.vo.ResearchViewType
import com.solletia.mall.research.vo.ResearchVo
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

class ResearchCommonAdapter : ListBasedAdapter<ResearchVo.FilterGroupListVo, XViewHolder>() {
  /**
   * Claims only items whose itemType is one of the three filter-group types; a null item yields a
   * null type and is rejected.
   */
  override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
    val integer = item?.itemType
    return integer == ResearchViewType.AREA.value
      || integer == ResearchViewType.XINGJI.value
      || integer == ResearchViewType.PRICE.value
  }

  override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
    val viewBinding =
      MallAdapterResearchPageCommonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolderHelperWrap(viewBinding)
  }

  override fun onBindViewHolder(holder: XViewHolder, item: ResearchVo.FilterGroupListVo?, position: Int) {
    if (item == null) {
      return
    }
    // The cast holds because onCreateViewHolder always wraps this binding.
    val mViewBinder = (holder as ViewHolderHelperWrap<MallAdapterResearchPageCommonBinding>).mViewBinder
    mViewBinder.tvNum.apply {
      text = item.num ?: ""
      setFontTypeFace(FontTypeFace.FONT_BOLD)
    }

    mViewBinder.tvTitle.apply {
      text = item.filter_group_name
      setFontTypeFace(FontTypeFace.FONT_MEDIUM)
    }

    mViewBinder.rvItem.apply {
      val itemAdapter = ResearchFilterAdapter(context)
      // A missing option_num falls back to 1 before it reaches the child adapter.
      itemAdapter.optionNum = item.option_num?.toInt() ?: 1
      itemAdapter.optionLimitTips = item.option_limit_tips
      RecyclerBuild(this).bindAdapter(itemAdapter, true).setGridLayoutNoScroll(3)

      val data = item.filter_list
      if (data == null) {
        // apply is inline, so this return exits onBindViewHolder itself and skips the limit and
        // click setup.
        return
      } else {
        val setLimit = item.default_limit_num ?: "9"
        val itemLimit = setLimit.toInt()

        // For example, 12 filters with limit 9 show the more controls and bind the first 9; with 9
        // or fewer filters the controls are hidden, so the toggle below cannot be reached.
        if (data.size > itemLimit) {
          mViewBinder.tvMore.visibility = View.VISIBLE
          mViewBinder.ivMore.visibility = View.VISIBLE
          itemAdapter.replaceAll(data.subList(0, itemLimit))
        } else {
          mViewBinder.tvMore.visibility = View.GONE
          mViewBinder.ivMore.visibility = View.GONE
          itemAdapter.replaceAll(data)
        }
        // Toggles between the collapsed (first itemLimit entries) and the full list
        AbViewUtils.setOnclickLis(mViewBinder.tvMore) {
          itemAdapter.datas?.also {
            // A list longer than the limit means the grid is currently expanded, so the click
            // collapses it; otherwise it expands. With 12 filters and limit 9, the first click
            // shows 12 and the second shows 9 again.
            if (it.size > itemLimit) {
              itemAdapter.replaceAll(data.subList(0, itemLimit))
              mViewBinder.ivMore.setImageResource(R.drawable.mall_ic_arrow_down_15)
            } else {
              itemAdapter.replaceAll(data)
              mViewBinder.ivMore.setImageResource(R.drawable.mall_icon_arrow_up_15)
            }
          }
        }

        // The arrow reuses the label's listener, so both controls share one toggle state.
        mViewBinder.ivMore.setOnClickListener {
          mViewBinder.tvMore.performClick()
        }
      }
    }
  }
}
