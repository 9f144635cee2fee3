/*
 * Shows the user's recently browsed records as a paged list, with a time-title row inserted
 * wherever browseTime changes, and lets the user clear the whole history. RecentBrowseViewModel
 * makes the requests. The activity observes the view model's recent-browse result, its delete
 * result and its mDataLoading flag, which shows or hides the host's request dialog. Each page is
 * turned into a mixed list of TitleVo and RecentBrowseVo items and handed to mRefreshHelper.
 * mRefreshHelper feeds a MultiTypeListAdapter whose TitleAdapter and ContentAdapter pick rows by
 * item type 1 and 0. Pull-to-refresh reloads, load-more asks for the next page, and each onChanged
 * notification from the adapter re-runs checkEmpty.
 */
package com.solletia.mine.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.internal.DebouncingOnClickListener

import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.base.BaseActivity
import com.solletia.component.config.BaseLibConfig
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.componentservice.base.JHBaseTitleActivity
import com.solletia.componentservice.base.dialog.CommonDialog
import com.solletia.componentservice.base.page.PageVo
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.componentservice.vo.Event
import com.solletia.mine.model.RecentBrowseVo
import com.solletia.mine.ui.activity.databinding.MineActivityRecentBrowseBinding
import com.solletia.mine.ui.activity.databinding.MineItemRecentBrowseContentBinding
import com.solletia.mine.ui.activity.databinding.MineItemRecentBrowseTitleBinding
import com.solletia.mine.vm.RecentBrowseViewModel
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.util.OnChangeAdapterDataObserver
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import java.math.BigDecimal

class RecentBrowseActivity : JHBaseTitleActivity<MineActivityRecentBrowseBinding>() {
    /**
     * Shared by the refresh and load-more callbacks, the data observer and checkEmpty; its size
     * and the last item of its adapter drive the empty state and the title grouping.
     */
    private val mRefreshHelper = RefreshHelper<TypeItem, XViewHolder>(10)
    private val mViewModel: RecentBrowseViewModel by viewModels()


    /**
     * Registers the loading-flag observer; the dialog is shown or dismissed only when mContext is
     * a BaseActivity, and otherwise the flag has no visible effect.
     */
    @Override
    override fun getIntentData(intent: Intent?) {
        ARouter.getInstance().inject(this)
        mViewModel.mDataLoading.observe(this, Observer<Boolean> { request ->
            if (mContext is BaseActivity<*>) {
                if (request) {
                    (mContext as BaseActivity<*>).showRequestDialog()
                } else {
                    (mContext as BaseActivity<*>).dismissRequestDialog()
                }
            }
        })
    }


    /**
     * Raises the loading flag before the first request so the dialog appears while the initial
     * page loads.
     */
    @Override
    override fun preLoadData(): Boolean {
        mViewModel.mDataLoading.setValue(true)
        refresh()
        return true
    }

    /**
     * refresh is true for the initial load and pull-to-refresh and false for load-more; every call
     * sends an empty parameter map.
     */
    private fun refresh(refresh: Boolean = true) {
        val map: HashMap<String, Any> = HashMap<String, Any>()
        mViewModel.requestRecentBrowse(map, refresh, mRefreshHelper, 0)
    }


    @Override
    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(getWindow(), false)
        getWindow().setNavigationBarColor(Color.WHITE)//设置底部导航栏颜色
        mTitleBar.setTitle("最近浏览")
        // The clear button starts INVISIBLE, keeping its space in the title bar, and checkEmpty
        // makes it visible once the list has items.
        mTitleBar.getRightFirstTextView().setVisibility(View.INVISIBLE)
        mTitleBar.setRightFirstTxt("清空")


        mTitleBar.getRightFirstTextView().setOnClickListener(object : DebouncingOnClickListener() {
            @Override
            override fun doClick(v: View?) {
                // The confirm dialog is the only path to deletion; cancel just dismisses it, and
                // both buttons report the click to Sensors tracking after dismissing.
                CommonDialog.Builder(mContext).setContent("是否清空浏览记录").setNegativeButton("取消") { dialog, which ->
                    dialog.dismiss()
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                }.setPositiveButton("确定") { dialog, which ->
                    dialog.dismiss()
                    // The delete observer lowers this flag again whatever the result.
                    mViewModel.mDataLoading.setValue(true)
                    mViewModel.requestDeleteBrowse(HashMap<String, Any>(), 0)
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                }.create().show()
            }
        })


        // ContentAdapter takes items of type 0 and TitleAdapter items of type 1, as their
        // canFindItemViewType checks decide.
        val multiTypeAdapter = MultiTypeListAdapter()
        multiTypeAdapter.addAdapter(ContentAdapter(mContext))
        multiTypeAdapter.addAdapter(TitleAdapter(mContext))
        val adapter = UniversalBind.Builder(mViewBinder.recyclerView, multiTypeAdapter)
                .setLinearLayoutManager(LinearLayoutManager.VERTICAL).build().adapter

        // Binds the helper to the refresh layout and to the adapter built above; the data observer
        // later reads the list back through mRefreshHelper.getAdapter().
        mRefreshHelper.setRefreshLayout(mViewBinder.refreshLayout, adapter)

        // Keeps the empty view and the clear button in step with the list after each onChanged
        // notification.
        mViewBinder.recyclerView.getAdapter()?.registerAdapterDataObserver(object : OnChangeAdapterDataObserver() {
            @Override
            override fun onChanged() {
                checkEmpty()
            }
        })

        // Pull-down reloads through refresh(); load-more calls refresh(false) for the following
        // page.
        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            @Override
            override fun onRefresh(refreshlayout: RefreshLayout) {
                refresh()
            }

            @Override
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                refresh(false)
            }
        })
        addListener()
        addObserver()
    }

    /**
     * An empty list shows the empty state and hides the clear button; a non-empty list shows the
     * button.
     */
    private fun checkEmpty() {
        mViewBinder.stateLayout.checkEmptyView(mRefreshHelper.size())
        if (mRefreshHelper.size() == 0) {
            mTitleBar.getRightFirstTextView().setVisibility(View.INVISIBLE)
        } else {
            mTitleBar.getRightFirstTextView().setVisibility(View.VISIBLE)
        }
    }

    @Override
    override fun initData() {

    }


    /**
     * Both observers lower the loading flag on every event, error or not; on error the list and
     * the empty state stay as they were.
     */
    private fun addObserver() {
        mViewModel.getRecentBrowseData().observe(this, Observer<Event<PageVo<RecentBrowseVo?>>> { event ->
            mViewModel.mDataLoading.setValue(false)
            if (!event.hasError()) {
                val page = event.data
                if (page != null) {
                    // Built fresh for each page and handed to the helper whole.
                    val listData = ArrayList<TypeItem?>()
                    val list = page.list
                    if (list != null) {
                        for (i in list.indices) {//构造数据
                            val cur = list[i]
                            var pre: RecentBrowseVo? = null
                            // For the first record of a page, the previous record is the last item
                            // already in the adapter, unless this is the first page; so a
                            // load-more page that continues the same browseTime gets no duplicate
                            // title.
                            if (i == 0) {
                                pre = if (mRefreshHelper.isFirstPage()) {//第一个数据
                                    null
                                } else {
                                    if (mRefreshHelper.size() > 0) {
                                        // The cast relies on the adapter's last item being a
                                        // record, and every built page ends with one because its
                                        // title is always added before it.
                                        mRefreshHelper.getAdapter()?.getList()?.last() as RecentBrowseVo?
                                    } else {
                                        null
                                    }
                                }

                            } else {
                                pre = list[i - 1]
                            }
                            // For browseTimes A, A, B on the first page the list becomes Title(A),
                            // A, A, Title(B), B. A null record with no predecessor still gets a
                            // title with a null time.
                            if (pre == null) {//添加时间title
                                listData.add(TitleVo(1, cur?.browseTime))
                            } else if (cur != null && !cur.browseTime.equals(pre.browseTime)) {//添加时间title
                                listData.add(TitleVo(1, cur.browseTime))
                            }
                            // Records are added after their title, null ones included, so the
                            // server order is kept.
                            listData.add(cur)
                        }
                    }
                    // isHasNextPage tells the helper whether more can load; replacing the list or
                    // appending to it is left to the helper.
                    mRefreshHelper.handleData(page.isHasNextPage, listData)


                } else {
                    // A successful event with no page only refreshes the empty state.
                    checkEmpty()
                }
            }
        })
        mViewModel.getDeleteBrowseData().observe(this, Observer<Event<Any?>> { event ->
            mViewModel.mDataLoading.setValue(false)
            if (!event.hasError()) {
                // A successful deletion empties the local list without a new request.
                mRefreshHelper.getAdapter()?.clear()
            }

        })
    }

    private fun addListener() {

    }


    /**
     * Title rows carry the browseTime text; every TitleVo built here uses type 1, the type
     * TitleAdapter accepts.
     */
    data class TitleVo(private val itemViewType: Int, val timeTitle: String?) : TypeItem {
        @Override
        override fun getItemType(): Int {
            return itemViewType
        }
    }

    /**
     * Binds title rows; a null timeTitle shows as an empty string.
     */
    class TitleAdapter(context: Context, paddingLeft: Int = 0, spanCount: Int = 0) : ListBasedAdapter<TitleVo, ViewHolderHelperWrap<MineItemRecentBrowseTitleBinding>>() {

        @Override
        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
            return ViewHolderHelperWrap(MineItemRecentBrowseTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))
        }

        @Override
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item != null && 1 == item.getItemType()
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MineItemRecentBrowseTitleBinding>, item: TitleVo?, position: Int) {
            if (item == null) {
                return
            }
            val mViewBinder = holder.mViewBinder
            val context: Context = holder.itemView.context
            mViewBinder.tvTitle.text = item.timeTitle ?: ""
        }


    }

    /**
     * Binds record rows as a store card when storeVO is set, or otherwise as a content card from
     * contentVO.
     */
    class ContentAdapter(context: Context, paddingLeft: Int = 0, spanCount: Int = 0) : ListBasedAdapter<RecentBrowseVo, ViewHolderHelperWrap<MineItemRecentBrowseContentBinding>>() {

        /**
         * Set once in init from the constructor arguments.
         */
        private val itemWidth: Int
        private val itemMargin = 5

        @Override
        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
            return ViewHolderHelperWrap(MineItemRecentBrowseContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))
        }

        @Override
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            // Accepts type 0, so RecentBrowseVo items must report that type to be drawn by this
            // adapter.
            return item != null && 0 == item.getItemType()
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MineItemRecentBrowseContentBinding>, item: RecentBrowseVo?, position: Int) {
            if (item == null) {
                return
            }
            val mViewBinder = holder.mViewBinder
            val context: Context = holder.itemView.context
            var content: String
            val store = item.storeVO
            // storeVO takes precedence, so contentVO is ignored when both are set.
            if (store != null) {//卡片
                // Every view whose visibility differs between the two card kinds is set in both
                // branches, because rows are recycled across kinds.
                mViewBinder.llContentHeader.visibility = View.GONE
                mViewBinder.ivPlayLogo.visibility = View.GONE
                var starNum = 5
                mViewBinder.tvAddress.visibility = View.VISIBLE
                mViewBinder.vStarWrap.visibility = View.VISIBLE
                mViewBinder.tvStarNum.visibility = View.VISIBLE
                // vStarWrap must hold at least five ImageViews. With a rating of 3.5, stars 1 to 3
                // are full, star 4 is half because 4 - 3.5 < 1, and star 5 is empty.
                for (i in 1 until starNum + 1) {
                    val iv: ImageView = mViewBinder.vStarWrap.getChildAt(i - 1) as ImageView
                    if (i <= store.star) {
                        iv.visibility = View.VISIBLE
                        iv.setImageResource(R.drawable.mine_ic_home_item_star_select)
                    } else if (i - store.star < 1) {
                        iv.visibility = View.VISIBLE
                        iv.setImageResource(R.drawable.mine_ic_home_item_star_half)
                    } else {
                        iv.visibility = View.VISIBLE
                        iv.setImageResource(R.drawable.mine_ic_home_item_star_normal)
                    }
                }
                // The rating text is the raw value of star, with no rounding.
                mViewBinder.tvStarNum.text = "" + store.star
                mViewBinder.tvAddress.text = store.address

                // The store card links to the merchant page by storeId; the content card passes
                // the server's forwardUrl as is.
                content = "ciw://mall/merchant?store_id=" + store.storeId
                setCommon(mViewBinder, store.name, store.logo, item.recordTypeName, content)
            } else {
                val content = item.contentVO
                if (content != null) {
                    mViewBinder.llContentHeader.visibility = View.VISIBLE
                    mViewBinder.tvAddress.visibility = View.GONE
                    mViewBinder.vStarWrap.visibility = View.GONE
                    mViewBinder.tvStarNum.visibility = View.GONE
                    // The play logo shows only for showType 1.
                    mViewBinder.ivPlayLogo.visibility = if (content.showType == 1) View.VISIBLE else View.GONE
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvHeader).setUrl(content.subAvatar, ImgCropRuleEnum.RULE_150)
                            .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                            .setPlaceHolder(R.drawable.service_icon_default_avatar)
                            .builder()
                    // The identity icon is shown, rounded, only when a non-empty URL is given and
                    // is hidden otherwise, so a recycled row does not keep an old icon.
                    if (!content.identityIcon.isNullOrEmpty()) {
                        holder.getView<SimpleDraweeView>(R.id.sdv_identity_icon).setVisibility(View.VISIBLE)
                        FrescoLoaderUtils.getInstance().getFrescoBuilder(holder.getView<SimpleDraweeView>(R.id.sdv_identity_icon)).setUrl(content.identityIcon, null).setRoundImage(true).builder()
                    } else {
                        holder.getView<SimpleDraweeView>(R.id.sdv_identity_icon).setVisibility(View.GONE)
                    }
                    mViewBinder.tvName.text = content.subName ?: ""
                    setCommon(mViewBinder, content.title, content.faceImg, item.recordTypeName, content.forwardUrl)
                }
            }


        }

        private fun formatDistance(distance: Double): String {
            val bd = BigDecimal.valueOf(distance)
            return bd.setScale(1, BigDecimal.ROUND_HALF_UP).toDouble().toString() + ""
        }

        /**
         * Used by both card kinds. It loads the cover with a grey placeholder and sets the title
         * and tag text, with null becoming empty.
         */
        private fun setCommon(viewBinder: MineItemRecentBrowseContentBinding, name: String?, logo: String?, tag: String?, link: String?) {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(viewBinder.sdvImage).setUrl(logo, ImgCropRuleEnum.RULE_330)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceHolder(R.color.service_cl_999999)
                    .builder()
            viewBinder.tvCardTitle.text = name ?: ""
            viewBinder.tvTag.text = tag ?: ""

            // A new listener is set on every bind so a recycled row opens its current link; the
            // debouncing base ignores rapid repeat taps.
            viewBinder.root.setOnClickListener(object : DebouncingOnClickListener() {
                @Override
                override fun doClick(v: View?) {
                    CiwHelper.startActivity(link)
                }
            })
        }

        /**
         * Width per column is the screen width, less two margins of itemMargin dp per column and
         * paddingLeft on both sides, divided by spanCount. For example, with a width of 1080,
         * margins converting to 15 px, spanCount 2 and no padding, the result is (1080 - 60) / 2 =
         * 510.
         */
        init {
            itemWidth = ((BaseLibConfig.UI_WIDTH - AbDisplayUtil.dip2px(context, itemMargin) * 2 * spanCount - paddingLeft * 2) / spanCount.toFloat()).toInt()
        }
    }
}
