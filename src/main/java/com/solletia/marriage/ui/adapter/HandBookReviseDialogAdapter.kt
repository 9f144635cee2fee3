/*
 * Lists RecordableVo stores in a dialog. Each row shows a logo, store name, contract price, an
 * optional order status, and one action button whose look and click behaviour depend on btnType.
 * With REVISE the button opens a handtemplate edit route built from the item's ids and names, then
 * calls callback with two nulls. With KEEPING_ACCOUNTS it resolves a formwork id and calls
 * callback with that id and the item's orderId. showOrderStatus is fixed at construction and
 * applies to every row.
 */
package com.solletia.marriage.ui.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbToast
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryAdapterHandBookReviseBinding
import com.solletia.marriage.ui.dialog.SelectTemplateFragmentDialog
import com.solletia.marriage.ui.vo.RecordableVo
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap

class HandBookReviseDialogAdapter(private val btnType: Int,
                                  private val showOrderStatus: Boolean,
                                  val callback: (String?, String?) -> Unit
) : ListBasedAdapter<RecordableVo, ViewHolderHelperWrap<MarryAdapterHandBookReviseBinding>>() {
   /**
    * These are the btnType values the when in onBindViewHolder handles; any other value leaves
    * tvRevise's text, background, colour and click listener unset by that block.
    */
   companion object {
       const val REVISE = 0
       const val KEEPING_ACCOUNTS = 1
   }
    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterHandBookReviseBinding>, item: RecordableVo?, position: Int) {
        item ?: return
        holder.mViewBinder.apply {
            root.background = SkinManagerHelper.getInstance().getCornerBg(root.context, 4, R.color.service_cl_F7F8F9)
            // 61dp is converted to pixels and passed as both requested width and height of the
            // logo, with the default store logo as placeholder.
            val logoSize = AbDisplayUtil.dip2px(61f)
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvStore)
                    .setUrl(item.logo, logoSize, logoSize)
                    .setPlaceHolder(R.drawable.marry_icon_store_default_logo)
                    .setCornerRadii(4)
                    .builder()
            tvStoreName.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            tvStoreName.text = item.storeName
            tvRevise.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            when (btnType) {
                REVISE -> {
                    tvRevise.text = "修改"
                    tvRevise.background = SkinManagerHelper.getInstance().getCornerBg(tvRevise.context, 22, R.color.transparent, 1, R.color.service_cl_999999)
                    tvRevise.setTextColor(ContextCompat.getColor(tvRevise.context, R.color.service_cl_999999))
                    tvRevise.setOnClickListener {
                        // industryName and formworkName go through Uri.encode so characters such
                        // as spaces or ampersands cannot break the query. The ids are inserted as
                        // their string form without encoding.
                        CiwHelper.startActivity("ciw://handtemplate/edit?industryId=${item.industryId}&industryName=${Uri.encode(item.industryName)}&formworkName=${Uri.encode(item.formworkName)}&formworkId=${item.formworkId}&bookId=${item.bookId}")
                        // This runs after startActivity, with both arguments null, which
                        // distinguishes a REVISE click from a chosen template.
                        callback(null,null)
                    }
                }
                KEEPING_ACCOUNTS -> {
                    tvRevise.text = "记手帐"
                    tvRevise.background = SkinManagerHelper.getInstance().getCornerBg(tvRevise.context, 22, R.color.service_cl_FF3A5B)
                    tvRevise.setTextColor(ContextCompat.getColor(tvRevise.context, R.color.service_cl_ffffff))
                    tvRevise.setOnClickListener {
                        // A single template is used directly, several let the user pick one
                        if (item.formworkList.isNullOrEmpty()) {
                            // A null or empty formworkList ends the click here with a toast, and
                            // callback is not called.
                            AbToast.show("服务器出现问题，请联系管理员")
                        } else if (item.formworkList?.size == 1) {
                            // With exactly one template its formworkId is passed straight on. For
                            // example, a single entry with id "7" gives callback("7", orderId)
                            // without showing a dialog.
                            callback(item.formworkList?.get(0)?.formworkId, item.orderId)
                        } else {
                            // Two or more templates open SelectTemplateFragmentDialog on the
                            // activity's support fragment manager. callback fires only from its
                            // selection lambda, with the picked formworkId and this row's orderId.
                            SelectTemplateFragmentDialog(item.formworkList) { formworkId: String ->
                                callback(formworkId, item.orderId)
                            }.smartShow((tvRevise.context as AppCompatActivity).supportFragmentManager)
                        }
                    }
                }
            }
            tvOrderStatus.apply {
                // The if expression yields the visibility and, in its true branch, also fills the
                // text and font. With showOrderStatus false the text is left as it was.
                visibility = if (showOrderStatus) {
                    text =  item.consumedOrderTitle ?: ""
                    setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            // A null contract amount shows as empty text.
            tvPrice.text = item.contractAmountStr ?: ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryAdapterHandBookReviseBinding> {
        return  ViewHolderHelperWrap(MarryAdapterHandBookReviseBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
