/*
 * Shows discount options as tiles with an optional title and subtitle, and tracks selection as a
 * list of discount type integers. selectedType 1 gives single choice, and any other value, 2 by
 * default, toggles each tile on and off. While collapsed, at most eight tiles are shown, and
 * setShowMore expands to the full list. reset clears the selection and collapses the list. Through
 * FilterCommonAdapter, callers read this adapter's selection from getDiscountTypes, since
 * getSelectOptions returns null here.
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

public class NewFilterOfferSelectAdapter extends CommonRecyclerViewAdapter<FilterDiscountVo.FilterDiscountValueVo> implements FilterCommonAdapter {
    /**
     * 1 means single choice, which replaces the selection on each tap. Every other value means
     * multiple choice, which toggles the tapped type.
     */
    private int selectedType = 2;
    private boolean isShowMore = false;
    private String mTitle;
    /**
     * The selected discount types. getDiscountTypes returns this same list, so the caller sees
     * later taps, and changes the caller makes to it affect highlighting on the next bind.
     */
    private List<Integer> discountType = new ArrayList<>();
    private int mPropertyType;
    private String mId;

    /**
     * Default resource ids for the tile background and the title and subtitle color state lists.
     * Their setters do not redraw, so new values apply on the next bind.
     */
    private int defTextBg = R.drawable.mall_bg_filter_item_tab_red_selector;
    private int defTitleColor = R.color.mall_selector_filter_text_color_red;
    private int defSubTitleColor = R.color.mall_selector_filter_text_color_red_sub_title;

    public void setDefTextBg(int defTextBg) {
        this.defTextBg = defTextBg;
    }

    public void setDefTitleColor(int defTitleColor) {
        this.defTitleColor = defTitleColor;
    }

    public void setDefSubTitleColor(int defSubTitleColor) {
        this.defSubTitleColor = defSubTitleColor;
    }

    public NewFilterOfferSelectAdapter(Context context) {
        super(context, R.layout.mall_new_filter_tab_offer_item_layout);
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
        // Clearing the list in place keeps any reference already handed out by getDiscountTypes
        // valid, now empty.
        discountType.clear();
        isShowMore = false;
        notifyDataSetChanged();
    }

    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Expanded, every item is counted. Collapsed, the count is capped at 8: 12 items show 8,
        // and 5 items show 5.
        if (isShowMore) {
            return mDatas.size();
        }
        return mDatas.size() <= 8 ? mDatas.size() : 8;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final FilterDiscountVo.FilterDiscountValueVo discountValueVo, int position) {
        // A null entry binds nothing and sets no click listener.
        if (discountValueVo == null) {
            return;
        }
        LinearLayout llRoot = (LinearLayout) holder.getView(R.id.li_root);
        TextView tvOfferTitle = (TextView) holder.getView(R.id.tv_offer_title);
        TextView tvOfferSubTitle = (TextView) holder.getView(R.id.tv_offer_sub_title);
        // TextUtils.isEmpty treats null and "" alike, so a missing title or subtitle is hidden
        // with GONE and takes no space.
        if (TextUtils.isEmpty(discountValueVo.getName())) {
            tvOfferTitle.setVisibility(View.GONE);
        } else {
            tvOfferTitle.setVisibility(View.VISIBLE);
            tvOfferTitle.setText(discountValueVo.getName());
        }
        if (TextUtils.isEmpty(discountValueVo.getDiscountDesc())) {
            tvOfferSubTitle.setVisibility(View.GONE);
        } else {
            tvOfferSubTitle.setVisibility(View.VISIBLE);
            tvOfferSubTitle.setText(discountValueVo.getDiscountDesc());
        }

        // Colors and background are applied on every bind before the selected flags are set, so
        // the selectors can pick their selected or normal state.
        tvOfferTitle.setTextColor(mContext.getResources().getColorStateList(defTitleColor));
        tvOfferSubTitle.setTextColor(mContext.getResources().getColorStateList(defSubTitleColor));
        llRoot.setBackgroundResource(defTextBg);

        // A tile counts as selected when its discount type is in the list. Tiles sharing a type
        // are therefore selected together.
        tvOfferTitle.setSelected(discountType.contains(discountValueVo.getDiscountType()));
        llRoot.setSelected(discountType.contains(discountValueVo.getDiscountType()));

        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single mode clears the list and adds the tapped type, so tapping the selected
                // tile again keeps it selected rather than clearing it.
                if (selectedType == 1) {
                    discountType.clear();
                    discountType.add(discountValueVo.getDiscountType());
                    notifyDataSetChanged();
                } else {
                    if (discountType.contains(discountValueVo.getDiscountType())) {
                        // The Integer cast makes this call remove(Object), which removes the
                        // matching value rather than the element at that index.
                        discountType.remove((Integer) discountValueVo.getDiscountType());
                    } else {
                        discountType.add(discountValueVo.getDiscountType());
                    }

                    notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public List<FilterPropertyVo.FilterPropertyValueVo.FilterOptionVo> getSelectOptions() {
        // This adapter has no option objects, so the null here tells callers to read
        // getDiscountTypes instead.
        return null;
    }

    @Override
    public List<Integer> getDiscountTypes() {
        return discountType;
    }

    @Override
    public int getPropertyType() {
        return mPropertyType;
    }

    /**
     * Stored only to be read back through getPropertyType, and binding does not use it.
     */
    public void setPropertyType(int propertyType) {
        this.mPropertyType = propertyType;
    }
}
