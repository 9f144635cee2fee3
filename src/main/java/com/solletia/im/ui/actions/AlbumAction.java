/*
 * Opens the send-custom screen through ARouter with send type 2 and the industry, store and team
 * ids. It starts that screen for a result, so the reply reaches mActivity.
 */
package com.solletia.im.ui.actions;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.im.R;

public class AlbumAction extends BaseAction {
    private long mIndustryId;
    private long mStoreId;
    private String mTeamId;
    private Activity mActivity;

    public AlbumAction(long industryId, long storeId, String teamId, Activity activity) {
        super(R.drawable.im_ic_goods_album, R.string.im_store_album);
        this.mIndustryId = industryId;
        this.mStoreId = storeId;
        this.mTeamId = teamId;
        this.mActivity = activity;
    }

    @Override
    public void onClick() {
        Bundle bundle = new Bundle();
        bundle.putInt("im_send_type", 2);
        bundle.putLong("im_industry_id", mIndustryId);
        bundle.putLong("im_store_id", mStoreId);
        bundle.putString("im_team_id", mTeamId);
        // Request code 13 is the value the activity's result handling must match.
        ARouter.getInstance().build("/im/SendCustomActivity").with(bundle).navigation(mActivity, 13);
    }
}
