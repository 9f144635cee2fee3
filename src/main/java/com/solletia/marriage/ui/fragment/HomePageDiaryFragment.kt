/*
 * Shows a user's wedding diary as a vertical list of node sections, each holding a horizontal row
 * of related notes, with data loaded through ContentViewModel. refresh() asks for the data, and
 * the observers hand the results to mRefreshHelper, which fills ItemAdapter. Each section bound by
 * ItemAdapter builds its own inner adapters and stores them in mAdapterMap under its nodeId, so
 * later events (note unlinked, note related, node deleted) can update that section in place.
 * mNodeEdit is shared state: it keeps edit mode to one section at a time, and edit mode also
 * allows that section to be dragged, which sends the new order back through requestNodeSort.
 * Whenever notes are added or removed, the tabNum in mMainTabCountVo is changed and posted again
 * on the event bus.
 */
package com.solletia.marriage.ui.fragment

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.base.IUiHandler
import com.solletia.component.config.BaseLibConfig
import com.solletia.component.widgets.recycleview.drag.ItemTouchHelperAdapter
import com.solletia.component.widgets.recycleview.drag.SimpleItemTouchHelperCallback
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.analysis.trackListExposure
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.base.dialog.CommonDialog
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryFragmentHomePageDiaryBinding
import com.solletia.marriage.databinding.MarryItemHomePageDiaryNoteBinding
import com.solletia.marriage.databinding.MarryItemHomePageDiaryNoteItemAddBinding
import com.solletia.marriage.databinding.MarryItemHomePageDiaryNoteItemBinding
import com.solletia.marriage.model.MainTabCountVo
import com.solletia.marriage.model.WeddingDiaryAddVo
import com.solletia.marriage.model.WeddingDiarySectionVo
import com.solletia.marriage.model.WeddingDiarySectionWrapVo
import com.solletia.marriage.model.WeddingDiaryWrapVo
import com.solletia.marriage.vm.ContentViewModel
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
import butterknife.internal.DebouncingOnClickListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.Collections

/**
 * 日记列表
 */
@Deprecated("废弃")
class HomePageDiaryFragment : JHBaseDialogFragment<MarryFragmentHomePageDiaryBinding>(),
    ScrollableHelper.ScrollableContainer {
    /**
     * Filled from the fragment arguments by the injector that getArgumentsData runs; when null, no
     * userId is put in the diary request.
     */
    @JvmField var mUserId: String? = null
    /**
     * Shared tab counter: the observers below change its tabNum in place and post it again on
     * "homepage_tab_count"; when it is null, no count updates are made.
     */
    @JvmField var mMainTabCountVo: MainTabCountVo? = null
    override fun getArgumentsData(bundle: Bundle?) {
        ARouter.getInstance().inject(this)
    }

    override fun preLoadData(): Boolean {
        // Sets the loading flag before the first request; the weddingDiaryData observer clears it
        // whether or not the result has an error.
        mViewModel.mDataLoading.value = true
        refresh()
        return true
    }

    /**
     * Set from each diary response and 0 until then, so isSelf is false before the first load; a
     * value of 2 makes the observer drop sections that have no notes.
     */
    private var mHomeType: Int = 0//1自己  2对方
    private var mAdapter: ItemAdapter? = null
    /**
     * Holds the section list that onMove, filterDragPosition and the observers read; initViews
     * binds it to mAdapter.
     */
    private val mRefreshHelper = RefreshHelper<WeddingDiarySectionVo, ViewHolderHelperWrap<MarryItemHomePageDiaryNoteBinding>>(20)
    private val mViewModel by viewModels<ContentViewModel>()
    class AdapterVo(
        var adapter: MultiTypeListAdapter,
        var item: WeddingDiarySectionVo,
        var viewBinder: MarryItemHomePageDiaryNoteBinding
    )
    /**
     * Maps a nodeId to the inner adapter, section and binding from the latest bind of that
     * section; each rebind overwrites the entry, and the note observers look sections up here.
     */
    private val mAdapterMap = HashMap<String, AdapterVo>()

    /**
     * The flag is true for the first load and pull-to-refresh and false for load-more, as wired in
     * initViews; userId is only added when mUserId is non-null.
     */
    private fun refresh(refresh: Boolean = true) {
        mViewModel.requestWeddingDiary(HashMap<String, Any>().apply {
            mUserId?.let { put("userId", it) }
        }, refresh, mRefreshHelper, 0)
    }


    override fun initViews(savedInstanceState: Bundle?) {
        // Builds the section list with a vertical layout and 8dp solid dividers; the cast relies
        // on the builder returning the ItemAdapter it was given.
        mAdapter = UniversalBind.Builder(
            mViewBinder.recyclerView,
            ItemAdapter(mContext, mViewBinder.recyclerView.paddingLeft, 1, mViewModel, mMainTabCountVo)
        ).setLinearLayoutManager(RecyclerView.VERTICAL).addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(getCompatColor(mContext, R.color.service_cl_F7F8F9), getCompatColor(mContext, R.color.service_cl_F7F8F9))).apply {
                    setSize(dip2px(mContext, 8f), dip2px(mContext, 8f))
                })
            }
        ).build().adapter as ItemAdapter
        ItemTouchHelper(SimpleItemTouchHelperCallback(object : ItemTouchHelperAdapter {
            override fun onMove(fromPosition: Int, toPosition: Int): Boolean {
                val list = mRefreshHelper.adapter?.list ?: arrayListOf()
                // Moves the dragged item one slot at a time by swapping neighbours, so every item
                // in between shifts by one; for example, a move from 1 to 3 swaps (1,2) and then
                // (2,3), which leaves the dragged item at 3 and the old items 2 and 3 at 1 and 2.
                if (fromPosition < toPosition) {
                    for (i in fromPosition until toPosition) {
                        Collections.swap(list, i, i + 1)
                    }
                } else {
                    for (i in fromPosition downTo toPosition + 1) {
                        Collections.swap(list, i, i - 1)
                    }
                }
                mViewBinder.recyclerView.adapter?.apply {
                    notifyItemMoved(fromPosition, toPosition)
                    // After the move, marks every row as changed with the adjustPosition payload.
                    notifyItemRangeChanged(0, list.size - 0, "adjustPosition")
                }
                // Sends the whole order after each single move, one entry per section with its
                // nodeId and its list index as sort; this runs on every step of a drag, not only
                // once at the drop.
                mViewModel.requestNodeSort(HashMap<String, Any>().apply {
                    put("reqList", ArrayList<Any>().apply {
                        mRefreshHelper.adapter?.list?.forEachIndexed { index, weddingDiarySectionVo ->
                            add(hashMapOf(
                                "nodeId" to weddingDiarySectionVo?.nodeId,
                                "sort" to index
                            ))
                        }
                    })
                }, 0)
                return true
            }

            override fun onSwiped(position: Int) {}

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                // Any non-idle state (drag start) gives a 50 ms vibration and dims the row;
                // clearView sets full alpha back when the interaction ends.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    val vibrator =
                        mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    vibrator.vibrate(50)
                    viewHolder?.itemView?.alpha = 0.8f
                }
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder?) {
                viewHolder?.itemView?.alpha = 1f
            }

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder?,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
            }

            override fun filterDragPosition(recyclerView: RecyclerView, position: Int): Int {
                // Only a section that is in edit mode can be dragged, and only up or down; every
                // other row gets no drag flags.
                return if (mRefreshHelper.adapter?.list?.get(position)?.isEdit == true) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0
            }

            override fun canDropOver(recyclerView: RecyclerView, current: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return true
            }
        })).attachToRecyclerView(mViewBinder.recyclerView)

        // Checks the empty state again whenever the whole list reports a change.
        mViewBinder.recyclerView.adapter?.registerAdapterDataObserver(object : OnChangeAdapterDataObserver() {
            override fun onChanged() {
                checkEmpty()
            }
        })

        mViewBinder.refreshLayout
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refresh(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    refresh(false)
                }
            })
        // Binds the helper to the refresh layout and to mAdapter; the helper's adapter is the list
        // that onMove and the observers change.
        mRefreshHelper.setRefreshLayout(mViewBinder.refreshLayout, mAdapter)
        addListener()
        addObserver()
    }
    private fun checkEmpty() {
        // Passes the helper's current item count to the state layout, which shows or hides the
        // empty view.
        mViewBinder.stateLayout.checkEmptyView(mRefreshHelper.size())
    }

    private fun isSelf(): Boolean {
        return mHomeType == 1
    }

    private fun addObserver() {
        // Diary load result: clears loading and the shared edit flag first, even when there is an
        // error, then applies homeType and hands the sections to the helper.
        mViewModel.weddingDiaryData.observe(this) {
            mViewModel.mDataLoading.value = false
            mNodeEdit = false

            if (it.hasError()) {
                return@observe
            }
            val data = it.data as WeddingDiarySectionWrapVo?
            data?.homeType?.apply {
                mHomeType = this
                mAdapter?.homeType = this
            }
            data?.weddingDiaryNodeTreeNoteDtos?.let {
                var result = it
                // On the other party's page, sections with no notes are removed before display;
                // for example, sections with 3 notes, 0 notes and null notes leave only the first.
                if (data.homeType == 2) {
                    result.removeAll {
                        it.noteList.isNullOrEmpty()
                    }
                }
                mRefreshHelper.handleData(false, result)
            }

            checkEmpty()
        }
        // Node deletion result: the event tag carries the deleted nodeId, which the delete button
        // in ItemAdapter passes in.
        mViewModel.deleteNodeData.observe(this) { event ->
            if (event.hasError()) {
                return@observe
            }
            mNodeEdit = false

            val nodeId = event.tag ?: return@observe
            val adapter = mRefreshHelper.adapter ?: return@observe
            val list = adapter.list ?: return@observe
            val index = list.indexOfFirst { (nodeId == it?.nodeId) }
            if (index >= 0) {
                mMainTabCountVo?.let {
                    // Subtracts the section's note count from the tab count before the list is
                    // changed, while the notes are still there.
                    it.tabNum-=list[index]?.noteList?.size ?: 0

                    LiveEventBus.get<MainTabCountVo>("homepage_tab_count").post(it)
                }
                // A custom section is removed and the rows after it are marked with
                // adjustPosition; a built-in section stays in the list and only loses its notes.
                if (list[index]?.isCustomize == true) {
                    mRefreshHelper.adapter?.remove(index)
                    mRefreshHelper.adapter?.onItemRangeChanged(index, list.size - index, "adjustPosition")
                } else {
                    list[index]?.noteList?.clear()
                    mRefreshHelper.adapter?.onItemRangeChanged(index, 1)
                }
            }
        }
        // Any deleted-note broadcast reloads the whole diary, but only on the user's own page.
        LiveEventBus.get<Long>("DELETE_NOTE").observe(this) {
            if (it != null && isSelf()) {
                refresh()
            }
        }
        // Note-unlink result: the tag is "nodeId-rpnId" as WeddingDiaryAdapter builds it, so
        // "12-34" gives node 12 and note 34.
        mViewModel.deleteNoteRelationData.observe(this) {
            if (it.hasError()) {
                return@observe
            }
            val tag = it.tag ?: return@observe
            val result = tag.split("-")
            val nodeId = result[0]
            val rpnId = result[1]
            val adapterVo = mAdapterMap[nodeId] ?: return@observe
            val adapter = adapterVo.adapter
            val node = adapterVo.item
            val binding = adapterVo.viewBinder
            val items = adapter.list
            //删除笔记
            val noteIndex = items.indexOfFirst { item ->
                if (item is WeddingDiaryWrapVo) {
                    rpnId == item.rpnId
                } else false
            }
            if (noteIndex >= 0) {
                node.noteList!!.removeAt(noteIndex)
                adapter.remove(noteIndex)
                adapter.onItemRangeChanged(noteIndex, adapter.size() - noteIndex, "adjustPosition")

                // Updates the section's visibility, for example showing the empty hint once its
                // last note is gone.
                mAdapter?.switchStatus(binding, node)

                // Each removed relation lowers the tab count by one.
                mMainTabCountVo?.let {
                    it.tabNum -=  1

                    LiveEventBus.get<MainTabCountVo>("homepage_tab_count").post(it)
                }
            }
        }

        // A note newly related to a section is added to both the section's noteList and the inner
        // adapter list. Each list is sorted by dateScopeTime and then noteCreatedAt, both
        // ascending, so the two stay in the same order.
        LiveEventBus.get<WeddingDiaryWrapVo>("homepage_relate_new_note")
            .observe(this) {
                val adapterVo = mAdapterMap[it.nodeId] ?: return@observe
                val adapter = adapterVo.adapter
                val node = adapterVo.item
                val binding = adapterVo.viewBinder
                if (node.nodeId != it.nodeId) {
                    return@observe
                }
                // The new note takes the current edit flag, so its delete icon matches the other
                // notes in the row.
                it.isEdit = mNodeEdit
                if (node.noteList == null) {
                    node.noteList = ArrayList()
                }
                node.noteList!!.add(it)
                // Example ordering: notes with dateScopeTime 5, 5, 3 and creation times 2, 1, 9
                // end up as (3,9), (5,1), (5,2).
                node.noteList!!.sortWith(Comparator { o1, o2 ->
                    if (o1.dateScopeTime == o2.dateScopeTime) {
                        o1.noteCreatedAt.compareTo(o2.noteCreatedAt)
                    } else {
                        o1.dateScopeTime.compareTo(o2.dateScopeTime)
                    }
                })

                adapter.list.add(it)
                adapter.list.sortWith(Comparator { o1, o2 ->
                    val first = o1 as WeddingDiaryWrapVo
                    val second = o2 as WeddingDiaryWrapVo
                    if (first.dateScopeTime == second.dateScopeTime) {
                        first.noteCreatedAt.compareTo(second.noteCreatedAt)
                    } else {
                        first.dateScopeTime.compareTo(second.dateScopeTime)
                    }
                })
                // Finds by rpnId where the note landed after sorting, so the insertion can be
                // reported at that spot and the later rows shifted.
                val index = adapter.list.indexOfFirst { item ->
                    if (item is WeddingDiaryWrapVo) {
                        item.rpnId == it.rpnId
                    } else false
                }
                if (index >= 0) {
                    adapter.onItemRangeInserted(index, 1)
                    adapter.onItemRangeChanged(index, adapter.size() - index, "adjustPosition")
                    // Scrolls the inner row to the new note.
                    binding.recyclerView.smoothScrollToPosition(index)

                    mAdapter?.switchStatus(binding, node)
                    mMainTabCountVo?.let {
                        it.tabNum +=  1

                        LiveEventBus.get<MainTabCountVo>("homepage_tab_count").post(it)
                    }
                }
            }
    }

    private fun addListener() {}

    override fun initData() {}

    /**
     * True while some section is in edit mode; the edit button uses it to keep a second section
     * from entering edit mode, and both a diary reload and a node deletion reset it.
     */
    private var mNodeEdit = false
    override fun getScrollableView(): View {
        // The scrollable container scrolls through the section list.
        return mViewBinder.recyclerView
    }
    /**
     * Binds one diary section: its title, the edit and delete controls, an add tile, and a
     * horizontal note list with its own adapter.
     */
    inner class ItemAdapter(context: Context, private val paddingLeft: Int = 0, private val spanCount: Int = 1, val viewModel: ContentViewModel? = null, private val mainTabCountVo: MainTabCountVo? = null) : ListBasedAdapter<WeddingDiarySectionVo, ViewHolderHelperWrap<MarryItemHomePageDiaryNoteBinding>>(),
        IUiHandler {
        private val context: Context
        /**
         * A value of 1 shows the owner controls in switchStatus, and any other value shows only
         * the note list; each diary response overwrites it.
         */
        var homeType:Int = 1

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
            return ViewHolderHelperWrap(MarryItemHomePageDiaryNoteBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemId(position: Int): Long {
            // The item id comes from the section's hashCode, or 0 when there is no item.
            return get(position)?.hashCode()?.toLong() ?: 0
        }

        init {
            this.context = context
        }

        /**
         * Full bind: builds both inner adapters again on every call, so a recycled holder never
         * keeps the notes of the section it showed before.
         */
        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryItemHomePageDiaryNoteBinding>,
            item: WeddingDiarySectionVo?,
            position: Int
        ) {
            if (item == null) {
                return
            }
            val binding = holder.mViewBinder
            val context = holder.itemView.context

            binding.tvNoteTitle.text = item.nodeName ?: ""

            switchStatus(binding, item)

            // The add tile list holds one WeddingDiaryAddVo carrying the nodeId; tapping the tile
            // opens the relate-note dialog with that nodeId.
            val addAdapter = UniversalBind.Builder(binding.llVAdd, WeddingDiaryAddAdapter(context))
                .build().adapter as WeddingDiaryAddAdapter
            addAdapter.add(WeddingDiaryAddVo(1, item.nodeId))
            // Removes the divider left by the previous bind of this recycled view, so dividers do
            // not pile up.
            if (binding.recyclerView.itemDecorationCount > 0) binding.recyclerView.removeItemDecorationAt(0)
            val subAdapter = UniversalBind.Builder(binding.recyclerView, MultiTypeListAdapter().apply {
                addAdapter(WeddingDiaryAdapter(context, viewModel = viewModel, mainTabCountVo = mainTabCountVo))
            })
                .setLinearLayoutManager(RecyclerView.HORIZONTAL)
                .addItemDecoration(
                    DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL).apply {
                        setDrawable(GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(getCompatColor(context, R.color.transparent), getCompatColor(context, R.color.transparent))).apply {
                            setSize(dip2px(context, 12f), dip2px(context, 12f))
                        })
                    }
                ).build().adapter as MultiTypeListAdapter
            if (item.noteList != null) {
                subAdapter.addAll(item.noteList!!)
            }
            // Needs a non-null nodeId; stores this section's inner adapter so the observers can
            // change it directly.
            mAdapterMap[item.nodeId!!] = AdapterVo(subAdapter, item, binding)
            // The empty-state hint opens the relate-note dialog for this node, just as the add
            // tile does.
            binding.tvNoNote.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(view: View) {
                    val fragment = ARouter.getInstance().build("/hbh_wedding_fashion/store/content/RelateNoteFragment").withString("KEY_ID", item.nodeId)
                        .navigation() as JHBaseDialogFragment<*>
                    fragment.setUseTranslucent(true)
                    // Assumes the item view's context is a FragmentActivity.
                    fragment.smartShowNow((context as FragmentActivity).supportFragmentManager)
                }
            })
            binding.tvNodeDelete.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(view: View) {
                    CommonDialog.Builder(context)
                        .setContent("确认要删除“" + item.nodeName + "”节点吗？")
                        .setNegativeButton("取消") { dialog, which ->
                            dialog.dismiss()
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                        }
                        .setPositiveButton("确定") { dialog, which ->
                            dialog.dismiss()
                            // The nodeId goes in the request body and also as the request tag,
                            // which the deleteNodeData observer reads back.
                            viewModel?.requestDeleteNode(HashMap<String, Any>().apply {
                                put("nodeId", item.nodeId!!)
                            }, item.nodeId)
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                        }.show()
                }
            })
            binding.tvNoteEdit.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(view: View) {
                    // While another section is in edit mode, this button does nothing; the section
                    // being edited can still switch edit mode off.
                    if (mNodeEdit && !item.isEdit) {
                        return
                    }
                    // Toggles edit mode for this section and copies it to the shared flag; when
                    // edit mode turns on, it also posts a request for the page to scroll to the
                    // top.
                    item.isEdit = !item.isEdit
                    mNodeEdit = item.isEdit
                    if (item.isEdit) {
                        LiveEventBus.get("home_page_scroll_to_top", Boolean::class.java).post(true)
                    }
                    switchStatus(binding, item)
                    // Copies the edit flag to every note, then rebinds all notes with the
                    // editStatus payload so only their delete icons change.
                    subAdapter.list.forEach {
                        if (it is WeddingDiaryWrapVo) {
                            it.isEdit = item.isEdit
                        }
                    }
                    if (item.isEdit) {
                        subAdapter.onItemRangeChanged(0, subAdapter.size() - 0, "editStatus")
                    } else {
                        subAdapter.onItemRangeChanged(0, subAdapter.size() - 0, "editStatus")
                    }
                }
            })
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryItemHomePageDiaryNoteBinding>,
            item: WeddingDiarySectionVo?,
            position: Int,
            payloads: MutableList<Any>
        ) {
        }

        /**
         * Sets visibility for three states: owner editing, owner viewing, and other party. While
         * editing, the add tile and list show only when there are notes, otherwise just the empty
         * hint, and delete shows only for custom sections. The other party sees only the note
         * list.
         */
        fun switchStatus(
            binding: MarryItemHomePageDiaryNoteBinding,
            item: WeddingDiarySectionVo
        ) {
            if (homeType == 1) {
                if (item.isEdit) {
                    if (item.noteList.isNullOrEmpty()) {
                        binding.llVAdd.visibility = View.GONE
                        binding.recyclerView.visibility = View.GONE
                        binding.tvNoNote.visibility = View.VISIBLE
                    } else {
                        binding.llVAdd.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.tvNoNote.visibility = View.GONE
                    }
                    binding.tvNoteEdit.text = "完成"
                    binding.tvNoteEdit.setTextColor(
                        getCompatColor(context, R.color.service_cl_FF3A5B)
                    )
                    binding.tvNoteEdit.visibility = View.VISIBLE
                    if (item.isCustomize) {
                        binding.tvNodeDelete.visibility = View.VISIBLE
                    } else {
                        binding.tvNodeDelete.visibility = View.INVISIBLE
                    }
                } else {
                    if (item.noteList.isNullOrEmpty()) {
                        binding.llVAdd.visibility = View.GONE
                        binding.recyclerView.visibility = View.GONE
                        binding.tvNoNote.visibility = View.VISIBLE
                    } else {
                        binding.llVAdd.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.tvNoNote.visibility = View.GONE
                    }

                    binding.tvNoteEdit.text = "编辑"
                    binding.tvNoteEdit.setTextColor(
                        getCompatColor(
                            context,
                            R.color.service_cl_666666
                        )
                    )
                    binding.tvNoteEdit.visibility = View.VISIBLE
                    binding.tvNodeDelete.visibility = View.INVISIBLE
                }
            } else {
                binding.llVAdd.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                binding.tvNoNote.visibility = View.GONE

                binding.tvNoteEdit.visibility = View.INVISIBLE
                binding.tvNodeDelete.visibility = View.INVISIBLE
            }
        }
    }

    class WeddingDiaryAddAdapter(context: Context, private val paddingLeft: Int = 0, private val spanCount: Int = 1, private val viewModel: ContentViewModel? = null) : ListBasedAdapter<WeddingDiaryAddVo, ViewHolderHelperWrap<MarryItemHomePageDiaryNoteItemAddBinding>>(),
        IUiHandler {
        private val context: Context
        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
            return ViewHolderHelperWrap(MarryItemHomePageDiaryNoteItemAddBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemId(position: Int): Long {
            return get(position)?.hashCode()?.toLong() ?: 0
        }

        /**
         * The tile height scales with UI_WIDTH; for example, 1080 gives 1080*200/375 = 576.
         */
        private val itemWidth = (BaseLibConfig.UI_WIDTH * 200 / 375f).toInt()

        init {
            this.context = context
        }

        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            // Handles only items whose type is 1 in the shared multi-type list.
            return item != null && 1 == item.getItemType()
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryItemHomePageDiaryNoteItemAddBinding>,
            item: WeddingDiaryAddVo?,
            position: Int
        ) {
            if (item == null) {
                return
            }
            val binding = holder.mViewBinder
            val context = holder.itemView.context

            // Keeps the width wrapped and sets the height to the scaled size, the same size as the
            // note cards.
            var lp = binding.ivAdd.layoutParams
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.height = itemWidth

            binding.ivAdd.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(view: View) {
                    val fragment = ARouter.getInstance().build("/hbh_wedding_fashion/store/content/RelateNoteFragment").withString("KEY_ID", item.nodeId)
                        .navigation() as JHBaseDialogFragment<*>
                    fragment.setUseTranslucent(true)
                    fragment.smartShowNow((context as FragmentActivity).supportFragmentManager)
                }
            })
        }
    }

    /**
     * Note card within a section: a square cover, title, date range, a delete icon shown in edit
     * mode, and exposure and tap tracking.
     */
    class WeddingDiaryAdapter(private val context: Context, private val paddingLeft: Int = 0, private val spanCount: Int = 1, private val viewModel: ContentViewModel? = null, private val mainTabCountVo: MainTabCountVo? = null) : ListBasedAdapter<WeddingDiaryWrapVo, ViewHolderHelperWrap<MarryItemHomePageDiaryNoteItemBinding>>(),
        IUiHandler {
        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
            return ViewHolderHelperWrap(MarryItemHomePageDiaryNoteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemId(position: Int): Long {
            return get(position)?.hashCode()?.toLong() ?: 0
        }

        private val itemWidth = (BaseLibConfig.UI_WIDTH * 200 / 375f).toInt()
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            // Handles only items whose type is 0.
            return item != null && item.getItemType() == 0
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryItemHomePageDiaryNoteItemBinding>,
            itemWrap: WeddingDiaryWrapVo?,
            position: Int
        ) {
            // A note without noteDetail is not bound, so its view keeps whatever was bound last.
            if (itemWrap == null || null == itemWrap.noteDetail) {
                return
            }
            val item = itemWrap.noteDetail!!
            val binding = holder.mViewBinder
            val context = holder.itemView.context
            var lp = binding.sdvImage.layoutParams
            lp.width = itemWidth
            lp.height = itemWidth

            // The tracking data carries the block name and the section name; the exposure key is
            // the block name followed by the position.
            val trackMap = hashMapOf<String, String>("block_name" to "笔记本", "cate_name" to (itemWrap.nodeName ?: ""))
            item.initTrackData(trackMap, position)
            itemWrap.initTrackData(trackMap)
            trackMap.trackListExposure(context as ITrackerPage, binding.root, trackMap["block_name"] + position, "dynamics_collect_page_element_show")
            FrescoLoaderUtils.getInstance().getFrescoBuilder(binding.sdvImage).setUrl(item.coverImageUrl, ImgCropRuleEnum.RULE_750)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP).setPlaceHolder(R.color.service_cl_eeeeee).builder()
            binding.tvTitle.text = item.title ?: ""
            binding.tvDate.text = itemWrap.dateScope ?: ""
            binding.ivDelete.visibility = if (itemWrap.isEdit) View.VISIBLE else View.GONE
            // After confirmation, sends requestDeleteNoteRelation tagged "nodeId-rpnId" for the
            // section observer to parse.
            binding.ivDelete.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    CommonDialog.Builder(context)
                        .setContent("确认要将笔记剔出“" + itemWrap.nodeName + "”节点吗？")
                        .setNegativeButton("取消") { dialog, which ->
                            dialog.dismiss()
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                        }
                        .setPositiveButton("确定") { dialog, which ->
                            dialog.dismiss()
                            viewModel?.requestDeleteNoteRelation(HashMap<String, Any>().apply {
                                put("reqList", arrayListOf<Any>().apply {
                                    add(hashMapOf("rpnId" to itemWrap.rpnId))
                                })
                            }, itemWrap.nodeId + "-" + itemWrap.rpnId)
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                        }.show()
                }
            })
            // A tap records a click event, then opens the note's forward URL.
            binding.root.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    trackMap.trackTap(context as ITrackerPage, "dynamics_collect_page_element_click")
                    CiwHelper.startActivity(item.forwardUrl)
                }
            })
        }

        /**
         * Partial bind: the editStatus payload only switches the delete icon, while adjustPosition
         * does a full bind so the position in the tracking data and listeners is current.
         */
        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryItemHomePageDiaryNoteItemBinding>,
            itemWrap: WeddingDiaryWrapVo?,
            position: Int,
            payloads: MutableList<Any>
        ) {
            if (itemWrap == null || null == itemWrap.noteDetail) {
                return
            }
            val binding = holder.mViewBinder
            if (payloads.contains("editStatus")) {
                binding.ivDelete.visibility = if (itemWrap.isEdit) View.VISIBLE else View.GONE
            }
            if (payloads.contains("adjustPosition")) {
                onBindViewHolder(holder, itemWrap, position)
            }
        }
    }
}
