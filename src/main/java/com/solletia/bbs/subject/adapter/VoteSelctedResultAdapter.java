/*
 * Binds vote-result rows, each showing a fan chart, a percentage and the option text. Each
 * percentage is the option's share of the total set through setNum. setNum must be called before
 * rows bind, since every row divides its own count by that total.
 */
package com.solletia.bbs.subject.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.solletia.bbs.R;
import com.solletia.bbs.subject.widget.FanChartView;
import com.solletia.bbs.topic.vo.VoteVo;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;

public class VoteSelctedResultAdapter extends CommonRecyclerViewAdapter<VoteVo.VoteItem> {

    private int mVoteNum = 0;

    public VoteSelctedResultAdapter(Context context) {
        super(context, R.layout.bbs_voted_result_item);
    }

    public void setNum(int num) {
        this.mVoteNum= num;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, VoteVo.VoteItem item, int position) {
        FanChartView fanChartView = (FanChartView) holder.getView(R.id.v_fanChart);
        TextView tvVoteBi = (TextView) holder.getView(R.id.tv_bi);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_vote_desc);
        // This option's share of the total, as a fraction from its vote count.
        float currBai = 1.0f * item.getItem_vote_num() / mVoteNum;
        // Even and odd positions alternate between two colour pairs, so neighbouring rows look
        // different.
        if (position % 2 == 0) {
            fanChartView.setColor(Color.parseColor("#ffffe6e5"), Color.parseColor("#ffff6363"), currBai);
        } else {
            fanChartView.setColor(Color.parseColor("#ffeeeeee"), Color.parseColor("#ffcccccc"), currBai);
        }
        // Rounds to one decimal place: 37 of 120 votes gives 0.30833, times 1000 is 308.33, which
        // rounds to 308, and dividing by 10.0 gives "30.8%".
        tvVoteBi.setText(Math.round(currBai * 1000) / 10.0f + "%");
        tvTitle.setText(item.getItem_desc());

    }
}
