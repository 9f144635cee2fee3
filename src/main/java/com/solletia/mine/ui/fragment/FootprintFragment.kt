/*
 * Shows the user's browsing history as a paged list of store, product, album and note records,
 * with a date header inserted wherever the browse time changes. Pull-to-refresh and load-more both
 * call the view model's requestBrowseRecord. The observer of its LiveData groups each page under
 * TitleVo headers and passes the rows to RefreshHelper, or shows a no-data child fragment when the
 * first page comes back empty. A "clear_footprint" event on LiveEventBus opens a confirm dialog,
 * and its delete result empties the adapter. dataStatus and mIsResume together decide when the
 * page-view event is sent.
 */
package com.solletia.mine.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.base.IUiHandler
import com.solletia.component.componentlib.router.ComponentManager
import com.solletia.component.utils.AbSharedPreferencesUtil
import com.solletia.component.utils.FragmentUtil
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.analysis.track
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.base.dialog.CommonDialog
import com.solletia.componentservice.base.page.PageVo
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.service.MallService
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.componentservice.vo.StoreCertificationLabelVo
import com.solletia.mine.model.RecommendFromPage
import com.solletia.mine.model.UserBrowseRecordVo
import com.solletia.mine.ui.activity.R
import com.solletia.mine.ui.activity.databinding.MineAdapterFootprintNoteBinding
import com.solletia.mine.ui.activity.databinding.MineAdapterFootprintProductBinding
import com.solletia.mine.ui.activity.databinding.MineAdapterFootprintStoreBinding
import com.solletia.mine.ui.activity.databinding.MineAdapterFootprintTitleBinding
import com.solletia.mine.ui.activity.databinding.MineFragmentFootprintBinding
import com.solletia.mine.utils.setTextWithGone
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

/**
 * @description：足迹
 */
class FootprintFragment : JHBaseFragment<MineFragmentFootprintBinding>() {

    /**
     * Only injects ARouter-annotated fields into this fragment; the bundle itself is never read
     * here.
     */
    override fun getArgumentsData(bundle: Bundle?) {
        ARouter.getInstance().inject(this)
    }

    /**
     * 1有内容
     * 2没有内容
     */
    private var dataStatus: Int = 0
    /**
     * Set in onResume and cleared in onPause; trackPageView returns early while it is false, so no
     * page-view event is sent while the fragment is paused.
     */
    private var mIsResume = false

    /**
     * Holds the paging state that the data observer reads back: isFirstPage, size() and the bound
     * adapter.
     */
    private val mRefreshHelper = RefreshHelper<TypeItem, XViewHolder>(20)
    /**
     * Scoped to this fragment, so the LiveData observed in addObserver lives as long as the
     * fragment does.
     */
    private val mViewModel by viewModels<RecentBrowseViewModel>()

    /**
     * Starts the first-page request and returns true to JHBaseFragment; initData stays empty
     * because loading starts here.
     */
    override fun preLoadData(): Boolean {
        refresh(true)
        return true
    }

    /**
     * Each sub-adapter claims rows through canFindItemViewType by item type: -1 for the title, 2
     * for the store, 3 for the product, 4 for the album and 1 for the note, so each type maps to
     * exactly one adapter.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        val adapter = MultiTypeListAdapter()
        adapter.addAdapter(TitleAdapter())
        adapter.addAdapter(StoreAdapter())
        adapter.addAdapter(ProductAdapter())
        adapter.addAdapter(AlbumAdapter())
        adapter.addAdapter(NoteAdapter())
        // The adapter that UniversalBind builds is cast back to MultiTypeListAdapter so the same
        // instance can be handed to RefreshHelper.
        val typeAdapter = UniversalBind.Builder(mViewBinder.recyclerView, adapter)
                .setLinearLayoutManager().build().adapter as MultiTypeListAdapter

        // A pull-down reloads from the first page and a load-more asks for the next one; both go
        // through refresh.
        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                refresh(true)
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                refresh(false)
            }
        })
        // This binding is what lets the data observer read the last shown row through
        // mRefreshHelper.adapter when a later page arrives.
        mRefreshHelper.setRefreshLayout(mViewBinder.refreshLayout, typeAdapter)
        addListener()
        addObserver()
    }

    /**
     * Left empty because the first load is started from preLoadData.
     */
    override fun initData() {
    }

    /**
     * Sends an empty parameter map; isFirstPage tells the view model whether to restart from the
     * first page, and mRefreshHelper is passed along with the request.
     */
    private fun refresh(isFirstPage: Boolean) {
        mViewModel.requestBrowseRecord(HashMap(), isFirstPage, mRefreshHelper)
    }

    /**
     * Wires the tip's close button. The choice is persisted, so the tip stays hidden on every
     * later load, not just for the current session.
     */
    private fun addListener() {
        //关闭提示点击事件
        mViewBinder.ivCloseTip.setOnClickListener(object : DebouncingOnClickListener() {
            // Hides the tip now and stores false under FOOTPRINT_TIPS_NEED_SHOW_KEY. The data
            // observer reads that key with a default of true, so the tip shows until it is closed
            // once.
            override fun doClick(v: View) {
                mViewBinder.clTipClose.visibility = View.GONE
                //下次不再显示
                AbSharedPreferencesUtil
                        .putBoolean(FOOTPRINT_TIPS_NEED_SHOW_KEY, false)
            }
        })
    }

    /**
     * Registers three observers with this fragment as lifecycle owner: the clear event, the
     * browse-record result and the delete result.
     */
    private fun addObserver() {
        //清除足迹
        LiveEventBus.get<Boolean>("clear_footprint").observe(this) {
            CommonDialog.Builder(mContext)
                    .setContent("是否清空浏览记录")
                    .setNegativeButton("取消") { di, _ -> di.dismiss() }
                    .setPositiveButton("确定") { di, _ ->
                        di.dismiss()
                        // The loading flag is raised before the delete request, and the delete
                        // observer lowers it again whether or not the request fails.
                        mViewModel.mDataLoading.value = true
                        mViewModel.requestDeleteBrowse(HashMap(), 0)
                    }.create()
                    .show()
        }

        //获取浏览记录数据
        mViewModel.getBrowseRecordData().observe(this) {
            // A failed response leaves the list and paging state untouched. isFirstRequest also
            // stays true, so tracking waits for the first successful response.
            if (it.hasError()) {
                return@observe
            }
            // An empty first page switches to the no-data screen with status 2. An empty later
            // page still goes to handleData with no rows, so the helper learns whether more pages
            // exist.
            if (it.data?.list.isNullOrEmpty() && mRefreshHelper.isFirstPage) {
                showNoDataFragment()
                dataStatus = 2
            } else if (it.data?.list.isNullOrEmpty()) {
                // A missing hasNextPage value is treated as false.
                mRefreshHelper.handleData(it.data?.isHasNextPage ?: false, ArrayList<TypeItem>())
            } else {
                dataStatus = 1
                // Hides the no-data container, since an earlier empty load or a clear may have
                // shown it.
                mViewBinder.flContain.visibility = View.GONE
                mViewBinder.clTipClose.visibility =
                        if (AbSharedPreferencesUtil
                                        .getBoolean(FOOTPRINT_TIPS_NEED_SHOW_KEY, true))
                            View.VISIBLE
                        else View.GONE
                // The page is cast to PageVo<UserBrowseRecordVo> so its records can be read with
                // their browse times.
                val lastData: PageVo<UserBrowseRecordVo> = it.data as PageVo<UserBrowseRecordVo>
                val paddingTitle: MutableList<TypeItem> = ArrayList()
                if (lastData.list != null) {
                    // preItem is the record shown just before the current one; comparing its
                    // browseTime with the current record's decides whether a new header row is
                    // needed.
                    var preItem: UserBrowseRecordVo? = null
                    for (i in 0 until lastData.list.size) {
                        val item = lastData.list[i]
                        when (i == 0) {
                            true -> {
                                // For the first record of a later page, the previous row is the
                                // last one already in the adapter. This stops a date header that
                                // began on the earlier page from being repeated across the page
                                // boundary.
                                preItem = if (mRefreshHelper.isFirstPage) null
                                else if (!mRefreshHelper.isFirstPage && mRefreshHelper.size() > 0)
                                    mRefreshHelper.adapter?.list?.lastOrNull() as UserBrowseRecordVo?
                                else
                                    null
                            }
                            else -> {
                                preItem = lastData.list[i - 1]
                            }
                        }
                        // Example: first page times [A, A, B] become [Title(A), r1, r2, Title(B),
                        // r3]. If the next page has [B, C] and r3 is last in the adapter, it
                        // becomes [r4, Title(C), r5].
                        if (preItem == null) {
                            paddingTitle.add(TitleVo(item?.browseTime))
                        } else if (item != null && item.browseTime != preItem.browseTime) {
                            paddingTitle.add(TitleVo(item.browseTime))
                        }
                        paddingTitle.add(item)
                    }
                }
                // Hands the grouped rows, headers included, to the helper together with the
                // hasNextPage flag, defaulting to false.
                mRefreshHelper.handleData(it.data?.isHasNextPage ?: false, paddingTitle)
            }
            // The first successful response tries tracking once and clears the flag. If the
            // fragment is paused at that moment the event is skipped, and onResume sends it later
            // instead.
            if (isFirstRequest) {
                trackPageView()
                isFirstRequest = false
            }
        }
        //清空足迹
        mViewModel.getDeleteBrowseData().observe(this) {
            // The loading flag is lowered before the error check, so a failed delete does not
            // leave it stuck on.
            mViewModel.mDataLoading.value = false
            if (it.hasError()) {
                return@observe
            }
            // Empties the list locally and marks the page as having no content, matching the
            // server-side clear.
            mRefreshHelper.adapter?.clear()
            dataStatus = 2
            showNoDataFragment()
        }
    }

    /**
     * Becomes false after the first successful browse-record response, so the observer calls
     * trackPageView only once.
     */
    private var isFirstRequest: Boolean = true

    /**
     * Needs both a resumed fragment and a known data status; status 0 means no successful response
     * has arrived yet.
     */
    private fun trackPageView() {
        if (!mIsResume || dataStatus == 0) {
            return
        }
        val param = HashMap<String, String>()
        param["block_name"] = "足迹"
        param["cate_index"] = ""
        param["cate_name"] = ""
        // A status of 1 (records shown) reports "1" and a status of 2 (empty) reports "0".
        param["content_counts"] = if (dataStatus == 1) "1" else "0"
        // Sends the event with this fragment as the tracker context and "view" as the action.
        param.track(this, "collect_like_history_view", "view")
    }

    /**
     * Every resume sends the page-view event again once dataStatus is known; before that,
     * trackPageView returns early.
     */
    override fun onResume() {
        super.onResume()
        mIsResume = true
        trackPageView()
    }

    /**
     * Stops page-view events from being sent while the fragment is not visible.
     */
    override fun onPause() {
        super.onPause()
        mIsResume = false
    }

    /**
     * 显示没有数据界面
     */
    private fun showNoDataFragment() {
        // Each call builds a new no-data fragment through ARouter and replaces whatever flContain
        // held. Its refresh callback reloads the first page, which hides the container again if
        // records come back.
        mViewBinder.flContain.visibility = View.VISIBLE
        val noDataFragment: CollectionNoDataFragment =
                ARouter.getInstance().build("/mine/CollectionNoDataFragment")
                        .withSerializable("key_from_page", RecommendFromPage.FOOTPRINT)
                        .navigation() as CollectionNoDataFragment
        noDataFragment.setOnRefreshListener {
            refresh(true)
        }
        FragmentUtil.replaceFragment(childFragmentManager, mViewBinder.flContain.id, noDataFragment)
        noDataFragment.setShowTipsString("这里暂时没有内容\n相逢是种缘，茫茫人海把手牵")
    }

    /**
     * A header row that holds only the browse-time text. Its item type of -1 is claimed by
     * TitleAdapter alone.
     */
    data class TitleVo(val timeTitle: String?) : TypeItem {
        override fun getItemType(): Int {
            return -1
        }
    }

    /**
     * Draws the date header rows.
     */
    class TitleAdapter : ListBasedAdapter<TitleVo, ViewHolderHelperWrap<MineAdapterFootprintTitleBinding>>() {

        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return null != item && -1 == item.itemType
        }

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MineAdapterFootprintTitleBinding> {
            return ViewHolderHelperWrap(MineAdapterFootprintTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }


        /**
         * A null item leaves the holder untouched, and a null title shows as empty text.
         */
        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MineAdapterFootprintTitleBinding>, item: TitleVo?, position: Int) {
            if (null == item) {
                return
            }
            holder.mViewBinder.tvTitle.text = item.timeTitle ?: ""
        }
    }

    /**
     * 门店Adapter
     */
    class StoreAdapter : ListBasedAdapter<UserBrowseRecordVo, ViewHolderHelperWrap<MineAdapterFootprintStoreBinding>>(), IUiHandler, ITracker {

        /**
         * Claims type 2 rows, which are store records.
         */
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return null != item && 2 == item.itemType
        }

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MineAdapterFootprintStoreBinding> {
            return ViewHolderHelperWrap(MineAdapterFootprintStoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        /**
         * Binds only when the record carries storeVO; otherwise the holder keeps whatever it last
         * showed.
         */
        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MineAdapterFootprintStoreBinding>, item: UserBrowseRecordVo?, position: Int) {
            if (null != item && null != item.storeVO) {
                val vo: UserBrowseRecordVo.UserBrowseStoreVo = item.storeVO
                val mViewBinder = holder.mViewBinder
                val context = mViewBinder.root.context
                val param: MutableMap<String, Any> = HashMap()
                //更新标签
                mViewBinder.tvTag.text = item.recordTypeName ?: ""
                //加载封面
                FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.ivImage)
                        .setUrl(vo.logo, ImgCropRuleEnum.RULE_330)
                        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        .setPlaceHolder(R.color.service_cl_eeeeee).builder()
                //更新标题
                mViewBinder.tvTitle.text = vo.name ?: ""
                //更新认证
                val tagParent: LinearLayout = mViewBinder.llTagComment
                // Certification views are added on each bind, so the old ones must be removed
                // first; otherwise a recycled holder would stack them.
                tagParent.removeAllViews()
                val identsList = vo.identsList
                // The certification view is added only when identsList is non-null and MallService
                // is registered with ComponentManager; otherwise the tag row stays empty.
                if (identsList != null && ComponentManager.getInstance() != null &&
                        ComponentManager.getInstance().getService(MallService::class.java.simpleName) != null
                ) {
                    val mallService = ComponentManager.getInstance().getService(MallService::class.java.simpleName) as MallService
                    val certificationLabelVo = StoreCertificationLabelVo()
                    certificationLabelVo.identsList = identsList
                    val certificationView: View = mallService.getStoreCertificationView(
                            context,
                            certificationLabelVo
                    )
                    tagParent.addView(certificationView)
                }
                //更新副标题
                mViewBinder.tvSubTitle.text = vo.showProperty ?: ""
                //更新价格信息
                val price = vo.price
                // An empty or null price hides the whole price block. Otherwise each part goes
                // through setTextWithGone, which the same helper name suggests hides a part that
                // has no value.
                if (price.isNullOrEmpty()) {
                    mViewBinder.llPrice.visibility = View.GONE
                } else {
                    mViewBinder.llPrice.visibility = View.VISIBLE
                    mViewBinder.tvPriceTag.setTextWithGone(vo.currency)
                    mViewBinder.tvPrice.setTextWithGone(vo.price)
                    mViewBinder.tvPriceUnit.setTextWithGone(vo.priceUnit)
                    mViewBinder.tvQi.setTextWithGone(vo.priceSuffix)
                }
                //点击跳转
                mViewBinder.clWrap.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(v: View) {
                        // A tap opens the store's forwardUrl through CiwHelper.
                        CiwHelper.startActivity(vo.forwardUrl)
                    }
                })
            }
        }
    }

    /**
     * 产品Adapter
     */
    class ProductAdapter : ListBasedAdapter<UserBrowseRecordVo, ViewHolderHelperWrap<MineAdapterFootprintProductBinding>>(), IUiHandler, ITracker {

        /**
         * Claims type 3 rows, which are product records, and binds only when productVO is present.
         */
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return null != item && 3 == item.itemType
        }

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MineAdapterFootprintProductBinding> {
            return ViewHolderHelperWrap(MineAdapterFootprintProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MineAdapterFootprintProductBinding>, item: UserBrowseRecordVo?, position: Int) {
            if (null != item && null != item.productVO) {
                val vo: UserBrowseRecordVo.UserBrowseProductVo = item.productVO
                val mViewBinder = holder.mViewBinder
                val context = mViewBinder.root.context
                val param: MutableMap<String, Any> = HashMap()
                //更新标签
                mViewBinder.tvTag.text = item.recordTypeName ?: ""
                //加载封面
                FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.ivImage)
                        .setUrl(vo.productCoverUrl, ImgCropRuleEnum.RULE_330)
                        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        .setPlaceHolder(R.color.service_cl_eeeeee).builder()
                //更新标题
                mViewBinder.tvTitle.text = vo.productTitle ?: ""
                //更新价格信息
                val price = vo.price
                // Same price rule as the store rows: no price hides the whole block, otherwise
                // each part is set on its own.
                if (price.isNullOrEmpty()) {
                    mViewBinder.llPrice.visibility = View.GONE
                } else {
                    mViewBinder.llPrice.visibility = View.VISIBLE
                    mViewBinder.tvPriceTag.setTextWithGone(vo.currency)
                    mViewBinder.tvPrice.setTextWithGone(vo.price)
                    mViewBinder.tvPriceUnit.setTextWithGone(vo.priceUnit)
                    mViewBinder.tvQi.setTextWithGone(vo.priceSuffix)
                }
                //点击跳转
                mViewBinder.clWrap.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(v: View) {
                        // A tap opens the product's forwardUrl.
                        CiwHelper.startActivity(vo.forwardUrl)
                    }

                })
            }
        }
    }

    /**
     * 相册Adapter
     */
    class AlbumAdapter : ListBasedAdapter<UserBrowseRecordVo, ViewHolderHelperWrap<MineAdapterFootprintProductBinding>>(), IUiHandler, ITracker {

        /**
         * Claims type 4 rows, which are album records; they reuse the product row layout.
         */
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return null != item && 4 == item.itemType
        }

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MineAdapterFootprintProductBinding> {
            return ViewHolderHelperWrap(MineAdapterFootprintProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        /**
         * Binds only when albumVO is present, setting the tag, cover, title and click. The price
         * block is not touched here.
         */
        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MineAdapterFootprintProductBinding>, item: UserBrowseRecordVo?, position: Int) {
            if (null != item && null != item.albumVO) {
                val vo: UserBrowseRecordVo.UserBrowseAlbumVo = item.albumVO
                val mViewBinder = holder.mViewBinder
                val context = mViewBinder.root.context
                val param: MutableMap<String, Any> = HashMap()
                //更新标签
                mViewBinder.tvTag.text = item.recordTypeName ?: ""
                //加载封面
                FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.ivImage)
                        .setUrl(vo.showImgId, ImgCropRuleEnum.RULE_330)
                        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        .setPlaceHolder(R.color.service_cl_eeeeee).builder()
                //更新标题
                mViewBinder.tvTitle.text = vo.albumName ?: ""
                //点击跳转
                mViewBinder.clWrap.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(v: View) {
                        // A tap opens the album's forwardUrl.
                        CiwHelper.startActivity(vo.forwardUrl)
                    }
                })
            }
        }
    }

    /**
     * 笔记Adapter
     */
    class NoteAdapter : ListBasedAdapter<UserBrowseRecordVo, ViewHolderHelperWrap<MineAdapterFootprintNoteBinding>>(), IUiHandler, ITracker {

        /**
         * Claims type 1 rows, which are note records, and binds only when contentVO is present.
         */
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return null != item && 1 == item.itemType
        }

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MineAdapterFootprintNoteBinding> {
            return ViewHolderHelperWrap(MineAdapterFootprintNoteBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        /**
         * Fills the cover, title, body text, round author avatar, optional identity badge and
         * author name.
         */
        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MineAdapterFootprintNoteBinding>, item: UserBrowseRecordVo?, position: Int) {
            if (null != item && null != item.contentVO) {
                val vo: UserBrowseRecordVo.UserBrowseContentVo = item.contentVO
                val mViewBinder = holder.mViewBinder
                val context = mViewBinder.root.context
                val param: MutableMap<String, Any> = HashMap()
                //标签文本
                mViewBinder.tvTag.text = item.recordTypeName ?: ""
                //加载封面
                FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.ivImage)
                        .setUrl(vo.faceImg, ImgCropRuleEnum.RULE_330)
                        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        .setPlaceHolder(R.color.service_cl_eeeeee).builder()
                //标题
                mViewBinder.tvTitle.text = vo.title ?: ""
                //描述
                mViewBinder.tvSubTitle.text = vo.content ?: ""
                //头像
                FrescoLoaderUtils.getInstance()
                        .getFrescoBuilder(mViewBinder.ivStoreIcon)
                        .setUrl(vo.subAvatar, ImgCropRuleEnum.RULE_150)
                        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        .setPlaceHolder(R.drawable.service_icon_default_avatar)
                        .setRoundImage(true)
                        .builder()
                //标识
                if (vo.identityIcon.isNullOrEmpty()) {
                    // With no identity icon the badge is hidden, so a recycled holder does not
                    // keep an earlier note's badge.
                    mViewBinder.sdvHeaderFlag.visibility = View.GONE
                } else {
                    mViewBinder.sdvHeaderFlag.visibility = View.VISIBLE
                    FrescoLoaderUtils.getInstance()
                            .getFrescoBuilder(mViewBinder.sdvHeaderFlag)
                            .setUrl(vo.identityIcon, ImgCropRuleEnum.RULE_60)
                            .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                            .builder()
                }
                //作者
                mViewBinder.tvAuthor.text = vo.subName ?: ""
                //点击跳转
                mViewBinder.clWrap.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(v: View) {
                        // A tap opens the note's forwardUrl.
                        CiwHelper.startActivity(vo.forwardUrl)
                    }
                })
            }
        }
    }

    companion object {
        /**
         * Shared-preferences key for the tip: written false when the tip is closed, and read with
         * a default of true when data loads.
         */
        const val FOOTPRINT_TIPS_NEED_SHOW_KEY = "footprint_tips_need_show_key"
    }
}
