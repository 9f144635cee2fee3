/*
 * Shows an account's home page: avatar, name, an official badge, an optional share button, and a
 * row of tabs above a pager of note fragments. getIntentData injects the account id into
 * mAccountId and then calls refresh, which asks MarriageViewModel for the page. The reply arrives
 * through the mAccountHomePage LiveData observed in initViews. Each reply with non-null data fills
 * the header, stores the share info that the share button reads, and passes the tab list to
 * handleViewPager. handleViewPager builds both the tab indicator and the fragment adapter from
 * that same list, so tab index and page index match.
 */
package com.solletia.marriage.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.widgets.tabview.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator.MODE_EXACTLY
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryActivityAccountHomePageBinding
import com.solletia.marriage.model.AccountHomePageVo
import com.solletia.marriage.model.ShareInfoVo
import com.solletia.marriage.vm.MarriageViewModel
import com.solletia.tracker.lifecycle.PageName
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * description:  官方账号主页
 */
@PageName("official_account")
class AccountHomePageActivity: JHBaseActivity<MarryActivityAccountHomePageBinding>(){
    // filled from the intent extra "KEY_ID" by the route syringe
    @JvmField
    var mAccountId: Long = 0
    /**
     * Stays null until a reply carries share info; while it is null, tapping share does nothing.
     */
    private var mShareInfoDTO: ShareInfoVo? = null
    /**
     * Scoped to this activity, so the same view model instance outlives configuration changes.
     */
    private val mViewModel by viewModels<MarriageViewModel>()

    override fun getIntentData(intent: Intent?) {
        setTranslucentAll(window, false)
        // Must run before refresh: the syringe copies "KEY_ID" into mAccountId, and without it the
        // request would send the default 0.
        ARouter.getInstance().inject(this)
        refresh()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // One listener serves both buttons, chosen by view id; butterknife's debouncing drops
        // further clicks until its re-enable runs on the main thread, so a double tap does not
        // close or share twice.
        val listener: DebouncingOnClickListener = object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                when (v.id) {
                    R.id.iv_close -> finish()
                    R.id.iv_share -> {
                        // apply runs only once share info has arrived, and passes its title,
                        // content, target URL and image to the share route.
                        mShareInfoDTO?.apply {
                            JHRoute.startShare("/socialization/ShareActivity", title, content, targetUrl, imgUrl)
                        }
                    }
                    else -> {
                    }
                }
            }
        }

        mViewBinder.ivClose.setOnClickListener(listener)
        mViewBinder.ivShare.setOnClickListener(listener)

        // Replies with null data are skipped, so the page keeps whatever it showed before.
        mViewModel.mAccountHomePage.observe(this, Observer { data ->
            if (data.data != null) {
                if (data.data.shareInfoDTO != null) {
                    mShareInfoDTO = data.data!!.shareInfoDTO
                    mViewBinder.ivShare.visibility = View.VISIBLE
                } else {
                    // INVISIBLE, unlike GONE, keeps the button's space in the header layout.
                    mViewBinder.ivShare.visibility = View.INVISIBLE
                }
                // The avatar is requested at the view's layout width and height with crop rule
                // RULE_150, center-cropped, and shows the default avatar until it loads.
                FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.ivStoreIcon)
                        .setUrl(data.data.userIcon, ImgCropRuleEnum.RULE_150, mViewBinder.ivStoreIcon.layoutParams.width,
                                mViewBinder.ivStoreIcon.layoutParams.height
                        )
                        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        .setPlaceHolder(R.drawable.service_icon_default_avatar)
                        .builder()
                // measure(0, 0) measures with UNSPECIFIED specs and yields the hint text's natural
                // width; the title's max width is capped to that, so a long user name cannot grow
                // wider than the hint.
                mViewBinder.tvHintTitle.measure(0, 0)
                mViewBinder.tvTitle.maxWidth = mViewBinder.tvHintTitle.measuredWidth
                setText(mViewBinder.tvTitle, data.data.userName)
                // Only officialFlag == 1 shows the badge; any other value hides it with GONE.
                mViewBinder.ivOfficialFlag.visibility = if (data.data.officialFlag != 1) View.GONE else View.VISIBLE
                // Every reply with data rebuilds the indicator and the pager adapter from its
                // list.
                handleViewPager(data.data.tabList)
            }
        })
    }

    override fun initData() {
    }

    private fun refresh() {
        val paramsMap = HashMap<String, Any>()
        // Holds 0 when the intent had no "KEY_ID".
        paramsMap["accountId"] = mAccountId
        mViewModel.postAccountHomePage(paramsMap, 0)
    }

    /**
     * 头部吸附TabView 初始化
     */
    private fun initTabIndicator(indicator: MagicIndicator, viewPager: ViewPager,
                                 list: ArrayList<AccountHomePageVo.Tab>, sticky: Boolean) {
        val commonNavigator = CommonNavigator(indicator.context)
        // Adjust mode spreads the titles across the indicator's width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                // Inflated without a parent, so any root layout params are dropped; lp below
                // supplies them.
                val customLayout = LayoutInflater.from(context).inflate(R.layout.marry_template_tab, null) as FrameLayout
                val tab = list[index]
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = nullToEmpty(tab.tagName)
                // Sticky gives white text in both states; handleViewPager passes false, so titles
                // use FE6E66 when selected and 333333 otherwise.
                if (sticky) {
                    simplePagerTitleView.setSelectedColor(getCompatColor(context, R.color.service_cl_ffffff))
                    simplePagerTitleView.setNormalColor(getCompatColor(context, R.color.service_cl_ffffff))
                } else {
                    simplePagerTitleView.setSelectedColor(getCompatColor(context, R.color.service_cl_FE6E66))
                    simplePagerTitleView.setNormalColor(getCompatColor(context, R.color.service_cl_333333))
                }
                simplePagerTitleView.setPadding(0, 0, 0, 0)
                val params = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.CENTER
                customLayout.addView(simplePagerTitleView, params)
                // The 14dp side padding lies inside customLayout, which takes the click, so the
                // padding widens each tab's tap area.
                customLayout.setPadding(AbDisplayUtil.dip2px(14f), 0, AbDisplayUtil.dip2px(14f), 0)
                val lp = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        Gravity.CENTER_HORIZONTAL
                )
                commonPagerTitleView.setContentView(customLayout, lp)
                // CommonPagerTitleView only reports state changes; forwarding them lets
                // simplePagerTitleView switch colours. Selection also toggles bold, while the size
                // stays 14dp in both states.
                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        simplePagerTitleView.onSelected(index, totalCount)
                        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                        simplePagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        simplePagerTitleView.onDeselected(index, totalCount)
                        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                        simplePagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                        simplePagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight)
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                        simplePagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight)
                    }
                }
                // A tap only moves the pager; the indicator then follows through the binding made
                // below.
                customLayout.setOnClickListener { viewPager.currentItem = index }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // An empty list produces no indicator line.
                return if (list.size > 0) {
                    val indicator = LinePagerIndicator(context)
                    // MODE_EXACTLY draws the line at the fixed 22dp lineWidth. A radius of 1.5dp
                    // is half the 3dp height, so both ends are fully rounded.
                    indicator.mode = MODE_EXACTLY
                    indicator.lineHeight = AbDisplayUtil.dip2px(context, 3f).toFloat()
                    indicator.lineWidth = AbDisplayUtil.dip2px(context, 22f).toFloat()
                    indicator.roundRadius = AbDisplayUtil.dip2px(context, 1.5f).toFloat()
                    indicator.startInterpolator = AccelerateInterpolator()
                    indicator.endInterpolator = DecelerateInterpolator(2f)
                    if (sticky) {
                        indicator.setStartColor(getCompatColor(context, R.color.white))
                        indicator.setEndColor(getCompatColor(context, R.color.white))
                    } else {
                        indicator.setStartColor(getCompatColor(context, R.color.service_cl_E72414))
                        indicator.setEndColor(getCompatColor(context, R.color.service_cl_FD763D))
                    }
                    indicator
                } else null
            }
        }
        indicator.navigator = commonNavigator
        // Forwards the pager's scroll and selection events to the indicator, so the line and title
        // colours follow swipes.
        ViewPagerHelper.bind(indicator, viewPager)
    }

    /**
     * ViewPager 处理
     */
    private fun handleViewPager(tabList: ArrayList<AccountHomePageVo.Tab>?) {
        // A null or empty list returns before the pager is touched, so no indicator or adapter is
        // set and any earlier ones remain.
        if (tabList == null || isEmpty(tabList)) {
            return
        }
        val tabs = tabList
        initTabIndicator(mViewBinder.tab, mViewBinder.vpFragment, tabs, false)
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches
        // RESUMED; the others stop at STARTED. getItem is called only when the fragment manager
        // holds no fragment for that position.
        mViewBinder.vpFragment.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return tabs.size
            }

            // Every tab, whatever its tagType, gets its fragment from the same route; tagType is
            // passed as KEY_TYPE and the account id as KEY_ACCOUNT_ID.
            override fun getItem(position: Int): Fragment {
                val tab = tabs[position]
                if(tab.tagType != 1) {
                    return ARouter.getInstance().build("/hbh_wedding_fashion/AccountPageNoteFragment")
                            .withInt("KEY_TYPE", tab.tagType)
                            .withLong("KEY_ACCOUNT_ID", mAccountId)
                            .navigation() as Fragment
                }
                return ARouter.getInstance().build("/hbh_wedding_fashion/AccountPageNoteFragment")
                        .withInt("KEY_TYPE", tab.tagType)
                        .withLong("KEY_ACCOUNT_ID", mAccountId)
                        .navigation() as Fragment
            }
        }
    }
}
