/*
 * Shows home modules as selectable capsules with a title and an optional icon, and marks the one
 * whose id equals the stored selected id. A tap on an item with a forward URL opens that URL.
 * Otherwise the tap toggles the stored selection and passes the new id, or null once it is
 * cleared, to the listener. The owner sets floor, cateIndex, cateName and iTrackerPage before
 * binding, and their values at bind time go into the tap and exposure events.
 */
package com.solletia.galvitix.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import com.solletia.galvitix.databinding.HomeItemCapsuleListBinding
import com.solletia.galvitix.model.HomeDataVo.HomeModuleVo
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

class CapsuleListAdapter(
    private var mCurrentSelectedCapsuleId: String?,
    private val onItemSelectListener: ((id: String?) -> Unit),
) :
    ListBasedAdapter<HomeModuleVo?, ViewHolderHelperWrap<HomeItemCapsuleListBinding>>() {

    /**
     * Tracking context for this list; it is read on each bind, so changes reach only rows bound
     * afterwards.
     */
    var floor: Int = 0
    var cateIndex: Int = 0
    var cateName: String? = null
    var iTrackerPage: ITrackerPage? = null

    /**
     * This adapter claims only non-null items whose itemType is 0.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item != null && item.itemType == 0
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): ViewHolderHelperWrap<HomeItemCapsuleListBinding> {
        return ViewHolderHelperWrap(
            HomeItemCapsuleListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<HomeItemCapsuleListBinding>,
        item: HomeModuleVo?,
        position: Int
    ) {
        holder.mViewBinder.tvName.text = item?.title
        // The icon is also hidden for a null item, because the safe call yields null and
        // isNullOrEmpty is true for null.
        holder.mViewBinder.ivIcon.isGone = item?.faceImg.isNullOrEmpty()
        FrescoLoaderUtils.getInstance().getFrescoBuilder(holder.mViewBinder.ivIcon)
            .setUrl(item?.faceImg, ImgCropRuleEnum.RULE_150)
            .builder()

        // The selected state is computed only at bind time, so a row shows a changed selection
        // only after it is rebound.
        holder.mViewBinder.root.isSelected = item?.id == mCurrentSelectedCapsuleId

        // A new builder is made per bind and captured by the click listener, so a tap reports the
        // position and title from this bind.
        val builder = BusinessMapBuilder()
            .setBlockName("feed流胶囊")
            .setCateIndex("$cateIndex")
            .setCateName(this@CapsuleListAdapter.cateName ?: "")
            .setFloor("$floor")
            .setItemIndex("$position")
            .setItemName(item?.title ?: "")
            .setLink(item?.forwardUrl ?: "")

        holder.mViewBinder.root.setOnClickListener {
            builder.trackTap(it, "element_feed_click")

            // A non-empty forward URL takes priority: the app navigates and the stored selection
            // is left as it was.
            if (!item?.forwardUrl.isNullOrEmpty()) {
                CiwHelper.startActivity(item?.forwardUrl)
                return@setOnClickListener
            }
            // Tapping the selected capsule again clears the selection
            (if (item?.id == mCurrentSelectedCapsuleId) null else item?.id).apply {
                // The stored id is updated before the listener runs, so any rebind the listener
                // triggers already sees the new selection.
                mCurrentSelectedCapsuleId = this
                onItemSelectListener.invoke(this)
            }
        }

        builder.trackListExposure(
            iTrackerPage,
            holder.mViewBinder.root,
            "element_feed_show",
            "$position"
        )
    }

}
