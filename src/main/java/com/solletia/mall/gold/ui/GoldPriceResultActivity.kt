/*
 * Shows the result of a gold price lookup. Each of up to three selected stores from the search
 * data gets a card whose price counts up for 1.5 seconds before the real price or a contact prompt
 * appears, and tabs below host store-list or recommendation fragments. ARouter injects the intent
 * fields, preLoadData requests the result through the view model, and the result observer builds
 * the tab indicator and the pager once tab_list arrives. Tapping a card's button stores its
 * store_id on the root view's tag and requests an IM consult, and the consult observer reads that
 * tag back to open the IM session. The view model's loading LiveData shows or hides the request
 * dialog.
 */
package com.solletia.mall.gold.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.component.base.BaseActivity
import com.solletia.component.config.BaseLibConfig
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.FragmentUtil
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.component.widgets.tabview.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator.MODE_EXACTLY
import com.solletia.componentservice.base.JHBaseTitleActivity
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.mall.R
import com.solletia.mall.databinding.MallActivityGoldPriceResultBinding
import com.solletia.mall.gold.vm.GoldPriceViewModel
import com.solletia.mall.gold.vo.GoldPriceResultData
import com.solletia.mall.gold.vo.GoldPriceSearchData
import com.solletia.mall.gold.vo.GoldPriceStoreVo
import com.solletia.tracker.lifecycle.PageName
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 金价查询-结果
 *
 */
@PageName("gold_price_seek_result")
class GoldPriceResultActivity : JHBaseTitleActivity<MallActivityGoldPriceResultBinding>() {

    /**
     * Injected from "key_gold_price_search"; it supplies the titles, the button texts and
     * filter_list, and is passed on to the store-list fragment.
     */
    @JvmField
    var mGoldPriceSearchData: GoldPriceSearchData? = null

    /**
     * Injected from "storeIds"; it is sent as the storeIds request parameter only when it is
     * non-null and non-empty.
     */
    @JvmField
    var mStoreIds: ArrayList<String>? = null

    /**
     * Sent as the industryId request parameter when non-empty, and written into the IM session
     * route as it stands, even when null.
     */
    @JvmField
    var mIndustryId: String? = null

    /**
     * The last successful result. It is assigned before the pager is built, so getItem can hand it
     * to each fragment it creates.
     */
    private var mGoldPriceResultData: GoldPriceResultData? = null

    private val mViewModel: GoldPriceViewModel by viewModels()
    /**
     * The entries of filter_list marked select, in list order. Indices 0 to 2 map to card slots 1
     * to 3, and any entry after the third gets no card.
     */
    private val mSelectItem = arrayListOf<GoldPriceStoreVo>()
    private val mAllMoney = 450L
    private val mTotalTime = 1500L
    private val mCountDownInterval = 16L
    /**
     * Ticks every 16 ms for 1500 ms to animate placeholder prices. It is started at the end of
     * initResult and cancelled in onDestroy.
     */
    private var mCountDownTimer = object : CountDownTimer(mTotalTime, mCountDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // With Long division, the step is 450 / (1500 / 16) = 450 / 93 = 4. After 800 ms have
            // elapsed, 800 / 16 = 50 steps, so the card shows 200; near the end, 93 steps show
            // 372. All three price views get the same number, even in slots that have no item.
            mViewBinder.tvGoldPrice1.setText("${mAllMoney.div(mTotalTime.div(mCountDownInterval)) * (mTotalTime - millisUntilFinished).div(mCountDownInterval)}")
            mViewBinder.tvGoldPrice2.setText("${mAllMoney.div(mTotalTime.div(mCountDownInterval)) * (mTotalTime - millisUntilFinished).div(mCountDownInterval)}")
            mViewBinder.tvGoldPrice3.setText("${mAllMoney.div(mTotalTime.div(mCountDownInterval)) * (mTotalTime - millisUntilFinished).div(mCountDownInterval)}")
        }

        // Replaces the placeholder for each slot that has an item. Status 2 shows the no-price
        // text and the contact button text; any other status shows gold_price, or empty when it is
        // null. Either way the button is enabled and restyled with the gradient, and slots with no
        // item are left as they were.
        override fun onFinish() {
            mSelectItem.getOrNull(0)?.apply {
                mViewBinder.tvSearch1.setEnabled(true)
                if (status == 2) {
                    //联系轻咨询详详
                    mViewBinder.tvNoPrice1.setVisibility(View.VISIBLE)
                    // INVISIBLE rather than GONE keeps the price row's space, so the card keeps
                    // its height.
                    mViewBinder.llGoldPrice1.setVisibility(View.INVISIBLE)
                    mViewBinder.tvSearch1.setText(mGoldPriceSearchData?.im_contact_button)
                } else {
                    mViewBinder.tvGoldPrice1.setText(gold_price ?: "")
                    mViewBinder.tvSearch1.setText(mGoldPriceSearchData?.im_button)
                }
                mViewBinder.tvSearch1.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 2, GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(R.color.service_cl_E5DBC7, R.color.service_cl_E1C396)))
                mViewBinder.tvSearch1.setTextColor(getCompatColor(mContext, R.color.service_cl_321D07))
            }
            mSelectItem.getOrNull(1)?.apply {
                mViewBinder.tvSearch2.setEnabled(true)
                if (status == 2) {
                    //联系轻咨询详情
                    mViewBinder.tvNoPrice2.setVisibility(View.VISIBLE)
                    mViewBinder.llGoldPrice2.setVisibility(View.INVISIBLE)
                    mViewBinder.tvSearch2.setText(mGoldPriceSearchData?.im_contact_button)
                } else {
                    mViewBinder.tvGoldPrice2.setText(gold_price ?: "")
                    mViewBinder.tvSearch2.setText(mGoldPriceSearchData?.im_button)
                }
                mViewBinder.tvSearch2.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 2, GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(R.color.service_cl_E5DBC7, R.color.service_cl_E1C396)))
                mViewBinder.tvSearch2.setTextColor(getCompatColor(mContext, R.color.service_cl_321D07))
            }
            mSelectItem.getOrNull(2)?.apply {
                mViewBinder.tvSearch3.setEnabled(true)
                if (status == 2) {
                    //联系轻咨询详情
                    mViewBinder.tvNoPrice3.setVisibility(View.VISIBLE)
                    mViewBinder.llGoldPrice3.setVisibility(View.INVISIBLE)
                    mViewBinder.tvSearch3.setText(mGoldPriceSearchData?.im_contact_button)
                } else {
                    mViewBinder.tvGoldPrice3.setText(gold_price ?: "")
                    mViewBinder.tvSearch3.setText(mGoldPriceSearchData?.im_button)
                }
                mViewBinder.tvSearch3.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 2, GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(R.color.service_cl_E5DBC7, R.color.service_cl_E1C396)))
                mViewBinder.tvSearch3.setTextColor(getCompatColor(mContext, R.color.service_cl_321D07))
            }
        }
    }


    override fun getIntentData(intent: Intent?) {
        ARouter.getInstance().inject(this)
        mViewModel.mDataLoading.observe(this) {
            if (mContext is BaseActivity<*>) {
                if (it) (mContext as BaseActivity<*>).showRequestDialog() else (mContext as BaseActivity<*>).dismissRequestDialog()
            }
        }
    }

    override fun initData() {
    }

    /**
     * Cancelling before super stops any further tick or onFinish from writing to the bound views
     * after the activity is destroyed.
     */
    override fun onDestroy() {
        mCountDownTimer.cancel()
        super.onDestroy()
    }

    /**
     * Shows loading at once and starts the request; the result observer clears the loading flag
     * when any result arrives.
     */
    override fun preLoadData(): Boolean {
        mViewModel.mDataLoading.setValue(true)
        refresh(true)
        return true
    }

    /**
     * A null or empty id or id list is left out of the map rather than sent empty; for example, an
     * empty mStoreIds adds no storeIds key.
     */
    private fun refresh(refresh: Boolean) {
        val paramMap = hashMapOf<String, Any>()
        if (!mIndustryId.isNullOrEmpty()) {
            paramMap["industryId"] = mIndustryId ?: ""
        }
        if (!mStoreIds.isNullOrEmpty()) {
            paramMap["storeIds"] = mStoreIds ?: emptyList<String>()
        }
        mViewModel.requestGoldPriceResult(paramMap)
    }

    /**
     * The right title text "重新查询" returns result code 101 to the caller and finishes. After the
     * window and title are set up, initResult starts the countdown and the observers are
     * registered.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(getWindow(), true)
        getWindow().setNavigationBarColor(Color.WHITE)
        mTitleBar.getRightFirstTextView().setText("重新查询")
        mTitleBar.getRightFirstTextView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        mTitleBar.getRightFirstTextView().setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View?) {
                setResult(101)
                finish()
            }
        })
        initResult()
        addListener()
        addObserver()
    }

    /**
     * Loading is cleared on every emission, errors included, and an error ends handling there. A
     * null or empty tab_list leaves the tabs and the pager unbuilt.
     */
    private fun addObserver() {
        mViewModel.goldPriceResultData.observe(this) { event ->
            mViewModel.mDataLoading.setValue(false)
            if (event.hasError()) return@observe
            event.data?.apply {
                mGoldPriceResultData = this
                if (!tab_list.isNullOrEmpty()) {
                    initTabIndicator(mViewBinder.tab, mViewBinder.vpFragment, tab_list)
                    initVp(mViewBinder.vpFragment, tab_list)
                }
            }
        }
        // Relies on the root tag that a card click sets; until a card is clicked the tag is null
        // and nothing opens. The route carries the industry id, a fixed targetType of 2 and the
        // tag as targetId.
        mViewModel.iMConsultData.observe(this) { event ->
            if (event.hasError() || mViewBinder.root.tag == null) return@observe
            CiwHelper.startActivity("ciw://IM/session/detail?needLogin=1&industryId=${mIndustryId}&targetType=2&uploadInfo=${"金价查询"}&targetId=${mViewBinder.root.tag}")
        }
    }

    private fun addListener() {
    }

    /**
     * Fills the texts from the search data, collects the selected items and puts up to three cards
     * into a greyed "查询中…" state with click handlers, then starts the timer. Each call appends the
     * selected items to mSelectItem again, so this runs once, from initViews.
     */
    private fun initResult() {
        mTitleBar.setTitle(mGoldPriceSearchData?.result_title ?: "")
        mTitleBar.getTitleTextView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        mViewBinder.tvTitle.setText(mGoldPriceSearchData?.result_select_title ?: "")
        mViewBinder.tvDesc.setText(mGoldPriceSearchData?.result_tip ?: "")
        mGoldPriceSearchData?.filter_list?.forEach {
            if (it.select) {
                mSelectItem.add(it)
            }
        }
        mSelectItem.getOrNull(0)?.apply {
            if (select) {
                mViewBinder.llOne.setVisibility(View.VISIBLE)
                // Each card gets a third of the width left after 48 dp; with UI_WIDTH 1080 and 48
                // dp = 144 px, (1080 - 144) / 3 = 312 px.
                mViewBinder.llOne.getLayoutParams().width = ((BaseLibConfig.UI_WIDTH - dip2px(mContext, 48f)) / 3f).toInt()
                // The radii come in x/y pairs starting from the top-left, so only the top two
                // corners are rounded by 4 and the bottom corners stay square.
                FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvImage1).setUrl(filter_img_url, ImgCropRuleEnum.RULE_330).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP).setPlaceHolder(R.color.white).setCornerRadii(floatArrayOf(4f, 4f, 4f, 4f, 0f, 0f, 0f, 0f)).builder()
                mViewBinder.tvSearch1.setText("查询中…")
                mViewBinder.tvSearch1.setTextColor(getCompatColor(mContext, R.color.white))
                mViewBinder.tvSearch1.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 2, R.color.service_cl_CBCCCD))
                // The tag is set before the request so the consult observer can read which store
                // was tapped; the request sends that store's store_id and status.
                mViewBinder.tvSearch1.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(v: View?) {
                        mViewBinder.root.setTag(store_id)
                        mViewModel.requestIMConsult(hashMapOf("store_id" to store_id, "status" to status))
                    }
                })
            }
        }
        mSelectItem.getOrNull(1)?.apply {
            if (select) {
                mViewBinder.llTwo.setVisibility(View.VISIBLE)
                mViewBinder.llTwo.getLayoutParams().width = ((BaseLibConfig.UI_WIDTH - dip2px(mContext, 48f)) / 3f).toInt()
                FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvImage2).setUrl(filter_img_url, ImgCropRuleEnum.RULE_330).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP).setPlaceHolder(R.color.white).setCornerRadii(floatArrayOf(4f, 4f, 4f, 4f, 0f, 0f, 0f, 0f)).builder()
                mViewBinder.tvSearch2.setText("查询中…")
                mViewBinder.tvSearch2.setTextColor(getCompatColor(mContext, R.color.white))
                mViewBinder.tvSearch2.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 2, R.color.service_cl_CBCCCD))
                mViewBinder.tvSearch2.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(v: View?) {
                        mViewBinder.root.setTag(store_id)
                        mViewModel.requestIMConsult(hashMapOf("store_id" to store_id, "status" to status))
                    }
                })
            }
        }
        mSelectItem.getOrNull(2)?.apply {
            if (select) {
                mViewBinder.llThree.setVisibility(View.VISIBLE)
                mViewBinder.llThree.getLayoutParams().width = ((BaseLibConfig.UI_WIDTH - dip2px(mContext, 48f)) / 3f).toInt()
                FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvImage3).setUrl(filter_img_url, ImgCropRuleEnum.RULE_330).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP).setPlaceHolder(R.color.white).setCornerRadii(floatArrayOf(4f, 4f, 4f, 4f, 0f, 0f, 0f, 0f)).builder()
                mViewBinder.tvSearch3.setText("查询中…")
                mViewBinder.tvSearch3.setTextColor(getCompatColor(mContext, R.color.white))
                mViewBinder.tvSearch3.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 2, R.color.service_cl_CBCCCD))
                mViewBinder.tvSearch3.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(v: View?) {
                        mViewBinder.root.setTag(store_id)
                        mViewModel.requestIMConsult(hashMapOf("store_id" to store_id, "status" to status))
                    }
                })
            }
        }
        mCountDownTimer.start()
    }

    /**
     * Builds one title per tab, with a colour transition and a size and weight switch, and adds an
     * underline only when there are several tabs. Page events from the pager are forwarded to the
     * indicator.
     */
    private fun initTabIndicator(indicator: MagicIndicator, viewPager: ViewPager, list: List<GoldPriceResultData.Tab>) {

        val navigator = CommonNavigator(indicator.context)
        // Adjust mode spreads the titles across the indicator's width instead of letting them
        // scroll.
        navigator.setAdjustMode(true)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = list.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                // The wrapper is inflated without a parent, and the transition title is added
                // centred inside it.
                val customLayout = LayoutInflater.from(context).inflate(R.layout.mall_activity_gold_price_tab, null) as FrameLayout
                val tabVo = list[index]
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.text = tabVo.tab_value ?: ""
                titleView.selectedColor = getCompatColor(context, R.color.service_cl_A17837)
                titleView.normalColor = getCompatColor(context, R.color.service_cl_666666)
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                titleView.setPadding(0, 0, 0, 0)
                customLayout.addView(titleView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER })
                commonPagerTitleView.setContentView(customLayout, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER))
                // Forwards each callback to titleView for the colour change, and on top of that
                // switches between 16 dp bold when selected and 15 dp normal when deselected.
                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        titleView.onSelected(index, totalCount)
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        titleView.onDeselected(index, totalCount)
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                        titleView.onLeave(index, totalCount, leavePercent, leftToRight)
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                        titleView.onEnter(index, totalCount, enterPercent, leftToRight)
                    }
                }
                // Tapping a tab moves the pager to that tab's index.
                customLayout.setOnClickListener {
                    viewPager?.currentItem = index
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // A single tab gets no underline; from two tabs up, a 13 dp by 3 dp line in the
                // selected colour is drawn.
                return if (list.size > 1) {
                    val indicator = LinePagerIndicator(context)
                    indicator.mode = MODE_EXACTLY
                    indicator.yOffset = AbDisplayUtil.dip2px(12f).toFloat()
                    indicator.lineHeight = AbDisplayUtil.dip2px(context, 3f).toFloat()
                    indicator.lineWidth = AbDisplayUtil.dip2px(context, 13f).toFloat()
                    indicator.roundRadius = AbDisplayUtil.dip2px(context, 1.5f).toFloat()
                    indicator.startInterpolator = AccelerateInterpolator()
                    indicator.endInterpolator = DecelerateInterpolator(2.0f)
                    indicator.setColors(getCompatColor(context, R.color.service_cl_A17837))
                    indicator
                } else {
                    null
                }
            }
        }
        indicator.navigator = navigator

        // This is registered on the binding's vpFragment, which is the same pager passed in as
        // viewPager, so it runs alongside the listener that initVp adds.
        mViewBinder.vpFragment.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (positionOffset == 0f || positionOffset == 1f) {
                    //只在整页位置时同步指示器
                    indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
            }

            override fun onPageSelected(position: Int) {
                indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                indicator.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     * Creates one fragment per tab and keeps the scrollable layout pointed at the fragment on
     * screen.
     */
    private fun initVp(viewPager: ViewPager, list: List<GoldPriceResultData.Tab>) {
        val supportFragmentManager = supportFragmentManager
        val simpleOnPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Finds the fragment attached under the tag FragmentUtil builds for this pager and
                // position. Only a ScrollableContainer becomes the scroll target; anything else
                // leaves the previous target in place.
                val fragment = supportFragmentManager.findFragmentByTag(FragmentUtil.getVpFragmentName(viewPager, position))
                if (fragment is ScrollableHelper.ScrollableContainer) mViewBinder.scrollableLayout.getHelper().setCurrentScrollableContainer(fragment)
            }
        }
        // Keeps up to five pages on each side attached, so fragments that have been created stay
        // findable by tag.
        viewPager.offscreenPageLimit = 5
        viewPager.addOnPageChangeListener(simpleOnPageChangeListener)
        // With this behaviour only the visible fragment is resumed; the others stop at STARTED.
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = list.size

            override fun getItem(position: Int): Fragment {
                // A tab_key of "store_list" yields the store fragment, which gets both the search
                // data and the result. Any other key, null included, yields the recommend
                // fragment, which gets the result only.
                val fragment = if (list[position].tab_key.equals("store_list"))
                    ARouter.getInstance().build("/hbh_mall/GoldPriceStoreFragment")
                        .withParcelable("key_gold_price_search", mGoldPriceSearchData)
                        .withParcelable("key_gold_price_search_result", mGoldPriceResultData)
                        .navigation() as Fragment else
                    ARouter.getInstance().build("/hbh_mall/GoldPriceRecommendFragment")
                        .withParcelable("key_gold_price_search_result", mGoldPriceResultData)
                        .navigation() as Fragment
                // The first page does not fire onPageSelected, so the position-0 fragment
                // registers itself as the scroll container here; the cast requires that fragment
                // to be a ScrollableContainer.
                if (position == 0) {
                    mViewBinder.scrollableLayout.getHelper().setCurrentScrollableContainer(fragment as ScrollableHelper.ScrollableContainer)
                }
                return fragment
            }
        }
    }

}
