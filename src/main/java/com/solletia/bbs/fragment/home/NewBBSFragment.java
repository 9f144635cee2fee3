/*
 * Renders the forum home: mPresenter.getNewBBS(this) starts the home request and onDataSuccess6
 * spreads a result over the header images, banner, navigation grid, column row and section tabs,
 * while getUnReadMessage is a second request whose count lands in onDataSuccess7. The unread count
 * is fetched on first load and each time the fragment is shown again, and only while logged in.
 * The ScrollableLayout that scrolls the header away must always follow the list of the selected
 * section, which both the pager listener and the pager adapter keep up. The banner video is
 * released on pause, on hide and before the banner is rebuilt.
 */
package com.solletia.bbs.fragment.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.bbs.R2;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper;
import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 社区首页 (the forum tab of the main screen): header with search box and message icon, banner,
 * navigation grid, column row, and below them one tab per section, each a
 * {@link NewBBSListFragment}. The header scrolls away above the sticky tabs; pull-down reloads the
 * header and sections.
 */
public class NewBBSFragment extends JHBaseFragment implements INewBBS.NewBBS, INewBBS.UnReadMessage {

    @BindView(R2.id.iv_header)
    SimpleDraweeView mIvHeader;
    @BindView(R2.id.iv_header_cover)
    SimpleDraweeView mIvHeaderCover;
    @BindView(R2.id.iv_cover)
    SimpleDraweeView mIvCover;
    @BindView(R2.id.vp_banner)
    ViewPager mVpBanner;
    @BindView(R2.id.ll_vp_point)
    LinearLayout mLlPoint;
    @BindView(R2.id.rv_nav)
    RecyclerView mRvNav;
    @BindView(R2.id.tv_scolumn_name)
    TextView mTvSColumnName;
    @BindView(R2.id.rv_scolumn)
    RecyclerView mRvSColumn;
    @BindView(R2.id.tab_layout)
    MagicIndicator mIndicator;
    @BindView(R2.id.viewPager)
    ViewPager mViewPager;
    @BindView(R2.id.layout_empty)
    View mLayoutEmpty;
    @BindView(R2.id.refresh_layout)
    JHSmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.rl_container)
    RelativeLayout mRlContainer;
    @BindView(R2.id.search2_ed)
    TextView mSearch2Ed;
    @BindView(R2.id.imgMsg)
    ImageView mImgMsg;
    @BindView(R2.id.llsearch)
    LinearLayout mLlSearch;
    @BindView(R2.id.rl_search)
    RelativeLayout mRlSearch;
    @BindView(R2.id.view_message)
    View mViewMessage;
    /**
     * Shown only when the home result carries a counselor link.
     */
    @BindView(R2.id.rl_counselor_entrance)
    RelativeLayout mCounselorEntranceRl;
    @BindView(R2.id.scrollableLayout)
    ScrollableLayout mScrollableLayout;
    @BindView(R2.id.ll_head_layout)
    LinearLayout mLlHeadLayout;
    @BindView(R2.id.tv_count)
    TextView mCountTv;

    /**
     * Created in initViews; initData, the refresh listener and loadUnReadMessage all call through
     * it.
     */
    private NewBBSPresenter mPresenter;
    private BbsNavAdapter mNavAdapter;
    private BbsSColumnAdapter mSColumnAdapter;
    /**
     * Null until the first non-empty banner list arrives and replaced on every banner rebuild,
     * hence the null check in releaseBannerVideo.
     */
    private NewBBSBannerAdapter mBannerAdapter;
    /**
     * Taken from each home result; an empty value hides the entry and makes its click do nothing.
     */
    private String mCounselorLink;
    /**
     * Sections the tabs were last built from; the tabs are rebuilt only when they change.
     */
    private final List<NewBBSVo.SectionBean> mSections = new ArrayList<>();

    @Override
    public int layoutId() {
        return R.layout.bbs_new_fragment_bbs_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mPresenter = new NewBBSPresenter();

        mNavAdapter = new BbsNavAdapter(mContext);
        // Starts at four columns; showNav may switch to five.
        mRvNav.setLayoutManager(new GridLayoutManager(mContext, 4));
        // With nested scrolling off, the grid takes no part in the outer layout's nested scrolling
        // and never scrolls by itself inside the header.
        mRvNav.setNestedScrollingEnabled(false);
        mRvNav.setAdapter(mNavAdapter);

        mSColumnAdapter = new BbsSColumnAdapter(mContext);
        mRvSColumn.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRvSColumn.setAdapter(mSColumnAdapter);

        // Keeps the dot row in step with the endless banner position.
        mVpBanner.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPoint(position);
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The outer layout must follow the list of the selected section.
                Fragment fragment = findListFragment(position);
                if (fragment instanceof ScrollableHelper.ScrollableContainer) {
                    mScrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) fragment);
                }
            }
        });

        // Only pull-down is used; load-more is off here and refused again by canLoadMore.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                // Only when the header is scrolled fully back.
                return mScrollableLayout.canPtr();
            }

            @Override
            public boolean canLoadMore(View content) {
                return false;
            }
        });
        // A pull reloads only the home data; the unread badge is left as it is.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getNewBBS(NewBBSFragment.this);
            }
        });

        AbViewUtils.setOnclickLis(mLlSearch, v -> JHRoute.start("/bbs/BbsSearchActivity"));
        // The message center opens only when checkLogin() returns true.
        AbViewUtils.setOnclickLis(mImgMsg, v -> {
            if (checkLogin()) {
                JHRoute.start("/messageInfo/messageCenterActivity");
            }
        });
        AbViewUtils.setOnclickLis(mCounselorEntranceRl, v -> {
            if (!TextUtils.isEmpty(mCounselorLink)) {
                CiwHelper.startActivity(mCounselorLink);
            }
        });
    }

    @Override
    public void initData() {
        // The home data and the unread count load as two separate requests.
        mPresenter.getNewBBS(this);
        loadUnReadMessage();
    }

    @Override
    public boolean isIgnored() {
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When hidden, the banner video stops; when shown again, the badge is refreshed.
        if (hidden) {
            releaseBannerVideo();
        } else {
            loadUnReadMessage();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        releaseBannerVideo();
    }

    private void loadUnReadMessage() {
        // Without a login no request is made and the badge is simply hidden.
        if (isLogin()) {
            mPresenter.getUnReadMessage(this);
        } else {
            showUnReadCount(0);
        }
    }

    private void releaseBannerVideo() {
        if (mBannerAdapter != null && mBannerAdapter.getVideoView() != null) {
            mBannerAdapter.getVideoView().releaseAll();
        }
    }

    @Override
    public HashMap<String, Object> getParams6(int tag) {
        // An empty map whatever the tag: this request sends no extra parameters.
        return new HashMap<>(1);
    }

    @Override
    public void onDataSuccess6(NewBBSVo data, int tag) {
        // The spinner stops first, so a null result ends the refresh as well.
        mRefreshLayout.finishRefresh();
        // A null result shows the empty view but leaves whatever was already rendered in place.
        if (data == null) {
            mLayoutEmpty.setVisibility(View.VISIBLE);
            return;
        }
        mLayoutEmpty.setVisibility(View.GONE);
        mCounselorLink = data.getCounselor_link();
        mCounselorEntranceRl.setVisibility(TextUtils.isEmpty(mCounselorLink) ? View.GONE : View.VISIBLE);
        // An empty keyword keeps the search box's current text.
        if (!TextUtils.isEmpty(data.getKeyword())) {
            mSearch2Ed.setText(data.getKeyword());
        }
        // Each header image hides itself when its URL is empty.
        loadImage(mIvHeader, data.getHeader_img());
        loadImage(mIvHeaderCover, data.getHeader_cover_img());
        loadImage(mIvCover, data.getCover_img());
        showBanner(data.getBanner());
        showNav(data.getNavlists());
        showSColumn(data.getScolumn_name(), data.getScolumn());
        showSections(data.getSections());
    }

    @Override
    public HashMap<String, Object> getParams7(int tag) {
        return new HashMap<>(1);
    }

    @Override
    public void onDataSuccess7(UnReadMessageVo data, int tag) {
        // A null reply counts as zero unread and hides the badge.
        showUnReadCount(data == null ? 0 : data.getNum());
    }

    @Override
    public void onDataError(int code, Throwable e, int tag) {
        // The spinner stops here for a failure of either request.
        mRefreshLayout.finishRefresh();
        // A failed home request with nothing shown yet leaves the empty view; a failed unread count
        // keeps the old badge.
        if (code == INewBBS.ERROR_NEWBBS && mSections.isEmpty()) {
            mLayoutEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void showUnReadCount(int num) {
        // For example 5 shows "5" and 150 shows "99+"; zero or a negative count hides both the dot
        // and the number.
        if (num > 0) {
            mViewMessage.setVisibility(View.VISIBLE);
            mCountTv.setVisibility(View.VISIBLE);
            mCountTv.setText(num > 99 ? "99+" : String.valueOf(num));
        } else {
            mViewMessage.setVisibility(View.GONE);
            mCountTv.setVisibility(View.GONE);
        }
    }

    private void loadImage(SimpleDraweeView view, String url) {
        if (TextUtils.isEmpty(url)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        new FrescoLoaderUtils.FrescoBuilder(view)
                .setUrl(url, ImgCropRuleEnum.RULE_750)
                .builder();
    }

    private void showBanner(List<NewBBSVo.BannerBean> banners) {
        // The old adapter's video is stopped before the adapter is replaced, so it cannot keep
        // playing off screen.
        releaseBannerVideo();
        // A null or empty list hides the whole banner container.
        if (!AbPreconditions.checkNotEmptyList(banners)) {
            mRlContainer.setVisibility(View.GONE);
            return;
        }
        mRlContainer.setVisibility(View.VISIBLE);
        // Same ratio as the banner pages.
        mVpBanner.getLayoutParams().height = (int) (AbDisplayUtil.getDisplayWidth(32) / 1.7772021f);
        mBannerAdapter = new NewBBSBannerAdapter(banners);
        mVpBanner.setAdapter(mBannerAdapter);
        mLlPoint.removeAllViews();
        // Dots are made only for two or more banners; with one, the row stays empty and
        // selectPoint returns at once.
        if (banners.size() > 1) {
            for (int i = 0; i < banners.size(); i++) {
                View point = new View(mContext);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(AbDisplayUtil.dip2px(6), AbDisplayUtil.dip2px(6));
                lp.leftMargin = AbDisplayUtil.dip2px(3);
                lp.rightMargin = AbDisplayUtil.dip2px(3);
                mLlPoint.addView(point, lp);
            }
        }
        // The adapter loops endlessly; start in the middle at a page showing the first banner, so
        // the user can swipe both ways.
        int middle = Integer.MAX_VALUE / 2;
        // Rounds middle down to a multiple of the banner count: middle is 1073741823, so with 4
        // banners start is 1073741820, which is 0 modulo 4, the first banner.
        int start = middle - middle % banners.size();
        mVpBanner.setCurrentItem(start, false);
        selectPoint(start);
    }

    private void selectPoint(int position) {
        // Returns early when there are no dots, which also avoids a remainder by zero below.
        int count = mLlPoint.getChildCount();
        if (count == 0) {
            return;
        }
        // The page position is mapped onto a dot by remainder: position 1073741821 with 4 dots
        // selects dot 1.
        int selected = position % count;
        for (int i = 0; i < count; i++) {
            // Every dot gets a fresh rounded drawable on each page change: service_cl_ffffff for
            // the selected one, service_cl_cccccc for the rest.
            mLlPoint.getChildAt(i).setBackground(new AbDrawableUtil(mContext)
                    .setBackgroundColor(i == selected ? R.color.service_cl_ffffff : R.color.service_cl_cccccc)
                    .setCornerRadii(3)
                    .build());
        }
    }

    private void showNav(List<NewBBSVo.NavlistsBean> navs) {
        if (!AbPreconditions.checkNotEmptyList(navs)) {
            mRvNav.setVisibility(View.GONE);
            return;
        }
        mRvNav.setVisibility(View.VISIBLE);
        // Ten entries make two rows of five, otherwise rows of four.
        ((GridLayoutManager) mRvNav.getLayoutManager()).setSpanCount(navs.size() == 10 ? 5 : 4);
        mNavAdapter.replaceAll(navs);
    }

    private void showSColumn(String name, List<NewBBSVo.ScolumnBean> columns) {
        if (!AbPreconditions.checkNotEmptyList(columns)) {
            mTvSColumnName.setVisibility(View.GONE);
            mRvSColumn.setVisibility(View.GONE);
            return;
        }
        // The column name hides when empty while the row of columns stays visible.
        mTvSColumnName.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
        mTvSColumnName.setText(name);
        mRvSColumn.setVisibility(View.VISIBLE);
        mSColumnAdapter.replaceAll(columns);
    }

    private void showSections(List<NewBBSVo.SectionBean> sections) {
        // An empty or null list only hides the tab strip; the pages and mSections from the last
        // result stay.
        if (!AbPreconditions.checkNotEmptyList(sections)) {
            mIndicator.setVisibility(View.GONE);
            return;
        }
        mIndicator.setVisibility(View.VISIBLE);
        // Compared with List.equals, element by element through each SectionBean's equals; an
        // unchanged list keeps the current pager, pages and selected tab across a refresh.
        if (sections.equals(mSections)) {
            return;
        }
        mSections.clear();
        mSections.addAll(sections);
        // Keeps every other page alive: 5 sections give a limit of 4, and a single section the
        // minimum of 1.
        mViewPager.setOffscreenPageLimit(Math.max(1, sections.size() - 1));
        // Uses the child fragment manager, so the section lists belong to this fragment.
        mViewPager.setAdapter(new SectionPagerAdapter(getChildFragmentManager(), mSections));
        initTabIndicator(mIndicator, mViewPager, mSections);
    }

    /**
     * Null until getItem has created the page at that position; the pager listener then leaves the
     * scroll target unchanged.
     */
    private Fragment findListFragment(int position) {
        if (mViewPager.getAdapter() instanceof SectionPagerAdapter) {
            return ((SectionPagerAdapter) mViewPager.getAdapter()).getFragment(position);
        }
        return null;
    }

    private void initTabIndicator(MagicIndicator indicator, ViewPager viewPager, List<NewBBSVo.SectionBean> sections) {
        CommonNavigator commonNavigator = new CommonNavigator(indicator.getContext());
        // With four or fewer sections the titles share the tab strip's width; with more, the strip
        // scrolls.
        commonNavigator.setAdjustMode(sections.size() <= 4);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return sections.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(sections.get(index).getName());
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                titleView.setNormalColor(getCompatColor(context, R.color.service_cl_999999));
                titleView.setSelectedColor(getCompatColor(context, R.color.service_cl_333333));
                // A title tap selects its page; ViewPagerHelper.bind below moves the indicator
                // line as the pager scrolls.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator lineIndicator = new LinePagerIndicator(context);
                lineIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                lineIndicator.setLineHeight(AbDisplayUtil.dip2px(3));
                lineIndicator.setLineWidth(AbDisplayUtil.dip2px(18));
                lineIndicator.setRoundRadius(AbDisplayUtil.dip2px(1.5f));
                // The line takes the skin's main color, while the title colors are fixed.
                lineIndicator.setColors(SkinManagerHelper.getInstance().getSkinMainColor(context));
                return lineIndicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewPager);
    }

    /**
     * One {@link NewBBSListFragment} per section, keyed by its section id.
     */
    private class SectionPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * A copy, so later clear() and addAll() on mSections do not change the pages this adapter
         * already counts.
         */
        private final List<NewBBSVo.SectionBean> mList;
        /**
         * Filled by getItem under the page position and read by getFragment.
         */
        private final HashMap<Integer, Fragment> mFragments = new HashMap<>();

        SectionPagerAdapter(FragmentManager fm, List<NewBBSVo.SectionBean> list) {
            // Only the current page's fragment is resumed; the others are held no higher than
            // started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            mList = new ArrayList<>(list);
        }

        Fragment getFragment(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The list fragment is first built through ARouter with the section id as
            // KEY_THEME_ID; a null result falls back to a direct instance with the same argument.
            Fragment fragment = (Fragment) ARouter.getInstance().build("/bbs/home/NewBBSListFragment")
                    .withInt("KEY_THEME_ID", mList.get(position).getSection_id())
                    .navigation();
            if (fragment == null) {
                fragment = new NewBBSListFragment();
                Bundle args = new Bundle();
                args.putInt("KEY_THEME_ID", mList.get(position).getSection_id());
                fragment.setArguments(args);
            }
            // Recorded so findListFragment can reach this page later from onPageSelected.
            mFragments.put(position, fragment);
            // onPageSelected does not fire for the first page.
            if (position == mViewPager.getCurrentItem() && fragment instanceof ScrollableHelper.ScrollableContainer) {
                mScrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) fragment);
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mList.get(position).getName();
        }
    }
}
