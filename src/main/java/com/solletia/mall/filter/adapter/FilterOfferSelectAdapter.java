/*
 * Shows discount entries as tiles with a title and subtitle and keeps the chosen discount types in
 * a list. Selection is keyed by discount type, not by entry, so entries sharing a type select and
 * clear together. At most six tiles show until setShowMore(true). Chosen values are read through
 * getDiscountTypes; getSelectOptions returns null.
 */
package com.solletia.mall.filter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mall.R;
import com.solletia.mall.filter.vo.FilterDiscountVo;
import com.solletia.mall.filter.vo.FilterPropertyVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表页 优惠适配器
 */
public class FilterOfferSelectAdapter extends CommonRecyclerViewAdapter<FilterDiscountVo.FilterDiscountValueVo> implements FilterCommonAdapter {

    /**
     * 1 means single choice; any other value toggles entries on and off, and the default 2 is
     * multiple choice.
     */
    private int selectedType = 2;//1单选2多选
    private String mId;
    private String mTitle;
    private int mPropertyType;
    private boolean isShowMore = false;
    /**
     * getDiscountTypes returns this list itself, so callers see later taps and reset empties what
     * they hold.
     */
    private List<Integer> discountType = new ArrayList<>();
    /**
     * These are resource ids, resolved on every bind, so a setter change shows after the next
     * refresh.
     */
    private int defTextBg = R.drawable.mall_bg_filter_item_tab_red_selector;
    private int defTitleColor = R.color.mall_selector_filter_text_color_red;
    private int defSubTitleColor = R.color.mall_selector_filter_text_color_red_sub_title;

    public FilterOfferSelectAdapter(Context context) {
        super(context, R.layout.mall_filter_tab_offer_item_layout);
    }

    public void setDefTextBg(int defTextBg) {
        this.defTextBg = defTextBg;
    }

    public void setDefTitleColor(int defTitleColor) {
        this.defTitleColor = defTitleColor;
    }

    public void setDefSubTitleColor(int defSubTitleColor) {
        this.defSubTitleColor = defSubTitleColor;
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
        // Clears the choices and collapses back to six tiles in one refresh.
        discountType.clear();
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
        // Example: 10 entries while collapsed gives 6; 4 entries gives 4.
        return mDatas.size() > 6 ? 6 : mDatas.size();
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final FilterDiscountVo.FilterDiscountValueVo filterDiscountValueVo, int position) {
        // A null entry is not bound at all.
        if (null == filterDiscountValueVo)
            return;
        LinearLayout li_root = holder.getView(R.id.li_root);
        TextView tv_offer_title = holder.getView(R.id.tv_offer_title);
        TextView tv_offer_sub_title = holder.getView(R.id.tv_offer_sub_title);
        // An empty name hides the title, so the tile shows only its subtitle; the subtitle follows
        // the same rule below.
        if (TextUtils.isEmpty(filterDiscountValueVo.getName())){
            tv_offer_title.setVisibility(View.GONE);
        }else {
            tv_offer_title.setVisibility(View.VISIBLE);
            tv_offer_title.setText(filterDiscountValueVo.getName());
        }

        if (TextUtils.isEmpty(filterDiscountValueVo.getDiscountDesc())) {
            tv_offer_sub_title.setVisibility(View.GONE);
        } else {
            tv_offer_sub_title.setVisibility(View.VISIBLE);
            tv_offer_sub_title.setText(filterDiscountValueVo.getDiscountDesc());
        }

        tv_offer_title.setTextColor(mContext.getResources().getColorStateList(defTitleColor));
        tv_offer_sub_title.setTextColor(mContext.getResources().getColorStateList(defSubTitleColor));
        li_root.setBackgroundResource(defTextBg);
        // Both the title and the root get the selected state so both of their selectors switch
        // together.
        tv_offer_title.setSelected(discountType.contains(filterDiscountValueVo.getDiscountType()));
        li_root.setSelected(discountType.contains(filterDiscountValueVo.getDiscountType()));
        li_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedType == 1) {//单选
                    // Single choice: the list is emptied so it holds only the tapped type.
                    discountType.clear();
                    discountType.add(filterDiscountValueVo.getDiscountType());
                    notifyDataSetChanged();
                }else {
                    if (discountType.contains(filterDiscountValueVo.getDiscountType())) {
                        // Boxing makes this call List.remove(Object), which removes the value;
                        // remove(int) would treat it as an index, so type 3 in [5, 3] would look
                        // for index 3 and throw.
                        discountType.remove(Integer.valueOf(filterDiscountValueVo.getDiscountType()));
                    }else {
                        discountType.add(filterDiscountValueVo.getDiscountType());
                    }
                    notifyDataSetChanged();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public List<Integer> getDiscountTypes() {
        return discountType;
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
        return null;
    }
}
