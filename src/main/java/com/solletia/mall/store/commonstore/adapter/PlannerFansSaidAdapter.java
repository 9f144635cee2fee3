/*
 * Feeds a looping horizontal list of text bubbles. When there are more than two strings it reports
 * Integer.MAX_VALUE items and maps every position back into the data with a modulo, so scrolling
 * cycles through them. Each bubble gets a rounded grey background.
 */
package com.solletia.mall.store.commonstore.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mall.R;

public class PlannerFansSaidAdapter extends CommonRecyclerViewAdapter<String> {
  /**
   * 对应的item布局
   *
   * @param mcontext 上下文
   */
  public PlannerFansSaidAdapter(Context mcontext) {
    super(mcontext, R.layout.mall_item_planner_fans_said);
  }

  @Override
  public String getItem(int child) {
    // Wraps the virtual position into the real data; with 3 strings, position 7 becomes 7 % 3 = 1.
    // The item view type and the binding below use the same mapping.
    int tmp = child % getDatas().size();
    return (String) getDatas().get(tmp);
  }

  @Override
  public int getItemViewType(int location) {
    int tmp = location % getDatas().size();
    return super.getItemViewType(tmp);
  }

  @Override
  public void onBindViewHolder(ViewRecycleHolder holder, int location) {
    super.onBindViewHolder(holder, location % getDatas().size());
  }

  @Override
  public int getItemCount() {
    // Lists of one or two items report their real size and do not loop; an empty list reports 0,
    // so no position is ever bound.
    return getDatas().size() > 2 ? Integer.MAX_VALUE : getDatas().size();
  }

  @Override
  protected void convert(ViewRecycleHolder holder, String data, int pos) {

    GradientDrawable drawable = new AbDrawableUtil(mContext).setBackgroundColor(R.color.service_cl_eeeeee)
        .setCornerRadii(5).build();
    holder.getView(R.id.tv_fans_said).setBackground(drawable);
    holder.setText(R.id.tv_fans_said, data);
  }
}
