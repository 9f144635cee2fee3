/*
 * Shows a user's home-page dynamic feed as a two-column staggered list that can hold a full-width
 * row of collection capsules, an optional drafts entry and paged note items. Requests go through
 * ContentViewModel with the user id from the arguments. Its two LiveData results are merged into
 * one TypeItem list and handed to RefreshHelper, which owns paging and feeds the
 * MultiTypeListAdapter. Observers are registered only in initViews, after the adapter exists,
 * because every result writes into it. Event-bus messages and like results then edit the loaded
 * list in place: like counts flip, drafts and deleted notes are removed, and the tab count drops.
 */
package com.solletia.marriage.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.base.IUiHandler
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryAdapterHomePageDynamicTitleBinding
import com.solletia.marriage.databinding.MarryAdapterHomePageDynamicTitleItemBinding
import com.solletia.marriage.databinding.MarryFragmentHomePageDynamicBinding
import com.solletia.marriage.model.HomePageDynamicVo
import com.solletia.marriage.model.MainTabCountVo
import com.solletia.marriage.model.NewPageWrapVo
import com.solletia.marriage.ui.adapter.HomePageDynamicAdapter
import com.solletia.marriage.vm.ContentViewModel
import com.solletia.marriage.vm.MarriageViewModel
import com.solletia.publisher.service.PublisherService
import com.solletia.tracker.lifecycle.ITrackerPage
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

/**
 * @description: 结婚 首页 动态
 */
class HomePageDynamicFragment : JHBaseDialogFragment<MarryFragmentHomePageDynamicBinding>(),
    ScrollableHelper.ScrollableContainer {

    /**
     * Passed to HomePageDynamicAdapter as well; its commonLikeData result drives
     * notifyLikeChanged.
     */
    private val mViewModel by viewModels<MarriageViewModel>()
    private val mContentViewModel by viewModels<ContentViewModel>()
    /**
     * Page size 20. It tracks whether the next result is the first page and replaces or appends
     * rows through handleData; it reaches the adapter only after setRefreshLayout in initViews.
     */
    private val mRefreshHelper = RefreshHelper<TypeItem, XViewHolder>(
        20
    )
    /**
     * Built in initViews; holds both sub-adapters and is the list the delete events edit directly.
     */
    private var mMultiTypeListAdapter: MultiTypeListAdapter? = null
    /**
     * Kept so each result can push its homeType into the adapter before rows are bound.
     */
    private var mItemAdapter: HomePageDynamicAdapter? = null

    /**
     * Filled by ARouter injection from the "user_id" argument; null is sent as an empty string in
     * requests.
     */
    @JvmField
    var mUserId: String? = null
    /**
     * Injected from the "tab" argument; its tabNum is decremented and reposted when a note is
     * deleted.
     */
    @JvmField
    var mMainTabCountVo : MainTabCountVo? = null
    /**
     * Looked up by route during injection; it must be non-null whenever homeType is 1, since it is
     * then dereferenced with !!.
     */
    @JvmField
    var mPublisherService: PublisherService? = null

    override fun getArgumentsData(bundle: Bundle?) {
        ARouter.getInstance().inject(this)
    }

    /**
     * Starts the first-page request as soon as preloading is allowed.
     */
    override fun preLoadData(): Boolean {
        refresh(true)
        return true
    }

    /**
     * true reloads page one and also refetches the collection capsules; false only asks for the
     * next page of dynamics. allTotal and tabType are always sent as 1.
     */
    private fun refresh(isRefresh: Boolean = true) {
        val map = hashMapOf<String, Any>()
        map["allTotal"] = 1
        map["tabType"] = 1
        map["userId"] = mUserId ?: ""
        mContentViewModel.requestDynamicList(map, isRefresh, mRefreshHelper, 0, isRefresh)
        if (isRefresh) {
            mContentViewModel.requestCollCapsuleList(hashMapOf("userId" to (mUserId?:"")))
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The item adapter receives the recycler's left padding and the shared MarriageViewModel.
        mViewBinder.recyclerView.run {
            val itemAdapter = HomePageDynamicAdapter(
                mContext,
                0,
                mViewBinder.recyclerView.paddingLeft,
                2,
                mViewModel
            ).also { mItemAdapter = it }
            // CollectionTitleAdapter claims only items whose itemType is -1, which is what
            // CollectionTitle returns.
            mMultiTypeListAdapter = MultiTypeListAdapter()
                .apply {
                    addAdapter(CollectionTitleAdapter(mContext))
                    addAdapter(itemAdapter)
                }
                .run {
                    // UniversalBind attaches the adapter with a two-column vertical staggered
                    // grid; the adapter it returns is cast back and kept, so later edits reach the
                    // attached instance.
                    UniversalBind.Builder(
                        mViewBinder.recyclerView,
                        this
                    ).setStaggeredGridLayoutManager(
                        2,
                        StaggeredGridLayoutManager.VERTICAL
                    ).build()
                        .adapter as MultiTypeListAdapter
                }
            // Any full data change re-checks the empty state against RefreshHelper's size.
            adapter?.registerAdapterDataObserver(object :
                OnChangeAdapterDataObserver() {
                override fun onChanged() {
                    checkEmpty()
                }
            })
            // Pull-down reloads page one; pull-up loads the next page.
            mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object :
                OnRefreshLoadMoreListener {
                override fun onRefresh(refreshlayout: RefreshLayout) {
                    refresh(true)
                }

                override fun onLoadMore(refreshlayout: RefreshLayout) {
                    refresh(false)
                }
            })
            // From here on, handleData results land in mMultiTypeListAdapter.
            mRefreshHelper.setRefreshLayout(
                mViewBinder.refreshLayout,
                mMultiTypeListAdapter!!
            )
        }
        addObserver()
    }


    /**
     * Shows the empty view when RefreshHelper holds zero items.
     */
    private fun checkEmpty() {
        mViewBinder.stateLayout.checkEmptyView(mRefreshHelper.size())
    }


    override fun initData() {

    }

    /**
     * Every observer uses this fragment as its lifecycle owner, so each stops with it.
     */
    private fun addObserver() {
        // Result carrying both capsules and a dynamics page. Example on the first page: 3
        // capsules, homeType 1, 2 local drafts and 10 notes give 1 title row + 1 draft row + 10
        // notes = 12 items passed to handleData.
        mContentViewModel.homePageDynamicComposeData.observe(
            this,
            Observer {
                // Errors are dropped silently and the list keeps its previous content.
                if (it.hasError()) return@Observer
                it.data?.run {
                    val homeType = dynamicPageWrap?.homeType
                    // A null homeType is treated as 0.
                    mItemAdapter?.setHomeType(homeType ?: 0)
                    val newList = ArrayList<TypeItem>()
                    val collCapsuleList = collCapsuleList
                    // The capsule row is added only on the first page, so loading more never
                    // repeats it.
                    if (!collCapsuleList.isNullOrEmpty() && mRefreshHelper.isFirstPage()) {
                        newList.add(CollectionTitle(collCapsuleList))
                    }
                    // Only homeType 1 shows local drafts, as one HomePageDynamicVo carrying the
                    // draft count and the first draft's cover.
                    if (homeType != null && homeType == 1) {
                        val allDraft = mPublisherService!!.getAllDraft()
                        if (!allDraft.isNullOrEmpty() && mRefreshHelper.isFirstPage()) {
                            HomePageDynamicVo(1, allDraft.size).apply {
                                coverImageUrl = allDraft[0].coverImageUrl
                            }.let {
                                newList.add(it)
                            }
                        }
                    }
                    // With no page object, hasMore stays false and loading more stops.
                    var hasMore = false
                    dynamicPageWrap?.page?.run {
                        hasMore = isHasNextPage
                        // A dataList that is not an ArrayList adds nothing.
                        val list = dataList as? ArrayList<TypeItem>
                        newList.addAll(list ?: ArrayList())
                    }
                    mRefreshHelper.handleData(hasMore, newList)
                }
            }
        )
        // Page result without capsules. It is handled like the combined one, but it adds no title
        // row and checks the empty state itself.
        mContentViewModel.dynamicListData.observe(
            this,
            Observer {
                if (it.hasError()) return@Observer
                it.data?.run {
                    val homeType = this.homeType
                    mItemAdapter?.setHomeType(this.homeType)
                    val page = this.page
                    val newList = ArrayList<TypeItem>()
                    if (homeType == 1) {
                        val allDraft = mPublisherService!!.getAllDraft()
                        if (!allDraft.isNullOrEmpty() && mRefreshHelper.isFirstPage()) {
                            HomePageDynamicVo(1, allDraft.size).apply {
                                coverImageUrl = allDraft[0].coverImageUrl
                            }.let {
                                newList.add(it)
                            }
                        }
                    }
                    var hasMore = false
                    page?.run {
                        hasMore = isHasNextPage
                        val list = dataList as? ArrayList<TypeItem>
                        newList.addAll(list ?: ArrayList())
                    }
                    mRefreshHelper.handleData(hasMore, newList)
                }
                checkEmpty()
            }
        )

        // Bus event that reloads the first page.
        LiveEventBus.get<Any>("homepage_dynamic_refresh").observe(this) {
            refresh()
        }

        // Like-request result; its tag names the note whose like state flips.
        mViewModel.commonLikeData.observe(this, Observer {
            if (it.hasError()) return@Observer
            notifyLikeChanged(this, it.tag)
        })

        // Likes made elsewhere arrive as the note id string and flip the same way.
        LiveEventBus.get<String>("detail_like_request").observe(this) {
            this.notifyLikeChanged(this, it)
        }

        // Removes the item at the adapter's clickPosition whenever any non-null Boolean arrives,
        // true or false.
        LiveEventBus.get<Boolean>("EVENT_DELETE_DRAFT").observe(this) {
            it?.let {
                mMultiTypeListAdapter?.run {
                    remove(clickPosition)
                    notifyDataSetChanged()
                }
            }
        }

        // Removes every HomePageDynamicVo whose noteId matches, then decrements the tab count once
        // per event and reposts it.
        LiveEventBus.get<Long>("DELETE_NOTE").observe(this) {
            it?.let {
                mMultiTypeListAdapter?.let { adapter ->
                    val list = adapter.list
                    // Removing through the iterator lets the list change during the loop.
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (item is HomePageDynamicVo && item.noteId == it) {
                            iterator.remove()
                        }
                    }
                    adapter.notifyDataSetChanged()
                    mMainTabCountVo?.run {
                        tabNum--
                        LiveEventBus.get<Any>("homepage_tab_count").post(mMainTabCountVo)
                    }
                }
            }
        }
    }

    /**
     * Finds the first HomePageDynamicVo whose noteIdStr equals tag and toggles it. Example:
     * likeFlag 0 with likeNum 5 becomes 1 and 6, and a second call returns it to 0 and 5. A null
     * list or adapter returns early.
     */
    private fun notifyLikeChanged(fragment: HomePageDynamicFragment, tag: String?) {
        fragment.mRefreshHelper.adapter?.let { adapter ->
            val index = adapter.list?.indexOfFirst {
                it is HomePageDynamicVo && it.noteIdStr == tag
            } ?: return
            // the liked note is not in this list
            if (index < 0) return
            (fragment.mRefreshHelper.adapter?.list?.get(index) as? HomePageDynamicVo)?.run {
                likeFlag = if (likeFlag == 0) {
                    likeNum++
                    1
                } else {
                    likeNum--
                    0
                }
            }
            // Rebinds only the changed row, passing the payload "like".
            fragment.mRefreshHelper.adapter?.onItemRangeChanged(index, 1, "like")
        }
    }

    /**
     * Hands the recycler to ScrollableHelper as this container's scrollable view.
     */
    override fun getScrollableView(): View {
        return mViewBinder.recyclerView
    }

    /**
     * Renders the CollectionTitle row as a horizontal list of capsules spanning both grid columns.
     */
    class CollectionTitleAdapter(private val context: Context) :
        ListBasedAdapter<CollectionTitle, ViewHolderHelperWrap<MarryAdapterHomePageDynamicTitleBinding>>(),
        IUiHandler {

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int) =
            ViewHolderHelperWrap(
                MarryAdapterHomePageDynamicTitleBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

        /**
         * -1 matches CollectionTitle.getItemType.
         */
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item != null && item.itemType == -1
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterHomePageDynamicTitleBinding>, item: CollectionTitle?, position: Int) {

            (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.run {
                // Full span stretches the row across both staggered columns; the params are set
                // back so the change applies.
                isFullSpan = true
                holder.itemView.layoutParams = this
            }

            item ?: return
            // Each bind builds a new horizontal adapter on the row's root view and fills it with
            // the capsule list.
            UniversalBind.Builder(
                holder.mViewBinder.root,
                CollectionTitleItemAdapter(holder.itemView.context)
            ).setLinearLayoutManager(LinearLayoutManager.HORIZONTAL).build()
                .adapter.replaceAll(item.list)
        }

    }

    /**
     * Binds one capsule: cover image, title with count, and a tracked click that opens the
     * collection.
     */
    class CollectionTitleItemAdapter(private val context: Context) :
        ListBasedAdapter<CollCapsuleVo, ViewHolderHelperWrap<MarryAdapterHomePageDynamicTitleItemBinding>>(),
        IUiHandler {

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int) =
            ViewHolderHelperWrap(
                MarryAdapterHomePageDynamicTitleItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterHomePageDynamicTitleItemBinding>, item: CollCapsuleVo?, position: Int) {
            item ?: return
            val context = holder.itemView.context

            FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(holder.mViewBinder.sdvImage)
                .setUrl(item.icon, ImgCropRuleEnum.RULE_150)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder()

            // Example: title "Trip" with size 4 shows "Trip(4)"; a null title shows "(4)".
            holder.mViewBinder.tvTitle.text = StringBuilder().append(item.title ?: "").append('(')
                .append(item.size).append(')').toString()

            // Tracking fields are built once per bind, with this row's adapter position as
            // item_index.
            val map: HashMap<String, String> = HashMap<String, String>().apply {
                this["block_name"] = "动态tab"
                this["link"] = "ciw://note/collections/detail?collId=${item.collId}"
                this["item_index"] = position.toString()
                this["item_name"] = item.title?:""
            }

            holder.mViewBinder.root.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    // The row's context must implement ITrackerPage, or this cast throws.
                    map.trackTap(context as ITrackerPage, "dynamics_collect_page_element_click")
                    // Opens the collection screen with collId as its extra.
                    ARouter.getInstance()
                        .build("/hbh_wedding_fashion//content/CollectionActivity")
                        .withString("KET_NOTE_COLLECTION_ID", item.collId)
                        .navigation()
                }

            })
        }
    }


    /**
     * itemType -1 routes this row to CollectionTitleAdapter; the list may be null.
     */
    data class CollectionTitle(val list: ArrayList<CollCapsuleVo>?) : TypeItem {
        override fun getItemType() = -1
    }

    /**
     * One capsule; size is the count shown in brackets after the title.
     */
    data class CollCapsuleVo(
        val collId: String?,
        val size: Int,
        val title: String?,
        val icon: String?,
        val industryId: Long?,
    )

    /**
     * Holds the two fields the combined observer reads: the capsules and the page wrap whose
     * homeType and page drive the list.
     */
    data class HomePageDynamicCompose(val collCapsuleList: ArrayList<CollCapsuleVo>?, val dynamicPageWrap: NewPageWrapVo<HomePageDynamicVo>?)
}
