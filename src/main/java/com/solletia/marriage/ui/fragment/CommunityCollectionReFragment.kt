/*
 * Shows a pull-to-refresh vertical list: an optional row of hot collections, then collection
 * notes, then a "no more" marker once the last page arrives. A refresh asks the view model for the
 * hot list and the first page, while loading more asks only for the next page using the saved
 * scrollId. Both view model streams are turned into TypeItem lists and handed to mRefreshHelper,
 * which owns the adapter list. Like and collect changes, from the view model or the event bus, are
 * applied to the matching note in that list and redrawn with a partial payload. The hot row builds
 * its own horizontal list of collections, each with its own tracking data.
 */
package com.solletia.marriage.ui.fragment

import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.base.IUiHandler
import com.solletia.componentservice.analysis.AnalysisUtils
import com.solletia.componentservice.analysis.trackListExposure
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryAdapterCommunityCollectionHotBinding
import com.solletia.marriage.databinding.MarryAdapterCommunityCollectionHotItemBinding
import com.solletia.marriage.databinding.MarryFragmentCommunityCollectionReBinding
import com.solletia.marriage.model.FeedReItemWrapPageVo
import com.solletia.marriage.ui.fragment.CommunityCollectionIndustryFragment.ActionFlagVo
import com.solletia.marriage.ui.fragment.CommunityCollectionIndustryFragment.CollectionItemAdapter
import com.solletia.marriage.ui.fragment.CommunityCollectionIndustryFragment.NoMoreDataAdapter
import com.solletia.marriage.ui.fragment.CommunityCollectionIndustryFragment.NoMoreVo
import com.solletia.marriage.vm.CommunityViewModel
import com.solletia.tracker.lifecycle.ITrackerPage
import com.solletia.tracker.vo.ExposureType
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.util.OnChangeAdapterDataObserver
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import eightbitlab.com.blurview.RenderScriptBlur

/**
 * Description: 社区合集列表（热门合集 + 合集笔记）
 */
class CommunityCollectionReFragment : JHBaseFragment<MarryFragmentCommunityCollectionReBinding>(),
    IUiHandler {
    /**
     * Base tracking parameters that ARouter fills in getArgumentsData; they are passed on to the
     * adapters and may stay null.
     */
    @JvmField
    @Autowired(name = "KEY_TRACKER_MAP")
    public var mTrack: HashMap<String, String>? = null

    /**
     * Tab that ARouter fills; its tabId is added to every list request, and when it is null no
     * tabId is sent.
     */
    @JvmField
    @Autowired(name = "tab")
    public var mCommunityTab: CommunityTab? = null

    /**
     * View model scoped to this fragment; its LiveData streams are observed in addObserver and its
     * request methods are called from refresh.
     */
    private val mViewModel: CommunityViewModel by viewModels()
    /**
     * Holds the list shown by the adapter and the refresh/load-more state; it is tied to the
     * refresh layout and adapter in initViews.
     */
    private val mRefreshHelper = RefreshHelper<TypeItem, XViewHolder>(20)
    /**
     * Null until initViews builds it; the non-null assertion when binding mRefreshHelper relies on
     * this order.
     */
    private var mMultiTypeListAdapter: MultiTypeListAdapter? = null

    override fun getArgumentsData(bundle: Bundle?) {
        super.getArgumentsData(bundle)
        // Injection fills mTrack and mCommunityTab from the arguments, so it must run before they
        // are read by initViews or refresh.
        ARouter.getInstance().inject(this)
    }

    override fun preLoadData(): Boolean {
        // Starts the first full load, which asks for both the hot list and the first page.
        refresh(true)
        return true
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The loading view stays up until the first response reaches checkEmpty.
        mViewBinder.stateLayout.showLoadingView()
        mMultiTypeListAdapter =
            UniversalBind.Builder(mViewBinder.recyclerView, MultiTypeListAdapter().apply {
                // topFragment must implement ITrackerPage, or this cast throws. HotAdapter claims
                // items whose type is 0, which means HotReVo.
                addAdapter(HotAdapter(mContext, topFragment as ITrackerPage, mTrack))
                addAdapter(CollectionItemAdapter(mContext, mViewModel, topFragment as ITrackerPage, mTrack))
                addAdapter(NoMoreDataAdapter())
            })
                .setLinearLayoutManager(RecyclerView.VERTICAL)
                .build()
                .adapter as MultiTypeListAdapter
        // Each full data change re-runs the empty check, so the state layout follows the list
        // size.
        mViewBinder.recyclerView.adapter?.registerAdapterDataObserver(
            object : OnChangeAdapterDataObserver() {
                override fun onChanged() {
                    checkEmpty()
                }
            }
        )
        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                // Pull-to-refresh reloads everything, and the load-more gesture asks only for the
                // next page.
                refresh(true)
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                refresh(false)
            }
        })
        // Must run after the adapter is built, because the assertion fails while
        // mMultiTypeListAdapter is null.
        mRefreshHelper.setRefreshLayout(mViewBinder.refreshLayout, mMultiTypeListAdapter!!)
        addListener()
        addObserver()
    }

    private fun checkEmpty() {
        // Passes the current item count so the state layout can switch between the empty view and
        // the content.
        mViewBinder.stateLayout.checkEmptyView(mRefreshHelper.size())
    }

    override fun initData() {
    }

    /**
     * Paging cursor taken from the last list response; refresh sends it only when loading more.
     */
    private var scrollId: String? = null

    private fun addObserver() {
        // Handles the combined hot-plus-page response. For example, a hot list of 3, a page of 2
        // notes and hasNextPage false give [HotReVo, note, note with hidden divider, NoMoreVo].
        mViewModel.collectionReZipData.observe(this, {
            // Clears the loading flag before anything else, including when the data is null.
            mViewModel.mDataLoading.value = false
            val data = it.data as CollectionReVo?
            if (data != null) {
                // Shows the divider again on every note already listed, so a note that was last
                // before is not left without one; only the new last note gets it hidden below.
                mRefreshHelper.adapter?.list?.forEach { item ->
                    if (item is CollectionNoteItemVo) {
                        item.hideBottomDiv = false
                    }
                }
                val refreshData = arrayListOf<TypeItem>()
                // The hot row is added only when the hot list has items, so an empty hot list adds
                // no header.
                if (data.hotList != null && data.hotList.isNotEmpty()) {
                    refreshData.add(HotReVo(data.hotList))
                }
                refreshData.addAll(data.page?.dataList ?: arrayListOf())
                // A missing page counts as the last page, so the "no more" marker is still
                // appended.
                val hasNextPage = data.page?.hasNextPage ?: false
                if (!hasNextPage) {
                    refreshData.lastOrNull()?.let { item ->
                        if (item is CollectionNoteItemVo) {
                            item.hideBottomDiv = true
                        }
                    }
                    refreshData.add(NoMoreVo())
                }
                mRefreshHelper.handleData(hasNextPage, refreshData)
            }
            // Runs even when data is null, so the empty view can replace the loading view.
            checkEmpty()
        })
        // Handles page-only responses; unlike the combined stream it adds no hot row, and on error
        // it returns before touching the list.
        mViewModel.communityCollectionListData.observe(this, {
            mViewModel.mDataLoading.value = false
            if (it.hasError()) return@observe
            val data =
                it.data as FeedReItemWrapPageVo<CollectionNoteItemVo>?
            if (data != null) {
                // Saved before the list is updated; the next load-more request sends it.
                scrollId = data.scrollId
                mRefreshHelper.adapter?.list?.forEach { item ->
                    if (item is CollectionNoteItemVo) {
                        item.hideBottomDiv = false
                    }
                }
                val refreshData = arrayListOf<TypeItem>()
                refreshData.addAll(data.dataList ?: arrayListOf())
                val hasNextPage = data.hasNextPage
                if (!hasNextPage) {
                    refreshData.lastOrNull()?.let { item ->
                        if (item is CollectionNoteItemVo) {
                            item.hideBottomDiv = true
                        }
                    }
                    refreshData.add(NoMoreVo())
                }
                mRefreshHelper.handleData(hasNextPage, refreshData)
            }
        })
        // Finds the first note with this id and updates its like state. A non-null lockFlag sets
        // the state outright, while null flips it. For example, likeFlag 0 with likeNum 5 and
        // lockFlag null becomes 1 and 6. The "like" payload lets the bound view refresh only that
        // part.
        fun notifyLikeChanged(noteId: String?, lockFlag: Boolean? = null) {
            // Returns early when the adapter or its list is null.
            val position = mRefreshHelper.adapter?.list?.indexOfFirst { it is CollectionNoteItemVo && it.id == noteId }
                ?: return
            // The note may not be part of this list
            if (position < 0) return
            val item = mRefreshHelper.adapter?.list?.get(position) as? CollectionNoteItemVo
            if (item != null) {
                if (lockFlag != null) {
                    if (lockFlag) {
                        item.likeFlag = 1
                        item.likeNum++
                    } else {
                        item.likeFlag = 0
                        item.likeNum--
                    }
                } else {
                    if (item.likeFlag == 0) {
                        item.likeFlag = 1
                        item.likeNum++
                    } else {
                        item.likeFlag = 0
                        item.likeNum--
                    }
                }
            }
            // Rebinds only the one changed position.
            mRefreshHelper.adapter?.onItemRangeChanged(position, 1, "like")
        }
        mViewModel.noteLikeData.observe(this, {
            if (!it.hasError()) {
                // The response tag is used as the note id, and the like state is flipped.
                notifyLikeChanged(it.tag)
            }
        })
        // A note id posted on this channel flips that note's like state.
        LiveEventBus.get<String>("detail_like_request")
            .observe(this) {
                notifyLikeChanged(it)
            }
        LiveEventBus.get<ActionFlagVo>("list_like_request")
            .observe(this) {
                // The explicit flag is applied only while this fragment is not resumed; while it
                // is resumed the event is ignored here.
                if (!isResumed) {
                    notifyLikeChanged(it.noteId, it.flag)
                }
            }
        // Same lookup and update as notifyLikeChanged, but for collectFlag and collectNum with the
        // "collect" payload.
        fun notifyCollectChanged(noteId: String?, lockFlag: Boolean? = null) {
            val indexItem = mRefreshHelper.adapter?.list?.indexOfFirst { it is CollectionNoteItemVo && it.id == noteId }
                ?: return
            // The note may not be part of this list
            if (indexItem < 0) return
            val item = mRefreshHelper.adapter?.list?.get(indexItem) as? CollectionNoteItemVo
            if (item != null) {
                if (lockFlag != null) {
                    if (lockFlag) {
                        item.collectFlag = 1
                        item.collectNum++
                    } else {
                        item.collectFlag = 0
                        item.collectNum--
                    }
                } else {
                    if (item.collectFlag == 0) {
                        item.collectFlag = 1
                        item.collectNum++
                    } else {
                        item.collectFlag = 0
                        item.collectNum--
                    }
                }
            }
            mRefreshHelper.adapter?.onItemRangeChanged(
                indexItem,
                1,
                "collect"
            )
        }
        mViewModel.noteCollectData.observe(this, {
            if (!it.hasError()) {
                // The response tag is used as the note id, and the collect state is flipped.
                notifyCollectChanged(it.tag)
            }
        })
        LiveEventBus.get<String>("detail_collect_request")
            .observe(this) {
                notifyCollectChanged(it)
            }
        LiveEventBus.get<ActionFlagVo>("list_collect_request")
            .observe(this) {
                // As with likes, the explicit flag is applied only while this fragment is not
                // resumed.
                if (!isResumed) notifyCollectChanged(it.noteId, it.flag)
            }
    }

    private fun addListener() {
    }

    /**
     * Builds the request parameters. For example, a load-more with scrollId "abc" and a tab sends
     * {scrollId: "abc", tabId: tab.tabId}, while a refresh never sends scrollId.
     */
    private fun refresh(isRefresh: Boolean) {
        if (isRefresh) {
            // Only a full refresh asks for the hot list, and it sends empty parameters.
            mViewModel.requestHotCollectionList(HashMap())
        }
        val params = hashMapOf<String, Any?>()
        if (!isRefresh && !scrollId.isNullOrEmpty()) {
            params["scrollId"] = scrollId!!
        }
        mCommunityTab?.let {
            params["tabId"] = it.tabId
        }
        // The refresh helper is passed along with isRefresh, so the view model gets both the
        // paging mode and the list state.
        mViewModel.requestCommunityCollectionList(params, isRefresh, mRefreshHelper)
    }

    /**
     * Combined payload: the hot collections and the first page of notes. Either may be null.
     */
    data class CollectionReVo(
        val hotList: ArrayList<CollectionSimpleVo>?,
        val page: FeedReItemWrapPageVo<CollectionNoteItemVo>?
    )

    /**
     * One hot collection shown in the horizontal row. Its type is -1, so HotAdapter's check for
     * type 0 never claims it.
     */
    data class CollectionSimpleVo(
        val industryName: String?,
        val forwardUrl: String?,
        val industryId: String?,
        val noteNum: Int,
        val strategyId: String?,
        val subName: String?,
        val faceImg: String?,
        val contentId: String?,
        val contentTypeName: String?
    ) :
        TypeItem {
        override fun getItemType(): Int {
            return -1
        }
    }

    /**
     * Wraps the whole hot list as a single list item. Type 0 is what HotAdapter matches.
     */
    data class HotReVo(val list: ArrayList<CollectionSimpleVo>?) : TypeItem {
        override fun getItemType(): Int {
            return 0
        }
    }

    /**
     * Renders the hot row: a title and a horizontal list built from HotReVo.list.
     */
    class HotAdapter(
        private val context: Context,
        trackerPage: ITrackerPage? = null,
        trackData: HashMap<String, String>? = null
    ) : ListBasedAdapter<HotReVo, ViewHolderHelperWrap<MarryAdapterCommunityCollectionHotBinding>>(), IUiHandler {
        private val trackData: HashMap<String, String>?
        private val trackerPage: ITrackerPage?
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            // Claims only non-null items of type 0, meaning HotReVo.
            return item != null && item.itemType == 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
            return ViewHolderHelperWrap(
                MarryAdapterCommunityCollectionHotBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryAdapterCommunityCollectionHotBinding>,
            item: HotReVo?,
            position: Int
        ) {
            if (item == null) return
            val mViewBinder: MarryAdapterCommunityCollectionHotBinding = holder.mViewBinder
            val context = holder.itemView.context
            mViewBinder.tvHotTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            // Removes the earlier decoration first, so rebinding a recycled holder does not stack
            // spacers.
            if (mViewBinder.recyclerView.itemDecorationCount > 0) {
                mViewBinder.recyclerView.removeItemDecorationAt(0)
            }
            val decoration =
                DividerItemDecoration(holder.itemView.context, DividerItemDecoration.HORIZONTAL)
            // A transparent 5dp drawable makes the divider act as plain spacing between cards.
            val colors =
                intArrayOf(getCompatColor(context, R.color.transparent), getCompatColor(context, R.color.transparent))
            val shape = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, colors
            )
            shape.setSize(dip2px(context, 5f), dip2px(context, 5f))
            decoration.setDrawable(shape)
            (UniversalBind.Builder(
                mViewBinder.recyclerView,
                RecommendListAdapter(context, trackerPage, trackData)
            )
                .setLinearLayoutManager(RecyclerView.HORIZONTAL)
                .addItemDecoration(decoration)
                .build().adapter as RecommendListAdapter).replaceAll(item.list)
        }

        init {
            this.trackerPage = trackerPage
            this.trackData = trackData
        }
    }

    /**
     * Renders one hot collection card: a blurred, rounded overlay, a cover image, a title, an
     * @-prefixed name, and tracking for exposure and taps.
     */
    class RecommendListAdapter(
        private val context: Context,
        trackerPage: ITrackerPage? = null,
        trackData: HashMap<String, String>? = null
    ) : ListBasedAdapter<CollectionSimpleVo, ViewHolderHelperWrap<MarryAdapterCommunityCollectionHotItemBinding>>(),
        IUiHandler {
        private val trackData: HashMap<String, String>?
        private val trackerPage: ITrackerPage?
        val corner = dip2px(context, 4f).toFloat()
        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
            return ViewHolderHelperWrap(
                MarryAdapterCommunityCollectionHotItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryAdapterCommunityCollectionHotItemBinding>,
            item: CollectionSimpleVo?,
            position: Int
        ) {
            if (item == null) return
            val mViewBinder: MarryAdapterCommunityCollectionHotItemBinding = holder.mViewBinder
            val context = holder.itemView.context
            // Blurs the card root behind clAddCover with radius 2 and a color overlay.
            mViewBinder.clAddCover.setupWith(mViewBinder.root as ViewGroup, RenderScriptBlur(context))
                .setBlurRadius(2f)
                .setOverlayColor(getCompatColor(context, R.color.service_cl_b3ffffff))
            // Clips the overlay to a rounded rectangle that uses the corner radius.
            mViewBinder.clAddCover.clipToOutline = true
            mViewBinder.clAddCover.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, corner)
                }
            }
            // A fresh map for each bind: the base trackData plus this item's fields, with missing
            // values stored as "". For example, industryName "X" and noteNum 12 give item_name
            // "X合集·12篇笔记".
            val tm = java.util.HashMap<String, String>()
            tm.putAll(trackData ?: hashMapOf())
            tm["content_id"] = item.contentId ?: ""
            tm["content_type_name"] = item.contentTypeName ?: ""
            tm["item_name"] =
                "${item.industryName ?: ""}合集·${item.noteNum}篇笔记"
            tm["item_index"] = position.toString()
            tm["link"] = item.forwardUrl ?: ""
            // List exposure is tracked only when a tracker page was given, keyed by position.
            trackerPage?.let {
                tm.trackListExposure(
                    it, holder.itemView, "CommunityCollectionHot${position}",
                    "conent_tab_element_show"
                )
            }
            // Feed exposure always reports position 1. In the key, a null strategyId becomes the
            // text "null" through string templating.
            val exposureData: HashMap<String, Any> = HashMap()
            exposureData["contentList"] = hashMapOf<String, Any>(
                "collId" to (item.strategyId ?: ""),
                "industryId" to (item.industryId ?: ""),
                "position" to 1
            )
            AnalysisUtils.getInstance()
                .setFeedExposureData(
                    mViewBinder.root, exposureData,
                    "${item.strategyId}community_collection_hot", ExposureType.COMMUNITY_COLLECT_HOT
                )
            (mViewBinder.sdvCover.layoutParams as ConstraintLayout.LayoutParams).width =
                dip2px(context, 147f)
            FrescoLoaderUtils
                .getInstance()
                .getFrescoBuilder(mViewBinder.sdvCover)
                .setUrl(item.faceImg, ImgCropRuleEnum.RULE_1190)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(
                    floatArrayOf(
                        4f,
                        4f,
                        4f,
                        4f,
                        4.5f,
                        4.5f,
                        4.5f,
                        4.5f
                    )
                )
                .builder()
            mViewBinder.tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            mViewBinder.tvTitle.text =
                "${item.industryName ?: ""}合集·${item.noteNum}篇笔记"
            mViewBinder.tvUserName.text = "@${item.subName ?: ""}"
            // On tap, sends the tap event with the same map used for exposure, then opens
            // forwardUrl through CiwHelper.
            mViewBinder.root.setOnClickListener {
                trackerPage?.let {
                    tm.trackTap(it, "conent_tab_element_click")
                }
                CiwHelper.startActivity(item.forwardUrl)
            }
        }

        init {
            // Keeps the constructor's tracker page and data for use in each bind.
            this.trackerPage = trackerPage
            this.trackData = trackData
        }
    }
}
