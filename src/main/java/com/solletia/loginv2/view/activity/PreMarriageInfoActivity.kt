/*
 * Shows a post-login screen that collects a wedding date and preparation preferences, with its
 * layout chosen by the followType of the ExpoInfoVo injected from the intent. initData picks one
 * of four loaders. Each loader binds the RecyclerViews and wires the submit button to a different
 * LoginViewModel update request, and a LiveData emission after that request leads to
 * completeLogin. A submit click only acts while mOpenTvIsClick is true, and
 * setOpenPreWeddingButtonBg sets that flag together with the button background in response to
 * selection callbacks. The wedding date text runs through a chain of parsers,
 * setWeddingDataStatus, checkDateYear, checkDateMonth, checkNum or checkSeason, then checkDay,
 * which shows or hides the overdue status and prompt views.
 */
package com.solletia.loginv2.view.activity

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.eventbus.BaseResponse
import com.solletia.component.utils.AbDateTimeUtils
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.utils.AbViewUtils
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.componentservice.analysis.AnalysisUtils
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.login.R
import com.solletia.login.base.Event
import com.solletia.login.databinding.LoginPreMarriageInfoLayoutBinding
import com.solletia.login.vo.UpDateSurveyVo
import com.solletia.login.vo.UpdateMatrimonialPreferenceVo
import com.solletia.login.vo.UpdatePrepareStage
import com.solletia.loginv2.adapter.PreMarriageInfoCouponAdapter
import com.solletia.loginv2.adapter.PreMarriageInterestAdapter
import com.solletia.loginv2.adapter.PreMarriageItemAdapter
import com.solletia.loginv2.vm.LoginViewModel
import com.solletia.loginv2.vo.ExpoInfoVo
import com.solletia.loginv2.vo.TicketSurveySchemeVo
import com.solletia.tracker.lifecycle.PageName
import java.util.regex.Pattern
import org.json.JSONObject

/**
 * 婚前信息完善（登录后）
 */
@PageName(value = "login_preference_guide_new")
class PreMarriageInfoActivity : JHBaseActivity<LoginPreMarriageInfoLayoutBinding>() {
    /**
     * Scoped to this activity by viewModels(), so every loader and observer here shares one
     * LoginViewModel instance.
     */
    private val mViewModel: LoginViewModel by viewModels()

    @JvmField
    var mData: ExpoInfoVo? = null

    /**
     * Read from the key_is_to_guide_page extra. When it is true, completeLogin asks the view model
     * to navigate onward before finishing.
     */
    @JvmField
    var mIsFromLoading = false

    /**
     * Read from the key_is_new_user extra and only passed on to jumpCityOrHome.
     */
    @JvmField
    var mNewUser = false

    /**
     * Gate checked by every submit handler. Only setOpenPreWeddingButtonBg writes it, so the
     * button's enabled look and whether a click submits change together.
     */
    private var mOpenTvIsClick = false

    /**
     * 页面风格
     */
    private var mPageStyle = ""

    override fun getIntentData(intent: Intent?) {
        // ARouter finds the matching injector class and fills mData, mIsFromLoading and mNewUser
        // from the intent extras.
        ARouter.getInstance().inject(this)
    }

    override fun initData() {
        // finish() only schedules closing and does not return. Because mData is null, the let
        // block below is skipped and no views are bound.
        if (mData == null) {
            finish()
        }
        mData?.let {
            mViewBinder.tvTitle.text = AbStringUtils.nullOrString(it.pageTopTitle)
            mViewBinder.tvOpenPreWedding.text = AbStringUtils.nullOrString(it.commitButtonText)
            mViewBinder.tvWeddingDateTitle.text = AbStringUtils.nullOrString(it.weddingTitle)
            setWeddingData(it)
            // followType 1 shows interest tags only, 2 shows the ticket survey, 3 shows stages
            // plus tags, and 4 shows stages only. Any other value binds no list and sets no submit
            // handler.
            when (it.followType) {
                1 -> {
                    loadPreMarriageTag(it)
                }
                2 -> {
                    loadPreMarriageItem(it)
                }
                3 -> {
                    loadPreMarriageStageAndTag(it)
                }
                4 -> {
                    loadPreMarriageStage(it)
                }
            }
            // The label stored here is sent with both the skip tap and openTrack events.
            setPageStyle(it.followType)
        }
    }




    /**
     * 设置PageStyle 埋点参数
     */
    private fun setPageStyle(type: Int?) {
        // Maps the follow type to a fixed analytics label. A null or unknown type gives an empty
        // label, so events still carry a page_style key.
        mPageStyle = when (type) {
            1 -> {
                "不在盘子内，且没有选择内容标签"
            }
            2 -> {
                "在盘子内，没有筹备项"
            }
            3 -> {
                "在盘子内，且有1个重点项/筹备项"
            }
            4 -> {
                "在盘子内，且有2个及以上重点项/筹备项"
            }
            else -> {
                ""
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window)
        // The button starts grey with mOpenTvIsClick false, so a submit click does nothing until a
        // selection callback enables it.
        setOpenPreWeddingButtonBg(false)
        mViewBinder.clWeddingData.background =
            SkinManagerHelper.getInstance().getCornerBg(this, 6, R.color.service_cl_F5F6F7)
        // Sizes the header background before the lists are laid out.
        initPageBg()
        setTextViewTypeFace()
        mViewModel.finishLogin()
        // Opens the date picker dialog over the content view and passes the currently shown date
        // as selected_date. Results that arrive as event cmd 103 are applied in onReceive.
        AbViewUtils.setOnclickLis(
            mViewBinder.clWeddingData
        ) {
            (ARouter.getInstance().build("/hbh_login/WeddingDateFragment")
                .withString("selected_date", getWeddingDate())
                .navigation() as JHBaseDialogFragment<*>)
                .smartShow(supportFragmentManager, android.R.id.content)
        }
        addObserver()
        // Skip ends the flow without sending any selection, then records the tap together with the
        // current page style.
        AbViewUtils.setOnclickLis(mViewBinder.tvSkip) {
            completeLogin()
            BusinessMapBuilder()
                .setPressButtonName("跳过")
                .setPageStyle(mPageStyle)
                .trackTap(this, "app_element_click")
        }
    }

    private fun initPageBg() {
        val params = mViewBinder.viewBg.layoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Keeps a 375:216 width-to-height ratio. With integer maths, a 1080 px wide screen gives
        // 1080 * 216 / 375 = 622 px.
        params.height = AbDisplayUtil.getScreenWidth() * 216 / 375
        mViewBinder.viewBg.layoutParams = params
    }

    private fun setTextViewTypeFace() {
        mViewBinder.tvSkip.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        mViewBinder.tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        mViewBinder.tvWeddingDateTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        mViewBinder.tvOpenPreWedding.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        mViewBinder.tvInterestCouponTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
    }

    private fun addObserver() {
        // Completion path for followType 1. Any emission finishes the flow, because the result is
        // not inspected.
        mViewModel.getUpdatePreferenceData().observe(this) {
            completeLogin()
        }
    }

    private fun completeLogin() {
        // Without the loading flag the screen just closes and returns to whatever started it.
        if (mIsFromLoading) {
            mViewModel.jumpCityOrHome(mNewUser)
        }
        finish()
    }

    private fun loadPreMarriageStageAndTag(expoInfoVo: ExpoInfoVo) {
        mViewBinder.rvPreWedding.visibility = View.VISIBLE
        mViewBinder.rvInterestCoupon.visibility = View.VISIBLE
        mViewBinder.ivHeart.visibility = View.VISIBLE
        // The adapter's Boolean callback goes straight to setOpenPreWeddingButtonBg. In this
        // layout only stage selection enables submit, because coupon taps below never touch the
        // button state.
        val preMarriageStageAdapter =
            PreMarriageItemAdapter(mContext, expoInfoVo.userInterestStageText) {
                setOpenPreWeddingButtonBg(it)
            }
        val stageList = expoInfoVo.userInterestStageList
        RecyclerBuild(mViewBinder.rvPreWedding)
            .bindAdapter(preMarriageStageAdapter, true)
            .setLinerLayout(true)
        preMarriageStageAdapter.replaceAll(stageList)
        val mLayoutParams = mViewBinder.clInterestCouponTitle.layoutParams as LinearLayout.LayoutParams
        // Sets 24 dp side margins and a 13 dp top margin, converted to pixels for the current
        // density.
        mLayoutParams.setMargins(AbDisplayUtil.dip2px(24f), AbDisplayUtil.dip2px(13f), AbDisplayUtil.dip2px(24f), 0)
        mViewBinder.clInterestCouponTitle.layoutParams = mLayoutParams
        mViewBinder.tvInterestCouponTitle.text =
            AbStringUtils.nullOrString(expoInfoVo.userInterestTagAndStageText)
        val couponList = expoInfoVo.userInterestTagList
        //心意券列表
        val preMarriageInterestAdapter = PreMarriageInterestAdapter(mContext)
        RecyclerBuild(mViewBinder.rvInterestCoupon)
            .bindAdapter(preMarriageInterestAdapter, true)
            .setGridLayout(3)
            .setOnItemClickLis { hf, holder, position ->
                couponList?.let {
                    // The bounds check ignores positions past the list. The toggle mutates the VO
                    // inside couponList itself, and the submit handler later reads those flags
                    // back.
                    if (it.size > position) {
                        it[position].choose = !it[position].choose
                        val isChoose = it[position].choose
                        preMarriageInterestAdapter.updateSelectStatus(
                            isChoose,
                            holder.itemView,
                            holder.itemView.findViewById<TextView>(R.id.tv_industry_name)!!
                        )
                    }
                }
            }
        preMarriageInterestAdapter.replaceAll(couponList)

        // INVISIBLE hides the title while keeping its space, so the layout does not shift when the
        // tag list is empty.
        if (couponList.isNullOrEmpty()) {
            mViewBinder.clInterestCouponTitle.visibility = View.INVISIBLE
        } else {
            mViewBinder.clInterestCouponTitle.visibility = View.VISIBLE
        }

        AbViewUtils.setOnclickLis(mViewBinder.tvOpenPreWedding) {
            if (mOpenTvIsClick) {
                val preStageList = mutableListOf<UpdatePrepareStage.StageVo>()
                // Builds one StageVo per stage. stageId starts at 0 and each chosen option
                // overwrites it, so the last chosen option wins; for options [A unchosen, B
                // chosen], B's chooseType is sent. A stage with nothing chosen is still sent, with
                // chooseType 0.
                stageList?.forEach {
                    var stageId = 0L
                    it.chooseTypeNameList.forEach { vo ->
                        if (vo.choose) {
                            stageId = vo.chooseType
                        }
                    }
                    preStageList.add(
                        UpdatePrepareStage.StageVo(
                            chooseType = stageId,
                            guideTagId = it.guideTagId
                        )
                    )
                }
                val preInterestList = mutableListOf<Long>()
                // Sends only the guideTagIds of tags whose choose flag was toggled on.
                couponList?.forEach {
                    if (it.choose) {
                        preInterestList.add(it.guideTagId)
                    }
                }
                val updatePrepareStage =
                    UpdatePrepareStage(
                        interestStageList = preStageList,
                        userInterestTagList = preInterestList,
                        weddingDate = getWeddingDate()
                    )
                // Sends the stages, tags and displayed wedding date in one request, then reports
                // the same selections to analytics.
                mViewModel.updatePrepareStage(updatePrepareStage, 0)
                openTrack(ticketSurveyVoList = null, couponList = couponList, stageList = stageList)
            }
        }
        // Completion path for followTypes 3 and 4. It finishes on any emission.
        mViewModel.getUpdatePrepareStageData().observe(this) {
            completeLogin()
        }
    }

    private fun loadPreMarriageStage(expoInfoVo: ExpoInfoVo) {
        mViewBinder.rvPreWedding.visibility = View.VISIBLE
        // GONE removes the tag section completely, so the stage list takes the freed height.
        mViewBinder.clInterestCouponTitle.visibility = View.GONE
        mViewBinder.rvInterestCoupon.visibility = View.GONE
        val stageList = expoInfoVo.userInterestStageList
        //筹备期
        val preMarriageStageAdapter =
            PreMarriageItemAdapter(mContext, expoInfoVo.userInterestStageText) {
                setOpenPreWeddingButtonBg(it)
            }
        RecyclerBuild(mViewBinder.rvPreWedding).bindAdapter(preMarriageStageAdapter, true)
            .setLinerLayout(true)
        preMarriageStageAdapter.replaceAll(stageList)

        AbViewUtils.setOnclickLis(mViewBinder.tvOpenPreWedding) {
            if (mOpenTvIsClick) {
                val preStageList = mutableListOf<UpdatePrepareStage.StageVo>()
                stageList?.forEach {
                    var stageId = 0L
                    it.chooseTypeNameList.forEach { vo ->
                        if (vo.choose) {
                            stageId = vo.chooseType
                        }
                    }
                    preStageList.add(
                        UpdatePrepareStage.StageVo(
                            chooseType = stageId,
                            guideTagId = it.guideTagId
                        )
                    )
                }
                val updatePrepareStage =
                    UpdatePrepareStage(
                        interestStageList = preStageList,
                        weddingDate = getWeddingDate()
                    )
                mViewModel.updatePrepareStage(updatePrepareStage, 0)
                openTrack(ticketSurveyVoList = null, couponList = null, stageList = stageList)
            }
        }
        mViewModel.getUpdatePrepareStageData().observe(this) {
            completeLogin()
        }
    }

    /**
     * 神马券选择
     */
    private fun loadPreMarriageItem(expoInfoVo: ExpoInfoVo) {
        // city_id is only added when expoCityId is non-null. The survey scheme is fetched before
        // the list exists, and everything after that is built in the observer.
        val map = HashMap<String, Any>()
        expoInfoVo.expoCityId?.let { map["city_id"] = it }
        mViewModel.getTicketSurveyScheme(map, 0)
        mViewBinder.rvPreWedding.visibility = View.GONE
        mViewBinder.rvInterestCoupon.visibility = View.VISIBLE
        mViewBinder.clInterestCouponTitle.visibility = View.VISIBLE
        val mLayoutParams = mViewBinder.clInterestCouponTitle.layoutParams as LinearLayout.LayoutParams
        mLayoutParams.setMargins(AbDisplayUtil.dip2px(24f), AbDisplayUtil.dip2px(13f), AbDisplayUtil.dip2px(24f), 0)
        mViewBinder.clInterestCouponTitle.layoutParams = mLayoutParams

        mViewBinder.tvInterestCouponTitle.text =
            AbStringUtils.nullOrString(expoInfoVo.userTicketSurveyText)
        mViewBinder.ivHeart.visibility = View.GONE
        // Each emission rebuilds the adapter and the click handlers from the fresh data. An error
        // response is ignored and leaves the survey list empty.
        mViewModel.getTicketSurveySchemeData().observe(this) {
            if (it.hasError()) return@observe
            val data = it.data
            val ticketSurveyAdapter = PreMarriageInfoCouponAdapter(mContext)
            RecyclerBuild(mViewBinder.rvInterestCoupon).bindAdapter(ticketSurveyAdapter, true)
                .setGridLayout(3).setOnItemClickLis { hf, holder, position ->
                    setOpenPreWeddingButtonBg(false)
                    data?.let {
                        if (it.size > position) {
                            it[position]?.let { vo ->
                                vo.isSelect = !vo.isSelect
                                if (vo.isSelect) {
                                    setOpenPreWeddingButtonBg(true)
                                } else {
                                    // Example: with two items selected, deselecting one leaves the
                                    // other selected, so the button is enabled again.
                                    it.forEach { ticketVo ->
                                        if (ticketVo != null && ticketVo.isSelect) {
                                            setOpenPreWeddingButtonBg(true)
                                        }
                                    }
                                }
                            }
                            // Refreshes only the tapped cell so it redraws its new isSelect state.
                            hf.notifyItemChanged(position)
                        }
                    }
                }
            ticketSurveyAdapter.replaceAll(data)
            // Intended to block clicks until a selection exists. Submission is really gated by
            // mOpenTvIsClick inside the listener set next.
            mViewBinder.tvOpenPreWedding.isClickable = false
            AbViewUtils.setOnclickLis(mViewBinder.tvOpenPreWedding) { _ ->
                if (mOpenTvIsClick) {
                    val idList = mutableListOf<Long>()
                    // Null entries and unselected items are skipped, so only the cate_ids of
                    // selected tickets are sent.
                    data?.forEach { vo ->
                        if (vo != null && vo.isSelect) {
                            idList.add(vo.cate_id)
                        }
                    }
                    val upDateSurveyVo =
                        UpDateSurveyVo(
                            cateIdList = idList,
                            weddingDate = getWeddingDate(),
                            expoId = expoInfoVo.expoId
                        )
                    mViewModel.updateSurvey(upDateSurveyVo, 0)
                    openTrack(ticketSurveyVoList = data, couponList = null, stageList = null)
                }
            }

            // Completion path for followType 2. It is registered inside the scheme observer, so it
            // exists only after the scheme has loaded.
            mViewModel.getUpdateSurvey().observe(this) { _ ->
                completeLogin()
            }
        }
    }

    /**
     * 设置婚期相关数据
     */
    private fun setWeddingData(expoInfoVo: ExpoInfoVo) {
        mViewBinder.tvWeddingDate.text = AbStringUtils.nullOrString(expoInfoVo.weddingDate)
        mViewBinder.tvWeddingDataStatus.text =
            AbStringUtils.nullOrString(expoInfoVo.weddingDateTimeout)
        mViewBinder.tvWeddingOverPrompt.text =
            AbStringUtils.nullOrString(expoInfoVo.weddingDateFollow)
        // A blank date skips parsing and hides the overdue views.
        if (expoInfoVo.weddingDate.isNullOrBlank()) {
            setWeddingStatusVisibility(false)
        } else {
            setWeddingDataStatus(expoInfoVo.weddingDate ?: "")
        }
    }

    /**
     * Expects a numeric dataString[0] as the year. The same year as now goes on to the month
     * check. Last year is overdue unless the second part is exactly 冬 or 冬季, and in that case the
     * prompt shows only while the current month is below 3. Any earlier year is overdue, and a
     * future year is never overdue.
     */
    private fun checkDateYear(dataString: List<String>) {
        val currentYear = AbDateTimeUtils.getYear()
        if (dataString[0].toInt() == currentYear) {
            //将结婚月份取出，进行判断
            checkDateMonth(dataString)
        } else if (dataString[0].toInt() < currentYear) {
            if (dataString[0].toInt() == (currentYear - 1)) {
                //若为跨年，则判断是否显示逾期提示，因每年1，2月会出现跨年和冬季的情况，故该考虑的逻辑较多
                if (dataString.size > 1) {
                    if (dataString[1] == "冬" || dataString[1] == "冬季") {
                        //如果为上一年的冬季或者冬天，那么需要判断当前月份是否在2月以内，3月即收起逾期文本
                        setWeddingStatusVisibility(AbDateTimeUtils.getMonth() < 3)
                    } else {
                        //跨年且已经超过当前月份
                        setWeddingStatusVisibility(true)
                    }
                } else {
                    setWeddingStatusVisibility(true)
                }

            } else {
                setWeddingStatusVisibility(true)
            }
        } else {
            setWeddingStatusVisibility(false)
        }
    }


    /**
     * 转换月份，判断是否显示逾期
     */
    private fun checkDateMonth(dataString: List<String>) {
        // A second part that matches isNum is treated as a month; any other text is treated as a
        // season or half-year phrase.
        if (dataString.size > 1) {
            //此时判断是否为数字
            if (isNum(dataString[1])) {
                checkNum(dataString)
            } else {
                checkSeason(dataString)
            }
        } else {
            //如果只有年份也不显示逾期
            setWeddingStatusVisibility(false)
        }
    }


    private fun checkNum(dataString: List<String>) {
        val month = AbDateTimeUtils.getMonth()
        // If the month equals the current month, the day decides. Otherwise the date is overdue
        // only when the current month is past it; a date month of 3 viewed in month 5 gives 5 > 3,
        // so the prompt shows.
        if (dataString[1].toInt() == month) {
            checkDay(dataString)
        } else {
            setWeddingStatusVisibility(month > dataString[1].toInt())
        }
    }

    /**
     * 判断当前年月已结婚情况下，如果婚期还未到，那么也不显示逾期文本
     */
    private fun checkDay(dataString: List<String>) {
        // Only a numeric third part is compared. A day of 10 viewed on day 12 gives 10 < 12, so
        // the date is expired. A non-numeric day leaves isExpired false.
        if (dataString.size > 2) {
            var isExpired = false
            val day = AbDateTimeUtils.getDay()
            if (isNum(dataString[2])) {
                //判断时间大小范围
                isExpired = dataString[2].toInt() < day
            }
            setWeddingStatusVisibility(isExpired)
        } else {
            setWeddingStatusVisibility(false)
        }
    }


    /**
     * 根据字符匹配大致的时间段
     */
    private fun checkSeason(dataString: List<String>) {
        val month = AbDateTimeUtils.getMonth()
        // Branches are tried in order, and 上半年 is tested before the single season characters.
        // Within the current year, 春 is overdue after month 5, 夏 after 8 and 秋 after 11, so 春
        // viewed in month 6 shows the prompt. 下半年, 冬, 待定 and unmatched text never do.
        when {
            dataString[1].contains("上半年") -> {
                setWeddingStatusVisibility(month > 6)
            }
            dataString[1].contains("下半年") -> {
                setWeddingStatusVisibility(false)
            }
            dataString[1].contains("春") -> {
                setWeddingStatusVisibility(month > 5)
            }
            dataString[1].contains("夏") -> {
                setWeddingStatusVisibility(month > 8)
            }
            dataString[1].contains("秋") -> {
                setWeddingStatusVisibility(month > 11)
            }
            dataString[1].contains("冬") -> {
                setWeddingStatusVisibility(false)
            }
            dataString[1].contains("待定") -> {
                setWeddingStatusVisibility(false)
            }
            else -> {
                setWeddingStatusVisibility(false)
            }
        }
    }

    /**
     * 设置逾期标签以及提示
     */
    private fun setWeddingDataStatus(weddingDate: String) {
        mViewBinder.tvWeddingDate.text = weddingDate
        // Splits on "-". The value 已婚 gives a single element and stops at the check below. A value
        // like year-春 gives two parts and reaches checkSeason.
        val dataString = weddingDate.split("-")
        if (dataString.isNotEmpty()) {
            //已婚或待定状态标签仅展示
            if (dataString[0] == "已婚" || dataString[0] == "待定") {
                // These states are only displayed as labels and never marked overdue.
                setWeddingStatusVisibility(false)
                return
            }
            if (isNum(dataString[0])) {
                //首先判断是否和当前年一致
                checkDateYear(dataString)
            } else {
                setWeddingStatusVisibility(false)
            }
        } else {
            setWeddingStatusVisibility(false)
        }
    }

    /**
     * 判断是否为数字字符
     */
    private fun isNum(date: String): Boolean {
        // Matches an optional minus sign, digits and an optional decimal part, so "12" and "-3"
        // pass and "春" does not. The pattern is compiled again on every call.
        val pattern = Pattern.compile("-?[0-9]+(\\.[0-9]+)?")
        val isNum = pattern.matcher(date)
        return isNum.matches()
    }

    /**
     * INVISIBLE rather than GONE keeps the date row at the same height whether or not the prompt
     * shows.
     */
    private fun setWeddingStatusVisibility(visibility: Boolean) {
        if (visibility) {
            mViewBinder.tvWeddingDataStatus.visibility = View.VISIBLE
            mViewBinder.tvWeddingOverPrompt.visibility = View.VISIBLE
        } else {
            mViewBinder.tvWeddingDataStatus.visibility = View.INVISIBLE
            mViewBinder.tvWeddingOverPrompt.visibility = View.INVISIBLE
        }
    }


    /**
     * 心意券选择
     */
    private fun loadPreMarriageTag(expoInfoVo: ExpoInfoVo) {
        mViewBinder.rvPreWedding.visibility = View.GONE
        mViewBinder.clInterestCouponTitle.visibility = View.VISIBLE
        val mLayoutParams = mViewBinder.clInterestCouponTitle.layoutParams as LinearLayout.LayoutParams
        mLayoutParams.setMargins(AbDisplayUtil.dip2px(24f), AbDisplayUtil.dip2px(13f), AbDisplayUtil.dip2px(24f), 0)
        mViewBinder.clInterestCouponTitle.layoutParams = mLayoutParams
        mViewBinder.ivHeart.visibility = View.GONE
        mViewBinder.rvInterestCoupon.visibility = View.VISIBLE
        mViewBinder.tvInterestCouponTitle.text =
            AbStringUtils.nullOrString(expoInfoVo.userInterestTagText)
        val couponList = expoInfoVo.userInterestTagList
        //心意券列表
        val preMarriageInterestAdapter = PreMarriageInterestAdapter(mContext)
        RecyclerBuild(mViewBinder.rvInterestCoupon)
            .bindAdapter(preMarriageInterestAdapter, true)
            .setGridLayout(3)
            .setOnItemClickLis { hf, holder, position ->
                couponList?.let {
                    if (it.size > position) {
                        it[position].choose = !it[position].choose

                        // After an untick, submit stays enabled if any other tag is still chosen.
                        // Example: ticking A and B, then unticking A, leaves B chosen, so the
                        // button stays enabled.
                        if (it[position].choose) {
                            setOpenPreWeddingButtonBg(true)
                        } else {
                            var isChoose = false
                            it.forEach { vo ->
                                if (vo.choose) {
                                    isChoose = true
                                }
                            }
                            setOpenPreWeddingButtonBg(isChoose)
                        }


                        val childChoose = it[position].choose
                        // Restyles the tapped cell directly instead of notifying the adapter,
                        // using its tv_industry_name view.
                        preMarriageInterestAdapter.updateSelectStatus(
                            childChoose,
                            holder.itemView,
                            holder.itemView.findViewById<TextView>(R.id.tv_industry_name)!!
                        )
                    }
                }
            }
        preMarriageInterestAdapter.replaceAll(couponList)
        AbViewUtils.setOnclickLis(mViewBinder.tvOpenPreWedding) {
            if (mOpenTvIsClick) {
                val list = mutableListOf<Long>()
                couponList?.forEach {
                    if (it.choose) {
                        list.add(it.guideTagId)
                    }
                }
                val vo =
                    UpdateMatrimonialPreferenceVo(guideTagIdList = list, weddingDate = getWeddingDate())
                // The response is observed in addObserver, which completes login.
                mViewModel.requestUpdatePreference(vo, 0)
                openTrack(ticketSurveyVoList = null, couponList = couponList, stageList = null)
            }
        }
    }


    private fun getWeddingDate(): String {
        // An empty date field is sent as an empty string rather than null.
        return if (mViewBinder.tvWeddingDate.text.isEmpty()) {
            ""
        } else {
            mViewBinder.tvWeddingDate.text.toString()
        }
    }

    /**
     * Each list argument may be null, and then its JSON array is simply empty. Every loader passes
     * only the lists that apply to its own layout.
     */
    private fun openTrack(ticketSurveyVoList: List<TicketSurveySchemeVo?>?, couponList: List<ExpoInfoVo.UserInterestTagVO>?, stageList: List<ExpoInfoVo.UserInterestStageVO>?) {
        val jsonObject = JSONObject()
        jsonObject.put("wedding_date_raw", getWeddingDate())
        jsonObject.put("page_style", mPageStyle)
        var tickets = mutableListOf<String>()
         ticketSurveyVoList?.forEach {
             if (it!=null && it.isSelect){
                 tickets.add(it.title)
             }
         }
        jsonObject.put("ticket_choose", tickets)

        var tags  = mutableListOf<String>()
        couponList?.forEach {
            if(it.choose){
                val categoryLevel2Name = AbStringUtils.nullOrString(it.tagName)
                tags.add(categoryLevel2Name)
            }
        }
        jsonObject.put("content_prefer", tags)

        var stages = mutableListOf<String>()
        stageList?.forEach {
            val tagName = it.tagName
            it.chooseTypeNameList.forEach {chilidItem->
                if (chilidItem.choose) {
                    // Each chosen option is recorded as "stageName-optionName", so one stage with
                    // two chosen options yields two entries.
                    stages.add(tagName + "-" + chilidItem.chooseTypeName)
                }
            }
        }
        jsonObject.put("cate_prepare_preriod", stages)

        AnalysisUtils.getInstance()
            .trackTap(
                this, "open_wedding_click",
                jsonObject
            )
    }

    /**
     * Switches between the pink gradient (enabled) and the grey fill (disabled), both with a
     * corner value of 6, and sets mOpenTvIsClick to match.
     */
    private fun setOpenPreWeddingButtonBg(isClickable: Boolean) {
        if (isClickable) {
            mOpenTvIsClick = true
            mViewBinder.tvOpenPreWedding.background =
                SkinManagerHelper.getInstance()
                    .getGradientCornerBg(mContext,
                        6,
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(
                            R.color.service_cl_FF557F,
                            R.color.service_cl_FF3A5B
                        ))
        } else {
            mOpenTvIsClick = false
            mViewBinder.tvOpenPreWedding.background =
                SkinManagerHelper.getInstance()
                    .getCornerBg(mContext,
                        6,
                        R.color.service_cl_CBCCCD)
        }
    }

    /**
     * Leaving the screen goes through skip, submit or the finish in initData.
     */
    override fun onBackPressed() {
        //屏蔽返回键
    }

    override fun onReceive(bean: BaseResponse<*>?) {
        super.onReceive(bean)
        bean?.run {
            //婚期选择结果
            if (cmd == 103) {
                // The event payload is cast straight to String and shown as the date. The overdue
                // views are then recomputed by the same rules setWeddingData uses.
                mViewBinder.tvWeddingDate.text = data as String
                if (mViewBinder.tvWeddingDate.text.isNullOrBlank()) {
                    setWeddingStatusVisibility(false)
                } else {
                    setWeddingDataStatus(mViewBinder.tvWeddingDate.text.toString())
                }
            }
        }
    }
}
