/*
 * Shows a vertically swiped feed of video notes, with one VideoNoteDetailFragment for each item of
 * mData, and fetches pages of notes through MarriageViewModel, sending back the scroll id from the
 * previous page. Route extras injected by ARouter shape each request. When a video URL is passed
 * in, a placeholder note is shown at once and later replaced by the first server item. Each page
 * selection releases playing videos, gives the selected fragment the new and previous notes, stops
 * the selected note's download and queues cache downloads for the next notes through the ExoPlayer
 * DownloadService. mInLoading and mHasMoreData decide whether more is loaded when the pager
 * settles near the end, and the lifecycle callbacks pause and resume both the player and the
 * downloads.
 */
package com.solletia.marriage.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.Requirements
import com.solletia.component.base.BaseActivity
import com.solletia.component.utils.AbJsonParseUtils
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.page.NewPageVo
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.marriage.cache.ExoDownloadService
import com.solletia.marriage.cache.VideoCacheUtils
import com.solletia.marriage.databinding.MarryActivityVideoNoteDetailBinding
import com.solletia.marriage.model.MarryHomeVo
import com.solletia.marriage.model.NoteItemVo
import com.solletia.marriage.model.VideoDetailSelectVo
import com.solletia.marriage.ui.fragment.VideoNoteDetailFragment
import com.solletia.marriage.vm.MarriageViewModel
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.util.ViewHolderHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import timber.log.Timber

@PageName("video_note_detail")
@SensorsDataIgnoreTrackAppViewScreen
class VideoNoteDetailActivity : JHBaseActivity<MarryActivityVideoNoteDetailBinding>() {

    /**
     * Records whether the download service had to be started in the foreground; every later
     * DownloadService command here passes it as its foreground flag.
     */
    private var mForeground = false
    @Autowired(name = "userName")
    @JvmField
    var mUserName: String? = null

    @Autowired(name = "tabId")
    @JvmField
    var mTabId: String? = null

    @Autowired(name = "tab")
    @JvmField
    var mTab: MarryHomeVo.TabItem? = null

    /**
     * Zero means no note id, and getNoteListParam then leaves noteId out of the request.
     */
    @Autowired(name = "KEY_NOTE_ID")
    @JvmField
    var mNoteId: Long = 0

    @Autowired(name = "KEY_COMMENT_ID")
    @JvmField
    var mCommentId: String? = null

    /**
     * Only the value 1 is forwarded, and only to the fragment at position 0; createFragment resets
     * it to 0, so a recreated first page does not scroll to the comments again.
     */
    @JvmField
    @Autowired(name = "KEY_SCROLL_TO_COMMENT")
    var mIsScrollToComment = 0

    @JvmField
    @Autowired(name = "industryId")
    var mIndustryId: String? = null

    @JvmField
    @Autowired(name = "keyword")
    var mKeyword: String? = null

    @JvmField
    @Autowired(name = "previousPage")
    var mPreviousPage: String? = null

    /**
     * Id of the publishing user, sent as userId only when greater than zero; it is separate from
     * mUserId, which holds the logged-in user.
     */
    @JvmField
    @Autowired(name = "userId")
    var mPublishUserId: Long = 0

    @JvmField
    @Autowired(name = "userNoteType")
    var mUserNoteType: String? = null

    @JvmField
    @Autowired(name = "storeId")
    var mStoreId: String? = null

    @JvmField
    @Autowired(name = "content")
    var mContent: String? = null

    /**
     * When non-empty on entry, a placeholder note built from this URL, mUserName and mContent is
     * shown before the first response; the observer sets it to null once data arrives, so the swap
     * happens only once.
     */
    @JvmField
    @Autowired(name = "videoUrl")
    var mVideoUrl: String? = null

    @JvmField
    @Autowired(name = "sortType")
    var mSortType: String? = null

    @JvmField
    @Autowired(name = "recommendTraceId")
    var mRecommendTraceId: String? = null

    @JvmField
    @Autowired(name = "recommendTraceInfo")
    var mRecommendTraceInfo: String? = null

    private var mUserId: Long = 0 // 登录之后的id
    /**
     * Page to jump to when the adapter is first attached; -1 skips the jump.
     */
    private var mPosition = -1
    /**
     * Page selected before the current one, read as the previous note on each selection; it starts
     * at 0, so the first selection reports the same note as both new and previous.
     */
    private var mOldPosition = 0
    private var mRefreshHelper = RefreshHelper<NoteItemVo, ViewHolderHelper>(10)
    private val mViewModel: MarriageViewModel by viewModels()
    /**
     * Cursor returned with each page and sent back as scrollId on the next request; an empty
     * string is sent before the first page.
     */
    private var mScrollId: String? = null
    /**
     * Backing list for the pager adapter and the page callbacks; items are only appended, and
     * notifyAdapter needs the size from before each append.
     */
    val mData = java.util.ArrayList<NoteItemVo>()
    /**
     * Copied from the last page's hasNextPage; when false, settling near the end no longer
     * requests more.
     */
    private var mHasMoreData = true
    /**
     * Set by refresh and cleared by the observer, so settling near the end repeatedly while a
     * request is in flight does not send duplicates.
     */
    private var mInLoading = false


    override fun isIgnored(): Boolean = false

    override fun getIntentData(intent: Intent?) {
        // Injection must run first because it fills the @Autowired fields from the intent extras,
        // and the business JSON and request parameters below read those fields.
        ARouter.getInstance().inject(this)

        val hashMap = HashMap<String, Any>()
        hashMap["content_id"] = mNoteId.toString()//内容ID
        businessJson = AbJsonParseUtils.getJsonString(hashMap)
        // Shows the request dialog while mDataLoading is true and dismisses it when false, but
        // only if the context is a BaseActivity.
        mViewModel.mDataLoading.observe(this) {
            if (mContext is BaseActivity<*>) {
                if (it) (mContext as BaseActivity<*>).showRequestDialog() else (mContext as BaseActivity<*>).dismissRequestDialog()
            }
        }
        // refresh returns early while mTab is null, so a default tab keeps requests going when
        // none was routed.
        if (mTab == null) {
            mTab = MarryHomeVo.TabItem(0, "")
        }
        initUserId()
    }

    /**
     * Starts ExoDownloadService and records in mForeground how it was started; the other
     * DownloadService calls here reuse that flag.
     */
    private fun startDownloadService() {
        // 应用处于后台时无法直接启动服务，此时改为以前台服务方式启动
        try {
            mForeground = false
            DownloadService.start(this, ExoDownloadService::class.java)
        } catch (ignored: IllegalStateException) {
            mForeground = true
            DownloadService.startForeground(this, ExoDownloadService::class.java)
        }

        // A Requirements value with no flags set lets queued downloads run without any network or
        // charging condition.
        DownloadService.sendSetRequirements(
            this,
            ExoDownloadService::class.java,
            Requirements(0),
            mForeground
        )
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window, false)
        // Passes window insets to the pager's first child, its internal list, after the window is
        // made translucent.
        mViewBinder.viewPager.getChildAt(0).apply {
            dispatchApplyWindowInsets(this as ViewGroup)
        }

        // The service is started before any adapter exists, so it is already running when the
        // first page callback queues preloads.
        startDownloadService()

        // Pull-to-refresh and pull-to-load are both switched off, so this listener stays idle;
        // further pages are requested from the pager's scroll-state callback instead.
        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                refresh(true)
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                refresh(false)
            }
        }).setEnableRefresh(false)
            .setEnableLoadMore(false)

        addListener()
        addObserver()

        // Without a video URL, the dialog is shown and the pager stays empty until the first page
        // arrives; a blank URL is set to null, so the observer's placeholder branch is skipped.
        if (mVideoUrl?.isNotEmpty() != true) {
            mVideoUrl = null
            mViewModel.mDataLoading.value = true
            refresh(true)
        } else {
            // With a URL, a one-item placeholder carrying only the name, URL and content is shown
            // at once, and the full list is still requested so the observer can complete it.
            val swapNotify = mData.size
            mData.addAll(arrayListOf(
                NoteItemVo(
                    0,
                    0,
                    0,
                    null,
                    mUserName,
                    0,
                    null,
                    0,
                    0,
                    0,
                    0,
                    mVideoUrl,
                    0,
                    null,
                    null,
                    null,
                    mContent,
                    null,
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    0,
                    null,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    null,
                    0,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    false,
                    false
                )
            ))
            notifyAdapter(swapNotify)
            refresh(true)
        }
    }

    private fun addObserver() {
        // Handles every note-list response. An error, or no data while nothing is shown yet,
        // closes the page and opens the 404 route. A response without data while items are already
        // shown changes nothing.
        mViewModel.mNoteList.observe(this) { event ->
            mViewModel.mDataLoading.value = false
            mInLoading = false
            if (!event.hasError() && (event.data != null || mData.size != 0)) {
                if (event.data != null) {
                    // Unchecked cast: the payload is treated as a page of NoteItemVo.
                    val vo = event.data as NewPageVo<NoteItemVo>
                    vo.let {
                        mHasMoreData = it.isHasNextPage
                        mScrollId = it.scrollId
                        mRefreshHelper.handleData(false, it.isHasNextPage, null)
                        val list: java.util.ArrayList<NoteItemVo>? = it.dataList
                        if (list?.isNotEmpty() == true) {
                            // Null entries are dropped, so adapter positions and createFragment
                            // see only real notes.
                            list.removeAll { null == it }
                            // Placeholder case: the fragment at position 0 is found by the tag
                            // FragmentStateAdapter gives its fragments ("f" plus item id) and
                            // receives the complete first note, which is then removed instead of
                            // appended. For example, with one placeholder shown and ten notes
                            // returned, nine are inserted at positions 1 to 9.
                            if (mVideoUrl?.isNotEmpty() == true) {
                                mVideoUrl = null
                                val adapter = mViewBinder.viewPager.adapter ?: return@observe
                                val fragment = supportFragmentManager.findFragmentByTag("f" + adapter.getItemId(0))
                                if (fragment is VideoNoteDetailFragment) {
                                    (fragment as VideoNoteDetailFragment).reloadCompleteData(list.getOrNull(0))
                                }

                                val swapNotify = mData.size
                                list.removeFirst()
                                mData.addAll(list)
                                notifyAdapter(swapNotify)
                            } else {
                                val swapNotify = mData.size
                                mData.addAll(list)
                                notifyAdapter(swapNotify)
                            }
                        } else if (mData.size == 0) {
                            finish()
                            JHRoute.start("/bbs/404")
                        }
                    }
                }
            } else {
                finish()
                JHRoute.start("/bbs/404")
            }
        }
    }

    /**
     * Queues cache downloads for up to three notes, starting at position, the index just after the
     * current page; nothing happens when position is at or past the end.
     */
    private fun preloadVideos(position: Int, list: ArrayList<NoteItemVo>) {
        Timber.tag("DemoDownloadService").e("list size(%s)", list.size)

        if (list.size <= position) {
            return
        }
        Timber.tag("DemoDownloadService").e("playVideo position(%s) url(%s)", position - 1, list[position - 1]?.videoUrl)

        val context = this
        val downloadManager = VideoCacheUtils.getDownloadManager(context)
        val downloadIndex = downloadManager.downloadIndex


        // filterIndexed only decides how many notes fall in the window. The loop index restarts at
        // 0, so list[index + position] maps each step back to its note. For example, position 4
        // with six items keeps indices 4 and 5 and runs twice.
        list.filterIndexed { index, _ ->
            index in position until (position + 3)
        }.forEachIndexed { index, _ ->
            val noteItem = list[index + position]
            if (noteItem?.videoUrl?.isNotEmpty() != true) {
                return@forEachIndexed
            }

            // The download id is the URL's hash code as a string, the same key stopCurrentDownload
            // looks up, so one URL maps to one download entry.
            val id = noteItem.videoUrl.hashCode().toString()
            val download = downloadIndex.getDownload(id)

            if (download == null) {
                // Stores a value per id computed from the note's duration; for example, a duration
                // of 20000 gives 5000 / 20000 * 100 = 25.
                VideoCacheUtils.preDownloadForSeconds[id] = (5000f / noteItem.videoDuration) * 100
                val downloadRequest = DownloadRequest.Builder(noteItem.videoUrl.hashCode().toString(), Uri.parse(noteItem.videoUrl))
                    .build()
                Timber.tag("DemoDownloadService").e("addDownload position(%s) id(%s) url(%s)", index + position, id, noteItem.videoUrl)
                DownloadService.sendAddDownload(context, ExoDownloadService::class.java, downloadRequest, mForeground)
            } else {
                Timber.tag("DemoDownloadService").e("hasDownload position(%s) id(%s) percentDownloaded(%s) state(%s) url(%s)", index + position, id, download.percentDownloaded, download.state, noteItem.videoUrl)
                // Only a failed download is replaced: it is removed and the same request is added
                // again, while entries in any other state are left alone.
                if (download.state == Download.STATE_FAILED) {
                    DownloadService.sendRemoveDownload(context, ExoDownloadService::class.java, id, mForeground)
                    val downloadRequest = DownloadRequest.Builder(noteItem.videoUrl.hashCode().toString(), Uri.parse(noteItem.videoUrl))
                        .build()
                    DownloadService.sendAddDownload(context, ExoDownloadService::class.java, downloadRequest, mForeground)
                }
            }
        }
    }

    /**
     * Sets stop reason 2 on the selected note's download if the index has one, and a non-zero stop
     * reason keeps the download manager from running it; null notes and URLs that were never
     * queued are ignored.
     */
    private fun stopCurrentDownload(noteItem: NoteItemVo?) {
        if (noteItem == null) {
            return
        }
        val downloadManager = VideoCacheUtils.getDownloadManager(mContext)
        val downloadIndex = downloadManager.downloadIndex

        val id = noteItem.videoUrl.hashCode().toString()
        val download = downloadIndex.getDownload(id)
        if (download != null) {
            DownloadService.sendSetStopReason(this, ExoDownloadService::class.java, id, 2, mForeground)
        }
    }

    /**
     * Works like stopCurrentDownload, but for every download the index lists as downloading.
     */
    private fun stopAllDownloading() {
        val downloadManager = VideoCacheUtils.getDownloadManager(mContext)
        val downloadIndex = downloadManager.downloadIndex

        val cursor = downloadIndex.getDownloads(Download.STATE_DOWNLOADING)
        while (cursor.moveToNext()) {
            val download = cursor.download
            DownloadService.sendSetStopReason(this, ExoDownloadService::class.java, download.request.id, 2, mForeground)
        }
    }

    /**
     * swapNotify is mData's size before the latest append. The first call creates the page
     * callback and the adapter, which then reads all of mData; later calls announce only the
     * appended range. For example, a size of 1 before and 10 after inserts 9 items from position
     * 1.
     */
    private fun notifyAdapter(swapNotify: Int) {
        if (mViewBinder.viewPager.adapter == null) {
            mViewBinder.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Stops whatever is playing before the new page takes over.
                    Jzvd.releaseAllVideos()
                    val nextVo = mData[position]
                    val lastVo = mData[mOldPosition]
                    // Built before mOldPosition moves, so it still carries the previous note.
                    val videoDetailSelectVo = VideoDetailSelectVo(nextVo, lastVo, -1, -1)
                    mOldPosition = position
                    val adapter = mViewBinder.viewPager.adapter
                    if (adapter != null) {
                        val fragment = supportFragmentManager.findFragmentByTag("f" + adapter.getItemId(position))
                        if (fragment is VideoNoteDetailFragment) {
                            (fragment as VideoNoteDetailFragment).select(videoDetailSelectVo)
                        }
                    }
                    // Stops the download of the note now on screen and queues the notes that
                    // follow it.
                    stopCurrentDownload(mData[position])
                    preloadVideos(position + 1, mData)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        val adapter = mViewBinder.viewPager.adapter ?: return
                        if (mInLoading || !mHasMoreData) {
                            return
                        }

                        // Loads the next page when the pager settles on the second-to-last item,
                        // for example item 8 of 10, unless a request is running or the last page
                        // reported no more.
                        if (mViewBinder.viewPager.currentItem == adapter.itemCount - 2) {
                            refresh(false)
                        }
                    }
                }
            })
            mViewBinder.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
            mViewBinder.viewPager.adapter =
                object : FragmentStateAdapter(this@VideoNoteDetailActivity) {
                    override fun getItemCount(): Int {
                        return mData.size
                    }

                    // The default ids equal positions, and the "f" + id tag lookups in this class
                    // rely on that.
                    override fun getItemId(position: Int): Long {
                        return super.getItemId(position)
                    }

                    override fun containsItem(itemId: Long): Boolean {
                        return super.containsItem(itemId)
                    }

                    override fun createFragment(position: Int): Fragment {
                        val data = mData[position]
                        val videoNoteDetailFragment = VideoNoteDetailFragment()
                        // A null entry gets a fragment without arguments.
                        if (data != null) {
                            val bundle = Bundle()
                            bundle.putParcelable("KEY_NOTE_ITEM", data)
                            bundle.putString("recommendTraceId", mRecommendTraceId)
                            bundle.putString("recommendTraceInfo", mRecommendTraceInfo)
                            if (position == 0 && mIsScrollToComment == 1) {
                                bundle.putInt("KEY_SCROLL_TO_COMMENT", mIsScrollToComment)
                            }
                            if (position == 0) {
                                bundle.putString("KEY_COMMENT_ID", mCommentId)
                            }
                            // Reset after the first fragment with data is built, whatever its
                            // position, so the scroll request is used only once.
                            mIsScrollToComment = 0
                            if (mTab != null) {
                                bundle.putParcelable("tab", mTab)
                            }

                            videoNoteDetailFragment.arguments = bundle
                        }

                        return videoNoteDetailFragment
                    }
                }

            if (mPosition != -1) {
                mViewBinder.viewPager.setCurrentItem(mPosition, false)
            }
        } else {
            // Items are only appended to mData, so a range insert from the old size matches the
            // change.
            val adapter = mViewBinder.viewPager.adapter as RecyclerView.Adapter<*>
            adapter?.notifyItemRangeInserted(swapNotify, mData.size - swapNotify)
        }
    }

    override fun initData() {}

    /**
     * The flag and mRefreshHelper go to the view model, and its response arrives through the
     * mNoteList observer in addObserver.
     */
    private fun refresh(refresh: Boolean) {
        mInLoading = true
        if (mTab == null) return
        mViewModel.getNoteList(getNoteListParam(), refresh, mRefreshHelper, 0)
    }

    /**
     * Optional ids are sent only when positive, and string filters default to empty strings, so
     * their keys are always present; isDetail and noteType have fixed values.
     */
    private fun getNoteListParam(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["isDetail"] = "1"
        params["noteType"] = 1
        if (mNoteId > 0) {
            params["noteId"] = mNoteId
        }
        params["industryId"] = mIndustryId ?: ""
        params["keyword"] = mKeyword ?: ""
        params["previousPage"] = mPreviousPage ?: ""
        params["tabId"] = mTabId ?: ""
        if (mPublishUserId > 0) {
            params["userId"] = mPublishUserId
        }
        params["scrollId"] = mScrollId ?: ""
        params["storeId"] = mStoreId ?: ""
        params["sortType"] = mSortType ?: ""
        params["userNoteType"] = mUserNoteType ?: ""
        return params
    }

    private fun initUserId() {
        // Zero when nobody is logged in; it is read again in onResume, so a login made on another
        // screen is picked up.
        mUserId = BaseApplication.mUserInfoVo?.uid ?: 0
    }

    override fun onResume() {
        super.onResume()

        // Restarts downloads that onStop paused once the page returns to the front.
        DownloadService.sendResumeDownloads(this, ExoDownloadService::class.java, mForeground)

        initUserId()
        JzvdStd.goOnPlayOnResume()
    }

    override fun onPause() {
        super.onPause()

        JzvdStd.goOnPlayOnPause()
    }

    override fun onStop() {
        super.onStop()

        // Downloads pause once the page is no longer visible and resume in onResume.
        DownloadService.sendPauseDownloads(this, ExoDownloadService::class.java, mForeground)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun finish() {
        // Videos are released before leaving, both here and on back, so playback does not go on
        // after the page closes.
        Jzvd.releaseAllVideos()

        super.finish()
    }

    override fun onBackPressed() {
        Jzvd.releaseAllVideos()

        super.onBackPressed()
    }

    private fun addListener() {

    }

}
