/*
 * Shows a wedding scrapbook as a vertical list of industry cards, each holding its own nested list
 * of cost rows. initViews reads the scrapbook detail from the activity-scoped
 * PrepareWeddingViewModel. It turns each industry into one card built from its first entry, stores
 * every entry in mScrapbookTempVoMap by formworkId, and opens the first card in mScrapbookOpenMap.
 * Tapping a tag in SecondIndustryAdapter posts an IndustryVo on the
 * "SCRAPBOOK_CHANGE_SECOND_INDUSTRY" bus, and addObserver then puts the chosen entry in place of
 * that industry's card. Each card fills a MultiTypeListAdapter whose sub-adapters claim rows by
 * item type, and MoreAdapter switches between the collapsed and full row lists, recording the
 * state in the shared open map so a rebind keeps it. onResume and onPause send the page-view and
 * page-leave tracking events, and the leave event carries the duration.
 */
package com.solletia.marriage.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.base.IUiHandler
import com.solletia.component.utils.AbJsonParseUtils
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.analysis.track
import com.solletia.componentservice.analysis.trackListExposure
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.base.route.RouterManager
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.componentservice.vo.Event
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryAdapterPrepareWeddingProgramSectionIndustryBinding
import com.solletia.marriage.databinding.MarryFragmentHandAccountBinding
import com.solletia.marriage.databinding.MarryItemHandAccountBinding
import com.solletia.marriage.databinding.MarryItemHandAccountBottomBarBinding
import com.solletia.marriage.databinding.MarryItemHandAccountMoreViewBinding
import com.solletia.marriage.databinding.MarryItemHandAccountOrderBinding
import com.solletia.marriage.databinding.MarryItemHandAccountOtherCostsBinding
import com.solletia.marriage.databinding.MarryItemHandAccountServiceBinding
import com.solletia.marriage.model.MoreVo
import com.solletia.marriage.model.OrderItemVo
import com.solletia.marriage.model.OtherCostsItemVo
import com.solletia.marriage.model.ScrapbookDetailDataVo
import com.solletia.marriage.model.ScrapbookTempVo
import com.solletia.marriage.vm.PrepareWeddingViewModel
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.norrorio.adapter.util.OnChangeAdapterDataObserver
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.norrorio.lib.utils.AParseUtils
import kotlin.math.sign
import timber.log.Timber

/**
 * A dialog fragment that is also a ScrollableHelper container, handing rvList to the enclosing
 * scrollable layout through getScrollableView.
 */
class WeddingScrapbookFragment : JHBaseDialogFragment<MarryFragmentHandAccountBinding>(),
    ScrollableHelper.ScrollableContainer {
    /**
     * Filled by ARouter.inject in getArgumentsData. isSelf compares it as a string with the
     * logged-in uid.
     */
    @JvmField
    @Autowired(name = RouterManager.USER_ID)
    var mUserId: String? = null

    /**
     * 是否从用户页面进来
     */
    @JvmField
    @Autowired(name = RouterManager.BOOLEAN)
    var mIsFromUserHome: Boolean = false
    /**
     * The outer list adapter, read back from rvList after UniversalBind builds it. It is lateinit,
     * so initViews must assign it before addObserver and checkEmpty use it.
     */
    private lateinit var mAdapter: MultiTypeListAdapter
    /**
     * Payload for the page-view event. initViews copies the other two maps into it once, and
     * onResume adds cate_name.
     */
    private var mAppScreenTrackData = HashMap<String, String>()
    /**
     * Payload for the page-leave event. cate_name and $event_duration are rewritten on every
     * pause.
     */
    private var mLeaveTrackData = HashMap<String, String>()
    /**
     * Base tracking fields. The same map object is passed to IndustryAdapter and from there to
     * every OrderAdapter as baseTrackData.
     */
    private var mTrackData = HashMap<String, String>()
    private var mScrapbookDetailDataVo: ScrapbookDetailDataVo? = null
    /**
     * Stays 0 when BaseApplication has no user info, and isSelf then compares "0" with mUserId.
     */
    private var mLoginUserId: Long = 0
    /**
     * Scoped to the host activity through ownerProducer, so it reads the detail the activity
     * already loaded.
     */
    private val mActivityViewModel by viewModels<PrepareWeddingViewModel>(ownerProducer = { requireActivity() })
    /**
     * Start time of the visible period. onResume resets it and onPause measures from it.
     */
    private var mMill = System.currentTimeMillis()
    /**
     * Every scrapbook entry of every industry, keyed by formworkId. When two entries share a
     * formworkId, the later one replaces the earlier, and a null formworkId is a valid key.
     */
    private val mScrapbookTempVoMap = HashMap<Long?, ScrapbookTempVo>()
    /**
     * Expansion state per card, keyed by the string of bookId followed by the string of
     * formworkId, e.g. bookId 12 and formworkId 3 give "123". A missing key counts as collapsed.
     */
    private val mScrapbookOpenMap = HashMap<String, Boolean>()
    override fun initData() {

    }

    /**
     * Injection runs first so that mUserId and mIsFromUserHome are set before any view work. The
     * login uid is read only when user info exists.
     */
    override fun getArgumentsData(bundle: Bundle?) {
        ARouter.getInstance().inject(this)
        if (BaseApplication.mUserInfoVo != null) {
            mLoginUserId = BaseApplication.mUserInfoVo.uid
        }

    }

    /**
     * The login uid is turned into a string before the comparison, so a null mUserId always gives
     * false.
     */
    private fun isSelf(): Boolean {
        return mLoginUserId.toString() == mUserId
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Takes the current value once, without observing it. The as? cast gives null for a value
        // of any other type, and that leads to the empty state.
        mScrapbookDetailDataVo =
            (mActivityViewModel.scrapbookDetailData.value as? Event<ScrapbookDetailDataVo>)?.data
        mAppScreenTrackData.putAll(mLeaveTrackData)
        mAppScreenTrackData.putAll(mTrackData)

        // Owners get 75dp of bottom padding and visitors get 12dp.
        val bottomPadding = dip2px(mContext, if (isSelf()) 75f else 12f)
        mViewBinder.rvList.setPadding(
            dip2px(mContext, 12f),
            0,
            dip2px(mContext, 12f),
            bottomPadding
        )

        // Holds only IndustryAdapter, so only items of type 2 are shown as cards.
        val listAdapter = MultiTypeListAdapter()
        listAdapter.addAdapter(
            IndustryAdapter(
                mIsFromUserHome,
                mTrackData,
                isSelf()
            )
        )
        // The Builder attaches listAdapter to rvList with a vertical layout, and the adapter it
        // returns is cast back to MultiTypeListAdapter.
        mAdapter = UniversalBind.Builder(mViewBinder.rvList, listAdapter)
            .setLinearLayoutManager(RecyclerView.VERTICAL).build().adapter as MultiTypeListAdapter

        // Runs checkEmpty again on every full data change, so the empty view follows later
        // replacements of the list.
        mViewBinder.rvList.adapter?.registerAdapterDataObserver(object :
            OnChangeAdapterDataObserver() {
            override fun onChanged() {
                checkEmpty()
            }
        })
        addListener()
        addObserver()

        // Example: an industry with entries f1 and f2 adds one card (f1), puts both f1 and f2 in
        // mScrapbookTempVoMap, and gives both the same two-tag list with f1's tag selected.
        mScrapbookDetailDataVo?.let { detail ->
            val datas = ArrayList<ScrapbookTempVo>()
            detail.overviewList?.forEachIndexed { index, scrapbookIndustryVo ->
                val formworkNameListVoList = ArrayList<ScrapbookTempVo.ScrapbookTempTagVo>()
                scrapbookIndustryVo.scrapbookList?.forEachIndexed { i, scrapbookTempVo ->
                    mScrapbookTempVoMap[scrapbookTempVo.formworkId] = scrapbookTempVo
                    val scrapbookTempTagVo = ScrapbookTempVo.ScrapbookTempTagVo(
                        i == 0,
                        scrapbookTempVo.formworkName,
                        scrapbookTempVo.userId,
                        scrapbookTempVo.industryId,
                        scrapbookTempVo.bookId,
                        scrapbookTempVo.formworkId
                    )
                    // The one tag list of this industry is appended to and then assigned to each
                    // entry. After the loop, every entry of the industry therefore refers to the
                    // same list holding all of its tags.
                    formworkNameListVoList.add(scrapbookTempTagVo)
                    scrapbookTempVo.formworkNameList = formworkNameListVoList
                    // Copies the industry header values onto each entry, so a card swapped to
                    // another entry keeps the same title, icon and amounts.
                    scrapbookTempVo.industryName = scrapbookIndustryVo.industryName
                    scrapbookTempVo.industryIcon = scrapbookIndustryVo.industryIcon
                    scrapbookTempVo.changeAmountStr = scrapbookIndustryVo.changeAmountStr
                    scrapbookTempVo.changeAmount = scrapbookIndustryVo.changeAmount
                    scrapbookTempVo.totalAmount = scrapbookIndustryVo.totalAmount
                    scrapbookTempVo.totalAmountStr = scrapbookIndustryVo.totalAmountStr
                    // Only the first entry of each industry becomes a card. The others are reached
                    // through the tags.
                    if (i == 0) {
                        datas.add(scrapbookTempVo)
                    }
                    // Only the first card of the first industry starts expanded.
                    if (index == 0 && i == 0) {
                        mScrapbookOpenMap["${scrapbookTempVo.bookId}${scrapbookTempVo.formworkId}"] =
                            true //默认展开更多
                    }
                }
            }
            mAdapter.replaceAll(datas)
        }
        // Also covers a null detail, where nothing was given to the adapter.
        checkEmpty()

    }

    private fun addListener() {
    }

    private fun addObserver() {
        // Bound to this fragment's lifecycle, so events stop once it is destroyed.
        LiveEventBus.get<IndustryVo>("SCRAPBOOK_CHANGE_SECOND_INDUSTRY").observe(this) { industryVo ->
            val pos = mAdapter.list.indexOfFirst {
                it is ScrapbookTempVo && industryVo.industryId == it.industryId
            }
            // The tag list is shared by all entries of the industry, so updating it through the
            // chosen entry updates the selection seen from every entry.
            mScrapbookTempVoMap[industryVo.formworkId]?.formworkNameList?.forEach {
                it.select = it.formworkId == industryVo.formworkId
            }
            if (pos >= 0) {
                // Puts the chosen entry in place of the card at pos, so the card shows that
                // entry's rows under the same header.
                mAdapter.set(pos, mScrapbookTempVoMap[industryVo.formworkId])
            }


        }
    }

    /**
     * Installs the scrapbook empty layout only when the current empty view lacks tv_empty_content,
     * so repeated calls do not inflate it again.
     */
    private fun checkEmpty() {
        // The scrapbook's own empty view (its text and the record button) replaces the default one.
        if (mViewBinder.stateLayout.emptyView.findViewById<View>(R.id.tv_empty_content) == null) {
            mViewBinder.stateLayout.setEmptyLayout(R.layout.marry_layout_no_scrapbook)
        }
        // Switches the state layout between the list and the empty view according to the number of
        // cards.
        mViewBinder.stateLayout.checkEmptyView(mAdapter.size)
        //设置文案
        val tvEmptyContent: TextView =
            mViewBinder.stateLayout.emptyView.findViewById(R.id.tv_empty_content)
        // Visitors get their own empty text. Owners keep the text from the layout.
        if (!isSelf()) {
            tvEmptyContent.text = "暂无手账"
        }

        // The record button is shown only to the owner.
        val tvEmpty: ImageView =
            mViewBinder.stateLayout.emptyView.findViewById<ImageView>(R.id.iv_empty_record_scrapbook)
                .apply {
                    isVisible = isSelf()
                }

        // Debounced, so quick repeated taps do not open the template dialog more than once.
        tvEmpty.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View?) {
                val scrapbookTemplateFragment = ScrapbookTemplateFragment()
                scrapbookTemplateFragment.setUseTranslucent(true)
                // Relies on mContext being a FragmentActivity for its fragment manager.
                scrapbookTemplateFragment.smartShowNow((mContext as FragmentActivity).supportFragmentManager)
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Restarts the timer so that onPause measures only this visible period.
        mMill = System.currentTimeMillis()

        mAppScreenTrackData["cate_name"] = "手帐"
        // businessJson is set from the same map just before the event is sent.
        businessJson = AbJsonParseUtils.getJsonString(mAppScreenTrackData)
        mAppScreenTrackData.track(
            mContext as ITrackerPage,
            "marriage_plan_page_view",
            "page"
        )

    }

    override fun onPause() {
        super.onPause()
        mLeaveTrackData["cate_name"] = "手帐"
        // Seconds to one decimal, e.g. 12345 ms gives "12.3". mMill is reset on every resume, so
        // the duration counts from the latest resume.
        var execTime = String.format(java.util.Locale.US, "%.1f", (System.currentTimeMillis() - mMill) / 1000f)
        // parseFloat followed by toString gives the float form of the rounded text, e.g. "12.3"
        // stays "12.3".
        mLeaveTrackData["\$event_duration"] =
            AParseUtils.parseFloat(execTime).toString()
        businessJson = AbJsonParseUtils.getJsonString(mLeaveTrackData)
        mLeaveTrackData.track(
            mContext as ITrackerPage,
            "marriage_plan_page_leave", "page"
        )

    }


    /**
     * The scrollable layout uses this list to decide how scrolling passes between header and
     * content.
     */
    override fun getScrollableView(): RecyclerView {
        return mViewBinder.rvList
    }


    /**
     * An inner class so it can read and write the fragment's mScrapbookOpenMap. It binds one
     * industry card, with its header, tag row and cost list.
     */
    inner class IndustryAdapter(
        private val mIsFromUserHome: Boolean = false,
        private val mTrackData: HashMap<String, String> = HashMap(),
        private val mIsSelf: Boolean = false
    ) : ListBasedAdapter<ScrapbookTempVo, ViewHolderHelperWrap<MarryItemHandAccountBinding>>() {


        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryItemHandAccountBinding> {
            return ViewHolderHelperWrap(MarryItemHandAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        /**
         * Claims items of type 2 in the outer list.
         */
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return 2 == item?.itemType
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryItemHandAccountBinding>,
            item: ScrapbookTempVo?,
            position: Int
        ) {
            item ?: return
            val mViewBinder = holder.mViewBinder
            val context = holder.itemView.context

            // The tag row appears only when the industry has more than one entry, since a single
            // tag has nothing to switch to.
            val secondList = item.formworkNameList
            if (!secondList.isNullOrEmpty() && secondList.size > 1) {
                mViewBinder.rvSecondIndustry.isVisible = true
                // A new tag adapter is built on each bind and filled from the shared tag list.
                UniversalBind.Builder(mViewBinder.rvSecondIndustry, SecondIndustryAdapter())
                    .setLinearLayoutManager(RecyclerView.HORIZONTAL)
                    .build().adapter
                    .let {
                        (it as SecondIndustryAdapter).replaceAll(secondList)
                    }
            } else {
                mViewBinder.rvSecondIndustry.isVisible = false
            }

            // Rows are ordered as orders first, then an optional service row, then pay details.
            val orderTypeVoList = ArrayList<TypeItem>()

            item.orderDetailList?.let { data ->
                orderTypeVoList.addAll(data)
            }

            // The service row hides its bottom line when no pay details follow it.
            if (item.serviceInfo.isNullOrEmpty().not()) {
                val lastItem = item.payDetailList.isNullOrEmpty()
                orderTypeVoList.add(ServiceVo(item.serviceInfo, lastItem))
            }

            // Marks the first and last pay detail before adding them, so their rows can draw or
            // hide edge lines.
            item.payDetailList?.let { data ->
                data.firstOrNull()?.firstIndustry = true
                data.lastOrNull()?.lastIndustry = true
                orderTypeVoList.addAll(data)
            }


            // A fresh cost adapter is built on each bind. OrderAdapter, ServiceAdapter,
            // OtherCostsAdapter, MoreAdapter and BottomBarAdapter each claim their own item type.
            val costAdapter = MultiTypeListAdapter()
            costAdapter.addAdapter(
                OrderAdapter(
                    item,
                    mIsFromUserHome,
                    mIsSelf = mIsSelf
                ).apply {
                    this.baseTrackData = mTrackData
                }
            )
            costAdapter.addAdapter(ServiceAdapter(item, mIsSelf))
            costAdapter.addAdapter(OtherCostsAdapter(item, mIsSelf))
            // MoreAdapter gets the full row list and the shared open map, so it can switch lists
            // and record the new state.
            costAdapter.addAdapter(MoreAdapter(costAdapter, orderTypeVoList, scrapbookOpenMap = mScrapbookOpenMap))
            costAdapter.addAdapter(BottomBarAdapter())
            val costListAdapter = UniversalBind.Builder(mViewBinder.rvCostList, costAdapter)
                .setLinearLayoutManager(RecyclerView.VERTICAL).build().adapter as MultiTypeListAdapter

            // The full list is every row followed by a collapse control. With one row or none
            // there is nothing to fold, and a bottom bar is added instead.
            val showAllList: MutableList<TypeItem> = ArrayList(orderTypeVoList)
            if (orderTypeVoList.size > 1) {
                showAllList.add(MoreVo(item.bookId, item.formworkId, true))
            } else {
                showAllList.add(BottomBarVo())
            }
            // The collapsed list is the first row plus a MoreVo carrying counts. Example: 3 order
            // rows and 2 other-cost rows give the first row plus MoreVo(orderCount 3, otherCount
            // 2).
            val showTwoList: MutableList<TypeItem> = ArrayList(orderTypeVoList.take(1))
            if (orderTypeVoList.size > 1) {
                showTwoList.add(
                    MoreVo(item.bookId, item.formworkId, false,
                        orderCount = orderTypeVoList.count {
                            it is OrderItemVo

                        },
                        otherCount = orderTypeVoList.count {
                            it is OtherCostsItemVo
                        }
                    )
                )
            } else {
                showTwoList.add(BottomBarVo())
            }
            // A missing entry is treated as collapsed.
            val isOpen = mScrapbookOpenMap["${item.bookId}${item.formworkId}"]
            if (isOpen != null && isOpen) {
                costListAdapter.replaceAll(showAllList)
            } else {
                costListAdapter.replaceAll(showTwoList)

            }


            mViewBinder.tvTitle.text = item.industryName
            mViewBinder.tvExpenses.text = "花销 ${item.totalAmountStr ?: ""}"

            val changeAmount = item.changeAmount
            // Hidden when the change is zero, which also leaves its text empty.
            mViewBinder.tvBeyond.isVisible = changeAmount != 0L
            mViewBinder.tvBeyond.text =
                when (sign(changeAmount.toDouble()).toInt()) {
                    1 -> "超出合同${item.changeAmountStr}"
                    -1 -> "低于合同" + (item.changeAmountStr ?: "").replace("-", "")
                    else -> ""
                }
            // Zero and positive changes use the red color and negative changes use the blue one.
            // Zero is hidden anyway.
            mViewBinder.tvBeyond.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (changeAmount >= 0L) R.color.service_cl_FF3A5B else R.color.service_cl_18B1CF
                )
            )

            FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.ivIcon)
                .setUrl(item.industryIcon, ImgCropRuleEnum.RULE_210)
                .builder()



        }
    }

    /**
     * 标签
     */
    class SecondIndustryAdapter :
        ListBasedAdapter<ScrapbookTempVo.ScrapbookTempTagVo, ViewHolderHelperWrap<MarryAdapterPrepareWeddingProgramSectionIndustryBinding>>(),
        IUiHandler {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            itemType: Int
        ): ViewHolderHelperWrap<MarryAdapterPrepareWeddingProgramSectionIndustryBinding> {
            return ViewHolderHelperWrap(
                MarryAdapterPrepareWeddingProgramSectionIndustryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        /**
         * Draws one tag. Its style follows item.select, and a tap changes the selection for the
         * whole industry.
         */
        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryAdapterPrepareWeddingProgramSectionIndustryBinding>,
            item: ScrapbookTempVo.ScrapbookTempTagVo?,
            position: Int
        ) {
            item ?: return
            val holderBinding = holder.mViewBinder
            val context: Context = holder.itemView.context

            holderBinding.tvIndustry.text = item.formworkName ?: ""
            // A selected tag gets a pink fill with a red border and red text. Any other tag gets
            // white with a gray border and gray text.
            if (item.select) {
                holderBinding.tvIndustry.background =
                    SkinManagerHelper.getInstance().getCornerBg(
                        context,
                        11,
                        R.color.service_cl_FFEEF0,
                        dip2px(context, 1F),
                        R.color.service_cl_FF3A5B
                    )
                holderBinding.tvIndustry.setTextColor(getCompatColor(context, R.color.service_cl_FF3A5B))
            } else {
                holderBinding.tvIndustry.background =
                    SkinManagerHelper.getInstance().getCornerBg(
                        context,
                        11,
                        R.color.white,
                        dip2px(context, 1F),
                        R.color.service_cl_CDCDCD
                    )
                holderBinding.tvIndustry.setTextColor(getCompatColor(context, R.color.service_cl_999999))
            }
            holderBinding.tvIndustry.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    // The check uses the view's selected state, not item.select.
                    if (!v.isSelected) {
                        // Clears every tag in this adapter's list and then selects the tapped one.
                        // The list is shared with the industry's entries.
                        list?.forEach {
                            it?.select = false
                        }
                        item.select = true
                        // The fragment's observer receives this and puts the tapped entry on the
                        // card.
                        LiveEventBus.get<IndustryVo>("SCRAPBOOK_CHANGE_SECOND_INDUSTRY")
                            .post(IndustryVo(item.industryId, item.formworkId))
                    }
                }

            })

        }

    }

    /**
     * Bus payload naming the industry to update and the entry to show.
     */
    data class IndustryVo(
        val industryId: Long?,
        var formworkId: Long?
    )

    data class ScrapbookTempSimpleVo(
        var industryId: Long?,
        var industryName: String? = null,
        var formworkId: Long,
        var formworkName: String?,
        var bookId: Int
    )

    /**
     * Service row, type 10. lastIndustry hides its bottom line.
     */
    data class ServiceVo(val serviceContent: String?, var lastIndustry: Boolean = false) : TypeItem {
        override fun getItemType(): Int = 10
    }

    /**
     * Closing row, type 4, used when a card has one row or none and so needs no expand control.
     */
    class BottomBarVo() : TypeItem {
        override fun getItemType(): Int = 4
    }

    /**
     * Order row, type 1. It shows a store and its price, sends exposure and tap tracking, and
     * opens an edit page or the store link.
     */
    class OrderAdapter(
        private val itemWarp: ScrapbookTempVo?,
        private val isFromUserHome: Boolean = false,
        private val isFromCollectionPage: Boolean = false,
        private val mIsSelf: Boolean = false
    ) : ListBasedAdapter<OrderItemVo, ViewHolderHelperWrap<MarryItemHandAccountOrderBinding>>() {


        /**
         * Used only in the collection-page tracking payload.
         */
        var collectionId: String? = null
        var baseTrackData: HashMap<String, String>? = null

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryItemHandAccountOrderBinding> {
            return ViewHolderHelperWrap(MarryItemHandAccountOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        }

        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return 1 == item?.itemType
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryItemHandAccountOrderBinding>,
            item: OrderItemVo?,
            position: Int
        ) {
            item ?: return
            val holderBinding = holder.mViewBinder
            val context: Context = holder.itemView.context

            // The order-type labels appear only for orderType 1.
            holderBinding.tvOrderType.isVisible = item.orderType == 1
            holderBinding.tvOrderKey.isVisible = item.orderType == 1
            holderBinding.tvStoreName.text = item.storeName
            // The right arrow appears only to visitors, and only when the store has a link to
            // open.
            val drawableRight =
                if (mIsSelf) 0 else if (item.storeCiw.isNullOrEmpty().not()) R.drawable.marry_ic_gray_right_arrow else 0


            holderBinding.tvStoreName.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRight, 0)
            // orderType 2 shows its price in tvStorePrice, and every other type uses tvOrderPrice.
            // A missing amount shows "0元".
            if (item.orderType == 2) {
                holderBinding.tvStorePrice.text = item.contractAmountStr ?: "0元"
                holderBinding.tvStorePrice.isVisible = true
                holderBinding.tvOrderPrice.isVisible = false
            } else {
                holderBinding.tvOrderPrice.text = item.contractAmountStr ?: "0元"
                holderBinding.tvStorePrice.isVisible = false
                holderBinding.tvOrderPrice.isVisible = true
            }
            // Copies the base fields first, so the row-specific keys written after them win any
            // clash.
            val trackData = HashMap<String, String>().apply {
                baseTrackData?.let { putAll(it) }
                put("industry_id", itemWarp?.industryId.toString())
                put("content_type_name", "订单")                                            //内容类型
                put("content_id", item.orderId ?: "")                            //订单编号
                put("cate_name", "手帐")
                put("marriage_stage", "消费订单")
                put("pay_type", if (item.orderType == 1) "婚博会订单" else "上传订单")
                put("store_id", item.storeId ?: "")
                put("item_index", "$position")                    //卡位
                put("item_name", item.storeName ?: "")
                put("link", item.storeCiw.toString())
                put("block_name", itemWarp?.industryName.toString())                //模块名称

            }
            val trackCollectData = HashMap<String, String>().apply {
                put("block_name", "手帐")
                put("con_content_id", item.storeId ?: "")
                put("content_id", collectionId ?: "")
                put("content_type_name", "商家")
                put("item_name", item.storeName ?: "")
            }

            // The collection page uses the position alone as the exposure key.
            if (isFromCollectionPage) {
                trackCollectData.trackListExposure(
                    holder.context as ITrackerPage,
                    holderBinding.root,
                    "$position",
                    "content_detail_product_show"
                )
            } else {
                // The key is the block name followed by the position, so rows at the same position
                // in different industry cards get different keys.
                trackData.trackListExposure(
                    holder.context as ITrackerPage,
                    holderBinding.root,
                    "${trackData["block_name"]}$position",
                    if (isFromUserHome) "dynamics_collect_page_element_show" else "marriage_plan_page_element_show"
                )
            }
            // Sends tap tracking first and then navigates.
            holderBinding.root.setOnClickListener {
                if (isFromCollectionPage) {
                    trackCollectData.trackTap(
                        holder.context as ITrackerPage,
                        "content_detail_product_click"
                    )
                } else {
                    trackData.trackTap(
                        holder.context as ITrackerPage,
                        if (isFromUserHome) "dynamics_collect_page_element_click" else "marriage_plan_page_element_click"
                    )
                }

                // The owner opens the edit page for this card's entry. Visitors open the store
                // link only when it is not empty.
                if (mIsSelf) {
                    CiwHelper.startActivity(
                        "ciw://handtemplate/edit".plus("?industryId=${itemWarp?.industryId}")
                            .plus("&industryName=${itemWarp?.industryName}")
                            .plus("&formworkName=${itemWarp?.formworkName}")
                            .plus("&formworkId=${itemWarp?.formworkId}")
                            .plus("&bookId=${itemWarp?.bookId}")
                    )

                } else {
                    if (item.storeCiw.isNullOrEmpty().not()) {
                        CiwHelper.startActivity(item.storeCiw)
                    }
                }
            }


        }

    }

    /**
     * Service row, type 10. Only the owner can open the edit page from it.
     */
    class ServiceAdapter(private val itemWarp: ScrapbookTempVo?, private val mIsSelf: Boolean = false) :
        ListBasedAdapter<ServiceVo, ViewHolderHelperWrap<MarryItemHandAccountServiceBinding>>(), IUiHandler {
        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryItemHandAccountServiceBinding> {
            return ViewHolderHelperWrap(
                MarryItemHandAccountServiceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return 10 == item?.itemType
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryItemHandAccountServiceBinding>,
            item: ServiceVo?,
            position: Int
        ) {
            item ?: return
            val holderBinding = holder.mViewBinder
            val context: Context = holder.itemView.context
            holderBinding.tvServiceContent.text = item.serviceContent ?: ""

            // Hidden on the last row so that no line sits above the pay details or the end of the
            // card.
            holderBinding.vServiceBottomLine.isVisible = !item.lastIndustry

            //查看服务明细
            holderBinding.root.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View?) {
                    if (mIsSelf) {
                        CiwHelper.startActivity(
                            "ciw://handtemplate/edit".plus("?industryId=${itemWarp?.industryId}")
                                .plus("&industryName=${itemWarp?.industryName}")
                                .plus("&formworkName=${itemWarp?.formworkName}")
                                .plus("&formworkId=${itemWarp?.formworkId}")
                                .plus("&bookId=${itemWarp?.bookId}")
                        )
                    }
                }
            })

        }

    }

    /**
     * Other-cost row, type 2. It is claimed here only inside a card's cost adapter.
     */
    class OtherCostsAdapter(
        private val itemWarp: ScrapbookTempVo?,
        private val mIsSelf: Boolean = false
    ) : ListBasedAdapter<OtherCostsItemVo, ViewHolderHelperWrap<MarryItemHandAccountOtherCostsBinding>>(), IUiHandler {
        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryItemHandAccountOtherCostsBinding> {
            return ViewHolderHelperWrap(
                MarryItemHandAccountOtherCostsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return 2 == item?.itemType
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryItemHandAccountOtherCostsBinding>,
            item: OtherCostsItemVo?,
            position: Int
        ) {
            item ?: return
            val holderBinding = holder.mViewBinder
            val context: Context = holder.itemView.context
            holderBinding.tvName.text = item.itemName

            // Positive changes get a leading "+", e.g. 200 gives "+" followed by its string. Zero
            // and negative changes show their string unchanged.
            holderBinding.tvPrice.text =
                if (item.changeAmount > 0) "+" + item.changeAmountStr
                else item.changeAmountStr.toString()

            holderBinding.tvDesc.apply {
                // The reason line appears only when a reason is given.
                isVisible = !item.changeReason.isNullOrEmpty()
            }
            holderBinding.tvDesc.text = item.changeReason

            // The last pay detail, marked in IndustryAdapter, hides its bottom line.
            holderBinding.vBottomLine.isVisible = !item.lastIndustry

            holderBinding.root.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View?) {
                    if (mIsSelf) {
                        CiwHelper.startActivity(
                            "ciw://handtemplate/edit".plus("?industryId=${itemWarp?.industryId}")
                                .plus("&industryName=${itemWarp?.industryName}")
                                .plus("&formworkName=${itemWarp?.formworkName}")
                                .plus("&formworkId=${itemWarp?.formworkId}")
                                .plus("&bookId=${itemWarp?.bookId}")
                        )
                    }
                }

            })

        }

    }

    /**
     * Expand and collapse row, type 3. It switches orderAdapter between the collapsed and full
     * lists of data.
     */
    class MoreAdapter(
        private val orderAdapter: MultiTypeListAdapter,
        private val data: List<TypeItem>,
        private val onCollapseOrFold: ((isOpen: Boolean) -> Unit)? = null,
        private var scrapbookOpenMap: HashMap<String, Boolean>? = null
    ) : ListBasedAdapter<MoreVo, ViewHolderHelperWrap<MarryItemHandAccountMoreViewBinding>>() {
        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryItemHandAccountMoreViewBinding> {
            return ViewHolderHelperWrap(
                MarryItemHandAccountMoreViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return 3 == item?.itemType
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryItemHandAccountMoreViewBinding>,
            item: MoreVo?,
            position: Int
        ) {
            item ?: return
            val holderBinding = holder.mViewBinder
            val context: Context = holder.itemView.context
            Timber.i("是否是展开了 ：${item.isOpen}")

            // One less than the order count held in MoreVo, e.g. 3 gives 2.
            val orderCount = item.orderCount - 1
            val otherCount = item.otherCount

            holderBinding.tvMoreText.text = if (item.isOpen) "收起" else "展开更多"
            holderBinding.ivIcon.isSelected = item.isOpen

            // Rebuilds the same two lists as IndustryAdapter.onBindViewHolder from data, so both
            // lists carry a MoreVo with the opposite state.
            val showAllList: MutableList<TypeItem> = ArrayList(data)
            if (data.size > 1) {
                showAllList.add(MoreVo(item.bookId, item.formworkId, true))
            } else {
                showAllList.add(BottomBarVo())
            }
            val showTwoList: MutableList<TypeItem> = ArrayList(data.take(1))
            if (data.size > 1) {
                showTwoList.add(
                    MoreVo(item.bookId, item.formworkId, false,
                        orderCount = data.count {
                            it is OrderItemVo

                        },
                        otherCount = data.count {
                            it is OtherCostsItemVo
                        }
                    )
                )
            } else {
                showTwoList.add(BottomBarVo())
            }

            // Each tap writes the new state to the open map under the card's key, swaps the rows
            // and reports the state through the callback. Because the new MoreVo holds the
            // opposite isOpen, the next tap switches back.
            val listener = View.OnClickListener {
                val scrapbookOpenMapKey = "${item.bookId}${item.formworkId}"
                if (item.isOpen) {
                    scrapbookOpenMap?.put(scrapbookOpenMapKey, false)
                    orderAdapter.replaceAll(showTwoList)
                    onCollapseOrFold?.invoke(false)
                } else {
                    scrapbookOpenMap?.put(scrapbookOpenMapKey, true)
                    orderAdapter.replaceAll(showAllList)
                    onCollapseOrFold?.invoke(true)
                }
            }
            // The row, its text and its icon share one listener, so a tap on any of them toggles.
            holderBinding.root.setOnClickListener(listener)
            holderBinding.tvMoreText.setOnClickListener(listener)
            holderBinding.ivIcon.setOnClickListener(listener)
        }

    }

    /**
     * Closing row, type 4. Its bind sets no data.
     */
    class BottomBarAdapter() : ListBasedAdapter<BottomBarVo, ViewHolderHelperWrap<MarryItemHandAccountBottomBarBinding>>() {
        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryItemHandAccountBottomBarBinding> {
            return ViewHolderHelperWrap(
                MarryItemHandAccountBottomBarBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return 4 == item?.itemType
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryItemHandAccountBottomBarBinding>,
            item: BottomBarVo?,
            position: Int
        ) {
            item ?: return
            val holderBinding = holder.mViewBinder
            val context: Context = holder.itemView.context
        }

    }

}
