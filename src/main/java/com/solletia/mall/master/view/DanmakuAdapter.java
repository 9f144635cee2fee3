/*
 * Shows text messages in a RecyclerView and, when there are more than two, repeats them in an
 * endless loop.
 */
package com.solletia.mall.master.view;

import android.content.Context;

import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mall.R;

public class DanmakuAdapter extends CommonRecyclerViewAdapter<String> {

    public DanmakuAdapter(Context context) {
        super(context, R.layout.mall_item_danmaku);
    }

    @Override
    public String getItem(int position) {
        // Positions wrap by list size: with 3 messages, position 7 gives 7 % 3 = 1, the second
        // message.
        position = position % getDatas().size();
        return (String) getDatas().get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position % getDatas().size());
    }

    @Override
    public void onBindViewHolder(ViewRecycleHolder holder, int position) {
        super.onBindViewHolder(holder, position % getDatas().size());
    }

    @Override
    public int getItemCount() {
        // more than two messages scroll endlessly
        return getDatas().size()> 2?Integer.MAX_VALUE:getDatas().size();
    }

    @Override
    protected void convert(ViewRecycleHolder viewRecycleHolder, String data, int position) {
        viewRecycleHolder.setText(R.id.tv_msg, data);
    }
}
