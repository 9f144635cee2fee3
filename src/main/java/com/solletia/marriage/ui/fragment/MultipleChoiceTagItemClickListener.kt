/*
 * Handles a tap on any tag in a multiple-choice row by reopening that row's selection dialog. The
 * listener holds the row's binding, form item and tag adapter, and forwards them to the owning
 * adapter's showMultipleChoiceDialog. The dialog's result then reaches the same row's views and
 * data.
 */
package com.solletia.marriage.ui.fragment

import com.solletia.marriage.databinding.MarryAdapterDiaryMultipleChoiceOneBinding
import com.solletia.marriage.databinding.MarryItemFlexboxMultipleChoiceBinding
import com.solletia.marriage.model.ScrapBookDetailsVo.AppScrapbookFormworkItemMultiSetVo
import com.solletia.marriage.model.ScrapBookDetailsVo.AppScrapbookFormworkItemVo
import com.solletia.marriage.ui.fragment.ScrapbookContractFragment.MultipleChoiceOneAdapter
import com.solletia.marriage.ui.fragment.ScrapbookContractFragment.MultipleChoiceOneAdapter.MultipleChoiceTagAdapter
import com.solletia.marriage.ui.fragment.ScrapbookContractFragment.MyItemClickListener
import com.norrorio.adapter.UniversalAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap

internal class MultipleChoiceTagItemClickListener(
    private val owner_: MultipleChoiceOneAdapter,
    private val viewBinder_: MarryAdapterDiaryMultipleChoiceOneBinding,
    private val vo_: AppScrapbookFormworkItemVo,
    private val tagAdapter_: MultipleChoiceTagAdapter) :
    MyItemClickListener<AppScrapbookFormworkItemMultiSetVo, ViewHolderHelperWrap<MarryItemFlexboxMultipleChoiceBinding>>() {
  override fun onItemClicked(universalAdapter: UniversalAdapter<AppScrapbookFormworkItemMultiSetVo,
      ViewHolderHelperWrap<MarryItemFlexboxMultipleChoiceBinding>>,
      selectedItem: AppScrapbookFormworkItemMultiSetVo,
      holder: ViewHolderHelperWrap<MarryItemFlexboxMultipleChoiceBinding>, position: Int) {
    // The tapped item, holder and position are ignored. A tap opens the dialog for the row's whole
    // selection instead of toggling only this tag.
    owner_.showMultipleChoiceDialog(viewBinder_, vo_, tagAdapter_)
  }
}
