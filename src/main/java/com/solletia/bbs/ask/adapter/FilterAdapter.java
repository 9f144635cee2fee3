/*
 * Binds filter items as text labels showing each forum name. An item whose is_choice is "1" is
 * selected and drawn in the skin's main colour; any other item is drawn grey. Tapping a label that
 * has a forum id passes that id to the OnItemClickListener. The adapter never changes selection
 * itself: the highlight follows is_choice on the next bind.
 */
package com.solletia.bbs.ask.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solletia.bbs.R;
import com.solletia.bbs.ask.vo.FilterItemVo;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FilterAdapter extends CommonRecyclerViewAdapter<FilterItemVo> {

    public FilterAdapter (Context context) {
        super(context, R.layout.bbs_item_filter_list);
    }

    @Override
    protected void convert (ViewRecycleHolder holder, FilterItemVo filterItemVo, int position) {
        TextView filterText = (TextView) holder.getView(R.id.filter_text);
        if (filterItemVo != null) {
            filterText.setText(filterItemVo.getForum_name());
            // A null is_choice counts as not chosen.
            if (filterItemVo.getIs_choice() != null && "1".equals(filterItemVo.getIs_choice())) {
                filterText.setSelected(true);
                filterText.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
            }else{
                filterText.setSelected(false);
                filterText.setTextColor(mContext.getResources().getColor(R.color.service_cl_666666));
            }
            // An empty forum id leaves the label without a listener, so a recycled label cannot
            // fire the previous row's id.
            if (!TextUtils.isEmpty(filterItemVo.getForum_id())) {
                filterText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick (View view) {
                        // setOnItemClickListener must be called before any label with a forum id
                        // is tapped, because the field is used without a null check.
                        onItemClickListener.onItemClick(view, filterItemVo.getForum_id());
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            } else {
                filterText.setOnClickListener(null);
            }

        }
    }

    /**
     * Shared by every bound label and read at tap time, so replacing it also affects rows already
     * bound.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener (OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick (View view, String forumId);
    }
}
