/*
 * Shows a not-found page: onCreate turns an optional ciw_link extra into report JSON, and
 * initViews builds an Err404View and places its inflated view inside the bound root
 * ConstraintLayout.
 */
package com.solletia.bbs.error;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.solletia.bbs.R;
import com.solletia.bbs.R2;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.vo.ReportDataVo;

public class Err404Activity extends JHBaseActivity {

    @BindView(R2.id.cl_root_view)
    ConstraintLayout mClRootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String ciw_link = getIntent().getStringExtra("ciw_link");
        // With a missing or empty link, businessJson is left as the base class set it.
        if (!AbStringUtils.isNullOrEmpty(ciw_link)) {
            ReportDataVo reportDataVo = new ReportDataVo();
            reportDataVo.setCiwLink(ciw_link);
            businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        }
    }

    @Override
    public int layoutId() {
        return R.layout.bbs_activity_err_404;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentStatusBar(getWindow(), true);
        // Err404View inflates without attaching, so this explicit addView is what puts the page on
        // screen.
        Err404View mErr404View = new Err404View(this,mClRootView);
        mClRootView.addView(mErr404View.getView());
    }

    @Override
    public void initData() {

    }

}
