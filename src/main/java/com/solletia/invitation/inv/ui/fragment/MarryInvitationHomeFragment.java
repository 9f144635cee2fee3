/*
 * Builds the invitation home screen: a collapsible header with a looping ad banner, a horizontal
 * strip of recommended templates, and a tab strip over a pager of child fragments, all inside a
 * ScrollableLayout. initViews wires the clicks, the scroll listener and a post-layout measurement
 * of the toolbar, and creates the presenter that initData then calls for the banner payload.
 * onDataSuccess4 splits that payload into the banner, the recommendation strip and the tabs,
 * handing the tabs on to onDataSuccess3. Banner auto-scroll is started and stopped from the scroll
 * listener and the lifecycle callbacks, and resumes only while the ScrollableLayout is not stuck.
 * The selected tab's fragment becomes the layout's current scroll container so that scrolling
 * passes from the header to that page's content.
 */
package com.solletia.invitation.inv.ui.fragment;

import android.animation.ValueAnimator;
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
import androidx.recyclerview.widget.RecyclerView;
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
import com.solletia.component.utils.TextUtils;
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
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.presenter.MvTemplatePresenter;
import com.solletia.mv.utils.InfinitePagerAdapterWrap;
import com.solletia.mv.view.IMvTemplateView;
import com.solletia.mv.vo.BannerWrapVo;
import com.solletia.mv.vo.MvTemplateVo;
import com.solletia.tracker.lifecycle.PageName;
import com.norrorio.adapter.UniversalAdapter;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.util.ViewHolderHelper;

import java.util.ArrayList;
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

/**
 * Serves as the banner view for MvTemplatePresenter: initData passes this fragment to
 * getTemplateBanner, and the result comes back through getParams4 and onDataSuccess4.
 */
@PageName(value = "invitation_home")
public class MarryInvitationHomeFragment extends JHBaseFragment implements IMvTemplateView.Banner {
    @BindView(R2.id.tv_mine)
    TextView mTvMine;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.iv_top_bg)
    ImageView mIvTopBg;
    @BindView(R2.id.ll_status_bar)
    ViewGroup mLlStatusBar;
    @BindView(R2.id.iv_back)
    ImageView mIvBack;
    @BindView(R2.id.cl_toolbar)
    ViewGroup mClToolbar;
    @BindView(R2.id.tab)
    MagicIndicator mTab;
    @BindView(R2.id.vp_fragment)
    ViewPager mVpFragment;
    @BindView(R2.id.tv_recommend_title)
    TextView mTvRecommendTitle;
    @BindView(R2.id.rv_recommend)
    RecyclerView mRvRecommend;
    @BindView(R2.id.ultra_viewpager)
    WrapViewPager mUltraViewpager;
    @BindView(R2.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R2.id.fl_banner)
    FrameLayout mFlBanner;
    @BindView(R2.id.cl_toolbar_wrap)
    ConstraintLayout mClToolbarWrap;
    @BindView(R2.id.scrollable_layout)
    ScrollableLayout mScrollableLayout;

    /**
     * Child fragment manager shared by the tab pager adapter and by the tag lookup that finds the
     * fragment for a selected page.
     */
    private FragmentManager mFragmentManager;
    private MvTemplatePresenter mPresenter;
    /**
     * Measured height of the toolbar wrapper, read in the post-layout runnable; it stays 0 until
     * that runnable runs, so the scroll math and the show/hide animations rely on it having run
     * first.
     */
    private int mToolbarHeight;
    /**
     * Measured height of the inner toolbar, used only to size the top padding of the scrollable
     * layout.
     */
    private int mToolbarWithSbHeight;
    /**
     * Selects the layout and the header behaviour: 0 resizes the toolbar with animations driven by
     * events and scrolling back to the top, while any other value slides the toolbar up with the
     * scroll offset.
     */
    private int mType = 1;
    /**
     * Kept so a later data load can remove the previous listener before adding a new one; without
     * this, each reload would stack another listener on the pager.
     */
    private ViewPager.OnPageChangeListener mTabPageChangeListener;
    /**
     * Same role for the banner pager: replaced on each initPagerIndicator call so dot updates are
     * not duplicated.
     */
    private ViewPager.OnPageChangeListener mBannerPageChangeListener;

    @Override
    public int layoutId() {
        // With the default mType of 1 this returns the second layout.
        return mType == 0 ? R.layout.mv_marry_invitation_fragment : R.layout.mv_marry_invitation_fragment2;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        JHRoute.inject(this);
        mTvTitle.setText(getString(R.string.mv_wedding_invitation));
        mTvMine.setText(getString(R.string.mv_wedding_mv));
        mLlStatusBar.setBackgroundColor(getCompatColor(mContext, R.color.service_main_invitation_color));

        mClToolbarWrap.setBackgroundColor(getCompatColor(mContext, R.color.service_main_invitation_color));
        mTvRecommendTitle.setPadding(dip2px(mContext, 16), dip2px(mContext, 3), dip2px(mContext, 16), dip2px(mContext, 3));
        mRvRecommend.setPadding(dip2px(mContext, 12), dip2px(mContext, 9), dip2px(mContext, 12), dip2px(mContext, 9));
        // The child manager nests the tab fragments inside this fragment, so they are found and
        // restored with it rather than with the activity.
        mFragmentManager = getChildFragmentManager();

        mUltraViewpager.setSlideDuration(1000);
        // A single debounced listener serves both the back arrow and the mine label, choosing the
        // action by view id; the debounce drops a second tap that arrives before the first has
        // been handled.
        DebouncingOnClickListener clickListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (v.getId() == R.id.iv_back) {
                    getActivity().finish();
                } else if (v.getId() == R.id.tv_mine) {
                    JHRoute.start("/hbh_inv/weddingday/WeddingDayActivity");
                }
            }
        };
        mIvBack.setOnClickListener(clickListener);
        mTvMine.setOnClickListener(clickListener);
        mScrollableLayout.setOnScrollListener(new ScrollableLayout.OnScrollListener() {       //设置内部容器滚动监听事件
            @Override
            public void onScroll(int currentY, int maxY) {
                // The top background moves up by exactly the scroll offset, so it scrolls away
                // together with the header.
                mIvTopBg.setTranslationY(-currentY);
                // Once the header is fully collapsed (currentY reaches maxY) the banner is out of
                // view, so auto-scroll stops; below that it restarts. The isAutoScrolling checks
                // keep each scroll event from restarting or stopping it again.
                if (currentY >= maxY) {
                    //停止动画
                    if (mUltraViewpager.isAutoScrolling()) {
                        stopAutoScroll();
                    }
                } else {
                    if (!mUltraViewpager.isAutoScrolling()) {
                        //开始动画
                        startAutoScroll();
                    }
                }
                if (mType == 0) {
                    // In mode 0 the toolbar is shown again only after scrolling back to the very
                    // top and only while it is collapsed to zero height.
                    if (currentY == 0 && mClToolbarWrap.getMeasuredHeight() == 0) {
                        titleToShowAnim();
                    }
                } else {
                    // The toolbar slides up by however far the scroll has gone into the last
                    // mToolbarHeight pixels. For example, with maxY 500 and mToolbarHeight 100: at
                    // currentY 450 currHeight is 50 and the toolbar moves up 50 px; at 380
                    // currHeight is -20, so it stays at 0.
                    int currHeight = currentY - (maxY - mToolbarHeight);
                    if (currHeight > 0) {
                        mClToolbarWrap.setTranslationY(-currHeight);
                    } else {
                        mClToolbarWrap.setTranslationY(0);
                    }
                }

            }
        });
        // Posted so it runs after the first layout pass; measured heights read earlier would still
        // be 0.
        mClToolbarWrap.post(new Runnable() {
            @Override
            public void run() {
                mToolbarWithSbHeight = mClToolbar.getMeasuredHeight();
                mToolbarHeight = mClToolbarWrap.getMeasuredHeight();

                if (mType != 0) {
                    // The scrollable layout is padded by the height difference between the inner
                    // toolbar and its wrapper, and the banner is pushed down by the wrapper height
                    // so the overlaid toolbar does not cover it.
                    mScrollableLayout.setPadding(0, mToolbarWithSbHeight - mToolbarHeight, 0, 0);
                    mFlBanner.setPadding(0, mToolbarHeight, 0, 0);
                }
            }
        });
        // The presenter is created here and used by initData, so initViews must run before
        // initData.
        mPresenter = new MvTemplatePresenter();


    }

    @Override
    public void initData() {
        // Banner data is requested only when checkLogin returns true; otherwise nothing is loaded
        // until a later initData call, such as the one triggered by event 101.
        if (checkLogin()) {
            mPresenter.getTemplateBanner(true, this);
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Auto-scroll stops while the fragment is hidden, and on showing it resumes only if the
        // header is not stuck, which matches the rule in the scroll listener.
        if (hidden) {
            stopAutoScroll();
        } else {
            if (!mScrollableLayout.isStick()) {
                startAutoScroll();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the banner unless the header is already collapsed; startAutoScroll itself does
        // nothing before banner data exists.
        if (!mScrollableLayout.isStick()) {
            startAutoScroll();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the banner whenever the fragment leaves the screen so it does not keep advancing
        // in the background.
        stopAutoScroll();
    }

    @Override
    public boolean isIgnored() {
        return false;
    }

    @Override
    public void onDataError(int transactionId, Throwable error, int code) {

    }

    /**
     * Rebuilds the tab strip and the page adapter from the tab list; an empty or null list returns
     * early and leaves any earlier tabs in place.
     */
    public void onDataSuccess3(ArrayList<BannerWrapVo.MainTab> result, int source) {
        if (isEmpty(result)) return;
        initTabIndicator(mTab, mVpFragment, result);
        ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Finds the fragment of the newly selected page by its pager tag and, if it can
                // scroll, makes it the layout's current container so the header hands off
                // scrolling to that page.
                Fragment fragment = mFragmentManager.findFragmentByTag(FragmentUtil.getVpFragmentName(mVpFragment, position));
                if (fragment instanceof ScrollableHelper.ScrollableContainer) {
                    mScrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) fragment);
                }
            }
        };
        // Keeps up to five pages on each side alive, so the tag lookup above can still find a
        // fragment after swiping several tabs away.
        mVpFragment.setOffscreenPageLimit(5);
        if (mTabPageChangeListener != null) {
            mVpFragment.removeOnPageChangeListener(mTabPageChangeListener);
        }
        mTabPageChangeListener = onPageChangeListener;
        mVpFragment.addOnPageChangeListener(onPageChangeListener);
        // A new adapter is set on every call; it captures this result list, so getCount and
        // getItem reflect the latest tabs.
        mVpFragment.setAdapter(new FragmentPagerAdapter(mFragmentManager) {
            @Override
            public int getCount() {
                return result.size();
            }

            @Override
            public Fragment getItem(int position) {
                // A position past the end or a null tab entry gives null instead of a fragment.
                if (result.size() <= position || result.get(position) == null) {
                    return null;
                }
                Fragment fragment = null;
                // 30: my collection tab
                if (result.get(position).getTabType() == 30) {
                    // Both routes receive the tab object under the same key; only the destination
                    // depends on the tab type.
                    fragment = (Fragment) ARouter.getInstance().build("/hbh_inv/invitation/MyCollectionFragment")
                            .withSerializable("KEY_INV_MAIN_TAB", result.get(position))
                            .navigation();
                } else {
                    fragment = (Fragment) ARouter.getInstance().build("/hbh_inv/invitation/SubTabTemplateFragment")
                            .withSerializable("KEY_INV_MAIN_TAB", result.get(position))
                            .navigation();
                }
                // The first page is registered here because the pager does not call onPageSelected
                // for the page it shows initially.
                if (position == 0) {
                    mScrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) fragment);
                }
                return fragment;
            }
        });
    }

    @Override
    public HashMap<String, Object> getParams4(int source) {
        // Sends no extra parameters; the map is sized for at most one entry.
        return new HashMap<>(1);
    }

    @Override
    public void onDataSuccess4(BannerWrapVo result, int source) {
        // Handles the payload in a fixed order: banner, then recommendations, then tabs; a null
        // payload changes nothing on screen.
        if (result == null) return;
        ArrayList<BannerWrapVo.BannerVo> ads = result.getAds();
        // An empty ad list hides the banner and its dots instead of leaving an old banner showing.
        if (isEmpty(ads)) {
            hideBanner();
        } else {
            initBanner(ads);
        }
        // The recommendation strip appears only when the list is non-empty and the status is 1; in
        // every other case both the title and the list are hidden.
        if (result.getRecommend() != null && !isEmpty(result.getRecommend().getInvMixedThemeRecommendList())) {
            BannerWrapVo.RecommendVo recommend = result.getRecommend();
            if (recommend.getInvMixedThemeRecommendStatus() == 1) {
                // The title is hidden when the recommendation name is empty, while the list can
                // still show.
                TextUtils.setTextGoneIfEmpty(mTvRecommendTitle, recommend.getInvMixedThemeRecommendName());
                mRvRecommend.setVisibility(View.VISIBLE);
                // A fresh bind with a horizontal linear layout manager and a new adapter is built
                // on each load, and the recommendation list is appended to that new adapter.
                UniversalBind<TemplateAdapter> build = new UniversalBind.Builder<>(mRvRecommend, new TemplateAdapter())
                        .setLinearLayoutManager(RecyclerView.HORIZONTAL).build();
                ((TemplateAdapter) build.getAdapter())
                        .addAll(recommend.getInvMixedThemeRecommendList());
            } else {
                mTvRecommendTitle.setVisibility(View.GONE);
                mRvRecommend.setVisibility(View.GONE);
            }
        } else {
            mTvRecommendTitle.setVisibility(View.GONE);
            mRvRecommend.setVisibility(View.GONE);
        }
        // Tabs are built last and only when present; onDataSuccess3 would also return early on an
        // empty list.
        if (isEmpty(result.getTabs())) return;
        onDataSuccess3(result.getTabs(), 0);
    }

    //轮播图点位器
    private void initPagerIndicator(
             MagicIndicator indicator,
             ViewPager viewPager,
            int indicatorCount
    ) {
        // One dot is drawn for each real ad, not for each page of the infinite pager; the selected
        // dot takes the skin's main colour and the others a fixed grey.
        mIndicator.setVisibility(View.VISIBLE);
        CircleNavigator circleNavigator = new CircleNavigator(
                indicator.getContext());
        circleNavigator.setCircleCount(indicatorCount);
        circleNavigator.setFollowTouch(false);
        circleNavigator.setRadius(dip2px(mContext,3));
        circleNavigator.setStrokeWidth(0);
        circleNavigator.setCircleColor(getCompatColor(indicator.getContext(), R.color.service_cl_e1e1e1));
        circleNavigator.setIndicatorColor(SkinManagerHelper.getInstance().getSkinMainColor(indicator.getContext()));

        indicator.setNavigator(circleNavigator);

        // Removes the listener from the previous banner load before registering a new one.
        if (mBannerPageChangeListener != null) {
            viewPager.removeOnPageChangeListener(mBannerPageChangeListener);
        }
        mBannerPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // Reduces the pager's infinite position to a dot index. For example, page 153 with
                // 3 ads maps to dot 0, and page 154 to dot 1.
                indicator.onPageScrolled(position % indicatorCount, positionOffset,
                        positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position % indicatorCount);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

                indicator.onPageScrollStateChanged(state);
            }
        };
        viewPager.addOnPageChangeListener(mBannerPageChangeListener);
    }

    //一级tab点位器
    private void initTabIndicator(MagicIndicator indicator, ViewPager viewPager, ArrayList<BannerWrapVo.MainTab> list) {
        // Adjust mode off lets each title keep its own width and the strip scroll sideways,
        // instead of dividing the indicator width evenly among the tabs.
        CommonNavigator commonNavigator = new CommonNavigator(indicator.getContext());
        commonNavigator.setAdjustMode(false);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

                // Each tab is an inflated frame holding a badge, with the coloured title view
                // added on top of it.
                FrameLayout rlMaintab =  (FrameLayout ) LayoutInflater.from(context).inflate(R.layout.mv_template_tab, null);
                TextView tvNew = rlMaintab.findViewById(R.id.tv_new);
                BannerWrapVo.MainTab mainTab = list.get(index);
                ArrayList<BannerWrapVo.TabCornerMarkVo> tabCornerMarks = mainTab.getTabCornerMarks();
                // Only the first corner mark is used, and only when its value is non-empty;
                // INVISIBLE rather than GONE keeps the badge's space, so tab sizes do not depend
                // on whether a badge is shown.
                if (isEmpty(tabCornerMarks)) {
                    tvNew.setVisibility(View.INVISIBLE);
                } else {
                    BannerWrapVo.TabCornerMarkVo tabCornerMarkVo = tabCornerMarks.get(0);
                    if (tabCornerMarkVo != null && !isEmpty(tabCornerMarkVo.getMarkValue())) {
                        tvNew.setVisibility(View.VISIBLE);
                        tvNew.setText(tabCornerMarkVo.getMarkValue());
                    } else {
                        tvNew.setVisibility(View.INVISIBLE);
                    }
                }

                // The title fades between grey and the invitation colour as the pager moves, with
                // 16 dp bold text.
                final ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mainTab == null ? "" : mainTab.getTabName());
                simplePagerTitleView.setSelectedColor(getCompatColor(context, R.color.service_main_invitation_color));
                simplePagerTitleView.setNormalColor(getCompatColor(context, R.color.service_cl_333333));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                simplePagerTitleView.setPadding(0, 0, 0, 0);

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;

                rlMaintab.addView(simplePagerTitleView, layoutParams);
                rlMaintab.setPadding(AbDisplayUtil.dip2px(14), 0, AbDisplayUtil.dip2px(14), 0);

                commonPagerTitleView.setContentView(rlMaintab, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));

                // The outer title view receives the selection and swipe progress callbacks and
                // forwards them to the inner title, which is what drives its colour transition.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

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
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        simplePagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
                    }
                });
                // A tap selects that page; tabs of type 30 also post event 1529.
                rlMaintab.setOnClickListener(v -> {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(index);
                        if (mainTab.getTabType() == 30) {
                            post(1529);
                        }
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The gradient underline is drawn only when there is more than one tab; returning
                // null leaves a single tab without an indicator.
                if (list.size() > 1) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setYOffset(AbDisplayUtil.dip2px(4));
                    indicator.setLineHeight(AbDisplayUtil.dip2px(context, 3));
                    indicator.setLineWidth(AbDisplayUtil.dip2px(context, 18));
                    indicator.setRoundRadius(AbDisplayUtil.dip2px(context, 1.5f));
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setEndInterpolator(new DecelerateInterpolator(2f));
                    indicator.setStartColor(getCompatColor(context, R.color.service_cl_E72414));
                    indicator.setEndColor(getCompatColor(context, R.color.service_cl_FD763D));
                    return indicator;
                }
                return null;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Links the pager's scroll and selection events to the tab strip so the underline and
        // title colours follow swipes.
        ViewPagerHelper.bind(indicator, viewPager);

    }

    /**
     * Shows the banner and sets a new adapter; looping, dots and auto-scroll are enabled only when
     * there is more than one ad.
     */
    private void initBanner(List<BannerWrapVo.BannerVo> adList) {
        showBanner();
        mUltraViewpager.setAdapter(new UltraPagerAdapter(adList));
        if (adList.size() > 1) {
            mUltraViewpager.setCycle(true);

            initPagerIndicator(mIndicator, mUltraViewpager, adList.size());
            if (mUltraViewpager.getAdapter() instanceof InfinitePagerAdapterWrap) {
                int total = ((InfinitePagerAdapterWrap) mUltraViewpager.getAdapter()).getItemCount();
                // Starts near the middle of the infinite range, aligned to a multiple of the ad
                // count, so the first ad shows and the user can swipe both ways. For example, with
                // 3 ads and 300 pages: start is 150, and 150 - 0 + 3 gives 153, which maps to ad
                // 0.
                int start = mUltraViewpager.getAdapter().getCount() / 2;
                int pos = start - start % total + total;
                mUltraViewpager.setCurrentItem(pos);
            }
            startAutoScroll();
        } else {
            // With a single ad there are no dots, and auto-scroll is stopped directly so the lone
            // image stays put.
            mIndicator.setVisibility(View.GONE);
            mUltraViewpager.stopAutoScroll();
        }
    }

    /**
     * Adapter for the horizontal recommendation strip; the item width and padding are computed
     * once when it is built.
     */
    private class TemplateAdapter extends ListBasedAdapterWrap<MvTemplateVo, ViewHolderHelper> {
        private int padding;
        private int itemWidth;

        TemplateAdapter() {
            // Registers the template item layout for view type 100; items of any other type get no
            // binding below.
            addItemLayout(new UniversalAdapter.LayoutConfig(R.layout.mv_item_recommend_template, 100));
            padding = dip2px(mContext, 4);
            // Scales a 200-unit width on a 750-unit design to the screen; for example, a UI_WIDTH
            // of 1080 gives an item width of 288 px.
            itemWidth = (int) (BaseLibConfig.UI_WIDTH * 200 / 750f);
        }

        @Override
        public int getItemViewType(int position) {
            MvTemplateVo item = get(position);
            // A null item reports type 0, so it falls outside the one registered layout.
            if (item == null) return 0;
            return item.itemViewType;
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper helper, final MvTemplateVo item, int position) {
            if (item == null) return;
            if (item.itemViewType == 100) {
                SimpleDraweeView svMv = helper.getView(R.id.sv_mv);
                TextView ivFree = helper.getView(R.id.iv_free);
                TextView tvHeat = helper.getView(R.id.tv_heat);
                TextView tvLongImage = helper.getView(R.id.tv_long_image);
                TextView tvTitle = helper.getView(R.id.tv_title);
                ImageView ivPlay = helper.getView(R.id.iv_play);

                // Padding is applied on each bind, giving a 4 dp gap around every card.
                helper.itemView.setPadding(padding, padding, padding, padding);

                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) svMv.getLayoutParams();
                layoutParams.width = itemWidth;
                // Keeps the cover at a 200:356 ratio; at a width of 288 the height is 356 * 288 /
                // 200 = 512.64, which is truncated to 512.
                layoutParams.height = (int) (356 * itemWidth / 200.0);
                setText(tvHeat, item.getThemeHeat());
                // INVISIBLE keeps the heat label's space when the text is empty, so card layouts
                // stay aligned.
                tvHeat.setVisibility(isEmpty(item.getThemeHeat()) ? View.INVISIBLE : View.VISIBLE);
                tvHeat.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 8, R.color.service_cl_66000000));
                // The free label appears only for theme series 1 with rightStatus 2; every other
                // combination hides it.
                if (item.getThemeSeries() == 1) {
                    if (item.getRightStatus() == 2) {
                        ivFree.setVisibility(View.VISIBLE);
                        ivFree.setText("限免");
                    } else {
                        ivFree.setVisibility(View.GONE);
                    }
                } else {
                    ivFree.setVisibility(View.GONE);
                }
                // The play icon marks themes of type 1, which is also the type that opens the
                // preview screen on tap.
                ivPlay.setVisibility(item.getThemeType() == 1 ? View.VISIBLE : View.INVISIBLE);
                //是否有长图
                if (item.getThemeCanvasPageTurn() == 2) {
                    tvLongImage.setVisibility(View.VISIBLE);
                    tvLongImage.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 2, R.color.service_cl_80000000));
                } else {
                    tvLongImage.setVisibility(View.GONE);
                }
                setText(tvTitle, item.getThemeTitle());
                // The cover is requested at the card's computed width and height, so these layout
                // values must be set before this call.
                new FrescoLoaderUtils.FrescoBuilder(svMv).setUrl(item.getThemeCoverImg(), ImgCropRuleEnum.RULE_500, svMv.getLayoutParams().width, svMv.getLayoutParams().height).builder();
                // Tracking data: the theme id plus a show-type label picked by theme type,
                // attached to the card view.
                HashMap<String, String> map = new HashMap<>();
                map.put("theme_id", "" + item.getThemeId());
                map.put("show_type", item.getThemeType() == 1 ? "视频" : "图片");
                setBuryingPoint(helper.itemView, "invitation_home_featured", map);
                helper.itemView.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {

                        // Type 1 themes open the preview screen with the theme id, the MV id and
                        // the whole item; any other type opens the item's original URL through
                        // CiwHelper.
                        if (item.getThemeType() == 1) {
                            ARouter.getInstance().
                                    build("/hbh_inv/invitation/TemplatePreviewActivity").
                                    withLong("KEY_THEME_ID", item.getThemeId()).
                                    withLong("KEY_THEME_MV_ID", item.getThemeMvId()).
                                    withSerializable("KEY_TEMPLATE", item).
                                    navigation(mContext);

                        } else {
                            CiwHelper.startActivity(item.getOriginalUrl());
                        }

                    }
                });
            }
        }
    }

    /**
     * 开始动画
     */
    private void startAutoScroll() {
        // Starts only when the banner has an infinite adapter with more than one item, so the
        // lifecycle and scroll callbacks can call this before data arrives, or with a single ad,
        // without anything starting.
        if (mUltraViewpager != null && mUltraViewpager.getAdapter() != null) {
            if (mUltraViewpager.getAdapter() instanceof InfinitePagerAdapter) {
                if (((InfinitePagerAdapter) mUltraViewpager.getAdapter()).getItemCount() > 1) {
                    mUltraViewpager.startAutoScroll();
                }
            }
        }
    }

    /**
     * 停止动画
     */
    private void stopAutoScroll() {
        // Has no adapter check, so it can be called at any point after the views are bound.
        if (mUltraViewpager != null) {
            mUltraViewpager.stopAutoScroll();
        }
    }


    /**
     * Infinite banner adapter: each page is built from the ad at position modulo the list size,
     * and sized once from the screen width.
     */
    public class UltraPagerAdapter extends InfinitePagerAdapterWrap {

        private List<BannerWrapVo.BannerVo> mAdList;
        private int width;
        private int height;

        private UltraPagerAdapter(List<BannerWrapVo.BannerVo> adList) {
            mAdList = adList;
            // Each image spans the screen width minus 32 dp, at half that height. For example,
            // with a UI_WIDTH of 1080 and 32 dp equal to 96 px, the image is 984 by 492.
            width = (int) (BaseLibConfig.UI_WIDTH - dip2px(mContext, 32));
            // 宽高比=2:1
            height = (int) ((BaseLibConfig.UI_WIDTH - dip2px(mContext, 32)) / 2.0f);
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero items, which keeps startAutoScroll from running.
            return mAdList == null ? 0 : mAdList.size();
        }

        @Override
        public View getItemView(int position, View convertView, ViewGroup container) {
            return makeView(container, convertView, position);
        }

        private View makeView(ViewGroup container, View convertView, int position) {
            // Applies the modulo again so any incoming position maps to a real ad; position 5 with
            // 3 ads uses ad 2.
            final BannerWrapVo.BannerVo bannerVo = mAdList.get(position % mAdList.size());
            ConstraintLayout view = (ConstraintLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.mv_item_marry_invitation_pager, null);
            SimpleDraweeView sdvImage = view.findViewById(R.id.sdv_image);
            ViewGroup.LayoutParams lp = sdvImage.getLayoutParams();
            lp.width = width;
            lp.height = height;

            // A null ad entry still returns an inflated, correctly sized view, just without an
            // image or a click handler.
            if (bannerVo != null) {
                new FrescoLoaderUtils.FrescoBuilder(sdvImage).setUrl(bannerVo.getAdPicUrl(), ImgCropRuleEnum.RULE_750,
                        sdvImage.getLayoutParams().width,
                        sdvImage.getLayoutParams().height).builder();
                // A tap first records a tracking event with the ad link and position, then opens
                // the link.
                view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("link", bannerVo.getAdLink());
                        map.put("itemIndex", position + "");
                        setBuryingPoint(v, "invitation_home_banner", map);

                        CiwHelper.startActivity(bannerVo.getAdLink());
                    }
                });
            }
            return view;
        }
    }

    /**
     * Makes the banner pager and its dots visible; initPagerIndicator or initBanner later decides
     * whether the dots stay.
     */
    private void showBanner() {
        mUltraViewpager.setVisibility(View.VISIBLE);
        mIndicator.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both the banner and its dots; auto-scroll is not stopped here.
     */
    private void hideBanner() {
        mUltraViewpager.setVisibility(View.GONE);
        mIndicator.setVisibility(View.GONE);
    }

    @Override
    public void onReceive(BaseResponse eventMessage) {
        super.onReceive(eventMessage);
        if (eventMessage.getCmd() == 101) {
            initData();
        } else if (eventMessage.getCmd() == 1541) {
            // Shows the toolbar only if it is fully collapsed, so repeated events do not restart
            // the animation.
            if (mClToolbarWrap.getMeasuredHeight() == 0 && mType == 0) {
                titleToShowAnim();
            }
        } else if (eventMessage.getCmd() == 1542) {
            // Hides the toolbar only when it is at its full measured height, which is why
            // mToolbarHeight must already have been measured.
            if (mClToolbarWrap.getMeasuredHeight() == mToolbarHeight && mType == 0) {
                titleToGoneAnim();
            }

        }
    }

    /**
     * Slides the toolbar back to its place while its height grows with the animation fraction from
     * 0 to mToolbarHeight; for example, with a height of 100 it is 50 px tall halfway through the
     * 300 ms. Each step reassigns the layout params so the new height is laid out.
     */
    private void titleToShowAnim() {
        mClToolbarWrap.animate()
                .translationY(0)
                .setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        mClToolbarWrap.getLayoutParams().height = (int) (mToolbarHeight * (float) animation.getAnimatedValue());
                        mClToolbarWrap.setLayoutParams(mClToolbarWrap.getLayoutParams());
                        Log.i(TAG_LOG, " mClToolbarWrap.getLayoutParams().height:" + mClToolbarWrap.getLayoutParams().height);
                    }
                })
                .setDuration(300)
                .start();
    }

    /**
     * The reverse of titleToShowAnim: the toolbar slides up by its measured height while its
     * height shrinks from mToolbarHeight to 0. With a height of 100 it is 25 px tall at a fraction
     * of 0.75.
     */
    private void titleToGoneAnim() {
        mClToolbarWrap.animate()
                .translationY(-mClToolbarWrap.getMeasuredHeight())
                .setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        mClToolbarWrap.getLayoutParams().height = (int) (mToolbarHeight - mToolbarHeight * (float) animation.getAnimatedValue());
                        mClToolbarWrap.setLayoutParams(mClToolbarWrap.getLayoutParams());
                        Log.i(TAG_LOG, " mClToolbarWrap.getLayoutParams().height:" + mClToolbarWrap.getLayoutParams().height);
                    }
                })
                .setDuration(300)
                .start();
    }
}
