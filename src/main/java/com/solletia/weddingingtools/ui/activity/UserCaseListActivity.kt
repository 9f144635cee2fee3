/*
 * Shows a pageable list of wedding user cases that can be pulled to refresh. It parses an optional
 * list of pinned case ids and passes it to every list request. Lifecycle setup wires the views,
 * pull-to-refresh, empty-view helpers and adapter. initData then starts the share and first-page
 * requests and observes the view model's LiveData. onRefresh and onLoadMore move the page counter
 * before asking for more rows. A single list observer reads currentPageNum to decide whether to
 * replace or append, and it switches load-more on or off.
 */
package com.solletia.weddingingtools.ui.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.tracker.lifecycle.PageName
import com.solletia.weddingingtools.R
import com.solletia.weddingingtools.databinding.ToolsActivityUserCaseBinding
import com.solletia.weddingingtools.model.UserCaseListVo
import com.solletia.weddingingtools.ui.adapter.UserCaseListAdapter
import com.solletia.weddingingtools.ui.itemdecoration.UserCaseListItemDecoration
import com.solletia.weddingingtools.vm.UserCaseViewModel
import com.norrorio.lib.statusbar.StatusBarCompat
import java.util.HashMap

@PageName("user_case_list")
class UserCaseListActivity : JHBaseActivity<ToolsActivityUserCaseBinding>(),
    IPullRefreshLister {
    private lateinit var mPullRefreshHelper: PullRefreshHelper
    private lateinit var mAbEmptyViewHelper: AbEmptyViewHelper
    private lateinit var mUserCaseListAdapter: UserCaseListAdapter

    /**
     * Exposed as a plain public field so an injector can assign it directly, as the autowired
     * class in this package does.
     */
    @JvmField
    var topWucIds: String? = null
    /**
     * Null when topWucIds is null; otherwise the same ids are sent with the first load, the retry,
     * refresh and load-more.
     */
    private var wucIds: Array<Int>? = null
    private lateinit var mViewModel: UserCaseViewModel

    override fun initViews(savedInstanceState: Bundle?) {

        StatusBarCompat.translucentStatusBar(window, true)

        mViewBinder.clTitle.background =
            SkinManagerHelper.getInstance().getUserCaseList(mContext) as Drawable
        // Runs before topWucIds is parsed below, and the parse reads whatever the field holds at
        // that point.
        JHRoute.inject(this)

        // topWucIds arrives as "[1,2,3]"
        wucIds = topWucIds?.removeSurrounding("[", "]")?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }?.map { it.toInt() }?.toTypedArray()

        mViewModel = ViewModelProvider(this).get(UserCaseViewModel::class.java)
        mViewBinder.ivClose.setOnClickListener {
            finish()
        }
        mPullRefreshHelper = PullRefreshHelper(20, 1, this)
        mPullRefreshHelper.initRefreshView(mViewBinder.jhplUserCase)
        mAbEmptyViewHelper = AbEmptyViewHelper(mViewBinder.jhplUserCase, this)
        mUserCaseListAdapter = UserCaseListAdapter(this)
        mViewBinder.rvUserCase.addItemDecoration(UserCaseListItemDecoration())

        (RecyclerBuild(mViewBinder.rvUserCase)).bindAdapter(mUserCaseListAdapter, true).setLinerLayout(true)
            .setOnItemClickLis { `object`, holder, position ->
                val map = HashMap<String, String>()
                map["itemName"] = "用户案例点击"
                map["itemIndex"] = position.toString()
                // Tracks the tapped row by its adapter position and its case id, read from the
                // adapter's current data.
                map["userCaseId"] =
                    (mUserCaseListAdapter.datas.get(position) as UserCaseListVo.WeddingUseCases.CaseListVo).id
                setBuryingPoint(
                    holder.itemView,
                    "parm_yx220108",
                    "tap",
                    map
                )
                JHRoute.start(
                    "/hbh_wedding_tools/UserCaseDetailActivity",
                    "wucId",
                    mUserCaseListAdapter.datas.get(position).id
                )
            }
    }

    override fun initData() {
        // Share data arrives through mShareVo and is unrelated to the list observers below.
        mViewModel.getShareData(null)
        mViewModel.mShareVo.observe(this, Observer {
            // The share button gets a listener only after share data emits, and each emission
            // replaces it with one holding the latest values.
            mViewBinder.ivShare.setOnClickListener { v ->
                JHRoute.startShare(
                    "/socialization/ShareActivity",
                    it.title,
                    it.comment,
                    it.target,
                    it.imgUrl
                )
            }
        })
        // This first load and the error retry pass true as the third flag, while onRefresh and
        // onLoadMore pass false.
        mViewModel.getWucCaseList(
            mPullRefreshHelper.initPageNum,
            mPullRefreshHelper.pageSize, true, wucIds
        )
        mViewModel.mCaseListLiveData.observe(this, Observer {

            // The spinner stops on both success and null results so a pull never stays stuck.
            if (mViewBinder.jhplUserCase.isRefreshing) {
                mViewBinder.jhplUserCase.refreshComplete()
            }

            var marriageTitle = "真实筹婚案例"

            // A null result shows the empty view only if nothing is listed yet. Otherwise the rows
            // stay, and load-more is turned off.
            if (it == null) {
                mViewBinder.tvMarriageExample.text = marriageTitle
                //加载失败
                if (mUserCaseListAdapter.datas == null || mUserCaseListAdapter.datas.isEmpty()) {
                    mAbEmptyViewHelper.setEmptyViewData(
                        "暂无案例",
                        R.drawable.service_ic_data_empty
                    )
                    mAbEmptyViewHelper.baseEmptyView.showEmptyView(mViewBinder.jhplUserCase, null)
                    mViewBinder.root.setBackgroundResource(R.color.service_cl_ffffff)
                    mViewBinder.clTitle.background =
                        SkinManagerHelper.getInstance().getUserCaseList(mContext) as Drawable
                } else {
                    mViewBinder.jhplUserCase.setLoadMoreEnable(false)
                    mViewBinder.jhplUserCase.loadMoreComplete(true)
                }
            } else {
                mViewBinder.tvMarriageExample.text =
                    if (!TextUtils.isEmpty(it.wucListTitle)) it.wucListTitle else marriageTitle
                //加载成功
                if (mPullRefreshHelper.currentPageNum == 1) {
                    mViewBinder.jhplUserCase.setLoadMoreEnable(true)
                    mUserCaseListAdapter.replaceAll(it.weddingUseCases.records)
                } else {
                    mViewBinder.jhplUserCase.loadMoreComplete(true)
                    mUserCaseListAdapter.addAll(it.weddingUseCases.records)
                    // Load-more stays on until the adapter holds exactly total rows. For example,
                    // with a total of 45 it holds 40 after two pages, and a third page of 5
                    // disables it.
                    mViewBinder.jhplUserCase.setLoadMoreEnable(
                        !(it.weddingUseCases.total == mUserCaseListAdapter.datas.size)
                    )
                }
            }

        })
        mViewModel.mError.observe(this, Observer {
            if (mViewBinder.jhplUserCase.isRefreshing) {
                mViewBinder.jhplUserCase.refreshComplete()
            }

            // A full-screen error appears only when no rows exist. Its refresh button hides the
            // view and reloads the first page.
            if (mUserCaseListAdapter.datas == null || mUserCaseListAdapter.datas.isEmpty()) {
                mAbEmptyViewHelper.setErrorViewWithJump(
                    "呃，服务器闹洞房去了...",
                    "刷新",
                    R.drawable.ic_network_error,
                    R.color.service_cl_FF6363
                ) {
                    mAbEmptyViewHelper.hideEmptyView()
                    mViewModel.getWucCaseList(
                        mPullRefreshHelper.initPageNum,
                        mPullRefreshHelper.pageSize, true, wucIds
                    )
                }
                mAbEmptyViewHelper.baseEmptyView.showErrorView(mViewBinder.jhplUserCase, null)
            } else {
                mViewBinder.jhplUserCase.setLoadMoreEnable(false)
                mViewBinder.jhplUserCase.loadMoreComplete(true)
            }
        })
        mViewModel.mDialog.observe(this, Observer {
            if (it) {
                showRequestDialog()
            } else {
                dismissRequestDialog()
            }
        })
    }

    /**
     * Reloads from initPageNum; the list observer takes the replace branch only when
     * currentPageNum is 1.
     */
    override fun onRefresh() {
        mPullRefreshHelper.resetPageNum()
        mViewModel.getWucCaseList(
            mPullRefreshHelper.initPageNum,
            mPullRefreshHelper.pageSize, false, wucIds
        )
    }

    override fun onLoadMore() {
        // The page counter moves forward before the request, so currentPageNum already names the
        // page being fetched.
        mPullRefreshHelper.addPageNum()
        mViewModel.getWucCaseList(
            mPullRefreshHelper.currentPageNum,
            mPullRefreshHelper.pageSize, false, wucIds
        )
    }
}
