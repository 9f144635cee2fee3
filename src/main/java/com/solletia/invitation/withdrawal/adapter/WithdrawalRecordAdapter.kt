/*
 * Binds one withdrawal record row: the order time as a date, the raw amount with a 元 suffix, and a
 * status label chosen from orderStatus. A fee line under the status appears only for completed
 * withdrawals (status 1 or 2) that carry a non-empty extraFee. Every other branch hides and clears
 * it.
 */
package com.solletia.invitation.withdrawal.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.solletia.component.utils.AbDateTimeUtils
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.invitation.withdrawal.model.WithDrawalRecordVo
import com.solletia.mv.R
import java.util.Date

class WithdrawalRecordAdapter(context: Context?, layoutId: Int) :
    CommonRecyclerViewAdapter<WithDrawalRecordVo>(context,layoutId){
    override fun convert(holder: ViewRecycleHolder, vo: WithDrawalRecordVo, position: Int) {
        val tv_status = holder.getView<TextView>(R.id.tv_status)
        val tv_time = holder.getView<TextView>(R.id.tv_time)
        val tv_cash_gift = holder.getView<TextView>(R.id.tv_cash_gift)
        val tvFeeRate = holder.getView<TextView>(R.id.tv_feeRate)

        if (!AbStringUtils.isNullOrEmpty(vo.orderTime)){
            val orderTime = vo.orderTime
            // orderTime is parsed as epoch milliseconds; toLong throws on non-numeric text.
            tv_time.text= AbDateTimeUtils.getParseDateToStr(Date(orderTime!!.toLong()))
        } else {
            tv_time.text = ""
        }

        if (!AbStringUtils.isNullOrEmpty(vo.amount)){
            // Unlike the transaction list, the amount is not reformatted: "12.5" shows as "12.5元".
            tv_cash_gift.text = String.format("%s元",vo.amount)
        } else {
            tv_cash_gift.text = ""
        }

        // 提现状态：0=提现中,1、2=已提现,3=提现失败
        when(vo.orderStatus){
            0 -> {
                tv_status.text="提现中"
                // INVISIBLE rather than GONE keeps the fee line's space in the layout, and the
                // text is cleared so a recycled row cannot show a stale fee.
                tvFeeRate.visibility = View.INVISIBLE
                tvFeeRate.text = ""
            }
            1 -> {
                tv_status.text="已提现"
                //手续费不为空才显示
                if (!AbStringUtils.isNullOrEmpty(vo.extraFee)){
                    tvFeeRate.visibility = View.VISIBLE
                    tvFeeRate.text = String.format("已扣除手续费%s元",vo.extraFee)
                } else {
                    tvFeeRate.visibility = View.INVISIBLE
                    tvFeeRate.text = ""
                }
            }
            2 -> {
                // Status 2 is handled exactly like status 1.
                tv_status.text="已提现"
                //手续费不为空才显示
                if (!AbStringUtils.isNullOrEmpty(vo.extraFee)){
                    tvFeeRate.visibility = View.VISIBLE
                    tvFeeRate.text = String.format("已扣除手续费%s元",vo.extraFee)
                } else {
                    tvFeeRate.visibility = View.INVISIBLE
                    tvFeeRate.text = ""
                }
            }
            3 -> {
                tv_status.text="提现失败"
                tvFeeRate.visibility = View.INVISIBLE
                tvFeeRate.text = ""
            }
            else -> {
                // Any other status hides and clears the fee line.
                tvFeeRate.visibility = View.INVISIBLE
                tvFeeRate.text = ""
            }

        }

    }

}
