/*
 * Applies the option list returned by the multiple-choice dialog to one item. It stores the list,
 * keeps the options whose optionStatus is true, resets the last flags on their sub-items and
 * writes the selected names into itemValue. It then shows those options in selectItemAdapter and
 * switches the hint, list and line views to match.
 */
package com.solletia.marriage.ui.fragment

import android.view.View
import com.solletia.marriage.databinding.MarryAdapterDiaryMutipleChoiceTwoBinding
import com.solletia.marriage.model.ScrapBookDetailsVo.AppScrapbookFormworkItemMultiSetVo
import com.solletia.marriage.model.ScrapBookDetailsVo.AppScrapbookFormworkItemVo
import com.solletia.marriage.ui.fragment.ScrapbookContractFragment.MultipleChoiceTwoAdapter.SelectItemAdapter

/**
 * 显示多选多选弹窗回调
 */
internal class ShowMultipleChoiceDialogCallback(
  private val item: AppScrapbookFormworkItemVo,
  private val selectItemAdapter: SelectItemAdapter,
  private val viewBinder: MarryAdapterDiaryMutipleChoiceTwoBinding
) :
  (ArrayList<AppScrapbookFormworkItemMultiSetVo>?) -> Unit {
  override fun invoke(list: ArrayList<AppScrapbookFormworkItemMultiSetVo>?) {
    item.multiItemOption = list
    // A null list leaves selectList null, which gives an empty itemValue and shows the hint and
    // line. For selected options named A and B, itemValue becomes "A|B", and a null name adds an
    // empty string.
    val selectList = item.multiItemOption?.filter { optionVo ->
      optionVo.optionStatus
    }
    // Every flag is cleared first, so only the final sub-item of the last selected option ends up
    // marked; if that option has no sub-items, none is marked.
    selectList?.forEach { vo ->
      vo.multiSetSubList?.forEach { multiSubVo ->
        multiSubVo.last = false
      }
    }
    // 最后一个选中项的最后一个子项标记为末尾
    selectList?.lastOrNull()?.multiSetSubList?.lastOrNull()?.last = true
    // 刷新界面
    item.itemValue = selectList?.joinToString(separator = "|", transform = { it.optionName ?: "" }) ?: ""
    selectItemAdapter.replaceAll(selectList)
    // With any option selected, the list is shown and the hint and line are hidden; otherwise the
    // reverse applies.
    viewBinder.tvHint.setVisibility(
      if (selectList != null && selectList.isNotEmpty()) View.GONE else View.VISIBLE
    )
    viewBinder.rvSelectItem.setVisibility(
      if (selectList != null && selectList.isNotEmpty()) View.VISIBLE else View.GONE
    )
    viewBinder.vLine.setVisibility(
      if (selectList != null && selectList.isNotEmpty()) View.GONE else View.VISIBLE
    )
  }
}
