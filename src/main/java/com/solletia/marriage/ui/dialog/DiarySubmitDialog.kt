package com.solletia.marriage.ui.dialog

import android.os.Bundle
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.marriage.databinding.MarryDialogDiarySubmitBinding

// 日记提交弹框
/**
 * The default gives the no-argument constructor the system uses to recreate the dialog (after a
 * rotation or process restore). The callback is lost then, so a recreated one closes.
 */
class DiarySubmitDialog(val callback : (Boolean) -> Unit = {}) : JHBaseDialogFragment<MarryDialogDiarySubmitBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * Tapping the root area closes the dialog without invoking callback.
     */
    override fun initViews(savedInstanceState: Bundle?) {

        applyNavigationInsets(mViewBinder.clWrap, false)

        mViewBinder.vRoot.setOnClickListener {
            smartDismiss()
        }

        mViewBinder.tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)

        // 继续添加
        mViewBinder.tvAdd.apply {
            setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            setOnClickListener {
                // false means keep adding; the callback runs before the dialog is dismissed.
                callback.invoke(false)
                smartDismiss()
            }
        }

        // 立即提交
        mViewBinder.tvConfirm.apply {
            setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            setOnClickListener {
                // true means submit now; the callback runs before the dialog is dismissed.
                callback.invoke(true)
                smartDismiss()
            }
        }
    }

    override fun initData() {}
}
