/*
 * Supplies one text chip per style option to a FlowLayout. Each chip is inflated from a fixed
 * layout and shows the option's name.
 */
package com.solletia.mall.brand.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solletia.mall.R;
import com.solletia.mall.brand.vo.StyleTagVo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class StyleTagAdapter extends TagAdapter<StyleTagVo.Option> {
    private List<StyleTagVo.Option> mDatas;
    private ViewGroup mViewGroup;

    /**
     * The list is kept here as well as given to the superclass, and getView reads names from it by
     * position.
     */
    public StyleTagAdapter(List<StyleTagVo.Option> datas, ViewGroup viewGroup) {
        super(datas);
        mViewGroup = viewGroup;
        mDatas = datas;
    }

    private View inflateView(ViewGroup parent, int resId) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false means the view is not attached to the parent; the parent is used only for
        // layout parameters.
        return inflater.inflate(resId, parent, false);
    }

    @Override
    public View getView(FlowLayout parent, int position, StyleTagVo.Option o) {
        // Inflates against the view group given at construction rather than the FlowLayout passed
        // in.
        TextView tv = (TextView) inflateView(mViewGroup, R.layout.mall_adapter_style_tag_item);
        tv.setText(mDatas.get(position).getName());
        return tv;
    }
}
