/*
 * Supplies search-history tags to a TagFlowLayout in the same way as the hot-tag adapter, but
 * labels each TextView with the entry's stored content. The activity builds it over the reversed
 * history list, so position 0 is the newest entry.
 */
package com.solletia.common.search.searchbefore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.solletia.R;
import com.solletia.common.search.searchbefore.model.SearchHistoryResult;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class MyTagAdapter extends TagAdapter<SearchHistoryResult> {

    private ViewGroup mViewGroup;
    List<SearchHistoryResult> datas;

    public MyTagAdapter(List<SearchHistoryResult> datas, ViewGroup viewGroup) {
        super(datas);
        this.mViewGroup = viewGroup;
        this.datas = datas;
    }

    private View inflateView(ViewGroup parent, @LayoutRes int layoutRes) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return inflater.inflate(layoutRes, parent, false);
    }

    @Override
    public View getView(FlowLayout parent, int position, SearchHistoryResult o) {
        TextView view = (TextView) inflateView(mViewGroup, R.layout.bbs_adapter_tag_layout_item);
        // The label comes from the list given to the constructor, indexed by position, so that
        // list must not shrink while tags are shown.
        view.setText(datas.get(position).getContent());
        return view;
    }
}
