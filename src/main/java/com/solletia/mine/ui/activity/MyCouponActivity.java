/*
 * Shows the user's coupons as three swipeable pages under a tab strip. initViews sets the title,
 * builds the tab strip from three titles and fills the pager with one routed coupon fragment per
 * position. It then binds the strip and the pager together. Titles and pages are matched only by
 * index: the title list has three entries and the pager adapter reports a fixed count of 3, so
 * both must change together.
 */
package com.solletia.mine.ui.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solletia.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.route.JHRoute;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 我的优惠券
 */
@Route(path = "/app/mine/MyCouponActivity")
public class MyCouponActivity extends JHBaseTitleActivity {

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    ViewPager      mViewPager;

    @Override
    public boolean isIgnored() {
        return true;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle(R.string.my_coupon);
        hideTitleBottomLine();
        // Order matters: indices 0, 1 and 2 here are the same positions passed as KEY_TYPE to the
        // fragments.
        final List<String> titles = new ArrayList<>();
        titles.add("未使用");
        titles.add("已使用");
        titles.add("已过期");

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode gives the three tabs equal shares of the strip width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getCompatColor(context,R.color.service_cl_666666));
                simplePagerTitleView.setSelectedColor(getCompatColor(context,R.color.service_cl_FF6363));
                simplePagerTitleView.setText(titles.get(index));
                // The text is 13 dip and bolded on top of whatever typeface the view already has.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                simplePagerTitleView.setTypeface(simplePagerTitleView.getTypeface(), Typeface.BOLD);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tab click jumps the pager to the same index; the bound helper then
                        // moves the indicator.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // The line is a fixed 20 dip wide instead of following each title's width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(AbDisplayUtil.dip2px(context, 2));
                linePagerIndicator.setLineWidth(AbDisplayUtil.dip2px(context, 20));
                linePagerIndicator.setRoundRadius(AbDisplayUtil.dip2px(context, 1));
                // An accelerating start edge and a decelerating end edge make the line stretch and
                // contract during a swipe.
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                // This is 20 raw pixels, not 20 dip, so the offset gets physically smaller on
                // denser screens.
                linePagerIndicator.setYOffset(20);
                linePagerIndicator.setColors(getCompatColor(context,R.color.service_cl_FF6363));
                return linePagerIndicator;
            }
        });

        mMagicIndicator.setNavigator(commonNavigator);

        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Each page is created through the router with its position as KEY_TYPE; for
                // example, the second tab gets KEY_TYPE 1. FragmentPagerAdapter asks for a page
                // only when the fragment manager holds none for that position, so each type is
                // normally created once.
                return (Fragment) JHRoute.start("/app/mine/MyCouponFragment","KEY_TYPE",position);
            }

            @Override
            public int getCount() {
                // Fixed at 3 rather than titles.size(); the two must stay equal or tabs and pages
                // fall out of step.
                return 3;
            }
        });

        // Without this binding the strip would not follow swipes.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);

    }

    @Override
    public int layoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    public void initData() {

    }

}
