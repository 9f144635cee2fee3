/*
 * Shows sort or filter choices as a list of texts with one entry highlighted, and reports each tap
 * to an OrderCallBack with the tapped name and a value. In sort mode (isSort) the highlight
 * follows the numeric value; otherwise it follows the name. A tap updates both fields and then
 * redraws every row.
 */
package com.solletia.search.filter.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.search.R;
import com.solletia.search.filter.vo.FilterSortVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FilterOrderAdapter extends CommonRecyclerViewAdapter<FilterSortVo> {
    /**
     * Starts at 1, so in sort mode the entry whose value is 1 shows as selected before any tap.
     */
    private int selectedValue = 1;
    /**
     * Starts empty, so in name mode nothing is highlighted before a tap unless an entry has an
     * empty name.
     */
    private String selectedName = "";
    private OrderCallBack callback;
    /**
     * Set this before binding, because it decides both how rows are matched and which value the
     * callback receives.
     */
    private boolean isSort;
    private ColorStateList textColor = SkinManagerHelper.getInstance().getSkinSelectStateColor(mContext, R.color.service_cl_666666);

    public FilterOrderAdapter(Context context) {
        super(context, R.layout.search_filter_order_item_layout);
    }

    public void setIsSort(boolean isSort) {
        this.isSort = isSort;
    }

    public void setTextColor(ColorStateList textColor) {
        this.textColor = textColor;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final FilterSortVo filterSortVo, int position) {
        TextView mTvOrderName = holder.getView(R.id.tv_order_name);
        mTvOrderName.setTextColor(textColor);
        // Example: in sort mode with entries valued 1 and 2, the row valued 1 is selected at
        // first; in name mode, the selected row is the one whose name equals selectedName.
        if (isSort) {
            mTvOrderName.setSelected(selectedValue == filterSortVo.getValue());
        } else {
            mTvOrderName.setSelected(selectedName.equals(filterSortVo.getName()));
        }
        mTvOrderName.setText(filterSortVo.getName());
        mTvOrderName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSort) { //固定排序
                    selectedValue = filterSortVo.getValue();
                    selectedName = filterSortVo.getName();
                    notifyDataSetChanged();
                    // The callback is optional; without one, a tap only moves the highlight.
                    if (callback != null) {
                        callback.setOrderValue(filterSortVo.getName(), selectedValue);
                    }
                } else {
                    selectedName = filterSortVo.getName();
                    // Name-mode taps always send this value to the callback, so a listener can
                    // tell which mode produced the tap.
                    selectedValue = -1; //不是固定排序就-1
                    notifyDataSetChanged();
                    if (callback != null) {
                        callback.setOrderValue(filterSortVo.getName(), selectedValue);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setCallback(OrderCallBack callback) {
        this.callback = callback;
    }

    public interface OrderCallBack {
        public void setOrderValue(String name,int value);
    }
}
