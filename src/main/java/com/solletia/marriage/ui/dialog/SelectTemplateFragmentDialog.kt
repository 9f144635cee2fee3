/*
 * Shows a bottom sheet listing an order's templates through the inner TemplateAdapter. The list
 * passed to the constructor feeds the adapter once in initViews. Tapping a row that has an id
 * passes that id to callback and dismisses, while the X only dismisses. Because TemplateAdapter is
 * an inner class, its rows call the dialog's callback and smartDismiss directly.
 */
package com.solletia.marriage.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.solletia.component.config.BaseLibConfig
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryAdapterScrapbookTemplateItemBinding
import com.solletia.marriage.databinding.MarryDialogSelectTemplateFragmentLayoutBinding
import com.solletia.marriage.ui.vo.RecordableVo
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * 选择手帐模板：一个订单有多个模板时弹出，点一个模板把它的 id 交给 callback 并关闭。
 *
 * The defaults give the no-argument constructor the system uses to recreate the dialog (after a
 * rotation or process restore). The list and callback are lost then, so a recreated one closes.
 */
class SelectTemplateFragmentDialog(
    private val formworkList: List<RecordableVo.FormwrokVo>? = null,
    private val callback: (String) -> Unit = {}
) : JHBaseDialogFragment<MarryDialogSelectTemplateFragmentLayoutBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated instances carry the empty defaults, so they close straight away instead of
        // showing an empty list with a callback that does nothing.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun layoutViewBinding(): MarryDialogSelectTemplateFragmentLayoutBinding {
        return MarryDialogSelectTemplateFragmentLayoutBinding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mViewBinder.root.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 13, R.color.service_cl_ffffff)
        // A null formworkList shows no rows.
        UniversalBind.Builder(mViewBinder.rvTemplate, TemplateAdapter())
            .setLinearLayoutManager(RecyclerView.VERTICAL).build()
            .adapter.replaceAll(formworkList.orEmpty())
        mViewBinder.ivX.setOnClickListener { smartDismiss() }
    }

    override fun initData() {
    }

    override fun setWindowParams(window: Window?, width: Int, height: Int, gravity: Int) {
        // The requested size and gravity are replaced by full UI width, wrap-content height and
        // bottom gravity.
        super.setWindowParams(window, BaseLibConfig.UI_WIDTH, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
    }

    /**
     * 模板行：模板名，上次编辑的模板带标签
     */
    inner class TemplateAdapter : ListBasedAdapter<RecordableVo.FormwrokVo, ViewHolderHelperWrap<MarryAdapterScrapbookTemplateItemBinding>>() {

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryAdapterScrapbookTemplateItemBinding> {
            return ViewHolderHelperWrap(MarryAdapterScrapbookTemplateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterScrapbookTemplateItemBinding>, item: RecordableVo.FormwrokVo?, position: Int) {
            item ?: return
            holder.mViewBinder.apply {
                tvTemplateItem.text = item.formworkName.orEmpty()
                // The tag is set visible or gone on every bind, so a recycled row loses a tag left
                // over from an earlier template.
                tvTemplateTag.visibility = if (item.isLastEdit) View.VISIBLE else View.GONE
                root.setOnClickListener {
                    // A template without an id cannot be opened.
                    val id = item.formworkId ?: return@setOnClickListener
                    // The id is handed to the callback before smartDismiss is called.
                    callback(id)
                    smartDismiss()
                }
            }
        }
    }
}
