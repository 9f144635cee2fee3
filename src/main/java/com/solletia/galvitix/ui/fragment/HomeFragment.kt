/*
 * Shows the home page: a title bar with the city, rotating search hints, an unread badge and a
 * publish button, above a list of server-sent modules drawn by HomeAdapter. initViews wires the
 * list, pull-to-refresh, the title bar and the observers. initData starts the first load. refresh
 * asks HomeViewModel for modules, search entries and the unread count, and the LiveData observers
 * update the views when results arrive. A city change, from the picker's result or from a cmd 201
 * broadcast, updates the address and reloads. Login events 101 and 102 reload only the unread
 * count.
 */
package com.solletia.galvitix.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrorio.lib.utils.AParseUtils
import com.solletia.component.eventbus.BaseResponse
import com.solletia.component.utils.AbSharedPreferencesUtil
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.application.AppManager
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.base.im.IMServiceUtil
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.componentservice.event.MiddleEvent
import com.solletia.componentservice.userinfo.UserInfoPreference
import com.solletia.galvitix.R
import com.solletia.galvitix.databinding.HomeFragmentHomeBinding
import com.solletia.galvitix.model.EntryVo
import com.solletia.galvitix.ui.adapter.HomeAdapter
import com.solletia.galvitix.ui.dialog.DailyRecommendDialog
import com.solletia.galvitix.ui.dialog.HomePublishPopupWindow
import com.solletia.galvitix.vm.HomeTabViewModel
import com.solletia.galvitix.vm.HomeViewModel
import com.solletia.galvitix.vm.PostNoteViewModel
import com.solletia.galvitix.widget.PostStatusFloatViewManager
import com.solletia.publisher.model.NoteDetailsVo
import com.solletia.tracker.lifecycle.PageName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 新首页（/hbh_home/HomeFragment）：城市、搜索、消息、发布的标题栏，下面是服务端下发的模块列表
 * （banner、金刚区、广告、资源位、底部 feed tab），以及每日推荐弹窗。
 * "KEY_TAB_ID" selects the feed tab to open first.
 */
@PageName("new_home")
class HomeFragment : JHBaseFragment<HomeFragmentHomeBinding>() {

    /**
     * 底部 feed tab 的选中位置，以及每个 tab 选中的胶囊
     */
    data class TabPosition(var currentTabId: String?, var tabAndCapsuleIds: ArrayList<TabAndCapsuleId>?)

    /**
     * Pairs a feed tab id with the capsule chosen inside that tab; capsuleId may be null.
     */
    data class TabAndCapsuleId(val currentTabId: String, val capsuleId: String?)

    private val mViewModel: HomeViewModel by viewModels()
    /**
     * Scoped to the activity, so this tab state is shared with anything else that takes
     * HomeTabViewModel from the same activity.
     */
    private val mTabViewModel: HomeTabViewModel by viewModels({ requireActivity() })
    private val mPostNoteViewModel: PostNoteViewModel by activityViewModels()
    /**
     * Created lazily, so the status manager exists only once a note is first posted.
     */
    private val mPostStatusManager by lazy { PostStatusFloatViewManager(mPostNoteViewModel) }
    private lateinit var mAdapter: HomeAdapter
    /**
     * Read by HomeAdapter only when it is constructed, so a later change here does not reach the
     * adapter.
     */
    private var mTabId = 0L
    /**
     * Kept in the same order as the flipper's children, so displayedChild can index straight into
     * this list.
     */
    private var mSearchEntries: List<EntryVo> = emptyList()

    override fun getArgumentsData(bundle: Bundle?) {
        super.getArgumentsData(bundle)
        // Both a null bundle and a missing key leave 0.
        mTabId = bundle?.getLong(KEY_TAB_ID, 0L) ?: 0L
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Setting iTrackerPage to this makes the delegates' trackTap calls, such as
        // ResourceIconDelegate's, report under this page.
        mAdapter = HomeAdapter(mContext, mTabViewModel, childFragmentManager, mTabId)
        mAdapter.iTrackerPage = this
        mViewBinder.rvHome.layoutManager = LinearLayoutManager(mContext)
        mViewBinder.rvHome.adapter = mAdapter
        // The list only reloads by pull-to-refresh; there is no paging.
        mViewBinder.refreshLayout.setEnableLoadMore(false)
        mViewBinder.refreshLayout.setOnRefreshListener { refresh() }
        showAddress()
        initTitleBar()
        initIm()
        // Observers are registered here, before initData issues the first requests.
        addObserver()
    }

    override fun initData() {
        refresh()
        // The daily recommendation is requested once per initData, not on each pull-to-refresh.
        mViewModel.getDailyRecommend(lifecycleDestroy)
    }

    private fun refresh() {
        mViewModel.getHomeData(lifecycleDestroy)
        // SEARCH_PAGE_ID 9999 asks for the home page's entries, the same page id
        // HomeFragmentPresenterImpl sends.
        mViewModel.getSearchEntryList(hashMapOf("clientType" to 1, "pageId" to SEARCH_PAGE_ID), lifecycleDestroy)
        refreshUnread()
    }

    private fun refreshUnread() {
        if (isLogin) {
            mViewModel.getUnReadNotice(lifecycleDestroy)
        } else {
            // When logged out, the badge is cleared without a request.
            mViewBinder.flHomeMessage.setCount(0)
        }
    }

    private fun showAddress() {
        // A null city name shows as empty text.
        mViewBinder.tvAddress.text = UserInfoPreference.getInstance().cityShowName ?: ""
    }

    private fun initTitleBar() {
        AbViewUtils.setOnclickLis(mViewBinder.tvAddress) { openCitySelect() }
        AbViewUtils.setOnclickLis(mViewBinder.ivArrowDown) { openCitySelect() }
        AbViewUtils.setOnclickLis(mViewBinder.clSearch) {
            val postcard = ARouter.getInstance().build("/search/SearchActivity").withInt("KEY_PAGE_ID", SEARCH_PAGE_ID)
            if (mSearchEntries.isNotEmpty()) {
                // The flipper index is clamped to the list. With 3 entries and displayedChild 5,
                // coerceIn(0, 2) picks entry 2. The isNotEmpty check keeps the upper bound at 0 or
                // more.
                val entry = mSearchEntries[mViewBinder.vfSearchHint.displayedChild.coerceIn(0, mSearchEntries.size - 1)]
                postcard.withString("search_hint", entry.name)
                    .withString("search_hint_url", entry.url)
                    .withLong("search_entry_id", entry.entryId)
            }
            // Without entries, the search page opens with only its page id.
            postcard.navigation()
        }
        AbViewUtils.setOnclickLis(mViewBinder.clPublish) {
            // A new popup is created on each tap, anchored under the publish button.
            HomePublishPopupWindow(mContext).showAsDropDown(mViewBinder.clPublish)
        }
    }

    private fun openCitySelect() {
        // The result returns through onActivityResult under REQUEST_CITY.
        ARouter.getInstance().build(AppManager.getInstance().jumpConfig.selectCityPath)
            .navigation(activity as Activity, REQUEST_CITY)
    }

    /**
     * 客服入口
     */
    private fun initIm() {
        // If the IM service or its view is missing, flIm is left as it was.
        val service = IMServiceUtil.getService() ?: return
        val view = service.getCustomerServiceViewToHome(mContext, 0L, 1, this) ?: return
        // Old views are removed first, so repeated calls do not stack entry views.
        mViewBinder.flIm.removeAllViews()
        mViewBinder.flIm.addView(view)
    }

    private fun addObserver() {
        mViewModel.homeData.observe(this) { event ->
            mViewBinder.refreshLayout.finishRefresh()
            val data = event.data
            // On an error or null data, the default view appears only when the list is empty.
            // Content from an earlier load stays visible after a failed refresh.
            if (event.hasError() || data == null) {
                mViewBinder.defaultView.visibility = if (mAdapter.itemCount == 0) View.VISIBLE else View.GONE
                return@observe
            }
            mViewBinder.defaultView.visibility = View.GONE
            // The publish button shows only when publishOn is 1.
            mViewBinder.clPublish.visibility = if (data.publishOn == 1) View.VISIBLE else View.GONE
            // The flag is set before replaceAll, so the rebinding rows read the current background
            // state.
            mAdapter.mHasBgImage = !data.bgImage.isNullOrEmpty()
            if (data.bgImage.isNullOrEmpty()) {
                mViewBinder.svBg.visibility = View.GONE
            } else {
                mViewBinder.svBg.visibility = View.VISIBLE
                mViewBinder.svBg.setImageURI(data.bgImage)
            }
            // Only module types listed in mAdapter.mItemType reach the adapter, so types it has no
            // delegate for are dropped. A null moduleList clears the list.
            mAdapter.replaceAll(data.moduleList?.filter { it.type in mAdapter.mItemType } ?: emptyList())
        }
        mViewModel.unReadNotice.observe(this) { event ->
            mViewBinder.flHomeMessage.setCount(if (event.hasError()) 0 else event.data?.notice_num ?: 0)
        }
        mViewModel.searchEntry.observe(this) { event ->
            mSearchEntries = event.data ?: emptyList()
            showSearchEntries()
        }
        mViewModel.dailyRecommend.observe(this) { event ->
            val data = event.data ?: return@observe
            // With neither title there is no dialog, and today is not recorded, so a later
            // response on the same day can still show it.
            if (data.cardTitle.isNullOrEmpty() && data.recommendTitle.isNullOrEmpty()) {
                return@observe
            }
            // 每日推荐每天只弹一次
            val today = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date())
            // Compares yyyyMMdd strings taken in the device's time zone; a stored value equal to
            // today means the dialog was already shown.
            if (today == AbSharedPreferencesUtil.getString(SP_DAILY_RECOMMEND_DAY, null)) {
                return@observe
            }
            // The day is stored before show(), so the dialog is not offered again that day
            // whatever happens after.
            AbSharedPreferencesUtil.putString(SP_DAILY_RECOMMEND_DAY, today)
            val dialog = DailyRecommendDialog(mContext)
            dialog.mDailyRecommendVo = data
            dialog.show()
        }
        // 发布页把笔记交给首页上传（EVENT_POST_NOTE）
        LiveEventBus.get(MiddleEvent.EVENT_POST_NOTE, NoteDetailsVo::class.java).observe(this) { postNote(it) }
    }

    /**
     * 上传并发布笔记，进度浮层放在 flPostStatusHolder：失败可重新发布，成功可查看笔记
     */
    private fun postNote(note: NoteDetailsVo) {
        // The first callback opens the video detail page when noteType is 1 and the photo page
        // otherwise, with noteId parsed to a long. The second callback posts the same note again
        // for a retry.
        mPostStatusManager.createStatusView(requireActivity(), mViewBinder.flPostStatusHolder, note.coverImageUrl, { noteId ->
            ARouter.getInstance().build(if (note.noteType == 1) "/hbh_wedding_fashion/VideoNoteDetailActivity" else "/hbh_wedding_fashion/PhotoNoteDetailActivity")
                .withLong("KEY_NOTE_ID", AParseUtils.parseLong(noteId)).navigation()
        }, { mPostNoteViewModel.postNote(note) })
        // The upload starts after the status view exists, so its progress has somewhere to show.
        mPostNoteViewModel.postNote(note)
    }

    private fun showSearchEntries() {
        val flipper = mViewBinder.vfSearchHint
        // Flipping is stopped before the children are replaced, so the flipper restarts cleanly on
        // each new list.
        if (flipper.isFlipping) {
            flipper.stopFlipping()
        }
        // Old children are removed so their indices match the new mSearchEntries.
        flipper.removeAllViews()
        mSearchEntries.forEach { entry ->
            val textView = TextView(mContext)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
            textView.setTextColor(resources.getColor(R.color.service_cl_999999))
            textView.setSingleLine()
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.text = entry.name ?: ""
            flipper.addView(textView)
        }
        // A single entry stays still; two or more rotate every 3000 ms.
        if (mSearchEntries.size > 1) {
            flipper.setFlipInterval(3000)
            flipper.startFlipping()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, or any other result code, changes nothing.
        if (requestCode == REQUEST_CITY && resultCode == Activity.RESULT_OK) {
            showAddress()
            // The broadcast has no message, so the 201 branch of onReceive only updates the
            // address for it and does not reload a second time; refresh follows directly.
            notifyCityChanged()
            refresh()
        }
    }

    private fun notifyCityChanged() {
        val response = BaseResponse<Any>()
        // 201 is the city-change command that onReceive handles.
        response.cmd = 201
        org.greenrobot.eventbus.EventBus.getDefault().post(response)
    }

    override fun onReceive(response: BaseResponse<*>?) {
        super.onReceive(response)
        when (response?.cmd) {
            // 城市切换
            201 -> {
                showAddress()
                // Only a 201 whose message is "key_ciw" reloads; other city broadcasts just update
                // the address text.
                if ("key_ciw" == response.message) {
                    refresh()
                }
            }
            // 登录、退出登录
            101, 102 -> refreshUnread()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each time the fragment is shown again, the unread count is reloaded.
        if (!hidden) {
            refreshUnread()
        }
    }

    companion object {
        const val KEY_TAB_ID = "KEY_TAB_ID"
        private const val REQUEST_CITY = 1
        /**
         * 搜索词条的页面id：首页
         */
        private const val SEARCH_PAGE_ID = 9999
        /**
         * Stores the last yyyyMMdd day on which the daily dialog was shown.
         */
        private const val SP_DAILY_RECOMMEND_DAY = "home_daily_recommend_day"
    }
}
