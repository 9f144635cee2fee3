/*
 * Shows a paged list of cash gifts for one invitation and lets the user toggle whether each gift
 * is hidden. The invitation id is injected from the arguments, then initRv builds the adapter and
 * refresh helper before initData requests the first page and observes two view model streams. The
 * list stream feeds each page into the refresh helper and reports the total amount to a hosting
 * InvGiftCashActivity. Switch clicks in a row go through hideOrReplyToCash, which records the row
 * position that the hide-status observer later flips.
 */
package com.solletia.invitation.inv.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.component.utils.AbDateTimeUtils
import com.solletia.component.utils.AbDrawableUtil
import com.solletia.component.widgets.recycleview.itemdecorator.DividerItemDecoration
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.invitation.inv.model.GiftMoney
import com.solletia.invitation.inv.model.InvGiftCashVo
import com.solletia.invitation.inv.ui.activity.InvGiftCashActivity
import com.solletia.invitation.inv.vm.InvViewModel
import com.solletia.mv.R
import com.solletia.mv.databinding.MvFragmentInvGiftCashBinding
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.util.ViewHolderHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import java.util.HashMap

class InvGiftCashFragment : JHBaseDialogFragment<MvFragmentInvGiftCashBinding>() {
    // Filled from the arguments by InvGiftCashFragment$$ARouter$$Autowired
    @JvmField
    var mInvitationId: Long = 0
    /**
     * Scoped to this fragment through ViewModelProvider(this), so both observers in initData see
     * the same instance that the requests go through.
     */
    lateinit var mInvViewModel: InvViewModel
    /**
     * Holds the paging state; it is created in initRv and must exist before any request, because
     * the requests and the list observer both use it.
     */
    private lateinit var mRefreshHelper: RefreshHelper<GiftMoney, ViewHolderHelper>
    lateinit var mDataAdapter: ItemAdapter
    /**
     * Last total reported by the server; it is kept so that onResume can report it again without a
     * new request.
     */
    var moneyAmount: String? = ""
    /**
     * Row position of the most recent hide request, read by the hide-status observer to find which
     * row to flip.
     */
    var mPosition: Int = 0

    override fun initViews(savedInstanceState: Bundle?) {
        // Must run first, because it fills mInvitationId from the arguments and every request uses
        // that id.
        ARouter.getInstance().inject(this)
        mInvViewModel = ViewModelProvider(this).get(InvViewModel::class.java)
        // initData uses mRefreshHelper and mDataAdapter, so it depends on this having run first;
        // reading an unset lateinit property throws.
        initRv()
    }

    override fun initData() {
        requestGiftCashData(true)
        mInvViewModel.getGiftCashData().observe(this) {
            // When the data is null, the list and amount stay unchanged, but the total and empty
            // view below are still refreshed.
            val data = it.data as InvGiftCashVo?
            data?.let {
                // hasNextPage lets the helper decide whether loading more is still allowed.
                mRefreshHelper.handleData(it.hasNextPage, it.giftMoneyList)
                moneyAmount = it.moneyAmount
            }
            // The total is only pushed when the host is InvGiftCashActivity, along with whether
            // the list holds any rows.
            if (activity is InvGiftCashActivity) {
                val activity = activity ?: throw NullPointerException("null cannot be cast to non-null type com.solletia.invitation.inv.ui.activity.InvGiftCashActivity")
                (activity as InvGiftCashActivity).totalMoney(moneyAmount, mDataAdapter.size > 0)
            }
            // Shows the empty state when the adapter holds zero items.
            mViewBinder.stateLayout.checkEmptyView(mDataAdapter.size)
        }

        mInvViewModel.getHideGiftCashStatus().observe(this) {
            val data = it.data as Int?
            data?.let {
                // The local flag only changes when the server reports a positive result, so a
                // failed request leaves the switch state as it was.
                if (it > 0) {
                    val money = mDataAdapter.get(mPosition) ?: return@observe
                    // Same toggle as in hideOrReplyToCash: 0 becomes 1, and any other value
                    // becomes 0.
                    money.hideStatus = if (money.hideStatus == 0) 1 else 0
                    mDataAdapter.notifyDataSetChanged()
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Pushes the stored total again each time the fragment resumes, so the host shows the
        // latest known value.
        if (activity is InvGiftCashActivity) {
            val activity = activity ?: throw NullPointerException("null cannot be cast to non-null type com.solletia.invitation.inv.ui.activity.InvGiftCashActivity")
            (activity as InvGiftCashActivity).totalMoney(moneyAmount, mDataAdapter.size > 0)
        }
    }

    private fun initRv() {
        val bind = UniversalBind.Builder(mViewBinder.rvMv, ItemAdapter())
            .setLinearLayoutManager(RecyclerView.VERTICAL)
            .addItemDecoration(
                DividerItemDecoration.Builder(mContext)
                    .setBackGroundDrawble(
                        getCompatDrawable(
                            mContext,
                            R.drawable.divider
                        )
                    )
                    .showHeaderViewLine(true)
                    .showFootViewLine(true)
                    .build()
            )
        // The adapter is read back from the built binding so that the helper and the observers
        // share the instance attached to the RecyclerView.
        mDataAdapter = bind.build().adapter as ItemAdapter
        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // true starts again from the first page, and false below appends the next page.
                requestGiftCashData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestGiftCashData(false)
            }
        })
        mRefreshHelper = RefreshHelper(20, mViewBinder.refreshLayout, mDataAdapter)
    }

    private fun requestGiftCashData(refresh: Boolean) {
        // mInvitationId is a non-null Long, so the block always runs, even when the id is 0.
        mInvitationId.let {
            mInvViewModel.requestGiftCashData(refresh, it, mRefreshHelper, this)
        }
    }

    fun hideOrReplyToCash(giftID: String, status: Int, position: Int) {
        // The request asks for the opposite of the current state, for example status 0 sends
        // hideStatus 1 and status 1 sends 0.
        val hideStatus = if (status == 0) 1 else 0
        val ggetMoneyParams = HashMap<String, Any>()
        ggetMoneyParams["invitationGiftGetId"] = giftID
        ggetMoneyParams["hideStatus"] = hideStatus
        mInvViewModel.requestHideGiftCashStatus(ggetMoneyParams, position, this)
        // Stored for the hide-status observer, which flips the row at this position once the
        // response arrives.
        mPosition = position
    }

    inner class ItemAdapter : ListBasedAdapterWrap<GiftMoney, ViewHolderHelper>() {
        init {
            addItemLayout(R.layout.mv_item_gift_cash)
        }

        override fun contains(t: GiftMoney?): Boolean {
            return super.contains(t)
        }

        override fun indexOf(t: GiftMoney?): Int {
            return super.indexOf(t)
        }

        override fun lastIndexOf(t: GiftMoney?): Int {
            return super.lastIndexOf(t)
        }

        override fun removeAt(position: Int): GiftMoney? {
            return super.removeAt(position)
        }

        override fun remove(position: GiftMoney?): Boolean {
            return super.remove(position)
        }

        override fun onBindViewHolder(holder: ViewHolderHelper, item: GiftMoney?, position: Int) {
            // Null items are skipped, so that row keeps whatever the recycled view last showed.
            if (item == null) return
            with(holder) {
                val tvName = getView<TextView>(R.id.tv_name)
                val tvDesc = getView<TextView>(R.id.tv_desc)
                val tvTime = getView<TextView>(R.id.tv_time)
                val tvShow = getView<TextView>(R.id.tv_show)
                val tvMoney = getView<TextView>(R.id.tv_money)
                val ivNew = getView<ImageView>(R.id.iv_new)
                val ivPhoto = getView<SimpleDraweeView>(R.id.sdv_photo)
                val swShow = getView<Switch>(R.id.sw_show)
                val llImageBorder = getView<LinearLayout>(R.id.ll_image_border)
                val layoutBg = AbDrawableUtil(mContext)
                    .setCornerRadii(10f)
                    .setBackgroundColor(R.color.service_cl_ffffff)
                    .setStroke(1, R.color.service_cl_f0f0f0)
                    .build()
                llImageBorder.background = layoutBg
                tvShow.text = if (item.hideStatus == 1) "已隐藏" else "已显示"
                // The switch is on for shown gifts, for example hideStatus 0 gives a checked
                // switch.
                swShow.isChecked = item.hideStatus != 1
                // The new-item marker is visible only when read is exactly 0.
                ivNew.visibility = if (item.read != 0) View.GONE else View.VISIBLE
                swShow.setOnClickListener {
                    // The lambda captures the row position at bind time and reads item.hideStatus
                    // at click time, so after the observer flips the flag and the list is redrawn,
                    // the next click sends the opposite value.
                    hideOrReplyToCash(item.invitationGiftGetId, item.hideStatus, position)
                }
                FrescoLoaderUtils.getInstance()
                    .getFrescoBuilder(ivPhoto)
                    .setUrl(item.invitationGiftUrl, ImgCropRuleEnum.RULE_60)
                    .builder()
                tvName.text = item.name
                // When giftName is empty, the description is left blank instead of showing the
                // sentence with no name.
                tvDesc.text = if (isEmpty(item.giftName)) ""
                else "向您赠送了${item.giftName}"

                // feeGift 1 shows the price with a yuan sign, for example giftPrice 88 gives ¥88,
                // and any other value shows the free label.
                tvMoney.text = if (item.feeGift == 1) "¥${item.giftPrice}" else "免费"
                tvTime.text = AbDateTimeUtils.getStringByFormat(item.sendDate, "yyyy-MM-dd HH:mm:ss")
            }
        }
    }
}
