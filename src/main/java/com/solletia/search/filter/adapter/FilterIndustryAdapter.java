/*
 * Renders industries with the row whose id equals mSelectedId colored with the skin's main color,
 * and all others with service_cl_666666. Rows have no click handling. Selection changes only
 * through setSelectedId, which does not refresh rows, so rows redraw only after the list is
 * rebound.
 */
package com.solletia.search.filter.adapter;

import android.content.Context;

import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.search.R;
import com.solletia.search.filter.vo.FilterIndustryVo;

public class FilterIndustryAdapter extends CommonRecyclerViewAdapter<FilterIndustryVo> {

  /**
   * Defaults to 0, so an industry with id 0 is highlighted until another id is set.
   */
  private long mSelectedId = 0;

  public FilterIndustryAdapter(Context context) {
    super(context, R.layout.search_filter_order_item_layout);
  }

  public void setSelectedId(long selectedId) {
    this.mSelectedId = selectedId;
  }


  @Override
  protected void convert(ViewRecycleHolder holder, FilterIndustryVo industryEntity, int position) {
    if (mSelectedId == industryEntity.getIndustryId()) {
      holder.setTextColor(R.id.tv_order_name, SkinManagerHelper.getInstance().getSkinMainColor(mContext));
    } else {
      holder.setTextColorRes(R.id.tv_order_name, R.color.service_cl_666666);
    }
    holder.setText(R.id.tv_order_name, industryEntity.getIndustryName());
  }

}
