/*
 * Shows a pull-to-refresh, load-more vertical list of brand content cards that are fetched through
 * ContentViewModel. Each refresh or load-more calls requestBrandPageData with the shared
 * mRefreshHelper. The result comes back on brandPageData, where the observer hands it to
 * mRefreshHelper.handleData. An adapter data observer then updates the empty-state view. The
 * mDataLoading LiveData drives a request dialog. Per-page exposure positions are reset when the
 * intent is read and cleared on destroy, while ItemAdapter binds each card and registers its
 * exposure and click tracking.
 */
package com.solletia.marriage.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.base.BaseActivity
import com.solletia.component.base.IUiHandler
import com.solletia.component.config.BaseLibConfig
import com.solletia.component.utils.TextUtils
import com.solletia.componentservice.analysis.AnalysisUtils
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.analysis.trackListExposure
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.base.JHBaseTitleActivity
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryActivityWeddingFashionBrandBinding
import com.solletia.marriage.databinding.MarryAdapterBrandBinding
import com.solletia.marriage.model.WeddingFashionBrandVo
import com.solletia.marriage.vm.ContentViewModel
import com.solletia.tracker.exposure.Exposure
import com.solletia.tracker.lifecycle.ITrackerPage
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.util.OnChangeAdapterDataObserver
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

@PageName("wedding_fashion_brand")
class WeddingFashionBrandActivity : JHBaseTitleActivity<MarryActivityWeddingFashionBrandBinding>() {

    /**
     * One helper is shared in three places: it is passed into every view-model request, linked to
     * the refresh layout and adapter in initViews, and read by checkEmpty (size) and the data
     * observer (isFirstPage).
     */
    private val mRefreshHelper = RefreshHelper<WeddingFashionBrandVo, ViewHolderHelperWrap<MarryAdapterBrandBinding>>(10)

    private val mViewModel by viewModels<ContentViewModel>()
    /**
     * Besides reading the intent, this injects routed fields, resets the exposure list for this
     * page, and ties the request dialog to mDataLoading; a null or false value dismisses the
     * dialog.
     */
    override fun getIntentData(intent: Intent) {
        ARouter.getInstance().inject(this)
        // Putting a fresh list replaces any earlier list stored under the same pageName.
        Exposure.getInstance().mActionPositions2[pageName] = ArrayList()

        mViewModel.mDataLoading.observe(this, { isLoading ->
            if (mContext is BaseActivity<*>) {
                if (isLoading == true) {
                    (mContext as BaseActivity<*>).showRequestDialog()
                } else {
                    (mContext as BaseActivity<*>).dismissRequestDialog()
                }
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the list contents are cleared; the pageName key stays in the map.
        Exposure.getInstance().mActionPositions2[pageName]?.clear()
    }

    override fun preLoadData(): Boolean {
        // The flag is set before the request so the dialog is visible while the first page loads.
        mViewModel.mDataLoading.value = true
        refresh()
        return true
    }

    /**
     * refresh=true asks for the first page and false for the next one; the parameter map is sent
     * empty and the final 0 is passed through unchanged.
     */
    private fun refresh(refresh: Boolean = true) {
        val param = hashMapOf<String, Any>().apply {

        }
        mViewModel.requestBrandPageData(param, refresh, mRefreshHelper, 0)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window, false)
        window.navigationBarColor = Color.WHITE
        hideTitleBottomLine()
        mTitleBar.setTitle("品牌说")
        mTitleBar.titleTextView.setTextColor(getCompatColor(mContext, R.color.white))
        mTitleBar.setLeftImage(R.drawable.marry_ic_back_white)
        mTitleBar.background = SkinManagerHelper.getInstance().getWeddingFashion(mContext)
        // The adapter gets the recycler's left padding and a span count of 1.0f; the cast reads
        // back the same ItemAdapter that UniversalBind attached with a vertical linear layout
        // manager.
        val itemAdapter = UniversalBind.Builder<ItemAdapter>(
            mViewBinder.recyclerView, ItemAdapter(mContext, mViewBinder.recyclerView.paddingLeft, 1.0f, mViewModel)
        )
            .setLinearLayoutManager(RecyclerView.VERTICAL)
            .build()
            .adapter as ItemAdapter
        // The safe call registers the observer only if the builder attached an adapter; after
        // that, every full data change re-evaluates the empty view.
        mViewBinder.recyclerView.adapter?.registerAdapterDataObserver(
            object : OnChangeAdapterDataObserver() {
                override fun onChanged() {
                    checkEmpty()
                }
            })

        mViewBinder.recyclerView.addOnScrollListener( object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // feedExposure is called only when scrolling settles, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    feedExposure()
                }
            }
        })

        //刷新
        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshlayout: RefreshLayout) {
                refresh(true)
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                refresh(false)
            }

        })
        // This must come after the adapter is built, because the helper needs both the layout and
        // the adapter it fills.
        mRefreshHelper.setRefreshLayout(mViewBinder.refreshLayout as SmartRefreshLayout, itemAdapter)
        addListener()
        addObserver()
    }

    private fun checkEmpty() {
        // The empty view depends on the item count held by mRefreshHelper, not on the adapter
        // count.
        mViewBinder.stateLayout.checkEmptyView(mRefreshHelper.size())
    }

    private fun addObserver() {
        //数据
        mViewModel.brandPageData.observe(this, { result ->

            mViewModel.mDataLoading.value = false

            if (result.hasError()) {
                // On error the current list is left as it was and the empty view is not
                // re-checked.
                return@observe
            }

            // Non-null data goes to the helper with false as the first argument; a null payload
            // only triggers an empty-state check.
            result.data?.let {
                mRefreshHelper.handleData(false, it)
                if (mRefreshHelper.isFirstPage) {
                    // On the first page, feedExposure runs 500 ms after the data is handed over
                    // rather than right away.
                    mViewBinder.recyclerView.postDelayed({
                        feedExposure()
                    },500)
                }
            } ?: run {
                checkEmpty()
            }

        })

        // mInReportBatchAdd is reset on every result, but mBatchExposureData is cleared only on
        // success, so a failed batch stays in place.
        mViewModel.feedExposureData.observe(this, { result ->
            mViewModel.mInReportBatchAdd = false

            if (result.hasError()) {
                return@observe
            }
            mViewModel.mBatchExposureData.clear()
        })

    }

    private fun addListener() {
    }

    private fun feedExposure() {
    }

    override fun initData() {
    }

    /**
     * Binds one brand card per WeddingFashionBrandVo and registers list exposure, feed exposure
     * and click tracking for it; context is cast to ITrackerPage for tracking.
     */
    class ItemAdapter(
        val context: Context,
        paddingLeft: Int,
        spanCount: Float,
        private val viewModel: ContentViewModel
    ) :
        ListBasedAdapter<WeddingFashionBrandVo, ViewHolderHelperWrap<MarryAdapterBrandBinding>>(), ITracker,
        IUiHandler {
        private val itemMargin = 5
        private val itemWidth: Int

        init {
            val ueSpacing = dip2px(context, itemMargin.toFloat()) * 2 * spanCount
            val screenWidth = BaseLibConfig.UI_WIDTH
            itemWidth = ((screenWidth - ueSpacing - paddingLeft * 2) / spanCount).toInt()
        }

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
            val viewBinder =
                MarryAdapterBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolderHelperWrap(viewBinder)
        }

        override fun getItemId(position: Int): Long {
            val vo: WeddingFashionBrandVo? = get(position)
            // The id comes from the item's hashCode, so equal items share an id and a null item
            // maps to 0.
            return (vo?.hashCode() ?: 0).toLong()
        }

        inner class ViewHolder(val viewBinder: MarryAdapterBrandBinding) : XViewHolder(viewBinder.root)

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryAdapterBrandBinding>,
            item: WeddingFashionBrandVo?, position: Int
        ) {
            if (item == null) {
                // A null item leaves the recycled view showing whatever it held before.
                return
            }
            val mViewBinder = holder.mViewBinder
            val map = HashMap<String, String>()
            /**
             * The tracking map is filled by the item with its position, and block_name is set
             * blank; the exposure label appends the position, e.g. position 3 gives "品牌列表3".
             */
            item.initTrackData(map, position)
            map["block_name"] = ""
            map.trackListExposure(context as ITrackerPage, mViewBinder.clRoot, "品牌列表$position", "program_page_element_show")


            val map2 = HashMap<String, Any>()
            /**
             * contentIdList is added only when bizContentId is non-null, so feed exposure is
             * registered only for items that carry that id.
             */
            item.dataReport?.let {
                if (it.bizContentId != null) {
                    map2["contentIdList"] = it.bizContentId!!
                }
            }
            if (map2.size > 0) {
                AnalysisUtils.getInstance()
                    .setFeedExposureData(
                        mViewBinder.root,
                        map2,
                        item.dataReport?.bizContentId.toString() + "wedding_fashion_brand",
                    )
            }


            /**
             * Only contentType 1 shows the video badge; every other type clears the icon, so a
             * recycled row does not keep an old badge.
             */
            when (item.contentType) {
                1 -> {
                    mViewBinder.ivIcon.setImageDrawable(
                        getCompatDrawable(
                            context,
                            R.drawable.marry_ic_wedding_fashion_item_video
                        )
                    )
                }
                else -> {
                    mViewBinder.ivIcon.setImageDrawable(null)
                }
            }

            //图片
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvImage)
                .setUrl(item.imgUrl, ImgCropRuleEnum.RULE_750).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceHolder(R.color.service_cl_eeeeee).builder()

            FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvStoreHeader)
                .setUrl(item.storeUrl,  ImgCropRuleEnum.RULE_90).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceHolder(R.drawable.service_icon_default_avatar)
                .setRoundImage(true).builder()


            /**
             * Both branches set visibility, so a recycled holder never keeps another item's
             * identity icon.
             */
            if (!item.identityIcon.isNullOrEmpty()) {
                holder.getView<SimpleDraweeView>(R.id.sdv_identity_icon).visibility = View.VISIBLE
                FrescoLoaderUtils.getInstance()
                    .getFrescoBuilder(holder.getView<SimpleDraweeView>(R.id.sdv_identity_icon))
                    .setUrl(item.identityIcon, null)
                    .setRoundImage(true).builder()
            } else {
                holder.getView<SimpleDraweeView>(R.id.sdv_identity_icon).visibility = View.GONE
            }

            /**
             * Store names longer than 10 characters are cut to their first 10 plus "...", e.g. a
             * 12-character name shows 10 characters and "..."; names of 10 or fewer characters,
             * and null, pass through unchanged.
             */
            setText(
                mViewBinder.tvStoreName, item.storeName?.takeIf {
                    it.length > 10
                }?.subSequence(0, 10)?.toString()?.let {
                    "$it..."
                } ?: run {
                    item.storeName
                })
            setTextGoneIfEmpty(mViewBinder.tvContent, item.content)
            /**
             * The avatar and the comment line are shown or hidden together, depending only on
             * whether the comment is empty.
             */
            if (isEmpty(item.comment)) {
                mViewBinder.sdvCommentHeader.visibility = View.GONE
                mViewBinder.tvCommentContent.visibility = View.GONE
            } else {
                mViewBinder.sdvCommentHeader.visibility = View.VISIBLE
                mViewBinder.tvCommentContent.visibility = View.VISIBLE
                FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvCommentHeader)
                    .setUrl(item.avatar, ImgCropRuleEnum.RULE_90).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceHolder(R.drawable.service_icon_default_avatar)
                    .setRoundImage(true).builder()
                if (isEmpty(item.nickName)) {
                    setText(mViewBinder.tvCommentContent, item.comment)
                } else {
                    // Nicknames are cut the same way at 6 characters, e.g. "abcdefgh" becomes
                    // "abcdef...", and then joined as "nick:comment".
                    val nick = item.nickName?.takeIf {
                        it.length > 6
                    }?.subSequence(0, 6)?.toString()?.let {
                        "$it..."
                    } ?: run {
                        item.nickName
                    }
                    // emptyIfNull turns a null comment into an empty string, so the text becomes
                    // "nick:" rather than "nick:null".
                    setText(mViewBinder.tvCommentContent, nick + ":" + TextUtils.emptyIfNull(item.comment))
                }
            }

            /**
             * A new debounced listener is set on every bind and captures this item's tracking map
             * and forwardUrl; each click records a tap and then opens forwardUrl through
             * CiwHelper.
             */
            mViewBinder.root.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    map.trackTap(context as ITrackerPage, "program_page_element_click")
                    CiwHelper.startActivity(item.forwardUrl)
                }
            })

        }
    }

}
