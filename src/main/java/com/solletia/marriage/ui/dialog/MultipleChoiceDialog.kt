/*
 * Presents a bottom-sheet multi-select for one hand-book form item. getArgumentsData loads the
 * item and its options and seeds mSelectList from them. initViews binds the options to
 * MultipleChoiceDialogAdapter, which is given that same list, and toggles names in it on tap. 确定
 * builds copies of the options instead of changing the originals, then dismisses. The backdrop and
 * the cancel button close the dialog without calling back.
 */
package com.solletia.marriage.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import butterknife.internal.DebouncingOnClickListener
import com.solletia.component.config.BaseLibConfig
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryDialogMultipleChoiceBinding
import com.solletia.marriage.model.ScrapBookDetailsVo.AppScrapbookFormworkItemMultiSetVo
import com.solletia.marriage.model.ScrapBookDetailsVo.AppScrapbookFormworkItemVo
import com.solletia.marriage.ui.adapter.MultipleChoiceDialogAdapter
import com.norrorio.adapter.UniversalBind

/**
 * <pre>
 *     desc  : 手帐多选按钮的选择弹框
 * </pre>
 * Arguments: KEY_SCRAPBOOK_ITEM (the form item: its name is the title, its remark the hint) and
 * KEY_SCRAPBOOK_MULTI_ITEM_OPTION (its options; those with optionStatus start checked). 确定 hands
 * the whole option list, with optionStatus set from the choice, to the callback.
 */
class MultipleChoiceDialog : JHBaseDialogFragment<MarryDialogMultipleChoiceBinding>() {

    private var mItem: AppScrapbookFormworkItemVo? = null
    private var mOptions: ArrayList<AppScrapbookFormworkItemMultiSetVo> = arrayListOf()

    /** Names of the checked options; an option is matched by name, as the adapter does. */
    private val mSelectList = arrayListOf<String>()
    /**
     * The callback is held only in memory and is not in the arguments. A dialog recreated by the
     * system returns no result unless setCallback is called again.
     */
    private var mCallback: ((ArrayList<AppScrapbookFormworkItemMultiSetVo>) -> Unit)? = null

    fun setCallback(callback: ((ArrayList<AppScrapbookFormworkItemMultiSetVo>) -> Unit)?) {
        mCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the no-title style with R.style.dim04_dialog. This has to happen in onCreate,
        // before the dialog window is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dim04_dialog)
    }

    override fun getArgumentsData(bundle: Bundle?) {
        super.getArgumentsData(bundle)
        bundle ?: return
        mItem = bundle.getParcelable(KEY_SCRAPBOOK_ITEM)
        // A missing option list becomes empty, so the dialog shows no rows and 确定 returns an empty
        // list.
        mOptions = bundle.getParcelableArrayList(KEY_SCRAPBOOK_MULTI_ITEM_OPTION) ?: arrayListOf()
        // The list is cleared first so that reading arguments again does not keep earlier names.
        // Options without a name never start checked.
        mSelectList.clear()
        mOptions.filter { it.optionStatus }.forEach { option -> option.optionName?.let { mSelectList.add(it) } }
    }

    override fun preLoadData(): Boolean = true

    override fun initData() {}

    override fun setWindowParams(window: Window?, width: Int, height: Int, gravity: Int) {
        // Keeps the requested height but forces full UI width and bottom gravity.
        super.setWindowParams(window, BaseLibConfig.UI_WIDTH, height, Gravity.BOTTOM)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        applyNavigationInsets(mViewBinder.clWrap, false)
        mViewBinder.tvTitle.text = mItem?.itemName ?: "请选择"
        setTextGoneIfEmpty(mViewBinder.tvDesc, mItem?.itemRemark)

        UniversalBind.Builder(mViewBinder.rvItem, MultipleChoiceDialogAdapter(mSelectList) { option, view, icon, adapter ->
            val name = option?.optionName ?: return@MultipleChoiceDialogAdapter
            // Selection is keyed by name, so two options with the same name toggle together. A
            // nameless option ignores taps.
            val selected = !mSelectList.contains(name)
            if (selected) mSelectList.add(name) else mSelectList.remove(name)
            // Only the tapped row's background and icon are updated; the list is not rebound.
            adapter.setBg(view, icon, selected)
        }).setLinearLayoutManager(RecyclerView.VERTICAL).build().adapter.replaceAll(mOptions)

        // DebouncingOnClickListener ignores repeated taps in quick succession, so one quick double
        // tap on 确定 delivers the result once.
        val listener = object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                when (v.id) {
                    mViewBinder.vRoot.id, mViewBinder.ivCancel.id -> smartDismiss()
                    mViewBinder.tvOk.id -> {
                        // copy gives new option objects, so the options in mOptions keep their
                        // original status. For example, if A starts checked and B is tapped on,
                        // the result has A true and B true.
                        val result = ArrayList(mOptions.map { it.copy(optionStatus = mSelectList.contains(it.optionName)) })
                        mCallback?.invoke(result)
                        smartDismiss()
                    }
                }
            }
        }
        mViewBinder.vRoot.setOnClickListener(listener)
        mViewBinder.ivCancel.setOnClickListener(listener)
        mViewBinder.tvOk.setOnClickListener(listener)
        // Taps on the sheet itself must not reach the dimmed background.
        mViewBinder.clWrap.setOnClickListener { }
    }

    companion object {
        const val KEY_SCRAPBOOK_ITEM = "KEY_SCRAPBOOK_ITEM"
        const val KEY_SCRAPBOOK_MULTI_ITEM_OPTION = "KEY_SCRAPBOOK_MULTI_ITEM_OPTION"
    }
}
