/*
 * Opens the send-custom screen through ARouter with send type 1 and the industry, store and team
 * ids. It starts that screen for a result, so the reply reaches mActivity.
 */
package com.solletia.im.ui.actions;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.im.R;

public class GoodsAction extends BaseAction {
    private long mIndustryId;
    private long mStoreId;
    private String mTeamId;
    private Activity mActivity;

    public GoodsAction(long industryId, long storeId, String teamId, Activity activity) {
        super(R.drawable.im_ic_goods, R.string.im_store_product);
        this.mIndustryId = industryId;
        this.mStoreId = storeId;
        this.mTeamId = teamId;
        this.mActivity = activity;
    }

    @Override
    public void onClick() {
        Bundle bundle = new Bundle();
        bundle.putInt("im_send_type", 1);
        bundle.putLong("im_industry_id", mIndustryId);
        bundle.putLong("im_store_id", mStoreId);
        bundle.putString("im_team_id", mTeamId);
        // Request code 12 tells this result apart from the album action's, which shares the same
        // route.
        ARouter.getInstance().build("/im/SendCustomActivity").with(bundle).navigation(mActivity, 12);
    }
}
