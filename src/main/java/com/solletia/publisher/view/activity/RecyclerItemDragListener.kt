/*
 * RecyclerView touch listener that ignores plain item clicks and starts an ItemTouchHelper drag on
 * the held view holder, so dragging begins only after a long press.
 */
package com.solletia.publisher.view.activity

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.solletia.publisher.OnRecyclerItemClickListener

private class RecyclerItemDragListener(
  private val itemTouchHelper: ItemTouchHelper,
  view: RecyclerView,
) : OnRecyclerItemClickListener(view) {

  override fun onItemClick(vh: RecyclerView.ViewHolder?) {
    // nothing
  }

  override fun onItemLongClick(vh: RecyclerView.ViewHolder) {
    itemTouchHelper.startDrag(vh)
  }

}
