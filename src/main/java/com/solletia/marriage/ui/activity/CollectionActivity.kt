/*
 * Shows one note collection as a single vertical list and keeps a title bar and a floating tab
 * strip in step with it. initData asks ContentViewModel for the detail. Its observer flattens the
 * reply into typed rows: head info at 0, the tab anchor at 1, up to two rows per note, and the
 * bottom view last. It stores the note list and then asks for the author's info, which is written
 * into row 0. Scroll callbacks fade the title bar, show the floating strip and select the tab
 * matching the visible row, while tab taps run the reverse mapping and scroll there. The collect
 * button sends the current flag, and the reply updates the icon and the head row.
 */
package com.solletia.marriage.ui.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbJsonParseUtils
import com.solletia.component.utils.AbToast
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.vo.CommonShareVo
import com.solletia.componentservice.vo.ReportDataVo
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.getDp
import com.solletia.marriage.R
import com.solletia.marriage.base.Event
import com.solletia.marriage.databinding.MarryActivityCollectionBinding
import com.solletia.marriage.model.NoteUserInfoVo
import com.solletia.marriage.ui.adapter.BottomViewAdapter
import com.solletia.marriage.ui.adapter.CollectionHandBookAdapter
import com.solletia.marriage.ui.adapter.CollectionInfoAdapter
import com.solletia.marriage.ui.adapter.CollectionNotesAdapter
import com.solletia.marriage.ui.adapter.IndustryAnchorAdapter
import com.solletia.marriage.ui.vo.CollectionDetailVo
import com.solletia.marriage.ui.vo.CollectionEnum
import com.solletia.marriage.ui.vo.CollectionItemVo
import com.solletia.marriage.ui.vo.Note
import com.solletia.marriage.vm.ContentViewModel
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

@PageName("collections_detail_page_new")
@SensorsDataIgnoreTrackAppViewScreen
class CollectionActivity : JHBaseActivity<MarryActivityCollectionBinding>() {

    private val mViewModelDelegate = viewModels<ContentViewModel>()
    private val mViewModel: ContentViewModel by mViewModelDelegate

    /**
     * Header height reported by CollectionInfoAdapter; once the accumulated scroll passes it minus
     * the status bar and getDp(44), the floating tab strip is shown.
     */
    private var _personalInfoHeight: Int = 0
    /**
     * Background height from the same adapter; it sets both the range and the scale of the title
     * bar fade in onScrolled.
     */
    private var _bgHeight: Int = 0
    /**
     * Taken from the loaded detail rather than the intent, so it stays null until the detail
     * arrives; it is the id requestCollect sends.
     */
    private var _collectionId: String? = null
    /**
     * The built MultiTypeListAdapter; its list is the row list that all the position math in this
     * class works on.
     */
    private lateinit var _adapter: MultiTypeListAdapter

    private lateinit var mIndustryAnchorAdapter: IndustryAnchorAdapter
    private lateinit var mCollectionHandBookAdapter: CollectionHandBookAdapter
    /**
     * Report fields serialized into businessJson; the detail observer fills in author and industry
     * data and serializes it again.
     */
    private var mReportDataVo: ReportDataVo? = null
    /**
     * Share data from the detail; while it is null the share button does nothing and is hidden.
     */
    private var mShareInfoDTO: CommonShareVo? = null

    /**
     * The report is serialized before super.onCreate, so businessJson already holds it when the
     * base activity's creation code runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mReportDataVo = ReportDataVo()
        businessJson = AbJsonParseUtils.getJsonString(mReportDataVo)
        super.onCreate(savedInstanceState)
    }

    /**
     * Filled by ARouter's inject from the intent extras and sent as collectionId in the detail
     * request.
     */
    @JvmField
    var mNoteCollectionId: String? = null

    /**
     * Optional industry id from the intent; when it matches a note's industryId, the list jumps to
     * that note's rows after loading.
     */
    @JvmField
    var mIndustryId: String? = null

    override fun initViews(savedInstanceState: Bundle?) {
        // Copies the routed extras into mNoteCollectionId and mIndustryId.
        ARouter.getInstance().inject(this)
        setTranslucentAll(window, true)
        window.setNavigationBarColor(Color.WHITE)
        applyNavigationInsets(mViewBinder.root)
        // Stored because the title bar spacer, the fade range and the scroll offsets in move all
        // subtract it.
        statusBarHeight = AbDisplayUtil.getStatusBarHeight(mContext)
        mViewBinder.ivShare.setColorFilter(Color.BLACK)


        mViewBinder.ivClose.setOnClickListener { v ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        mViewBinder.ivShare.setOnClickListener { v ->
            mShareInfoDTO?.let {
                JHRoute.startShare(
                    "/socialization/ShareActivity", it.title,
                    it.content, it.targetUrl, it.imgUrl
                )
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // The title bar starts fully transparent; mutate keeps the alpha change on this drawable
        // rather than on others sharing its state.
        mViewBinder.clTitleBar.background.mutate().alpha = 0
        val layoutParams = mViewBinder.viewBar.layoutParams
        layoutParams.height = statusBarHeight
        mViewBinder.viewBar.layoutParams = layoutParams
        setOnclickLis(mViewBinder.ivTitleCollect) { v ->
            if (checkLogin()) {
                requestCollect()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // Sub-adapters are added in this order. CollectionInfoAdapter's first callback reports the
        // header and background heights read by the scroll listener, and its second handles the
        // collect tap the same way as the title icon.
        _adapter = UniversalBind.Builder(mViewBinder.rvCollection,
            MultiTypeListAdapter()
                .apply {
                    addAdapter(CollectionInfoAdapter({ height: Int, bgHeight: Int ->
                        _personalInfoHeight = height
                        _bgHeight = bgHeight
                    }) {
                        if (checkLogin()) {
                            requestCollect()
                        }
                    }.apply {
                        _collectionInfoAdapter = this
                    })

                    // The anchor row gets the same FragmentContainerHelper and builds its tabs
                    // with getCommonNavigator, so its tabs carry the same click handling as the
                    // floating strip.
                    mIndustryAnchorAdapter = IndustryAnchorAdapter(fragmentContainerHelper) { context, itemVo -> getCommonNavigator(context, itemVo) }
                        .also { addAdapter(it) }

                    mCollectionHandBookAdapter = CollectionHandBookAdapter().also { addAdapter(it) }

                    addAdapter(CollectionNotesAdapter())

                    addAdapter(BottomViewAdapter())

                }
        )
            .setLinearLayoutManager(RecyclerView.VERTICAL).build().adapter as MultiTypeListAdapter


        mViewBinder.rvCollection.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // When scrolling stops at the very top, the accumulated offset is reset to 0
                    // and the bar cleared, which removes any drift in _scrollY. navigationClick is
                    // cleared so that scrolling by hand updates the tab again.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (!mViewBinder.rvCollection.canScrollVertically(-1)) {
                            _scrollY = 0
                            mViewBinder.clTitleBar.background.mutate().alpha = 0
                        }
                        //重置滑动效果
                        navigationClick = false
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // _scrollY is a running sum of dy rather than a value read from the view, so it
                // depends on every scroll event being seen.
                _scrollY += dy
                //标题
                if (_personalInfoHeight - statusBarHeight - getDp(44) > 0) {
                    mViewBinder.magicTitle.visibility = if (_scrollY >= _personalInfoHeight - statusBarHeight - getDp(44)) View.VISIBLE else View.GONE
                } else {
                    mViewBinder.magicTitle.visibility = View.GONE
                }
                // After move has started a smoothScrollToPosition, the first scroll event calls
                // move once more. By then the row is on screen, so move scrolls by its exact
                // offset.
                if (canScroll) {
                    canScroll = false
                    move(scrollToPosition)
                }
                // Skipped while a tab tap or the industry-id jump is scrolling, so intermediate
                // rows do not overwrite the chosen tab.
                if (!navigationClick) {
                    scrollIndexTab()
                }
                Log.e("klr_title", "onScrolled: bgHeight:" + _bgHeight + ",_scrollY:" + _scrollY)
                // Example: with bgHeight 600, a status bar of 60 and getDp(44) at 132, distance is
                // 408. At _scrollY 300, alpha is 300/600*255 = 127, and from 408 on it is 255. A
                // negative distance hides the title and icon and leaves alpha at 0.
                val distance = _bgHeight - (statusBarHeight + getDp(44))
                var alpha: Int = 0
                if (distance < 0) {
                    mViewBinder.ivTitleCollect.visibility = View.INVISIBLE
                    mViewBinder.tvTitle.visibility = View.INVISIBLE
                } else {
                    if (distance > _scrollY) {
                        alpha = (_scrollY.toFloat() / _bgHeight * 255).toInt()
                        Log.e("klr_title", "onScrolled: " + _scrollY / _bgHeight * 255)
                    } else {
                        alpha = 255
                    }
                    mViewBinder.ivTitleCollect.visibility = View.VISIBLE
                    mViewBinder.tvTitle.visibility = View.VISIBLE
                }

                // The same alpha drives the bar background and, scaled to 0..1, the title and the
                // collect icon.
                mViewBinder.clTitleBar.background.mutate().alpha = alpha
                mViewBinder.tvTitle.alpha = alpha.toFloat() / 255
                mViewBinder.ivTitleCollect.alpha = alpha.toFloat() / 255
            }
        })

        initObserver()
    }

    /**
     * Holds 0 for not collected and 1 for collected. It starts at 0 until the detail or a collect
     * reply sets it, and is sent unchanged to the view model.
     */
    private var _collectFlag: Int? = 0

    /**
     * Sends the loaded collection id and the current flag; the new flag comes back through
     * collectFlagData.
     */
    private fun requestCollect() {
        mViewModel.requestCollect(_collectionId, _collectFlag)
    }

    /**
     * Accumulated vertical scroll offset in pixels.
     */
    private var _scrollY = -1
    /**
     * Kept only so that onDestroy can release it.
     */
    private var _collectionInfoAdapter: CollectionInfoAdapter? = null
    /**
     * Maps the topmost visible row to a tab index and selects it. If the second visible child's
     * top is already under the title bar and tab strip, that child counts as the current row. Rows
     * are then counted as in the list build: starting at 1, each note adds one for its scrapbook
     * row and one for its notes row, and the note owning row firstPos becomes the tab. Example:
     * note A has rows 2 and 3 and note B only row 4. Then firstPos 3 selects tab 0, firstPos 4
     * selects tab 1, and firstPos 0 or 1 stays on tab 0.
     */
    private fun scrollIndexTab() {
        val layoutManager = mViewBinder.rvCollection.layoutManager
        if (layoutManager is LinearLayoutManager) {
            var firstPos = layoutManager.findFirstVisibleItemPosition()
            val listSize = _adapter.list.size
            // Only applies when a later row exists and two children are laid out, so getChildAt(1)
            // is the row after the first visible one.
            if (firstPos < listSize - 1 && layoutManager.childCount > 1) {
                val childAt = layoutManager.getChildAt(1)
                val top = childAt?.top ?: 0
                if (top <= (statusBarHeight + getDp(44) + mViewBinder.magicTitle.measuredHeight)) {
                    firstPos += 1
                }
            }
            Log.e("klr-tag", "index: $firstPos")
            var handIndex = 0
            if (firstPos > 1) {
                var noteIndex = 1
                _noteList?.forEachIndexed { i, note ->
                    if (!note.appScrapbookList.isNullOrEmpty()) {
                        noteIndex += 1
                        if (noteIndex == firstPos) {
                            handIndex = i
                        }
                    }
                    if (!note.appNoteList.isNullOrEmpty()) {
                        noteIndex += 1
                        if (noteIndex == firstPos) {
                            handIndex = i
                        }
                    }
                }
            }
            Log.e("klr-tag", "movePosition: $handIndex")
            fragmentContainerHelper.handlePageSelected(handIndex, true)
        }
    }

    /**
     * Builds a tab navigator with one title per note, labelled with its industryName. The
     * underline shows only on the selected tab, and no pager indicator is used. A tap sets
     * navigationClick, scrolls to that note's first row and selects the tab. The same builder
     * serves the floating strip and, through IndustryAnchorAdapter, the in-list anchor row.
     */
    private fun getCommonNavigator(context: Context, itemVo: List<Note>): CommonNavigator {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return itemVo.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val commonPagerTitleView = CommonPagerTitleView(context)
                commonPagerTitleView.setContentView(R.layout.marry_magic_view_layout)
                val textTitleTv = commonPagerTitleView.findViewById<TextView>(R.id.tvTitle)
                textTitleTv.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                textTitleTv.setText(itemVo[index].industryName)
                val viewLine = commonPagerTitleView.findViewById<View>(R.id.viewLine)
                viewLine.background = SkinManagerHelper.getInstance().getCornerBg(context, 2, R.color.service_cl_FF3A5B)
                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

                    override fun onSelected(index: Int, totalCount: Int) {
                        viewLine.visibility = View.VISIBLE
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        viewLine.visibility = View.INVISIBLE
                    }
                }
                commonPagerTitleView.setOnClickListener { v ->
                    navigationClick = true

                    movePosition(index)

                    fragmentContainerHelper.handlePageSelected(index, true)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {

                return null
            }
        }
        return commonNavigator
    }

    /**
     * Turns a tab index into the adapter position of that note's first row. Counting starts at 1
     * for the anchor row, each earlier note adds its scrapbook and notes rows, and the target adds
     * one more. Example: A has both rows and B only notes, so index 1 gives 1 + 2 + 1 = 4, which
     * is B's notes row. Does nothing before the detail has loaded.
     */
    internal fun movePosition(index: Int) {
        val noteList = _noteList ?: return
        var newIndex = 1
        noteList.forEachIndexed { i, note ->
            if (i < index) {
                if (!note.appScrapbookList.isNullOrEmpty()) {
                    newIndex += 1
                }

                if (!note.appNoteList.isNullOrEmpty()) {
                    newIndex += 1
                }
            } else if (i == index) {
                newIndex += 1
            }
        }

        move(newIndex)
    }

    /**
     * Holds the selected tab; it is attached to the floating strip in initTitleAnchor and passed
     * to the anchor row adapter.
     */
    internal var fragmentContainerHelper: FragmentContainerHelper = FragmentContainerHelper()

    /**
     * True while a scroll comes from a tab tap or the industry jump; cleared when scrolling goes
     * idle.
     */
    internal var navigationClick: Boolean = false

    /**
     * Set by move when it had to use smoothScrollToPosition; onScrolled clears it and calls
     * move(scrollToPosition) for the final offset.
     */
    private var canScroll: Boolean = false
    private var scrollToPosition: Int = 0

    /**
     * Scrolls so that row index sits just below the status bar, title bar and tab strip. A row
     * outside the visible range is first brought on screen with smoothScrollToPosition and retried
     * from onScrolled. A visible row is scrolled by its top minus those heights. Example: a top of
     * 500, a strip of 40, a status bar of 60 and getDp(44) at 132 scroll by 268.
     */
    private fun move(index: Int) {
        val manager: RecyclerView.LayoutManager? = mViewBinder.rvCollection.layoutManager
        if (manager is LinearLayoutManager) {
            val firstPosition = manager.findFirstVisibleItemPosition()
            val lastPosition = manager.findLastVisibleItemPosition()
            when {
                index < firstPosition -> {
                    mViewBinder.rvCollection.smoothScrollToPosition(index)
                    scrollToPosition = index
                    canScroll = true
                }
                index != firstPosition && index > lastPosition -> {
                    mViewBinder.rvCollection.smoothScrollToPosition(index)
                    scrollToPosition = index
                    canScroll = true
                }
                else -> //index在中间的范围内，只要计算滚动的距离就行了
                {
                    // getChildAt counts from the first visible child, so the adapter position is
                    // offset by firstPosition.
                    val childAt = mViewBinder.rvCollection.getChildAt(index - firstPosition)
                    val top = childAt.top

                    //top 为0的时候,已经滚动到了当前的position也
                    mViewBinder.rvCollection.smoothScrollBy(0, top - mIndustryAnchorAdapter.magicHeight - statusBarHeight - getDp(44))
                }
            }
        }
    }

    private var statusBarHeight = 0
    override fun initData() {
        // The id comes from the intent, and the reply arrives through collectDetail.
        mViewModel.requestCollectDetail(hashMapOf("collectionId" to mNoteCollectionId), 0)
    }

    private fun initObserver() {

        // Shows or hides the request dialog following the view model's loading flag.
        mViewModel.mDataLoading.observe(this) {
            if (it) {
                showRequestDialog()
            } else {
                dismissRequestDialog()
            }
        }

        // Null or failed events are ignored, which leaves the list empty.
        mViewModel.collectDetail.observe(this) { it: Event<CollectionDetailVo>? ->
            if (it == null || it.hasError())
                return@observe

            it.data?.let { collectionDetailVo: CollectionDetailVo ->
                _collectionId = collectionDetailVo.collectionId
                // Kept for the row and tab mappings in movePosition and scrollIndexTab.
                _noteList = collectionDetailVo.noteList
                mCollectionHandBookAdapter.setUserId(collectionDetailVo.authorId)
                mReportDataVo?.apply {
                    author_id = collectionDetailVo.authorId
                    author_name = collectionDetailVo.authorName
                    industryId = collectionDetailVo.industryId
                    user_role = collectionDetailVo.userRole
                }
                // Serialized again once the author and industry fields are set, then the page view
                // is tracked with them.
                businessJson = AbJsonParseUtils.getJsonString(mReportDataVo)
                trackViewScreen(this)
                _collectFlag = collectionDetailVo.collectFlag
                mViewBinder.ivTitleCollect.visibility = View.VISIBLE

                when (_collectFlag) {
                    0 -> { //1已收藏 0未收藏
                        mViewBinder.ivTitleCollect.setImageResource(R.drawable.marry_ic_uncollect)
                    }
                    1 -> mViewBinder.ivTitleCollect.setImageResource(R.drawable.marry_ic_collected)
                    else -> {
                        // Any value other than 0 or 1, null included, hides the icon.
                        mViewBinder.ivTitleCollect.visibility = View.INVISIBLE
                    }
                }
                mViewBinder.tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                mViewBinder.tvTitle.text = collectionDetailVo.title
                // The head row is added first, so it is always row 0, which the userInfoData
                // observer relies on.
                val item1 = CollectionItemVo(CollectionEnum.HEAD_INFO.type)
                item1.apply {
                    title = collectionDetailVo.title
                    weddingDate = collectionDetailVo.weddingDate
                    weddingDateStr = collectionDetailVo.weddingDateStr
                    scrapbookTotalAmount = collectionDetailVo.scrapbookTotalAmount
                    scrapbookTotalAmountStr = collectionDetailVo.scrapbookTotalAmountStr
                    orderNum = collectionDetailVo.orderNum
                    orderNumName = collectionDetailVo.orderNumName
                    orderNumStr = collectionDetailVo.orderNumStr
                    frontCover = collectionDetailVo.frontCover
                    industryOrderList = collectionDetailVo.industryOrderList
                    updateTimeStr = collectionDetailVo.updateTimeStr
                    collectFlag = _collectFlag
                    this.noteNum = collectionDetailVo.noteNum
                    bgMediaUrl = collectionDetailVo.bgMediaUrl
                    userHomePageCiw = collectionDetailVo.userHomePageCiw

                }
                _adapter.add(item1)

                // Anchor and note rows exist only when there are notes. Each note adds a scrapbook
                // row and a notes row only for its non-empty lists, which is the layout that
                // movePosition and scrollIndexTab count.
                if (!collectionDetailVo.noteList.isNullOrEmpty()) {
                    val item2 = CollectionItemVo(CollectionEnum.ANCHOR.type)
                    item2.noteList = collectionDetailVo.noteList
                    initTitleAnchor(collectionDetailVo.noteList!!)
                    _adapter.add(item2)
                    for (note in collectionDetailVo.noteList!!) {
                        if (!note.appScrapbookList.isNullOrEmpty()) {
                            val item = CollectionItemVo(CollectionEnum.HAND_BOOK.type)
                            item.note = note
                            _adapter.add(item)
                        }

                        if (!note.appNoteList.isNullOrEmpty()) {
                            val item = CollectionItemVo(CollectionEnum.NOTES.type)
                            item.appNoteList = note.appNoteList
                            _adapter.add(item)
                        }

                    }
                }
                // The bottom row is always added last, even when there are no notes.
                _adapter.add(CollectionItemVo(CollectionEnum.BOTTOM_VIEW.type))

                //悬浮导航栏定位
                if (!mIndustryId.isNullOrEmpty()) {
                    collectionDetailVo.noteList?.forEachIndexed { index, note ->
                        if (mIndustryId == note.industryId) {
                            mViewBinder.rvCollection.postDelayed({
                                navigationClick = true
                                movePosition(index)
                                fragmentContainerHelper.handlePageSelected(index, true)
                            }, 600)
                            return@forEachIndexed
                        }
                    }
                }

                mShareInfoDTO = collectionDetailVo.shareInfoDTO
                if (mShareInfoDTO == null) {
                    mViewBinder.ivShare.visibility = View.GONE
                } else {
                    mViewBinder.ivShare.visibility = View.VISIBLE
                }

                // Author info is requested only after the detail arrives, with an empty id when
                // authorId is null; the result fills row 0.
                mViewModel.requestUserInfo(hashMapOf("userId" to (collectionDetailVo.authorId ?: "")), 0)
            }

        }
        // Reads row 0, which the detail observer fills before requesting this info, and attaches
        // the author info only if that row is the head row.
        mViewModel.userInfoData.observe(this) { it: Event<NoteUserInfoVo> ->
            val item = _adapter.list.get(0) as TypeItem?
            if (item != null && item.itemType == CollectionEnum.HEAD_INFO.type) {
                val itemVo: TypeItem = _adapter.list.get(0)
                if (itemVo is CollectionItemVo) {
                    itemVo.noteUserInfoVo = it.data
                    _adapter.notifyDataSetChanged()
                }
            }
        }

        // Handles the reply to requestCollect: it ends the loading state and shows one toast for 0
        // and another for any other value. It then copies the new flag to the title icon and to
        // every head row so the header redraws with it.
        mViewModel.collectFlagData.observe(this) {
            mViewModel.mDataLoading.value = false
            if (it != null) {
                AbToast.show(if (it == 0) "已取消收藏" else "收藏成功，可在我的-收藏页查看")
                _collectFlag = it
                updateCollectStatus()
                _adapter.list.forEach { typeItem ->
                    if (typeItem != null && typeItem.itemType == CollectionEnum.HEAD_INFO.type) {
                        (typeItem as CollectionItemVo).collectFlag = _collectFlag
                    }
                }
                _adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Unlike the detail observer, this leaves the icon unchanged for values other than 0 or 1.
     */
    private fun updateCollectStatus() {
        when (_collectFlag) {
            0 -> { //1已收藏 0未收藏
                mViewBinder.ivTitleCollect.setImageResource(R.drawable.marry_ic_uncollect)
            }
            1 -> mViewBinder.ivTitleCollect.setImageResource(R.drawable.marry_ic_collected)
        }
    }

    /**
     * Gives the floating strip its own navigator over the notes and binds it to the shared helper,
     * so handlePageSelected moves its selection.
     */
    private fun initTitleAnchor(itemVo: List<Note>) {
        val magicIndicator = mViewBinder.magicTitle
        magicIndicator.navigator = getCommonNavigator(mContext, itemVo)
        fragmentContainerHelper.attachMagicIndicator(magicIndicator)
    }

    /**
     * Releases the info adapter kept in _collectionInfoAdapter.
     */
    override fun onDestroy() {
        super.onDestroy()
        _collectionInfoAdapter?.release()
    }

    /**
     * Notes of the loaded detail; null until the detail arrives.
     */
    private var _noteList: List<Note>? = null


}
