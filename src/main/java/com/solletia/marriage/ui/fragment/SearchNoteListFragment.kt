/*
 * Shows search-result notes in a two-column staggered list, loaded page by page, and plays muted,
 * looping video in at most two visible items. initViews takes the keyword and category id from the
 * arguments, then wires the list, the paging listener and the observers. initData and each
 * search-launch event call refresh, which asks the shared activity view model for a page. The
 * mSearchNoteList observer passes each page to the refresh helper, updates the empty view and
 * schedules handleScrollIdle, which also runs whenever scrolling stops.
 */
package com.solletia.marriage.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import bolts.Task
import com.alibaba.android.arouter.launcher.ARouter
import com.danikula.videocache.HttpProxyCacheServer
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.base.page.PageVo
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryFragmentSearchNoteListBinding
import com.solletia.marriage.databinding.MarryItemRaiderBinding
import com.solletia.marriage.init.VideoCacheInit
import com.solletia.marriage.model.NoteSimpleItemVo
import com.solletia.marriage.observer.MyDataSetChangeObserver
import com.solletia.marriage.ui.adapter.SimpleNoteAdapter
import com.solletia.marriage.vm.MarriageViewModel
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.yqritc.scalablevideoview.ScalableVideoView

class SearchNoteListFragment : JHBaseDialogFragment<MarryFragmentSearchNoteListBinding>() {
    @JvmField
    var mKeyWord: String? = null

    @JvmField
    var mCateId: Long = 0//传了id,去查询相对应的分类

    private val mViewModel: MarriageViewModel by activityViewModels()
    /**
     * The helper is built with a page size of 10, and its isFirstPage tells the observer whether
     * to jump to the top.
     */
    private val mRefreshHelper: RefreshHelper<NoteSimpleItemVo, ViewHolderHelperWrap<MarryItemRaiderBinding?>> =
        RefreshHelper(10)
    /**
     * Created on first use, when handleScrollIdle needs a proxy URL for a video.
     */
    private val mVideoProxy: HttpProxyCacheServer by lazy {
        VideoCacheInit.getProxy(mContext)
    }
    /**
     * Children that have left the window since the last idle pass; handleScrollIdle resets their
     * players and empties this list.
     */
    private val mViews = mutableListOf<View>()
    private val mDataSetChangeObserver: MyDataSetChangeObserver =
        object : MyDataSetChangeObserver() {
            // Sets the state layout to empty or content from the adapter size; nothing happens
            // while there is no adapter.
            override fun onChanged() {
                val adapter = mRefreshHelper.adapter
                adapter?.let { mViewBinder.stateLayout.checkEmptyView(it.size()) }
            }
        }

    override fun initViews(savedInstanceState: Bundle?) {
        // Must run before any request so that mKeyWord and mCateId come from the arguments.
        ARouter.getInstance().inject(this)

        mViewBinder.stateLayout.showLoadingView()
        val simpleNoteAdapter =
            UniversalBind.Builder(
                mViewBinder.recyclerView as ViewGroup,
                SimpleNoteAdapter(mContext, mViewBinder.recyclerView.paddingLeft, 2)
            )
                .setStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                .build()
                .adapter as SimpleNoteAdapter

        mViewBinder.refreshLayout
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshlayout: RefreshLayout) {
                    refresh(true)
                }

                override fun onLoadMore(refreshlayout: RefreshLayout) {
                    refresh(false)
                }
            })
            .setEnableRefresh(false)
        mRefreshHelper.setRefreshLayout(mViewBinder.refreshLayout, simpleNoteAdapter)
        // If the RecyclerView has no adapter at this point, no observer is registered.
        mViewBinder.recyclerView.adapter?.registerAdapterDataObserver(mDataSetChangeObserver)
        mViewBinder.recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                mViews.add(view)
            }
        })
        // A cache size of 0 keeps no off-screen children for reuse.
        mViewBinder.recyclerView.setItemViewCacheSize(0)
        mViewBinder.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    handleScrollIdle()
                }
            }
        })
        // Each result clears the loading flag and ends the refresh or load-more, marking it failed
        // when result.error is set.
        mViewModel.mSearchNoteList.observe(this) { result ->
            mViewModel.mDataLoading.value = false
            mRefreshHelper.finishRefreshOrLoadMore(result.error == null)
            val pageVo = result.data as PageVo<NoteSimpleItemVo>?
            pageVo?.let {
                mRefreshHelper.handleData(it.isHasNextPage, it.list)
                // On a first page the list jumps back to item 0, so a new search starts at the
                // top.
                if (mRefreshHelper.isFirstPage) {
                    mViewBinder.recyclerView.scrollToPosition(0)
                }
            }
            mDataSetChangeObserver.onChanged()
            // Posted so that visible positions are read after the RecyclerView has laid out the
            // new data.
            mViewBinder.recyclerView.post { handleScrollIdle() }
        }

        // A new keyword replaces mKeyWord and reloads from the first page; mCateId stays the same.
        mViewModel.mSearchLaunch.observe(this) { keyWords ->
            mViewBinder.stateLayout.showLoadingView()
            mKeyWord = keyWords
            refresh(true)
        }
    }

    override fun initData() {
        refresh(true)
    }

    /**
     * true asks for the first page and sets mDataLoading; false asks for the next page. The
     * keyword is trimmed, and null is sent as an empty string.
     */
    private fun refresh(refresh: Boolean) {
        val map = hashMapOf<String, Any>("keyword" to (mKeyWord?.trim() ?: ""))
        if (mCateId > 0) {
            map["cateId"] = mCateId
        }
        if (refresh) {
            mViewModel.mDataLoading.value = true
        }
        mViewModel.postSearchNote(map, refresh, mRefreshHelper, 0)
    }

    private fun handleScrollIdle() {
        // Resets the video in each detached child and clears mViews; the continuation then runs on
        // the UI thread to choose which attached children play.
        Task.call {
            if (mViews.isNotEmpty()) {
                val mutableIterator = mViews.iterator()
                while (mutableIterator.hasNext()) {
                    val child = mutableIterator.next()
                    val videoPlayer = child.findViewById<ScalableVideoView>(R.id.video_view)
                    if (videoPlayer.visibility == View.VISIBLE) {
                        videoPlayer.reset()
                    }
                    mutableIterator.remove()
                }
            }
        }.continueWith({
            val linearLayoutManager: StaggeredGridLayoutManager? =
                mViewBinder.recyclerView.layoutManager as StaggeredGridLayoutManager?
            val firstVisibleItemPosition: IntArray = linearLayoutManager!!.findFirstVisibleItemPositions(null)
            val lastVisibleItemPosition: IntArray = linearLayoutManager.findLastVisibleItemPositions(null)
            // With two spans, the smallest first-visible and largest last-visible positions mark
            // the edges of the visible range.
            val minItem = firstVisibleItemPosition.minOrNull()!!
            val maxItem = lastVisibleItemPosition.maxOrNull()!!
            val firstCompletelyVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPositions(null)
            val firstCompletelyVisibleItemPosition1 = firstCompletelyVisibleItemPosition.minOrNull()!!
            //用来判断是否该处于暂停的位置
            val middle = if (minItem == firstCompletelyVisibleItemPosition1) {
                0
            } else {
                firstCompletelyVisibleItemPosition1 - minItem
            }
            //用来判断是否该处于播放的位置
            val end = maxItem - minItem

            if (end >= 0) {
                var index = 0
                var count = 0
                while (true) {
                    if (index < mViewBinder.recyclerView.childCount) {
                        val listItem: View = mViewBinder.recyclerView.getChildAt(index)
                        val scalableVideoView = listItem.findViewById<ScalableVideoView>(R.id.video_view)
                        val imageView = listItem.findViewById<SimpleDraweeView>(R.id.iv_image)
                        // Children before middle, and any reached after two videos have started,
                        // show the image with the video hidden; count limits playback to two.
                        if (index < middle || count >= 2) {
                            scalableVideoView.visibility = View.INVISIBLE
                            imageView.visibility = View.VISIBLE
                        } else {
                            // The video URL is read from the tag; a child with a missing or empty
                            // tag is left as it is and does not add to count.
                            if (scalableVideoView.tag != null && !isEmpty(scalableVideoView.tag.toString())) {
                                count++
                                scalableVideoView.visibility = View.VISIBLE
                                imageView.visibility = View.INVISIBLE
                                // Playing the cache proxy's URL lets repeat plays be served from
                                // the local cache.
                                val proxyUrl = mVideoProxy.getProxyUrl(scalableVideoView.tag.toString())
                                if (proxyUrl != null) {
                                    scalableVideoView.setDataSource(proxyUrl)
                                    scalableVideoView.setVolume(0f, 0f)
                                    scalableVideoView.isLooping = true
                                    // Playback starts only once the asynchronous prepare has
                                    // finished.
                                    scalableVideoView.prepareAsync {
                                        scalableVideoView.start()
                                    }
                                }
                            }
                        }
                    }

                    // The loop ends after child index end; the check above skips indexes that are
                    // not below childCount.
                    if (index == end) {
                        break
                    } else {
                        index++
                    }
                }
            }
        }, Task.UI_THREAD_EXECUTOR)
    }
}
