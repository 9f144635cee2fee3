/*
 * Supplies the chips of a flow layout of search words: each KeyWordVo in the list handed to the
 * constructor becomes one inflated text view showing its word.
 */
package com.solletia.common.search.newsearch.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solletia.R;
import com.solletia.common.search.newsearch.vo.SearchKeyWordsResult;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class AppSearcHotWordsAdapter extends TagAdapter<SearchKeyWordsResult.KeyWordVo> {

    public AppSearcHotWordsAdapter(List<SearchKeyWordsResult.KeyWordVo> list) {
        super(list);
    }

    @Override
    public View getView(FlowLayout parent, int position, SearchKeyWordsResult.KeyWordVo keyWordVo) {
        // Inflates against the parent without attaching, since the flow layout adds the returned
        // view itself; the cast requires the layout's root to be a TextView.
        TextView textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.bbs_adapter_tag_layout_item, parent, false);
        textView.setText(keyWordVo.getWord());
        return textView;
    }
}
