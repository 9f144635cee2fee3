/*
 * Shows a paged list of background-music items for one tab and keeps one item marked as selected,
 * matched by invitationBgmId. getArgumentsData injects mTab and mInvitationBgmId from the
 * arguments. preLoadData and load-more then request pages through a fragment-scoped InvViewModel,
 * and RefreshHelper appends each page to the adapter. A separate activity-scoped InvViewModel
 * shares selection changes, which re-mark the rows already loaded.
 */
package com.solletia.invitation.inv.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.invitation.inv.ui.adapter.BgmListAdapter
import com.solletia.invitation.inv.vm.InvViewModel
import com.solletia.mv.databinding.MvFragmentMusicListBinding
import com.solletia.mv.vo.SelectMusicVo
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.util.ViewHolderHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class InvMusicListFragment: JHBaseDialogFragment<MvFragmentMusicListBinding>(), ScrollableHelper.ScrollableContainer {
    @JvmField
    var mTab: SelectMusicVo.BgmTab? = null
    /**
     * Starts at -1 until the arguments or a selection event set it; rows are marked selected only
     * when their id equals it.
     */
    @JvmField
    var mInvitationBgmId = -1L
    /**
     * Page size 20; it holds the list adapter only after setRefreshLayout runs in initViews.
     */
    private val mSearchRefreshHelper = RefreshHelper<SelectMusicVo.BgmItem, ViewHolderHelper>(20)
    private val mViewModel by viewModels<InvViewModel>()
    private val mActivityViewModel by activityViewModels<InvViewModel>()


    /**
     * Needs mTab injected first, because refresh dereferences it with !!.
     */
    override fun preLoadData(): Boolean {
        refresh(true)
        return true
    }

    override fun getArgumentsData(bundle: Bundle?) {
        ARouter.getInstance().inject(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val adapter = UniversalBind.Builder(mViewBinder.recyclerView, BgmListAdapter(mContext))
            .setLinearLayoutManager()
            .build()
            .adapter as BgmListAdapter
        // Pull-to-refresh is disabled below, so only load-more reaches this listener after the
        // first page.
        mViewBinder.searchRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                refresh(true)
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                refresh(false)
            }
        }).setEnableRefresh(false)
        mSearchRefreshHelper.setRefreshLayout(mViewBinder.searchRefreshLayout, adapter)

        // Selection is stamped on each page before it is handed to the helper, so new rows render
        // with the right state; errored or empty events are dropped.
        mViewModel.getBgmListByTagData().observe(this, { dataEvent ->
            if (dataEvent.hasError()) return@observe
            val pageVo = dataEvent.data ?: return@observe
            pageVo.list.forEach {
                it.select = it.invitationBgmId == mInvitationBgmId
            }
            mSearchRefreshHelper.handleData(pageVo.isHasNextPage, pageVo.list)
        })

        // Stores the new id first, so later pages still match it even if no adapter is attached
        // yet.
        mActivityViewModel.mSelectMusicAction.observe(this, { dataEvent ->
            if (dataEvent.hasError() || dataEvent.data == null) return@observe
            mInvitationBgmId = dataEvent.data!!.invitationBgmId
            val adapter1 = mSearchRefreshHelper.adapter ?: return@observe
            adapter1.list.forEach {
                // Only rows of view type 0 or 1 are re-marked; other rows keep their flag.
                if (it != null && (it.itemViewType == 0 || it.itemViewType == 1)) {
                    it.select = it.invitationBgmId == mInvitationBgmId
                }
            }
            adapter1.notifyDataSetChanged()
        })
    }

    /**
     * true asks for the first page, false for the next page; the tag id filters the list.
     */
    private fun refresh(refresh: Boolean) {
        val map = HashMap<String, Any>()
        map["tagId"] = mTab!!.tagId
        mViewModel.requestBgmListByTag(map, refresh, mSearchRefreshHelper, 0)
    }


    /**
     * Lets the enclosing scrollable layout track this list's scroll position.
     */
    override fun getScrollableView(): View {
        return mViewBinder.recyclerView
    }

    override fun initData() {}
}
