/*
 * Shows an industry channel page: a curved, colour-graded header, a column of CMS blocks, a
 * content section, and album, product and store lists in a ViewPager, with tab and title effects
 * driven by scrolling. After injection in onCreate, initData asks the presenter for the industry
 * navigator. getChannelNavigator then either builds the top industry tabs and a popup tag picker
 * or loads the channel directly, and both paths end in getHomeChannel. onDataSuccess rebuilds the
 * header blocks and tab pages from the response, and each industry switch changes mIndustryCateId
 * and repeats that load. The ad dialog gives way to the IM popup whenever both would be on screen.
 */
package com.solletia.mall.channel.ui.activity;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.pullrefresh.utils.PtrLocalDisplay;
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper;
import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.component.widgets.tabview.LinePagerIndicator;
import com.solletia.component.widgets.tabview.ScaleTransitionPagerTitleView;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.dialog.AdvertisingDialog;
import com.solletia.componentservice.base.dialog.IMPopDialog;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.service.IMService;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.utils.MagicIndicatorUtils;
import com.solletia.componentservice.utils.NavigationBarUtils;
import com.solletia.componentservice.vo.IMPopVo;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.album.view.fragment.AlbumFragment;
import com.solletia.mall.channel.adapter.ChannelBannerAdapter;
import com.solletia.mall.channel.adapter.ChannelTagAdapter;
import com.solletia.mall.channel.model.entity.ChannelModelVo;
import com.solletia.mall.channel.model.entity.HomeChannelVo;
import com.solletia.mall.channel.model.entity.TableVo;
import com.solletia.mall.channel.presenter.NewChannelPresenter;
import com.solletia.mall.channel.ui.view.CircleView;
import com.solletia.mall.channel.ui.view.INewChannelView;
import com.solletia.mall.channel.ui.view.NewChannelViewHelper;
import com.solletia.mall.channel.ui.view.WrapViewPager;
import com.solletia.mall.channel.vo.ChannelNavigatorVo;
import com.solletia.mall.goods.ui.fragment.GoodsListFragment;
import com.solletia.mall.store.storelist.ChannelStoreListFragment;
import com.norrorio.lib.statusbar.StatusBarCompat;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * desc   : 行业频道
 */
public class ChannelHomeActivity extends JHBaseActivity implements INewChannelView {
    /**
     * Block type strings matched against ChannelModelVo.getType() in initModel; a block whose type
     * matches none of these gets no view.
     */
    private final String TYPE_BANNER = "banner";
    private final String TYPE_CRUNCHIES = "crunchies";
    private final String TYPE_DEPA = "depa";
    private final String TYPE_BRAND = "brand";
    private final String TYPE_FORMAL = "formal";
    private final String TYPE_SAFEGUARD = "safeguard";
    private final String TYPE_ACTIVITYD = "activity";//活动位

    @BindView(R2.id.scrollableLayout)
    ScrollableLayout scrollableLayout;
    @BindView(R2.id.ll_head)
    LinearLayout llHead;
    @BindView(R2.id.view_pager)
    ViewPager mViewPager;
    @BindView(R2.id.tabs)
    MagicIndicator mTabs;
    @BindView(R2.id.magic_tab_title)
    MagicIndicator magicTabTitle;
    @BindView(R2.id.tv_back)
    TextView tvBack;
    @BindView(R2.id.tv_search)
    TextView tvSearch;
    @BindView(R2.id.iv_map_find_store)
    ImageView ivMapFindStore;
    @BindView(R2.id.ll_top)
    LinearLayout llTop;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.circleView)
    CircleView mCircleView;
    @BindView(R2.id.view_circle_background)
    ImageView mCircleViewSticky;
    @BindView(R2.id.rl_tab)
    RelativeLayout mRlTab;
    @BindView(R2.id.ll_tab)
    LinearLayout mLlTab;
    @BindView(R2.id.counselor_entrance_fl)
    FrameLayout mCounselorEntranceFl;
    @BindView(R2.id.iv_more)
    ImageView mIvMore;
    @BindView(R2.id.rl_head_tab)
    RelativeLayout mRlHeadTab;
    @BindView(R2.id.indicator_head)
    MagicIndicator mIndicatorHead;

    /**
     * Both are filled from launch extras by JHRoute.inject in onCreate, and they are
     * package-private so the injector in the same package can assign them. mIndustryCateId is
     * overwritten whenever the user picks another industry, and every request and analytics map
     * reads it at call time.
     */
    String mStoreTypeName;
    long mIndustryCateId;

    /**
     * Banner pager from the latest addBanner call; onResume and onPause start and stop its
     * auto-scroll.
     */
    private WrapViewPager vpImage;
    private NewChannelPresenter mPresenter;
    private IMPopDialog mImPopDialog;
    private AdvertisingDialog mDialog;
    private int mStatusBarHeight;
    private ChannelTagAdapter mChannelTagAdapter;
    private PopupWindow mPopupWindow;
    private TagFlowLayout mTflChannel;

    /**
     * True only when the navigator list contains the current industry. It picks the 79 or 44 dp
     * header height in initTitle and decides whether onScroll shows the industry tab row.
     */
    private boolean mHasIndustryNavigator;

    /**
     * One-shot flag set by event 702 and cleared by the next scroll callback, which then forwards
     * event 701 to the visible page.
     */
    private boolean mClickToExpanded = false;

    /**
     * Title views of the large tab strip mTabs, filled through the indicator builder in
     * initMagicIndicator and resized on every scroll.
     */
    private List<SimplePagerTitleView> mTabTextViewList = new ArrayList<>();
    private boolean mIsFirstInitAdapter = true;
    /**
     * -1 means not measured yet. setMagicTabMove records the first tab's width here, and
     * onDataSuccess resets it so a reload measures again.
     */
    private int mTextViewWidth = -1;
    /**
     * Half the screen height, taken once at construction; the tab effects in setMagicTabMove start
     * only after the tab row's bottom comes within this distance.
     */
    private int mMoveMaxHeight = AbDisplayUtil.getScreenHeight() / 2;

    @Override
    public int layoutId() {
        return R.layout.mall_activity_channel_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come first, because the report JSON built below reads mIndustryCateId,
        // which stays 0 until the extras are copied in.
        JHRoute.inject(this);
        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setIndustryId(mIndustryCateId + "");
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        super.onCreate(savedInstanceState);
    }

    @Override
    public HashMap<String, Object> getParams_2() {
        return null;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Listeners and the IM entrance need only the views and the injected id; channel data
        // arrives later through initData.
        initListener();
        initImEntrance();
    }

    private void initImEntrance() {
        // The IM service is looked up by its simple class name. When the lookup returns null the
        // entrance container stays empty, and because this runs once, later industry switches keep
        // the entrance built for the starting id.
        IMService imService = (IMService) ComponentManager.getInstance().getService(IMService.class.getSimpleName());
        if (imService != null) {
            mCounselorEntranceFl.addView(imService.getCustomerServiceView(this, mIndustryCateId, 2));
        }

    }

    /**
     * Wires the back and search clicks and the scroll listener, which drives all header, title and
     * tab transitions from the header's scroll offset.
     */
    private void initListener() {
        setOnclickLis(tvBack, mOnClickListener);
        setOnclickLis(tvSearch, mOnClickListener);
        AnalysisUtils.getInstance().setPreAnalysisData(tvSearch, "channel_search", "mall_channel_search");
        scrollableLayout.setOnScrollListener(new ScrollableLayout.OnScrollListener() {
            @Override
            public void onScroll(int currentY, int maxY) {
                // currentY is how far the header has scrolled and maxY its limit; the curved
                // background moves up by the same amount so it travels with the content.
                setMagicTabMove(currentY, mTabTextViewList);
                mCircleView.setTranslationY(-currentY);
                if (maxY == currentY) {
                    tvTitle.setVisibility(View.GONE);
                    magicTabTitle.setAlpha(1.0f);
                } else {
                    // In the last 45 dp of scroll the two titles cross-fade. With r = maxY -
                    // currentY, the compact tab strip gets alpha 1 - r/45dp and the page title
                    // gets r/45dp, so at r = 22.5 dp both are half visible and at r = 0 only the
                    // tab strip remains.
                    if (maxY - currentY < AbDisplayUtil.dip2px(45)) {
                        tvTitle.setVisibility(View.VISIBLE);
                        magicTabTitle.setAlpha(1.0f - ((maxY - currentY) / (float) AbDisplayUtil.dip2px(45)));
                        tvTitle.setAlpha((maxY - currentY) / (float) AbDisplayUtil.dip2px(45));
                    } else {
                        tvTitle.setVisibility(View.VISIBLE);
                        tvTitle.setAlpha(1);
                    }
                }

                // Within the last 80 dp of scroll, if there is a navigator and the header has
                // blocks, the industry tab row is hidden. While more than 44 dp remain, the list's
                // top margin follows the remaining distance, shrinking from 80 toward 44 dp.
                // Further from the end the margin is held at 80 dp, or the row stays hidden when
                // there is no navigator.
                if (maxY - currentY < AbDisplayUtil.dip2px(80)) {
                    if (mHasIndustryNavigator && llHead.getChildCount() > 0) {
                        mRlHeadTab.setVisibility(View.GONE);
                        if (maxY - currentY > AbDisplayUtil.dip2px(44)) {
                            ((RelativeLayout.LayoutParams) scrollableLayout.getLayoutParams()).setMargins(0, maxY - currentY, 0, 0);
                        }
                    }
                } else {
                    if (mHasIndustryNavigator) {
                        mRlHeadTab.setVisibility(View.VISIBLE);
                        ((RelativeLayout.LayoutParams) scrollableLayout.getLayoutParams()).setMargins(0, AbDisplayUtil.dip2px(80), 0, 0);
                    } else {
                        mRlHeadTab.setVisibility(View.GONE);
                    }
                }

                // Runs once after a 702 expand request. On a state pager adapter, instantiateItem
                // returns the fragment already at the current position, and that fragment's
                // hashCode keys the 701 event.
                if (mClickToExpanded) {
                    mClickToExpanded = false;

                    Fragment fragment = (Fragment) mViewPager.getAdapter().instantiateItem(mViewPager, mViewPager.getCurrentItem());
                    if (fragment != null) {
                        // 通知当前页面的列表滚动到顶部
                        post(701, fragment.hashCode());
                    }
                }
            }
        });
    }

    /**
     * magic移动效果
     *
     * @param currentY
     * @param list
     */
    private void setMagicTabMove(int currentY, List<SimplePagerTitleView> list) {
        // tab_y is the bottom of the tab row inside its parent. If it lies below half the screen,
        // nothing changes until it scrolls within that distance, and then currentY and tab_y are
        // shifted so the effect plays over the last mMoveMaxHeight pixels. With mMoveMaxHeight
        // 1000 and tab_y 1300, currentY 200 returns early, while currentY 400 becomes 100 against
        // a tab_y of 1000.
        int tab_y = mLlTab.getTop() + mLlTab.getHeight();
        if (tab_y > mMoveMaxHeight) {
            if ((tab_y - currentY) > mMoveMaxHeight) {
                return;
            } else {
                currentY -= (tab_y - mMoveMaxHeight);
                tab_y = mMoveMaxHeight;
            }
        }
        for (SimplePagerTitleView view : list) {
            // The first tab's width is captured once per load and used as the base width for every
            // tab in alterTabWidth; at that moment the overlay row is also pushed down 45 dp.
            if (mTextViewWidth == -1) {
                mTextViewWidth = view.getWidth();
                setTabTitleDown(AbDisplayUtil.dip2px(45));
            }

            // Within 45 dp of the top, mTabs moves from the in-content row into the overlay
            // mRlTab, which follows it down by the remaining distance; further away it moves back.
            // Adding a view that already has a parent throws, so the parent-type checks let each
            // move happen only once instead of on every scroll frame.
            if (tab_y - currentY <= AbDisplayUtil.dip2px(45)) {
                if (mTabs.getParent() instanceof LinearLayout) {
                    mLlTab.removeView(mTabs);
                    mRlTab.addView(mTabs);
                }
                setTabTitleDown(tab_y - currentY);
                alterTabTextColor(view, tab_y - currentY);
            } else {
                magicTabTitle.setVisibility(View.GONE);
                if (mTabs.getParent() instanceof RelativeLayout) {
                    mRlTab.removeView(mTabs);
                    mLlTab.addView(mTabs);
                }
                view.setAlpha(1f);
            }
            // y is the scroll fraction toward the tab row. Width and text size change only
            // strictly between 0 and 1, so the last values applied stay in place at either end.
            float y = (currentY / (float) tab_y);
            if (y > 0 && y < 1) {
                alterTabWidth(y, list.size(), view);
            }
        }
    }

    /**
     * 设置Tab Title字体效果变化
     *
     * @param view
     * @param currentY
     */
    private void alterTabTextColor(SimplePagerTitleView view, int currentY) {
        // Here currentY is the tab row's remaining distance to the top, not the scroll offset.
        // Below 5 px the compact strip in the title bar takes over from the overlay row. The alpha
        // works out to currentY / 45dp, for example 0.5 halfway through the 45 dp band.
        if (currentY < 5) {
            magicTabTitle.setVisibility(View.VISIBLE);
            mRlTab.setVisibility(View.GONE);
        } else {
            magicTabTitle.setVisibility(View.GONE);
            mRlTab.setVisibility(View.VISIBLE);
        }
        int tab_title_move_height = AbDisplayUtil.dip2px(45);
        view.setAlpha(1 - (float) (tab_title_move_height - currentY) / tab_title_move_height);
    }

    /**
     * 设置Tab title宽度变化
     *
     * @param alter_width = 0~1
     */
    private void alterTabWidth(float alter_width, int size, SimplePagerTitleView view) {
        // alter_width is the scroll fraction y. A single tab slides right by up to half the free
        // width, for example (1080 - 200) / 2 * 0.5 = 220 px, and that half is integer-divided
        // before scaling. Two, three or four tabs shrink from the measured width by up to 106, 45
        // or 16 dp, and five or more keep their width. In every case the text shrinks from 15
        // toward 13.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        if (size == 1) {
            view.setPadding((int) ((AbDisplayUtil.getScreenWidth() - mTextViewWidth) / 2 * alter_width), 0, 0, 0);
        } else if (size == 2) {
            layoutParams.width = mTextViewWidth - (int) (AbDisplayUtil.dip2px(106) * alter_width);
        } else if (size == 3) {
            layoutParams.width = mTextViewWidth - (int) (AbDisplayUtil.dip2px(45) * alter_width);
        } else if (size == 4) {
            layoutParams.width = mTextViewWidth - (int) (AbDisplayUtil.dip2px(16) * alter_width);
        }
        view.setTextSize(15 - 2 * alter_width);
        view.setLayoutParams(layoutParams);
    }

    /**
     * 设置Tabs向上滑动的距离
     *
     * @param moveHeight
     */
    private void setTabTitleDown(int moveHeight) {
        // Top margin of the overlay row, which tracks how far the in-content tab row still is from
        // the top.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlTab.getLayoutParams();
        layoutParams.setMargins(0, moveHeight, 0, 0);
        mRlTab.setLayoutParams(layoutParams);
    }

    private void initTitle() {
        StatusBarCompat.translucentStatusBar(getWindow(), true);
        // The circle is twice as tall as a 750:440 band of the screen width and is shifted up by
        // half its height, so only its lower half shows. On a 1080 px screen the rect is 1267.2 px
        // tall and the top margin is -633.
        mCircleView.setRectF(0, 0, PtrLocalDisplay.SCREEN_WIDTH_PIXELS, (PtrLocalDisplay.SCREEN_WIDTH_PIXELS * 440 / 750f) * 2, 100, 0);
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) mCircleView.getLayoutParams();
        margin.topMargin = (int) -(mCircleView.getRectF().bottom / 2);

        // The sticky background covers the status bar plus the title area, 79 dp with the industry
        // tab row and 44 dp without, so this must run after getChannelNavigator sets
        // mHasIndustryNavigator.
        mStatusBarHeight = AbDisplayUtil.getStatusBarHeight(mContext);
        int titleHeight = PtrLocalDisplay.dp2px(mHasIndustryNavigator ? 79 : 44);
        ViewGroup.MarginLayoutParams stickyMargin = (ViewGroup.MarginLayoutParams) mCircleViewSticky.getLayoutParams();
        stickyMargin.width = ViewGroup.LayoutParams.MATCH_PARENT;
        stickyMargin.height = mStatusBarHeight + titleHeight;
    }

    @Override
    public void initData() {
        // The presenter is created only if absent, so a later initData call reuses it. The IM
        // popup is prepared before the navigator request, whose callback starts the channel load.
        if (mPresenter == null) {
            mPresenter = new NewChannelPresenter(this);
        }

        initIMPop();
        mPresenter.getChannelNavigationInfo();


    }

    /**
     * Read at call time, so each request carries whichever industry is current after a tab switch.
     */
    private HashMap<String, Object> getHomeChannelParam() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cate_id", mIndustryCateId);
        return map;
    }

    @Override
    public void onDataSuccess(HomeChannelVo response) {
        // The whole page is rebuilt here on every load, including reloads after switching
        // industry.
        if (response == null) return;
        setText(tvTitle, response.getPageTitle());// 标题

        // searchStore "1" shows the map store finder; null, empty, "0" or any other value hides
        // it.
        if (AbStringUtils.isNullOrEmpty(response.getSearchStore())) {
            ivMapFindStore.setVisibility(View.GONE);
        } else if ("0".equals(response.getSearchStore())) {
            ivMapFindStore.setVisibility(View.GONE);
        } else if ("1".equals(response.getSearchStore())) {
            ivMapFindStore.setVisibility(View.VISIBLE);
            // The click reads mIndustryCateId when it fires, so the map opens for whichever
            // industry is current then.
            AbViewUtils.setOnclickLis(ivMapFindStore, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JHRoute.start("/hbh_mall/store/StoresInMapActivity", "industryCateId", mIndustryCateId);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("industryId", mIndustryCateId);
                    map.put("blockName", "地图找店");
                    AnalysisUtils.getInstance().setBuryingPoint(v, "cms", map);
                }
            });
        } else {
            ivMapFindStore.setVisibility(View.GONE);
        }

        // Scrolls back to the top and forgets the measured tab width before the tabs are rebuilt,
        // so the next scroll measures them again.
        scrollableLayout.scrollTo(0, 0);
        mTextViewWidth = -1;

        setHeadBg(response);// 背景

        // initModel clears llHead before adding blocks, so the content section appended next
        // always follows the CMS blocks.
        initModel(response);

        if (response.getIndustry_content() != null) {
            llHead.addView(addContentActivities(response.getIndustry_content()));
        }

        initTabData(response);

        initAdDialog(response.getPopup_ad());
    }

    private void initAdDialog(HomeChannelVo.PopupAd ad) {
        if (ad == null) return;

        // 按东八区计算天数，每天最多弹一次
        int day = (int) ((System.currentTimeMillis() + 8 * 3600 * 1000) / (24 * 60 * 60 * 1000));
        // Both times are shifted by 8 hours and cut into whole days. A last show at 15:00 UTC and
        // a visit at 17:00 UTC become 23:00 and 01:00, which fall on different days, so the ad may
        // show again.
        int lastDay = (int) ((UserInfoPreference.getInstance().getLastUseTime() + 8 * 3600 * 1000) / (24 * 60 * 60 * 1000));

        if (day > lastDay) {
            String img_url = ad.getImg_url();
            String link = ad.getLink();
            if (!TextUtils.isEmpty(img_url) && !TextUtils.isEmpty(link)) {
                // An ad is shown only once per image-and-link pair: the concatenated key is
                // checked before showing and stored afterwards.
                String key = img_url + link;
                if (UserInfoPreference.getInstance().isNotContainAdDialogInfo(key)) {
                    mDialog = new AdvertisingDialog(ChannelHomeActivity.this, mIndustryCateId + "");
                    mDialog.showAd(img_url, link);

                    // If the IM popup is already on screen the ad closes at once, yet it still
                    // counts as shown for its key and for the day.
                    if (mImPopDialog != null && mImPopDialog.isShow) {
                        mDialog.dismiss();
                    }

                    UserInfoPreference.getInstance().saveAdDialogInfo(key);
                    UserInfoPreference.getInstance().saveLastUseTime(System.currentTimeMillis());
                }
            }
        }
    }

    private void initTabData(HomeChannelVo response) {
        // With no tables the pager is hidden and the method returns before any list is cleared, so
        // the previous tabs stay attached but invisible.
        if (isEmpty(response.getTables())) {
            mViewPager.setVisibility(View.GONE);
            return;
        } else {
            mViewPager.setVisibility(View.VISIBLE);
        }

        // mTabTextViewList is cleared so the builder call below starts from an empty list. mType
        // and fragmentList are rebuilt in step, so pager position i matches tab title i and type
        // mType.get(i).
        mTabTextViewList.clear();

        mType.clear();
        fragmentList.clear();
        List<String> tabTitle = new ArrayList<>();
        List<TableVo> tables = response.getTables();
        for (int i = 0; i < tables.size(); i++) {
            TableVo tableVo = tables.get(i);
            // Tables that are null, have no title or have an unknown type get neither a tab nor a
            // page.
            if (tableVo == null || isEmpty(tableVo.getTitle())) continue;
            if (!"album".equals(tableVo.getType()) && !"product".equals(tableVo.getType())
                    && !"store".equals(tableVo.getType())) continue;
            mType.add(tableVo.getType());
            tabTitle.add(tableVo.getTitle());

            String type = tableVo.getType();
            long industryCateId = mIndustryCateId;
            // A table's own cate_id, when present, replaces the current industry for that page
            // only.
            if (!AbStringUtils.isNullOrEmpty(tableVo.getCate_id())) {
                industryCateId = Long.parseLong(tableVo.getCate_id());
            }
            if (type.equals("album")) {
                fragmentList.add(AlbumFragment.getInstance(industryCateId, true,
                        true, "店铺商品列表", -1, tableVo.getTitle(), i));
            } else if (type.equals("product")) {
                fragmentList.add(GoodsListFragment.newInstance(industryCateId, true,
                        false, "店铺商品列表", tableVo.getTitle()));
            } else if (type.equals("store")) {
                fragmentList.add(ChannelStoreListFragment.newFragment(industryCateId, 0, null,
                        false, mStoreTypeName, "店铺商品列表", tableVo.getTitle()));
            }
        }

        // fragmentList is the same list the current adapter reads, so on reloads that adapter is
        // notified of the rebuilt list before the empty-list return below can leave it on the
        // pager.
        if (!mIsFirstInitAdapter) {
            mViewPager.getAdapter().notifyDataSetChanged();
        }

        // Every table may have been skipped above, which leaves nothing to show even though the
        // table list was not empty.
        if (fragmentList.isEmpty()) {
            mViewPager.setVisibility(View.GONE);
            return;
        }

        // tab title
        initMagicIndicator(mTabs, mTabTextViewList, tabTitle);
        // A second, compact indicator of size 13 in the title bar is bound to the same pager; the
        // scroll listener fades between it and the large strip.
        MagicIndicatorUtils.getInstance().getMagicIndicatorBuilder(mContext, mViewPager, magicTabTitle)
                .setTabTitle(tabTitle)
                .isAdjust(false)
                .setTextSize(13)
                .setNormalColor(R.color.service_cl_80ffffff)
                .setSelectedColor(R.color.service_cl_ffffff)
                .setIndicatorColor(R.color.service_cl_ffffff)
                .setTabTitlePadding(8, 0, 8, 0)
                .builder().setMagicTabListener(new MagicIndicatorUtils.MagicTabListener() {
            @Override
            public void setMagicListener(View titleViews, int index) {
                reportTab(titleViews, index);
            }
        });


        // Keeps up to three pages on each side alive, which covers every page when there are four
        // or fewer.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }
        });
        // The header's scroll helper hands drags to the current page, so every fragment here must
        // implement ScrollableContainer or the cast throws. The first page is set now, and
        // onPageSelected updates it afterwards.
        scrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) fragmentList.get(0));
        // The old listener is removed before the new one is added, so repeated loads leave exactly
        // one listener on the pager.
        if (mOnPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mOnPageChangeListener);
        }
        mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                scrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) fragmentList.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);
        // A store type name from the launch extras opens the store tab first; otherwise the tab
        // named by showType opens. indexOf gives -1 when no such tab exists, and ViewPager treats
        // that as the first page.
        if (!AbStringUtils.isNullOrEmpty(mStoreTypeName)) {
            mViewPager.setCurrentItem(mType.indexOf("store"));
        } else {
            mViewPager.setCurrentItem(mType.indexOf(response.getShowType()));
        }

        mIsFirstInitAdapter = false;
    }

    private void initMagicIndicator(MagicIndicator mMagicIndicator, List<SimplePagerTitleView> list, List<String> tabTitles) {
        // Builds the large strip on mTabs and then sizes whatever title views list holds after the
        // builder call. More than one tab centres the strip; a single tab spans the full width
        // aligned left, and alterTabWidth then shifts it by padding.
        MagicIndicatorUtils.getInstance().getMagicIndicatorBuilder(mContext, mViewPager, mMagicIndicator)
                .setTabTextList(list)
                .setTabTitle(tabTitles)
                .isAdjust(false)
                .setTextSize(15)
                .isLvPai(false)
                .builder().setMagicTabListener(new MagicIndicatorUtils.MagicTabListener() {
            @Override
            public void setMagicListener(View titleViews, int index) {
                reportTab(titleViews, index);
            }
        });

        initTabStyle(list);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mMagicIndicator.getLayoutParams();
        if (tabTitles.size() > 1) {
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        } else {
            layoutParams.gravity = Gravity.LEFT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        mMagicIndicator.setLayoutParams(layoutParams);
    }

    public void reportTab(View titleViews, int index) {
        // Only TextView titles are reported, with the tab text as itemName and the current
        // industry id.
        if (titleViews instanceof TextView) {
            TextView textView = (TextView) titleViews;
            HashMap<String, Object> map = new HashMap<>();
            map.put("blockName", "分类tab");
            map.put("itemName", textView.getText());
            map.put("industryId", mIndustryCateId);
            AnalysisUtils.getInstance().setBuryingPoint(textView, "cms", map);
        }

    }

    private void initTabStyle(List<SimplePagerTitleView> list) {
        // Clears padding and gives each tab the same width from getTabWidth; a single tab keeps
        // its default gravity.
        for (int i = 0; i < list.size(); i++) {
            SimplePagerTitleView newTitleView = list.get(i);
            newTitleView.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) newTitleView.getLayoutParams();
            layoutParams.width = getTabWidth(list);
            if (list.size() != 1) {
                layoutParams.gravity = Gravity.CENTER;
            }
            newTitleView.setLayoutParams(layoutParams);
        }
    }


    private int getTabWidth(List<SimplePagerTitleView> list) {
        // Two to four tabs split getDisplayWidth(10) evenly, so four tabs each get a quarter of
        // it; one tab, or five and more, wrap their text.
        int size = list.size();
        if (size <= 1 || size >= 5) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return AbDisplayUtil.getDisplayWidth(10) / size;
    }

    private int getTitlePadding(List<String> tabTitles) {
        // Horizontal padding by tab count: 42 for two, 25 for three, 13 for four, and 15
        // otherwise, including a null list.
        int padding = 15;
        if (tabTitles != null) {
            int size = tabTitles.size();
            if (size == 2) {
                padding = 42;
            } else if (size == 3) {
                padding = 25;
            } else if (size == 4) {
                padding = 13;
            }
        }
        return padding;
    }

    /**
     * 展示
     */
    private void initModel(HomeChannelVo response) {
        // llHead is rebuilt from scratch on each load. Null blocks, empty types and blocks with
        // empty item lists are skipped, so they leave no gap.
        NewChannelViewHelper viewHelper = new NewChannelViewHelper(mBaseActivity);
        llHead.removeAllViews();
        if (!AbPreconditions.checkNotEmptyList(response.getList())) return;
        for (ChannelModelVo channel : response.getList()) {
            if (channel == null) continue;
            if (AbStringUtils.isNullOrEmpty(channel.getType())) continue;
            if (!AbPreconditions.checkNotEmptyList(channel.getList())) continue;
            View view = null;
            HashMap<String, Object> map = new HashMap<>();
            String type = channel.getType();
            // A banner block also reveals the curved header background.
            if (type.equals(TYPE_BANNER)) {
                mCircleView.setVisibility(View.VISIBLE);
                view = addBanner(channel, mIndustryCateId + "");
                map.put("blockName", "频道页banner");
            } else if (type.equals(TYPE_CRUNCHIES)) {
                view = viewHelper.addRanking(channel, mIndustryCateId + "");
            } else if (type.equals(TYPE_DEPA)) {
                map.put("blockName", "分类");
                view = viewHelper.addChannelNav(channel.getList(), mIndustryCateId + "");
            } else if (type.equals(TYPE_BRAND)) {
                map.put("blockName", AbStringUtils.nullOrString(channel.getTitle()));
                view = viewHelper.addRecommend(channel, mIndustryCateId + "");
            } else if (type.equals(TYPE_FORMAL)) {
                map.put("blockName", AbStringUtils.nullOrString(channel.getTitle()));
                view = viewHelper.addDress(channel, mIndustryCateId + "");
            } else if (type.equals(TYPE_SAFEGUARD)) {
                map.put("blockName", "保障");
                view = viewHelper.addGuarantee(channel);
            } else if (type.equals(TYPE_ACTIVITYD)) {
                map.put("blockName", "酒店活动位");
                view = viewHelper.addActivityModel(channel.getList(), mIndustryCateId + "");
            }
            // Only blocks given a blockName get exposure tracking, so ranking blocks are added
            // without it.
            if (view != null) {
                if (map.get("blockName") != null) {
                    map.put("industryId", mIndustryCateId);
                    AnalysisUtils.getInstance().setExposureData(view, map, "cms");
                }
                llHead.addView(view);
            }
        }
    }

    /**
     * 设置头部背景颜色变化
     *
     * @param response
     */
    private void setHeadBg(HomeChannelVo response) {
        // Both colours fall back to opaque black when the response has none. The curved header and
        // the sticky strip use the same pair, so they match when the strip takes over.
        mCircleView.setVisibility(View.VISIBLE);
        mCircleViewSticky.setVisibility(View.VISIBLE);

        HomeChannelVo.ColorVo beginAndEndColor = response.getColors();
        if (beginAndEndColor != null) {
            mCircleView.setColor(beginAndEndColor.getBeginColor(), beginAndEndColor.getEndColor());

            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]
                    {ParseUtil.parseColor(beginAndEndColor.getBeginColor()), ParseUtil.parseColor(beginAndEndColor.getEndColor())});
            mCircleViewSticky.setImageDrawable(gradientDrawable);
        } else {
            mCircleView.setColor("#ff000000", "#ff000000");

            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]
                    {ParseUtil.parseColor("#ff000000"), ParseUtil.parseColor("#ff000000")});
            mCircleViewSticky.setImageDrawable(gradientDrawable);
        }
    }

    /**
     * 头部内容
     *
     * @param industry_content
     * @return
     */
    private View addContentActivities(HomeChannelVo.IndustryContentVo industry_content) {
        // Inflated without a parent and returned for onDataSuccess to append after the CMS blocks.
        View view = LayoutInflater.from(mContext).inflate(R.layout.mall_layout_channel_content, null);
        TextView tvHeadTitle = (TextView) AbViewUtils.findView(view, R.id.tv_title);
        ImageView ivArrowRight = (ImageView) AbViewUtils.findView(view, R.id.iv_arrow_right);
        TextView tvMore = (TextView) AbViewUtils.findView(view, R.id.tv_more);
        FrameLayout flTop = (FrameLayout) AbViewUtils.findView(view, R.id.fl_top);
        SimpleDraweeView sdvTop = (SimpleDraweeView) AbViewUtils.findView(view, R.id.sdv_top);
        ImageView ivTopMask = (ImageView) AbViewUtils.findView(view, R.id.iv_top_mask);
        TextView tvTopDesc = (TextView) AbViewUtils.findView(view, R.id.tv_top_desc);
        FrameLayout flLeft = (FrameLayout) AbViewUtils.findView(view, R.id.fl_left);
        SimpleDraweeView sdvLeft = (SimpleDraweeView) AbViewUtils.findView(view, R.id.sdv_left);
        ImageView ivLeftMask = (ImageView) AbViewUtils.findView(view, R.id.iv_left_mask);
        TextView tvLeftDesc = (TextView) AbViewUtils.findView(view, R.id.tv_left_desc);
        FrameLayout flRightTop = (FrameLayout) AbViewUtils.findView(view, R.id.fl_right_top);
        SimpleDraweeView sdvRightTop = (SimpleDraweeView) AbViewUtils.findView(view, R.id.sdv_right_top);
        ImageView ivRightTopMask = (ImageView) AbViewUtils.findView(view, R.id.iv_right_top_mask);
        TextView tvRightTopDesc = (TextView) AbViewUtils.findView(view, R.id.tv_right_top_desc);
        FrameLayout flRightBottom = (FrameLayout) AbViewUtils.findView(view, R.id.fl_right_bottom);
        SimpleDraweeView sdvRightBottom = (SimpleDraweeView) AbViewUtils.findView(view, R.id.sdv_right_bottom);
        ImageView ivRightBottomMask = (ImageView) AbViewUtils.findView(view, R.id.iv_right_bottom_mask);
        TextView tvRightBottomDesc = (TextView) AbViewUtils.findView(view, R.id.tv_right_bottom_desc);

        //埋点曝光
        HashMap<String, Object> map = new HashMap<>();
        map.put("blockName", "内容专区");
        map.put("industryId", mIndustryCateId);
        AnalysisUtils.getInstance().setExposureData(view, map, "cms");

        // The title, the more link and their click handlers are set up only when the section has a
        // title. Without more_msg, the more text and arrow are hidden but keep their listeners.
        if (industry_content.getTitle() != null) {
            tvHeadTitle.setText(AbStringUtils.nullOrString(industry_content.getTitle().getTitle()));
            if (AbStringUtils.isNullOrEmpty(industry_content.getTitle().getMore_msg())) {
                tvMore.setVisibility(View.GONE);
                ivArrowRight.setVisibility(View.GONE);
            } else {
                tvMore.setVisibility(View.VISIBLE);
                ivArrowRight.setVisibility(View.VISIBLE);
                tvMore.setText(industry_content.getTitle().getMore_msg());
            }
            AbViewUtils.setOnclickLis(ivArrowRight, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CiwHelper.startActivity(industry_content.getTitle().getMore_link());
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("industryId", mIndustryCateId);
                    map.put("blockName", "内容专区");
                    map.put("itemName", industry_content.getTitle().getMore_msg());
                    map.put("link", industry_content.getTitle().getMore_link());
                    AnalysisUtils.getInstance().setBuryingPoint(v, "cms", map);

                }
            });
            AbViewUtils.setOnclickLis(tvMore, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CiwHelper.startActivity(industry_content.getTitle().getMore_link());
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("industryId", mIndustryCateId);
                    map.put("blockName", "内容专区");
                    map.put("itemName", industry_content.getTitle().getMore_msg());
                    map.put("link", industry_content.getTitle().getMore_link());
                    AnalysisUtils.getInstance().setBuryingPoint(v, "cms", map);
                }
            });
        }

        GradientDrawable rect_8 = new AbDrawableUtil(mContext).setCornerRadii(8).build();
        flTop.setBackground(rect_8);
        flLeft.setBackground(rect_8);
        flRightTop.setBackground(rect_8);
        flRightBottom.setBackground(rect_8);

        ivTopMask.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, new float[]{0, 0, 0, 0, 8, 8, 8, 8}, GradientDrawable.Orientation.TOP_BOTTOM
                , new int[]{R.color.service_cl_00000000, R.color.service_cl_ff000000}));
        ivLeftMask.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, new float[]{0, 0, 0, 0, 8, 8, 8, 8}, GradientDrawable.Orientation.TOP_BOTTOM
                , new int[]{R.color.service_cl_00000000, R.color.service_cl_ff000000}));
        ivRightTopMask.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, new float[]{0, 0, 0, 0, 8, 8, 8, 8}, GradientDrawable.Orientation.TOP_BOTTOM
                , new int[]{R.color.service_cl_00000000, R.color.service_cl_ff000000}));
        ivRightBottomMask.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, new float[]{0, 0, 0, 0, 8, 8, 8, 8}, GradientDrawable.Orientation.TOP_BOTTOM
                , new int[]{R.color.service_cl_00000000, R.color.service_cl_ff000000}));

        // Both right-hand slots get the same size: getDisplayWidth(168) wide and 56 dp tall.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) flRightTop.getLayoutParams();
        layoutParams.width = AbDisplayUtil.getDisplayWidth(168);
        layoutParams.height = AbDisplayUtil.dip2px(56);

        RelativeLayout.LayoutParams layoutParamsLeft = (RelativeLayout.LayoutParams) flRightBottom.getLayoutParams();
        layoutParamsLeft.width = AbDisplayUtil.getDisplayWidth(168);
        layoutParamsLeft.height = AbDisplayUtil.dip2px(56);

        // Only the first item of position1 and of position2 is shown, and at most the first two of
        // position3.
        if (AbPreconditions.checkNotEmptyList(industry_content.getPosition1())) {
            setContentView(0, flTop, sdvTop, tvTopDesc, industry_content.getPosition1().get(0));
        } else {
            flTop.setVisibility(View.GONE);
        }

        // 优先占位左边
        if (AbPreconditions.checkNotEmptyList(industry_content.getPosition2())) {
            // position2 fills the left slot. When it is empty but position3 has items, the left
            // slot is made INVISIBLE rather than GONE, so its space is still reserved.
            setContentView(1, flLeft, sdvLeft, tvLeftDesc, industry_content.getPosition2().get(0));
        } else if (AbPreconditions.checkNotEmptyList(industry_content.getPosition3())) {
            // 占位
            flLeft.setVisibility(View.INVISIBLE);
        } else {
            flLeft.setVisibility(View.GONE);
        }

        if (AbPreconditions.checkNotEmptyList(industry_content.getPosition3())) {
            // With two or more position3 items the first two fill the top and bottom right slots;
            // with one item the bottom slot is hidden.
            if (industry_content.getPosition3().size() > 1) {
                setContentView(2, flRightTop, sdvRightTop, tvRightTopDesc, industry_content.getPosition3().get(0));
                setContentView(3, flRightBottom, sdvRightBottom, tvRightBottomDesc, industry_content.getPosition3().get(1));
            } else {
                setContentView(2, flRightTop, sdvRightTop, tvRightTopDesc, industry_content.getPosition3().get(0));
                flRightBottom.setVisibility(View.GONE);
            }
        } else {
            flRightTop.setVisibility(View.GONE);
            flRightBottom.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Makes the slot visible, loads its cover through Fresco with 8 dp corners and a placeholder
     * colour, and on click opens the link and reports pos (0 top, 1 left, 2 and 3 right) as
     * itemIndex.
     */
    private void setContentView(int pos, FrameLayout flContent, SimpleDraweeView sdvCover, TextView tvDesc, HomeChannelVo.ContentInfoVo position2) {
        flContent.setVisibility(View.VISIBLE);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvCover)
                .setUrl(position2.getImg(), null)
                .setCornerRadii(8)
                .setPlaceHolder(R.color.service_cl_eeeeee).builder();
        tvDesc.setText(AbStringUtils.nullOrString(position2.getDesc()));
        AbViewUtils.setOnclickLis(flContent, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CiwHelper.startActivity(position2.getLink());
                HashMap<String, Object> map = new HashMap<>();
                map.put("industryId", mIndustryCateId);
                map.put("link", position2.getLink());
                map.put("blockName", "内容专区");
                map.put("itemName", position2.getDesc());
                map.put("itemIndex", pos);
                AnalysisUtils.getInstance().setBuryingPoint(v, "cms", map);
            }
        });
    }

    /**
     * 轮播
     *
     * @param channel
     */
    public View addBanner(ChannelModelVo channel, String categoryId) {
        // Each call replaces vpImage, so pause and resume control only the latest banner.
        // Auto-scroll starts at once, and the flag records that for onPause.
        View view = LayoutInflater.from(mBaseActivity).inflate(R.layout.mall_view_new_channel_banner, null);
        vpImage = (WrapViewPager) view.findViewById(R.id.vp_image);
        vpImage.setPageMargin(AbDisplayUtil.dip2px(10));
        vpImage.setOffscreenPageLimit(2);
        ChannelBannerAdapter todayFocusAdapter = new ChannelBannerAdapter(mContext, channel, categoryId);
        vpImage.setAdapter(todayFocusAdapter);

        mIsBannerScrolling = true;
        vpImage.startAutoScroll();
        return view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the banner only if onPause stopped it and a banner with an adapter exists; the
        // flag prevents a second start when addBanner has already begun scrolling.
        if (!mIsBannerScrolling && vpImage != null && vpImage.getAdapter() != null) {
            mIsBannerScrolling = true;
            vpImage.startAutoScroll();
        }
    }

    /**
     * Tracks whether vpImage is auto-scrolling, keeping start and stop calls paired.
     */
    private boolean mIsBannerScrolling = false;

    @Override
    protected void onPause() {
        super.onPause();
        // The flag becomes true only after vpImage has been assigned, so vpImage is not null here.
        if (mIsBannerScrolling) {
            mIsBannerScrolling = false;
            vpImage.stopAutoScroll();
        }
    }

    /**
     * One listener serves both back and search, told apart by view id; search opens the search
     * screen with the current industry id.
     */
    private View.OnClickListener mOnClickListener = view -> {
        int id = view.getId();
        if (id == R.id.tv_back) {
            onBackPressed();
        } else if (id == R.id.tv_search) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("blockName", "顶部功能栏");
            map.put("itemName", "搜索按钮");
            AnalysisUtils.getInstance().setBuryingPoint(view, "parm_h210315a", map);

            ARouter.getInstance().build("/search/SearchActivity")
                    .withLong("industry_id", mIndustryCateId).navigation();
        }
    };

    /**
     * Scrolls the header by llTop's measured height, which is 0 before the first layout pass.
     */
    public void setScrollTop() {
        scrollableLayout.scrollTo(0, llTop.getMeasuredHeight());
    }

    @Override
    public void onReceive(BaseResponse baseResponse) {
        super.onReceive(baseResponse);
        // 702: 点击展开；704: 滚动到顶部
        if (baseResponse.getCmd() == 702) {
            // The flag is set before scrolling, so the next scroll callback forwards event 701 to
            // the current page.
            mClickToExpanded = true;
            setScrollTop();
        } else if (baseResponse.getCmd() == 704) {
            setScrollTop();
        }
    }

    @Override
    public void onDataError(Throwable msg) {

    }

    @Override
    public void getIMPopSuccess(IMPopVo response) {
        // Only the first entry counts, and it must have staff and popType 0. The ad dialog is
        // dismissed first so the two don't overlap. mImPopDialog exists only for logged-in users,
        // as created in initIMPop.
        if (isEmpty(response.getList())) return;
        if (response.getList().get(0) != null && response.getList().get(0).isHasStaff()) {
            if (response.getList().get(0).getPopType() == 0) {
                if (mDialog != null && mDialog.isShow) {
                    mDialog.dismiss();
                }
                if (mImPopDialog != null) {
                    mImPopDialog.setData(response, 1, mIndustryCateId + "");
                    mImPopDialog.showDialog();
                }
            }
        }
    }

    @Override
    public void getChannelNavigator(List<ChannelNavigatorVo> response) {

        // The navigator is used only if it lists the current industry. Either branch sets the
        // list's top margin to 79 or 44 dp and leads to one getHomeChannel call, inside
        // addHeadTabs or right here. initTitle then sizes the header from mHasIndustryNavigator.
        if (AbPreconditions.checkNotEmptyList(response) && isContainCurrentIndustry(response)) {
            mHasIndustryNavigator = true;
            mRlHeadTab.setVisibility(View.VISIBLE);
            ((RelativeLayout.LayoutParams) scrollableLayout.getLayoutParams()).setMargins(0, AbDisplayUtil.dip2px(79), 0, 0);
            addHeadTabs(response, mIndustryCateId);
        } else {
            mHasIndustryNavigator = false;
            mRlHeadTab.setVisibility(View.GONE);
            ((RelativeLayout.LayoutParams) scrollableLayout.getLayoutParams()).setMargins(0, AbDisplayUtil.dip2px(44), 0, 0);
            mPresenter.getHomeChannel(getHomeChannelParam());
        }
        initTitle();
    }

    /**
     * Tab types and page fragments in pager order, rebuilt by initTabData; the pager adapter and
     * the page listener read fragmentList directly.
     */
    private ArrayList<String> mType = new ArrayList<>();
    private ArrayList<JHBaseFragment> fragmentList = new ArrayList<>();
    private ViewPager.OnPageChangeListener mOnPageChangeListener;

    private boolean isContainCurrentIndustry(List<ChannelNavigatorVo> response) {
        // 搜索有无所依赖的行业导航中
        for (ChannelNavigatorVo navigatorVo : response) {
            // Linear scan that stops at the first entry whose cate_id equals the current industry.
            if (navigatorVo.getCate_id() == mIndustryCateId) {
                return true;
            }
        }
        return false;
    }

    private void initIMPop() {
        // Guests get no IM popup. The dialog is created before the request so getIMPopSuccess
        // finds it when the response arrives.
        if (!UserInfoPreference.getInstance().isLogin()) return;
        mImPopDialog = new IMPopDialog(mContext);
        mImPopDialog.placeholder();
        mPresenter.getIMPopInfo(mIndustryCateId);
    }


    /**
     * ==================  头部导航  ==================
     */
    public void addHeadTabs(List<ChannelNavigatorVo> response, long industryCateId) {
        // Builds the top industry tab row and the popup tag picker from the same response, so a
        // tab index and a tag position refer to the same entry. FragmentContainerHelper here only
        // moves the indicator, and switching industry reloads this page in place.
        List<String> tabTitles = new ArrayList<>();
        for (ChannelNavigatorVo navigatorVo : response) {
            tabTitles.add(navigatorVo.getCate_name());
        }

        FragmentContainerHelper tabContainerHelper = new FragmentContainerHelper();
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Non-adjust mode lets the row scroll horizontally instead of squeezing every tab into the
        // width.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(mContext);
                simplePagerTitleView.setText(tabTitles.get(index));
                // Normal and selected colours are both white, so only the scale change, down to
                // 0.9375, marks the selected tab.
                simplePagerTitleView.setNormalColor(mContext.getResources().getColor(R.color.white));
                simplePagerTitleView.setSelectedColor(mContext.getResources().getColor(R.color.white));
                simplePagerTitleView.setMinScale(0.9375f);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                simplePagerTitleView.setPadding(AbDisplayUtil.dip2px(8), AbDisplayUtil.dip2px(0)
                        , AbDisplayUtil.dip2px(8), AbDisplayUtil.dip2px(0));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clicking the current industry only records the click. Id 2071, and 1080
                        // with cate_type "1", open other screens and leave this page and its
                        // selection unchanged. Any other id becomes current, moves the indicator
                        // and the picker's check, and reloads the page.
                        if (mIndustryCateId != response.get(index).getCate_id()) {
                            if (response.get(index).getCate_id() == 2071) {
                                JHRoute.start("/channel/travelphotography/TravelPhotographyActivity.java");
                            } else if (response.get(index).getCate_id() == 1080) {
                                if (AbStringUtils.nullOrString(response.get(index).getCate_type()).equals("1")) {
                                    JHRoute.start("/hbh_mall/DressChannel");
                                } else {
                                    tabContainerHelper.handlePageSelected(index, false);
                                    mIndustryCateId = response.get(index).getCate_id();
                                    mPresenter.getHomeChannel(getHomeChannelParam());
                                    mChannelTagAdapter.setCheckedPosition(index);
                                    mChannelTagAdapter.notifyDataChanged();
                                }
                            } else {
                                tabContainerHelper.handlePageSelected(index, false);
                                mIndustryCateId = response.get(index).getCate_id();
                                mPresenter.getHomeChannel(getHomeChannelParam());
                                mChannelTagAdapter.setCheckedPosition(index);
                                mChannelTagAdapter.notifyDataChanged();
                            }
                        }
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("blockName", "广告导航");
                        map.put("itemName", response.get(index).getCate_name());
                        map.put("industryId", response.get(index).getCate_id());
                        AnalysisUtils.getInstance().setBuryingPoint(simplePagerTitleView, "cms", map);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // An 18 by 3 dp line with 1.5 dp rounded ends, offset 4 dp, which accelerates out
                // and decelerates in as it moves between tabs.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(AbDisplayUtil.dip2px(4));
                indicator.setLineHeight(AbDisplayUtil.dip2px(context, 3));
                indicator.setLineWidth(AbDisplayUtil.dip2px(context, 18));
                indicator.setRoundRadius(AbDisplayUtil.dip2px(context, 1.5f));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(mContext.getResources().getColor(R.color.white));
                return indicator;
            }
        });
        mIndicatorHead.setNavigator(commonNavigator);
        tabContainerHelper.attachMagicIndicator(mIndicatorHead);

        // Selects the first entry matching the industry passed in, or the first tab when none
        // matches; passing false moves the indicator without animation.
        int selectIndex = 0;
        for (int i = 0; i < response.size(); i++) {
            if (response.get(i).getCate_id() == industryCateId) {
                selectIndex = i;
                break;
            }
        }
        tabContainerHelper.handlePageSelected(selectIndex, false);

        // The channel load for the navigator path starts here, once the tab row exists.
        mPresenter.getHomeChannel(getHomeChannelParam());

        View popupView = LayoutInflater.from(mContext).inflate(R.layout.mall_layout_channel_tag_popup, null);
        mTflChannel = (TagFlowLayout) AbViewUtils.findView(popupView, R.id.tfl_channel);

        mTflChannel.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, new float[]{0, 0, 0, 0, 9, 9, 9, 9}, R.color.white));

        // A full-size popup over a dim background; tapping its mask closes it, and any dismissal
        // clears mIvMore's selected state so the arrow and popup stay in step.
        mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.service_cl_7F000000)));
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setOnDismissListener(() -> mIvMore.setSelected(false));
        AbViewUtils.setOnclickLis(AbViewUtils.findView(popupView, R.id.mask), view -> {
            mPopupWindow.dismiss();
        });
        mChannelTagAdapter = new ChannelTagAdapter(mContext, response);
        mTflChannel.setAdapter(mChannelTagAdapter);

        // The tag picker starts checked at the same index as the tab row.
        mChannelTagAdapter.setCheckedPosition(selectIndex);
        mChannelTagAdapter.notifyDataChanged();
        AbViewUtils.setOnclickLis(mIvMore, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mIvMore's selected state acts as the open flag: selecting it shows the popup and
                // deselecting it dismisses the popup.
                mIvMore.setSelected(!mIvMore.isSelected());
                if (mIvMore.isSelected()) {
                    // 显示在magic指示器下方的情况，mPopupWindow高度重置为屏幕高度 - magic指示器高度（非全屏）
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Rect visibleFrame = new Rect();
                        mIndicatorHead.getGlobalVisibleRect(visibleFrame);
                        int mPopupHeight = 0;
                        if (NavigationBarUtils.isShowNavBar(mContext)) {
                            // With a navigation bar the display metrics height is used, otherwise
                            // AbDisplayUtil's screen height; in both cases the indicator's bottom
                            // edge is subtracted.
                            mPopupHeight = mIndicatorHead.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
                        } else {
                            mPopupHeight = AbDisplayUtil.getScreenHeight() - visibleFrame.bottom;
                        }
                        mPopupWindow.setHeight(mPopupHeight);
                    }
                    // Anchors the popup under the industry tab row; below API 24 its height stays
                    // MATCH_PARENT.
                    mPopupWindow.showAsDropDown(mIndicatorHead);
                } else {
                    mPopupWindow.dismiss();
                }
            }
        });
        mTflChannel.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // This toggle is overridden by the dismiss listener, which clears the selection
                // when the popup closes a few lines below.
                mIvMore.setSelected(!mIvMore.isSelected());
                // Uses the same routing as a tab click: 2071, and 1080 with cate_type "1", leave
                // for other screens, while any other new id is checked in the picker, selected in
                // the tab row and reloaded.
                if (mIndustryCateId != response.get(position).getCate_id()) {
                    if (response.get(position).getCate_id() == 2071) {
                        JHRoute.start("/channel/travelphotography/TravelPhotographyActivity.java");
                    } else if (response.get(position).getCate_id() == 1080
                            && AbStringUtils.nullOrString(response.get(position).getCate_type()).equals("1")) {
                        JHRoute.start("/hbh_mall/DressChannel");
                    } else {
                        mChannelTagAdapter.setCheckedPosition(position);
                        mChannelTagAdapter.notifyDataChanged();
                        tabContainerHelper.handlePageSelected(position, false);
                        mIndustryCateId = response.get(position).getCate_id();
                        mPresenter.getHomeChannel(getHomeChannelParam());
                    }
                }
                mPopupWindow.dismiss();

                HashMap<String, Object> map = new HashMap<>();
                map.put("blockName", "广告导航");
                map.put("itemName", response.get(position).getCate_name());
                map.put("industryId", response.get(position).getCate_id());
                AnalysisUtils.getInstance().setBuryingPoint(view, "cms", map);
                return true;
            }
        });
    }

}
