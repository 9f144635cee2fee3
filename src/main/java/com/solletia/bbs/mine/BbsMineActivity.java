/*
 * Shows a user's profile page: a collapsible header with avatar, name, member-level badge and
 * wedding date, above four tabbed lists. The user id comes from the intent. initData asks
 * BbsMinePresenter for the header data, and the presenter answers through layoutUserInfoData or,
 * on failure, through onCommonCall, which offers a retry. Each header delivery rebuilds the pager
 * with one BbsMineItemFragment per tab index. The app bar's scroll offset decides whether the
 * compact title bar is visible here, and whether each page may pull to refresh.
 */
package com.solletia.bbs.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.solletia.bbs.R;
import com.solletia.bbs.R2;
import com.solletia.bbs.fragment.BBSEditDialog;
import com.solletia.bbs.topic.vo.UserInfo;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.StatusBarUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.utils.MagicIndicatorUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BbsMineActivity extends JHBaseActivity implements BbsMineActivityView {

    @BindView(R2.id.tab_layout)
    MagicIndicator tabLayout;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    @BindView(R2.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R2.id.title_bar)
    Toolbar titleBar;
    @BindView(R2.id.top_back_btn)
    ImageView topBackBtn;
    @BindView(R2.id.user_image)
    SimpleDraweeView userImage;
    @BindView(R2.id.user_name)
    TextView userName;
    @BindView(R2.id.user_level)
    ImageView userLevel;
    @BindView(R2.id.time)
    TextView time;
    @BindView(R2.id.user_info_layout)
    LinearLayout userInfoLayout;
    @BindView(R2.id.top_layout)
    LinearLayout topLayout;
    @BindView(R2.id.title_bar_back_btn)
    ImageView titleBarBackBtn;
    @BindView(R2.id.edit_btn)
    ImageView editBtn;
    @BindView(R2.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.tab_layout_bottom_line)
    View tabLayoutBottomLine;
    @BindView(R2.id.status_bar_view)
    View statusBarView;
    @BindView(R2.id.tool_status_bar_view)
    View toolStatusBarView;
    /**
     * mTabList and mFragments are rebuilt together in initViewPagerLayout and must stay the same
     * length, because the adapter takes its count from mFragments and its titles from mTabList by
     * the same position.
     */
    private List<String> mTabList;
    private List<BbsMineItemFragment> mFragments;
    private PersonalPageAdapter mPagerAdapter;
    private BbsMinePresenter minePresenter;
    private AbEmptyViewHelper abEmptyViewHelper;
    /**
     * Null when the intent lacks the extra; the presenter then leaves from_uid out of the request.
     */
    private String userId;
    private int statusBarHeight;

    @Override
    public void getIntentData(Intent intent) {
        userId = intent.getStringExtra("user_id");
    }

    @Override
    public int layoutId() {
        return R.layout.bbs_activity_personal;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Both spacer views get the status bar height, so the content after them clears the status
        // bar. Their params are replaced with LinearLayout params, so their parents are expected
        // to be LinearLayouts.
        statusBarHeight = AbDisplayUtil.getStatusBarHeight(mContext);
        statusBarView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,statusBarHeight));
        toolStatusBarView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,statusBarHeight));
        StatusBarUtils.with(this).init();
        // The helper wraps mainContent and is used by initData and onCommonCall to show an error
        // view with a retry action.
        abEmptyViewHelper = new AbEmptyViewHelper(mainContent,this);
        // The presenter must exist before initData runs, since initData calls it at once.
        minePresenter = new BbsMinePresenter(this);
        addListener();
    }

    private void addListener() {
        topBackBtn.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        titleBarBackBtn.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        editBtn.setOnClickListener(view -> {
            new BBSEditDialog(this);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Tracks the app bar in three states and changes the title bar only on a state change.
        // verticalOffset is 0 when fully expanded and reaches minus the total scroll range when
        // fully collapsed. With a range of 300, an offset of -300 gives COLLAPSED and shows the
        // title bar; -150 gives INTERNEDIATE and hides the bar again if it came from COLLAPSED.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                if (state != CollapsingToolbarLayoutState.EXPANDED) {
                    state = CollapsingToolbarLayoutState.EXPANDED;
                }
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                    titleBar.setVisibility(View.VISIBLE);
                    state = CollapsingToolbarLayoutState.COLLAPSED;
                }
            } else {
                if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                    if (state == CollapsingToolbarLayoutState.COLLAPSED) {
                        titleBar.setVisibility(View.GONE);
                    }
                    state = CollapsingToolbarLayoutState.INTERNEDIATE;
                }
            }
        });
    }

    /**
     * Starts as null, so the first offset callback always records a state.
     */
    private CollapsingToolbarLayoutState state;

    public enum CollapsingToolbarLayoutState {
        EXPANDED, COLLAPSED, INTERNEDIATE
    }

    @Override
    public void initData() {
        // Type index 1 is sent to the server as type 2, and the true flag turns on the presenter's
        // subscribe hook. The network-error view below repeats this exact request.
        minePresenter.questPersonalData(1, userId, 1, true);
        abEmptyViewHelper.setNetWorkErrorView(v -> {
            minePresenter.questPersonalData(1, userId, 1, true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void layoutUserInfoData(UserInfo userInfo) {
        // The pager is rebuilt on every delivery, including a null userInfo, so the tabs appear
        // even when the header is hidden.
        initViewPagerLayout();
        // With no user info the header is hidden and the compact title bar is shown in its place.
        if (userInfo == null) {
            userInfoLayout.setVisibility(View.GONE);
            titleBar.setVisibility(View.VISIBLE);
        } else {
            // is_show_draft equal to 1 selects the first title; any other value selects the
            // second.
            if (userInfo.getIs_show_draft() == 1) {
                titleText.setText("我的社区");
            } else {
                titleText.setText("个人页面");
            }
            userInfoLayout.setVisibility(View.VISIBLE);
            titleBar.setVisibility(View.GONE);
            // The avatar loads only for a non-empty URL, at 60 dp square with a round mask;
            // otherwise the view keeps whatever it already shows.
            if (!TextUtils.isEmpty(userInfo.getImg_url())) {
                FrescoLoaderUtils.getInstance().getFrescoBuilder(userImage)
                        .setUrl(userInfo.getImg_url(), AbDisplayUtil.dip2px(60), AbDisplayUtil.dip2px(60))
                        .setPlaceHolder(R.drawable.service_icon_default_avatar).setRoundImage(true).builder();
            }
            userName.setText(userInfo.getUname());
            //new，old，vip，gold
            if (userInfo.getUlevel() != null) {
                userLevel.setVisibility(View.VISIBLE);
                if ("new".equals(userInfo.getUlevel())) {
                    userLevel.setImageResource(R.drawable.bbs_new_member_icon);
                } else if ("old".equals(userInfo.getUlevel())) {
                    userLevel.setImageResource(R.drawable.bbs_old_member_icon);
                } else if ("vip".equals(userInfo.getUlevel())) {
                    userLevel.setImageResource(R.drawable.bbs_vip_member_icon);
                } else if ("gold".equals(userInfo.getUlevel())) {
                    userLevel.setImageResource(R.drawable.bbs_gold_member_icon);
                } else {
                    userLevel.setVisibility(View.GONE);
                }
            } else {
                userLevel.setVisibility(View.GONE);
            }

            // An empty or missing date leaves the time text as it was.
            if (!TextUtils.isEmpty(userInfo.getWedding_date())) {
                time.setText("婚期： " + userInfo.getWedding_date());
            }
        }
    }

    /**
     * Builds four tabs and one page fragment per tab, passing the tab index, 0 to 3, as the
     * fragment's position.
     */
    private void initViewPagerLayout() {
        mTabList = new ArrayList<>();
        mTabList.add("帖子");
        mTabList.add("提问");
        mTabList.add("回答");
        mTabList.add("消费体验");
        mFragments = new ArrayList<>();
        for (int i = 0; i < mTabList.size(); i++) {
            BbsMineItemFragment bbsMineItemFragment = BbsMineItemFragment.newInstace(userId, i);
            // Each page listens to the app bar, so it can turn pull-to-refresh off while the
            // header is partly collapsed.
            appBarLayout.addOnOffsetChangedListener(bbsMineItemFragment);
            mFragments.add(bbsMineItemFragment);
        }
        mPagerAdapter = new PersonalPageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mPagerAdapter);
        // With four pages, a limit of 3 keeps every page alive once created, so switching tabs
        // does not destroy their views.
        viewPager.setOffscreenPageLimit(3);
        tabLayoutBottomLine.setVisibility(View.VISIBLE);
        MagicIndicatorUtils.getInstance().getMagicIndicatorBuilder(mContext, viewPager, tabLayout)
                .setTabTitle(mTabList)
                .isAdjust(true)
                .setTextSize(13)
                .isLvPai(false)
                .builder();
    }

    @Override
    public void onCommonCall(Throwable throwable) {
        // Hands the failure to the empty-view helper, with a retry that repeats the initial header
        // request.
        abEmptyViewHelper.endRefreshNotList(throwable, v -> {
            minePresenter.questPersonalData(1, userId, 1, true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Reads mFragments and mTabList from the activity at call time, so both must be filled before
     * the adapter is set.
     */
    class PersonalPageAdapter extends FragmentPagerAdapter {
        public PersonalPageAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTabList.get(position);
        }
    }
}
