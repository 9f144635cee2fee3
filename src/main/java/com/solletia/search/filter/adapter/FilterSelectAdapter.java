/*
 * Binds one filter property's options to a list of tappable text chips and tracks which option
 * objects the user picked. Depending on single-select or multi-select mode, a tap adds, removes or
 * replaces entries in mSelectOptions and then redraws the list. convert highlights a row when its
 * option is in that list. The list shows at most six options until setShowMore(true) is called,
 * and reset clears the picks and folds the list back. Callers read the picks with
 * getSelectOptions, while getDiscountTypes returns null because this adapter holds options only.
 */
package com.solletia.search.filter.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.search.R;
import com.solletia.search.filter.vo.FilterPropertyVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class FilterSelectAdapter extends CommonRecyclerViewAdapter<FilterPropertyVo.FilterPropertyValueVo.FilterOptionVo> implements FilterCommonAdapter {

    private String mId;
    private String mTitle;
    private int mPropertyType;

    /**
     * Only 1 means single select; any other value behaves as multi-select.
     */
    private int selectedType = 2; //1单选 2多选
    private int defTextBg = R.drawable.searchbg_filter_item_tab_red_selector;
    private int defTextColor = R.color.search_selector_filter_text_color_red;
    private boolean isShowMore = false;
    /**
     * Options are matched with contains and remove, so selection follows the option's equals
     * method, not its position in the list.
     */
    private List<FilterPropertyVo.FilterPropertyValueVo.FilterOptionVo> mSelectOptions = new ArrayList<>();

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

    /**
     * Empties the current selection list in place, which also empties a list passed earlier to
     * setSelectOptions.
     */
    @Override
    public void reset() {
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
        // Example: 9 options show 6 rows until the list is expanded, then 9; 3 options show 3
        // either way.
        if (isShowMore) {
            return mDatas.size();
        } else {
            return mDatas.size() <= 6 ? mDatas.size() : 6;
        }
    }

    public FilterSelectAdapter(Context context) {
        super(context, R.layout.search_filter_tab_item_layout);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final FilterPropertyVo.FilterPropertyValueVo.FilterOptionVo filterOptionVo, int position) {
        if (filterOptionVo == null) {
            return;
        }
        TextView mTvName = holder.getView(R.id.tv_name);
        // Color and background are applied again on each bind so that recycled rows pick up the
        // current def resources.
        mTvName.setTextColor(mContext.getResources().getColorStateList(defTextColor));
        mTvName.setBackgroundResource(defTextBg);
        mTvName.setSelected(mSelectOptions.contains(filterOptionVo));
        mTvName.setText(filterOptionVo.getName());

        mTvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedType == 1) { //单选
                    // Single select keeps at most one option, and tapping the chosen option again
                    // leaves it chosen.
                    mSelectOptions.clear();
                    mSelectOptions.add(filterOptionVo);
                    notifyDataSetChanged();
                } else { //多选
                    if (mSelectOptions.contains(filterOptionVo)) {
                        mSelectOptions.remove(filterOptionVo);
                    } else {
                        mSelectOptions.add(filterOptionVo);
                    }
                    // The whole list is redrawn because a single-select tap also clears another
                    // row's highlight.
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
    public List<FilterPropertyVo.FilterPropertyValueVo.FilterOptionVo> getSelectOptions() {
        return mSelectOptions;
    }

    /**
     * Stores the given list itself, not a copy, so later taps and reset edit the caller's list. It
     * doesn't redraw, and the list must not be null because convert and reset use it directly.
     */
    public void setSelectOptions(List<FilterPropertyVo.FilterPropertyValueVo.FilterOptionVo> selectOptions) {
        mSelectOptions = selectOptions;
    }

    @Override
    public List<Integer> getDiscountTypes() {
        return null;
    }

    @Override
    public int getPropertyType() {
        return mPropertyType;
    }

    public void setPropertyType(int propertyType) {
        this.mPropertyType = propertyType;
    }
}
