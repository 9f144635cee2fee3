/*
 * Cycles a list of short fan quotes without end. When there are more than two quotes, the item
 * count is reported as Integer.MAX_VALUE, and every position is wrapped back into the list with
 * modulo. Each quote is shown on a rounded, translucent background.
 */
package com.solletia.mall.store.commonstore.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mall.R;

public class FansSaidAdapter extends CommonRecyclerViewAdapter<String> {
    public FansSaidAdapter(Context context) {
        super(context, R.layout.mall_item_fans_said);
    }

    @Override
    public String getItem(int position) {
        // Wraps the position into range. With 5 quotes, position 7 becomes 7 % 5 = 2. The list
        // must not be empty, because the modulo divides by its size.
        position %= getDatas().size();
        return getDatas().get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // View types are taken from the wrapped position, so they match the item getItem returns.
        return super.getItemViewType(position % getDatas().size());
    }

    @Override
    public void onBindViewHolder(ViewRecycleHolder holder, int position) {
        // Binding passes the wrapped position to the base class, so convert gets the matching
        // quote and index.
        super.onBindViewHolder(holder, position % getDatas().size());
    }

    @Override
    public int getItemCount() {
        // With one or two quotes the real count is used and nothing repeats. With zero the count
        // is 0, so no binding happens.
        return getDatas().size() > 2 ? Integer.MAX_VALUE : getDatas().size();
    }

    @Override
    protected void convert(ViewRecycleHolder holder, String s, int position) {
        // Builds a new rounded, semi-transparent drawable on every bind.
        GradientDrawable gradientDrawable=new AbDrawableUtil(mContext).setBackgroundColor(R.color.service_cl_4d000000)
                .setCornerRadii(10.5f)
                .build();
        holder.getView(R.id.tv_fans_said).setBackground(gradientDrawable);
        holder.setText(R.id.tv_fans_said, s);
    }
}
