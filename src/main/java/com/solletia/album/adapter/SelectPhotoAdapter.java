/*
 * Binds a horizontal strip of selected photos, each shown as a square rounded thumbnail with a
 * delete button, and lets the user reorder them by dragging. convert sizes each item from the
 * screen width and wires its delete click, which updates the backing list before notifying the
 * RecyclerView and then the optional DeleteItem listener. The ItemTouchHelperAdapter callbacks
 * reorder the same list during a drag and scale the dragged item up on pickup and back down when
 * it is released.
 */
package com.solletia.album.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.album.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.component.widgets.recycleview.drag.ItemTouchHelperAdapter;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.vo.Photo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Collections;

public class SelectPhotoAdapter extends CommonRecyclerViewAdapter<Photo> implements ItemTouchHelperAdapter {
    /**
     * Optional listener told after a photo has been removed; it stays null until
     * setDeleteItemListener is called.
     */
    private DeleteItem mDeleteItem;
    public SelectPhotoAdapter(Context context) {
        super(context, R.layout.album_adapter_select_photo_item);
    }

    @Override
    protected void convert(final ViewRecycleHolder holder, final Photo photo, int position) {
        // The size is recomputed on every bind because holders are reused; for a width of 1080 px,
        // 1080 * 83 / 375 gives 239 after integer division.
        int screenWidth = AbDisplayUtil.getScreenWidth();
        RelativeLayout parent = (RelativeLayout) holder.getConvertView();
        final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) parent.getLayoutParams();
        // Width and height are set equal, so each item is square.
        layoutParams.height = layoutParams.width = screenWidth * 83 / 375;
        layoutParams.setMargins(AbDisplayUtil.dip2px(12.0F), 0, 0, 0);
        parent.setLayoutParams(layoutParams);
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) holder.getView(R.id.sdv);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(simpleDraweeView)
                .setUrl(photo.getUri().toString(),null)
                .setCornerRadii(4)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();

        ImageView ivDelete = (ImageView) holder.getView(R.id.iv_delete);
        AbViewUtils.setOnclickLis(ivDelete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read the position before the removal is dispatched; afterwards the holder reports no position
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // The list removal comes before the notify call so the item count matches the
                // removal being announced.
                getDatas().remove(adapterPosition);
                notifyItemRemoved(adapterPosition);
                if (null != mDeleteItem) {
                    // The position passed here is the removed index, so items that were after it
                    // have already shifted down by one.
                    mDeleteItem.delete(adapterPosition,photo);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        return true;
    }

    @Override
    public int filterDragPosition(RecyclerView recyclerView, int position) {
        return 12;
    }

    @Override
    public void onSwiped(int position) {
    }

    @Override
    public boolean onMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(getDatas(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(getDatas(), i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * Undoes the 1.05 scale applied in onSelectedChanged once the drag ends.
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setScaleX(1.0f);
        viewHolder.itemView.setScaleY(1.0f);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any non-idle state, drag or swipe, gives a 50 ms vibration and enlarges the item.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(50);
            viewHolder.itemView.setScaleX(1.05f);
            viewHolder.itemView.setScaleY(1.05f);
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

    }

    public void setDeleteItemListener(DeleteItem deleteItem) {
        this.mDeleteItem = deleteItem;
    }
    /**
     * Callback for a deletion, receiving the removed position and photo.
     */
    public interface DeleteItem {
        void delete(int position,Photo data);
    }
}
