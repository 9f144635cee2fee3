/*
 * Builds square operation tiles, each one fifth of the width that AbDisplayUtil returns for a
 * margin of 60. A tile whose item has a "#" color gets a rounded rectangle in that color. Other
 * tiles get a fresh copy of the layout's own background, which is captured when a view is
 * inflated. A tap opens the item's forward URL and then reports the bound position and item to the
 * callback.
 */
package com.solletia.galvitix.ui.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.solletia.galvitix.R
import com.solletia.galvitix.databinding.HomeFiveOperationItemBinding
import com.solletia.galvitix.model.HomeDataVo.HomeModuleVo
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.dp
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.util.ViewHolderHelperWrap

class FiveOperationAdapter(val callback: (position: Int, item: HomeModuleVo) -> Unit) :
    ListBasedAdapter<HomeModuleVo, ViewHolderHelperWrap<HomeFiveOperationItemBinding>>() {
    /**
     * Shared state of the inflated root background; each inflate overwrites it, and it is used to
     * restore recycled tiles that earlier got a parsed color.
     */
    private var layoutBackground: Drawable.ConstantState? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): ViewHolderHelperWrap<HomeFiveOperationItemBinding> {
        return ViewHolderHelperWrap(
            HomeFiveOperationItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ).also { layoutBackground = it.root.background?.constantState }
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<HomeFiveOperationItemBinding>,
        item: HomeModuleVo?,
        position: Int
    ) {
        // A null item leaves the holder exactly as its previous binding left it.
        item ?: return
        holder.mViewBinder.apply {
            val margin = 60
            // If getDisplayWidth(60) returns 1000, each tile is 200 by 200 pixels, because the
            // height is set to the same value as the width.
            val width = (AbDisplayUtil.getDisplayWidth(margin) / 5)
            root.updateLayoutParams<ViewGroup.LayoutParams> {
                this.width = width
                height = width
            }

            var bgColor = item.otherData?.bgColor
            // Only values starting with "#" that parse as a color are applied; other values,
            // including malformed ones such as "#12", show the layout's background.
            val parsedColor = bgColor?.takeIf { it.startsWith("#") }
                ?.let { runCatching { Color.parseColor(it) }.getOrNull() }
            // Both branches always assign a background, so a recycled tile never keeps the
            // previous item's color.
            if (parsedColor != null) {
                root.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 6.dp.toFloat()
                    setColor(parsedColor)
                }
            } else {
                // newDrawable gives this view its own drawable instance built from the shared
                // state instead of reusing one drawable across tiles.
                root.background = layoutBackground?.newDrawable(root.resources)
            }
            // The position is captured at bind time, so the callback gets the index the tile had
            // when it was bound.
            root.setOnClickListener {
                CiwHelper.startActivity(item.forwardUrl)
                callback.invoke(position, item)
            }
            tvTitle.text = item.title
            tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            tvSubTitle.text = item.otherData?.subTitle
            // The same 20 dp pixel size is used for the view bounds and the requested image size,
            // so the image is loaded at the size it is shown.
            val iconSize = AbDisplayUtil.dip2px(20f)
            sdv.updateLayoutParams<ViewGroup.LayoutParams> {
                this.width = iconSize
                this.height = iconSize
            }
            FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(sdv)
                .setUrl(item.faceImg, iconSize, iconSize)
                .setPlaceHolder(R.color.service_cl_d9d9d9)
                .setCornerRadii(floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 6f, 6f))
                .builder()
        }
    }

}
