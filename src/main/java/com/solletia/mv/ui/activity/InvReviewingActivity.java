/*
 * Shows a review-status page with a toolbar. It relabels tv_mine and gives the close button an
 * icon. One debounced listener is attached to the back, close and iv_look views. Only back and
 * close act on a click, and both call onBackPressed.
 */
package com.solletia.mv.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.mv.R;
import com.solletia.mv.R2;

public class InvReviewingActivity extends JHBaseActivity {
    /**
     * InvReviewingActivity_ViewBinding assigns these fields from the layout. The field for iv_look
     * is typed as a TextView.
     */
    @BindView(R2.id.iv_back)
    ImageView mIvBack;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_mine)
    TextView mTvMine;
    @BindView(R2.id.iv_close)
    ImageView mIvClose;
    @BindView(R2.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R2.id.iv_ok)
    ImageView mIvOk;
    @BindView(R2.id.tv_success)
    TextView mTvSuccess;
    @BindView(R2.id.tv_sub_title)
    TextView mTvSubTitle;
    @BindView(R2.id.iv_look)
    TextView mIvLook;

    @Override
    public int layoutId() {
        return R.layout.mv_inv_reviewing_activity;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvMine.setText("分享请柬");
        mIvClose.setImageResource(R.drawable.mv_ic_close);
        DebouncingOnClickListener clickListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The ids are compared with R.id values, while the fields are bound through the
                // matching R2 ids.
                if (v.getId() == R.id.iv_back || v.getId() == R.id.iv_close) {
                    onBackPressed();
                }
            }
        };
        mIvBack.setOnClickListener(clickListener);
        mIvClose.setOnClickListener(clickListener);
        mIvLook.setOnClickListener(clickListener);

    }

    @Override
    public void initData() {

    }

}
