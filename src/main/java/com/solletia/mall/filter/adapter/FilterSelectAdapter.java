/*
 * Shows property options as toggle tiles and keeps the chosen option objects in a list. With
 * selectedType 1 a tap replaces the choice; otherwise a tap adds or removes that option. At most
 * six tiles show until setShowMore(true). getSelectOptions returns the list itself, while
 * getDiscountTypes returns null.
 */
package com.solletia.mall.filter.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mall.R;
import com.solletia.mall.filter.vo.FilterPropertyVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表页 属性选项适配器
 */
public class FilterSelectAdapter extends CommonRecyclerViewAdapter<FilterPropertyVo.FilterPropertyValueVo.FilterOptionVo> implements FilterCommonAdapter {

    /**
     * 1 means single choice; any other value toggles options, and the default 2 is multiple
     * choice.
     */
    private int selectedType = 2;//1单选2多选
    private String mTitle;
    private String mId;
    private int mPropertyType;
    private boolean isShowMore = false;
    private int defTextBg = R.drawable.mall_bg_filter_item_tab_red_selector;
    private int defTextColor = R.color.mall_selector_filter_text_color_red;
    /**
     * contains and remove on this list use the option class's equals, which is identity unless
     * that class overrides it.
     */
    private List<FilterPropertyVo.FilterPropertyValueVo.FilterOptionVo> mSelectOptions = new ArrayList<>();

    public FilterSelectAdapter(Context context) {
        super(context, R.layout.mall_filter_tab_item_layout);
    }


    public void setDefTextBg(int defTextBg) {
        this.defTextBg = defTextBg;
    }

    public void setDefTextColor(int defTextColor) {
        this.defTextColor = defTextColor;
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

    @Override
    public void reset() {
        // Clears the choices and collapses to six tiles in one refresh.
        mSelectOptions.clear();
        isShowMore = false;
        notifyDataSetChanged();
    }

    public void setShowMore(boolean isShowMore) {
        this.isShowMore = isShowMore;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (isShowMore){
            return mDatas.size();
        }
        // Example: 9 options while collapsed gives 6; 3 options gives 3.
        return mDatas.size() > 6 ? 6 : mDatas.size();
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final FilterPropertyVo.FilterPropertyValueVo.FilterOptionVo filterOptionVo, int position) {
        if (null == filterOptionVo)
            return;

        TextView tv_name = holder.getView(R.id.tv_name);
        tv_name.setTextColor(mContext.getResources().getColorStateList(defTextColor));
        tv_name.setBackgroundResource(defTextBg);
        // The chosen state is recomputed on every bind from the list, so a recycled view never
        // keeps an old highlight.
        tv_name.setSelected(mSelectOptions.contains(filterOptionVo));
        tv_name.setText(filterOptionVo.getName());
        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedType == 1){//单选
                    // Single choice: the list is emptied so it holds only the tapped option.
                    mSelectOptions.clear();
                    mSelectOptions.add(filterOptionVo);
                    notifyDataSetChanged();
                }else {//多选
                    // Multiple choice: a second tap on a chosen option removes it.
                    if (mSelectOptions.contains(filterOptionVo)){
                        mSelectOptions.remove(filterOptionVo);
                    }else {
                        mSelectOptions.add(filterOptionVo);
                    }
                    notifyDataSetChanged();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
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
     * The caller's list replaces the internal one, so later taps and reset change the caller's
     * list directly.
     */
    public void setSelectOptions(List<FilterPropertyVo.FilterPropertyValueVo.FilterOptionVo> selectOptions) {
        this.mSelectOptions = selectOptions;
    }

    @Override
    public List<Integer> getDiscountTypes() {
        return null;
    }
}
