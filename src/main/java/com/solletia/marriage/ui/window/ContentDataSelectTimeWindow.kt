/*
 * A popup window for choosing a data time range from four option views, highlighting the chosen
 * one. initViews tags each option view with a range code from 1 to 4 and attaches one shared
 * debounced listener to all of them. A click stores that code in mDataRangeType, whose setter
 * repaints the backgrounds, and then passes the view to the listener given through
 * setOnClickListener. Callers read mDataRangeType inside that callback to learn the choice.
 */
package com.solletia.marriage.ui.window

import android.content.Context
import android.graphics.Color
import android.view.View
import butterknife.internal.DebouncingOnClickListener
import com.solletia.component.base.BasePopupWindow
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryWindowContentDataSelectTimeBinding

class ContentDataSelectTimeWindow(width: Int, height: Int, context:Context) : BasePopupWindow<MarryWindowContentDataSelectTimeBinding>(width,height,context){

    /**
     * Selected range code; every assignment, including one from outside, repaints the highlight,
     * so mViewBinder must be ready before it is set.
     */
    var mDataRangeType = 0
        set(value) {
            field = value
            showSelectBg()
        }

    private var mDebouncingOnClickListener: View.OnClickListener? = null


    /**
     * Values other than 2, 3 or 4 highlight tvAll. Other options' backgrounds are cleared first.
     */
    private fun showSelectBg(){
        listOf(mViewBinder.tvAll, mViewBinder.tvOneWeek, mViewBinder.tvTwoWeek, mViewBinder.tvOneMonth).forEach { it.setBackgroundColor(Color.TRANSPARENT) }
        when(mDataRangeType){
            2-> mViewBinder.tvOneWeek.setBackgroundColor(getCompatColor(mContext, R.color.service_cl_F6F6F6))
            3-> mViewBinder.tvTwoWeek.setBackgroundColor(getCompatColor(mContext, R.color.service_cl_F6F6F6))
            4-> mViewBinder.tvOneMonth.setBackgroundColor(getCompatColor(mContext, R.color.service_cl_F6F6F6))
            else-> mViewBinder.tvAll.setBackgroundColor(getCompatColor(mContext, R.color.service_cl_F6F6F6))
        }
    }

     override fun getLayoutId(): Int {
        TODO("Not yet implemented")
    }

    override fun initViews() {
        super.initViews()
        mViewBinder.tvAll.tag = 1
        mViewBinder.tvOneWeek.tag = 2
        mViewBinder.tvTwoWeek.tag = 3
        mViewBinder.tvOneMonth.tag = 4
        val listener = object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                // Reads back the tag set above, e.g. tapping tvTwoWeek gives 3; it is stored first
                // so the forwarded callback already sees the new value.
                mDataRangeType = v.tag.toString().toInt()
                mDebouncingOnClickListener?.onClick(v)
            }
        }
        mViewBinder.tvAll.setOnClickListener(listener)
        mViewBinder.tvOneWeek.setOnClickListener(listener)
        mViewBinder.tvTwoWeek.setOnClickListener(listener)
        mViewBinder.tvOneMonth.setOnClickListener(listener)
    }

     /**
      * Only one outside listener is kept; a later call replaces the earlier one.
      */
     fun setOnClickListener(listener: View.OnClickListener) {
        mDebouncingOnClickListener = listener
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
       superShowAsDropDown(anchor, xoff, yoff, gravity)
    }

}
