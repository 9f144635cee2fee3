/*
 * Binds discount offers to a filter list. Each row shows an offer name and an optional
 * description, and the user can tap a row to select it. Selection is stored as a list of discount
 * type numbers, not items, so every row whose type is in the list is drawn as selected. Taps
 * change that list in single-select or multi-select mode and then redraw every row. reset clears
 * the list and folds the list back to six rows. Callers read the choice through getDiscountTypes,
 * and the id, title and property type are only stored to be returned by the FilterCommonAdapter
 * getters.
 */
package com.solletia.search.filter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.search.R;
import com.solletia.search.filter.vo.FilterDiscountVo;
import com.solletia.search.filter.vo.FilterPropertyVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class FilterOfferSelectAdapter extends CommonRecyclerViewAdapter<FilterDiscountVo.FilterDiscountValueVo> implements FilterCommonAdapter {

    private String mId;
    private String mTitle;
    private int mPropertyType;

    /**
     * Only the value 1 means single select; any other value, including the default 2, takes the
     * multi-select branch on click.
     */
    private int selectedType = 2; //1单选 2多选

    /**
     * While false, getItemCount shows at most six rows.
     */
    private boolean isShowMore = false;
    /**
     * The selected discount types; getDiscountTypes returns this same list, so changes made
     * through it also change what convert draws as selected.
     */
    private List<Integer> discountType = new ArrayList<>();

    /**
     * These resource ids are applied on every bind, but their setters don't redraw, so set them
     * before data is bound or call notifyDataSetChanged afterwards.
     */
    private int defTextBg = R.drawable.searchbg_filter_item_tab_red_selector;
    private int defTitleColor = R.color.search_selector_filter_text_color_red;
    private int defSubTitleColor = R.color.search_selector_filter_text_color_red_sub_title;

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

    /**
     * Clears every chosen type and folds back to six rows, then redraws so no row stays
     * highlighted.
     */
    @Override
    public void reset() {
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
        // Example: with 10 offers this returns 6 until setShowMore(true), then 10; with 4 offers
        // it returns 4 either way.
        if (isShowMore) {
            return mDatas.size();
        } else {
            return mDatas.size() <= 6 ? mDatas.size() : 6;
        }
    }

    public FilterOfferSelectAdapter(Context context) {
        super(context, R.layout.search_filter_tab_offer_item_layout);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final FilterDiscountVo.FilterDiscountValueVo filterDiscountValueVo, int position) {
        if (filterDiscountValueVo == null) {
            return;
        }
        LinearLayout mLiRoot = holder.getView(R.id.li_root);
        TextView mTvOfferTitle = holder.getView(R.id.tv_offer_title);
        TextView mTvOfferSubTitle = holder.getView(R.id.tv_offer_sub_title);

        // An empty or null name or description hides its view, so a row can show a single line;
        // the VISIBLE branches restore views that a recycled row had hidden.
        if (TextUtils.isEmpty(filterDiscountValueVo.getName())) {
            mTvOfferTitle.setVisibility(View.GONE);
        } else {
            mTvOfferTitle.setVisibility(View.VISIBLE);
            mTvOfferTitle.setText(filterDiscountValueVo.getName());
        }

        if (TextUtils.isEmpty(filterDiscountValueVo.getDiscountDesc())) {
            mTvOfferSubTitle.setVisibility(View.GONE);
        } else {
            mTvOfferSubTitle.setVisibility(View.VISIBLE);
            mTvOfferSubTitle.setText(filterDiscountValueVo.getDiscountDesc());
        }

        // Colors and background are set on every bind, not once, so a changed def resource reaches
        // rows already on screen after a redraw.
        mTvOfferTitle.setTextColor(mContext.getResources().getColorStateList(defTitleColor));
        mTvOfferSubTitle.setTextColor(mContext.getResources().getColorStateList(defSubTitleColor));
        mLiRoot.setBackgroundResource(defTextBg);

        // A row counts as selected when its discount type is in the list, so two offers with the
        // same type light up and toggle together.
        mTvOfferTitle.setSelected(discountType.contains(filterDiscountValueVo.getDiscountType()));
        mLiRoot.setSelected(discountType.contains(filterDiscountValueVo.getDiscountType()));

        mLiRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedType == 1) { //单选
                    // The list is emptied first so at most one type stays chosen; tapping the row
                    // that is already chosen keeps it chosen.
                    discountType.clear();
                    discountType.add(filterDiscountValueVo.getDiscountType());
                    notifyDataSetChanged();
                } else { //多选
                    if (discountType.contains(filterDiscountValueVo.getDiscountType())) {
                        // Boxing makes this call remove(Object), which removes by value; passing a
                        // plain int would pick remove(int) and remove by index.
                        discountType.remove(Integer.valueOf(filterDiscountValueVo.getDiscountType()));
                    } else {
                        discountType.add(filterDiscountValueVo.getDiscountType());
                    }
                    // A full redraw is needed because one changed type can change the selected
                    // state of several rows.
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
        // This adapter keeps discount types, not options, so it returns null here and callers read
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

    public void setPropertyType(int propertyType) {
        this.mPropertyType = propertyType;
    }
}
