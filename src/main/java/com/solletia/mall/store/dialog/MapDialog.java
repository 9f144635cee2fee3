/*
 * Bottom sheet that offers two map choices and a cancel action. The two choice views are looked up
 * in initViews, and callers attach their click handlers afterwards through goToGaode and
 * goToBaidu, so those calls only take effect once initViews has run.
 */
package com.solletia.mall.store.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.mall.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MapDialog extends JHBaseDialog {
    private TextView mGaodeTv;
    private TextView mBaiduTv;

    public MapDialog(Context context) {
        super(context, R.style.service_comment_bottom_dialog2);
    }

    @Override
    public int layoutId() {
        return R.layout.mall_dialog_map;
    }

    @Override
    public void initViews() {
        // The two option views are kept in fields so the later goTo calls can reach them. The
        // cancel view is needed only here.
        mGaodeTv = findViewById(R.id.tv_gaode);
        mBaiduTv = findViewById(R.id.tv_baidu);
        TextView cancelTv = findViewById(R.id.tv_cancel);

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapDialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void setWindowParam() {
        // The sheet spans the full screen width, is only as tall as its content, and sits at the
        // bottom.
        setWindowParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }

    public void goToGaode(View.OnClickListener onClickListener){
        // A call made before initViews, or with a null listener, is ignored silently rather than
        // failing.
        if(mGaodeTv != null && onClickListener != null) {
            mGaodeTv.setOnClickListener(onClickListener);
        }
    }

    public void goToBaidu(View.OnClickListener onClickListener){
        if (mBaiduTv != null && onClickListener != null){
            mBaiduTv.setOnClickListener(onClickListener);
        }
    }
}
