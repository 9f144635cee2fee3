/*
 * Shows picked image paths as a grid of square tiles, where a sentinel ADD_IMAGE entry in the same
 * list renders as an add tile instead of a picture. convert sets up each tile. A delete tap asks
 * for confirmation and then removes the entry. A tap on the add tile goes to the DelImageEvent
 * listener registered through setDelImageEvent. A tap on a picture opens a Diooto preview and
 * passes its config to AlbumService when that service is registered. The ItemTouchHelperAdapter
 * callbacks let pictures be reordered by dragging while the add tile stays fixed, and getImages
 * returns the current order without the sentinel.
 */
package com.solletia.publisher.view.adapter

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.componentlib.router.ComponentManager
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.component.widgets.recycleview.drag.ItemTouchHelperAdapter
import com.solletia.componentservice.base.dialog.CommonDialog
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.service.AlbumService
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.publisher.R
import com.solletia.publisher.utils.getDp
import java.util.Collections
import net.moyokoo.diooto.Diooto
import timber.log.Timber

/**
 * @Desc :相册item拖拽
 */
class PostImagesAdapter(context: Context) : CommonRecyclerViewAdapter<String>(context, R.layout.item_post_images), ItemTouchHelperAdapter {

    companion object {
        /**
         * Sentinel stored in datas in place of a path; every filter in this class strips it before
         * images are previewed or returned.
         */
        const val ADD_IMAGE = "ADD_IMAGE"
        /**
         * Image limit; once the list holds this many pictures and no sentinel, the add tile is
         * gone until one is deleted.
         */
        const val MAX_COUNT = 9
    }

    /**
     * Receives the position of the add tile when it is tapped; stays null until setDelImageEvent
     * is called, and taps do nothing until then.
     */
    private var delImage: DelImageEvent? = null
    override fun convert(holder: ViewRecycleHolder, path: String, position: Int) {
        // Width and height come from the same value, so tiles are square at one third of
        // AbDisplayUtil.getDisplayWidth(48).
        holder.convertView.layoutParams.width = AbDisplayUtil.getDisplayWidth(48)/3
        holder.convertView.layoutParams.height = AbDisplayUtil.getDisplayWidth(48)/3
        (holder.convertView.layoutParams as RecyclerView.LayoutParams).setMargins(
            getDp(4f), getDp(4f), getDp(4f), getDp(4f)
        )
        val ivAdd = holder.getView(R.id.iv_add) as ImageView
        val ivDelete = holder.getView(R.id.iv_delet_btn) as ImageView
        // The click listeners here and below capture the position from this bind, which is why
        // onMove schedules a full rebind after a drag.
        ivDelete.setOnClickListener {
            CommonDialog.Builder(mContext)
                .setContent("确定要删除这张照片吗？")
                .setNegativeButton { dialog, _ ->
                    dialog.dismiss()
                }.setPositiveButton { dialog, _ ->
                    dialog.dismiss()
                    // A full list has no add tile, so the sentinel is appended before removing.
                    // For example, 9 pictures become 10 entries, then one removal leaves 8
                    // pictures plus the add tile.
                    if (!datas.contains(ADD_IMAGE) && datas.size == MAX_COUNT) {
                        datas.add(ADD_IMAGE)
                    }
                    remove(position)
                }.show()
        }
        // itemImg is null for the add tile, so the Fresco load below gets no picture URL for it.
        val itemImg = if (path == ADD_IMAGE) {
            ivAdd.visibility = View.VISIBLE
            ivDelete.visibility = View.GONE
            holder.convertView.setOnClickListener {
                delImage?.delImage(position)
            }
            null
        } else {
            ivAdd.visibility = View.GONE
            ivDelete.visibility = View.VISIBLE
            if (path.startsWith("http://") || path.startsWith("https://")) {
                holder.convertView.setOnClickListener {
                    Diooto(mContext)
                        .urlsBindView(datas.filter { it != ADD_IMAGE },
                            holder.convertView)
                        .position(position)
                        .isAnim(true)
                        .start().let { diooto ->
                            ComponentManager.getInstance().let { manager ->
                                if (manager.getService(AlbumService::class.java.simpleName) != null) {
                                    // The service is looked up again by the class's simple name
                                    // and cast, so the object registered under that name must be
                                    // an AlbumService.
                                    manager.getService(AlbumService::class.java.simpleName).let {
                                        (it as AlbumService).startNormalImageActivity(mContext, diooto.config)
                                    }
                                }
                            }

                        }
                }

                path
            } else {
                holder.convertView.setOnClickListener {
                    Diooto(mContext)
                        .urlsBindView(datas.filter { it != ADD_IMAGE },
                            holder.convertView)
                        .position(position)
                        .isAnim(true)
                        .start().let { diooto ->
                            ComponentManager.getInstance().let { manager ->
                                if (manager.getService(AlbumService::class.java.simpleName) != null) {
                                    manager.getService(AlbumService::class.java.simpleName).let {
                                        (it as AlbumService).startNormalImageActivity(mContext, diooto.config)
                                    }
                                }
                            }

                        }
                }
                "file://$path"
            }
        }

        FrescoLoaderUtils.getInstance().getFrescoBuilder(holder.getView(R.id.iv_image) as SimpleDraweeView)
            .setUrl(itemImg, ImgCropRuleEnum.RULE_210)
            .setCornerRadii(7)
            .builder()
    }


    fun setDelImageEvent(delImage: DelImageEvent) {
        this.delImage = delImage
    }


    // 过滤一下无效的拖拽条目
    override fun filterDragPosition(recyclerView: RecyclerView, position: Int): Int {
        // A zero flag set makes the add tile undraggable. Every picture may move in all four
        // directions.
        return if (ADD_IMAGE == datas[position]) 0 else ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
    }

    override fun canDropOver(
        recyclerView: RecyclerView,
        current: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Refusing drops onto the add tile keeps any picture from taking over its slot.
        return ADD_IMAGE != datas[target.layoutPosition]
    }

    /**
     * 数据交换
     * @param fromPosition
     * @param toPosition
     * @return
     */
    override fun onMove(fromPosition: Int, toPosition: Int): Boolean {
        // Moving forward shifts the item one slot at a time with adjacent swaps, so the items in
        // between keep their order. For example, moving 0 to 2 in [A,B,C] gives [B,A,C], then
        // [B,C,A].
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(datas, i, i + 1)
            }
        } else {
            // Moving backward uses the mirror walk. For example, moving 2 to 0 in [A,B,C] gives
            // [A,C,B], then [C,A,B].
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(datas, i, i - 1)
            }
        }
        // Logs the new order with one entry per line after each step of a drag.
        Timber.e("${datas.joinToString { item -> "\n---> $item" }}")
        notifyItemMoved(fromPosition, toPosition)
        // notifyItemMoved does not rebind, so held positions stay stale. The delayed full refresh
        // reruns convert after the move animation, so delete and preview taps use the new
        // positions.
        Handler().postDelayed({
            notifyDataSetChanged()
        },500)
        return true
    }

    override fun onSwiped(position: Int) {
    }

    /**
     * 不在闲置时重置 View 属性
     * @param recyclerView
     * @param viewHolder
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // Restores the 1.05 scale applied in onSelectedChanged once the drag ends.
        viewHolder.itemView?.scaleX = 1f
        viewHolder.itemView?.scaleY = 1f
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder, actionState: Int) {
        // Any non-idle state, whether drag or swipe, vibrates for 50 ms and enlarges the held tile
        // by 5%.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) { // 拖拽时震动并放大 itemview
            val vibrator: Vibrator =
                mContext!!.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(50)
            viewHolder.itemView.scaleX = 1.05f
            viewHolder.itemView.scaleY = 1.05f
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
    }

    /**
     * Returns the image paths in display order without the sentinel. For example, [a, b,
     * ADD_IMAGE] gives [a, b].
     */
    fun getImages(): List<String> {
        return datas.filter { it != ADD_IMAGE }
    }
}
