/*
 * Shows a recommendation block whose header is a row of industry tabs. Items of type 5 are
 * inflated with the recommend binding. On bind, the non-null entries of industryList go to
 * initIndicator, which builds a CommonNavigator with one styled title per industry and a white
 * line indicator, then attaches it to the binding's tabLayout. The selection callback passed from
 * onBindViewHolder has an empty body, so a tab tap only reaches the analytics helper.
 */
package com.solletia.mine.ui.adapter

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.solletia.component.utils.AbDrawableUtil
import com.solletia.component.widgets.tabview.ScaleTransitionPagerTitleView
import com.solletia.mine.extend.getDp
import com.solletia.mine.model.CollectionIndustryVo
import com.solletia.mine.model.CollectionRecommendDataVo
import com.solletia.mine.ui.activity.R
import com.solletia.mine.ui.activity.databinding.MineCollectionRecommendBinding
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class CollectionRecommendAdapter : ListBasedAdapter<CollectionRecommendDataVo, ViewHolderHelperWrap<MineCollectionRecommendBinding>>() {

    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        // Only items whose itemType equals 5 are claimed, and a null item is refused.
        return item != null && 5 == item.itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
        val binding = MineCollectionRecommendBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return            ViewHolderHelperWrap(binding) as XViewHolder
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MineCollectionRecommendBinding>,  data: CollectionRecommendDataVo?, position: Int) {
        val item = data ?: return
        // filterNotNull drops null industries, so every index the navigator adapter asks for maps
        // to a real entry. Each bind builds a fresh navigator, which replaces the one the
        // indicator had before.
        initIndicator(holder.mViewBinder.tabLayout, item.industryList.filterNotNull().toMutableList()) {

        }
    }


    /**
     * Builds the industry tabs; [onSelectionChangedListener] receives the clicked industry id.
     */
    private fun initIndicator(
        magicIndicator: MagicIndicator,
        industryDatas: MutableList<CollectionIndustryVo>,
        onSelectionChangedListener: (String) -> Unit
    ) {
        val context = magicIndicator.context
        val commonNavigator = CommonNavigator(context)
        // With adjust mode off, titles keep their wrapped width and the row scrolls sideways
        // instead of splitting the width evenly among the tabs.
        commonNavigator.isAdjustMode = false
        val commonNavigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // One tab per industry: a list of 3 gives indexes 0 to 2, and an empty list gives
                // no title views at all.
                return industryDatas.size
            }

            override fun getTitleView(context: Context, index: Int): CommonPagerTitleView {
                return CommonPagerTitleView(context).apply {
                    val scaleTransitionPagerTitleView = ScaleTransitionPagerTitleView(context)
                    scaleTransitionPagerTitleView.text = industryDatas[index].industryName
                    // Each title gets its own grey pill background with 3dp corners, built per
                    // view.
                    scaleTransitionPagerTitleView.background =  AbDrawableUtil(context)
                        .setBackgroundColor(R.color.service_cl_F3F3F3)
                        .setCornerRadii(getDp(3f))
                        .build()

                    scaleTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    scaleTransitionPagerTitleView.setSelectTextStyleBold(true)
                    scaleTransitionPagerTitleView.setNormalColor(
                        ContextCompat.getColor(
                            context,
                            R.color.cl_999999
                        )
                    )
                    scaleTransitionPagerTitleView.setSelectedColor(
                        ContextCompat.getColor(
                            context,
                            R.color.cl_333333
                        )
                    )
                    // The id is read from industryDatas[index] at tap time, then the listener gets
                    // it and the view is reported to analytics, in that order.
                    scaleTransitionPagerTitleView.setOnClickListener { view ->
                        onSelectionChangedListener.invoke(industryDatas[index].industryId)
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                    // Wrap-content sizing centred in the host keeps the pill as wide as its text,
                    // and the 4dp side padding below spaces neighbouring tabs apart.
                    val lpLayoutParams =
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                    lpLayoutParams.gravity = Gravity.CENTER
                    setContentView(scaleTransitionPagerTitleView, lpLayoutParams)
                    setPadding(getDp(4f).toInt(), 0, getDp(4f).toInt(), 0)
                    // Every selection and scroll callback is passed unchanged to the inner title
                    // view, which holds the normal and selected colours and the bold setting set
                    // above; the outer CommonPagerTitleView only hosts it.
                    onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            scaleTransitionPagerTitleView.onSelected(index, totalCount)
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            scaleTransitionPagerTitleView.onDeselected(index, totalCount)
                        }

                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {
                            scaleTransitionPagerTitleView.onLeave(
                                index,
                                totalCount,
                                leavePercent,
                                leftToRight
                            )
                        }

                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                            scaleTransitionPagerTitleView.onEnter(
                                index,
                                totalCount,
                                enterPercent,
                                leftToRight
                            )
                        }
                    }
                }

            }

            override fun getIndicator(context: Context): LinePagerIndicator {
                val indicator = LinePagerIndicator(context).apply {
                    // The accelerating start and decelerating end interpolators move the line's
                    // two ends at different speeds while it slides between tabs.
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(1.6f)
                    // In exact mode the line keeps the fixed lineWidth of 13dp under each tab
                    // instead of following the title's width; yOffset lifts it 4dp from the
                    // bottom.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    yOffset = getDp(4f)
                    lineHeight = getDp(3f)
                    lineWidth = getDp(13f)
                    roundRadius = getDp(1.5f)
                    setColors(ContextCompat.getColor(context, R.color.white))
                }
                return indicator
            }
        }
        // The adapter is set before the navigator is attached to the indicator, because attaching
        // sets up the title views and indicator from the adapter.
        commonNavigator.adapter = commonNavigatorAdapter
        magicIndicator.navigator = commonNavigator
        magicIndicator.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        )
    }
}
