/*
 * Moves an optional item back from the added list to the tag list. It removes the item from the
 * added adapter, inserts it at the front of the tag adapter and drops it from the fragment's
 * notRequiredItemWithValueList. Both adapters are read through Ref.ObjectRef when invoked, so they
 * can be assigned after construction; a null element skips that adapter's steps.
 */
package com.solletia.marriage.ui.fragment

import android.app.Activity
import android.view.View
import android.widget.ScrollView
import com.solletia.marriage.databinding.MarryAdapterScrapbookNotRequireBinding
import com.solletia.marriage.model.ScrapBookDetailsVo.AppScrapbookFormworkItemVo
import com.solletia.marriage.ui.fragment.ScrapbookContractFragment.NotRequireAdapter.NotRequireTagAdapter
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import kotlin.jvm.internal.Ref

/**
 * 删除选填项回调
 * 将选择项|addAdapter 移到|tagAdapter
 */
internal class NotRequireDeleteCallback(
  private val addAdapter: Ref.ObjectRef<MultiTypeListAdapter>,
  private val tagAdapter: Ref.ObjectRef<NotRequireTagAdapter>,
  private val fragment: ScrapbookContractFragment,
  private val viewBinder: MarryAdapterScrapbookNotRequireBinding
) :
  (AppScrapbookFormworkItemVo) -> Unit {
  override fun invoke(it: AppScrapbookFormworkItemVo) {
    addAdapter.element?.remove(it)
    addAdapter.element?.notifyDataSetChanged()
    tagAdapter.element?.add(0, it)
    tagAdapter.element?.notifyDataSetChanged()
    fragment.mScrapBookDetailsVo?.notRequiredItemWithValueList?.remove(it)
    // The tag row stays visible only while at least one tag remains; a null tag adapter counts as
    // zero, so the row is hidden.
    viewBinder.llNotRequireTag.setVisibility(if ((tagAdapter.element?.size ?: 0) > 0) View.VISIBLE else View.GONE)
    viewBinder.rvNotRequireTag.smoothScrollToPosition(0)

    // 视图更新到底部
    fragment.mViewBinder.scrollView.post {
      // Runs after this callback returns, on a later pass of the main thread's queue.
      fragment.mViewBinder.scrollView.fullScroll(ScrollView.FOCUS_DOWN)

      // 清除所有焦点
      (fragment.mContext as Activity).currentFocus?.clearFocus()
    }
  }
}
