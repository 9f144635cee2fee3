/*
 * Hosts the Q&A home screen: a collapsing app bar with a title bar, an optional image banner and a
 * tab strip above a ViewPager of AskListFragment pages. Setup runs through the base class hooks
 * getIntentData, initViews and initData, which read the intent, size the banner, create an
 * AskHomePresenter and build one tab with its page. As an AskListContract.View it receives the
 * presenter's results: layoutActivityInfo sets the title and post button, layoutBanner shows or
 * hides the banner and starts or stops its auto-advance, and onUserBlack decides what the post
 * button does. Every page fragment it creates gets the same mActivityId and mListType.
 */
package com.solletia.bbs.ask;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.solletia.bbs.R;
import com.solletia.bbs.R2;
import com.solletia.bbs.ask.adapter.BannerAdapter;
import com.solletia.bbs.ask.askList.contract.AskListContract;
import com.solletia.bbs.ask.vo.AskHomeVo;
import com.solletia.bbs.ask.vo.FilterItemVo;
import com.solletia.bbs.utils.IndicateImageUtil;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbToast;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.vo.ReportDataVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * <p>
 *   问答泡泡首页
 * </p>
 */
public class AskHomeActivity extends JHBaseTitleActivity implements AskListContract.View {

    @BindView(R2.id.mi_head_nav)
    MagicIndicator mMiHeadNav;
    @BindView(R2.id.suspend_layout)
    LinearLayout mLlSuspendLayout;
    @BindView(R2.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R2.id.add_topic_btn)
    TextView mTvAddTopicBtn;
    @BindView(R2.id.root_view)
    CoordinatorLayout mClRootView;
    @BindView(R2.id.vp_banner)
    ViewPager mVpBanner;
    @BindView(R2.id.ll_banner_indicator)
    LinearLayout mLlBannerIndicator;
    @BindView(R2.id.rl_banner_layout)
    RelativeLayout mRlBannerLayout;
    @BindView(R2.id.vp_pager)
    ViewPager mVpPager;
    /**
     * Sort order passed to every AskListFragment the pager creates; nothing in this class changes
     * it from "hot".
     */
    private String mListType = "hot";
    /**
     * Forum id from the launching intent; here it is used only to build the analytics payload in
     * onCreate.
     */
    private String mForumId;
    /**
     * Set in getIntentData and handed to every page fragment; null when the intent carries no
     * activity_id extra.
     */
    private String mActivityId;
    private AbEmptyViewHelper mAbEmptyViewHelper;
    private AskListContract.Presenter mPresenter;
    /**
     * Drives the banner dots and auto-advance; null until a banner with more than one image
     * arrives, and replaced by a new instance on each such call to layoutBanner.
     */
    private IndicateImageUtil mIndicateImageUtil;

    /**
     * Besides reading the activity id, this makes the window draw behind the system bars and sets
     * a white navigation bar.
     */
    @Override
    public void getIntentData(Intent intent) {
        //1.沉浸式状态栏
        setTranslucentAll(getWindow(), false);
        getWindow().setNavigationBarColor(Color.WHITE);
        mActivityId = intent.getStringExtra("activity_id");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The forum id and the report JSON are assigned before super.onCreate, so businessJson
        // already holds this screen's forum id when the superclass's creation code runs.
        mForumId = getIntent().getStringExtra("forum_id");
        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setForumId(mForumId);
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int layoutId() {
        return R.layout.bbs_activity_interlocution_home;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle("问答泡泡");
        mTitleBar.getTitleTextView().setTextColor(getCompatColor(mContext, R.color.white));
        mTitleBar.setLeftImage(R.drawable.bbs_ic_ask_home_back);
        mTitleBar.setRightFirstImage(R.drawable.service_icon_message);
        mTitleBar.setBackground(SkinManagerHelper.getInstance().getWeddingFashion(mContext));
        // The empty-view helper wraps the coordinator root; initData calls into it to set the
        // network-error view, so it depends on this assignment.
        mAbEmptyViewHelper = new AbEmptyViewHelper(mClRootView, this);
        initBannerParam();
        // The presenter gets this activity twice: as the BaseActivity whose lifecycle bounds its
        // requests and as the view it reports results to.
        mPresenter = new AskHomePresenter(this, this);
        addListener();
    }

    /**
     * 调整banner图片的宽高
     */
    private void initBannerParam() {
        // The banner spans the full screen width, but its height is the value from
        // getDisplayWidth(32) divided by a fixed ratio and truncated; if that call returned 600,
        // the height would be 600 / 1.994186 ≈ 300.9, stored as 300.
        int height = (int) (AbDisplayUtil.getDisplayWidth(32) / 1.994186f);
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) mRlBannerLayout.getLayoutParams();
        layoutParams.width = AbDisplayUtil.getScreenWidth();
        layoutParams.height = height;
        mRlBannerLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void initData() {
        // One FilterItemVo goes into the list, so initPager passes its non-empty check and builds
        // exactly one tab and one page.
        List<FilterItemVo> mForums = new ArrayList<>();
        FilterItemVo itemVo = new FilterItemVo();
        //1.绑定标签
        mForums.add(itemVo);
        initPager(mForums);
        // Clicking the network-error view only reports the click to Sensors analytics; no request
        // is issued from here.
        mAbEmptyViewHelper.setNetWorkErrorView(v -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 动态监听AppBarLayout状态
     */
    private void addListener() {
        //监听AppBarLayout状态
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when fully expanded and grows negative as the bar collapses;
                // once its magnitude reaches the total scroll range (for example -400 against a
                // range of 400) the bar is fully collapsed and the line is hidden.
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    //完全折叠状态，隐藏标题栏的底部间隔线
                    hideTitleBottomLine();
                } else {
                    //未完全折叠，显示标题栏的底部间隔线
                    showTitleBottomLine();
                }
            }
        });

        //右侧图标点击
        mTitleBar.setRightFirstOnClick(view -> {
            // The analytics event is recorded on every tap, but the message center opens only when
            // checkLogin returns true.
            HashMap<String, String> map = new HashMap<>();
            map.put("cateName", "问答消息");
            map.put("itemName", "消息");
            setBuryingPoint(view, "parm_h220113a", "tap", map);
            if (checkLogin()) {
                JHRoute.start("/messageInfo/messageCenterActivity");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * 初始化标签 指示器
     */
    private void initIndicator(List<FilterItemVo> forums) {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // With adjust mode off, titles keep their own width and the strip scrolls horizontally
        // instead of dividing its width equally among them.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setEnablePivotScroll(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return forums.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int position) {
                CommonPagerTitleView mCommonPagerTitleView = new CommonPagerTitleView(mContext);
                mCommonPagerTitleView.setContentView(R.layout.bbs_item_ask_home_tag);
                TextView tvTitle = mCommonPagerTitleView.findViewById(R.id.tv_title);
                // Each title view captures its own tvTitle and position, so the selection
                // callbacks and the click handler below act on this tab alone.
                tvTitle.setText(forums.get(position).getForum_name());
                mCommonPagerTitleView.setPadding(AbDisplayUtil.dip2px(6), 0, AbDisplayUtil.dip2px(6), 0);
                mCommonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Toggling the selected state lets state-based styling of tv_title follow
                        // the current page.
                        tvTitle.setSelected(true);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tvTitle.setSelected(false);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // Tapping a tab moves the pager; the pager then reports the change back to the
                // indicator through the binding made at the end of initIndicator.
                mCommonPagerTitleView.setOnClickListener(v -> {
                    //点击标签 联动显示view
                    mVpPager.setCurrentItem(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                return mCommonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator wrapPagerIndicator = new WrapPagerIndicator(context);
                wrapPagerIndicator.setFillColor(ContextCompat.getColor(mContext, R.color.service_cl_FF3B50));
                int dip7 = AbDisplayUtil.dip2px(7);
                wrapPagerIndicator.setBottom(dip7);
                return wrapPagerIndicator;
            }
        });
        mMiHeadNav.setNavigator(commonNavigator);
        // ViewPagerHelper.bind forwards the pager's scroll and selection events to the indicator,
        // keeping the highlight in step with swipes as well as taps.
        ViewPagerHelper.bind(mMiHeadNav, this.mVpPager);
    }

    /**
     * 初始化头部标签栏的 viewPager
     *
     * @param forums 关键字数据
     */
    private void initPager(List<FilterItemVo> forums) {
        // When checkNotEmptyArray rejects the list, no indicator, adapter or pages are created and
        // the pager stays without an adapter.
        if (AbPreconditions.checkNotEmptyArray(forums)) {
            //设置立即绑定关键字
            initIndicator(forums);
            MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), forums);
            //设置预加载的页面个数
            mVpPager.setOffscreenPageLimit(forums.size());
            mVpPager.setAdapter(adapter);
        }
    }

    /**
     * 布局 banner
     *
     * @param list 数据实体类
     */
    @Override
    public void layoutBanner(List<AskHomeVo.TopModule> list) {
        // When isEmpty rejects the list the banner is shown and made the part that scrolls off;
        // otherwise it is hidden and the scroll flags go to the tab bar container instead, so the
        // app bar still has something to collapse.
        if (!isEmpty(list)) {
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) mRlBannerLayout.getLayoutParams();
            //向上滑动时 Banner 跟随滚出屏幕
            layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            //显示banner
            mRlBannerLayout.setVisibility(View.VISIBLE);
            // A new BannerAdapter replaces any previous one on each call.
            mVpBanner.setAdapter(new BannerAdapter(list));
            //根据图片数量动态设置banner
            if (list.size() > 1) {
                mLlBannerIndicator.setVisibility(View.VISIBLE);
                // The previous helper's task is stopped before the helper is replaced, so an
                // earlier auto-advance timer does not keep running beside the new one.
                if (mIndicateImageUtil != null) {
                    mIndicateImageUtil.stopTask();
                    mIndicateImageUtil = null;
                }
                mIndicateImageUtil = new IndicateImageUtil(mBaseActivity, mVpBanner, mLlBannerIndicator);
                mIndicateImageUtil.initPointView(30, list.size(), R.drawable.bbs_shape_ask_home_banner_indicator_selected,
                        R.drawable.bbs_shape_ask_home_banner_indicator_un_select);
                //启动自动轮播
                mIndicateImageUtil.initTask();
                // Auto-advance starts here with explicit arguments; the drag listener below
                // restarts it with the no-argument startRepeat.
                mIndicateImageUtil.startRepeat(5000, 5000);
            } else {
                // With a single image the dots are hidden and any running task is stopped, but the
                // helper reference itself is kept.
                mLlBannerIndicator.setVisibility(View.GONE);
                //取消切换的定时任务 mTask
                if (mIndicateImageUtil != null) {
                    mIndicateImageUtil.stopTask();
                }
            }
        } else {
            //隐藏banner
            mRlBannerLayout.setVisibility(View.GONE);
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) mLlSuspendLayout.getLayoutParams();
            //向上滑动时标签栏跟随滚动
            layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        }
        //监听拖动
        mVpBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //当滚动的时候
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The dots are updated from onPageScrolled, since onPageSelected is left empty;
                // the null check covers the case where no multi-image banner has arrived yet.
                if (mIndicateImageUtil != null) {
                    //指示器选中
                    mIndicateImageUtil.onPagerSelected(position);
                }
            }

            //当状态改变的时候
            @Override
            public void onPageScrollStateChanged(int state) {
                // A drag stops the auto-advance so the timer does not move the page while the user
                // is dragging, and reaching idle re-creates and restarts the task.
                if (mIndicateImageUtil != null) {
                    //滚动状态：拖动
                    if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                        //取消切换的定时任务 mTask
                        mIndicateImageUtil.stopTask();
                    }
                    //滚动结束
                    else if (state == ViewPager.SCROLL_STATE_IDLE) {
                        mIndicateImageUtil.initTask();
                        mIndicateImageUtil.startRepeat();
                    }
                }
            }

            //选中
            @Override
            public void onPageSelected(int position) {
            }
        });
    }

    @Override
    public void onUserBlack(AskHomeVo.UserBlackInfo blackInfo) {
        // The click handler is replaced on each call and checks the blackInfo captured from that
        // call: a non-null value whose is_black is exactly "1" shows its tip instead of opening
        // the editor, while null or any other value opens the question editor.
        mTvAddTopicBtn.setOnClickListener(v -> {
            //判断用户是否被禁言
            if (blackInfo != null && "1".equals(blackInfo.getIs_black())) {
                //只能看，不能发布
                AbToast.show(blackInfo.getBlack_tip());
            } else {
                JHRoute.start("/edit/BbsQuestionEditActivity");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 布局活动信息
     *
     * @param activityInfo 活动信息
     */
    @Override
    public void layoutActivityInfo(AskHomeVo.ActivityInfo activityInfo) {
        // A null activityInfo leaves the title and the post button as they were.
        if (activityInfo != null) {
            // An empty act_title falls back to a fixed title rather than keeping the one set in
            // initViews.
            if (!TextUtils.isEmpty(activityInfo.getAct_title())) {
                mTitleBar.setTitle(activityInfo.getAct_title());
            } else {
                mTitleBar.setTitle("问答");
            }
            //隐藏按钮
            if (activityInfo.getHide_btn() != null && "1".equals(activityInfo.getHide_btn())) {
                mTvAddTopicBtn.setVisibility(View.GONE);
            } else {
                //显示按钮
                mTvAddTopicBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showLoadingDialog() {
        showRequestDialog();
    }

    @Override
    public void dissLoadingDialog() {
        dismissRequestDialog();
    }

    @Override
    public void notifyFilterList(List<FilterItemVo> forums, List<AskHomeVo.NavVo> navVos) {

    }

    @Override
    public void onCommonCall(Throwable e) {

    }

    /**
     * 问答列表分页适配器
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        private List<FilterItemVo> mDatas;

        MyPagerAdapter(FragmentManager fm, List<FilterItemVo> datas) {
            super(fm);
            mDatas = datas;
        }

        /**
         * FragmentPagerAdapter calls this only when its FragmentManager holds no fragment for the
         * position yet; each page is a new AskListFragment built from the shared activity id and
         * list type plus the forum id of the item at that position.
         */
        @Override
        public Fragment getItem(int position) {
            //绑定关键字
            return AskListFragment.getInstance(mActivityId, mDatas.get(position).getForum_id(), mListType);
        }

        @Override
        public int getCount() {
            return mDatas.size();
        }
    }
}
