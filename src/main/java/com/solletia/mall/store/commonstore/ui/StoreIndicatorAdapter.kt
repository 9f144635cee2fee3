/*
 * Builds the store's header tabs from navigationList. Each tab is a scaling title wrapped in a
 * badge view that can show the menu subtitle, drawn over a fixed-width line indicator. A click
 * switches vpPager in multi-page state. In single-page state no pager moves, so the activity
 * scrolls to the tab's anchor and the tab indicator is driven by hand. A TabSelectListener on each
 * title recolors its badge on selection.
 */
package com.solletia.mall.store.commonstore.ui

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import com.solletia.component.widgets.tabview.ScaleTransitionPagerTitleView
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.getDp
import com.solletia.mall.R
import com.solletia.mall.databinding.MallViewStoreDetailsTabBadgeBinding
import com.solletia.mall.store.vo.NavigationListVo
import com.solletia.mall.store.weight.MyLinePagerIndicator
import com.solletia.skin.getStoreSkinColor
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule

/**
 * 头部tab指示器适配器
 */
class StoreIndicatorAdapter(private val navigationList:List<NavigationListVo>, private val activity:StoreDetailsActivity)
    : CommonNavigatorAdapter(){
    override fun getCount(): Int {
        return navigationList.size
    }
    override fun getIndicator(context: Context): MyLinePagerIndicator {
        val indicator = MyLinePagerIndicator(context)
        indicator.setStartInterpolator(AccelerateInterpolator()) //底栏指示器宽度起始位移
        indicator.setEndInterpolator(DecelerateInterpolator(1.6f)) //底栏指示器宽度结束位移
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY)//底部指示器固定宽度
        indicator.setXOffset(-getDp(10f).toFloat()) //底部指示器左右间距
        indicator.setYOffset(getDp(3f).toFloat())//底栏指示器上下间距
        indicator.lineHeight = getDp(3f).toFloat() //底栏指示器高度
        indicator.lineWidth = getDp(13f).toFloat()  //底部指示器宽度
        indicator.roundRadius = getDp(1.5f).toFloat()//底部指示器圆角
        indicator.setColors(getStoreSkinColor("shop_iconMenuSelected")  //底栏指示器颜色
                ?: ContextCompat.getColor(context, R.color.service_cl_FF3A5B))
        return indicator
    }

    override fun getTitleView(context: Context, position: Int): BadgePagerTitleView {
        val badgePagerTitleView = BadgePagerTitleView(context)
        val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
        simplePagerTitleView.text = navigationList[position].menuName
        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
        simplePagerTitleView.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        simplePagerTitleView.setPadding(0,0,0,0)
        // A minScale of 1 keeps titles that are not selected at full size.
        simplePagerTitleView.minScale = 1f
        //没选中的颜色
        simplePagerTitleView.normalColor = getStoreSkinColor("shop_tagMenu_text_notselected")?:ContextCompat.getColor(context, R.color.service_cl_999999)
        //选中的颜色
        simplePagerTitleView.selectedColor = getStoreSkinColor("shop_tagMenu_text_selected")?:ContextCompat.getColor(context, R.color.service_cl_222222)
        // The 36dp right padding leaves room for the badge. Turning off clipToPadding lets the
        // badge draw inside that padding.
        badgePagerTitleView.setPadding(0,0,(getDp(18f) * 2),0)
        badgePagerTitleView.setClipToPadding(false)
        badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView)
        // A new badge view is inflated for each tab with no parent.
        val tipBadgeView = MallViewStoreDetailsTabBadgeBinding.inflate(LayoutInflater.from(activity))
        var subtitle = navigationList[position].subtitle
        var showSubText = false
        if(!subtitle.isNullOrEmpty()){
            // The subtitle is measured with the badge's own paint and shown only if it fits in
            // 35dp. For example, a subtitle measuring 40dp is hidden.
            var priceWidth = tipBadgeView.root.paint.measureText(subtitle)
            if(priceWidth <= getDp(35f)){
                showSubText = true
            }
        }
        // The select listener is set on every tab, even when the badge text is empty.
        var tabSelectListener = TabSelectListener(tipBadgeView)
        simplePagerTitleView.setSelectListener(tabSelectListener)
        if(showSubText) {
            tipBadgeView.root.text = navigationList[position].subtitle
        }else{
            // Blank text keeps the badge attached, so a hidden subtitle leaves an empty badge
            // rather than removing it.
            tipBadgeView.root.text = ""
        }
        //角标视图手动添加
        badgePagerTitleView.badgeView = tipBadgeView.root

        // The badge sits 2dp to the right of the title content and lines up with its top.
        badgePagerTitleView.xBadgeRule = BadgeRule(BadgeAnchor.CONTENT_RIGHT, getDp(2f))
        badgePagerTitleView.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, 0)
        // The badge stays visible after its tab is selected.
        badgePagerTitleView.isAutoCancelBadge = false
        badgePagerTitleView.setOnClickListener {
            if (activity.mViewModel.isMultiPageState()) {
                activity.mViewBinder.vpPager.currentItem = position
            } else {
                // A null anchorName skips scrolling, but the tab indicator is still updated.
                navigationList[position].anchorName?.let { anchorName ->
                    activity.scrollToTag(anchorName, true)
                }
                // Selecting, then going idle, then a zero-offset scroll snaps the indicator to
                // this tab without any pager events.
                activity.mViewBinder.tab.onPageSelected(position)
                activity.mViewBinder.tab.onPageScrollStateChanged(0)
                activity.mViewBinder.tab.onPageScrolled(position, 0f, 0)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
        return badgePagerTitleView
    }

}
