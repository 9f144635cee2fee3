/*
 * Renders the wedding budget card for list items of the budget view type: a title, how far
 * spending is over or under the budget, and a button to set or change the budget. Amounts from
 * HandBookVo are in fen. Tapping the input area opens a dialog whose yuan value is converted to
 * fen and passed to the constructor callback.
 */
package com.solletia.marriage.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.lib_utils.getDp
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryAdapterWeddingBudgetLayoutBinding
import com.solletia.marriage.ui.dialog.InputBudgetFragmentDialog
import com.solletia.marriage.ui.vo.DiaryViewEnum
import com.solletia.marriage.ui.vo.HandBookVo
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap
import java.math.BigDecimal

class WeddingBudgetAdapter(val callback: ((budget: Long) -> Unit)) :
    ListBasedAdapterWrap<HandBookVo, ViewHolderHelperWrap<MarryAdapterWeddingBudgetLayoutBinding>>() {
    /**
     * Holds only the most recently opened dialog, since each tap replaces it, so
     * dismissInputBudgetDialog closes just that one.
     */
    private var inputBudgetDialog: InputBudgetFragmentDialog? = null

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MarryAdapterWeddingBudgetLayoutBinding>,
        item: HandBookVo?, position: Int
    ) {
        if (item == null) {
            return
        }
        holder.mViewBinder.apply {
            // 预算显示区域
            cl.background = SkinManagerHelper.getInstance().getGradientCornerBg(
                cl.context,
                8,
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    R.color.service_cl_FFCFD8,
                    R.color.service_cl_FFE7EA,
                    R.color.service_cl_FFD7DE
                )
            )
            // A missing budgetStr is shown as an empty string rather than the text null.
            tvBudgetTitle.text = tvBudgetTitle.context.getString(
                R.string.marry_budget_str,
                item.budgetTitle,
                item.budgetStr ?: ""
            )
            countBudgetView(tvBeyondBudget, item.totalAmount, item.budget)
            setInputText(tvInput, item.budget)
            // 输入预算区域
            viewInputClick.setOnClickListener {
                // 输入的金额以元为单位，回调时转换为分
                val budgetDialog = InputBudgetFragmentDialog { budgetStr: String ->
                    callback.invoke(BigDecimal.valueOf(budgetStr.toDouble()).movePointRight(2).toLong())
                }
                // The dialog callback above turns the entered yuan text into fen by shifting the
                // decimal point two places, so 12.5 becomes 1250, then hands it to callback.
                budgetDialog.setUseSoftInput(true)
                // Requires the item view's context to be an AppCompatActivity, because the dialog
                // is shown on its support fragment manager; any other context makes the cast
                // throw.
                budgetDialog.smartShow((tvInput.context as AppCompatActivity).supportFragmentManager)
                inputBudgetDialog = budgetDialog
            }
        }
    }

    fun dismissInputBudgetDialog() {
        inputBudgetDialog?.smartDismiss()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): ViewHolderHelperWrap<MarryAdapterWeddingBudgetLayoutBinding> {
        return ViewHolderHelperWrap(
            MarryAdapterWeddingBudgetLayoutBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        // Claims only items whose type matches the budget view type, so this adapter binds nothing
        // else.
        return item?.itemType == DiaryViewEnum.BUDGET_VIEW.type
    }

    /**
     * Hides the label but keeps its space when spending is negative, the budget is zero or less,
     * or the two are equal. Otherwise it is red for overspending and blue for money remaining, and
     * the same color is used for a 1dp rounded border. Example: spending 15050 against a budget of
     * 10000 fen gives 超过50.5元.
     */
    private fun countBudgetView(view: TextView, totalEstateAmount: Long, budget: Long) {
        val isOverRun = totalEstateAmount > budget
        if (totalEstateAmount < 0 || budget <= 0 || totalEstateAmount == budget) {
            view.visibility = View.INVISIBLE
            return
        }
        val color =
            if (isOverRun) R.color.service_cl_FF3A5B else R.color.service_cl_3A95FF
        view.text =
            if (isOverRun) "超过" + getValue(totalEstateAmount - budget) + "元"
            else "剩余" + getValue(budget - totalEstateAmount) + "元"
        view.visibility = View.VISIBLE
        view.setTextColor(ContextCompat.getColor(view.context, color))
        view.background = SkinManagerHelper.getInstance().getCornerBg(
            view.context,
            3, R.color.transparent, getDp(1), color
        )
    }

    private fun setInputText(view: TextView, budget: Long) {
        view.text = if (budget > 0) "修改" else "设置"
    }

    // 金额以分为单位，整数元时不显示小数
    private fun getValue(value: Long): String {
        // Example: 5050 fen gives 50.5, which is printed as is. 5000 gives 50.0, which equals its
        // whole part, so the integer division 5000 / 100 is printed instead, giving 50 rather than
        // 50.0.
        val showValue = value.toDouble() / 100
        val first = if (showValue != showValue.toLong().toDouble()) showValue else null
        return (first ?: (value / 100)).toString()
    }
}
