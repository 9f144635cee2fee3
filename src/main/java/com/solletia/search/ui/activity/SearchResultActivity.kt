/*
 * Shows the results of one keyword search, either as one tab per result block in a ViewPager or as
 * an empty-result view. Route extras are injected into the public fields in getIntentData.
 * initData then requests ad info; the ad observer stores the ad and requests the block list. The
 * block-list observer then follows a redirect link, shows the empty view, or builds one routed
 * fragment and one tab per shown block. Tabs and pages are built from the same title list in
 * showResult, so the tab index, the page position and the block order line up, and tab switches
 * and the result request are reported as tracking events.
 */
package com.solletia.search.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbJsonParseUtils
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.utils.AbToast
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.vo.ReportDataVo
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.search.R
import com.solletia.search.common.FragmentTypeEnum
import com.solletia.search.databinding.SearchResultActivityBinding
import com.solletia.search.model.AdVo
import com.solletia.search.model.SearchAllBlockList
import com.solletia.search.model.SearchSynthesizeVo
import com.solletia.search.ui.view.SearchNoResultView
import com.solletia.search.vm.SearchViewModel
import com.solletia.tracker.lifecycle.ITrackerPage
import com.solletia.tracker.lifecycle.PageName
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

@PageName("search_result")
class SearchResultActivity : JHBaseActivity<SearchResultActivityBinding>() {
    @JvmField
    var mEntryId: Long = 0
    @JvmField
    var mIndustryId: Long = 0
    /**
     * An empty keyword makes initViews finish the page at once.
     */
    @JvmField
    var mKeyword = ""
    @JvmField
    var mSearchHint = ""
    @JvmField
    var searchType: String? = null

    @JvmField
    var mFirstTab = 0

    /**
     * When true, the block request sends a fixed industryId of 10 and showResult opens on the
     * first shown block of type 5.
     */
    @JvmField
    var mFromContent = false

    /**
     * Passed only to the fragments for block types 0, 1 and 2.
     */
    @JvmField
    var mBlockName = ""

    /**
     * Runs the ad and block-list requests and is also handed to SearchNoResultView.
     */
    private val mViewModel by viewModels<SearchViewModel>()
    /**
     * Ad from the latest ad response, null on error or missing data; every result fragment
     * receives it as "ad".
     */
    private var mAdVo: AdVo? = null

    /**
     * Injection must run before mIndustryId is read here, otherwise it would still be 0.
     * businessJson holds the JSON of a ReportDataVo whose industryId is set only for a nonzero id.
     */
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        ARouter.getInstance().inject(this)
        val reportVo = ReportDataVo()
        if (mIndustryId != 0L) {
            reportVo.industryId = mIndustryId.toString()
        }
        businessJson = AbJsonParseUtils.getJsonString(reportVo)
    }

    /**
     * The search field only displays the keyword: it is made non-focusable, so a tap acts as a
     * click (see addListener) and does not open the keyboard. The status-bar spacer gets the
     * status bar height plus 10dp.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window, true)
        mViewBinder.searchNoData.root.visibility = View.GONE
        mViewBinder.viewBar.layoutParams.height =
            AbDisplayUtil.getStatusBarHeight(this) + AbDisplayUtil.dip2px(10f)
        mViewBinder.llTitle.tvSearch.text = "取消"
        // With an empty keyword a toast is shown and the page finishes, though listeners and
        // observers are still attached below.
        if (AbStringUtils.isNullOrEmpty(mKeyword)) {
            AbToast.show("请输入搜索关键词")
            finish()
        } else {
            mViewBinder.llTitle.etSearch.setText(mKeyword)
            mViewBinder.llTitle.etSearch.background = SkinManagerHelper.getInstance().getCornerBg(
                mContext, 8, R.color.service_cl_F5F5F5
            )
            mViewBinder.llTitle.etSearch.isFocusable = false
            mViewBinder.llTitle.etSearch.isFocusableInTouchMode = false
        }
        mViewBinder.llTitle.ivSearchDelete.visibility = View.GONE

        addListener()
        addObserver()
    }

    /**
     * The "取消" text only finishes, leaving the default canceled result. The back icon forwards to
     * the search field's click, which sets RESULT_OK before finishing, so the two exits return
     * different result codes.
     */
    private fun addListener() {
        mViewBinder.llTitle.tvSearch.setOnClickListener {
            finish()
        }
        mViewBinder.llTitle.ivBack.setOnClickListener {
            mViewBinder.llTitle.etSearch.performClick()
        }
        mViewBinder.llTitle.etSearch.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * The two observers chain the requests. Every ad response, even an error, triggers
     * allBlockList, so the block list is requested only after mAdVo is set and before any fragment
     * receives it.
     */
    private fun addObserver() {
        mViewModel.mAdVo.observe(this) {
            mAdVo = if (!it.hasError() && it.data != null) {
                it.data as AdVo?
            } else {
                null
            }
            allBlockList()
        }
        mViewModel.mAllBlockList.observe(this) { event ->
            requestDialog.dismissDialog()
            // The loading dialog shown by allBlockList is dismissed first; a response without data
            // then leaves the page as it is.
            val mSearchList = event.data as SearchAllBlockList? ?: return@observe

            // A redirect response records a tap event with the target URL, opens that URL and
            // closes this page, so no tabs are built.
            if (mSearchList.isFindForward) {
                BusinessMapBuilder().setKeyWord(mKeyword).setGoalType("转向词")
                    .setSearchType(searchType).setLink(mSearchList.url)
                    .trackTap(this, "search_turn_link")
                CiwHelper.startActivity(mSearchList.url)
                finish()
            } else {
                // The empty view is used when there are no counts or every count is 0; for
                // example, counts [0, 0] go to showEmptyResult and [0, 3] go to showResult.
                val countList = mSearchList.countList
                when {
                    countList.isNullOrEmpty() -> showEmptyResult()
                    countList.none { it.count > 0 } -> showEmptyResult()
                    else -> showResult(mSearchList)
                }
            }

        }
    }

    /**
     * Starts the chain: the ad request goes first, and its observer then asks for the block list.
     */
    override fun initData() {
        getAdInfo(mKeyword, mEntryId)
    }

    /**
     * 初始化TAB
     */
    private fun initTabIndicator(
        indicator: MagicIndicator,
        viewPager: ViewPager?, list: ArrayList<String>
    ) {
        // Each title becomes a CommonPagerTitleView wrapping the inflated tab layout plus a
        // color-transition text. Non-adjust mode keeps each title at its own width instead of
        // spreading the titles evenly.
        val commonNavigator = CommonNavigator(indicator.context)
        commonNavigator.isAdjustMode = false
        commonNavigator.clipToPadding = false
        commonNavigator.clipChildren = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = list.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val title = list[index]
                val commonPagerTitleView = CommonPagerTitleView(context)
                val view = LayoutInflater.from(context).inflate(R.layout.search_result_tab, null)
                val parentLayout = view as ViewGroup

                val iconView = parentLayout.findViewById<ImageView>(R.id.iv_icon)
                // The icon is picked by the title text; any other name falls back to the
                // synthesize icon.
                iconView.setImageResource(
                    when (title) {
                        "综合" -> R.drawable.search_ic_tab_synthesize
                        "商品" -> R.drawable.search_ic_tab_product
                        "商家" -> R.drawable.search_ic_tab_store
                        "内容" -> R.drawable.search_ic_tab_content
                        "用户" -> R.drawable.search_ic_tab_user
                        else -> R.drawable.search_ic_tab_synthesize
                    }
                )
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.text = title
                colorTransitionPagerTitleView.selectedColor =
                    getCompatColor(context, R.color.service_cl_FF3A5B)
                colorTransitionPagerTitleView.normalColor =
                    getCompatColor(context, R.color.service_cl_666666)
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                colorTransitionPagerTitleView.setPadding(dip2px(context, 2f), 0, dip2px(context, 2f), 0)
                // The text view is appended after the children already in the inflated layout.
                parentLayout.addView(colorTransitionPagerTitleView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))

                // Each tab is a fixed 73×28dp box with a 2dp margin on either side.
                val layoutParams = FrameLayout.LayoutParams(
                    dip2px(context, 73f),
                    dip2px(context, 28f)
                )
                layoutParams.marginStart = dip2px(context, 2f)
                layoutParams.marginEnd = dip2px(context, 2f)

                commonPagerTitleView.setContentView(parentLayout, layoutParams)
                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        // Selection switches to the medium font and a rounded tinted background
                        // with a 0.5dp stroke. Because getIndicator returns null, this background
                        // and the text color are the only selection markers.
                        override fun onSelected(index: Int, totalCount: Int) {
                            colorTransitionPagerTitleView.onSelected(index, totalCount)
                            setFontTypeFace(colorTransitionPagerTitleView, FontTypeFace.FONT_MEDIUM)

                            parentLayout.background =
                                SkinManagerHelper.getInstance().getCornerBg(
                                    mContext,
                                    14,
                                    R.color.service_cl_FFF3F4,
                                    dip2px(mContext, 0.5f),
                                    R.color.service_cl_FFE0E6
                                )
                        }

                        // Deselection restores the regular font and a plain white background.
                        override fun onDeselected(index: Int, totalCount: Int) {
                            colorTransitionPagerTitleView.onDeselected(index, totalCount)
                            setFontTypeFace(colorTransitionPagerTitleView, FontTypeFace.FONT_REGULAR)
                            parentLayout.background = ColorDrawable(Color.WHITE)
                        }

                        // onLeave and onEnter forward the scroll fraction, so the text color
                        // blends between normal and selected while swiping.
                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {
                            colorTransitionPagerTitleView.onLeave(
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
                            colorTransitionPagerTitleView.onEnter(
                                index,
                                totalCount,
                                enterPercent,
                                leftToRight
                            )
                        }
                    }

                // A tap moves the pager and records a column_click tap. When the page actually
                // changes, onPageSelected also records a column_click logic event.
                parentLayout.setOnClickListener {
                    viewPager?.currentItem = index
                    BusinessMapBuilder()
                        .setIndustryId(mIndustryId.toString())
                        .setKeyWord(mKeyword)
                        .setSearchType(searchType)
                        .setTabIndex(index.toString())
                        .setTabName(list[index])
                        .trackTap(mContext as ITrackerPage, "column_click")
                }
                return commonPagerTitleView
            }

            // No indicator line is drawn.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        indicator.navigator = commonNavigator
        // Binding makes the indicator follow the pager's scroll and selection callbacks.
        ViewPagerHelper.bind(indicator, mViewBinder.vpResult)
    }

    /**
     * 有搜索结果，显示页面
     */
    private fun showResult(mSearchList: SearchAllBlockList) {
        // mTitle and fragments are built in one pass over countList in the order received, so each
        // tab index matches its page position.
        mViewBinder.searchNoData.root.visibility = View.GONE
        mViewBinder.indicatorResult.visibility = View.VISIBLE
        mViewBinder.vpResult.visibility = View.VISIBLE
        val fragments = ArrayList<Fragment>()
        // title的显示有顺序 读取显示数据和显示tab
        val mTitle = arrayListOf<String>()
        // Only blocks with isShow == 1 get a tab. Type 0 is the synthesize page, type 1 the store
        // page and type 2 the goods page. Types 3 to 6 use OtherFragment with the ALBUM, COUPON,
        // STRATEGY or USER ordinal.
        mSearchList.countList?.forEach {
            if (it.isShow == 1) {
                mTitle.add(it.name)
                //如果此blockType可显示，则可能回流综合数据使其显示
                changeResultTypeValue(it, mSearchList.resultList, mTitle.size)
                when (it.type) {
                    // The synthesize page gets a new ArrayList of resultList; it copies the list,
                    // not its items, after changeResultTypeValue has retagged items for the shown
                    // blocks handled so far.
                    0 -> {
                        fragments.add(
                            ARouter.getInstance().build("/search/SynthesizeFragment")
                                .withLong("search_entry_id", mEntryId)
                                .withString("search_hint", mSearchHint)
                                .withInt("total_num", it.count)
                                .withString("keywords", mKeyword)
                                .withLong("industry_id", mIndustryId)
                                .withString("search_type", searchType)
                                .withString("cate_name", it.name)
                                .withString("search_block_name", mBlockName)
                                .withParcelable("ad", mAdVo)
                                .withParcelableArrayList("synthesize_data",
                                    mSearchList.resultList?.let { list -> ArrayList(list) })
                                .navigation() as Fragment
                        )
                    }
                    1 -> {
                        fragments.add(
                            ARouter.getInstance().build("/search/StoreFragment")
                                .withLong("search_entry_id", mEntryId)
                                .withString("search_hint", mSearchHint)
                                .withInt("total_num", it.count)
                                .withString("keywords", mKeyword)
                                .withLong("industry_id", mIndustryId)
                                .withString("search_type", searchType)
                                .withString("cate_name", it.name)
                                .withString("search_block_name", mBlockName)
                                .withParcelable("ad", mAdVo)
                                .navigation() as Fragment
                        )
                    }
                    2 -> {
                        fragments.add(
                            ARouter.getInstance().build("/search/GoodsFragment")
                                .withLong("search_entry_id", mEntryId)
                                .withString("search_hint", mSearchHint)
                                .withInt("total_num", it.count)
                                .withString("keywords", mKeyword)
                                .withLong("industry_id", mIndustryId)
                                .withString("search_type", searchType)
                                .withString("cate_name", it.name)
                                .withString("search_block_name", mBlockName)
                                .withParcelable("ad", mAdVo)
                                .navigation()
                                    as Fragment
                        )
                    }
                    // Types 3 to 6 share one route and differ only in the type ordinal; these
                    // pages get no search_block_name.
                    3 -> {
                        fragments.add(
                            ARouter.getInstance().build("/search/OtherFragment")
                                .withLong("search_entry_id", mEntryId)
                                .withString("search_hint", mSearchHint)
                                .withInt("type", FragmentTypeEnum.ALBUM.ordinal)
                                .withInt("total_num", it.count)
                                .withString("keywords", mKeyword)
                                .withLong("industry_id", mIndustryId)
                                .withString("search_type", searchType)
                                .withString("cate_name", it.name)
                                .withParcelable("ad", mAdVo)
                                .navigation() as Fragment
                        )
                    }
                    4 -> {
                        fragments.add(
                            ARouter.getInstance().build("/search/OtherFragment")
                                .withLong("search_entry_id", mEntryId)
                                .withString("search_hint", mSearchHint)
                                .withInt("type", FragmentTypeEnum.COUPON.ordinal)
                                .withInt("total_num", it.count)
                                .withString("keywords", mKeyword)
                                .withLong("industry_id", mIndustryId)
                                .withString("search_type", searchType)
                                .withString("cate_name", it.name)
                                .withParcelable("ad", mAdVo)
                                .navigation() as Fragment
                        )
                    }
                    5 -> {
                        fragments.add(
                            ARouter.getInstance().build("/search/OtherFragment")
                                .withLong("search_entry_id", mEntryId)
                                .withString("search_hint", mSearchHint)
                                .withInt("type", FragmentTypeEnum.STRATEGY.ordinal)
                                .withInt("total_num", it.count)
                                .withString("keywords", mKeyword)
                                .withLong("industry_id", mIndustryId)
                                .withString("search_type", searchType)
                                .withString("cate_name", it.name)
                                .withParcelable("ad", mAdVo)
                                .navigation() as Fragment
                        )
                    }
                    6 -> {
                        fragments.add(
                            ARouter.getInstance().build("/search/OtherFragment")
                                .withLong("search_entry_id", mEntryId)
                                .withString("search_hint", mSearchHint)
                                .withInt("type", FragmentTypeEnum.USER.ordinal)
                                .withInt("total_num", it.count)
                                .withString("keywords", mKeyword)
                                .withLong("industry_id", mIndustryId)
                                .withString("search_type", searchType)
                                .withString("cate_name", it.name)
                                .withParcelable("ad", mAdVo)
                                .navigation() as Fragment
                        )
                    }
                }
            }
        }

        // If no shown block had a type from 0 to 6, the empty view is used instead.
        if (fragments.isEmpty()) {
            showEmptyResult()
            return
        }

        // the last entry of the given type wins, "0" when there is none
        fun getTypeCount(blockType: Int): String {
            var count = "0"
            mSearchList.countList?.forEach {
                if (blockType == it.type) {
                    count = it.count.toString()
                }
            }
            return count
        }

        // Store, goods and type-5 counts are gathered now and sent with the posted search_request
        // event. For example, types [0, 1, 2] with counts [9, 4, 5] give "4", "5" and "0".
        val businessMapBuilder = BusinessMapBuilder().apply {
            setStoreCounts(getTypeCount(1))
            setGoodsCounts(getTypeCount(2))
            setContentCounts(getTypeCount(5))
        }

        // A single tab needs no tab bar.
        if (mTitle.size < 2) {
            mViewBinder.indicatorResult.visibility = View.GONE
        } else {
            mViewBinder.indicatorResult.visibility = View.VISIBLE
        }

        initTabIndicator(mViewBinder.indicatorResult, mViewBinder.vpResult, mTitle)

        mViewBinder.vpResult.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                BusinessMapBuilder()
                    .setIndustryId(mIndustryId.toString())
                    .setKeyWord(mKeyword)
                    .setSearchType(searchType)
                    .setTabIndex(position.toString())
                    .setTabName(mTitle[position])
                    .trackLogic(this@SearchResultActivity, "column_click")
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Keeping every page attached avoids re-creating fragments on tab switches; with
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed.
        mViewBinder.vpResult.offscreenPageLimit = mTitle.size
        mViewBinder.vpResult.adapter = object : FragmentPagerAdapter(
            this@SearchResultActivity.supportFragmentManager,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getPageTitle(position: Int): CharSequence {
                return mTitle[position]
            }

            override fun getCount(): Int = fragments.size

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            // Item ids come from the fragment instance, so FragmentPagerAdapter tags each created
            // fragment by that id rather than by its position.
            override fun getItemId(position: Int): Long {
                return fragments[position].hashCode().toLong()
            }
        }
        // Posted to run after the current UI work, once the pager has its adapter; it completes
        // the builder filled above and sends it.
        mViewBinder.vpResult.post {
            businessMapBuilder.setKeyWord(mKeyword)
                .setSearchType(searchType)
                .setRecommendTraceId(mSearchList.recommendTraceId)
                .trackTap(this, "search_request")
        }

        // The start page is the index among shown blocks, which equals the pager position. From
        // content it is the first type-5 block; otherwise it is the first block with a nonzero
        // count. For example, shown counts [0, 0, 7] open page 2, and -1 keeps page 0.
        if (mFromContent) {
            val pos = mSearchList.countList!!.filter { it.isShow == 1 }.indexOfFirst { it.type == 5 }
            if (pos >= 0) {
                mViewBinder.vpResult.currentItem = pos
            }
        } else {
            //首次默认显示第一个有结果的（不为0的）
            val pos = mSearchList.countList!!.filter { it.isShow == 1 }.indexOfFirst { it.count > 0 }
            if (pos >= 0) {
                mViewBinder.vpResult.currentItem = pos
            }
        }
        // Hides the cursor in the non-focusable search field.
        mViewBinder.llTitle.etSearch.setCursorVisible(false)
    }

    private fun changeResultTypeValue(
        it: SearchAllBlockList.CountListVo,
        resultList: List<SearchSynthesizeVo>?, size: Int
    ) {
        // Results whose type text equals this block's name get the block type as ui_type and the
        // tab index. size is the title count after this block was added, so the third shown tab
        // gives index 2.
        resultList?.forEach { result ->
            if (result.type == it.name) {
                result.ui_type = it.type.toString()
                result.index = if (size > 0) size - 1 else 0
            }
        }
    }

    /**
     * 搜索结果为空，显示空页面
     */
    private fun showEmptyResult() {
        // Hides the pager and tabs, then hands the search context and the binding to a
        // SearchNoResultView that is not kept in a field.
        mViewBinder.searchNoData.root.visibility = View.VISIBLE
        mViewBinder.indicatorResult.visibility = View.GONE
        mViewBinder.vpResult.visibility = View.GONE
        SearchNoResultView(
            2, mContext, mIndustryId, mEntryId, mSearchHint,
            mViewModel, mViewBinder, null, mKeyword, searchType, mFromContent
        )
    }

    /**
     * 获取所有 block 列表
     */
    private fun allBlockList() {
        // industryId is sent only when positive, and mFromContent overwrites it with 10. The
        // dialog shown here is dismissed by the mAllBlockList observer.
        val map = HashMap<String, Any>()
        map["keyword"] = mKeyword
        if (mIndustryId > 0) {
            map["industryId"] = mIndustryId
        }
        if (mFromContent) {
            map["industryId"] = 10
        }
        requestDialog.showDialog()
        mViewModel.allBlockList(map, lifecycleDestroy, 0)
    }

    private fun getAdInfo(entryContent: String, entryId: Long) {
        // An entry id wins over the keyword text, which is sent only when entryId is not positive.
        // Without a positive industry id, a fixed pageId of 9999 is sent instead.
        val map = HashMap<String, Any>()
        map["clientType"] = 1
        if (entryId > 0) {
            map["entryId"] = entryId
        } else {
            map["entryContent"] = entryContent
        }
        if (mIndustryId > 0) {
            map["industryId"] = mIndustryId
        } else {
            map["pageId"] = 9999
        }
        mViewModel.getAdInfo(map, lifecycleDestroy, 0)
    }

    override fun finish() {
        // The exit animation is set right after super.finish; an enter animation of 0 means the
        // page below appears without animation.
        super.finish()
        overridePendingTransition(0, R.anim.search_anim_search_result_exit)
    }
}
