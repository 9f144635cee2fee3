/*
 * Shows planner questions as text rows. With more than three entries it reports Integer.MAX_VALUE
 * items so the list scrolls endlessly, and every position is mapped back into the data by modulo.
 */
package com.solletia.mall.album.ui.adapter;

import android.content.Context;

import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mall.R;
import com.solletia.mall.album.vo.WeddingServicePlannerVo;

public class WeddingAlbumQuestionAdapter extends CommonRecyclerViewAdapter<WeddingServicePlannerVo.PlannerQuestionVo> {
    public WeddingAlbumQuestionAdapter(Context context) {
        super(context, R.layout.mall_item_album_detail_question);
    }

    @Override
    public WeddingServicePlannerVo.PlannerQuestionVo getItem(int position) {
        // position % getDatas().size() 取模 就不用替换了
        return getDatas().get(position % getDatas().size());
    }

    @Override
    public int getItemViewType(int position) {
        // Wraps the same way, so the view type matches the item that getItem returns.
        return super.getItemViewType(position % getDatas().size());
    }

    @Override
    public void onBindViewHolder(ViewRecycleHolder holder, int position) {
        // Binding uses the wrapped index, so convert always receives a position within the data
        // range.
        super.onBindViewHolder(holder, position % getDatas().size());
    }

    @Override
    public int getItemCount() {
        // 超过3条时用 Integer.MAX_VALUE 无限循环
        return getDatas().size() > 3 ? Integer.MAX_VALUE : getDatas().size();
    }

    @Override
    protected void convert(ViewRecycleHolder holder, WeddingServicePlannerVo.PlannerQuestionVo item, int position) {
        holder.setText(R.id.tv_question, item.getQuestion());
    }
}
