/*
 * Shows the background-music picker as a mixed list, where each BgmItem's itemViewType picks one
 * of five layouts: 0 is a music row, 1 is an uploaded-music row, and -3, -1 and -2 are the upload,
 * hot-music and all-soundtrack headers. The constructor gets InvViewModel from the context, and
 * clicks report back only through that ViewModel: selecting a row posts the item to
 * mSelectMusicAction, and the upload icon posts true to mRefreshUploadMusicAction. The
 * four-argument bind recolors music rows on the "updateColor" payload, and the three-argument bind
 * fills every view. heatBgmCount is read only when the hot header binds.
 */
package com.solletia.invitation.inv.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import butterknife.internal.DebouncingOnClickListener

import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.invitation.base.Event
import com.solletia.invitation.inv.vm.InvViewModel
import com.solletia.mv.R
import com.solletia.mv.vo.SelectMusicVo
import com.norrorio.adapter.UniversalAdapter
import com.norrorio.adapter.util.ViewHolderHelper
import com.norrorio.lib.utils.ATimeUtils

/**
 * 创建一个适配器，用于展示、管理与处理背景音乐列表相关事件。
 *
 * @param context 用于获取视图和处理事件的上下文环境。
 * @constructor 初始化BgmListAdapter实例，配置列表项布局。
 */
class BgmListAdapter(private val context: Context) : ListBasedAdapterWrap<SelectMusicVo.BgmItem?, ViewHolderHelper>() {

    /**
     * 存储热门音乐总数量，默认值为0。
     */
    var heatBgmCount = 0
    /**
     * 存储与音乐设置相关的ViewModel实例。
     */
    private val viewModel: InvViewModel

    /**
     * The context must implement ViewModelStoreOwner, or the cast throws when the adapter is
     * built. ViewModelProvider.get returns the one InvViewModel held by that owner, so events
     * posted here reach the other code that uses the same owner's InvViewModel.
     */
    init {
        val viewModelProvider = ViewModelProvider(context as ViewModelStoreOwner)
        viewModel = viewModelProvider.get(InvViewModel::class.java)

        // 添加上传音乐标题布局
        addItemLayout(UniversalAdapter.LayoutConfig(R.layout.mv_item_select_music_title, -3))
        // 添加已上传音乐列表项布局
        addItemLayout(UniversalAdapter.LayoutConfig(R.layout.mv_item_uploaded_music, 1))
        // 添加热门音乐标题布局
        addItemLayout(UniversalAdapter.LayoutConfig(R.layout.mv_item_select_music_title, -1))
        // 添加全部配乐标题布局
        addItemLayout(UniversalAdapter.LayoutConfig(R.layout.mv_item_select_music_title, -2))
        // 添加音乐选择列表项布局
        addItemLayout(UniversalAdapter.LayoutConfig(R.layout.mv_item_select_music, 0))
    }

    /**
     * 根据指定的项返回其对应的视图类型。
     *
     * @param position 项的位置，用于从数据源中获取具体项。
     * @return 返回项的视图类型，或在该项为空时返回默认值0。
     */
    override fun getItemViewType(position: Int): Int {
        // A null item maps to 0, the music-row layout. Any other value must be one of the five
        // types registered in init.
        return (get(position) as SelectMusicVo.BgmItem?)?.itemViewType ?: 0
    }

    /**
     * Splits invitationBgmDuration (in seconds) into whole minutes and the remaining seconds, then
     * passes each through ATimeUtils.append0IfLessThan9 and joins them with a colon. For example,
     * 125 gives 2 and 125 - 120 = 5. Minutes are not capped, so 3700 gives 61 and 40.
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
        val context = holder.itemView.context
        val tvIndex = holder.getView<TextView>(R.id.tv_index)
        val tvMusicName = holder.getView<TextView>(R.id.tv_music_name)
        val tvAuthorName = holder.getView<TextView>(R.id.tv_author_name)
        val tvDivide = holder.getView<TextView>(R.id.tv_divide)
        val tvDuring = holder.getView<TextView>(R.id.tv_during)
        val ivSelect = holder.getView<ImageView>(R.id.iv_select)
        // 检查项是否存在且为主播放列表项
        if (item != null && item.itemViewType == 0) {
            // Only the "updateColor" payload does anything here: text, listeners and layout are
            // left as they are. Other payloads, null items and non-music rows change nothing.
            if (payloads.contains("updateColor")) {
                // 根据选择状态更新视图颜色和可见性
                if (item.select) {
                    // 选中项颜色设置
                    tvIndex.setTextColor(getCompatColor(context, R.color.service_main_invitation_color))
                    tvMusicName.setTextColor(getCompatColor(context, R.color.service_main_invitation_color))
                    tvAuthorName.setTextColor(getCompatColor(context, R.color.service_main_invitation_color))
                    tvDivide.setTextColor(getCompatColor(context, R.color.service_main_invitation_color))
                    tvDuring.setTextColor(getCompatColor(context, R.color.service_main_invitation_color))
                    // INVISIBLE rather than GONE keeps the icon's space, so the row layout does
                    // not shift when selection changes.
                    ivSelect.visibility = View.VISIBLE
                } else {
                    // 未选中项颜色设置
                    tvIndex.setTextColor(getCompatColor(context, R.color.service_cl_333333))
                    tvMusicName.setTextColor(getCompatColor(context, R.color.service_cl_333333))
                    tvAuthorName.setTextColor(getCompatColor(context, R.color.service_cl_999999))
                    tvDivide.setTextColor(getCompatColor(context, R.color.service_cl_999999))
                    tvDuring.setTextColor(getCompatColor(context, R.color.service_cl_999999))
                    ivSelect.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * 根据不同的项类型（音乐列表项或标题项）绑定相应的数据到视图持有者。
     *
     * @param holder 视图持有者，包含用于展示数据的视图。
     * @param item 选择音乐的数据项，可以为null。
     * @param position 列表项的位置。
     */
    override fun onBindViewHolder(holder: ViewHolderHelper, item: SelectMusicVo.BgmItem?, position: Int) {
        val context = holder.itemView.context
        // A null item returns before touching any view, so a reused holder keeps whatever it
        // showed before.
        if (item == null) return
        if (item.itemViewType == 0) {
            val llIndex = holder.getView<LinearLayout>(R.id.ll_index)
            val tvIndex = holder.getView<TextView>(R.id.tv_index)
            val tvHotNum = holder.getView<TextView>(R.id.tv_hot_num)
            val tvMusicName = holder.getView<TextView>(R.id.tv_music_name)
            val tvAuthorName = holder.getView<TextView>(R.id.tv_author_name)
            val tvDivide = holder.getView<TextView>(R.id.tv_divide)
            val tvDuring = holder.getView<TextView>(R.id.tv_during)
            val iv_select = holder.getView<ImageView>(R.id.iv_select)
            llIndex.visibility = View.VISIBLE
            // 热门音乐序号显示与隐藏逻辑
            if (isEmpty(item.invitationBgmHeat)) {
                llIndex.visibility = View.GONE
                setText(tvIndex, "")
            } else {
                llIndex.visibility = View.VISIBLE
                setText(tvIndex, item.hotIndex.toString() + "")
            }
            // The heat text is set even when the rank block above is hidden.
            setText(tvHotNum, item.invitationBgmHeat)
            setText(tvMusicName, item.invitationBgmName)
            setText(tvAuthorName, item.invitationBgmSinger)
            // The divider is hidden when there is no singer, so no separator is left trailing
            // after the name.
            tvDivide.visibility = if (isEmpty(item.invitationBgmSinger)) View.GONE else View.VISIBLE
            if (item.invitationBgmDuration > 0) {
                setText(tvDuring, getDuringStr(item))
            } else {
                // This is cleared explicitly because a reused holder would otherwise keep another
                // item's duration.
                tvDuring.text = ""
            }
            // 音乐项选中状态逻辑
            if (item.select) {
                // Each bind of a selected row overwrites clickPosition, so it ends up holding the
                // last selected row that was bound.
                clickPosition = position
                tvIndex.setTextColor(getCompatColor(context, R.color.service_main_invitation_color))
                tvMusicName.setTextColor(getCompatColor(context, R.color.service_main_invitation_color))
                tvAuthorName.setTextColor(getCompatColor(context, R.color.service_main_invitation_color))
                tvDivide.setTextColor(getCompatColor(context, R.color.service_main_invitation_color))
                tvDuring.setTextColor(getCompatColor(context, R.color.service_main_invitation_color))
                iv_select.visibility = View.VISIBLE
            } else {
                tvIndex.setTextColor(getCompatColor(context, R.color.service_cl_333333))
                tvMusicName.setTextColor(getCompatColor(context, R.color.service_cl_333333))
                tvAuthorName.setTextColor(getCompatColor(context, R.color.service_cl_999999))
                tvDivide.setTextColor(getCompatColor(context, R.color.service_cl_999999))
                tvDuring.setTextColor(getCompatColor(context, R.color.service_cl_999999))
                iv_select.visibility = View.INVISIBLE
            }
            // 音乐项点击事件处理
            holder.itemView.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    clickPosition = position
                    // The click changes no select flag in this adapter; it only records the
                    // position and posts the item wrapped in an Event.
                    viewModel.mSelectMusicAction.setValue(Event(item))
                }
            })
        } else if (item.itemViewType == 1) {
            val tvMusicName = holder.getView<TextView>(R.id.tv_music_name)
            val iv_select = holder.getView<ImageView>(R.id.iv_select)
            // 上传音乐项标题与选中状态逻辑
            setText(tvMusicName, item.invitationBgmName)
            if (item.select) {
                tvMusicName.setTextColor(getCompatColor(context, R.color.service_main_invitation_color))
                iv_select.visibility = View.VISIBLE
            } else {
                tvMusicName.setTextColor(getCompatColor(context, R.color.service_cl_333333))
                iv_select.visibility = View.INVISIBLE
            }
            // 上传音乐项点击事件处理
            holder.itemView.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    clickPosition = position
                    viewModel.mSelectMusicAction.setValue(Event(item))
                }
            })
        } else if (item.itemViewType == -3) {
            val vBg = holder.getView<View>(R.id.v_bg)
            val tvTitle = holder.getView<TextView>(R.id.tv_title)
            val ivUpdate = holder.getView<ImageView>(R.id.iv_update)
            val tvRightArrow = holder.getView<TextView>(R.id.tv_right_arrow)
            vBg.visibility = View.VISIBLE
            // The header text and the "up to 5 uploads" hint are fixed strings, and both the
            // upload icon and the hint are made visible.
            setText(tvTitle, "上传音乐")
            ivUpdate.visibility = View.VISIBLE
            tvRightArrow.visibility = View.VISIBLE
            setText(tvRightArrow, "最多可上传5首")
            // 上传音乐标题的点击事件处理
            ivUpdate.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    viewModel.mRefreshUploadMusicAction.setValue(Event(true))
                }
            })
            holder.itemView.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    // A click anywhere else on the row opens the item's invitationBgmUrl through
                    // CiwHelper.
                    CiwHelper.startActivity(item.invitationBgmUrl)
                }
            })
        } else if (item.itemViewType == -1) {
            val vBg = holder.getView<View>(R.id.v_bg)
            val tvTitle = holder.getView<TextView>(R.id.tv_title)
            val ivUpdate = holder.getView<ImageView>(R.id.iv_update)
            val tvRightArrow = holder.getView<TextView>(R.id.tv_right_arrow)

            // 热门音乐标题布局可见性逻辑
            vBg.visibility = View.VISIBLE
            // heatBgmCount is formatted into the title only at bind time. Changing it later needs
            // this header to be rebound before the title updates.
            setText(tvTitle, context.getString(R.string.mv_hot_top_num, heatBgmCount))
            // The three header types share one layout, so each type sets the icon and the hint
            // visibility explicitly instead of relying on the layout defaults.
            ivUpdate.visibility = View.INVISIBLE
            tvRightArrow.visibility = View.INVISIBLE
        } else if (item.itemViewType == -2) {
            val vBg = holder.getView<View>(R.id.v_bg)
            val tvTitle = holder.getView<TextView>(R.id.tv_title)
            val ivUpdate = holder.getView<ImageView>(R.id.iv_update)
            val tvRightArrow = holder.getView<TextView>(R.id.tv_right_arrow)
            vBg.visibility = View.VISIBLE
            // The all-soundtrack header uses a string resource with no arguments and hides the
            // same two controls as the hot header.
            setText(tvTitle, context.getString(R.string.mv_all_soundtrack))
            ivUpdate.visibility = View.INVISIBLE
            tvRightArrow.visibility = View.INVISIBLE
        }
    }
}
