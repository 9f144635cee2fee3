/*
 * Adapts ItemTouchHelper's callback to an ItemTouchHelperAdapter: a long press starts a drag,
 * swiping is off, and each row's drag directions come from the adapter's filterDragPosition. Moves
 * and drop checks go straight to the adapter. The selection, clear and draw hooks run the helper's
 * default work first, then the adapter's.
 */
package com.solletia.component.widgets.recycleview.drag;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * description: 长按拖拽排序的 ItemTouchHelper 回调，把每一步交给 {@link ItemTouchHelperAdapter}。
 * Swiping is off; the drag directions of each item come from filterDragPosition.
 **/
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final ItemTouchHelperAdapter mAdapter;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getBindingAdapterPosition();
        // A row being removed or not yet laid out has no binding position, so it gets no flags and
        // cannot be dragged, rather than the adapter being asked about NO_POSITION.
        if (position == RecyclerView.NO_POSITION) {
            return makeMovementFlags(0, 0);
        }
        // Swipe flags stay 0, which matches isItemViewSwipeEnabled returning false.
        return makeMovementFlags(mAdapter.filterDragPosition(recyclerView, position), 0);
    }

    @Override
    public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current,
                               @NonNull RecyclerView.ViewHolder target) {
        return mAdapter.canDropOver(recyclerView, current, target);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        // If either holder has lost its position during the drag, the move is refused, so the
        // adapter never receives NO_POSITION.
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) {
            return false;
        }
        return mAdapter.onMove(from, to);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Not reached while getMovementFlags sets no swipe flags.
        mAdapter.onSwiped(viewHolder.getBindingAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        mAdapter.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The default clearView undoes the translation and elevation the helper applied; the
        // adapter then restores its own view changes.
        super.clearView(recyclerView, viewHolder);
        mAdapter.clearView(recyclerView, viewHolder);
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                            @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState,
                            boolean isCurrentlyActive) {
        // The default draw shifts the row by dX and dY; the adapter draws after it.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        mAdapter.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
