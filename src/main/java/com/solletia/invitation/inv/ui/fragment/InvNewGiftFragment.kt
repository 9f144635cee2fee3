/*
 * Shows a paged list of gifts received for one invitation, lets the user switch each gift between
 * hidden and shown, and reports the total gift amount to the hosting InvGiftCashActivity.
 * initViews injects the invitation id and builds the view model and the list. initData then
 * subscribes to three view model streams: the amount, the hide result and the gift pages. onResume
 * asks for the first page and the amount only while the list is empty. Each page result is handed
 * to a RefreshHelper that was built with the adapter. Tapping a row's switch sends a hide or show
 * request and records the row position, and the hide-result observer later uses it to flip that
 * row locally.
 */
package com.solletia.invitation.inv.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.base.IRequestDialogHandler
import com.solletia.component.base.IUiHandler
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.component.utils.AbDateTimeUtils
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbDrawableUtil
import com.solletia.component.widgets.recycleview.itemdecorator.DividerItemDecoration
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.base.page.PageVo
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.invitation.base.Event
import com.solletia.invitation.inv.ui.activity.InvGiftCashActivity
import com.solletia.invitation.inv.vm.InvViewModel
import com.solletia.mv.R
import com.solletia.mv.databinding.MvFragmentInvNewGiftBinding
import com.solletia.mv.my.model.entity.MvGitfItemVo
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.util.ViewHolderHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * new礼物
 */
class InvNewGiftFragment : JHBaseFragment<MvFragmentInvNewGiftBinding>(), IRequestDialogHandler, IUiHandler {
    /**
     * ARouter.inject in initViews fills this from the fragment arguments. It stays 0 until then,
     * and every list, amount and hide request sends this id.
     */
    @Autowired(name = "KEY_INVITATION_ID")
    @JvmField
    var mInvitationId: Long = 0

    /**
     * Latest amount string from giftAmount. It is empty until the first amount result arrives and
     * is passed to the activity unchanged.
     */
    var mTotalMoney = ""

    lateinit var mInvViewModel: InvViewModel
    private lateinit var mRefreshHelper: RefreshHelper<MvGitfItemVo?, ViewHolderHelper>
    lateinit var mDataAdapter: ItemAdapter

    override fun initViews(savedInstanceState: Bundle?) {
        // Injection must come before any request so that mInvitationId holds the argument rather
        // than 0.
        ARouter.getInstance().inject(this)
        // The view model is scoped to this fragment, so the streams observed in initData belong to
        // this fragment's own instance.
        mInvViewModel = ViewModelProvider(this).get(InvViewModel::class.java)
        // initRv has to run before initData and onResume, because both use the lateinit
        // mDataAdapter and mRefreshHelper.
        initRv()
    }

    override fun initData() {
        mInvViewModel.giftAmount.observe(this, Observer {
            // Event.data is cast straight to String. The second argument tells the activity
            // whether the list has any rows yet.
            mTotalMoney = (it as Event).data as String
            if (activity is InvGiftCashActivity) {
                (activity as InvGiftCashActivity).totalMoney(mTotalMoney, mDataAdapter.size > 0)
            }
        })
        mInvViewModel.hideGiftCashStatus.observe(this, Observer {
            // Only a positive result counts; a null or zero result leaves the row untouched.
            if ((it as Event).data != null && ((it as Event).data as Int) > 0L) {
                // 切换最近一次操作条目的隐藏状态
                val bean = mDataAdapter.get(mPosition)
                if (null == bean) {
                    return@Observer
                }
                // The row is flipped locally instead of reloaded: 0 becomes 1 (hidden), and any
                // other value becomes 0 (shown).
                bean.hideStatus = if (bean.hideStatus == 0) 1 else 0
                mDataAdapter.notifyDataSetChanged()
            }
        })
        mInvViewModel.giftList.observe(this, Observer {
            if ((it as Event).data != null) {
                // The page's hasNextPage flag and list go to RefreshHelper, which was built with
                // page size 20 and this adapter.
                val data = (it as Event).data as PageVo<MvGitfItemVo>
                mRefreshHelper.handleData(data.isHasNextPage, data.list)
                if (activity is InvGiftCashActivity) {
                    (activity as InvGiftCashActivity).totalMoney(mTotalMoney, mDataAdapter.size > 0)
                }
            }
            // This runs even when the payload is null, so the empty state always follows the
            // helper's current count.
            mViewBinder.stateLayout.checkEmptyView(mRefreshHelper.size())
        })
    }

    override fun onResume() {
        super.onResume()
        // Loading happens only when nothing is shown, so returning to the fragment keeps the
        // existing pages and amount instead of fetching them again.
        if (mRefreshHelper.size() == 0) {
            requestGiftList(true)
            requestGiftAmount()
        }
        // On every resume the activity receives the cached amount and the has-rows flag again.
        if (activity is InvGiftCashActivity) {
            (activity as InvGiftCashActivity).totalMoney(mTotalMoney, mDataAdapter.size > 0)
        }
    }

    private fun initRv() {
        // The built adapter is cast back to ItemAdapter so the fragment can read items from it and
        // notify it of changes.
        mDataAdapter = UniversalBind.Builder(mViewBinder.rvMv, ItemAdapter())
                .setLinearLayoutManager(LinearLayoutManager.VERTICAL)
                .addItemDecoration(
                        DividerItemDecoration.Builder(mContext).setBackGroundDrawble(getCompatDrawable(mContext, R.drawable.divider))
                                .showHeaderViewLine(true).showFootViewLine(true).build())
                .build().adapter as ItemAdapter
        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                // Pull-to-refresh asks for the first page (isRefresh true); load-more below asks
                // for the next page.
                requestGiftList(true)
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                requestGiftList(false)
            }
        })
        // 20 is the page size given to the helper, together with the refresh layout and the
        // adapter it manages.
        mRefreshHelper = RefreshHelper(20, mViewBinder!!.refreshLayout, mDataAdapter)

    }

    private fun requestGiftList(isRefresh: Boolean) {
        mInvViewModel.requestGiftList(isRefresh, mInvitationId, mRefreshHelper,this)
    }

    private fun requestGiftAmount() {
        val map: HashMap<String, Any> = HashMap()
        // The amount request body holds only the invitation id; the 0 passed alongside it is sent
        // as given.
        map["invitationId"] = mInvitationId
        mInvViewModel.requestGiftAmount(map, 0)
    }

    /**
     * 礼物隐藏
     */
    var mPosition = 0
    /**
     * Requests the opposite of the given status: status 0 sends hideStatus 1, and any other value
     * sends 0. A null gift id sends nothing and leaves mPosition unchanged.
     */
    fun hideOrReplyToGift(giftID: String?, status: Int, position: Int) {
        if (giftID == null) {
            return
        }
        val invitationHide = if (status == 0) 1 else 0
        val map: HashMap<String, Any> = HashMap()
        map["invitationGiftGetId"] = giftID
        map["hideStatus"] = invitationHide
        mInvViewModel.requestHideGiftCashStatus(map, position,this)
        // Saved for the hideGiftCashStatus observer, which flips this row once the result comes
        // back.
        mPosition = position
    }

    /**
     * An inner class, so binding code can reach the fragment's mContext and hideOrReplyToGift.
     */
    inner class ItemAdapter : ListBasedAdapterWrap<MvGitfItemVo?, ViewHolderHelper>() {
        init {
            addItemLayout(R.layout.mv_item_gift_cash)
        }

        override fun onBindViewHolder(holder: ViewHolderHelper, item: MvGitfItemVo?, position: Int) {
            // Null slots return early and leave the recycled views as they were.
            if (item == null) {
                return
            }
            val tvName = holder.getView<TextView>(R.id.tv_name)
            val tvDesc = holder.getView<TextView>(R.id.tv_desc)
            val tvTime = holder.getView<TextView>(R.id.tv_time)
            val tvShow = holder.getView<TextView>(R.id.tv_show)
            val tvMoney = holder.getView<TextView>(R.id.tv_money)
            val ivNew = holder.getView<ImageView>(R.id.iv_new)
            val sdvPhoto = holder.getView<SimpleDraweeView>(R.id.sdv_photo)
            val llImageBorder = holder.getView<LinearLayout>(R.id.ll_image_border)
            val swShow = holder.getView<Switch>(R.id.sw_show)
            // The new marker shows only when read is 0.
            ivNew.visibility = if (item.read == 0) View.VISIBLE else View.GONE
            llImageBorder.background = AbDrawableUtil(mContext).setCornerRadii(10f).setBackgroundColor(R.color.service_cl_ffffff).setStroke(1, R.color.service_cl_f0f0f0).build()
            tvName.text = item.name
            // An empty giftName leaves the description blank rather than showing the phrase with
            // nothing after it.
            tvDesc.text = if (isEmpty(item.giftName)) "" else "向您赠送了" + item.giftName
            // feeGift 1 shows the price after ¥, so a giftPrice of 52 reads "¥52". Any other value
            // shows the free-gift label.
            tvMoney.text = if (item.feeGift == 1L) "¥" + item.giftPrice else "免费礼物"
            tvTime.text = AbDateTimeUtils.getStringByFormat(item.sendDate, "yyyy-MM-dd HH:mm:ss")
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvPhoto)
                    .setUrl(item.invitationGiftUrl, ImgCropRuleEnum.RULE_90, AbDisplayUtil.dip2px(40f), AbDisplayUtil.dip2px(40f))
                    .builder()
            tvShow.text = if (item.hideStatus == 1) "已隐藏" else "已显示"
            // Checked means shown: hideStatus 1 unchecks the switch, and any other value checks
            // it.
            swShow.isChecked = item.hideStatus != 1
            // A click listener, not a checked-change listener, so setting isChecked during binding
            // sends no request.
            swShow.setOnClickListener {
                // hideStatus is read when the switch is clicked, and the bound position goes
                // along. The stored status flips only after the hide result arrives.
                hideOrReplyToGift(item.invitationGiftGetId, item.hideStatus, position)
            }
        }
    }
}
