/*
 * Opens the single-choice dialog for an item on a debounced click and writes the chosen option
 * back. The dialog is built through ARouter with the item's options, its remark and the current
 * choice, then shown in the fragment's child fragment manager.
 */
package com.solletia.marriage.ui.fragment

import android.view.View
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.marriage.databinding.MarryAdapterScrapbookSingleChoiceBinding
import com.solletia.marriage.model.ScrapBookDetailsVo.AppScrapbookFormworkItemVo
import com.solletia.marriage.ui.dialog.ScrapbookSingleChoiceFragment

class SingleChoiceClickListener(
  private val item: AppScrapbookFormworkItemVo,
  private val fragment: ScrapbookContractFragment,
  private val viewBinder: MarryAdapterScrapbookSingleChoiceBinding
) : DebouncingOnClickListener() {
  override fun doClick(v: View?) {
    // 获取当前选中的内容，为空时取默认选项
    val selectStr = when {
      // A null or empty value falls back to the first option flagged default; if there is no such
      // option, the dialog gets a null selection.
      item.itemValue.isNullOrEmpty() -> {
        item.radioItemOption?.firstOrNull { it.default }?.optionName
      }
      else -> item.itemValue
    }

    // 单选
    val singleChoiceDialog = ARouter.getInstance().build("/hbh_wedding_fashion//content/ScrapbookSingleChoiceFragment")
      .withParcelableArrayList("KEY_SCRAPBOOK_SINGLE_CHOICE", item.radioItemOption)
      .withString("KEY_ITEM_REMARK", item.itemRemark)
      .withString("selected_city", selectStr)
      .navigation() as ScrapbookSingleChoiceFragment

    // 是否使用半透明主题
    singleChoiceDialog.useTranslucent = true
    // On selection, both the item and the visible text field are updated, and a null choice shows
    // as empty text.
    singleChoiceDialog.mOnOptionsSelectListener = {
      item.itemValue = it
      viewBinder.etSingleChoice.setText(item.itemValue ?: "")
    }

    // Uses the child fragment manager, so the dialog is tied to this fragment rather than to its
    // activity.
    singleChoiceDialog.smartShow(fragment.childFragmentManager)
  }

}
