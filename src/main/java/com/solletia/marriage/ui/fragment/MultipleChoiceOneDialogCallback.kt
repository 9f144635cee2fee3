/*
 * Takes the option list returned by the multiple-choice dialog and brings the form item, the tag
 * list and the row's views into line with it. It stores the full list, keeps only the options
 * whose status is set, joins their names into the item's value, and hands them to the tag adapter.
 * It then shows the tag list and fade when something is selected, or the hint otherwise.
 */
package com.solletia.marriage.ui.fragment

import android.view.View
import androidx.core.view.doOnPreDraw
import com.solletia.marriage.databinding.MarryAdapterDiaryMultipleChoiceOneBinding
import com.solletia.marriage.model.ScrapBookDetailsVo.AppScrapbookFormworkItemMultiSetVo
import com.solletia.marriage.model.ScrapBookDetailsVo.AppScrapbookFormworkItemVo
import com.solletia.marriage.ui.fragment.ScrapbookContractFragment.MultipleChoiceOneAdapter.MultipleChoiceTagAdapter

internal class MultipleChoiceOneDialogCallback(
    private val vo_: AppScrapbookFormworkItemVo,
    private val tagAdapter_: MultipleChoiceTagAdapter,
    private val viewBinder_: MarryAdapterDiaryMultipleChoiceOneBinding) :
    Function1<ArrayList<AppScrapbookFormworkItemMultiSetVo>, Unit> {
  override fun invoke(it: ArrayList<AppScrapbookFormworkItemMultiSetVo>): Unit {
    vo_.checkBoxItemOption = it
    /**
     * 选中后的处理逻辑
     * 1. 更新 UI
     * 2. 更新数据源
     */
    val selectedList = vo_.checkBoxItemOption?.filter { item -> item.optionStatus }
    val isNotEmpty = !selectedList.isNullOrEmpty()
    // Names are joined with "|", and a null name counts as empty: selecting "A" and "B" gives
    // "A|B", and selecting nothing gives an empty string.
    vo_.itemValue = if(selectedList.isNullOrEmpty()) "" else selectedList.joinToString(separator = "|") { item -> item.optionName ?: "" }
    tagAdapter_.replaceAll(selectedList)
    // This runs on the next pre-draw, after the new tags are measured. It overrides the fade
    // visibility set just below with one based on the actual widths.
    viewBinder_.rvTab.doOnPreDraw {
      viewBinder_.vFade.visibility = if (viewBinder_.rvTab.measuredWidth >= viewBinder_.tvHint.measuredWidth) View.VISIBLE else View.GONE
    }
    viewBinder_.rvTab.visibility = if(isNotEmpty) View.VISIBLE else View.GONE
    viewBinder_.vFade.visibility = if(isNotEmpty) View.VISIBLE else View.GONE
    viewBinder_.tvHint.visibility = if(isNotEmpty) View.GONE else View.VISIBLE
  }
}
