/*
 * Shows a paged two-column staggered grid of liked notes, and swaps in an empty-state child
 * fragment when the first page has nothing. Pull-to-refresh and load-more both call refresh, which
 * asks the view model for a page through the shared RefreshHelper. The observer then hands each
 * page to that helper or shows the empty view. dataStatus and mIsResume together gate the
 * page-view tracking event, which can fire from onResume and once after the first non-error
 * response. NoteAdapter sizes each card's cover from the screen width and the image's aspect
 * ratio, then binds its images, text and click.
 */
package com.solletia.mine.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.component.base.IUiHandler
import com.solletia.component.config.BaseLibConfig
import com.solletia.component.utils.FragmentUtil
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.analysis.track
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.mine.model.RecommendFromPage
import com.solletia.mine.ui.activity.R
import com.solletia.mine.ui.activity.databinding.MineAdapterLikeNoteBinding
import com.solletia.mine.ui.activity.databinding.MineFragmentLikeNoteBinding
import com.solletia.mine.vm.RecentBrowseViewModel
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class LikeNoteFragment : JHBaseFragment<MineFragmentLikeNoteBinding>() {
    /**
     * The same helper is passed to the view model on every request and fed every page by the
     * observer. Its isFirstPage state decides whether an empty page means showing the empty view
     * or just ending a load-more.
     */
    private val mRefreshHelper: RefreshHelper<TypeItem?, XViewHolder?> = RefreshHelper(20)
    private val mViewModel: RecentBrowseViewModel by viewModels()
    // 0 未加载，1 有数据，2 无数据
    private var dataStatus = 0
    /**
     * True only between onResume and onPause, so tracking is not sent while the fragment is
     * hidden.
     */
    private var mIsResume = false
    override fun getArgumentsData(bundle: Bundle?) {
        ARouter.getInstance().inject(this)
    }

    override fun preLoadData(): Boolean {
        refresh(true)
        return true
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val adapter = MultiTypeListAdapter()
        // The left padding and the span count of 2 feed only the card-width math in NoteAdapter's
        // init. The count should match the 2 columns given to the layout manager below.
        adapter.addAdapter(NoteAdapter(mContext, mViewBinder.recyclerView.paddingLeft, 2))
        // The adapter taken from the built binding, not the local one, is what gets attached to
        // RefreshHelper.
        val adapterWrap = UniversalBind.Builder(mViewBinder.recyclerView, adapter)
                .setStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                .build().adapter as MultiTypeListAdapter
        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                refresh(true)
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                refresh(false)
            }
        })
        mRefreshHelper.setRefreshLayout(mViewBinder.refreshLayout, adapterWrap)
        addListener()
        addObserver()
    }

    private fun addListener() {}
    private fun refresh(isRefresh: Boolean) {
        // Preload, pull-to-refresh and the empty view's retry pass true; only load-more passes
        // false. The parameter map is always empty.
        mViewModel.requestLikeNote(HashMap(), isRefresh, mRefreshHelper)
    }

    private fun addObserver() {
        // The observer is tied to this fragment's lifecycle. If getLikeNoteData returns null,
        // nothing is observed and no page is ever shown.
        mViewModel.getLikeNoteData()?.observe(this, Observer { stringNewPageVoBaseResultVo ->
            if (stringNewPageVoBaseResultVo.hasError()) {
                // On error nothing changes: the list, empty view, dataStatus and isFirstRequest
                // stay as they were. So the first later success still fires the first-time
                // tracking.
                return@Observer // 错误信息
            }
            // Three cases. An empty first page shows the empty view and sets status 2. An empty
            // later page leaves the list and status alone, e.g. 1 from earlier pages. A non-empty
            // page hides the empty view and sets status 1.
            if (stringNewPageVoBaseResultVo.data?.dataList.isNullOrEmpty() && mRefreshHelper.isFirstPage) {
                showNoDataFragment()
                dataStatus = 2
            } else if (stringNewPageVoBaseResultVo.data?.dataList.isNullOrEmpty()) {
                // An empty later page keeps the list shown; the helper still gets it to finish the load-more.
                mRefreshHelper.handleData(stringNewPageVoBaseResultVo.data?.isHasNextPage ?: false, ArrayList<TypeItem>())
            } else {
                dataStatus = 1
                // Hiding the container undoes an earlier empty view, for example after its retry
                // brings data back.
                mViewBinder.flContain.setVisibility(View.GONE)
                // The !! cannot fail here, because a non-empty dataList implies data was non-null.
                val pageVo = stringNewPageVoBaseResultVo.data!!
                mRefreshHelper.handleData(pageVo.isHasNextPage, pageVo.dataList)
            }
            // This covers onResume running before any data arrived, when dataStatus was still 0
            // and tracking was skipped. The flag clears only after the first non-error response.
            if (isFirstRequest) {
                trackPageView()
                isFirstRequest = false
            }
        })
    }

    private fun showNoDataFragment() {
        mViewBinder.flContain.setVisibility(View.VISIBLE)
        // Each call builds a new empty-state fragment and replaces whatever flContain held. Its
        // retry runs a full refresh from the first page.
        val fragment = ARouter.getInstance().build("/mine/CollectionNoDataFragment")
                .withSerializable("key_from_page", RecommendFromPage.LIKE)
                .navigation() as CollectionNoDataFragment
        fragment.setOnRefreshListener {
            refresh(true)
        }
        FragmentUtil.replaceFragment(childFragmentManager,
                mViewBinder.flContain.id, fragment)
        fragment.setShowTipsString("这里暂时没有内容\n携手到白头，不离不弃相执手")
    }

    override fun initData() {}
    override fun onResume() {
        super.onResume()
        mIsResume = true
        trackPageView()
    }

    private var isFirstRequest = true
    private fun trackPageView() {
        // Tracking needs both a visible fragment and a status set by some response. content_counts
        // is "1" when data exists and "0" when empty, not the number of items.
        if (mIsResume && dataStatus != 0) {
            val trackParam = HashMap<String, String>()
            trackParam["block_name"] = "赞过"
            trackParam["cate_index"] = ""
            trackParam["cate_name"] = ""
            trackParam["content_counts"] = if (dataStatus == 1) "1" else "0"
            trackParam.track(this, "collect_like_history_view", "view")
        }
    }

    override fun onPause() {
        super.onPause()
        mIsResume = false
    }

    /**
     * A list adapter for SimpleNoteItem cards. It also implements IUiHandler (setText) and
     * ITracker.
     */
    class NoteAdapter(private val context: Context, private val paddingLeft: Int = 0, private val spanCount: Int = 0) : ListBasedAdapter<SimpleNoteItem?, ViewHolderHelperWrap<MineAdapterLikeNoteBinding>>(), IUiHandler, ITracker {
        /**
         * Margin in dp per column, converted with dip2px in init.
         */
        private val itemMargin = 5
        private val itemWidth: Int
        /**
         * These overrides widen the list operations to public and delegate unchanged.
         */
        public override fun contains(item: SimpleNoteItem?): Boolean {
            return super.contains(item)
        }

        public override fun indexOf(item: SimpleNoteItem?): Int {
            return super.indexOf(item)
        }

        public override fun lastIndexOf(item: SimpleNoteItem?): Int {
            return super.lastIndexOf(item)
        }

        public override fun removeAt(index: Int): SimpleNoteItem? {
            return super.removeAt(index) as SimpleNoteItem?
        }

        public override fun remove(item: SimpleNoteItem?): Boolean {
            return super.remove(item)
        }

        /**
         * This adapter claims only items of type 1, which is what SimpleNoteItem returns.
         */
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item != null && 1 == item.itemType
        }

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MineAdapterLikeNoteBinding> {
            return ViewHolderHelperWrap(MineAdapterLikeNoteBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MineAdapterLikeNoteBinding>, item: SimpleNoteItem?, position: Int) {
            // A null item leaves the recycled view showing whatever it last bound.
            if (item == null) return
            val binding = holder.mViewBinder
            val context = binding.root.context
            item.initTrackData(HashMap(), position)
            val params = binding.ivImage.getLayoutParams() as ConstraintLayout.LayoutParams
            params.width = itemWidth
            if (item.faceImgWidth != 0 && item.faceImgHeight != 0) {
                // Worked numbers with itemWidth 300: 1200x600 gives scale 2, above 4/3, so height
                // 225. 600x900 gives 0.67, below 3/4, so height 400. 800x1000 gives 0.8, so height
                // 300*1000/800 = 375.
                val scale: Float = item.faceImgWidth / (item.faceImgHeight * 1.0f)
                // 宽高比限制在 3:4 到 4:3 之间
                if (scale > 4f / 3) {
                    params.height = (itemWidth * 3 / 4f).toInt()
                } else if (scale < 3f / 4) {
                    params.height = (itemWidth * 4 / 3f).toInt()
                } else {
                    // The multiply and divide are Int arithmetic, so the height is truncated
                    // before the float step. For example, 300*1000/900 gives 333.
                    params.height = (itemWidth * item.faceImgHeight / item.faceImgWidth * 1f).toInt()
                }
            } else {
                // Missing dimensions give a square card.
                params.height = itemWidth
            }
            binding.ivImage.setLayoutParams(params)
            binding.ivImage.setVisibility(View.VISIBLE)
            // The cover is requested at the computed card size. In the radii array, the first four
            // values round the top corners by 3 and the bottom corners stay square.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(binding.ivImage)
                    .setUrl(item.faceImg, ImgCropRuleEnum.RULE_750, params.width, params.height)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .setCornerRadii(floatArrayOf(3f, 3f, 3f, 3f, 0f, 0f, 0f, 0f))
                    .builder()
            FrescoLoaderUtils.getInstance().getFrescoBuilder(binding.ivLogo)
                    .setUrl(item.subAvatar, ImgCropRuleEnum.RULE_150)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceHolder(R.drawable.service_icon_default_avatar)
                    .setRoundImage(true)
                    .builder()
            // Both branches set visibility because holders are reused, so a badge from an earlier
            // item must be hidden.
            if (item.identityIcon.isNullOrEmpty()) {
                binding.sdvHeaderFlag.setVisibility(View.GONE)
            } else {
                binding.sdvHeaderFlag.setVisibility(View.VISIBLE)
                FrescoLoaderUtils.getInstance().getFrescoBuilder(binding.sdvHeaderFlag)
                        .setUrl(item.identityIcon, ImgCropRuleEnum.RULE_60)
                        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        .builder()
            }
            setText(binding.tvTitle, item.title)
            setText(binding.tvUsername, item.subName)
            // A new listener on each bind captures the current item, so a reused view opens the
            // right URL. Debouncing drops rapid repeat taps.
            binding.clWrap.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    CiwHelper.startActivity(item.forwardUrl)
                }
            })
        }

        init {
            // itemWidth = (UI_WIDTH - dip2px(5)*spanCount - paddingLeft*2) / 2. For example, with
            // width 1080, dip2px(5) = 15, span 2 and padding 30: (1080 - 30 - 60) / 2 = 495.
            val widthDip: Int = ((BaseLibConfig.UI_WIDTH - dip2px(context, itemMargin.toFloat()) * spanCount - paddingLeft * 2).toFloat() / 2.0).toInt()
            itemWidth = widthDip
        }
    }

    /**
     * One liked note. faceImgWidth and faceImgHeight drive the card height, and 0 in either gives
     * a square card.
     */
    inner class SimpleNoteItem(val title: String? = null, var faceImg: String? = null, val subAvatar: String? = null, val identityIcon: String?, val subName: String? = null,
                               val userId: String? = null,
                               val faceImgWidth: Int, val faceImgHeight: Int, val forwardUrl: String?) : TypeItem {
        override fun getItemType(): Int {
            return 1
        }

        fun initTrackData(mTrackData: HashMap<String, String>, position: Int) {}
    }
}
