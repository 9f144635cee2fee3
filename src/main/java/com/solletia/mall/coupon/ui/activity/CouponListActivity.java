/*
 * Hosts one fragment, resolved by route path, inside fl_container and passes it the industry name
 * and scene the activity was launched with. initViews first injects the intent extras into the two
 * autowired fields and then copies them into a Bundle under the same keys, so the fragment
 * receives the launch values.
 */
package com.solletia.mall.coupon.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CouponListActivity extends JHBaseActivity {
    @BindView(R2.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R2.id.tv_back)
    TextView mTvBackBtn;
    @Autowired(name = "industry_name")
    String mIndustryName;
    @Autowired(name = "scene")
    int mScene;

    @Override
    public int layoutId() {
        return R.layout.mall_activity_coupon_list;
    }

    @Override
    public boolean isIgnored() {
        return true;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must come before the Bundle is built; without it the fragment would get a null industry
        // name and scene 0.
        ARouter.getInstance().inject(this);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("industry_name", mIndustryName);
        bundle.putInt("scene", mScene);
        // The route result is cast to Fragment, so this path must resolve to a Fragment subclass
        // or the cast throws.
        transaction.add(R.id.fl_container, (Fragment) JHRoute.start("/hbh_mall/coupon/CouponListFragment", bundle));
        transaction.commit();
        AbViewUtils.setOnclickLis(mTvBackBtn,
                v -> {
                    // Closes the screen first, then records the click for analytics.
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
    }

    @Override
    public void initData() {

    }
}
