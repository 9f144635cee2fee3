/*
 * Shows a paged list of wedding scrapbook expense cards for one user, one card per industry, and
 * lets the viewer switch a card between that industry's templates and expand or fold its cost
 * rows. Loaded pages arrive through PrepareWeddingViewModel's scrapbookShareData; the observer
 * flattens each user entry's overview into ScrapbookTempVo cards, indexes every template in
 * mScrapbookTempVoMap and hands only the first template of each industry to mRefreshHelper for the
 * outer list. A tap on a template tag is posted on a LiveEventBus channel, and the fragment swaps
 * the matching card for the chosen template taken from the map. Each card builds its own nested
 * multi-type list of orders, service text, other costs, a more/collapse row and bottom bars, and
 * the open state is kept in mScrapbookOpenMap so a rebound card restores it. onResume and onPause
 * send page-view and page-leave tracking events.
 */
package com.solletia.marriage.ui.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import butterknife.internal.DebouncingOnClickListener

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.base.BaseActivity
import com.solletia.component.base.IUiHandler
import com.solletia.component.utils.AbJsonParseUtils
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.analysis.track
import com.solletia.componentservice.analysis.trackListExposure
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryAdapterPrepareWeddingProgramSectionIndustryBinding
import com.solletia.marriage.databinding.MarryAdapterScrapbookWithUserinfoBinding
import com.solletia.marriage.databinding.MarryFragmentScrapbookShareBinding
import com.solletia.marriage.databinding.MarryItemHandAccountBottomBarBinding
import com.solletia.marriage.databinding.MarryItemHandAccountBottomBarJumpBinding
import com.solletia.marriage.databinding.MarryItemHandAccountMoreViewBinding
import com.solletia.marriage.databinding.MarryItemHandAccountOrderBinding
import com.solletia.marriage.databinding.MarryItemHandAccountOtherCostsBinding
import com.solletia.marriage.databinding.MarryItemHandAccountServiceBinding
import com.solletia.marriage.model.MoreVo
import com.solletia.marriage.model.OrderItemVo
import com.solletia.marriage.model.OtherCostsItemVo
import com.solletia.marriage.model.ScrapbookShareDataVo
import com.solletia.marriage.model.ScrapbookTempVo
import com.solletia.marriage.vm.PrepareWeddingViewModel
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.util.OnChangeAdapterDataObserver
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.norrorio.lib.utils.AParseUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import timber.log.Timber

/**
 * @Description: 结婚手帐
 */
class WeddingScrapbookShareFragment : JHBaseDialogFragment<MarryFragmentScrapbookShareBinding>(), ScrollableHelper.ScrollableContainer {

    /**
     * Outer list adapter, assigned in initViews; checkEmpty and the template-switch handler read
     * it, so neither may run before initViews has built the list.
     */
    private lateinit var mAdapter: MultiTypeListAdapter
    /**
     * Filled by ARouter.inject in getArgumentsData and passed through UserScrapbookAdapter to each
     * OrderAdapter, where it picks between two sets of element show and click event names.
     */
    @Autowired
    @JvmField
    var mIsFromUserHome = false
    /**
     * Stays 0 when no user info is present, so isSelf then compares "0" with mUserId.
     */
    private var mLoginUserId: Long = 0
    /**
     * The user whose scrapbook is shown; injected by ARouter, sent as the userId request parameter
     * when not null, and compared with mLoginUserId by isSelf.
     */
    @Autowired
    @JvmField
    var mUserId: String? = null

    /**
     * Page-view tracking payload; initViews merges the other two maps into it and onResume adds
     * the category before sending.
     */
    private val mAppScreenTrackData = hashMapOf<String, String>()
    /**
     * Page-leave tracking payload, filled in onPause with the category and the stay duration.
     */
    private val mLeaveTrackData = hashMapOf<String, String>()
    /**
     * Base data for element tracking; this same map instance goes to UserScrapbookAdapter and from
     * there to every OrderAdapter as baseTrackData, which copies it before adding per-row fields.
     */
    private val mTrackData = hashMapOf<String, String>()
    private val mViewModel: PrepareWeddingViewModel by viewModels()

    /**
     * Every template of every industry from the loaded pages, keyed by bookId and formworkId
     * written as decimal strings with no separator (bookId 12 and formworkId 3 give "123"); the
     * template-switch handler takes the card to show from here, and a later page with the same key
     * overwrites the entry.
     */
    private var mScrapbookTempVoMap = hashMapOf<String, ScrapbookTempVo>()
    /**
     * Expanded state per template card, keyed like mScrapbookTempVoMap; MoreAdapter writes true or
     * false on each toggle and UserScrapbookAdapter reads it on every bind, treating a missing key
     * as folded.
     */
    private var mScrapbookOpenMap = hashMapOf<String, Boolean>();

    /**
     * Runs ARouter injection first so mUserId and mIsFromUserHome are set before anything reads
     * them, then ties the view model's loading flag to the host activity's request dialog.
     */
    override fun getArgumentsData(bundle: Bundle?) {
        ARouter.getInstance().inject(this)
        mViewModel.mDataLoading.observe(this) {
            // The dialog is shown or dismissed only when the host is a BaseActivity; with any
            // other host the loading flag has no visible effect.
            if (mContext is BaseActivity<*>) {
                if (it) {
                    (mContext as BaseActivity<*>).showRequestDialog()
                } else {
                    (mContext as BaseActivity<*>).dismissRequestDialog()
                }
            }
        }
        // Captures the logged-in uid once; isSelf relies on this value together with the injected
        // mUserId.
        if (BaseApplication.mUserInfoVo != null) {
            mLoginUserId = BaseApplication.mUserInfoVo.uid
        }
    }

    /**
     * True only when mUserId equals the decimal string of the logged-in uid, e.g. uid 42 and
     * mUserId "42"; a null mUserId gives false.
     */
    private fun isSelf(): Boolean {
        return mLoginUserId.toString() == mUserId
    }

    /**
     * Raises the loading flag before the first request so the request dialog shows; the
     * scrapbookShareData observer lowers it when any result, error included, arrives.
     */
    override fun preLoadData(): Boolean {
        mViewModel.mDataLoading.value = true
        refresh()
        return true
    }

    /**
     * refresh true asks for the first page again, false (used by load more) for the next page; the
     * result later comes back to the same mRefreshHelper through handleData in the observer.
     */
    private fun refresh(refresh: Boolean = true) {
        val map = hashMapOf<String, Any?>()
        // Without a user id the request carries no userId key at all rather than a null value.
        mUserId?.apply {
            map["userId"] = this
        }
        mViewModel.requestScrapbookShare(map, refresh, mRefreshHelper)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Copies whatever the leave and element maps hold at this moment into the page-view
        // payload; later changes to those maps are not carried over.
        mAppScreenTrackData.putAll(mLeaveTrackData)
        mAppScreenTrackData.putAll(mTrackData)
        // Bottom padding is 75dp for the owner's own scrapbook and 12dp for someone else's;
        // horizontal padding is 12dp on both sides.
        val bottomPadding = dip2px(mContext, if (isSelf()) 75f else 12f)
        mViewBinder.rvList.setPadding(dip2px(mContext, 12f), 0, dip2px(mContext, 12f), bottomPadding)
        // This layout supplies tv_empty_content, which checkEmpty looks up and relabels.
        mViewBinder.stateLayout.setEmptyLayout(R.layout.marry_layout_no_scrapbook_share)

        // The outer list registers a single sub-adapter, so every row in it is an industry card
        // bound by UserScrapbookAdapter.
        mAdapter = UniversalBind.Builder(mViewBinder.rvList, MultiTypeListAdapter().apply {
            addAdapter(UserScrapbookAdapter(mIsFromUserHome, mTrackData, isSelf()))
        }).setLinearLayoutManager(RecyclerView.VERTICAL).build().adapter as MultiTypeListAdapter
        //数据变化时刷新空视图
        mViewBinder.rvList.adapter?.registerAdapterDataObserver(object : OnChangeAdapterDataObserver() {
            override fun onChanged() {
                checkEmpty()
            }
        })
        // Pull-to-refresh reloads the first page; loading more requests the next one.
        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                refresh()
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                refresh(false)
            }
        })
        // Links the helper to the refresh layout and the outer adapter, so handleData in the
        // observer can place loaded cards into mAdapter.
        mRefreshHelper.setRefreshLayout(mViewBinder.refreshLayout as SmartRefreshLayout, mAdapter)
        //事件监听
        addListener()
        //观察数据变化
        addObserver()
    }

    //观察数据变化
    private fun addObserver() {
        mViewModel.scrapbookShareData.observe(this@WeddingScrapbookShareFragment) { event ->
            mViewModel.mDataLoading.value = false
            // An error result only clears the loading flag and skips both the data handling and
            // checkEmpty.
            if (event.hasError()) {
                return@observe
            }
            // Builds one card per industry: every template is indexed and decorated, but only the
            // template at index 0 goes into firstTempVos. Example: an entry with industries A
            // (templates a1, a2) and B (template b1) yields cards a1 and b1, and a2 is reachable
            // only through a1's tag strip.
            event.data?.apply {
                var firstTempVos = arrayListOf<ScrapbookTempVo>()
                // Every element of list must be a ScrapbookShareDataVo, as the cast requires.
                list?.forEach { shareData ->
                    val shareDataVo = shareData as ScrapbookShareDataVo
                    // The tag list created per industry is one list object assigned to every
                    // template of that industry, so after the inner loop each template sees all of
                    // the industry's tags, and a select change made through one template is seen
                    // by all of them.
                    shareDataVo.overviewList?.forEachIndexed { industryIndex, industryVo ->
                        var formworkNameList = arrayListOf<ScrapbookTempVo.ScrapbookTempTagVo>()
                        // The map holds the same objects that are decorated below, so the fields
                        // set here are present when the switch handler takes a template from it.
                        industryVo.scrapbookList?.forEachIndexed { formworkIndex, tempVo ->
                            mScrapbookTempVoMap["" + tempVo.bookId + tempVo.formworkId] = tempVo
                            Log.e("llj", tempVo.toString())

                            // Only templates of the first industry receive the user header, so it
                            // appears on the first card of each user entry.
                            if (industryIndex == 0) {
                                val scrapbookShareUserVo = ScrapbookShareDataVo.ScrapbookShareUserVo()
                                shareDataVo.makeScrapbookShareUser(scrapbookShareUserVo)
                                tempVo.scrapbookShareUserVo = scrapbookShareUserVo
                            }

                            // Templates of the last industry get the jump bar; with a single
                            // industry the same card receives both the header and the jump bar.
                            if (industryIndex == shareDataVo.overviewList!!.lastIndex) {
                                tempVo.showJumpBottomBar = true
                            }

                            // The first template's tag starts selected, matching the card that
                            // firstTempVos shows at first.
                            var scrapbookTempTagVo = ScrapbookTempVo.ScrapbookTempTagVo(formworkIndex == 0, tempVo.formworkName,
                                tempVo.userId, tempVo.industryId, tempVo.bookId, tempVo.formworkId)

                            formworkNameList.add(scrapbookTempTagVo)

                            tempVo.formworkNameList = formworkNameList

                            // Industry-level title, icon and amounts are copied onto every
                            // template so a swapped-in template shows the same header values as
                            // the one it replaces.
                            tempVo.industryName = industryVo.industryName
                            tempVo.industryIcon = industryVo.industryIcon
                            tempVo.changeAmountStr = industryVo.changeAmountStr
                            tempVo.changeAmount = industryVo.changeAmount
                            tempVo.totalAmount = industryVo.totalAmount
                            tempVo.totalAmountStr = industryVo.totalAmountStr


                            if (formworkIndex == 0) {
                                firstTempVos.add(tempVo);
                            }
                        }
                    }
                }
                // Only first templates reach the list; isHasNextPage is passed along with them for
                // paging.
                mRefreshHelper.handleData(isHasNextPage, firstTempVos)
            }
            // Runs even when event.data is null, so the empty state is re-checked after every
            // non-error result.
            checkEmpty()
        }
        //二级行业
        LiveEventBus.get<IndustryVo>("SCRAPBOOK_CHANGE_SECOND_INDUSTRY").observe(this) { industryVo ->
            val indexOf = mAdapter.list.indexOfFirst { item: TypeItem? ->
                (item is ScrapbookTempVo) && industryVo.userId == item.userId && industryVo.industryId == item.industryId
            }
            // Handles a tag tap: indexOf is the position of the first card with the same userId
            // and industryId, the chosen template's tags are reselected so only the tapped
            // formworkId is marked, and that card is replaced by the chosen template, whose bind
            // rebuilds its tag strip and cost list. No card is replaced when none matches the user
            // and industry.
            mScrapbookTempVoMap[industryVo.bookId.toString() + industryVo.formworkId]?.apply {
                formworkNameList?.forEach {
                    it.select = it.formworkId == industryVo.formworkId
                }
            }
            if (indexOf >= 0) {
                mAdapter[indexOf] = mScrapbookTempVoMap[industryVo.bookId.toString() + industryVo.formworkId]
            }
        }
    }

    /**
     * Payload of the template-switch event; bookId and formworkId rebuild the mScrapbookTempVoMap
     * key, while userId and industryId locate the card to replace.
     */
    data class IndustryVo(val userId:String?,val industryId:Long?,val bookId:Long?,var formworkId:Long? )


    /**
     * Lets the state layout show the empty view when mAdapter has no items; when viewing someone
     * else's scrapbook the message becomes "no scrapbook yet", while the owner keeps the layout's
     * own text.
     */
    private fun checkEmpty() {
        mViewBinder.stateLayout.checkEmptyView(mAdapter.size)
        mViewBinder.stateLayout.emptyView.findViewById<TextView>(R.id.tv_empty_content).apply {
            if (!isSelf()) {
                text = "暂无手账"
            }
        }
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        mMill = System.currentTimeMillis()
        // The category is written before serializing, so both businessJson and the sent event
        // carry it.
        mAppScreenTrackData["cate_name"] = "手帐"
        businessJson = AbJsonParseUtils.getJsonString(mAppScreenTrackData)
        // The host context must be an ITrackerPage for this cast to succeed.
        mAppScreenTrackData.track(mContext as ITrackerPage, "marriage_plan_page_view", "page")
    }

    /**
     * Set when the instance is created and reset on each resume. Each leave event therefore
     * measures from the last resume.
     */
    private var mMill = System.currentTimeMillis()

    override fun onPause() {
        super.onPause()
        mLeaveTrackData["cate_name"] = "手帐"
        // Elapsed time in seconds with one decimal, formatted with Locale.US so the separator is a
        // dot that parseFloat can read back; 12345 ms gives "12.3", stored as "12.3".
        val time = String.format(java.util.Locale.US, "%.1f", (System.currentTimeMillis() - mMill) / 1000f)
        mLeaveTrackData["\$event_duration"] = AParseUtils.parseFloat(time).toString();
        // Like onResume, serializes the payload into businessJson before sending the leave event.
        businessJson = AbJsonParseUtils.getJsonString(mLeaveTrackData)
        mLeaveTrackData.track(mContext as ITrackerPage, "marriage_plan_page_leave", "page")
    }

    /**
     * Created with the fragment, before any lifecycle callback, so it already exists when
     * preLoadData passes it to the view model and initViews attaches it to the refresh layout.
     */
    private val mRefreshHelper = RefreshHelper<TypeItem, XViewHolder>(5)

    override fun getScrollableView(): RecyclerView {
        return mViewBinder.rvList
    }

    private fun addListener() {
    }


    /**
     * Horizontal strip of one card's template tags; the selected tag and the others use different
     * corner backgrounds and text colors.
     */
    class SecondIndustryAdapter(private val context: Context) : ListBasedAdapter<ScrapbookTempVo.ScrapbookTempTagVo, ViewHolderHelperWrap<MarryAdapterPrepareWeddingProgramSectionIndustryBinding>>(), IUiHandler {

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterPrepareWeddingProgramSectionIndustryBinding>, item: ScrapbookTempVo.ScrapbookTempTagVo?, position: Int) {
            item ?: return
            val mViewBinder = holder.mViewBinder
            val context = holder.itemView.context
            mViewBinder.tvIndustry.text = item.formworkName
            if (item.select ) {
                mViewBinder.tvIndustry.background = SkinManagerHelper.getInstance().getCornerBg(context, 11,
                    R.color.service_cl_FFEEF0, dip2px(context, 1f), R.color.service_cl_FF3A5B)
                mViewBinder.tvIndustry.setTextColor(getCompatColor(context, R.color.service_cl_FF3A5B))
            } else {
                mViewBinder.tvIndustry.background = SkinManagerHelper.getInstance().getCornerBg(context, 11,
                    R.color.white, dip2px(context, 1f), R.color.service_cl_CDCDCD)
                mViewBinder.tvIndustry.setTextColor(getCompatColor(context, R.color.service_cl_999999))
            }
            mViewBinder.tvIndustry.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    // A tap on a view already in selected state does nothing; otherwise all tags
                    // in this strip are cleared and the tapped one selected, and the event carries
                    // enough to find both the card and the template. The strip is not redrawn
                    // here; the fragment's handler replaces the card, and its bind creates a fresh
                    // strip.
                    if (v.isSelected) return
                    list.forEach {
                        it?.select = false
                    }
                    item.select = true
                    LiveEventBus.get<IndustryVo>("SCRAPBOOK_CHANGE_SECOND_INDUSTRY").post(IndustryVo(item.userId,
                        item.industryId, item.bookId, item.formworkId))
                }
            })
        }

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryAdapterPrepareWeddingProgramSectionIndustryBinding> {
            return ViewHolderHelperWrap(MarryAdapterPrepareWeddingProgramSectionIndustryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * Binds one industry card of the outer list; it is inner so it can use mScrapbookOpenMap. Each
     * bind creates a new tag-strip adapter and a new nested cost-list adapter instead of reusing
     * earlier ones.
     */
    inner class UserScrapbookAdapter(private val mIsFromUserHome: Boolean = false, private val mTrackData: HashMap<String, String> = hashMapOf(), private val mIsSelf:Boolean = false) : ListBasedAdapter<ScrapbookTempVo, ViewHolderHelperWrap<MarryAdapterScrapbookWithUserinfoBinding>>(), IUiHandler {

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryAdapterScrapbookWithUserinfoBinding> {
            return ViewHolderHelperWrap(MarryAdapterScrapbookWithUserinfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item != null && 2 == item.itemType
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterScrapbookWithUserinfoBinding>, item: ScrapbookTempVo?, position: Int) {
            item ?: return
            val mViewBinder = holder.mViewBinder
            val context = holder.itemView.context
            val formworkNameList = item.formworkNameList
            // The tag strip shows only for two or more templates; with zero or one it is hidden.
            if (!formworkNameList.isNullOrEmpty()) {
                if (formworkNameList.size > 1) {
                    mViewBinder.rvSecondIndustry.visibility = View.VISIBLE
                    (UniversalBind.Builder(mViewBinder.rvSecondIndustry, SecondIndustryAdapter(context)).setLinearLayoutManager(RecyclerView.HORIZONTAL).build().adapter as SecondIndustryAdapter)
                        .replaceAll(item.formworkNameList)
                }else{
                    mViewBinder.rvSecondIndustry.visibility = View.GONE
                }
            }else{
                mViewBinder.rvSecondIndustry.visibility = View.GONE
            }

            // data holds the card's entries in display order: orders, then one service row when
            // serviceInfo is not empty, then pay details, whose last element is flagged so
            // OtherCostsAdapter hides its divider.
            val data = arrayListOf<TypeItem>()
            item.orderDetailList?.apply { data.addAll(this) }
            item.serviceInfo?.takeIf { it.isNotEmpty() }?.apply {
                data.add(WeddingScrapbookFragment.ServiceVo(this,item.payDetailList.isNullOrEmpty()))
            }

            item.payDetailList?.apply {
                firstOrNull()?.apply { this.firstIndustry = true }
                lastOrNull()?.apply { this.lastIndustry = true }
                data.addAll(this)
            }

            // One sub-adapter per row type: orders (1), other costs (2), more row (3), bottom bar
            // (4), jump bar (5) and service (10). MoreAdapter receives this nested adapter and
            // data so its toggle can replace the list itself.
            val adapter = UniversalBind.Builder(mViewBinder.rvCostList, MultiTypeListAdapter().apply {
                addAdapter(OrderAdapter(item, mIsFromUserHome, mIsSelf = mIsSelf).apply { baseTrackData = mTrackData })
                addAdapter(ServiceAdapter(item, mIsSelf = mIsSelf))
                addAdapter(OtherCostsAdapter(item, mIsSelf = mIsSelf))
                addAdapter(MoreAdapter(this, data,item.showJumpBottomBar,item.userId,scrapbookOpenMap = mScrapbookOpenMap))
                addAdapter(BottomBarAdapter())
                addAdapter(JumpBottomBarAdapter())
            }).setLinearLayoutManager(RecyclerView.VERTICAL).build().adapter as MultiTypeListAdapter

            // MoreAdapter builds these same two lists and must stay in step with this code.
            // Example: 3 orders and 2 other costs give data of 5; full is those 5 plus an open
            // MoreVo, fold is the first order plus a closed MoreVo with counts 3 and 2. With one
            // entry both lists are that entry plus BottomBarVo; with none, only BottomBarVo.
            val fullListData = data.toMutableList()
            if (data.size > 1) {
                fullListData.add(MoreVo(item.bookId, item.formworkId, true))
            } else {
                fullListData.add(BottomBarVo())
            }
            // The jump bar goes last in both lists, and only on last-industry cards.
            if (item.showJumpBottomBar){
                fullListData.add(JumpBottomBarVo(item.userId))
            }
            val foldListData = kotlin.collections.ArrayList<TypeItem>()
            data.forEachIndexed { index, it ->
                if (index == 0) {
                    foldListData.add(it)
                }
            }
            if (data.size > 1) {
                foldListData.add(MoreVo(item.bookId, item.formworkId, false, data.count { it is OrderItemVo }, data.count { it is OtherCostsItemVo }))
            } else {
                foldListData.add(BottomBarVo())
            }

            if (item.showJumpBottomBar){
                foldListData.add(JumpBottomBarVo(item.userId))
            }

            // Folded is the default; a stored true restores the expansion when the card is bound
            // again. formworkId is part of the key, so each template of an industry keeps its own
            // state.
            val bookIdAndFormworkId = item.bookId.toString() +  item.formworkId
            if (mScrapbookOpenMap[bookIdAndFormworkId] == true){
                adapter.replaceAll(fullListData)
            }else{
                adapter.replaceAll(foldListData)
            }

            mViewBinder.tvTitle.text = item.industryName
            mViewBinder.tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            mViewBinder.tvExpenses.text = "花销 " + (item.totalAmountStr?:"")


            // Hidden when changeAmount is 0. Above zero the text reads "over the contract" plus
            // the amount; below zero it reads "below the contract" with minus signs removed, e.g.
            // "-200" shows as 200. The color is one resource for zero or above and another below
            // zero.
            mViewBinder.tvBeyond.visibility = if (item.changeAmount != 0L) View.VISIBLE else View.GONE
            mViewBinder.tvBeyond.text = when {
                item.changeAmount > 0 -> {
                    "超出合同" + item.changeAmountStr
                }
                item.changeAmount < 0 -> {
                    "低于合同" + (item.changeAmountStr?:"").replace("-", "")
                }
                else -> {
                    ""
                }
            }
            mViewBinder.tvBeyond.setTextColor(ContextCompat.getColor(context, if (item.changeAmount >= 0) R.color.service_cl_FF3A5B else R.color.service_cl_18B1CF))
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.ivIcon).setUrl(item.industryIcon,ImgCropRuleEnum.RULE_210).builder()

            // A card with the user header gets radius 8 in the first four values, a jump-bar card
            // in the last four, and other cards 0 everywhere; a card with both takes the header
            // branch.
            if (item.scrapbookShareUserVo != null) {
                mViewBinder.clIndustry.background = SkinManagerHelper.getInstance().getCornerBg(context, floatArrayOf
                    (8f, 8f, 8f, 8f, 0f, 0f, 0f, 0f),R.color.white)
            } else if (item.showJumpBottomBar) {
                mViewBinder.clIndustry.background = SkinManagerHelper.getInstance().getCornerBg(context, floatArrayOf
                    (0f, 0f, 0f, 0f, 8f, 8f, 8f, 8f),R.color.white)
            } else {
                mViewBinder.clIndustry.background = SkinManagerHelper.getInstance().getCornerBg(context, floatArrayOf
                    (0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f),R.color.white)
            }


            // The header is shown only where the observer set scrapbookShareUserVo, i.e. on
            // first-industry cards.
            if (item.scrapbookShareUserVo == null){
                mViewBinder.clUserInfo.visibility = View.GONE
            }else{

                mViewBinder.clUserInfo.visibility = View.VISIBLE

                item.scrapbookShareUserVo?.apply {
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvUserImage).setUrl(userIcon,ImgCropRuleEnum.RULE_330)
                        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        .setPlaceHolder(R.drawable.service_icon_default_avatar)
                        .setRoundImage(true)
                        .setStroke(R.color.service_cl_ffffff,dip2px(context,2f))
                        .builder()

                    mViewBinder.tvUserName.text = (nickName?:"") + "的结婚手账"


                    // Opens the scrapbook activity route for this user.
                    mViewBinder.tvGoHome.setOnClickListener(object : DebouncingOnClickListener() {
                        override fun doClick(v: View) {
                            ARouter.getInstance()
                                .build("/hbh_wedding_fashion/store/content/WeddingScrapbookActivity")
                                .withString("user_id", userId)
                                .navigation()
                        }
                    })

                    // The city line is hidden when weddingPlace is null or empty.
                    if (weddingPlace.isNullOrEmpty()){
                        mViewBinder.tvGuestArchivesAddress.visibility = View.GONE
                    }else{
                        mViewBinder.tvGuestArchivesAddress.visibility = View.VISIBLE
                        mViewBinder.tvGuestArchivesAddress.text = "婚礼城市 " + weddingPlace
                    }
                    mViewBinder.tvGuestArchivesOrder.text = "" + orderNum + "笔订单"
                    mViewBinder.tvGuestArchivesCost.text = "累计花销"+ totalAmountStr
                }
            }

            // Last-industry cards get 12dp bottom padding, all others 16dp.
            if (item.showJumpBottomBar){
                mViewBinder.root.setPadding(0, 0, 0, dip2px(context, 12f))
            }else{
                mViewBinder.root.setPadding(0, 0, 0, dip2px(context, 16f))
            }




        }
    }


    //订单item
    class OrderAdapter(private val itemWarp: ScrapbookTempVo?, private val isFromUserHome: Boolean = false, private val isFromCollectionPage: Boolean = false, private val  mIsSelf:Boolean = false
                                                 ) : ListBasedAdapter<OrderItemVo, ViewHolderHelperWrap<MarryItemHandAccountOrderBinding>>() {
        /**
         * OrderAdapter binds order rows (itemType 1). baseTrackData is copied into each row's own
         * tracking map, and collectionId is used only in the collection-page payload.
         */
        var baseTrackData: HashMap<String, String>? = null
        var collectionId: String? = null

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryItemHandAccountOrderBinding> {
            return ViewHolderHelperWrap(MarryItemHandAccountOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item != null && 1 == item.itemType
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemHandAccountOrderBinding>, item: OrderItemVo?, position: Int) {
            item ?: return
            val context = holder.itemView.context

            val mViewBinder = holder.mViewBinder
            //订单类型上传订单、婚博会订单
            mViewBinder.tvOrderType.visibility = if (item.orderType == 1) View.VISIBLE else View.GONE
            //key
            mViewBinder.tvOrderKey.visibility = if (item.orderType == 1) View.VISIBLE else View.GONE
            // The right arrow appears only when storeCiw is set, matching the store-name tap below
            // that opens it; the type label and key show only for orderType 1.
            mViewBinder.tvStoreName.text =  item.storeName
            mViewBinder.tvStoreName.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                if (item.storeCiw.isNullOrEmpty()) 0 else R.drawable.marry_ic_gray_right_arrow, 0)

            // orderType 2 puts the amount in tvStorePrice and every other type in tvOrderPrice; a
            // missing amount shows as "0元".
            if (item.orderType == 2) {
                //上传订单
                mViewBinder.tvStorePrice.text = item.contractAmountStr?:"0元"
                mViewBinder.tvStorePrice.visibility = View.VISIBLE
                mViewBinder.tvOrderPrice.visibility = View.GONE
            } else {
                //婚博会订单
                mViewBinder.tvOrderPrice.text = item.contractAmountStr?:"0元"
                mViewBinder.tvStorePrice.visibility = View.GONE
                mViewBinder.tvOrderPrice.visibility = View.VISIBLE
            }

            // A fresh map per bind, so fields added for one row never leak into baseTrackData or
            // into another row.
            val trackData = hashMapOf<String, String>()
            baseTrackData?.apply {
                trackData.putAll(this)
            }
            // pay_type labels type 1 as a wedding expo order and every other type as an uploaded
            // order; item_index is the position inside the card's nested list, not the outer list.
            trackData["industry_id"] = itemWarp?.industryId.toString()
            trackData["content_type_name"] = "订单"
            trackData["content_id"] = item.orderId?:""
            trackData["cate_name"] = "手帐"
            trackData["marriage_stage"] = "消费订单"
            trackData["pay_type"] = if (item.orderType == 1) "婚博会订单" else "上传订单"
            trackData["store_id"] = item.storeId?:""
            trackData["item_index"] = position.toString()
            trackData["item_name"] = item.storeName?:""
            trackData["link"] = item.storeCiw.toString()
            trackData["block_name"] = itemWarp?.industryName.toString()

            val collectionTrack = hashMapOf<String,String>()

            collectionTrack["block_name"] = "手帐"
            collectionTrack["con_content_id"] = item.storeId?:""
            collectionTrack["content_id"] = collectionId?:""
            collectionTrack["content_type_name"] = "商家"
            collectionTrack["item_name"] = item.storeName?:""

            // On a collection page exposure uses collectionTrack with the position as key;
            // elsewhere the key is block_name followed by the position, e.g. block X at position 2
            // gives "X2".
            if (isFromCollectionPage) {
                collectionTrack.trackListExposure(holder.context as ITrackerPage, mViewBinder.root, position.toString(), "content_detail_product_show")
            }else{
                trackData.trackListExposure(holder.context as ITrackerPage, mViewBinder.root, trackData["block_name"] + position, if (isFromUserHome) "dynamics_collect_page_element_show" else "marriage_plan_page_element_show")
            }

            // A store-name tap opens storeCiw without tracking; a tap elsewhere on the row tracks
            // first and then navigates.
            mViewBinder.tvStoreName.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    if (!item.storeCiw.isNullOrEmpty()) {
                        CiwHelper.startActivity(item.storeCiw)
                    }
                }
            })

            mViewBinder.root.setOnClickListener {
                if (isFromCollectionPage) {
                    collectionTrack.trackTap(holder.context as ITrackerPage, "content_detail_product_click")
                }else{
                    trackData.trackTap(holder.context as ITrackerPage, if (isFromUserHome) "dynamics_collect_page_element_click" else "marriage_plan_page_element_click")
                }

                // From a collection page the row opens the owner's scrapbook rather than the
                // store.
                if (isFromCollectionPage){
                    ARouter.getInstance()
                        .build("/hbh_wedding_fashion/store/content/WeddingScrapbookActivity")
                        .withString("user_id", itemWarp?.userId)
                        .navigation()
                } else if (!item.storeCiw.isNullOrEmpty()) {
                    CiwHelper.startActivity(item.storeCiw)
                }
            }
        }
    }


    /**
     * Binds the single service text row (itemType 10); its divider is hidden when lastIndustry is
     * set, and a tap navigates only on a collection page.
     */
    class ServiceAdapter(private val itemWarp: ScrapbookTempVo?, private val isFromCollectionPage: Boolean = false, private val  mIsSelf:Boolean = false): ListBasedAdapter<WeddingScrapbookFragment.ServiceVo, ViewHolderHelperWrap<MarryItemHandAccountServiceBinding>>(), IUiHandler {

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryItemHandAccountServiceBinding> {
            return ViewHolderHelperWrap(MarryItemHandAccountServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item != null && 10 == item.itemType
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemHandAccountServiceBinding>, item: WeddingScrapbookFragment.ServiceVo?, position: Int) {
            item ?: return
            val context = holder.itemView.context
            val mViewBinder = holder.mViewBinder
            mViewBinder.tvServiceContent.text = item.serviceContent?:""
            mViewBinder.vServiceBottomLine.visibility = if (item.lastIndustry) View.GONE else View.VISIBLE

            mViewBinder.root.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    if (isFromCollectionPage){
                        ARouter.getInstance()
                            .build("/hbh_wedding_fashion/store/content/WeddingScrapbookActivity")
                            .withString("user_id", itemWarp?.userId)
                            .navigation()
                    }
                }
            })

        }
    }


    //其他费用item
    class OtherCostsAdapter(private val itemWarp: ScrapbookTempVo?, private val isFromCollectionPage: Boolean = false,private val  mIsSelf:Boolean = false) : ListBasedAdapter<OtherCostsItemVo, ViewHolderHelperWrap<MarryItemHandAccountOtherCostsBinding>>(), IUiHandler {

        /**
         * Binds pay-detail rows (itemType 2) of a card's nested list; that list holds only the
         * card's entries and bars, so these rows do not meet the outer cards.
         */
        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryItemHandAccountOtherCostsBinding> {
            return ViewHolderHelperWrap(MarryItemHandAccountOtherCostsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item != null && 2 == item.itemType
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemHandAccountOtherCostsBinding>, item: OtherCostsItemVo?, position: Int) {
            item ?: return
            val context = holder.itemView.context
            val mViewBinder = holder.mViewBinder
            mViewBinder.tvName.text = item.itemName
            // Positive amounts get a leading "+", e.g. changeAmount 50 with "50元" shows "+50元";
            // zero and negative amounts show changeAmountStr as is.
            mViewBinder.tvPrice.text = if (item.changeAmount > 0) "+${item.changeAmountStr}" else item.changeAmountStr.toString()
            mViewBinder.tvDesc.visibility = if(item.changeReason.isNullOrEmpty()) View.GONE else View.VISIBLE
            mViewBinder.tvDesc.text = item.changeReason
            mViewBinder.vBottomLine.visibility = if(item.lastIndustry) View.GONE else View.VISIBLE

            // Like the service row, a tap navigates only on a collection page.
            mViewBinder.root.setOnClickListener(object:DebouncingOnClickListener(){
                override fun doClick(v: View) {
                    if (isFromCollectionPage){
                        ARouter.getInstance()
                            .build("/hbh_wedding_fashion/store/content/WeddingScrapbookActivity")
                            .withString("user_id", itemWarp?.userId)
                            .navigation()
                    }
                }
            })
        }
    }

    /**
     * Binds the expand/collapse row (itemType 3). It keeps the nested adapter and the card's data,
     * rebuilds the same full and folded lists as UserScrapbookAdapter, and on tap replaces the
     * nested list as a whole.
     */
    class MoreAdapter(private val orderAdapter: MultiTypeListAdapter, private val data: List<TypeItem>, private val showJumpBottomBar: Boolean = false, private val userId:String? = null, private val onCollapseOrFold: ((Boolean) -> Unit)? = null,private var scrapbookOpenMap:HashMap<String,Boolean>? = null) : ListBasedAdapter<MoreVo, ViewHolderHelperWrap<MarryItemHandAccountMoreViewBinding>>() {

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryItemHandAccountMoreViewBinding> {
            return ViewHolderHelperWrap(MarryItemHandAccountMoreViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item != null && 3 == item.itemType
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemHandAccountMoreViewBinding>, item: MoreVo?, position: Int) {
            item ?: return
            val context = holder.itemView.context
            val mViewBinder = holder.mViewBinder

            Timber.i("是否是展开了 ：${item.isOpen}")

            val orderCount = item.orderCount - 1
            val otherCount = item.otherCount
            // The label reads collapse when open and show more otherwise; ivIcon's selected state
            // follows isOpen so its drawable can reflect the state.
            mViewBinder.tvMoreText.text = if (item.isOpen) {
                "收起"
            } else {
                if (item.isCollectionPage){
                    "展开更多"
                }else{
                    "展开更多"
                }
            }
            mViewBinder.ivIcon.isSelected = item.isOpen

            val fullListData = data.toMutableList()
            // On a collection page the more row exists only when there are other costs or a
            // service row, and the folded list keeps every order instead of only the first entry;
            // elsewhere the rules match UserScrapbookAdapter.
            if (item.isCollectionPage){
                if (data.any { it is OtherCostsItemVo || it is WeddingScrapbookFragment.ServiceVo }){
                    fullListData.add(MoreVo(item.bookId, item.formworkId, true,0,0,true))
                }else{
                    fullListData.add(BottomBarVo())
                }
            }else{
                if (data.size > 1) {
                    fullListData.add(MoreVo(item.bookId, item.formworkId, true))
                } else {
                    fullListData.add(BottomBarVo())
                }
            }

            if (showJumpBottomBar){
                fullListData.add(JumpBottomBarVo(userId))
            }

            val foldListData = ArrayList<TypeItem>()
            data.forEachIndexed { index, it ->


                if (item.isCollectionPage){
                    if (it is OrderItemVo){
                        foldListData.add(it)
                    }
                }else{
                    if (index == 0) {
                        foldListData.add(it)
                    }
                }

            }

            if (item.isCollectionPage){
                if (data.any { it is OtherCostsItemVo || it is WeddingScrapbookFragment.ServiceVo }){
                    foldListData.add(MoreVo(item.bookId, item.formworkId, false, data.count { it is OrderItemVo }, data.count { it is OtherCostsItemVo },true))
                }else{
                    foldListData.add(BottomBarVo())
                }
            }else{
                if (data.size > 1) {
                    foldListData.add(MoreVo(item.bookId, item.formworkId, false, data.count { it is OrderItemVo }, data.count { it is OtherCostsItemVo }))
                } else {
                    foldListData.add(BottomBarVo())
                }
            }

            if (showJumpBottomBar){
                foldListData.add(JumpBottomBarVo(userId))
            }

            // The state goes into scrapbookOpenMap first so a later bind restores it, then the
            // nested list is replaced; the new list holds a MoreVo with the opposite isOpen, so
            // this row is rebound with the other label and the next tap reverses it. Example:
            // tapping a folded row stores true and shows fullListData, whose MoreVo is open.
            var listener : View.OnClickListener = View.OnClickListener {
                val bookIdAndFormworkId = item.bookId.toString() +  item.formworkId
                if (item.isOpen) {
                    //收起
                    scrapbookOpenMap?.put(bookIdAndFormworkId,false)
                    orderAdapter.replaceAll(foldListData)
                    onCollapseOrFold?.invoke(false)
                } else {
                    //展开更多
                    scrapbookOpenMap?.put(bookIdAndFormworkId,true)
                    orderAdapter.replaceAll(fullListData)
                    onCollapseOrFold?.invoke(true)
                }
            }
            // The same listener is set on the row and both children so a tap on either child
            // toggles too.
            mViewBinder.root.setOnClickListener(listener)
            mViewBinder.tvMoreText.setOnClickListener(listener)
            mViewBinder.ivIcon.setOnClickListener(listener)

        }
    }


    /**
     * Binds the closing row (itemType 4) of a card with at most one entry; it carries no data, so
     * binding sets nothing.
     */
    class BottomBarAdapter : ListBasedAdapter<BottomBarVo, ViewHolderHelperWrap<MarryItemHandAccountBottomBarBinding>>() {
        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryItemHandAccountBottomBarBinding> {
            return ViewHolderHelperWrap(MarryItemHandAccountBottomBarBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item != null && 4 == item.itemType
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemHandAccountBottomBarBinding>, item: BottomBarVo?, position: Int) {
            item ?: return
            val context = holder.itemView.context
            val mViewBinder = holder.mViewBinder
        }
    }


    //底部跳转栏
    class JumpBottomBarAdapter : ListBasedAdapter<JumpBottomBarVo, ViewHolderHelperWrap<MarryItemHandAccountBottomBarJumpBinding>>() {
        /**
         * Binds the jump row (itemType 5), added only to last-industry cards; a tap opens the
         * scrapbook activity route for item.userId.
         */
        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryItemHandAccountBottomBarJumpBinding> {
            return ViewHolderHelperWrap(MarryItemHandAccountBottomBarJumpBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item != null && 5 == item.itemType
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemHandAccountBottomBarJumpBinding>, item: JumpBottomBarVo?, position: Int) {
            item ?: return
            val context = holder.itemView.context
            val mViewBinder = holder.mViewBinder
            mViewBinder.tvJumpFull.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    ARouter.getInstance()
                        .build("/hbh_wedding_fashion/store/content/WeddingScrapbookActivity")
                        .withString("user_id", item.userId)
                        .navigation()
                }
            })
        }
    }

    /**
     * Marker item for BottomBarAdapter, which claims only type 4.
     */
    class BottomBarVo : TypeItem {

        override fun getItemType(): Int {
            return 4
        }

    }


    //底部跳转栏
    data class JumpBottomBarVo(val userId: String?) : TypeItem {
        /**
         * Marker item for JumpBottomBarAdapter, which claims only type 5; userId is the user whose
         * scrapbook the jump opens.
         */
        override fun getItemType(): Int {
            return 5
        }
    }
}
