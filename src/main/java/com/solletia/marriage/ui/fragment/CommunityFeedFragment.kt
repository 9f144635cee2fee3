/*
 * Shows a community feed as a two-column staggered grid that pages through content with a scroll
 * cursor. preLoadData and the load-more listener call refresh. refresh builds request parameters
 * from the current tab and cursor, then passes them with mRefreshHelper to mViewModel. The
 * communityFeedData2 observer stores the returned cursor and hands the page to mRefreshHelper,
 * which fills the adapter bound to the refresh layout. Like results from the view model and like
 * events from the bus both flip the matching item's like state in place. Taps open the item's
 * forward URL, with a shared-image transition for photo note details.
 */
package com.solletia.marriage.ui.fragment

import android.app.Activity
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.TransitionSet
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.view.SimpleDraweeView
import com.fondesa.recyclerviewdivider.StaggeredDividerBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.galvitix.model.FeedsListVo
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.marriage.R
import com.solletia.marriage.base.Event
import com.solletia.marriage.databinding.MarryFragmentCommunityFeedBinding
import com.solletia.marriage.ui.adapter.CommunityFeedAdapter
import com.solletia.marriage.vm.CommonViewModel
import com.solletia.marriage.vm.ContentViewModel
import com.norrorio.adapter.UniversalAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.listener.ItemClickListener
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.norrorio.lib.utils.AParseUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 社区 feed流
 */
class CommunityFeedFragment : JHBaseFragment<MarryFragmentCommunityFeedBinding>
    (), ScrollableHelper.ScrollableContainer {

    /**
     * Paging cursor. Each response's scrollId replaces it, and it is sent back with the next
     * request. It stays null until the first response arrives, so the first request carries no
     * scrollId.
     */
    private var scrollId: String? = null

    /**
     * Current tab, exposed as a plain field and filled from the "tab" argument when
     * getArgumentsData runs ARouter injection. When it is null, refresh sends neither tabId nor
     * contentSourceList.
     */
    @kotlin.jvm.JvmField
    var mCommunityTab: CommunityTabFragment.CommunityTabVo? = null
    /**
     * Holds the paged list: bound to the refresh layout and adapter in initViews, given each page
     * by the feed observer, and passed into every feed request.
     */
    private val mRefreshHelper = RefreshHelper<TypeItem, XViewHolder>(20)
    private val mViewModel by viewModels<ContentViewModel>()

    override fun getArgumentsData(bundle: android.os.Bundle?) {
        // ARouter finds CommunityFeedFragment$$ARouter$$Autowired for this class and uses it to
        // set mCommunityTab from the arguments.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this)
    }

    override fun initData() {}

    override fun preLoadData(): Boolean {
        // Starts the first page load; returning true reports that preloading was handled.
        refresh(true)
        return true
    }

    /**
     * isRefresh tells a first or reloaded page apart from an appended one and goes to the view
     * model unchanged, along with mRefreshHelper.
     */
    private fun refresh(isRefresh: Boolean) {
        var params = HashMap<String, Any>()
        scrollId?.let { params["scrollId"] = it }
        mCommunityTab?.let {
            // Tabs 7653 and 7654 are sent as tabId 0 plus a one-element contentSourceList holding
            // tabId % 765, so 7653 gives [3] and 7654 gives [4]. Any other tab id is sent as tabId
            // directly.
            if (it.tabId == 7653 || it.tabId == 7654) {
                params["contentSourceList"] = arrayListOf(it.tabId % 765)
                params["tabId"] = 0
            } else {
                params["tabId"] = it.tabId
            }
        }

        mViewModel.requestCommunityFeed2(params, isRefresh, mRefreshHelper,0)
    }

    override fun initViews(savedInstanceState: android.os.Bundle?) {

        // Spacing between grid cells, with no divider on the outer edges.
        val decoration = StaggeredDividerBuilder(mContext)
                .asSpace()
                .hideSideDividers()
                .size(9, 1)
                .build()
        decoration.addTo(mViewBinder.recyclerView)

        // One multi-type adapter hosts five item adapters, and the builder sets up the two-column
        // vertical staggered layout. The built adapter is cast back so click handling and the
        // refresh helper can use it. FeedContentAdapter receives the view model cast to
        // CommonViewModel, so ContentViewModel must be that type or the cast throws.
        val adapter = UniversalBind.Builder(mViewBinder.recyclerView, (MultiTypeListAdapter().apply {
                addAdapter(CommunityFeedAdapter.FeedContentAdapter(mContext, mViewModel as CommonViewModel))
                addAdapter(CommunityFeedAdapter.FeedStoreGoodsAdapter(mContext))
                addAdapter(CommunityFeedAdapter.FeedImageAdapter(mContext))
                addAdapter(CommunityFeedAdapter.FeedNoteCollectionAdapter(mContext))
                addAdapter(CommunityFeedAdapter.FeedPrepareWeddingProgramAdapter(mContext))
            }))
                .setStaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL).build().adapter as MultiTypeListAdapter
        adapter.setItemClickedListener(object : ItemClickListener<TypeItem, XViewHolder> {
            override fun onItemClicked(
                adapter: UniversalAdapter<TypeItem, XViewHolder>,
                item: TypeItem?,
                holder: XViewHolder,
                position: Int
            ) {
                //处理点击效果 获取imageview
                if(item is FeedsListVo.FeedsItemVo){
                    // Only photo note detail URLs on items with zhuangchang set take the
                    // shared-element path. Other feed items open their forwardUrl through
                    // CiwHelper, and items that are not FeedsItemVo are ignored.
                    if(item.forwardUrl?.contains("ciw://note/photo/detail") == true && item.zhuangchang){
                        //下面这两个方法都是为了在activity过渡时，点击的item可以正常的返回
                        (context as Activity).window.sharedElementExitTransition = TransitionSet()
                                .addTransition(ChangeImageTransform())
                                .addTransition(ChangeBounds())
                        //这个是设置回来的过渡效果
                        (context as Activity).window.sharedElementReenterTransition = TransitionSet()
                                .addTransition(ChangeImageTransform())
                                .addTransition(ChangeBounds())
                        if(holder is ViewHolderHelperWrap<*>){
                            // The transition needs the cover image view. If the holder has no
                            // sdv_image view, the item falls back to CiwHelper.startActivity below
                            // without the animation.
                            val imageView = (holder as ViewHolderHelperWrap<*>).getView(R.id.sdv_image) as SimpleDraweeView?
                            if(imageView != null){
                                //按position给图片设置transitionName
                                ViewCompat.setTransitionName(imageView,"${position}_imgTransition")

                                // Query parameters from forwardUrl supply the note id and
                                // needLogin, parsed to numbers. When the map is null none of the
                                // extras below are attached, but the detail screen still opens
                                // with the transition.
                                val cusParamsMap = CiwHelper.getCusParamsMap(item.forwardUrl)
                                var postcard = ARouter.getInstance()
                                        .build("/hbh_wedding_fashion/PhotoNoteDetailActivity")

                                cusParamsMap?.let { postcard.withLong("KEY_NOTE_ID",AParseUtils.parseLong(cusParamsMap.get("id"))) }
                                cusParamsMap?.let { postcard.withInt("needLogin",AParseUtils.parseInt(cusParamsMap.get("needLogin"))) }

                                cusParamsMap?.let { postcard.withString("user_name",item.subName) }
                                cusParamsMap?.let { postcard.withString("user_icon",item.subAvatar) }
                                cusParamsMap?.let { postcard.withString("identity_icon",item.identityIcon) }

                                cusParamsMap?.let { postcard.withString("KEY_IMAGE_URL",item.faceImg) }

                                cusParamsMap?.let { postcard.withInt("KEY_WIDTH",item.faceImgWidth) }
                                cusParamsMap?.let { postcard.withInt("KEY_HEIGHT",item.faceImgHeight) }

                                // The same name given to the view is passed as an extra, for
                                // example "4_imgTransition" for position 4, so the detail screen
                                // can tag its image to match.
                                cusParamsMap?.let { postcard.withString("transitionName",imageView.transitionName) }

                                // The scene transition pairs imageView with its transitionName.
                                // The early return keeps the plain CiwHelper launch below from
                                // also running.
                                postcard.withOptionsCompat(ActivityOptionsCompat.makeSceneTransitionAnimation(mContext as Activity, imageView, imageView.transitionName))
                                postcard.navigation(mContext)
                                return
                            }
                            CiwHelper.startActivity(item.forwardUrl)
                        }
                    }else{
                        CiwHelper.startActivity(item.forwardUrl)
                    }
                }
            }

            override fun onItemDoubleClicked(
                adapter: UniversalAdapter<TypeItem, XViewHolder>,
                item: TypeItem?,
                holder: XViewHolder,
                position: Int
            ) {

            }

            override fun onItemLongClicked(
                adapter: UniversalAdapter<TypeItem, XViewHolder>,
                item: TypeItem?,
                viewHolder: XViewHolder,
                position: Int
            ) {
            }
        })
        // Pull-to-refresh is switched off, so only load-more reaches refresh from this layout,
        // passing false to append the next page.
        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                refresh(true)
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                refresh(false)
            }
        }).setEnableRefresh(false).setEnableLoadMore(true)
        // Binds the helper to the refresh layout and adapter so pages handed to handleData reach
        // the list; the observers are registered only after this.
        mRefreshHelper.setRefreshLayout(mViewBinder.refreshLayout as SmartRefreshLayout, adapter)
        addObserver()
    }

    private fun checkEmpty() {
        mViewBinder.stateLayout.checkEmptyView(mRefreshHelper.size())
    }

    private fun addObserver() {
        // Each response replaces scrollId with the returned cursor and adds its items through
        // mRefreshHelper; a missing hasNextPage counts as no further pages, and a null payload is
        // ignored.
        mViewModel.communityFeedData2.observe(this, Observer { listVoEvent: Event<FeedsListVo> ->
            val feedsListVo = listVoEvent.data
            feedsListVo?.run {
                this@CommunityFeedFragment.scrollId = this.scrollId
                mRefreshHelper.handleData(this.hasNextPage ?: false, this.dataList)
            }
        })

        // Like results: error events are dropped. Otherwise the item whose id equals the event tag
        // has its like state flipped locally.
        mViewModel.commonLikeData.observe(this, Observer { voidEvent: Event<Any?> ->
            if (voidEvent.hasError()) {
                return@Observer
            }
            var likeFlag = 0
            val id = voidEvent.tag
            var index = -1;
            // count advances over every list entry, including items that are not FeedsItemVo, so
            // index is the list position of the first matching FeedsItemVo.
            var count = 0
            mRefreshHelper.adapter?.list?.let {
                for (item in it) {
                    if(item is FeedsListVo.FeedsItemVo){
                        if(item.id == id){
                            index = count
                            break;
                        }
                    }
                    count++
                }
            }
            // 列表中没有该条目时不处理
            if (index == -1) {
                return@Observer
            }

            var evebt = mRefreshHelper.adapter?.list?.get(index)
            evebt?.run {
                if(evebt is FeedsListVo.FeedsItemVo){
                    evebt.run {
                        // Toggle: likeFlag 0 becomes 1 and likeNum goes up by one, so 0 and 5
                        // become 1 and 6. Any other flag becomes 0 and likeNum goes down by one.
                        if(evebt.likeFlag == 0){
                            likeFlag = 1
                            evebt.likeNum++
                        }else{
                            likeFlag = 0
                            evebt.likeNum--
                        }
                        evebt.likeFlag = likeFlag
                    }

                }
            }
            // Notifies only that one position, with the "like" payload.
            mRefreshHelper.adapter?.onItemRangeChanged(index, 1, "like")
        })
        // Events posted under the "detail_like_request" key carry the item id as a String. They
        // get the same lookup and toggle as the commonLikeData observer, without any error check.
        LiveEventBus
                .get<String>("detail_like_request").observe(this, Observer { id ->

            var index = -1;
            var count = 0
            mRefreshHelper.adapter?.list?.let {
                for (item in it) {
                    if(item is FeedsListVo.FeedsItemVo){
                        if(item.id == id){
                            index = count
                            break;
                        }
                    }
                    count++
                }
            }
            // 列表中没有该条目时不处理
            if (index == -1) {
                return@Observer
            }

            var likeFlag = 0
            var evebt = mRefreshHelper.adapter?.list?.get(index)
            evebt?.run {
                if(evebt is FeedsListVo.FeedsItemVo){
                    evebt.run {
                        if(evebt.likeFlag == 0){
                            likeFlag = 1
                            evebt.likeNum++
                        }else{
                            likeFlag = 0
                            evebt.likeNum--
                        }
                        evebt.likeFlag = likeFlag
                    }

                }
            }
            mRefreshHelper.adapter?.onItemRangeChanged(index, 1, "like")
        })
    }

    /**
     * Gives ScrollableHelper the recycler view to coordinate scrolling; returns null when the
     * binding is not set.
     */
    override fun getScrollableView() = if(mViewBinder != null) mViewBinder.recyclerView else null
}
