/*
 * Builds the main screen's bottom tab bar from server config and swaps tab content through the
 * base tab activity. initViews draws the bar at once from the cached config, or from the five
 * defaults, then selects mShowItem. initData then fetches a fresh bar and the chat link prefixes,
 * runs the view model's notify, scheme and push checks, and opens any link in the intent.
 * mTabItems (type to TabItem, in display order) is the shared state that makeFragment,
 * setSelectImage, linkOf and refreshMinePoint read, and buildTabs clears and refills it.
 * onNewIntent and onReceive re-enter these paths for later intents and for city, login and logout
 * events.
 */
package com.solletia.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solletia.R;
import com.solletia.api.ApiManager;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.helper.NetCacheHelper;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.JHHttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.JHBaseTabActivity;
import com.solletia.componentservice.cache.netcache.RxCacheKey;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.service.WebViewService;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.vo.UrlConfVo;
import com.solletia.databinding.ActivityMainTabBinding;
import com.solletia.databinding.LayoutMainTabBarBinding;
import com.solletia.databinding.LayoutMainTabHbhViewBinding;
import com.solletia.databinding.LottieMenuHbhItemBinding;
import com.solletia.home.ui.fragment.HomeFragmentManager;
import com.solletia.mine.ui.fragment.NewMineFragment;
import com.solletia.mine.vm.MainTabViewModel;
import com.solletia.vo.MainTabInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 主页面：底部tab由服务端下发（/common/tabbar/get-tabbar），按 type 切换首页、社区、优惠、展会、我的。
 * <p>
 * The tab to show comes from the extra "KEY_TAB_INDEX" (index, bbs, cash, expo or my), as
 * CiwHelper's ciw://tab/* links send it; "KEY_TAB_ID" goes to the new home page and
 * "industry_name" to the coupon list. The last tab bar the server sent is kept in NetCacheHelper
 * under the request's cache key, so the next start draws it at once and asks the server with its
 * etag; without one the five default tabs are shown.
 */
public class MainTabActivity extends JHBaseTabActivity {

    /**
     * Paired with an empty param map, this forms the NetCacheHelper key that both loadTabInfo
     * writes and readCachedTabInfo reads, so the two must stay identical.
     */
    private static final String TAB_INFO_PATH = "/common/tabbar/get-tabbar";
    /**
     * showIMPop looks this tag up so that a pop already in the fragment manager is not added a
     * second time.
     */
    private static final String TAG_IM_POP = "tag_im_pop";

    /**
     * Holder of the tab item views, set in initViews; buildTabs empties and refills it, so it must
     * be set before the first buildTabs call.
     */
    LinearLayout mLlTitleBottom;
    LinearLayout mVRoot;

    private ActivityMainTabBinding mBinding;
    private MainTabViewModel mViewModel;
    /**
     * tab type -> its view, in the order shown
     */
    private final Map<String, TabItem> mTabItems = new LinkedHashMap<>();
    /**
     * Copy of the tab list last drawn; a server answer equal to it, with the same lottie flag,
     * skips the redraw.
     */
    private List<MainTabInfo> mTabInfos = new ArrayList<>();
    private boolean mOpenLottie;
    /**
     * Handed to the home fragment when makeFragment creates it.
     */
    private long mTabId;
    private String mIndustryName;
    /**
     * Set once a pop fragment has been added, so the pop is offered at most once per activity
     * instance.
     */
    private boolean mIMPopChecked;

    @Override
    public ViewBinding layoutViewBinding() {
        mBinding = ActivityMainTabBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_main_tab;
    }

    @Override
    public int getFragmentId() {
        return R.id.fl_contain;
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        readTabExtras(intent);
    }

    /**
     * Reads the tab extras; returns the requested tab, or null when the intent names none.
     */
    private String readTabExtras(Intent intent) {
        if (intent == null) {
            return null;
        }
        // The current value is the default, so an intent without this extra keeps the id read
        // earlier.
        mTabId = intent.getLongExtra("KEY_TAB_ID", mTabId);
        String industryName = intent.getStringExtra("industry_name");
        // Only a missing extra keeps the earlier name; an empty string still replaces it.
        if (industryName != null) {
            mIndustryName = industryName;
        }
        String tab = intent.getStringExtra("KEY_TAB_INDEX");
        // An empty or missing tab leaves mShowItem as it was, but the raw extra is still returned
        // to the caller.
        if (!TextUtils.isEmpty(tab)) {
            mShowItem = tab;
        }
        return tab;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mVRoot = mBinding.vRoot;
        // The bar layout is inflated into vRoot, and its bottom row becomes the container that
        // buildTabs fills.
        mLlTitleBottom = LayoutMainTabBarBinding.inflate(getLayoutInflater(), mBinding.vRoot).llBottomTab;
        // Created before buildTabs, because buildTabs ends with refreshMinePoint, which needs the
        // view model to query unread counts.
        mViewModel = new ViewModelProvider(this).get(MainTabViewModel.class);

        MainTabInfo.MainTabInfoList cached = readCachedTabInfo();
        // An empty or unreadable cache falls back to the defaults, so the bar is never drawn
        // empty.
        if (cached != null && AbPreconditions.checkNotEmptyList(cached.getTabbar())) {
            buildTabs(cached.getTabbar(), cached.isOpenLottie());
        } else {
            buildTabs(defaultTabs(), false);
        }
        // The requested tab may be missing from this bar, for example when the server omitted it
        // or the extra held an unknown type. The first drawn tab is used instead, and buildTabs
        // always leaves at least one item.
        if (!mTabItems.containsKey(mShowItem)) {
            mShowItem = mTabItems.keySet().iterator().next();
        }
        performSelectItem(mHideItem, mShowItem, true);
    }

    @Override
    public void initData() {
        // The network requests go out first; the view model's checks and the intent link then act
        // on top of the tab already shown.
        loadTabInfo();
        loadUrlConf();
        mViewModel.parseNotifyIntent(this);
        mViewModel.checkSchemeAction(this);
        mViewModel.checkPushAction(this);
        openIntentLink(getIntent());
    }

    /**
     * A link handed to the main screen opens on top of it: a push while the app runs in the
     * background (extra_url, extra_title) or a tapped splash ad (KEY_WEB_URL). The extras are
     * removed so the same intent does not open it twice.
     */
    private void openIntentLink(Intent intent) {
        if (intent == null) {
            return;
        }
        String url = intent.getStringExtra("extra_url");
        if (TextUtils.isEmpty(url)) {
            url = intent.getStringExtra("KEY_WEB_URL");
        }
        String title = intent.getStringExtra("extra_title");
        // All three extras are removed even when no url is present.
        intent.removeExtra("extra_url");
        intent.removeExtra("KEY_WEB_URL");
        intent.removeExtra("extra_title");
        if (!TextUtils.isEmpty(url)) {
            CiwHelper.startActivity(this, url, title);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // readTabExtras overwrites mShowItem, so the old value is put back to be passed as the tab
        // to hide. For example, showing "index" with an intent for "my" calls
        // performSelectItem("index", "my", false).
        String current = mShowItem;
        String tab = readTabExtras(intent);
        mShowItem = current;
        if (tab != null && mTabItems.containsKey(tab) && !tab.equals(current)) {
            performSelectItem(current, tab, false);
        }
        // Unlike initData, this path does not run checkPushAction.
        mViewModel.parseNotifyIntent(this);
        mViewModel.checkSchemeAction(this);
        openIntentLink(intent);
    }

    /** What a screen started from a tab with this activity answers (the mine tab's scanner, the home's city choice) goes to the tab shown. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only to the fragment that getCurrentFragment returns.
        if (getCurrentFragment() != null) {
            getCurrentFragment().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the mine dot follows unread changes made
        // elsewhere.
        refreshMinePoint();
    }

    @Override
    public Fragment makeFragment(String showItem) {
        switch (showItem) {
            case TAB_INDEX:
                HomeFragmentManager home = new HomeFragmentManager();
                home.setTabId(mTabId);
                return home;
            case TAB_BBS:
                // navigation returns Object, so the routed page is cast to a Fragment.
                return (Fragment) ARouter.getInstance().build("/hbh_wedding_fashion/CommunityABFragment").navigation(this);
            case TAB_CASH:
                // When the server gives the cash tab a link, it becomes a web page; otherwise the
                // coupon list gets the industry name, or "" when none was received.
                String cashLink = linkOf(TAB_CASH);
                if (!TextUtils.isEmpty(cashLink)) {
                    return makeWebFragment(cashLink, TAB_CASH);
                }
                return (Fragment) ARouter.getInstance().build("/hbh_mall/coupon/CouponListFragment")
                        .withString("industry_name", mIndustryName == null ? "" : mIndustryName)
                        .navigation(this);
            case TAB_EXPO:
                // linkOf may return null here; makeWebFragment passes it on unchanged.
                return makeWebFragment(linkOf(TAB_EXPO), TAB_EXPO);
            case TAB_MY:
                return new NewMineFragment();
            default:
                // Unreachable for drawn tabs, since buildTabs keeps only the five known types.
                return null;
        }
    }

    /**
     * The expo page (and a cash tab that is a web page) is the web view module's ExpoFragment; with
     * no url it loads the expo settings itself.
     */
    private Fragment makeWebFragment(String url, String pageTag) {
        Object service = ComponentManager.getInstance().getService(WebViewService.class.getSimpleName());
        // A missing or different service yields no fragment at all.
        if (!(service instanceof WebViewService)) {
            return null;
        }
        // The arguments are set on the fragment before it is returned to the base class.
        Fragment fragment = ((WebViewService) service).getBlhFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_url", url);
        bundle.putString("extra_fragment_page_tag", pageTag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setSelectImage(String showItem) {
        // Types are unique keys, so at most one item is highlighted.
        for (TabItem item : mTabItems.values()) {
            item.setSelected(item.info.getType().equals(showItem));
        }
        // Each selection of the home tab re-runs the pop check; showIMPop itself limits it to
        // once.
        if (TAB_INDEX.equals(showItem)) {
            showIMPop();
        }
    }

    private String linkOf(String type) {
        TabItem item = mTabItems.get(type);
        return item == null ? null : item.info.getLink();
    }

    /**
     * Asks the server for the tab bar of the current city. A non-empty answer is stored for the
     * next start and redraws the bar when it differs from the one shown; an empty one (the etag
     * still matches) keeps the bar as it is.
     */
    private void loadTabInfo() {
        // getLifecycleDestroy ties the request to this activity's lifecycle.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getTabInfoWithCacheAndEtag(), getLifecycleDestroy(),
                new NetSubscriber<MainTabInfo.MainTabInfoList>() {
                    @Override
                    public void onNext(HttpResult<MainTabInfo.MainTabInfoList> result) {
                        if (result == null || result.getData() == null
                                || !AbPreconditions.checkNotEmptyList(result.getData().getTabbar())) {
                            return;
                        }
                        // The whole HttpResult is stored, which is the shape readCachedTabInfo
                        // parses back as JHHttpResult.
                        NetCacheHelper.getInstance().cache(RxCacheKey.creat(new HashMap<>(), TAB_INFO_PATH),
                                new Gson().toJson(result));
                        MainTabInfo.MainTabInfoList data = result.getData();
                        // List.equals compares element by element using MainTabInfo.equals.
                        if (data.getTabbar().equals(mTabInfos) && data.isOpenLottie() == mOpenLottie) {
                            return;
                        }
                        buildTabs(data.getTabbar(), data.isOpenLottie());
                        // The shown tab is kept if the new bar still has it; otherwise the first
                        // tab is used.
                        String show = mTabItems.containsKey(mShowItem) ? mShowItem : mTabItems.keySet().iterator().next();
                        // Needed because createTabItem draws every new item unselected.
                        setSelectImage(show);
                        // The fragment is switched only when the old tab vanished from the bar.
                        if (!show.equals(mShowItem)) {
                            performSelectItem(mShowItem, show, false);
                        }
                    }
                });
    }

    /**
     * The link prefixes of the IM chat's cards (topic, column, list, ...), a signed-in user's, kept
     * for the chat.
     */
    private void loadUrlConf() {
        // Guests request nothing; onReceive calls this again after login.
        if (!isLogin()) {
            return;
        }
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getUrlConf(new HashMap<>()), getLifecycleDestroy(),
                new NetSubscriber<UrlConfVo>() {
                    @Override
                    public void onNext(HttpResult<UrlConfVo> result) {
                        if (result != null && result.getData() != null) {
                            UserInfoPreference.getInstance().saveUrlConf(result.getData());
                        }
                    }
                });
    }

    private MainTabInfo.MainTabInfoList readCachedTabInfo() {
        // Same key as the write in loadTabInfo.
        String cache = NetCacheHelper.getInstance().getCache(RxCacheKey.creat(new HashMap<>(), TAB_INFO_PATH));
        if (cache == null) {
            return null;
        }
        try {
            // The anonymous TypeToken subclass keeps the generic type for Gson to parse into.
            Type type = new TypeToken<JHHttpResult<MainTabInfo.MainTabInfoList>>() {
            }.getType();
            HttpResult<MainTabInfo.MainTabInfoList> result = new Gson().fromJson(cache, type);
            return result == null ? null : result.getData();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The defaults carry no images or links, so cash opens the coupon list and expo a web page
     * with a null url.
     */
    private List<MainTabInfo> defaultTabs() {
        List<MainTabInfo> tabs = new ArrayList<>();
        tabs.add(defaultTab(TAB_INDEX, "首页"));
        tabs.add(defaultTab(TAB_BBS, "社区"));
        tabs.add(defaultTab(TAB_CASH, "优惠"));
        tabs.add(defaultTab(TAB_EXPO, "展会"));
        tabs.add(defaultTab(TAB_MY, "我的"));
        return tabs;
    }

    private MainTabInfo defaultTab(String type, String title) {
        MainTabInfo info = new MainTabInfo();
        info.setType(type);
        info.setTitle(title);
        return info;
    }

    /**
     * Draws one item per tab of a known type; unknown types and repeats are skipped.
     */
    private void buildTabs(List<MainTabInfo> tabs, boolean openLottie) {
        // A copy, so later changes to the caller's list do not affect the comparison in
        // loadTabInfo.
        mTabInfos = new ArrayList<>(tabs);
        mOpenLottie = openLottie;
        mTabItems.clear();
        // Old items and views are cleared first, so a redraw never keeps stale tabs.
        mLlTitleBottom.removeAllViews();
        for (MainTabInfo info : tabs) {
            // Nulls, unknown types and repeats are dropped, and the first of a type wins. For
            // example, [index, my, index, foo] draws index and my.
            if (info == null || !isKnownTab(info.getType()) || mTabItems.containsKey(info.getType())) {
                continue;
            }
            // Animated only when the server enables lottie and this tab has a dynamic_img.
            TabItem item = createTabItem(info, openLottie && !TextUtils.isEmpty(info.getDynamic_img()));
            // Zero width with weight 1 splits the row equally among the tabs.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
            mLlTitleBottom.addView(item.root, params);
            mTabItems.put(info.getType(), item);
        }
        if (mTabItems.isEmpty()) {
            // 服务端没有可识别的tab时使用默认tab
            buildTabs(defaultTabs(), false);
            return;
        }
        refreshMinePoint();
    }

    private boolean isKnownTab(String type) {
        return TAB_INDEX.equals(type) || TAB_BBS.equals(type) || TAB_CASH.equals(type)
                || TAB_EXPO.equals(type) || TAB_MY.equals(type);
    }

    private TabItem createTabItem(MainTabInfo info, boolean lottie) {
        TabItem item;
        if (lottie) {
            LottieMenuHbhItemBinding binding = LottieMenuHbhItemBinding.inflate(getLayoutInflater(), mLlTitleBottom, false);
            // The lottie item has no Fresco icon and the plain one has no lottie view; setSelected
            // checks both for null.
            item = new TabItem(info, binding.getRoot(), binding.tvTabTitle, binding.ivPoint, null, binding.sivTabIcon);
            binding.sivTabIcon.setAnimationFromUrl(info.getDynamic_img());
        } else {
            LayoutMainTabHbhViewBinding binding = LayoutMainTabHbhViewBinding.inflate(getLayoutInflater(), mLlTitleBottom, false);
            item = new TabItem(info, binding.getRoot(), binding.tvTabTitle, binding.ivPoint, binding.sivTabIcon, null);
        }
        item.title.setText(info.getTitle());
        // The type is stored as the view's tag for the click handler that receives this view.
        item.root.setTag(info.getType());
        item.root.setOnClickListener(this::selectItemFromTagByClick);
        item.setSelected(false);
        return item;
    }

    /**
     * 我的tab小红点：IM未读或消息中心未读
     */
    private void refreshMinePoint() {
        TabItem mine = mTabItems.get(TAB_MY);
        // With no mine tab, no view model or no login, there is nothing to query, and any dot
        // shown is hidden.
        if (mine == null || mViewModel == null || !isLogin()) {
            if (mine != null) {
                mine.point.setVisibility(View.GONE);
            }
            return;
        }
        mViewModel.checkMineTabPoint(this, count -> {
            // The item is looked up again because the bar may have been rebuilt before the count
            // arrives.
            TabItem item = mTabItems.get(TAB_MY);
            if (item != null) {
                item.point.setVisibility(count != null && count > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    private boolean isLogin() {
        // Logged in means user info exists and holds a non-empty access token.
        return BaseApplication.mUserInfoVo != null && !TextUtils.isEmpty(BaseApplication.mUserInfoVo.getAccess_token());
    }

    /**
     * The IM pop of the home tab is offered once per start, to a logged-in user; IMPopFragment asks
     * the server whether there is an advisor to show and removes itself otherwise.
     */
    private void showIMPop() {
        // The pop is skipped when already offered, when logged out, or when one is still in the
        // manager.
        if (mIMPopChecked || !isLogin() || getSupportFragmentManager().findFragmentByTag(TAG_IM_POP) != null) {
            return;
        }
        Object pop = ARouter.getInstance().build("/hbh_app/IMPopFragment").navigation(this);
        if (pop instanceof Fragment) {
            // Set only when routing returned a Fragment, so a failed route lets a later home
            // selection try again.
            mIMPopChecked = true;
            // Added over the tab content in the same container. commitAllowingStateLoss avoids an
            // exception if state was already saved.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_contain, (Fragment) pop, TAG_IM_POP)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onReceive(BaseResponse event) {
        super.onReceive(event);
        if (event == null) {
            return;
        }
        // Event 201 refetches the tab bar; 101 and 102 refresh the dot and the chat link prefixes.
        if (event.getCmd() == 201) {
            // 城市切换后tab配置可能不同
            loadTabInfo();
        } else if (event.getCmd() == 101 || event.getCmd() == 102) {
            // 登录、退出登录
            refreshMinePoint();
            loadUrlConf();
        }
    }

    /**
     * One tab of the bar: a Fresco icon, or a Lottie icon when the server turns on animated tabs.
     */
    private final class TabItem {
        final MainTabInfo info;
        final View root;
        final TextView title;
        /**
         * Red dot view; refreshMinePoint uses it on the mine tab.
         */
        final ImageView point;
        final SimpleDraweeView icon;
        final LottieAnimationView lottie;

        TabItem(MainTabInfo info, View root, TextView title, ImageView point, SimpleDraweeView icon,
                LottieAnimationView lottie) {
            this.info = info;
            this.root = root;
            this.title = title;
            this.point = point;
            this.icon = icon;
            this.lottie = lottie;
        }

        void setSelected(boolean selected) {
            root.setSelected(selected);
            title.setTextColor(ContextCompat.getColor(MainTabActivity.this,
                    selected ? R.color.service_cl_FF3A5B : R.color.service_cl_999999));
            if (icon != null) {
                // A selected item shows hover_img when it has one, otherwise default_img; with no
                // url at all the icon is hidden.
                String url = selected && !TextUtils.isEmpty(info.getHover_img()) ? info.getHover_img() : info.getDefault_img();
                icon.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(url)) {
                    icon.setImageURI(url);
                }
            }
            if (lottie != null) {
                // Selecting plays the animation; deselecting stops it and rewinds it to the first
                // frame.
                if (selected) {
                    lottie.playAnimation();
                } else {
                    lottie.cancelAnimation();
                    lottie.setProgress(0f);
                }
            }
        }
    }
}
