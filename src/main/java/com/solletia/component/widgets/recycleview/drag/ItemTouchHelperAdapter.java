package com.solletia.component.widgets.recycleview.drag;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * description: 拖拽排序、侧滑删除的回调，由适配器实现，交给 {@link SimpleItemTouchHelperCallback} 使用
 **/
public interface ItemTouchHelperAdapter {

    /**
     * 条目被拖到新位置
     *
     * @return true when the adapter moved the item
     */
    boolean onMove(int fromPosition, int toPosition);

    /**
     * 条目被侧滑移出
     */
    void onSwiped(int position);

    /**
     * 条目可拖拽的方向
     *
     * @return ItemTouchHelper direction flags (UP, DOWN, LEFT, RIGHT); 0 means the item cannot be
     * dragged
     */
    int filterDragPosition(RecyclerView recyclerView, int position);

    /**
     * Whether the dragged item may be dropped over target.
     */
    boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target);

    /**
     * 拖拽结束，条目回到静止状态，用于还原拖拽时改动的 View 属性
     */
    void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

    /**
     * 条目开始拖拽或侧滑（actionState 不为 ACTION_STATE_IDLE）或结束
     */
    void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState);

    /**
     * 拖拽中绘制条目，在默认的位移绘制之后调用
     */
    void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                     int actionState, boolean isCurrentlyActive);
}
