/*
 * Shows a paged list of users when a search has no results, and lets the user follow or unfollow
 * them from that list. ARouter injects the route extras into the @Autowired fields, and initViews
 * copies them to the adapter before it requests page 1. The first load and each load-more call
 * getNoResultUserInfo with request id 0. The observer in initData reads mPageIndex, which
 * getUserParams writes, to decide whether to replace or append the rows. Follow taps reach
 * changeFollowStatus, and the follow and cancel results update the row at the adapter's clickItem.
 */
package com.solletia.search.ui.fragment

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.utils.AbPreconditions
import com.solletia.component.utils.AbSharedPreferencesUtil
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.componentservice.analysis.AnalysisUtils
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.base.dialog.CommonDialog
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.search.R
import com.solletia.search.databinding.SearchFragmentNoResultUserListBinding
import com.solletia.search.ui.adapter.UsersAdapter
import com.solletia.search.vm.SearchViewModel
import com.solletia.tracker.lifecycle.PageName

@PageName(value = "search_result")
class SearchNoResultUserFragment : JHBaseFragment<SearchFragmentNoResultUserListBinding>(), IPullRefreshLister {
    @Autowired(name = "feeds_tab_id")
    @JvmField
    var mTabId = ""

    @Autowired(name = "feeds_search_type")
    @JvmField
    var mSearchType = ""

    @Autowired(name = "feeds_tab_name")
    @JvmField
    var mTabName = ""

    @Autowired(name = "cate_index")
    @JvmField
    var mPosition = 0

    @Autowired(name = "floor")
    @JvmField
    var mFloor = 0

    @Autowired(name = "cate_name")
    @JvmField
    var mCateName: String? = null

    @Autowired(name = "keywords")
    @JvmField
    var mKeywords: String? = null

    @Autowired(name = "industry_id")
    @JvmField
    var mIndustryId: Long? = 0L

    /**
     * This value, not mSearchType, is the one the adapter receives as its searchType.
     */
    @Autowired(name = "feeds_search_track_type")
    @JvmField
    var mSearchTrackType = ""

    private lateinit var mFeedsAdapter: UsersAdapter
    private lateinit var mPullRefreshHelper: PullRefreshHelper

    private lateinit var mAbEmptyViewHelper: AbEmptyViewHelper

    private val mViewModel: SearchViewModel by viewModels()

    private var mPageNum = 1

    private var mHasNextPage = true

    /**
     * Holds the page number of the latest user request, so the response observer can tell a first
     * page from an appended one.
     */
    private var mPageIndex: Int? = 0

    private var mIsLoaded = false

    override fun getArgumentsData(bundle: Bundle?) {
        // The @Autowired fields above hold only their defaults until this injection runs.
        ARouter.getInstance().inject(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Gives the top strip a top-to-bottom gradient from ffffff to F7F8F9 with a corner radius
        // of 0, so it blends into the F7F8F9 bottom area.
        mViewBinder.vTopBg.background = SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 0, GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(R.color.service_cl_ffffff, R.color.service_cl_F7F8F9))
        mViewBinder.vBottomBg.setBackgroundColor(getCompatColor(mContext, R.color.service_cl_F7F8F9))
        mPullRefreshHelper = PullRefreshHelper(20, 1, this)
        mPullRefreshHelper.initRefreshView(mViewBinder.rfLayout)
        // Pull-to-refresh is turned off, and load-more is turned on further down, so the list only
        // grows by paging.
        mPullRefreshHelper.setRefreshEnable(false)
        mAbEmptyViewHelper = AbEmptyViewHelper(
                mViewBinder.defaultView,
                activity
        )
        mAbEmptyViewHelper.setEmptyAnErrorViewData(
                "暂无内容",
                R.drawable.service_ic_data_empty
        )
        //点击关注回调
        mFeedsAdapter = UsersAdapter(mContext, ::changeFollowStatus)
        mFeedsAdapter.keyWord = mKeywords
        mFeedsAdapter.iTrackerPage = this
        mFeedsAdapter.cateName = mCateName
        mFeedsAdapter.searchType = mSearchTrackType
        mFeedsAdapter.industryId = mIndustryId
        mFeedsAdapter.sourcePage = "1"
        RecyclerBuild(mViewBinder.rvBottom)
                .setLinerLayout(true)
                .bindAdapter(mFeedsAdapter, true)
        mViewBinder.rfLayout.setLoadMoreEnable(true)
        // Request id 0 is the id the mNoResultUserInfo observer handles, and refresh mode sends
        // pageNum 1.
        mViewModel.getNoResultUserInfo(getUserParams(true), lifecycleDestroy, 0)

    }

    private fun getUserParams(isRefresh: Boolean): HashMap<String, Any?> {
        val params: HashMap<String, Any?> = HashMap()
        // A refresh always asks for page 1. Otherwise the page number comes from the refresh
        // helper, so the second scroll to the bottom sends that helper's next page number.
        mPageIndex = if (isRefresh) 1 else mPullRefreshHelper.getLoadMorePageNum()
        params["pageNum"] = mPageIndex
        params["pageSize"] = 20
        return params
    }

    private fun changeFollowStatus(v: View, id: Long, status: Int?) {
        // Nothing happens, not even the analytics event, unless checkLogin returns true.
        if (checkLogin()) {
            val sensorsData: LinkedHashMap<String, String> = LinkedHashMap()
            sensorsData["blockName"] = "搜索结果区"
            sensorsData["cateName"] = "用户"
            sensorsData["itemName"] = "点击关注"

            // Status 2 or 3 counts as already followed and asks for confirmation before
            // unfollowing. Status 1, null or any other value follows at once. followType records
            // "1" for a follow and "2" for an unfollow.
            when (status) {
                1 -> {
                    sensorsData["followType"] = "1"
                    mViewModel.followUser(hashMapOf("userId" to id), lifecycleDestroy, 0)
                }
                2, 3 -> {
                    sensorsData["followType"] = "2"
                    CommonDialog.Builder(context)
                            .setContent("确定不再关注？")
                            .setNegativeButton("取消") { dialog, _ ->
                                dialog.dismiss()
                            }
                            .setPositiveButton("确定") { dialog, _ ->
                                dialog.dismiss()
                                mViewModel.requestCancelFollow(hashMapOf("userId" to id), 0)
                            }.show()
                }
                else -> {
                    sensorsData["followType"] = "1"
                    mViewModel.followUser(hashMapOf("userId" to id), lifecycleDestroy, 0)
                }
            }
            // The event is sent as soon as the user taps, even if they later dismiss the unfollow
            // dialog with 取消.
            AnalysisUtils.getInstance().setBuryingPoint(v, "parm_h220419a", sensorsData)
        }
    }

    override fun initData() {
        mViewModel.mNoResultUserInfo.observe(this, Observer { event ->
            when (event.requestId) {
                0 -> {
                    // An error, a missing body or an empty page returns here. The adapter is left
                    // as it was, the load-more footer is completed, and an empty page turns load-more off.
                    if (event.hasError() || event.data == null || !AbPreconditions.checkNotEmptyList(event.data.dataList)) {
                        mViewBinder.rfLayout.loadMoreCompleteNum()
                        if (!event.hasError() && event.data != null) mViewBinder.rfLayout.setLoadMoreEnable(false)
                        return@Observer
                    }
                    // If the requested page equals the helper's initial page, the list is
                    // replaced. Any other page is appended.
                    if (mPageIndex != mPullRefreshHelper.getInitPageNum()) {
                        // This is the last index before appending. With 20 rows shown, row 19 is
                        // redrawn after the new rows are added.
                        val position = mFeedsAdapter.getDatas()?.size?.minus(1)
                        mFeedsAdapter.getDatas()?.addAll(event.data.dataList)
                        position?.let { mFeedsAdapter.notifyItemChanged(it) }
                        mPullRefreshHelper.listViewNotifyDataSetChanged(false, event.data.dataList, mViewBinder.rfLayout);
                    } else {
                        // The first page drops any earlier rows, so a repeated first load does not
                        // duplicate users.
                        mFeedsAdapter.replaceAll(event.data.dataList)
                        mPullRefreshHelper.listViewNotifyDataSetChanged(true, event.data.dataList, mViewBinder.rfLayout);
                    }
                    mViewBinder.rfLayout.loadMoreCompleteNum()
                    event.data.hasNextPage
                    // Load-more stays enabled only while the server reports a further page.
                    mViewBinder.rfLayout.setLoadMoreEnable(event.data.hasNextPage)
                }
            }
        })
        mViewModel.mFollowData.observe(this, Observer { event ->
            if (event.hasError() || event.data == null) return@Observer
            // A clickItem of -1 means no row is marked, so only the success message is shown.
            // Otherwise the row's followStatus takes the returned relation.
            if (mFeedsAdapter.clickItem != -1) {
                val picVo = mFeedsAdapter.getDatas()?.get(mFeedsAdapter.clickItem)
                picVo?.followStatus = event.data.relation
                mFeedsAdapter.notifyItemChanged(mFeedsAdapter.clickItem)
            }
            // The follow-success dialog shows only when changeNickNameType is 1 and the preference
            // flag is still true. The flag is cleared before the dialog opens, so it appears at
            // most once per stored preference. Every other successful follow shows the toast
            // instead.
            if (AbSharedPreferencesUtil.getBoolean("sp_key_follow_nickname_pop_first", true) && event.data.changeNickNameType == 1) {
                AbSharedPreferencesUtil.putBoolean("sp_key_follow_nickname_pop_first", false)
                (ARouter.getInstance()
                        .build("/hbh_wedding_fashion/store/content/WeddingFashionCommonDialog")
                        .withBoolean("key_has_image", true)
                        .withInt("key_image_id", R.drawable.search_bg_content_follow_success)
                        .navigation()
                        as JHBaseDialogFragment<*>).apply {
                    setUseTranslucent(true)
                }.smartShowNow(activity!!.supportFragmentManager)
            } else {
                showToast("关注成功")
            }
        })
        mViewModel.cancelFollowData.observe(this, Observer { event ->
            if (event.hasError() || event.data == null) return@Observer
            // The row at clickItem gets the returned value, converted to Int, as its new
            // followStatus.
            val picVo = mFeedsAdapter.getDatas()?.get(mFeedsAdapter.clickItem)
            picVo?.followStatus = event.data.toInt()
            mFeedsAdapter.notifyItemChanged(mFeedsAdapter.clickItem)
        })
    }

    /**
     * Shares request id 0 with the first load, and getUserParams(false) moves mPageIndex off the
     * initial page so the response is appended.
     */
    override fun onLoadMore() {
        //加载更多
        mViewModel.getNoResultUserInfo(getUserParams(false), lifecycleDestroy, 0)
    }

    override fun onRefresh() {
    }
}
