/*
 * Binds each unlock option row. The enable and isSelect flags set the border, elevation, colours
 * and right-hand icon, then optionType chooses which view group shows and what title and price
 * text appear. Tapping a row either opens item.openSvipUrl or makes that row the only selected
 * one, redraws the list and posts the item to the shared InvUnlockViewModel's
 * mSelectUnlockItemData. The view model comes from the context's ViewModelStore, so the hosting
 * screen and this adapter share one instance. bizType should be set before binding, because it
 * picks the custom card's title and image.
 */
package com.solletia.invitation.unlock.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import butterknife.internal.DebouncingOnClickListener
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.invitation.base.Event
import com.solletia.invitation.unlock.vm.InvUnlockViewModel
import com.solletia.mv.R
import com.solletia.mv.vo.TemplateUnlockVo
import com.norrorio.adapter.util.ViewHolderHelper
import com.norrorio.lib.utils.ATimeUtils

class UnlockItemAdapter(
    private val context: Context,
) : ListBasedAdapterWrap<TemplateUnlockVo.TemplateUnlockItemVo, ViewHolderHelper>() {
    /**
     * The cast requires the context to be a ViewModelStoreOwner, such as an activity; any other
     * context throws ClassCastException when the adapter is built.
     */
    private val viewModel: InvUnlockViewModel = ViewModelProvider(context as ViewModelStoreOwner).get(
        InvUnlockViewModel::class.java)
    /**
     * Only optionType 5 rows read this: 1 and 2 pick their own title and image, and any other
     * value falls to the default card.
     */
    var bizType=0
    init {
        // Every row inflates this one layout; optionType only toggles groups inside it.
        addItemLayout(R.layout.mv_template_unlock_item)
    }

    /** The row marked selected, or null when none is. */
    fun getSelectItem(): TemplateUnlockVo.TemplateUnlockItemVo? = list.firstOrNull { it?.isSelect == true }

    override fun onBindViewHolder(
        holder: ViewHolderHelper,
        item: TemplateUnlockVo.TemplateUnlockItemVo?,
        position: Int,
    ) {
        // A null slot binds nothing, so the recycled view keeps whatever it last showed.
        if (item == null) return
        val cardView: CardView = holder.getView(R.id.cv_root)
        val clWrap: ConstraintLayout = holder.getView(R.id.cl_wrap)
        val gCommon: Group = holder.getView(R.id.g_common)
        val gCustom: Group = holder.getView(R.id.g_custom)
        val tvTitle: TextView = holder.getView(R.id.tv_title)
        val ivImage: ImageView = holder.getView(R.id.iv_image)
        val tvCustomTitle: TextView = holder.getView(R.id.tv_custom_title)
        val tvCustomTimeLimit: TextView = holder.getView(R.id.tv_custom_time_limit)
        val tvOrgPrice: TextView = holder.getView(R.id.tv_org_price)
        val tvSpecialPrice: TextView = holder.getView(R.id.tv_special_price)
        val ivSelect: ImageView = holder.getView(R.id.iv_select)

        // State styling runs first. The optionType block below changes texts and visibility but
        // leaves these colours and backgrounds alone.
        when {
            item.enable -> {
                holder.itemView.isEnabled = true
                tvTitle.setTextColor(getCompatColor(context, R.color.service_cl_333333))
                if (item.isSelect) {//选中
                    // Selected rows get 2dp elevation and getCornerBg with 3 and the highlight
                    // colour; unselected and disabled rows get 0 elevation and 1 with grey.
                    cardView.cardElevation = dip2px(context, 2F).toFloat()
                    clWrap.background =
                        SkinManagerHelper.getInstance()
                            .getCornerBg(clWrap.context, 12, R.color.white,
                                3, R.color.service_cl_FF3B50)
                    ivSelect.setImageResource(R.drawable.mv_ic_sharpness_select)

                    if (item.optionType == 2) {
                        tvOrgPrice.setTextColor(
                            SkinManagerHelper.getInstance().getSkinMainColor(context))
                    } else {
                        tvOrgPrice.setTextColor(
                            SkinManagerHelper.getInstance().getSkinMainColor(context))
                    }

                } else {//未选中

                    tvOrgPrice.setTextColor(getCompatColor(context, R.color.service_cl_999999))

                    if (item.optionType == 2) {
                        tvOrgPrice.setTextColor(getCompatColor(context, R.color.service_cl_999999))
                    } else {
                        tvOrgPrice.setTextColor(getCompatColor(context, R.color.service_cl_999999))
                    }

                    cardView.cardElevation = 0f
                    clWrap.background =
                        SkinManagerHelper.getInstance()
                            .getCornerBg(clWrap.context, 12, R.color.white, 1, R.color.service_cl_e9e9e9)

                    // Unselected type 6 rows show an arrow rather than the empty selection mark,
                    // because tapping them navigates instead of selecting.
                    if (item.optionType == 6) {
                        ivSelect.setImageResource(R.drawable.mv_ic_unlock_item_right_arrow)

                    } else {
                        ivSelect.setImageResource(R.drawable.mv_ic_sharpness_normal)

                    }

                }

            }
            else -> {
                // A disabled view does not deliver touch clicks, so the listener set below stays
                // silent for these rows.
                holder.itemView.isEnabled = false
                tvTitle.setTextColor(getCompatColor(context, R.color.service_cl_dddddd))
                tvOrgPrice.setTextColor(getCompatColor(context, R.color.service_cl_dddddd))
                cardView.cardElevation = 0f
                clWrap.background =
                    SkinManagerHelper.getInstance()
                        .getCornerBg(clWrap.context, 12, R.color.white, 1, R.color.service_cl_e9e9e9)
                ivSelect.setImageResource(R.drawable.mv_ic_sharpness_unable)
            }
        }

        // Both titles start as the option name; types 1 and 6 then overwrite tvTitle, and type 5
        // overwrites tvCustomTitle.
        setText(tvTitle, item.optionName)
        setText(tvCustomTitle, item.optionName)
        // Rows are recycled, so the strike-through and the special-price tag are cleared on every
        // bind. Only the discounted type 2 branch turns them back on.
        tvOrgPrice.paintFlags = tvOrgPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        tvSpecialPrice.visibility = View.GONE

        // assistTargetNum is the count inside the invite text; for example, 3 puts 3 in the
        // sentence.
        if (item.optionType == 1) {//好友助力解锁
            gCommon.visibility = View.VISIBLE
            gCustom.visibility = View.GONE
            tvTitle.text = context.getString(R.string.mv_power_to_unlock)
            setText(tvOrgPrice, "邀请" + item.assistTargetNum + "位好友助力解锁")
        } else if (item.optionType == 2) {//主题包
            gCommon.visibility = View.VISIBLE
            gCustom.visibility = View.GONE

            // When the show and actual prices are non-null and equal, one plain price prints (both
            // 9.9 give ¥9.9). When they differ, themeShowPrice is struck through and themePrice
            // goes in the tag (19.9 struck, 9.9 tagged).
            if (item.themeShowPrice != null && item.themeShowPrice == item.themePrice
            ) {
                setText(tvOrgPrice, "¥" + item.themePrice)
            } else {
                setText(tvOrgPrice, "¥" + item.themeShowPrice)
                setText(tvSpecialPrice, "特价 ¥" + item.themePrice)
                tvSpecialPrice.visibility = View.VISIBLE
                tvSpecialPrice.setTextColor(getCompatColor(context, R.color.white))
                tvSpecialPrice.background =
                    SkinManagerHelper.getInstance().getCornerBg(context, 10, R.color.service_main_invitation_color)
                tvOrgPrice.paintFlags = tvOrgPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

        } else if (item.optionType == 3) {//模板卡
            gCommon.visibility = View.VISIBLE
            gCustom.visibility = View.GONE
            // cardNum fills the remaining-count text; for example, 2 reads as two cards left.
            setText(tvOrgPrice, "剩余" + item.cardNum + "张")
        } else if (item.optionType == 5) {//定制用户
            gCommon.visibility = View.GONE
            gCustom.visibility = View.VISIBLE
            // Here bizType replaces the option name set above with a fixed card title and picks
            // the matching image.
            when (bizType) {
                1 -> {
                    tvCustomTitle.setText("图文模板卡")
                    ivImage.setImageResource(R.drawable.mv_ic_image_template_card_unlock)
                }
                2 -> {
                    tvCustomTitle.setText("视频模板卡")
                    ivImage.setImageResource(R.drawable.mv_ic_video_template_card_unlock)
                }
                else->{
                    tvCustomTitle.setText("婚礼MV模板卡")
                    ivImage.setImageResource(R.drawable.mv_ic_mv_template_card_unlock)
                }
            }
            // The validity span runs from createdAt to expireAt, each formatted with the pattern
            // yyyy.MM.dd HH:mm and joined by a dash.
            setText(tvCustomTimeLimit,
                ATimeUtils.millisecondsToString("yyyy.MM.dd HH:mm", item.createdAt) + "-"
                        + ATimeUtils.millisecondsToString("yyyy.MM.dd HH:mm", item.expireAt))

        }else if (item.optionType == 6) {//svip权益
            gCommon.visibility = View.VISIBLE
            gCustom.visibility = View.GONE
            tvTitle.setText("加入中婚VIP会员可获得模板卡")
            // The price line is emptied so a recycled row shows no stale price.
            tvOrgPrice.setText("")

        }

        // DebouncingOnClickListener ignores a rapid second tap, so one touch cannot select twice
        // or open the URL twice.
        holder.itemView.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                // Type 6 rows never become selected; a tap only launches openSvipUrl.
                if (item.optionType == 6){
                    CiwHelper.startActivity(item.openSvipUrl)
                }else{
                    // A tap on the row that is already selected does nothing, so the view model
                    // gets no duplicate post.
                    if (!item.isSelect) {

                        // Every row is cleared before this one is marked, so at most one row is
                        // selected, which is what getSelectItem reads.
                        for (vo in list) {
                            if (vo == null) continue
                            vo.isSelect = false
                        }
                        item.isSelect = true
                        // Rebinds all rows so the old selection loses its highlight as the new one
                        // gains it.
                        notifyDataSetChanged()
                        // setValue must run on the main thread, which click callbacks do;
                        // observers receive the tapped item wrapped in an Event.
                        viewModel.mSelectUnlockItemData.setValue(Event(item))
                    }
                }
            }

        })

    }

}
