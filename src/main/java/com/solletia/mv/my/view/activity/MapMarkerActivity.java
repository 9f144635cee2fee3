/*
 * Shows a map location screen with a title bar, a location name and a save action. initViews calls
 * setTranslucentStatusBar with false, prepares the map through initMapView and then wires the
 * buttons. Both the back button and the save button close the screen and report the tap to Sensors
 * Analytics.
 */
package com.solletia.mv.my.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 描述: 地图定位
 */
public class MapMarkerActivity extends JHBaseActivity {
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_location_name)
    TextView tvLocationName;
    @BindView(R2.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R2.id.tv_sava_location)
    TextView tvSavaLocation;

    private float mZoomScale;

    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public void initData() {

    }

    @Override
    public int layoutId() {
        return R.layout.mv_activity_map_marker;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentStatusBar(this.getWindow(), false);
        initMapView();
        addListener();
    }

    private void addListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Behaves the same as the back button: the screen finishes, then the click is reported.
        tvSavaLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    private void initMapView() {
    }
}
