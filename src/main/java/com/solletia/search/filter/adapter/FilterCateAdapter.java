/*
 * Shows categories as a single-choice list. The row whose cateId equals selectedValue is colored
 * with the skin's main color and the others with cl_666666. Tapping a row makes it the selection,
 * redraws all rows and forwards that FilterCateVo to the callback.
 */
package com.solletia.search.filter.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.search.R;
import com.solletia.search.filter.vo.FilterCateVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FilterCateAdapter extends CommonRecyclerViewAdapter<FilterCateVo> {

  /**
   * Starts at 0, so before any tap the category with cateId 0 is highlighted. No setter exists;
   * only a click changes it.
   */
  private int selectedValue = 0;
  private CateCallBack callback;

  public FilterCateAdapter(Context context) {
    super(context, R.layout.search_filter_order_item_layout);
  }


  @Override
  protected void convert(ViewRecycleHolder holder, final FilterCateVo filterCateVo, int position) {
    final TextView tvOrderName = holder.getView(R.id.tv_order_name);
    if (selectedValue == filterCateVo.getCateId()) {
      tvOrderName.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
    } else {
      tvOrderName.setTextColor(mContext.getResources().getColor(R.color.cl_666666));
    }

    tvOrderName.setText(filterCateVo.getCateName());
    tvOrderName.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Tapping the already-selected row still triggers a full refresh and notifies the callback
        // again.
        selectedValue = filterCateVo.getCateId();
        notifyDataSetChanged();
        if (callback != null) {
          callback.setCateValue(filterCateVo);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
  }

  public void setCallback(CateCallBack callback) {
    this.callback = callback;
  }

  public interface CateCallBack {
    void setCateValue(FilterCateVo filterCateVo);
  }
}
