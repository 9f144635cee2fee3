/*
 * Bottom-anchored dialog for editing a signed amount in cents, with optional remarks. show() fills
 * the fields from the constructor values and opens the keyboard after a delay. The commit button
 * reads the text back, converts yuan to cents, applies the sign from the radio group, hands both
 * to onResult and then dismisses. dismiss() always hides the keyboard first.
 */
package com.solletia.marriage.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.solletia.componentservice.base.dialog.JHBaseDialog
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryDialogEditHandAccountAmountBinding
import com.solletia.marriage.ui.activity.setMoneyFilter
import com.solletia.marriage.ui.activity.toMoneyByYuan
import com.solletia.marriage.vm.PrepareWeddingViewModel
import timber.log.Timber
import kotlin.math.abs
import kotlin.math.round

// 更新摘要&更新金额
class EditHandAccountAmountDialog(
  context: Context,
  private val mViewModel: PrepareWeddingViewModel,
  private val amount: Long,
  private val hint: String? = null,
  private val remarks: String? = null,
  private val isEditRemarks: Boolean = true,
  val onResult: (Long, String) -> Unit) :
  JHBaseDialog<MarryDialogEditHandAccountAmountBinding>(context) {
  override fun layoutViewBinding(): MarryDialogEditHandAccountAmountBinding {
    return MarryDialogEditHandAccountAmountBinding.inflate(
      LayoutInflater.from(context))
  }

  override fun layoutId(): Int {
    return 0
  }

  override fun setWindowParam() {
    setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
      Gravity.BOTTOM)
  }

  override fun initViews() {
    mViewBinder.root.setBackgroundColor(
      getCompatColor(context, R.color.service_cl_eeeeee))
    mViewBinder.etAmount.setMoneyFilter()

    mViewBinder.etRemarks.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        // The counter shows length over 150, the same cap the LengthFilter below enforces; a null
        // Editable shows 0.
        mViewBinder.tvTextCount.text = "${s?.length ?: 0}/150"
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

      }

    })

    mViewBinder.etRemarks.filters = Array(1) {
      InputFilter.LengthFilter(150)
    }

    mViewBinder.tvCommitBtn.setOnClickListener {
      val e = mViewBinder.etAmount.text.toString()

      // The text is in yuan, and multiplying by 100 gives cents. round() matters because doubles
      // are inexact: "0.29" times 100 is 28.999999999999996, which toLong() alone would truncate
      // to 28, while rounding gives 29. Empty text counts as 0.
      var inputAmount = if (e.isEmpty()) 0L else round(e.toDouble() * 100).toLong()

      // The sign comes only from the radio group, not the text: "12.5" with rbReduce checked
      // yields -1250, otherwise 1250.
      inputAmount = if (mViewBinder.rgRadioGroup.checkedRadioButtonId == mViewBinder.rbReduce.id) {
        -inputAmount //支出
      } else {
        inputAmount
      }
      if (mViewBinder.etRemarks.text.isNotEmpty()) {
        onResult(
          inputAmount,
          mViewBinder.etRemarks.text.toString()
        )
        dismiss()

      } else {
        onResult(inputAmount, mViewBinder.etRemarks.text.toString())
        dismiss()
      }
    }
  }

  override fun show() {
    super.show()
    // Only a negative stored amount switches to rbReduce; zero or positive keeps the layout's
    // default selection.
    if (amount < 0) {
      mViewBinder.rbReduce.isChecked = true
    }

    // Zero leaves the field empty, which commit parses back to 0. The absolute value is shown
    // because the radio button carries the sign, so -1250 fills the field from 1250.
    if (amount != 0L) {
      Timber.e("设置金额---$amount")

      mViewBinder.etAmount.setText(toMoneyByYuan(abs(amount)))
    }

    mViewBinder.etRemarks.setHint(hint)

    if (remarks != null) {
      mViewBinder.etRemarks.setText(remarks)
    }
    mViewBinder.clRemarkLayout.visibility = if (isEditRemarks) View.VISIBLE else View.GONE
    // Delayed 500 ms so the focus and keyboard request run after the dialog window is up.
    mViewBinder.etAmount.postDelayed({
      showKeyboard(mViewBinder.etAmount)
    }, 500)
  }

  /**
   * The keyboard is hidden while etAmount still has a window token, before super.dismiss() removes
   * the window.
   */
  override fun dismiss() {
    val imm =
      mViewBinder.etAmount.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    //隐藏软键盘
    imm.hideSoftInputFromWindow(mViewBinder.etAmount.windowToken, 0)
    super.dismiss()
  }

  private fun showKeyboard(view: View) {
    mViewBinder.etAmount.isFocusable = true
    mViewBinder.etAmount.isFocusableInTouchMode = true
    mViewBinder.etAmount.requestFocus()
    mViewBinder.etAmount.setSelection(mViewBinder.etAmount.text.length)
    val imm =
      view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    view.requestFocus()
    imm.showSoftInput(view, 0)
  }
}
