package com.solletia.mall.goods.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.mall.common.vo.DemandVo
import com.solletia.mall.databinding.MallSetMealDialogBinding
import com.solletia.mall.goods.ui.adapter.SetMealAdapter
import com.solletia.mall.goods.vo.CheckDetail
import com.norrorio.adapter.UniversalBind

/**
 * 套餐详情弹窗：分组列出套餐的全部属性，有留资入口时底部可咨询
 *
 * The defaults give the no-argument constructor the system uses to recreate the dialog (after a
 * rotation or process restore). The properties are lost then, so a recreated one closes.
 */
class SetMealDialog(
    private val checkDetail: List<CheckDetail> = emptyList(),
    private val demandVo: DemandVo? = null
) : JHBaseDialogFragment<MallSetMealDialogBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mViewBinder.tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        UniversalBind.Builder(mViewBinder.rvSetMeal, SetMealAdapter())
            .setLinearLayoutManager(LinearLayoutManager.VERTICAL)
            .build().adapter.replaceAll(checkDetail)
    }

    override fun initData() {
        // The consult entry is the page's first general demand; without one the button is hidden.
        val link = demandVo?.demand?.index?.firstOrNull()?.app_link
        mViewBinder.ll.visibility = if (link.isNullOrEmpty()) View.GONE else View.VISIBLE
        AbViewUtils.setOnclickLis(mViewBinder.tvConsult) {
            CiwHelper.startActivity(link)
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.attributes = window.attributes.apply {
                gravity = Gravity.BOTTOM
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }
}
