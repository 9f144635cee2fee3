/*
 * Confirmation screen shown after a question is published. It keeps the community_id passed in by
 * the editor. Tapping the success text opens AskDetailsActivity for that post and closes this
 * screen, while the back button only closes it.
 */
package com.solletia.bbs.edit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solletia.bbs.R;
import com.solletia.bbs.R2;
import com.solletia.bbs.ask.details.AskDetailsActivity;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 类描述:发布问题成功
 */
public class BbsQuestionSuccessActivity extends JHBaseTitleActivity {
    @BindView(R2.id.bbs_question_success_tv)
    TextView mBbsQuestionSuccessTv;
    private String community_id;

    @Override
    public int layoutId() {
        // The extra may be absent, in which case null is passed on to AskDetailsActivity as is.
        community_id = getIntent().getStringExtra("community_id");
        return R.layout.bbs_question_success_activity;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle("发布问题");
    }

    @Override
    public void initData() {
        mTitleBar.getLeftTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBbsQuestionSuccessTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mBaseActivity, AskDetailsActivity.class);
                intent.putExtra("community_id",community_id);
                startActivity(intent);
                // Closing here keeps the confirmation screen out of the back stack behind the
                // details page.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
