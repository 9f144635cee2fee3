/*
 * Binds each filter group to one row, showing the group name and the names of its selected filters
 * joined by commas.
 */
package com.solletia.mall.research.adapter;

import android.content.Context;
import android.widget.TextView;

import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mall.R;
import com.solletia.mall.research.vo.ResearchVo;

public class ResearchValueAdapter extends CommonRecyclerViewAdapter<ResearchVo.FilterGroupListVo> {

    public ResearchValueAdapter(Context context) {
        super(context, R.layout.mall_adapter_research_value);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, ResearchVo.FilterGroupListVo filterGroupListVo, int position) {
        TextView tvFilterGroupName = (TextView) holder.getView(R.id.tv_filter_group_name);
        TextView tvFilterValue = (TextView) holder.getView(R.id.tv_filter_value);

        // AbStringUtils.nullOrString turns the group name into displayable text before it is set.
        tvFilterGroupName.setText(AbStringUtils.nullOrString(filterGroupListVo.getFilter_group_name()));

        StringBuilder filterValueSb = new StringBuilder();
        // Only entries whose select state is true are appended, each followed by a comma, so for
        // selected "A" and "B" the builder holds "A,B," after the loop.
        for (ResearchVo.FilterListVo filterListVo : filterGroupListVo.getFilter_list()) {
            if (filterListVo.isSelectState()) {
                filterValueSb.append(filterListVo.getFilter_name());
                filterValueSb.append(",");
            }
        }
        // Removes the trailing comma, turning "A,B," into "A,B"; with nothing selected the builder
        // stays empty and the value view shows empty text.
        if (filterValueSb.length() > 1) {
            filterValueSb.deleteCharAt(filterValueSb.length() - 1);
        }
        tvFilterValue.setText(filterValueSb);
    }


}
