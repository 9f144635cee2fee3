/*
 * Binds the research page header. It sizes the root to the full screen width, with the height held
 * at a 168:375 ratio of that width. It fills in the guide title and the subtitle, showing an empty
 * string when either is null, and gives the bottom view a corner background from the skin helper.
 */
package com.solletia.mall.research.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.dp
import com.solletia.mall.R
import com.solletia.mall.databinding.MallAdapterResearchHeadBinding
import com.solletia.mall.research.vo.ResearchViewType
import com.solletia.mall.research.vo.ResearchVo
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

class ResearchHeadAdapter : ListBasedAdapter<ResearchVo.FilterGroupListVo, XViewHolder>() {
  /**
   * Only HEAD items match, and null items are rejected before their type is read.
   */
  override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
    return item != null && ResearchViewType.HEAD.value == item.itemType
  }

  override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
    return ViewHolderHelperWrap(
      MallAdapterResearchHeadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
  }

  override fun onBindViewHolder(holder: XViewHolder, item: ResearchVo.FilterGroupListVo?, position: Int) {
    if (item != null) {
      val mViewBinder = (holder as ViewHolderHelperWrap<MallAdapterResearchHeadBinding>).mViewBinder
      //初始化View，设置View的高和宽
      val root = mViewBinder.root
      val screenWidth = AbDisplayUtil.getScreenWidth()
      // Integer math truncates, so a 1080px-wide screen gives 1080*168/375 = 483px.
      val screenHeight = (screenWidth * 168 / 375)
      // The existing params are reused; inflating against the parent with attachToRoot false gives
      // the root params sized for that parent.
      val layoutParams = root.layoutParams as ViewGroup.LayoutParams
      layoutParams.width = screenWidth
      layoutParams.height = screenHeight
      root.layoutParams = layoutParams

      mViewBinder.tvGuideTitle.apply {
        text = item.guide_title ?: ""
        setFontTypeFace(FontTypeFace.FONT_MEDIUM)
      }
      mViewBinder.tvSubTitle.apply {
        text = item.sub_title ?: ""
      }

      mViewBinder.viewBottom.apply {
        // The first four of the eight radius values are 14dp and the last four are zero, with
        // white as the fill.
        background = SkinManagerHelper.getInstance().getCornerBg(
          context,
          floatArrayOf(14.dp.toFloat(), 14.dp.toFloat(), 14.dp.toFloat(), 14.dp.toFloat(), 0f, 0f, 0f, 0f),
          R.color.service_cl_ffffff
        )
      }
    }
  }
}
