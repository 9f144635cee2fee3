/*
 * Binds forum categories into a list of filter labels and marks each label selected from its
 * is_choice flag. A tap sends that category's id back to the owning section detail activity. The
 * adapter itself never changes the selection on a tap.
 */
package com.solletia.bbs.fragment;

import android.view.View;
import android.widget.TextView;

import com.solletia.bbs.R;
import com.solletia.bbs.fragment.sectiondetail.SectionDetailResult;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

class SectionFilterAdapter extends CommonRecyclerViewAdapter<SectionDetailResult.ForumCate> {

    private BBSSectionDetailActivity context;
    private GetFcateIdlistener idlistener;
    private List<Boolean> tagListbool;

    public List<Boolean> getTagListbool() {
        return tagListbool;
    }

    public void setTagListbool(List<Boolean> tagListbool) {
        this.tagListbool = tagListbool;
    }

    public SectionFilterAdapter(BBSSectionDetailActivity context) {
        super(context, R.layout.bbs_item_filter_list);
        this.context = context;
        // The activity is also the listener, so it must implement GetFcateIdlistener for this
        // assignment to compile.
        idlistener = context;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, SectionDetailResult.ForumCate item, int position) {
        TextView view = (TextView) holder.getView(R.id.filter_text);
        holder.setText(R.id.filter_text, item.getFcate_name());
        // Only an is_choice of 1 selects the label. Both branches set the state because a recycled
        // holder may still carry an earlier item's selection.
        if (item.getIs_choice() == 1) {
            view.setSelected(true);
        } else {
            view.setSelected(false);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != idlistener){
                    // Sends the category id, not the list position.
                    idlistener.getFcateIdl(item.getCate_id());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
