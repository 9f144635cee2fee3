/*
 * Shows a dialog holding a one-column picker of radio options passed through router arguments, and
 * reports the chosen option's name to mOnOptionsSelectListener on Confirm. getArgumentsData
 * injects the fields. initViews then sets the title and calls addListener, which wires Confirm,
 * Cancel and the backdrop and then calls showAdministrative to build the picker inside vContent.
 * An option whose name equals mSelectCity is preselected.
 */
package com.solletia.marriage.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryFragmentScrapbookSingleChoiceBinding
import com.solletia.marriage.model.ScrapBookDetailsVo

/**
 * <pre>
 *     desc  : 单项选择框
 * </pre>
 */
class ScrapbookSingleChoiceFragment : JHBaseDialogFragment<MarryFragmentScrapbookSingleChoiceBinding>() {

    /**
     * Options shown in the single column; the router injector fills this, so it is a plain field.
     */
    @JvmField
    internal var mRadioItemOption: ArrayList<ScrapBookDetailsVo.ScrapbookFormworkItemRadioVo>? = null

    /**
     * Compared for exact equality with each option's name to choose the default row.
     */
    @JvmField
    internal var mSelectCity: String? = null

    @JvmField
    internal var mItemRemark: String? = null

    /**
     * Called with the chosen option's name, or an empty string if that name is null; not called
     * when the position holds no option.
     */
    var mOnOptionsSelectListener: ((options1IName: String) -> Unit)? = null
    private var mPvOptions: OptionsPickerView<ScrapBookDetailsVo.ScrapbookFormworkItemRadioVo>? = null
    private val mOptions1Items: ArrayList<ScrapBookDetailsVo.ScrapbookFormworkItemRadioVo> = ArrayList()
    override fun preLoadData(): Boolean = true
    override fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dim04_dialog)
    }

    override fun getArgumentsData(bundle: Bundle?) {
        super.getArgumentsData(bundle)
        // Fills the three injected fields, which initViews and showAdministrative read, so it must
        // run before them.
        ARouter.getInstance().inject(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        applyNavigationInsets(mViewBinder.clWrap, false)
        mViewBinder.tvTitle.text= mItemRemark ?: "请选择"
        addListener()
    }

    private fun addListener() {
        val onClickListener =
            object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    when (v.id) {
                        // Closes without calling returnData, so no choice is reported.
                        mViewBinder.vRoot.id, mViewBinder.tvCancel.id -> smartDismiss()
                        mViewBinder.tvConfirm.id -> {
                            // Makes the picker call its select callback with the current position
                            // before the dialog closes.
                            mPvOptions?.returnData()
                            smartDismiss()
                        }
                        else -> {}
                    }
                }
            }
        mViewBinder.vRoot.setOnClickListener(onClickListener)
        mViewBinder.tvCancel.setOnClickListener(onClickListener)
        mViewBinder.tvConfirm.setOnClickListener(onClickListener)
        showAdministrative()
    }

    private fun showAdministrative() {
        mOptions1Items.clear()
        // A null option list yields an empty picker rather than a crash.
        mOptions1Items.addAll(mRadioItemOption ?: arrayListOf())
        // 条件选择器初始化
        mPvOptions = OptionsPickerBuilder(mContext) { options1: Int, option2: Int, options3: Int, _: View? ->
            // 返回的分别是三个级别的选中位置
            mOptions1Items.getOrNull(options1)?.let { mOnOptionsSelectListener?.invoke(it.optionName ?: "") }
        }
            .setLayoutRes(R.layout.marry_pickerview_options) { }
            .setCyclic(false, false, false)
            .setDecorView(mViewBinder.vContent as ViewGroup)
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.5f)
            .setContentTextSize(20)
            .setOutSideCancelable(false)
            .setTextColorCenter(getCompatColor(mContext, R.color.service_cl_222222))
            .setTextColorOut(getCompatColor(mContext, R.color.service_cl_cccccc))
            .setDividerColor(getCompatColor(mContext, R.color.service_cl_cccccc))
            .build()
        // 设置默认选中项
        var option1 = -1
        val option2 = 0
        val option3 = 0
        // The last matching index wins; when mSelectCity is null, only an option whose name is
        // also null matches.
        mOptions1Items.forEachIndexed { index, scrapbookFormworkItemRadioVo ->
            if (scrapbookFormworkItemRadioVo.optionName == mSelectCity) {
                option1 = index
            }
        }

        mPvOptions?.apply {
            setKeyBackCancelable(false)
            // Only the first level is given, so the picker shows one column; option2 and option3
            // stay 0 because there are no other columns.
            setPicker(mOptions1Items,null, null)
            // -1 means no option matched, so no default is set and the picker keeps its starting
            // row.
            if (option1!=-1) {
                setSelectOptions(option1,option2,option3)
            }
            show()
        }
    }
}
