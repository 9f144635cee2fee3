/*
 * Shows a two-page screen, a home page and a works page, switched only through a custom tab bar.
 * initViews first injects the requested tab index into mShowTab, then attaches the pager adapter
 * and builds the tabs without selecting one; initData then selects the requested tab. onNewIntent
 * does the same selection for a relaunch and also refreshes the works page. mShowTab doubles as a
 * flag: while it holds an index, a tab selection counts as coming from an intent, so no tap
 * analytics are sent; every selection path then sets it to -1. Video playback is released on each
 * tab change and on pause, and back presses go to the video player first.
 */
package com.solletia.mv.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.solletia.component.utils.FragmentUtil;
import com.solletia.component.widgets.NoScrollViewPager;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.invitation.mv.ui.fragment.WeddingMvWorkFragment;
import com.solletia.video.Jzvd;

/**
 * 我的婚礼日
 */
public class WeddingDayActivity extends JHBaseActivity {
    @BindView(R2.id.v_root)
    ViewGroup mVRoot;
    @BindView(R2.id.mv_wedding_viewpager)
    NoScrollViewPager mViewpager;
    @BindView(R2.id.mv_tab_layout)
    TabLayout mTabLayout;
    /**
     * Requested tab index from the intent until the first selection consumes it; afterwards -1,
     * which marks later selections as user taps.
     */
    @Autowired(name = "tab")
    public int mShowTab = 0;

    public static boolean mAutoChangeTab;

    /**
     * Parallel to defaultImage: index i gives the title and icon of tab i. setTabs loops over this
     * array's length, so defaultImage needs at least as many entries. The order must match the
     * adapter: 0 is home, 1 is works.
     */
    public int[] defaultText = new int[]{R.string.mv_sample_title,
            R.string.mv_tab_wdd_work};
    private int[] defaultImage = new int[]{R.drawable.mv_wedding_tab_home,
            R.drawable.mv_wedding_tab_work};

    @Override
    public int layoutId() {
        return R.layout.mv_activity_weddingday;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setTranslucentAll(getWindow(), false);
        // Must run before initData reads mShowTab.
        ARouter.getInstance().inject(this);
        dispatchApplyWindowInsets(mViewpager);
        applyNavigationInsets(mVRoot);
        mViewpager.setAdapter(new FragmentAdapter(getSupportFragmentManager()));
        initTab();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // A missing extra gives -1, and getTabAt returns null for an out-of-range index, so
        // nothing is selected or refreshed.
        mShowTab = intent.getIntExtra("tab", -1);
        if (mTabLayout.getTabAt(mShowTab) != null) {
            // mShowTab still holds the index here, so onTabSelected sends no tap event. If this
            // tab is already selected, only the empty onTabReselected runs.
            mTabLayout.getTabAt(mShowTab).select();
            // The result is null when that page's fragment has not been created yet, and then no
            // refresh happens.
            final Fragment fragment = getSupportFragmentManager().findFragmentByTag(FragmentUtil.getVpFragmentName(mViewpager, mShowTab));
            if (fragment instanceof WeddingMvWorkFragment) {
                // Posting defers the reload to a later pass of the main thread's queue, after the
                // tab switch above has been handled.
                mViewpager.post(new Runnable() {
                    @Override
                    public void run() {  //重新进入时刷新作品页
                        ((WeddingMvWorkFragment) fragment).onLazyLoad();
                    }
                });
            }
        }
        // Ensures later selections are counted as user taps, even when select() went to
        // onTabReselected.
        mShowTab = -1;
    }

    @Override
    public void initData() {
        // For example, tab=1 selects the works page and tab=5 selects nothing. No tab is selected
        // before this, so select() always reaches onTabSelected.
        if (mTabLayout.getTabAt(mShowTab) != null) {
            mTabLayout.getTabAt(mShowTab).select();
        }
        mShowTab = -1;
    }

    private void initTab() {
        mViewpager.setNoScroll(true);
        // Keeps the tab bar in step with the pager if the page changes from the pager side.
        mViewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));

        mTabLayout.setSelectedTabIndicatorHeight(0);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewpager.setCurrentItem(tab.getPosition(), false);//无需动画
                // A tap on position 0 logs "mv_home_tab" and any other position logs
                // "my_works_tab". Neither is logged while mShowTab holds an intent index.
                if (tab.getPosition() == 0) {
                    if (mShowTab == -1) {
                        AnalysisUtils.getInstance().setDirectBuryingPoint("mv_home_tab", null, "tap");
                    }
                } else {
                    if (mShowTab == -1) {
                        AnalysisUtils.getInstance().setDirectBuryingPoint("my_works_tab", null, "tap");
                    }
                }
                mShowTab = -1;

                //可能正在播放视频
                CustomVideoView.releaseAllVideos();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        setTabs(defaultText, defaultImage);
    }

    private void setTabs(int[] arrayStr, int[] arrayIcon) {
        for (int i = 0; i < arrayStr.length; i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            View view = getLayoutInflater().inflate(R.layout.layout_mv_tab, null);
            ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_tab_icon);
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_tab_title);
            tab.setCustomView(view);
            tvTitle.setText(getResources().getText(arrayStr[i]));
            ivIcon.setImageResource(arrayIcon[i]);
            // Adding with false leaves every tab unselected, so the first selection comes from
            // initData.
            mTabLayout.addTab(tab, false);
        }
    }

    public class FragmentAdapter extends FragmentPagerAdapter {
        /**
         * Holds the last works fragment made primary; it is not cleared when the home page becomes
         * primary.
         */
        WeddingMvWorkFragment mCurrentFragment;

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (object instanceof WeddingMvWorkFragment) {
                mCurrentFragment = (WeddingMvWorkFragment) object;
            }
            super.setPrimaryItem(container, position, object);
        }

        @NonNull
        @Override
        public JHBaseFragment getItem(int position) {
            if (position == 0) {
                return (JHBaseFragment) ARouter.getInstance().build("/mv/invitation/WeddingMvHomeFragment")
                        .navigation();
            }
            return (JHBaseFragment) ARouter.getInstance().build("/mv/invitation/WeddingMvWorkFragment")
                    .navigation();
        }

        @Override
        public int getCount() {
            // Must equal the number of tabs built from defaultText.
            return 2;
        }
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true, the back event is consumed and the activity stays
        // open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        CustomVideoView.releaseAllVideos();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //退出页面 恢复竖屏
        CustomVideoView.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        CustomVideoView.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public boolean isIgnored() {
        return true;
    }
}
