/*
 * Binds each note entry of a recommended collection into a grid cell with a cover image and an
 * industry banner image, both sized from one computed width but each with its own fixed aspect
 * ratio. Rows without a showNoteDTO get no cover and no tap action. Rows with one open its
 * collectionNoteDetailCiw through CiwHelper. Layout params are rewritten on every bind, so a
 * recycled cell takes the current width and heights.
 */
package com.solletia.marriage.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.getDp
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryAdapterWeddingPreparationCollectionNoteLayoutBinding
import com.solletia.marriage.ui.vo.RecommendCollectionVo
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.util.ViewHolderHelperWrap

class IndustryNoteAdapter : ListBasedAdapterWrap<RecommendCollectionVo.NoteVo, ViewHolderHelperWrap<MarryAdapterWeddingPreparationCollectionNoteLayoutBinding>>() {
    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterWeddingPreparationCollectionNoteLayoutBinding>, item: RecommendCollectionVo.NoteVo?, position: Int) {
        item?.let {
            val viewBinder =holder.mViewBinder
            // One third of the width returned by getDisplayWidth(48), plus 5 dp; both images below
            // reuse this width so they line up in one column.
            val width = AbDisplayUtil.getDisplayWidth(48) / 3 + 5.getDp()
            viewBinder.sdvNote.run {
                val showNoteDTO = item.showNoteDTO
                if (showNoteDTO!=null) {
                    // The cover keeps a 116.4 by 151.5 ratio: a width of 300 px gives 300 × 151.5
                    // / 116.4 ≈ 390.46, truncated to 390.
                    val height = (width * 151.5 / 116.4).toInt()
                    layoutParams = layoutParams.apply {
                        this.width = width
                        this.height = height
                    }
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(this)
                        .setUrl(showNoteDTO.coverImageUrl, width, height).setPlaceHolder(R.color.service_cl_eeeeee).setCornerRadii(6)
                        .builder()
                    showNoteDTO.run {
                        // The whole cell, not just the cover, becomes the tap target.
                        AbViewUtils.setOnclickLis(viewBinder.root) {
                            CiwHelper.startActivity(this.collectionNoteDetailCiw)
                        }
                    }
                } else {
                    // A recycled row drops the cover and the click of the note it showed before.
                    setImageURI(null as String?)
                    viewBinder.root.setOnClickListener(null)
                }
            }
            viewBinder.sdvIndustryNote.run {
                // The banner uses a 114.2 by 51.27 ratio: a width of 300 gives 300 × 51.27 / 114.2
                // ≈ 134.68, truncated to 134. Unlike the cover, it is loaded whether or not
                // showNoteDTO exists, and it has no placeholder color.
                val height = (width * (51.27f) / 114.2).toInt()
                layoutParams = layoutParams.apply {
                    this.width = width
                    this.height = height
                }
                FrescoLoaderUtils.getInstance().getFrescoBuilder(this).setUrl(item.industryBgImageUrl, width, height).setCornerRadii(6).builder()
            }
            viewBinder.tvIndustry.run {
                setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                text = item.industryName
            }
            // noteNum is converted straight to text and followed by a fixed label suffix.
            viewBinder.tvNoteNum.text = item.noteNum.toString()+"篇笔记"
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
        val viewBinding = MarryAdapterWeddingPreparationCollectionNoteLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolderHelperWrap(viewBinding)
    }

}
