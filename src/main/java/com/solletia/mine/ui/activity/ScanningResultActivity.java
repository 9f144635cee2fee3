/*
 * Shows a scanned result string under a titled bar. Tapping the text opens it in a browser, but
 * only when the result is a URL.
 */
package com.solletia.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.solletia.R;
import com.solletia.component.utils.IntentUtil;
import com.solletia.component.utils.TextUtils;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.route.JHRoute;

public class ScanningResultActivity extends JHBaseTitleActivity {

    @ BindView(R.id.tv_text)
    TextView mTvText;

    @Autowired(name = "KEY_SCANNING_RESULT")
    String mResult;

    @ Override
    public int layoutId() {
        return R.layout.activity_scanning_result;
    }

    @ Override
    public void initViews(Bundle savedInstanceState) {
        // Must run before setText so that mResult already holds the intent extra instead of its
        // default.
        JHRoute.inject(this);
        mTitleBar.setTitle(R.string.scanning_result);
        setText(mTvText, mResult);
        mTvText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Non-URL results are only displayed; taps on them do nothing.
                if (TextUtils.isUrl(mResult))
                    IntentUtil.goBrowser(mContext, mResult);
            }
        });
    }

    @ Override
    public void initData() {

    }
}
