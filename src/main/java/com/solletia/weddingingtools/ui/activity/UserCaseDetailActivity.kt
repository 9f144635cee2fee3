/*
 * Shows the detail page of one user wedding case, chosen by wucId, which getIntentData fills from
 * the intent extras. initViews sets up the close button, the title bar fade and the tab highlight
 * that follows the scroll position. initData asks UserCaseViewModel for the case detail, the share
 * data and the collection state, and its observers render each result. initUserInfo builds the
 * page from the detail: cover animation, names, a three-cell info grid, two indicators, photos
 * joined to bills by billId, the store list and the cost block. Shared state links these steps:
 * titleHeight and magicTop are measured after layout, isChooseTab pauses scroll-driven tab changes
 * after a tap, and mode holds the collection state.
 */
package com.solletia.weddingingtools.ui.activity

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.content.Intent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.solletia.component.rxpermission.AbRxPermission
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbJsonParseUtils
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.componentservice.utils.MagicIndicatorUtils
import com.solletia.componentservice.vo.ReportDataVo
import com.solletia.componentservice.vo.UserCasePhotoVo
import com.solletia.tracker.lifecycle.PageName
import com.solletia.weddingingtools.R
import com.solletia.weddingingtools.databinding.ToolsActivityUserCaseDetailBinding
import com.solletia.weddingingtools.model.BillVo
import com.solletia.weddingingtools.model.UserCaseDetailVo
import com.solletia.weddingingtools.model.WeddingInfoVo
import com.solletia.weddingingtools.ui.adapter.CaseDetailWeddingInfoAdapter
import com.solletia.weddingingtools.ui.adapter.StoreEvaluateAdapter
import com.solletia.weddingingtools.ui.adapter.UserCasePhotoAdapter
import com.solletia.weddingingtools.ui.itemdecoration.UserCasePhotoDecoration
import com.solletia.weddingingtools.utils.Utils
import com.solletia.weddingingtools.vm.UserCaseViewModel

import net.lucode.hackware.magicindicator.FragmentContainerHelper

@PageName("user_case_detail")
class UserCaseDetailActivity : JHBaseActivity<ToolsActivityUserCaseDetailBinding>() {
    /**
     * Set by a tap in either indicator. While it is true, the scroll listener leaves the selected
     * tab alone, so the smooth scroll started by the tap does not reselect the tabs it passes on
     * the way.
     */
    private var isChooseTab = false //是否点击了tab，或者滑动切换tab
    /**
     * Read once, after layout, in initUserInfo and 0 until then. It is the scroll threshold at
     * which the title bar becomes fully opaque and the pinned tabs appear.
     */
    private var magicTop = 0 //顶部indicator到距离顶部
    /**
     * Stays 0 until the posted measurement runs, so scroll events before that compute as if the
     * title bar had no height.
     */
    private var titleHeight = 0 //标题栏的高度
    private lateinit var viewModel: UserCaseViewModel
    /**
     * A plain field so that the injector can assign it directly. It stays null when the intent
     * carries no "wucId".
     */
    @JvmField
    var wucId: String? = null
    /**
     * Indexes match weddingTitle, and together they give the order of the three cells built in
     * initUserInfo.
     */
    val weddingIcon = arrayOf(R.drawable.tools_icon_wedding_cost, R.drawable.tools_icon_user_case_time, R.drawable.tools_icon_user_case_people_num)
    private val weddingTitle = arrayOf("婚礼花费", "婚礼日期", "宾客桌数")
    /**
     * The order matters: indexes 0, 1 and 2 map to rvPhotos, rvStoreInfo and clCost in both tab
     * listeners and in the scroll listener.
     */
    private val tabs = listOf("精彩瞬间", "备婚笔记", "整体费用")
    /**
     * Both indicators are bound to this one helper, so selecting a page here highlights the same
     * tab in both.
     */
    private val mTabContainerHelper = FragmentContainerHelper()
    /**
     * "1" means collected, and any other value shows as not collected. The value is set from
     * vo.followed and then from each mFollow result.
     */
    private var mode = "0" //修改收藏状态
    /**
     * Kept so that a later start and onDestroy can cancel it, since with its repeat count the
     * animation runs for a very long time.
     */
    private var mCoverAnimator: AnimatorSet? = null

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        // Fills wucId from the intent extras. The report payload, the requests and every tracking
        // map read wucId afterwards.
        JHRoute.inject(this)
    }

    override fun onDestroy() {
        // Stops the looping cover animation so it does not keep driving a view whose page is gone.
        mCoverAnimator?.cancel()
        mCoverAnimator = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The report payload carries only userCaseId, stored as JSON in businessJson.
        val vo = ReportDataVo()
        vo.userCaseId = wucId
        businessJson = AbJsonParseUtils.getJsonString(vo)
        setBackTranslation(true)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentStatusBar(window, true)

        viewModel = ViewModelProvider(this).get(
            UserCaseViewModel::class.java
        )
        mViewBinder.ivClose.setOnClickListener {
            finish()
        }

        mViewBinder.tvSeeCost.setBackground(
            SkinManagerHelper.getInstance().getGradientCornerBg(
                mContext, 8, GradientDrawable.Orientation.RIGHT_LEFT,
                intArrayOf(R.color.service_cl_FF4D88, R.color.service_cl_FF3B50)
            ) as Drawable
        )
        // The height is only known after layout, so it is read in a posted runnable.
        mViewBinder.viewBg.post { titleHeight = mViewBinder.viewBg.height }
        mViewBinder.viewBg.alpha = 0f
        mViewBinder.nsvCase.setmScaleTimes(0)
        // On every scroll this listener fades the title bar and chooses which tab to highlight
        // from the scroll position.
        mViewBinder.nsvCase.setOnScrollListener { scrollX, scrollY, oldX, oldY ->
            val percent = (titleHeight + scrollY).toDouble() / magicTop
            // At the very top the bar is fully transparent and the pinned tabs are hidden.
            if (scrollY == 0) {
                mViewBinder.viewBg.alpha = 0.0f
                mViewBinder.viewTitleLine.visibility = View.GONE
                mViewBinder.indicatorTitle.visibility = View.GONE
            } else if (titleHeight + scrollY >= magicTop) {
                mViewBinder.viewBg.alpha = 1.0f
                mViewBinder.viewTitleLine.visibility = View.VISIBLE
                mViewBinder.indicatorTitle.visibility = View.VISIBLE
            } else {
                mViewBinder.viewBg.alpha = percent.toFloat()
                mViewBinder.viewTitleLine.visibility = View.GONE
                mViewBinder.indicatorTitle.visibility = View.GONE
            }

            // The content position just below the title bar plus the indicator, compared with the
            // section tops below.
            val currentY = scrollY + mViewBinder.indicator.height + titleHeight
            val mStoreY = mViewBinder.rvStoreInfo.top
            val mCostY = mViewBinder.clCost.top
            // Example: with rvStoreInfo.top 1200 and clCost.top 2000, a currentY of 900 gives 0,
            // 1500 gives 1 and 2300 gives 2.
            var selectIndex: Int = 0
            if (currentY >= mStoreY) {
                selectIndex = when {
                    currentY in mStoreY until mCostY -> 1
                    currentY >= mCostY -> 2
                    else -> 0
                }
            }
            // Scroll-driven highlighting applies only when the last change did not come from a
            // tap.
            if (!isChooseTab) {
                mTabContainerHelper.handlePageSelected(selectIndex, true)
            } else {
                // Every scroll event while the flag is set posts another reset, so the flag clears
                // 500 ms after the first such event and scroll tracking then resumes.
                Handler().postDelayed({ isChooseTab = false }, 500)
            }
        }
    }

    override fun initData() {
        // The request goes out before the observer is attached; LiveData still delivers its latest
        // value to an observer that is added later.
        viewModel.getWucCaseDetail(wucId)
        // Each non-null value rebuilds the whole page through initUserInfo.
        viewModel.mCaseDetailVo.observe(this) { vo ->
            if (null != vo) {
                initUserInfo(vo)
            }
        }
        viewModel.mCaseDetailError.observe(this) { _ ->
        }

        viewModel.getShareData(wucId)
        // The share button gets its listener here only once share data has arrived, and it
        // captures that vo.
        viewModel.mShareVo.observe(this) { vo ->
            mViewBinder.ivShare.setOnClickListener { v ->
                val params = HashMap<String, String>()
                params["itemName"] = "分享"
                params["userCaseId"] = "$wucId"
                setBuryingPoint(v, "parm_yx220108", "tap", params)
                JHRoute.startShare(
                    "/socialization/ShareActivity"
                    , vo.title, vo.comment, vo.target, vo.imgUrl
                )
            }
        }
        //点击收藏
        mViewBinder.ivCollect.setOnClickListener { v ->
            if (checkLogin()) {
                // Asks for the opposite of the current mode: "0" when collected, "1" otherwise.
                // The icon changes only when mFollow reports back.
                if (mode == "1") {
                    viewModel.postCollection(wucId, "0")
                } else {
                    viewModel.postCollection(wucId, "1")
                }
                val params = HashMap<String, String>()
                params["blockName"] = "整体花费"
                params["itemName"] = "收藏"
                params["userCaseId"] = "$wucId"
                setBuryingPoint(v, "parm_yx220108", "tap", params)
            }
        }
        // The returned mode becomes the new state, so the next tap toggles from what the server
        // reported.
        viewModel.mFollow.observe(this) { vo ->
            mode = vo.mode
            follow(mode)
        }
    }


    /**
     * Called for each detail value. It sets text, adapters, listeners and indicators each time,
     * and ends by showing nsvCase and the collect icon.
     */
    private fun initUserInfo(vo: UserCaseDetailVo) {
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvCover)
            .setUrl(vo.coverImgUrl, ImgCropRuleEnum.RULE_750)
            .setPlaceHolder(R.color.service_cl_eeeeee)
            .builder()
        // Posted so the animators start after the cover has been laid out.
        mViewBinder.sdvCover.post {
            // Each cycle scales 1.0 → 1.2 → 1.0 on both axes. The set's 10000 ms duration applies
            // to both animators, and each repeats 10000 times.
            val sdvCover =
                ObjectAnimator.ofFloat(mViewBinder.sdvCover, "scaleX", 1.0f, 1.2f, 1.0f)
            val sdvCover2 =
                ObjectAnimator.ofFloat(mViewBinder.sdvCover, "scaleY", 1.0f, 1.2f, 1.0f)
            //设置动画的播放次数
            sdvCover.repeatCount = 10000
            sdvCover2.repeatCount = 10000
            // Cancels any animation from an earlier call so that two never run together.
            mCoverAnimator?.cancel()
            val animatorSet = AnimatorSet()
            //组合动画
            animatorSet.play(sdvCover).with(sdvCover2)
            animatorSet.duration = 10000
            mCoverAnimator = animatorSet
            animatorSet.start()
        }

        // Moves the info card 9dp up over the bottom of the cover, using the cover height as it is
        // at this moment.
        val coverBottom = mViewBinder.sdvCover.height - AbDisplayUtil.dip2px(9f)
        val params = mViewBinder.clUserInfo.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, coverBottom, 0, 0)
        mViewBinder.clUserInfo.layoutParams = params
        mViewBinder.clUserInfo.setBackground(
            SkinManagerHelper.getInstance().getCornerBg(
                mContext,
                floatArrayOf(
                    10f,
                    10f,
                    10f,
                    10f,
                    0f, 0f, 0f, 0f
                ),
                R.color.service_cl_ffffff
            ) as Drawable
        )
        // An empty field is shown as an empty string; any other value is shown as given.
        mViewBinder.tvManName.text =
            if (0 == vo.groomName.length) "" else vo.groomName
        mViewBinder.tvWomenName.text =
            if (0 == vo.brideName.length) "" else vo.brideName
        mViewBinder.tvStoreName.text =
            if (0 == vo.weddingVenue.length) "" else vo.weddingVenue
        mViewBinder.tvAddress.text =
            if (0 == vo.weddingArea.length) "" else vo.weddingArea

        // Three cells in icon and title order: total expenses, wedding date and table count, each
        // taken from vo.
        val weddingInfoList = listOf(
            WeddingInfoVo(
                weddingIcon[0],
                weddingTitle[0],
                vo.totalExpenses
            ),
            WeddingInfoVo(
                weddingIcon[1],
                weddingTitle[1],
                vo.weddingDate
            ),
            WeddingInfoVo(
                weddingIcon[2],
                weddingTitle[2],
                vo.weddingTableQty
            )
        )

        val weddingInfoAdapter = CaseDetailWeddingInfoAdapter(this)
        // A three-column grid that does not scroll by itself; nsvCase does the scrolling.
        RecyclerBuild(mViewBinder.rvCaseWeddingInfo)
            .bindAdapter(weddingInfoAdapter, false)
            .setGridLayoutNoScroll(3)
        weddingInfoAdapter.replaceAll(weddingInfoList)

        mViewBinder.rvCaseWeddingInfo.setBackground(
            SkinManagerHelper.getInstance().getCornerBg(
                mContext,
                6,
                R.color.service_cl_f6f7fa
            ) as Drawable
        )

        // The inline indicator inside the content. A tap scrolls to its section, sends tracking
        // and sets isChooseTab.
        MagicIndicatorUtils.getInstance()
            .getMagicIndicatorBuilder(mContext, null, mViewBinder.indicator)
            .setTabTitle(tabs)
            .setIndicatorColor(R.color.service_cl_FF3B50)
            .isAdjust(true)
            .setTextSize(17)
            .setFragmentContainerHelper(mTabContainerHelper)
            .setSelectedColor(R.color.service_cl_FF3B50)
            .setNormalColor(R.color.service_cl_999999)
            .setMagicTabListener { view, selectPosition ->
                val params = HashMap<String, String>()
                when (selectPosition) {
                    0 -> {
                        // The target is the section top minus the title bar and the indicator, so
                        // the section starts just under the pinned header. For example, 900 − 150
                        // − 100 scrolls to 650.
                        mViewBinder.nsvCase.smoothScrollTo(
                            0,
                            mViewBinder.rvPhotos.top - titleHeight - mViewBinder.indicator.height
                        )
                        params["itemName"] = "精彩瞬间"
                    }
                    1 -> {
                        mViewBinder.nsvCase.smoothScrollTo(
                            0,
                            mViewBinder.rvStoreInfo.top - titleHeight - mViewBinder.indicator.height
                        )
                        params["itemName"] = "备婚笔记"

                    }
                    2 -> {
                        mViewBinder.nsvCase.smoothScrollTo(
                            0,
                            mViewBinder.clCost.top - titleHeight - mViewBinder.indicator.height
                        )
                        params["itemName"] = "整体费用"

                    }
                }
                params["blockName"] = "笔记菜单"
                params["userCaseId"] = "$wucId"
                setBuryingPoint(view, "parm_yx220108", "tap", params)
                isChooseTab = true
                // Highlights the tapped tab at once. The scroll listener will not override it
                // while isChooseTab is set.
                mTabContainerHelper.handlePageSelected(selectPosition, true)
            }.builder2()

        // Read after layout. Until then magicTop is 0 and the fade math treats any scroll as past
        // the indicator.
        mViewBinder.indicator.post { magicTop = mViewBinder.indicator.top }

        // The pinned copy shown under the title. It has the same tabs, helper and handler, and its
        // scroll targets subtract the inline indicator's height.
        MagicIndicatorUtils.getInstance()
            .getMagicIndicatorBuilder(mContext, null, mViewBinder.indicatorTitle)
            .setTabTitle(tabs)
            .setIndicatorColor(R.color.service_cl_FF3B50)
            .isAdjust(true)
            .setTextSize(17)
            .setFragmentContainerHelper(mTabContainerHelper)
            .setSelectedColor(R.color.service_cl_FF3B50)
            .setNormalColor(R.color.service_cl_999999)
            .setMagicTabListener { view, selectPosition ->
                val params = HashMap<String, String>()
                when (selectPosition) {
                    0 -> {
                        mViewBinder.nsvCase.smoothScrollTo(
                            0,
                            mViewBinder.rvPhotos.top - titleHeight - mViewBinder.indicator.height
                        )
                        params["itemName"] = "精彩瞬间"
                    }
                    1 -> {
                        mViewBinder.nsvCase.smoothScrollTo(
                            0,
                            mViewBinder.rvStoreInfo.top - titleHeight - mViewBinder.indicator.height
                        )
                        params["itemName"] = "备婚笔记"

                    }
                    2 -> {
                        mViewBinder.nsvCase.smoothScrollTo(
                            0,
                            mViewBinder.clCost.top - titleHeight - mViewBinder.indicator.height
                        )
                        params["itemName"] = "整体费用"

                    }
                }
                params["blockName"] = "笔记菜单"
                params["userCaseId"] = "$wucId"
                setBuryingPoint(view, "parm_yx220108", "tap", params)
                isChooseTab = true
                mTabContainerHelper.handlePageSelected(selectPosition, true)
            }.builder2()

        // Photos without a billId are copied as they are. A photo with a billId is combined with
        // the store fields of each bill whose id matches.
        val weddingPhotoList = ArrayList<UserCasePhotoVo>()
        for (photo in vo.weddingPhotos) {
            val billId = photo.billId
            if (billId.isNullOrEmpty()) {
                val photoVo = UserCasePhotoVo().apply {
                    id = photo.id
                    url = photo.url
                    width = photo.width
                    height = photo.height
                }
                weddingPhotoList.add(photoVo)
            } else {
                // A photo whose billId matches no bill is left out, and a photo that matches
                // several bills is added once per match.
                for (billInfo in vo.bill) {
                    if (billId == billInfo.id) {
                        val photoVo = UserCasePhotoVo().apply {
                            id = photo.id
                            url = photo.url
                            width = photo.width
                            height = photo.height
                            storeId = billInfo.storeId
                            storeImgUrl = billInfo.storeImgUrl
                            storeName = billInfo.storeName
                            comment = billInfo.comment
                            storeTags = billInfo.storeTags
                            lastTagArray = billInfo.lastTagArray
                            longitude = billInfo.longitude
                            latitude = billInfo.latitude
                            showProperty = billInfo.showProperty
                            storeArea = billInfo.storeArea
                        }
                        weddingPhotoList.add(photoVo)
                    }
                }
            }
        }

        val userCasePhotoAdapter = UserCasePhotoAdapter(mContext, wucId, mViewBinder.rvPhotos)
        mViewBinder.rvPhotos.addItemDecoration(UserCasePhotoDecoration(0))
        RecyclerBuild(mViewBinder.rvPhotos)
            .bindAdapter(userCasePhotoAdapter, true)
            .setLinearLayouNoScroll()
        // URLs in the same order as weddingPhotoList, passed together with it.
        val originalList = ArrayList<String>()
        for (vo in weddingPhotoList) {
            originalList.add(vo.url)
        }
        userCasePhotoAdapter.setSourceFrom("user_case_detail")
        // The adapter gets the full joined list here, while replaceAll below gets the raw, capped
        // vo.weddingPhotos after Utils.photoListReform.
        userCasePhotoAdapter.setListData(originalList, weddingPhotoList)
        // The shown list comes from vo.weddingPhotos, cut to maxPhotoNum2Display when that
        // list is longer. For example, 12 photos with a cap of 9 show the first 9.
        userCasePhotoAdapter.replaceAll(
            Utils.photoListReform(
                if (vo.weddingPhotos.size > vo.maxPhotoNum2Display) vo.weddingPhotos.subList(
                    0,
                    vo.maxPhotoNum2Display
                ) else vo.weddingPhotos
            )
        )

        // The button is shown only when the detail says there are more photos. It opens the full
        // photo list for this wucId.
        if (vo.haveMorePhoto) {
            mViewBinder.clSeeMore.visibility = View.VISIBLE
            mViewBinder.clSeeMore.setOnClickListener { view ->
                val params = HashMap<String, String>()
                params["blockName"] = "精彩瞬间"
                params["itemName"] = "查看更多"
                params["userCaseId"] = "$wucId"
                setBuryingPoint(view, "parm_yx220108", "tap", params)
                JHRoute.start("/hbh_wedding_tools/UserCasePhotoListActivity", "wucId", wucId)
            }
        } else {
            mViewBinder.clSeeMore.visibility = View.GONE
        }

        // With a null or empty bill list, the store list and its time line are hidden.
        if (null == vo.bill || vo.bill.isEmpty()) {
            mViewBinder.rvStoreInfo.visibility = View.GONE
            mViewBinder.viewTimeLine.visibility = View.GONE
        } else {
            mViewBinder.rvStoreInfo.visibility = View.VISIBLE
            mViewBinder.viewTimeLine.visibility = View.VISIBLE

            val storeAdapter = StoreEvaluateAdapter(mContext, wucId)
            // The location permission is checked once, when the list is built.
            storeAdapter.setLocationPermissonState(
                AbRxPermission.isGranted(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )

            RecyclerBuild(mViewBinder.rvStoreInfo)
                .bindAdapter(storeAdapter, true)
                .setLinearLayouNoScroll()

            // Only bills with a non-empty comment are listed.
            val storeList = vo.bill.filter { !it.comment.isNullOrEmpty() } as ArrayList<BillVo>

            storeAdapter.replaceAll(storeList)
        }

        // Skipped when empty, so the span never starts below index 0, and tvCost is left
        // unchanged. For a 4-character value the span covers index 3 to 4.
        if (vo.totalExpenses.isNotEmpty()) {
            val origin = vo.totalExpenses as String
            val span = SpannableString(origin)
            // 最后一个字符使用较小字号
            span.setSpan(
                AbsoluteSizeSpan(14, true),
                vo.totalExpenses.length - 1,
                vo.totalExpenses.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mViewBinder.tvCost.text = span
        }
        mViewBinder.tvGeneral.text =
            if (0 == vo.totalExpensesComment.length) "" else vo.totalExpensesComment
        // Opens the expense details with every bill (not the filtered list), the total and wucId.
        mViewBinder.tvSeeCost.setOnClickListener { view ->
            val params = HashMap<String, String>()
            params["itemName"] = "查看费用明细"
            params["userCaseId"] = "$wucId"
            setBuryingPoint(view, "parm_yx220108", "tap", params)
            val collectionList = vo.bill
            val bundle = Bundle()
            bundle.putSerializable("data", collectionList)
            bundle.putString("cost", vo.totalExpenses)
            bundle.putString("wucId", wucId)
            JHRoute.start("/hbh_wedding_tools/UserCaseExpenseDetailsActivity", bundle)
        }

        // The content is shown only once the detail has been bound.
        mViewBinder.nsvCase.visibility = View.VISIBLE
        // The first icon state comes from the detail; later taps update it through mFollow.
        mode = if (vo.followed) "1" else "0"
        follow(mode)
    }

    //设置收藏显示
    private fun follow(mode: String) {
        // Only "1" shows the collected icon.
        if (mode == "1") {
            mViewBinder.ivCollect.setImageResource(R.drawable.tools_icon_collected)
        } else {
            mViewBinder.ivCollect.setImageResource(R.drawable.tools_icon_unconllect)
        }
    }
}
