/*
 * Shows one search-entry row whose ViewFlipper cycles through the names in the item's entryList,
 * and opens the search screen for whichever entry is on display when the row is tapped.
 * canFindItemViewType claims the row, onCreateViewHolder inflates its binding, and
 * onBindViewHolder rebuilds the flipper's children on each bind. It then starts or stops flipping
 * depending on how many entries there are.
 */
package com.solletia.marriage.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.internal.DebouncingOnClickListener

import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.base.IUiHandler
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.component.utils.AbStringUtils
import com.solletia.componentservice.analysis.ITracker
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryItemCommunitySearchBinding
import com.solletia.marriage.model.CommunitySearchVo
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

class CommunitySearchAdapter : ListBasedAdapterWrap<CommunitySearchVo, ViewHolderHelperWrap<MarryItemCommunitySearchBinding>>(), ITracker, IUiHandler {
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        // This adapter takes only items whose itemType is -2, and it rejects a null item.
        return item != null && -2 == item.itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryItemCommunitySearchBinding> {
        return ViewHolderHelperWrap(MarryItemCommunitySearchBinding.inflate(LayoutInflater.from(parent.context), parent, false) as MarryItemCommunitySearchBinding)
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemCommunitySearchBinding>, item: CommunitySearchVo?, position: Int) {
        if (item == null) {
            return
        }
        val mViewBinder: MarryItemCommunitySearchBinding = holder.mViewBinder
        val context: Context = holder.context
        // Recycled holders still hold the TextViews from their last bind. Without this clear,
        // children would pile up and displayedChild would no longer line up with entryList.
        mViewBinder.vfSearchHint.removeAllViews()
        if (item.entryList?.isNotEmpty() == true) {
            for (vo in item.entryList) {
                val view = TextView(context)
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                view.setTextColor(getCompatColor(context, R.color.service_cl_999999))
                view.setSingleLine()
                view.ellipsize = TextUtils.TruncateAt.END
                view.setText(AbStringUtils.nullOrString(vo.name))
                mViewBinder.vfSearchHint.addView(view)
            }
            // With two or more entries the flipper turns every 3000 ms. A single entry stops any
            // flipping left over from a recycled bind.
            if (item.entryList.size > 1) {
                mViewBinder.vfSearchHint.setInAnimation(context, R.anim.marry_anim_bottom_in)
                mViewBinder.vfSearchHint.setOutAnimation(context, R.anim.marry_anim_exit_from_top)
                mViewBinder.vfSearchHint.setFlipInterval(3000)
                mViewBinder.vfSearchHint.startFlipping()
            } else {
                if (mViewBinder.vfSearchHint.isFlipping) {
                    mViewBinder.vfSearchHint.stopFlipping()
                }
            }
            mViewBinder.root.setOnClickListener(object  : DebouncingOnClickListener() {
                // The index is read when the tap happens, not when the row is bound. Children are
                // added in entryList order, so with 3 entries, after two flips displayedChild is 2
                // and entryList[2] is sent.
                override fun doClick(v: View?) {
                    // Open search with the hint currently shown in the flipper
                    val vo = item.entryList[mViewBinder.vfSearchHint.displayedChild]
                    ARouter.getInstance().build("/search/SearchActivity")
                            .withString("search_hint", vo!!.name)
                            .withString("search_hint_url", vo.url)
                            .withLong("search_entry_id", vo.entryId)
                            .withBoolean("KEY_FROM_CONTENT", true)
                            .navigation()
                }
            })
        } else {
            // For a null or empty entryList the flipper is left with no children, and any running
            // flip is stopped.
            if(mViewBinder.vfSearchHint.isFlipping){
                mViewBinder.vfSearchHint.stopFlipping()
            }
        }
    }
}
