/*
 * Shows a paged, two-column staggered feed of content for one store id, under a header with the
 * store logo, the store name and optional share and store-detail buttons. getIntentData injects
 * mId and mStoreIcon, preLoadData asks for the first page, and the refresh layout's pull and
 * load-more callbacks ask again. Every response reaches the topicContentListData observer set up
 * in initViews, which fills the header and hands the page to mRefreshHelper. The view model's
 * mDataLoading flag shows and hides the request dialog.
 */
package com.solletia.marriage.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import butterknife.internal.DebouncingOnClickListener

import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryActivityStoreDynamicBinding
import com.solletia.marriage.databinding.MarryItemStoreDynamicBinding
import com.solletia.marriage.model.ContentItemVo
import com.solletia.marriage.model.ShareInfoVo
import com.solletia.marriage.model.StrategyShareWrapVo
import com.solletia.marriage.ui.adapter.StoreDynamicAdapter
import com.solletia.marriage.vm.MarriageViewModel
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 门店动态页面
 */
class StoreDynamicActivity : JHBaseActivity<MarryActivityStoreDynamicBinding>() {

    /**
     * Store id, sent to the view model as sourceTypeId on every page request; it is 0 when the
     * launch intent had no "KEY_ID".
     */
    @JvmField
    var mId: Long = 0

    /**
     * When true, the store-detail jump button is made visible once a response arrives; when false,
     * this class never shows it.
     */
    @JvmField
    var mStoreIcon: Boolean = false

    /**
     * Filled from the latest response that carries share info; while it is null, tapping share
     * does nothing.
     */
    private var mShareInfoDTO: ShareInfoVo? = null

    private val mViewModel by viewModels<MarriageViewModel>()

    /**
     * Injection must come first, because preLoadData and the click handlers read mId.
     */
    override fun getIntentData(intent: Intent) {
        setTranslucentAll(window, false)
        ARouter.getInstance().inject(this)

        // This is the only place that turns the loading flag into the request dialog; the response
        // observer clears the flag.
        mViewModel.mDataLoading.observe(this) {
            if (it) {
                showRequestDialog()
            } else {
                dismissRequestDialog()
            }
        }
    }

    override fun preLoadData(): Boolean {
        // The flag is set before the request so the dialog appears at once; refresh(true) asks for
        // the first page.
        mViewModel.mDataLoading.value = true
        refresh(true)
        return true
    }

    /**
     * Paging state shared between the refresh layout and the adapter. It is passed into each
     * request and fed each page in the response observer, and it is constructed with 20.
     */
    private val mRefreshHelper: RefreshHelper<ContentItemVo, ViewHolderHelperWrap<MarryItemStoreDynamicBinding>> =
        RefreshHelper(20)

    /**
     * First page and load-more build the same query; only the refresh flag differs, and the view
     * model receives it together with mRefreshHelper.
     */
    private fun refresh(refresh: Boolean) {
        val params = hashMapOf<String, Any>()
        params["sourceType"] = 4
        params["sourceTypeId"] = mId
        mViewModel.requestTopicContentList(params, refresh, mRefreshHelper, 0)
    }

    override fun initData() {

    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The adapter gets the list's left padding and the column count 2, which matches the
        // two-column staggered layout set here.
        val mAdapter = UniversalBind.Builder(
            mViewBinder.recyclerView,
            StoreDynamicAdapter(true, mContext, mViewBinder.recyclerView.paddingLeft, 2)
        ).setStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).build()
            .adapter as StoreDynamicAdapter

        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                refresh(true)
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                refresh(false)
            }
        })
        // Connects the helper to the refresh layout and the adapter, so handleData in the observer
        // below can feed pages into this list.
        mRefreshHelper.setRefreshLayout(
            mViewBinder.refreshLayout,
            mAdapter
        )

        val listener: View.OnClickListener = object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                when (v.id) {
                    R.id.iv_close -> {
                        finish()
                    }
                    // Opens the store detail screen, passing the id as a string under "store_id".
                    R.id.iv_store_jump -> {
                        ARouter.getInstance()
                            .build("/hbh_mall/store/HotelDetailActivity")
                            .withString("store_id", mId.toString())
                            .navigation()
                    }

                    R.id.iv_share -> {
                        mShareInfoDTO?.let {
                            JHRoute.startShare(
                                "/socialization/ShareActivity",
                                it.title,
                                it.content,
                                it.targetUrl,
                                it.imgUrl
                            )
                        }
                    }
                }
            }
        }
        mViewBinder.ivClose.setOnClickListener(listener)
        mViewBinder.ivStoreJump.setOnClickListener(listener)
        mViewBinder.ivShare.setOnClickListener(listener)

        mViewModel.topicContentListData.observe(this) {
            mViewModel.mDataLoading.value = false
            // A null payload ends handling here, after the loading flag is already cleared, so the
            // dialog still closes.
            val wrap = it.data as StrategyShareWrapVo? ?: return@observe
            if (mStoreIcon) {
                mViewBinder.ivStoreJump.visibility = View.VISIBLE
            }
            // When share info is absent, share is made INVISIBLE rather than GONE, so the button
            // keeps its place in the header layout.
            if (it.data?.shareInfoDTO != null) {
                mShareInfoDTO = it.data?.shareInfoDTO
                mViewBinder.ivShare.visibility = View.VISIBLE
            } else {
                mViewBinder.ivShare.visibility = View.INVISIBLE
            }
            // With no logo, the icon view is removed from the layout; otherwise it loads as a
            // round, center-cropped image with the default avatar as placeholder.
            if (wrap.logo == null) {
                mViewBinder.ivStoreIcon.visibility = View.GONE
            } else {
                mViewBinder.ivStoreIcon.visibility = View.VISIBLE
                FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.ivStoreIcon)
                    .setUrl(wrap.logo, ImgCropRuleEnum.RULE_150)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceHolder(R.drawable.service_icon_default_avatar)
                    .setRoundImage(true)
                    .builder()
            }

            wrap.title?.let { name ->
                setText(mViewBinder.tvStoreName, name)
            }

            // hasNextPage and the page items go to the helper, which was given the same refresh
            // flag when the request was made.
            wrap.list?.let { list ->
                mRefreshHelper.handleData(list.hasNextPage, list.dataList)
            }
        }
    }
}
