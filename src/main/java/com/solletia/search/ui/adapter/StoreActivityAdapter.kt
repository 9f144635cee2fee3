/*
 * Binds a store's activity entries to small rows, each showing a badge and a title. The badge is
 * either a remote icon image in sdv_logo or a text label in tv_icon with an optional colored
 * background. Each branch shows one of the two views and hides the other, and the title is set in
 * both cases.
 */
package com.solletia.search.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbDrawableUtil
import com.solletia.component.utils.AbKJLoger
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.search.R
import com.solletia.search.model.SearchStoreVo

class StoreActivityAdapter(private val mContext: Context) : CommonRecyclerViewAdapter<SearchStoreVo.ActivityInfoVo>(mContext, R.layout.search_item_store_activity) {

    /**
     * A null item returns before any view is touched, so the holder keeps whatever it showed
     * before.
     */
    override fun convert(holder: ViewRecycleHolder, activityInfoVo: SearchStoreVo.ActivityInfoVo?, position: Int) {
        if (activityInfoVo == null) {
            return
        }

        if (!AbStringUtils.isNullOrEmpty(activityInfoVo.eventIconUrl)) {
            holder.setVisible(R.id.sdv_logo, true)
            holder.setVisible(R.id.tv_icon, false)

            FrescoLoaderUtils.getInstance().getFrescoBuilder(holder.getView<SimpleDraweeView>(R.id.sdv_logo))
                    .setUrl(activityInfoVo.eventIconUrl, ImgCropRuleEnum.RULE_180, AbDisplayUtil.dip2px(40f), AbDisplayUtil.dip2px(14f))
                    .setPlaceHolder(R.color.white).setCornerRadii(2).builder()

        } else {
            // The layout's own background is kept on first bind and restored before any color is applied.
            val tvIcon = holder.getView<TextView>(R.id.tv_icon)
            if (tvIcon.getTag(R.id.tv_icon) == null) {
                // Wrapping the background in an array keeps the tag non-null even when the layout
                // has no background. A null original then still counts as saved and is restored as
                // null.
                tvIcon.setTag(R.id.tv_icon, arrayOf(tvIcon.background))
            }
            // Restoring first means a color set for an earlier item doesn't stay on a recycled
            // view whose item has no color or a color that can't be parsed.
            tvIcon.background = (tvIcon.getTag(R.id.tv_icon) as Array<*>)[0] as Drawable?
            if (!AbStringUtils.isNullOrEmpty(activityInfoVo.eventIconColor)) {
                // Color.parseColor throws on a value it can't parse. The exception is logged, and
                // tv_icon keeps the layout's background while the badge is still shown.
                try {
                    // The color string goes straight to Color.parseColor, for example "#FF5500",
                    // and fills a rectangle with corner radius 2f.
                    val drawable = AbDrawableUtil(mContext).setCornerRadii(2f).setShape(GradientDrawable.RECTANGLE).setBackgroundColorInt(Color.parseColor(activityInfoVo.eventIconColor)).build()
                    holder.getView<TextView>(R.id.tv_icon).background = drawable
                } catch (e: Exception) {
                    AbKJLoger.e("<<<", e.toString())
                }

            }
            holder.setVisible(R.id.sdv_logo, false)
            holder.setVisible(R.id.tv_icon, true)
            // The text label is set only in this branch; the icon branch leaves tv_icon's old text
            // hidden.
            holder.setText(R.id.tv_icon, activityInfoVo.eventIconName)
        }

        val tvActivityTitle = holder.getView<TextView>(R.id.tv_activity_title)
        tvActivityTitle.text = AbStringUtils.nullOrString(activityInfoVo.eventTitle)
    }
}
