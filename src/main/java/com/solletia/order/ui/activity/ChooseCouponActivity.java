/*
 * Lets the user pick a cash coupon from two tabs, store and platform. Both tabs are
 * StorePlatformCouponFragment instances built from the same order parameters. The current choice
 * lives in mSelectedCoupon, which is exposed through a getter and a setter. Leaving by the title
 * bar's left text or by the back key returns it as RESULT_OK under SELECTED_COUPON. A
 * COUPON_TYPE_CHANGED broadcast refreshes one of the two fragments.
 */
package com.solletia.order.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.utils.MagicIndicatorUtils;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.order.R;
import com.solletia.order.ui.adapter.ChooseCouponPagerAdapter;
import com.solletia.order.ui.fragment.StorePlatformCouponFragment;
import com.solletia.order.vo.CouponVo;
import com.solletia.order.vo.PostCouponVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ChooseCouponActivity extends JHBaseTitleActivity {

    /**
     * Tab titles must follow the fragment order built in initViews: index 0 is the store tab,
     * index 1 the platform tab.
     */
    private static final String[] COUPON_TITLE = {"店铺现金券", "平台现金券"};

    @BindView(R.id.tab_coupon)
    MagicIndicator mTabCoupon;
    @BindView(R.id.vp_coupon)
    ViewPager mVpCoupon;

    private List<String> tabTitleList;
    private PostCouponVo postCouponVo;
    public static final String SELECTED_COUPON = "selected_coupon";
    public static final int COUPON_TYPE_CHANGED = 1001;
    //默认选中的现金券
    private CouponVo mSelectedCoupon;
    private StorePlatformCouponFragment storeFragment;
    private StorePlatformCouponFragment platformFragment;

    /**
     * This getter and setter hold the coupon that setResultData returns when the page is left.
     */
    public CouponVo getSelectedCoupon() {
        return mSelectedCoupon;
    }

    public void setSelectedCoupon(CouponVo selectedCoupon) {
        this.mSelectedCoupon = selectedCoupon;
    }

    @Override
    public int layoutId() {
        return R.layout.order_activity_choose_coupon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both extras and businessJson are prepared before super.onCreate runs; initViews later
        // reads postCouponVo and mSelectedCoupon.
        postCouponVo = (PostCouponVo) getIntent().getSerializableExtra("order_param");
        mSelectedCoupon = (CouponVo) getIntent().getSerializableExtra(SELECTED_COUPON);

        // Report data is built only for a coupon with a positive id, and postCouponVo must then be
        // non-null. For store id 12 and coupon id 34, the report holds the strings "12" and "34".
        if (mSelectedCoupon != null && mSelectedCoupon.getMarketingCouponId() > 0) {
            ReportDataVo reportDataVo = new ReportDataVo();
            reportDataVo.setStoreId(postCouponVo.getStoreId() + "");
            reportDataVo.setCouponId(mSelectedCoupon.getMarketingCouponId() + "");
            businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        }
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle("选择现金券");
        hideTitleBottomLine();
        // The left title text records the result before finishing, just as onBackPressed does.
        AbViewUtils.setOnclickLis(mTitleBar.getLeftTextView(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResultData();
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        List<StorePlatformCouponFragment> list = new ArrayList<>();
        // 1: 店铺现金券, 0: 平台现金券
        storeFragment = StorePlatformCouponFragment.newInstance(1, postCouponVo);
        platformFragment = StorePlatformCouponFragment.newInstance(0, postCouponVo);
        list.add(storeFragment);
        list.add(platformFragment);
        ChooseCouponPagerAdapter adapter = new ChooseCouponPagerAdapter(getSupportFragmentManager(), list);
        mVpCoupon.setAdapter(adapter);

        tabTitleList = new ArrayList<>();
        for (int i = 0; i < COUPON_TITLE.length; i++) {
            tabTitleList.add(COUPON_TITLE[i]);
        }
        MagicIndicatorUtils.getInstance()
                .getMagicIndicatorBuilder(mContext, mVpCoupon, mTabCoupon)
                .setTabTitle(tabTitleList)
                .isAdjust(true)
                .setTextSize(13)
                .isLvPai(false)
                .builder();
        // A selected coupon of type 0 opens the platform tab at index 1; any other type, or no
        // selection, opens the store tab.
        if (mSelectedCoupon != null && mSelectedCoupon.getCouponType() == 0)
            mVpCoupon.setCurrentItem(1);
        else
            mVpCoupon.setCurrentItem(0);
    }

    private void setResultData() {
        Intent intent = new Intent();
        // mSelectedCoupon may be null, and RESULT_OK is still returned.
        intent.putExtra(SELECTED_COUPON, mSelectedCoupon);
        setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onReceive(BaseResponse response) {
        super.onReceive(response);
        // what 0 refreshes the store fragment; any other value refreshes the platform fragment.
        if (response.getCmd() == COUPON_TYPE_CHANGED) {
            if (response.getWhat() == 0) {
                storeFragment.refreshAdapter();
            } else {
                platformFragment.refreshAdapter();
            }

        }
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity.
        setResultData();
        super.onBackPressed();
    }
}
