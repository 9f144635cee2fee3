/*
 * Bottom-sheet menu for a video with two actions: changing its cover and deleting it. Each action
 * calls back into the caller and then closes the dialog, and cancel only closes it.
 * isShowEditCover lets the caller hide the cover option, leaving only delete and cancel. The
 * window spans the full width at the bottom of the screen and closes on an outside touch.
 */
package com.solletia.publisher.view.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solletia.componentservice.base.dialog.JHBaseDialog
import com.solletia.publisher.R
import com.solletia.publisher.databinding.PublisherDialogOperationVideoBinding

class OperationVideoDialog(
    context: Context,
    val modifyCover: () -> Unit,
    val delete: () -> Unit
) : JHBaseDialog<PublisherDialogOperationVideoBinding>(context, R.style.dim_dialog_bottom_int_out_anim) {

    override fun initViews() {
        mViewBinder.tvModifyCover.setOnClickListener {
            modifyCover.invoke()
            dismiss()
        }
        mViewBinder.tvDelete.setOnClickListener {
            delete.invoke()
            dismiss()
        }
        mViewBinder.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Uses the inflated binding, so it can only be called once mViewBinder exists.
     */
    fun isShowEditCover(isShow: Boolean) {
        mViewBinder.tvModifyCover.visibility = if (isShow) View.VISIBLE else View.GONE

    }

    override fun setWindowParam() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, giving the sheet its content's height.
        setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, -2, Gravity.BOTTOM)
        setCanceledOnTouchOutside(true)
    }

    override fun layoutId(): Int =0

    override fun layoutViewBinding(): PublisherDialogOperationVideoBinding =
        PublisherDialogOperationVideoBinding.inflate(LayoutInflater.from(context))
}
