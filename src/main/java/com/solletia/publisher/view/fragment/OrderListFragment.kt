/*
 * Shows the orders returned by OrderListViewModel as rows and lets the user pick one to attach to
 * a post. initViews injects router arguments, builds the adapter and empty view, then observes the
 * view model. initData starts the fetch, whose result fills the list. Each row reads the
 * activity-scoped selection to style its add button. A tap logs an event and sends the chosen
 * order back to MediaPostActivity.
 */
package com.solletia.publisher.view.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.utils.AbDrawableUtil
import com.solletia.component.utils.AbPreconditions
import com.solletia.component.widgets.StarBar
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.publisher.R
import com.solletia.publisher.databinding.ActivitySelectOrderBinding
import com.solletia.publisher.model.OrderVo
import com.solletia.publisher.utils.getDp
import com.solletia.publisher.vm.OrderListViewModel
import com.solletia.publisher.vm.SelectStoreOrProductViewModel

class OrderListFragment : JHBaseFragment<ActivitySelectOrderBinding>() {

    /**
     * Filled by ARouter.inject in initViews, so it is null before that call. It is tested only for
     * null and is forwarded unchanged as a string extra.
     */
    @Autowired(name = "key_is_from_activity_key")
    @JvmField
    var isFromActivity: String? = null

    private val mViewModel by viewModels<OrderListViewModel>()
    /**
     * Scoped to the host activity, so the selected cards and the empty-list flag are shared with
     * any other component using that activity's view model store.
     */
    private val mSelectedViewModel by viewModels<SelectStoreOrProductViewModel>({ requireActivity() })

    private lateinit var mAdapter: CommonRecyclerViewAdapter<OrderVo>
    private lateinit var mEmptyView: AbEmptyViewHelper

    /**
     * Order matters: the router arguments must be injected before any click reads isFromActivity.
     * initListView must assign the lateinit adapter and empty view before initObserver's callbacks
     * can touch them.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        initListView()
        initObserver()
    }

    private fun initListView() {
        mAdapter = object :
            CommonRecyclerViewAdapter<OrderVo>(mContext, R.layout.adapter_order_list_item) {
            override fun convert(holder: ViewRecycleHolder, itemData: OrderVo, position: Int) {
                var covSimpleDraweeView = holder.getView<SimpleDraweeView>(R.id.sdv_image)
                FrescoLoaderUtils.getInstance()
                    .getFrescoBuilder(covSimpleDraweeView)
                    .setUrl(itemData.orderCoverUrl, ImgCropRuleEnum.RULE_750)
                    .builder()

                (holder.getView(R.id.tv_order_name) as TextView).text = itemData.orderName
                (holder.getView(R.id.tv_card_type) as TextView).background = AbDrawableUtil(this@OrderListFragment.context)
                    .setCornerRadii(4f, 4f, 0f, 0f, 4f, 4f, 0f, 0f)
                    .setBackgroundColor(R.color.service_cl_FF3A5B)
                    .build()
                (holder.getView(R.id.tv_card_type) as TextView).text = "店铺"

                (holder.getView(R.id.tv_price) as TextView).text = itemData.moneyInfo
                (holder.getView(R.id.sb_star_bar) as StarBar).apply {
                    setTouchable(false)
                    setStarMark(itemData.shopStar)
                }
                (holder.getView(R.id.tv_note_count) as TextView).text = "${itemData.noteSize}篇笔记"
                (holder.getView(R.id.tv_paid_money) as TextView).text =
                    "已付" + itemData.paidMoney / 100 + "元"

                // The selection is read once per bind, so a row keeps its button style until the
                // adapter rebinds it.
                val selectedData = mSelectedViewModel.selectedCards.value
                val btnAdd = holder.getView(R.id.tv_add_btn) as TextView
                // card type 5: an order card has already been selected
                val selectedData1 = selectedData?.findLast { it.cardType == 5 }
                // There are three button states. If an order card (cardType 5) is selected, the
                // matching order shows "已添加" and every other order shows a grey, disabled "添加". If
                // no order card is selected, the button stays red and enabled.
                if (selectedData1 != null) {
                    // If selectedData1 is non-null, selectedData is non-null too. The filter then
                    // matches by orderId only, not by cardType.
                    val orderList = selectedData?.filter { it.orderId == itemData.orderId }
                    if (AbPreconditions.checkNotEmptyList(orderList)) {
                        btnAdd.text = "已添加"
                        btnAdd.setEnabled(false)
                        btnAdd.background = AbDrawableUtil(btnAdd.context)
                            .setBackgroundColor(R.color.white)
                            .setStroke(getDp(1f), R.color.cl_D1D1D1)
                            .setCornerRadii(12.5f)
                            .build()
                        btnAdd.setTextColor(
                            ContextCompat.getColor(
                                btnAdd.context, R.color.service_cl_ACACAC
                            )
                        )
                    } else {
                        btnAdd.text = "添加"
                        // This row is disabled because another order card is already selected, so
                        // the user cannot add a second one from this list.
                        btnAdd.setEnabled(false)
                        btnAdd.background = AbDrawableUtil(btnAdd.context)
                            .setBackgroundColor(R.color.service_cl_E4E4E4)
                            .setCornerRadii(12.5f)
                            .build()
                        btnAdd.setTextColor(
                            ContextCompat.getColor(btnAdd.context, R.color.service_cl_ACACAC)
                        )
                    }
                } else {
                    btnAdd.text = "添加"
                    btnAdd.setEnabled(true)
                    btnAdd.background = AbDrawableUtil(btnAdd.context)
                        .setBackgroundColor(R.color.service_cl_FF3A5B)
                        .setCornerRadii(12.5f)
                        .build()
                    btnAdd.setTextColor(ContextCompat.getColor(btnAdd.context, R.color.white))
                }
                btnAdd.setOnClickListener {
                    var map = mutableMapOf<String, String>()
                    map["itemName"] = "添加订单"
                    // A null orderId leaves the key out, and the event is sent with itemName only.
                    itemData.orderId?.let { map["orderId"] = it }
                    setBuryingPoint(it, "parm_h220215a", "tap", map)

                    // Leaves this screen right after logging, so the tap has no other visible
                    // effect here.
                    setResultFinish(itemData)
                }
            }
        }

        RecyclerBuild(mViewBinder.rvOrderList)
            .setLinerLayout(true)
            .bindAdapter(mAdapter, true)
        mEmptyView = AbEmptyViewHelper(mViewBinder.rvOrderList, activity)
        mEmptyView.setEmptyViewData("暂无订单", R.drawable.ic_order_empty)
    }

    private fun initObserver() {
        // The fragment is the lifecycle owner here. Every emission replaces the whole adapter list
        // instead of appending.
        mViewModel.orderListData.observe(this) {
            mAdapter.replaceAll(it)
            mEmptyView.endRefresh(mAdapter.list, null, null)
            // The list is evaluated after replaceAll, so for an empty result the shared flag
            // becomes true. postValue delivers it asynchronously on the main thread.
            mSelectedViewModel.mOrderDataEmpty.postValue(mAdapter.list.size == 0)
        }

        mViewModel.isShowLoading.observe(this) {
            if (it) showRequestDialog() else dismissRequestDialog()
        }
    }

    /**
     * apply changes the passed OrderVo itself, which is the same object bound in the adapter. Its
     * isFromActivity becomes true whenever this fragment received any string for that key. A null
     * itemData sends a null parcelable.
     */
    private fun setResultFinish(itemData: OrderVo?) {
        // CLEAR_TOP with SINGLE_TOP reuses an existing MediaPostActivity in the task. It finishes
        // the activities above it and delivers this intent to that activity's onNewIntent instead
        // of creating a new instance.
        ARouter.getInstance().build("/hbh_publisher/MediaPostActivity")
            .withFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            .withParcelable(
                "add_card_result_key",
                itemData?.apply { isFromActivity = (this@OrderListFragment.isFromActivity != null) })
            .withString("key_is_from_activity_key", isFromActivity).navigation()
    }

    /**
     * Only starts the request. The rows, the empty view and the loading dialog update later
     * through the observers set up in initObserver.
     */
    override fun initData() {
        mViewModel.fetchOrderList()
    }

}
