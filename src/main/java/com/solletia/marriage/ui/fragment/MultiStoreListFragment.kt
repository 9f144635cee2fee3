/*
 * Shows a list of stores to choose from and opens the page of the store the user taps. Route
 * arguments are injected into the public fields first, and the tracking map is seeded from
 * whichever content object was passed. mData is then flattened into one mixed list that a
 * MultiTypeAdapter dispatches by class: strings become section titles, store objects become rows,
 * and an integer becomes a divider line. Tapping a row reports a tap event with the shared
 * tracking map, then navigates to mJumpPath followed by the store id.
 */
package com.solletia.marriage.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryFragmentMultiStoreListBinding
import com.solletia.marriage.databinding.MarryLayoutItemMultiStoreListBinding
import com.solletia.marriage.databinding.MarryLayoutMultiStoreListLineBinding
import com.solletia.marriage.databinding.MarryLayoutMultiStoreListTitleBinding
import com.solletia.marriage.model.HomePageDetailVo
import com.solletia.marriage.model.MultiStoreItemVo
import com.solletia.marriage.model.MultiStoreListVo
import com.solletia.marriage.model.NoteItemVo
import com.solletia.marriage.model.StrategyContentVo
import com.solletia.tracker.lifecycle.PageName
import com.solletia.tracker.vo.TrackerPageVo

@PageName("content_choose_store_list")
class MultiStoreListFragment : JHBaseFragment<MarryFragmentMultiStoreListBinding>() {

    @JvmField
    var mData: MultiStoreListVo? = null

    @JvmField
    var mJumpPath: String? = null

    @JvmField
    var mUserID: String? = null

    @JvmField
    var mStrategyId: String? = null

    @JvmField
    var mNoteId: String? = null

    @JvmField
    var mNoteItem: NoteItemVo? = null

    @JvmField
    var mStrategyContentVo: StrategyContentVo? = null

    @JvmField
    var mHomePageDetail: HomePageDetailVo? = null

    /**
     * This flag is read only when mHomePageDetail is set, and together they choose the tap event
     * name.
     */
    @JvmField
    var mHomePageStoreClick: Boolean = false

    @JvmField
    var mTrackerPageVo: TrackerPageVo? = null

    /**
     * All rows share this map: it is seeded once in initViews, and each row tap overwrites its
     * store_id entry before reporting, so an event carries the most recently tapped store.
     */
    private val mTrackData: HashMap<String, String> = HashMap()

    override fun initViews(savedInstanceState: Bundle?) {
        // This must run first, because every field read below stays null or false until the
        // injector copies the arguments in.
        ARouter.getInstance().inject(this)
        // Only one source seeds the tracking map, in priority order: note item, then strategy
        // content, then home page detail. apply returns its non-null receiver, so each elvis
        // branch runs only when the object before it is null. If none is set, the map stays empty.
        mNoteItem?.apply {
            mNoteItem?.initTrackData(mTrackData)
        } ?: apply {
            mStrategyContentVo?.apply {
                mStrategyContentVo?.initTrackData(mTrackData)
            } ?: apply {
                mHomePageDetail?.apply {
                    mHomePageDetail?.initTrackData(mTrackData)
                }
            }
        }
        initListView()
    }

    override fun initData() {
    }

    private fun initListView() {
        // The merchant path and any other path share one title; only an IM session path gets the
        // other wording.
        mViewBinder.tvTitle.text = when {
            mJumpPath?.startsWith("ciw://mall/merchant") == true -> "选择您要访问的店铺"
            mJumpPath?.startsWith("ciw://IM/session/detail") == true -> "选择您要咨询的店铺"
            else -> "选择您要访问的店铺"
        }
        // Delegates are picked by item class, so each element of items must be a String,
        // MultiStoreItemVo or Int.
        mainAdapter.register(String::class.java, TitleDelegate())
        mainAdapter.register(MultiStoreItemVo::class.java, StoreListDelegate())
        // Items hold boxed integers, so the boxed class is registered
        mainAdapter.register(Int::class.javaObjectType, LineDelegate())
        mViewBinder.rvList.layoutManager = LinearLayoutManager(mContext)
        mViewBinder.rvList.adapter = mainAdapter
        mViewBinder.ivClose.setOnClickListener {
            activity?.finish()
        }
        notifyData(mData)
    }

    private val mainAdapter: MultiTypeAdapter = MultiTypeAdapter()
    private val items: MutableList<Any> = mutableListOf()
    /**
     * Flattens the store groups into one list in a fixed order. For example, a bound store, two
     * local stores and an empty all-store list give [title, bound, 0, title, local1, local2],
     * where the 0 draws a divider that only ever follows the bound store. A null or empty group
     * adds no title. A null data leaves the list unchanged.
     */
    private fun notifyData(data: MultiStoreListVo?) {
        if (data == null) {
            return
        }
        val bindStore = data.bindStore
        if (bindStore != null) {
            items.add("当前店铺")
            items.add(bindStore)
            items.add(0)
        }
        val localStoreList = data.localStoreList
        if (localStoreList != null && localStoreList.isNotEmpty()) {
            items.add("本地店铺")
            items.addAll(localStoreList)
        }
        val allStoreList = data.allStoreList
        if (allStoreList != null && allStoreList.isNotEmpty()) {
            items.add("店铺列表")
            items.addAll(allStoreList)
        }
        mainAdapter.items = items
        mainAdapter.notifyDataSetChanged()
    }

    inner class TitleDelegate : ItemViewDelegate<String, TitleDelegate.ViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
            val binding = MarryLayoutMultiStoreListTitleBinding.inflate(
                LayoutInflater.from(parent.context)
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, item: String) {
            holder.binding.tvTitle.text = item
        }

        inner class ViewHolder(var binding: MarryLayoutMultiStoreListTitleBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Draws the divider line; the integer's value is ignored, so any Int in items shows as a line.
     */
    inner class LineDelegate : ItemViewDelegate<Int, LineDelegate.ViewHolder>() {

        override fun onBindViewHolder(holder: ViewHolder, item: Int) {
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
            val binding = MarryLayoutMultiStoreListLineBinding.inflate(
                LayoutInflater.from(parent.context)
            )
            return ViewHolder(binding)
        }

        inner class ViewHolder(var binding: MarryLayoutMultiStoreListLineBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    inner class StoreListDelegate :
        ItemViewDelegate<MultiStoreItemVo, StoreListDelegate.ViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
            val binding = MarryLayoutItemMultiStoreListBinding.inflate(
                LayoutInflater.from(parent.context)
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, item: MultiStoreItemVo) {
            FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(holder.binding.sdvCover)
                .setUrl(item.logo, ImgCropRuleEnum.RULE_150)
                .setCornerRadii(10)
                .builder()
            holder.binding.tvStoreName.let {
                it.maxWidth = AbDisplayUtil.getDisplayWidth(127)
                it.setText(item.name)
            }
            holder.binding.tvStar.let {
                // The score is hidden when it is zero or negative, but its text is set either way.
                it.visibility = if (item.scoreAvg > 0) View.VISIBLE else View.GONE
                it.text = item.scoreAvg.toString()
            }
            // The distance template receives the address and a fixed distance suffix as its two
            // arguments.
            holder.binding.tvAddress.text = String.format(
                getString(R.string.distance_template),
                item.address, " | 0.1km"
            )
            holder.binding.root.setOnClickListener {
                // Tracking runs only when a tracker page was passed, while the navigation below
                // happens either way.
                mTrackerPageVo?.apply {
                    // The event switches to the collect-page name only when a home page detail was
                    // passed and mHomePageStoreClick is true.
                    var event: String = "customer_service_click"
                    mHomePageDetail?.let {
                        if (mHomePageStoreClick) {
                            event = "dynamics_collect_page_shop_in"
                        }
                    }
                    mTrackData["store_id"] = item.storeId.toString()
                    mTrackData.trackTap(this, event)
                }
                // The target is path plus store id plus an optional anchor. For example, path "P",
                // storeId 42 and anchorPoint "a" give "P42&a", while a null or empty anchor adds
                // nothing.
                val anchorPoint = if (mData?.anchorPoint.isNullOrEmpty()) {
                    ""
                } else "&${mData!!.anchorPoint}"
                CiwHelper.startActivity("${mJumpPath}${item.storeId}$anchorPoint")
            }
        }

        inner class ViewHolder(var binding: MarryLayoutItemMultiStoreListBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
