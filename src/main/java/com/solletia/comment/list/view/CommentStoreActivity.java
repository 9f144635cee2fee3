/*
 * Hosts the store comment list: reads the store, label and product ids from the launching intent,
 * adds a StoreCommentFragment once, and titles the bar from an optional extra. The fragment
 * reports share content back through OnShareDataCallback, and only then does the share icon get a
 * click handler that opens the share route. Reporting data holding the store id is prepared before
 * the base activity is created.
 */
package com.solletia.comment.list.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.solletia.comment.R;
import com.solletia.comment.list.model.entity.ShareContent;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.vo.ReportDataVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 商家评价列表
 */
public class CommentStoreActivity extends JHBaseTitleActivity implements StoreCommentFragment.OnShareDataCallback {

    /**
     * Filled from intent extras; each is null when its extra is absent.
     */
    private String mStoreId;
    private String mLabel;
    private String mProductId;

    @Override
    public void getIntentData(Intent intent) {
        mStoreId = intent.getStringExtra("store_id");
        mLabel = intent.getStringExtra("label");
        mProductId = intent.getStringExtra("product_id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mStoreId and businessJson are assigned before super.onCreate, so they already hold
        // values when the base activity's creation runs.
        mStoreId = getIntent().getStringExtra("store_id");
        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setStoreId(mStoreId);
        // businessJson is inherited; it holds the store id serialized from ReportDataVo.
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int layoutId() {
        return R.layout.comment_store_activity;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("param_child_title");
        // Falls back to the default title when the extra is null or empty.
        mTitleBar.setTitle(AbStringUtils.isNullOrEmpty(title) ? "评价列表" : title);
        StoreCommentFragment fragment = (StoreCommentFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_comment_layout);
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only when none is found; otherwise two lists would stack in the container.
        if (fragment == null) {
            fragment = StoreCommentFragment.newInstance(mStoreId, mLabel,
                    mProductId, true, true,"","");
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_comment_layout, fragment);
            transaction.commit();
        }
        // Set on every call, so a restored fragment reports to the current activity.
        fragment.setOnShareDataCallback(this);
        mTitleBar.setRightFirstImage(R.drawable.service_icon_share);
    }



    @Override
    public void initData() {

    }

    @Override
    public void onShareDataOk(ShareContent shareContent) {
        // Null content leaves the share icon's click handler as it was.
        if (shareContent == null) return;
        mTitleBar.setRightFirstOnClick(view -> {
            JHRoute.startShare("/socialization/ShareActivity", shareContent.getTitle(), shareContent.getContent(),
                    shareContent.getLink(), shareContent.getImg_url());
            // Reports the click to the Sensors Data autotrack helper.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
