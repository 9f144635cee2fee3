/*
 * Binds one transaction row by mapping orderType to a label, a text color and a signed amount,
 * then formatting orderTime as a date. convert treats order types 3 and 4 as incoming gifts shown
 * with a plus sign and type 5 as a withdrawal shown with a minus sign. It hands the number to
 * setAmount, which does the formatting and sign.
 */
package com.solletia.invitation.withdrawal.adapter

import android.content.Context
import android.widget.TextView
import com.solletia.component.utils.AbDateTimeUtils
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.invitation.withdrawal.model.WithDrawalRecordVo
import com.solletia.mv.R
import java.text.DecimalFormat
import java.util.Date

/**
 * 交易明细适配器
 */
class TransactionDetailListAdapter(context: Context, layoutId: Int)
    : CommonRecyclerViewAdapter<WithDrawalRecordVo>(context, layoutId) {

    override fun convert(holder: ViewRecycleHolder, vo: WithDrawalRecordVo,  position: Int) {
        val tvType = holder.getView<TextView>(R.id.tv_type)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val tvCashGift = holder.getView<TextView>(R.id.tv_cash_gift)

        //订单类型
        when(vo.orderType!!){ //3=客户送礼物,4=客户送礼金
            3 ->{
                tvType.text = "宾客赠送礼物"
                tvCashGift.setTextColor(mContext.resources.getColor(R.color.service_cl_FF3B50))
                setAmount(tvCashGift,vo.amount,true)//充值
            }
            4 -> {
                tvType.text = "宾客赠送礼金"
                tvCashGift.setTextColor(mContext.resources.getColor(R.color.service_cl_FF3B50))
                setAmount(tvCashGift,vo.amount,true)//充值
            }
            5 -> {
                tvType.text = "礼物.礼金提现"
                tvCashGift.setTextColor(mContext.resources.getColor(R.color.service_cl_333333))
                setAmount(tvCashGift,vo.amount,false)//提现
            }
            else -> {
                tvType.text = ""
                tvCashGift.setTextColor(mContext.resources.getColor(R.color.service_cl_333333))
                tvCashGift.text = ""
            }
        }

        if(! AbStringUtils.isNullOrEmpty(vo.orderTime)){
            // orderTime is a string of epoch milliseconds; a non-numeric value makes toLong throw.
            tvTime.text = AbDateTimeUtils.getParseDateToStr(Date(vo.orderTime!!.toLong()))
        }else{
            tvTime.text = ""
        }
    }


    /***
     *
     * @param tvCashGift
     * @param amount
     * @param isCharge   true 充值 false 提现
     */
    private fun setAmount(tvCashGift: TextView, amount: String?,isCharge:Boolean) {
        if (!AbStringUtils.isNullOrEmpty(amount)) {
            val format = DecimalFormat("0.00")
            val price = format.format(amount!!.toDouble())
            if (isCharge){ //充值
                tvCashGift.text = String.format("+%s元", price)
            }else{ //提现
                tvCashGift.text = String.format("-%s元", price)
            }
        } else {
            // An empty amount clears the text so a recycled row shows no stale value.
            tvCashGift.text = ""
        }

    }
}
