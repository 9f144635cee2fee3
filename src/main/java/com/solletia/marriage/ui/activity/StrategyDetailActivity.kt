/*
 * Shows one strategy article as HTML in a WebView, with its author, like, collect and comment
 * counters, and a comment list below it. getIntentData injects the ids, and preLoadData subscribes
 * to the loading flag and calls refresh, which requests the content, the summary and the first
 * comment page. addObserver then reacts to the view model's LiveData and to LiveEventBus events.
 * The comment list is flat: a StrCommentVo(2, count) header at index 0, then top-level comments,
 * then replies marked type 1 with a parentCommentId, then a StrCommentVo(3) or StrCommentVo(4)
 * footer. mLeaveTrackData collects read depth and time on the page, and onPause sends it.
 */
package com.solletia.marriage.ui.activity

import android.widget.TextView
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.base.BaseActivity
import com.solletia.component.config.BaseLibConfig
import com.solletia.component.utils.AbJsonParseUtils
import com.solletia.component.utils.TextUtils
import com.solletia.componentservice.analysis.track
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.analysis.trackViewScreen
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.base.page.PageVo
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.userinfo.UserInfoVo
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.componentservice.vo.ShareExpandVo
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryActivityStrategyDetailBinding
import com.solletia.marriage.model.StrCommentVo
import com.solletia.marriage.model.StrategyContentVo
import com.solletia.marriage.model.StrategySummaryVo
import com.solletia.marriage.ui.adapter.StrategyCommentAdapter
import com.solletia.marriage.vm.StrategyViewModel
import com.solletia.tracker.lifecycle.ITrackerPage
import com.solletia.tracker.lifecycle.PageName
import com.solletia.tracker.vo.TrackerPageVo
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.norrorio.lib.utils.AParseUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import kotlin.math.max
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.select.Elements

/**
 * Writes a compact count: 1 to 9999 as is; 10,000 to 99,999,999 in units of 10,000 with one
 * decimal and a "w" suffix; 100,000,000 and above as "9999+w". Zero or a negative count shows
 * noCountText, which is empty by default.
 */
fun TextView.setStrategyCount(count: Long, noCountText: String = "") {
    when (count) {
        in 1 until 10_000 -> {
            setText(count.toString())
        }
        in 10_000 until 100_000_000 -> {
            val format = DecimalFormat("0.0").apply {
                roundingMode = RoundingMode.HALF_UP
            }
            // Worked example: 12345 / 10000f = 1.2345, which "0.0" with HALF_UP formats as "1.2",
            // giving "1.2w"; 15000 gives "1.5w".
            setText(format.format(count / 10_000f) + "w")
        }
        in 100_000_000..Long.MAX_VALUE -> {
            setText("9999+w")
        }
        else -> setText(noCountText)
    }

}

@PageName("strategy_detail")
@SensorsDataIgnoreTrackAppViewScreen
class StrategyDetailActivity : JHBaseActivity<MarryActivityStrategyDetailBinding>() {

    /**
     * Required: refresh, the comment adapter and the like and comment params all read it with !!,
     * so opening the page without it throws.
     */
    @JvmField
    @Autowired
    var mStrategyId: String? = null

    /**
     * Both trace values are copied into the view and leave tracking data, with "selfhold" and an
     * empty string used when they are null.
     */
    @JvmField
    @Autowired
    var mRecommendTraceId: String? = null

    @JvmField
    @Autowired
    var mRecommendTraceInfo: String? = null

    /**
     * Current user's uid, or 0 when no user info is stored; isSelf never matches on 0, and
     * checkUidModify compares the latest uid against this value.
     */
    private var mUserId = 0L
    private var mStrategyContentVo: StrategyContentVo? = null
    private var mShareInfoVo: StrategyContentVo.ShareInfoVo? = null

    /**
     * Last counts shown. Like, collect and comment events change these by one locally instead of
     * re-reading the summary.
     */
    private var mAllCommentCount = 0L
    private var mLikeCount = 0L
    private var mCollectCount = 0L

    /**
     * 评论开关，为 0 时显示评论
     */
    private var mCommentOnOff = 0

    /**
     * Holds the comment adapter once setRefreshLayout runs in initViews; after that,
     * initCommentNum and the observers reach the adapter through it.
     */
    private val mRefreshHelper = RefreshHelper<StrCommentVo, ViewHolderHelperWrap<ViewBinding>>(20)
    /**
     * Draft text for a new top-level comment; it is handed to the comment dialog and updated by
     * the save-comment event.
     */
    private var mNoteCommentHistory: String? = null

    /**
     * Called from getIntentData; checkUidModify later updates the same field on resume.
     */
    private fun initUserId() {
        mUserId = BaseApplication.mUserInfoVo?.uid ?: 0L
    }

    /**
     * This first businessJson knows only the id; the content observer later replaces it with the
     * full track data. A missing id becomes the text "null" here.
     */
    override fun getIntentData(intent: Intent?) {
        ARouter.getInstance().inject(this)
        businessJson = AbJsonParseUtils.getJsonString(HashMap<String, String>().apply {
            put("content_id", mStrategyId.toString())
        })
        initUserId()
    }

    override fun initData() {}

    override fun preLoadData(): Boolean {
        // The dialog is toggled only when mContext is a BaseActivity. The detail, sub-comment and
        // like/collect observers clear the flag.
        mViewModel.mDataLoading.observe(this, Observer { loading ->
            if (mContext is BaseActivity<*>) {
                if (loading) {
                    showRequestDialog()
                } else {
                    dismissRequestDialog()
                }
            }
        })
        mViewModel.mDataLoading.value = true
        refresh()
        return true
    }

    /**
     * Three separate requests. The detail observer reads content, first comment page and summary
     * together from getStrategyDetailZipData.
     */
    private fun refresh() {
        mViewModel.requestStrategyContent(HashMap<String, Any?>().apply {
            put("guidanceId", mStrategyId!!)
        }, 0)
        mViewModel.requestStrategySummary(getStrategyLikeParam(), 0, true)
        refreshComment(needShowLoading = true)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window)
        // 底栏背景适配
        window.navigationBarColor = Color.WHITE

        mViewBinder.tvFollow.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 12, R.color.transparent, dip2px(mContext, 1f), R.color.service_cl_FF3A5B)
        mViewBinder.flPersonalInfo.background = SkinManagerHelper.getInstance().getGradientCornerBg(mContext, floatArrayOf(22f, 22f, 0f, 0f, 0f, 0f, 22f, 22f), GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(R.color.service_cl_FF3B50, R.color.service_cl_FF4D88))



        // The adapter receives mRemainSubCommentMap itself, so the replies the sub-comment
        // observer stores there are visible to it.
        val adapter = UniversalBind
            .Builder(
                mViewBinder.recyclerView,
                StrategyCommentAdapter(mContext, mViewModel, mRemainSubCommentMap, mStrategyId!!)
            )
            .setLinearLayoutManager(RecyclerView.VERTICAL)
            .build()
            .adapter as StrategyCommentAdapter
        // 分页设置
        mViewBinder.refreshLayout
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshlayout: RefreshLayout) {
                    refreshComment(false)
                }
                // Pull-to-refresh is disabled just below, so only load-more fetches comments, and
                // it always passes false.
                override fun onRefresh(refreshlayout: RefreshLayout) {}
            })
            .setEnableRefresh(false)
        // 获取阅读度
        mViewBinder.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Adds up the list's vertical scroll in pixels; scrolling up lowers the total.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                mYOffset += dy
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Depth is the number of screens scrolled plus one, kept to one decimal and
                    // never lowered. With mYOffset at 1.5 × UI_HEIGHT, deep is 2.5, and "2.5" is
                    // stored only if it is larger than the current value. The !! relies on
                    // mLeaveTrackData starting with "1".
                    val deep = mYOffset / BaseLibConfig.UI_HEIGHT.toFloat() + 1
                    mLeaveTrackData["content_read_depth"] = String.format(Locale.US, "%.1f", max(mLeaveTrackData["content_read_depth"]!!.toFloat(), deep))
                }
            }
        })
        mRefreshHelper.setRefreshLayout(mViewBinder.refreshLayout, adapter)
        // The outer container reports its scrollY; mYOffset is raised to that value but never
        // lowered here, and depth uses the same formula as above.
        mViewBinder.nestedContainer.setOnScrollListener { scrollY ->
            mYOffset = mYOffset.coerceAtLeast(scrollY.toInt())
            val deep = mYOffset / BaseLibConfig.UI_HEIGHT.toFloat() + 1
            mLeaveTrackData["content_read_depth"] = String.format(Locale.US, "%.1f", max(mLeaveTrackData["content_read_depth"]!!.toFloat(), deep))
        }

        addListener()

        addObserver()
    }

    /**
     * 是否是本人的攻略
     */
    private fun isSelf(): Boolean {
        // A logged-out viewer (uid 0) or an article that has not loaded yet never counts as the
        // author's own.
        val accountId = mStrategyContentVo?.accountId ?: 0L
        var self = false
        if (mUserId > 0 && mUserId == accountId) {
            self = true
        }

        return self
    }

    /**
     * The header row at index 0 also shows the total, so its count is updated and the row rebound.
     * Before the list has rows, only the text view changes.
     */
    private fun initCommentNum(num: Long, tvCommentNum: TextView) {
        tvCommentNum.setStrategyCount(num, "评论")
        mAllCommentCount = num
        if (mRefreshHelper.adapter!!.size() > 0) {
            mRefreshHelper.adapter!![0]!!.commentCount = num
            mRefreshHelper.adapter?.onItemRangeChanged(0, 1)
        }
    }

    /**
     * The like click handler reads isSelected to choose between like and cancel, so isSelected
     * must follow hasLike.
     */
    private fun initLike(hasLike: Boolean, num: Long, tvLikeNum: TextView) {
        if (hasLike) {
            tvLikeNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.strategy_ic_strategy_detail_like_select, 0, 0, 0)
        } else {
            tvLikeNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.strategy_ic_strategy_detail_like_normal, 0, 0, 0)
        }
        tvLikeNum.isSelected = hasLike
        mLikeCount = num
        tvLikeNum.setStrategyCount(num, "赞")
    }

    private fun initCollect(hasCollect: Boolean, num: Long, tvCollectNum: TextView) {
        if (hasCollect) {
            tvCollectNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.strategy_ic_strategy_detail_collect_select, 0, 0, 0)
        } else {
            tvCollectNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.strategy_ic_strategy_detail_collect_normal, 0, 0, 0)
        }
        tvCollectNum.isSelected = hasCollect
        mCollectCount = num
        tvCollectNum.setStrategyCount(num, "收藏")
    }

    /**
     * With comments on, the WebView wraps its content and the list is tagged
     * "nested_scroll_recyclerview". With them off, the WebView fills the screen, the list is
     * hidden and the tag is removed. The header starts at StrCommentVo(2, 0); handlerCount later
     * writes the real count into it.
     */
    private fun initComment(page: PageVo<StrCommentVo>?, viewBinder: MarryActivityStrategyDetailBinding) {
        if (mCommentOnOff == 0) {
            viewBinder.refreshLayout.setEnableLoadMore(true)
            viewBinder.webContainer.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            viewBinder.recyclerView.visibility = View.VISIBLE
            viewBinder.recyclerView.setTag("nested_scroll_recyclerview")
            page?.let { initCommentView(it, StrCommentVo(2, 0)) }
        } else {
            viewBinder.refreshLayout.setEnableLoadMore(false)
            viewBinder.webContainer.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            viewBinder.recyclerView.visibility = View.GONE
            // 评论不显示时去掉 nested_scroll_recyclerview 标记
            viewBinder.recyclerView.setTag(null)
        }
    }

    /**
     * Flattens a comment page into rows: the header if one is given, then each top-level comment
     * followed by its inline replies. A first page resets both reply maps. Only initComment passes
     * a header.
     */
    private fun initCommentView(page: PageVo<StrCommentVo>, header: StrCommentVo?) {
        if (page.isFirstPage) {
            mRemainSubCommentMap.clear()
            mHasAddSubCommentMap.clear()
        }
        val list: MutableList<StrCommentVo> = mutableListOf()
        header?.run {
            list.add(this)
        }
        if (!isEmpty(page.list)) {
            for (commentVo in page.list) {
                commentVo ?: continue
                list.add(commentVo)
                if (!commentVo.subCommentList.isNullOrEmpty()) {
                    for (i in 0 until commentVo.subCommentList.size) {
                        // Each reply id shown inline is recorded under its parent, so the full
                        // reply list fetched later can skip it.
                        val sub = commentVo.subCommentList[i] ?: continue
                        if (mHasAddSubCommentMap[commentVo.commentId] == null) {
                            mHasAddSubCommentMap[commentVo.commentId] = mutableListOf()
                        }
                        mHasAddSubCommentMap[commentVo.commentId]!!.add(sub.commentId)
                        sub.type = 1
                        sub.parentCommentId = commentVo.commentId
                        // 最后一条子评论记录剩余数量
                        if (i == commentVo.subCommentList.size - 1) {
                            sub.subCommentNumRemain = commentVo.subCommentNumRemain
                        }
                        list.add(sub)
                    }
                }
            }
        }
        // The last page gets a footer: StrCommentVo(3) when the server total is non-zero,
        // StrCommentVo(4) when there are no comments at all. The add and delete observers switch
        // between the two.
        if (!page.isHasNextPage) {
            if (page.total != 0) {
                list.add(StrCommentVo(3))
            } else {
                list.add(StrCommentVo(4))
            }
        }
        mRefreshHelper.handleData(page.isHasNextPage, list)

    }

    private fun addListener() {
        val listener = object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                when (v.id) {
                    R.id.iv_close -> {
                        finish()
                    }
                    // Tracks the tap, then opens the share screen only if the article carried
                    // share info; entityId is the guidanceId and shareType is "2".
                    R.id.iv_share -> {
                        mTrackData.put("press_button_name", "分享")
                        mTrackData.trackTap(mContext as ITrackerPage, "content_share")
                        mShareInfoVo?.run {
                            ARouter.getInstance()
                                .build("/socialization/ShareActivity")
                                .withString("KEY_IMAGE_URL", imgUrl)
                                .withString("KEY_TITLE", title)
                                .withString("KEY_CONTENT", desc)
                                .withString("KEY_WEB_URL", link)
                                .withSerializable(
                                    "KEY_SHARE_CONTENT_DATA",
                                    HashMap<String, String>().apply {
                                        put("entityId", "${mStrategyContentVo?.guidanceId}")
                                        put("shareType", "2")
                                    })
                                    .navigation()
                        }
                    }
                    // ivSetting is visible only to the author (see initShare). It opens the same
                    // share screen with one extra action: contentTop 0 offers pinning, any other
                    // value offers unpinning. Each action carries an event key
                    // "note_share_stick<guidanceId>" or "note_share_un_stick<guidanceId>", while
                    // addObserver listens under mStrategyId.
                    R.id.iv_setting -> {
                        mStrategyContentVo?.run {
                            mTrackData.put("press_button_name", "分享")
                            mTrackData.trackTap(mContext as ITrackerPage, "content_share")
                            mShareInfoVo?.run {
                                ARouter.getInstance()
                                    .build("/socialization/ShareActivity")
                                    .withString("KEY_IMAGE_URL", imgUrl)
                                    .withString("KEY_TITLE", title)
                                    .withString("KEY_CONTENT", desc)
                                    .withString("KEY_WEB_URL", link)
                                    .withSerializable(
                                        "KEY_SHARE_CONTENT_DATA",
                                        HashMap<String, String>().apply {
                                            put("entityId", "${mStrategyContentVo?.guidanceId}")
                                            put("shareType", "2")
                                        }).apply {
                                        if (isSelf()) {
                                            // A null contentTop adds no extra action.
                                            mStrategyContentVo?.contentTop?.let {

                                                val list = arrayListOf<ShareExpandVo>()
                                                if (mStrategyContentVo?.contentTop?.toInt() == 0) {
                                                    list.add(ShareExpandVo(R.drawable.marry_ic_photo_detail_stick, "置顶", "note_share_stick${mStrategyContentVo?.guidanceId}"))
                                                } else {
                                                    list.add(ShareExpandVo(R.drawable.marry_ic_photo_detail_un_stick, "取消置顶", "note_share_un_stick${mStrategyContentVo?.guidanceId}"))
                                                }
                                                withParcelableArrayList("KEY_SHARE_EXPAND_LIST", list)
                                            }
                                        }
                                    }.navigation()
                            }
                        }

                    }
                    // Follow needs a login and a loaded article with an accountId; the followData
                    // observer hides the button on success.
                    R.id.tv_follow -> { //关注
                        if (!checkLogin()) {
                            return
                        }
                        mStrategyContentVo ?: return
                        mStrategyContentVo!!.accountId ?: return
                        mTrackData?.let {
                            mTrackData.trackTap(mContext as ITrackerPage, "content_follow")
                        }
                        mViewModel.requestFollow(HashMap<String, Any>().apply {
                            put("userId", mStrategyContentVo!!.accountId!!)
                        }, 0)
                    }
                    R.id.fl_personal_info -> { //咨询
                        if (!checkLogin()) {
                            return
                        }
                        mStrategyContentVo ?: return
                        mTrackData?.let {
                            mTrackData.trackTap(mContext as ITrackerPage, "customer_service__button_click")
                        }
                        // uploadInfo reads "攻略详情-<id>-<title>" and is percent-encoded by
                        // Uri.encode before it goes into the IM session link; targetId is the
                        // related store id.
                        val uploadInfo = "攻略详情-$mStrategyId-${mStrategyContentVo!!.title}"
                        val url = "ciw://IM/session/detail?needLogin=1&industryId=1&uploadInfo=${Uri.encode(uploadInfo)}&targetType=2&targetId=${mStrategyContentVo!!.relationStoreId}"
                        jumpMultiStore(
                            mStrategyContentVo?.accountId.toString(),
                            url,
                            2,
                            mStrategyId,
                            pageName = pageName,
                            strategyContent = mStrategyContentVo,
                            trackerPage = TrackerPageVo(pageName, pageId, pvId)
                        )

                    }
                    // Both the comment box and the counter open the comment dialog for this
                    // article, passing the stored top-level draft.
                    R.id.tv_comment, R.id.tv_comment_num -> { // 评论
                        if (!checkLogin()) {
                            return
                        }
                        val dialogFragment = ARouter.getInstance()
                            .build("/hbh_wedding_fashion/StrategyCommentFragment")
                            .withString("KEY_PAGE_NAME", (mContext as ITrackerPage).pageName)
                            .withString("KEY_SUBJECT_ID", mStrategyId)
                            .withString("KEY_NOTE_COMMENT_HISTORY", mNoteCommentHistory)
                            .navigation() as JHBaseDialogFragment<*>
                        dialogFragment.setUseSoftInput(true)
                        dialogFragment.smartShowNow(supportFragmentManager)
                    }
                    R.id.tv_like_num -> {// 赞
                        if (!checkLogin()) {
                            return
                        }
                        // The same isSelected value picks both the tracked button name and the
                        // request, so tapping an already-liked article sends a cancel. Results
                        // return through strategyLikeData and strategyCancelLikeData.
                        if (mViewBinder.tvLikeNum.isSelected) {
                            mTrackData.put("press_button_name", "取消点赞")
                        } else {
                            mTrackData.put("press_button_name", "点赞")
                        }
                        mTrackData.trackTap(mContext as ITrackerPage, "content_like")
                        if (mViewBinder.tvLikeNum.isSelected) {
                            mViewModel.requestStrategyCancelLike(getStrategyLikeParam(), 0, tag = mStrategyContentVo?.contentIdStr)
                        } else {
                            mViewModel.requestStrategyLike(getStrategyLikeParam(), 0, tag = mStrategyContentVo?.contentIdStr)
                        }
                    }
                    R.id.tv_collect_num -> {// 收藏
                        if (!checkLogin()) {
                            return
                        }
                        // Works the same way as likes; results return through
                        // getStrategyCollectData and getStrategyCancelCollectData.
                        if (mViewBinder.tvCollectNum.isSelected) {
                            mTrackData.put("press_button_name", "取消收藏")
                        } else {
                            mTrackData.put("press_button_name", "收藏")
                        }
                        mTrackData.trackTap(mContext as ITrackerPage, "content_collect")
                        if (mViewBinder.tvCollectNum.isSelected) {
                            mViewModel.requestStrategyCancelCollect(getStrategyLikeParam(), 0)
                        } else {
                            mViewModel.requestStrategyCollect(getStrategyLikeParam(), 0)
                        }
                    }
                    R.id.ll_click -> {
                        ARouter.getInstance().build("/hbh_wedding_fashion/store/content/UserHomePageActivity")
                            .withString("user_id", mStrategyContentVo?.accountId.toString())
                            .navigation()
                    }
                }
            }
        }
        mViewBinder.run {
            ivClose.setOnClickListener(listener)
            tvFollow.setOnClickListener(listener)
            ivShare.setOnClickListener(listener)
            ivSetting.setOnClickListener(listener)
            flPersonalInfo.setOnClickListener(listener)
            tvCommentNum.setOnClickListener(listener)
            tvLikeNum.setOnClickListener(listener)
            tvCollectNum.setOnClickListener(listener)
            tvComment.setOnClickListener(listener)
            llClick.setOnClickListener(listener)
        }
    }

    private fun addObserver() {
        // Pin and unpin set contentTop locally right away, without waiting for the request, so the
        // next settings tap offers the opposite action. Both also post "homepage_dynamic_refresh".
        // The !! calls need the article to have loaded.
        LiveEventBus.get<Boolean>("note_share_stick${mStrategyId}").observe(this, Observer {
            mTrackData.put("press_button_name", "置顶")
            mTrackData.trackTap(mContext as ITrackerPage, "content_detail_press_button")
            mViewModel.requestNoteSticky(hashMapOf(
                "contentId" to mStrategyContentVo!!.guidanceId!!,
                "contentTop" to 1,
                "type" to 1
            ), 0)
            mStrategyContentVo!!.contentTop = 1
            LiveEventBus.get<Boolean>("homepage_dynamic_refresh").post(true)
        })

        LiveEventBus.get<Boolean>("note_share_un_stick${mStrategyId}").observe(this, Observer {
            mTrackData.put("press_button_name", "取消置顶")
            mTrackData.trackTap(mContext as ITrackerPage, "content_detail_press_button")
            mViewModel.requestNoteSticky(hashMapOf(
                "contentId" to mStrategyContentVo!!.guidanceId!!,
                "contentTop" to 0,
                "type" to 1
            ), 0)
            mStrategyContentVo!!.contentTop = 0
            LiveEventBus.get<Boolean>("homepage_dynamic_refresh").post(true)
        })

        // Main content result. It fills the author header, records the comment switch, the share
        // info and the article, derives tracking data and loads the HTML. Comments and counts
        // follow 300 ms later.
        mViewModel.getStrategyDetailZipData().observe(this, Observer { event ->
            mViewModel.mDataLoading.value = false
            if (event.hasError()) {
                return@Observer
            }
            event.data?.run {
                content?.let { content ->
                    // 头像
                    FrescoLoaderUtils.getInstance()
                        .getFrescoBuilder(mViewBinder.ivStoreIcon)
                        .setUrl(content.userIcon, ImgCropRuleEnum.RULE_150)
                        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        .setPlaceHolder(R.drawable.service_icon_default_avatar)
                        .setRoundImage(true)
                        .builder()
                    //门店名称
                    mViewBinder.tvStoreName.text = content.userName
                    if (!TextUtils.isEmpty(content.identityIcon)) {
                        mViewBinder.ivOfficialFlag.visibility = View.VISIBLE
                        FrescoLoaderUtils.getInstance()
                            .getFrescoBuilder(mViewBinder.ivOfficialFlag)
                            .setUrl(content.identityIcon, ImgCropRuleEnum.RULE_150)
                            .builder()
                    } else {
                        mViewBinder.ivOfficialFlag.visibility = View.GONE
                    }
                    // 获取是否开启评论入口
                    mCommentOnOff = content.commentOnOff
                    mShareInfoVo = content.shareInfo
                    // Must be stored before getFollowRelation, initShare and initPersonalInfo run,
                    // because all of them read it, including through isSelf.
                    mStrategyContentVo = content
                    // 关注
                    getFollowRelation()
                    // share
                    initShare(content, mViewBinder)
                    // 获取埋点数据
                    mStrategyContentVo?.initTrackData(mTrackData)
                    // A missing trace id is recorded as "selfhold" in both track maps.
                    mTrackData["recommend_trace_id"] = mRecommendTraceId ?: "selfhold"
                    mTrackData["recommend_trace_info"] = mRecommendTraceInfo ?: ""
                    // businessJson now carries the full track data, and the page view is sent with
                    // it.
                    businessJson = AbJsonParseUtils.getJsonString(mTrackData)
                    mTrackData.trackViewScreen(mContext as Activity)
                    mStrategyContentVo?.initTrackData(mLeaveTrackData)
                    mLeaveTrackData["recommend_trace_id"] = mRecommendTraceId ?: "selfhold"
                    mLeaveTrackData["recommend_trace_info"] = mRecommendTraceInfo ?: ""
                    // 咨询按钮
                    initPersonalInfo(mStrategyContentVo, mViewBinder)
                    content.content?.let {
                        showDetailsWithWeb(it)
                    }
                }
            }
            // Uses the mCommentOnOff just read from the content, so it must follow that
            // assignment.
            handleCommentVisibility()
            // handlerCount runs after initComment, so the header row already exists when
            // initCommentNum writes the count into it.
            mViewBinder.refreshLayout.postDelayed({
                // 评论
                initComment(event.data?.commentPage, mViewBinder)
                // 计数
                event.data?.run {
                    handlerCount(strategySummary)
                }
            }, 300L)
        })

        // The summary alone is re-requested after a top-level comment is deleted; its counts
        // replace the local ones.
        mViewModel.getStrategySummaryData().observe(this, Observer { event ->
            if (event.hasError()) {
                return@Observer
            }
            event.data?.run {
                handlerCount(this)
            }
        })

        // Later comment pages, added without a header.
        mViewModel.strategyCommentData.observe(this, Observer { event ->
            if (event.hasError()) {
                return@Observer
            }
            event.data?.let {
                initCommentView(it, null)
            }
        })

        // Full reply list for one parent, whose id is event.requestId. Replies already shown
        // inline or added locally are dropped, the rest are sorted by createDate, and they are
        // inserted after the last row that belongs to that parent.
        mViewModel.getStrategySubCommentData().observe(this, Observer { event ->
            mViewModel.mDataLoading.value = false
            if (event.hasError()) {
                return@Observer
            }
            if (isEmpty(event.data)) {
                return@Observer
            }
            event.data?.let { list ->
                val requestId = event.requestId.toString()
                val hasAddIds = mHasAddSubCommentMap[requestId]
                // 删除已经在一级评论添加到的子评论
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (hasAddIds != null && hasAddIds.contains(item.commentId)) {
                        iterator.remove()
                        continue
                    }
                    item.type = 1
                    item.parentCommentId = requestId
                }
                if (list.size > 1) {
                    list.sortBy { bean -> bean.createDate }
                }

                mRefreshHelper.adapter?.run {
                    val adapterList = this.list
                    adapterList ?: return@let
                    // If no row has this parentCommentId, targetPostion stays 0 and the replies go
                    // right after the header.
                    var targetPostion = 0
                    for (i in adapterList.indices) {
                        val commentVo = adapterList[i]
                        if (commentVo.parentCommentId != null && commentVo.parentCommentId == requestId) {
                            targetPostion = i
                        }
                    }
                    // The row that carried the remaining count stops showing it, because the
                    // replies are now being expanded below it.
                    adapterList[targetPostion].subCommentNumRemain = 0
                    val tempNewList = arrayListOf<StrCommentVo>()
                    // Worked example: 12 replies left after filtering. Copies of the first five
                    // are inserted, with the fifth marked subCommentNumRemain -1; clearing the
                    // subList view removes those five from list, and the other seven are stored in
                    // mRemainSubCommentMap[requestId]. Five or fewer are all inserted, with the
                    // last marked 0.
                    if (list.size > 5) {
                        val newList = list.subList(0, 5)
                        for (i in 0..4) {
                            tempNewList.add(list[i].copy())
                        }
                        tempNewList.last().subCommentNumRemain = -1
                        newList.clear()
                        if (mRemainSubCommentMap[requestId] == null) {
                            mRemainSubCommentMap[requestId] = mutableListOf()
                        }
                        mRemainSubCommentMap[requestId]!!.addAll(list)
                    } else {
                        for (i in list.indices) {
                            tempNewList.add(list[i].copy())
                        }
                        tempNewList.last().subCommentNumRemain = 0
                    }

                    adapterList.addAll(targetPostion + 1, tempNewList)
                    mRefreshHelper.adapter?.onItemRangeInserted(targetPostion + 1, tempNewList.size)

                    // Rebinds every row from the target to the end, since the inserted rows shift
                    // all rows below them.
                    mRefreshHelper.adapter?.onItemRangeChanged(targetPostion, adapterList.size - targetPostion)
                }
            }
        })

        mViewModel.followRelationData.observe(this, Observer {
            if (it.hasError()) {
                return@Observer
            }
            val status = it.data
            if (mStrategyContentVo == null) return@Observer
            // The follow button appears only for status 1 or -1 when the author is not a store
            // type; any other status hides it.
            if ((status == 1 || status == -1) && !mStrategyContentVo!!.isStoreType) {
                mViewBinder.tvFollow.visibility = View.VISIBLE
            } else {
                mViewBinder.tvFollow.visibility = View.GONE
            }
        })

        // Any non-null follow result hides the button; the button is not shown again until
        // followRelationData shows it.
        mViewModel.followData.observe(this, Observer {
            if (it.hasError()) {
                return@Observer
            }
            if (it.data != null) {
                mViewBinder.tvFollow.visibility = View.GONE
            }
        })

        // Delete event. A top-level deletion re-requests the summary for the counts and removes
        // the comment together with every row whose parentCommentId is its id.
        LiveEventBus.get("STRATEGY_DELETE_COMMENT_ACTION", StrCommentVo::class.java).observe(this, Observer {
            it ?: return@Observer
            mRefreshHelper.adapter?.run {
                list ?: return@run
                if (it.parentCommentId == null) { // 一级评论
                    mViewModel.requestStrategySummary(getStrategyLikeParam(), 0)
                    var deletePos = 0
                    for (i in list.indices) {
                        val strCommentVo = list[i]
                        if (strCommentVo.commentId == it.commentId) {
                            deletePos = i
                            break
                        }
                    }
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        val temp = iterator.next()
                        if (temp.commentId == it.commentId || temp.parentCommentId == it.commentId) {
                            iterator.remove()
                        }
                    }

                    // Two rows left means only the header and the footer, so a type 3 footer
                    // becomes type 4.
                    if (list.size == 2) {
                        list.lastOrNull()?.run {
                            if (type == 3) {
                                type = 4
                            }
                        }
                    }

                    mRefreshHelper.adapter?.notifyDataSetChanged()
                } else { // 子评论
                    // A reply deletion updates the count locally: the header row is replaced with
                    // a new StrCommentVo(2, count) and rebound with the payload "count".
                    mAllCommentCount -= 1
                    list[0] = StrCommentVo(2, mAllCommentCount)
                    mRefreshHelper.adapter?.onItemRangeChanged(0, 1, "count")
                    mViewBinder.tvCommentNum.setStrategyCount(mAllCommentCount)
                    var deletePos = 0
                    for (i in list.indices) {
                        val strCommentVo = list[i]
                        if (strCommentVo.commentId == it.commentId) {
                            deletePos = i
                            break
                        }
                    }
                    // When the deleted reply is the first under its parent: if it carries a
                    // remaining count, it is kept with onlyShowNumRemain set so that count stays
                    // on screen; otherwise it is removed.
                    if (list[deletePos - 1].parentCommentId == null) { // 上一条是一级评论
                        if (list[deletePos].subCommentNumRemain != 0) {
                            list[deletePos].onlyShowNumRemain = true
                            mRefreshHelper.adapter?.onItemRangeChanged(deletePos, 1)
                            return@Observer
                        } else {
                            list.removeAt(deletePos)
                            mRefreshHelper.adapter?.onItemRangeRemoved(deletePos, 1)
                            mRefreshHelper.adapter?.onItemRangeChanged(deletePos, list.size - deletePos)
                            return@Observer
                        }
                    }
                    // Otherwise the previous reply takes over the deleted reply's remaining count
                    // before the removal. Example: deleting the last of three shown replies that
                    // carries 4 gives the second reply the 4.
                    list[deletePos - 1].subCommentNumRemain = list[deletePos].subCommentNumRemain
                    mRefreshHelper.adapter?.onItemRangeChanged(deletePos - 1, 1)
                    list.removeAt(deletePos)
                    mRefreshHelper.adapter?.onItemRangeRemoved(deletePos, 1)
                    mRefreshHelper.adapter?.onItemRangeChanged(deletePos, list.size - deletePos)
                }
            }

        })

        // New comment from the dialog. Both kinds are tracked, then the header count goes up by
        // one.
        LiveEventBus.get("STRATEGY_ADD_COMMENT_ACTION", StrCommentVo::class.java).observe(this, Observer {
            mRefreshHelper.adapter?.run {
                list ?: return@run
                if (it.parentCommentId == null) {
                    mTrackData.put("comment_content", it.commentDetail ?: "")
                    mTrackData.put("press_button_name", "评论")
                    mTrackData.trackTap(mContext as ITrackerPage, "content_comment")
                } else {
                    mTrackData.put("respond_content", it.commentDetail ?: "")
                    mTrackData.put("comment_content", it.parentComment ?: "")
                    mTrackData.put("comment_id", it.parentCommentId ?: "")
                    mTrackData.put("press_button_name", "评论")
                    mTrackData.trackTap(mContext as ITrackerPage, "content_comment_back")
                }
                // 前面第一条仍然是 header，更新评论数量
                mAllCommentCount += 1
                list[0] = StrCommentVo(2, mAllCommentCount)
                mRefreshHelper.adapter?.onItemRangeChanged(0, 1, "count")
                mViewBinder.tvCommentNum.setStrategyCount(mAllCommentCount)

                // A top-level comment goes right after the header as type 0, and a "no comments"
                // footer (type 4) turns into type 3.
                if (it.parentCommentId == null) { // 一级评论
                    // 刷新加载状态
                    list.lastOrNull()?.run {
                        if (type == 4) {
                            type = 3
                            mRefreshHelper.adapter?.onItemRangeChanged(list.lastIndex, 1)
                        }
                    }

                    it.type = 0
                    // 插入到 header 之后
                    list.add(1, it)
                    mRefreshHelper.adapter?.onItemRangeInserted(1, 1)
                    if (list.size > 2) {
                        // 更新下面评论的 position
                        mRefreshHelper.adapter?.onItemRangeChanged(2, 1)
                    }
                    // Brings the list into view: the list scrolls to its top when
                    // webContainer.canScrollDown() is false, otherwise the nested container
                    // scrolls to the list.
                    if (!mViewBinder.webContainer.canScrollDown()) {
                        mViewBinder.recyclerView.smoothScrollToPosition(0)
                    } else {
                        mViewBinder.nestedContainer.scrollToTarget(mViewBinder.recyclerView)
                    }
                } else {
                    // For a reply, its id is recorded under its parent, so a later full reply
                    // fetch drops it instead of showing it twice.
                    it.type = 1
                    // 记录已添加的子评论
                    if (mHasAddSubCommentMap[it.parentCommentId] == null) {
                        mHasAddSubCommentMap[it.parentCommentId!!] = mutableListOf()
                    }
                    mHasAddSubCommentMap[it.parentCommentId]!!.add(it.commentId)
                    // 二级评论
                    var position = -1
                    var foldSubComment: StrCommentVo? = null
                    for (i in list.indices) {
                        val strCommentVo = list[i]
                        // position ends at the last row that is the parent or one of its replies;
                        // if no such row exists, the event is ignored.
                        if (strCommentVo.commentId == it.parentCommentId || strCommentVo.parentCommentId == it.parentCommentId) {
                            position = i
                        }
                    }
                    if (position < 0) {
                        return@Observer
                    }
                    // 剩余数量转移到新插入的子评论上
                    foldSubComment = list[position]
                    // The remaining count moves from that row to the new reply, which is inserted
                    // right after it. Example: a row with 6 remaining gives the new reply 6 and
                    // keeps 0.
                    if (foldSubComment != null && foldSubComment.subCommentNumRemain != 0) {
                        it.subCommentNumRemain = foldSubComment.subCommentNumRemain
                        foldSubComment.subCommentNumRemain = 0
                    }

                    list.add(position + 1, it)
                    mRefreshHelper.adapter?.onItemRangeChanged(position, list.size - position)
                    // A row kept only to show the remaining count is removed once the new reply
                    // has taken over that count.
                    if (foldSubComment!!.onlyShowNumRemain) {
                        list.removeAt(position)
                        mRefreshHelper.adapter?.onItemRangeRemoved(position, 1)
                        mRefreshHelper.adapter?.onItemRangeChanged(position, list.size - position)
                    }
                }
            }
        })

        // A draft saved in the comment dialog is stored on the row with the same contentId and
        // commentId. If no row matches, it is the top-level draft and goes to both the adapter and
        // mNoteCommentHistory.
        LiveEventBus.get("STRATEGY_SAVE_COMMENT_ACTION", StrCommentVo::class.java).observe(this, Observer {
            val newVo = mRefreshHelper.adapter?.list?.run {
                var vo: StrCommentVo? = null
                for (temp in this) {
                    if (temp != null && temp.contentId == it.contentId && temp.commentId == it.commentId) {
                        vo = temp
                        break
                    }
                }
                vo
            }
            if (newVo != null) {
                newVo.historyComment = it.historyComment
            } else {
                (mRefreshHelper.adapter as StrategyCommentAdapter).mNoteCommentHistory = it.historyComment
                mNoteCommentHistory = it.historyComment
            }
        })

        mViewModel.strategyLikeData.observe(this, Observer { event ->
            mViewModel.mDataLoading.value = false
            if (event.hasError()) {
                return@Observer
            }
            // The new count is derived from the last count shown.
            var likeCount = mLikeCount
            // Example: mLikeCount 41 shows 42, and initLike stores 42, so a later cancel returns
            // to 41.
            initLike(true, ++likeCount, mViewBinder.tvLikeNum)
        })

        mViewModel.strategyCancelLikeData.observe(this, Observer { event ->
            mViewModel.mDataLoading.value = false
            if (event.hasError()) {
                return@Observer
            }
            var likeCount = mLikeCount
            // Same derivation downward: 42 becomes 41.
            initLike(false, --likeCount, mViewBinder.tvLikeNum)
        })

        // requestId is the adapter position of the liked comment; that row is changed in place and
        // rebound with the payload "like".
        mViewModel.strategyCommentLikeData.observe(this, Observer { event ->
            mViewModel.mDataLoading.value = false
            if (event.hasError()) {
                return@Observer
            }
            val vo = mRefreshHelper.adapter?.get(event.requestId)
            vo?.run {
                likeNum += 1
                hasLike = true
                mRefreshHelper.adapter?.onItemRangeChanged(event.requestId, 1, "like")
            }
        })

        mViewModel.strategyCommentCancelLikeData.observe(this, Observer { event ->
            mViewModel.mDataLoading.value = false
            if (event.hasError()) {
                return@Observer
            }
            // Mirror of the like handler: the row at requestId loses one like and is rebound with
            // "like".
            val vo = mRefreshHelper.adapter?.get(event.requestId)
            vo?.run {
                likeNum -= 1
                hasLike = false
                mRefreshHelper.adapter?.onItemRangeChanged(event.requestId, 1, "like")
            }
        })

        mViewModel.getStrategyCollectData().observe(this, Observer { event ->
            mViewModel.mDataLoading.value = false
            if (event.hasError()) {
                return@Observer
            }
            // Same derivation as likes: 7 collections become 8, followed by a toast.
            var collectCount = mCollectCount
            initCollect(true, ++collectCount, mViewBinder.tvCollectNum)
            showLongToast("收藏成功")
        })

        mViewModel.getStrategyCancelCollectData().observe(this, Observer { event ->
            mViewModel.mDataLoading.value = false
            if (event.hasError()) {
                return@Observer
            }
            var collectCount = mCollectCount
            initCollect(false, --collectCount, mViewBinder.tvCollectNum)
            showToast("取消收藏")
        })
    }

    /**
     * Needs a loaded article with an accountId; the answer arrives in followRelationData.
     */
    private fun getFollowRelation() {
        if (mStrategyContentVo == null || mStrategyContentVo!!.accountId == null) return
        mStrategyContentVo?.run {
            mViewModel.requestFollowRelation(HashMap<String, Any?>().apply {
                put("userId", accountId!!)
            }, 0)
        }
    }

    /**
     * The author sees the settings button instead of share; other viewers see share only when
     * shareInfo is present.
     */
    private fun initShare(item: StrategyContentVo?, viewBinder: MarryActivityStrategyDetailBinding) {
        item ?: return
        if (isSelf()) {
            viewBinder.ivShare.visibility = View.GONE
            viewBinder.ivSetting.visibility = View.VISIBLE
        } else {
            viewBinder.ivShare.visibility = if (item.shareInfo == null) View.GONE else View.VISIBLE
            viewBinder.ivSetting.visibility = View.GONE
        }
    }

    /**
     * A null summary changes nothing; otherwise all three counters and their stored counts are
     * replaced.
     */
    private fun handlerCount(summary: StrategySummaryVo?) {
        summary?.run {
            initLike(hasLike, likeNum, mViewBinder.tvLikeNum)
            initCollect(hasCollect, collectNum, mViewBinder.tvCollectNum)
            initCommentNum(commentNum, mViewBinder.tvCommentNum)
        }
    }

    private fun initPersonalInfo(item: StrategyContentVo?, viewBinder: MarryActivityStrategyDetailBinding) {
        item ?: return
        // The consult button follows isShowAskBtn; a null item leaves it as it is.
        viewBinder.flPersonalInfo.visibility = if (item.isShowAskBtn) View.VISIBLE else View.GONE
    }

    /**
     * Only the comment entries depend on the switch; like and collect stay visible either way.
     */
    private fun handleCommentVisibility() {
        if (mCommentOnOff == 0) {
            mViewBinder.tvCommentNum.visibility = View.VISIBLE
            mViewBinder.tvComment.visibility = View.VISIBLE
            mViewBinder.tvLikeNum.visibility = View.VISIBLE
            mViewBinder.tvCollectNum.visibility = View.VISIBLE
        } else {
            mViewBinder.tvCommentNum.visibility = View.GONE
            mViewBinder.tvComment.visibility = View.GONE
            mViewBinder.tvLikeNum.visibility = View.VISIBLE
            mViewBinder.tvCollectNum.visibility = View.VISIBLE
        }
    }

    /**
     * The same flag also goes as the last argument; refresh passes true for the first page, and
     * load-more passes false.
     */
    private fun refreshComment(needShowLoading: Boolean) {
        mViewModel.requestStrategyComment(getStrategyCommentParam(), needShowLoading, mRefreshHelper, 0, needShowLoading)
    }

    override fun onResume() {
        super.onResume()
        checkUidModify()
    }

    /**
     * Re-reads the uid on every resume. A change, for example from 0 to a uid after logging in,
     * reloads content, summary and comments, so the author and like/collect states match the new
     * account.
     */
    private fun checkUidModify() {
        val userInfo: UserInfoVo? = BaseApplication.mUserInfoVo
        val userModify = if (userInfo != null) userInfo.uid else 0L
        if (userModify != mUserId) {
            mUserId = userModify
            refresh()
        }
    }

    /**
     * JavaScript is enabled for the article HTML, long-press returns false so it is not consumed,
     * and an empty WebViewClient keeps page loads inside this WebView. The content loads as UTF-8
     * text/html with a null base URL.
     */
    private fun showDetailsWithWeb(stringContent: String) {
        val webSettings: WebSettings = mViewBinder.webContainer.settings
        webSettings.javaScriptEnabled = true
        mViewBinder.webContainer.isVerticalScrollBarEnabled = true
        mViewBinder.webContainer.setOnLongClickListener { false }
        mViewBinder.webContainer.webViewClient = object : WebViewClient() {}
        JSHookAop.loadDataWithBaseURL(mViewBinder.webContainer, null, stringContent, "text/html", "UTF-8", null)
        mViewBinder.webContainer.loadDataWithBaseURL(null, stringContent, "text/html", "UTF-8", null)
    }

    private fun preProcessing(html: String, topVoideo: Boolean, divScaling: Float): String {
        val doc: Document = Jsoup.parse(html)
        val noScriptElements: Elements = doc.select("img")
        mContext.assets
        for (noScript in noScriptElements) {
            val url = noScript.attr("src")
            noScript.attr("src", "file:///android_asset/loading.gif")
            noScript.attr("data-src", url)
            noScript.attr("data-sizes", "auto")
            noScript.addClass("lazyload")
        }
        val body: Element = doc.body()
        if (topVoideo) {
            body.prepend("<div id=\"holder_div\"; style=\"width:100%; background:#FFF; position:relative; padding-bottom:" + 100 * divScaling + "% \">");
        }
        body.append("<script type=\"text/javascript\" src=\"file:///android_asset/lazysizes.min.js\"></script>")
        return doc.html()
    }

    /**
     * The article id with subjectType 1; summary, like and collect requests all use it.
     */
    private fun getStrategyLikeParam() = HashMap<String, Any?>().apply {
        put("subjectId", mStrategyId!!)
        put("subjectType", 1)
    }

    private fun getStrategyCommentParam() = HashMap<String, Any?>().apply {
        put("guidanceId", mStrategyId!!)
    }

    /**
     * Read-depth offset in pixels, fed by both scroll listeners.
     */
    private var mYOffset = 0

    private val mViewModel: StrategyViewModel by viewModels()
    /**
     * Starts at "1" so the depth listeners can always parse it with !!.
     */
    private val mLeaveTrackData = hashMapOf<String, String>(
        "content_read_depth" to "1"
    )
    private val mTrackData = hashMapOf<String, String>()
    /**
     * Parent comment id mapped to the replies held back beyond the first five; the adapter shares
     * this map.
     */
    private val mRemainSubCommentMap = hashMapOf<String, MutableList<StrCommentVo>>()
    /**
     * Parent comment id mapped to the reply ids already in the list; each first page clears it.
     */
    private val mHasAddSubCommentMap = hashMapOf<String, MutableList<String>>()

    /**
     * Start time of the current visible stretch; onRestart resets it and onPause reads it.
     */
    var mMill = System.currentTimeMillis()

    override fun onRestart() {
        super.onRestart()
        mMill = System.currentTimeMillis()
        mTrackData.trackViewScreen(mContext as Activity)
    }


    /**
     * Duration in seconds with one decimal: 12,345 ms becomes "12.3". businessJson is switched to
     * the leave data before "content_detail_leave" is tracked.
     */
    override fun onPause() {
        mLeaveTrackData["\$event_duration"] = AParseUtils
            .parseFloat(String.format("%.1f", (System.currentTimeMillis() - mMill) / 1000.0F)).toString()
        businessJson = AbJsonParseUtils.getJsonString(mLeaveTrackData)
        mLeaveTrackData.track(mContext as ITrackerPage, "content_detail_leave", "page")
        super.onPause()
    }
}
