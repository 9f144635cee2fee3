/*
 * Shows the orders handed in through the launching intent as a list, titled "我的订单" when the passed
 * user id matches the logged-in user's uid and "TA的订单" otherwise. initViews injects the route
 * extras first, so mOrderList and mUserId are set before the title check and before the list is
 * filled. The nested adapter puts each IdentityOrderVo's name, picture, time and city on a row,
 * and a tap on a row opens that item's ciw target.
 */
package com.solletia.marriage.ui.activity

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.JHBaseTitleActivity
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryActivityUserOrderListBinding
import com.solletia.marriage.model.IdentityOrderVo

class UserOrderListActivity : JHBaseTitleActivity<MarryActivityUserOrderListBinding>() {

    /**
     * Set by injection from the "key_user_order_list" extra, and null when that extra is absent.
     */
    @JvmField var mOrderList: ArrayList<IdentityOrderVo>? = null

    /**
     * Set from the "user_id" extra and compared as a string with the logged-in uid.
     */
    @JvmField var mUserId: String? = null
    private var mAdapter: UserOrderListActivity.OrderListAdapter? = null

    /**
     * 当前登录用户id
     */
    private var mLoginUserId: Long = 0
    override fun initData() {
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window, true)
        window.navigationBarColor = Color.WHITE
        ARouter.getInstance().inject(this)
        if (BaseApplication.mUserInfoVo != null) {
            // With no user info, mLoginUserId stays 0, so the title only reads "我的订单" if mUserId
            // is "0".
            mLoginUserId = BaseApplication.mUserInfoVo.uid
        }
        mTitleBar.titleTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // Example: uid 123 becomes "123", and mUserId "123" gives "我的订单"; a null or different
        // mUserId gives "TA的订单".
        mTitleBar.setTitle(
            if (mUserId == mLoginUserId.toString()) "我的订单" else "TA的订单"
        )
        mAdapter = UserOrderListActivity.OrderListAdapter(this)
        RecyclerBuild(mViewBinder.rvList)
            .setLinerLayout(true)
            .bindAdapter(mAdapter, false)
        mAdapter?.replaceAll(mOrderList)
    }


    /**
     * Binds each row from the item alone, with no state kept between rows.
     */
    class OrderListAdapter(context: Context) : CommonRecyclerViewAdapter<IdentityOrderVo>(context, R.layout.marry_item_user_order_list) {
        override fun convert(holder: ViewRecycleHolder, item: IdentityOrderVo, position: Int) {
            holder.getView<TextView>(R.id.tv_order_name).text = item.orderName
            // The picture URL is loaded with crop rule RULE_280.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(holder.getView<SimpleDraweeView>(R.id.sdv_image))
                .setUrl(item.orderPic, ImgCropRuleEnum.RULE_280).builder()
            holder.setText(R.id.tv_time, item.orderTime)
            holder.setText(R.id.tv_city, item.city)
            // This runs on every bind and replaces the earlier listener, so a recycled row opens
            // the target of the item it now shows.
            holder.convertView.setOnClickListener {
                //跳转
                CiwHelper.startActivity(item.ciw)
            }
        }
    }


}
