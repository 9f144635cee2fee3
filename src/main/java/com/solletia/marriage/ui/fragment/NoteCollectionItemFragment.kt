/*
 * Shows one stage tab of a note collection as a single vertical RecyclerView built from a
 * MultiTypeListAdapter, which hands each row to the adapter whose item type matches. initListView
 * fills the list in a fixed order: an optional scrapbook header, a note-count title with sort
 * buttons, then every stage note from the four stage lists merged into one run. It then either
 * requests recommendations or, when pageData has no noteCollectionId, schedules the scroll
 * straight away. initObserver appends the recommendation block when data arrives. In both paths,
 * after a 500 ms delay, the list smooth-scrolls so the note matching mNoteId sits at the top. The
 * inner adapters read fragment state (pageData, mNoteCollectionId, mAdapter) and build tracking
 * maps that they share with their own nested adapters.
 */
package com.solletia.marriage.ui.fragment

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.base.IUiHandler
import com.solletia.component.config.BaseLibConfig
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.analysis.trackListExposure
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryCollectionPageHeadBinding
import com.solletia.marriage.databinding.MarryFragmentNoteCollectionItemBinding
import com.solletia.marriage.databinding.MarryItemCollectionCommentBinding
import com.solletia.marriage.databinding.MarryItemCollectionPageBinding
import com.solletia.marriage.databinding.MarryItemCollectionRecommedTitleBinding
import com.solletia.marriage.databinding.MarryItemCollectionRecommendBinding
import com.solletia.marriage.databinding.MarryItemCollectionStageBinding
import com.solletia.marriage.databinding.MarryItemCollectionStageTitleBinding
import com.solletia.marriage.model.CollectionPageHeaderVo
import com.solletia.marriage.model.CollectionStageItemVo
import com.solletia.marriage.model.CommentItemVo
import com.solletia.marriage.model.NoteCollectionRecommendVo
import com.solletia.marriage.model.NoteCollectionStageTabDataVo
import com.solletia.marriage.model.StageItemVo
import com.solletia.marriage.ui.adapter.CollectionPageScrapbookAdapter
import com.solletia.marriage.ui.adapter.CollectionPhotoAdapter
import com.solletia.marriage.vm.ContentViewModel
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class NoteCollectionItemFragment : JHBaseFragment<MarryFragmentNoteCollectionItemBinding>(), ScrollableHelper.ScrollableContainer {
    @JvmField
    var pageData: NoteCollectionStageTabDataVo? = null

    @JvmField
    var mUserId: String? = null

    @JvmField
    var mNoteCollectionId: String? = null
    /**
     * The outer multi-type adapter, assigned in initListView. Any code that touches it before
     * initViews runs throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: MultiTypeListAdapter

    @JvmField
    var mNoteId: String? = null

    /**
     * Stays 0 when no user info is present, so isSelf then compares the string "0" against
     * mUserId.
     */
    private var mLoginUserId: Long = 0
    private val mViewModel: ContentViewModel by viewModels()
    /**
     * Passed down to every header bind as the same map instance, so whatever
     * CollectionPageScrapbookAdapter records in it lasts beyond a single bind or rebind.
     */
    private var mScrapbookOpenMap: HashMap<String, Boolean> = HashMap()

    /**
     * Reads the logged-in uid here because isSelf, called while initListView builds the header
     * adapter, depends on mLoginUserId already being set.
     */
    override fun getArgumentsData(bundle: Bundle?) {
        ARouter.getInstance().inject(this)
        if (BaseApplication.mUserInfoVo != null) {
            mLoginUserId = BaseApplication.mUserInfoVo.uid
        }
    }

    /**
     * The list must exist before the observer is attached, because the observer appends to
     * mAdapter and scrolls it.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        initListView()
        initObserver()
    }

    /**
     * Gives ScrollableHelper the outer rvList as this page's scrolling view, so the enclosing
     * scrollable layout checks this list's scroll position.
     */
    override fun getScrollableView(): RecyclerView {
        return mViewBinder.rvList
    }

    override fun initData() {}

    private fun initListView() {
        // Keeps four off-screen rows bound before they are recycled. This cuts down on rebinding,
        // and each rebind of a note row rebuilds its nested photo and comment adapters.
        mViewBinder.rvList.setItemViewCacheSize(4)
        mAdapter = UniversalBind.Builder(mViewBinder.rvList, MultiTypeListAdapter().apply {
            // Registration order only fixes which adapters are available. Each row is routed by
            // its itemType: 0 for the header, 2 for the title, 1 for notes and 4 for
            // recommendations.
            addAdapter(HeaderViewAdapter(isSelf(), mScrapbookOpenMap))
            addAdapter(StageTitleAdapter())
            addAdapter(ItemNoteAdapter())
            addAdapter(RecommendModularAdapter())
        }).setLinearLayoutManager(RecyclerView.VERTICAL).build().adapter as MultiTypeListAdapter

        // The header row is added only when a scrapbook DTO exists, so the list may start directly
        // with the stage title.
        pageData?.appScrapbookNewDTO?.let {
            mAdapter.add(CollectionPageHeaderVo(appScrapbookDTO = pageData?.appScrapbookNewDTO))
        }

        // Each of the four lists may be null or empty. The title row appears if at least one of
        // them holds a note.
        val stageTabDataVos = listOf(
                pageData?.recommendStageList,
                pageData?.orderStageList,
                pageData?.serviceStageList,
                pageData?.postsaleStageList
        )
        // 任一阶段有笔记时显示标题
        if (stageTabDataVos.any { tabData -> tabData.isNullOrEmpty().not() }) {
            // The count is the sum of all four list sizes, with null counting as 0. For example, 3
            // recommend + null order + 2 service + 1 postsale gives 6. orderType starts at 0,
            // which selects the default sort button.
            mAdapter.add(StageTitle(
                ((pageData?.recommendStageList?.size ?: 0)
                        + (pageData?.orderStageList?.size ?: 0)
                        + (pageData?.serviceStageList?.size ?: 0)
                        + (pageData?.postsaleStageList?.size ?: 0)
                        ), 0))
        }


        val stageItemVoList = arrayListOf<StageItemVo>()

        // The four blocks mutate the pageData items in place. Each block stamps its stage label as
        // both blockName (used for tracking) and stageName (shown in the row), and copies the
        // industry fields onto the items. The lists are appended in the order recommend, order,
        // service, postsale.
        pageData?.recommendStageList?.let {
            for (collectionStageItemVo in it) {
                collectionStageItemVo.blockName = "种草过程"
                collectionStageItemVo.industryId = pageData?.industryId
                collectionStageItemVo.secondIndustryName = pageData?.secondIndustryName
                collectionStageItemVo.stageName = "种草过程"
            }
            stageItemVoList.addAll(it)
        }

        pageData?.orderStageList?.let {
            for (collectionStageItemVo in it) {
                collectionStageItemVo.blockName = "订购过程"
                collectionStageItemVo.industryId = pageData?.industryId
                collectionStageItemVo.secondIndustryName = pageData?.secondIndustryName
                collectionStageItemVo.stageName = "订购过程"
            }
            stageItemVoList.addAll(it)
        }

        pageData?.serviceStageList?.let {
            for (collectionStageItemVo in it) {
                collectionStageItemVo.blockName = "服务过程"
                collectionStageItemVo.industryId = pageData?.industryId
                collectionStageItemVo.secondIndustryName = pageData?.secondIndustryName
                collectionStageItemVo.stageName = "服务过程"
            }
            stageItemVoList.addAll(it)
        }

        pageData?.postsaleStageList?.let {
            for (collectionStageItemVo in it) {
                collectionStageItemVo.blockName = "售后服务"
                collectionStageItemVo.industryId = pageData?.industryId
                collectionStageItemVo.secondIndustryName = pageData?.secondIndustryName
                collectionStageItemVo.stageName = "售后服务"
            }
            stageItemVoList.addAll(it)
        }

        // first and end mark the two ends of the merged run so ItemNoteAdapter can hide the top
        // connector line on the first row and the bottom line on the last. A single note gets both
        // flags and shows neither line.
        stageItemVoList.firstOrNull()?.let {
            it.first = true
        }

        stageItemVoList.lastOrNull()?.let {
            it.end = true
        }
        mAdapter.addAll(stageItemVoList)

        // With a collection id, the scroll to mNoteId waits for the recommendation response in
        // initObserver. Without one, no request is made and the scroll is scheduled here directly.
        pageData?.noteCollectionId?.let {
            mViewModel.requestNoteCollectionRecommendData(hashMapOf("collId" to it))
        } ?: let {
            // The 500 ms delay gives the list time to lay out the newly added rows before the
            // scroll starts.
            mViewBinder.root.postDelayed({
                setNoteId(mNoteId)
            }, 500)
        }
    }

    private fun initObserver() {
        // The recommendation block is appended only when its list is non-empty. The delayed
        // scroll, however, runs on every emission, whether or not data was added.
        mViewModel.noteCollectionRecommendData.observe(this) { resource ->
            if (resource.data?.collRecommendVOList?.isNullOrEmpty() == false) {
                mAdapter.add(resource.data)

                // Rebinds the whole list rather than a single inserted row.
                mAdapter.notifyDataSetChanged()
            }
            mViewBinder.root.postDelayed({
                setNoteId(mNoteId)
            }, 500)
        }
    }

    /**
     * Finds the first StageItemVo whose numeric noteId equals mNoteId parsed with toInt. A null
     * mNoteId matches nothing, so index is -1 and no scroll happens.
     */
    private fun setNoteId(noteId: String?) {
        mNoteId = noteId
        val index = mAdapter.list.indexOfFirst {
            it is StageItemVo && mNoteId?.let { noteId -> it.noteId == noteId.toInt() } == true
        }
        if (index > -1) {
            smoothScrollToTop(index)
        }
    }

    /**
     * Scrolls through the layout manager instead of scrollToPosition, so the motion is animated
     * and SNAP_TO_START aligns the target row's top with the list's top edge.
     */
    private fun smoothScrollToTop(position: Int) {
        // 滚动到目标条目并使其贴顶
        val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(mContext) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        smoothScroller.targetPosition = position
        val recyclerView = mViewBinder?.rvList
        if (recyclerView != null) {
            val layoutManager = recyclerView.layoutManager
            layoutManager?.startSmoothScroll(smoothScroller)
        }
    }

    /**
     * Compares the login uid as a string with mUserId. A null mUserId never matches, so the result
     * is false.
     */
    private fun isSelf(): Boolean {
        // 当前登录userId 和 页面追加的mUserId
        return mLoginUserId.toString() == mUserId
    }

    /**
     * A title row carrying the total note count and the selected sort button. orderType is mutable
     * because the title's click handlers write to it.
     */
    data class StageTitle(val noteCount: Int, var orderType: Int) : TypeItem {
        override fun getItemType(): Int {
            return 2
        }
    }

    inner class StageTitleAdapter : ListBasedAdapter<StageTitle, ViewHolderHelperWrap<MarryItemCollectionStageTitleBinding>>(), IUiHandler {

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
            return ViewHolderHelperWrap(MarryItemCollectionStageTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemCollectionStageTitleBinding>, item: StageTitle?, itemIndex: Int) {
            item ?: return

            val viewBinding = holder.mViewBinder
            val context = holder.itemView.context

            viewBinding.tvNoteCount.text = "共有${item.noteCount}篇笔记"

            // Updates the two buttons so that exactly one is selected: tvDefault when orderType is
            // 0, tvNew when it is 1.
            val changeUi = {
                viewBinding.tvDefault.isSelected = item.orderType == 0
                viewBinding.tvNew.isSelected = item.orderType == 1
            }
            changeUi()

            // Rebinds the entire outer list. The list contents themselves are not reordered here.
            val changeData = {
                mAdapter.notifyDataSetChanged()
            }

            // Writes into the bound StageTitle item, so the choice survives a rebind of this row.
            viewBinding.tvDefault.setOnClickListener {
                item.orderType = 0
                changeUi()
                changeData()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            viewBinding.tvNew.setOnClickListener {
                item.orderType = 1
                changeUi()
                changeData()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

        }

        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return 2 == item?.itemType
        }
    }

    /**
     * A nested class rather than an inner one, so it cannot reach fragment fields. isSelf and the
     * open-state map are handed to it through the constructor when initListView registers it.
     */
    class HeaderViewAdapter(private val isSelf: Boolean = false, private var scrapbookOpenMap: HashMap<String, Boolean>? = null) : ListBasedAdapter<CollectionPageHeaderVo, ViewHolderHelperWrap<MarryCollectionPageHeadBinding>>() {

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
            return ViewHolderHelperWrap(MarryCollectionPageHeadBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item?.itemType == 0
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryCollectionPageHeadBinding>, item: CollectionPageHeaderVo?, itemIndex: Int) {
            item ?: return

            val viewBinding = holder.mViewBinder

            viewBinding.rvScrapbook.isNestedScrollingEnabled = false

            // Hides the whole header when the DTO is null. This covers rows built without a
            // scrapbook.
            viewBinding.root.visibility = if (item.appScrapbookDTO != null) View.VISIBLE else View.GONE

            (UniversalBind.Builder(
                    viewBinding.rvScrapbook,
                    MultiTypeListAdapter().apply {
                        // A new nested adapter is built on every bind. It receives the shared
                        // scrapbookOpenMap, so state kept there is not lost when a new adapter
                        // replaces the old one.
                        addAdapter(CollectionPageScrapbookAdapter(isSelf, scrapbookOpenMap))
                    }
            ).setLinearLayoutManager(RecyclerView.VERTICAL).build().adapter as MultiTypeListAdapter).replaceAll(
                    arrayListOf(
                            item.appScrapbookDTO
                    )
            )
        }
    }

    /**
     * Claims itemType 1, the same type ItemNoteAdapter claims.
     */
    inner class ItemCollectionPageAdapter : ListBasedAdapter<CollectionStageItemVo, ViewHolderHelperWrap<MarryItemCollectionStageBinding>>() {
        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
            return ViewHolderHelperWrap(MarryItemCollectionStageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return 1 == item?.itemType
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemCollectionStageBinding>, item: CollectionStageItemVo?, itemIndex: Int) {
            item ?: return

            val viewBinding = holder.mViewBinder

            viewBinding.rvCollection.isNestedScrollingEnabled = false


            // Each bind builds a fresh vertical MultiTypeListAdapter on rvCollection and adds the
            // item's list to it when that list is non-null.
            val multiItemAdapter = UniversalBind.Builder(
                    viewBinding.rvCollection,
                    MultiTypeListAdapter()
            ).setLinearLayoutManager(RecyclerView.VERTICAL).build().adapter as MultiTypeListAdapter
            item.list?.let {
                multiItemAdapter.addAll(it)
            }
        }
    }

    /**
     * Binds one stage note. It fills the tracking map, stage titles, the ellipsised description
     * and the connector lines, then a photo strip chosen by noteType and up to two comments.
     */
    inner class ItemNoteAdapter : ListBasedAdapter<StageItemVo, ViewHolderHelperWrap<MarryItemCollectionPageBinding>>() {
        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
            return ViewHolderHelperWrap(MarryItemCollectionPageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return 1 == item?.itemType
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemCollectionPageBinding>, item: StageItemVo?, itemIndex: Int) {
            item ?: return

            val view = holder.mViewBinder
            val context = holder.itemView.context

            // This one map is shared by the exposure event, the cover-tap callback, the row click
            // and every comment click of this note, so all of them report the same fields.
            val trackData = HashMap<String, String>()
            item.initTrackData(trackData);
            trackData["industry_id"] = item.industryId ?: ""
            trackData["item_index"] = "$itemIndex"
            trackData["block_name"] = item.blockName ?: ""
            // abstractInfo wins whenever it is non-empty. Otherwise content is used, with null
            // treated as "". The same text feeds both item_name and the description.
            val text = if (item.abstractInfo.isNullOrEmpty()) item.content ?: "" else item.abstractInfo!!
            trackData["item_name"] = text
            trackData["cate_name"] = pageData?.secondIndustryName ?: ""
            trackData["collection_id"] = mNoteCollectionId ?: ""
            // The exposure is keyed by the row index, which is passed as the position string.
            trackData.trackListExposure(this@NoteCollectionItemFragment, holder.itemView, "$itemIndex", "collection_page_element_show")

            view.tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            view.tvTitleStage.setFontTypeFace(FontTypeFace.FONT_MEDIUM)

            view.tvTitle.text = item.secondIndustryName ?: ""
            view.tvTitleStage.text = item.stageName ?: ""

            // Both description calls use the same width: the screen UI width minus 47 dp of
            // horizontal space.
            view.tvDesc.geLayout(BaseLibConfig.UI_WIDTH - dip2px(mContext, 47f), text)

            view.tvDesc.setText(text, BaseLibConfig.UI_WIDTH - dip2px(mContext, 47f), "...", "全部", getCompatColor(mContext, R.color.service_cl_999999))

            view.vTopLine.visibility = if (item.first.not()) View.VISIBLE else View.GONE
            view.vBottomLine.visibility = if (item.end.not()) View.VISIBLE else View.GONE

            // Holders are rebound, so the old spacing decoration is removed before a new one is
            // added. This keeps exactly one decoration instead of a growing stack.
            if (view.rvPhoto.itemDecorationCount > 0) {
                view.rvPhoto.removeItemDecorationAt(0)
            }
            // A transparent 5 dp drawable turns the divider into pure spacing between photos.
            view.rvPhoto.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL).apply {
                setDrawable(GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        getCompatColor(context, R.color.transparent),
                        getCompatColor(context, R.color.transparent)
                )
                ).apply {
                    setSize(dip2px(context, 5f), dip2px(context, 5f))
                })
            })

            // For noteType 1 only the single cover URL is shown. The photo adapter gets counts of
            // 1 and 1 and no image list, and its callback reports the tap with this note's
            // tracking data.
            if (item.noteType == 1) {
                if (item.coverImageUrl.isNullOrEmpty()) {
                    view.rvPhoto.visibility = View.GONE
                } else {
                    view.rvPhoto.visibility = View.VISIBLE
                    item.noteContentDTO?.let {
                        val photoAdapter = CollectionPhotoAdapter(
                                context,
                                item.noteType,
                                it.coverWidth,
                                it.coverHeight,
                                1,
                                1,
                                null,
                                item.ciw,
                                {
                                    trackData.trackTap(this@NoteCollectionItemFragment, "collection_page_element_click")
                                }
                        )
                        (UniversalBind.Builder(
                                view.rvPhoto,
                                photoAdapter
                        ).setLinearLayoutManager(RecyclerView.HORIZONTAL).build().adapter as CollectionPhotoAdapter)
                                .replaceAll(arrayListOf(it.coverImageUrl))
                    }
                }
            } else {
                // Any other noteType shows images from imageList. The strip is hidden when that
                // list is null or empty, even if a cover URL exists.
                val collectionImages = item.noteContentDTO?.imageList
                if (collectionImages.isNullOrEmpty()) {
                    view.rvPhoto.visibility = View.GONE
                } else {
                    view.rvPhoto.visibility = View.VISIBLE
                    item.noteContentDTO?.let {
                        // 宽图最多展示 2 张，其余最多 3 张
                        val widthToHeight = it.coverWidth.toFloat() / it.coverHeight.toFloat()
                        val subList = if (widthToHeight >= 4F / 3F) {
                            it.imageList?.take(2)
                        } else {
                            it.imageList?.take(3)
                        }
                        (UniversalBind.Builder(
                                view.rvPhoto,
                                CollectionPhotoAdapter(
                                        context,
                                        item.noteType,
                                        it.coverWidth,
                                        it.coverHeight,
                                        subList?.size ?: 0,
                                        it.imageList?.size ?: 0,
                                        it.imageList,
                                        item.ciw,
                                        null
                                )
                        ).setLinearLayoutManager(RecyclerView.HORIZONTAL).build().adapter as CollectionPhotoAdapter).apply {
                            // Replaces the horizontal LinearLayoutManager the builder just set.
                            // This manager cannot scroll and lays out every item, so at most three
                            // photos sit side by side at their natural size.
                            view.rvPhoto.layoutManager = object : RecyclerView.LayoutManager() {
                                override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
                                    return RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                }

                                override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                                    // Everything is scrapped and then re-added on every layout
                                    // pass, so no stale children remain from an earlier bind.
                                    detachAndScrapAttachedViews(recycler)
                                    var left = paddingLeft
                                    for (position in 0 until itemCount) {
                                        val child = recycler.getViewForPosition(position)
                                        addView(child)
                                        measureChildWithMargins(child, 0, 0)
                                        // The decorated sizes include the 5 dp decoration insets.
                                        // Example: with paddingLeft 0 and three children each 100
                                        // px wide decorated, the lefts are 0, 100 and 200.
                                        val width = getDecoratedMeasuredWidth(child)
                                        val height = getDecoratedMeasuredHeight(child)
                                        layoutDecorated(child, left, paddingTop, left + width, paddingTop + height)
                                        left += width
                                    }
                                }
                            }
                            replaceAll(subList)
                        }
                    }
                }
            }


            val appNoteCommentDTOList = item.appNoteCommentDTOList
            // The comment list is hidden when the note has no comments. Otherwise it gets 4 dp
            // transparent spacing, following the same remove-then-add rule as the photo strip.
            if (appNoteCommentDTOList.isNullOrEmpty()) {
                view.rvComment.visibility = View.GONE
            } else {
                view.rvComment.visibility = View.VISIBLE
                if (view.rvComment.itemDecorationCount > 0) {
                    view.rvComment.removeItemDecorationAt(0)
                }
                view.rvComment.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL).apply {
                    setDrawable(GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                            getCompatColor(context, R.color.transparent),
                            getCompatColor(context, R.color.transparent)
                    )
                    ).apply {
                        setSize(dip2px(context, 4f), dip2px(context, 4f))
                    })
                })

                (UniversalBind.Builder(
                        view.rvComment,
                        CommentAdapter(context, item.ciw, trackData)
                ).setLinearLayoutManager(RecyclerView.VERTICAL).build().adapter as CommentAdapter).replaceAll(appNoteCommentDTOList.take(2))
            }

            // A tap on the whole row records the click, then opens the note through its ciw.
            view.root.setOnClickListener {
                trackData.trackTap(this@NoteCollectionItemFragment, "collection_page_element_click")
                CiwHelper.startActivity(item.ciw)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * Renders the block appended by initObserver: a title plus a two-column grid of recommended
     * collections.
     */
    inner class RecommendModularAdapter : ListBasedAdapter<NoteCollectionRecommendVo, ViewHolderHelperWrap<MarryItemCollectionRecommedTitleBinding>>() {
        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
            return ViewHolderHelperWrap(MarryItemCollectionRecommedTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return 4 == item?.itemType
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemCollectionRecommedTitleBinding>, item: NoteCollectionRecommendVo?, itemIndex: Int) {
            item ?: return

            val viewBinding = holder.mViewBinder

            viewBinding.rvRecommend.isNestedScrollingEnabled = false

            // Reads the first entry's industryName. Along the path through initObserver, the list
            // is known to be non-empty when the block is added.
            viewBinding.tvRecommendTitle.text = "为你推荐更多${item.collRecommendVOList?.get(0)?.industryName}合集"


            (UniversalBind.Builder(
                    viewBinding.rvRecommend,
                    MultiTypeListAdapter().apply {
                        // RecommendListAdapter claims itemType 0 inside this nested grid adapter.
                        // The outer list's header also uses 0, but in a different adapter.
                        addAdapter(RecommendListAdapter(), true)
                    }
            ).setGridLayoutManager(2).build().adapter as MultiTypeListAdapter).replaceAll(
                    item.collRecommendVOList
            )
        }
    }

    /**
     * One cell of the recommendation grid: cover, title line with note count, and author. Tapping
     * it opens the recommended collection by its collId.
     */
    inner class RecommendListAdapter : ListBasedAdapter<NoteCollectionRecommendVo.CollectionRecommendItemVo, ViewHolderHelperWrap<MarryItemCollectionRecommendBinding>>() {
        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
            return ViewHolderHelperWrap(MarryItemCollectionRecommendBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return 0 == item?.itemType
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemCollectionRecommendBinding>, item: NoteCollectionRecommendVo.CollectionRecommendItemVo?, itemIndex: Int) {
            item ?: return

            val viewBinding = holder.mViewBinder

            FrescoLoaderUtils.getInstance().getFrescoBuilder(viewBinding.sdvCover)
                    .setUrl(item.frontCover, ImgCropRuleEnum.RULE_1190)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder()
            // Example: industryName "A" with noteCount 12 shows "A合集·12篇笔记".
            viewBinding.tvTitle.text = "${item.industryName}合集·${item.noteCount}篇笔记"
            viewBinding.tvUserName.text = "@${item.author}"

            val trackData = HashMap<String, String>()
            item.initTrackData(trackData);

            // Tracking uses a fixed block name for the recommendation area. collection_id is the
            // current collection, not the recommended one.
            trackData["block_name"] = "合集推荐区"
            trackData["item_index"] = "$itemIndex"
            trackData["collection_id"] = mNoteCollectionId ?: ""

            viewBinding.root.setOnClickListener {
                trackData.trackTap(this@NoteCollectionItemFragment, "collection_page_element_click")
                // Opens the collection page route with the recommended collId under the
                // KET_NOTE_COLLECTION_ID extra.
                ARouter.getInstance().build("/hbh_wedding_fashion//content/CollectionPageActivity").withString(
                        "KET_NOTE_COLLECTION_ID",
                        item.collId
                ).navigation()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            trackData.trackListExposure(this@NoteCollectionItemFragment, holder.itemView, "$itemIndex", "collection_page_element_show")
        }
    }

    /**
     * Rows for a note's comments. Each row opens the parent note's ciw and reports the parent
     * note's tracking map rather than any per-comment data.
     */
    inner class CommentAdapter(private val context: Context, val ciw: String?, val mTrackData: HashMap<String, String>? = null) : ListBasedAdapter<CommentItemVo, ViewHolderHelperWrap<MarryItemCollectionCommentBinding>>(), IUiHandler {
        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
            return ViewHolderHelperWrap(MarryItemCollectionCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemCollectionCommentBinding>, item: CommentItemVo?, itemIndex: Int) {
            item ?: return

            val viewBinding = holder.mViewBinder
            val context = holder.itemView.context

            // A null user name becomes "", so the row then shows only the full-width colon.
            viewBinding.tvCommentName.text = "${item.userName ?: ""}："
            viewBinding.tvCommentContent.text = item.content ?: ""

            // mTrackData defaults to null, and when it is null the tap is not tracked, but the
            // note still opens.
            viewBinding.root.setOnClickListener {
                mTrackData?.trackTap(this@NoteCollectionItemFragment, "collection_page_element_click")
                CiwHelper.startActivity(ciw)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }


}
