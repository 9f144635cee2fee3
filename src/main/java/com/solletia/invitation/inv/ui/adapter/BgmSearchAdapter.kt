/*
 * Shows music search results in one music-row layout, and binds only items whose itemViewType is
 * 0. A click updates the selection itself: it sets select on every music item whose
 * invitationBgmId matches, refreshes the whole list, then posts the item to
 * InvViewModel.mSelectMusicAction. The "updateColor" payload recolors a row and swaps its select
 * icon. Colors come from the constructor context, which must also be a ViewModelStoreOwner.
 */
package com.solletia.invitation.inv.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import butterknife.internal.DebouncingOnClickListener

import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.invitation.base.Event
import com.solletia.invitation.inv.vm.InvViewModel
import com.solletia.mv.R
import com.solletia.mv.vo.SelectMusicVo
import com.norrorio.adapter.util.ViewHolderHelper
import com.norrorio.lib.utils.ATimeUtils

/**
 * 创建一个适配器，用于展示、管理与处理背景音乐搜索结果列表相关事件。
 *
 * @param context 用于获取视图和处理事件的上下文环境。
 * @constructor 初始化适配器实例，配置列表项布局。
 */
class BgmSearchAdapter(private val context: Context) : ListBasedAdapterWrap<SelectMusicVo.BgmItem?, ViewHolderHelper>() {

    /**
     * 存储与音乐设置相关的ViewModel实例。
     */
    private val viewModel: InvViewModel

    init {
        // The cast throws when the context is not a ViewModelStoreOwner. The InvViewModel returned
        // is the same instance the owner's other users get.
        val viewModelProvider = ViewModelProvider(context as ViewModelStoreOwner)
        viewModel = viewModelProvider.get(InvViewModel::class.java)
        // 添加音乐选择列表项布局
        addItemLayout(R.layout.mv_item_select_music)
    }

    /**
     * Seconds become whole minutes and the remainder, each padded through ATimeUtils. For example,
     * 59 gives 0 and 59, and 60 gives 1 and 0.
     */
    private fun getDuringStr(item: SelectMusicVo.BgmItem): String {
        return ATimeUtils.append0IfLessThan9(item.invitationBgmDuration / 60) + ":" + ATimeUtils.append0IfLessThan9(item.invitationBgmDuration - item.invitationBgmDuration / 60 * 60)
    }

    /**
     * 根据位置和数据源，设置视图持有者的视图内容。
     *
     * @param holder ViewHolderHelper实例，用于操作视图的属性。
     * @param item 当前项的数据源，可包含空值，表示没有具体的数据。
     * @param position 当前项的位置。
     * @param payloads 视图更新的负荷列表，包含需要更新的数据。
     */
    override fun onBindViewHolder(holder: ViewHolderHelper, item: SelectMusicVo.BgmItem?, position: Int, payloads: MutableList<*>) {
        // Colors here are resolved with the adapter's constructor context, not the holder's view
        // context.
        val tvIndex = holder.getView<TextView>(R.id.tv_index)
        val tvMusicName = holder.getView<TextView>(R.id.tv_music_name)
        val tvAuthorName = holder.getView<TextView>(R.id.tv_author_name)
        val tvDivide = holder.getView<TextView>(R.id.tv_divide)
        val tvDuring = holder.getView<TextView>(R.id.tv_during)
        val ivSelect = holder.getView<ImageView>(R.id.iv_select)
        // 仅处理非空的主播放列表项
        if (item != null && item.itemViewType == 0) {
            // 检查payloads是否包含更新颜色的指令
            if (payloads.contains("updateColor")) {
                // Selection is shown by swapping the image rather than the visibility.
                // setImageResource(0) clears the drawable.
                if (item.select) {
                    // 设置选中状态的文本颜色
                    tvIndex.setTextColor(getCompatColor(context, R.color.service_main_invitation_color))
                    tvMusicName.setTextColor(getCompatColor(context, R.color.service_main_invitation_color))
                    tvAuthorName.setTextColor(getCompatColor(context, R.color.service_main_invitation_color))
                    tvDivide.setTextColor(getCompatColor(context, R.color.service_main_invitation_color))
                    tvDuring.setTextColor(getCompatColor(context, R.color.service_main_invitation_color))
                    ivSelect.setImageResource(R.drawable.mv_ic_inv_music_list_select)
                } else {
                    // 设置非选中状态的文本颜色
                    tvIndex.setTextColor(getCompatColor(context, R.color.service_cl_333333))
                    tvMusicName.setTextColor(getCompatColor(context, R.color.service_cl_333333))
                    tvAuthorName.setTextColor(getCompatColor(context, R.color.service_cl_999999))
                    tvDivide.setTextColor(getCompatColor(context, R.color.service_cl_999999))
                    tvDuring.setTextColor(getCompatColor(context, R.color.service_cl_999999))
                    ivSelect.setImageResource(0)
                }
            }
        }
    }

    /**
     * 为音乐列表项绑定相应的数据到视图持有者。
     *
     * @param holder 视图持有者，包含用于展示数据的视图。
     * @param item 选择音乐的数据项，可以为null。
     * @param position 列表项的位置。
     */
    override fun onBindViewHolder(holder: ViewHolderHelper, item: SelectMusicVo.BgmItem?, position: Int) {
        if (item == null) return
        if (item.itemViewType == 0) {
            val tvIndex = holder.getView<TextView>(R.id.tv_index)
            val tvHotNum = holder.getView<TextView>(R.id.tv_hot_num)
            val tvMusicName = holder.getView<TextView>(R.id.tv_music_name)
            val tvAuthorName = holder.getView<TextView>(R.id.tv_author_name)
            val tvDivide = holder.getView<TextView>(R.id.tv_divide)
            val tvDuring = holder.getView<TextView>(R.id.tv_during)
            val iv_select = holder.getView<ImageView>(R.id.iv_select)
            // The number shown is the position plus one, so the first result shows "1", whatever
            // the item's hot ranking.
            setText(tvIndex, (position+1).toString() + "")
            setText(tvHotNum, item.invitationBgmHeat)
            setText(tvMusicName, item.invitationBgmName)
            setText(tvAuthorName, item.invitationBgmSinger)
            // The divider is hidden when the singer is empty.
            tvDivide.visibility = if (isEmpty(item.invitationBgmSinger)) View.GONE else View.VISIBLE
            if (item.invitationBgmDuration > 0) {
                setText(tvDuring, getDuringStr(item))
            } else {
                // The duration is cleared for a zero or negative length, so a reused holder does
                // not show a stale time.
                tvDuring.text = ""
            }
            // 根据item的选中状态更新视图颜色和选中图标
            if (item.select) {
                // Binding a selected row also records its position, so clickPosition follows the
                // last selected row that was bound.
                clickPosition = position
                tvIndex.setTextColor(getCompatColor(context, R.color.service_main_invitation_color))
                tvMusicName.setTextColor(getCompatColor(context, R.color.service_main_invitation_color))
                tvAuthorName.setTextColor(getCompatColor(context, R.color.service_main_invitation_color))
                tvDivide.setTextColor(getCompatColor(context, R.color.service_main_invitation_color))
                tvDuring.setTextColor(getCompatColor(context, R.color.service_main_invitation_color))
                iv_select.setImageResource(R.drawable.mv_ic_inv_music_list_select)
            } else {
                tvIndex.setTextColor(getCompatColor(context, R.color.service_cl_333333))
                tvMusicName.setTextColor(getCompatColor(context, R.color.service_cl_333333))
                tvAuthorName.setTextColor(getCompatColor(context, R.color.service_cl_999999))
                tvDivide.setTextColor(getCompatColor(context, R.color.service_cl_999999))
                tvDuring.setTextColor(getCompatColor(context, R.color.service_cl_999999))
                iv_select.setImageResource(0)
            }
            // 对item进行点击事件处理
            holder.itemView.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    clickPosition = position
                    // 遍历列表，更新选中状态，然后通知数据集变化
                    val list = this@BgmSearchAdapter.list
                    // This loop keeps at most one song selected by id: music items are selected
                    // exactly when their id equals the clicked one, and null or non-music entries
                    // are skipped. If the list holds the same id twice, both entries become
                    // selected.
                    for (i in 0 until list.size) {
                        val vo = list[i]
                        if (vo != null && vo.itemViewType == 0) {
                            vo.select = vo.invitationBgmId == item.invitationBgmId
                        }
                    }
                    // A full refresh redraws every row, because the old selection may be anywhere
                    // in the list.
                    notifyDataSetChanged()
                    // The event is posted after the flags are updated, so the item it carries
                    // already has select set to true.
                    viewModel.mSelectMusicAction.setValue(Event(item))
                }
            })
        }
    }
}
