/*
 * Shows interest tags as selectable chips and keeps the set of guide tag ids currently chosen.
 * Each bind sets the label and the optional icon, then handleChooseOrNot styles the chip from
 * item.choose and adds or removes its id in mSelectedTagList. A debounced click flips choose and
 * runs the same method, so the styling and the set always change together. Because the state lives
 * on each item, an item that starts out chosen only enters the set once it has been bound.
 */
package com.solletia.galvitix.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import butterknife.internal.DebouncingOnClickListener
import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.galvitix.R
import com.solletia.galvitix.databinding.HomeItemInterestTagBinding
import com.solletia.galvitix.model.InterestContentVo
import com.solletia.component.base.IUiHandler
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap

class InterestContentAdapter(mContext: Context) : ListBasedAdapter<InterestContentVo, ViewHolderHelperWrap<HomeItemInterestTagBinding>>(), IUiHandler, ITracker {

    /**
     * Ids of chosen tags. It is a Set, so rebinding a chosen item adds no duplicate, and a null
     * guideTagId is kept as a single entry.
     */
    var mSelectedTagList = mutableSetOf<Long?>()

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return HomeItemInterestTagBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<HomeItemInterestTagBinding>, item: InterestContentVo?, position: Int) {
        if (item == null) return
        val context = holder.itemView.context
        val mViewBinder = holder.mViewBinder

        run {
            mViewBinder.tvTag.text = item!!.tagName ?: ""
            // With no icon URL the image is hidden, so the chip shows only text.
            if (item!!.tagIcon.isNullOrEmpty()) {
                mViewBinder.sdvImage.visibility = View.GONE
            } else {
                mViewBinder.sdvImage.visibility = View.VISIBLE

                FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvImage)
                        .setUrl(item!!.tagIcon, ImgCropRuleEnum.RULE_750)
                        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        .setPlaceHolder(R.color.service_cl_eeeeee)
                        .builder()
            }
            // The style is applied on every bind so a recycled view never keeps the previous
            // item's look.
            handleChooseOrNot(mViewBinder, item)
            // A new listener is set on each bind and captures this item and binding; debouncing
            // keeps a quick double tap from toggling twice.
            mViewBinder.root.setOnClickListener(object : DebouncingOnClickListener() {
                public override fun doClick(v: View) {
                    item!!.choose = !item!!.choose
                    handleChooseOrNot(mViewBinder, item)
                }
            })
        }
    }

    private fun handleChooseOrNot(viewBinder: HomeItemInterestTagBinding, item: InterestContentVo) {
        val context = viewBinder.root.context
        if (item.choose) {
            mSelectedTagList.add(item.guideTagId)
            // The chosen look passes a radius of 22.5, a white fill, a width converted from 1.5 by
            // dip2px, and the same accent color used for the text.
            viewBinder.root.background = SkinManagerHelper.getInstance().getCornerBg(context, 22.5f, R.color.white, dip2px(context, 1.5f), R.color.service_cl_FF3A5B)
            viewBinder.tvTag.setTextColor(getCompatColor(context, R.color.service_cl_FF3A5B))
        } else {
            mSelectedTagList.remove(item.guideTagId)
            viewBinder.root.background = SkinManagerHelper.getInstance().getCornerBg(context, 22.5f, R.color.service_cl_F5F5F5)
            viewBinder.tvTag.setTextColor(getCompatColor(context, R.color.service_cl_222222))
        }
    }
}
