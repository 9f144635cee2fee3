/*
 * Shows a dialog whose description text comes from the constructor, with a confirm label and an
 * image that both close it. initViews binds the views and wires the clicks, and initData copies
 * the stored text into the description view.
 */
package com.solletia.bbs.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solletia.bbs.R;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class JinYanDialog extends JHBaseDialog {
    private ImageView img;
    private TextView tvSure;
    private TextView tvDesc;
    private String str;


    public JinYanDialog(Context context, String str) {
        super(context);
        this.str = str;
        // The text is stored before this call, so initData can apply it if the views are already
        // bound by this point.
        initData();
    }

    @Override
    protected void setWindowParam() {
    }

    @Override
    public int layoutId() {
        return R.layout.bbs_toast_jinyan_hint;
    }

    @Override
    public void initViews() {
        img = findViewById(R.id.img);
        tvSure = findViewById(R.id.tvSure);
        tvDesc = findViewById(R.id.tvDesc);

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the analytics call, and the image listener below
                // does the same.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    public void initData() {
        // While tvDesc is null this call does nothing, so the text appears only if initViews ran
        // before it.
        if (null != tvDesc) {
            tvDesc.setText(str);

        }

    }


}
