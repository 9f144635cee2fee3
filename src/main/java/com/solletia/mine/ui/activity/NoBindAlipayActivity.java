/*
 * Shows a titled screen with one button; tapping it closes this screen and opens the settings
 * route.
 */
package com.solletia.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.solletia.R;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.route.JHRoute;

public class NoBindAlipayActivity extends JHBaseTitleActivity {
    @BindView(R.id.tv_to_bind)
    TextView mTvToBind;

    @Override
    public int layoutId() {
        return R.layout.activity_no_bind_alipay;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle(R.string.bindAliplay);
        // The screen finishes itself before starting the settings route, so going back from
        // settings does not return here.
        mTvToBind.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NoBindAlipayActivity.this.finish();
                JHRoute.start("/hbh_app/mine/SettingActivity");
            }
        });
    }

    /**
     * Nothing to load; the screen has only static content.
     */
    @Override
    public void initData() {

    }
}
