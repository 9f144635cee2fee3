/*
 * Binds selectable vote options and tracks which option ids are chosen. The mode is single choice
 * when voteType is 1 and multiple choice for any other value. Each item's is_voted flag drives its
 * icon, and selectedIds mirrors the flagged items so getSelectedIds gives the caller the current
 * choice. Taps change flags only while the adapter-wide is_voted is 0, so setIs_voted and
 * setVoteType should be called before rows bind. After each tap the optional listener runs, once
 * the selection has been updated.
 */
package com.solletia.bbs.subject.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solletia.bbs.R;
import com.solletia.bbs.topic.vo.VoteVo;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class VoteSelectedAdapter extends CommonRecyclerViewAdapter<VoteVo.VoteItem> {

    private int voteType = 0;
    /**
     * Ids of chosen options. getSelectedIds returns this same list, so callers also see later
     * changes.
     */
    private List<String> selectedIds = new ArrayList<>();
    /**
     * Adapter-wide flag: any non-zero value leaves rows without tap handlers, which makes the list
     * read-only.
     */
    private int is_voted = 0;
    private View.OnClickListener onIvSelectedListener;
    public VoteSelectedAdapter(Context context) {
        super(context, R.layout.bbs_vote_item_layout);
    }

    public void setVoteType(int voteType) {
        this.voteType = voteType;
    }

    public void setIs_voted(int is_voted) {
        this.is_voted = is_voted;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, VoteVo.VoteItem item, int position) {
        TextView tvTitle = (TextView) holder.getView(R.id.tv_vote_title);
        ImageView ivSelect = (ImageView) holder.getView(R.id.iv_vote_state);
        tvTitle.setText(item.getItem_desc());

        if (item.getIs_voted() == 0) {
            ivSelect.setImageResource(R.drawable.bbs_vote_not_selected_icon);
        } else {
            ivSelect.setImageResource(R.drawable.bbs_vote_selected_icon);
            // Options already flagged when they are bound are added once, so the id list agrees
            // with the icons.
            if (!selectedIds.contains(item.getItem_id())) {
                selectedIds.add(item.getItem_id());
            }
        }

        if (is_voted == 0) {
            ivSelect.setOnClickListener(v -> {
                // Single choice: tapping the chosen option does nothing. Tapping another option
                // clears every flag and id, marks this one, and redraws all rows, since the
                // previous choice's icon must change too.
                if (voteType == 1) {
                    if (item.getIs_voted() == 1) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    selectedIds.clear();
                    clearState();
                    item.setIs_voted(1);
                    selectedIds.add(item.getItem_id());
                    notifyDataSetChanged();
                } else {
                    // Multiple choice toggles only this option and redraws only its row.
                    if (item.getIs_voted() == 1) {
                        item.setIs_voted(0);
                        if (selectedIds.contains(item.getItem_id())) {
                            selectedIds.remove(item.getItem_id());
                        }
                    } else {
                        item.setIs_voted(1);
                        if (!selectedIds.contains(item.getItem_id())) {
                            selectedIds.add(item.getItem_id());
                        }
                    }
                    notifyItemChanged(position);
                }
                // Called after the state change, so the listener can read the updated
                // getSelectedIds.
                if (onIvSelectedListener != null) {
                    onIvSelectedListener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    private void clearState() {
        // Resets every item in the backing list, including rows that are not on screen.
        for (VoteVo.VoteItem item : mDatas) {
            item.setIs_voted(0);
        }
    }

    public List<String> getSelectedIds() {
        return selectedIds;
    }

    public void setOnIvSelectedListener(View.OnClickListener listener) {
        this.onIvSelectedListener = listener;
    }
}
