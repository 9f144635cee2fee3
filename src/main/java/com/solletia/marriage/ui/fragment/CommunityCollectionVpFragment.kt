/*
 * Shows one tab's community collections as a horizontal strip of cards, filled either from a list
 * passed in through routing arguments or from a MarriageViewModel request. getArgumentsData
 * injects the routed fields, and preLoadData then either starts the request or pushes the passed
 * list into the view model's LiveData. The observer registered in initViews keeps at most six
 * cards, adds a trailing read-more item and hands the result to RefreshHelper. A
 * MultiTypeListAdapter chooses between the card adapter and the read-more adapter by item type.
 * Swiping past the end of the strip, tapping a card or tapping read-more logs a tap event and
 * opens the collection page.
 */
package com.solletia.marriage.ui.fragment

import android.content.Context
import android.graphics.Outline
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.solletia.component.base.IUiHandler
import com.solletia.componentservice.analysis.AnalysisUtils
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.marriage.R
import com.solletia.marriage.base.Event
import com.solletia.marriage.databinding.MarryAdapterCommunityCollectionVpBinding
import com.solletia.marriage.databinding.MarryAdapterCommunityCollectionVpReadMoreBinding
import com.solletia.marriage.databinding.MarryFragmentCommunityCollectionVpBinding
import com.solletia.marriage.ui.fragment.CommunityTabFragment.CommunityCollectionVo
import com.solletia.marriage.vm.MarriageViewModel
import com.solletia.tracker.lifecycle.ITrackerPage
import com.solletia.tracker.vo.ExposureType
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * <pre>
 * description：社区收藏列表
</pre> *
 */
class CommunityCollectionVpFragment : JHBaseFragment<MarryFragmentCommunityCollectionVpBinding>(), IUiHandler {

    /**
     * Read once in initViews, when it is handed to the card adapter, so it decides whether every
     * card shows the store row.
     */
    @Autowired(name = "isShowStore")
    @JvmField
    var isShowStore: Boolean = false

    /**
     * May be null; card taps and the swipe-past-end event then send an empty cate_name, and the
     * request is sent without a tabId.
     */
    @Autowired(name = "tab")
    @JvmField
    var mCommunityTab: CommunityTabFragment.CommunityTabVo? = null

    /**
     * When non-empty, this list is shown instead of requesting data.
     */
    @Autowired(name = "list")
    @JvmField
    var mList: ArrayList<CommunityTabFragment.CommunityCollectionVo>? = null

    /**
     * Owns the refresh layout and adapter once setRefreshLayout is called in initViews; the
     * observer feeds it through handleData.
     */
    private val mRefreshHelper = RefreshHelper<TypeItem, XViewHolder>(20)
    private val mViewModel by viewModels<MarriageViewModel>()

    override fun getArgumentsData(bundle: Bundle?) {
        super.getArgumentsData(bundle)
        // Fills the @Autowired fields from the arguments, so it has to run before preLoadData
        // reads mList.
        ARouter.getInstance().inject(this)
    }

    override fun preLoadData(): Boolean {
        if (mList.isNullOrEmpty()) {
            refresh()
        } else {
            // Sends the routed list through the same LiveData as a network result, so one observer
            // handles both sources and no request is made.
            mViewModel.mCommunityCollectionListData.value = Event(mList, null, 0, 0)
        }
        return true
    }

    private fun refresh(refresh: Boolean = true) {
        // Without a tab the map stays empty and the request carries no tabId.
        val params = hashMapOf<String, Any>().also {
            mCommunityTab?.let { temp ->
                it["tabId"] = temp.tabId.toString()
            }
        }
        mViewModel.requestCommunityCollectionList(params)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Removes an earlier decoration so that running initViews again on the same RecyclerView
        // keeps only one spacing divider.
        if (mViewBinder.recyclerView.itemDecorationCount > 0) {
            mViewBinder.recyclerView.removeItemDecorationAt(0)
        }
        // A transparent 8dp gap between cards; the second size argument 0 is the pixel unit,
        // because dip2px has already converted the value.
        val divider = mContext.dividerBuilder()
            .color(getCompatColor(mContext, R.color.transparent))
            .size(dip2px(mContext, 8f), 0)
            .build()
        divider.addTo(mViewBinder.recyclerView)
        mViewBinder.recyclerView.setItemViewCacheSize(10)
        mViewBinder.recyclerView.isNestedScrollingEnabled = false
        val adapter = UniversalBind.Builder(
            mViewBinder.recyclerView,
            MultiTypeListAdapter().apply {
                addAdapter(CommunityCollectionVpAdapter(mContext, isShowStore))
                addAdapter(ReadMoreAdapter(mContext))
            })
            .setLayoutManager(object : LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false) {
                // Lays out extra space beyond the visible area: seven times 224dp, so if dip2px
                // returns 672 this is 4704px.
                override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
                    return dip2px(mContext, 224f) * 7
                }
            })
            .build().adapter as MultiTypeListAdapter
        // Refresh and overscroll bounce are turned off, so only the load-more gesture at the end
        // of the strip is left, and it opens the collection page instead of loading another page.
        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refresh: RefreshLayout) {
                hashMapOf<String, String>().let {
                    it["block_name"] = "备婚合集"
                    // industry_id is sent only when the tab id is non-null and non-zero.
                    mCommunityTab?.tabId?.takeIf { id -> id != 0 }?.let { id ->
                        it["industry_id"] = id.toString()
                    }
                    it["cate_name"] = mCommunityTab?.tabName ?: ""
                    it["press_button_name"] = "滑动查看更多"
                    // The cast needs the host context to implement ITrackerPage, or it throws a
                    // ClassCastException.
                    it.trackTap(context as ITrackerPage, "conent_tab_element_click")
                }
                ARouter.getInstance().build("/hbh_wedding_fashion/content/WeddingPreparationCollectionActivity").navigation()
            }

            // Empty because refresh is disabled just below.
            override fun onRefresh(refreshlayout: RefreshLayout) {
            }
        }).setEnableRefresh(false)
            .setEnableOverScrollBounce(false)
        // Links the refresh layout and the multi-type adapter so that handleData results reach the
        // list.
        mRefreshHelper.setRefreshLayout(
            mViewBinder.refreshLayout, adapter,
        )
        addListener()
        addObserver()
    }

    private fun addObserver() {
        // A null or empty list is ignored, so the cards already shown stay in place.
        mViewModel.mCommunityCollectionListData.observe(this) { event ->
            event.data?.takeIf { it.isNotEmpty() }?.let { list ->
                val items = arrayListOf<TypeItem>().also {
                    // For example, ten collections become six cards followed by one ReadMore item,
                    // seven items in all.
                    it.addAll(list.take(6))
                    it.add(ReadMore())
                }
                // Passed as a first-page load, so the new items replace the list rather than
                // extend it.
                mRefreshHelper.handleData(true, items)
            }
        }
    }

    private fun addListener() {

    }

    override fun initData() {
    }

    /**
     * Binds collection cards: exposure data, a rounded outline, the title, the summary line and a
     * flipper that cycles through each collection's abstracts.
     */
    inner class CommunityCollectionVpAdapter(context: Context, private val isShowStore: Boolean) :
        ListBasedAdapter<CommunityCollectionVo, ViewHolderHelperWrap<MarryAdapterCommunityCollectionVpBinding>>(), IUiHandler {

        /**
         * Converted once, when the adapter is built, and reused by every card's outline.
         */
        val corner: Float = dip2px(context, 4f).toFloat()

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryAdapterCommunityCollectionVpBinding> {
            return ViewHolderHelperWrap(
                MarryAdapterCommunityCollectionVpBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        /**
         * Claims item type 0, so it does not overlap with ReadMore.TYPE.
         */
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean = item?.itemType == 0

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterCommunityCollectionVpBinding>, item: CommunityCollectionVo?, position: Int) {
            item?.let { temp ->
                holder.mViewBinder.let { viewBinder ->
                    val context = holder.itemView.context
                    // Keeps the holder from being recycled, so the TextViews added to the flipper
                    // below and its running flip timer are not reused for another card.
                    holder.setIsRecyclable(false)

                    // Uses the strategy id joined with "community_collection" as the exposure key;
                    // the reported position is always 1.
                    AnalysisUtils.getInstance().setFeedExposureData(
                        viewBinder.root, hashMapOf<String, Any>().also {
                            it["contentList"] = hashMapOf<String, Any>().also {
                                it["collId"] = temp.strategyId ?: ""
                                it["industryId"] = temp.industryId ?: ""
                                it["position"] = 1
                            }
                        }, temp.strategyId + "community_collection", ExposureType.COMMUNITY_COLLECT_HOT
                    )

                    // Clips the card to a rounded rectangle, and the rectangle is recomputed from
                    // the view's current size each time the outline is requested.
                    viewBinder.root.clipToOutline = true
                    viewBinder.root.outlineProvider = object : ViewOutlineProvider() {
                        override fun getOutline(view: View, outline: Outline) {
                            outline.setRoundRect(0, 0, view.width, view.height, corner)
                        }
                    }

                    viewBinder.tvCollectionTitle.setFontTypeFace(FontTypeFace.FONT_BOLD)
                    viewBinder.tvCollectionTitle.text = temp.title ?: ""
                    // The first abstract fills the summary and store row before any flipping
                    // starts; if there are no abstracts, only the title, industry and note count
                    // can appear.
                    val temp1 = temp.communityColSubVOS?.getOrNull(0)
                    setViewByAbstractInfo(viewBinder, temp, temp1)
                    // Adds one three-line, ellipsized TextView to the flipper for each abstract,
                    // in list order, so displayedChild lines up with the list index.
                    temp.communityColSubVOS?.takeIf { it.isNotEmpty() }?.let { list ->
                        list.forEach { vo ->
                            TextView(context).let {
                                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                                it.setTextColor(getCompatColor(context, R.color.service_cl_e6000000))
                                it.setLines(3)
                                it.ellipsize = TextUtils.TruncateAt.END
                                it.gravity = Gravity.CENTER_VERTICAL
                                it.text = vo.abstractInfo
                                viewBinder.vfSearchHint.addView(it)
                            }
                        }
                        // A single abstract stays static, and a flip timer already running on this
                        // view is stopped.
                        if (list.size > 1) {
                            val inAnimation = AnimationUtils.loadAnimation(context, R.anim.marry_anim_bottom_in).also { animation ->
                                // keep the cost/store line in sync with the abstract currently flipped in
                                animation.setAnimationListener(object : Animation.AnimationListener {
                                    override fun onAnimationStart(animation: Animation?) {
                                        // Runs as the next child slides in, reading displayedChild
                                        // to look up the matching abstract.
                                        setViewByAbstractInfo(viewBinder, temp, list.getOrNull(viewBinder.vfSearchHint.displayedChild))
                                    }

                                    override fun onAnimationEnd(animation: Animation?) {
                                    }

                                    override fun onAnimationRepeat(animation: Animation?) {
                                    }
                                })
                            }
                            viewBinder.vfSearchHint.inAnimation = inAnimation
                            viewBinder.vfSearchHint.setOutAnimation(context, R.anim.marry_anim_exit_from_top)
                            // The flip interval is in milliseconds, so each abstract shows for 3
                            // seconds.
                            viewBinder.vfSearchHint.flipInterval = 3 * 1_000
                            viewBinder.vfSearchHint.startFlipping()
                        } else {
                            if (viewBinder.vfSearchHint.isFlipping) {
                                viewBinder.vfSearchHint.stopFlipping()
                            }
                        }
                    }

                    // position is the adapter position captured at bind time and is sent as a
                    // string; the strategyId goes to the collection page.
                    viewBinder.root.setOnClickListener {
                        hashMapOf<String, String>().let {
                            it["block_name"] = "备婚合集"
                            it["cate_name"] = this@CommunityCollectionVpFragment.mCommunityTab?.tabName ?: ""
                            it["press_button_name"] = temp.title ?: ""
                            it["position"] = position.toString()
                            it.trackTap(context as ITrackerPage, "conent_tab_element_click")
                        }
                        ARouter.getInstance().build("/hbh_wedding_fashion/content/WeddingPreparationCollectionActivity")
                            .withString("strategyId", temp.strategyId)
                            .navigation(context)
                    }
                }
            }
        }

        /**
         * Builds the summary line from up to three parts joined by " | ", and shows or hides the
         * store row from isShowStore.
         */
        private fun setViewByAbstractInfo(viewBinder: MarryAdapterCommunityCollectionVpBinding, temp: CommunityCollectionVo, temp1: CommunityCollectionVo.AbstractInfoVo?) {
            arrayListOf<String>().let { list ->
                temp.industryName?.takeIf { it.isNotEmpty() && mCommunityTab?.tabId == 0 }?.let {
                    list.add(it)
                }
                // Zero notes are still shown; only negative or null counts are skipped.
                temp.noteNum?.takeIf { it >= 0 }?.let {
                    list.add("${it}篇笔记")
                }
                temp1?.let { temp1 ->
                    temp1.totalAmountStr?.takeIf { it.isNotEmpty() }?.let {
                        // The scrapbook label is put in front of the amount; for example, industry
                        // "A", 12 notes, label "P" and amount "5k" give "A | 12篇笔记 | P5k".
                        list.add("${temp1.scrapbookTotalAmountStr.orEmpty()}$it")
                    }
                }
                viewBinder.tvCollectionCost.text = list.joinToString(" | ")
            }
            if (isShowStore) {
                viewBinder.llStore.visibility = View.VISIBLE
                // A missing abstract leaves the store text empty while the row stays visible.
                if (temp1?.storeName.isNullOrEmpty()) {//门店名称为空时展示默认名称
                    viewBinder.tvStore.text = temp1?.defaultName ?: ""
                } else {
                    viewBinder.tvStore.text = temp1?.storeName ?: ""
                }
            } else {
                viewBinder.llStore.visibility = View.GONE
            }
        }
    }

    /**
     * Binds the trailing read-more tile, which opens the collection page without a strategyId.
     */
    inner class ReadMoreAdapter(private val context: Context) :
        ListBasedAdapter<ReadMore, ViewHolderHelperWrap<MarryAdapterCommunityCollectionVpReadMoreBinding>>(), IUiHandler {
        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryAdapterCommunityCollectionVpReadMoreBinding> {
            return ViewHolderHelperWrap(
                MarryAdapterCommunityCollectionVpReadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        /**
         * Matches ReadMore.TYPE (-1), the only item type this adapter claims.
         */
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean =
            item?.itemType == ReadMore.TYPE

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterCommunityCollectionVpReadMoreBinding>, item: ReadMore?, position: Int) {
            item?.let { _ ->
                holder.mViewBinder.let { viewBinder ->
                    val context = holder.itemView.context
                    holder.setIsRecyclable(false)
                    // Logs only block and category, without a button name or position.
                    viewBinder.root.setOnClickListener {
                        hashMapOf<String, String>().let {
                            it["block_name"] = "备婚合集"
                            it["cate_name"] = this@CommunityCollectionVpFragment.mCommunityTab?.tabName ?: ""
                            it.trackTap(context as ITrackerPage, "conent_tab_element_click")
                        }
                        ARouter.getInstance().build("/hbh_wedding_fashion/content/WeddingPreparationCollectionActivity")
                            .navigation(context)
                    }
                }
            }
        }
    }

    /**
     * A placeholder item with no data; the observer appends one after the cards.
     */
    class ReadMore : TypeItem {
        companion object {
            /**
             * Any value other than 0 works here, because 0 is claimed by the card adapter.
             */
            const val TYPE = -1
        }

        override fun getItemType(): Int = TYPE

    }
}
