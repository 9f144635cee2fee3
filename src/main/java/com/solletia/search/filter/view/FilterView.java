/*
 * Builds a filter panel from price, discount and property filter data, and turns the user's
 * choices into values for one callback. Each setData overload clears the body and orders the
 * filter groups by their sort value in a SparseArray. It then inflates one section per group:
 * price inputs, a discount grid, or one grid for each property value that has options. Every grid
 * adapter is kept in selectAdapterList, and the confirm button walks that list to rebuild
 * mDiscount and mPropertyFilter. It then passes them, with the two price strings written by text
 * watchers, to FilterValueCallBack. Style setters affect only sections built afterwards, so call
 * them before setData.
 */
package com.solletia.search.filter.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.CollectionUtils;
import com.solletia.component.utils.MyTextWatch;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.search.R;
import com.solletia.search.filter.adapter.FilterCommonAdapter;
import com.solletia.search.filter.adapter.FilterOfferSelectAdapter;
import com.solletia.search.filter.adapter.FilterSelectAdapter;
import com.solletia.search.filter.vo.FilterDiscountVo;
import com.solletia.search.filter.vo.FilterItemVo;
import com.solletia.search.filter.vo.FilterPriceVo;
import com.solletia.search.filter.vo.FilterPropertyVo;
import com.solletia.search.filter.vo.ProductFilterVo;
import com.solletia.search.filter.vo.StoreFilterVo;
import com.norrorio.lib.utils.AInputMethodManagerUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 筛选view
 */
public class FilterView extends RelativeLayout {

    /**
     * Bound in initView. mBodyLayout receives the filter sections, and mContainerLl gets its
     * height fixed there.
     */
    LinearLayout mBodyLayout;
    TextView mCancelBtn;
    TextView mConfirmBtn;
    LinearLayout mContainerLl;

    private List<FilterItemVo> mData;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Discount types gathered from every adapter on confirm. The list is cleared and refilled each
     * time, and this same instance is handed to the callback.
     */
    private List<Integer> mDiscount = new ArrayList<>();
    /**
     * Raw text of the two price inputs, kept current by watchers from initConsumeFilterView. Null
     * until typed into, and an empty string after resetData clears the fields.
     */
    private String mMinPrice;
    private String mMaxPrice;
    /**
     * Confirmed property choices. The outer key is the property type (0 for category, 1 for store,
     * as set in setData), and the inner map goes from a section title to the selected option
     * names.
     */
    private SparseArray<ArrayMap<String, ArrayList<String>>> mPropertyFilter;

    /**
     * Read only when sections are built, so changing them after setData leaves existing sections
     * unchanged.
     */
    private int defBtnBg = R.drawable.search_bg_filter_confirm_btn_bg;
    private int defTextBg = R.drawable.search_bg_filter_item_tab_red_selector;
    private Drawable defTextBgDrawable;
    private int defTextColor = R.color.search_selector_filter_text_color_red;
    private int defSubTitleColor = R.color.search_selector_filter_text_color_red_sub_title;
    private int defMoreTextColor = R.color.service_cl_FF3B50;

    public void setDefSubTitleColor(int defSubTitleColor) {
        this.defSubTitleColor = defSubTitleColor;
    }

    /**
     * Unlike the other style setters, this one also applies the background to the confirm button
     * at once.
     */
    public void setDefBtnBg(int defBtnBg) {
        this.defBtnBg = defBtnBg;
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
     * Read at click time. If null, confirm still rebuilds the values and posts the analytics
     * event.
     */
    private FilterValueCallBack filterValueCallBack;

    /**
     * One adapter per grid section, in the order the sections were added. Cleared at the start of
     * each setData and walked by the confirm and reset paths.
     */
    private List<FilterCommonAdapter> selectAdapterList = new ArrayList<>();


    public FilterView(Context context) {
        super(context);
        initView(context);
    }

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Shared by all three constructors. It inflates the layout into this view (attachToRoot true),
     * binds the child views and fixes the container height.
     */
    private void initView(Context context) {
        mContext = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.search_filter_view_layout, this, true);

        mBodyLayout = findViewById(R.id.body_layout);
        mCancelBtn = findViewById(R.id.cancle_btn);
        mConfirmBtn = findViewById(R.id.confrim_btn);
        mContainerLl = findViewById(R.id.ll_container);


        setBackgroundColor(getResources().getColor(R.color.white));
        mPropertyFilter = new SparseArray<>();
        ViewGroup.LayoutParams layoutParams = mContainerLl.getLayoutParams();
        float screenHeight = AbDisplayUtil.getScreenHeight();
        // Container height is four fifths of the screen minus the status bar and dip2px(44). For
        // example, a 2000 px screen gives 1600; with a 60 px status bar and 132 px from dip2px,
        // the result is 1408.
        int height = (int) (screenHeight * 4 / 5);
        layoutParams.height = height - AbDisplayUtil.getStatusBarHeight(mContext) - AbDisplayUtil.dip2px(44);

        mBodyLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                AInputMethodManagerUtils.hideSoftInputFromWindow(mBodyLayout);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    /**
     * 设置筛选数据
     */
    public void setData(StoreFilterVo data) {
        // A null argument leaves the current sections and listeners in place.
        if (data == null) {
            return;
        }
        // Starts from an empty body and adapter list so no sections from an earlier call remain.
        // Prices are nulled because the new inputs start empty.
        mBodyLayout.removeAllViews();
        selectAdapterList.clear();
        mMinPrice = null;
        mMaxPrice = null;

        // Keyed by each group's sort value, so valueAt runs in ascending sort order. On a tie the
        // later put replaces the earlier one; here the order is price, then store property, then
        // discount.
        SparseArray<Object> sparseArray = new SparseArray<>();
        //消费筛选
        FilterPriceVo priceFilter = data.getPriceFilter();
        //优惠活动
        FilterDiscountVo discountFilter = data.getDiscountFilter();
        //门店属性筛选
        FilterPropertyVo storePropertyFilter = data.getStorePropertyFilter();

        if (priceFilter != null)
            sparseArray.put(priceFilter.getSort(), priceFilter);
        if (storePropertyFilter != null) {
            // Type 1 marks store properties. It travels into each section's adapter and becomes
            // the outer key of mPropertyFilter on confirm.
            storePropertyFilter.setPropertyType(1);
            sparseArray.put(storePropertyFilter.getSort(), storePropertyFilter);
        }
        if (discountFilter != null)
            sparseArray.put(discountFilter.getSort(), discountFilter);

        int size = sparseArray.size();

        // For example, price sort 2 and discount sort 1 put the discount grid first, then the
        // price inputs. A property group adds one grid per property value with at least one
        // option; null values and values with empty option lists are skipped.
        for (int i = 0; i < size; i++) {
            Object o = sparseArray.valueAt(i);
            if (o instanceof FilterPriceVo) {
                mBodyLayout.addView(initConsumeFilterView((FilterPriceVo) o));
            } else if (o instanceof FilterDiscountVo) {
                mBodyLayout.addView(initOfferFilterView((FilterDiscountVo) o));
            } else if (o instanceof FilterPropertyVo) {
                FilterPropertyVo vo = (FilterPropertyVo) o;
                List<FilterPropertyVo.FilterPropertyValueVo> list = vo.getPropertyValue();
                if (list != null && list.size() != 0) {
                    for (FilterPropertyVo.FilterPropertyValueVo valueVo : list) {
                        if (valueVo != null) {
                            if (!CollectionUtils.isEmpty(valueVo.getOption())) {
                                mBodyLayout.addView(initFilterView(valueVo, vo.getPropertyType()));
                            }
                        }
                    }
                }
            }
        }

        // setOnClickListener replaces the listener from an earlier setData, so repeated calls do
        // not stack handlers.
        mCancelBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                resetData();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        mConfirmBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //置空
                mPropertyFilter.clear();
                mDiscount.clear();

                // Both collections are rebuilt from the adapters on every confirm, so the callback
                // gets only the current selection, never a merge with the previous one. Because
                // the callback receives these same instances, a later confirm also empties what it
                // was given before.
                for (int i = 0; i < selectAdapterList.size(); i++) {
                    FilterCommonAdapter adapter = selectAdapterList.get(i);
                    if (!CollectionUtils.isEmpty(adapter.getDiscountTypes())) {
                        mDiscount.addAll(adapter.getDiscountTypes());
                    }

                    if (!CollectionUtils.isEmpty(adapter.getSelectOptions())) {
                        // Adapters with the same property type share one inner map, each adding
                        // its title as a key. A second adapter with the same title and type
                        // replaces the first one's list.
                        if (mPropertyFilter.indexOfKey(adapter.getPropertyType()) > -1) {
                            ArrayMap<String, ArrayList<String>> map = mPropertyFilter.get(adapter.getPropertyType());

                            // Null options and options with null or empty names are dropped. For
                            // example, selections A, an empty name and B under title X of type 1
                            // give {1: {X: [A, B]}}. If every selected name is empty, the title is
                            // still added with an empty list.
                            ArrayList<String> options = new ArrayList<>();
                            for (FilterPropertyVo.FilterPropertyValueVo.FilterOptionVo vo : adapter.getSelectOptions()) {
                                if (vo != null) {
                                    if (!TextUtils.isEmpty(vo.getName()))
                                        options.add(vo.getName());
                                }
                            }
                            map.put(adapter.getTitle(), options);
                        } else {
                            ArrayMap<String, ArrayList<String>> map = new ArrayMap<>();
                            ArrayList<String> options = new ArrayList<>();
                            for (FilterPropertyVo.FilterPropertyValueVo.FilterOptionVo vo : adapter.getSelectOptions()) {
                                if (vo != null) {
                                    if (!TextUtils.isEmpty(vo.getName()))
                                        options.add(vo.getName());
                                }
                            }
                            map.put(adapter.getTitle(), options);
                            mPropertyFilter.put(adapter.getPropertyType(), map);
                        }
                    }
                }
                // Prices are passed as typed, without parsing, and may be null or empty.
                if (null != filterValueCallBack) {
                    filterValueCallBack.setFilterValue(mMinPrice, mMaxPrice, mDiscount, mPropertyFilter);
                }

                setBuryingPoint();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    /**
     * 设置筛选数据
     */
    public void setData(ProductFilterVo data) {
        if (data == null) {
            return;
        }
        mBodyLayout.removeAllViews();
        selectAdapterList.clear();
        // This overload clears mPropertyFilter up front but keeps mMinPrice and mMaxPrice until
        // the new inputs are edited or resetData runs.
        mPropertyFilter.clear();

        // Puts go price, discount, category, store. On a tie of sort values, the store group
        // therefore wins over the others.
        SparseArray<Object> sparseArray = new SparseArray<>();
        //消费筛选
        FilterPriceVo priceFilter = data.getPriceFilter();
        //优惠活动
        FilterDiscountVo discountFilter = data.getDiscountFilter();
        //类目属性筛选
        FilterPropertyVo catePropertyFilter = data.getCatePropertyFilter();
        //门店属性筛选
        FilterPropertyVo storePropertyFilter = data.getStorePropertyFilter();

        if (priceFilter != null)
            sparseArray.put(priceFilter.getSort(), priceFilter);
        if (discountFilter != null)
            sparseArray.put(discountFilter.getSort(), discountFilter);
        if (catePropertyFilter != null) {
            // Type 0 keeps category properties in a separate inner map from store properties (type
            // 1) in the confirm result.
            catePropertyFilter.setPropertyType(0);
            sparseArray.put(catePropertyFilter.getSort(), catePropertyFilter);
        }
        if (storePropertyFilter != null) {
            storePropertyFilter.setPropertyType(1);
            sparseArray.put(storePropertyFilter.getSort(), storePropertyFilter);
        }


        int size = sparseArray.size();

        for (int i = 0; i < size; i++) {
            Object o = sparseArray.valueAt(i);
            if (o instanceof FilterPriceVo) {
                mBodyLayout.addView(initConsumeFilterView((FilterPriceVo) o));
            } else if (o instanceof FilterDiscountVo) {
                mBodyLayout.addView(initOfferFilterView((FilterDiscountVo) o));
            } else if (o instanceof FilterPropertyVo) {
                FilterPropertyVo vo = (FilterPropertyVo) o;
                List<FilterPropertyVo.FilterPropertyValueVo> list = vo.getPropertyValue();
                if (list != null && list.size() != 0) {
                    for (FilterPropertyVo.FilterPropertyValueVo valueVo : list) {
                        if (valueVo != null) {
                            if (!CollectionUtils.isEmpty(valueVo.getOption())) {
                                mBodyLayout.addView(initFilterView(valueVo, vo.getPropertyType()));
                            }
                        }
                    }
                }
            }
        }

        mCancelBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                resetData();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Same aggregation as the store overload: it rebuilds mDiscount and mPropertyFilter from
        // selectAdapterList, calls the callback if one is set, and posts the analytics event.
        mConfirmBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //置空
                mPropertyFilter.clear();
                mDiscount.clear();

                for (int i = 0; i < selectAdapterList.size(); i++) {
                    FilterCommonAdapter adapter = selectAdapterList.get(i);
                    if (!CollectionUtils.isEmpty(adapter.getDiscountTypes())) {
                        mDiscount.addAll(adapter.getDiscountTypes());
                    }

                    if (!CollectionUtils.isEmpty(adapter.getSelectOptions())) {
                        if (mPropertyFilter.indexOfKey(adapter.getPropertyType()) > -1) {
                            ArrayMap<String, ArrayList<String>> map = mPropertyFilter.get(adapter.getPropertyType());

                            ArrayList<String> options = new ArrayList<>();
                            for (FilterPropertyVo.FilterPropertyValueVo.FilterOptionVo vo : adapter.getSelectOptions()) {
                                if (vo != null) {
                                    if (!TextUtils.isEmpty(vo.getName()))
                                        options.add(vo.getName());
                                }
                            }
                            map.put(adapter.getTitle(), options);
                        } else {
                            ArrayMap<String, ArrayList<String>> map = new ArrayMap<>();
                            ArrayList<String> options = new ArrayList<>();
                            for (FilterPropertyVo.FilterPropertyValueVo.FilterOptionVo vo : adapter.getSelectOptions()) {
                                if (vo != null) {
                                    if (!TextUtils.isEmpty(vo.getName()))
                                        options.add(vo.getName());
                                }
                            }
                            map.put(adapter.getTitle(), options);
                            mPropertyFilter.put(adapter.getPropertyType(), map);
                        }
                    }
                }
                if (null != filterValueCallBack) {
                    filterValueCallBack.setFilterValue(mMinPrice, mMaxPrice, mDiscount, mPropertyFilter);
                }

                setBuryingPoint();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    /**
     * 重置数据
     */
    public void resetData() {
        // Clears every adapter's selection and empties the price fields. setText fires the
        // watchers from initConsumeFilterView, so mMinPrice and mMaxPrice become empty strings,
        // not null. mDiscount and mPropertyFilter stay as they are until the next confirm, and the
        // callback is not called.
        for (FilterCommonAdapter adapter : selectAdapterList) {
            adapter.reset();
        }
        // Looked up by id inside the body, so only the first match is cleared. Each setData adds
        // at most one price section, since it holds a single price filter.
        EditText lowestPrice = mBodyLayout.findViewById(R.id.tv_lowest_price);
        if (lowestPrice != null) {
            lowestPrice.setText("");
        }
        EditText highestPrice = mBodyLayout.findViewById(R.id.tv_highest_price);
        if (highestPrice != null) {
            highestPrice.setText("");
        }
    }

    private View initFilterView(FilterPropertyVo.FilterPropertyValueVo valueVo, int propertyType) {
        View view = View.inflate(mContext, R.layout.search_filter_view_item_layout, null);

        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvMore = view.findViewById(R.id.tv_more);
        tvMore.setTextColor(mContext.getResources().getColor(defMoreTextColor));
        RecyclerView recyclerView = view.findViewById(R.id.rv_filter);

        // Each property value gets its own adapter carrying its id, title, option type and
        // property type. Confirm reads the title and property type back to key the result.
        FilterSelectAdapter selectAdapter = new FilterSelectAdapter(mContext);
        selectAdapter.setDefTextBg(defTextBg);
        selectAdapter.setDefTextColor(defTextColor);
        new RecyclerBuild(recyclerView)
                .setGridLayoutNoScroll(3)
                .setItemSpace(AbDisplayUtil.dip2px(15), -1, -1)
                .bindAdapter(selectAdapter, false);
        tvTitle.setText(valueVo.getName());
        selectAdapter.setId(valueVo.getId());
        selectAdapter.setTitle(valueVo.getName());
        selectAdapter.setSelectedType(valueVo.getOptionType());
        selectAdapter.setPropertyType(propertyType);
        selectAdapter.replaceAll(valueVo.getOption());

        //当超过6个标签显示展开收起按钮
        if (AbPreconditions.checkNotEmptyList(valueVo.getOption()) && valueVo.getOption().size() > 6) {
            tvMore.setVisibility(VISIBLE);
        } else {
            tvMore.setVisibility(GONE);
        }

        // The toggle reads the button's current text. On 更多 it shows all options and switches to
        // 收起; on anything else it collapses and switches back. The first tap expands only if the
        // layout's initial text is 更多. The button is visible only for more than six options: seven
        // show it, while six or an empty list hide it.
        tvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("更多".equals(tvMore.getText().toString())) {
                    selectAdapter.setShowMore(true);
                    tvMore.setText("收起");
                } else {
                    selectAdapter.setShowMore(false);
                    tvMore.setText("更多");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Registered in section order, so confirm and reset walk the grids in the same order as
        // the body.
        selectAdapterList.add(selectAdapter);

        return view;
    }

    private View initOfferFilterView(FilterDiscountVo valueVo) {
        View view = View.inflate(mContext, R.layout.search_filter_view_item_layout, null);

        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvMore = view.findViewById(R.id.tv_more);
        RecyclerView recyclerView = view.findViewById(R.id.rv_filter);

        // Uses the same layout and expand toggle as a property grid, but no id or property type is
        // set on this adapter. Confirm collects getDiscountTypes from every adapter, this one
        // included.
        FilterOfferSelectAdapter selectAdapter = new FilterOfferSelectAdapter(mContext);

        selectAdapter.setDefTitleColor(defTextColor);
        selectAdapter.setDefSubTitleColor(defSubTitleColor);
        selectAdapter.setDefTextBg(defTextBg);

        new RecyclerBuild(recyclerView)
                .setGridLayoutNoScroll(3)
                .setItemSpace(AbDisplayUtil.dip2px(15), -1, -1)
                .bindAdapter(selectAdapter, false);

        tvTitle.setText(valueVo.getName());
        selectAdapter.setTitle(valueVo.getName());
        selectAdapter.setSelectedType(valueVo.getOptionType());
        selectAdapter.replaceAll(valueVo.getDiscountValue());

        //当超过6个标签显示展开收起按钮
        if (AbPreconditions.checkNotEmptyList(valueVo.getDiscountValue()) && valueVo.getDiscountValue().size() > 6) {
            tvMore.setVisibility(VISIBLE);
        } else {
            tvMore.setVisibility(GONE);
        }

        tvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("更多".equals(tvMore.getText().toString())) {
                    selectAdapter.setShowMore(true);
                    tvMore.setText("收起");
                } else {
                    selectAdapter.setShowMore(false);
                    tvMore.setText("更多");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        selectAdapterList.add(selectAdapter);

        return view;
    }

    /**
     * Only records raw text: there is no parsing, range check or min/max ordering here, so
     * mMinPrice may exceed mMaxPrice.
     */
    private View initConsumeFilterView(FilterPriceVo filterPriceVo) {
        View view = View.inflate(mContext, R.layout.search_filter_view_consume_item_layout, null);

        TextView tvTitle = view.findViewById(R.id.tv_price_title);
        EditText lowestPrice = view.findViewById(R.id.tv_lowest_price);
        EditText highestPrice = view.findViewById(R.id.tv_highest_price);
        tvTitle.setText(filterPriceVo.getName() == null ? "" : filterPriceVo.getName());

        // Every change, including setText from resetData, overwrites the shared price field that
        // confirm passes on unchanged.
        lowestPrice.addTextChangedListener(new MyTextWatch() {
            @Override
            public void afterTextChanged(Editable editable) {
                mMinPrice = editable.toString();
            }
        });

        highestPrice.addTextChangedListener(new MyTextWatch() {
            @Override
            public void afterTextChanged(Editable editable) {
                mMaxPrice = editable.toString();
            }
        });

        return view;
    }

    /**
     * minPrice and maxPrice are raw input text or null. The list and SparseArray are the view's
     * own instances, which are cleared and refilled on the next confirm.
     */
    public interface FilterValueCallBack {
        void setFilterValue(String minPrice, String maxPrice, List<Integer> mDiscount, SparseArray<ArrayMap<String, ArrayList<String>>> mPropertyFilter);
    }

    /**
     * Can be set before or after setData, since the confirm listeners read the field at click
     * time.
     */
    public void setFilterValueCallBack(FilterValueCallBack filterValueCallBack) {
        this.filterValueCallBack = filterValueCallBack;
    }

    /**
     * 确定提交埋点
     */
    private void setBuryingPoint(){
        // Fixed parameters, so the same event and values are posted on every confirm.
        HashMap<String, String> params = new HashMap<>();
        params.put("blockName", "筛选栏");
        params.put("itemName", "确定提交");
        AnalysisUtils.getInstance().postBuryingPoint("parm_h210315a", params);
    }
}
