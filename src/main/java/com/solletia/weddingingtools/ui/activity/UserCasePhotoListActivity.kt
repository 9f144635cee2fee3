/*
 * Shows every photo of one user case in a vertical list, loaded through UserCaseViewModel and
 * keyed by wucId. The route injector copies wucId from the intent extras inside initViews, before
 * the adapter and the photo requests use it. initViews creates the view model, the empty-view
 * helper and the adapter, so it must run before initData, which reads these lateinit fields.
 * initData starts the request and observes two LiveData streams: the photo stream fills the
 * adapter or shows an empty view, and the error stream shows an error view whose button hides it
 * and asks again.
 */
package com.solletia.weddingingtools.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.solletia.component.utils.AbJsonParseUtils
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.componentservice.base.JHBaseTitleActivity
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.componentservice.vo.ReportDataVo
import com.solletia.tracker.lifecycle.PageName
import com.solletia.weddingingtools.R
import com.solletia.weddingingtools.databinding.ToolsActivityUserCasePhotoListBinding
import com.solletia.weddingingtools.ui.adapter.UserCasePhotoAdapter
import com.solletia.weddingingtools.ui.itemdecoration.UserCasePhotoDecoration
import com.solletia.weddingingtools.utils.Utils
import com.solletia.weddingingtools.vm.UserCaseViewModel

@PageName("user_case_all_picture")
class UserCasePhotoListActivity : JHBaseTitleActivity<ToolsActivityUserCasePhotoListBinding>() {

    private lateinit var mUserCasePhotoAdapter: UserCasePhotoAdapter

    private lateinit var mAbEmptyViewHelper: AbEmptyViewHelper

    private lateinit var viewModel: UserCaseViewModel

    // Filled from the intent extras by the route injector
    @JvmField
    var wucId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vo = ReportDataVo()
        vo.userCaseId = wucId
        businessJson = AbJsonParseUtils.getJsonString(vo)
        setBackTranslation(true)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentStatusBar(window, true)
        // Must come before the adapter is built and before any request, since both take wucId.
        JHRoute.inject(this)
        mTitleBar.setTitle("精彩瞬间")
        viewModel = ViewModelProvider(this).get(UserCaseViewModel::class.java)
        mAbEmptyViewHelper = AbEmptyViewHelper(mViewBinder.root, this)
        val mInflater = LayoutInflater.from(this)
        // The footer is inflated with no parent and is attached below the list by RecyclerBuild.
        val view = mInflater.inflate(R.layout.tools_page_end_view, null)
        mViewBinder.root.addItemDecoration(UserCasePhotoDecoration(1))
        mUserCasePhotoAdapter = UserCasePhotoAdapter(this, wucId, mViewBinder.root).apply {
            setSourceFrom("user_case_list")
        }
        RecyclerBuild(mViewBinder.root)
            .bindAdapter(mUserCasePhotoAdapter, true)
            .setLinerLayout(true)
            .addFootView(view)
    }

    override fun initData() {
        viewModel.getWeddingPhotos(wucId)
        // A null list means no photos and shows the empty view; an empty but non-null list goes to
        // the adapter.
        viewModel.mCasePhotoLiveData.observe(this) {
            if (it == null) {
                mAbEmptyViewHelper.setEmptyViewData("暂无案例", R.drawable.service_ic_data_empty)
                mAbEmptyViewHelper.baseEmptyView.showEmptyView(mViewBinder.root, null)
            } else {
                // The URL list matches the photo list index for index, and a null url becomes an
                // empty string so both lists keep the same length.
                val listStr = ArrayList<String>()
                it.forEach { item ->
                    listStr.add(item.url ?: "")
                }
                mUserCasePhotoAdapter.setListData(listStr, it)
                // The adapter gets two things: the raw list with its URLs through setListData, and
                // the rows reshaped by Utils.photoListReform through addAll.
                mUserCasePhotoAdapter.addAll(Utils.photoListReform(it))
            }
            // The list is made visible in both branches, whether it holds photos or the empty
            // view.
            mViewBinder.root.visibility = View.VISIBLE
        }
        viewModel.mPhotoError.observe(this) {
            mAbEmptyViewHelper.setErrorViewWithJump("呃，服务器闹洞房去了...", "刷新", R.drawable.ic_network_error, R.color.service_cl_FF6363) {
                // On retry the error view is hidden, and the same wucId is requested again; the
                // photo observer then handles the result.
                mAbEmptyViewHelper.hideEmptyView()
                viewModel.getWeddingPhotos(wucId)
            }
            mAbEmptyViewHelper.baseEmptyView.showErrorView(mViewBinder.root, null)
        }
    }
}
