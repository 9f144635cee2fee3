/*
 * Shows a paged list of guest replies for one invitation, filtered by a reply type, and lets the
 * user delete a reply. After the route arguments are injected, initList binds the RecyclerView to
 * GuestListAdapter and wires pull-to-refresh and load-more to the presenter. The presenter reports
 * back through bindDataToList, onDataError and delGuestReply. mRefreshHelper is the shared state:
 * it holds the adapter and the refresh layout that those callbacks update. A row's delete button
 * opens a confirmation dialog, which calls the presenter, which then calls delGuestReply to drop
 * the row.
 */
package com.solletia.mv.my.view.fragment

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.component.utils.AbDateTimeUtils
import com.solletia.component.utils.AbPreconditions
import com.solletia.component.widgets.recycleview.itemdecorator.DividerItemDecoration
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.base.dialog.CommonDialog
import com.solletia.componentservice.base.page.PageVo
import com.solletia.mv.R
import com.solletia.mv.databinding.MvFragmentNewGuestBinding
import com.solletia.mv.my.model.entity.MvGuestItemVo
import com.solletia.mv.my.presenter.InvGuestPresenter
import com.solletia.mv.view.IInvGuestView
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.util.ViewHolderHelper
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class NewGuestFragment : JHBaseFragment<MvFragmentNewGuestBinding>(), IInvGuestView.InvGuest {

    @JvmField
    var mInvitationId: String = ""

    @JvmField
    var mDataType: Int = 0

    private lateinit var mRefreshHelper: RefreshHelper<MvGuestItemVo, ViewHolderHelper>

    lateinit var mPresenter: InvGuestPresenter

    override fun initViews(savedInstanceState: Bundle?) {
        // Injection must come first: it fills mInvitationId and mDataType, and initList passes
        // mDataType into the adapter, which keeps its own copy.
        ARouter.getInstance().inject(this)
        mPresenter = InvGuestPresenter()
        initList()
    }

    private fun initList() {
        val adapter = UniversalBind
            .Builder(mViewBinder.rvMv, GuestListAdapter(mDataType))
            .setLinearLayoutManager(RecyclerView.VERTICAL)
            .addItemDecoration(DividerItemDecoration.Builder(mContext)
                .setBackGroundDrawble(getCompatDrawable(mContext, R.drawable.divider))
                .showHeaderViewLine(true)
                .showFootViewLine(true)
                .build())
            .build().adapter as GuestListAdapter
        // The listener reads mRefreshHelper only when a gesture fires, so the helper can still be
        // assigned after the listener is set. The boolean passed to the presenter is true for a
        // refresh and false for load-more.
        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                mPresenter.getUserGuests(mInvitationId, mDataType, true, mRefreshHelper, this@NewGuestFragment)
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                mPresenter.getUserGuests(mInvitationId, mDataType, false, mRefreshHelper, this@NewGuestFragment)
            }

        })
        mRefreshHelper = RefreshHelper(20, mViewBinder.refreshLayout as SmartRefreshLayout, adapter)
    }

    override fun initData() {
        // Reads the lateinit mRefreshHelper, so initViews must already have run. If it has not, an
        // UninitializedPropertyAccessException is thrown.
        mPresenter.getUserGuests(mInvitationId, mDataType, false, mRefreshHelper, this)
    }

    override fun bindDataToList(result: PageVo<MvGuestItemVo>?) {
        // Stops the refresh or load-more animation before any early return, so a null result does
        // not leave the spinner running.
        mRefreshHelper.finishRefreshOrLoadMore(true)
        if (result == null) {
            mViewBinder.stateLayout.checkEmptyView(mRefreshHelper.adapter)
            return
        }
        // A non-empty page is passed to the helper with true. An empty or missing list is passed
        // as false with null.
        if (AbPreconditions.checkNotEmptyList(result.list)) {
            mRefreshHelper.handleData(true, result.list)
        } else {
            mRefreshHelper.handleData(false, null)
        }
        mViewBinder.stateLayout.checkEmptyView(mRefreshHelper.adapter)
    }

    override fun delGuestReply(data: Int, position: Int) {
        // Only a positive result removes the row. The row is looked up by the position captured
        // when it was bound, and the whole list is then redrawn.
        if (data > 0) {
            (mRefreshHelper.adapter!!.get(position))?.let {
                mRefreshHelper.adapter!!.remove(it)
                mRefreshHelper.adapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun onDataError(tag: Int, e: Throwable?, taskId: Int) {
        // Only errors tagged 1000 close the refresh state and recheck the empty view. Errors with
        // any other tag leave the list untouched.
        if (tag == 1000) {
            mRefreshHelper.finishRefreshOrLoadMore(false)
            mViewBinder.stateLayout.checkEmptyView(mRefreshHelper.adapter)
        }
    }

    /**
     * This mDataType shadows the fragment's field and is fixed when the adapter is built.
     */
    inner class GuestListAdapter(private val mDataType: Int) : ListBasedAdapterWrap<MvGuestItemVo, ViewHolderHelper>() {
        init {
            addItemLayout(R.layout.mv_item_new_guest_list)
        }

        override fun onBindViewHolder(holder: ViewHolderHelper, item: MvGuestItemVo?, position: Int) {
            val tvName: TextView = holder.getView(R.id.tv_name)
            val tvTime: TextView = holder.getView(R.id.tv_time)
            val tvNormal: TextView = holder.getView(R.id.tv_normal_text_1)
            val tvNormal2: TextView = holder.getView(R.id.tv_normal_text_2)
            val tvBig: TextView = holder.getView(R.id.tv_big_text)
            val tvDel: TextView = holder.getView(R.id.tv_del)

            // 1: attending, 2: busy, 0: to be determined
            if (mDataType == 1) {
                // Only type 1 shows the count views. A type other than 0, 1 or 2 leaves the label
                // and visibility of a recycled row unchanged.
                tvBig.visibility = View.VISIBLE
                tvNormal2.visibility = View.VISIBLE
                tvNormal.text = "赴宴"
                tvBig.text = item!!.invitationFeedbackNumber
                tvNormal2.text = "人"
            } else if (mDataType == 2) {
                tvBig.visibility = View.GONE
                tvNormal2.visibility = View.GONE
                tvNormal.text = holder.context.resources.getString(R.string.mv_busy)
            } else if (mDataType == 0) {
                tvBig.visibility = View.GONE
                tvNormal2.visibility = View.GONE
                tvNormal.text = holder.context.resources.getString(R.string.mv_to_be_determined)
            }

            // Assumes item is non-null. The send time is formatted as a year-month-day date.
            tvName.text = item!!.invitationFeedbackName
            tvTime.text = AbDateTimeUtils.getStringByFormat(item.sendTime, "yyyy-MM-dd")
            tvDel.setOnClickListener {
                delBless(holder.context, item.invitationFeedbackId, position)
            }
        }
    }

    fun delBless(context: Context, invitationFeedbackId: String?, position: Int) {
        // A reply without an id gets no dialog.
        invitationFeedbackId ?: return
        CommonDialog.Builder(context)
            .setContent(Html.fromHtml("删除后将无法恢复该回执消息,确认删除?"))
            .setPositiveButton { dialog, _ ->
                mPresenter.delGuestReply(this, invitationFeedbackId, position)
                // The fragment is passed to the presenter as the view, so the result comes back
                // through delGuestReply with the same position.
                dialog.dismiss()
            }
            .setNegativeButton { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
