/*
 * Styles each filter chip produced by the notes module. Only position 0 gets the selected look:
 * white text on a red gradient. All other chips get grey text on a light grey rounded background.
 * Each branch first applies fixed colors and a 15-radius background, then calls the skin setters
 * with the selected or not-selected keys.
 */
package com.solletia.mall.store.commonstore.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.getDp
import com.solletia.mall.R
import com.solletia.mall.store.vo.NoteFilterVo
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin

class StoreNoteTagAdapter(context: Context?) :
    CommonRecyclerViewAdapter<NoteFilterVo>(context, R.layout.mall_adapter_store_note_tag) {

    override fun convert(holder: ViewRecycleHolder, item: NoteFilterVo?, position: Int) {
        // The chip layout's tv_tag view is assumed to be a TextView; the cast throws otherwise.
        val itemTextView = holder.getView(R.id.tv_tag) as TextView
        itemTextView.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        holder.setText(R.id.tv_tag, item?.tagName)
        // The selected state depends only on position, not on which chip was tapped, so the first
        // entry always looks selected.
        if (position == 0) {
            itemTextView.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.service_cl_ffffff
                )
            )
            itemTextView.setTextColorSkin("shop_buttonModuleNav_text_selected")
            itemTextView.background = SkinManagerHelper.getInstance()
                .getGradientCornerBg(
                    mContext,
                    15,
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(R.color.service_cl_ff5542, R.color.service_cl_FF3B50)
                )
            // Selected skin background: 15dp corner radius and a 0.5dp border drawn with the
            // selected border key.
            itemTextView.setBackgroundRadioSkin(
                "shop_buttonModuleNav_bg_selected",
                0,
                15f.getDp().toFloat(),
                0.5f.getDp(),
                "shop_buttonModuleNav_border_selected"
            )

        } else {
            itemTextView.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.service_cl_666666
                )
            )
            itemTextView.setTextColorSkin("shop_buttonModuleNav_text_notselected")
            itemTextView.background = SkinManagerHelper.getInstance()
                .getCornerBg(mContext, 15, R.color.service_cl_F6F6F6)
            // The not-selected skin background uses the same 15dp radius but passes no border
            // width or border key.
            itemTextView.setBackgroundRadioSkin("shop_buttonModuleNav_bg_notselected", 0, 15f.getDp().toFloat())

        }

    }
}
