/*
 * Binds selected media into list cells with a thumbnail, a delete button and, for videos, a
 * duration label, and acts as the drag adapter for an ItemTouchHelper. onMove reorders datas by
 * adjacent swaps, animates the move, then forces a full refresh half a second later. That refresh
 * lets observers registered for whole-set changes see the new order. Drag start vibrates and
 * enlarges the item, and clearView restores its scale.
 */
package com.solletia.picker.selector.view

import android.app.Service
import android.content.Context
import android.graphics.Canvas
import android.net.Uri
import android.os.Handler
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.component.widgets.recycleview.drag.ItemTouchHelperAdapter
import com.solletia.picker.R
import com.solletia.picker.data.model.MediaItem
import com.solletia.picker.extend.dp
import com.solletia.picker.imageloder.IImageLoader
import com.ss.ugc.android.editor.base.imageloder.ImageOption

import java.util.Collections

import timber.log.Timber

class SelectedAdapter(
  context: Context,
  val imageLoader: IImageLoader,
  private val onDeleteClick: (MediaItem) -> Unit
) : CommonRecyclerViewAdapter<MediaItem>(context, R.layout.picker_item_selected_media),
  ItemTouchHelperAdapter {
  override fun convert(holder: ViewRecycleHolder, media: MediaItem, position: Int) {
    val iv_image: ImageView = holder.getView(R.id.iv_image)
    val uri = media.uri

    load(uri, iv_image);

    // The delete click passes the bound item, not its position, to onDeleteClick.
    holder.getView<ImageView>(R.id.iv_delete).setOnClickListener {
      onDeleteClick.invoke(media)
    }
    val tv_duration: TextView = holder.getView(R.id.tv_duration)

    if (media.isVideo) {
      tv_duration.visibility = View.VISIBLE
      // duration is in milliseconds: 125000 gives ss = 125, hh = 2 and mm = 5, so the text is
      // 02:05, with single digits zero-padded.
      val ss = media.duration / 1000
      val hh = ss / 60
      val mm = ss % 60
      tv_duration.text =
        "${if (hh < 10) "0$hh" else "$hh"}:${if (mm < 10) "0$mm" else "$mm"}"
    } else {
      tv_duration.visibility = View.GONE
    }
  }

  /**
   * 移动中
   *
   * @param fromPosition
   * @param toPosition
   * @return
   */
  override fun onMove(fromPosition: Int, toPosition: Int): Boolean {
    //更新数据
    if (fromPosition < toPosition) {
      // Swapping neighbours one by one shifts every item in between by one place: moving 0 to 2
      // swaps (0,1) then (1,2), so the old first item ends at index 2.
      for (i in fromPosition until toPosition) {
        Collections.swap(datas, i, i + 1)
      }
    } else {
      for (i in fromPosition downTo toPosition + 1) {
        Collections.swap(datas, i, i - 1)
      }
    }
    Timber.e(datas.joinToString { "\n---> $it" })
    notifyItemMoved(fromPosition, toPosition)
    // The delayed full refresh rebinds all cells and fires onChanged observers such as the one in
    // MaterialSelectorView.
    Handler().apply {
      postDelayed({
        notifyDataSetChanged()
      }, 500)
    }

    return true
  }

  /**
   * 根据方法的返回值，判断是否某个item可以拖拽
   * @param recyclerView
   * @param position
   * @return 0，代表不可拖拽
   */
  override fun filterDragPosition(recyclerView: RecyclerView, position: Int): Int {
    // Allows left and right drag directions for every position.
    return ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
  }

  /**
   * 是否可以让拖动的item覆盖到目标Target上
   *
   * @param recyclerView
   * @param current      拖动的item
   * @param target       目标
   * @return
   */
  override fun canDropOver(
    recyclerView: RecyclerView,
    current: RecyclerView.ViewHolder,
    target: RecyclerView.ViewHolder
  ): Boolean {
    return true
  }

  /**
   * 交互结束时调用
   * @param recyclerView
   * @param viewHolder
   */
  override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
    // Undoes the 1.05 enlargement applied in onSelectedChanged once the interaction ends.
    viewHolder.itemView.scaleX = 1.0f
    viewHolder.itemView.scaleY = 1.0f
  }

  override fun onChildDraw(
    c: Canvas?,
    recyclerView: RecyclerView,
    viewHolder: RecyclerView.ViewHolder,
    dX: Float,
    dY: Float,
    actionState: Int,
    isCurrentlyActive: Boolean
  ) {
  }

  /**
   * 交互开始时调用
   * @param viewHolder
   * @param actionState
   */
  override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder, actionState: Int) {
    // Any non-idle state, drag or swipe, gives a 50 ms vibration and a 5% enlargement.
    if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
      val v =
        mContext.getSystemService(Service.VIBRATOR_SERVICE) as Vibrator
      v.vibrate(50) //震动时长，毫秒为单位

      viewHolder.itemView.scaleX = 1.05f
      viewHolder.itemView.scaleY = 1.05f
    }
  }

  override fun onSwiped(position: Int) {
  }

  private fun load(uri: Uri, imageView: ImageView) {
    // Requests a thumbnail sized to the view's current measured width and height, with a 7.5 dp
    // corner radius converted to pixels.
    val build = ImageOption.Builder()
      .width(imageView.measuredWidth)
      .height(imageView.measuredHeight)
      .roundCorner(7.5f.dp.toInt())
      .build()
    imageLoader.loadBitmap(imageView.context, uri.toString(), imageView, build)
  }
}
