/*
 * Shows a bottom sheet for an order that already has hand books. It has a title, a count line, the
 * existing books mapped to RecordableVo rows for HandBookReviseDialogAdapter in revise mode, and
 * an optional create button that opens the template editor through a ciw link. All content comes
 * from the popup DTO passed to the constructor and is read once in initViews. The window is full
 * UI width, wraps its content in height, and sits at the bottom.
 */
package com.solletia.marriage.ui.dialog

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.solletia.component.config.BaseLibConfig
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryDialogCreateOrReviseFragmentBinding
import com.solletia.marriage.ui.adapter.HandBookReviseDialogAdapter
import com.solletia.marriage.ui.vo.AppFormworkScrapbookPopupDTO
import com.solletia.marriage.ui.vo.RecordableVo
import com.norrorio.adapter.UniversalBind

/**
 * 新建还是修改手帐：订单下已有手帐时弹出，列出已建的手帐（可修改），还能再建时显示“新建手帐”。
 *
 * The default gives the no-argument constructor the system uses to recreate the dialog (after a
 * rotation or process restore). The popup is lost then, so a recreated one closes.
 */
class CreateOrReviseFragmentDialog(private val popupDTO: AppFormworkScrapbookPopupDTO = AppFormworkScrapbookPopupDTO(null, null, null, null)) :
    JHBaseDialogFragment<MarryDialogCreateOrReviseFragmentBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null state means the system recreated the dialog with the empty default DTO, so it
        // dismisses at once instead of showing empty content.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun layoutViewBinding(): MarryDialogCreateOrReviseFragmentBinding {
        return MarryDialogCreateOrReviseFragmentBinding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mViewBinder.root.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 13, R.color.service_cl_ffffff)
        val popup = popupDTO.popup
        // A missing popup or list leaves the rows empty and makes the fallback count 0.
        val scrapbooks = popup?.scrapbookList.orEmpty()
        mViewBinder.tvTitle.text = popup?.formworkName ?: "记手帐"
        // createdCount is preferred over the list size. For example, a null createdCount with 2
        // books and maxCount 5 reports 2 created and at most 5.
        mViewBinder.tvTap.text = if (popup?.maxCount != null) {
            "该订单已创建${popup.createdCount ?: scrapbooks.size}本手帐，最多可创建${popup.maxCount}本"
        } else {
            "该订单已创建${popup?.createdCount ?: scrapbooks.size}本手帐"
        }

        // Existing hand accounts, each with a 修改 button that opens its editor.
        val rows = scrapbooks.map { book ->
            val order = book.orderDetailList?.firstOrNull()
            // Only the first order of each book supplies the logo, order id and store name. The
            // order id falls back to the DTO's orderId, and the store name falls back to the
            // template name.
            RecordableVo(
                contractAmountStr = book.totalAmountStr,
                logo = order?.logo,
                bookId = book.bookId,
                orderId = order?.orderId ?: popupDTO.orderId,
                storeName = order?.storeName ?: book.formworkName,
                industryId = book.industryId,
                industryName = book.industryName,
                formworkId = book.formworkId,
                formworkName = book.formworkName
            )
        }
        // The row callback ignores both ids and only closes this dialog.
        UniversalBind.Builder(mViewBinder.rvOrder, HandBookReviseDialogAdapter(HandBookReviseDialogAdapter.REVISE, false) { _, _ ->
            smartDismiss()
        }).setLinearLayoutManager(RecyclerView.VERTICAL).build().adapter.replaceAll(rows)

        // Only an explicit true shows the button; null or false hides it.
        mViewBinder.tvCreate.visibility = if (popup?.createButton == true) View.VISIBLE else View.GONE
        mViewBinder.tvCreate.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 22, R.color.service_cl_FF3A5B)
        mViewBinder.tvCreate.setOnClickListener {
            // With no popup the tap does nothing. Otherwise the industry and template names are
            // URL-encoded with Uri.encode, while the ids and the order id go into the link in
            // their plain string form.
            popup ?: return@setOnClickListener
            //去制作模板
            CiwHelper.startActivity(
                "ciw://handtemplate/edit?industryId=${popup.industryId}&industryName=${Uri.encode(popup.industryName)}&formworkName=${Uri.encode(popup.formworkName)}&formworkId=${popup.formworkId}&orderId=${popupDTO.orderId}")
            smartDismiss()
        }
        mViewBinder.ivX.setOnClickListener { smartDismiss() }
    }

    override fun initData() {
    }

    override fun setWindowParams(window: Window?, width: Int, height: Int, gravity: Int) {
        // Ignores the requested width, height and gravity and always uses full UI width,
        // wrap-content height and bottom gravity.
        super.setWindowParams(window, BaseLibConfig.UI_WIDTH, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
    }
}
