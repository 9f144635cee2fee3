/*
 * Bottom-sheet dialog that asks the user how to leave: give up, save a draft or cancel. Each
 * button runs its caller-supplied callback, if it has one, and then closes the dialog. The window
 * spans the full width with content height and can be dismissed by touching outside it.
 */
package com.solletia.publisher.view.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solletia.componentservice.base.dialog.JHBaseDialog
import com.solletia.publisher.R
import com.solletia.publisher.databinding.PublisherDialogBackConfirmBinding

class BackConfirmDialog(context: Context, private val giveUp: () -> Unit, val saveDraft: () -> Unit) :
    JHBaseDialog<PublisherDialogBackConfirmBinding>(context, R.style.dim_dialog_bottom_int_out_anim) {

    override fun initViews() {
        // Each callback runs before dismiss, so the caller's work starts while the dialog is still
        // showing.
        mViewBinder.tvGiveUp.setOnClickListener {
            giveUp.invoke()
            dismiss()
        }
        mViewBinder.tvSaveDraft.setOnClickListener {
            saveDraft.invoke()
            dismiss()
        }
        mViewBinder.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun setWindowParam() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the sheet takes its content's height.
        setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, -2, Gravity.BOTTOM)
        setCanceledOnTouchOutside(true)
    }

    override fun layoutId(): Int {
        return 0
    }

    override fun layoutViewBinding(): PublisherDialogBackConfirmBinding =
        PublisherDialogBackConfirmBinding.inflate(LayoutInflater.from(context))
}
