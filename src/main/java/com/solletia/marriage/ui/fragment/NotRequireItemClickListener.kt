/*
 * Handles a click on an optional tag by moving that item from the tag adapter to the end of the
 * added adapter, which mirrors NotRequireDeleteCallback. The fragment's
 * notRequiredItemWithValueList, the tag row's visibility and the outer scroll position are updated
 * to match. Both adapters are read through Ref.ObjectRef at click time, so they must be assigned
 * before the first click.
 */
package com.solletia.marriage.ui.fragment

import android.app.Activity
import android.view.View
import android.widget.ScrollView
import com.solletia.marriage.databinding.MarryAdapterScrapbookNotRequireBinding
import com.solletia.marriage.databinding.MarryAdapterScrapbookNotRequireTagBinding
import com.solletia.marriage.model.ScrapBookDetailsVo.AppScrapbookFormworkItemVo
import com.solletia.marriage.ui.fragment.ScrapbookContractFragment.MyItemClickListener
import com.solletia.marriage.ui.fragment.ScrapbookContractFragment.NotRequireAdapter.NotRequireTagAdapter
import com.norrorio.adapter.UniversalAdapter
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap
import kotlin.jvm.internal.Ref

/**
 * 备婚手册 点击选填项回调
 * 将[tagAdapter]中的数据 加到[addAdapter]中
 */
internal class NotRequireItemClickListener(
  private val tagAdapter: Ref.ObjectRef<NotRequireTagAdapter>,
  private val addAdapter: Ref.ObjectRef<MultiTypeListAdapter>,
  private val fragment:ScrapbookContractFragment,
  private val viewBinder: MarryAdapterScrapbookNotRequireBinding
) : MyItemClickListener<AppScrapbookFormworkItemVo, ViewHolderHelperWrap<MarryAdapterScrapbookNotRequireTagBinding>>() {

  /**
   * Moves the clicked item from the tag list to the added list and records it in
   * notRequiredItemWithValueList.
   */
  override fun onItemClicked(adapter: UniversalAdapter<AppScrapbookFormworkItemVo, ViewHolderHelperWrap<MarryAdapterScrapbookNotRequireTagBinding>>, item: AppScrapbookFormworkItemVo, holder: ViewHolderHelperWrap<MarryAdapterScrapbookNotRequireTagBinding>, position: Int) {
    super.onItemClicked(adapter, item, holder, position)
    // The item is removed from the tag list before it is added to the other list, so it never
    // shows in both lists after the refresh.
    tagAdapter.element.remove(item)
    tagAdapter.element.notifyDataSetChanged()
    // Appended at the end, while a deleted item goes back to the front of the tag list.
    addAdapter.element.add(item)
    addAdapter.element.notifyDataSetChanged()
    // If the details object or its list is null, the item is not recorded, though both adapters
    // have already changed.
    item?.apply { fragment.mScrapBookDetailsVo?.notRequiredItemWithValueList?.add(this) }
    // Hides the tag row once the last tag has been moved out, for example when one tag remains and
    // is clicked.
    viewBinder.llNotRequireTag.setVisibility(
      if (tagAdapter.element.size > 0) View.VISIBLE else View.GONE
    )

    // 视图更新到底部
    fragment.mViewBinder.scrollView.post {
      // Posted so the scroll and the focus clearing run after this click handler returns.
      fragment.mViewBinder.scrollView.fullScroll(ScrollView.FOCUS_DOWN)

      // 清除所有焦点
      (fragment.mContext as Activity).currentFocus?.clearFocus()
    }
  }
}
