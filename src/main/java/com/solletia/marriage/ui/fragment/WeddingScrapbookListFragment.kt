/*
 * Shows a paged, pull-to-refresh list of users' shared wedding scrapbooks, filtered by optional
 * user, industry and city ids that ARouter injects. getArgumentsData injects those ids and ties
 * the view model's loading flag to the host activity's request dialog. preLoadData sends the first
 * request. initViews builds the list, routes refresh and load-more to refresh(), gives the adapter
 * to RefreshHelper and subscribes to results. Each result goes to RefreshHelper.handleData and
 * then to checkEmpty. onResume and onPause send page-view and page-leave tracking events, and the
 * leave event carries the time spent on the page.
 */
package com.solletia.marriage.ui.fragment

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.component.base.BaseActivity
import com.solletia.component.base.IUiHandler
import com.solletia.component.utils.AbJsonParseUtils
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.analysis.track
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.base.page.PageVo
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.componentservice.vo.Event
import com.solletia.lib_utils.getDp
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryAdapterScrapbookWithOrderinfoBinding
import com.solletia.marriage.databinding.MarryFragmentScrapbookShareBinding
import com.solletia.marriage.model.ScrapbookShareDataVo
import com.solletia.marriage.model.ScrapbookTempVo
import com.solletia.marriage.ui.activity.WeddingScrapbookShareActivity
import com.solletia.marriage.ui.adapter.HandBookDetailAdapter
import com.solletia.marriage.vm.PrepareWeddingViewModel
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.util.OnChangeAdapterDataObserver
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.norrorio.lib.utils.AParseUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Implementing ScrollableContainer lets a ScrollableHelper-based parent ask for the scrolling
 * view, which getScrollableView returns as rvList.
 */
class WeddingScrapbookListFragment : JHBaseDialogFragment<MarryFragmentScrapbookShareBinding>(),
    ScrollableHelper.ScrollableContainer {

    /**
     * These four fields are filled by ARouter.getInstance().inject(this) in getArgumentsData, so
     * they hold their defaults until that call runs.
     */
    @JvmField @Autowired var mCityId: String? = null
    @JvmField @Autowired var mIndustryId: String? = null
    @JvmField @Autowired var mUserId: String? = null
    @JvmField @Autowired var mIsFromUserHome: Boolean = false

    /**
     * Stays 0 when no user info is loaded, so isSelf then compares "0" against mUserId.
     */
    private var mLoginUserId: Long = 0

    //离开时的track参数
    private val mLeaveTrackData = hashMapOf<String, String>()
    private val mTrackData = hashMapOf<String, String>()
    /**
     * Built in initViews from the leave data plus mTrackData, with mTrackData copied last so its
     * keys win; onResume then adds cate_name before sending it.
     */
    private val mAppScreenTrackData = hashMapOf<String, String>()
    /**
     * Start time of the current visible period; onResume resets it and onPause measures from it.
     */
    private var mMill: Long = System.currentTimeMillis()
    /**
     * Holds the paging state shared by refresh(), which passes it to the view model, and
     * handleData in the result observer.
     */
    private val mRefreshHelper: RefreshHelper<TypeItem, XViewHolder> = RefreshHelper(5)
    private val mViewModel by viewModels<PrepareWeddingViewModel>()
    private lateinit var mAdapter: MultiTypeListAdapter

    private var mScrapbookOpenMap: HashMap<String, Boolean> = HashMap()//是否展开
    private var mScrapbookTempVoMap: HashMap<String, ScrapbookTempVo> = HashMap()

    override fun getArgumentsData(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        // Shows or dismisses the request dialog only when the context is a BaseActivity; for other
        // hosts the loading flag changes nothing on screen.
        mViewModel.mDataLoading.observe(this, Observer<Boolean> {
            if (mContext is BaseActivity<*>) {
                if (it) (mContext as BaseActivity<*>).showRequestDialog() else (mContext as BaseActivity<*>).dismissRequestDialog()
            }
        })
        if (BaseApplication.mUserInfoVo != null) {
            mLoginUserId = BaseApplication.mUserInfoVo.uid
        }
    }

    private fun isSelf(): Boolean {
        // Compares as strings: a uid of 123 gives "123", which matches mUserId "123"; a null
        // mUserId never matches.
        return mLoginUserId.toString() == mUserId
    }

    override fun preLoadData(): Boolean {
        // Raising the flag before the first request shows the dialog, and the result observer
        // lowers it again on every result, including errors.
        mViewModel.mDataLoading.value = true
        refresh(true)
        return true
    }

    /**
     * isRefresh true is sent for pull-to-refresh and filter changes, and false for load-more;
     * userId is sent whenever non-null, but industryId and cityId are left out when null or empty.
     */
    private fun refresh(isRefresh: Boolean = true) {
        val requestMap = hashMapOf<String, Any?>()
        mUserId?.run { requestMap.put("userId", this) }
        if (!mIndustryId.isNullOrEmpty()) {//行业分类
            requestMap.put("industryId", mIndustryId!!)
        }
        if (!mCityId.isNullOrEmpty()) {//城市
            requestMap.put("cityId", mCityId!!)
        }
        mViewModel.requestScrapbookShare(requestMap, isRefresh, mRefreshHelper)
    }

    /**
     * 根据行业id过滤数据
     *
     * @param industryId
     */
    fun filterIndustryData(industryId: String) {
        // The id is stored first, so the onRefresh callback that autoRefresh triggers calls
        // refresh(true) with the new industry filter.
        mIndustryId = industryId
        mViewBinder.refreshLayout.autoRefresh()
    }

    override fun initData() {

    }

    override fun initViews(savedInstanceState: Bundle?) {
        val commonLeaveTrackData: MutableMap<String, String>? = mLeaveTrackData
        if (commonLeaveTrackData != null) {
            mAppScreenTrackData.putAll(commonLeaveTrackData)
        }
        mAppScreenTrackData.putAll(mTrackData)
        // Sets 12dp side padding and 12dp bottom padding; the gap above each item comes from the
        // decoration below.
        mViewBinder.rvList.setPadding(dip2px(mContext, 12f), 0, dip2px(mContext, 12f), getDp(12))
        mViewBinder.stateLayout.setEmptyLayout(R.layout.marry_layout_no_scrapbook_share)
        // Every item gets a 12dp top offset, including the first one.
        mViewBinder.rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.top = getDp(12)
            }
        })
        // The list adapter is a MultiTypeListAdapter with UserScrapbookAdapter as its only
        // sub-adapter, so only items that this sub-adapter accepts are drawn.
        mAdapter = UniversalBind.Builder(mViewBinder.rvList, MultiTypeListAdapter().apply {
            addAdapter(UserScrapbookAdapter())
        })
            .setLinearLayoutManager(RecyclerView.VERTICAL).build().adapter as MultiTypeListAdapter
        // Re-checks the empty state on each adapter change, so the empty layout follows the item
        // count and does not wait for the next network result.
        mViewBinder.rvList.adapter?.registerAdapterDataObserver(object : OnChangeAdapterDataObserver() {
            override fun onChanged() {
                checkEmpty()
            }
        })
        /**上拉下拉*/
        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refresh(false)
            }
        })
        // From here on, RefreshHelper fills mAdapter and ends the refresh or load-more animation
        // on this layout.
        mRefreshHelper.setRefreshLayout(
            (mViewBinder.refreshLayout as SmartRefreshLayout?),
            mAdapter)
        addObserver()
    }

    private fun addObserver() {
        mViewModel.scrapbookShareData.observe(this, Observer { event ->
            mViewModel.mDataLoading.value = false
            // On error the method returns early, so the list and the empty state stay as they
            // were.
            if (event.hasError()) return@Observer
            val pageVo = event.data
            pageVo?.run {
                // The filter bar is offered only when no industry was preselected and the host's
                // filter list is not yet visible, so in practice it is filled once.
                if (mIndustryId.isNullOrEmpty()) {//有默认选中，就不显示Filter
                    val activity = activity as? WeddingScrapbookShareActivity
                    if (activity != null && !activity.getRvFilterVisibility()) {
                        activity.setFilterView(pageVo.industryList)
                    }
                }
                // Passes the page list and the has-next-page flag to RefreshHelper, which is
                // constructed with mAdapter and the refresh layout.
                mRefreshHelper.handleData(pageVo.isHasNextPage, pageVo.list)
            }
            checkEmpty()
        })
    }

    private fun checkEmpty() {
        // Shows or hides the empty layout based on the adapter's size; when the list belongs to
        // another user, the empty text is replaced, and for the user's own list the layout's
        // default text stays.
        mViewBinder.stateLayout.checkEmptyView(mAdapter.size())
        val emptyView: TextView = mViewBinder.stateLayout.emptyView.findViewById(R.id.tv_empty_content)
        if (!isSelf()) {
            emptyView.text = "暂无手账"
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarting the timer here means each leave event covers only the time since the latest
        // resume.
        mMill = System.currentTimeMillis()
        val arrayMap: MutableMap<String, String>? = mAppScreenTrackData
        arrayMap?.run {
            put("cate_name", "手帐")
            // The JSON is built after cate_name is added, so it includes that key.
            businessJson = AbJsonParseUtils.getJsonString(mAppScreenTrackData)
            mAppScreenTrackData.track(mContext as ITrackerPage, "marriage_plan_page_view", "page")
        }
    }

    override fun onPause() {
        super.onPause()
        val arrayMap: MutableMap<String, String>? = mLeaveTrackData
        arrayMap?.run {
            put("cate_name", "手帐")
            // The elapsed time is rounded to one decimal, then parsed back to a float: 12345 ms
            // gives "12.3". mMill is reset on each resume, so each leave event measures time
            // since the last resume.
            val second = String.format(java.util.Locale.US, "%.1f", (System.currentTimeMillis() - mMill) / 1000.0f)
            put("\$event_duration", AParseUtils.parseFloat(second).toString() + "")
            businessJson = AbJsonParseUtils.getJsonString(mLeaveTrackData)
            mLeaveTrackData.track(mContext as ITrackerPage, "marriage_plan_page_leave", "page")
        }
    }

    override fun getScrollableView(): RecyclerView {
        return mViewBinder.rvList
    }

    inner class UserScrapbookAdapter :
        ListBasedAdapter<ScrapbookShareDataVo, ViewHolderHelperWrap<MarryAdapterScrapbookWithOrderinfoBinding>>(), IUiHandler {

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryAdapterScrapbookWithOrderinfoBinding> {
            return ViewHolderHelperWrap(MarryAdapterScrapbookWithOrderinfoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
        }

        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            // Inside MultiTypeListAdapter, only items whose itemType is 2 are routed to this
            // adapter.
            return item != null && 2 == item.itemType
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterScrapbookWithOrderinfoBinding>, item: ScrapbookShareDataVo?, position: Int) {
            item?.run {
                val viewBinder = holder.mViewBinder
                val context = holder.itemView.context
                // Posting waits until clUserInfo has been measured; viewTopBg then gets that
                // height plus 6dp, e.g. a 120px header with 6dp at density 2 gives 132px.
                viewBinder.clUserInfo.post {
                    viewBinder.viewTopBg.run {
                        val layoutParams = this.layoutParams
                        layoutParams.height = viewBinder.clUserInfo.measuredHeight + getDp(6)
                        this.layoutParams = layoutParams
                    }
                }
                viewBinder.clOrderInfo.background = SkinManagerHelper.getInstance()
                    .getCornerBg(context, 8, R.color.service_cl_ffffff) as Drawable?
                FrescoLoaderUtils.getInstance().getFrescoBuilder(viewBinder.sdvUserImage)
                    .setUrl(userIcon, ImgCropRuleEnum.RULE_330)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceHolder(R.drawable.service_icon_default_avatar).setRoundImage(true)
                    .setStroke(R.color.service_cl_ffffff, dip2px(context, 2f)).builder()
                // A null nickname gives an empty prefix, so the title is never shown as "null".
                viewBinder.tvUserName.text = "${nickName ?: ""}的结婚手账"
                viewBinder.tvGoHome.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // 进入该用户的主页
                        ARouter.getInstance().build("/marriage/user_home")
                            .withString("mUserId", userId)
                            .navigation()
                    }
                })

                // The city row is hidden when weddingPlace is null or empty, and shown with the
                // place otherwise.
                if (weddingPlace.isNullOrEmpty()) {
                    viewBinder.tvGuestArchivesAddress.visibility = View.GONE
                } else {
                    viewBinder.tvGuestArchivesAddress.visibility = View.VISIBLE
                    viewBinder.tvGuestArchivesAddress.text = "婚礼城市 ${weddingPlace}"
                }
                viewBinder.tvGuestArchivesOrder.text = "${orderNum}笔订单"
                viewBinder.tvGuestArchivesCost.text = "累计花销" + totalAmountStr

                // When there is no top list, the order list and the check-other button are hidden
                // and the click listener is cleared, because a recycled holder may still carry the
                // previous item's handler.
                if (topScrapbookList.isNullOrEmpty()) {
                    viewBinder.rvOrder.visibility = View.GONE
                    viewBinder.tvCheckOther.visibility = View.GONE
                    viewBinder.tvCheckOther.setOnClickListener(null)
                    viewBinder.clOrderInfo.setPadding(0, 0, 0, getDp(2))
                } else {
                    viewBinder.rvOrder.visibility = View.VISIBLE
                    // 复用的列表先移除旧的分割，避免重复叠加
                    if (viewBinder.rvOrder.itemDecorationCount > 0){
                        viewBinder.rvOrder.removeItemDecorationAt(0);
                    }
                    // The decoration adds an 8dp gap above every row except the first.
                    viewBinder.rvOrder.addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                            if (parent.getChildAdapterPosition(view) > 0) {
                                outRect.top = getDp(8)
                            }
                        }
                    })
                    // A new HandBookDetailAdapter is built on every bind, using the current
                    // isSelf() value, and then replaceAll fills it with this item's top list.
                    UniversalBind.Builder(viewBinder.rvOrder, HandBookDetailAdapter(isSelf(), 1))
                        .setLinearLayoutManager(RecyclerView.VERTICAL).build().adapter.run {
                            (this as HandBookDetailAdapter).replaceAll(topScrapbookList)
                        }

                    viewBinder.tvCheckOther.run {
                        // The bottom padding of clOrderInfo depends on the button: 2dp when there
                        // is no redirect URL and the button is hidden, and 12dp when the button is
                        // shown.
                        if (redirectUrl.isNullOrEmpty()) {
                            this.visibility = View.GONE
                            viewBinder.clOrderInfo.setPadding(0, 0, 0, getDp(2))
                        } else {
                            this.visibility = View.VISIBLE
                            viewBinder.clOrderInfo.setPadding(0, 0, 0, getDp(12))
                            this.background = SkinManagerHelper.getInstance()
                                .getCornerBg(context, 22, R.color.service_cl_ffffff, getDp(1), R.color.service_cl_FF3A5B) as Drawable?
                            setOnClickListener {
                                // The lambda reads redirectUrl from this bound item, so each row
                                // opens its own URL.
                                CiwHelper.startActivity(redirectUrl)
                            }
                        }
                    }

                }
            }
        }
    }
}
