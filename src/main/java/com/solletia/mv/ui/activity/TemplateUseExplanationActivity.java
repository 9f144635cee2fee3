/*
 * Shows a titled page whose body text is the explanation supplied in the launch intent under
 * KEY_EXPLANATION. initViews first makes the window translucent and injects that extra. It then
 * styles the title bar and copies the text into the description view. initData loads nothing.
 */
package com.solletia.mv.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.tracker.lifecycle.PageName;

@PageName("template_card_use_explain")
public class TemplateUseExplanationActivity extends JHBaseTitleActivity {

    /**
     * explanation
     */
    @Autowired(name = "KEY_EXPLANATION")
    String mExplanation;
    
    @BindView(R2.id.tv_desc)
    TextView mTvDesc;

    @Override
    public int layoutId() {
        return R.layout.mv_activity_template_use_explanation;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentAll(getWindow(), false);
        // Injection has to come before setText below; otherwise mExplanation would still hold its
        // unset value when displayed.
        ARouter.getInstance().inject(this);
        mTitleBar.setTitle(getString(R.string.mv_template_instructions));
        mTitleBar.getTitleTextView().setTextColor(getCompatColor(mContext, R.color.white));
        mTitleBar.setLeftImage(R.drawable.mv_ic_back);
        // The title bar background is a gradient taken from the skin helper rather than a fixed
        // colour.
        mTitleBar.setBackground(SkinManagerHelper.getInstance().getMvGradient(mContext));
        // When no explanation was passed, mExplanation is null, and it goes through nullToEmpty
        // before being shown.
        mTvDesc.setText(nullToEmpty(mExplanation));
    }

    @Override
    public void initData() {

    }
}
