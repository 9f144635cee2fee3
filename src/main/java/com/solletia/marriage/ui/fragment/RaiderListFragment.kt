/*
 * Shows a paged list of entries for one section in a two-column staggered grid, embedded as a
 * normal fragment rather than a dialog. getArgumentsData injects the routed section id and starts
 * the first load. initViews builds the adapter, wires pull-to-refresh and load-more to refresh(),
 * and observes the view model's list. A single RefreshHelper instance is shared: refresh() hands
 * it to the view model as IRefresh, and the observer feeds each result back into it, which fills
 * the adapter.
 */
package com.solletia.marriage.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.component.config.BaseLibConfig
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.component.utils.AbViewUtils
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.analysis.AnalysisUtils
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryFragmentRaiderListBinding
import com.solletia.marriage.databinding.MarryItemRaiderBinding
import com.solletia.marriage.model.RaidersItemVo
import com.solletia.marriage.vm.MarriageViewModel
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.refresh.IRefresh
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 攻略列表
 */
class RaiderListFragment : JHBaseDialogFragment<MarryFragmentRaiderListBinding>(), ScrollableHelper.ScrollableContainer {
    private val mViewModel: MarriageViewModel by viewModels()
    /**
     * Shared paging state between the view model request and the observer below, so both must use
     * this same instance.
     */
    private val mRefreshHelper = RefreshHelper<RaidersItemVo, ViewHolderHelperWrap<MarryItemRaiderBinding>>(20)
    private var mFirstLoad = false
    /**
     * Filled by ARouter injection in getArgumentsData. It stays 0 until then and is sent as
     * section_id on every request.
     */
    @Autowired(name = "KEY_SECTION_ID")
    @JvmField
    var mSectionId = 0


    init {
        // With showsDialog off, DialogFragment adds its view into the host layout instead of a
        // dialog window.
        showsDialog = false
        setShouldSaveView(true)
    }

    /**
     * Gives ScrollableHelper the recycler view as this container's scrollable view.
     */
    override fun getScrollableView(): View {
        return mViewBinder.recyclerView
    }

    override fun getArgumentsData(argument: Bundle?) {
        // Injection has to come before refresh(true) so the first request carries the routed
        // section id instead of 0.
        ARouter.getInstance().inject(this)
        refresh(true)
    }

    override fun initData() {}

    override fun initViews(savedInstanceState: Bundle?) {
        // The 2 passed to ItemAdapter feeds its width calculation and matches the two grid
        // columns. The cast recovers the adapter instance that the builder wraps.
        val adapter = UniversalBind.Builder(mViewBinder.recyclerView, ItemAdapter(2))
                .setStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                .build()
                .adapter as ItemAdapter

        // Pulling down reloads from the start with refresh(true). Pulling up appends with
        // refresh(false).
        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                refresh(true)
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                refresh(false)
            }
        })
        mRefreshHelper.setRefreshLayout(mViewBinder.refreshLayout, adapter)

        // Each emission first ends the refresh or load-more indicator, judging success by a null
        // error. Data reaches the helper only when present, so a response without data stops the
        // indicator and leaves the list untouched by this observer.
        mViewModel.oldRaidersList.observe(this.correctLifecycleOwner, Observer {
            mRefreshHelper.finishRefreshOrLoadMore(it.error == null)
            if (mFirstLoad){
                mViewModel.mDataLoading.value = false
                mFirstLoad = false
            }
            if (null != it.data) {
                mRefreshHelper.handleData(it.data!!.has_next, it.data!!.lists)
            }
        })
    }

    /**
     * The refresh flag and the helper tell the view model whether to reload or fetch the next
     * page.
     */
    private fun refresh(refresh: Boolean) {
        val map: MutableMap<String, Any> = HashMap()
        map["section_id"] = mSectionId
        mViewModel.getOldRaidersList(map, refresh, mRefreshHelper as IRefresh, 0)
    }

    /** ===============================================Adapter=============================================== */
    inner class ItemAdapter constructor(spanCount: Int)
        : ListBasedAdapterWrap<RaidersItemVo, ViewHolderHelperWrap<MarryItemRaiderBinding>>() {

        /**
         * Computed once in init and applied to every image, so all cells share one column width.
         */
        private var itemWidth: Int = 0
        private val itemMargin = 4

        init {
            // Reads the recycler view's padding, so the adapter can only be built after the
            // binding exists, as in initViews. Example: UI_WIDTH 1080, dip2px(4) = 12, spanCount 2
            // gives 1080 − 48 = 1032; with left padding 16 the width is (1032 − 32) / 2 = 500.
            val screenItemW = BaseLibConfig.UI_WIDTH - dip2px(activity, itemMargin.toFloat()) * 2 * spanCount
            itemWidth = ((screenItemW - mViewBinder.recyclerView.paddingLeft * 2) / 2.0).toInt()
        }

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): MarryItemRaiderBinding {
            return MarryItemRaiderBinding.inflate(layoutInflater, parent, false)
        }

        override fun getItemId(position: Int): Long {
            // A null entry gets id 0. Because hasStableIds returns true, RecyclerView relies on
            // these hash-based ids.
            val vo = get(position)
            return vo?.hashCode()?.toLong() ?: 0
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemRaiderBinding>, item: RaidersItemVo?, position: Int) {
            if (null == item) {
                return
            }
            holder.mViewBinder.apply {
                // Only types 1 to 3 set a background. Any other value leaves the background the
                // recycled view already had.
                when (item.icon_type) {
                    1 -> ivIcon.background = getCompatDrawable(holder.context, R.drawable.marry_ic_home_item_play)
                    2 -> ivIcon.background = getCompatDrawable(holder.context, R.drawable.marry_ic_home_item_artcle)
                    3 -> ivIcon.background = getCompatDrawable(holder.context, R.drawable.marry_ic_home_item_topic)
                }

                //图片
                if (!TextUtils.isEmpty(item.img_url)) {
                    // The height keeps the source aspect ratio. With itemWidth 500 and a 800×600
                    // image, 500 × 600 / 800 = 375. A non-positive img_width falls back to a
                    // square.
                    val layoutParams = (ivImage.layoutParams as ConstraintLayout.LayoutParams)
                    layoutParams.width = itemWidth
                    layoutParams.height = if (item.img_width > 0) ((itemWidth * item.img_height).toFloat() / item.img_width).toInt() else itemWidth
                    ivImage.layoutParams = layoutParams
                    ivImage.visibility = View.VISIBLE
                    FrescoLoaderUtils.getInstance()
                            .getFrescoBuilder(ivImage)
                            .setUrl(item.img_url, ImgCropRuleEnum.RULE_750, layoutParams.width, layoutParams.height).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                            .setPlaceHolder(R.color.service_cl_eeeeee)
                            .builder()
                }

                tvTitle.text = item.title ?: ""

                // The name and avatar are set only when user_info exists.
                item.user_info?.apply {
                    //用户名
                    tvUsername.text = if (TextUtils.isEmpty(uname)) "" else uname
                    //头像
                    FrescoLoaderUtils.getInstance()
                            .getFrescoBuilder(ivMugshot)
                            .setUrl(user_img, ImgCropRuleEnum.RULE_150).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                            .setPlaceHolder(R.drawable.service_icon_default_avatar).setRoundImage(true)
                            .builder()
                }

                // Missing user_info or a flag other than 1 hides the badge with INVISIBLE, so its
                // layout space is kept.
                item.user_info?.apply {
                    if (official_flag == 1) {
                        ivOfficialFlag.setImageResource(R.drawable.marry_ic_official_flag)
                        ivOfficialFlag.visibility = View.VISIBLE
                    } else {
                        ivOfficialFlag.setImageDrawable(null)
                        ivOfficialFlag.visibility = View.INVISIBLE
                    }
                } ?: kotlin.run {
                    ivOfficialFlag.setImageDrawable(null)
                    ivOfficialFlag.visibility = View.INVISIBLE
                }

                // Rows without community_url get their listener cleared, so a recycled row does
                // not keep an earlier item's link. The position captured at bind time is reported
                // as itemIndex.
                if (!TextUtils.isEmpty(item.community_url)) {
                    AbViewUtils.setOnclickLis(holder.itemView) {
                        val map: MutableMap<String, String> = HashMap(2)
                        map["itemIndex"] = position.toString()
                        map["link"] = item.community_url
                        AnalysisUtils.getInstance().setBuryingPoint(holder.itemView, "bbs_home_list", map)
                        CiwHelper.startActivity(item.community_url)
                    }
                } else {
                    holder.itemView.setOnClickListener(null)
                }

                tvViewNum.text = if (TextUtils.isEmpty(item.view_num)) "" else item.view_num

            }

        }

        override fun hasStableIds(): Boolean {
            // Tells RecyclerView that the ids from getItemId identify items across data changes.
            return true
        }

    }

}
