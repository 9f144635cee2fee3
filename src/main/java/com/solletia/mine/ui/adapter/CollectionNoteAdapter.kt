/*
 * Binds CollectionNoteItemVo entries into note cards and claims only items whose itemType is 1.
 * Each bind restyles the card root with a white rounded background and equal margins. It then
 * fills the cover image, video badge, title, author avatar, optional identity icon and name, and
 * wires a click that opens the item's forwardUrl. The cover's height follows the image's own
 * proportions, clamped by getWidthHeightScaleValue so that extreme covers cannot make very tall or
 * very flat cards.
 */
package com.solletia.mine.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.utils.AbDrawableUtil
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.mine.extend.getDp
import com.solletia.mine.model.CollectionNoteItemVo
import com.solletia.mine.ui.activity.R
import com.solletia.mine.ui.activity.databinding.MineItemCollectionNoteBinding
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CollectionNoteAdapter : ListBasedAdapter<CollectionNoteItemVo, ViewHolderHelperWrap<MineItemCollectionNoteBinding>>() {
    /**
     * A null item or any other item type is not claimed by this adapter.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item != null && 1 == item.itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
        return ViewHolderHelperWrap(
            MineItemCollectionNoteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MineItemCollectionNoteBinding>,
            item: CollectionNoteItemVo?,
            position: Int
    ) {
        // The background and margins are set before the null check, so a null item still gets a
        // styled card.
        holder.mViewBinder.root.apply {
            background = AbDrawableUtil(holder.context).setBackgroundColor(R.color.white).setCornerRadii(
                    3f
            ).build()
            val layoutParam = (layoutParams as RecyclerView.LayoutParams)
            // 2.5dp on every side gives 5dp between neighbouring cards and 2.5dp at the list
            // edges.
            val space = 2.5f.getDp().toInt()
            layoutParam.setMargins(space, space, space, space)
            layoutParams = layoutParam
        }
        // On a null item the rest of the views are not touched.
        val item = item ?: return
        val widthHeightScaleValue = getWidthHeightScaleValue(item.faceImgWidth, item.faceImgHeight)
        holder.mViewBinder.sdvImage.apply {
            // The aspect ratio is width over height, so height is width divided by the ratio. For
            // example, a ratio of 0.75 on a 180px-wide cover gives a height of 240px.
            aspectRatio = widthHeightScaleValue
            // Eight radius values, 3 in the first four entries and 0 in the last four, are passed
            // to the loader as corner radii.
            val data = floatArrayOf(3f, 3f, 3f, 3f, 0f, 0f, 0f, 0f)
            FrescoLoaderUtils.getInstance().getFrescoBuilder(this).setUrl(
                    item.faceImg, ImgCropRuleEnum.RULE_500, 0, 0
            ).setCornerRadii(data).setPlaceHolder(
                    R.color.service_cl_eeeeee
            ).setActualImageScaleType(
                    ScalingUtils.ScaleType.CENTER_CROP
            ).builder()
        }
        // A faceType of 1 shows the video badge; any other value hides it.
        holder.mViewBinder.ivVideo.visibility = if (item.faceType == 1) View.VISIBLE else View.GONE
        holder.mViewBinder.tvTitle.text = item.title
        holder.getView<SimpleDraweeView>(R.id.sdv_avatar).run {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(this).setUrl(item.subAvatar, null).setRoundImage(
                    true
            ).setPlaceHolder(R.drawable.service_icon_default_avatar).builder()
        }
        // TextUtils.isEmpty treats both null and an empty string as no icon, so the view is hidden
        // in either case.
        if (!TextUtils.isEmpty(item.identityIcon)) {
            holder.getView<SimpleDraweeView>(R.id.sdv_identity_icon).run {
                visibility = View.VISIBLE
                FrescoLoaderUtils.getInstance().getFrescoBuilder(this).setUrl(item.identityIcon, null).setRoundImage(
                        true
                ).builder()
            }
        } else {
            holder.getView<SimpleDraweeView>(R.id.sdv_identity_icon).visibility = View.GONE
        }
        holder.mViewBinder.tvUserName.text = item.subName
        // The listener is replaced on every bind and captures this bind's item, so a recycled card
        // opens the link of the note it currently shows.
        AbViewUtils.setOnclickLis(holder.mViewBinder.root) { view ->
            CiwHelper.startActivity(item.forwardUrl)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Returns width over height, limited to the range 0.75 to 4/3.
     */
    private fun getWidthHeightScaleValue(width: Int, height: Int): Float {
        // A zero height falls back to a square cover and avoids dividing by zero.
        if (height == 0) {
            return 1f
        }
        var aspectRatio = width.toFloat() / height.toFloat()
        // For example, 1200x600 gives 2.0, which is clamped to 1.333; 300x600 gives 0.5, which is
        // raised to 0.75; 800x1000 gives 0.8, which is kept. A negative width also ends up at
        // 0.75.
        val limit = 4f / 3f
        if (aspectRatio >= limit) {
            aspectRatio = limit
        } else if (aspectRatio <= 0.75f) {
            aspectRatio = 0.75f
        }
        return aspectRatio
    }
}
