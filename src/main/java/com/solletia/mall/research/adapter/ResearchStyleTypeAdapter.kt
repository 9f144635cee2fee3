/*
 * Shows style options as tags whose text colour and fill follow each item's isSelectState, and
 * turns a tap into a single selection. The click handler changes the selection flags on the list
 * items in place, redraws the whole list and then passes the tapped position to the callback that
 * the owner supplied.
 */
package com.solletia.mall.research.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.mall.R
import com.solletia.mall.databinding.MallAdapterResearchStyleTypeBinding
import com.solletia.mall.research.vo.ResearchVo
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.util.ViewHolderHelperWrap

class ResearchStyleTypeAdapter(private val onClickCallBack: (Int) -> Unit) : ListBasedAdapter<ResearchVo.FilterListVo, XViewHolder>() {
  override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
    return ViewHolderHelperWrap(
      MallAdapterResearchStyleTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
  }

  override fun onBindViewHolder(holder: XViewHolder, item: ResearchVo.FilterListVo?, position: Int) {
    if (item == null) return
    val tvType = (holder as ViewHolderHelperWrap<MallAdapterResearchStyleTypeBinding>).mViewBinder.tvType
    tvType.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
    tvType.text = item.style_name
    // The branch sets the text colour as a side effect and yields the background:
    // service_cl_ffffff text on service_cl_FF3A5B when selected, service_cl_666666 text on
    // service_cl_F9F9F9 otherwise.
    tvType.background = if (item.isSelectState) {
      tvType.setTextColor(ContextCompat.getColor(tvType.context, R.color.service_cl_ffffff))
      SkinManagerHelper.getInstance().getCornerBg(tvType.context, 16.5f, R.color.service_cl_FF3A5B)
    } else {
      tvType.setTextColor(ContextCompat.getColor(tvType.context, R.color.service_cl_666666))
      SkinManagerHelper.getInstance().getCornerBg(tvType.context, 16.5f, R.color.service_cl_F9F9F9)
    }

    // Single choice: clear every selection, then select the clicked item
    tvType.setOnClickListener {
      // Null entries are skipped by the safe call.
      list.forEach { vo ->
        vo?.run {
          isSelectState = false
        }
      }
      // After the loop this flag is always false, so tapping a tag that is already selected keeps
      // it selected instead of clearing it.
      if (!item.isSelectState) {
        item.isSelectState = true
      }
      notifyDataSetChanged()
      // position is the value captured when this row was last bound.
      onClickCallBack(position)
    }
  }
}
