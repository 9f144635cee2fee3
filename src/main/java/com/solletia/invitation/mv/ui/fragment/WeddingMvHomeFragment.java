/*
 * Builds a page with a looping banner carousel at the top, a collapsible title bar, and a tab
 * strip that pages between theme sample list fragments, all inside a ScrollableLayout that hands
 * its scrolling to the visible list. initData asks WeddingDayPresenter for banners and tabs when
 * the user is logged in, and the results come back through onDataSuccess3 and onDataSuccess5,
 * which build the banner pager and the tab pager. Banner auto-scroll is switched on or off by
 * scroll position, visibility, resume and stop. The title bar collapses and expands through height
 * animations driven by event-bus commands and by scrolling back to the top, scaled against
 * mMeasuredHeight, which is captured after the first layout.
 */
package com.solletia.invitation.mv.ui.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.demono.adapter.InfinitePagerAdapter;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.FragmentUtil;
import com.solletia.component.widgets.WrapViewPager;
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper;
import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.component.widgets.tabview.CircleNavigator;
import com.solletia.component.widgets.tabview.LinePagerIndicator;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.invitation.mv.ui.activity.WeddingDayActivity;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.presenter.WeddingDayPresenter;
import com.solletia.mv.utils.InfinitePagerAdapterWrap;
import com.solletia.mv.view.IWddView;
import com.solletia.mv.vo.BannerWrapVo;
import com.solletia.mv.vo.MvTemplateVo;
import com.solletia.mv.vo.WddSampleTabVo;
import com.solletia.tracker.lifecycle.PageName;
import com.norrorio.adapter.UniversalAdapter;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

@PageName("wedding_mv_home")
public class WeddingMvHomeFragment extends JHBaseFragment implements IWddView.TAB, IWddView.BannerList {

    @BindView(R2.id.cl_toolbar)
    ViewGroup mClToolbar;
    @BindView(R2.id.iv_back)
    ImageView                      mIvBack;
    @BindView(R2.id.tv_title)
    TextView                       mTvTitle;
    @BindView(R2.id.tv_mine)
    TextView                       mTvMine;
    @BindView(R2.id.iv_top_bg)
    ImageView                      mIvTopBg;
    @BindView(R2.id.cl_toolbar_wrap)
    ConstraintLayout               mClToolbarWrap;
    @BindView(R2.id.ultra_viewpager)
    WrapViewPager                  mUltraViewpager;
    @BindView(R2.id.scrollableLayout)
    ScrollableLayout               mScrollableLayout;
    @BindView(R2.id.tab)
    MagicIndicator                 mTab;
    @BindView(R2.id.vp_fragment)
    ViewPager                      mVpFragment;
    private FragmentManager        mFragmentManager;
    private WeddingDayPresenter    mPresenter;
    /**
     * Full height of mClToolbarWrap, read once after layout; both title animations scale between 0
     * and this value, and onReceive compares against it to tell whether the bar is fully shown.
     */
    private int                    mMeasuredHeight;
    /**
     * Kept so a later call to initPagerIndicator can remove the previous dot listener before
     * adding a new one; otherwise each banner reload would add one more listener driving the dots.
     */
    private ViewPager.OnPageChangeListener mBannerPageListener;
    @BindView(R2.id.indicator)
    MagicIndicator mIndicator;

    @Override
    public int layoutId() {
        return R.layout.mv_wedding_mv_fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentStatusBar(((Activity) mContext).getWindow(), false);
        JHRoute.inject(this);
        mTvTitle.setText(getString(R.string.mv_wdd_title));
        mClToolbar.setBackgroundColor(getCompatColor(mContext, R.color.service_main_invitation_color));
        // Tapping the toolbar scrolls the outer layout back to its top.
        mClToolbar.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mScrollableLayout.scrollTo(0, 0);
            }
        });
        // The child manager is shared by the tab pager's adapter and by the page-selected lookup,
        // which finds page fragments by the tag that adapter gives them.
        mFragmentManager = getChildFragmentManager();
        mUltraViewpager.setSlideDuration(1000);
        // One debounced listener serves both the back icon and the "mine" text, choosing the
        // action by view id.
        DebouncingOnClickListener debouncingOnClickListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (v.getId() == R.id.iv_back) {
                    getActivity().finish();
                } else if (v.getId() == R.id.tv_mine) {
                    JHRoute.start("/hbh_inv/weddingday/WeddingDayActivity");
                }
            }
        };
        mIvBack.setOnClickListener(debouncingOnClickListener);
        mTvMine.setOnClickListener(debouncingOnClickListener);
        // The top background moves up by exactly the scroll offset. Once the header is fully
        // scrolled away (currentY at maxY) the banner stops auto-scrolling, and it resumes as soon
        // as the header comes back even slightly.
        mScrollableLayout.setOnScrollListener(new ScrollableLayout.OnScrollListener() {
            @Override
            public void onScroll(int currentY, int maxY) {
                mIvTopBg.setTranslationY(-currentY);
                if (currentY >= maxY) {
                    if (mUltraViewpager.isAutoScrolling()) {
                        stopAutoScroll();
                    }
                } else {
                    if (!mUltraViewpager.isAutoScrolling()) {
                        startAutoScroll();
                    }
                }
                // Back at the very top with the title bar collapsed to zero height, the bar is
                // expanded again.
                if (currentY == 0) {
                    if (mClToolbarWrap.getMeasuredHeight() == 0) {
                        titleToShowAnim();
                    }
                }
            }
        });
        // Deferred with post so the height is read after the view has been measured; read directly
        // in initViews it would still be 0 and the title animations would scale to nothing.
        mClToolbarWrap.post(new Runnable() {
            @Override
            public void run() {
                mMeasuredHeight = mClToolbarWrap.getMeasuredHeight();
            }
        });
        // Must exist before initData runs, which uses it for both requests.
        mPresenter = new WeddingDayPresenter();
    }

    @Override
    public void initData() {
        // Nothing is requested when not logged in. Both requests pass this fragment as the
        // callback, so banners arrive in onDataSuccess3 and tabs in onDataSuccess5.
        if (checkLogin()) {
            mPresenter.getBanner(true, this);
            mPresenter.getMvSampleTab(true, this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            stopAutoScroll();
        } else {
            // Auto-scroll restarts only while the header is not stuck, matching the rule in the
            // scroll listener.
            if (!mScrollableLayout.isStick()) {
                startAutoScroll();
            }
        }
    }

    @Override
    public boolean isIgnored() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same rule as onHiddenChanged: no banner scrolling while the header is scrolled away.
        if (!mScrollableLayout.isStick()) {
            startAutoScroll();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopAutoScroll();
    }

    @Override
    public HashMap<String, Object> getParams5(int p) {
        // Gives the tab request a new, empty parameter map on each call.
        return new HashMap<>(1);
    }

    @Override
    public void onDataSuccess5(final List<WddSampleTabVo> data, int p) {
        // With no tabs the pager and tab strip are left unset.
        if (isEmpty(data)) {
            return;
        }
        initTabIndicator(mTab, mVpFragment, data);
        // On each page change, the fragment the FragmentPagerAdapter tagged for that position is
        // found and, if it is a scrollable container, handed to the ScrollableLayout, so vertical
        // scrolling reaches the list now on screen.
        ViewPager.OnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Fragment fragment = mFragmentManager.findFragmentByTag(FragmentUtil.getVpFragmentName(mVpFragment, position));
                if (fragment instanceof ScrollableHelper.ScrollableContainer) {
                    mScrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) fragment);
                }
            }
        };
        // Keeps up to five pages on each side alive, so switching between nearby tabs reuses
        // existing fragments instead of rebuilding them.
        mVpFragment.setOffscreenPageLimit(5);
        mVpFragment.addOnPageChangeListener(listener);
        // getCount and getItem both read the captured data list, so the page count is the number
        // of tabs received.
        mVpFragment.setAdapter(new FragmentPagerAdapter(mFragmentManager) {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public Fragment getItem(int position) {
                if (data.size() > position) {
                    WddSampleTabVo vo = data.get(position);
                    if (vo != null) {
                        // Each page is a list fragment built by route, with the tab's theme tag id
                        // as its argument.
                        Fragment templateFragment = (Fragment) ARouter.getInstance().build("/hbh_inv/weddingday/MvSampleListFragment")
                                .withLong("KEY_THEME_ID", vo.getThemeTagId()).navigation();
                        // The first page is registered here because no page-selected event fires
                        // for the page shown when the adapter is set. The routed fragment must
                        // implement ScrollableContainer for this cast.
                        if (position == 0) {
                            mScrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) templateFragment);
                        }
                        return templateFragment;
                    }
                    // A null tab entry gives no fragment for its position.
                    return null;
                }
                return null;
            }
        });
    }

    /**
     * Returns a new, empty parameter map for the banner request.
     */
    @Override
    public HashMap<String, Object> getParams3(int p) {
        return new HashMap<>(1);
    }

    @Override
    public void onDataSuccess3(List<BannerWrapVo.BannerVo> data, int p) {
        // A null or empty list hides both the banner pager and its dots.
        if (isEmpty(data)) {
            hideBanner();
            return;
        }

        if (isEmpty(data)) {
            hideBanner();
        } else {
            initBanner(data);
        }
    }

    @Override
    public void onDataError(int errorCode, Throwable throwable, int p) {
    }

    /**
     * Draws one dot per real banner and maps the looping pager's positions onto them with a
     * modulo. For example, with 3 banners, pager position 301 lights dot 1. It is called only from
     * initBanner with size above 1, so the modulo never divides by zero.
     */
    private void initPagerIndicator(MagicIndicator indicator, ViewPager viewPager, int size) {
        mIndicator.setVisibility(View.VISIBLE);
        CircleNavigator circleNavigator = new CircleNavigator(indicator.getContext());
        circleNavigator.setCircleCount(size);
        circleNavigator.setFollowTouch(false);
        circleNavigator.setRadius(dip2px(mContext, 3.0f));
        circleNavigator.setStrokeWidth(0);
        circleNavigator.setCircleColor(getCompatColor(indicator.getContext(), R.color.service_cl_e1e1e1));
        circleNavigator.setIndicatorColor(
                SkinManagerHelper.getInstance().getSkinMainColor(indicator.getContext()));
        indicator.setNavigator(circleNavigator);

        // Drops the listener from a previous banner load so only the current dot count is driven.
        if (mBannerPageListener != null) {
            viewPager.removeOnPageChangeListener(mBannerPageListener);
        }
        mBannerPageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position,
                                       float positionOffset,
                                       int positionOffsetPixels) {
                indicator.onPageScrolled(position % size, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position % size);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        };
        viewPager.addOnPageChangeListener(mBannerPageListener);
    }

    /**
     * 菜单栏初始化
     */
    private void initTabIndicator(final MagicIndicator indicator, final ViewPager viewPager, final List<WddSampleTabVo> lists) {
        // With adjust mode off, each tab keeps its own width and the strip scrolls sideways
        // instead of stretching the tabs to fill it.
        CommonNavigator commonNavigator = new CommonNavigator(indicator.getContext());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return lists.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                // Each tab wraps an inflated frame with a color-transition title centered in it;
                // the outer title view forwards selection and scroll callbacks to that title, so
                // its color blends between the normal and selected colors as the pager moves.
                final CommonPagerTitleView pagerTitleView = new CommonPagerTitleView(context);
                final FrameLayout tabContent = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.mv_template_tab, null);
                final TextView tvNew = tabContent.findViewById(R.id.tv_new);
                WddSampleTabVo vo = lists.get(index);
                final ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // A null entry shows an empty title rather than failing.
                simplePagerTitleView.setText(vo == null ? "" : vo.getTabName());
                simplePagerTitleView.setSelectedColor(getCompatColor(context, R.color.service_main_invitation_color));
                simplePagerTitleView.setNormalColor(getCompatColor(context, R.color.service_cl_333333));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                simplePagerTitleView.setPadding(0, 0, 0, 0);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;
                tabContent.addView(simplePagerTitleView, layoutParams);
                // Gives 14dp of space on each side of every tab.
                tabContent.setPadding(AbDisplayUtil.dip2px(14f), 0, AbDisplayUtil.dip2px(14f), 0);
                pagerTitleView.setContentView(tabContent, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
                pagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        simplePagerTitleView.onSelected(index, totalCount);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        simplePagerTitleView.onDeselected(index, totalCount);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        simplePagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight);
                    }

                    @Override
                    public void onEnter(int index,
                                        int totalCount,
                                        float enterPercent,
                                        boolean leftToRight) {
                        simplePagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
                    }
                });
                // A tap selects the matching page and reports the click to analytics.
                tabContent.setOnClickListener(v -> {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(index);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The underline is drawn only when there are at least two tabs; with one tab this
                // returns null and no indicator is shown.
                if (lists.size() > 1) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    // Exact mode draws a fixed 18dp line set below, not a line as wide as the
                    // title.
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setYOffset(AbDisplayUtil.dip2px(4f));
                    indicator.setLineHeight(AbDisplayUtil.dip2px(context, 3));
                    indicator.setLineWidth(AbDisplayUtil.dip2px(context, 18));
                    indicator.setRoundRadius(AbDisplayUtil.dip2px(context, 1.5f));
                    // Different start and end interpolators make the two ends of the line move at
                    // different speeds, so it stretches and then shrinks as it travels between
                    // tabs.
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                    indicator.setStartColor(getCompatColor(context, R.color.service_cl_E72414));
                    indicator.setEndColor(getCompatColor(context, R.color.service_cl_FD763D));
                    return indicator;
                }
                return null;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the tab strip.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    private void initBanner(List<BannerWrapVo.BannerVo> lists) {
        showBanner();
        mUltraViewpager.setAdapter(new UltraPagerAdapter(lists));
        // With more than one banner the pager loops, shows dots and auto-scrolls; a single banner
        // gets neither dots nor auto-scroll.
        if (lists.size() > 1) {
            mUltraViewpager.setCycle(true);
            initPagerIndicator(mIndicator, mUltraViewpager, lists.size());
            // The start index sits near the middle of the virtual count, rounded down to a
            // multiple of the real count and moved one full cycle further, so it lands on the
            // first banner with room to swipe both ways. For example, with a count of 1000 and 3
            // banners: half is 500, 500 % 3 is 2, and 498 + 3 gives 501, which is banner 0.
            if (mUltraViewpager.getAdapter() instanceof InfinitePagerAdapterWrap) {
                int itemCount = ((InfinitePagerAdapterWrap) mUltraViewpager.getAdapter()).getItemCount();
                int count = mUltraViewpager.getAdapter().getCount();
                int half = count / 2;
                mUltraViewpager.setCurrentItem(half - half % itemCount + itemCount);
            }
            startAutoScroll();
        } else {
            mIndicator.setVisibility(View.GONE);
            mUltraViewpager.stopAutoScroll();
        }
    }

    /**
     * Feeds the banner list to the looping pager: getItemCount reports the real number of banners,
     * and each virtual position is reduced modulo that number to pick a banner.
     */
    public class UltraPagerAdapter extends InfinitePagerAdapterWrap {
        private List<BannerWrapVo.BannerVo> mAdList;
        private int                         width;
        private int                         height;

        private UltraPagerAdapter(List<BannerWrapVo.BannerVo> adList) {
            this.mAdList = adList;
            // Each image is the UI width minus 32dp, and half that in height, so 2:1. For example,
            // with a UI width of 1080 and 32dp equal to 96px, that gives 984 by 492.
            width = BaseLibConfig.UI_WIDTH - dip2px(mContext, 32);
            height = (int) ((BaseLibConfig.UI_WIDTH - dip2px(mContext, 32)) / 2.0f);
        }

        @Override
        public int getItemCount() {
            return mAdList == null ? 0 : mAdList.size();
        }

        @Override
        public View getItemView(int position, View convertView, ViewGroup container) {
            return makeView(container, convertView, position);
        }

        /**
         * A new item layout is inflated on every call.
         */
        private View makeView(final ViewGroup container, View subView, final int position) {
            // The modulo turns the pager's virtual position into a real banner index.
            final BannerWrapVo.BannerVo vo = mAdList.get(position % mAdList.size());
            ConstraintLayout view = (ConstraintLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.mv_item_marry_invitation_pager, null);
            SimpleDraweeView imageView = view.findViewById(R.id.sdv_image);
            android.view.ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            if (vo != null) {
                // Loads the picture at the size just set on the image.
                new FrescoLoaderUtils.FrescoBuilder(imageView).setUrl(vo.getAdPicUrl(), ImgCropRuleEnum.RULE_750,
                        imageView.getLayoutParams().width, imageView.getLayoutParams().height).builder();
                // A tap records the link and the position passed in for analytics, then opens the
                // banner's link.
                view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        HashMap<String, String> map = new HashMap<>(2);
                        map.put("link", vo.getAdLink());
                        map.put("itemIndex", position + "");
                        setBuryingPoint(v, "invitation_home_banner", map);
                        CiwHelper.startActivity(vo.getAdLink());
                    }
                });
            }
            return view;
        }
    }

    /**
     * Starts only when the adapter is a looping adapter with more than one real item, so calling
     * it before banners load, or with a single banner, does nothing.
     */
    private void startAutoScroll() {
        if (mUltraViewpager != null && mUltraViewpager.getAdapter() != null && mUltraViewpager.getAdapter() instanceof InfinitePagerAdapter
                && ((InfinitePagerAdapter) mUltraViewpager.getAdapter()).getItemCount() > 1) {
            mUltraViewpager.startAutoScroll();
        }
    }

    private void stopAutoScroll() {
        // The null check allows calls before the views are bound.
        if (mUltraViewpager != null) {
            mUltraViewpager.stopAutoScroll();
        }
    }

    private void hideBanner() {
        mUltraViewpager.setVisibility(View.GONE);
        mIndicator.setVisibility(View.GONE);
    }

    private void showBanner() {
        mUltraViewpager.setVisibility(View.VISIBLE);
        mIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceive(BaseResponse message) {
        super.onReceive(message);
        // Command 101 reruns initData, refetching banners and tabs. Command 1543 moves the tab
        // pager one page forward with a smooth scroll after setting WeddingDayActivity's static
        // flag; on the last tab ViewPager clamps the index, so the page stays the same.
        if (message.getCmd() == 101) {
            initData();
        } else if (message.getCmd() == 1543) {
            // Ignored until the tabs have loaded and the adapter is set.
            if (mVpFragment.getAdapter() == null) return;
            WeddingDayActivity.mAutoChangeTab = true;
            mVpFragment.setCurrentItem(mVpFragment.getCurrentItem() + 1, true);
        }
        // This check is separate from the one above. 1541 expands the title bar only when it is
        // fully collapsed, and 1542 collapses it only when it is at its full measured height, so a
        // bar that is part-way through an animation is left alone.
        if (message.getCmd() == 1541) {
            if (mClToolbarWrap.getMeasuredHeight() == 0) {
                titleToShowAnim();
            }
        } else if (message.getCmd() == 1542) {
            if (mClToolbarWrap.getMeasuredHeight() == mMeasuredHeight) {
                titleToGoneAnim();
            }
        }
    }

    /**
     * Binds template items of view type 100 into a card with a cover, a heat label, a title, a
     * play icon and an optional badge; any other type is skipped when bound.
     */
    private class TemplateAdapter extends ListBasedAdapterWrap<MvTemplateVo, ViewHolderHelper> {
        private int padding;
        private int itemWidth;

        TemplateAdapter() {
            addItemLayout(new UniversalAdapter.LayoutConfig(R.layout.mv_item_recommend_template, 100));
            padding = dip2px(mContext, 4);
            // Item width is 200/750 of the UI width; for example, 1080 gives 288.
            itemWidth = (int) (200 * BaseLibConfig.UI_WIDTH / 750f);
        }

        @Override
        public int getItemViewType(int position) {
            MvTemplateVo vo = get(position);
            // A null item reports type 0, which has no registered layout.
            return vo == null ? 0 : vo.itemViewType;
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper holder,
                                     final MvTemplateVo vo, int position) {
            if (vo == null) return;
            if (vo.itemViewType == 100) {
                SimpleDraweeView sdvMv = holder.getView(R.id.sv_mv);
                TextView tv_free = holder.getView(R.id.iv_free);
                TextView tv_heat = holder.getView(R.id.tv_heat);
                TextView tv_title = holder.getView(R.id.tv_title);
                ImageView iv_play = holder.getView(R.id.iv_play);
                holder.itemView.setPadding(padding, padding, padding, padding);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) sdvMv.getLayoutParams();
                layoutParams.width = itemWidth;
                // The cover keeps a 200:356 ratio; for example, a width of 288 gives a height of
                // 512 after truncation.
                layoutParams.height = (int) (itemWidth * 356 / 200.0);
                sdvMv.setLayoutParams(layoutParams);
                // The heat label stays INVISIBLE rather than GONE when empty, so the layout keeps
                // its space.
                tv_heat.setVisibility(isEmpty(vo.getThemeHeat()) ? View.INVISIBLE : View.VISIBLE);
                setText(tv_heat, vo.getThemeHeat());
                tv_heat.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 8, R.color.service_cl_66000000));
                // The badge shows only when themeSeries is 1 and rightStatus is 2; every other
                // combination hides it.
                if (vo.getThemeSeries() == 1) {
                    if (vo.getRightStatus() == 2) {
                        tv_free.setVisibility(View.VISIBLE);
                        tv_free.setText("限免");
                    } else {
                        tv_free.setVisibility(View.GONE);
                    }
                } else {
                    tv_free.setVisibility(View.GONE);
                }
                // The play icon shows only for theme type 1, the same type that opens the preview
                // route on tap.
                iv_play.setVisibility(vo.getThemeType() == 1 ? View.VISIBLE : View.INVISIBLE);
                setText(tv_title, vo.getThemeTitle());
                new FrescoLoaderUtils.FrescoBuilder(sdvMv).setUrl(vo.getThemeCoverImg(), ImgCropRuleEnum.RULE_500,
                        sdvMv.getLayoutParams().width, sdvMv.getLayoutParams().height).builder();
                // Analytics data: the theme id, plus one of two show_type labels chosen by whether
                // the theme type is 1.
                HashMap<String, String> map = new HashMap<>(2);
                map.put("theme_id", vo.getThemeId() + "");
                map.put("show_type", vo.getThemeType() == 1 ? "视频" : "图片");
                setBuryingPoint(holder.itemView, "invitation_home_featured", map);
                holder.itemView.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        // Type 1 opens the template preview route with the theme id, the mv id and
                        // the whole item; any other type opens the item's original URL.
                        if (vo.getThemeType() == 1) {
                            ARouter.getInstance().build("/hbh_inv/invitation/TemplatePreviewActivity")
                                    .withLong("KEY_THEME_ID", vo.getThemeId())
                                    .withLong("KEY_THEME_MV_ID", vo.getThemeMvId())
                                    .withSerializable("KEY_TEMPLATE", vo)
                                    .navigation(mContext);
                        } else {
                            CiwHelper.startActivity(vo.getOriginalUrl());
                        }
                    }
                });
            }
        }
    }

    /**
     * The animator runs its fraction from 0 to 1 over 300ms while sliding the bar to translation
     * 0, and each frame sets the bar's height to that fraction of mMeasuredHeight. For example,
     * with 150px at fraction 0.4 the height is 60.
     */
    private void titleToShowAnim() {
        mClToolbarWrap.animate().translationY(0f).setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mClToolbarWrap.getLayoutParams().height = (int) (mMeasuredHeight * ((Float) animation.getAnimatedValue()).floatValue());
                mClToolbarWrap.setLayoutParams(mClToolbarWrap.getLayoutParams());
                Log.i(TAG_LOG, " mClToolbarWrap.getLayoutParams().height:" + mClToolbarWrap.getLayoutParams().height);
            }
        }).setDuration(300).start();
    }

    private void titleToGoneAnim() {
        // Slides the bar up by its current measured height while the height shrinks from
        // mMeasuredHeight to 0. For example, with 150px at fraction 0.4 the height is 90, and at
        // the end it is 0, which is the state the expand checks look for.
        mClToolbarWrap.animate().translationY(-mClToolbarWrap.getMeasuredHeight()).setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (Float) animation.getAnimatedValue();
                mClToolbarWrap.getLayoutParams().height = (int) (mMeasuredHeight - animatedValue * mMeasuredHeight);
                mClToolbarWrap.setLayoutParams(mClToolbarWrap.getLayoutParams());
                Log.i(TAG_LOG, " mClToolbarWrap.getLayoutParams().height:" + mClToolbarWrap.getLayoutParams().height);
            }
        }).setDuration(300).start();
    }

}
