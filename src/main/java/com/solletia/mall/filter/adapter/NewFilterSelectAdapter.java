/*
 * Shows property options as tiles and tracks selection as a list of option objects, matched
 * through the list's contains and remove. selectedType 1 gives single choice, and any other value,
 * 2 by default, toggles each tile. While collapsed, at most eight tiles are shown, and setShowMore
 * expands to the full list. Callers read the selection from getSelectOptions, which returns the
 * live list, or restore one with setSelectOptions. reset clears the selection and collapses the
 * list. getDiscountTypes returns null for this adapter.
 */
package com.solletia.mall.filter.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mall.R;
import com.solletia.mall.filter.vo.FilterPropertyVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class NewFilterSelectAdapter extends CommonRecyclerViewAdapter<FilterPropertyVo.FilterPropertyValueVo.FilterOptionVo> implements FilterCommonAdapter {
    private int selectedType = 2;
    private String mTitle;
    /**
     * The selected options. contains and remove compare with the option type's equals, so an equal
     * object from another list also counts as selected.
     */
    private List<FilterPropertyVo.FilterPropertyValueVo.FilterOptionVo> mSelectOptions = new ArrayList<>();
    private int mPropertyType;
    private boolean isShowMore = false;
    private String mId;

    //默认主题色
    private int defTextBg = R.drawable.mall_bg_filter_item_tab_red_selector;
    private int defTextColor = R.color.mall_selector_filter_text_color_red;

    public void setDefTextBg(int defTextBg) {
        this.defTextBg = defTextBg;
    }

    public void setDefTextColor(int defTextColor) {
        this.defTextColor = defTextColor;
    }

    public NewFilterSelectAdapter(Context context) {
        super(context, R.layout.mall_filter_tab_item_layout);
    }

    public void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    @Override
    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    /**
     * 重置
     */
    @Override
    public void reset() {
        // Clears the current list in place, which also empties a list passed in through
        // setSelectOptions.
        mSelectOptions.clear();
        isShowMore = false;
        notifyDataSetChanged();
    }

    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Expanded, every item is counted. Collapsed, the count is capped at 8: 20 options show 8,
        // and 3 options show 3.
        if (isShowMore) {
            return mDatas.size();
        }
        return mDatas.size() <= 8 ? mDatas.size() : 8;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final FilterPropertyVo.FilterPropertyValueVo.FilterOptionVo filterOptionVo, int position) {
        if (filterOptionVo == null) {
            return;
        }

        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        // The color and background are set again on each bind before the selected flag, so a
        // recycled view shows the right state.
        tvName.setTextColor(mContext.getResources().getColorStateList(defTextColor));
        tvName.setBackgroundResource(defTextBg);
        tvName.setSelected(mSelectOptions.contains(filterOptionVo));
        tvName.setText(filterOptionVo.getName());
        tvName.setPadding(AbDisplayUtil.dip2px(10), AbDisplayUtil.dip2px(7), AbDisplayUtil.dip2px(10), AbDisplayUtil.dip2px(7));
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single mode replaces the selection with the tapped option, so a second tap on it
                // keeps it selected. Multiple mode toggles membership.
                if (selectedType == 1) {
                    mSelectOptions.clear();
                    mSelectOptions.add(filterOptionVo);
                    notifyDataSetChanged();
                } else {
                    if (mSelectOptions.contains(filterOptionVo)) {
                        mSelectOptions.remove(filterOptionVo);
                    } else {
                        mSelectOptions.add(filterOptionVo);
                    }
                    notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public int getPropertyType() {
        return mPropertyType;
    }

    public void setPropertyType(int propertyType) {
        this.mPropertyType = propertyType;
    }

    @Override
    public List<FilterPropertyVo.FilterPropertyValueVo.FilterOptionVo> getSelectOptions() {
        return mSelectOptions;
    }

    /**
     * Keeps the given list itself without copying, so later taps change the caller's list. It must
     * not be null, because binding, reset and taps call methods on it. No redraw is triggered
     * here.
     */
    public void setSelectOptions(List<FilterPropertyVo.FilterPropertyValueVo.FilterOptionVo> selectOptions) {
        this.mSelectOptions = selectOptions;
    }

    @Override
    public List<Integer> getDiscountTypes() {
        return null;
    }
}
