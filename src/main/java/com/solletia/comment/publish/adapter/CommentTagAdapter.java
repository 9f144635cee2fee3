/*
 * Turns plain strings into tag views for a flow layout, inflating each from the tag item layout
 * and attaching analytics event data to it.
 */
package com.solletia.comment.publish.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solletia.comment.R;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class CommentTagAdapter extends TagAdapter<String> {
    /**
     * Parent used for inflation in getView instead of the FlowLayout passed in; it supplies the
     * context and the layout params.
     */
    private ViewGroup mViewGroup;

    public CommentTagAdapter(List<String> datas, ViewGroup viewGroup) {
        super(datas);
        this.mViewGroup = viewGroup;
    }

    private View inflateView(ViewGroup parentView, int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(parentView.getContext());
        // With attachToRoot false the view gets parent-based layout params but is not added here;
        // the flow layout adds the returned view.
        return inflater.inflate(layoutId, parentView, false);
    }

    @Override
    public View getView(FlowLayout parent, int position, String vo) {
        TextView tv = (TextView) inflateView(mViewGroup, R.layout.comment_adapter_tag_layout_item);
        tv.setText(vo);
        // Attaches two event keys to each label view for the analytics helper.
        AnalysisUtils.getInstance().setPreAnalysisData(tv, "com_choose_label", "mall_comment_send_choose_label");
        return tv;
    }
}
