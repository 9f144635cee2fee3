/*
 * Shows a paged list of live replays for one community tab, and each row opens its link on tap.
 * getArgumentsData injects the tab first. Then preLoadData and the load-more callback call
 * refresh, which hands the request and the shared RefreshHelper to the view model. The observer on
 * livePlaybackData feeds each result back into that helper, which also drives the adapter bound in
 * initViews. Pull-to-refresh is switched off, so after the first page only load more asks for
 * data.
 */
package com.solletia.marriage.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.component.base.IUiHandler
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryAdapterLivePlaybackBinding
import com.solletia.marriage.databinding.MarryFragmentLivePlaybackBinding
import com.solletia.marriage.vm.MarriageViewModel
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import butterknife.internal.DebouncingOnClickListener

class LivePlaybackFragment : JHBaseFragment<MarryFragmentLivePlaybackBinding>(),
    ScrollableHelper.ScrollableContainer, IUiHandler {

    // filled from the "tab" argument by LivePlaybackFragment$$ARouter$$Autowired
    @JvmField
    var mCommunityTab: CommunityTabFragment.CommunityTabVo? = null

    /**
     * Holds the paging state shared by refresh, the adapter binding in initViews and the observer,
     * and it is built with 20.
     */
    private val mRefreshHelper = RefreshHelper<LivePlaybackVo, ViewHolderHelperWrap<MarryAdapterLivePlaybackBinding>>(20)

    /**
     * Scoped to this fragment, so each fragment instance gets its own view model and LiveData.
     */
    private val mViewModel: MarriageViewModel by viewModels()

    override fun getArgumentsData(bundle: Bundle?) {
        // ARouter runs LivePlaybackFragment$$ARouter$$Autowired on this fragment, which fills
        // mCommunityTab before any request reads it.
        ARouter.getInstance().inject(this)
    }

    override fun preLoadData(): Boolean {
        // The first load goes out as a refresh, so the helper treats it as a fresh list.
        refresh(true)
        return true;
    }

    /**
     * tab_id is sent only when both the tab and its tabLiveId are non-null, and otherwise the map
     * stays empty. The answer arrives through livePlaybackData rather than a return value.
     */
    private fun refresh(isRefresh: Boolean = true) {
        val requestParams = HashMap<String, Any>()

        mCommunityTab?.apply {
            tabLiveId?.let { requestParams["tab_id"] = it }
        }

        mViewModel.requestLivePlayback(requestParams, isRefresh, mRefreshHelper)

    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The adapter built here is the one handed to the refresh helper, so the pages the helper
        // receives end up in this list.
        UniversalBind.Builder(mViewBinder.recyclerView, LivePlaybackAdapter(mContext))
            .setLinearLayoutManager(1)
            .build()
            .adapter.let {
                // onRefresh reloads with refresh(true) and onLoadMore appends with refresh(false),
                // but setEnableRefresh(false) leaves only load more reachable by pulling.
                mViewBinder.refreshLayout
                    .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                        override fun onRefresh(refreshlayout: RefreshLayout) {
                            refresh(true)
                        }

                        override fun onLoadMore(refreshlayout: RefreshLayout) {
                            refresh(false)
                        }
                    }).setEnableRefresh(false)

                //上拉加载更多
                mRefreshHelper.setRefreshLayout(mViewBinder.refreshLayout, it)

            }
        addListener()
        addObserver()
    }

    private fun addObserver() {
        // Only has_next_page equal to 1 allows more pages: 1 gives true, while 0 or any other
        // value gives false.
        mViewModel.livePlaybackData.observe(this) {
            // A response without data (a failed request) keeps the rows shown before, but still
            // ends the loading state, so load more can be tried again.
            val uiState = it.data ?: run {
                mRefreshHelper.finishRefreshOrLoadMore(false)
                return@observe
            }

            // an empty or missing page is passed on as empty, so the refresh helper still clears
            // a refreshed list and ends the loading state
            mRefreshHelper.handleData(uiState.has_next_page == 1, uiState.content_list ?: emptyList())
        }
    }

    private fun addListener() {
    }

    override fun initData() {
    }


    override fun getScrollableView(): View? {
        // Before the binding exists this returns null, so the outer scrollable layout can ask at
        // any time.
        return if (mViewBinder == null) null else mViewBinder.recyclerView
    }


    /**
     * Inflates one MarryAdapterLivePlaybackBinding per row and fills it from the LivePlaybackVo
     * items that the refresh helper supplies.
     */
    class LivePlaybackAdapter(private val context: Context) :
        ListBasedAdapter<LivePlaybackVo, ViewHolderHelperWrap<MarryAdapterLivePlaybackBinding>>(), IUiHandler {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            itemType: Int
        ): ViewHolderHelperWrap<MarryAdapterLivePlaybackBinding> {
            val binding = MarryAdapterLivePlaybackBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewHolderHelperWrap(binding)
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryAdapterLivePlaybackBinding>,
            item: LivePlaybackVo?,
            position: Int
        ) {
            // A null item leaves a recycled row showing whatever was bound to it before, including
            // its old click listener.
            if (item == null) {
                return
            }
            with(holder.mViewBinder) {
                // Loads cover_img with the RULE_750 crop rule, center-cropped, and shows the
                // service_cl_eeeeee color until the image arrives.
                FrescoLoaderUtils.getInstance()
                    .getFrescoBuilder(sdvImage)
                    .setUrl(item.cover_img, ImgCropRuleEnum.RULE_750)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder()

                // A null title is shown as empty text, so a recycled row never keeps an earlier
                // title.
                tvTitle.text = item.title ?: ""
                tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)

                // A fresh listener on every bind makes a tap follow the current item, and a null
                // wap_link is passed to CiwHelper as it is.
                root.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(v: View) {
                        CiwHelper.startActivity(item.wap_link)
                    }
                })
            }
        }
    }


    /**
     * content_list may be null, and the observer then passes an empty list on to the helper.
     */
    data class LivePlaybackResult(
        val content_list: ArrayList<LivePlaybackVo>?,
        val has_next_page: Int//是否加载更多 1是
    )

    /**
     * Each field may be null, and cover_img, title and wap_link are read only by the adapter's
     * onBindViewHolder.
     */
    data class LivePlaybackVo(
        val cover_img: String?,//封面图
        val title: String?,
        val wap_link: String?//跳转地址
    )

}
