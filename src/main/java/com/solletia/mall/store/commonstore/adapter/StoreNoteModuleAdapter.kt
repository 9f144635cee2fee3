/*
 * Binds one store-notes module row: a title header, an optional "more" link, a strip of sort and
 * tag filter chips, and a two-column staggered grid of notes. onBindViewHolder reads the store id,
 * industry id, titles, tracker page and NoteViewModel that the setters stored, so those setters
 * need to be called before the row is bound. Tapping the more link or a chip opens the notes list
 * screen with the store and industry ids, plus a sort or tag id for chips. Each tap also sends a
 * tap event built with MallBusinessMapBuilder. Like taps inside the note grid go to NoteViewModel.
 */
package com.solletia.mall.store.commonstore.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.utils.AbPreconditions
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.mall.analysis.MallBusinessMapBuilder
import com.solletia.mall.databinding.MallViewStoreNoteBinding
import com.solletia.mall.store.commonstore.StoreViewType
import com.solletia.mall.store.commonstore.vm.StoreDetailsViewModel
import com.solletia.mall.store.vm.NoteViewModel
import com.solletia.mall.store.vo.NoteFilterVo
import com.solletia.mall.store.vo.StoreDetailExtendVo.NoteListVo
import com.solletia.skin.setColorFilterSkin
import com.solletia.skin.setTextColorSkin
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * mDetailsViewModel is asked on each more-link tap whether the tap for this item's anchorName is
 * already handled; if so, no navigation takes place.
 */
class StoreNoteModuleAdapter(val mDetailsViewModel: StoreDetailsViewModel) :
    ListBasedAdapter<NoteListVo, ViewHolderHelperWrap<MallViewStoreNoteBinding>>() {

    /**
     * The fields below stay null until their setters run; bind reads whatever they hold at that
     * moment.
     */
    private var mStoreId: String? = null
    private var mITrackerPage: ITrackerPage? = null
    private var mTitle: String? = null
    private var mChildTitle: String? = null
    private var mIndustryId: String? = null
    private var mNoteViewModel: NoteViewModel? = null

    fun setStoreId(storeId: String?, industryId: String?) {
        mStoreId = storeId
        mIndustryId = industryId
    }

    fun setITrackerPage(page: ITrackerPage) {
        mITrackerPage = page
    }

    fun setTitle(title: String?) {
        // A null title is replaced with a fixed default, so mTitle is null only if setTitle was
        // never called.
        mTitle = title ?: "订购指南"
    }

    fun setChildTitle(childTitle: String?) {
        mChildTitle = childTitle
    }

    fun setNoteViewModel(noteViewModel: NoteViewModel) {
        mNoteViewModel = noteViewModel
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolderHelperWrap<MallViewStoreNoteBinding> {
        return ViewHolderHelperWrap(
            MallViewStoreNoteBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * This adapter claims only items whose itemType equals STORE_NOTES.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item?.itemType == StoreViewType.STORE_NOTES.value
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallViewStoreNoteBinding>,
        t: NoteListVo?,
        position: Int
    ) {
        holder.mViewBinder.tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        holder.mViewBinder.tvTitle.setTextColorSkin("shop_moduleTitle_text")
        holder.mViewBinder.tvTitle.text = AbStringUtils.nullOrString(mTitle)
        // The count text and arrow show only when totalStr is non-empty; the else branch hides
        // both again, so a reused holder never keeps a stale link.
        if (t != null && !t.totalStr.isNullOrEmpty()) {
            holder.mViewBinder.tvCount.visibility = View.VISIBLE
            holder.mViewBinder.ivRightArrow.visibility = View.VISIBLE
            holder.mViewBinder.tvCount.setTextColorSkin("shop_moduleJump_text")
            holder.mViewBinder.ivRightArrow.setColorFilterSkin("shop_moduleJump_text")
            holder.mViewBinder.tvCount.text = t.totalStr
            holder.mViewBinder.tvCount.setOnClickListener {
                // Navigation is skipped when the details view model consumes the tap, but the tap
                // event below is still sent either way.
                if (!mDetailsViewModel.moreClickIsConsume(t.anchorName)) {
                    ARouter.getInstance()
                        .build("/hbh_wedding_fashion/store/content/NotesDynamicListActivity")
                        .withString("param_child_title", mChildTitle)
                        .withString("storeId", mStoreId)
                        .withString("industryId", mIndustryId)
                        .withBoolean("is_need_refresh", true)
                        .navigation()
                }
                var builder: BusinessMapBuilder = MallBusinessMapBuilder()
                    .setBlockName("商家笔记")
                    .setStoreId(mStoreId)
                    .setIndustryId(mIndustryId)
                    .setItemName("更多")
                    .setContentTypeName("")
                    .setLink("")
                builder.trackTap(it, "shop_page_element_click")
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // The arrow replays the count view's click, so both views share one navigation path
            // and one tap event; the arrow also reports its own auto-tracked click.
            holder.mViewBinder.ivRightArrow.setOnClickListener {
                holder.mViewBinder.tvCount.performClick()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } else {
            holder.mViewBinder.tvCount.visibility = View.GONE
            holder.mViewBinder.ivRightArrow.visibility = View.GONE
        }
        // The chip list is rebuilt on every bind from the item's sortList followed by its tagList;
        // for example, 2 sorts and 3 tags give 5 chips, with indexes 0–1 for sorts and 2–4 for
        // tags.
        var allFilterList = arrayListOf<NoteFilterVo>()
        // This builder carries only block, store and industry; it is handed to StoreNoteAdapter
        // for tracking at the note level.
        val mMallAnalysisBuilder: BusinessMapBuilder =
            MallBusinessMapBuilder()
                .setBlockName("商家笔记")
                .setStoreId(mStoreId)
                .setIndustryId(mIndustryId)
        if (AbPreconditions.checkNotEmptyList(t?.sortList)) {
            allFilterList.addAll(t?.sortList!!)
        }
        if (AbPreconditions.checkNotEmptyList(t?.tagList)) {
            allFilterList.addAll(t?.tagList!!)
        }
        if (AbPreconditions.checkNotEmptyList(allFilterList)) {
            holder.mViewBinder.rvTag.visibility = View.VISIBLE
            // A new chip adapter is bound to rvTag on every bind, replacing the previous one.
            var mAllTypeAdapter = StoreNoteTagAdapter(holder.context)

            var recyclerBuild = RecyclerBuild(holder.mViewBinder.rvTag)
            recyclerBuild
                .bindAdapter(mAllTypeAdapter, true)
                .setLinerLayout(false)
                .setOnItemClickLis { v, vh, position ->
                    val postcard = ARouter.getInstance()
                        .build("/hbh_wedding_fashion/store/content/NotesDynamicListActivity")
                        .withString("storeId", mStoreId)
                        .withString("param_child_title", mChildTitle)
                        .withString("industryId", mIndustryId)
                    // sort entries come first in allFilterList, followed by the tags
                    if (AbPreconditions.checkNotEmptyList(t?.sortList)) {
                        // With 2 sorts, position 1 sends KEY_SORT_TYPE and position 3 sends
                        // KEY_TAG_ID, both using the chip's tagId; unlike the more link, chip
                        // routes do not pass is_need_refresh.
                        if (position < t?.sortList?.size ?: 0) {
                            postcard.withString("KEY_SORT_TYPE", allFilterList[position].tagId)
                                .navigation()
                        } else {
                            postcard.withString("KEY_TAG_ID", allFilterList[position].tagId)
                                .navigation()
                        }
                    } else {
                        postcard.withString("KEY_TAG_ID", allFilterList[position].tagId).navigation()
                    }
                    // The chip's position is sent as the item index, so index 0 is the first sort
                    // chip, or the first tag chip when there are no sorts.
                    var mItemBuilder = MallBusinessMapBuilder()
                        .setBlockName("商家笔记")
                        .setStoreId(mStoreId)
                        .setIndustryId(mIndustryId)
                        .setItemName(allFilterList[position].tagName)
                        .setContentTypeName("")
                        .setItemIndex("$position")
                        .setLink("")
                    mItemBuilder.trackTap(vh.itemView, "shop_page_element_click")
                }
            // The chip adapter receives a copy, while the click handler indexes the local
            // allFilterList captured by this bind.
            mAllTypeAdapter.replaceAll(allFilterList.toList())
        } else {
            holder.mViewBinder.rvTag.visibility = View.GONE
        }

        // A new note adapter is created on every bind; like taps pass the request map and the
        // note's position to requestNoteLikeOrNot, which is skipped while no NoteViewModel is set.
        val noteAdapter = StoreNoteAdapter(mITrackerPage, mMallAnalysisBuilder)
        noteAdapter.setOnClickLikeListener(object : StoreNoteAdapter.OnClickLike {
            override fun onClick(map: HashMap<String, Any>, position: Int) {
                mNoteViewModel?.requestNoteLikeOrNot(map, position)
            }
        })
        var rv = holder.mViewBinder.rvList
        // Notes are laid out in two vertical staggered columns.
        UniversalBind.Builder(rv, noteAdapter)
            .setStaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL)
            .build()
        // A null item or null noteList yields an empty grid.
        val dataList = t?.noteList ?: ArrayList()
        noteAdapter.addAll(dataList)
    }

    /**
     * These list overrides only delegate to the base adapter.
     */
    override fun remove(obj: NoteListVo?): Boolean {
        return super.remove(obj)
    }

    override fun removeAt(index: Int): NoteListVo? {
        return super.removeAt(index)
    }

    override fun contains(obj: NoteListVo?): Boolean {
        return super.contains(obj)
    }

    override fun indexOf(obj: NoteListVo?): Int {
        return super.indexOf(obj)
    }

    override fun lastIndexOf(obj: NoteListVo?): Int {
        return super.lastIndexOf(obj)
    }
}
