/*
 * Renders a single vlayout row holding a tab strip above a ViewPager of four product-list
 * fragments. Each bind rebuilds the tab titles and the fragment list into fields. It then gives
 * the ViewPager a HomeProductPagerAdapter that reads those same fields, so the lists must be
 * filled before the adapter is set. initMagicIndicator builds the tab strip from the titles and
 * binds it to the pager, so tab selection and page scrolling stay in step both ways.
 */
package com.solletia.home.vlayout.vmodel;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.solletia.R;
import com.solletia.channel.adapter.vlayout.BaseViewHolder;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.tabview.ColorFlipPagerTitleView;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.home.model.entity.HomeModelVo;
import com.solletia.home.ui.fragment.HomeProductListFragment;
import com.solletia.home.vlayout.ComDelegateAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ViewPagerModelAdapter extends ComDelegateAdapter {

    /**
     * Taken from the host fragment at construction, so it is null if that fragment was not
     * attached at the time.
     */
    private Context mContext;
    /**
     * Host fragment whose child fragment manager owns the pager's pages.
     */
    private JHBaseFragment mFragment;
    private HomeModelVo mModelData;

    /**
     * Rebuilt on every bind; the inner pager adapter serves pages from it by position, so its size
     * is the page count.
     */
    List<HomeProductListFragment> mFragments;
    /**
     * Tab titles shared by the navigator and the inner adapter's page titles; their order fixes
     * which title sits over which page.
     */
    List<String> mTabList;

    public ViewPagerModelAdapter(JHBaseFragment fragment, int position,HomeModelVo model) {
        super(fragment.getContext(), R.layout.home_model_viewpager_layout, position);
        this.mFragment = fragment;
        mContext = fragment.getContext();
        mModelData = model;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        MagicIndicator magicIndicator = (MagicIndicator) holder.getView(R.id.tab_layout);
        final ViewPager viewPager = (ViewPager) holder.getView(R.id.view_pager);
        mTabList = new ArrayList<>();
        mTabList.add("帖子");
        mTabList.add("提问");
        mTabList.add("回答");
        mTabList.add("消费体验");
        mFragments = new ArrayList<>();
        // One fragment is created per title, so tab index and page index always match.
        for (int i = 0; i < mTabList.size(); i++) {
            HomeProductListFragment fragment = new HomeProductListFragment();
            mFragments.add(fragment);
        }
        // The host's child fragment manager nests the pages under the host fragment rather than
        // the activity.
        viewPager.setAdapter(new HomeProductPagerAdapter(mFragment.getChildFragmentManager()));
        // A limit of 10 is above the four pages, so once created, every page is kept alive instead
        // of being torn down when scrolled away.
        viewPager.setOffscreenPageLimit(10);
        initMagicIndicator(mTabList,magicIndicator,viewPager);
    }

    private void initMagicIndicator(final List<String> mTabList, MagicIndicator magicIndicator, final ViewPager vpViewPager) {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the tabs across the full strip width instead of making the strip
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mTabList.get(index));
                simplePagerTitleView.setNormalColor(mContext.getResources().getColor(R.color.service_cl_666666));
                simplePagerTitleView.setSelectedColor(mContext.getResources().getColor(R.color.service_cl_FF6363));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking a title selects the page at the same index; the bound helper
                        // then moves the indicator.
                        vpViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20 dip width set below rather than at
                // the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(AbDisplayUtil.dip2px(context, 2.f));
                indicator.setLineWidth(AbDisplayUtil.dip2px(context, 20.f));
                indicator.setRoundRadius(AbDisplayUtil.dip2px(context, 1.f));
                // Different interpolators for the two ends of the line make it stretch and shrink
                // while swiping between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                // This offset is in raw pixels, not converted from dip like the sizes above.
                indicator.setYOffset(1.f);
                indicator.setColors(mContext.getResources().getColor(R.color.service_cl_FF6363));
                return indicator;
            }

        });

        magicIndicator.setNavigator(commonNavigator);
        // The binding forwards the pager's scroll and selection events to the indicator; without
        // it the strip would not follow swipes.
        ViewPagerHelper.bind(magicIndicator, vpViewPager);
    }



    @Override
    public int getItemCount() {
        // This delegate always takes exactly one item in the outer list.
        return 1;
    }

    /**
     * Pages come from the outer adapter's fields, so it sees whatever lists the latest bind
     * created.
     */
    class HomeProductPagerAdapter extends FragmentPagerAdapter {

        public HomeProductPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // Each title is at the same index as its fragment; the tab strip draws its own titles,
            // so this only answers callers of the pager adapter.
            return mTabList.get(position);
        }
    }
}
