/*
 * A deprecated dialog fragment that asks for a year and a month, then links that choice to a set
 * of notes. The id fields are filled by the generated injector during getArgumentsData. initViews
 * builds the wheel lists, preselects a position, shows the picker and wires the buttons. On
 * confirm, the picker writes mSelectString, a request is sent through ContentViewModel, and
 * initData's observer broadcasts the first returned item and closes the dialog.
 */
package com.solletia.marriage.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.utils.AbStringUtils
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryFragmentRelateDateBinding
import com.solletia.marriage.model.WeddingDiaryWrapVo
import com.solletia.marriage.vm.ContentViewModel
import com.norrorio.lib.utils.ATimeUtils
import java.util.Calendar
import java.util.regex.Pattern

@Deprecated("废弃")
class RelateDateFragment : JHBaseDialogFragment<MarryFragmentRelateDateBinding>() {

    /**
     * These two lists are not read or filled anywhere in this class.
     */
    private val mExtraOptions1Items = ArrayList<String>()
    private val mExtraOptions2Items = ArrayList<String>()


    /**
     * Created in initViews and used afterwards through !!, so it must be built before any button
     * is clicked.
     */
    private var mPvOptions: OptionsPickerView<Any>? = null
    private val mViewModel: ContentViewModel by viewModels()

    // 以下字段由 RelateDateFragment$$ARouter$$Autowired 从参数中注入
    var mSelectedDate: String? = null

    var mNodeId: String? = null

    var mSelectId: ArrayList<String>? = null

    /**
     * Built as the year, then a hyphen and the month, by the picker's select listener, and then
     * sent as dateScope.
     */
    var mSelectString: String? = null;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dim04_dialog)
    }


    override fun getArgumentsData(bundle: Bundle?) {
        super.getArgumentsData(bundle)
        ARouter.getInstance().inject(this)
    }


    /**
     * Hold the labels last seen under the wheels; they are set on scroll and at startup.
     */
    var preOptions1: String = ""
    var preOptions2: String = ""


    override fun initViews(savedInstanceState: Bundle?) {
        applyNavigationInsets(mViewBinder.clWrap, false)
        //选项1
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // Despite the names, mMonths holds year labels from 1949 up to the current year plus one,
        // and mYears holds the twelve month labels.
        val minYear: Int = 1949 // 设置从1949起
        val maxYear: Int = calendar[Calendar.YEAR]
        val mMonths: MutableList<Any> = ArrayList()

        run {
            var i = minYear
            while (i <= maxYear + 1) {
                val year = "$i" + "年"
                mMonths.add(year)
                i++
            }
        }
        val mYears: MutableList<Any> = ArrayList()
        for (j in 1..12) {
            val month = "$j" + "月"
            mYears.add(month)
        }
        val dates = mutableListOf<Any>()
        val options: OnOptionsSelectListener = object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                // getOrNull plus the empty default means an out-of-range index leaves that part
                // blank, and a blank month skips the hyphen.
                val month: String = mMonths.getOrNull(options1)?.toString() ?: ""
                val year: String = mYears.getOrNull(options2)?.toString() ?: ""
                val stringBuilder = StringBuilder()
                stringBuilder.append(month.replace("年", ""))
                if (!isEmpty(year)) {
                    stringBuilder.append("-")
                    // The number is taken from a label such as "3月" (3) and passed to
                    // ATimeUtils.append0IfLessThan9 before it is appended.
                    val year: String = ATimeUtils.append0IfLessThan9(year.replace("月", "").toLong())
                    stringBuilder.append(year)
                }
                mSelectString = stringBuilder.toString()
                return
            }
        }
        val listener: OnOptionsSelectChangeListener = object : OnOptionsSelectChangeListener {
            override fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int) {
                val curMonthStr = mMonths[options1].toString()
                val curDayStr = mYears[options2].toString()
                preOptions1 = curMonthStr
                preOptions2 = curDayStr
                return
            }
        }
        val layoutResId: Int = R.layout.marry_relate_date_pickerview_options
        var customListener: CustomListener? = object : CustomListener {
            override fun customLayout(v: View) {
            }
        }

        mPvOptions = OptionsPickerBuilder(activity, options)
            .setOptionsSelectChangeListener(listener)
            .setLayoutRes(layoutResId, customListener)
            .setCyclic(false, false, false)
            .setDecorView(mViewBinder.vContent)
            .setItemVisibleCount(9)
            .setLineSpacingMultiplier(2.0f)
            .build()
        mPvOptions!!.setNPicker(mMonths, mYears, null, 8)
        // With current year Y, the list covers 1949..Y+1, so its size is Y-1947 and size-2 is the
        // index of Y. The month wheel starts at Calendar.MONTH, which is zero-based and so matches
        // the label list.
        if (AbStringUtils.isNullOrEmpty(mSelectedDate)) {
            // 设置初始位置
            mPvOptions!!.setSelectOptions(mMonths.size - 2, calendar.get(Calendar.MONTH), 0)
            preOptions1 = mMonths.get(0).toString()
            preOptions2 = mYears.get(0).toString()
        } else {

            val dateStr = mSelectedDate!!
            // A stored value is split on "-". A numeric part gets its suffix back, and the month
            // loses leading zeros first, so "07" becomes "7月" at index 6.
            val split = dateStr.split("-".toRegex()).toTypedArray()
            var yearIndex = mMonths.indexOf(if (isNum(split.get(0))) "${split[0]}年" else split[0])

            var monthIndex = if (split.size > 1) mYears.indexOf(if (isNum(split.get(1))) "${split[1].trimStart('0')}月" else split[1]) else -1
            // dates is never filled, so any day part fails to match and dayIndex ends at 0.
            var dayIndex: Int = if (split.size > 2) dates.indexOf(if (isNum(split.get(2))) "${split[2]}日" else "${split[2]}") else -1
            // A part that doesn't match a label falls back to the first entry of its wheel.
            if (yearIndex < 0) {
                yearIndex = 0
            }

            if (monthIndex < 0) {
                monthIndex = 0
            }
            if (dayIndex < 0) {
                dayIndex = 0
            }
            mPvOptions!!.setSelectOptions(yearIndex, monthIndex, dayIndex)
            preOptions1 = mMonths[yearIndex].toString()
            preOptions2 = mYears[monthIndex].toString()
        }

        mPvOptions!!.setKeyBackCancelable(false)

        mPvOptions!!.show()
        addListener()
        //添加观察者
        addObserver()
    }

    private fun addListener() {
        val o: DebouncingOnClickListener = object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                val id = v.id
                if (id == R.id.tv_cancel) {
                    smartDismiss()
                } else if (id == R.id.tv_confirm) {
                    if (mSelectId.isNullOrEmpty()) {
                        return
                    }
                    // returnData passes the current wheel positions to the select listener, which
                    // sets mSelectString. This must happen before the request entries read it.
                    mPvOptions?.returnData()

                    val map: HashMap<String, Any> = HashMap()
                    val reqList: ArrayList<HashMap<String, String?>> = ArrayList()
                    // Builds one entry per selected id, and every entry carries the same nodeId
                    // and dateScope.
                    mSelectId?.forEach {
                        reqList.add(hashMapOf<String, String?>().apply {
                            set("nodeId", mNodeId)
                            set("noteId", it)
                            set("dateScope", mSelectString)
                        })
                    }
                    map["reqList"] = reqList
                    mViewModel.requestAddRelateToNote(map, 0)

                }
            }
        }
        mViewBinder.tvCancel.setOnClickListener(o)
        mViewBinder.tvConfirm.setOnClickListener(o)
    }

    override fun initData() {

        // On an error result the dialog stays open. Otherwise, when the data is a non-empty list,
        // its first item is posted on "homepage_relate_new_note", and the dialog is then
        // dismissed.
        mViewModel.addRelateToNoteData.observe(this) {
            if (it.hasError()) {
                return@observe
            }
            if (!(it.data as Collection<*>?).isNullOrEmpty()) {
                it.data?.let {
                    LiveEventBus.get<WeddingDiaryWrapVo>("homepage_relate_new_note").post((it as ArrayList<WeddingDiaryWrapVo>)[0])
                }

            }
            smartDismiss()
        }
    }

    private fun isNum(info: String): Boolean {
        // Accepts an optional minus sign and digits with an optional decimal part, so "07" and
        // "3.5" pass while "3月" fails.
        return Pattern.compile("-?[0-9]+(\\.[0-9]+)?").matcher(info).matches()
    }

    private fun getDaysInMonth(year: Int, month: Int): Int {
        var month = month
        var days = 0
        // A month of 0 is treated as December. Values outside 1..12 fall through and return 0
        // days.
        if (month == 0) {
            month = 12
        }
        when (month) {
            1, 3, 5, 7, 8, 10, 12 -> days = 31
            2 -> days = if (isLeapYear(year)) 29 else 28
            4, 6, 9, 11 -> days = 30
            else -> {}
        }
        return days
    }

    private fun isLeapYear(year: Int): Boolean {
        /**
         * 公历年份是4的倍数，且不是100的倍数，为闰年；或者是400的倍数，也为闰年。
         * 通俗语：四年一闰，百年不闰，四百年再闰。
         */
        return if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
            true
        } else {
            false
        }
    }

    private fun addObserver() {

    }
}
