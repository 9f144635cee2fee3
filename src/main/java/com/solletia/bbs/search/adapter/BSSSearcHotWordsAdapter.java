/*
 * Turns each hot-word result into a TextView tag for a FlowLayout. The list is handed to
 * TagAdapter, and getView inflates one view per word.
 */
package com.solletia.bbs.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solletia.bbs.R;
import com.solletia.bbs.search.vo.BBSSearchKeyWordsResult;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * desc  : 搜索页---热词推荐
 */
public class BSSSearcHotWordsAdapter extends TagAdapter<BBSSearchKeyWordsResult.KeyWordVo> {

    public BSSSearcHotWordsAdapter(List<BBSSearchKeyWordsResult.KeyWordVo> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, BBSSearchKeyWordsResult.KeyWordVo mTab) {
        // Inflating with attachToRoot false leaves adding the view to FlowLayout. The cast needs
        // the layout's root element to be a TextView.
        TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.bbs_adapter_tag_layout_item, parent, false);
        tv.setText(mTab.getWord());
        return tv;
    }
}
