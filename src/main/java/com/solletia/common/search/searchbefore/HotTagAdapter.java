/*
 * Supplies the trending-recommendation tags to a TagFlowLayout. Each tag is a TextView inflated
 * from the shared tag layout and labelled with its item's title. The activity builds a new adapter
 * each time the recommendation list arrives.
 */
package com.solletia.common.search.searchbefore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.solletia.R;
import com.solletia.common.search.searchbefore.model.HotRecommendVo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class HotTagAdapter extends TagAdapter<HotRecommendVo> {

    private ViewGroup mViewGroup;
    List<HotRecommendVo> datas;

    public HotTagAdapter(List<HotRecommendVo> datas, ViewGroup viewGroup) {
        super(datas);
        this.mViewGroup = viewGroup;
        this.datas = datas;
    }

    private View inflateView(ViewGroup parent, @LayoutRes int layoutRes) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return inflater.inflate(layoutRes, parent, false);
    }

    @Override
    public View getView(FlowLayout parent, int position, HotRecommendVo o) {
        // Inflates against the view group given at construction, not the parent passed in, and
        // without attaching, so the returned view can be added by the caller; the text is read
        // from datas by position rather than from o.
        TextView view = (TextView) inflateView(mViewGroup, R.layout.bbs_adapter_tag_layout_item);
        view.setText(datas.get(position).getTitle());
        return view;
    }
}
