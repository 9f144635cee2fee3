/*
 * Renders one row per filter group, and each row holds its own three-column grid of filters driven
 * by a fresh ResearchFilterAdapter. Groups with more than nine filters start collapsed to the
 * first nine and show a "more" label plus an arrow that toggle between the nine and the full list.
 * The row keeps no expand state of its own; the toggle reads how many items the child adapter
 * currently holds. Selection state lives on the FilterListVo items themselves, which setDataState
 * can preset from a linked tag id.
 */
package com.solletia.mall.research.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mall.R;
import com.solletia.mall.research.vo.ResearchVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ResearchAdapter extends CommonRecyclerViewAdapter<ResearchVo.FilterGroupListVo> {

    /**
     * Filter id that setDataState looks for in each item's filter_id; when null or empty, no item
     * is matched and only the default type "1" selection applies.
     */
    private String mLnkTagId;

    public void setLnkTagId(String lnkTagId) {
        mLnkTagId = lnkTagId;
    }

    public ResearchAdapter(Context context) {
        super(context, R.layout.mall_adapter_research_page);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, ResearchVo.FilterGroupListVo filterGroupListVo, int position) {
        TextView tvFilterGroupName = (TextView) holder.getView(R.id.tv_filter_group_name);
        TextView tvMore = (TextView) holder.getView(R.id.tv_more);
        ImageView ivArrow = (ImageView) holder.getView(R.id.iv_arrow_down);
        tvFilterGroupName.setText(filterGroupListVo.getFilter_group_name());
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_filter);
        // A new child adapter is made on each bind, so selection survives rebinding only because
        // it is stored in the FilterListVo items, not in the adapter.
        ResearchFilterAdapter adapter = new ResearchFilterAdapter(mContext);
        RecyclerBuild recyclerBuild = new RecyclerBuild(recyclerView);
        // The child adapter pads cells by position % 3, so it relies on this grid having exactly
        // three columns.
        recyclerBuild.bindAdapter(adapter,true)
                .setGridLayoutNoScroll(3);
        List<ResearchVo.FilterListVo> list = filterGroupListVo.getFilter_list();
        if (AbPreconditions.checkNotEmptyList(list)) {
            // For example, a group of 12 filters first shows 9 with the down arrow; a group of
            // exactly 9 shows all and hides the toggle.
            if (list.size() > 9) {
                ivArrow.setVisibility(View.VISIBLE);
                tvMore.setVisibility(View.VISIBLE);
                ivArrow.setImageResource(R.drawable.mall_ic_arrow_down_15);
                adapter.replaceAll(list.subList(0, 9));
            } else {
                ivArrow.setVisibility(View.GONE);
                tvMore.setVisibility(View.GONE);
                adapter.replaceAll(list);
            }
        } else {
            ivArrow.setVisibility(View.GONE);
            tvMore.setVisibility(View.GONE);
        }
        // 展开收起
        AbViewUtils.setOnclickLis(tvMore, v -> {
            // The current child item count decides the direction: with 12 filters, a tap at 9
            // expands to 12 and flips the arrow up, and the next tap sees 12 > 9 and collapses
            // back to 9.
            if (adapter.getDatas() != null) {
                if (adapter.getDatas().size() > 9) {
                    adapter.replaceAll(list.subList(0, 9));
                    ivArrow.setImageResource(R.drawable.mall_ic_arrow_down_15);
                } else {
                    adapter.replaceAll(list);
                    ivArrow.setImageResource(R.drawable.mall_icon_arrow_up_15);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The arrow forwards to the label so both views share one toggle path.
        ivArrow.setOnClickListener(v -> {
            tvMore.performClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 设置数据选中状态
     */
    private void setDataState(List<ResearchVo.FilterListVo> list) {
        // Type "1" items start selected and all others cleared. If an item's filter_id equals
        // mLnkTagId, that item is selected instead and the last type "1" item is cleared; when the
        // matched item is itself that type "1" item, it is cleared and then set again, so it stays
        // selected. Null entries are skipped.
        boolean hasData = false;
        int checkSinglePosition = -1;
        int checkMultiPosition = -1;
        for (int i = 0; i < list.size(); i++) {
            ResearchVo.FilterListVo filterListVo = list.get(i);
            if (filterListVo != null) {
                if ("1".equals(filterListVo.getFilter_type())) {
                    filterListVo.setSelectState(true);
                    checkSinglePosition = i;
                } else {
                    filterListVo.setSelectState(false);
                }
                if (!AbStringUtils.isNullOrEmpty(mLnkTagId) && mLnkTagId.equals(filterListVo.getFilter_id())) {
                    checkMultiPosition = i;
                    hasData = true;
                }
            }
        }
        // Only the last matching index of each kind is recorded, so at most one type "1" item is
        // cleared and one linked item is selected.
        if (hasData) {
            if (checkSinglePosition != -1) {
                list.get(checkSinglePosition).setSelectState(false);
            }
            if (checkMultiPosition != -1) {
                list.get(checkMultiPosition).setSelectState(true);
            }
        }
    }

}
