/*
 * Activity that only supplies the mv_activity_map_navigation layout; initData and initViews are
 * empty.
 */
package com.solletia.wedding.speech.ui.activity;

import android.os.Bundle;

import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.mv.R;

public class MapNavigationActivity extends JHBaseActivity {
    @Override
    public void initData() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public int layoutId() {
        return R.layout.mv_activity_map_navigation;
    }
}
