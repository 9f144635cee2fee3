/*
 * Renders a store's detail modules as one vertical RecyclerView whose items come from the injected
 * StoreDetailVo: an activity item, comments, introduction, notes, products, albums, masters,
 * recommendations and self-help Q&A. initViews must run before initData, because it injects mData,
 * builds the module adapters with the store and industry ids, and assigns the mAdapter that
 * initData fills. Every item added to mAdapter is paired with one entry in
 * mRecyclerViewAnchorNames, so a list position doubles as an anchor index. Anchors work in both
 * directions: moveToTag scrolls to a named module, and user scrolling reports the first visible
 * module's anchor, and reaching the bottom, through OnRecyclerViewScrollListener. Two view models
 * push updates: note likes change a note's like state, and demand data goes to the activity
 * adapter.
 */
package com.solletia.mall.store.commonstore.ui.fragment

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.vo.Event
import com.solletia.mall.R
import com.solletia.mall.coupon.vo.ActivateVo
import com.solletia.mall.databinding.MallFragmentStoreBottomBinding
import com.solletia.mall.store.commonstore.StoreViewType
import com.solletia.mall.store.commonstore.adapter.IMSelfHelpQuestionAnswerAdapter
import com.solletia.mall.store.commonstore.adapter.StoreActivityAdapter
import com.solletia.mall.store.commonstore.adapter.StoreCommentModuleAdapter
import com.solletia.mall.store.commonstore.adapter.StoreDetailAlbumModuleAdapter
import com.solletia.mall.store.commonstore.adapter.StoreDetailBottomViewAdapter
import com.solletia.mall.store.commonstore.adapter.StoreDetailGoodsModuleAdapter
import com.solletia.mall.store.commonstore.adapter.StoreDetailMastersAdapter
import com.solletia.mall.store.commonstore.adapter.StoreDetailRecommendModuleAdapter
import com.solletia.mall.store.commonstore.adapter.StoreIntroductionModuleAdapter
import com.solletia.mall.store.commonstore.adapter.StoreNoteModuleAdapter
import com.solletia.mall.store.commonstore.adapter.StoreUserNoteModuleAdapter
import com.solletia.mall.store.commonstore.vm.StoreDetailsViewModel
import com.solletia.mall.store.vm.NoteViewModel
import com.solletia.mall.store.vo.StoreDetailExtendVo.AlbumPage
import com.solletia.mall.store.vo.StoreDetailExtendVo.DataListBean
import com.solletia.mall.store.vo.StoreDetailExtendVo.NoteItemVo
import com.solletia.mall.store.vo.StoreDetailExtendVo.NoteListVo
import com.solletia.mall.store.vo.StoreDetailExtendVo.Product
import com.solletia.mall.store.vo.StoreDetailExtendVo.RecommendVo
import com.solletia.mall.store.vo.StoreDetailExtendVo.StoreMasterListVo
import com.solletia.mall.store.vo.StoreDetailVo
import com.solletia.mall.store.vo.StoreDetailVo.AppActivityStoreDTO
import com.solletia.mall.store.vo.StoreListVo.StoreList
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.multitype.MultiTypeListAdapter

@PageName("store_detail")
class StoreBottomFragment : JHBaseFragment<MallFragmentStoreBottomBinding>(), ScrollableHelper.ScrollableContainer {
    /**
     * Filled by ARouter.inject in initViews from the extra named key_store_detail_module_data; if
     * it stays null, initData returns early and the list stays empty.
     */
    @JvmField
    @Autowired(name = "key_store_detail_module_data")
    var mData: StoreDetailVo? = null
    /**
     * Copied from mData in initViews before any adapter is built; the adapters receive these
     * values at that point, so reassigning the fields later does not reach them.
     */
    var mStoreId: String? = null//门店id
    var mIndustryId: String? = null//行业id
    private lateinit var mAdapter: MultiTypeListAdapter
    private lateinit var mStoreActivityAdapter: StoreActivityAdapter
    private lateinit var mStoreIntroductionModuleAdapter: StoreIntroductionModuleAdapter
    private lateinit var mStoreCommentAdapter: StoreCommentModuleAdapter
    private lateinit var mStoreNoteMoAdapter: StoreNoteModuleAdapter
    private lateinit var mStoreUserNoteModuleAdapter: StoreUserNoteModuleAdapter
    /**
     * Runs parallel to mAdapter's items: entry i is the anchor of the item at position i, or null
     * when that module has none. initData clears it before refilling.
     */
    private var mRecyclerViewAnchorNames: MutableList<String?> = ArrayList()
    /**
     * Receives anchor and bottom reports from the scroll listener; it is null until
     * setOnScrollListener is called, and each report is skipped while it is null.
     */
    private var mOnRecyclerViewScrollListener: OnRecyclerViewScrollListener? = null
    private val mNoteViewModel by viewModels<NoteViewModel>()
    /**
     * Scoped to the activity through ownerProducer, so fragments of the same activity share this
     * instance and its demandVo; mNoteViewModel above belongs to this fragment alone.
     */
    private val mDetailsViewModel by viewModels<StoreDetailsViewModel>(ownerProducer = { requireActivity() })
    /**
     * Kept outside the adapter list so that onResume and onPause can start and stop its
     * viewFlipper.
     */
    private var masterAdapter: StoreDetailMastersAdapter? = null

    override fun initViews(savedInstanceState: Bundle?) {
        // Must come first, because the injected mData supplies the store and industry ids that
        // every adapter below receives.
        ARouter.getInstance().inject(this)
        mStoreId = mData?.storeId
        mIndustryId = mData?.industryCateId
        // These five adapters are kept in fields because initData later sets their titles, child
        // titles and note view model per module; each gets the same ids and this fragment as its
        // tracker page.
        mStoreCommentAdapter = StoreCommentModuleAdapter(mDetailsViewModel).apply {
            this.setStoreId(mStoreId, mIndustryId)
            setITrackerPage(this@StoreBottomFragment)
        }
        mStoreIntroductionModuleAdapter = StoreIntroductionModuleAdapter(mDetailsViewModel).apply {
            this.setStoreId(mStoreId, mIndustryId)
            setITrackerPage(this@StoreBottomFragment)
        }
        mStoreNoteMoAdapter = StoreNoteModuleAdapter(mDetailsViewModel).apply {
            this.setStoreId(mStoreId, mIndustryId)
            setITrackerPage(this@StoreBottomFragment)
        }
        mStoreUserNoteModuleAdapter = StoreUserNoteModuleAdapter(mDetailsViewModel).apply {
            this.setStoreId(mStoreId, mIndustryId)
            setITrackerPage(this@StoreBottomFragment)
        }
        mStoreActivityAdapter = StoreActivityAdapter().apply {
            this.setStoreId(mStoreId, mIndustryId)
            setITrackerPage(this@StoreBottomFragment)
        }
        mViewBinder.rvList.setBackgroundRadioSkin("shop_page_bg", R.color.service_cl_F9F9F9)

        // The remaining adapters are created inline because initData never touches them after
        // construction. The builder's attached adapter is cast back so that initData and the
        // observers can add and look up items through mAdapter.
        mAdapter = UniversalBind.Builder(mViewBinder.rvList, MultiTypeListAdapter().apply {
            addAdapter(mStoreActivityAdapter)
            addAdapter(mStoreCommentAdapter)
            addAdapter(mStoreIntroductionModuleAdapter)
            addAdapter(mStoreNoteMoAdapter)
            addAdapter(mStoreUserNoteModuleAdapter)
            addAdapter(StoreDetailGoodsModuleAdapter(mIndustryId, mStoreId, this@StoreBottomFragment, mDetailsViewModel))
            addAdapter(StoreDetailAlbumModuleAdapter(mIndustryId, mStoreId, this@StoreBottomFragment, mDetailsViewModel))
            masterAdapter = StoreDetailMastersAdapter(mIndustryId, mStoreId, this@StoreBottomFragment)
            masterAdapter?.let { addAdapter(it) }
            addAdapter(StoreDetailRecommendModuleAdapter(mIndustryId, mStoreId, this@StoreBottomFragment))
            addAdapter(StoreDetailBottomViewAdapter())
            addAdapter(IMSelfHelpQuestionAnswerAdapter(mIndustryId, mStoreId, this@StoreBottomFragment))
        })
                .setLinearLayoutManager(LinearLayoutManager.VERTICAL)
                .build().adapter as MultiTypeListAdapter
        // A finger press marks the following scroll as user-driven, which enables anchor reports
        // in onScrolled. Returning false leaves the event to the RecyclerView, so scrolling still
        // works.
        mViewBinder.rvList.setOnTouchListener { v: View?, event: MotionEvent? ->
            if (event != null && MotionEvent.ACTION_DOWN == event.action) {
                isRecyclerScroll = true
            }
            false
        }
        mViewBinder.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Reports only while isRecyclerScroll is true, so scrolls started with isTouchTab set
            // do not echo back. The first visible position indexes the anchor list. For example,
            // if position 3 is first visible and anchor 3 is "comment", onScroll(3, "comment")
            // fires; null anchors are not reported.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = mViewBinder.rvList.layoutManager
                if (layoutManager is LinearLayoutManager && isRecyclerScroll) {
                    val index = layoutManager.findFirstVisibleItemPosition()
                    if (mRecyclerViewAnchorNames.size > index) {
                        val mAnchorName = mRecyclerViewAnchorNames[index]
                        if (mAnchorName != null && mOnRecyclerViewScrollListener != null) {
                            mOnRecyclerViewScrollListener!!.onScroll(index, mAnchorName)
                        }
                    }
                    // canScrollVertically(1) is false once the list cannot move further down, so
                    // onBottom fires on every scroll event at the end of the list.
                    if (!mViewBinder.rvList.canScrollVertically(1) && mOnRecyclerViewScrollListener != null) {
                        mOnRecyclerViewScrollListener!!.onBottom()
                    }
                }
            }

            // This is the second stage of a jump to an item below the screen. moveToPosition first
            // scrolled the item into view and set canScroll; now that the item is visible, the
            // repeat call scrolls its top to the list's top. canScroll is cleared first so this
            // runs once, and passing !isRecyclerScroll leaves isRecyclerScroll unchanged.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (canScroll) {
                    canScroll = false
                    moveToPosition(scrollToPosition, !isRecyclerScroll)
                }
            }
        })
        // A null value or a null demand leaves the activity adapter untouched.
        mDetailsViewModel.demandVo.observe(this) {
            it?.apply { demand?.also { mStoreActivityAdapter.setDemand(it) } }
        }
        mNoteViewModel.noteLikeData.observe(this, { noteCollectEvent: Event<Long> ->
            var index = 0
            for (typeItem in mAdapter.list) {
                if (typeItem != null && typeItem.itemType == StoreViewType.STORE_NOTES.value) {
                    break
                }
                index++
            }
            val typeItem = mAdapter.list.getOrNull(index)
            if (typeItem is NoteListVo) {
                // The event's requestId selects the note within the section, and the event's data
                // becomes the new like count. likeFlag flips from 0 to 1, and any other value
                // becomes 0.
                val item: NoteItemVo? = typeItem.noteList?.get(noteCollectEvent.requestId)
                item?.likeNum = noteCollectEvent.data?.toInt()
                if (item != null && item.likeFlag == 0) {
                    item.likeFlag = 1
                } else {
                    item?.likeFlag = 0
                }
                // Redraws the whole list, since the note's place inside the section is not mapped
                // to an adapter position here.
                mAdapter.notifyDataSetChanged()
            }
        })
        // Shows the request dialog while the note view model reports loading and dismisses it once
        // loading ends.
        mNoteViewModel.mDataLoading.observe(this, Observer {
            if (it) {
                showRequestDialog()
            } else {
                dismissRequestDialog()
            }
        })
    }

    /**
     * Sets activateVo as appStoreHunboquanDTO on the first item whose type is ACTIVITY and redraws
     * the list; if the item found there is not an AppActivityStoreDTO, nothing changes.
     */
    fun notifyHunBoQuanView(activateVo: ActivateVo) {
        var activityIndex = 0
        for (typeItem in mAdapter.list) {
            if (typeItem != null && typeItem.itemType == StoreViewType.ACTIVITY.value) {
                break
            }
            activityIndex++
        }
        val typeItem = mAdapter.list[activityIndex]
        if (typeItem is AppActivityStoreDTO) {
            typeItem.appStoreHunboquanDTO = activateVo
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Restarts the masters carousel on resume. The first check calls startFlipping when the
     * flipper is already flipping and the second when it is not; with no adapter or no flipper,
     * the safe calls do nothing.
     */
    override fun onResume() {
        super.onResume()
        if (masterAdapter == null || masterAdapter?.viewFlipper == null || masterAdapter?.viewFlipper?.isFlipping == true) {
            masterAdapter?.viewFlipper?.startFlipping()
        }
        if (masterAdapter != null && masterAdapter?.viewFlipper != null) {
            if (masterAdapter?.viewFlipper?.isFlipping == false) masterAdapter?.viewFlipper?.startFlipping()
        }
    }

    override fun onPause() { //当activity暂停时，则关闭
        super.onPause()
        if (masterAdapter != null && masterAdapter?.viewFlipper != null) {
            // The flipper is known to exist here, so isFlipping is a plain Boolean and the flipper
            // is stopped only while it is flipping.
            if (masterAdapter?.viewFlipper?.isFlipping != false) masterAdapter?.viewFlipper?.stopFlipping()
        }
    }

    /**
     * Fills the list from mData in server order and rebuilds the anchor list alongside it. A
     * module whose type matches no branch is skipped and gets no anchor. Only the anchor list is
     * cleared here; items already in mAdapter stay.
     */
    override fun initData() {
        mRecyclerViewAnchorNames.clear()
        if (mData == null) {
            return
        }
        // The activity item is added before any extended module, so when present it holds anchor
        // position 0.
        if (mData!!.appActivityStoreDTO != null || mData!!.appStoreHunboquanDTO != null) {
            val storeDetailVo: AppActivityStoreDTO? = if (mData!!.appActivityStoreDTO != null) {
                mData!!.appActivityStoreDTO
            } else { // 无活动时，创建默认的活动项用于显示婚博券
                AppActivityStoreDTO()
            }
            storeDetailVo?.appStoreHunboquanDTO = mData!!.appStoreHunboquanDTO
            mAdapter.add(storeDetailVo)
            mRecyclerViewAnchorNames.add(storeDetailVo?.anchorName)
        }
        if (mData!!.extendVoInfo?.dataList != null) {
            for (dataBean in mData!!.extendVoInfo?.dataList!!) {
                // For comments, introduction and both note kinds, the shared adapter receives the
                // module's title texts, and the item takes the module's anchor before one item and
                // one anchor are added.
                if (dataBean.type == StoreViewType.COMMENTS.value) {
                    mStoreCommentAdapter.setTitle(dataBean.name)
                    mStoreCommentAdapter.setChildTitle(dataBean.childTitle)
                    dataBean.remarkModule?.anchorName = dataBean.anchorName
                    mAdapter.add(dataBean.remarkModule)
                    mRecyclerViewAnchorNames.add(dataBean.anchorName)
                } else if (dataBean.type == StoreViewType.STORE_INFO.value) {
                    mStoreIntroductionModuleAdapter.setTitle(dataBean.name)
                    mStoreIntroductionModuleAdapter.setChildTitle(dataBean.childTitle)
                    mStoreIntroductionModuleAdapter.setHotspotLink(mData!!.hotspot?.topSrc)
                    dataBean.introduce?.anchorName = dataBean.anchorName
                    mAdapter.add(dataBean.introduce)
                    mRecyclerViewAnchorNames.add(dataBean.anchorName)
                } else if (dataBean.type == StoreViewType.STORE_NOTES.value) {
                    mStoreNoteMoAdapter.setTitle(dataBean.name)
                    mStoreNoteMoAdapter.setChildTitle(dataBean.childTitle)
                    mStoreNoteMoAdapter.setNoteViewModel(mNoteViewModel)
                    // One noteModule class serves both note kinds; userNote tells them apart,
                    // false here and true in the USER_NOTES branch.
                    val note = dataBean.noteModule?.apply {
                        userNote = false
                        anchorName = dataBean.anchorName
                    }
                    mAdapter.add(note)
                    mRecyclerViewAnchorNames.add(dataBean.anchorName)
                } else if (dataBean.type == StoreViewType.USER_NOTES.value) {
                    mStoreUserNoteModuleAdapter.setTitle(dataBean.name)
                    mStoreUserNoteModuleAdapter.setChildTitle(dataBean.childTitle)
                    mStoreUserNoteModuleAdapter.setNoteViewModel(mNoteViewModel)
                    val note = dataBean.noteModule?.apply {
                        userNote = true
                        this.anchorName = dataBean.anchorName
                    }
                    mAdapter.add(note)
                    mRecyclerViewAnchorNames.add(dataBean.anchorName)
                } else if (dataBean.type == StoreViewType.PRODUCT.value) {
                    goodsList(dataBean)
                } else if (dataBean.type == StoreViewType.ALBUM.value) {
                    albumList(dataBean)
                } else if (dataBean.type == StoreViewType.RECOMMENDED.value) {
                    recommendList(dataBean)
                } else if (dataBean.type == StoreViewType.MASTERS.value) {
                    // The three master kinds read different fields of the module but share one
                    // item class and one adapter.
                    mastersList(dataBean.storeMastersLF, dataBean)
                } else if (dataBean.type == StoreViewType.MASTERS_SY.value) {
                    mastersList(dataBean.storeMastersSY, dataBean)
                } else if (dataBean.type == StoreViewType.MASTERS_CH.value) {
                    mastersList(dataBean.storeMastersCH, dataBean)
                } else if (dataBean.type == StoreViewType.IMQA.value) {
                    // The anchor is added here, under the same non-null check that selfHelpData
                    // uses, so item and anchor still pair up.
                    selfHelpData(dataBean)
                    if (dataBean.imqa != null) mRecyclerViewAnchorNames.add(dataBean.anchorName)
                }
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Copies the module name onto the Q&A item before adding it; a null imqa adds nothing.
     */
    private fun selfHelpData(dataBean: DataListBean) {
        if (dataBean.imqa != null) {
            dataBean.imqa?.name = dataBean.name
            mAdapter.add(dataBean.imqa)
        }
    }

    /**
     * Wraps the module's store list in a new RecommendVo titled with the module name; a null or
     * empty list adds neither an item nor an anchor.
     */
    private fun recommendList(dataBean: DataListBean) {
        val list: Collection<StoreList>? = dataBean.recommendList
        if (list == null || list.isEmpty()) { // 没有数据，则不显示
            return
        }
        val recommendEntity = RecommendVo().apply {
            title = dataBean.name
            recommendList = dataBean.recommendList
        }
        mAdapter.add(recommendEntity)
        mRecyclerViewAnchorNames.add(dataBean.anchorName)
    }

    /**
     * Copies name, type and child title onto the masters item, so the type records which of the
     * three master kinds it is. A null vo adds nothing.
     */
    private fun mastersList(vo: StoreMasterListVo?, dataListBean: DataListBean) {
        if (vo != null) {
            vo.name = dataListBean.name
            vo.type = dataListBean.type
            vo.childTitle = dataListBean.childTitle
            mAdapter.add(vo)
            mRecyclerViewAnchorNames.add(dataListBean.anchorName)
        }
    }

    /**
     * Template 0 reads album, and any other value reads album1; for example, template 2 reads
     * album1. A null album for the chosen template adds nothing.
     */
    private fun albumList(dataBean: DataListBean) {
        if (dataBean.template == 0) {
            if (dataBean.album != null) {
                addAlbum(dataBean.album!!, dataBean)
            }
        } else {
            if (dataBean.album1 != null) {
                addAlbum(dataBean.album1!!, dataBean)
            }
        }
    }

    /**
     * Fills the page's display fields, including this fragment's store id, then adds the page
     * together with its anchor.
     */
    private fun addAlbum(albumPage: AlbumPage, dataListBean: DataListBean) {
        albumPage.let {
            albumPage.title = dataListBean.name
            albumPage.childTitle = dataListBean.childTitle
            albumPage.storeId = mStoreId
            albumPage.style = dataListBean.style
            albumPage.template = dataListBean.template
            albumPage.anchorName = dataListBean.anchorName
            mAdapter.add(albumPage)
            mRecyclerViewAnchorNames.add(dataListBean.anchorName)
        }
    }

    /**
     * The template picks one of six product fields: 0 reads product, and 1 to 5 read product1 to
     * product5. Any other template, or a null field, adds no item and no anchor.
     */
    private fun goodsList(dataBean: DataListBean) {
        when (dataBean.template) {
            0 -> {
                if (dataBean.product != null) {
                    addProduct(dataBean.product!!, dataBean)
                }
            }
            1 -> {
                if (dataBean.product1 != null) {
                    addProduct(dataBean.product1!!, dataBean)
                }
            }
            2 -> {
                if (dataBean.product2 != null) {
                    addProduct(dataBean.product2!!, dataBean)
                }
            }
            3 -> {
                if (dataBean.product3 != null) {
                    addProduct(dataBean.product3!!, dataBean)
                }
            }
            4 -> {
                if (dataBean.product4 != null) {
                    addProduct(dataBean.product4!!, dataBean)
                }
            }
            5 -> {
                if (dataBean.product5 != null) {
                    addProduct(dataBean.product5!!, dataBean)
                }
            }
        }
    }

    /**
     * Stamps the module's titles, template, style and anchor onto the product, then adds the
     * product and its anchor together.
     */
    private fun addProduct(product: Product, dataListBean: DataListBean) {
        product.let {
            it.title = dataListBean.name
            it.childTitle = dataListBean.childTitle
            it.template = dataListBean.template
            it.style = dataListBean.style
            it.anchorName = dataListBean.anchorName
            mAdapter.add(product)
            mRecyclerViewAnchorNames.add(dataListBean.anchorName)
        }
    }

    /**
     * Target position and flag for the second stage of moveToPosition; onScrollStateChanged
     * consumes them.
     */
    private var scrollToPosition = 0
    private var canScroll = false
    /**
     * True when the current scroll comes from the user rather than from moveToPosition with
     * isTouchTab; it gates anchor reports in onScrolled.
     */
    private var isRecyclerScroll = false
    /**
     * Hands the list to ScrollableHelper as this container's scrollable view.
     */
    override fun getScrollableView(): RecyclerView {
        return mViewBinder.rvList
    }

    /**
     * 依据tag，滚动到RecyclerView中对应的Position位置
     *
     * @param tag
     * @param isTouchTab
     */
    fun moveToTag(tag: String, isTouchTab: Boolean) {
        // -1 means not found, so an unknown tag leaves the list where it is; if anchors repeat,
        // the first match wins.
        var selectPosition = -1
        for (i in mRecyclerViewAnchorNames.indices) {
            if (mRecyclerViewAnchorNames[i] == tag) {
                selectPosition = i
                break
            }
        }
        if (selectPosition != -1) {
            moveToPosition(selectPosition, isTouchTab)
        }
    }

    /**
     * 滚动至指定的Position
     *
     * @param index
     * @param isTouchTab
     */
    fun moveToPosition(index: Int, isTouchTab: Boolean = false) {
        // isTouchTab true marks the scroll as tab-driven, which silences anchor reports until the
        // next touch.
        isRecyclerScroll = !isTouchTab
        val manager = mViewBinder.rvList.layoutManager as LinearLayoutManager
        val firstItem = manager.findFirstVisibleItemPosition()
        val lastItem = manager.findLastVisibleItemPosition()
        // Three cases depend on the visible range. For example, with positions 4 to 9 visible,
        // index 2 takes this branch, index 6 the next one, and index 12 the last one.
        if (index <= firstItem) {
            // 当要置顶的项在当前显示的第一个项的前面时
            val adapter = mViewBinder.rvList.adapter
            // The bounds check keeps negative or out-of-range indexes from scrolling at all.
            if (adapter != null && index >= 0 && index < adapter.itemCount) {
                mViewBinder.rvList.smoothScrollToPosition(index)
            }
        } else if (index <= lastItem) {
            // 当要置顶的项已经在屏幕上显示时
            val top = mViewBinder.rvList.getChildAt(index - firstItem).top
            // Child views are counted from the first visible item, so index - firstItem finds the
            // view. Scrolling by its top moves it to the top edge: with first 4 and index 6, child
            // 2 at top 300 scrolls 300 pixels.
            mViewBinder.rvList.smoothScrollBy(0, top)
        } else {
            // 要置顶的项在当前显示的最后一项的后面
            mViewBinder.rvList.smoothScrollToPosition(index)
            // Scrolling down to a position only brings the item just into view, so the target and
            // flag are saved for the follow-up scroll in onScrollStateChanged.
            scrollToPosition = index
            canScroll = true
        }
    }

    /**
     * Replaces any earlier listener; passing null stops all reports.
     */
    fun setOnScrollListener(listener: OnRecyclerViewScrollListener?) {
        mOnRecyclerViewScrollListener = listener
    }

    /**
     * Callbacks for user scrolling: onScroll gets the first visible position and its anchor, and
     * onBottom fires while the list sits at its end.
     */
    interface OnRecyclerViewScrollListener {
        fun onScroll(position: Int, anchorNames: String?)
        fun onBottom()
    }
}
