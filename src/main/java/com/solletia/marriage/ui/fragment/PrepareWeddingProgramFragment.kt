/*
 * Builds a single vertical list of wedding-plan industries from the shared PrepareWeddingViewModel
 * and lets each industry's notes and orders be collapsed or expanded. The list-data observer
 * flattens each parent industry into a section row, then note and order rows, then an end row;
 * extra rows beyond the first are kept aside in maps keyed by child id. The end row's click
 * handler, the second-industry chip events on LiveEventBus and scrollToIndustry all edit the same
 * MultiTypeListAdapter list in place and read or write the shared collapse-state maps. After the
 * list is built, a selection-notice request is chained, and its answer may show a dialog or scroll
 * to one industry. Page-view and page-leave tracking run from onResume and onPause.
 */
package com.solletia.marriage.ui.fragment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.base.IUiHandler
import com.solletia.component.utils.AbJsonParseUtils
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.analysis.tackLog
import com.solletia.componentservice.analysis.track
import com.solletia.componentservice.analysis.trackListExposure
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.base.dialog.ContentCommonDialog
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.componentservice.vo.Event
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryAdapterPrepareWeddingProgramBottomTipBinding
import com.solletia.marriage.databinding.MarryAdapterPrepareWeddingProgramOrderItemBinding
import com.solletia.marriage.databinding.MarryAdapterPrepareWeddingProgramSectionBinding
import com.solletia.marriage.databinding.MarryAdapterPrepareWeddingProgramSectionIndustryBinding
import com.solletia.marriage.databinding.MarryAdapterPrepareWeddingProgramStageItemBinding
import com.solletia.marriage.databinding.MarryFragmentPrepareWeddingProgramBinding
import com.solletia.marriage.model.AppScrapbookOrderDetailVo
import com.solletia.marriage.model.NoteVo
import com.solletia.marriage.model.PrepareWeddingDetailVo
import com.solletia.marriage.model.PrepareWeddingListVo
import com.solletia.marriage.model.WeddingPlanSecondIndustryVo
import com.solletia.marriage.vm.PrepareWeddingViewModel
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.norrorio.adapter.util.OnChangeAdapterDataObserver
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.norrorio.lib.utils.AParseUtils

/**
 * 婚礼筹备-备婚方案
 */
@Deprecated("废弃")
class PrepareWeddingProgramFragment : JHBaseDialogFragment<MarryFragmentPrepareWeddingProgramBinding>(),
    ScrollableHelper.ScrollableContainer {
    /**
     * Scoped to the hosting activity, so every fragment in that activity that asks for
     * PrepareWeddingViewModel this way gets the same instance and sees the same LiveData.
     */
    private val mViewModel by viewModels<PrepareWeddingViewModel>({ requireActivity() })

    /**
     * Filled by ARouter.inject in getArgumentsData; the value 0 gates the selection-notice request
     * and the initial scroll to mIndustryId.
     */
    @Autowired
    @JvmField
    var mIndex = 0

    @Autowired
    @JvmField
    var mIndustryId = 0L

    @Autowired
    @JvmField
    var mIsFromMsg = false

    //是否来自个人中心
    @Autowired
    @JvmField
    var mIsFromUserHome = false

    /**
     * When present, supplies the shared tracking fields and the plan status that picks the
     * leave-event item name.
     */
    @Autowired
    @JvmField
    var mPrepareWeddingDetailVo: PrepareWeddingDetailVo? = null

    /**
     * Sent as "userId" in the list request; when null, 0 is sent instead.
     */
    @Autowired
    @JvmField
    var mUserId: String? = null

    //最大收起数量
    private val mPackUpCount = 1
    /**
     * Collapse state per parent industry id: true means collapsed, false means expanded, and a
     * missing key is treated as expanded by the second-industry switch handler. All child
     * industries of one parent share this single flag.
     */
    val mPackUpStatusMap = ArrayMap<Long?, Boolean>()//收起Map
    /**
     * Rows shown while collapsed, keyed by child industry id: at most mPackUpCount notes or
     * orders, followed by their PrepareWeddingEndVo. Only industries that have second-level
     * industries are stored here.
     */
    private val mPackUpDataMap = ArrayMap<Long, List<TypeItem>>()//收起数据
    /**
     * Rows that are hidden while collapsed, keyed by child industry id, or by the parent industry
     * id for industries without second-level industries. The same row objects are inserted into
     * and removed from the adapter list by identity, so they must not be recreated between
     * toggles.
     */
    val mExpandExtraDataMap = ArrayMap<Long?, List<TypeItem>>()//展开多余的数据
    /**
     * Lazy, so mIsFromUserHome is read on first use, which happens in initViews after ARouter has
     * injected the fields.
     */
    private val mStageItemAdapter by lazy { StageItemAdapter(mContext, isFromUserHome = mIsFromUserHome) }
    private val mOrderItemAdapter by lazy { OrderItemAdapter(mContext, isFromUserHome = mIsFromUserHome) }
    /**
     * Set once in initViews; every later list edit goes through this adapter's list followed by
     * notifyDataSetChanged.
     */
    internal var mMultiTypeListAdapter: MultiTypeListAdapter? = null
    private var mFirstInit = false

    private var mHomeType = 0

    /**
     * Shared base tracking fields; passed by reference to both item adapters, which copy it into a
     * fresh map for each bound row.
     */
    private val mTrackData = hashMapOf<String, String>()
    /**
     * Sent with the page-view event on every onResume; it starts as a copy of mLeaveTrackData
     * taken in getArgumentsData.
     */
    private val mAppScreenTrackData = hashMapOf<String, String>()
    /**
     * Sent with the page-leave event; onPause adds the visible duration in seconds to it on each
     * call.
     */
    private val mLeaveTrackData = hashMapOf<String, String>()
    /**
     * Start time of the current visible period; reset in onResume and subtracted in onPause.
     */
    private var mMill = System.currentTimeMillis()

    override fun getArgumentsData(bundle: Bundle?) {
        super.getArgumentsData(bundle)
        ARouter.getInstance().inject(this)
        mPrepareWeddingDetailVo?.let {
            mTrackData["cate_name"] = if (mIsFromUserHome) "备婚方案" else "方案"
            it.initTrackData(mTrackData)
            it.initTrackData(mLeaveTrackData)
            mLeaveTrackData["content_id"] = it.planId.toString()
            // Plan status 3 or 4 selects the completed-wedding item name; any other status,
            // including 0, selects the in-preparation name.
            if (it.planStatus == 3 || it.planStatus == 4) {
                mLeaveTrackData["item_name"] = "备婚方案.已完婚"
            } else {
                mLeaveTrackData["item_name"] = "备婚方案.筹备中"
            }
            mAppScreenTrackData.putAll(mLeaveTrackData)
        }
    }

    override fun preLoadData(): Boolean {
        // Starts the list request; its result arrives through prepareWeddingListData, which is
        // observed in addObserver.
        mViewModel.requestPrepareWeddingList(hashMapOf("userId" to (mUserId ?: 0)))
        return true
    }

    /**
     * Exposes the RecyclerView to the ScrollableHelper container so the outer scrollable layout
     * can tell whether this inner list can still scroll.
     */
    override fun getScrollableView(): View {
        return mViewBinder.recyclerView
    }

    /**
     * The order of addAdapter calls does not pick a row's view: each sub-adapter claims rows
     * through canFindItemViewType, using -1 for sections, 1 for notes, 2 for orders and -2 for end
     * rows.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        val adapter = MultiTypeListAdapter().apply {
            addAdapter(SectionAdapter(mContext))//父行业
            addAdapter(mStageItemAdapter)//笔记采集
            addAdapter(mOrderItemAdapter)//统计部分-下单订单
            addAdapter(EndAdapter(mContext))//底部文案
        }

        // UniversalBind installs the adapter and a vertical LinearLayoutManager; the adapter it
        // returns is cast back and kept, so all list edits below go through it.
        mMultiTypeListAdapter = UniversalBind.Builder(mViewBinder.recyclerView, adapter)
            .setLinearLayoutManager(RecyclerView.VERTICAL)
            .build().adapter as MultiTypeListAdapter
        // Every notifyDataSetChanged, including those after the expand and collapse clicks and the
        // chip switch, reaches onChanged and refreshes the empty-state view.
        mViewBinder.recyclerView.adapter?.registerAdapterDataObserver(object : OnChangeAdapterDataObserver() {
            override fun onChanged() {
                checkEmpty()
            }
        })

        addListener()
        addObserver()
    }

    override fun initData() {

    }

    private fun addListener() {
    }

    /**
     * Registers four observers; their order does not matter, because each one reacts only when its
     * own source emits.
     */
    private fun addObserver() {
        // Handles a second-industry chip click for one parent industry. Every note, order and end
        // row whose industryId equals the parent id is removed, and the chosen child's rows are
        // inserted just after the parent's section row.
        LiveEventBus.get<IndustryVo>("PREPARE_WEDDING_CHANGE_SECOND_INDUSTRY").observe(this) { vo ->
            mMultiTypeListAdapter?.list?.removeAll {
                val itemRemove = (it is NoteVo && it.industryId == vo.industryId)
                        || (it is AppScrapbookOrderDetailVo && it.industryId == vo.industryId)
                        || (it is PrepareWeddingEndVo && it.industryId == vo.industryId)
                itemRemove
            }
            // Null when the adapter has not been created yet, and -1 when the parent section is
            // not in the list; both cases skip the insert.
            val position =
                mMultiTypeListAdapter?.list?.indexOfFirst { it is PrepareWeddingSectionVo && it.industryId == vo.industryId }
            val dataList = arrayListOf<TypeItem>()
            // The collapse flag is per parent, so switching chips keeps the parent's current
            // state. For example, if the parent is collapsed and the child holds collapsed rows
            // [note1, end], only those two rows are shown and the end row is marked collapsed.
            if (mPackUpStatusMap[vo.industryId] != null && mPackUpStatusMap[vo.industryId] == true) {
                //收起状态 只加入收起的数据
                mPackUpDataMap[vo.childIndustryId]?.let { dataList.addAll(it) }
                (dataList.lastOrNull() as? PrepareWeddingEndVo)?.isPackUp = true
            } else {
                //展开状态 再加入多余的数据
                mPackUpDataMap[vo.childIndustryId]?.let { dataList.addAll(it) }
                // Extra rows go in at size - 1, which is just before the end row, so the end row
                // stays last. For example, [note1, end] plus extras [note2, order1] becomes
                // [note1, note2, order1, end].
                if (mExpandExtraDataMap[vo.childIndustryId] != null) {
                    mExpandExtraDataMap[vo.childIndustryId]?.let { dataList.addAll(dataList.size - 1, it) }
                    (dataList.lastOrNull() as? PrepareWeddingEndVo)?.isPackUp = false
                }
            }
            // The rows are inserted at position + 1, right below the parent's section row.
            if (position != null && position >= 0) {
                if (dataList.isNotEmpty()) mMultiTypeListAdapter?.list?.addAll(position + 1, dataList)
            }
            // A full refresh is used because both the removals and the insertions are scattered
            // through the list.
            mMultiTypeListAdapter?.notifyDataSetChanged()
        }
        // Rebuilds the whole list from a successful response; responses with an error leave the
        // current list unchanged.
        mViewModel.prepareWeddingListData.observe(this) { data ->
            if (data.hasError()) return@observe
            mHomeType = data.data?.homeType ?: 0
            // Both item adapters receive the plan status and a reference to the shared tracking
            // map before any rows are bound.
            mStageItemAdapter.planStatus = data.data?.planStatus ?: 0
            mStageItemAdapter.mTrackData = mTrackData
            mOrderItemAdapter.planStatus = data.data?.planStatus ?: 0
            mOrderItemAdapter.mTrackData = mTrackData
            val list = arrayListOf<TypeItem>()
            // For each parent industry, the rows are built in this order: section row, then
            // collapsed rows, then either the expanded extras or nothing, then the end row. Only
            // the first parent (index 0) starts expanded.
            data.data?.weddingPlanIndustryDTOList?.forEachIndexed { index, vo ->
                //笔记采集
                val noteStageList = vo.weddingPlanStageDTOList
                //二级行业
                val giftIndustryList = vo.weddingPlanIndustryNewDTOS
                //统计部分-下单订单
                val histogramList = vo.appScrapbookOrderDetailDTOS

                val isEmptyStageList = noteStageList == null || noteStageList.isEmpty()
                val isEmptyGiftIndustryList = giftIndustryList == null || giftIndustryList.isEmpty()
                val isEmptyHistogramList = histogramList == null || histogramList.isEmpty()

                // A section row is added only when the industry has at least one stage list,
                // second-level industry list or order list that is non-empty.
                if (!isEmptyStageList || !isEmptyGiftIndustryList || !isEmptyHistogramList) {
                    // The first second-level industry is preselected, so its chip is highlighted
                    // and its rows are the ones first put in the list.
                    val solvedGiftIndustryId = giftIndustryList?.getOrNull(0)
                    solvedGiftIndustryId?.select = true
                    // Each chip stores its parent id, which it later sends in IndustryVo so the
                    // switch handler can find this parent's section.
                    giftIndustryList?.forEach { it.industryId = vo.industryId }
                    //父行业
                    list.add(
                        PrepareWeddingSectionVo(
                            vo.iconUrl, vo.industryId,
                            vo.industryName, vo.overValue, vo.overValueStr,
                            vo.expenses, vo.expensesStr,
                            giftIndustryList
                        )
                    )
                }
                // Industries without second-level industries are keyed by their own industryId in
                // mExpandExtraDataMap, and nothing is stored for them in mPackUpDataMap.
                if (isEmptyGiftIndustryList) {
                    //笔记采集
                    val packUpNoteDataList = arrayListOf<TypeItem>()
                    val expandNoteDataList = arrayListOf<TypeItem>()
                    var expandNoteCount = 0//笔记状态展开的数量
                    var expandOrderCount = 0//订单状态展开的数量
                    // Notes are flattened across stages. The first note of each stage is flagged
                    // as that stage's title, and only the very first note of the first stage gets
                    // the industry status, which StageItemAdapter uses for the completion mark.
                    noteStageList?.forEachIndexed { stageIndex, stageVo ->
                        stageVo.noteList?.forEachIndexed { noteIndex, note ->
                            if (stageIndex == 0 && noteIndex == 0) note.industryStatus = vo.industryStatus
                            if (noteIndex == 0) note.isStageTitle = true
                            note.periodName = stageVo.periodName//赋值阶段
                            note.period = stageVo.period
                            // With mPackUpCount at 1, only the first row overall stays visible
                            // when collapsed. For example, two stages of two notes each plus one
                            // order gives collapsed [note1] and extras [note2, note3, note4,
                            // order1], with counts 3 and 1.
                            if (packUpNoteDataList.size < mPackUpCount) packUpNoteDataList.add(note)
                            else {
                                expandNoteCount++
                                expandNoteDataList.add(note)
                            }
                        }
                    }
                    //统计部分-下单订单
                    histogramList?.forEachIndexed { index, it ->
                        if (index == 0) {
                            it.isStageTitle = true
                        }
                        it.periodName = "消费订单"
                        it.industryName = vo.industryName
                        it.industryId = vo.industryId
                        // Orders share the same collapsed budget as notes, so when any note
                        // exists, every order goes into the extras.
                        if (packUpNoteDataList.size < mPackUpCount) {
                            packUpNoteDataList.add(it)
                        } else {
                            expandOrderCount++
                            expandNoteDataList.add(it)
                        }
                    }

                    // A non-null isPackUp (true) makes the end row clickable with an expand label;
                    // null hides the tip and disables toggling, because there is nothing to
                    // expand.
                    if (expandNoteDataList.size > 0) {
                        packUpNoteDataList.add(
                            PrepareWeddingEndVo(
                                vo.industryId, vo.industryId,
                                true, expandNoteCount, expandOrderCount
                            )
                        )
                    } else {
                        packUpNoteDataList.add(
                            PrepareWeddingEndVo(
                                vo.industryId, vo.industryId,
                                null, 0, 0
                            )
                        )
                    }
                    // Stored even when the list is empty, so a later click on the end row finds a
                    // list to insert.
                    mExpandExtraDataMap[vo.industryId] = expandNoteDataList

                    val dataList = arrayListOf<TypeItem>()
                    dataList.addAll(packUpNoteDataList)
                    //第一个行业默认展开
                    if (index == 0) {
                        // Expands the first industry right away by inserting its extras before the
                        // end row and recording false in the collapse map.
                        dataList.addAll(dataList.size - 1, expandNoteDataList)
                        (dataList.lastOrNull() as? PrepareWeddingEndVo)?.let {
                            mPackUpStatusMap[vo.industryId] = false
                            it.isPackUp = false
                        }
                    }
                    // Rows of the other industries are added collapsed, and no entry is made in
                    // mPackUpStatusMap for them; the map only changes later, when their end row is
                    // clicked.
                    list.addAll(dataList)
                } else {
                    // Builds collapsed and extra rows for every second-level industry, stores them
                    // in the two maps, and adds only the first child's rows to the list. The other
                    // children's rows wait in the maps until their chip is picked.
                    giftIndustryList?.forEachIndexed { giftIndustryIndex, item ->
                        //笔记采集
                        val packUpNoteDataList = arrayListOf<TypeItem>()
                        val expandNoteDataList = arrayListOf<TypeItem>()
                        var expandNoteCount = 0//笔记状态展开的数量
                        var expandOrderCount = 0//订单状态展开的数量
                        // Requires non-null ids, since the !! throws otherwise. The child key puts
                        // the parent id in front of the second-level id, for example parent 5 and
                        // second-level 12 give 5 * 1000 + 12 = 5012.
                        val childIndustryId = vo.industryId!! * 1000 + item.secondIndustryId!!
                        item.childIndustryId = childIndustryId
                        // The same per-note fields are assigned as in the branch without
                        // second-level industries, plus the child id and the second-level name for
                        // tracking.
                        item.weddingPlanStageDTOList?.forEachIndexed { stageIndex, stageVo ->
                            stageVo.noteList?.forEachIndexed { noteIndex, note ->
                                if (stageIndex == 0 && noteIndex == 0) note.industryStatus = vo.industryStatus
                                if (noteIndex == 0) note.isStageTitle = true
                                note.periodName = stageVo.periodName//赋值阶段
                                note.period = stageVo.period
                                note.childIndustryId = childIndustryId
                                note.secondIndustryName = item.secondIndustryName
                                if (packUpNoteDataList.size < mPackUpCount) packUpNoteDataList.add(note)
                                else {
                                    expandNoteCount++
                                    expandNoteDataList.add(note)
                                }
                            }
                        }
                        //统计部分-下单订单
                        histogramList?.forEachIndexed { index, it ->
                            if (index == 0) it.isStageTitle = true
                            it.periodName = "消费订单"
                            it.industryName = vo.industryName
                            it.industryId = vo.industryId
                            it.childIndustryId = childIndustryId
                            it.secondIndustryName = item.secondIndustryName
                            if (packUpNoteDataList.size < mPackUpCount) packUpNoteDataList.add(it)
                            else {
                                expandOrderCount++
                                expandNoteDataList.add(it)
                            }
                        }
                        // The parent's collapse flag is only set to true by the first child, and
                        // only when that child has extras and no flag exists yet.
                        if (expandNoteDataList.size > 0) {
                            if (mPackUpStatusMap[vo.industryId] == null) {
                                if (giftIndustryIndex == 0) {//默认收起第一个
                                    mPackUpStatusMap[vo.industryId] = true
                                }
                            }
                            packUpNoteDataList.add(
                                PrepareWeddingEndVo(
                                    vo.industryId, childIndustryId,
                                    true, expandNoteCount, expandOrderCount
                                )
                            )
                        } else {
                            packUpNoteDataList.add(
                                PrepareWeddingEndVo(
                                    vo.industryId, childIndustryId,
                                    null, 0, 0
                                )
                            )
                        }
                        // Both maps hold the same row objects that are added to the list below, so
                        // a later toggle or switch reuses them.
                        mPackUpDataMap[childIndustryId] = packUpNoteDataList
                        mExpandExtraDataMap[childIndustryId] = expandNoteDataList
                        val dataList = arrayListOf<TypeItem>()
                        dataList.addAll(packUpNoteDataList)
                        // The first child of the first parent starts expanded; this sets the
                        // shared parent flag to false and overrides the true set just above.
                        if (index == 0 && giftIndustryIndex == 0) {
                            dataList.addAll(dataList.size - 1, expandNoteDataList)
                            (dataList.lastOrNull() as? PrepareWeddingEndVo)?.let {
                                mPackUpStatusMap[vo.industryId] = false
                                it.isPackUp = false
                            }
                        }
                        // Only the first child's rows are shown now; the rows of later children
                        // are reached through the chip switch.
                        if (giftIndustryIndex == 0) {
                            list.addAll(dataList)
                        }
                    }
                }
            }
            // Replacing the whole list drops earlier rows. The selection-notice request that
            // follows runs only after the rows exist, so a scroll to an industry can find the
            // section positions.
            mMultiTypeListAdapter?.replaceAll(list)
            checkEmpty()
            //展示完毕后 请求通知弹框
            if (mIndex == 0) mViewModel.isRequestSelectionNotice.postValue(true)
        }
        // Chained after the list is built; the result of the request arrives through
        // selectionNoticeData.
        mViewModel.isRequestSelectionNotice.observe(this) {
            if (it) {
                requestSelectionNotice()
            }
        }
        // An alert shows a dialog whose image depends on alertType. Without an alert, a
        // route-supplied industry id is scrolled to directly, but only when mIndex is 0.
        mViewModel.selectionNoticeData.observe(this) {
            if (it.data?.isAlert == true) {
                // The dialog is built from requireContext(), so it needs the fragment to be
                // attached when the notice arrives.
                ContentCommonDialog.Builder(requireContext())
                    .setImageUrl(
                        FrescoLoaderUtils.getInstance()
                            .getResUrl(if (it.data?.alertType != 1) R.drawable.marry_note_selection_image else R.drawable.marry_collections_selection_image)
                    )
                    .setImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setTitle("提示")
                    .setContent(it.data?.msg)
                    .setPositiveButton("我知道了") { dialog, _ ->
                        dialog.dismiss()
                        // After the dialog is dismissed, alertType 1 scrolls to the industry id
                        // sent in the notice, not the one from the route.
                        if (it.data?.alertType == 1) {//是否强制定位到指定行业
                            scrollToIndustry(it.data?.industryId)
                        }
                    }
                    .create()
                    .show()
            } else {
                //不是通知的情况下 才生效
                if (mIndustryId != 0L && mIndex == 0) {
                    scrollToIndustry(mIndustryId)
                }
            }
        }
    }

    /**
     * Request parameters: alertType is sent only when the page was opened from a message, as 1 if
     * an industry id was given and 0 otherwise; industryId is sent whenever it is nonzero. For
     * example, opening from a message with industry 7 sends {alertType: 1, industryId: 7}.
     */
    private fun requestSelectionNotice() {
        mViewModel.requestSelectionNotice(hashMapOf<String, Any?>().apply {
            if (mIsFromMsg) put("alertType", if (mIndustryId != 0L) 1 else 0)
            if (mIndustryId != 0L) put("industryId", mIndustryId)
        })
    }

    /**
     * Smooth-scrolls so that the industry's section row lands at the top of the list, then, after
     * a delay, expands that industry if its end row is collapsed.
     */
    private fun scrollToIndustry(industryId: Long?) {
        val position = mMultiTypeListAdapter?.list?.indexOfFirst { it is PrepareWeddingSectionVo && it.industryId == industryId } ?: -1
        // Finds the first end row of the industry; for parents with second-level industries, this
        // is the end row of the child currently shown.
        val positionEnd = mMultiTypeListAdapter?.list?.indexOfFirst { it is PrepareWeddingEndVo && it.industryId == industryId } ?: -1
        // A missing section means nothing is scrolled and no event is posted.
        if (position == -1) return
        // Posted before scrolling; any component observing "EVENT_SCROLL_TO_TOP" receives it.
        LiveEventBus.get<Boolean>("EVENT_SCROLL_TO_TOP").post(true)
        // SNAP_TO_START makes the scroll finish with the target row aligned to the top of the
        // list.
        val scroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                //目标项滚动到顶部
                return SNAP_TO_START
            }
        }
        scroller.targetPosition = position
        mViewBinder.recyclerView.layoutManager?.startSmoothScroll(scroller)
        //滚动结束后 若该行业处于收起状态则点击展开
        mViewBinder.recyclerView.postDelayed({
            // The 600 ms delay gives the smooth scroll time to bring the end row on screen. If
            // that row is not laid out by then, or positionEnd is -1, the holder is null and
            // nothing is clicked.
            val holder = mViewBinder.recyclerView.findViewHolderForAdapterPosition(positionEnd)
            if (holder is ViewHolderHelperWrap<*>
                && (holder.mViewBinder.root.tag == null || holder.mViewBinder.root.tag is Boolean)
            ) {
                // The tag holds the end row's isPackUp value set by EndAdapter, so only a
                // collapsed row (true) is clicked, and that click runs the expand branch.
                if (holder.mViewBinder.root.tag == true) {
                    holder.mViewBinder.root.callOnClick()
                }
            }
        }, 600)
    }

    private fun isSelf(): Boolean {
        return mHomeType == 1
    }

    /**
     * Restarts the duration clock and sends the page-view event. The cast requires mContext to
     * implement ITrackerPage, otherwise it throws ClassCastException.
     */
    override fun onResume() {
        super.onResume()
        mMill = System.currentTimeMillis()
        // businessJson is set from the map just before the event, and onPause sets it again for
        // the leave event.
        businessJson = AbJsonParseUtils.getJsonString(mAppScreenTrackData)
        mAppScreenTrackData.track(mContext as ITrackerPage, "marriage_plan_page_view", "page")
    }

    override fun onPause() {
        // The duration is in seconds rounded to one decimal place: 12345 ms gives 12.345,
        // formatted as "12.3", parsed back to 12.3 and stored as the string "12.3".
        super.onPause()
        //单位秒
        mLeaveTrackData["\$event_duration"] =
            AParseUtils.parseFloat("%.1f".format((System.currentTimeMillis() - mMill) / 1000f)).toString()
        businessJson = AbJsonParseUtils.getJsonString(mLeaveTrackData)
        mLeaveTrackData.track(mContext as ITrackerPage, "marriage_plan_page_leave", "page")
    }

    /**
     * Reports the adapter's row count to the state layout, so zero rows shows the empty view.
     */
    private fun checkEmpty() {
        mViewBinder.stateLayout.checkEmptyView(mMultiTypeListAdapter?.size() ?: 0)
    }

    //父行业
    data class PrepareWeddingSectionVo(
        val iconUrl: String?,
        val industryId: Long?,
        val industryName: String?,
        val overValue: Float,
        val overValueStr: String?,
        val expenses: Float,
        val expensesStr: String?,
        val WeddingPlanSecondIndustryVo: List<WeddingPlanSecondIndustryVo>?,
    ) : TypeItem {
        /**
         * The value -1 is what SectionAdapter.canFindItemViewType matches.
         */
        override fun getItemType(): Int {
            return -1
        }
    }

    //底部 文案
    data class PrepareWeddingEndVo(
        val industryId: Long?,
        var childIndustryId: Long?,
        var isPackUp: Boolean?,
        val expandNoteCount: Int,//笔记状态展开的数量
        val expandOrderCount: Int,//订单状态展开的数量
    ) : TypeItem {
        /**
         * The value -2 is what EndAdapter.canFindItemViewType matches. isPackUp is mutable because
         * the end-row click and the chip switch flip it on the same object.
         */
        override fun getItemType(): Int {
            return -2
        }
    }

    //父行业
    class SectionAdapter(
        private val context: Context,
        private val paddingLeft: Int = 0,
        private val spanCount: Int = 1,
    ) : ListBasedAdapter<PrepareWeddingSectionVo, ViewHolderHelperWrap<MarryAdapterPrepareWeddingProgramSectionBinding>>(),
        IUiHandler {

        /**
         * Renders a parent-industry header: icon, name, spending, the difference from the
         * contract, and the row of second-level chips.
         */
        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
            return ViewHolderHelperWrap(
                MarryAdapterPrepareWeddingProgramSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item != null && -1 == item.itemType
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryAdapterPrepareWeddingProgramSectionBinding>,
            item: PrepareWeddingSectionVo?,
            position: Int
        ) {
            if (item == null) return
            // The corner array sets its first four values to 8, while EndAdapter sets the last
            // four, so the header and its end row carry complementary corners.
            val viewBinder = holder.mViewBinder
            //设置背景
            viewBinder.root.background = SkinManagerHelper.getInstance().getCornerBg(
                context,
                floatArrayOf(8f, 8f, 8f, 8f, 0f, 0f, 0f, 0f),
                R.color.white
            )
            val data = item.WeddingPlanSecondIndustryVo
            // The chip row appears only when there are at least two second-level industries; a
            // single child needs no switching.
            if (data.isNullOrEmpty() || data.size <= 1) {
                viewBinder.rvSecondIndustry.visibility = View.GONE
            } else {
                // Each bind builds a new chip adapter over the same WeddingPlanSecondIndustryVo
                // objects, so the select flags set by earlier clicks carry over.
                viewBinder.rvSecondIndustry.visibility = View.VISIBLE
                (UniversalBind.Builder(
                    viewBinder.rvSecondIndustry, SecondIndustryAdapter(context))
                    .setLinearLayoutManager(RecyclerView.HORIZONTAL)
                    .build().adapter
                        as SecondIndustryAdapter).replaceAll(data)
            }
            if (item.expensesStr.isNullOrEmpty()) {
                viewBinder.tvSectionCost.visibility = View.GONE
            } else {
                viewBinder.tvSectionCost.visibility = View.VISIBLE
                viewBinder.tvSectionCost.text = "花销 ${item.expensesStr}"
            }
            // A positive overValue is shown as an amount over the contract in red, a negative one
            // as an amount under it in blue, and zero hides the text.
            if (item.overValue != 0f) {
                viewBinder.tvSectionCostExtra.visibility = View.VISIBLE
                if (item.overValue > 0f) {
                    viewBinder.tvSectionCostExtra.text = "超出合同${item.overValueStr}"
                    viewBinder.tvSectionCostExtra.setTextColor(getCompatColor(context, R.color.service_cl_FF3A5B))
                } else {
                    // The minus sign is stripped from the string for display, so "-200" is shown
                    // as "200" after the below-contract label.
                    viewBinder.tvSectionCostExtra.text = "低于合同${(item.overValueStr ?: "").replace("-", "")}"
                    viewBinder.tvSectionCostExtra.setTextColor(getCompatColor(context, R.color.service_cl_18B1CF))
                }
            } else {
                viewBinder.tvSectionCostExtra.visibility = View.GONE
            }
            FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(viewBinder.sdvImage)
                .setUrl(item.iconUrl, ImgCropRuleEnum.RULE_150)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder()
            viewBinder.tvSectionTitle.text = item.industryName ?: ""
        }
    }

    //二级行业
    data class IndustryVo(
        val industryId: Long?,
        var childIndustryId: Long?,
    )

    /**
     * Renders the second-level industry chips; a selected chip gets a pink fill with a red border
     * and red text, an unselected one a white fill with a grey border.
     */
    class SecondIndustryAdapter(private val context: Context) :
        ListBasedAdapter<WeddingPlanSecondIndustryVo, ViewHolderHelperWrap<MarryAdapterPrepareWeddingProgramSectionIndustryBinding>>(),
        IUiHandler {

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
            return ViewHolderHelperWrap(
                MarryAdapterPrepareWeddingProgramSectionIndustryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryAdapterPrepareWeddingProgramSectionIndustryBinding>,
            item: WeddingPlanSecondIndustryVo?,
            position: Int
        ) {
            if (item == null) return
            val viewBinder = holder.mViewBinder
            val context = holder.itemView.context
            viewBinder.tvIndustry.text = item.secondIndustryName
            if (item.select) {
                viewBinder.tvIndustry.background = SkinManagerHelper.getInstance().getCornerBg(
                    context, 11,
                    R.color.service_cl_FFEEF0, dip2px(context, 1f),
                    R.color.service_cl_FF3A5B
                )
                viewBinder.tvIndustry.setTextColor(getCompatColor(context, R.color.service_cl_FF3A5B))
            } else {
                viewBinder.tvIndustry.background = SkinManagerHelper.getInstance().getCornerBg(
                    context, 11,
                    R.color.white, dip2px(context, 1f),
                    R.color.service_cl_CDCDCD
                )
                viewBinder.tvIndustry.setTextColor(getCompatColor(context, R.color.service_cl_999999))
            }
            viewBinder.tvIndustry.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    // For an unselected chip, clears every select flag in this adapter's list,
                    // marks the clicked chip, redraws it, and posts the parent and child ids to
                    // the switch handler in the fragment.
                    if (!v.isSelected) {//点击非选中状态
                        list.forEach {
                            it?.select = false
                        }
                        item.select = true
                        notifyDataSetChanged()
                        // The childIndustryId sent here is the key under which the list observer
                        // stored this child's rows, so the handler can find them.
                        LiveEventBus.get<IndustryVo>("PREPARE_WEDDING_CHANGE_SECOND_INDUSTRY")
                            .post(IndustryVo(item.industryId, item.childIndustryId))
                    }
                }
            })
        }
    }

    //笔记采集Item
    class StageItemAdapter(
        val context: Context,
        private val paddingLeft: Int = 0,
        private val spanCount: Int = 1,
        val isFromUserHome: Boolean = false,//是否来自个人中心
    ) : ListBasedAdapter<NoteVo, ViewHolderHelperWrap<MarryAdapterPrepareWeddingProgramStageItemBinding>>(),
        IUiHandler {
        /**
         * Set by the list observer to the fragment's shared map; each bind copies it so that the
         * per-row keys added below never leak into the shared map.
         */
        var mTrackData: HashMap<String, String>? = null
        var planStatus: Int = 0

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
            return ViewHolderHelperWrap(
                MarryAdapterPrepareWeddingProgramStageItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        /**
         * Matches rows whose item type is 1.
         */
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item != null && 1 == item.itemType
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryAdapterPrepareWeddingProgramStageItemBinding>,
            itemWrap: NoteVo?,
            position: Int
        ) {
            // Rows without noteDetail are left unbound.
            if (itemWrap?.noteDetail == null) return
            val item = itemWrap.noteDetail!!//笔记Vo

            val viewBinder = holder.mViewBinder
            // Each row gets its own copy of the base tracking fields with its industry, note,
            // stage and position; the same copy is reused for the exposure event and for the click
            // log.
            val currentTrackData = hashMapOf<String, String>()
            mTrackData?.let { currentTrackData.putAll(it) }
            currentTrackData["industry_id"] = itemWrap.industryId.toString()
            currentTrackData["content_type_name"] = if (item.noteType == 1) "视频笔记" else "图文笔记"
            currentTrackData["content_id"] = item.noteId ?: ""
            currentTrackData["marriage_stage"] = itemWrap.periodName ?: ""
            currentTrackData["item_index"] = position.toString()
            currentTrackData["item_name"] = itemWrap.noteDetail?.title ?: ""
            currentTrackData["link"] = item.forwardUrl ?: ""
            currentTrackData["block_name"] = itemWrap.industryName ?: ""
            if (itemWrap.industryName != null) {
                currentTrackData["content_first_content_industry"] = itemWrap.industryName ?: ""
            }
            if (itemWrap.secondIndustryName != null) {
                currentTrackData["content_second_content_industry"] = itemWrap.secondIndustryName ?: ""
            }
            //曝光埋点
            currentTrackData.trackListExposure(
                this@StageItemAdapter.context as ITrackerPage,
                viewBinder.root, "${currentTrackData["block_name"]}$position",
                if (isFromUserHome) "dynamics_collect_page_element_show" else "marriage_plan_page_element_show"
            )
            //阶段title
            viewBinder.tvStageTitle.visibility =
                if (itemWrap.isStageTitle && itemWrap.period > 0) View.VISIBLE else View.GONE
            // The stage background is chosen by period: 1, 2 and 3 have their own drawables, and
            // any other value uses the fourth. The title itself is shown only for the first note
            // of a stage with period > 0.
            viewBinder.tvStageTitle.setBackgroundResource(
                when (itemWrap.period) {
                    1 -> R.drawable.marry_ic_prepare_wedding_stage_1
                    2 -> R.drawable.marry_ic_prepare_wedding_stage_2
                    3 -> R.drawable.marry_ic_prepare_wedding_stage_3
                    else -> R.drawable.marry_ic_prepare_wedding_stage_4
                }
            )
            // Only the first note of the first stage was given the industry status, so the
            // completion mark (status 3) can appear only on that row.
            viewBinder.ivComplete.visibility = if (itemWrap.industryStatus == 3) View.VISIBLE else View.GONE
            FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(viewBinder.sdvImage)
                .setUrl(item.coverImageUrl, ImgCropRuleEnum.RULE_750)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(6)
                .builder()
            viewBinder.ivVideoPlay.visibility = if (item.noteType == 1) View.VISIBLE else View.GONE
            viewBinder.tvTitle.text = item.title ?: ""
            viewBinder.tvContent.text = item.content ?: ""
            // A click logs the click event and then opens the note's forwardUrl through ARouter; a
            // null forwardUrl only logs.
            viewBinder.layerBg.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View?) {
                    //点击对应埋点
                    currentTrackData.tackLog(
                        context as ITrackerPage,
                        if (isFromUserHome) "dynamics_collect_page_element_click" else "marriage_plan_page_element_click"
                    )
                    //打开笔记详情
                    item.forwardUrl?.let { ARouter.getInstance().build(Uri.parse(it)).navigation() }
                }
            })
        }
    }

    //统计部分-下单订单
    class OrderItemAdapter(
        val context: Context,
        private val paddingLeft: Int = 0,
        private val spanCount: Int = 1,
        val isFromUserHome: Boolean = false,//是否来自个人中心
    ) : ListBasedAdapter<AppScrapbookOrderDetailVo, ViewHolderHelperWrap<MarryAdapterPrepareWeddingProgramOrderItemBinding>>(),
        IUiHandler {
        /**
         * Same sharing rule as in StageItemAdapter: the list observer sets this reference, and
         * each bind copies it.
         */
        var mTrackData: HashMap<String, String>? = null
        var planStatus: Int = 0

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
            return ViewHolderHelperWrap(
                MarryAdapterPrepareWeddingProgramOrderItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        /**
         * Matches rows whose item type is 2.
         */
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item != null && 2 == item.itemType
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryAdapterPrepareWeddingProgramOrderItemBinding>,
            item: AppScrapbookOrderDetailVo?,
            position: Int
        ) {
            if (item == null) return
            val viewBinder = holder.mViewBinder
            // Order rows add pay type and store id to the copied tracking fields; orderType 1 gets
            // one pay-type label, and any other value gets the upload label.
            val currentTrackData = hashMapOf<String, String>()
            mTrackData?.let { currentTrackData.putAll(it) }
            currentTrackData["industry_id"] = item.industryId.toString()
            currentTrackData["content_type_name"] = "订单"
            currentTrackData["content_id"] = item.orderId.toString()
            currentTrackData["marriage_stage"] = item.periodName ?: ""
            currentTrackData["pay_type"] = if (item.orderType == 1) "婚博会订单" else "上传订单"
            currentTrackData["store_id"] = item.storeId.toString()
            currentTrackData["item_index"] = position.toString()
            currentTrackData["block_name"] = item.industryName ?: ""
            if (item.industryName != null) {
                currentTrackData["content_first_content_industry"] = item.industryName ?: ""
            }
            if (item.secondIndustryName != null) {
                currentTrackData["content_second_content_industry"] = item.secondIndustryName ?: ""
            }
            //曝光埋点
            currentTrackData.trackListExposure(
                this@OrderItemAdapter.context as ITrackerPage,
                viewBinder.root, "${currentTrackData["block_name"]}$position",
                if (isFromUserHome) "dynamics_collect_page_element_show" else "marriage_plan_page_element_show"
            )
            viewBinder.layerBg.background = SkinManagerHelper.getInstance().getCornerBg(
                context, 6,
                R.color.service_cl_F7F8F9
            )
            viewBinder.tvStageTitle.visibility = if (item.isStageTitle) View.VISIBLE else View.GONE

            viewBinder.tvStageTitle.setBackgroundResource(R.drawable.marry_ic_prepare_wedding_stage_5)
            FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(viewBinder.sdvImage)
                .setUrl(item.logo, ImgCropRuleEnum.RULE_750)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(6)
                .builder()
            viewBinder.tvTitle.text = item.storeName ?: ""
            viewBinder.tvOrderTag.visibility = if (item.orderType == 1) View.VISIBLE else View.GONE
            // Plan status 4 draws the order tag in brown; any other status draws it in red. The
            // tag is shown only for orderType 1.
            if (planStatus == 4) {
                viewBinder.tvOrderTag.setTextColor(getCompatColor(context, R.color.service_cl_AE6A2C))
                viewBinder.tvOrderTag.background = SkinManagerHelper.getInstance().getCornerBg(
                    context, 3, R.color.transparent, dip2px(context, 0.5f), R.color.service_cl_AE6A2C
                )
            } else {
                viewBinder.tvOrderTag.setTextColor(getCompatColor(context, R.color.service_cl_FF3A5B))
                viewBinder.tvOrderTag.background = SkinManagerHelper.getInstance().getCornerBg(
                    context, 3, R.color.transparent, dip2px(context, 0.5f), R.color.service_cl_FF3A5B
                )
            }
            viewBinder.tvCost.text = item.contractAmountStr
            // A click logs the click event and opens the store detail route with the order's
            // storeId.
            viewBinder.layerBg.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View?) {
                    currentTrackData.tackLog(
                        context as ITrackerPage,
                        if (isFromUserHome) "dynamics_collect_page_element_click" else "marriage_plan_page_element_click"
                    )
                    //打开门店
                    ARouter.getInstance().build(SERVICE_ROUTE_STORE_DETAIL)
                        .withLong("storeId", item.storeId)
                        .navigation()
                }
            })
        }
    }

    //底部 文案
    inner class EndAdapter(
        private val context: Context,
        private val paddingLeft: Int = 0,
        private val spanCount: Int = 1,
    ) : ListBasedAdapter<PrepareWeddingEndVo, ViewHolderHelperWrap<MarryAdapterPrepareWeddingProgramBottomTipBinding>>() {
        /**
         * Declared inner so that its click handler can edit the fragment's adapter list and
         * collapse maps directly.
         */
        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
            return ViewHolderHelperWrap(
                MarryAdapterPrepareWeddingProgramBottomTipBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        /**
         * Matches rows whose item type is -2.
         */
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item != null && -2 == item.itemType
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryAdapterPrepareWeddingProgramBottomTipBinding>,
            item: PrepareWeddingEndVo?,
            position: Int
        ) {
            if (item == null) return
            val viewBinder = holder.mViewBinder
            // Only the last four corner values are rounded, which closes the card opened by the
            // section row.
            viewBinder.root.background = SkinManagerHelper.getInstance().getCornerBg(
                context,
                floatArrayOf(0f, 0f, 0f, 0f, 8f, 8f, 8f, 8f),
                R.color.white
            )
            // A null isPackUp means the industry has no extra rows, so the tip is hidden and the
            // click listener is not set here.
            if (item.isPackUp == null) {
                viewBinder.tvBottomTip.visibility = View.GONE
                viewBinder.root.tag = null
            } else {
                // The tag mirrors the collapse state so that scrollToIndustry can check it without
                // the item.
                viewBinder.root.tag = item.isPackUp
                viewBinder.tvBottomTip.visibility = View.VISIBLE
                // The collapsed label joins the two counts; for example, 3 notes and 2 orders give
                // "展开笔记3篇 订单2条". At least one count is positive, because isPackUp is only non-null
                // when there are extra rows.
                if (item.isPackUp!!) {
                    val expandNoteDesc = if (item.expandNoteCount > 0) "展开笔记${item.expandNoteCount}篇" else ""
                    val expandOrderDesc = if (item.expandOrderCount > 0) " 订单${item.expandOrderCount}条" else ""
                    viewBinder.tvBottomTip.text = expandNoteDesc + expandOrderDesc
                    viewBinder.tvBottomTip.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.marry_ic_prepare_wedding_down_arrow, 0
                    )
                } else {
                    viewBinder.tvBottomTip.text = "收起"
                    viewBinder.tvBottomTip.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.marry_ic_prepare_wedding_up_arrow, 0
                    )
                }
                // The row's position is looked up by identity at click time, because earlier
                // expands, collapses and switches shift positions.
                viewBinder.root.setOnClickListener {
                    val rows = mMultiTypeListAdapter?.list ?: return@setOnClickListener
                    val endIndex = rows.indexOfFirst { row -> row === item }
                    if (endIndex < 0) return@setOnClickListener
                    // Expanding inserts the extras at the end row's index, which pushes the end
                    // row down so it stays last. For example, [section, note1, end] becomes
                    // [section, note1, note2, order1, end].
                    if (item.isPackUp == true) {
                        mExpandExtraDataMap[item.childIndustryId]?.let { extra -> rows.addAll(endIndex, extra) }
                        item.isPackUp = false
                        mPackUpStatusMap[item.industryId] = false
                    } else {
                        // Collapsing removes exactly the stored extra objects by identity;
                        // equal-looking rows elsewhere in the list stay.
                        mExpandExtraDataMap[item.childIndustryId]?.let { extra ->
                            rows.removeAll { row -> extra.any { e -> e === row } }
                        }
                        item.isPackUp = true
                        // The flag is written under the parent industry id, so a later chip switch
                        // in this parent opens the next child in the same state.
                        mPackUpStatusMap[item.industryId] = true
                    }
                    mMultiTypeListAdapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
