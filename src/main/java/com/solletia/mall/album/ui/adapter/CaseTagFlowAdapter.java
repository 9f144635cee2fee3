/*
 * Supplies tag views to a flow layout, one bordered white text chip per string. Every getView call
 * inflates a new view rather than reusing one. Null or empty strings are hidden with GONE instead
 * of being dropped, so they still hold their positions.
 */
package com.solletia.mall.album.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.mall.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class CaseTagFlowAdapter extends TagAdapter<String> {
    List<String> datas;
    private Context mContext;
    private ViewGroup mViewGroup;

    public CaseTagFlowAdapter(Context mContext, List<String> datas, ViewGroup parent) {
        super(datas);
        this.mContext = mContext;
        this.datas = datas;
        this.mViewGroup = parent;
    }

    /**
     * attachToRoot is false, so the flow layout adds the view itself and the parent only supplies
     * layout params.
     */
    private View inflateView(ViewGroup parent, int resId) {
        return  LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
    }

    @Override
    public View getView(FlowLayout parent, int position, String item) {
        // Inflates against the ViewGroup given at construction, not against the FlowLayout passed
        // to this method.
        final TextView view = (TextView) inflateView(mViewGroup, R.layout.mall_item_tag_dress_division);

        //改变样式
        view.setBackground(new AbDrawableUtil(mContext).setCornerRadii(1.5f).setBackgroundColor(R.color.white)
                .setStroke(1, R.color.service_cl_979797)
                .build());
        if (AbStringUtils.isNullOrEmpty(item)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(item);
        }
        return view;
    }
}
