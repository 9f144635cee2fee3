/*
 * Runs a research questionnaire: it loads a list of filter groups for one industry, lets the user
 * pick options, and then sends a hotel or a wedding search depending on the list's api_type. The
 * result slides up in a panel over the questionnaire. mIndustryId and mLnkTagId are injected in
 * onCreate before anything reads them. mIsShowDistance is computed in initViews and then used by
 * the filter request in initData and by the hotel result adapter. The researchVo observer fixes
 * the order of setup: it decorates the group list with a head row and an end-padding row, then
 * creates the result header, then builds the result list for the current type. When a tag id was
 * passed in, it also fires the search at once.
 */
package com.solletia.mall.research.ui

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.graphics.drawable.GradientDrawable
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.hjq.permissions.XXPermissions
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbJsonParseUtils
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.utils.AbToast
import com.solletia.component.utils.AbViewUtils
import com.solletia.component.utils.PermissionHelper
import com.solletia.component.utils.StatusBarUtil
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.userinfo.UserInfoPreference
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.componentservice.vo.ReportDataVo
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.getDp
import com.solletia.mall.R
import com.solletia.mall.analysis.MallBusinessMapBuilder
import com.solletia.mall.api.ApiManager
import com.solletia.mall.databinding.MallActivityIndustryResearchPageBinding
import com.solletia.mall.databinding.MallViewIndustryResearchHeadLayoutBinding
import com.solletia.mall.research.adapter.EndPaddingAdapter
import com.solletia.mall.research.adapter.OtherAdapter
import com.solletia.mall.research.adapter.ResearchCommonAdapter
import com.solletia.mall.research.adapter.ResearchDestinationAdapter
import com.solletia.mall.research.adapter.ResearchHeadAdapter
import com.solletia.mall.research.adapter.ResearchResultAdapter
import com.solletia.mall.research.adapter.ResearchStyleAdapter
import com.solletia.mall.research.adapter.SelectWeddingCityAdapter
import com.solletia.mall.research.vm.ResearchPageViewModel
import com.solletia.mall.research.vo.ResearchResultVo
import com.solletia.mall.research.vo.ResearchVo
import com.solletia.mall.store.vo.StoreListVo
import com.solletia.tracker.lifecycle.ITrackerPage
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.norrorio.lib.statusbar.StatusBarCompat

/**
 * 行业调研
 *
 */
@PageName("research_item")
class IndustryResearchPageActivity : JHBaseActivity<MallActivityIndustryResearchPageBinding>() {

    /** 标签id  */
    @JvmField
    var mLnkTagId: String? = null
    /**
     * Total of the dy values for the questionnaire list. It is reset to 0 whenever the list is
     * back at the top, and it drives the opacity of viewTitle.
     */
    private var mScrollY = 0
    /**
     * Total scroll of whichever result list is shown. The hotel and wedding listeners both update
     * this one field, which drives viewResultTitle's opacity and tvReselect's visibility.
     */
    private var mResultScrollY = 0
    /**
     * Assigned in initViews. The researchVo observer calls addAll on it, so initViews must already
     * have run when data arrives.
     */
    private lateinit var mResearchAdapter: MultiTypeListAdapter
    private val mViewModel: ResearchPageViewModel by viewModels()

    /**
     * 结果页头部
     */
    private var headLayoutBinding: MallViewIndustryResearchHeadLayoutBinding? = null

    /**
     * 行业id
     */
    @JvmField
    var mIndustryId: String? = null

    /**
     * 是否显示距离
     */
    private var mIsShowDistance: String = "0"

    /**
     * 酒店
     */
    private var mHotelResultAdapter: ResearchResultAdapter? = null

    /**
     * 婚宴
     */
    private var mWeddingResultAdapter: ResearchResultAdapter? = null

    /**
     * JHRoute.inject must come first so that mIndustryId is filled before it is copied into the
     * report payload. businessJson is assigned before super.onCreate is called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        JHRoute.inject(this)
        val reportBean = ReportDataVo()
        reportBean.industryId = mIndustryId
        businessJson = AbJsonParseUtils.getJsonString(reportBean)
        super.onCreate(savedInstanceState)
    }

    /**
     * The status bar is made translucent with dark icons, so the white title bars below start
     * fully transparent over the background image.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        //沉浸式状态栏
        StatusBarCompat.translucentStatusBar(window, true)
        StatusBarUtil.darkMode(this)
        val currentCity = UserInfoPreference.getInstance().cityName
        val localCity = UserInfoPreference.getInstance().localCity
        // mIsShowDistance is "0" when either city name is empty, location services are off or fine
        // location is not granted. It is also "0" when the two city names differ and neither
        // contains the other; otherwise it is "1". For example, "Shanghai" against "Shanghai" with
        // permission granted gives "1", and "Shanghai" against "Beijing" gives "0".
        mIsShowDistance = if (AbStringUtils.isNullOrEmpty(currentCity)
            || AbStringUtils.isNullOrEmpty(localCity)
            || !PermissionHelper.isLocServiceEnable(mContext)
            || !XXPermissions.isGranted(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
            "0"
        } else if (currentCity != localCity && !currentCity.contains(localCity) && !localCity.contains(currentCity)) {
            "0"
        } else {
            "1"
        }
        // The questionnaire title and the result title each have a back button, and both close the
        // activity.
        mViewBinder.ivBack.setOnClickListener {
            finish()
        }
        mViewBinder.ivResultBack.setOnClickListener {
            finish()
        }
        // Registers every row adapter on a MultiTypeListAdapter bound to rvResearch with a linear
        // layout manager. The built adapter is read back and cast so that later addAll calls reach
        // the same instance.
        mResearchAdapter = UniversalBind.Builder(mViewBinder.rvResearch, MultiTypeListAdapter().apply {
                addAdapter(ResearchHeadAdapter())
                addAdapter(ResearchCommonAdapter())
                addAdapter(SelectWeddingCityAdapter(supportFragmentManager))
                addAdapter(ResearchDestinationAdapter())
                addAdapter(ResearchStyleAdapter())
                addAdapter(EndPaddingAdapter())
                addAdapter(OtherAdapter())
            }
        ).setLinearLayoutManager().build().getAdapter() as MultiTypeListAdapter

        // Both title bars get a white background but start at alpha 0. The scroll listeners fade
        // them in.
        mViewBinder.viewResultTitle.apply {
            setBackgroundColor(ContextCompat.getColor(mContext, R.color.service_cl_ffffff))
            alpha = 0f
        }
        mViewBinder.viewTitle.apply {
            setBackgroundColor(ContextCompat.getColor(mContext, R.color.service_cl_ffffff))
            alpha = 0f
        }
        // Fades in the questionnaire title bar as the filter list scrolls down.
        mViewBinder.rvResearch.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mScrollY += dy
                // canScrollVertically(-1) is false only when the list sits at its top. Resetting
                // the total there stops accumulated dy rounding from leaving the bar partly
                // visible.
                mScrollY = if (mViewBinder.rvResearch.canScrollVertically(-1)) mScrollY else 0
                // Opacity is the scroll distance divided by getDp(28), pinned at 1 once that
                // quotient exceeds 1. For example, with getDp(28) at 84 px and mScrollY at 42, the
                // alpha is 0.5.
                mViewBinder.viewTitle.alpha = if ((mScrollY / getDp(28)) > 1) 1f else mScrollY.toFloat() / getDp(28)
            }
        })
    }

    /**
     * Requests the filter groups with the industry id and the distance flag computed in initViews,
     * then registers the observers that react to loading state and data.
     */
    override fun initData() {
        mViewModel.getFilterList(HashMap<String, Any?>().apply {
            put("industryId", mIndustryId)
            put("isShowDistance", mIsShowDistance)
        })
        initObserver()
    }

    /**
     * 初始化监听
     */
    private fun initObserver() {
        // The view model's loading flag shows or hides the shared request dialog.
        mViewModel.loadingShowing.observe(this, {
            if (it) {
                showRequestDialog()
            } else {
                dismissRequestDialog()
            }
        })
        // A null ResearchVo is ignored, so the page stays empty until non-null data arrives.
        mViewModel.researchVo.observe(this, {
            val vo = it
            vo?.let {
                val screenWidth = AbDisplayUtil.getScreenWidth();
                // The background keeps a 375:191 aspect ratio at full screen width. For example, a
                // width of 1080 gives 1080 * 191 / 375 = 550 px after integer division.
                val bgHeight = screenWidth * 191 / 375
                mViewBinder.sdvBg.apply {
                    layoutParams = layoutParams.apply {
                        width = screenWidth
                        height = bgHeight
                    }
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvBg).setUrl(vo.bg_img, screenWidth, bgHeight).builder()
                }
                // The result panel's background image is sized and loaded the same way, so both
                // pages show the same header art.
                mViewBinder.sdvResultBg.apply {
                    val screenWidth = AbDisplayUtil.getScreenWidth()
                    val bgHeight = screenWidth * 191 / 375
                    layoutParams = layoutParams.apply {
                        width = screenWidth
                        height = bgHeight
                    }
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvResultBg).setUrl(vo.bg_img, screenWidth, bgHeight).builder()
                }
                mViewBinder.tvSubmit.apply {
                    background = SkinManagerHelper.getInstance().getCornerBg(context, 22, R.color.service_cl_FF3B50)
                    text = vo.button_name
                    setFontTypeFace(this, FontTypeFace.FONT_MEDIUM)
                    // Submitting branches on api_type: 1 runs the hotel search and 2 runs the
                    // wedding search. Any other value makes the button do nothing.
                    AbViewUtils.setOnclickLis(this) {
                        when (vo.api_type) {
                            1 -> {// 1 酒店
                                getHotelResearchResult(vo)
                            }
                            2 -> {//2 婚宴
                                getWeddingResearchResult(vo)
                            }
                        }
                    }
                }
                // This must run before the list is handed to the adapter. It inserts the head row
                // at index 0 and numbers the groups, and the end-padding row is appended after it.
                // The shown list is therefore head, groups, padding, which is why both parameter
                // builders subtract 2 from its size.
                initResearchData(vo)
                vo.filter_group_list?.let {
                    val other = ResearchVo.FilterGroupListVo().apply {
                        filter_type = "endPadding"
                    }
                    // The padding row is added to vo's own list in place, so the adapter and the
                    // later parameter builders all see the same list object, with the same
                    // indices.
                    it.add(other)
                    mResearchAdapter.addAll(it)
                }
                // The header binding has to exist before initHotelView or initWeddingView runs,
                // because each one adds headLayoutBinding's root as a header view of its result
                // list.
                initResultHead()
                when (vo.api_type) {
                    1 -> {// 1 酒店
                        initHotelView()
                        // A tag id passed at launch is already preselected by initDataState, so
                        // the search runs at once without waiting for a submit tap.
                        if (!mLnkTagId.isNullOrEmpty()) {
                            getHotelResearchResult(vo)
                        }
                    }
                    2 -> {//2 婚宴
                        initWeddingView()
                        if (!mLnkTagId.isNullOrEmpty()) {
                            getWeddingResearchResult(vo)
                        }
                    }
                }

            }
        })
    }


    /**
     * 婚宴调研结果的请求参数，有未选择的项时返回 null
     */
    private fun weddingResearchParam(vo: ResearchVo): HashMap<String, Any?>? {
        val params = HashMap<String, Any?>()
        val currentCity = UserInfoPreference.getInstance().cityName
        val localCity = UserInfoPreference.getInstance().localCity
        // isCityIdentity is 1 when the two city names are equal or one contains the other. An
        // empty localCity counts as contained, because any string contains the empty string.
        if (currentCity != localCity && !currentCity.contains(localCity) && !localCity.contains(currentCity)) {
            params["isCityIdentity"] = 0
        } else {
            params["isCityIdentity"] = 1
        }
        params["industryId"] = mIndustryId
        // Coordinates are scaled by 1,000,000. A Double times a Long stays a Double, so a latitude
        // of 31.5 is sent as 3.15E7 in Double form.
        params["latitude"] = UserInfoPreference.getInstance().lat * 1000000L
        params["longitude"] = UserInfoPreference.getInstance().lng * 1000000L
        params["address"] = UserInfoPreference.getInstance().address
        val filterMap = getFilterMap(vo)
        val datas: MutableList<String> = ArrayList()
        // 头部和底部占位不算筛选项
        if (filterMap.size != vo.filter_group_list?.size?.minus(2)) {
            scrollNoSelectPosition(vo, filterMap)
            return null
        }
        // All selected ids are flattened into one list, in group order, because filterMap keeps
        // insertion order.
        filterMap.forEach { (_, s) ->
            s.forEach { id ->
                datas.add(id)
            }
        }
        params["filterIdList"] = datas
        return params
    }

    /**
     * 滚动到未选择的位置
     */
    private fun scrollNoSelectPosition(vo: ResearchVo, filterMap: MutableMap<String, List<String>>) {
        // Scrolls once for each group that has no entry in filterMap, skipping the head and end
        // padding rows, so the last such index determines the final position.
        vo.filter_group_list?.forEachIndexed { index, groupVo ->
            if (groupVo?.filter_type != "head" && groupVo?.filter_type != "endPadding"
                && !filterMap.containsKey(groupVo?.filter_type)) {
                // Indices come from the same list the adapter shows, head row included, so each
                // index is a valid adapter position.
                mViewBinder.rvResearch.scrollToPosition(index)
            }
        }

    }

    /**
     * Builds a map from filter_type to the selected ids in each group, in list order. Groups with
     * nothing selected and rows with other filter_type values, such as head or endPadding, add no
     * key. A missing key is how the callers detect an unanswered group.
     */
    private fun getFilterMap(vo: ResearchVo): MutableMap<String, List<String>> {
        val filterMap: MutableMap<String, List<String>> = LinkedHashMap()
        vo.filter_group_list?.let {
            it.forEach { onePage: ResearchVo.FilterGroupListVo? ->
                onePage?.let { page ->
                    page.filter_type?.let { filterType ->
                        when (filterType) {
                            "area", "xingji", "price", "city" -> addAreaXingjiPriceCitySelectValue(filterType, page, filterMap)
                            "dest" -> addDestSelectValue(filterType, page, filterMap)
                            "style" -> addStyleSelectValue(filterType, page, filterMap)
                            else -> {

                            }
                        }
                    }
                }
            }
        }
        return filterMap
    }


    /**
     * Returns filter_id only for a selected item. An unselected item, or a selected one with a
     * null id, yields null and is skipped by the callers.
     */
    private fun addId(styleVo: ResearchVo.StyleVo): String? {
        return if (styleVo.isSelectState) {
            styleVo.filter_id
        } else {
            null
        }
    }

    /**
     * 婚宴目的地选择的数据
     */
    private fun addDestSelectValue(type: String, filterGroupListVo: ResearchVo.FilterGroupListVo, filterMap: MutableMap<String, List<String>>) {
        // Destination choices are nested in dest_list under each filter item. Every selected one
        // is collected, so more than one can be chosen.
        val datas: MutableList<String> = ArrayList()
        filterGroupListVo.filter_list?.forEach {
            it.dest_list?.forEach { itDest ->
                addId(itDest)?.let { id ->
                    datas.add(id)
                }
            }
        }
        // The key is added only when something is chosen, so an empty group counts as unanswered
        // in the size check.
        if (datas.isNotEmpty()) {
            filterMap[type] = datas
        }
    }

    /**
     * 婚宴风格选择的数据
     */
    private fun addStyleSelectValue(type: String, filterGroupListVo: ResearchVo.FilterGroupListVo, filterMap: MutableMap<String, List<String>>) {
        // Style choices are nested in style_list and collected the same way as destinations. An
        // empty result again leaves the key out.
        val datas: MutableList<String> = ArrayList()
        filterGroupListVo.filter_list?.forEach {
            it.style_list?.forEach { itStyle ->
                addId(itStyle)?.let { id ->
                    datas.add(id)
                }
            }
        }
        if (datas.isNotEmpty()) {
            filterMap[type] = datas
        }
    }

    /**
     * 区域，星级，价格，婚宴区域 单选数据
     */
    private fun addAreaXingjiPriceCitySelectValue(type: String, filterGroupListVo: ResearchVo.FilterGroupListVo, filterMap: MutableMap<String, List<String>>) {
        // Collects every top-level item flagged isSelectState and does not itself limit the count
        // to one. The key is written only when at least one id was found.
        val datas: MutableList<String> = ArrayList()
        filterGroupListVo.filter_list?.forEach {
            if (it.isSelectState) {
                it.filter_id?.let { id ->
                    datas.add(id)
                }
            }
        }
        if (datas.isNotEmpty()) {
            filterMap[type] = datas
        }
    }

    /**
     * 初始化婚宴结果页面
     */
    private fun initWeddingView() {
        // The header view is whatever headLayoutBinding holds at this point, so initResultHead
        // must already have run.
        mWeddingResultAdapter = ResearchResultAdapter(mContext, mIndustryId)
        RecyclerBuild(mViewBinder.rvWeddingResult)
                .bindAdapter(mWeddingResultAdapter, true)
                .addHeadView(headLayoutBinding?.root)
                .setLinerLayout(true)

        mViewBinder.rvWeddingResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mResultScrollY += dy
                mResultScrollY = if (mViewBinder.rvWeddingResult.canScrollVertically(-1)) mResultScrollY else 0
                // tvReselect becomes visible only once the title bar is fully opaque. While the
                // bar is fading it is INVISIBLE rather than GONE, so the layout does not shift.
                mViewBinder.viewResultTitle.alpha = if ((mResultScrollY / getDp(28)) > 1) {
                    mViewBinder.tvReselect.visibility = View.VISIBLE
                    1f
                } else {
                    mViewBinder.tvReselect.visibility = View.INVISIBLE
                    mResultScrollY.toFloat() / getDp(28)
                }
            }
        })
    }


    /**
     * 初始化结果页头部
     */
    private fun initResultHead() {
        // Only the first four corner values are 14 and the rest are 0, so the tips box is rounded
        // at one edge only. The same header instance is shared by both result lists and by the
        // result and no-result states.
        headLayoutBinding = MallViewIndustryResearchHeadLayoutBinding.inflate(layoutInflater).apply {
            clTips.background = SkinManagerHelper.getInstance().getCornerBg(mContext, floatArrayOf(14f, 14f, 14f, 14f, 0f, 0f, 0f, 0f), R.color.service_cl_ffffff)
        }
    }

    /**
     * 初始化酒店结果页面
     */
    private fun initHotelView() {
        // Unlike the wedding adapter, the hotel adapter also receives the distance flag computed
        // in initViews.
        mHotelResultAdapter = ResearchResultAdapter(mContext, mIndustryId).also {
            it.setIsShowDistance(mIsShowDistance)
        }
        RecyclerBuild(mViewBinder.rvHotelResult)
                .bindAdapter(mHotelResultAdapter, true)
                .addHeadView(headLayoutBinding?.root)
                .setLinerLayout(true)
        mViewBinder.rvHotelResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mResultScrollY += dy
                mResultScrollY = if (mViewBinder.rvHotelResult.canScrollVertically(-1)) mResultScrollY else 0
                mViewBinder.viewResultTitle.alpha = if ((mResultScrollY / getDp(28)) > 1) {
                    mViewBinder.tvReselect.visibility = View.VISIBLE
                    1f
                } else {
                    mViewBinder.tvReselect.visibility = View.INVISIBLE
                    mResultScrollY.toFloat() / getDp(28)
                }
            }
        })
    }

    /**
     * 婚宴结果
     */
    private fun getWeddingResearchResult(vo: ResearchVo) {
        // A null parameter map means some group is unanswered. scrollNoSelectPosition has already
        // moved the list to that group, and this shows submit_tips and stops.
        val params = weddingResearchParam(vo) ?: let {
            AbToast.show(vo.submit_tips)
            return
        }
        // The dialog is dismissed in both onNext and onError, so it does not stay up on either
        // outcome.
        showRequestDialog()
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getWeddingSearch(params), object : NetSubscriber<ResearchResultVo>() {
            override fun onNext(httpResult: HttpResult<ResearchResultVo>?) {
                dismissRequestDialog()
                httpResult?.data?.let { resultVo ->
                    initResultHeadData(resultVo)
                    // null?.isEmpty() is null, and null != false is true, so a null list counts as
                    // empty. The no-result view is shown only when both lists are null or empty.
                    if ((resultVo.fiveStoreList?.isEmpty() != false) && resultVo.caseList?.isEmpty() != false) {
                        loadWeddingNoResultView(resultVo)
                    } else {
                        loadWeddingResultView(resultVo)
                    }
                }
            }

            override fun onError(t: Throwable?) {
                super.onError(t)
                dismissRequestDialog()
            }
        })
    }


    /**
     * 婚宴调研 有结果
     */
    private fun loadWeddingResultView(resultVo: ResearchResultVo) {
        // Analytics are reported only on this path that has results, never on the no-result path.
        reportResultData(resultVo.report)
        headLayoutBinding?.includeNoResult?.root?.visibility = View.GONE
        // Wires both reselect controls to slide flResult away again. dateResultHead undoes the
        // hiding that an earlier no-result search may have done to the shared header.
        modify(mViewBinder.flResult)
        dateResultHead()
        // Both views start hidden so that showResultView can make them visible exactly when the
        // slide-in starts.
        mViewBinder.rvWeddingResult.visibility = View.INVISIBLE
        mViewBinder.flResult.visibility = View.INVISIBLE
        // Each non-empty list is wrapped in a single StoreList row tagged by researchDisplayType,
        // so this list holds at most two rows.
        val data: MutableList<StoreListVo.StoreList> = ArrayList()
        if (!resultVo.fiveStoreList.isNullOrEmpty()) {
            data.add(StoreListVo.StoreList().apply {
                fiveStoreList = resultVo.fiveStoreList
                researchDisplayType = "wedding_item"
            })
        }
        if (!resultVo.caseList.isNullOrEmpty()) {
            data.add(StoreListVo.StoreList().apply {
                caseList = resultVo.caseList
                researchDisplayType = "good_album_item  "
            })
        }
        mWeddingResultAdapter?.apply {
            searchCaseTitle = resultVo.searchCaseTitle
            report = resultVo.report
            iTrackerPage = this@IndustryResearchPageActivity
            replaceAll(data)
        }
        // Posting waits for flResult to be laid out, so view.height in showResultView is its
        // measured height rather than 0.
        mViewBinder.flResult.post {
            showResultView(mViewBinder.flResult, mViewBinder.rvWeddingResult, R.color.service_cl_F7F8F9)
        }
    }

    /**
     * 初始化结果头数据
     */
    private fun initResultHeadData(resultVo: ResearchResultVo) {
        // Null titles are shown as empty text instead of the literal text "null".
        headLayoutBinding?.apply {
            tvSurveyTitle.apply {
                setFontTypeFace(this, FontTypeFace.FONT_MEDIUM)
                text = resultVo.surveyTitle ?: ""
            }
            tvSearchCondition.text = resultVo.searchCondition ?: ""
            tvTips.apply {
                text = resultVo.searchTitle
                background
            }

            viewLine.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 1.5f, R.color.service_cl_FF3A5B)
            tvModify.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 14, R.color.service_cl_ffffff, getDp(.5), R.color.service_cl_FF3A5B)

        }
    }

    /**
     * 无数据页头部UI变更
     */
    private fun noResultHead() {
        // The no-result state hides the tips and the line; dateResultHead shows them again.
        // Because the header is shared, each result load has to call one of the two.
        headLayoutBinding?.apply {
            tvTips.visibility = View.INVISIBLE
            viewLine.visibility = View.INVISIBLE
        }
    }

    private fun dateResultHead() {
        headLayoutBinding?.apply {
            tvTips.visibility = View.VISIBLE
            viewLine.visibility = View.VISIBLE
        }
    }


    /**
     * 酒店结果
     */
    private fun getHotelResearchResult(vo: ResearchVo) {
        // Same flow as the wedding search. A missing selection shows submit_tips and sends no
        // request.
        val params = hotelResearchParam(vo) ?: let {
            AbToast.show(vo.submit_tips)
            return
        }
        showRequestDialog()
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getFilterSearch(params), object : NetSubscriber<ResearchResultVo>() {
            override fun onNext(httpResult: HttpResult<ResearchResultVo>?) {
                dismissRequestDialog()
                httpResult?.data?.let { resultVo ->
                    initResultHeadData(resultVo)
                    // An empty search_list still goes to the no-result view, which can show
                    // recommend_list beneath the empty tip.
                    if (resultVo.search_list.isNullOrEmpty()) {
                        loadHotelNoResultView(resultVo)
                    } else {
                        loadHotelResultView(resultVo)
                    }
                }
            }

            override fun onError(t: Throwable?) {
                super.onError(t)
                dismissRequestDialog()
            }
        })
    }

    /**
     * A null report skips tracking entirely. Otherwise each report field is copied into the
     * builder, together with mIndustryId.
     */
    private fun reportResultData(reportBean: ResearchResultVo.Report?) {
        reportBean?.apply {
            MallBusinessMapBuilder()
                    .setWeddingCity(wedding_city)
                    .setWeddingStyle(wedding_style)
                    .setWeddingDestination(wedding_destination)
                    .setStoreIds(store_ids)
                    .setPriceRange(price_range)
                    .setAlbumCaseCounts(album_case_counts)
                    .setStoreType(store_type)
                    .setFeastPlace(feast_place)
                    .setAlbumCaseIds(album_case_ids)
                    .setGoodsIds(goods_ids)
                    .setGoodsCounts(goods_counts)
                    .setStoreCounts(store_counts)
                    .setIndustryId(mIndustryId)
                    .trackLogic(this@IndustryResearchPageActivity, "schedule_query_result")

        }

    }

    /**
     * 酒店有结果展示
     */
    private fun loadHotelResultView(vo: ResearchResultVo) {
        reportResultData(vo.report)
        headLayoutBinding?.includeNoResult?.root?.visibility = View.GONE
        modify(mViewBinder.flResult)
        dateResultHead()
        mViewBinder.rvHotelResult.visibility = View.INVISIBLE
        mViewBinder.flResult.visibility = View.INVISIBLE

        val data: MutableList<StoreListVo.StoreList> = ArrayList()
        // Each direct result is tagged with its block name before being shown, and recommended
        // items get a different tag below.
        vo.search_list?.forEach {
            it.blockName = "schedule_query_result"
        }
        // The caller has already checked that search_list is not null or empty.
        data.addAll(vo.search_list)
        // Recommendations follow a single "more" divider row, whose title falls back to "更多推荐"
        // when searchRecommendTitle is null.
        if (!vo.recommend_list.isNullOrEmpty()) {
            data.add(StoreListVo.StoreList().also {
                it.researchDisplayType = "more"
                it.name = vo.searchRecommendTitle ?: "更多推荐"
            })
            vo.recommend_list.forEach {
                it.blockName = "更多推荐"
            }
            data.addAll(vo.recommend_list)
        }
        mHotelResultAdapter?.apply {
            report = vo.report
            iTrackerPage = this@IndustryResearchPageActivity
            // count is the number of direct results plus one. For example, 4 results give 5. The
            // no-result path sets it to 0.
            count = vo.search_list.size + 1
            replaceAll(data)
        }
        mViewBinder.flResult.apply {
            setBackgroundColor(ContextCompat.getColor(mContext, R.color.service_cl_F7F8F9))
            post {
                showResultView(mViewBinder.flResult, mViewBinder.rvHotelResult, R.color.service_cl_F7F8F9)
            }
        }

    }

    /**
     * 展示酒店或婚宴数据
     */
    private fun showResultView(view: View, rv: View, bgColor: Int) {
        // Slides the panel up from one full height below its resting place to 0 over 500 ms. The
        // list is scrolled to the top and both views are shown when the animation starts. The
        // title bars are swapped only when it ends.
        val animator = ObjectAnimator.ofFloat(view, "translationY", view.height.toFloat(), 0f).apply {
            duration = 500
            repeatCount = 0
            repeatMode = ObjectAnimator.RESTART
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    if (rv is RecyclerView) {
                        rv.scrollToPosition(0)
                    }
                    view.visibility = View.VISIBLE
                    rv.visibility = View.VISIBLE
                    view.setBackgroundColor(ContextCompat.getColor(mContext, bgColor))

                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    mViewBinder.clResultTitle.visibility = View.VISIBLE
                    mViewBinder.clTitle.visibility = View.GONE
                }
            })
        }
        animator.start()
    }

    /**
     * The "modify" button in the header slides the result panel away. tvReselect on the result
     * title bar triggers the same handler through performClick, so both controls behave the same
     * way.
     */
    private fun modify(view: View) {
        AbViewUtils.setOnclickLis(
                headLayoutBinding?.tvModify
        ) {
            dismissResultPage(view)
        }
        AbViewUtils.setOnclickLis(
                mViewBinder.tvReselect
        ) {
            headLayoutBinding?.tvModify?.performClick()
        }
    }

    /**
     * 婚宴无结果
     */
    private fun loadWeddingNoResultView(resultVo: ResearchResultVo) {
        // The panel and list are hidden first so that showResultView can reveal them as it
        // animates.
        modify(mViewBinder.flResult)
        mViewBinder.rvWeddingResult.visibility = View.INVISIBLE
        mViewBinder.flResult.visibility = View.INVISIBLE
        noResultHead()
        headLayoutBinding?.includeNoResult?.apply {
            // The wedding no-result view never shows the recommendation line or its label. The
            // consult button and description depend only on empty_tip.
            viewLine.visibility = View.GONE
            tvMoreRecommend.visibility = View.GONE
            if (resultVo.empty_tip == null) {
                tvConsult.visibility = View.GONE
                tvDesc.visibility = View.GONE
            } else {
                tvConsult.apply {
                    visibility = View.VISIBLE
                    text = resultVo.empty_tip.button_name ?: ""
                    background = SkinManagerHelper.getInstance().getCornerBg(mContext, 20, R.color.service_cl_FF3A5B)
                    setOnClickListener {
                        CiwHelper.startActivity(resultVo.empty_tip.ciw)
                    }
                }
                tvDesc.apply {
                    visibility = View.VISIBLE
                    text = resultVo.empty_tip.desc ?: ""
                }
            }
            // The no-result block lives inside the list header, so it is visible even when the
            // list itself has no rows.
            root.visibility = View.VISIBLE
        }
        mWeddingResultAdapter?.apply {
            report = resultVo.report
            iTrackerPage = this@IndustryResearchPageActivity
            // Clearing the list leaves only the header, and therefore the no-result block,
            // visible.
            replaceAll(null)
        }
        mViewBinder.flResult.post {
            showResultView(mViewBinder.flResult, mViewBinder.rvWeddingResult, R.color.service_cl_ffffff)
        }
    }


    /**
     * 酒店无结果
     */
    private fun loadHotelNoResultView(vo: ResearchResultVo) {
        modify(mViewBinder.flResult)
        mViewBinder.rvHotelResult.visibility = View.INVISIBLE
        mViewBinder.flResult.visibility = View.INVISIBLE
        noResultHead()
        headLayoutBinding?.includeNoResult?.apply {
            // Without empty_tip, every part of the block is hidden. With it, the recommendation
            // divider and its label appear only when recommend_list has items.
            if (vo.empty_tip == null) {
                tvConsult.visibility = View.GONE
                tvDesc.visibility = View.GONE
                viewLine.visibility = View.GONE
                tvMoreRecommend.visibility = View.GONE
            } else {
                tvConsult.apply {
                    visibility = View.VISIBLE
                    text = vo.empty_tip.button_name ?: ""
                    background = SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 19, GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(R.color.service_cl_FF3B50, R.color.service_cl_ff5542))
                    setOnClickListener {
                        CiwHelper.startActivity(vo.empty_tip.ciw)
                    }
                }
                tvDesc.apply {
                    visibility = View.VISIBLE
                    text = vo.empty_tip.desc ?: ""
                }
                if (vo.recommend_list.isNullOrEmpty()) {
                    tvMoreRecommend.visibility = View.GONE
                    viewLine.visibility = View.GONE
                } else {
                    tvMoreRecommend.visibility = View.VISIBLE
                    viewLine.visibility = View.VISIBLE
                }
            }
            root.visibility = View.VISIBLE
        }
        // The recommendations fill the hotel list directly, with no divider row, and count is 0
        // because there are no direct results.
        mHotelResultAdapter?.apply {
            report = vo.report
            iTrackerPage = this@IndustryResearchPageActivity
            count = 0
            replaceAll(vo.recommend_list)
        }
        // The background is white when there is nothing below the empty tip, and the list's gray
        // when recommendations follow. The same color is passed to showResultView, so the
        // animation keeps it.
        val bgColor = if (vo.recommend_list.isNullOrEmpty()) R.color.service_cl_ffffff else R.color.service_cl_F7F8F9
        mViewBinder.flResult.apply {
            setBackgroundColor(ContextCompat.getColor(mContext, bgColor))
            post {
                showResultView(mViewBinder.flResult, mViewBinder.rvHotelResult, bgColor)
            }
        }
    }

    private fun dismissResultPage(view: View) {
        // Reverses showResultView, sliding the panel from 0 down by its full height over 500 ms.
        // The title bars are swapped back at the start of the animation, and the panel is hidden
        // with its background cleared only at the end.
        val animator = ObjectAnimator.ofFloat(view, "translationY", 0f, view.height.toFloat()).apply {
            duration = 500
            repeatCount = 0
            repeatMode = ObjectAnimator.RESTART
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator?) {
                    super.onAnimationStart(animation)
                    mViewBinder.apply {
                        clResultTitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent))
                        tvReselect.visibility = View.INVISIBLE
                        clResultTitle.visibility = View.GONE
                        clTitle.visibility = View.VISIBLE
                    }
                }

                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    view.visibility = View.GONE
                    view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent))
                }

            })
        }
        animator.start()
    }

    /**
     * 酒店调研结果的请求参数，有未选择的项时返回 null
     */
    private fun hotelResearchParam(vo: ResearchVo): HashMap<String, Any?>? {
        // The hotel request sends each group's ids under its own filter_type key, unlike the
        // wedding request, which flattens them into a single list.
        val params = HashMap<String, Any?>().also {
            it["industryId"] = mIndustryId
        }
        val currentCity = UserInfoPreference.getInstance().cityName
        val localCity = UserInfoPreference.getInstance().localCity
        val lng = UserInfoPreference.getInstance().lng
        val lat = UserInfoPreference.getInstance().lat
        // location is added only when both city names are non-empty and the longitude is not 0.0.
        // It is sent as "lng,lat", each scaled by 1,000,000 and written in Double form.
        if (!currentCity.isNullOrEmpty()) {
            if (!localCity.isNullOrEmpty() && lng != 0.0) {
                params["location"] = "${lng * 1000000L},${lat * 1000000L}"
            }
        }
        // Same city-identity rule as the wedding request: 1 when the names are equal or one
        // contains the other.
        if (currentCity != localCity && !currentCity.contains(localCity) && !localCity.contains(currentCity)) {
            params["isCityIdentity"] = 0
        } else {
            params["isCityIdentity"] = 1
        }
        params["address"] = UserInfoPreference.getInstance().address
        val filterMap = getFilterMap(vo)
        // 头部和底部占位不算筛选项
        if (filterMap.size != vo.filter_group_list?.size?.minus(2)) {
            scrollNoSelectPosition(vo, filterMap)
            return null
        }
        params.putAll(filterMap)
        return params
    }


    /**
     * Inserts the head row, then numbers every row with "0" followed by its index, so the head row
     * gets "00", index 3 gets "03" and index 12 gets "012". Each row's selection state is then
     * reset.
     */
    private fun initResearchData(researchVo: ResearchVo) {
        val filterList = addHeadData(researchVo)
        filterList?.forEachIndexed { index, filterGroupListVo ->
            filterGroupListVo?.let {
                it.num = "0$index"
                initDataState(it.filter_list)
            }
        }
    }

    private fun addHeadData(researchVo: ResearchVo): MutableList<ResearchVo.FilterGroupListVo>? {
        // A null group list returns null, so no rows are numbered or initialized.
        val filterList = researchVo.filter_group_list ?: return null
        val vo = ResearchVo.FilterGroupListVo().also {
            it.guide_title = researchVo.guide_title
            it.sub_title = researchVo.sub_title
            it.filter_type = "head"
        }
        // Inserting at index 0 shifts every group down by one, which is why the head row is
        // counted in the size check.
        filterList.add(0, vo)
        return filterList
    }

    /**
     * 数据状态的初始化
     */
    private fun initDataState(filterList: MutableList<ResearchVo.FilterListVo>?) {
        // Clears every item, then preselects those whose filter_type is "1". If mLnkTagId matches
        // an item's filter_id, that item is selected instead. For example, with A flagged "1" and
        // B matching the tag, A ends unselected and B selected.
        filterList?.apply {
            var index = -1
            var existIndex = -1
            forEachIndexed { position, filterListVo ->
                filterListVo.isSelectState = false
                if ("1" == filterListVo.filter_type) {
                    filterListVo.isSelectState = true
                    existIndex = position
                }
                // When several items match the tag, the last match wins. When several are flagged
                // "1", only the last flagged position is cleared in favour of the tag.
                if (!mLnkTagId.isNullOrEmpty() && mLnkTagId == filterListVo.filter_id) {
                    index = position
                }
            }

            if (index != -1) {
                if (existIndex != -1) {
                    filterList[existIndex].isSelectState = false
                }
                filterList[index].isSelectState = true
            }
        }
    }


}
