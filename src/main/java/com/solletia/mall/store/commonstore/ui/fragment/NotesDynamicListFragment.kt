/*
 * Shows a store's notes in a two-column paged list with a horizontal row of sort and tag filters
 * above it, and keeps each note's like state in sync. initViews injects the router arguments,
 * builds both lists and registers the observers before initData sends the first request. Every
 * request goes through getParams, which resets or advances the shared page counter. The
 * noteListData observer uses that counter to either replace the list and build the tag row once,
 * or append a page. Three like sources update items in place, and tapping a tag changes mSortType
 * or mTagId and reloads from page 1.
 */
package com.solletia.mall.store.commonstore.ui.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.galvitix.model.FeedsListVo
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.lib_utils.getDp
import com.solletia.mall.R
import com.solletia.mall.analysis.MallBusinessMapBuilder
import com.solletia.mall.databinding.MallFragmentStoreNoteListBinding
import com.solletia.mall.store.commonstore.adapter.StoreNoteListAdapter
import com.solletia.mall.store.commonstore.decoration.GoodsVerticalRowDecoration
import com.solletia.mall.store.commonstore.vm.StoreDetailsViewModel
import com.solletia.mall.store.vm.NoteViewModel
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.util.OnChangeAdapterDataObserver
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class NotesDynamicListFragment : JHBaseFragment<MallFragmentStoreNoteListBinding>(), ScrollableHelper.ScrollableContainer {
    /**
     * Set by ARouter injection in initViews; decides whether pull-to-refresh is enabled and
     * whether initData uses autoRefresh or a direct request.
     */
    @Autowired
    @JvmField
    var isNeedRefresh = false//是否需要刷新
    @Autowired
    @JvmField
    var mStoreId: String? = null
    @Autowired
    @JvmField
    var mIndustryId: String? = null
    @Autowired
    @JvmField
    var title: String? = null
    @JvmField
    var mSortType: String? = "0"

    /**
     * When non-null it is sent as a one-element tagIdList, and setTagListData matches it before
     * mSortType when choosing the selected tag; a sort tag click clears it.
     */
    @Autowired
    @JvmField
    var mTagId: String? = null

    private lateinit var mStoreNoteAdapter: StoreNoteListAdapter
    private lateinit var mTagAdapter: CommonRecyclerViewAdapter<FeedsListVo.TagVo>

    private val mViewModel: StoreDetailsViewModel by viewModels()
    private val mNoteViewModel: NoteViewModel by viewModels()
    /**
     * Set on the first successful page-1 response so the tag row is built only once; later
     * refreshes and tag clicks keep the row and its current selection.
     */
    private var mTagIsLoaded = false
    private var allTag: List<FeedsListVo.TagVo>? = null
    /**
     * 当前页码
     */
    private var mPagerNum = 1

    /**
     * Injection must run first because the following calls read isNeedRefresh, mStoreId and
     * mIndustryId; initListView must run before initObserver, whose callbacks use
     * mStoreNoteAdapter.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        mViewBinder.refreshLayout.setEnableRefresh(isNeedRefresh)
        initListView()
        initTagListView()
        initObserver()
    }

    private fun initObserver() {
        mViewModel.noteListData.observe(this) { result ->
            if (result.hasError()) {
                // Rolls back the increment made by a failed load-more so the next attempt asks for
                // the same page: if page 3 fails, the counter returns to 2 and the next load-more
                // requests 3 again.
                if (mPagerNum > 1) mPagerNum--
                mViewBinder.refreshLayout.finishLoadMore()
                mViewBinder.refreshLayout.finishRefresh()
                return@observe
            }
            // The counter is 1 only after a refresh-style request, so this response replaces the
            // list instead of appending to it.
            if (mPagerNum == 1) {
                mViewBinder.refreshLayout.finishRefresh()
                mStoreNoteAdapter.replaceAll(result.data?.dataList)
                setTagListData(result.data)
            } else {
                mViewBinder.refreshLayout.finishLoadMore()
                result.data?.dataList?.let { mStoreNoteAdapter.addAll(it) }
            }
            // A null hasNextPage leaves the load-more state as it was.
            result.data?.hasNextPage?.let { mViewBinder.refreshLayout.setEnableLoadMore(it) }
        }
        mViewModel.commonLikeData.observe(this) { result ->
            if (result.hasError()) {
                return@observe
            }
            // The request id, as a string, is matched against note ids; calculateModifiedItem also
            // flips the matching note's flag and count.
            val tag = result.requestId.toString()
            val itemPosition = calculateModifiedItem(tag)
            if (itemPosition >= 0) {
                mViewBinder.recyclerView.adapter!!
                    .notifyItemRangeChanged(itemPosition, 1, "like")
            }
        }
        // Like changes made on the detail screen arrive here as a note id string and take the same
        // path as commonLikeData.
        LiveEventBus.get<Any>("detail_like_request").observe(this) { t ->
            val tag = t as String?
            val itemPosition = calculateModifiedItem(tag)
            if (itemPosition >= 0) {
                mViewBinder.recyclerView.adapter!!
                    .notifyItemRangeChanged(itemPosition, 1, "like")
            }
        }
        // Here requestId is the adapter position passed to requestNoteLikeOrNot, and the new count
        // comes from the response while the flag is toggled locally.
        mNoteViewModel.noteLikeData.observe(this) { result ->
            val itemPosition = result.requestId
            val modifiedItem = mStoreNoteAdapter.list[itemPosition] as FeedsListVo.FeedsItemVo?
            modifiedItem?.likeNum = (result.data as Number).toLong().toInt()
            if (modifiedItem?.likeFlag == 0) {
                modifiedItem.likeFlag = 1
            } else {
                modifiedItem?.likeFlag = 0
            }
            mStoreNoteAdapter.notifyDataSetChanged()
        }
    }


    private fun initTagListView() {
        // Selected tags get white text on a gradient background and unselected tags grey text on a
        // light fill; each branch sets the plain color and background before applying the skin
        // keys.
        mTagAdapter = object : CommonRecyclerViewAdapter<FeedsListVo.TagVo>(mContext, R.layout.mall_note_tag_item) {
            override fun convert(holder: ViewRecycleHolder, item: FeedsListVo.TagVo?, position: Int) {
                val tvTab = holder.getView<TextView>(R.id.tv_tag)
                tvTab.text = item?.tagName
                if (item?.isSelected==true) {//选中
                    tvTab.setTextColor(ContextCompat.getColor(mContext, R.color.service_cl_ffffff))
                    tvTab.setTextColorSkin("shop_buttonModuleNav_text_selected")
                    tvTab.background = SkinManagerHelper.getInstance().getGradientCornerBg(
                        mContext, 15, GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(R.color.service_cl_ff5542, R.color.service_cl_FF3B50))
                    tvTab.setBackgroundRadioSkin("shop_buttonModuleNav_bg_selected", Color.TRANSPARENT, 15F.getDp().toFloat(),
                        0.5F.getDp(), "shop_buttonModuleNav_border_selected")
                } else {
                    tvTab.setTextColor(ContextCompat.getColor(mContext, R.color.service_cl_666666))
                    tvTab.setTextColorSkin("shop_buttonModuleNav_text_notselected")
                    tvTab.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 15, R.color.service_cl_F6F6F6)
                    tvTab.setBackgroundRadioSkin("shop_buttonModuleNav_bg_notselected", Color.TRANSPARENT, 15F.getDp().toFloat())
                }
                // A sort tag sets mSortType to its id and drops the tag filter; any other tag
                // resets the sort to "0" and filters by its id. The list then reloads from page 1,
                // and only the clicked position stays selected. The tag row is not rebuilt because
                // mTagIsLoaded is already true.
                tvTab.setOnClickListener { v: View? ->
                    if (item?.isSortTag==true){
                        mSortType=item.tagId
                        mTagId=null
                    }else{
                        mSortType="0"
                        mTagId=item?.tagId
                    }
                  mViewModel.requestNotesList(getParams(true))
                    datas.forEachIndexed { index, tagVo ->
                        tagVo.isSelected = (position==index)
                    }
                    notifyDataSetChanged()
                }
            }
        }
        RecyclerBuild(mViewBinder.rvTagList)
            .setLinerLayout(false)
            .bindAdapter(mTagAdapter, true)
    }


    private fun initListView() {

        // Block name plus store and industry ids, handed to the adapter.
        val businessMap = MallBusinessMapBuilder().setBlockName("商家笔记")
            .setStoreId(mStoreId)
            .setIndustryId(mIndustryId)
        mStoreNoteAdapter = StoreNoteListAdapter(this, businessMap)
        // The position passed here comes back as requestId in the noteLikeData observer, where it
        // indexes the list.
        mStoreNoteAdapter.setOnClickLikeListener(object : StoreNoteListAdapter.OnClickLike {
            override fun onClick(map: HashMap<String, Any?>, position: Int) {
                @Suppress("UNCHECKED_CAST")
                mNoteViewModel.requestNoteLikeOrNot(map as HashMap<String, Any>, position)
            }
        })

        mViewBinder.recyclerView
            .addItemDecoration(object : RecyclerView.ItemDecoration() {})
        UniversalBind.Builder(mViewBinder.recyclerView, mStoreNoteAdapter)
            .setGridLayoutManager(2)
            .addItemDecoration(GoodsVerticalRowDecoration())
            .build()
        mViewBinder.refreshLayout
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // getParams(true) resets the counter to 1; getParams(false) below increments
                    // it before the request is sent.
                    mViewModel.requestNotesList(getParams(true))
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.requestNotesList(getParams(false))
                }
            })

        // Each full onChanged notification rechecks the empty state against the adapter's list
        // size.
        mViewBinder.recyclerView.adapter?.registerAdapterDataObserver(object :
            OnChangeAdapterDataObserver() {
            override fun onChanged() {
                checkEmpty()
            }
        })
    }

    /**
     * autoRefresh goes through onRefresh, so both branches request page 1.
     */
    override fun initData() {
        if (isNeedRefresh) {
            mViewBinder.refreshLayout.autoRefresh()
        } else {
            mViewModel.requestNotesList(getParams(true))
        }
    }

    private fun setTagListData(data: FeedsListVo?) {
        if (mTagIsLoaded) {
            return
        }
        mTagIsLoaded = true
        // Sort entries are flagged with isSortTag so the click handler knows which field to set;
        // they come before the content tags in allTag.
        val sortList = data?.sortList?.apply { forEach{ it.isSortTag=true } }?: listOf()
        val tagList = data?.tagList ?: listOf()
        allTag = sortList+tagList
        // With mTagId null and mSortType "0", the first tag with id "0" is selected; if nothing
        // matches, index 0 is used.
        var  position=allTag?.indexOfFirst { if (mTagId!=null) it.tagId==mTagId else it.tagId==mSortType }
        if (position==-1){//未匹配到时默认选中第一个
            position=0
        }
        allTag?.forEachIndexed { index, tagVo -> tagVo.isSelected = position==index}
        mTagAdapter.replaceAll(allTag)
        // The row is hidden when the server sent neither sort nor content tags.
        mViewBinder.rvTagList.visibility=if (allTag.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun checkEmpty() {
        mViewBinder.stateLayout.checkEmptyView(mStoreNoteAdapter.getList().size)
    }

    /**
     * 计算需要更新列表中的位置
     */
    private fun calculateModifiedItem(tag: String?): Int {
        // Scans the list for the first note whose id equals tag. Liking sets the flag to 1 and
        // adds one; unliking sets it to 0 and subtracts one but never goes below 0, so a count of
        // 0 stays 0. Returns that index, or -1 when nothing matches.
        val mDatas = mStoreNoteAdapter.getList()
        for (i in mDatas.indices) {
            val modifiedItem = mDatas[i] as FeedsListVo.FeedsItemVo?
            if (modifiedItem != null && modifiedItem.id == tag) {
                if (modifiedItem.likeFlag == 0) {
                    modifiedItem.likeFlag = 1
                    modifiedItem.likeNum = modifiedItem.likeNum + 1
                } else {
                    modifiedItem.likeFlag = 0
                    if (modifiedItem.likeNum > 0) {
                        modifiedItem.likeNum = modifiedItem.likeNum - 1
                    }
                }
                return i
            }
        }
        return -1
    }

    /**
     * Changes mPagerNum as a side effect, so it must be called exactly once per request. storeId
     * is omitted when null, pageSize is fixed at 20, and sortType falls back to the number 0 when
     * mSortType is null.
     */
    private fun getParams(isRefresh: Boolean): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        mStoreId?.let {
            map["storeId"]=it
        }
        if (isRefresh) {
            mPagerNum = 1
        } else {
            mPagerNum++
        }
        map["page"] = mPagerNum
        map["pageSize"] = 20
        map["sortType"] = mSortType ?: 0
        mTagId?.let {
            map["tagIdList"]= arrayListOf(it)
        }
        return map
    }


    /**
     * Gives the scrollable container the notes list.
     */
    override fun getScrollableView(): RecyclerView {
        return mViewBinder.recyclerView
    }
}
