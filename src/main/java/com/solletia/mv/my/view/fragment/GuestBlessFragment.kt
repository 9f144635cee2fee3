/*
 * Shows a paged list of blessings for one invitation and lets the user flip each blessing between
 * hidden and shown with a switch, or delete it after a long-press confirmation. initViews injects
 * the invitation id, builds the adapter and a RefreshHelper, and wires pull-to-refresh and
 * load-more to the presenter. initData then loads the first page. The fragment also implements the
 * view callbacks: the getParams methods build request bodies, and the result methods update the
 * list, treating taskId as the adapter position that was passed when the request started. mWishId
 * and mStatus are set just before a toggle request and read when its parameters are built.
 */
package com.solletia.mv.my.view.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.Switch
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.component.utils.AbDateTimeUtils
import com.solletia.component.utils.AbPreconditions
import com.solletia.component.widgets.recycleview.itemdecorator.DividerItemDecoration
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.base.dialog.CommonDialog
import com.solletia.componentservice.base.page.PageVo
import com.solletia.mv.R
import com.solletia.mv.databinding.MvFragmentGuestBlessBinding
import com.solletia.mv.my.model.entity.MvBlessingItemVo
import com.solletia.mv.my.presenter.InvGuestPresenter
import com.solletia.mv.view.IInvGuestView
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.util.ViewHolderHelper
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import java.util.ArrayList
import java.util.HashMap

class GuestBlessFragment : JHBaseFragment<MvFragmentGuestBlessBinding>(), IInvGuestView.InvGuestBless, IInvGuestView.HideOrReplyToBlessings {
    private lateinit var mPresenter: InvGuestPresenter
    private lateinit var mRefreshHelper: RefreshHelper<MvBlessingItemVo, ViewHolderHelper?>
    /**
     * The status to request for the blessing being toggled. It is 1 when the item is currently 0,
     * and 0 otherwise.
     */
    private var mStatus: Int = 0
    /**
     * The id of the blessing being toggled. getParams8 reads this field and mStatus.
     */
    private var mWishId: Int = 0
    /**
     * The generated injector assigns this field directly from the KEY_INVITATION_ID argument.
     */
    @JvmField
    var mInvitationId: String? = "" //邀请函id

    override fun initViews(savedInstanceState: Bundle?) {
        // Must run before the first wishes request, because getParamsWishes reads mInvitationId.
        ARouter.getInstance().inject(this)
        mPresenter = InvGuestPresenter()
        // Orientation 1 is LinearLayoutManager.VERTICAL. The divider is also drawn for the header
        // and footer views.
        var adapter = UniversalBind.Builder(
                mViewBinder.rvMv, ItemAdapter())
                .setLinearLayoutManager(1)
                .addItemDecoration(DividerItemDecoration.Builder(mContext).setBackGroundDrawble(getCompatDrawable(mContext, R.drawable.divider))
                        .showHeaderViewLine(true)
                        .showFootViewLine(true)
                        .build())
                .build().adapter as ItemAdapter

        // The callbacks read mRefreshHelper only when they fire, so assigning it a few lines later
        // is fine. true reloads from the first page, and false fetches the next page.
        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                mPresenter.getWishesList(true, mRefreshHelper, this@GuestBlessFragment)
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                mPresenter.getWishesList(false, mRefreshHelper, this@GuestBlessFragment)
            }
        })
        // Page size is 20 items per request.
        mRefreshHelper = RefreshHelper<MvBlessingItemVo, ViewHolderHelper?>(20, mViewBinder.refreshLayout as SmartRefreshLayout, adapter)
    }

    override fun initData() {
        // Relies on initViews having already set the lateinit mPresenter and mRefreshHelper.
        mPresenter.getWishesList(true, mRefreshHelper, this)

    }

    inner class ItemAdapter : ListBasedAdapterWrap<MvBlessingItemVo, ViewHolderHelper>() {
        init {
            addItemLayout(R.layout.mv_item_guest_bless_list)
        }

        /**
         * These overrides only delegate to the superclass.
         */
        public override fun contains(o: MvBlessingItemVo): Boolean {
            return super.contains(o)
        }

        public override fun indexOf(o: MvBlessingItemVo): Int {
            return super.indexOf(o)
        }

        public override fun lastIndexOf(o: MvBlessingItemVo): Int {
            return super.lastIndexOf(o)
        }

        public override fun removeAt(index: Int): MvBlessingItemVo {
            return super.removeAt(index)
        }

        public override fun remove(o: MvBlessingItemVo): Boolean {
            return super.remove(o)
        }

        override fun onBindViewHolder(holder: ViewHolderHelper, item: MvBlessingItemVo?, position: Int) {
            if (item == null) return
            var tvName: TextView = holder.getView(R.id.tv_name) as TextView
            var tvGreetings: TextView = holder.getView(R.id.tv_greetings) as TextView
            var tvTime: TextView = holder.getView(R.id.tv_time) as TextView
            var tvShow: TextView = holder.getView(R.id.tv_show) as TextView
            var flForegreound: FrameLayout = holder.getView(R.id.fl_foregreound) as FrameLayout
            var switchShow: Switch = holder.getView(R.id.sw_show) as Switch

            tvName.text = item!!.invitationWishAuthor
            tvGreetings.text = item!!.invitationWishContent
            tvTime.text = AbDateTimeUtils.getStringByFormat(item!!.sendTime, "yyyy-MM-dd")
            // A status of 0 is labelled hidden. Any other value is labelled shown and checks the
            // switch.
            tvShow.text = if (item!!.invitationWishStatus == 0) {
                "已隐藏"
            } else {
                "已显示"
            }
            switchShow.isChecked = item!!.invitationWishStatus != 0
            // Returning true consumes the long press.
            holder.itemView.setOnLongClickListener(View.OnLongClickListener {
                delBless(this@GuestBlessFragment, item!!.invitationWishId, position)
                true
            })
            // Tapping flips the switch visually at once, but the item's stored status changes only
            // in onDataSuccess8. A later notifyDataSetChanged rebinds the switch to the stored
            // value. The position is the one captured at bind time.
            switchShow.setOnClickListener { v ->
                hideOrReplyToBlessings(item!!.invitationWishId, item!!.invitationWishStatus, position)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

        }
    }

    /**
     * Example: toggling wish 42 whose status is 0 gives status=1 and wishList=[42].
     */
    override fun getParams8(taskId: Int): HashMap<String, Any>? {
        val map = HashMap<String, Any>(3)
        var integer = ArrayList<Int>()
        integer.add(mWishId)
        map.put("status", mStatus)
        map.put("wishList", integer.toTypedArray())
        return map
    }

    /**
     * On a positive result, flips the stored status of the item at position taskId. If get yields
     * null, it returns without refreshing. Otherwise, including a zero or null result, it rebinds
     * all rows, so a failed toggle's switch snaps back.
     */
    override fun onDataSuccess8(result: Int?, taskId: Int) {
        if (mRefreshHelper.adapter != null) {
            if (result != null && result > 0) {
                mRefreshHelper.adapter!!.get(taskId)?.let {
                    it.invitationWishStatus = if (it.invitationWishStatus == 0) {
                        1
                    } else {
                        0
                    }
                } ?: return
            }
            mRefreshHelper.adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * The cast lets a null id be stored in a map typed with non-null values.
     */
    override fun getParamsWishes(taskId: Int): HashMap<String, Any>? {
        val map = HashMap<String, Any>()
        // the injected id may be null and is passed on as it is
        @Suppress("UNCHECKED_CAST")
        (map as MutableMap<String, Any?>).put("invitationId", mInvitationId)
        return map
    }

    /**
     * A null result only re-checks the empty view against the current adapter.
     */
    override fun onDataSuccessWishes(result: PageVo<MvBlessingItemVo>?, taskId: Int) {
        if (result == null) {
            mViewBinder.stateLayout.checkEmptyView(mRefreshHelper.adapter as List<*>?)
            return
        }
        // A non-empty page is passed with true. An empty or missing list is passed as false with
        // null.
        if (AbPreconditions.checkNotEmptyList(result.list)) {
            mRefreshHelper.handleData(true, result.list)
        } else {
            mRefreshHelper.handleData(false, null)
        }
        mViewBinder.stateLayout.checkEmptyView(mRefreshHelper.size())
    }

    /**
     * Removes the item at position taskId when data is positive. The full rebind then gives every
     * row listeners with up-to-date positions.
     */
    override fun delGuestBless(data: Int, taskId: Int) {
        if (data > 0) {
            mRefreshHelper.adapter!!.get(taskId)?.let { mRefreshHelper.adapter!!.remove(it) } ?: return
            mRefreshHelper.adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Only tag 101 triggers a rebind, which restores each switch to its stored status.
     */
    override fun onDataError(tag: Int, e: Throwable, taskId: Int) {
        if (tag == 101) {
            if (mRefreshHelper.adapter != null) {
                mRefreshHelper.adapter!!.notifyDataSetChanged()
            }
        }

    }

    /**
     * 隐藏/回复祝福
     */
    private fun hideOrReplyToBlessings(wishId: Int, status: Int, position: Int) {
        // Both fields must be set before the presenter call, because getParams8 reads them. For
        // example, status 1 becomes mStatus 0.
        mWishId = wishId
        mStatus = if (status == 0) 1 else 0
        mPresenter.hideOrReplyToBlessings(true, this, position)
    }

    /**
     * 删除祝福
     */
    private fun delBless(baser: IInvGuestView.InvGuestBless, wishId: Int, position: Int) {
        // Only the positive button sends the delete request, with this fragment as the callback
        // target. Both buttons dismiss the dialog.
        CommonDialog.Builder(mContext)
                .setContent(Html.fromHtml("删除后将无法恢复该祝福,确认删除?"))
                .setPositiveButton(DialogInterface.OnClickListener { di, which ->
                    mPresenter.delGuestBless(baser, wishId, position)
                    di.dismiss()
                    SensorsDataAutoTrackHelper.trackDialog(di, which)
                })
                .setNegativeButton(DialogInterface.OnClickListener { di, which ->
                    di.dismiss()
                    SensorsDataAutoTrackHelper.trackDialog(di, which)
                })
                .show()

    }

}
