/*
 * Hosts a two-page screen: a non-swipeable pager with a home fragment and a works fragment,
 * switched only through a custom tab bar. mShowTab carries the requested page from the intent,
 * injected in initViews or read again in onNewIntent. After initData or onNewIntent selects that
 * tab, it is set to -1. The tab listener uses that value to tell user taps, which are logged as
 * analytics events, from programmatic selection. Tab switches and pausing release all videos, back
 * presses go to the video player first, and destruction resets the shared player orientation
 * settings.
 */
package com.solletia.invitation.mv.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.solletia.invitation.mv.ui.fragment.WeddingMvWorkFragment;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.tracker.lifecycle.PageName;
import com.solletia.video.Jzvd;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

@PageName("wedding_mv_home")
public class WeddingDayActivity extends JHBaseActivity {

    @BindView(R2.id.v_root)
    ViewGroup mVRoot;
    @BindView(R2.id.mv_wedding_viewpager)
    NoScrollViewPager mViewpager;
    @BindView(R2.id.mv_tab_layout)
    TabLayout mTabLayout;

    /**
     * Requested page index; -1 means no programmatic selection is pending, so the next tab
     * selection counts as a user tap.
     */
    @Autowired(name = "tab")
    public int mShowTab = 0;
    public static boolean mAutoChangeTab;
    /**
     * Labels and icons pair by index with pager positions (0 home, 1 works); setTabs loops over
     * the label array, so the icon array must be at least as long.
     */
    public int[] defaultText = {R.string.mv_sample_title, R.string.mv_tab_wdd_work};
    private int[] defaultImage = new int[] {R.drawable.mv_wedding_tab_home, R.drawable.mv_wedding_tab_work};

    @Override
    public int layoutId() {
        return R.layout.mv_activity_weddingday;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentAll(getWindow(), false);
        getWindow().setNavigationBarColor(Color.WHITE);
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
        // Defaults to -1, so an intent without "tab" leaves the page as it is, because getTabAt
        // returns null for an out-of-range index.
        mShowTab = getIntent().getIntExtra("tab", -1);
        // If this tab is already selected, select() fires only onTabReselected, which does
        // nothing; the reset below still clears mShowTab.
        if (mTabLayout.getTabAt(mShowTab) != null) {
            mTabLayout.getTabAt(mShowTab).select();
            // Looked up by the tag FragmentUtil builds for this pager position; it is null if the
            // page was never created, and then no reload happens.
            final Fragment fragment = getSupportFragmentManager().findFragmentByTag(FragmentUtil.getVpFragmentName(mViewpager, mShowTab));
            if (fragment instanceof WeddingMvWorkFragment) {
                // Posted to the pager's queue, so onLazyLoad runs after this callback returns
                // rather than in the middle of the tab switch.
                mViewpager.post(new Runnable() {
                    @Override
                    public void run() {
                        ((WeddingMvWorkFragment) fragment).onLazyLoad();
                    }
                });
            }
        }
        // Reset even when no tab matched, so later selections are logged as taps.
        mShowTab = -1;
    }

    @Override
    public void initData() {
        // With the default 0 this selects the home tab; mShowTab is still 0, not -1, so the
        // listener does not log it as a tap.
        if (mTabLayout.getTabAt(mShowTab) != null) {
            mTabLayout.getTabAt(mShowTab).select();
        }
        mShowTab = -1;
    }

    private void initTab() {
        //不支持滑动切换
        mViewpager.setNoScroll(true);
        // Keeps the tab bar's selection in step when the pager's page changes.
        mViewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.setSelectedTabIndicatorHeight(0);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // false turns off the scroll animation between pages.
                mViewpager.setCurrentItem(tab.getPosition(), false);
                if (tab.getPosition() == 0) {
                    // Logged only for user taps; a programmatic selection runs while mShowTab
                    // still holds the requested index.
                    if (mShowTab == -1) {
                        AnalysisUtils.getInstance().postBuryingPoint("mv_home_tab", null, "tap");
                    }
                } else {
                    if (mShowTab == -1) {
                        AnalysisUtils.getInstance().postBuryingPoint("my_works_tab", null, "tap");
                    }
                }
                // Cleared after every selection, so only the first selection after a request is
                // treated as programmatic.
                mShowTab = -1;
                //只要切换了直接关掉可能在播放的视频
                CustomVideoView.releaseAllVideos();
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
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

    private void setTabs(int[] text, int[] image) {
        for (int i = 0; i < text.length; i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            // Inflated without a parent; setCustomView below hands the view to the tab.
            View view = getLayoutInflater().inflate(R.layout.layout_mv_tab, null);
            ImageView tabIcon = view.findViewById(R.id.iv_tab_icon);
            TextView tabText = (TextView) view.findViewById(R.id.tv_tab_title);
            tab.setCustomView(view);
            tabText.setText((getResources().getText(text[i])));
            tabIcon.setImageResource(image[i]);
            // Added unselected; the first selection comes later from mShowTab.
            mTabLayout.addTab(tab, false);
        }
    }

    @Override
    public void onBackPressed() {
        // The video player may consume the back press; the activity handles it only when backPress
        // returns false.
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
        // These are static fields shared by every CustomVideoView, so they are set back to sensor
        // landscape for full screen and portrait for normal play when this screen goes away.
        CustomVideoView.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        CustomVideoView.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public boolean isIgnored() {
        return true;
    }

    /**
     * Supplies the two pages; FragmentPagerAdapter calls getItem only when no fragment exists yet
     * for a position, and each call builds a new fragment through ARouter.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {
        /**
         * Updated whenever the works fragment becomes the primary page, and kept as is after
         * switching to the home page.
         */
        WeddingMvWorkFragment mCurrentFragment;

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            if (object instanceof WeddingMvWorkFragment) {
                mCurrentFragment = (WeddingMvWorkFragment) object;
            }
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public JHBaseFragment getItem(int position) {
            // Position 0 is the home fragment; every other position gets the works fragment.
            if (position == 0) {
                return (JHBaseFragment) ARouter.getInstance().build("/hbh_inv/invitation/WeddingMvHomeFragment").navigation();
            }
            return (JHBaseFragment) ARouter.getInstance().build("/hbh_inv/invitation/WeddingMvWorkFragment").navigation();
        }

        @Override
        public int getCount() {
            // Must match the number of tabs created from defaultText.
            return 2;
        }
    }
}
