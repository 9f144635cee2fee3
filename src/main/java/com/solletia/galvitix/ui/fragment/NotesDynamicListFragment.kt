/*
 * Shows a store's notes as a two-column staggered feed with a horizontal strip of sort and tag
 * chips above it, and reloads the feed whenever a chip is picked. Pull-to-refresh and load-more
 * call the view model through getParams, which also moves the page counter. The noteListData
 * observer reads that counter to decide between replacing and appending items, and it builds the
 * chip strip once from the first successful page. Like results from the view model and from the
 * event bus flip the matching item's like state in place, and every item exposure and tap is
 * reported with the current chip context.
 */
package com.solletia.galvitix.ui.fragment

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.TransitionSet
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.view.SimpleDraweeView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.galvitix.R
import com.solletia.galvitix.databinding.HomeFragmentNoteListBinding
import com.solletia.galvitix.model.FeedsListVo
import com.solletia.galvitix.ui.adapter.FeedsAdapter
import com.solletia.galvitix.vm.HomeViewModel
import com.solletia.component.base.BaseFragment
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.widgets.recycleview.RecyclerAdapterWithHF
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.analysis.trackListExposure
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.lib_utils.getDp
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.util.OnChangeAdapterDataObserver
import com.norrorio.lib.utils.AParseUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.util.HashMap

class NotesDynamicListFragment : BaseFragment<HomeFragmentNoteListBinding>() {

    private lateinit var mFeedsAdapter: FeedsAdapter
    private lateinit var mTagAdapter: CommonRecyclerViewAdapter<FeedsListVo.TagVo>

    @JvmField
    @Autowired
    var mStoreId: String? = null

    @JvmField
    @Autowired
    var mIndustryId: String? = null

    @JvmField
    @Autowired
    var title: String? = null

    @JvmField
    @Autowired
    var mTagId: String? = null

    /**
     * Holds the sort tag's id, or "0" when a plain tag is chosen; it is sent as sortType and also
     * picks the initially selected chip when mTagId is null.
     */
    @JvmField
    var mSortType = "0"
    private val mViewModel: HomeViewModel by viewModels()
    /**
     * Page last requested; getParams sets or advances it before each request, and the list
     * observer reads it to tell a refresh (1) from a load-more.
     */
    private var mPagerNum: Int = 1
    /**
     * Keeps setTagListData to a single run, so later refreshes do not rebuild the chips or reset
     * their selection.
     */
    private var mTagIsLoaded = false

    /**
     * Sort tags followed by plain tags, in chip order; it stays null until the first page arrives,
     * and tracking falls back to index 0 and an empty name until then.
     */
    private var allTag: List<FeedsListVo.TagVo>? = null

    override fun layoutId(): Int = R.layout.home_fragment_note_list

    override fun initViews(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        initListView()
        initTagListView()

        // Both callbacks go through getParams, so the page number changes as a side effect of the
        // request.
        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.requestNotesList(getParams(true))
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.requestNotesList(getParams(false))
            }

        })
    }

    /**
     * Each chip shows its selection through a default color and background, then applies a skin
     * key on top, for both the selected and unselected styles.
     */
    private fun initTagListView() {
        mTagAdapter =
            object : CommonRecyclerViewAdapter<FeedsListVo.TagVo>(mContext, R.layout.home_note_tag_item) {
                override fun convert(
                    holder: ViewRecycleHolder,
                    item: FeedsListVo.TagVo?,
                    position: Int
                ) {
                    val textView = holder.getView(R.id.tv_tag) as TextView
                    textView.text = item?.tagName
                    if (item?.isSelected == true) {
                        textView.setTextColor(ContextCompat.getColor(mContext, R.color.service_cl_ffffff))
                        textView.setTextColorSkin("shop_buttonModuleNav_text_selected")
                        textView.background = SkinManagerHelper.getInstance().getGradientCornerBg(
                            mContext,
                            15,
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            intArrayOf(R.color.service_cl_ff5542, R.color.service_cl_FF3B50)
                        )
                        textView.setBackgroundRadioSkin(
                            "shop_buttonModuleNav_bg_selected",
                            GradientDrawable.RECTANGLE, 15f.getDp().toFloat(), 0.5f.getDp(),
                            "shop_buttonModuleNav_border_selected",
                            0f, 0f
                        )
                    } else {
                        textView.setTextColor(ContextCompat.getColor(mContext, R.color.service_cl_666666))
                        textView.setTextColorSkin("shop_buttonModuleNav_text_notselected")
                        textView.background = SkinManagerHelper.getInstance().getCornerBg(
                            mContext,
                            15,
                            R.color.service_cl_F6F6F6
                        )
                        textView.setBackgroundRadioSkin(
                            "shop_buttonModuleNav_bg_notselected",
                            GradientDrawable.RECTANGLE,
                            15f.getDp().toFloat(), 0
                        )
                    }

                    // A sort chip replaces the sort and clears the tag filter, while a plain chip
                    // resets the sort to "0" and filters by its tag, so at most one filter of each
                    // kind is sent.
                    textView.setOnClickListener { view: View? ->
                        if (item != null && item.isSortTag) {
                            mSortType = item.tagId
                            mTagId = null
                        } else {
                            mSortType = "0"
                            mTagId = item?.tagId
                        }
                        // Triggers onRefresh, which resets mPagerNum to 1, so the new filter
                        // always starts from the first page.
                        mViewBinder.refreshLayout.autoRefresh()
                        // Uses the position captured when the chip was bound to mark exactly one
                        // chip selected before redrawing the strip.
                        datas.forEachIndexed { index, tagVo ->
                            tagVo.isSelected = position == index
                        }
                        notifyDataSetChanged()
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                }
            }

        RecyclerBuild(mViewBinder.rvTagList)
            .setLinerLayout(false)
            .bindAdapter(mTagAdapter, true)
    }

    /**
     * Builds the feed adapter with an exposure callback, adds card spacing and sets a two-column
     * staggered layout, then handles item taps.
     */
    private fun initListView() {
        mFeedsAdapter = FeedsAdapter(
            mContext,
            false,
            mViewModel,
            function = { v: View,
                         item: FeedsListVo.FeedsItemVo,
                         pos: Int ->
                run {
                    // indexOfFirst gives -1 when no chip is selected and null when no tags have
                    // loaded; only the null case becomes 0, so cate_index can be "-1".
                    val i = allTag?.indexOfFirst { it.isSelected }
                    val map = hashMapOf<String, String>(
                        "block_name" to "商家笔记列表",
                        "cate_index" to (i ?: 0).toString(),
                        "cate_name" to (allTag?.firstOrNull { it.isSelected }?.tagName ?: ""),
                        "content_id" to (item.id ?: ""),
                        "content_type_name" to (item.contentTypeName ?: ""),
                        "industry_id" to (item.industryId ?: ""),
                        "item_index" to pos.toString(),
                        "item_name" to (item.title ?: ""),
                        "link" to (item.forwardUrl ?: ""),
                        "store_id" to (mStoreId ?: "")
                    )
                    map.trackListExposure(mContext as ITrackerPage, v, pos.toString(), "shop_page_element_show")
                }
            },
            mWidth = AbDisplayUtil.getDisplayWidth(32) / 2f,
        )
        mViewBinder.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // spacing around each card of the two-column grid
                val space = (4 * view.resources.displayMetrics.density).toInt()
                // With 4dp spacing at density 2.0, space is 8px, so each card gets 8px at left and
                // right and 16px below.
                outRect.left = space
                outRect.right = space
                outRect.bottom = space * 2
            }
        })
        RecyclerBuild(mViewBinder.recyclerView)
            .setStaggeredGridLayoutManager(2)
            .bindAdapter(mFeedsAdapter, true)
            .setOnItemClickLis { hf: RecyclerAdapterWithHF?, holder: RecyclerView.ViewHolder?, position: Int ->
                run {
                    // Tap tracking uses the same fields as the exposure map, with the adapter
                    // position as item_index.
                    val item = mFeedsAdapter.datas[position]
                    val i = allTag?.indexOfFirst { it.isSelected }
                    val map = hashMapOf<String, String>(
                        "block_name" to "商家笔记列表",
                        "cate_index" to (i ?: 0).toString(),
                        "cate_name" to (allTag?.firstOrNull { it.isSelected }?.tagName ?: ""),
                        "content_id" to (item.id ?: ""),
                        "content_type_name" to (item.contentTypeName ?: ""),
                        "industry_id" to (item.industryId ?: ""),
                        "item_index" to position.toString(),
                        "item_name" to (item.title ?: ""),
                        "link" to (item.forwardUrl ?: ""),
                        "store_id" to (mStoreId ?: "")
                    )
                    map.trackTap(mContext as ITrackerPage, "shop_page_element_click")
                }

                if (mFeedsAdapter.datas[position].forwardUrl != null) {
                    val forwardUrl = mFeedsAdapter.datas[position].forwardUrl
                    // Only photo-detail links on items with zhuangchang set take the
                    // shared-element path; every other tap falls through to the generic
                    // CiwHelper.startActivity call at the end.
                    if (forwardUrl!!.contains("ciw://note/photo/detail") && mFeedsAdapter.datas[position].zhuangchang) {
                        (context as Activity).window.sharedElementExitTransition = TransitionSet()
                            .addTransition(ChangeImageTransform())
                            .addTransition(ChangeBounds())
                        (context as Activity).window.sharedElementReenterTransition =
                            TransitionSet()
                                .addTransition(ChangeImageTransform())
                                .addTransition(ChangeBounds())
                        if (holder is ViewRecycleHolder) {
                            val imageView = holder.getView(R.id.sdv_image) as SimpleDraweeView?
                            if (imageView != null) {
                                // The transition name is derived from the position, for example
                                // "3_imgTransition" for the fourth card, and it is passed along in
                                // the extras so the detail screen can match it.
                                ViewCompat.setTransitionName(imageView, "${position}_imgTransition")
                                val cusParamsMap = CiwHelper.getCusParamsMap(forwardUrl)
                                val build = ARouter.getInstance()
                                    .build("/hbh_wedding_fashion/PhotoNoteDetailActivity")
                                // Note id and login flag come from the link's parsed parameters;
                                // author and cover details come from the item itself, so the
                                // detail screen can draw them before it loads.
                                if (cusParamsMap != null) {
                                    build.withLong("KEY_NOTE_ID", AParseUtils.parseLong(cusParamsMap["id"]))
                                    build.withInt("needLogin", AParseUtils.parseInt(cusParamsMap["needLogin"]))
                                    build.withString(
                                        "user_name",
                                        mFeedsAdapter.datas[position].subName
                                    )
                                    build.withString(
                                        "user_icon",
                                        mFeedsAdapter.datas[position].subAvatar
                                    )
                                    build.withString(
                                        "identity_icon",
                                        mFeedsAdapter.datas[position].identityIcon
                                    )
                                    build.withString(
                                        "KEY_IMAGE_URL",
                                        mFeedsAdapter.datas[position].faceImg
                                    )
                                    build.withInt(
                                        "KEY_WIDTH",
                                        mFeedsAdapter.datas[position].faceImgWidth
                                    )
                                    build.withInt(
                                        "KEY_HEIGHT",
                                        mFeedsAdapter.datas[position].faceImgHeight
                                    )
                                    build.withString(
                                        "transitionName",
                                        imageView.transitionName
                                    )
                                }
                                build.withOptionsCompat(
                                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                                        mContext as Activity,
                                        imageView,
                                        imageView.transitionName
                                    )
                                )
                                    .navigation(mContext)
                            } else {
                                // Without a cover image view there is nothing to animate, so the
                                // link is opened directly.
                                CiwHelper.startActivity(mFeedsAdapter.datas[position].forwardUrl)
                            }
                        }
                        // Returning here keeps the generic startActivity below from opening the
                        // same link a second time.
                        return@setOnItemClickLis
                    }
                }
                CiwHelper.startActivity(mFeedsAdapter.datas[position].forwardUrl)
            }

    }

    /**
     * Starts the first refresh, then observes list results, like results and like events from
     * detail screens, and checks for emptiness on each adapter change.
     */
    override fun initData() {
        mViewBinder.refreshLayout.autoRefresh()

        mViewModel.noteListData.observe(this) {
            if (it.hasError()) {
                // Rolls back the increment made by getParams(false), so the next load-more asks
                // for the same failed page again.
                if (mPagerNum > 1) mPagerNum--
                mViewBinder.refreshLayout.finishLoadMore()
                mViewBinder.refreshLayout.finishRefresh()
                return@observe
            }
            // A page number of 1 means the response answers a refresh, so the list is replaced;
            // any other number means a load-more, so items are appended.
            val data = it.data as FeedsListVo?
            if (mPagerNum == 1) {
                mViewBinder.refreshLayout.finishRefresh()
                mFeedsAdapter.replaceAll(data?.dataList)
                setTagListData(it.data as FeedsListVo?)
            } else {
                mViewBinder.refreshLayout.finishLoadMore()
                mFeedsAdapter.addAll(data?.dataList)
            }
            // A null hasNextPage leaves the load-more setting as it was.
            data?.hasNextPage?.let { hasNextPage ->
                mViewBinder.refreshLayout.setEnableLoadMore(hasNextPage)
            }
        }
        mViewModel.commonLikeData.observe(this) {
            if (it.hasError()) return@observe

            // The event's tag carries the item id; a matching item is toggled and redrawn with the
            // "like" payload, so the adapter can update only that part.
            val position = calculateModifiedItem(it.tag)
            if (position >= 0) mViewBinder.recyclerView.adapter!!.notifyItemRangeChanged(position, 1, "like")
        }

        // Likes done on a detail screen arrive as note ids and go through the same toggle as likes
        // done in the list.
        LiveEventBus.get<String>("detail_like_request").observe(this) {
            val position = calculateModifiedItem(it)
            if (position >= 0) mViewBinder.recyclerView.adapter!!.notifyItemRangeChanged(position, 1, "like")
        }
        mViewBinder.recyclerView.adapter?.registerAdapterDataObserver(object : OnChangeAdapterDataObserver() {
            override fun onChanged() {
                checkEmpty()
            }
        })
    }

    /**
     * Sort entries are marked isSortTag so a chip click can tell them apart; a missing list counts
     * as empty.
     */
    private fun setTagListData(data: FeedsListVo?) {
        if (mTagIsLoaded) return
        mTagIsLoaded = true
        val sortList = data?.sortList?.also { list -> list.forEach { it.isSortTag = true } } ?: emptyList()
        val tagList = data?.tagList ?: emptyList()
        allTag = sortList + tagList
        // Selects by mTagId when a tag was routed in, and otherwise by mSortType; for example,
        // with no tag and sort "0", the chip whose tagId is "0" is selected, and with no match the
        // first chip is.
        var selectedIndex = allTag?.indexOfFirst { if (mTagId != null) it.tagId == mTagId else it.tagId == mSortType }
        if (selectedIndex == -1) selectedIndex = 0
        allTag?.forEachIndexed { index, tagVo -> tagVo.isSelected = index == selectedIndex }
        mTagAdapter.replaceAll(allTag)
        // The strip is hidden when neither sort nor tag entries came back.
        mViewBinder.rvTagList.visibility = if(allTag.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun checkEmpty() {
        // Gets the current item count from the feed adapter, so the state layout can show its
        // empty view once the list is empty.
        mViewBinder.stateLayout.checkEmptyView(mFeedsAdapter.datas.size)
    }

    /**
     * Matches on item id and flips the like state: for example, likeFlag 0 with 5 likes becomes 1
     * with 6, and the reverse gives 0 with 5, and the count never goes below 0. Returns -1 when no
     * item matches.
     */
    private fun calculateModifiedItem(tag: String?): Int {
        for (position in mFeedsAdapter.datas.indices) {
            val item = mFeedsAdapter.datas[position]
            if (item != null && item.id == tag) {
                if (item.likeFlag == 0) {
                    item.likeFlag = 1
                    item.likeNum++
                } else {
                    item.likeFlag = 0
                    if (item.likeNum > 0) item.likeNum--
                }
                return position
            }
        }
        return -1
    }

    /**
     * storeId and tagIdList are added only when set, and tagIdList always holds a single tag id.
     */
    private fun getParams(isRefresh: Boolean): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        mStoreId?.let { map["storeId"] = it }
        if (isRefresh) {
            mPagerNum = 1
        } else {
            // Load-more advances the page before the request; the error branch of the list
            // observer undoes this step.
            mPagerNum++
        }
        map["page"] = mPagerNum
        // Page size is fixed at 20 per request.
        map["pageSize"] = 20
        map["sortType"] = mSortType
        mTagId?.let { map["tagIdList"] = arrayListOf(it) }

        return map
    }
}
