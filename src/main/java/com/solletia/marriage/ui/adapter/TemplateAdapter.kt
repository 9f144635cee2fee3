/*
 * Displays template entries as rounded cards showing each entry's name. On tap, it hands the
 * entry's formworkId to the callBack given to the constructor. onCreateViewHolder inflates a
 * MarryAdapterTemplateItemBinding for each row, and onBindViewHolder fills it from the item at
 * that position.
 */
package com.solletia.marriage.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryAdapterTemplateItemBinding
import com.solletia.marriage.ui.vo.RecordableVo
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * callBack only ever receives non-null template ids, and the adapter holds no other state.
 */
class TemplateAdapter(val callBack: (String) -> Unit) :
    ListBasedAdapterWrap<RecordableVo.FormwrokVo, ViewHolderHelperWrap<MarryAdapterTemplateItemBinding>>() {


    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MarryAdapterTemplateItemBinding>,
        item: RecordableVo.FormwrokVo?,
        position: Int
    ) {
        // A null item leaves the recycled row exactly as it was.
        item?.run {

            holder.mViewBinder.run {
                // Eight equal values give a radius of 4 to both axes of all four corners, filled
                // with the service_cl_F7F8F9 colour. A new background is built on every bind.
                root.background =
                    SkinManagerHelper.getInstance().getCornerBg(
                        root.context,
                        floatArrayOf(4F, 4F, 4F, 4F, 4F, 4F, 4F, 4F),
                        R.color.service_cl_F7F8F9
                    )

                root.setOnClickListener {
                    // The id is read when the tap happens, not at bind time, and a null id makes
                    // the tap do nothing.
                    formworkId?.run { callBack.invoke(this) }
                }

                tvTemplateName.run {
                    setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                    text = formworkName
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
        return ViewHolderHelperWrap(
            MarryAdapterTemplateItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
