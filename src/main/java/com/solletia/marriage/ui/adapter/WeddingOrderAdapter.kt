/*
 * Binds the diary's order-view item to a white rounded card. The card lists recordable orders
 * through a HandBookReviseDialogAdapter in keeping-accounts mode, and a close button removes the
 * card. Both callbacks come from the constructor, so the owning page decides what refreshing and
 * keeping accounts mean.
 */
package com.solletia.marriage.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.component.utils.AbSharedPreferencesUtil
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryAdapterWeddingOrderLayoutBinding
import com.solletia.marriage.ui.vo.DiaryViewEnum
import com.solletia.marriage.ui.vo.HandBookVo
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * 结婚手帐 - 可记手帐的线上订单：每个订单一行“记手帐”。
 *
 * The close button hides the card for good ("hand_book_order_status" is stored false, which the
 * diary page reads) and calls refresh; 记手帐 hands the chosen template id and the order id to
 * keepAccounts.
 */
class WeddingOrderAdapter(
    private val refresh: () -> Unit,
    private val keepAccounts: (formworkId: String?, orderId: String?) -> Unit
) : ListBasedAdapterWrap<HandBookVo, ViewHolderHelperWrap<MarryAdapterWeddingOrderLayoutBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryAdapterWeddingOrderLayoutBinding> {
        return ViewHolderHelperWrap(MarryAdapterWeddingOrderLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        // Only items whose itemType is ORDER_VIEW are bound by this adapter.
        return item != null && item.itemType == DiaryViewEnum.ORDER_VIEW.type
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterWeddingOrderLayoutBinding>, item: HandBookVo?, position: Int) {
        item ?: return
        holder.mViewBinder.apply {
            root.background = SkinManagerHelper.getInstance().getCornerBg(root.context, 8, R.color.service_cl_ffffff)
            tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            // Only a null title falls back to the fixed text. An empty string is shown as empty.
            tvTitle.text = item.recordableListTitle ?: "可记手帐的订单"
            ivClose.setOnClickListener {
                // The flag is written before refresh is called, so the refreshed page already
                // reads false and leaves the card out.
                AbSharedPreferencesUtil.putBoolean(KEY_ORDER_STATUS, false)
                refresh()
            }
            // The inner adapter is rebuilt on every bind. Its callback forwards both ids
            // unchanged, and a null recordableList gives no rows.
            UniversalBind.Builder(rvOrder, HandBookReviseDialogAdapter(HandBookReviseDialogAdapter.KEEPING_ACCOUNTS, true) { formworkId, orderId ->
                keepAccounts(formworkId, orderId)
            }).setLinearLayoutManager(RecyclerView.VERTICAL).build()
                .adapter.replaceAll(item.recordableList.orEmpty())
        }
    }

    companion object {
        /** Whether the order card shows on the diary page; true until the user closes it. */
        const val KEY_ORDER_STATUS = "hand_book_order_status"
    }
}
