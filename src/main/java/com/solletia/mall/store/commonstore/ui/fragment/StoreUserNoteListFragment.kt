/*
 * Shows a store's user notes in a two-column grid, with optional pull-to-refresh and always-wired
 * load-more. initViews reads store_id, industryId and is_need_refresh from the arguments, wires
 * the adapter and RefreshHelper, and registers observers. initData then asks NoteViewModel for the
 * first page. Every result page goes through RefreshHelper, and the empty view is checked against
 * the adapter size. Both refresh and load-more call requestNoteList, which builds the query from
 * the stored ids.
 */
package com.solletia.mall.store.commonstore.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.mall.R
import com.solletia.mall.databinding.MallAdapterItemStoreUserNoteBinding
import com.solletia.mall.databinding.MallFragmentStoreUserNoteListBinding
import com.solletia.mall.store.vm.NoteViewModel
import com.solletia.mall.store.vo.StoreNoteListVo
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Description:商家的用户笔记列表，两列展示，点击打开笔记详情
 */
class StoreUserNoteListFragment : JHBaseFragment<MallFragmentStoreUserNoteListBinding>(),
    ScrollableHelper.ScrollableContainer {

    /**
     * Stays 0 when there are no arguments or no long store_id, and that 0 is still sent as
     * storeId.
     */
    private var mStoreId: Long = 0
    private var mIndustryId: String? = null
    /**
     * Only toggles pull-to-refresh; load-more is wired regardless of this flag.
     */
    private var mIsNeedRefresh = false

    private val mNoteViewModel: NoteViewModel by viewModels()

    private lateinit var mAdapter: MultiTypeListAdapter
    private val mRefreshHelper: RefreshHelper<TypeItem, XViewHolder> = RefreshHelper(20)

    override fun initViews(savedInstanceState: Bundle?) {
        // 路由参数：store_id为long，industryId为字符串，is_need_refresh为布尔
        arguments?.let {
            mStoreId = it.getLong("store_id", 0L)
            mIndustryId = it.getString("industryId")
            mIsNeedRefresh = it.getBoolean("is_need_refresh", false)
        }
        // Pull-to-refresh is off unless the opener passes is_need_refresh as true, as
        // StoreUserNoteListActivity does.
        mViewBinder.refreshLayout.setEnableRefresh(mIsNeedRefresh)

        mAdapter = MultiTypeListAdapter()
        mAdapter.addAdapter(UserNoteItemAdapter())
        UniversalBind.Builder(mViewBinder.rvList, mAdapter)
            .setGridLayoutManager(2)
            .build()
        // RefreshHelper is bound to the layout and adapter before the listener and observers, so
        // later pages have a target.
        mRefreshHelper.setRefreshLayout(mViewBinder.refreshLayout, mAdapter)

        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh reloads from the first page and load-more asks for the next; neither
                // shows the loading dialog.
                requestNoteList(true, false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestNoteList(false, false)
            }
        })
        initObserver()
    }

    private fun initObserver() {
        // The observers are owned by the fragment, not its view, so they stay registered until the
        // fragment is destroyed.
        mNoteViewModel.getNoteListData().observe(this) { event ->
            if (event.hasError()) {
                // An error event leaves both the list and the empty view as they were.
                return@observe
            }
            val data = event.data
            // 第一页替换列表，之后追加；没有下一页时关闭加载更多
            mRefreshHelper.handleData(data?.hasNextPage == true, data?.dataList.orEmpty())
            // Checked after every page, so a first page with no notes shows the empty view.
            mViewBinder.stateLayout.checkEmptyView(mAdapter.size())
        }
        // Mirrors the view model's loading flag into the request dialog.
        mNoteViewModel.mDataLoading.observe(this) { showing ->
            if (showing) showRequestDialog() else dismissRequestDialog()
        }
    }

    override fun initData() {
        // The first load is a refresh that shows the loading dialog.
        requestNoteList(true, true)
    }

    /**
     * For example, store 88 with no industry sends {storeId=88, userNote=true}; industryId is
     * added only when known.
     */
    private fun requestNoteList(isRefresh: Boolean, isShowLoading: Boolean) {
        val params = HashMap<String, Any>()
        params["storeId"] = mStoreId
        params["userNote"] = true
        mIndustryId?.let { params["industryId"] = it }
        mNoteViewModel.requestNoteList(params, isRefresh, mRefreshHelper, 0, isShowLoading)
    }

    /**
     * The grid is the view the scrollable container checks for scrolling.
     */
    override fun getScrollableView(): RecyclerView = mViewBinder.rvList

    /**
     * 用户笔记卡片：封面（视频笔记带播放标）、标题、作者头像、身份标和昵称
     */
    private class UserNoteItemAdapter :
        ListBasedAdapter<StoreNoteListVo.NoteListItemVo, ViewHolderHelperWrap<MallAdapterItemStoreUserNoteBinding>>() {

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MallAdapterItemStoreUserNoteBinding> {
            return ViewHolderHelperWrap(MallAdapterItemStoreUserNoteBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        /**
         * A null item returns early, leaving the recycled card's old content in place.
         */
        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MallAdapterItemStoreUserNoteBinding>, item: StoreNoteListVo.NoteListItemVo?, position: Int) {
            item ?: return
            val binding = holder.mViewBinder
            // The cover is loaded with the RULE_330 crop and a grey placeholder; a null faceImg
            // becomes an empty URL.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(binding.sdvUserNote)
                .setUrl(item.faceImg.orEmpty(), ImgCropRuleEnum.RULE_330)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder()
            // faceType为1时封面是视频
            binding.ivVideo.visibility = if (item.faceType == 1) View.VISIBLE else View.GONE
            binding.tvTitle.text = item.title.orEmpty()
            binding.tvUserName.text = item.subName.orEmpty()
            FrescoLoaderUtils.getInstance().getFrescoBuilder(binding.sdvUserAvatar)
                .setUrl(item.subAvatar.orEmpty(), ImgCropRuleEnum.RULE_90)
                .builder()
            // The badge is hidden for a null or empty icon, so a recycled card does not show
            // another author's badge.
            if (item.identityIcon.isNullOrEmpty()) {
                binding.sdvUserIdentity.visibility = View.GONE
            } else {
                binding.sdvUserIdentity.visibility = View.VISIBLE
                FrescoLoaderUtils.getInstance().getFrescoBuilder(binding.sdvUserIdentity)
                    .setUrl(item.identityIcon, ImgCropRuleEnum.RULE_60)
                    .builder()
            }
            // A tap opens the note's forwardUrl through CiwHelper.
            binding.root.setOnClickListener { CiwHelper.startActivity(item.forwardUrl) }
        }

        /**
         * Only NoteListItemVo items are bound by this adapter inside the shared
         * MultiTypeListAdapter.
         */
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item is StoreNoteListVo.NoteListItemVo
        }
    }
}
