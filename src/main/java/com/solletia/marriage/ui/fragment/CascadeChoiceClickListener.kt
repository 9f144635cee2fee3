/*
 * Opens a cascade picker when a single-choice row is tapped, then writes the chosen levels back
 * into the form item and its text field. The route passes the item's cascade options, its remark
 * and its current value. The selection callback is attached before the dialog is shown, and it
 * joins the non-empty levels with hyphens.
 */
package com.solletia.marriage.ui.fragment

import android.view.View
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.marriage.databinding.MarryAdapterScrapbookSingleChoiceBinding
import com.solletia.marriage.model.ScrapBookDetailsVo.AppScrapbookFormworkItemVo
import com.solletia.marriage.ui.dialog.ScrapbookCascadeFragment

internal class CascadeChoiceClickListener(
    private val item_: AppScrapbookFormworkItemVo,
    private val fragment_: ScrapbookContractFragment,
    private val viewBinder_: MarryAdapterScrapbookSingleChoiceBinding) : DebouncingOnClickListener() {
  override fun doClick(v: View?) {
     val dialog = ARouter.getInstance().build("/hbh_wedding_fashion//content/ScrapbookCascadeFragment")
        .withParcelableArrayList("KEY_SCRAPBOOK_CASCADE",item_.cascadeItemOption)
        .withString("KEY_ITEM_REMARK",item_.itemRemark)
        .withString("selected_city",item_.itemValue)
        .navigation() as ScrapbookCascadeFragment
    dialog.useTranslucent = true
    // Empty levels are skipped, so no stray separators appear: ("A", "B", "") becomes "A-B", and
    // three empty levels give an empty string.
    dialog.mOnOptionsSelectListener = { option1, option2, option3 ->
      val sb = mutableListOf<String>()
      if (option1.isNotEmpty()) {
        sb.add(option1)
      }
      if (option2.isNotEmpty()) {
        sb.add(option2)
      }
      if(option3.isNotEmpty()){
        sb.add(option3)
      }
      item_.itemValue = sb.joinToString("-")
      viewBinder_.etSingleChoice.text = item_.itemValue ?: ""
    }
    dialog.smartShow(fragment_.childFragmentManager)
  }
}
