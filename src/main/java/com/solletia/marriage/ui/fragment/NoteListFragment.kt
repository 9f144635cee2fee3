/*
 * Shows one tab's notes, mixing video and photo items, as a paged list with video autoplay. The
 * list loads in one of two ways: in type 0 a background task queries the local NoteDao for read,
 * unread and pinned note ids, requests more ids when fewer than a page are queued, and then
 * fetches notes by id; any other type pages the note list directly. Results come back through
 * LiveData observers that feed mRefreshHelper, so preLoadData, which creates that lateinit helper,
 * has to run before initViews and before any observer fires. The id lists shown, queued and pinned
 * are shared by the background task, the observers and loadMoreNotes. The mute flag is kept in
 * step across shared preferences, the activity ViewModel, bus events and bound video views.
 */
package com.solletia.marriage.ui.fragment

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.os.Bundle
import android.text.Spanned
import android.text.TextUtils
import android.util.ArrayMap
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.keyIterator
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import bolts.Task
import cn.jzvd.JZDataSource
import cn.jzvd.JZUtils
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.danikula.videocache.HttpProxyCacheServer
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.config.BaseLibConfig
import com.solletia.component.eventbus.BaseResponse
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.application.AppManager
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.config.JumpConfig
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.config.MarryConfig
import com.solletia.marriage.databinding.MarryFragmentNoteListBinding
import com.solletia.marriage.db.NoteDatabase
import com.solletia.marriage.db.dao.NoteDao
import com.solletia.marriage.init.VideoCacheInit
import com.solletia.marriage.model.MarryHomeVo
import com.solletia.marriage.model.NoteEventVo
import com.solletia.marriage.model.NoteItemVo
import com.solletia.marriage.model.SimpleNoteTopVo
import com.solletia.marriage.observer.VolumeChangeObserver
import com.solletia.marriage.span.URLSpanNoUnderline
import com.solletia.marriage.ui.adapter.CardItemAdapter
import com.solletia.marriage.ui.adapter.PhotoItemAdapter
import com.solletia.marriage.utils.AutoPlayUtils
import com.solletia.marriage.utils.MarryExposureUtil
import com.solletia.marriage.utils.MarryLinkHandler
import com.solletia.marriage.utils.MarryUtils
import com.solletia.marriage.vm.CommonViewModel
import com.solletia.marriage.vm.MarriageViewModel
import com.solletia.marriage.widget.EllipsizedTextView
import com.solletia.marriage.widget.MarryListVideoView
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.refresh.IRefresh
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.util.ViewHolderHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import java.util.ArrayList
import java.util.HashMap
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import net.nightwhistler.htmlspanner.HtmlSpanner

/**
 * Dialog-capable base fragment used here as an embedded page; it also gives ScrollableHelper its
 * inner list.
 */
@PageName("note_list")
class NoteListFragment : JHBaseDialogFragment<MarryFragmentNoteListBinding>(), ScrollableHelper.ScrollableContainer {

    init {
        // Makes the DialogFragment add its view in place instead of showing it in a dialog window.
        setShowsDialog(false)
        //设置保存View内容，可以在切换Fragment时避免View的重新创建
        setShouldSaveView(true)
    }

    /**
     * Hands the note RecyclerView to ScrollableHelper as this container's scrollable view.
     */
    override fun getScrollableView(): View {
        return mViewBinder.recyclerView
    }

    /**
     * Filled by ARouter.inject in getArgumentsData; preLoadData replaces null with a tab that has
     * id 0 and an empty name, so refresh does not return early.
     */
    @Autowired(name = "tab")
    @JvmField
    var mTab: MarryHomeVo.TabItem? = null

    //0：通过笔记id分页加载，其他：直接分页加载笔记列表
    @Autowired(name = MarryConfig.KEY_TAG_TYPE)
    @JvmField
    var mType = 0

    //当前登录用户id
    var mUserId: Long = 0

    //需要优先展示的笔记id
    @JvmField
    var mNodeId: Long = 0

    /**
     * Tells the current load whether to replace the list (true) or append to it; refresh sets it,
     * and loadMoreIds overwrites it from its type argument.
     */
    var mRefresh = false

    /**
     * Created in preLoadData with a page size of 10 in id mode and 4 otherwise; any use before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var mRefreshHelper: RefreshHelper<NoteItemVo, ViewHolderHelper>

    var mSimpleNoteTopUnInsertPosition = 0

    /**
     * Fragment-scoped ViewModel that runs this list's own requests.
     */
    internal val mViewModel by viewModels<MarriageViewModel>()

    /**
     * Activity-scoped ViewModel shared with other pages; it carries the loading flag, the mute
     * flag and the hidden-state events.
     */
    internal val mActivityViewModel by activityViewModels<MarriageViewModel>()

    /** Likes and collects of the list's notes. */
    internal val mCommonViewModel by viewModels<CommonViewModel>()

    /**
     * Stays -1 until initViews reads the music stream volume; the volume listener updates it and
     * each video view bound afterwards gets the value.
     */
    internal var mCurrentVolume = -1

    /**
     * Opened lazily; in this class it is only queried inside the background task that refresh
     * starts.
     */
    internal val mNoteDao: NoteDao by lazy {
        NoteDatabase.getInstance(mContext).noteDao()
    }

    private val mVolumeChangeObserver: VolumeChangeObserver by lazy {
        VolumeChangeObserver(mContext)
    }

    /**
     * Registered on the RecyclerView adapter in initViews.
     */
    internal val mDataSetChangeObserver = NoteListDataSetObserver(this)

    /**
     * 待处理的点赞、收藏操作
     */
    var mHandleLike = false
    /**
     * Read and cleared by handleFutureLikeAndCollect once a page of notes arrives.
     */
    var mHandleCollect = false
    /**
     * Set at the start of each refresh and cleared by onScrollPlayVideo; while it is set,
     * continuePlayVideo schedules no autoplay.
     */
    var mInRefreshPlay = false
    var mInReport = false
    /**
     * Cleared when a batch view-count response arrives, whether or not it failed.
     */
    var mInReportBatchAdd = false
    var mInReportExposure = false

    /**
     * Always reports false, whatever setUserVisibleHint was given.
     */
    override fun getUserVisibleHint(): Boolean {
        return false
    }

    /**
     * 视频静音标记位改变
     */
    private val mVideoSoundChangedObserver = Observer<Boolean> { t ->
        mActivityViewModel.mVideoSoundClose = t
        // Only while the page is not resumed, every item is rebound with the "videoSound" payload,
        // so the volume icons and video views already show the new mute state when the page comes
        // back.
        if (!isResumed) {
            //解决不可见状态下修改了视频是否静音，再次进入展示的问题
            val adapter = mRefreshHelper.adapter
            if (adapter != null) {
                // The payload sends binding into the partial branch of onBindViewHolder, which
                // touches only the volume icon and the video's mute flag.
                mViewBinder.recyclerView.adapter?.notifyItemRangeChanged(0, adapter.size(), "videoSound")
            }
        }
    }

    /**
     * Bound video URLs go through getProxyUrl on this proxy, so playback is read through its local
     * cache server.
     */
    private val mVideoProxy: HttpProxyCacheServer by lazy {
        VideoCacheInit.getProxy(mContext)
    }

    /**
     * Kept in a field because SharedPreferences holds its change listeners by weak reference; a
     * listener held only locally could be collected and stop firing.
     */
    private lateinit var mVideoSoundPrefListener: SharedPreferences.OnSharedPreferenceChangeListener

    override fun isIgnored(): Boolean {
        return false
    }

    /**
     * 底部未读笔记id
     */
    val mNoteIdBottomUnReadList = ArrayList<Long>()

    /**
     * 已展示的笔记id
     */
    val mNoteIdShowList = ArrayList<Long>()

    /**
     * Unread pinned notes keyed by the list position at which they should appear; loadMoreNotes
     * inserts each into the page that covers its position.
     */
    val mSimpleNoteUnReadTopMap = SparseArray<SimpleNoteTopVo>()

    /**
     * Ids of pinned notes; they are left out of the bottom unread queries and skipped by
     * calLastNoteIdNotInTop.
     */
    val mNoteTopIdList = ArrayList<Long>()

    /**
     * 是否通过笔记id集合分页加载
     */
    private var mUseIdToLoad = true

    /**
     * Number of ids requested for each page in id mode, and the helper's page size for type 0.
     */
    val mPageSize = 10

    /**
     * Set to false when the local query for older read notes returns nothing.
     */
    var mHasMoreData = true

    /**
     * Rebuilt on every loadMoreNotes call: first the current page of queued ids, then mNodeId in
     * front when one is pending.
     */
    val mRequestIds = ArrayList<Long>()

    /**
     * Value type for mStartPositionMap, holding the ids, play id, start position and duration of
     * one playback.
     */
    data class SimpleItem(var tagId: Long?, var noteId: Long, var videoId: Long, var playId: String, var startPosition: Long, var duration: Long)

    val mExposureData = ArrayList<MarryExposureUtil.ExposureDataVo>()

    /**
     * Cleared only after a batch view-count request succeeds, so the ids stay queued after a
     * failure.
     */
    val mBatchAddViewNumData = ArrayList<Long>()

    val mStartPositionMap = ArrayMap<String, SimpleItem>()

    val mEndPositionMap = ArrayMap<String, Long>()

    override fun getArgumentsData(bundle: Bundle?) {
        ARouter.getInstance().inject(this)
    }

    /**
     * Picks the loading mode from mType, creates the refresh helper, and starts the first load
     * before any view exists.
     */
    override fun preLoadData(): Boolean {
        // 在主线程中先初始化ViewModel
        mViewModel
        // Type 0 pages by note id with 10 per page; other types page the list directly, 4 per
        // page.
        mRefreshHelper = when (mType) {
            0 -> {
                RefreshHelper(mPageSize)
            }
            else -> {
                // Marks the shared loading flag; the mNoteList observer clears it when the first
                // direct page arrives.
                mActivityViewModel.mDataLoading.value = true
                mUseIdToLoad = false
                RefreshHelper(4)
            }
        }
        initUserId()
        if (mTab == null) {
            mTab = MarryHomeVo.TabItem(0, "")
        }
        // The first load is a refresh, which also sets mInRefreshPlay so autoplay waits for the
        // new data.
        refresh(true)
        return true
    }

    override fun initData() {

    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Reads the current music stream volume once, so video views bound before any volume
        // change get a real value.
        mCurrentVolume = mContext.applicationContext.getSystemService(Context.AUDIO_SERVICE)
            .let {
                it as AudioManager
                it.getStreamVolume(AudioManager.STREAM_MUSIC)
            }

        // The inner ItemAdapter is attached to the list with a vertical LinearLayoutManager.
        val adapter = UniversalBind.Builder(mViewBinder.recyclerView, ItemAdapter())
                .setLinearLayoutManager(RecyclerView.VERTICAL).build().adapter as ItemAdapter
        // Pull-down runs refresh(true), which reloads from the top; reaching the bottom runs
        // refresh(false), which appends the next page.
        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                refresh(true)
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                refresh(false)
            }
        })
        // Hands the refresh layout and adapter to the helper, which needs them before it can
        // handle loaded data.
        mRefreshHelper.setRefreshLayout(mViewBinder.refreshLayout, adapter)
        mViewBinder.recyclerView.adapter?.registerAdapterDataObserver(mDataSetChangeObserver)

        // The loading view is shown only for tabs whose id is not 0.
        if (mTab != null && mTab!!.tabId != 0L) {
            mViewBinder.stateLayout.showLoadingView()
        }
        mViewBinder.recyclerView.addOnChildAttachStateChangeListener(NoteListAttachListener())
        //处理视频播放，分页加载
        val layoutManager = mViewBinder.recyclerView.layoutManager as LinearLayoutManager
        // The scroll listener drives video autoplay and paging.
        mViewBinder.recyclerView.addOnScrollListener(NoteListScrollListener(layoutManager, this))
        // Applies a hardware volume change to the playing video unless the list is muted.
        mVolumeChangeObserver.setVolumeChangeListener(object : VolumeChangeObserver.VolumeChangeListener {
            override fun onVolumeChanged(volume: Int) {
                mCurrentVolume = volume
                if (!mActivityViewModel.mVideoSoundClose) {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.mediaInterface != null) {
                        // Divides the stream volume by 15 for the player's gain on both channels,
                        // e.g. volume 9 gives 0.6.
                        Jzvd.CURRENT_JZVD.mediaInterface.setVolume(mCurrentVolume / 15f, mCurrentVolume / 15f)
                    }
                }
            }
        })

        mViewModel.mBatchAddViewNum.observe(getCorrectLifecycleOwner(), Observer {
            mInReportBatchAdd = false
            if (!it.hasError()) {
                mBatchAddViewNumData.clear()
            }
        })

        // Results of the id-mode requests go to observer classes that are handed this fragment.
        mViewModel.mNoteIdCompose.observe(getCorrectLifecycleOwner(), NoteIdObserver(this))

        mViewModel.noteIdListData.observe(getCorrectLifecycleOwner(), NoteListDataObserver(this))

        mViewModel.noteListByIdsData.observe(getCorrectLifecycleOwner(), NoteListLoadObserver(this))

        // Handles pages in the direct mode started by refresh when mUseIdToLoad is false.
        mViewModel.mNoteList.observe(getCorrectLifecycleOwner(), Observer {
            mActivityViewModel.mDataLoading.value = false
            if (it.data != null) {
                // Passes the page's data list to the helper with false as its first argument.
                mRefreshHelper.handleData(false, it.data!!.dataList)
                // Replays any like or collect left pending until the notes were loaded.
                handleFutureLikeAndCollect()
            }
        })

        // The response data is the new like count; the note is found through the adapter's last
        // clicked position, and its flag is toggled, not read from the response.
        mCommonViewModel.noteLikeData.observe(getCorrectLifecycleOwner(), Observer {
            if (!it.hasError()) {
                val adapter = mRefreshHelper.adapter ?: return@Observer
                val clickPosition = adapter.clickPosition
                val item = adapter[clickPosition] as NoteItemVo
                item.likeNum = (it.data as Number).toLong()
                item.likeFlag = if (item.likeFlag == 0) 1 else 0
                // The "like" payload rebinds only the like text and icon.
                mViewBinder.recyclerView.adapter?.notifyItemChanged(clickPosition, "like")
            }
        })

        // Same as the like handler, but for collect counts and flags.
        mCommonViewModel.noteCollectData.observe(getCorrectLifecycleOwner(), Observer {
            if (!it.hasError()) {
                val adapter = mRefreshHelper.adapter ?: return@Observer
                val clickPosition = adapter.clickPosition
                val item = adapter[clickPosition] as NoteItemVo
                item.collectNum = (it.data as Number).toLong()
                item.collectFlag = if (item.collectFlag == 0) 1 else 0
                mViewBinder.recyclerView.adapter?.notifyItemChanged(clickPosition, "collect")
                // Once the note becomes collected, the fragment at this ARouter route is opened
                // and shown as a child dialog.
                if (item.collectFlag == 1) {
                    (ARouter.getInstance().build("/hbh_wedding_fashion/CollectSuccessFragment")
                        .navigation() as JHBaseDialogFragment<*>).smartShow(childFragmentManager)
                }
            }
        })

        // The block runs on the activity ViewModel, so mVideoSoundChangedData and mHiddenChanged
        // below are members of that shared instance.
        mActivityViewModel.apply {
            val sharedPreferences = mContext.getSharedPreferences(PREF_MARRY_PATH, Context.MODE_PRIVATE)
            // Keeps the mute flag in step when another page writes the preference.
            mVideoSoundPrefListener = object : SharedPreferences.OnSharedPreferenceChangeListener {
                override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
                    when (key) {
                        KEY_VIDEO_SOUND_CLOSE -> {
                            mActivityViewModel.mVideoSoundClose = sharedPreferences.getBoolean(key, false)
                        }
                    }
                }
            }
            sharedPreferences.registerOnSharedPreferenceChangeListener(mVideoSoundPrefListener)
            // Seeds the mute flag from the stored preference; it is false when nothing is stored.
            mActivityViewModel.mVideoSoundClose = sharedPreferences.getBoolean(KEY_VIDEO_SOUND_CLOSE, false)
            mVideoSoundChangedData.observe(getCorrectLifecycleOwner(), mVideoSoundChangedObserver)
            // When hidden, all players are released; when shown again, the user id is reloaded and
            // playback resumes.
            mHiddenChanged.observe(getCorrectLifecycleOwner(), Observer {
                if (it) {
                    Jzvd.releaseAllVideos()
                } else {
                    initUserId()
                    continuePlayVideo()
                }
            })
        }
    }

    /**
     * Starts loading a page: in id mode the local database decides which ids to fetch, and in
     * direct mode the list is requested by tag.
     */
    private fun refresh(refresh: Boolean) {
        if (refresh)
            mInRefreshPlay = true
        mRefresh = refresh
        // With no tab nothing loads, and mInRefreshPlay stays as set above.
        val tab = mTab ?: return
        if (mUseIdToLoad) {
            // 在后台线程查询本地笔记库，再请求笔记id
            Task.callInBackground {
                if (refresh) {
                    //查找当前最高update_at，据此刷新笔记id和置顶笔记id
                    val noteItemVo = mNoteDao.queryTopUpdateAt(mUserId, tab.tabId)
                    // The newest local update time bounds the id refresh; with no local notes it
                    // is 0, and loadMoreIds then leaves lastUpdate out of the request.
                    loadMoreIds(true, 1, noteItemVo?.updateAt ?: 0L)
                    loadTopIds()
                } else {
                    // With nothing shown, lastNoteId is 0 and the unread branch below runs;
                    // otherwise the DAO looks up the last non-pinned note that is shown.
                    val lastNoteId = if (mNoteIdShowList.isEmpty()) 0L else mNoteDao.queryId(mUserId, calLastNoteIdNotInTop())
                    var unReadNoteIdList = emptyList<Long>()
                    if (lastNoteId > 0) {
                        // Fetches read notes that are neither shown nor already queued, and only
                        // as many as fill the page, e.g. 3 queued ids ask for 7 more. Note that
                        // the background thread reads lists the main thread also changes.
                        unReadNoteIdList = mNoteDao.queryBottomReadNoteIdList(mUserId,
                                mTab!!.tabId,
                                mNoteIdShowList,
                                mNoteIdBottomUnReadList,
                                mPageSize - mNoteIdBottomUnReadList.size)
                        //没有更多数据
                        if (unReadNoteIdList.isNullOrEmpty()) {
                            mHasMoreData = false
                        }
                    } else {
                        if (mNoteIdShowList.size == 0) {
                            //查底部未读数据，排除置顶
                            unReadNoteIdList = mNoteDao.queryBottomUnReadNoteIdList(mUserId,
                                    mTab!!.tabId,
                                    mNoteTopIdList,
                                    mPageSize)
                        } else {
                            //查最后一条非置顶笔记的update_at
                            val loadMoreStart = mNoteDao.queryUpdateAt(mUserId, mTab!!.tabId, calLastNoteIdNotInTop())
                            //查询小于该update_at的未读ids
                            unReadNoteIdList = mNoteDao.queryBottomUnReadNoteIdList(mUserId,
                                    mTab!!.tabId,
                                    mNoteTopIdList,
                                    loadMoreStart - 1,
                                    mPageSize - mNoteIdBottomUnReadList.size)
                        }
                    }
                    // The queue grows across calls; loadMoreNotes takes its first page from it.
                    mNoteIdBottomUnReadList.addAll(unReadNoteIdList)
                    //本地不足一页时从网络加载笔记id
                    when (mNoteIdBottomUnReadList.size < mPageSize) {
                        // With fewer than a page queued, more ids are requested from the network
                        // as type 2, starting from the oldest local update time or 0 when there is
                        // none.
                        true -> loadMoreIds(false, 2, mNoteDao.queryBottomUpdateAt(mUserId, tab.tabId)?.updateAt ?: 0)
                        false -> loadMoreNotes()
                    }
                }
            }
        } else {
            val map = HashMap<String, Any>()
            map["tagId"] = tab.tabId
            map["tagType"] = mType
            // hashCode tags the request with this fragment instance.
            mViewModel.getNoteList(map, mRefresh, mRefreshHelper as IRefresh<*, *>, hashCode())
        }
    }

    /**
     * Scans the shown ids from the end for the first one that is not pinned, e.g. shown [5, 8, 3]
     * with pinned [3] gives 8. When every shown id is pinned it returns the last one. Callers call
     * it only when the list is not empty; on an empty list the final lookup throws.
     */
    private fun calLastNoteIdNotInTop(): Long {
        for (i in mNoteIdShowList.size - 1 downTo 0) {
            val id = mNoteIdShowList[i]
            if (!mNoteTopIdList.contains(id)) return id
        }
        return mNoteIdShowList[mNoteIdShowList.lastIndex]
    }

    //type：1刷新 2加载更多 3置顶
    fun loadMoreIds(compose: Boolean, type: Int, lastUpdate: Long) {
        // Only type 1 counts as a refresh; this overwrites the flag set in refresh.
        mRefresh = type == 1
        if (mTab == null) return
        val map = HashMap<String, Any>()
        map["tagId"] = mTab!!.tabId
        map["tagType"] = mType
        // The key is left out when no update time is known.
        if (lastUpdate > 0) map["lastUpdate"] = lastUpdate
        map["type"] = type
        val refresh = type == 1
        // The compose flag passes unchanged to the ViewModel.
        mViewModel.requestNoteIdList(map, refresh, mRefreshHelper as IRefresh<*, *>, hashCode(), compose)
    }

    /**
     * Requests the pinned note ids as type 3, never as a refresh.
     */
    private fun loadTopIds() {
        if (mTab == null) return
        val map = HashMap<String, Any>()
        map["tagId"] = mTab!!.tabId
        map["tagType"] = mType
        map["type"] = 3
        mViewModel.requestTopNoteIdList(map, false, mRefreshHelper as IRefresh<*, *>, hashCode())
    }

    /**
     * Builds the next page of ids from the unread queue plus any pinned notes due in that page,
     * then requests those notes.
     */
    fun loadMoreNotes() {
        mRequestIds.clear()
        // Both branches give a list backed by mNoteIdBottomUnReadList, either a view of its first
        // 10 ids or the queue itself, so the insertions below also go into the queue.
        var lastAppendIdList: MutableList<Long> = when (mNoteIdBottomUnReadList.size > mPageSize) {
            true -> mNoteIdBottomUnReadList.subList(0, mPageSize)
            false -> mNoteIdBottomUnReadList
        }
        val lastShowPosition = mNoteIdShowList.size
        //将未读置顶笔记插入到对应位置
        for (index in mSimpleNoteUnReadTopMap.keyIterator()) {
            val simpleNoteTopVo = mSimpleNoteUnReadTopMap[index]
            val noteId = simpleNoteTopVo.noteId
            if (mNoteIdShowList.contains(noteId)) continue
            // Maps a pinned note's list position into the new page, e.g. key 13 with 10 notes
            // shown gives index 2.
            val appendPosition = index - lastShowPosition - 1
            // SparseArray keeps its keys sorted ascending, so once one position falls past the
            // page, every later key does too.
            if (appendPosition > lastAppendIdList.size - 1) break
            // Negative positions belong to pages already shown.
            if (appendPosition < 0) continue
            lastAppendIdList.add(appendPosition, noteId)
        }
        // Inserting pinned notes can push the page past 10 ids, so it is cut back.
        if (lastAppendIdList.size > mPageSize) lastAppendIdList = lastAppendIdList.subList(0, mPageSize)
        mRequestIds.addAll(lastAppendIdList)
        val map = HashMap<String, Any>()
        // A pending note id goes first and is used up, so this request can carry one id more than
        // a page.
        if (mNodeId > 0) {
            mRequestIds.add(0, mNodeId)
            mNodeId = 0
        }
        map["noteIds"] = mRequestIds
        mViewModel.getNoteListByIds(map, hashCode())
    }

    private fun initUserId() {
        // Logged-out users get id 0, and every DAO query then uses 0.
        mUserId = BaseApplication.mUserInfoVo?.uid ?: 0
    }

    /**
     * Sends the like or collect that was left pending, for the item at the adapter's last clicked
     * position.
     */
    internal fun handleFutureLikeAndCollect() {
        if (mHandleLike) {
            mHandleLike = false
            val adapter = mRefreshHelper.adapter
            if (adapter != null) {
                val item = adapter.list[adapter.clickPosition] as NoteItemVo?
                if (item != null) {
                    // The flag is forced to 0 before requesting like=1, because the like observer
                    // toggles the flag on success, which leaves it at 1.
                    item.likeFlag = 0
                    val map = HashMap<String, Any?>(2)
                    map["noteId"] = item.noteId
                    map["likeFlag"] = 1
                    mCommonViewModel.requestNoteLikeOrNot(map, adapter.clickPosition)
                }
            }
        }
        if (mHandleCollect) {
            mHandleCollect = false
            val adapter = mRefreshHelper.adapter
            if (adapter != null) {
                val item = adapter.list[adapter.clickPosition] as NoteItemVo?
                if (item != null) {
                    // Same trick for collect: 0 here, toggled to 1 by the collect observer.
                    item.collectFlag = 0
                    val map = HashMap<String, Any?>(2)
                    map["noteId"] = item.noteId
                    map["collectFlag"] = 1
                    mCommonViewModel.requestNoteCollectOrNot(map, adapter.clickPosition)
                }
            }
        }
    }

    override fun onResume() {
        // Volume changes are received only while the page is resumed.
        mVolumeChangeObserver.registerReceiver()
        super.onResume()
        initUserId()
        continuePlayVideo()
    }

    override fun onPause() {
        mVolumeChangeObserver.unregisterReceiver()
        super.onPause()
        // All players are released when the page pauses; continuePlayVideo starts playback again
        // on resume.
        Jzvd.releaseAllVideos()
    }

    private fun continuePlayVideo() {
        // With no active player, autoplay runs 100 ms later unless a refresh is still pending;
        // with one, the paused player resumes.
        if (Jzvd.CURRENT_JZVD == null) {
            if (!mInRefreshPlay) {
                mViewBinder.recyclerView.postDelayed({
                    onScrollPlayVideo()
                }, 100)
            }
        } else {
            JzvdStd.goOnPlayOnResume()
        }
    }

    /**
     * Chooses and starts the video to play among the visible rows; it does nothing while the list
     * is empty.
     */
    fun onScrollPlayVideo() {
        if (mRefreshHelper.adapter == null || mRefreshHelper.adapter!!.list.isEmpty()) return
        val layoutManager = mViewBinder.recyclerView.layoutManager as LinearLayoutManager
        AutoPlayUtils.onScrollPlayVideo(mViewModel,
                mViewBinder.recyclerView,
                R.id.videoView,
                R.id.vp_photo,
                mUserId,
                mTab,
                mRefreshHelper.adapter?.list ?: arrayListOf<NoteItemVo>(),
                layoutManager.findFirstVisibleItemPosition(),
                layoutManager.findLastVisibleItemPosition())
        // Clearing the flag here lets the next continuePlayVideo schedule autoplay again.
        mInRefreshPlay = false
    }

    /**
     * 清除保存的进度
     */
    internal fun clearSavedProgress() {
        // Wipes the whole "JZVD_PROGRESS" preference file, so every video's saved position is
        // lost; commit writes at once, on the calling thread.
        mContext.getSharedPreferences("JZVD_PROGRESS", Context.MODE_PRIVATE)
                .edit()
                .clear()
                .commit()
    }

    /**
     * Applies bus events from other pages: the mute state, changes to the comment, like or collect
     * counts of one note, and command 1900.
     */
    override fun onReceive(baseResponse: BaseResponse<*>) {
        super.onReceive(baseResponse)
        if ("marry_videoSoundChanged" == baseResponse.message) {
            // Goes through the activity LiveData, so mVideoSoundChangedObserver handles it.
            mActivityViewModel.mVideoSoundChangedData.value = baseResponse.data as Boolean
        } else if ("marry_commentChange" == baseResponse.message) {
            val eventVo = baseResponse.data as NoteEventVo? ?: return
            val nodeId = eventVo.noteId
            // The scan below keeps the last matching position; an unknown note id gives -1 and the
            // event is ignored.
            val adapter = mRefreshHelper.adapter!!
            var position = -1
            for (i in 0 until adapter.list.size) {
                val item = adapter.list[i] as NoteItemVo?
                if (item != null && item.noteId == nodeId) {
                    position = i
                }
            }
            if (position == -1) return
            // The "comment" payload rebinds only the comment text.
            adapter[position]?.commentNum = eventVo.num
            mViewBinder.recyclerView.adapter?.notifyItemChanged(position, "comment")
        } else if ("marry_likeChange" == baseResponse.message) {
            val eventVo = baseResponse.data as NoteEventVo? ?: return
            val nodeId = eventVo.noteId
            val adapter = mRefreshHelper.adapter!!
            var position = -1
            for (i in 0 until adapter.list.size) {
                val item = adapter.list[i] as NoteItemVo?
                if (item != null && item.noteId == nodeId) {
                    position = i
                }
            }
            if (position == -1) return
            // The event carries both the count and the flag, so unlike the local like handler
            // nothing is toggled here.
            adapter[position]?.likeNum = eventVo.num
            adapter[position]?.likeFlag = eventVo.flag
            mViewBinder.recyclerView.adapter?.notifyItemChanged(position, "like")
        } else if ("marry_collectChange" == baseResponse.message) {
            val eventVo = baseResponse.data as NoteEventVo? ?: return
            val nodeId = eventVo.noteId
            val adapter = mRefreshHelper.adapter!!
            var position = -1
            for (i in 0 until adapter.list.size) {
                val item = adapter.list[i] as NoteItemVo?
                if (item != null && item.noteId == nodeId) {
                    position = i
                }
            }
            if (position == -1) return
            adapter[position]?.collectNum = eventVo.num
            adapter[position]?.collectFlag = eventVo.flag
            mViewBinder.recyclerView.adapter?.notifyItemChanged(position, "collect")
        } else if (1900 == baseResponse.cmd) {
            // Only for type 1 is the note id stored, the list scrolled to the top and reloaded.
            if (mType == 1) {
                mNodeId = baseResponse.data as Long
                mViewBinder.recyclerView.scrollToPosition(0)
                refresh(true)
            }
        }
    }

    /**
     * Binds each note into the video layout (type 1) or the photo layout (type 2); partial rebinds
     * use the payload strings "like", "collect", "comment" and "videoSound".
     */
    inner class ItemAdapter : ListBasedAdapterWrap<NoteItemVo, ViewHolderHelper>() {

        /** The list this adapter fills, for the listeners that act on it. */
        val fragment: NoteListFragment
            get() = this@NoteListFragment

        init {
            addItemLayout(R.layout.marry_item_marriage_video, 1)
            addItemLayout(R.layout.marry_item_marriage_photo, 2)
        }

        /**
         * The note type is the view type; a null item gives 0.
         */
        override fun getItemViewType(position: Int): Int {
            val noteType = (get(position) as NoteItemVo?)?.noteType
            return noteType ?: 0
        }

        /**
         * The item id is the note's hashCode, or 0 for a null item.
         */
        override fun getItemId(position: Int): Long {
            return (get(position) as NoteItemVo?)?.hashCode()?.toLong() ?: 0
        }

        /**
         * Only the first payload that matches, in the order like, collect, comment, videoSound, is
         * applied; a payload list holding both "like" and "collect" updates only the like.
         */
        override fun onBindViewHolder(holder: ViewHolderHelper, item: NoteItemVo?, position: Int, payloads: MutableList<Any?>) {
            super.onBindViewHolder(holder, item, position, payloads)
            if (item == null) return
            if (payloads.contains("like")) {
                val tvLike = holder.getView(R.id.tv_like) as TextView
                // A count of zero or less shows the label text in place of a number.
                if (item.likeNum <= 0) {
                    tvLike.text = "赞"
                } else {
                    tvLike.text = MarryUtils.formatNum(item.likeNum)
                }
                if (item.likeFlag == 0) {
                    tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.marry_ic_note_item_like_normal, 0, 0, 0)
                } else {
                    tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.marry_ic_note_item_like_select, 0, 0, 0)
                }
            } else if (payloads.contains("collect")) {
                val tvCollect = holder.getView(R.id.tv_collect) as TextView
                if (item.collectNum <= 0) {
                    tvCollect.text = "收藏"
                } else {
                    tvCollect.text = MarryUtils.formatNum(item.collectNum)
                }
                if (item.collectFlag == 0) {
                    tvCollect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.marry_ic_note_item_favorite_normal, 0, 0, 0)
                } else {
                    tvCollect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.marry_ic_note_item_favorite_select, 0, 0, 0)
                }
            } else if (payloads.contains("comment")) {
                val tvComment = holder.getView(R.id.tv_comment) as TextView
                if (item.commentNum <= 0) {
                    tvComment.text = "评论"
                } else {
                    tvComment.text = "评论(" + MarryUtils.formatNum(item.commentNum) + ")"
                }
            } else if (payloads.contains("videoSound")) {
                // Only video notes have a volume icon and a player to update.
                if (item.noteType == 1) {  //视频笔记
                    val ivVolume = holder.getView(R.id.iv_volume) as ImageView
                    val videoView = holder.getView(R.id.videoView) as MarryListVideoView // Jzvd
                    ivVolume.setImageResource(if (mActivityViewModel.mVideoSoundClose) R.drawable.marry_ic_home_item_volume_close else R.drawable.marry_ic_home_item_volume_open)
                    videoView.mVideoSoundClose = mActivityViewModel.mVideoSoundClose
                }
            }
        }

        /**
         * 是否已经登录，未登录跳到登录页
         * @return
         */
        fun isLogin(): Boolean {
            // With no user or an empty access token, the login route is opened and false is
            // returned.
            if (BaseApplication.mUserInfoVo == null ||
                    isEmpty(BaseApplication.mUserInfoVo!!.access_token)) {
                ARouter.getInstance().build(AppManager.getInstance().jumpConfig.loginPath).navigation()
                return false
            }
            return true
        }

        fun getItemViewTypeCount(): Int {
            // Matches the two layouts added in init.
            return 2
        }

        var mClickHandled = false

        /**
         * Full bind: header, text, action counts and then the photo pager or video player,
         * depending on the note type.
         */
        override fun onBindViewHolder(holder: ViewHolderHelper, item: NoteItemVo?, position: Int) {
            val noteItemVo = item ?: return
            val llTitle = holder.getView(R.id.ll_title) as LinearLayout
            val llClick = holder.getView(R.id.ll_click) as LinearLayout
            val ivStoreIcon = holder.getView(R.id.iv_store_icon) as SimpleDraweeView
            val ivOfficialFlag = holder.getView(R.id.iv_official_flag) as ImageView
            val tvStoreName = holder.getView(R.id.tv_store_name) as TextView
            val ivShare = holder.getView(R.id.iv_share) as ImageView
            val tvWatchNum = holder.getView(R.id.tv_watch_num) as TextView
            val tvContent = holder.getView(R.id.tv_content) as EllipsizedTextView
            val recyclerView = holder.getView(R.id.recyclerView) as RecyclerView //  卡片列表的容器
            val tvReadMore = holder.getView(R.id.tv_read_more) as TextView
            val tvRelatedLink = holder.getView(R.id.tv_related_link) as TextView
            val tvComment = holder.getView(R.id.tv_comment) as TextView
            val tvLike = holder.getView(R.id.tv_like) as TextView
            val tvCollect = holder.getView(R.id.tv_collect) as TextView
            val vDivide = holder.getView(R.id.v_divide) as View
            // Tags the title with the note id, note type and tab id for the tracker.
            llTitle.setTag(R.id.tracker_note_id, noteItemVo.noteId)
            llTitle.setTag(R.id.tracker_note_type, noteItemVo.noteType)
            llTitle.setTag(R.id.tracker_tag_id, mTab?.tabId)
            // Holders are recycled, so the shared listener is removed first; adding it without
            // that would stack copies on the view.
            llTitle.removeOnAttachStateChangeListener(mOnAttachStateChangeListener)
            llTitle.addOnAttachStateChangeListener(mOnAttachStateChangeListener)
            // The divider is hidden under the last item.
            vDivide.visibility = if (position == size() - 1) View.GONE else View.VISIBLE
            ivShare.visibility = if (noteItemVo.shareInfoDTO == null) View.INVISIBLE else View.VISIBLE
            // A weight of 0 is replaced by 50.
            noteItemVo.hasReadWeight = if (noteItemVo.hasReadWeight == 0) 50 else noteItemVo.hasReadWeight

            // One listener, holding the item and position, serves all the clickable views in the
            // row.
            val itemClickListener = NoteItemClickListener(this, noteItemVo, position)
            llClick.setOnClickListener(itemClickListener)
            ivShare.setOnClickListener(itemClickListener)
            tvReadMore.setOnClickListener(itemClickListener)
            tvContent.setOnClickListener(itemClickListener)
            tvRelatedLink.setOnClickListener(itemClickListener)
            tvComment.setOnClickListener(itemClickListener)
            tvLike.setOnClickListener(itemClickListener)
            tvCollect.setOnClickListener(itemClickListener)
            // 门店头像
            FrescoLoaderUtils.getInstance().getFrescoBuilder(ivStoreIcon)
                    .setUrl(noteItemVo.userIcon, ImgCropRuleEnum.RULE_150).setActualImageScaleType(
                            ScalingUtils.ScaleType.CENTER_CROP).setPlaceHolder(
                            R.drawable.service_icon_default_avatar).setRoundImage(true).builder()
            // 门店名称颜色
            tvStoreName.setTextColor(getCompatColor(mContext, R.color.service_cl_333333))
            // 门店标签
            if (noteItemVo.officialFlag == 1 || noteItemVo.shopId > 0) {
                ivOfficialFlag.visibility = View.VISIBLE
            } else {
                ivOfficialFlag.visibility = View.INVISIBLE
            }
            if (noteItemVo.officialFlag == 1) {
                ivOfficialFlag.setImageResource(R.drawable.marry_ic_official_flag)
                tvStoreName.setTextColor(getCompatColor(mContext, R.color.service_cl_3E84E0))
            } else if (noteItemVo.shopId > 0) {
                ivOfficialFlag.setImageResource(R.drawable.marry_ic_shop_flag)
                tvStoreName.setTextColor(getCompatColor(mContext, R.color.service_cl_3E84E0))
            } else {
                ivOfficialFlag.setImageDrawable(null)
                tvStoreName.setTextColor(getCompatColor(mContext, R.color.service_cl_333333))
            }

            setText(tvStoreName, noteItemVo.userName)

            // Video notes show the count with a viewers suffix and different padding.
            if (noteItemVo.noteType == 1) {  //视频笔记
                setText(tvWatchNum, MarryUtils.formatNum(noteItemVo.viewNum) + "人观看")
                tvWatchNum.setPadding(0, 0, dip2px(mContext, 4f), 0)
            } else {
                setText(tvWatchNum, MarryUtils.formatNum(noteItemVo.viewNum))
                tvWatchNum.setPadding(dip2px(mContext, 5f), 0, dip2px(mContext, 10f), 0)
            }
            if (!isEmpty(noteItemVo.cardList)) {
                // A new horizontal card adapter is built on every bind that has cards.
                val adapter = UniversalBind.Builder(recyclerView,
                        CardItemAdapter(mContext, noteItemVo.noteId, mTab)).setLinearLayoutManager(
                        LinearLayoutManager.HORIZONTAL).build().adapter as CardItemAdapter
                adapter.addAll(noteItemVo.cardList!!)
            }

            val spanner = HtmlSpanner()
            // Anchors are parsed with MarryLinkHandler, and trailing whitespace is trimmed from
            // the result.
            spanner.registerHandler("a", MarryLinkHandler())
            val mContentSpanned = spanner.fromHtml(noteItemVo.content)
            val trimmedSpanned = URLSpanNoUnderline.trimTrailingWhitespace(mContentSpanned) as Spanned
            // The budget is three lines of the content width (UI width less 16 dp each side), e.g.
            // (1080 - 96) * 3 = 2952 px when 16 dp is 48 px.
            val ellipsizeWidth = (BaseLibConfig.UI_WIDTH - dip2px(mContext, 16f) * 2) * 3f
            // TextUtils.ellipsize gives the text back unchanged when it fits, so comparing strings
            // below tells whether "read more" is needed.
            val ellipsize = TextUtils.ellipsize(trimmedSpanned, tvContent.paint, ellipsizeWidth, tvContent.ellipsize)

            val imageList = noteItemVo.imageList
            // With no cards or a single image, the full text area is shown and the card row is
            // hidden.
            if (isEmpty(noteItemVo.cardList) || (noteItemVo.noteType == 2 && imageList != null && imageList.size == 1)) {
                //无卡片列表、单图，展示全文
                tvContent.visibility = View.VISIBLE
                recyclerView.visibility = View.INVISIBLE
                tvContent.setLines(-1)
                if (ellipsize.toString() == trimmedSpanned.toString()) {
                    tvContent.maxLines = 3
                    tvReadMore.visibility = View.GONE
                } else {
                    tvContent.setLines(3)
                    tvReadMore.visibility = View.VISIBLE
                }
            } else {
                tvContent.setLines(3)
                // When a note has cards, cardHasShow chooses whether the card row or the text is
                // visible.
                if (noteItemVo.cardHasShow) {
                    tvContent.visibility = View.INVISIBLE
                    recyclerView.visibility = View.VISIBLE
                } else {
                    tvContent.visibility = View.VISIBLE
                    recyclerView.visibility = View.INVISIBLE
                }
                if (ellipsize.toString() == trimmedSpanned.toString()) {
                    tvReadMore.visibility = View.GONE
                } else {
                    tvReadMore.visibility = View.VISIBLE
                }
            }
            // 内容列表
            tvContent.autoLinkMask = 0
            tvContent.setText(trimmedSpanned, TextView.BufferType.SPANNABLE)
            // BetterLinkMovementMethod sends link taps to the listener, which is handed the note.
            BetterLinkMovementMethod.linkifyHtml(tvContent)
                    .setOnLinkClickListener(NoteListFragmentItemAdapterLinkClickListener(this, noteItemVo))

            if (isEmpty(noteItemVo.linkInfo)) {  //  相关优惠文本
                tvRelatedLink.visibility = View.GONE
            } else {
                tvRelatedLink.visibility = View.VISIBLE
                setText(tvRelatedLink, noteItemVo.linkInfo)
            }
            // 评论
            if (noteItemVo.commentNum <= 0) {
                tvComment.text = "评论"
            } else {
                tvComment.text = "评论(" + MarryUtils.formatNum(noteItemVo.commentNum) + ")"
            }
            // 点赞
            if (noteItemVo.likeNum <= 0) {
                tvLike.text = "赞"
            } else {
                tvLike.text = MarryUtils.formatNum(noteItemVo.likeNum)
            }
            if (noteItemVo.likeFlag == 0) {
                tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.marry_ic_note_item_like_normal, 0, 0, 0)
            } else {
                tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.marry_ic_note_item_like_select, 0, 0, 0)
            }
            // 收藏
            if (noteItemVo.collectNum <= 0) {
                tvCollect.text = "收藏"
            } else {
                tvCollect.text = MarryUtils.formatNum(noteItemVo.collectNum)
            }
            if (noteItemVo.collectFlag == 0) {
                tvCollect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.marry_ic_note_item_favorite_normal, 0, 0, 0)
            } else {
                tvCollect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.marry_ic_note_item_favorite_select, 0, 0, 0)
            }
            if (noteItemVo.noteType == 2) {  //  图文
                val vgVideoOrPhotoWrap = holder.getView(R.id.vg_video_or_photo_wrap) as ViewGroup
                val vpPhoto = holder.getView(R.id.vp_photo) as ViewPager
                val indicator = holder.getView(R.id.indicator) as BaseDotsIndicator
                // The pager fills the UI width; its height follows the cover ratio, or 427/375
                // without a cover size, e.g. a width of 750 gives 854.
                vpPhoto.layoutParams.width = BaseLibConfig.UI_WIDTH
                if (noteItemVo.coverWidth != 0 && noteItemVo.coverHeight != 0) {
                    vpPhoto.layoutParams.height = (BaseLibConfig.UI_WIDTH * noteItemVo.coverHeight / noteItemVo.coverWidth.toFloat()).toInt()
                } else {
                    vpPhoto.layoutParams.height = (BaseLibConfig.UI_WIDTH * 427 / 375f).toInt()
                }
                if (!isEmpty(noteItemVo.imageList)) {
                    vgVideoOrPhotoWrap.visibility = View.VISIBLE
                    // A recycled pager would keep the listeners of its earlier items, so they are
                    // cleared first.
                    vpPhoto.clearOnPageChangeListeners()
                    vpPhoto.addOnPageChangeListener(NoteListFragmentItemAdapterPageListener(this, item, tvContent, recyclerView))
                    val adapter = UniversalBind.Builder(vpPhoto,
                            PhotoItemAdapter(noteItemVo.noteId, null, null)).setLinearLayoutManager(
                            LinearLayoutManager.HORIZONTAL).build().adapter as PhotoItemAdapter
                    adapter.addAll(noteItemVo.imageList!!)
                } else {
                    vgVideoOrPhotoWrap.visibility = View.GONE
                }
                // Dots appear only when there is more than one image.
                if (!isEmpty(noteItemVo.imageList) && noteItemVo.imageList!!.size > 1) {
                    indicator.visibility = View.VISIBLE
                    indicator.setViewPager(vpPhoto)
                    indicator.post(NoteListFragmentItemAdapterIndicatorRunnable(indicator))
                } else {
                    indicator.visibility = View.GONE
                }
            } else if (noteItemVo.noteType == 1) {  //  视频
                val vgVideoOrPhotoWrap = holder.getView(R.id.vg_video_or_photo_wrap) as ViewGroup
                val videoView = holder.getView(R.id.videoView) as MarryListVideoView // Jzvd
                val tvProgressBar = holder.getView(R.id.tv_progress_bar) as TextView   //  播放时间
                val ivVolume = holder.getView(R.id.iv_volume) as ImageView
                videoView.setItemOnClickListener(itemClickListener)
                // The label shows the saved position when there is one, otherwise the full
                // duration.
                if (noteItemVo.currentVideoPosition > 0L) {
                    setText(tvProgressBar, JZUtils.stringForTime(noteItemVo.currentVideoPosition))
                } else {
                    setText(tvProgressBar, JZUtils.stringForTime(noteItemVo.videoDuration))
                }
                ivVolume.setImageResource(if (mActivityViewModel.mVideoSoundClose) R.drawable.marry_ic_home_item_volume_close else R.drawable.marry_ic_home_item_volume_open)
                ivVolume.setOnClickListener(NoteListFragmentItemAdapterVolumeClickListener(this, position))
                val lp = vgVideoOrPhotoWrap.layoutParams as ConstraintLayout.LayoutParams
                if (noteItemVo.coverWidth != 0 && noteItemVo.coverHeight != 0) {
                    // Portrait covers get a fixed height of 6/5 of the width (750 gives 900);
                    // other covers follow their ratio, e.g. 1920x1080 at width 1080 gives 607.
                    if (noteItemVo.coverWidth < noteItemVo.coverHeight) {
                        lp.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                        lp.height = (BaseLibConfig.UI_WIDTH * 6 / 5f).toInt()
                    } else {
                        lp.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                        lp.height = (BaseLibConfig.UI_WIDTH * noteItemVo.coverHeight / noteItemVo.coverWidth.toFloat()).toInt()
                    }
                } else {
                    lp.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                    // A zero cover height or width gives a square area.
                    lp.height = if (noteItemVo.coverHeight == 0 || noteItemVo.coverWidth == 0) BaseLibConfig.UI_WIDTH else (BaseLibConfig.UI_WIDTH * noteItemVo.coverHeight / noteItemVo.coverWidth.toFloat()).toInt()
                }
                vgVideoOrPhotoWrap.visibility = View.VISIBLE
                // The cover is set even when there is no video URL; the player is set up only when
                // there is one.
                videoView.setCoverUrl(noteItemVo.coverImageUrl, noteItemVo.coverWidth, noteItemVo.coverHeight)
                if (!isEmpty(noteItemVo.videoUrl)) {
                    // Plays the proxied URL in a loop, starting at position 0.
                    videoView.setUp(JZDataSource(mVideoProxy.getProxyUrl(noteItemVo.videoUrl), "").apply { looping = true }, 0)
                    // The player takes the current volume and mute state at bind time.
                    videoView.mCurrentVolume = mCurrentVolume
                    videoView.mVideoSoundClose = mActivityViewModel.mVideoSoundClose
                    videoView.setOnProgressBarChangeListener(NoteListFragmentItemAdapterProgressListener(this,
                            item,
                            tvProgressBar,
                            videoView,
                            tvContent,
                            recyclerView))
                    videoView.setOnPlayStateChangeListener(NoteListFragmentItemAdapterPlayStateListener(this, item))
                }
            }
        }

        /**
         * One instance is shared by all rows, so the remove call in onBindViewHolder finds the
         * same listener it added before.
         */
        private val mOnAttachStateChangeListener = NoteListFragmentItemAdapterAttachStateListener(this)
    }

    /**
     * Name of the preference file and key that hold the mute state, read in initViews and watched
     * by mVideoSoundPrefListener.
     */
    companion object {
        const val KEY_VIDEO_SOUND_CLOSE = "key_video_sound_close"
        const val PREF_MARRY_PATH = "marry_data"
    }
}
