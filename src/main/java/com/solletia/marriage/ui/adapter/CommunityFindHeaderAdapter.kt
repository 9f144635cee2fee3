/*
 * Shows a horizontal strip of community resource cards as a header row. The outer adapter claims
 * header items of type -1. On each bind it attaches a fresh ItemAdapter to the row's inner
 * RecyclerView and fills it with the item's resourceList. ItemAdapter binds each card's image,
 * type badge and title, and records an exposure event. On a debounced tap it records a click event
 * and opens the card's link. The tab name given to the outer adapter is passed to every
 * ItemAdapter and goes into each tracking payload.
 */
package com.solletia.marriage.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.component.base.IUiHandler
import com.solletia.component.config.BaseLibConfig
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.analysis.trackListExposure
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryItemCommunityFindResourceBinding
import com.solletia.marriage.databinding.MarryItemCommunityFindResourceItemBinding
import com.solletia.marriage.model.CommunityFindHeaderVo
import com.solletia.marriage.model.CommunityTabDataVo
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap
import butterknife.internal.DebouncingOnClickListener

class CommunityFindHeaderAdapter(
    private val tabName: String?
) : ITracker, IUiHandler,
    ListBasedAdapterWrap<CommunityFindHeaderVo, ViewHolderHelperWrap<MarryItemCommunityFindResourceBinding>>() {
    /**
     * Returns false for null items and for any item type other than -1.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item != null && item.itemType == -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
        return ViewHolderHelperWrap(
            MarryItemCommunityFindResourceBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * Rebuilds the inner list on every bind instead of updating it, so a recycled holder never
     * keeps cards from an earlier header. resourceList must be non-null or the !! throws.
     */
    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MarryItemCommunityFindResourceBinding>, item: CommunityFindHeaderVo?, position: Int) {
        if (item == null) return
        val mViewBinder = holder.mViewBinder
        val context = holder.context
        // The row's RecyclerView survives recycling and a decoration is added below on every bind,
        // so the first existing one is removed first; without this a new 6dp gap would stack on
        // each rebind.
        if (mViewBinder.rvFindResource.itemDecorationCount > 0) {
            mViewBinder.rvFindResource.removeItemDecorationAt(0)
        }
        UniversalBind.Builder(
            mViewBinder.rvFindResource,
            ItemAdapter(tabName = tabName)
        ).setLinearLayoutManager(RecyclerView.HORIZONTAL)
            .addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.HORIZONTAL
                ).apply {
                    // Both gradient colours are transparent, so the divider draws nothing and only
                    // reserves space between cards.
                    setDrawable(GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(getCompatColor(context, R.color.transparent), getCompatColor(context, R.color.transparent))
                    ).apply {
                        // In horizontal mode the divider's width sets the gap, so each pair of
                        // neighbouring cards is 6dp apart.
                        setSize(dip2px(context, 6f), dip2px(context, 6f))
                    })
                })
            .build().adapter.addAll(item.resourceList!!)
    }


    /**
     * Binds one resource card; tabName is used here only as tracking data.
     */
    class ItemAdapter(
        private val tabName: String?
    ) : IUiHandler,
        ListBasedAdapterWrap<CommunityTabDataVo.ResourceVo, ViewHolderHelperWrap<MarryItemCommunityFindResourceItemBinding>>() {

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
            return ViewHolderHelperWrap(
                MarryItemCommunityFindResourceItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryItemCommunityFindResourceItemBinding>,
            item: CommunityTabDataVo.ResourceVo?,
            position: Int
        ) {
            if (item == null) return
            val mViewBinder = holder.mViewBinder
            val context = holder.itemView.context
            // Built once per bind and captured by the click listener below, so exposure and tap
            // events carry the same fields. item_index is the adapter position, so the third card
            // sends "2".
            val map = hashMapOf<String, String>().apply {
                put("block_name", "社区资源位")
                put("cate_name", tabName ?: "")
                put("item_index", "$position")
                put("item_name", item.title ?: "")
                put("link", item.linkUrl ?: "")
            }
            // The view's context must implement ITrackerPage or this cast throws. In the exposure
            // key a null tabName is written as the text "null", while the map holds an empty
            // string.
            map.trackListExposure(context as ITrackerPage, mViewBinder.root, "${tabName}社区资源位$position", "conent_tab_element_show")
            mViewBinder.root.layoutParams.apply {
                // Each card takes 57% of the configured UI width, truncated: a width of 1080 gives
                // 615.6, so 615.
                width = (BaseLibConfig.UI_WIDTH * 0.57f).toInt()
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(mViewBinder.sdvImage)
                .setUrl(item.imageUrl, ImgCropRuleEnum.RULE_330)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(5)
                .builder()
            // Types 1, 2 and 3 each get a fixed label and a corner background of radius 14 in
            // their own colour; any other type clears the label.
            when(item.type) {
                1 -> {
                    //活动
                    mViewBinder.tvResourceTitle.text = "活动"
                    mViewBinder.tvResourceTitle.background = SkinManagerHelper.getInstance().getCornerBg(context, 14, R.color.service_cl_FF3A5B)
                }
                2 -> {
                    //品牌
                    mViewBinder.tvResourceTitle.text = "品牌"
                    mViewBinder.tvResourceTitle.background = SkinManagerHelper.getInstance().getCornerBg(context, 14, R.color.service_cl_5634FF)
                }
                3 -> {
                    //问答
                    mViewBinder.tvResourceTitle.text = "问答"
                    mViewBinder.tvResourceTitle.background = SkinManagerHelper.getInstance().getCornerBg(context, 14, R.color.service_cl_FF7A12)
                }
                else -> {
                    mViewBinder.tvResourceTitle.text = ""
                    mViewBinder.tvResourceTitle.visibility = View.INVISIBLE
                }
            }
            // Visibility is settled from the final text, so a holder recycled from an unknown-type
            // card becomes visible again when rebound to type 1, 2 or 3.
            mViewBinder.tvResourceTitle.visibility = if (true == mViewBinder.tvResourceTitle.text?.isNotEmpty()) View.VISIBLE else View.INVISIBLE
            mViewBinder.tvResourceSubTitle.text = item.title ?: ""
            // The debouncing listener ignores rapid repeat taps. Each bind replaces the previous
            // listener, so a tap always reports and opens the item currently bound.
            mViewBinder.root.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View?) {
                    map.trackTap(context as ITrackerPage, "conent_tab_element_click")
                    CiwHelper.startActivity(item.linkUrl)
                }
            })
        }
    }
}
