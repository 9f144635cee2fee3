/*
 * Shows an industry channel page: a list of server-driven modules, an optional header row of
 * industry tabs with a tag popup, a rotating search hint, map-store entries and several popups.
 * getIntentData injects the routed industry id and initData asks the presenter for the navigator
 * and the search words. getChannelNavigator then either builds the tab header, which requests the
 * channel data, or requests the data itself, and in both cases calls initTitle to bind the
 * adapter. onDataSuccess styles the header and background, filters the modules into the adapter
 * and chooses between the stage picker, the daily ad and the bubble tip. A tab switch changes
 * mIndustryCateId and reruns the same requests, while the summed scroll offset drives header
 * movement, banner tracking and the sticky title bar.
 */
package com.solletia.mall.channel.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.rxpermission.AbRxPermission;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.utils.PermissionHelper;
import com.solletia.component.widgets.pullrefresh.utils.PtrLocalDisplay;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.tabview.LinePagerIndicator;
import com.solletia.component.widgets.tabview.ScaleTransitionPagerTitleView;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.dialog.AdvertisingDialog;
import com.solletia.componentservice.base.im.IIMService;
import com.solletia.componentservice.base.im.IMServiceUtil;
import com.solletia.componentservice.base.im.dialog.IMPopDialog;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.utils.MagicIndicatorUtils;
import com.solletia.componentservice.utils.NavigationBarUtils;
import com.solletia.componentservice.vo.Event;
import com.solletia.componentservice.vo.IMPopVo;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.font.FontTypeFace;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.channel.adapter.ChannelAdapter;
import com.solletia.mall.channel.adapter.ChannelTagAdapter;
import com.solletia.mall.channel.model.entity.ChannelModelVo;
import com.solletia.mall.channel.model.entity.HomeChannelVo;
import com.solletia.mall.channel.model.entity.TableVo;
import com.solletia.mall.channel.muying.MuyingStageFragment;
import com.solletia.mall.channel.presenter.NewChannelPresenter;
import com.solletia.mall.channel.ui.view.INewChannelView;
import com.solletia.mall.channel.vo.ChannelNavigatorVo;
import com.solletia.mall.channel.vo.EntryVo;
import com.solletia.mall.databinding.MallActivityNewChannelHomeBinding;
import com.solletia.mall.databinding.MallViewNewChannelTabBinding;
import com.solletia.mall.store.vm.MapViewModel;
import com.solletia.mall.store.vo.MapStoreCityCenterVo;
import com.solletia.tracker.lifecycle.PageName;
import com.norrorio.lib.statusbar.StatusBarCompat;
import com.norrorio.lib.utils.AParseUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

@PageName("new_channel")
public class NewChannelHomeActivity extends JHBaseActivity<MallActivityNewChannelHomeBinding> implements INewChannelView {
    /**
     * Running sum of the vertical scroll deltas seen by the list listener; it is reset to 0
     * whenever the list cannot scroll further up, and it drives the header translation and banner
     * tracking.
     */
    private int mScrollY = 0;

    /**
     * Makes sure the sticky title tabs are built once, on the first scroll after the adapter
     * exposes its bottom pager.
     */
    private boolean mIsFirst = true;
    /**
     * Set by changeChannel so that the next onDataSuccess rebuilds the title tabs for the new
     * industry's tables.
     */
    private boolean mHasChangeIndustry = false;
    /**
     * Tables from the latest channel response; initTitleTab turns their titles into the sticky
     * title indicator.
     */
    private List<TableVo> mBottomTabList;
    private PopupWindow mPopupWindow;
    private NewChannelPresenter mPresenter;
    private ChannelAdapter mChannelAdapter;
    /**
     * Half of the screen width minus 56dp, e.g. 1080px wide at density 3 gives (1080 - 168) / 2 =
     * 456px; banner tracking stops once the scroll passes a third of this, 152px.
     */
    private int bannerHeight = (PtrLocalDisplay.SCREEN_WIDTH_PIXELS - PtrLocalDisplay.dp2px(56)) / 2;
    /**
     * Package-private so the injector can write it; it holds the industry being shown and changes
     * when another tab is picked.
     */
    long mIndustryCateId;
    private ChannelTagAdapter mChannelTagAdapter;
    private AdvertisingDialog mDialog;
    private View mTabView;
    private String mCateType;
    private String mCateName;
    private IMPopDialog mImPopDialog;
    private int mStatusBarHeight;
    private ReportDataVo mReportDataVo;
    private MapViewModel mViewModel;
    private MapStoreCityCenterVo mMapStoreCityCenterVo;
    /**
     * Kept in the same order as the flipper's children, so the displayed child index picks the
     * entry handed to search.
     */
    private List<EntryVo> mEntryVoList = new ArrayList<>();
    /**
     * True only when more than one search hint exists; onResume reads it to decide whether to
     * restart the rotation.
     */
    private Boolean mEnableFlipping = false;

    @Override
    public void getIntentData(Intent getIntent) {
        // Injection has to come first, because the report payload built next copies the injected
        // id into businessJson.
        ARouter.getInstance().inject(this);
        mReportDataVo = new ReportDataVo();
        mReportDataVo.setIndustryId("" + mIndustryCateId);
        businessJson = AbJsonParseUtils.getJsonString(mReportDataVo);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mChannelAdapter != null) {
            // Uses the same threshold as the scroll listener: with bannerHeight 456, tracking
            // resumes only while mScrollY is 152 or less.
            if (mScrollY > bannerHeight / 3) {
                mChannelAdapter.setTrackBanner(false);
            } else {
                mChannelAdapter.setTrackBanner(true);
            }
        }

        // Restarts the rotation stopped in onPause, but only if searchWordResult enabled it for
        // several hints.
        if (mEnableFlipping && !mViewBinder.vfSearchHint.isFlipping()) {
            mViewBinder.vfSearchHint.startFlipping();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Banner tracking and the hint rotation stop while the page is paused; onResume turns both
        // back on under their conditions.
        if (mChannelAdapter != null) {
            mChannelAdapter.setTrackBanner(false);
        }
        if (mViewBinder.vfSearchHint.isFlipping()) {
            mViewBinder.vfSearchHint.stopFlipping();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initImEntrance();
        // Opens search with the hint the flipper is currently showing, found by its child index in
        // mEntryVoList; with no entries it opens search with only the industry id.
        AbViewUtils.setOnclickLis(mViewBinder.clSearchAddress, v -> {
            if (AbPreconditions.checkNotEmptyList(mEntryVoList)) {
                EntryVo entryVo = mEntryVoList.get(mViewBinder.vfSearchHint.getDisplayedChild());
                ARouter.getInstance().build("/search/SearchActivity").withString("search_hint", entryVo.getName()).withString("search_hint_url", entryVo.getUrl())
                        .withLong("search_entry_id", entryVo.getEntryId()).withLong("industry_id", mIndustryCateId).navigation();
            } else {
                JHRoute.start("/search/SearchActivity", "industry_id", mIndustryCateId);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mViewBinder.clSearchAddress.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 8, R.color.transparent, 1, R.color.service_cl_66e7e7e7));
        // The view model's city center is cached for the map links; its request is sent at the end
        // of this method.
        mViewModel = new ViewModelProvider(this).get(MapViewModel.class);
        mChannelAdapter = new ChannelAdapter(mContext, mIndustryCateId);
        mChannelAdapter.setITrackerPage(this);
        mViewBinder.rvChannel.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Because the offset is built from deltas, it is forced back to 0 at the top so
                // the header and the banner tracking line up with the real list position again.
                mScrollY += dy;
                if (mChannelAdapter != null) {
                    if (mScrollY > bannerHeight / 3) {
                        mChannelAdapter.setTrackBanner(false);
                    } else {
                        mChannelAdapter.setTrackBanner(true);
                    }
                }

                if (!mViewBinder.rvChannel.canScrollVertically(-1)) {
                    mScrollY = 0;
                }


                // The arc and colored header move up by the offset so they scroll with the
                // content; clBg follows only while it is visible.
                mViewBinder.circleView.setTranslationY(-mScrollY);
                if (mViewBinder.clBg.getVisibility() == View.VISIBLE) {
                    mViewBinder.clBg.setTranslationY(-mScrollY);
                }
                // The bottom pager exists only once the adapter has bound the bottom tables row,
                // so the title tabs wait for the first scroll in which it is available.
                if (mIsFirst && mChannelAdapter.getVpBottom() != null) {
                    initTitleTab();
                    mIsFirst = false;
                }
            }
        });
        // When the sticky header reaches the top, the title bar swaps the blurred search box and
        // address label for the tab indicator and a search icon. The muying switch is hidden or
        // restored only when initTitleBar tagged it as available.
        mViewBinder.rvChannel.setStickyListener(isStickyHeadArrived -> {
            if (isStickyHeadArrived) {
                if (mViewBinder.tvMuyingSwitch.getTag() != null) {
                    mViewBinder.tvMuyingSwitch.setVisibility(View.GONE);
                }
                mViewBinder.indicatorTabTitle.setVisibility(View.VISIBLE);
                mViewBinder.bllayout.setVisibility(View.GONE);
                mViewBinder.tvAddressOut.setVisibility(View.GONE);
                mViewBinder.ivSearch.setVisibility(View.VISIBLE);
            } else {
                if (mViewBinder.tvMuyingSwitch.getTag() != null) {
                    mViewBinder.tvMuyingSwitch.setVisibility(View.VISIBLE);
                }
                mViewBinder.indicatorTabTitle.setVisibility(View.GONE);
                mViewBinder.bllayout.setVisibility(View.VISIBLE);
                // The outside address label comes back only while the map-store block is shown.
                if (mViewBinder.clMapStore.getVisibility() == View.VISIBLE) {
                    mViewBinder.tvAddressOut.setVisibility(View.VISIBLE);
                }
                mViewBinder.ivSearch.setVisibility(View.GONE);
            }
        });
        // Keeps up to 20 off-screen rows bound, so scrolling back to them does not rebind them.
        mViewBinder.rvChannel.setItemViewCacheSize(20);
        mViewBinder.tvBack.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mViewBinder.ivSearch.setOnClickListener(v -> {
            ARouter.getInstance().build("/search/SearchActivity").withLong("industry_id", mIndustryCateId).navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mViewModel.getMapCityCenterData().observe(this, new Observer<Event<MapStoreCityCenterVo>>() {
            @Override
            public void onChanged(Event<MapStoreCityCenterVo> event) {
                // Errors are ignored and the previous center is kept; while it is null, the map
                // links open without coordinates.
                if (event.hasError()) {
                    return;
                }
                mMapStoreCityCenterVo = event.getData();

            }
        });
        mViewModel.requestMapCityCenter(new HashMap<>(), 0);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Blur runs only between onStart and onStop.
        mViewBinder.bllayout.startBlur();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mViewBinder.bllayout.pauseBlur();
    }

    /**
     * Sizes the header around the status bar and binds the adapter. getChannelNavigator calls it
     * after mTabView is decided, so the tab header is added only when the navigator returned the
     * current industry.
     */
    private void initTitle() {
        StatusBarCompat.translucentStatusBar(getWindow(), true);
        // The arc is the screen width wide and twice the 440:750 banner height tall, e.g. 1080
        // wide gives 633.6 * 2 = 1267.2. The negative top margin of half that, cast to -633,
        // pushes its upper half off screen.
        mViewBinder.circleView.setRectF(0, 0, PtrLocalDisplay.SCREEN_WIDTH_PIXELS, PtrLocalDisplay.SCREEN_WIDTH_PIXELS * 440 / 750f * 2, 100, 0);
        ((ViewGroup.MarginLayoutParams) mViewBinder.circleView.getLayoutParams()).topMargin = (int) -(mViewBinder.circleView.getRectF().bottom / 2);
        mStatusBarHeight = AbDisplayUtil.getStatusBarHeight(mContext);
        // The bars are the status bar height plus 44dp, because the status bar is made translucent
        // and the content draws under it.
        int titleHeight = PtrLocalDisplay.dp2px(44);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mViewBinder.ivTopSticky.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = mStatusBarHeight + titleHeight;
        mViewBinder.ivTopSticky.setLayoutParams(params);

        ViewGroup.MarginLayoutParams titleParams = (ViewGroup.MarginLayoutParams) mViewBinder.rlTitle.getLayoutParams();
        titleParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        titleParams.height = mStatusBarHeight + titleHeight;
        mViewBinder.rlTitle.setLayoutParams(titleParams);

        RelativeLayout.LayoutParams clTitleParams = (RelativeLayout.LayoutParams) mViewBinder.clTitle.getLayoutParams();
        clTitleParams.setMargins(0, mStatusBarHeight, 0, 0);
        mViewBinder.clTitle.setLayoutParams(clTitleParams);

        RecyclerBuild build = new RecyclerBuild(mViewBinder.rvChannel).setLinerLayout(true).bindAdapter(mChannelAdapter, true);
        if (mTabView != null) {
            build.addHeadView(mTabView);
        }
    }

    /**
     * Builds the sticky title indicator from the table titles, with each click selecting the
     * adapter's bottom pager page, and then places it. With more than one table it sits between
     * back and search and the sticky height is -50dp. Otherwise it is centered in the title with a
     * sticky height of 0; the placement runs even when there are no tables.
     */
    private void initTitleTab() {
        if (AbPreconditions.checkNotEmptyList(mBottomTabList)) {
            List<String> list = new ArrayList<>();
            for (TableVo tableVo : mBottomTabList) {
                list.add(tableVo.getTitle());
            }
            MagicIndicatorUtils.getInstance().getMagicIndicatorBuilder(mContext, mChannelAdapter.getVpBottom(), mViewBinder.indicatorTabTitle).setTabTitle(list)
                    .isAdjust(false).setTextSize(14).setNormalColor(R.color.service_cl_80ffffff).setSelectedColor(R.color.service_cl_ffffff).setIndicatorColor(R.color.service_cl_ffffff)
                    .setTabTitlePadding(8, 0, 8, 0).builder().setMagicTabListener((view1, position) -> mChannelAdapter.getVpBottom().setCurrentItem(position));
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mViewBinder.indicatorTabTitle.getLayoutParams();
        if (mBottomTabList != null && mBottomTabList.size() > 1) {
            mViewBinder.rvChannel.setStickyHeight2(-AbDisplayUtil.dip2px(50));
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.leftToRight = mViewBinder.tvBack.getId();
            layoutParams.rightToLeft = mViewBinder.llSearch.getId();
        } else {
            mViewBinder.rvChannel.setStickyHeight2(0);
            layoutParams.leftToRight = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.leftToLeft = mViewBinder.clTitle.getId();
            layoutParams.rightToRight = mViewBinder.clTitle.getId();
        }

        mViewBinder.indicatorTabTitle.setLayoutParams(layoutParams);
    }

    /**
     * Adds the customer service entry view only when the IM service is available; otherwise the
     * container stays empty.
     */
    private void initImEntrance() {
        IIMService service = IMServiceUtil.getService();
        if (service != null) {
            mViewBinder.flCounselorEntrance.addView(service.getCustomerServiceView(this, mIndustryCateId, 2));
        }
    }

    @Override
    public void initData() {
        if (mPresenter == null) {
            mPresenter = new NewChannelPresenter(this);
        }
        initIMPop();
        mPresenter.getChannelNavigationInfo();
        mPresenter.getSearchEntryList(initParam());
    }

    /**
     * Search-entry query for the current industry; it is rebuilt on every tab switch, so pageId
     * follows mIndustryCateId.
     */
    private HashMap<String, Object> initParam() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("clientType", 1);
        param.put("pageId", mIndustryCateId);
        return param;
    }

    @Override
    public void getIMPopSuccess(IMPopVo data) {
        // Shows the IM popup only when the first item exists, has staff and has pop type 0. A
        // showing ad dialog is closed first, so the IM popup wins. mImPopDialog stays null for
        // logged-out users because initIMPop returns before creating it.
        if (isEmpty(data.getList()) || data.getList().get(0) == null || !data.getList().get(0).isHasStaff() || data.getList().get(0).getPopType() != 0) {
            return;
        }
        if (mDialog != null && mDialog.isShow) {
            mDialog.dismiss();
        }
        if (mImPopDialog != null) {
            mImPopDialog.setData(data, 1, mIndustryCateId + "");
            mImPopDialog.showDialog();
        }
    }

    @Override
    public void getChannelNavigator(List<ChannelNavigatorVo> list) {
        // A tab header is built only when the list contains the current industry, and addHeadTabs
        // then requests the channel data. Otherwise it is requested here for the injected id.
        // initTitle runs in both cases and adds the header only if mTabView is set.
        if (AbPreconditions.checkNotEmptyList(list) && isContainCurrentIndustry(list)) {
            mTabView = LayoutInflater.from(this).inflate(R.layout.mall_view_new_channel_tab, null);
            addHeadTabs(list, mIndustryCateId, mTabView);
        } else {
            mTabView = null;
            mPresenter.getHomeChannel(getHomeChannelParam(null));
        }
        initTitle();
    }

    @Override
    public void searchWordResult(List<EntryVo> list) {
        // Rebuilds the flipper children from the entries, one single-line, ellipsized 12dp label
        // each, in the same order as mEntryVoList.
        mViewBinder.vfSearchHint.removeAllViews();
        if (AbPreconditions.checkNotEmptyList(list)) {
            mEntryVoList = list;
            for (EntryVo entryVo : list) {
                TextView textView = new TextView(this);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                textView.setTextColor(ContextCompat.getColor(this, R.color.service_cl_CCFFFFFF));
                textView.setSingleLine();
                textView.setEllipsize(TextUtils.TruncateAt.END);
                String name = AbStringUtils.nullOrString(entryVo.getName());
                textView.setText(name);
                mViewBinder.vfSearchHint.addView(textView);
            }

            // Rotation every 3000ms only for two or more hints; with a single hint it is stopped
            // and the flag keeps onResume from restarting it.
            if (list.size() > 1) {
                mEnableFlipping = true;

                mViewBinder.vfSearchHint.setInAnimation(mContext, R.anim.mall_anim_channel_search_bottom_in);
                mViewBinder.vfSearchHint.setOutAnimation(mContext, R.anim.mall_anim_channel_search_exit_from_top);
                mViewBinder.vfSearchHint.setFlipInterval(3000);
                mViewBinder.vfSearchHint.startFlipping();
            } else {
                mEnableFlipping = false;
                if (mViewBinder.vfSearchHint.isFlipping()) {
                    mViewBinder.vfSearchHint.stopFlipping();
                }
            }
        } else {
            // Clearing the entries makes a search tap fall back to the plain search route in
            // initViews.
            mEntryVoList.clear();
            mEnableFlipping = false;
            if (mViewBinder.vfSearchHint.isFlipping()) {
                mViewBinder.vfSearchHint.stopFlipping();
            }
        }
    }


    @Override
    public void onDataSuccess(HomeChannelVo result) {
        // A null response is ignored and the page keeps its current content.
        if (result == null) {
            return;
        }

        initTitleBar(result);

        initResourceBit(result);

        initBgImage(result);

        initMapStore(result.getStoreMap());

        // Saved for initTitleTab, which reads the titles on the first scroll or after a tab
        // switch.
        mBottomTabList = result.getTables();

        // Non-empty tables are appended to the module list as one final row of type bottomList.
        if (AbPreconditions.checkNotEmptyList(result.getTables())) {
            ChannelModelVo tableList = new ChannelModelVo();
            tableList.setType("bottomList");
            tableList.setTables(result.getTables());
            result.getList().add(tableList);
        }
        // Adapter context is refreshed before replaceAll so rows bind with the current industry,
        // type and name.
        mChannelAdapter.setIndustryCateId(mIndustryCateId);
        mChannelAdapter.setCateType(mCateType);
        mChannelAdapter.setCateName(mCateName);
        mChannelAdapter.setMuyingStoreFilterList(result.getMuying_store_filter_list());
        // Removes rows whose type the adapter does not list and bannerAndTop rows lacking their
        // object or right ad; null items are left in place.
        Iterator<ChannelModelVo> iterator = result.getList().iterator();
        while (iterator.hasNext()) {
            ChannelModelVo vo = iterator.next();
            if (vo != null) {
                if (!mChannelAdapter.itemTypes.contains(vo.getType())) {
                    iterator.remove();
                }
                if ("bannerAndTop".equals(vo.getType())) {
                    if (vo.getBannerAndTopObject() == null || vo.getBannerAndTopObject().getRightAd() == null) {
                        iterator.remove();
                    }
                }
            }
        }
        mChannelAdapter.replaceAll(result.getList());

        // When the toggle data asks for a popup and stages exist, the stage picker opens first.
        // Picking a stage reloads the channel for that stage's category; closing without a choice
        // falls through to the ad dialog and bubble tip. With no toggle data, only the ad dialog
        // is considered.
        if (result.getMuying_toggle_data() != null) {
            if (result.getMuying_toggle_data().getIs_popup() == 1 && AbPreconditions.checkNotEmptyList(result.getMuying_popup())) {
                MuyingStageFragment dialogFragment = (MuyingStageFragment) ARouter.getInstance().build("/hbh_mall/muying/MuyingStageFragment")
                        .withSerializable("KEY_MUYING_STAGE", result.getMuying_popup()).navigation();
                dialogFragment.setOnDismissListener(dialog -> {
                    if (dialogFragment.getMSelectMuyingStage() != null) {
                        mPresenter.getHomeChannel(getHomeChannelParam(dialogFragment.getMSelectMuyingStage().getCate_id()));
                    } else {
                        initAdDialog(result.getPopup_ad());
                        showMuyingTip(result);
                    }
                });
                dialogFragment.smartShowNow(getSupportFragmentManager());
            } else {
                initAdDialog(result.getPopup_ad());
                showMuyingTip(result);
            }
        } else {
            initAdDialog(result.getPopup_ad());
        }

        // After a tab switch the title tabs are rebuilt here, since the first-scroll path in
        // initViews runs only once.
        if (mHasChangeIndustry) {
            initTitleTab();
            mHasChangeIndustry = false;
        }
    }

    private void showMuyingTip(HomeChannelVo vo) {
        // Preferences are kept in a file named from the user id, so the bubble is shown once per
        // user. After 3000ms it is hidden and marked as seen, even when it was never made visible.
        final SharedPreferences sp = getSharedPreferences(UserInfoPreference.getInstance().getUserId() + "sp", Context.MODE_PRIVATE);
        boolean show = sp.getBoolean("muying_pop_first", true);
        mViewBinder.tvMuyingTip.setTypeface(getCompatFont(this, FontTypeFace.Companion.getFONT_MEDIUM()));
        mViewBinder.tvMuyingTip.setText(vo.getMuying_toggle_data().getBubble_tips());
        mViewBinder.llMuyingTip.setVisibility(show ? View.VISIBLE : View.GONE);
        mViewBinder.llMuyingTip.postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewBinder.llMuyingTip.setVisibility(View.GONE);
                sp.edit().putBoolean("muying_pop_first", false).apply();
            }
        }, 3000);
    }

    /**
     * With toggle data the blurred search box is stretched between back and search (width 0 with
     * both side constraints). The switch shows and gets tagged only when its button name is
     * non-empty, and that tag is what the sticky listener checks. Without toggle data the switch
     * is hidden and its tag and listener are cleared.
     */
    private void initTitleBar(HomeChannelVo result) {
        if (result.getMuying_toggle_data() != null) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mViewBinder.bllayout.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.leftToRight = R.id.tv_back;
            layoutParams.rightToLeft = R.id.ll_search;
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;
            mViewBinder.bllayout.setLayoutParams(layoutParams);

            mViewBinder.tvMuyingSwitch.setTypeface(getCompatFont(this, FontTypeFace.Companion.getFONT_MEDIUM()));
            if (isEmpty(result.getMuying_toggle_data().getToggle_button_name())) {
                mViewBinder.tvMuyingSwitch.setVisibility(View.GONE);
                mViewBinder.tvMuyingSwitch.setTag(null);
            } else {
                mViewBinder.tvMuyingSwitch.setVisibility(View.VISIBLE);
                mViewBinder.tvMuyingSwitch.setTag(result.getMuying_toggle_data());
            }
            mViewBinder.tvMuyingSwitch.setText(result.getMuying_toggle_data().getToggle_button_name());
            // DebouncingOnClickListener ignores taps that follow the previous one too closely, so
            // one tap sends one reload for the toggle's category.
            mViewBinder.tvMuyingSwitch.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    mPresenter.getHomeChannel(getHomeChannelParam(result.getMuying_toggle_data().getCate_id()));
                }
            });
        } else {
            mViewBinder.tvMuyingSwitch.setVisibility(View.GONE);
            mViewBinder.tvMuyingSwitch.setTag(null);
            mViewBinder.tvMuyingSwitch.setOnClickListener(null);
        }
    }

    private void initResourceBit(HomeChannelVo result) {
        // The map-find-store icon shows only when the search-store data has both a link and an
        // icon.
        if (result.getSearchStoreMap() == null || isEmpty(result.getSearchStoreMap().getLink()) || isEmpty(result.getSearchStoreMap().getIcon())) {
            mViewBinder.ivMapFindStore.setVisibility(View.GONE);
            return;
        }

        mViewBinder.ivMapFindStore.setVisibility(View.VISIBLE);

        FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.ivMapFindStore).setUrl(result.getSearchStoreMap().getIcon(), mViewBinder.ivMapFindStore.getWidth(), mViewBinder.ivMapFindStore.getHeight()).builder();

        AbViewUtils.setOnclickLis(mViewBinder.ivMapFindStore, v -> {
            // Stored coordinates are divided by 1,000,000, e.g. 116397128 becomes 116.397128. They
            // are appended after ? or &, depending on whether the link already has a query.
            if (mMapStoreCityCenterVo != null && !TextUtils.isEmpty(mMapStoreCityCenterVo.getLongitude()) && !TextUtils.isEmpty(mMapStoreCityCenterVo.getLatitude())) {
                String lng = "" + AParseUtils.parseDouble(mMapStoreCityCenterVo.getLongitude()) / 1000000;
                String lat = "" + AParseUtils.parseDouble(mMapStoreCityCenterVo.getLatitude()) / 1000000;
                String lngPrefix = result.getSearchStoreMap().getLink() != null && result.getSearchStoreMap().getLink().contains("?") ? "&longitude=" : "?longitude=";
                CiwHelper.startActivity(result.getSearchStoreMap().getLink() + lngPrefix + lng + "&latitude=" + lat);
            } else {
                CiwHelper.startActivity(result.getSearchStoreMap().getLink());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * The page color falls back to a fixed gray when empty and gets a leading # when missing, e.g.
     * "F7F8F9" becomes "#F7F8F9". Color.parseColor throws on a value it cannot parse. A background
     * image switches the header to image mode; without colors or an image, setHeadBg draws
     * gradient mode.
     */
    private void initBgImage(HomeChannelVo result) {
        HomeChannelVo.ColorVo colorVo = result.getColors();
        mViewBinder.viewBg.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 0, GradientDrawable.Orientation.TOP_BOTTOM, new int[]{R.color.service_cl_00F7F8F9, R.color.service_cl_F7F8F9}));
        if (colorVo == null) {
            setHeadBg(result);
            return;
        }

        if (isEmpty(colorVo.getPageBackgroundColor())) {
            mViewBinder.getRoot().setBackgroundColor(getCompatColor(mContext, R.color.service_cl_F9F9F9));
        } else if (colorVo.getPageBackgroundColor().startsWith("#")) {
            mViewBinder.getRoot().setBackgroundColor(Color.parseColor(colorVo.getPageBackgroundColor()));
        } else {
            mViewBinder.getRoot().setBackgroundColor(Color.parseColor("#" + colorVo.getPageBackgroundColor()));
        }

        if (!isEmpty(colorVo.getBackgroundImg())) {
            mViewBinder.sdvBgImage.setBackground(ContextCompat.getDrawable(mContext, R.drawable.mall_bg_common_channel));
            int width = AbDisplayUtil.getScreenWidth();
            // Keeps a 375:206 ratio, e.g. 1080 wide gives 1080 * 206 / 375 = 593 after integer
            // division.
            int height = width * 206 / 375;
            ViewGroup.LayoutParams layoutParams = mViewBinder.sdvBgImage.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            mViewBinder.sdvBgImage.setLayoutParams(layoutParams);
            // A focus point of (0,0) anchors any focus crop to the image's top-left corner.
            PointF landmard = new PointF(0f, 0f);
            mViewBinder.sdvBgImage.getHierarchy().setActualImageFocusPoint(landmard);
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvBgImage).setUrl(colorVo.getBackgroundImg(), width, height).builder();
            // Image mode hides the arc and gradient bar and the color background. The remote image
            // fills the page background and sdvTitleBg, while sdvTitleBg2 shows the local channel
            // drawable.
            mViewBinder.circleView.setVisibility(View.GONE);
            mViewBinder.ivTopSticky.setVisibility(View.GONE);

            mViewBinder.sdvBgImage.setVisibility(View.VISIBLE);
            mViewBinder.ivColorBg.setVisibility(View.GONE);

            landmard = new PointF(0f, 0f);
            ViewGroup.LayoutParams layoutParams2 = mViewBinder.sdvTitleBg2.getLayoutParams();
            layoutParams2.width = width;
            layoutParams2.height = height;
            mViewBinder.sdvTitleBg2.setLayoutParams(layoutParams2);
            mViewBinder.sdvTitleBg2.getHierarchy().setActualImageFocusPoint(landmard);
            mViewBinder.sdvTitleBg2.setImageURI("res://drawable/" + R.drawable.mall_bg_common_channel);
            mViewBinder.sdvTitleBg2.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams layoutParams1 = mViewBinder.sdvTitleBg.getLayoutParams();
            layoutParams1.width = width;
            layoutParams1.height = height;
            mViewBinder.sdvTitleBg.setLayoutParams(layoutParams1);
            mViewBinder.sdvTitleBg.getHierarchy().setActualImageFocusPoint(landmard);
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvTitleBg).setUrl(colorVo.getBackgroundImg(), width, height).builder();
            mViewBinder.sdvTitleBg.setVisibility(View.VISIBLE);
        } else {
            setHeadBg(result);
        }
    }

    private void initMapStore(HomeChannelVo.StoreMap storeMap) {
        // The map-store block and the outside address label show only when there is a map link.
        // Exposure tracking is registered on the block, and each tap is tracked after navigating.
        if (storeMap == null || isEmpty(storeMap.getMapLink())) {
            mViewBinder.clMapStore.setVisibility(View.GONE);
            mViewBinder.tvAddressOut.setVisibility(View.GONE);
            return;
        }

        mViewBinder.clMapStore.setVisibility(View.VISIBLE);
        mViewBinder.tvAddressOut.setVisibility(View.VISIBLE);

        BusinessMapBuilder build = new MallBusinessMapBuilder().setIndustryId(String.valueOf(mIndustryCateId)).setItemName("地图").setBlockName("地图找店");
        build.trackExposure(this, mViewBinder.clMapStore, "industry_page_element_show");
        setOnclickLis(mViewBinder.clMapStore, v -> {
            // Uses the same coordinate scaling and query joining as the search-store icon.
            if (mMapStoreCityCenterVo != null && !isEmpty(mMapStoreCityCenterVo.getLongitude()) && !isEmpty(mMapStoreCityCenterVo.getLatitude())) {
                String lng = "" + AParseUtils.parseDouble(mMapStoreCityCenterVo.getLongitude()) / 1000000;
                String lat = "" + AParseUtils.parseDouble(mMapStoreCityCenterVo.getLatitude()) / 1000000;
                String lngPrefix = storeMap.getMapLink() != null && storeMap.getMapLink().contains("?") ? "&longitude=" : "?longitude=";
                CiwHelper.startActivity(storeMap.getMapLink() + lngPrefix + lng + "&latitude=" + lat);
            } else {
                CiwHelper.startActivity(storeMap.getMapLink());
            }
            build.trackTap(this, "industry_page_element_click");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initIMPop() {
        // Only logged-in users get the IM popup; the dialog is created before the query so
        // getIMPopSuccess has something to fill.
        if (!UserInfoPreference.getInstance().isLogin()) {
            return;
        }
        mImPopDialog = new IMPopDialog(mContext);
        mImPopDialog.setITrackerPage(this);
        mPresenter.getIMPopInfo(mIndustryCateId);
    }

    /**
     * Gradient mode gives the sticky bar and the color header a left-to-right gradient from the
     * response's begin and end colors, or a fixed blue pair when colors are missing. The image
     * views and the arc are hidden.
     */
    private void setHeadBg(HomeChannelVo result) {
        int width = AbDisplayUtil.getScreenWidth();
        int height = width * 206 / 375;
        ViewGroup.LayoutParams layoutParams = mViewBinder.ivColorBg.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        mViewBinder.ivColorBg.setLayoutParams(layoutParams);

        HomeChannelVo.ColorVo colorVo = result.getColors();

        if (colorVo != null) {
            mViewBinder.circleView.setColor(colorVo.getBeginColor(), colorVo.getEndColor());
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{ParseUtil.parseColor(colorVo.getBeginColor()), ParseUtil.parseColor(colorVo.getEndColor())});
            mViewBinder.ivTopSticky.setImageDrawable(gd);

            GradientDrawable gd2 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{ParseUtil.parseColor(colorVo.getBeginColor()), ParseUtil.parseColor(colorVo.getEndColor())});
            mViewBinder.ivColorBg.setImageDrawable(gd2);
        } else {
            mViewBinder.circleView.setColor("#004A98", "#458BD5");
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{ParseUtil.parseColor("#004A98"), ParseUtil.parseColor("#458BD5")});
            mViewBinder.ivTopSticky.setImageDrawable(gd);

            GradientDrawable gd2 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{ParseUtil.parseColor("#004A98"), ParseUtil.parseColor("#458BD5")});
            mViewBinder.ivColorBg.setImageDrawable(gd2);
        }

        mViewBinder.ivColorBg.setVisibility(View.VISIBLE);
        mViewBinder.sdvBgImage.setVisibility(View.GONE);
        mViewBinder.sdvTitleBg.setVisibility(View.GONE);
        mViewBinder.sdvTitleBg2.setVisibility(View.GONE);
        mViewBinder.circleView.setVisibility(View.GONE);
        mViewBinder.ivTopSticky.setVisibility(View.VISIBLE);
    }


    private void initAdDialog(HomeChannelVo.PopupAd ad) {
        if (ad == null) {
            return;
        }

        // Day numbers in UTC+8; the ad is shown at most once per day
        int currentDay = (int) ((System.currentTimeMillis() + 8 * 60 * 60 * 1000) / (1000 * 60 * 60 * 24));
        int lastLoginDay = (int) ((UserInfoPreference.getInstance().getLastUseTime() + 8 * 60 * 60 * 1000) / (1000 * 60 * 60 * 24));
        // Adding 8 hours moves the day boundary, e.g. 17:00 UTC already counts as the next day.
        // The ad is skipped unless the current day number is greater than the saved one.
        if (currentDay <= lastLoginDay) {
            return;
        }

        String imgUrl = ad.getImg_url();
        String url = ad.getLink();
        // Both the image and the link are required.
        if (TextUtils.isEmpty(imgUrl) || TextUtils.isEmpty(url)) {
            return;
        }
        String info = imgUrl + url;
        // Each image-and-link pair is skipped once saveAdDialogInfo has stored its concatenated
        // string.
        if (!UserInfoPreference.getInstance().isNotContainAdDialogInfo(info)) {
            return;
        }

        mDialog = new AdvertisingDialog(this, mIndustryCateId + "");
        mDialog.setITrackerPage(this);
        mDialog.showAd(imgUrl, url, 1);
        // If the IM popup is already open, the ad is closed right after showing, yet it is still
        // saved for both the pair and the day.
        if (mImPopDialog != null && mImPopDialog.isShow) {
            mDialog.dismiss();
        }
        UserInfoPreference.getInstance().saveAdDialogInfo(info);
        UserInfoPreference.getInstance().saveLastUseTime(System.currentTimeMillis());
    }

    /**
     * Whether the navigation list contains the current industry.
     */
    private boolean isContainCurrentIndustry(List<ChannelNavigatorVo> list) {
        // Matches by category id; an empty list gives false.
        for (ChannelNavigatorVo channelNavigatorVo : list) {
            if (channelNavigatorVo.getCate_id() == mIndustryCateId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the industry tabs and the tag popup in the list header.
     */
    public void addHeadTabs(final List<ChannelNavigatorVo> data, long currentIndustryCateId, View mTabView) {
        final List<String> tabTitles = new ArrayList<>();
        for (ChannelNavigatorVo item : data) {
            tabTitles.add(item.getCate_name());
        }

        // The helper drives the indicator's selection directly through handlePageSelected, since
        // no pager is attached.
        final FragmentContainerHelper tabContainerHelper = new FragmentContainerHelper();
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(false);
        // Titles follow the order of data, so an index refers to the same entry in both.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView clipPagerTitleView = new ScaleTransitionPagerTitleView(mContext);
                clipPagerTitleView.setText(tabTitles.get(index));
                clipPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                clipPagerTitleView.setNormalColor(mContext.getResources().getColor(R.color.white));
                clipPagerTitleView.setSelectedColor(mContext.getResources().getColor(R.color.white));
                // Unselected titles shrink to 0.93333334 of their size, about 14dp of the 15dp
                // text.
                clipPagerTitleView.setMinScale(0.93333334f);
                clipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                clipPagerTitleView.setPadding(AbDisplayUtil.dip2px(8), AbDisplayUtil.dip2px(0), AbDisplayUtil.dip2px(8), AbDisplayUtil.dip2px(0));
                // Tapping a different industry first calls retryGetLocation, then switches;
                // tapping the current one only records the click.
                clipPagerTitleView.setOnClickListener(v -> {
                    if (mIndustryCateId != data.get(index).getCate_id()) {
                        retryGetLocation();
                        changeChannel(data, index, tabContainerHelper);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(AbDisplayUtil.dip2px(2));
                indicator.setLineHeight(AbDisplayUtil.dip2px(context, 3));
                indicator.setLineWidth(AbDisplayUtil.dip2px(context, 18));
                indicator.setRoundRadius(AbDisplayUtil.dip2px(context, 1.5f));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(mContext.getResources().getColor(R.color.white));
                return indicator;
            }
        });

        MallViewNewChannelTabBinding mBinding = MallViewNewChannelTabBinding.bind(mTabView);
        mBinding.indicatorHead.setNavigator(commonNavigator);
        tabContainerHelper.attachMagicIndicator(mBinding.indicatorHead);
        // Selects the tab whose id matches, or the first tab when none does.
        int position = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getCate_id() == currentIndustryCateId) {
                position = i;
                break;
            }
        }

        tabContainerHelper.handlePageSelected(position, false);
        mCateName = data.get(position).getCate_name();
        // Industry 2110 with cate type "1" loads through getYmHomeChannel; every other case uses
        // getHomeChannel.
        if (mIndustryCateId == 2110) {
            if ("1".equals(data.get(position).getCate_type())) {
                mPresenter.getYmHomeChannel(getHomeChannelParam(null));
            } else {
                mPresenter.getHomeChannel(getHomeChannelParam(null));
            }
        } else {
            mPresenter.getHomeChannel(getHomeChannelParam(null));
        }


        View contentView = LayoutInflater.from(mContext).inflate(R.layout.mall_layout_channel_tag_popup, null);

        TagFlowLayout tfChannel = (TagFlowLayout) AbViewUtils.findView(contentView, R.id.tfl_channel);
        float[] radiusArr = {0, 0, 0, 0, 9, 9, 9, 9};
        tfChannel.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, radiusArr, R.color.white));
        // Full-screen popup on a dimmed background. Tapping the mask dismisses it, and the dismiss
        // listener clears the arrow's selected state.
        mPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.service_cl_7F000000)));
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setOnDismissListener(() -> mBinding.ivMore.setSelected(false));

        AbViewUtils.setOnclickLis(AbViewUtils.findView(contentView, R.id.mask), view -> {
            mPopupWindow.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mChannelTagAdapter = new ChannelTagAdapter(mContext, data);
        tfChannel.setAdapter(mChannelTagAdapter);
        mChannelTagAdapter.setCheckedPosition(position);
        mChannelTagAdapter.notifyDataChanged();
        // The arrow toggles the popup. From API 24 the height is limited to the space below the
        // tab row, e.g. a 2340px screen with the row ending at 400 gives 1940. The screen height
        // comes from display metrics when a navigation bar shows, and from AbDisplayUtil
        // otherwise.
        AbViewUtils.setOnclickLis(mBinding.ivMore, view -> {
            mBinding.ivMore.setSelected(!mBinding.ivMore.isSelected());
            if (mBinding.ivMore.isSelected()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Rect rect = new Rect();
                    mBinding.indicatorHead.getGlobalVisibleRect(rect);
                    int availableHeight;
                    if (NavigationBarUtils.isShowNavBar(mContext)) {
                        availableHeight = mBinding.indicatorHead.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                    } else {
                        availableHeight = AbDisplayUtil.getScreenHeight() - rect.bottom;
                    }
                    mPopupWindow.setHeight(availableHeight);
                }
                mPopupWindow.showAsDropDown(mBinding.indicatorHead);
            } else {
                mPopupWindow.dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // A tag tap flips the arrow state and dismisses the popup, switching only to a different
        // industry. Returning true marks the tap as handled.
        tfChannel.setOnTagClickListener((v, p, parent) -> {
            mBinding.ivMore.setSelected(!mBinding.ivMore.isSelected());
            if (mIndustryCateId != data.get(p).getCate_id()) {
                changeChannel(data, p, tabContainerHelper);
            }

            mPopupWindow.dismiss();
            return true;
        });
    }

    /**
     * Industries mapped to "dress" or "lvpai" in ImgSizeHelper.sChannelStyle open their own pages.
     * All others switch in place: select the tab, update the id and type, reload search words and
     * channel data, sync the popup tag, scroll to the first row and rerun page tracking with the
     * new id.
     */
    private void changeChannel(List<ChannelNavigatorVo> data, int p, FragmentContainerHelper tabContainerHelper) {
        String cateId = String.valueOf(data.get(p).getCate_id());
        String url = "";
        if (ImgSizeHelper.sChannelStyle != null) {
            // Map keys are unique, so at most one entry matches cateId.
            for (Map.Entry<String, String> entry : ImgSizeHelper.sChannelStyle.entrySet()) {
                String channel = entry.getKey();
                if (!AbStringUtils.isNullOrEmpty(channel) && channel.equals(cateId)) {
                    url = entry.getValue();
                }
            }
        }
        if ("dress".equals(url)) {
            JHRoute.start("/hbh_mall/DressChannel", "industryId", ParseUtil.parseLong(AbStringUtils.isNull(cateId) ? "0" : cateId));
        } else if ("lvpai".equals(url)) {
            JHRoute.start("/channel/travelphotography/TravelPhotographyActivity.java", "industryId", ParseUtil.parseLong(AbStringUtils.isNull(cateId) ? "0" : cateId));
        } else {
            // Consumed by onDataSuccess, which rebuilds the title tabs once the new data arrives.
            mHasChangeIndustry = true;
            tabContainerHelper.handlePageSelected(p, false);
            mIndustryCateId = data.get(p).getCate_id();
            mCateType = data.get(p).getCate_type();
            mPresenter.getSearchEntryList(initParam());
            if (data.get(p).getCate_id() == 2110 && AbStringUtils.nullOrString(data.get(p).getCate_type()).equals("1")) {
                mPresenter.getYmHomeChannel(getHomeChannelParam(null));
            } else {
                mPresenter.getHomeChannel(getHomeChannelParam(null));
            }

            mChannelTagAdapter.setCheckedPosition(p);
            mChannelTagAdapter.notifyDataChanged();
            mViewBinder.rvChannel.smoothScrollToPosition(0);

            mReportDataVo.setIndustryId(mIndustryCateId + "");
            businessJson = AbJsonParseUtils.getJsonString(mReportDataVo);
            trackViewScreen(this);
        }
    }

    /**
     * Returns at once when a nonzero coordinate is stored or fine location is not granted.
     * Otherwise it calls PermissionHelper.isLocServiceEnable and ignores its result.
     */
    private void retryGetLocation() {

        if (UserInfoPreference.getInstance().getLat() != 0 || UserInfoPreference.getInstance().getLng() != 0) {
            return;
        }
        if (!AbRxPermission.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            return;
        }
        PermissionHelper.isLocServiceEnable(mContext);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * A non-empty stage category id replaces the industry id as cate_id. isShowDistance becomes 1
     * only when both city names are set, fine location is granted and location service is on, and
     * one name equals or contains the other, e.g. "Shanghai" and "Shanghai City".
     */
    private HashMap<String, Object> getHomeChannelParam(String muyingCateId) {
        HashMap<String, Object> params = new HashMap<>();
        if (!isEmpty(muyingCateId)) {
            params.put("cate_id", muyingCateId);
        } else {
            params.put("cate_id", mIndustryCateId);
        }
        params.put("isShowDistance", 0);
        if (!AbStringUtils.isNullOrEmpty(UserInfoPreference.getInstance().getCityName()) && !AbStringUtils.isNullOrEmpty(UserInfoPreference.getInstance().getLocalCity())) {
            if (AbRxPermission.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION) && PermissionHelper.isLocServiceEnable(this)) {
                if (UserInfoPreference.getInstance().getCityName().equals(UserInfoPreference.getInstance().getLocalCity()) || UserInfoPreference.getInstance().getCityName().contains(UserInfoPreference.getInstance().getLocalCity()) || UserInfoPreference.getInstance().getLocalCity().contains(UserInfoPreference.getInstance().getCityName())) {
                    // Selected city matches the located city, so distances can be shown
                    params.put("isShowDistance", 1);
                }
            }
        }
        return params;
    }

    @Override
    public void onReceive(BaseResponse baseResponse) {
        super.onReceive(baseResponse);
        // Commands 702 and 705 are handled the same way: scroll, then after 300ms post command 701
        // carrying the hash code of the fragment behind the bottom pager's current page. Nothing
        // is posted when the bottom pager does not exist yet.
        if (baseResponse.getCmd() == 702) {
            scrollToTop();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mChannelAdapter.getVpBottom() != null) {
                        Fragment fragment = (Fragment) mChannelAdapter.getVpBottom().getAdapter().instantiateItem(mChannelAdapter.getVpBottom(), mChannelAdapter.getVpBottom().getCurrentItem());
                        if (fragment != null) {
                            post(701, fragment.hashCode());
                        }
                    }
                }
            }, 300);
        } else if (baseResponse.getCmd() == 705) {
            scrollToTop();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mChannelAdapter.getVpBottom() != null) {
                        Fragment fragment = (Fragment) mChannelAdapter.getVpBottom().getAdapter().instantiateItem(mChannelAdapter.getVpBottom(), mChannelAdapter.getVpBottom().getCurrentItem());
                        if (fragment != null) {
                            post(701, fragment.hashCode());
                        }
                    }
                }
            }, 300);
        }
    }

    /**
     * Targets position getItemCount() + 1, beyond the adapter's last position, so the smooth
     * scroll heads toward the end of the list, using a scroller that snaps to start.
     */
    private void scrollToTop() {
        LinearSmoothScroller scroller = new TopSmoothScroller(mContext);
        scroller.setTargetPosition(mChannelAdapter.getItemCount() + 1);
        mViewBinder.rvChannel.getLayoutManager().startSmoothScroll(scroller);
    }

    @Override
    public HashMap<String, Object> getParams1() {
        return null;
    }

    @Override
    public void onDataError(Throwable e) {

    }

    // Snaps the target item to the start of the list
    class TopSmoothScroller extends LinearSmoothScroller {

        public TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getHorizontalSnapPreference() {
            // -1 is LinearSmoothScroller.SNAP_TO_START, which lines the target's start up with the
            // list's start on either axis.
            return -1;
        }

        @Override
        protected int getVerticalSnapPreference() {
            return -1;
        }
    }
}
