/*
 * Restyles the two sort tabs to show which one item.orderType selects. The selected tab gets
 * medium font, a bordered corner background and service_cl_FF3A5B text, and the other gets regular
 * font, a plain service_cl_F7F8F9 corner background and service_cl_666666 text. Both branches set
 * every one of these properties on both tabs, so no earlier styling survives a switch.
 */
package com.solletia.marriage.ui.fragment

import android.content.Context
import android.graphics.drawable.Drawable
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryItemCollectionStageTitleBinding

class StageTitleChangeUi(
    private val item: NoteCollectionItemFragment.StageTitle,
    private val viewBinder: MarryItemCollectionStageTitleBinding,
    private val context: Context,
    private val adapter: NoteCollectionItemFragment.StageTitleAdapter

): () -> Unit {

    override fun invoke() {
        // Order 0 selects tvDefault and any other value selects tvNew, the same test the stage row
        // rebuild uses for its ordering.
        if (item.orderType == 0) {
            viewBinder.tvDefault.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            viewBinder.tvNew.setFontTypeFace(FontTypeFace.FONT_REGULAR)
            // The selected background is the service_cl_FEF4F6 fill with a service_cl_FFBBD0
            // stroke whose width is 0.5 dp turned into pixels by adapter.dip2px.
            viewBinder.tvDefault.background = SkinManagerHelper.getInstance().getCornerBg(
                context,
                3,
                R.color.service_cl_FEF4F6,
                adapter.dip2px(context, 0.5f),
                R.color.service_cl_FFBBD0
            ) as Drawable?
            viewBinder.tvDefault.setTextColor(
                adapter.getCompatColor(
                    context,
                    R.color.service_cl_FF3A5B
                )
            )
            viewBinder.tvNew.background = SkinManagerHelper.getInstance().getCornerBg(
                context,
                3,
                R.color.service_cl_F7F8F9
            ) as Drawable?
            viewBinder.tvNew.setTextColor(
                adapter.getCompatColor(
                    context,
                    R.color.service_cl_666666
                )
            )

        } else {
            // Mirror of the branch above with tvDefault and tvNew swapped.
            viewBinder.tvDefault.setFontTypeFace(FontTypeFace.FONT_REGULAR)
            viewBinder.tvNew.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            viewBinder.tvNew.background = SkinManagerHelper.getInstance().getCornerBg(
                context,
                3,
                R.color.service_cl_FEF4F6,
                adapter.dip2px(context, 0.5f),
                R.color.service_cl_FFBBD0
            ) as Drawable?
            viewBinder.tvNew.setTextColor(
                adapter.getCompatColor(
                    context,
                    R.color.service_cl_FF3A5B
                )
            )
            viewBinder.tvDefault.background = SkinManagerHelper.getInstance().getCornerBg(

                context,
                3,
                R.color.service_cl_F7F8F9
            ) as Drawable?
            viewBinder.tvDefault.setTextColor(
                adapter.getCompatColor(
                    context,
                    R.color.service_cl_666666
                )
            )
        }
    }
}
