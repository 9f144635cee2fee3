package com.solletia.mall.filter.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 新版筛选条中的"筛选"页，与 FilterView 相同的价格、优惠和属性选择。
 */
public class NewFilterView extends FilterView {

    /**
     * Subclass with no behavior of its own. Each constructor delegates to the matching FilterView
     * constructor, so it builds the same sections, buttons and callback.
     */
    public NewFilterView(Context context) {
        super(context);
    }

    public NewFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
