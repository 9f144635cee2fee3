/*
 * Lists reason strings, each row with a selection icon drawn from the public isSelected map. The
 * adapter fills the map with false at construction and afterwards only reads it, so the icons
 * change only when outside code changes the map. Clicks and long clicks are forwarded to the
 * optional OnItemClickLitener with the row view and its current position.
 */
package com.solletia.order.orderlist.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solletia.order.R;
import com.solletia.order.orderlist.view.OnItemClickLitener;

import java.util.HashMap;
import java.util.List;

/**
 * 多选列表适配器。isSelected 以位置为 key 记录每一行是否选中，由点击回调修改后再刷新对应行。
 */
public class MoreChoiceAdapter extends RecyclerView.Adapter<MoreChoiceAdapter.ViewHolder> {

    /**
     * 每个位置都有初始值 false，因此 get(position) 不会返回 null
     */
    public HashMap<Integer, Boolean> isSelected = new HashMap<>();

    private final List<String> mDatas;
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Seeds false for positions 0 to size-1 of the list given here. Rows added to datas later have
     * no key, and onBindViewHolder treats them as unselected.
     */
    public MoreChoiceAdapter(List<String> datas) {
        mDatas = datas;
        for (int i = 0; i < datas.size(); i++) {
            isSelected.put(i, false);
        }
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_item_cancel_order_reason, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mTvReason.setText(mDatas.get(position));
        // Checked for null so a missing key counts as unselected instead of failing on unboxing.
        Boolean selected = isSelected.get(position);
        holder.mIvSelect.setBackgroundResource(selected != null && selected
                ? R.drawable.order_ic_selected : R.drawable.order_ic_unselect_gray);
        // The listeners are set again on every bind and read holder.getLayoutPosition() when
        // clicked, so a recycled or moved holder reports where it is now, not where it was first
        // bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemLongClick(holder.itemView, holder.getLayoutPosition());
                }
                // Returning false leaves the long press unconsumed, so releasing it also performs
                // the normal click and calls onItemClick.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvSelect;
        TextView mTvReason;

        ViewHolder(View itemView) {
            super(itemView);
            mIvSelect = itemView.findViewById(R.id.iv_select);
            mTvReason = itemView.findViewById(R.id.tv_reason);
        }
    }
}
