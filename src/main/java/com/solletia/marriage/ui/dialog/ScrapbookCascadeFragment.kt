/*
 * Shows a dialog holding a three-column linked picker built from a three-level option tree passed
 * through router arguments, and reports the three chosen names to mOnOptionsSelectListener.
 * getArgumentsData injects the fields. initViews then sets the title and calls addListener, which
 * wires the buttons and calls showAdministrative. That step flattens the tree into three
 * index-aligned lists, builds the picker inside vContent and preselects the path named by
 * mSelectCity. The picker's select callback fires only when Confirm calls returnData.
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
import com.solletia.marriage.databinding.MarryFragmentScrapbookCascadeBinding
import com.solletia.marriage.model.ScrapBookDetailsVo

/**
 * <pre>
 *     desc  : 三级联动菜单选择框
 * </pre>
 */
class ScrapbookCascadeFragment : JHBaseDialogFragment<MarryFragmentScrapbookCascadeBinding>() {

    /**
     * Top level of the tree: each entry's second list holds level-two entries, and each of those
     * has a third list of level-three strings. The router injector fills this, so it is a plain
     * field.
     */
    @JvmField
    internal var mCascadeItemOption: ArrayList<ScrapBookDetailsVo.ScrapbookFormworkItemCascadeVo>? = null

    /**
     * Dash-separated default path such as "A-B-C"; each part is matched by exact name against one
     * level.
     */
    @JvmField
    internal var mSelectCity: String? = null

    @JvmField
    internal var mItemRemark: String? = null

    /**
     * Gets the three selected names; a level with no entry at the chosen position comes through as
     * an empty string.
     */
    var mOnOptionsSelectListener: ((option1: String, option2: String, option3: String) -> Unit)? = null
    private var mPvOptions: OptionsPickerView<String>? = null
    /**
     * mOptions2Items[i] holds the level-two names under mOptions1Items[i], and
     * mOptions3Items[i][j] holds the level-three names under that pair; the picker links its
     * columns through these shared indices.
     */
    private val mOptions1Items: ArrayList<String> = ArrayList()
    private val mOptions2Items: ArrayList<List<String>> = ArrayList()
    private val mOptions3Items: ArrayList<List<List<String>>> = ArrayList()
    override fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the dialog is built, so the title-less style and theme take
        // effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dim04_dialog)
    }

    override fun getArgumentsData(bundle: Bundle?) {
        super.getArgumentsData(bundle)
        // Fills mCascadeItemOption, mSelectCity and mItemRemark, which initViews and
        // showAdministrative read, so it must run before them.
        ARouter.getInstance().inject(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        applyNavigationInsets(mViewBinder.clWrap, false)
        // Falls back to a fixed prompt when no remark was passed.
        mViewBinder.tvTitle.text= mItemRemark ?: "请选择"
        // Cancel is hidden, leaving Confirm and a backdrop tap as the ways to close.
        mViewBinder.tvCancel.visibility=View.INVISIBLE
        addListener()
    }

    private fun addListener() {
        val onClickListener =
            object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    when (v.id) {
                        // Closes without calling returnData, so the listener hears of no choice.
                        mViewBinder.vRoot.id, mViewBinder.tvCancel.id -> smartDismiss()
                        mViewBinder.tvConfirm.id -> {
                            // Makes the picker call its select callback with the current
                            // positions, which forwards the names before the dialog closes.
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
        // Cleared first so a repeated call does not append a second copy of the tree.
        mOptions1Items.clear()
        mOptions2Items.clear()
        mOptions3Items.clear()
        mCascadeItemOption?.forEach { provinceVo ->
            // 添加二级数据
            val options2Items = ArrayList<String>()
            // 封装三级数据
            val val3Items = ArrayList<List<String>>()
            // A null name becomes an empty string so the positions stay aligned with the other two
            // lists.
            mOptions1Items.add(provinceVo.optionName ?: "")
            provinceVo.second?.forEach { cityVo ->
                // 市级数据
                options2Items.add(cityVo.optionName ?: "")
                // 区级数据
                val cityAreaList: ArrayList<String> = arrayListOf()
                cityVo.third?.forEach { item ->
                    cityAreaList.add(item)
                }
                // Added even when empty, keeping val3Items the same length as options2Items.
                val3Items.add(cityAreaList)
            }
            mOptions2Items.add(options2Items)
            mOptions3Items.add(val3Items)
        }
        // 条件选择器初始化
        mPvOptions = OptionsPickerBuilder(mContext) { options1: Int, option2: Int, options3: Int, _: View? ->
            // 返回的分别是三个级别的选中位置
            mOnOptionsSelectListener?.invoke(mOptions1Items.getOrNull(options1) ?: "", mOptions2Items.getOrNull(options1)?.getOrNull(option2) ?: "", mOptions3Items.getOrNull(options1)?.getOrNull(option2)?.getOrNull(options3) ?: "")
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
        // 设置默认选中的三级项目
        var option1 = 0
        var option2 = 0
        var option3 = 0
        // With no default path, every column starts at position 0.
        if (!mSelectCity.isNullOrEmpty()) {
            // For "A-B-C", A is looked up in level one, B only in A's level-two list and C only in
            // B's level-three list. When a name appears more than once, the last index wins. A
            // name that is not found leaves that column at 0, so the later levels are searched
            // under entry 0.
            val provinceCity = mSelectCity!!.split("-")
            mOptions1Items.forEachIndexed { index, item ->
                if (item == provinceCity.getOrNull(0)) {
                    option1 = index
                }
            }
            mOptions2Items.forEachIndexed { index, options2Items ->
                if (index == option1) {
                    options2Items.forEachIndexed { it, item ->
                        if (item == provinceCity.getOrNull(1)) {
                            option2 = it
                        }
                    }
                }
            }
            mOptions3Items.forEachIndexed { index, options3Items ->
                if (index == option1) {
                    options3Items.forEachIndexed { index, options3Items ->
                        if (index == option2) {
                            options3Items.forEachIndexed { index, item ->
                                if (item == provinceCity.getOrNull(2)) {
                                    option3 = index
                                }
                            }
                        }
                    }
                }
            }
        }
        mPvOptions?.apply {
            // Keeps the picker from handling a back-key cancel itself; the dialog's click handlers
            // do the dismissing.
            setKeyBackCancelable(false)
            // A deeper level is passed as null when all of its lists are empty, so only columns
            // with data appear; a tree with no third lists gives two columns.
            setPicker(mOptions1Items, if (mOptions2Items.all { it.isEmpty() }) null else mOptions2Items, if (mOptions3Items.all { cities -> cities.all { it.isEmpty() } }) null else mOptions3Items)
            // 默认选中项
            setSelectOptions(option1, option2, option3)
            show()
        }
    }
}
