/*
 * Shows a dialog that asks for a custom extra-cost tag name, which the user can close only with
 * Cancel or a valid Confirm. initViews first injects mList and mProjectList from the arguments,
 * then sets up the input and the button listeners. On Confirm, an empty name, or a name equal to
 * any projectName in either list, shows a toast and keeps the dialog open. Any other name is
 * posted as a String on the LiveEventBus key "scrapbook_add_extra_cost_tag", and the dialog is
 * dismissed.
 */
package com.solletia.marriage.ui.fragment

import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import butterknife.internal.DebouncingOnClickListener

import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryFragmentScrapbookAddExtracostTagBinding
import com.solletia.marriage.model.ScrapBookDetailsVo
import com.solletia.marriage.ui.activity.CustomInputFilter
import com.norrorio.lib.utils.AInputMethodManagerUtils

import java.util.ArrayList

class ScrapbookAddExtraCostTagFragment : JHBaseDialogFragment<MarryFragmentScrapbookAddExtracostTagBinding>() {

    // Filled by ScrapbookAddExtraCostTagFragment$$ARouter$$Autowired from "key_scrapbook_extra_cost_tags"
    @JvmField
    var mList: ArrayList<ScrapBookDetailsVo.Project>? = null

    // Filled by ScrapbookAddExtraCostTagFragment$$ARouter$$Autowired from "KEY_PROJECT_LIST"
    @JvmField
    var mProjectList: ArrayList<ScrapBookDetailsVo.Project>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dim04_dialog)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sizes the dialog window to full width and to its content's height, centred on screen.
        setWindowParams(dialog?.window, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        // With this set, back presses and outside taps do not close the dialog, so the Cancel and
        // Confirm handlers are the only exits.
        isCancelable = false
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Must run before the Confirm handler reads mList or mProjectList; if it never ran, both
        // would stay null and no duplicate would ever be found.
        ARouter.getInstance().inject(this)
        // Limits the name to 10 characters, with CustomInputFilter applied as a second filter.
        mViewBinder.tvInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10), CustomInputFilter())
        mViewBinder.tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        mViewBinder.tvCancel.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        mViewBinder.tvConfirm.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        mViewBinder.tvInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Opens the keyboard 100 ms after the field gains focus, posted on the field
                // rather than called inside the focus callback.
                mViewBinder.tvInput.postDelayed({ AInputMethodManagerUtils.showSoftInput(mViewBinder.tvInput) }, 100)
            }
        }
        // Called after the focus listener is set, so gaining focus here triggers that listener and
        // the keyboard opens with the dialog.
        mViewBinder.tvInput.requestFocus()
        addListener()
        addObserver()
    }


    override fun initData() {

    }


    private fun addListener() {
        mViewBinder.tvCancel.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View?) {
                performToggleSoftInput(false)
                smartDismiss()
            }

        })

        mViewBinder.tvConfirm.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View?) {
                val content = mViewBinder.tvInput.text.toString()
                // Only a zero-length string is rejected here; input of just spaces passes this
                // check.
                if (content.isEmpty()) {
                    showLongToast("请输入自定义标签名称")
                    return
                }

                // A name is a duplicate only on an exact, case-sensitive match with projectName; a
                // null or empty list is skipped. For example, "Flowers" against an existing
                // "flowers" is not a duplicate.
                var isSame = false
                mList?.let {
                    if (it.isNotEmpty()) {
                        for (item in it) {
                            if (item.projectName == content) {
                                isSame = true
                                break
                            }
                        }
                    }
                }
                mProjectList?.let {
                    if (it.isNotEmpty()) {
                        for (item in it) {
                            if (item.projectName == content) {
                                isSame = true
                                break
                            }
                        }
                    }
                }
                if (isSame) {
                    showLongToast("已与现有标签重复")
                    return
                }

                LiveEventBus.get<String>("scrapbook_add_extra_cost_tag").post(content)

                // Hides the keyboard before dismissing, as Cancel also does, so it does not stay
                // open after the dialog closes.
                performToggleSoftInput(false)
                smartDismiss()
            }
        })
    }


    private fun addObserver() {

    }

}
