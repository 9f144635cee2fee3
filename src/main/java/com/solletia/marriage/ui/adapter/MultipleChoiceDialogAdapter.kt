/*
 * Shows the option rows of a multiple-choice dialog, each with its option name, a checked or gray
 * icon and a matching background. Whether a row is selected is read from selectList at bind time.
 * A tap passes the item, row, icon and this adapter to the callback, which can restyle the row
 * through setBg.
 */
package com.solletia.marriage.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.lib_utils.dp
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryAdapterDialogMultipleChoiceBinding
import com.solletia.marriage.model.ScrapBookDetailsVo
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * 描述 : 自定义弹框的选择器
 */
class MultipleChoiceDialogAdapter(
    private val selectList: ArrayList<String>? = null,
    private val callback: (ScrapBookDetailsVo.AppScrapbookFormworkItemMultiSetVo?, View, ImageView, MultipleChoiceDialogAdapter) -> Unit
) :
    ListBasedAdapterWrap<ScrapBookDetailsVo.AppScrapbookFormworkItemMultiSetVo, ViewHolderHelperWrap<MarryAdapterDialogMultipleChoiceBinding>>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): ViewHolderHelperWrap<MarryAdapterDialogMultipleChoiceBinding> {
        return ViewHolderHelperWrap<MarryAdapterDialogMultipleChoiceBinding>(
            MarryAdapterDialogMultipleChoiceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MarryAdapterDialogMultipleChoiceBinding>,
        item: ScrapBookDetailsVo.AppScrapbookFormworkItemMultiSetVo?,
        position: Int
    ) {
        item ?: return
        val vb = holder.mViewBinder
        val context = holder.itemView.context
        vb.tvItem.text = item.optionName
        // A row counts as selected only when selectList contains its option name, and a null list
        // leaves every row unselected. The adapter never writes to selectList, so a rebound row
        // shows whatever the list holds at that moment.
        setBg(vb.root,vb.ivItem,selectList?.contains(item.optionName) ?: false)
        AbViewUtils.setOnclickLis(vb.root) {
            // Passing the adapter itself lets the callback call setBg on the tapped row without
            // rebinding it.
            callback.invoke(item,vb.root,vb.ivItem,this@MultipleChoiceDialogAdapter)
        }
    }

    /**
     * Selected rows get the selected icon and a filled background with a 1dp stroke in a second
     * color. Unselected rows get the gray icon and a plain fill with no stroke.
     */
    fun setBg(view: View,iv:ImageView,selectStatus:Boolean){
        if (selectStatus) {
            iv.setImageResource(R.drawable.marry_ic_multiple_choice_selected)
            view.background = SkinManagerHelper.getInstance().getCornerBg(view.context,8, R.color.service_cl_FDF1F3,1.dp,R.color.service_cl_FF3A5B)
        } else {
            iv.setImageResource(R.drawable.marry_ic_multiple_choice_selected_gray)
            view.background = SkinManagerHelper.getInstance().getCornerBg(view.context,8, R.color.service_cl_F5F6F7)

        }
    }
}
