/*
 * Adds an Activity extension that opens a year-and-month wheel picker and reports the chosen time
 * to the given listener. The picker starts at the current time and reaches one year ahead at the
 * upper end. Its confirm and cancel buttons come from a custom layout.
 */
package com.solletia.publisher.view.dialog

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.solletia.publisher.R
import java.util.Calendar

/**
 * The listener is called only when confirm is tapped; cancel and dismissal report nothing.
 */
fun Activity.showTimePickDialog(listener: OnTimeSelectListener) {
    val selectedDate = Calendar.getInstance()//系统当前时间
    val startDate = Calendar.getInstance()
    // Calendar months are zero-based, so the month argument 1 means the second month.
    startDate.set(1949, 1, 1)
    val endDate = Calendar.getInstance()
    endDate.add(Calendar.YEAR, 1)
    // Declared before the builder so the button lambdas can reach the picker; they read it at
    // click time, after build() has assigned it.
    var pvCustomTime: TimePickerView? = null
    pvCustomTime = TimePickerBuilder(this, listener) //年月日时分秒 的显示与否，不设置则默认全部显示
        .setDate(selectedDate)
        .setRangDate(startDate, endDate)
        .setLayoutRes(R.layout.view_pick_time) { v ->
            val tvConfirm: TextView = v.findViewById(R.id.tv_confirm)
            tvConfirm.setOnClickListener {
                // returnData hands the wheels' current selection to listener before the picker
                // closes.
                pvCustomTime?.returnData()
                pvCustomTime?.dismiss()
            }
            val ivCancel: TextView = v.findViewById(R.id.tv_cancel)
            ivCancel.setOnClickListener { pvCustomTime?.dismiss() }
        }
        .setType(booleanArrayOf(true, true, false, false, false, false))
        .setContentTextSize(18)
        .setTextColorCenter(ContextCompat.getColor(this, R.color.service_cl_666666))
        .setTextColorOut(ContextCompat.getColor(this, R.color.service_cl_cccccc))
        .setDividerColor(ContextCompat.getColor(this, R.color.service_cl_cccccc))
        .build()
    // Paints the service_cl_80000000 colour behind the picker's container, and does so only when
    // the container's parent is a ViewGroup.
    if(pvCustomTime.dialogContainerLayout!!.parent is ViewGroup) {
        (pvCustomTime.dialogContainerLayout!!.parent as ViewGroup).setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.service_cl_80000000
            )
        )
    }
    pvCustomTime.show()
}
