/*
 * Shows a note collection page with a header, the author's card with a follow toggle, and one
 * pager page per collection stage tab. initViews injects the route extras, wires the close and
 * share buttons and registers LiveData observers through initObserver, and initData requests the
 * collection details by mNoteCollectionId. When the details arrive, the observer fills
 * mReportDataVo for tracking, requests the author's user info, and builds the tab list. The size
 * of that list decides whether bindIndicator runs before initVp sets the pager adapter. The user
 * info response sets up the follow button, and follow or cancel-follow responses switch its
 * selected state and background.
 */
package com.solletia.marriage.ui.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbJsonParseUtils
import com.solletia.component.utils.AbViewUtils
import com.solletia.component.utils.FragmentUtil
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.component.widgets.tabview.ScaleTransitionPagerTitleView
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.base.dialog.CommonDialog
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.componentservice.vo.CommonShareVo
import com.solletia.componentservice.vo.ReportDataVo
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryActivityCollectionPageBinding
import com.solletia.marriage.model.CollectionPageHeaderVo
import com.solletia.marriage.model.NoteCollectionStageTabDataVo
import com.solletia.marriage.model.NoteUserInfoVo
import com.solletia.marriage.vm.CommonViewModel
import com.solletia.marriage.vm.ContentViewModel
import com.solletia.tracker.lifecycle.PageName
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@PageName("collections_detail_page")
@SensorsDataIgnoreTrackAppViewScreen
class CollectionPageActivity : JHBaseActivity<MarryActivityCollectionPageBinding>() {
    /**
     * Source of every LiveData observed in initObserver and target of every request this screen
     * sends, including the follow calls made through a cast to CommonViewModel.
     */
    private val mViewModel by viewModels<ContentViewModel>()

    /**
     * 合集ID
     */
    @JvmField
    var mNoteCollectionId: String? = null
    /**
     * Filled from the route extras and compared with each tab's secondIndustryId in initVp to
     * choose the page the pager opens on.
     */
    @JvmField
    var mSecondIndustryId: String? = null
    /**
     * 笔记Id
     */
    @JvmField
    var mNoteId: String? = null

    @JvmField
    var mIsOpenScrapbook = false

    /**
     * 用户Id
     */
    var mUserId: String? = null
    /**
     * Set in initUserInfoView; it is true only when the author's relationStatus is 0, the same
     * case that hides the follow button.
     */
    private var mIsSelf = false
    /**
     * Share payload from the collection details; while it is null the share icon is hidden and a
     * click on it starts no share.
     */
    private var mShareInfoDTO: CommonShareVo? = null
    /**
     * Tracking fields, created before super.onCreate and filled with author data once the details
     * load; businessJson holds its JSON form.
     */
    private var mReportDataVo: ReportDataVo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        mReportDataVo = ReportDataVo()
        // Set before super.onCreate, so businessJson already holds the JSON of a fresh
        // ReportDataVo when the base class's onCreate runs.
        businessJson = mReportDataVo?.let { AbJsonParseUtils.getJsonString(it) }
        super.onCreate(savedInstanceState)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Copies the route extras into the @JvmField properties; it has to run before
        // mNoteCollectionId, mSecondIndustryId or mNoteId are read.
        ARouter.getInstance().inject(this)

        setTranslucentAll(window, true)
        window.navigationBarColor = Color.WHITE
        mViewBinder.ivShare.setColorFilter(Color.BLACK)

        mViewBinder.ivClose.setOnClickListener { v: View? ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        mViewBinder.ivShare.setOnClickListener { v ->
            mShareInfoDTO?.let {
                JHRoute.startShare(
                    "/socialization/ShareActivity",
                    it.title,
                    it.content,
                    it.targetUrl,
                    it.imgUrl
                )
            }
            // The click is tracked even when mShareInfoDTO is null and nothing is shared.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        initObserver()
    }

    override fun initData() {
        mNoteCollectionId?.let {
            // Without a collection ID no request is sent, so no observer below ever fires.
            mViewModel.requestNoteCollectionDetails(hashMapOf("collId" to it), 0)
        }
    }

    private fun initObserver() {
        mViewModel.apply {
            mDataLoading.observe(this@CollectionPageActivity) {
                // The blocking request dialog follows the loading flag for whichever request is in
                // flight.
                if (it) showRequestDialog() else dismissRequestDialog()
            }
            noteCollectionDetailsData.observe(this@CollectionPageActivity) {
                // A failed details response leaves the page as it is, and nothing below runs.
                if (it.hasError()) return@observe

                val data = it.data
                mUserId = data?.authorId

                // The author card comes from a second request; a missing authorId sends an empty
                // userId instead of skipping the call.
                mViewModel.requestUserInfo(hashMapOf("userId" to (data?.authorId ?: "")), 0)

                mReportDataVo?.apply {
                    author_id = data?.authorId
                    author_name = data?.authorName
                    industryId = data?.industryId
                    user_role = data?.userRole
                }
                // Serialized again after the fields change, because businessJson is a JSON string
                // and not a live view of mReportDataVo.
                businessJson = AbJsonParseUtils.getJsonString(mReportDataVo)

                // The page view is tracked here only after the author fields are in the report
                // JSON, and again in onRestart.
                trackViewScreen(this@CollectionPageActivity)

                mShareInfoDTO = data?.shareInfoDTO
                mViewBinder.ivShare.visibility = if (mShareInfoDTO == null) View.GONE else View.VISIBLE

                bindDataToHeadView(data?.run {
                    CollectionPageHeaderVo(frontCover, title, subtitle)
                })

                // When collDetailsNewSubVOS is null or empty, the flat stage lists are wrapped
                // into one tab, so a loaded collection yields at least one page. An empty sub-list
                // gives one page and no tab strip; three sub-tabs give three titled pages.
                val data1 =
                    if (data?.collDetailsNewSubVOS.isNullOrEmpty())
                        mutableListOf(
                            NoteCollectionStageTabDataVo(
                                data?.appScrapbookNewDTO,
                                data?.orderStageList,
                                data?.postsaleStageList,
                                data?.recommendStageList,
                                data?.serviceStageList,
                                industryId = data?.industryId
                            )
                        )
                    else {
                        data?.collDetailsNewSubVOS
                    }
                // Every tab gets the collection-level industry and collection ID, which overwrites
                // any values a sub-tab already carried.
                data1?.forEach { noteCollectionStageTabDataVo ->
                    noteCollectionStageTabDataVo.industryId = data?.industryId
                    noteCollectionStageTabDataVo.industryName = data?.industryName
                    noteCollectionStageTabDataVo.noteCollectionId = mNoteCollectionId
                }

                data1?.run {
                    // The tab strip appears only for two or more pages; with one page the strip is
                    // hidden and no indicator is bound.
                    val isShowTab = size > 1
                    val vpFragment = mViewBinder.vpFragment
                    val tab = mViewBinder.tab
                    tab.visibility = if (isShowTab) View.VISIBLE else View.GONE
                    if (isShowTab)
                        bindIndicator(vpFragment, tab, this.map { noteCollectionStageTabDataVo -> noteCollectionStageTabDataVo.secondIndustryName })
                    initVp(vpFragment, this, isShowTab)
                }

            }
            /** user info */
            userInfoData.observe(this@CollectionPageActivity) {
                // Unlike the other observers this one does not check hasError, so an error
                // response still reaches initUserInfoView.
                initUserInfoView(it.data)
            }
            /** follow */
            followData.observe(this@CollectionPageActivity) {
                if (it.hasError()) return@observe
                // Any non-null payload counts as success. isSelected is the state the follow click
                // handler reads to choose between follow and cancel.
                if (it.data != null) {
                    mViewBinder.tvFollow.visibility = View.VISIBLE
                    mViewBinder.tvFollow.setBackgroundResource(R.drawable.marry_ic_note_detail_has_follow)
                    mViewBinder.tvFollow.isSelected = true
                }
            }
            /** cancel follow */
            cancelFollowData.observe(this@CollectionPageActivity) {
                if (it.hasError()) return@observe
                // Switches back to the unfollowed look, so the next click sends a follow request
                // without a dialog.
                if (it.data != null) {
                    mViewBinder.tvFollow.setBackgroundResource(R.drawable.marry_ic_note_detail_follow)
                    mViewBinder.tvFollow.isSelected = false
                }
            }
        }
    }

    /**
     * Fills the author card and sets new avatar and follow click handlers on each call. A
     * relationStatus of 0 hides the follow button and sets mIsSelf; 1 or -1 shows the unfollowed
     * state; any other value, null included, shows the followed state.
     */
    private fun initUserInfoView(userInfo: NoteUserInfoVo?) {
        FrescoLoaderUtils.getInstance()
            .getFrescoBuilder(mViewBinder.ivUserAvatar)
            .setUrl(userInfo?.userIcon, ImgCropRuleEnum.RULE_280)
            .setRoundImage(true)
            .builder()

        mViewBinder.tvUserName.text = userInfo?.nickname
        mViewBinder.tvUserSubTitle.visibility = if (userInfo?.info.isNullOrEmpty()) View.GONE else View.VISIBLE
        mViewBinder.tvUserSubTitle.text = userInfo?.info
        if (userInfo?.relationStatus == 0) {
            mViewBinder.tvFollow.visibility = View.GONE
        } else {
            mViewBinder.tvFollow.visibility = View.VISIBLE
            if (userInfo?.relationStatus == 1 || userInfo?.relationStatus == -1) {
                mViewBinder.tvFollow.setBackgroundResource(R.drawable.marry_ic_note_detail_follow)
                mViewBinder.tvFollow.isSelected = false
            } else {
                mViewBinder.tvFollow.setBackgroundResource(R.drawable.marry_ic_note_detail_has_follow)
                mViewBinder.tvFollow.isSelected = true
            }
        }
        mIsSelf = userInfo?.relationStatus == 0

        val identityInfoVOS = userInfo?.list?.getOrNull(0)?.identityIcon
        // The identity badge uses only the first list entry. It shows only when that entry has a
        // non-empty icon URL and identityShow is 1; otherwise it is hidden.
        if (!identityInfoVOS.isNullOrEmpty() && userInfo?.list?.get(0)?.identityShow == 1) {
            mViewBinder.sdvHeaderFlag.visibility = View.VISIBLE
            FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(mViewBinder.sdvHeaderFlag)
                .setUrl(userInfo?.list?.get(0)?.identityIcon, ImgCropRuleEnum.RULE_60)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setRoundImage(true)
                .builder()
        } else {
            mViewBinder.sdvHeaderFlag.visibility = View.GONE
        }

        /** 点击头像和名称，跳转用户主页 */
        AbViewUtils.setOnclickLis(mViewBinder.llClick) { v ->
            ARouter.getInstance()
                .build("/hbh_wedding_fashion/store/content/UserHomePageActivity")
                .withString("user_id", userInfo?.list?.getOrNull(0)?.userId.toString())
                .navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        AbViewUtils.setOnclickLis(mViewBinder.tvFollow) { v ->
            if (!checkLogin()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return@setOnclickLis
            }
            // The follow request targets the first list entry's userId, not mUserId; without that
            // ID the click is only tracked.
            val followUserId = userInfo?.list?.getOrNull(0)?.userId
            if (followUserId == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return@setOnclickLis
            }
            val map = HashMap<String, String>()
            map["author_id"] = followUserId.toString()
            map["author_name"] = userInfo?.nickname ?: ""
            map["block_name"] = "顶部导航"
            map["user_role"] = mReportDataVo?.user_role ?: ""
            // isSelected marks an author who is already followed, so this branch asks for
            // confirmation before it cancels the follow.
            if (v.isSelected) {
                CommonDialog.Builder(mContext)
                    .setContent("确定不再关注？")
                    .setNegativeButton("取消") { dialogInterface, _ -> dialogInterface.dismiss() }
                    .setPositiveButton("确定") { dialogInterface, _ ->
                        dialogInterface.dismiss()
                        // The tap is reported only after the user confirms; if the dialog is
                        // dismissed, nothing is tracked or sent.
                        map["press_button_name"] = "取消关注"
                        map.trackTap(this@CollectionPageActivity, "content_follow")
                        (mViewModel as CommonViewModel).requestCancelFollow(hashMapOf("userId" to followUserId), 0)
                    }.show()
            } else {
                map["press_button_name"] = "关注"
                map.trackTap(this@CollectionPageActivity, "content_follow")
                (mViewModel as CommonViewModel).requestFollow(hashMapOf("userId" to followUserId), 0)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    private fun bindDataToHeadView(headData: CollectionPageHeaderVo?) {
        mViewBinder.tvTitle.text = headData?.title
        mViewBinder.tvDesc.text = headData?.subTitle
    }


    /**
     * Sets the pager adapter, keeps the scrollable layout pointed at the visible page's fragment,
     * and may jump to the tab that matches mSecondIndustryId.
     */
    private fun initVp(
        viewPager: ViewPager,
        list: List<NoteCollectionStageTabDataVo>,
        isShowTab: Boolean = false,
    ) {
        viewPager.apply {
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Finds the selected page's fragment by its pager tag. If that fragment can
                    // scroll, it becomes the layout's current scroll target, so the header scrolls
                    // with that page.
                    val fragment = supportFragmentManager.findFragmentByTag(
                        FragmentUtil.getVpFragmentName(
                            viewPager,
                            position
                        )
                    )
                    if (fragment is ScrollableHelper.ScrollableContainer) {
                        mViewBinder.scrollableLayout.helper
                            .setCurrentScrollableContainer(fragment)
                    }
                }
            })
            adapter = object : FragmentPagerAdapter(supportFragmentManager) {
                override fun getCount(): Int {
                    return list.size
                }

                // Each page is a fragment resolved by route and given its tab data plus the
                // collection, user and note IDs. FragmentPagerAdapter calls getItem only when no
                // fragment exists yet for that position.
                override fun getItem(position: Int): Fragment {
                    val vo = list[position]
                    val jhBaseFragment =
                        ARouter.getInstance()
                            .build("/hbh_wedding_fashion//content/NoteCollectionItemFragment")
                            .withParcelable(
                                "key_note_details_item_tab_data",
                                vo
                            )
                            .withString("KET_NOTE_COLLECTION_ID", mNoteCollectionId)
                            .withString("user_id", mUserId)
                            .withString("KEY_NOTE_ID", mNoteId)
                        .navigation() as JHBaseFragment<*>
                    // Page 0 is registered as the scroll target when it is created, because
                    // ViewPager does not call onPageSelected for the first page shown.
                    if (position == 0) {
                        mViewBinder.scrollableLayout.helper
                            .setCurrentScrollableContainer(jhBaseFragment as ScrollableHelper.ScrollableContainer)
                    }
                    return jhBaseFragment
                }
            }
            // The starting page is chosen only when tabs are visible. indexOfFirst returns -1 when
            // no tab matches, and the pager then stays on page 0. If the third tab matches, the
            // index is 2 and the pager opens there.
            if (isShowTab)
                list.indexOfFirst { noteCollectionStageTabDataVo -> noteCollectionStageTabDataVo.secondIndustryId == mSecondIndustryId }.run {
                    if (this>=0)
                        currentItem = this
                }
        }

    }


    override fun onRestart() {
        super.onRestart()
        // Returning to this screen is tracked as a new page view, using the report JSON built when
        // the details loaded.
        trackViewScreen(this)
    }


    /**
     * Builds a tab strip with one title per page and binds it to the pager, so swipes move the
     * indicator and title clicks change the page.
     */
    private fun bindIndicator(
        pager: ViewPager, magicIndicator: MagicIndicator, titles: List<String?>,
    ) {
        val navigator = CommonNavigator(this)
        // Adjust mode spreads the titles evenly across the full width of the strip.
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): ScaleTransitionPagerTitleView {
                val view = ScaleTransitionPagerTitleView(context)
                view.text = titles[index]
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                // Titles that are not selected shrink to 0.93 of their size; a selected title
                // returns to full size and turns bold.
                view.minScale = 0.93f
                view.setSelectTextStyleBold(true)
                view.setPadding(AbDisplayUtil.dip2px(16f), 0, AbDisplayUtil.dip2px(16f), 0)
                view.normalColor =
                    ContextCompat.getColor(context, R.color.service_cl_333333)
                view.selectedColor =
                    ContextCompat.getColor(context, R.color.service_cl_FF3A5B)
                view.setOnClickListener { v ->
                    pager.currentItem = index
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                return view
            }

            override fun getIndicator(context: Context): LinePagerIndicator {
                val indicator = LinePagerIndicator(context).apply {
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(1.6f)
                    // MODE_EXACTLY keeps the underline at the fixed 13dp lineWidth, whatever the
                    // width of the title text.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    yOffset = AbDisplayUtil.dip2px(0f).toFloat()
                    lineHeight = AbDisplayUtil.dip2px(3f).toFloat()
                    lineWidth = AbDisplayUtil.dip2px(13f).toFloat()
                    roundRadius = AbDisplayUtil.dip2px(1.5f).toFloat()
                    setColors(
                        ContextCompat.getColor(
                            context,
                            R.color.service_cl_FF3A5B
                        )
                    )
                }
                return indicator
            }
        }
        magicIndicator.navigator = navigator
        magicIndicator.setBackgroundColor(Color.TRANSPARENT)
        ViewPagerHelper.bind(magicIndicator, pager)
    }

}
