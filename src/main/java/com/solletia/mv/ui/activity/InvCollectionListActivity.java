/*
 * Shows a titled page with white title text on the skin's MV gradient. In initData it routes to
 * MvTemplateFragment with KEY_TEMPLATE_TYPE 4 and shows that fragment inside the R.id.v_root
 * container.
 */
package com.solletia.mv.ui.activity;

import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mv.R;

/**
 * remarks: 收藏列表
 */
public class InvCollectionListActivity extends JHBaseTitleActivity {

    @Override
    public int layoutId() {
        return R.layout.mv_activity_inv_collection_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentStatusBar(getWindow(), false);
        mTitleBar.setTitle(R.string.mv_mine_alternative);
        mTitleBar.setLeftImage(R.drawable.mv_ic_back);
        mTitleBar.getTitleTextView().setTextColor(Color.WHITE);
        mTitleBar.setBackground(SkinManagerHelper.getInstance().getMvGradient(mContext));
    }

    @Override
    public void initData() {
        // The route result is cast to JHBaseDialogFragment so that smartShowNow can place it into
        // this activity's v_root view.
        JHBaseDialogFragment dialogFragment = (JHBaseDialogFragment) ARouter.getInstance()
            .build("/hbh_inv/invitation/MvTemplateFragment")
            .withInt("KEY_TEMPLATE_TYPE", 4)
            .navigation();
        dialogFragment.smartShowNow(getSupportFragmentManager(), R.id.v_root);
    }
}
