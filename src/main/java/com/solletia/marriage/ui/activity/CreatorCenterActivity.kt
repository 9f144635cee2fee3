/*
 * Shows a creator-center screen. On load it asks CreatorViewModel for creator-center data and
 * shows a loading dialog while mDataLoading is true. Depending on the returned pageType, it then
 * renders either a guide panel or a paged list. The list is a single MultiTypeListAdapter built
 * from five adapters, and each adapter claims rows by itemType: 1 header, 2 recruit banner, -1
 * count title, 0 content item, -2 footer. The rows built in addObserver must therefore carry
 * exactly these types. Pull-to-refresh and load-more go through refresh to the view model, whose
 * creatorCenterData observer assembles each page and hands it to the shared RefreshHelper.
 */
package com.solletia.marriage.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.component.base.IUiHandler
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbViewUtils
import com.solletia.component.utils.TextUtils
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryActivityCreatorCenterBinding
import com.solletia.marriage.databinding.MarryAdapterCreatorCenterAuthorRecruitBinding
import com.solletia.marriage.databinding.MarryAdapterCreatorCenterBinding
import com.solletia.marriage.databinding.MarryAdapterCreatorCenterBottomBinding
import com.solletia.marriage.databinding.MarryAdapterCreatorCenterTitleBinding
import com.solletia.marriage.databinding.MarryAdapterCreatorCenterTopBinding
import com.solletia.marriage.model.CreatorCenterVo
import com.solletia.marriage.span.RadiusBackgroundSpan
import com.solletia.marriage.utils.MarryUtils
import com.solletia.marriage.vm.CreatorViewModel
import com.solletia.tracker.lifecycle.ITrackerPage
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.util.OnChangeAdapterDataObserver
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.norrorio.lib.utils.ATimeUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

@PageName("content_maker_center")
class CreatorCenterActivity :
    JHBaseActivity<MarryActivityCreatorCenterBinding>() {
    /**
     * One helper serves every request. It is passed to the view model on each refresh and bound to
     * the refresh layout in initViews, and its isFirstPage flag decides in addObserver whether the
     * header rows are prepended to a page.
     */
    private val mRefreshHelper = RefreshHelper<TypeItem, XViewHolder>(20)
    private val mViewModel by viewModels<CreatorViewModel>()
    /**
     * A single tracking map shared with ItemAdapter and mutated in place. The observer fills it
     * from the response, and each item bind or click writes its own entries into it, so it holds
     * whatever was written last.
     */
    private val mTrackData = HashMap<String, String>()
    /**
     * Besides injecting router fields, this registers the observer that shows the request dialog
     * while mDataLoading is true and hides it when it turns false; the observer is bound to this
     * activity's lifecycle.
     */
    override fun getIntentData(intent: Intent?) {
        ARouter.getInstance().inject(this)
        mViewModel.mDataLoading.observe(this) {
            if (it)
                showRequestDialog()
            else
                dismissRequestDialog()
        }
    }

    /**
     * Sets mDataLoading to true before the first request so the dialog observer from getIntentData
     * shows the dialog while the first page loads.
     */
    override fun preLoadData(): Boolean {
        mViewModel.mDataLoading.value = true
        refresh()
        return true;
    }

    /**
     * A new request map is built on every call, and only the page flag differs: true for the first
     * load and pull-to-refresh, false for load-more.
     */
    private fun refresh(isFirstPage: Boolean = true) {
        val requestVo = HashMap<String, Any?>()
        mViewModel.requestCreatorCenter(requestVo, isFirstPage, mRefreshHelper)
    }

    override fun initData() {
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // 设置沉浸式
        setTranslucentAll(window, false)
        window.navigationBarColor = Color.WHITE
        applyNavigationInsets(mViewBinder.root) //底部安全区域
        applyStatusBarInsets(mViewBinder.clWrap) //顶部安全区域
        // Each adapter's canFindItemViewType matches a different itemType (1, 2, -1, 0, -2), so
        // each row built in addObserver is rendered by exactly one of them.
        val adapter = MultiTypeListAdapter().apply {
            addAdapter(TopAdapter(mContext))
            addAdapter(AuthorRecruitAdapter(mContext))
            addAdapter(TitleAdapter(mContext))
            addAdapter(ItemAdapter(mContext, mTrackData = mTrackData))
            addAdapter(BottomAdapter(mContext))
        }
        // The builder attaches the combined adapter to the RecyclerView, and the adapter it
        // returns is cast back so RefreshHelper can be bound to it below.
        val multiTypeListAdapter = UniversalBind.Builder(
            mViewBinder.recyclerView, adapter
        )
            .setLinearLayoutManager(
                LinearLayoutManager.VERTICAL
            )
            .build().adapter as MultiTypeListAdapter

        // Observes the adapter that UniversalBind installed on the RecyclerView, so checkEmpty
        // runs whenever that adapter reports a full data change.
        mViewBinder.recyclerView.adapter?.registerAdapterDataObserver(object :
            OnChangeAdapterDataObserver() {
            override fun onChanged() {
                checkEmpty()
            }
        })
        // Both gestures go through refresh and differ only in isFirstPage, which the view model
        // receives together with mRefreshHelper.
        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                refresh(isFirstPage = true)
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                refresh(isFirstPage = false)
            }
        })
        // Connects the helper to the refresh layout and to the adapter returned by the builder;
        // handleData in addObserver later delivers each page through this helper.
        mRefreshHelper.setRefreshLayout(
            mViewBinder.refreshLayout,
            multiTypeListAdapter
        )
        addListener()
        addObserver()
    }

    /**
     * A single debouncing listener is shared by the three views and dispatches on the view id;
     * taps on any other id fall through the when and do nothing.
     */
    private fun addListener() {
        val listener = object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                when (v.id) {
                    R.id.iv_close -> this@CreatorCenterActivity.finish()
                    R.id.tv_right -> {// 本地草稿
                        ARouter.getInstance().build("/hbh_publisher/LocalDraftActivity").navigation()
                    }
                    // Records the tap with the button name before routing to the publisher screen,
                    // passing needLogin as 1; the header's publish button in TopAdapter routes to
                    // the same path without tracking.
                    R.id.tv_guide_publish -> {// 去发布
                        val data = hashMapOf("press_button_name" to "去发布")
                        data.trackTap(mContext as ITrackerPage, "content_create_enter_click")
                        ARouter.getInstance().build("/hbh_publisher/MediaPostActivity")
                            .withInt("needLogin", 1)
                            .navigation()
                    }
                }

            }
        }
        mViewBinder.ivClose.setOnClickListener(listener)
        mViewBinder.tvRight.setOnClickListener(listener)
        mViewBinder.tvGuidePublish.setOnClickListener(listener)
    }

    /**
     * Responses that report an error return early and leave the current UI unchanged; a response
     * with null data skips the rendering and only reaches checkEmpty.
     */
    private fun addObserver() {
        mViewModel.creatorCenterData.observe(this) {
            if (it.hasError()) {
                return@observe
            }
            it.data?.run entityRun@{
                // Refills the shared tracking map from this response before any item rebinds read
                // it.
                initTrackData(mTrackData)
                // pageType 2 shows the guide panel, hides the list and the draft button, and
                // stretches the guide background with FIT_XY; any other value shows the paged list
                // instead.
                if (pageType == 2) {// 入驻引导页
                    mViewBinder.clGuide.visibility = View.VISIBLE
                    mViewBinder.refreshLayout.visibility = View.GONE
                    mViewBinder.tvRight.visibility = View.GONE
                    mViewBinder.ivBg.setImageResource(R.drawable.marry_bg_creator_center_guide)
                    mViewBinder.ivBg.scaleType = ImageView.ScaleType.FIT_XY
                    mViewBinder.tvGuideName.text = userName ?: ""
                    mViewBinder.tvGuideMessage.text = message ?: ""
                    mViewBinder.tvGuideTip.text = tips ?: ""
                } else {//  作者中心
                    mViewBinder.clGuide.visibility = View.GONE
                    mViewBinder.refreshLayout.visibility = View.VISIBLE
                    mViewBinder.tvRight.visibility = View.VISIBLE
                    mViewBinder.ivBg.setImageResource(R.drawable.marry_bg_creator_center)
                    mViewBinder.ivBg.scaleType = ImageView.ScaleType.FIT_START
                    // The page is assembled as a flat list of typed rows. On the first page the
                    // response object itself becomes the header row for TopAdapter, followed by
                    // the optional banner and the count title; the content items come next, and a
                    // footer is added on the last page.
                    val data = notePageList
                    val list = arrayListOf<TypeItem>()
                    if (mRefreshHelper.isFirstPage) {
                        list.add(this)//顶部
                        if (authorRecruitEntrySwitch) {//入驻广告
                            list.add(authorRecruitEntry)
                        }
                        // The total is turned into text with string interpolation, so a null
                        // notePageList or null total becomes the string "null". TitleAdapter
                        // parses that to 0 and leaves the count text unset.
                        list.add(TitleVo(-1, "${data?.total}", contentLevelExplainUrl))
                    }
                    if (!data?.list.isNullOrEmpty())
                        list.addAll(data?.list!!)
                    // A missing notePageList counts as having no next page. Example: a first page
                    // with the banner switch on, 5 items and isHasNextPage false gives header,
                    // banner, title, 5 items and footer, which is 9 rows.
                    val hasNextPage = data != null && data.isHasNextPage
                    if (!hasNextPage) {//底部
                        list.add(TitleVo(-2))
                    }
                    // The helper gets both the row list and hasNextPage; how it appends or
                    // replaces rows and stops load-more is decided inside RefreshHelper.
                    mRefreshHelper.handleData(hasNextPage, list)
                }
            }
            checkEmpty()
        }
    }

    private fun checkEmpty() {
    }

    /**
     * Renders the header row, which is the CreatorCenterVo response itself. The context,
     * paddingLeft and spanCount constructor parameters are not read in the shown code.
     */
    class TopAdapter(
        private val context: Context,
        private val paddingLeft: Int = 0,
        private val spanCount: Int = 1,
    ) : ListBasedAdapter<CreatorCenterVo, ViewHolderHelperWrap<MarryAdapterCreatorCenterTopBinding>>(), IUiHandler {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            itemType: Int
        ): XViewHolder {
            return ViewHolderHelperWrap(
                MarryAdapterCreatorCenterTopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        /**
         * Claims rows whose itemType is 1; addObserver adds the response object as the first row
         * of the first page.
         */
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean =
            item != null && 1 == item.itemType

        override fun onBindViewHolder(
            viewOnBindHolder: ViewHolderHelperWrap<MarryAdapterCreatorCenterTopBinding>,
            data: CreatorCenterVo?, position: Int
        ) {
            if (data == null) return
            viewOnBindHolder.mViewBinder.apply {
                val context = viewOnBindHolder.itemView.context
                // Loads the avatar as a round, center-cropped image, with the default-avatar
                // drawable as the placeholder.
                FrescoLoaderUtils.getInstance()
                    .getFrescoBuilder(sdvImage)
                    .setUrl(data.userIcon, ImgCropRuleEnum.RULE_150)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceHolder(R.drawable.service_icon_default_avatar)
                    .setRoundImage(true)
                    .builder()
                // The identity icon is shown only when identityLogo is non-empty; otherwise it is
                // hidden, so a recycled header does not keep an old icon.
                if (!TextUtils.isEmpty(data.identityLogo)) {  //认证图标
                    sdvIdentityIcon.visibility = View.VISIBLE
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvIdentityIcon)
                        .setUrl(data.identityLogo, ImgCropRuleEnum.RULE_330)
                        .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER).builder()
                    // The height is fixed at 18dp and the width keeps the logo's aspect ratio.
                    // Example: if 18dp is 54px and the logo is 60 by 20, the width is 54 * 60 /
                    // 20.0 = 162px.
                    val identityWidth = AbDisplayUtil.dip2px(18f)
                    sdvIdentityIcon.layoutParams.apply {
                        height = identityWidth
                        width =
                            (identityWidth * data.identityLogoWidth / data.identityLogoHeight.toFloat()).toInt() // 比例适应
                    }
                } else {
                    sdvIdentityIcon.visibility = View.GONE
                }
                tvName.text = data.userName ?: ""

                // The three counters go through MarryUtils.formatNum rather than being shown as
                // raw numbers.
                tvBrowse.text = MarryUtils.formatNum(data.viewNum)
                tvLike.text = MarryUtils.formatNum(data.likeNum)
                tvWeekLike.text = MarryUtils.formatNum(data.thisWeekLikeNum)

                // Opens the publisher with needLogin set to 1, the same route as the guide's
                // publish button, but without recording a tap event.
                tvPublish.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(v: View?) {
                        ARouter.getInstance().build("/hbh_publisher/MediaPostActivity")
                            .withInt("needLogin", 1)
                            .navigation()

                    }
                })

            }
        }
    }

    // 入驻广告
    inner class AuthorRecruitAdapter(
        private val context: Context,
    ) : ListBasedAdapter<CreatorCenterVo.AuthorRecruitEntryVo, ViewHolderHelperWrap<MarryAdapterCreatorCenterAuthorRecruitBinding>>(), IUiHandler {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            itemType: Int
        ): XViewHolder {
            return ViewHolderHelperWrap(
                MarryAdapterCreatorCenterAuthorRecruitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        /**
         * Claims rows whose itemType is 2; addObserver adds authorRecruitEntry only when
         * authorRecruitEntrySwitch is true.
         */
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean =
            item != null && 2 == item.itemType

        override fun onBindViewHolder(
            viewOnBindHolder: ViewHolderHelperWrap<MarryAdapterCreatorCenterAuthorRecruitBinding>,
            data: CreatorCenterVo.AuthorRecruitEntryVo?, position: Int
        ) {
            // data is nullable here and is not checked, so the null-safe calls pass a null URL,
            // title or link through to the loader, CiwHelper and the tracking map.
            FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(viewOnBindHolder.mViewBinder.sdvBg)
                .setUrl(data?.backImage, ImgCropRuleEnum.RULE_500)
                .setCornerRadii(10)
                .builder()
            // A tap opens the banner's jumpLink through CiwHelper and then records the click.
            // Missing title or link values are stored in the tracking map as empty strings.
            viewOnBindHolder.mViewBinder.sdvBg.setOnClickListener { view ->
                CiwHelper.startActivity(data?.jumpLink)
                HashMap<String, String>().run {
                    put("block_name", "资源位-通栏广告")
                    put("item_name", data?.mainTitle.orEmpty())
                    put("link", data?.jumpLink.orEmpty())
                    // This class is declared inner so it can pass the enclosing activity as the
                    // ITrackerPage, which the nested classes below cannot reference.
                    trackTap(this@CreatorCenterActivity as ITrackerPage, "creator_center_page_click")
                }
                // Lambda click listeners are reported to the analytics auto-track helper by hand
                // here and in TitleAdapter.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    /**
     * One row type serves both the count title (-1) and the footer (-2). The type is passed in
     * explicitly because the adapters dispatch on getItemType.
     */
    data class TitleVo(
        private val itemViewType: Int,
        val itemNum: String = "",
        val contentLevelExplainUrl: String? = null  // 内容等级规则
    ) : TypeItem {
        override fun getItemType() = itemViewType
    }

    class TitleAdapter(
        private val context: Context,
        private val paddingLeft: Int = 0,
        private val spanCount: Int = 1,
    ) : ListBasedAdapter<TitleVo, ViewHolderHelperWrap<MarryAdapterCreatorCenterTitleBinding>>(), IUiHandler {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            itemType: Int
        ): XViewHolder {
            return ViewHolderHelperWrap(
                MarryAdapterCreatorCenterTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        /**
         * Claims rows whose itemType is -1, which addObserver creates once per first page.
         */
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean =

            item != null && -1 == item.itemType

        override fun onBindViewHolder(
            viewOnBindHolder: ViewHolderHelperWrap<MarryAdapterCreatorCenterTitleBinding>,
            data: TitleVo?, position: Int
        ) {
            // The count is written only when itemNum parses to a number above 0. For "0", a
            // negative value or non-numeric text such as "null", the TextView keeps whatever text
            // it already had.
            viewOnBindHolder.getView<TextView>(R.id.tv_top_num).apply {
                if (data != null && (data.itemNum.toIntOrNull() ?: 0) > 0)
                    text = data.itemNum
            }
            viewOnBindHolder.mViewBinder.apply {
                // The rule link is hidden when the URL is null or empty, but the click listener is
                // attached either way.
                tvContentLevelDescription.visibility = if (data?.contentLevelExplainUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
                AbViewUtils.setOnclickLis(tvContentLevelDescription){
                    CiwHelper.startActivity(data?.contentLevelExplainUrl)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
    }

    /**
     * Renders one content item per row. mTrackData is the activity's shared map, and paddingLeft,
     * spanCount and viewModel are not read in the shown code.
     */
    class ItemAdapter(
        private val context: Context,
        private val paddingLeft: Int = 0,
        private val spanCount: Int = 1,
        private val viewModel: CreatorViewModel? = null,
        val mTrackData: HashMap<String, String>? = null

    ) : ListBasedAdapter<CreatorCenterVo.ProductionVo, ViewHolderHelperWrap<MarryAdapterCreatorCenterBinding>>(), IUiHandler {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            itemType: Int
        ): XViewHolder {
            return ViewHolderHelperWrap(
                MarryAdapterCreatorCenterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        /**
         * Claims rows whose itemType is 0, which must be the type of the ProductionVo items in
         * notePageList.list.
         */
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean =
            item != null && 0 == item.itemType

        override fun onBindViewHolder(
            viewOnBindHolder: ViewHolderHelperWrap<MarryAdapterCreatorCenterBinding>,
            data: CreatorCenterVo.ProductionVo?, position: Int
        ) {
            if (data == null) return
            viewOnBindHolder.mViewBinder.apply {
                val context = viewOnBindHolder.itemView.context
                FrescoLoaderUtils.getInstance()
                    .getFrescoBuilder(sdvImage)
                    .setUrl(data.coverImageUrl, ImgCropRuleEnum.RULE_330)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .setCornerRadii(6)
                    .builder()
                // A null industry name or title is replaced with an empty string; an empty tag
                // means the title appears without a badge.
                tvTitle.text = buildTagTitleSpan(data.industryName ?: "", data.title ?: "")
                // The excellent icon needs showContentLevel to be 0, and the level label needs it
                // to be non-zero, so the two are never shown together.
                ivExcellent.visibility =
                    if (data.isExcellent&&data.showContentLevel==0) View.VISIBLE else View.GONE
                tvTime.text = ATimeUtils.millisecondsToString("yyyy.MM.dd", data.publishTime)
                tvComment.text = "${data.commentNum} 评论"
                tvShare.text = "${data.shareNum} 分享"
                tvCollection.text = "${data.collectNum} 收藏"
                // This description view is hidden on every bind, so no item row shows it.
                tvContentLevelDescription.visibility = View.GONE
                tvContentLevel.apply {
                    visibility = if (data.showContentLevel == 0) View.GONE else View.VISIBLE
                    // A non-zero level other than 10, 9 or 8 leaves the label visible with empty
                    // text.
                    text = when (data.showContentLevel) {
                        10 -> "内容S级"
                        9 -> "内容A级"
                        8 -> "内容B级"
                        else -> ""
                    }
                }
                // At most two period names are shown. Example: ["a"] shows tvStage with "a" and
                // hides tvStage2; an empty or null list hides both.
                data.periodNameList.run {
                    if (isNullOrEmpty()) {
                        tvStage.visibility = View.GONE
                        tvStage2.visibility = View.GONE
                    } else {
                        tvStage.visibility = if (getOrNull(0) == null) View.GONE else View.VISIBLE
                        tvStage2.visibility = if (getOrNull(1) != null) View.VISIBLE else View.GONE
                        tvStage.text = if (0 <= lastIndex) get(0) else ""
                        tvStage2.text = if (1 <= lastIndex) get(1) else ""
                    }
                }
                // Statuses 0, 1, 5, 6 and 8 show a status label and hide the bottom stats row; any
                // other status does the reverse. Both views are set in every branch so recycled
                // rows stay consistent.
                when (data.noteStatus) {
                    0 -> {
                        tvStatus.visibility = View.VISIBLE
                        bottomViews.visibility = View.GONE
                        tvStatus.text = "发布中"
                    }
                    1 -> {
                        tvStatus.visibility = View.VISIBLE
                        bottomViews.visibility = View.GONE
                        tvStatus.text = "发布失败"
                    }
                    5 -> {// 审核中
                        tvStatus.visibility = View.VISIBLE
                        bottomViews.visibility = View.GONE
                        tvStatus.text = "审核中"
                    }
                    6 -> {// 审核拒绝
                        tvStatus.visibility = View.VISIBLE
                        bottomViews.visibility = View.GONE
                        tvStatus.text = "未通过审核"
                    }
                    8 -> {// 待修改
                        tvStatus.visibility = View.VISIBLE
                        bottomViews.visibility = View.GONE
                        tvStatus.text = "待修改"
                    }

                    else -> {
                        tvStatus.visibility = View.GONE
                        bottomViews.visibility = View.VISIBLE
                    }
                }

                // Writes this item's fields into the shared map at bind time, which means later
                // binds overwrite them.
                mTrackData?.run {
                    data.initTrackData(this, position)
                }
                // The map is refilled with this item's data at click time, because binds of other
                // rows may have overwritten it since this row was bound.
                tvGoDetail.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(v: View?) {
                        mTrackData?.run {
                            data.initTrackData(this, position)
                            put("press_button_name", "查看详C细数据")
                            trackTap(context as ITrackerPage, "creator_center_page_click")
                        }
                        // Passes both the note id and the whole ProductionVo as a Parcelable to
                        // the data screen.
                        ARouter.getInstance().build("/hbh_wedding_fashion/content/ContentDataActivity")
                            .withLong("KEY_NOTE_ID", data.noteId)
                            .withParcelable("KEY_PRODUCTION", data)
                            .navigation()
                    }
                })
                // Rows with noteStatus 0 ignore taps. Otherwise noteType 1 opens the video detail
                // screen and any other type opens the photo detail screen, both keyed by noteId.
                root.setOnClickListener(object :DebouncingOnClickListener(){
                    override fun doClick(v: View?) {
                        if (data.noteStatus==0)
                            return
                        mTrackData?.run {
                            data.initTrackData(this, position)
                            put("press_button_name", "内容cell")
                            trackTap(context as ITrackerPage, "creator_center_page_click")
                        }
                        if (data.noteType==1){
                            ARouter.getInstance().build("/hbh_wedding_fashion/VideoNoteDetailActivity")
                                .withLong("KEY_NOTE_ID", data.noteId)
                                .navigation()
                        }else
                            ARouter.getInstance().build("/hbh_wedding_fashion/PhotoNoteDetailActivity")
                                .withLong("KEY_NOTE_ID", data.noteId)
                                .navigation()
                    }
                })
            }


        }

        /**
         * Example: tag "X" and title "Y" give "X" drawn with a rounded background span, then two
         * spaces, then "Y". A null or empty tag gives just "Y".
         */
        private fun buildTagTitleSpan(tagName: String?, result: String): SpannableStringBuilder {
            val builder = SpannableStringBuilder()
            if (tagName != null && tagName.isNotEmpty()) {
                val span = SpannableStringBuilder(tagName)
                context.let {
                    // The span covers the whole tag text and uses the adapter's constructor
                    // context for its colors; SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later,
                    // including the spaces, outside the badge.
                    span.setSpan(
                        RadiusBackgroundSpan(
                            it, R.color.service_cl_FFEEF0, tagName, 10f,
                            R.color.service_cl_FF3A5B, AbDisplayUtil.dip2px(3f)
                        ),
                        0,
                        span.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                builder.append(span)
                builder.append("  ")
            }
            builder.append(result)
            return builder
        }
    }

    /**
     * Renders the footer row (itemType -2), which addObserver appends only when there is no next
     * page. Binding sets nothing beyond the inflated layout.
     */
    class BottomAdapter(
        private val context: Context,
        private val paddingLeft: Int = 0,
        private val spanCount: Int = 1,
    ) : ListBasedAdapter<TitleVo, ViewHolderHelperWrap<MarryAdapterCreatorCenterBottomBinding>>(), IUiHandler {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            itemType: Int
        ): XViewHolder {
            return ViewHolderHelperWrap(
                MarryAdapterCreatorCenterBottomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        /**
         * Claims rows whose itemType is -2, so it takes only the TitleVo rows built as footers and
         * never the -1 title rows.
         */
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean =
            item != null && -2 == item.itemType

        override fun onBindViewHolder(
            viewOnBindHolder: ViewHolderHelperWrap<MarryAdapterCreatorCenterBottomBinding>,
            data: TitleVo?, position: Int
        ) {
            if (data == null) return
            viewOnBindHolder.mViewBinder.apply {
                val context = viewOnBindHolder.itemView.context

            }
        }
    }
}
