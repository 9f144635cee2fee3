/*
 * Shows a paged, pull-to-refresh list of collected community notes, filtered by a tab and by stage
 * tags, and keeps each note's like and collect counts in step with actions taken here or on other
 * screens. Route arguments are injected first. initViews then wires a multi-type adapter (note
 * cards of item type 1 and a closing no-more row of type 2) into the RefreshHelper. refresh builds
 * the request that CommunityViewModel answers through communityCollectionListData. Like and
 * collect changes, from the view model or LiveEventBus, find the note by id, change its counters
 * in place and ask for a payload rebind that redraws only the affected text.
 */
package com.solletia.marriage.ui.fragment

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.collection.ArraySet
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.application.vo.ContentReportVo
import com.solletia.component.base.BaseActivity
import com.solletia.component.base.IUiHandler
import com.solletia.component.config.BaseLibConfig
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.analysis.AnalysisUtils
import com.solletia.componentservice.analysis.trackListExposure
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace.Companion.FONT_MEDIUM
import com.solletia.font.setFontTypeFace
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryAdapterCommunityCollectionIndustryBinding
import com.solletia.marriage.databinding.MarryAdapterCommunityCollectionIndustryNoMoreBinding
import com.solletia.marriage.databinding.MarryAdapterCommunityCollectionIndustryTagBinding
import com.solletia.marriage.databinding.MarryFragmentCommunityCollectionIndustryBinding
import com.solletia.marriage.ui.adapter.CollectionPhotoAdapter
import com.solletia.marriage.utils.MarryUtils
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Also serves as the scrollable container for the enclosing scrollable layout, handing it the note
 * RecyclerView through getScrollableView.
 */
class CommunityCollectionIndustryFragment :
    JHBaseFragment<MarryFragmentCommunityCollectionIndustryBinding>(), IUiHandler,
    ScrollableHelper.ScrollableContainer {
    /**
     * Owns the list adapter and the refresh layout once setRefreshLayout runs. Its list is what
     * the like, collect and empty checks read, so it must be wired in initViews before any
     * response arrives.
     */
    private val mRefreshHelper = RefreshHelper<TypeItem, XViewHolder>(20)
    private val mViewModel by viewModels<CommunityViewModel>()

    /**
     * Filled by ARouter injection in getArgumentsData. When it stays null, refresh sends no tabId.
     */
    @JvmField
    @Autowired
    var mCommunityTab: CommunityTab? = null

    /**
     * Base tracking fields, also injected by ARouter. Every note card copies them into its own map
     * before adding per-item fields.
     */
    @JvmField
    @Autowired
    var mTrack: HashMap<String, String>? = null


    /**
     * Cursor taken from the latest response. refresh reuses it only when loading more.
     */
    private var scrollId: String? = null
    /**
     * Sent as-is under "periodList" on every request, empty or not.
     */
    val periodList = ArraySet<Int>()

    override fun getArgumentsData(bundle: Bundle?) {
        super.getArgumentsData(bundle)
        // Injection must run before initViews and refresh read mCommunityTab or mTrack, which is
        // why it sits in the argument hook.
        ARouter.getInstance().inject(this)
        // The request dialog follows the view model's loading flag, but only when the host context
        // is a BaseActivity. In any other host the flag changes without visible effect.
        mViewModel.mDataLoading.observe(this) {
            if (mContext is BaseActivity<*>) {
                if (it) {
                    showRequestDialog()
                } else {
                    dismissRequestDialog()
                }
            }
        }
    }

    /**
     * Starts the first-page request before the views are set up and reports true to the base
     * fragment.
     */
    override fun preLoadData(): Boolean {
        refresh(true)
        return true
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Registers this fragment as the current scrollable child, so the container's scrolling
        // reaches the RecyclerView returned by getScrollableView.
        mViewBinder.flCommunityContainer.helper.setCurrentScrollableContainer(this)
        // The loading view stays until checkEmpty runs after the first response or adapter change.
        mViewBinder.stateLayout.showLoadingView()

        // Each row goes to the child adapter whose canFindItemViewType accepts it:
        // CollectionItemAdapter takes item type 1 and NoMoreDataAdapter takes type 2.
        val adapter =
            UniversalBind.Builder(mViewBinder.recyclerView,
                MultiTypeListAdapter().apply {
                    addAdapter(
                        CollectionItemAdapter(
                            mContext,
                            mViewModel,
                            topFragment as ITrackerPage,
                            mTrack
                        )
                    )
                    addAdapter(NoMoreDataAdapter())
                }).setLinearLayoutManager(LinearLayoutManager.VERTICAL).build()
                .adapter as MultiTypeListAdapter
        mViewBinder.recyclerView.adapter.apply {
            // Any full data change re-runs the empty check, so the state layout follows the
            // helper's item count even when the change does not come from a response.
            this?.registerAdapterDataObserver(object : OnChangeAdapterDataObserver() {
                override fun onChanged() {
                    checkEmpty()
                }
            })
        }
        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            // A pull asks for the first page again, ignoring the saved cursor.
            override fun onRefresh(refreshlayout: RefreshLayout) {
                refresh(true)
            }

            // Loading more sends the saved cursor, if any.
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                refresh(false)
            }
        })
        mRefreshHelper.setRefreshLayout(mViewBinder.refreshLayout as SmartRefreshLayout, adapter)

        initStageTag()
        addListener()
        addObserver()
    }

    private fun checkEmpty() {
        // Passes the helper's current size, which includes the NoMoreVo row once the last page has
        // arrived.
        mViewBinder.stateLayout.checkEmptyView(mRefreshHelper.size())
    }


    /**
     * Builds the horizontal stage tag strip with four fixed tags, ids 1 to 4, all starting
     * unselected.
     */
    private fun initStageTag() {
        val stageAdapter =
            UniversalBind.Builder(mViewBinder.llSelect, StageAdapter(mViewModel))
                .setLinearLayoutManager(LinearLayoutManager.HORIZONTAL).build().adapter as StageAdapter
        val list = mutableListOf<StageTagVo>()
        list.add(StageTagVo(1, "种草阶段"))
        list.add(StageTagVo(2, "订购阶段"))
        list.add(StageTagVo(3, "服务阶段"))
        list.add(StageTagVo(4, "售后阶段"))
        stageAdapter.replaceAll(list)
    }

    /**
     * Left empty; initViews still calls it in order after the tag strip is built.
     */
    private fun addListener() {}

    override fun initData() {
    }

    private fun addObserver() {
        // Each response ends the loading dialog first, then updates the cursor. Every card already
        // in the list gets its divider back, because an item that was last before a load-more is
        // no longer last.
        mViewModel.communityCollectionListData.observe(this) { event ->
            mViewModel.mDataLoading.value = false
            event.data?.let { wrapPageVo ->
                scrollId = wrapPageVo.scrollId
                val items = ArrayList<TypeItem>()
                mRefreshHelper.adapter?.list?.forEach {
                    if (it is CollectionNoteItemVo) {
                        it.hideBottomDiv = false
                    }
                }
                // A null dataList counts as an empty page, so the end-of-list handling below still
                // runs.
                items.addAll(wrapPageVo.dataList ?: emptyList())
                // On the last page the final note hides its divider and a NoMoreVo row is
                // appended. Example: a last page of 3 notes becomes 4 rows, and the third note
                // shows no divider.
                if (wrapPageVo.hasNextPage.not()) {
                    items.lastOrNull()?.let {
                        if (it is CollectionNoteItemVo) {
                            it.hideBottomDiv = true
                        }
                    }
                    items.add(NoMoreVo())
                }
                // The helper receives the page together with its hasNextPage flag.
                mRefreshHelper.handleData(wrapPageVo.hasNextPage, items)
            }
            // Runs even when the event carries no data, so a failed or empty response still leaves
            // the loading view.
            checkEmpty()
        }
        // Only a successful like request changes the list. Its tag is matched against note ids,
        // and the note's current state is toggled.
        mViewModel.noteLikeData.observe(this) {
            if (it.hasError().not()) {
                notifyLikeChanged(it.tag)
            }
        }
        //订阅详情页的事件
        LiveEventBus.get<String>("detail_like_request")
            .observe(this) {
                // Likes made on the detail screen arrive as a bare note id and toggle the matching
                // note.
                notifyLikeChanged(it)
            }

        //订阅列表页的事件
        LiveEventBus.get<ActionFlagVo>("list_like_request")
            .observe(this) {
                // Only acted on while this fragment is not resumed. The event carries the target
                // state, so the note is set to it instead of being toggled.
                if (isResumed.not()) {
                    notifyLikeChanged(it.noteId, it.flag)
                }
            }

        // Same rule as for likes: only a successful collect request toggles the matching note.
        mViewModel.noteCollectData.observe(this) {
            if (it.hasError().not()) {
                notifyCollectChanged(it.tag)
            }
        }
        //订阅详情页的事件
        LiveEventBus.get<String>("detail_collect_request")
            .observe(this) {
                notifyCollectChanged(it)
            }

        //订阅列表页的事件
        LiveEventBus.get<ActionFlagVo>("list_collect_request")
            .observe(this) {
                // Like the like event, this is applied only while the fragment is not resumed,
                // with the explicit target state.
                if (isResumed.not()) {
                    notifyCollectChanged(it.noteId, it.flag)
                }
            }

    }


    /**
     * Cross-screen event payload: the note id and the like or collect state it should end in.
     */
    data class ActionFlagVo(val noteId: String? = null, val flag: Boolean)

    /**
     * Finds the first note whose id equals tag. A forceLike value sets the state directly; null
     * toggles it. Example: likeFlag 0 and likeNum 5 become 1 and 6 when toggled.
     */
    private fun notifyLikeChanged(tag: String?, forceLike: Boolean? = null) {
        /**
         * indexOfFirst yields -1 when no note matches, and -1 is also used when the adapter or
         * list is null.
         */
        var position = mRefreshHelper.adapter?.list?.indexOfFirst { item ->

            return@indexOfFirst if (item is CollectionNoteItemVo) {
                if (item.id == tag) {
                    return@indexOfFirst true
                }
                false
            } else {
                false
            }
        } ?: -1

        /**
         * getOrNull(-1) returns null, so an unmatched id changes no item.
         */
        val itemVo = mRefreshHelper.adapter?.list?.let { list ->
            return@let list.getOrNull(position)
        }
        if (itemVo is CollectionNoteItemVo) {
            if (forceLike != null) {
                if (forceLike) {
                    itemVo.likeFlag = 1
                    itemVo.likeNum++
                } else {
                    itemVo.likeFlag = 0
                    itemVo.likeNum--
                }
            } else {
                if (itemVo.likeFlag == 0) {
                    itemVo.likeFlag = 1
                    itemVo.likeNum++
                } else {
                    itemVo.likeFlag = 0
                    itemVo.likeNum--
                }
            }
        }
        /**
         * The "like" payload matches the key checked by CollectionItemAdapter's payload bind, so
         * only the like text and icon are redrawn, not the whole card.
         */
        if (position >= 0) {
            mRefreshHelper.adapter?.onItemRangeChanged(position, 1, "like")
        }
    }

    /**
     * Works like notifyLikeChanged for the collect state: follow sets it explicitly and null
     * toggles it. Example: collectFlag 1 and collectNum 8 become 0 and 7 when toggled.
     */
    private fun notifyCollectChanged(tag: String?, follow: Boolean? = null) {
        val position = mRefreshHelper.adapter?.list?.indexOfFirst { item ->

            return@indexOfFirst if (item is CollectionNoteItemVo) {
                if (item.id == tag) {
                    return@indexOfFirst true
                }
                false
            } else {
                false
            }
        } ?: -1
        // An unmatched id gives position -1. getOrNull then returns null and nothing is changed.
        val itemVo = mRefreshHelper.adapter?.list?.let { list ->
            return@let list.getOrNull(position)
        }
        if (itemVo is CollectionNoteItemVo) {
            if (follow != null) {
                if (follow) {
                    itemVo.collectFlag = 1
                    itemVo.collectNum++
                } else {
                    itemVo.collectFlag = 0
                    itemVo.collectNum--
                }
            } else {
                if (itemVo.collectFlag == 0) {
                    itemVo.collectFlag = 1
                    itemVo.collectNum++
                } else {
                    itemVo.collectFlag = 0
                    itemVo.collectNum--
                }
            }
        }
        // The "collect" payload limits the rebind to the collect text and icon.
        if (position >= 0) {
            mRefreshHelper.adapter?.onItemRangeChanged(position, 1, "collect")
        }
    }


    /**
     * The refresh flag is passed on to the view model together with the helper, so the response
     * can be handled as a first page or as a further page.
     */
    internal fun refresh(refresh: Boolean) {
        val paramsMap = HashMap<String, Any?>()

        // The cursor from the last response is sent whenever it is non-empty, except on a refresh,
        // which asks for the first page.
        scrollId.takeIf { !refresh && it.isNullOrEmpty().not() }?.let {
            paramsMap["scrollId"] = it
        }

        // tabId is sent only when a tab was injected.
        mCommunityTab?.let {
            paramsMap["tabId"] = it.tabId
        }
        paramsMap["periodList"] = periodList

        mViewModel.requestCommunityCollectionList(
            paramsMap,
            refresh,
            mRefreshHelper
        )
    }

    override fun getScrollableView(): View {
        return mViewBinder.recyclerView
    }

    /**
     * Binds one note card: author header, stage title, folded description, cover or image strip,
     * linked store, and the share, collect, like and comment actions. Each bind builds its own
     * tracking map from trackData, so the shared base map is never changed.
     */
    class CollectionItemAdapter(
        private val context: Context,
        private val viewModel: CommunityViewModel,
        val trackerPage: ITrackerPage? = null,
        private val trackData: HashMap<String, String>? = null
    ) :
        ListBasedAdapter<CollectionNoteItemVo, ViewHolderHelperWrap<MarryAdapterCommunityCollectionIndustryBinding>>(),
        IUiHandler {

        /**
         * Partial rebind. "like" and "collect" are checked separately, so a payload list holding
         * both keys updates both views. Any other payload changes nothing here.
         */
        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryAdapterCommunityCollectionIndustryBinding>,
            item: CollectionNoteItemVo?,
            position: Int,
            payloads: MutableList<Any>
        ) {
            item ?: return
            val viewBinder = holder.mViewBinder
            // The payload values are the strings passed by notifyLikeChanged and
            // notifyCollectChanged. The formatting and icons repeat those used by initLike and
            // initCollect.
            if (payloads.contains("like")) {
                viewBinder.tvLikeNum.text = MarryUtils.formatNum(item.likeNum, "赞")
                if (item.likeFlag == 0) {//未点赞
                    viewBinder.tvLikeNum.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.marry_ic_note_item_like_normal,
                        0,
                        0,
                        0
                    )
                } else {//点赞
                    viewBinder.tvLikeNum.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.marry_ic_note_item_like_select,
                        0,
                        0,
                        0
                    )
                }

            }
            if (payloads.contains("collect")) {
                viewBinder.tvCollectNum.text = MarryUtils.formatNum(item.collectNum, "收藏")
                if (item.collectFlag == 0) {//未收藏
                    viewBinder.tvCollectNum.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.marry_ic_note_item_favorite_normal,
                        0,
                        0,
                        0
                    )
                } else {//收藏
                    viewBinder.tvCollectNum.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.marry_ic_note_item_favorite_select,
                        0,
                        0,
                        0
                    )
                }

            }
        }

        /**
         * The view holder is built around a view-binding wrapper and returned as XViewHolder for
         * the multi-type adapter.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            itemType: Int
        ): XViewHolder {
            val binding =
                MarryAdapterCommunityCollectionIndustryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return ViewHolderHelperWrap(binding) as XViewHolder
        }

        /**
         * Accepts only rows whose item type is 1. A null item is rejected.
         */
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            item ?: return false
            return 1 == item.itemType
        }


        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryAdapterCommunityCollectionIndustryBinding>,
            item: CollectionNoteItemVo?,
            position: Int
        ) {
            item ?: return
            val viewBinder = holder.mViewBinder
            val context = holder.itemView.context

            // INVISIBLE keeps the divider's space while hiding it, so the last card before the
            // no-more row keeps its height.
            viewBinder.vDivide.visibility =
                if (item.hideBottomDiv) View.INVISIBLE else View.VISIBLE

            // The description is preferred. content is the fallback only when desc is null or
            // empty, and "" when both are missing.
            var content =
                if (item.desc.isNullOrEmpty()) item.content ?: "" else item.desc //文本

            // Per-item fields are added on top of the copied base data. item_index is the adapter
            // position, so it includes any rows above this one.
            val trackDataTemp = HashMap<String, String>().apply {
                putAll(trackData ?: emptyMap())
                put("content_id", "${item.contentId ?: ""}")
                put("content_type_name", item.contentTypeName ?: "")
                put("item_name", item.content ?: "")
                put("item_index", position.toString())
                put("link", item.forwardUrl ?: "")
            }

            //曝光埋点
            trackerPage?.let {
                // The exposure key includes the position, so each row is tracked under its own
                // key.
                trackDataTemp.trackListExposure(
                    it,
                    holder.itemView,
                    "CommunityCollectionNote$position",
                    "conent_tab_element_show"
                )
            }


            //曝光内容埋点
            HashMap<String, Any>().apply {
                put("contentList", ContentReportVo(item.id, 8))
                // Feed exposure is keyed by note id plus a fixed suffix, independent of the
                // position.
                AnalysisUtils.getInstance().setFeedExposureData(
                    viewBinder.root, this,
                    item.id + "community_collection_note", ExposureType.COMMUNITY_FEED
                )
            }

            // The avatar is loaded cropped and round, with a default avatar as placeholder.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(viewBinder.ivStoreIcon)
                .setUrl(item.subAvatar, ImgCropRuleEnum.RULE_150)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceHolder(R.drawable.service_icon_default_avatar)//头像
                .setRoundImage(true)
                .builder()

            // The header badge is shown only when an icon URL is present.
            if (item.subIcon.isNullOrEmpty()) {
                viewBinder.sdvHeaderFlag.visibility = View.GONE
            } else {
                viewBinder.sdvHeaderFlag.visibility = View.VISIBLE
                FrescoLoaderUtils.getInstance().getFrescoBuilder(viewBinder.sdvHeaderFlag)
                    .setUrl(
                        item.subIcon,
                        ImgCropRuleEnum.RULE_60
                    )//头部帽子
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .builder()
            }

            viewBinder.tvName.setTextColor(getCompatColor(context, R.color.service_cl_333333))

            viewBinder.tvName.text = item.subName ?: ""
            viewBinder.tvName.setFontTypeFace(FONT_MEDIUM)

            viewBinder.tvSubDesc.text = item.subDesc ?: ""

            viewBinder.tvTitle.setFontTypeFace(FONT_MEDIUM)
            viewBinder.tvTitleStage.setFontTypeFace(FONT_MEDIUM)
            viewBinder.tvTitle.text = item.secIndustryName ?: ""
            viewBinder.tvTitleStage.text = item.periodName ?: ""
            viewBinder.tvHandAccount.setFontTypeFace(FONT_MEDIUM)
            // The scrapbook button is shown only for notes with a scrapbook id. Its listener is
            // set either way.
            viewBinder.tvHandAccount.isVisible = item.scrapbookId.isNullOrEmpty().not()

            viewBinder.tvHandAccount.setOnClickListener(HandAccountClickListener(item))

            viewBinder.tvDesc.isVisible = content.isNullOrEmpty().not()
            // Layout and text both use the screen UI width minus 30dp. Long text is cut with "..."
            // and gets the unfold label in gray.
            viewBinder.tvDesc.geLayout(
                BaseLibConfig.UI_WIDTH - dip2px(context, 30f),
                content
            )
            viewBinder.tvDesc.setText(
                text = content,
                maxWidth = BaseLibConfig.UI_WIDTH - dip2px(context, 30f),
                ellipsizedText = "...",
                unFoldText = "全部",
                unFoleColor = getCompatColor(context, R.color.service_cl_999999)
            )


            //图片间距
            if (viewBinder.rvPhoto.itemDecorationCount > 0) {
                viewBinder.rvPhoto.removeItemDecorationAt(0)
            }
            // A transparent 5dp drawable works as a plain gap between photos.
            viewBinder.rvPhoto.addItemDecoration(
                DividerItemDecoration(context, RecyclerView.HORIZONTAL).apply {
                    setDrawable(
                        GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                                getCompatColor(context, R.color.transparent),
                                getCompatColor(context, R.color.transparent)
                            )
                        ).apply {
                            setSize(dip2px(context, 5F), dip2px(context, 5F))
                        }
                    )
                })
            // Entity type 1 is a video and shows one cover that opens the video detail by
            // strategyId. Any other type shows the image list.
            if (item.entityType == 1) {//1 视频 2 图文
                if (item.faceImg.isNullOrEmpty()) {
                    viewBinder.rvPhoto.visibility = View.GONE
                } else {
                    //单张图片
                    val videoUrl =
                        "ciw://note/video/detail?id=${item.strategyId}"
                    viewBinder.rvPhoto.visibility = View.VISIBLE
                    // A new adapter is built on every bind. Its click callback records the same
                    // tap event as a click on the card itself.
                    UniversalBind.Builder(
                        viewBinder.rvPhoto,
                        CollectionPhotoAdapter(
                            context,
                            item.entityType,
                            item.faceImgWidth,
                            item.faceImgHeight,
                            1,
                            1,
                            null,
                            videoUrl,
                            {
                                trackerPage?.let {
                                    trackDataTemp.trackTap(
                                        it,
                                        "conent_tab_element_click"
                                    )
                                }
                            }
                        )
                    )
                        .setLinearLayoutManager(LinearLayoutManager.HORIZONTAL).build()
                        .adapter.apply {
                            val list = mutableListOf<String>()
                            list.add(item.faceImg)
                            (this as CollectionPhotoAdapter).replaceAll(list)
                        }

                }

            } else {
                if (item.imgList.isNullOrEmpty()) {
                    viewBinder.rvPhoto.visibility = View.GONE
                } else {
                    // 多张图片
                    viewBinder.rvPhoto.visibility = View.VISIBLE

                    //宽高比不小于 4:3 时最多展示2张，否则最多3张
                    val limit = if (item.faceImgWidth.toFloat() / item.faceImgHeight >= 4f / 3) 2 else 3
                    val list = item.imgList!!.take(limit)
                    // The full image count is passed with the shown slice, so the photo adapter
                    // knows how many images were left out.
                    val totalSize = item.imgList!!.size

                    UniversalBind.Builder(
                        viewBinder.rvPhoto,
                        CollectionPhotoAdapter(
                            context,
                            item.entityType,
                            item.faceImgWidth,
                            item.faceImgHeight,
                            list.size,
                            totalSize,
                            item.imgList,
                            null,
                            null,
                            35f,
                            40f
                        )
                    )
                        .setLinearLayoutManager(LinearLayoutManager.HORIZONTAL).build()
                        .adapter.apply {
                            // PhotoLayoutManager replaces the linear manager the builder set,
                            // before the images are handed to the adapter.
                            viewBinder.rvPhoto.layoutManager = PhotoLayoutManager()
                            (this as CollectionPhotoAdapter).replaceAll(list)
                        }

                }
            }



            // 关联商家卡片
            val list = item.cardList
            // Only the first card is shown. A null first entry hides the store row even if later
            // cards exist.
            if (list.isNullOrEmpty() || list.getOrNull(0) == null) {
                viewBinder.llStore.visibility = View.GONE
            } else {
                viewBinder.llStore.visibility = View.VISIBLE
                val storeVo = list.getOrNull(0)
                storeVo?.let {
                    viewBinder.tvStore.text = it.cardName ?: ""
                    viewBinder.tvStore.visibility = View.VISIBLE
                    viewBinder.tvStore.setOnClickListener(StoreClickListener(it))
                }
            }
            // The action buttons are re-bound on every full bind, so counts and icons reflect the
            // item's current fields.
            initShare(item, viewBinder.tvShare, trackDataTemp)

            initCollect(item, viewBinder.tvCollectNum, viewModel, trackDataTemp)

            initLike(item, viewBinder.tvLikeNum, viewModel, trackDataTemp)

            initComment(item, viewBinder.tvCommentNum, trackDataTemp)


            viewBinder.clHeader.setOnClickListener(
                HeaderClickListener(item)
            )

            // A debounced listener, so repeated fast taps count once. The tap is tracked before
            // the note's forward URL is opened.
            viewBinder.root.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View?) {
                    trackerPage?.let {
                        trackDataTemp.trackTap(
                            it,
                            "conent_tab_element_click"
                        )
                    }

                    CiwHelper.startActivity(item.forwardUrl)
                }

            })
        }

        /**
         * Sets up the share button. A tap records a share event, then opens the share screen only
         * when the note has share info.
         */
        private fun initShare(
            item: CollectionNoteItemVo?,
            textView: TextView,
            trackDataTemp: HashMap<String, String>?
        ) {
            item ?: return

            var content = if (item.desc.isNullOrEmpty()) item.content ?: "" else item.desc
            textView.setFontTypeFace(FONT_MEDIUM)
            textView.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View?) {
                    trackerPage?.let {
                        // When trackDataTemp is null the map stays empty, but the tap is still
                        // tracked.
                        HashMap<String, String>().apply {
                            trackDataTemp?.let { map ->
                                put("block_name", map["cate_name"] ?: "")
                                put("content_id", "${item.contentId ?: ""}")
                                put("content_name", content ?: "")
                                put("content_type_name", item.contentTypeName ?: "")
                                put("recommend_trace_id", item.recommendTraceId ?: "")
                                put("press_button_name", "分享")
                            }
                        }.trackTap(it, "content_share")
                    }

                    // Without shareInfoDTO the tap is tracked but nothing opens.
                    item.shareInfoDTO?.let { shareDTO ->
                        ARouter.getInstance()
                            .build("/socialization/ShareActivity")
                            .withString("KEY_IMAGE_URL", shareDTO.imgUrl)
                            .withString("KEY_TITLE", shareDTO.title)
                            .withString("KEY_CONTENT", shareDTO.content)
                            .withString("KEY_WEB_URL", shareDTO.targetUrl)
                            .withSerializable("KEY_SHARE_CONTENT_DATA", HashMap<String, String>().apply {
                                    put("entityId", "${item.strategyId}")
                                    put("shareType", "3")
                                })
                            .navigation()
                    }
                }
            })
        }

        /**
         * Draws the collect count and icon from the item's state. The adapter itself is handed to
         * the click listener together with the item, tracking data and text.
         */
        private fun initCollect(
            item: CollectionNoteItemVo?,
            textView: TextView,
            viewModel: CommunityViewModel,
            trackDataTemp: HashMap<String, String>?
        ) {
            item ?: return
            var content =
                if (item.desc.isNullOrEmpty()) item.content ?: "" else item.desc
            textView.setFontTypeFace(FONT_MEDIUM)
            textView.text = MarryUtils.formatNum(item.collectNum, "收藏")
            if (item.collectFlag == 0) {//未收藏
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.marry_ic_note_item_favorite_normal,
                    0,
                    0,
                    0
                )
            } else {//收藏
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.marry_ic_note_item_favorite_select,
                    0,
                    0,
                    0
                )
            }

            textView.setOnClickListener(
                CollectClickListener(
                    viewModel,
                    this,
                    item, trackDataTemp, content
                )
            )
        }

        /**
         * Same as initCollect for likes. It also sets the view's selected state, which the payload
         * rebind leaves unchanged.
         */
        private fun initLike(
            item: CollectionNoteItemVo?,
            textView: TextView,
            viewModel: CommunityViewModel,
            trackDataTemp: HashMap<String, String>?
        ) {
            item ?: return
            var content =
                if (item.desc.isNullOrEmpty()) item.content ?: "" else item.desc

            textView.setFontTypeFace(FONT_MEDIUM)

            textView.text = MarryUtils.formatNum(item.likeNum, "赞")
            if (item.likeFlag == 0) {//未点赞
                textView.isSelected = false
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.marry_ic_note_item_like_normal,
                    0,
                    0,
                    0
                )
            } else {
                textView.isSelected = true
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.marry_ic_note_item_like_select,
                    0,
                    0,
                    0
                )
            }

            textView.setOnClickListener(
                LikeClickListener(
                    viewModel,
                    this,
                    item, trackDataTemp, content
                )
            )

        }

        /**
         * Shows the word label when the count is zero or below, otherwise the formatted count. A
         * tap tracks the event and opens the note.
         */
        private fun initComment(
            item: CollectionNoteItemVo?,
            textView: TextView,
            trackDataTemp: HashMap<String, String>?
        ) {
            item ?: return
            val content =
                if (item.desc.isNullOrEmpty()) item.content ?: "" else item.desc

            textView.setFontTypeFace(FONT_MEDIUM)

            if (item.commentNum <= 0) {
                textView.text = "评论"
            } else {
                textView.text = MarryUtils.formatNum(item.commentNum)
            }
            textView.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View?) {
                    trackerPage?.let {
                        HashMap<String, String>().apply {
                            trackDataTemp?.let { map ->
                                put("block_name", map["cate_name"] ?: "")
                                put("content_id", "${item.contentId ?: ""}")
                                put("content_name", content ?: "")
                                put("content_type_name", item.contentTypeName ?: "")
                                put("recommend_trace_id", item.recommendTraceId ?: "")
                                put("press_button_name", "评论")
                            }
                        }.trackTap(it, "content_comment")
                    }

                    // The scroll-to-comment flag is appended with "&" to the forward URL. Nothing
                    // opens when the URL is null.
                    item.forwardUrl?.let { CiwHelper.startActivity(it + "&isScrollToComment=1") }

                }
            })
        }
    }

    /**
     * Marker row appended after the last page. Item type 2 routes it to NoMoreDataAdapter.
     */
    class NoMoreVo : TypeItem {
        override fun getItemType(): Int = 2
    }

    /**
     * Shows the static end-of-list layout. Binding sets no data on it.
     */
    class NoMoreDataAdapter :
        ListBasedAdapter<NoMoreVo, ViewHolderHelperWrap<MarryAdapterCommunityCollectionIndustryNoMoreBinding>>(),
        IUiHandler {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            itemType: Int
        ): XViewHolder {
            val binding =
                MarryAdapterCommunityCollectionIndustryNoMoreBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return ViewHolderHelperWrap(binding) as XViewHolder
        }

        /**
         * A null item gives null, which is not equal to 2, so it is rejected.
         */
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item?.itemType == 2

        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryAdapterCommunityCollectionIndustryNoMoreBinding>,
            item: NoMoreVo?,
            position: Int
        ) {
            item ?: return
            val viewBinder = holder.mViewBinder
            val context = holder.itemView.context

        }

    }

    /**
     * A stage filter tag. select is mutable so the tag's look can be redrawn in place by
     * changeTagUi.
     */
    data class StageTagVo(val id: Int, val name: String, var select: Boolean = false)

    /**
     * An inner class, so its click listener can be given the enclosing fragment along with this
     * adapter, the binding and the row position.
     */
    inner class StageAdapter(val viewModel: CommunityViewModel) :
        ListBasedAdapter<StageTagVo, ViewHolderHelperWrap<MarryAdapterCommunityCollectionIndustryTagBinding>>(),
        IUiHandler {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            itemType: Int
        ): XViewHolder {
            val binding =
                MarryAdapterCommunityCollectionIndustryTagBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            return ViewHolderHelperWrap(binding)
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryAdapterCommunityCollectionIndustryTagBinding>,
            item: StageTagVo?,
            position: Int
        ) {
            item ?: return
            val viewBinder = holder.mViewBinder
            val context = holder.itemView.context

            viewBinder.tvTag.text = item.name

            changeTagUi(item, viewBinder, context)

            viewBinder.root.setOnClickListener(
                StageTagClickListener(
                    item,
                    this@CommunityCollectionIndustryFragment,
                    this@StageAdapter,
                    viewBinder,
                    context,
                    position
                )
            )
        }

        /**
         * Only colors and background change with the selection state. Both states use the same
         * corner background helper with different colors.
         */
        fun changeTagUi(
            item: StageTagVo,
            viewBinder: MarryAdapterCommunityCollectionIndustryTagBinding,
            context: Context
        ) {
            if (item.select) {//已选
                viewBinder.tvTag.setTextColor(getCompatColor(context, R.color.service_cl_FF3A5B))
                viewBinder.tvTag.background =
                    SkinManagerHelper.getInstance().getCornerBg(
                        context,
                        11,
                        R.color.service_cl_FEF4F6
                    )
            } else {//未选
                viewBinder.tvTag.setTextColor(getCompatColor(context, R.color.service_cl_999999))
                viewBinder.tvTag.background =
                    SkinManagerHelper.getInstance().getCornerBg(
                        context,
                        11,
                        R.color.service_cl_f8f8f8
                    )

            }
        }

    }

}
