/*
 * Shows a single section title inside a vlayout delegate list. The view type chosen at
 * construction sets the title's top margin, so titles of type 1 sit 3dp lower than the rest.
 */
package com.solletia.mall.brand.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.mall.R;
import com.solletia.mall.brand.adapter.base.BaseDelegateAdapter;
import com.solletia.mall.brand.adapter.base.BaseViewHolder;

public class TitleAdapter extends BaseDelegateAdapter {
    private int mViewType;
    private String mTitle;

    public TitleAdapter(Context context, LayoutHelper layoutHelper, int dataCount, int viewType, String title) {
        super(context, layoutHelper, R.layout.mall_adapter_title_item, dataCount, viewType);
        mViewType = viewType;
        mTitle = title;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The superclass binding runs first, and the title margins and text are then set on top of
        // it.
        super.onBindViewHolder(holder, position);
        TextView view = holder.getView(R.id.tv_title);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        // Type 1 gets margins of 5dp left, 13dp top and 12dp bottom; every other type gets 10dp on
        // top instead.
        if (mViewType == 1) {
            layoutParams.setMargins(AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(13), 0, AbDisplayUtil.dip2px(12));
        } else {
            layoutParams.setMargins(AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(10), 0, AbDisplayUtil.dip2px(12));

        }
        view.setText(mTitle);
    }
}
