/*
 * Builds a filter panel in code: a scrolling body of sections above a bottom bar holding 重置 and 确定
 * buttons. Each setData overload clears the body and its bookkeeping lists, then appends the price
 * row, discount options and property tag groups that its data provides. Every option view is
 * recorded alongside its value in parallel lists, so confirm reads the selection straight from the
 * views and turns it into discount types and grouped property names. resetData only deselects
 * options and empties the inputs. Style setters must be called before setData to affect the views
 * they style.
 */
package com.solletia.mall.filter.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.mall.R;
import com.solletia.mall.filter.vo.AlbumFilterVo;
import com.solletia.mall.filter.vo.FilterDiscountVo;
import com.solletia.mall.filter.vo.FilterPriceVo;
import com.solletia.mall.filter.vo.FilterPropertyVo;
import com.solletia.mall.filter.vo.ProductFilterVo;
import com.solletia.mall.filter.vo.StoreFilterVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选弹窗中的"筛选"页：价格区间、优惠类型和属性标签，重置/确定后把选择回调给 FilterHelper。
 * 属性结果按 propertyType(0 分类 1 商店 2 案例) 分组，每组为 标签名 -> 选中的选项名。
 */
public class FilterView extends LinearLayout {

    /**
     * Scrolled container that setData empties and refills with titles, the price row and option
     * rows.
     */
    private final LinearLayout mBodyLayout;
    private final TextView mCancelBtn;
    private final TextView mConfirmBtn;
    /**
     * The price inputs exist only while a price section is shown; clear() nulls them, which is why
     * resetData and confirm check for null.
     */
    private EditText mMinPriceEt;
    private EditText mMaxPriceEt;

    /**
     * These style values are read only when titles and options are built, so a change shows up in
     * the views created by the next setData. A non-null defTextBgDrawable takes precedence over
     * defTextBg.
     */
    private int defTextBg = R.drawable.mall_bg_filter_item_tab_blue_selector;
    private Drawable defTextBgDrawable;
    private int defTextColor = R.color.mall_selector_filter_text_color_blue;
    private int defSubTitleColor = R.color.mall_selector_filter_text_color_blue_sub_title;
    private int defMoreTextColor = R.color.service_cl_FF3B50;

    /** 优惠类型选项：视图 -> discountType */
    private final List<TextView> mDiscountViews = new ArrayList<>();
    /**
     * Index i here belongs to the i-th view in mDiscountViews, so the two lists must grow and be
     * cleared together.
     */
    private final List<Integer> mDiscountValues = new ArrayList<>();
    /** 属性选项：视图所属的 propertyType 和标签名 */
    private final List<TextView> mPropertyViews = new ArrayList<>();
    /**
     * These two lists run parallel to mPropertyViews, with one entry per option added in
     * addProperty; confirm reads all three by the same index.
     */
    private final List<Integer> mPropertyTypes = new ArrayList<>();
    private final List<String> mPropertyNames = new ArrayList<>();

    private FilterValueCallBack filterValueCallBack;

    public FilterView(Context context) {
        this(context, null);
    }

    public FilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        ScrollView scrollView = new ScrollView(context);
        mBodyLayout = new LinearLayout(context);
        mBodyLayout.setOrientation(VERTICAL);
        int padding = AbDisplayUtil.dip2px(15f);
        mBodyLayout.setPadding(padding, 0, padding, padding);
        scrollView.addView(mBodyLayout);
        // Height 0 with weight 1 makes the scroll view take only the space left after the bottom
        // bar, so the buttons stay visible.
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(HORIZONTAL);
        mCancelBtn = newButton("重置");
        mConfirmBtn = newButton("确定");
        mConfirmBtn.setTextColor(ContextCompat.getColor(context, R.color.white));
        mConfirmBtn.setBackgroundResource(R.drawable.mall_bg_filter_confirm_blue_btn_bg);
        bottom.addView(mCancelBtn, new LayoutParams(0, AbDisplayUtil.dip2px(44f), 1f));
        bottom.addView(mConfirmBtn, new LayoutParams(0, AbDisplayUtil.dip2px(44f), 1f));
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Reset never calls the callback; results go out only through confirm.
        mCancelBtn.setOnClickListener(v -> resetData());
        mConfirmBtn.setOnClickListener(v -> confirm());
    }

    private TextView newButton(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    public void setDefSubTitleColor(int defSubTitleColor) {
        this.defSubTitleColor = defSubTitleColor;
    }

    /**
     * Both button background setters apply to the confirm button at once, unlike the option style
     * setters.
     */
    public void setDefBtnBg(int defBtnBg) {
        mConfirmBtn.setBackgroundResource(defBtnBg);
    }

    public void setDefBtnBg(Drawable defBtnBg) {
        mConfirmBtn.setBackground(defBtnBg);
    }

    public void setDefTextBg(int defTextBg) {
        this.defTextBg = defTextBg;
    }

    public void setDefTextBg(Drawable drawable) {
        this.defTextBgDrawable = drawable;
    }

    public void setDefTextColor(int defTextColor) {
        this.defTextColor = defTextColor;
    }

    public void setDefMoreTextColor(int defMoreTextColor) {
        this.defMoreTextColor = defMoreTextColor;
    }

    /**
     * Each setData variant rebuilds the body from scratch in the order price, discount,
     * properties; any section whose data is null is skipped.
     */
    public void setData(StoreFilterVo data) {
        clear();
        addPrice(data.getPriceFilter());
        addDiscount(data.getDiscountFilter());
        addProperty(data.getPropertyFilter());
    }

    /**
     * Both property groups append to the same lists, so category and store tags come back in one
     * result, split by propertyType.
     */
    public void setData(ProductFilterVo data) {
        clear();
        addPrice(data.getPriceFilter());
        addDiscount(data.getDiscountFilter());
        addProperty(data.getCatePropertyFilter());
        addProperty(data.getStorePropertyFilter());
    }

    /**
     * Album data has no price or discount section, so confirm reports null prices and an empty
     * discount list.
     */
    public void setData(AlbumFilterVo data) {
        clear();
        addProperty(data.getAlbumPropertyFilter());
        addProperty(data.getStorePropertyFilter());
    }

    /**
     * 清空所有选中项和价格输入。
     */
    public void resetData() {
        for (TextView view : mDiscountViews) {
            view.setSelected(false);
        }
        for (TextView view : mPropertyViews) {
            view.setSelected(false);
        }
        if (mMinPriceEt != null) {
            mMinPriceEt.setText("");
        }
        if (mMaxPriceEt != null) {
            mMaxPriceEt.setText("");
        }
    }

    /**
     * Collects the type of every selected discount option in display order, then groups the
     * selected property options by propertyType and tag name.
     */
    private void confirm() {
        List<Integer> discount = new ArrayList<>();
        for (int i = 0; i < mDiscountViews.size(); i++) {
            if (mDiscountViews.get(i).isSelected()) {
                discount.add(mDiscountValues.get(i));
            }
        }
        SparseArray<ArrayMap<String, ArrayList<String>>> propertyFilter = new SparseArray<>();
        for (int i = 0; i < mPropertyViews.size(); i++) {
            if (!mPropertyViews.get(i).isSelected()) {
                continue;
            }
            // Worked example: options S and M selected under tag Size with type 0 produce
            // propertyFilter[0] = {Size=[S, M]}. Types with nothing selected get no key.
            ArrayMap<String, ArrayList<String>> map = propertyFilter.get(mPropertyTypes.get(i));
            if (map == null) {
                map = new ArrayMap<>();
                propertyFilter.put(mPropertyTypes.get(i), map);
            }
            ArrayList<String> names = map.get(mPropertyNames.get(i));
            if (names == null) {
                names = new ArrayList<>();
                map.put(mPropertyNames.get(i), names);
            }
            names.add(mPropertyViews.get(i).getText().toString());
        }
        // A price is null when no price section exists and empty text when the field was left
        // blank. The callback receives both values unparsed.
        String minPrice = mMinPriceEt == null ? null : mMinPriceEt.getText().toString();
        String maxPrice = mMaxPriceEt == null ? null : mMaxPriceEt.getText().toString();
        if (filterValueCallBack != null) {
            filterValueCallBack.setFilterValue(minPrice, maxPrice, discount, propertyFilter);
        }
    }

    /**
     * Drops every view together with its index entries, so the parallel lists stay aligned before
     * a rebuild.
     */
    private void clear() {
        mBodyLayout.removeAllViews();
        mDiscountViews.clear();
        mDiscountValues.clear();
        mPropertyViews.clear();
        mPropertyTypes.clear();
        mPropertyNames.clear();
        mMinPriceEt = null;
        mMaxPriceEt = null;
    }

    private void addPrice(FilterPriceVo priceVo) {
        if (priceVo == null) {
            return;
        }
        addTitle(priceVo.getName());
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        mMinPriceEt = newPriceEdit("最低价");
        mMaxPriceEt = newPriceEdit("最高价");
        row.addView(mMinPriceEt, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        TextView line = new TextView(getContext());
        line.setText("-");
        line.setGravity(Gravity.CENTER);
        row.addView(line, new LayoutParams(AbDisplayUtil.dip2px(20f), LayoutParams.WRAP_CONTENT));
        row.addView(mMaxPriceEt, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mBodyLayout.addView(row);
    }

    private EditText newPriceEdit(String hint) {
        EditText editText = new EditText(getContext());
        editText.setHint(hint);
        // TYPE_CLASS_NUMBER without extra flags limits the keyboard input to digits, with no
        // decimal point or sign.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setGravity(Gravity.CENTER);
        return editText;
    }

    private void addDiscount(FilterDiscountVo discountVo) {
        // When the value list is null nothing is shown, not even the title.
        if (discountVo == null || discountVo.getDiscountValue() == null) {
            return;
        }
        addTitle(discountVo.getName());
        LinearLayout row = newOptionRow();
        for (FilterDiscountVo.FilterDiscountValueVo valueVo : discountVo.getDiscountValue()) {
            TextView option = newOption(valueVo.getName(), false);
            // The returned row must be kept, because addOption starts a new row once three options
            // are in place.
            row = addOption(row, option);
            mDiscountViews.add(option);
            mDiscountValues.add(valueVo.getDiscountType());
        }
    }

    private void addProperty(FilterPropertyVo propertyVo) {
        if (propertyVo == null || propertyVo.getPropertyValue() == null) {
            return;
        }
        for (FilterPropertyVo.FilterPropertyValueVo valueVo : propertyVo.getPropertyValue()) {
            // Tags with a null option list get no title and no rows. Each remaining tag starts its
            // own title and its own set of rows.
            if (valueVo.getOption() == null) {
                continue;
            }
            addTitle(valueVo.getName());
            LinearLayout row = newOptionRow();
            for (FilterPropertyVo.FilterPropertyValueVo.FilterOptionVo optionVo : valueVo.getOption()) {
                TextView option = newOption(optionVo.getName(), false);
                row = addOption(row, option);
                mPropertyViews.add(option);
                mPropertyTypes.add(propertyVo.getPropertyType());
                mPropertyNames.add(valueVo.getName());
            }
        }
    }

    private void addTitle(String title) {
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setTextColor(ContextCompat.getColorStateList(getContext(), defSubTitleColor));
        titleView.setPadding(0, AbDisplayUtil.dip2px(15f), 0, AbDisplayUtil.dip2px(10f));
        mBodyLayout.addView(titleView);
    }

    private LinearLayout newOptionRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        mBodyLayout.addView(row);
        return row;
    }

    /**
     * 每行放三个选项，放满后另起一行，返回当前行。
     */
    private LinearLayout addOption(LinearLayout row, TextView option) {
        // For example, seven options land in rows of 3, 3 and 1. Each new row is appended at the
        // end of the body, directly after the current one.
        if (row.getChildCount() == 3) {
            row = newOptionRow();
        }
        // Zero width with weight 1 shares each row's width among its options. Height and margins
        // come from dip2px of 30 and 4.
        LayoutParams params = new LayoutParams(0, AbDisplayUtil.dip2px(30f), 1f);
        params.setMargins(AbDisplayUtil.dip2px(4f), AbDisplayUtil.dip2px(4f), AbDisplayUtil.dip2px(4f), AbDisplayUtil.dip2px(4f));
        row.addView(option, params);
        return row;
    }

    private TextView newOption(String name, boolean selected) {
        TextView option = new TextView(getContext());
        option.setText(name);
        option.setGravity(Gravity.CENTER);
        option.setSingleLine(true);
        option.setTextColor(ContextCompat.getColorStateList(getContext(), defTextColor));
        if (defTextBgDrawable != null) {
            // A fresh copy from the constant state gives each option its own drawable, so one
            // option's selected state does not show on the others. Without a constant state, the
            // one instance is shared.
            option.setBackground(defTextBgDrawable.getConstantState() == null
                    ? defTextBgDrawable : defTextBgDrawable.getConstantState().newDrawable());
        } else {
            option.setBackgroundResource(defTextBg);
        }
        option.setSelected(selected);
        // Options toggle independently, so several can be selected in one section.
        option.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        return option;
    }

    public interface FilterValueCallBack {
        void setFilterValue(String minPrice, String maxPrice, List<Integer> discountTypes,
                            SparseArray<ArrayMap<String, ArrayList<String>>> filterMap);
    }

    public void setFilterValueCallBack(FilterValueCallBack filterValueCallBack) {
        this.filterValueCallBack = filterValueCallBack;
    }
}
