/*
 * Supplies a RecyclerView with rows inflated from order_item_layout, each wrapped in a bare view
 * holder.
 */
package com.solletia.order.orderlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solletia.order.R;

public class OrderItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;

    public OrderItemAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // still supplies the layout parameters.
        View view  =inflater.inflate(R.layout.order_item_layout,parent,false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The row count is a fixed two, independent of any data.
        return 2;
    }

    class OrderViewHolder extends RecyclerView.ViewHolder{

        public OrderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
