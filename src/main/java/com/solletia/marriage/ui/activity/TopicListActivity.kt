/*
 * Shows a topic's notes page by page and lets the user share the topic or start a post.
 * Pull-to-refresh and initData call refresh(true), and load-more calls refresh(false); both send
 * the topic id and mRefreshHelper to MarriageViewModel.getTopicList. The observer on mTopicList
 * hands each page to mRefreshHelper, which owns the paging and the refresh layout. The observer
 * also updates the title and stores share info from the answer. share uses that stored info, so
 * nothing can be shared before a page with share info has arrived.
 */
package com.solletia.marriage.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryActivityTopicListBinding
import com.solletia.marriage.databinding.MarryItemRaiderBinding
import com.solletia.marriage.model.NoteSimpleItemVo
import com.solletia.marriage.model.ShareInfoVo
import com.solletia.marriage.ui.adapter.SimpleNoteAdapter
import com.solletia.marriage.vm.MarriageViewModel
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 话题笔记列表（ciw://note/topic/list）：话题下的笔记两列瀑布流，分页加载，可分享话题、发布笔记。
 *
 * Extras: KEY_TOPIC_ID (int) the topic, KEY_TITLE the title shown until the server's title arrives.
 */
class TopicListActivity : JHBaseActivity<MarryActivityTopicListBinding>() {

    /**
     * Stays 0 when the extra is missing, and the request still sends it as subjectId.
     */
    private var mTopicId = 0
    private var mTitle: String? = null
    private var mShareInfo: ShareInfoVo? = null

    private val mViewModel: MarriageViewModel by viewModels()
    /**
     * Created with the page size before the views exist; it is tied to the refresh layout and
     * adapter in initViews.
     */
    private val mRefreshHelper = RefreshHelper<NoteSimpleItemVo, ViewHolderHelperWrap<MarryItemRaiderBinding?>>(PAGE_SIZE)

    override fun getIntentData(intent: Intent?) {
        intent ?: return
        mTopicId = intent.getIntExtra(KEY_TOPIC_ID, 0)
        mTitle = intent.getStringExtra(KEY_TITLE)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window)
        applyNavigationInsets(mViewBinder.root)
        // Example: "Cake" shows "#Cake". A null or empty title leaves the bar blank until the
        // server sends one.
        mViewBinder.tvTitle.text = if (mTitle.isNullOrEmpty()) "" else "#$mTitle"
        // The share button shows once the server has sent share info.
        mViewBinder.ivShare.visibility = View.GONE

        // The adapter gets the list's left padding and the same 2 used as the grid's span count.
        val adapter = UniversalBind.Builder(
            mViewBinder.recyclerView as ViewGroup,
            SimpleNoteAdapter(mContext, mViewBinder.recyclerView.paddingLeft, 2)
        ).setStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).build().adapter as SimpleNoteAdapter
        // The scrollable layout always scrolls the note list.
        mViewBinder.scrollableLayout.helper.setCurrentScrollableContainer { mViewBinder.recyclerView }

        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                refresh(true)
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                refresh(false)
            }
        })
        mRefreshHelper.setRefreshLayout(mViewBinder.refreshLayout, adapter)

        val listener = object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                when (v.id) {
                    R.id.iv_close -> finish()
                    R.id.iv_share -> share()
                    R.id.iv_publish_btn -> {
                        // Publishing opens the media post route with needLogin set to 1.
                        ARouter.getInstance().build("/hbh_publisher/MediaPostActivity")
                            .withInt("needLogin", 1)
                            .navigation()
                    }
                }
            }
        }
        mViewBinder.ivClose.setOnClickListener(listener)
        mViewBinder.ivShare.setOnClickListener(listener)
        mViewBinder.ivPublishBtn.setOnClickListener(listener)
        addObserver()
    }

    override fun initData() {
        refresh(true)
    }

    private fun refresh(refresh: Boolean) {
        val params = hashMapOf<String, Any>("subjectId" to mTopicId)
        mViewModel.getTopicList(params, refresh, mRefreshHelper, 0)
    }

    private fun addObserver() {
        mViewModel.mTopicList.observe(this, Observer { event ->
            if (event.hasError()) {
                // A failed request still ends the refresh or load-more, so the spinner stops.
                mRefreshHelper.finishRefreshOrLoadMore(false)
                return@Observer
            }
            val page = event.data ?: return@Observer
            // An empty server title keeps the current one.
            if (!page.title.isNullOrEmpty()) {
                mViewBinder.tvTitle.text = "#${page.title}"
            }
            // Share info is only ever set here, never cleared, so the button stays once it is
            // shown.
            page.shareInfoDTO?.let {
                mShareInfo = it
                mViewBinder.ivShare.visibility = View.VISIBLE
            }
            // isHasNextPage tells the helper whether more pages can load; a null list counts as
            // empty.
            mRefreshHelper.handleData(page.isHasNextPage, page.list ?: emptyList())
        })
    }

    private fun share() {
        // Without share info the tap does nothing.
        val share = mShareInfo ?: return
        // The topic id goes as a string entityId, with shareType "1".
        val extra = hashMapOf("entityId" to mTopicId.toString(), "shareType" to "1")
        JHRoute.startShare("/socialization/ShareActivity", share.title, share.content, share.targetUrl, share.imgUrl, extra)
    }

    companion object {
        /**
         * Passed to RefreshHelper as the page size.
         */
        private const val PAGE_SIZE = 20
        const val KEY_TOPIC_ID = "KEY_TOPIC_ID"
        const val KEY_TITLE = "KEY_TITLE"
    }
}
