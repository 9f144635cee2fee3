/*
 * Bottom-anchored dialog that lists one row per scored item, each with a star bar and a text label
 * for the grade. setData appends the given items to mSingleScoreList and then builds the list
 * through loadViews, which reads mRecyclerView, so the views must already be bound. Each star
 * change writes the new whole-number score back into the same SingleScoreVo object held in
 * mSingleScoreList. The publish button dismisses the dialog and hands that edited list to the
 * listener, while the close icon only dismisses.
 */
package com.solletia.comment.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solletia.comment.R;
import com.solletia.comment.R2;
import com.solletia.comment.publish.model.entity.SingleScoreVo;
import com.solletia.component.widgets.StarBar;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.dialog.JHBaseDialog;

import java.util.ArrayList;
import java.util.List;

public class OverAllCommentDialog extends JHBaseDialog {
    @BindView(R2.id.iv_x)
    ImageView mIvX;
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.btn_publish_sure)
    Button mBtnPublishSure;
    private OnOverAllCommentListener mListener;
    /**
     * Holds the item objects the adapter shows, so star edits change them in place and the publish
     * click passes this list out.
     */
    private List<SingleScoreVo> mSingleScoreList = new ArrayList<>();

    public OverAllCommentDialog(Context mContext,OnOverAllCommentListener listener) {
        super(mContext, R.style.comment_bottom_dialog);
        mListener = listener;
    }

    public void setData(List<SingleScoreVo> data){
        if (data != null){
            // Items are appended, not replaced, so calling setData twice shows the earlier items
            // again; null data still rebuilds the list from what is already held.
            mSingleScoreList.addAll(data);
        }

        loadViews();
    }

    @Override
    public void initViews() {

    }

    private void loadViews(){

        // A new adapter is created on every call, and it is filled from the whole of
        // mSingleScoreList.
        OverAllCommentAdapter overAllCommentAdapter = new OverAllCommentAdapter(mContext);
        new RecyclerBuild(mRecyclerView).bindAdapter(overAllCommentAdapter, false)
                .setLinerLayout(true)
                .setLinearLayouNoScroll()
                .setItemSpace(0);

        overAllCommentAdapter.addAll(mSingleScoreList);

    }

    class OverAllCommentAdapter extends CommonRecyclerViewAdapter<SingleScoreVo>{

        public OverAllCommentAdapter(Context context) {
            super(context, R.layout.comment_over_all_adapter);
        }

        @Override
        protected void convert(ViewRecycleHolder holder, SingleScoreVo item, final int position) {
            TextView tvSingleScore = holder.getView(R.id.tv_single_score);
            StarBar starBar = holder.getView(R.id.star_bar);
            TextView tvGrade = holder.getView(R.id.tv_grade);

            tvSingleScore.setText(item.getName());
            // The score must be a numeric string, because a non-number or null makes parseFloat
            // throw before any text is set.
            starBar.setStarMark(Float.parseFloat(item.getScore()));
            starBar.setIntegerMark(true);
            // Only the exact strings "1" to "5" set a label; a value such as "3.0" or "0" leaves
            // the view's previous text in place.
            setStarText(tvGrade, item.getScore());

            starBar.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
                @Override
                public void onStarChange(float mark) {
                    AnalysisUtils.getInstance().setPreAnalysisData(starBar,"com_send_mark","mall_comment_send_mark");
                    // The cast truncates, so a mark of 3.7 becomes "3", and that is the string
                    // written to both the label and the item.
                    String score = (int) mark + "";
                    setStarText(tvGrade, score);
                    // The position captured at bind time indexes mSingleScoreList, which matches
                    // the adapter because the adapter was filled from this list in the same order.
                    SingleScoreVo singleScoreVo = mSingleScoreList.get(position);
                    singleScoreVo.setScore(score);
                }
            });

        }

        private void setStarText(TextView textView, String star){
            if ("1".equals(star)){
                textView.setText("看不上");
            } else if ("2".equals(star)){
                textView.setText("不太好");
            } else if ("3".equals(star)){
                textView.setText("一般般");
            } else if ("4".equals(star)){
                textView.setText("还不错");
            }else if ("5".equals(star)){
                textView.setText("超赞的");
            }
        }
    }

    @Override
    public int layoutId() {
        return R.layout.comment_over_all_comment;
    }

    @Override
    protected void setWindowParam() {
        // Full width, height sized to content, pinned to the bottom edge.
        setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }


    @OnClick({R2.id.iv_x, R2.id.btn_publish_sure})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_x) {
            dismiss();
        } else if (i == R.id.btn_publish_sure) {
            dismiss();
            // The listener gets the live list holding every score the user changed, not a copy.
            mListener.publishCommentSure(view, mSingleScoreList);
        }
    }
}
