/*
 * Builds the home screen as a fragment whose sections arrive from HomeFragmentPresenterImpl
 * callbacks. Each init method inflates or obtains one section view and appends it to mLlAddView,
 * so sections appear on screen in the order the presenter calls them. A two-level pull-to-refresh
 * header asks for expo info on the first pull callback of each gesture, and that response decides
 * whether the header behaves as a plain refresh header or as a second floor. The second floor
 * opens a web page, a preheat dialog or a login/permission dialog, depending on login, location
 * permission and distance to the expo. On start the fragment also checks for an app update, asks
 * for location permission and starts a location helper whose coordinates feed that distance check;
 * the banner auto-pager is paused and resumed with pause, resume and hidden changes.
 */
package com.solletia.home.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.baidu.mapapi.model.LatLng;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.solletia.R;
import com.solletia.channel.ModelHelper;
import com.solletia.channel.adapter.BannerAdapter;
import com.solletia.channel.model.entity.ChannelDataVo;
import com.solletia.channel.model.entity.DataListVo;
import com.solletia.common.util.MyClassicsHeader;
import com.solletia.common.util.TwoLevelHeader;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.HttpResult;
import com.solletia.component.rxpermission.AbRxPermission;
import com.solletia.component.rxpermission.RxCallBack;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbLazyLogger;
import com.solletia.component.utils.AbMD5;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.glideimageview.GlideImageLoader;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.utils.PtrLocalDisplay;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.config.webviewmoudle.WebViewConfig;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgLoadHelper;
import com.solletia.componentservice.map.LocationHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.home.adapter.GuessGoodsViewPagerAdapter;
import com.solletia.home.cityselectlist.CitySelectListActivity;
import com.solletia.home.model.entity.ExpoInfoVo;
import com.solletia.home.model.entity.SignStatus;
import com.solletia.home.presenter.impl.HomeFragmentPresenterImpl;
import com.solletia.home.ui.view.CustomViewpager;
import com.solletia.home.ui.view.HomeFragment;
import com.solletia.home.ui.view.HorizontalScrollViewNav;
import com.solletia.home.ui.view.IndicateImageUtil;
import com.solletia.home.ui.view.NavUnderLine;
import com.solletia.home.ui.view.TabPageIndicator;
import com.solletia.main.param.PlazaEvent;
import com.solletia.mine.model.VersionVo;
import com.solletia.mine.presenter.CheckVersionPresenter;
import com.solletia.mine.ui.dialog.DownloadingDialog;
import com.solletia.mine.ui.dialog.VersionInfoDialog;
import com.solletia.mine.ui.view.ICheckVersionView;
import com.solletia.tracker.utils.TrackerUtils;
import com.solletia.widget.dialog.PlazaDialog;
import com.solletia.widget.dialog.PreHeatDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's home view, the pull-refresh listener, the version-check view and the
 * location callback. Most of the boolean and string fields below are shared between the
 * refresh-header listeners set up in initViews and the expo info response in getExpoInfoSuccess.
 */
@SuppressWarnings("deprecation")
public class HomeFragmentImpl extends JHBaseFragment implements HomeFragment,
        IPullRefreshLister, ICheckVersionView, LocationHelper.LocationCallBack {


    /**
     * Request code for the city selection screen; onActivityResult reloads the page only when this
     * code comes back with RESULT_OK.
     */
    private static final int REQUESTCODE = 1;

    @BindView(R.id.rv_message)
    RelativeLayout mRvMessage;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.view_new_box)
    View mViewNewBox;
    @BindView(R.id.iv_box)
    ImageView mIvBox;
    @BindView(R.id.rv_box)
    RelativeLayout mRvBox;
    @BindView(R.id.ll_address)
    LinearLayout mLlAddress;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;

    /**
     * Created lazily in initHomeData; onHiddenChanged checks it for null because it can run before
     * any data load.
     */
    private HomeFragmentPresenterImpl mPresenter;

    @BindView(R.id.ll_add_view)
    LinearLayout mLlAddView;
    @BindView(R.id.view_message)
    View mViewMessage;
    /**
     * Reassigned by every addBanner call to the button inside the newest banner view; while it is
     * null, signStatus and onHiddenChanged skip the sign-in update.
     */
    private Button mBtnSignIn;


    /**
     * Last sign-in link from signStatus; the button's click handler reads the field at click time,
     * so it opens the newest link.
     */
    private String mHref;

    @BindView(R.id.secondfloor)
    ImageView floor;

    @BindView(R.id.header)
    TwoLevelHeader header;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.classics)
    MyClassicsHeader mClassicsHeader;

    @BindView(R.id.normal_refresh_rl)
    RelativeLayout mNormalRefreshRl;
    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;
    @BindView(R.id.tab_page_indicator_title_home)
    TabPageIndicator mTabPageIndicatorTitleHome;
    @BindView(R.id.tab_page_indicator_list_home)
    TabPageIndicator mTabPageIndicatorListHome;
    @BindView(R.id.custom_viewpager)
    CustomViewpager mCustomViewpager;
    @BindView(R.id.ob_scroll_view)
    ObservableScrollView mObScrollView;
    @BindView(R.id.tv_like_good)
    TextView mTvLikeGood;

    /**
     * Rebuilt by setFragmentListData on each initGuess call and handed to the pager adapter, so
     * the adapter and this list hold the same fragments.
     */
    private List<HomeGoodListFragment> fragmentList = new ArrayList<>();

    private View bannerView;
    private AbEmptyViewHelper mAbEmptyViewHelper;
    /**
     * Banner auto-pager; addBanner stops and replaces any earlier one, and sets it to null when
     * the newest banner has fewer than two items, which makes stopTask and restartTask no-ops.
     */
    private IndicateImageUtil indicateImageUtil;

    /**
     * True only after getExpoInfoSuccess sees an open or preheating expo; it picks second-floor
     * behaviour over plain header translation and is what onTwoLevel returns.
     */
    private boolean isPulling = false;
    /**
     * Set only when the expo response carries both coordinates; otherwise the previous value
     * stays.
     */
    private boolean isRange = false;
    /**
     * Filled asynchronously by the permission callback in getLocationPermission, so it reads false
     * until onOk runs.
     */
    private boolean isLocationPermission = false;
    private ModelHelper mModelHelper;
    private CheckVersionPresenter mCheckVersionPresenter;
    /**
     * Expo page link, cleared to an empty string when the expo is neither open nor preheating;
     * read when the second floor opens and after the login result with request code 10.
     */
    private String h5Link = "";
    /**
     * Guard that lets only the first pulling callback of a gesture request expo info; the pulling
     * callback clears it and the releasing callback sets it again.
     */
    private boolean isPlaza = true;
    /**
     * Updated together with isPreHeat only when isPulling becomes true, so after a closed-expo
     * response they keep older values that onTwoLevel does not read.
     */
    private boolean isOpen = false;
    private boolean isPreHeat = false;
    /**
     * Background passed to PreHeatDialog when the second floor is opened during preheat.
     */
    private String mPreHeatPhoto = "";
    private BaseActivity mBaseActivity;
    private LocationHelper mLocationHelper;


    @Override
    public int layoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The host context must be a BaseActivity; any other host makes this cast throw
        // ClassCastException.
        mBaseActivity = (BaseActivity) mContext;
        // A null saved city leaves the label text from the layout.
        String cityName = UserInfoPreference.getInstance().getCityName();
        if (null != cityName) {
            mTvAddress.setText(cityName);
        }
        mModelHelper = new ModelHelper(mBaseActivity);
        // Must exist before addLisener, which registers the network error retry on it.
        mAbEmptyViewHelper = new AbEmptyViewHelper(refreshLayout, getActivity());
        // Listeners are attached first; initHomeData then creates the presenter that the refresh
        // listeners below call.
        addLisener();
        initHomeData();

        checkVersion();
        //获取定位权限
        getLocationPermission();
        // Starting state is the plain header: normal refresh view shown, second-floor image and
        // classic header hidden until expo info says otherwise.
        floor.setVisibility(View.GONE);
        mNormalRefreshRl.setVisibility(View.VISIBLE);
        mClassicsHeader.setVisibility(View.GONE);
        // Coordinates delivered to callBack are saved in UserInfoPreference and read back by
        // getExpoInfoSuccess for the distance check; onDestroy stops the helper.
        mLocationHelper = new LocationHelper(mContext);
        mLocationHelper.setCallBack(this);
        mLocationHelper.start();
        mClassicsHeader.setTextSizeTitle(12f);
        mClassicsHeader.setArrowDrawable(getResources().getDrawable(R.drawable.img_pull_arrow));
        mClassicsHeader.setDrawableArrowSize(21f);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderPulling(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
                // In second-floor mode, subscribers get a visible PlazaEvent and the floor image
                // moves at a third of the pull offset with integer division, e.g. offset 301 gives
                // 100 px.
                if (isPulling) {
                    PlazaEvent plazaEvent = new PlazaEvent();
                    plazaEvent.setVisible(true);
                    EventBus.getDefault().post(plazaEvent);
                    floor.setTranslationY(offset / 3);
                } else {
                    // Slides the plain header down with the pull, capped so it stays inside the
                    // layout: with normal height 150, title height 50 and offset 200 the shift is
                    // 100, but a 240 px layout caps it at 240 - 150 = 90.
                    mNormalRefreshRl.setTranslationY(Math.min(offset - mNormalRefreshRl.getHeight() + mLlTitle.getHeight(), refreshLayout.getLayout().getHeight() - mNormalRefreshRl.getHeight()));
                }
                // The expo request is asynchronous, so the mode used during this pull comes from
                // the previous response; the new answer affects later pulls.
                if (isPlaza) {
                    mPresenter.getExpoInfo();
                    isPlaza = false;
                }
            }

            @Override
            public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
                // Re-arms the once-per-gesture expo request and tells subscribers to hide the
                // plaza content.
                isPlaza = true;
                PlazaEvent plazaEvent = new PlazaEvent();
                plazaEvent.setVisible(false);
                EventBus.getDefault().post(plazaEvent);
                if (!isPulling) {
                    mNormalRefreshRl.setTranslationY(Math.min(offset - mNormalRefreshRl.getHeight() + mLlTitle.getHeight(), refreshLayout.getLayout().getHeight() - mNormalRefreshRl.getHeight()));
                }
            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
                super.onHeaderFinish(header, success);
            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {
                super.onHeaderReleased(header, headerHeight, extendHeight);
            }
        });
        // Returns isPulling to the header, so the answer is false whenever expo info has not
        // switched the header into second-floor mode.
        header.setOnTwoLevelListener(new TwoLevelHeader.OnTwoLevelListener() {
            @Override
            public boolean onTwoLevel(final RefreshLayout refreshLayout) {
                if (isPulling) {
                    if (!isOpen) {
                        // Preheat only: shows the preheat picture and closes the second floor
                        // after 2000 ms.
                        if (isPreHeat) {
                            PreHeatDialog preHeatDialog = new PreHeatDialog(mContext);
                            preHeatDialog.setBg(mPreHeatPhoto);
                            preHeatDialog.show();
                            refreshLayout.getLayout().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    header.finishTwoLevel();
                                }
                            }, 2000);
                        }
                    } else {
                        // Open expo: inside range with login and location permission opens the
                        // expo page and closes the floor after 2000 ms; inside range without
                        // either, the plaza dialog closes it on dismiss; outside range a toast is
                        // shown and the floor closes after 2000 ms.
                        if (isRange) {
                            if (isLogin() && isLocationPermission) {
                                Log.e("distance", "满足条件");
                                refreshLayout.getLayout().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        header.finishTwoLevel();
                                    }
                                }, 2000);
                                WebViewConfig.builder().setWebUrl(h5Link).start((Activity) mContext);
                            } else {
                                showPlazaDialog();
                            }
                        } else {
                            AbToast.show("爱情广场仅限展馆内会员参与，您可入场后再操作");
                            refreshLayout.getLayout().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    header.finishTwoLevel();
                                }
                            }, 2000);
                        }

                    }
                }


                return isPulling;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull refresh passes false as the second argument, unlike the first load in
                // initHomeData which passes true.
                mPresenter.getHomeData(params(), false);
            }
        });
    }

    /**
     * Creates the version presenter once; its answer comes back through onCheckVersionSuccess or
     * onCheckVersionFailure.
     */
    private void checkVersion() {
        if (mCheckVersionPresenter == null) {
            mCheckVersionPresenter = new CheckVersionPresenter();
        }
        mCheckVersionPresenter.checkVersion(this);
    }

    private void addLisener() {
        AbViewUtils.setOnclickLis(mLlSearch, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JHRoute.start("/app/common/SearchBeforeActivity");
            }
        });
        AbViewUtils.setOnclickLis(mLlAddress, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CitySelectListActivity.class);
                // The chosen city comes back in onActivityResult under REQUESTCODE.
                startActivityForResult(intent, REQUESTCODE);
            }
        });
        AbViewUtils.setOnclickLis(mRvMessage, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the message center only when checkLogin returns true.
                if (checkLogin()) {
                    JHRoute.start("/message/messageCenterActivity");
                }
            }
        });
        mAbEmptyViewHelper.setNetWorkErrorView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry after a network error reruns the whole first load, including the install
                // report check.
                initHomeData();
            }
        });
        mObScrollView.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
            @Override
            public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
                // Shows the title-bar copy of the tab indicator once the list indicator has
                // scrolled above the top: with its top at 800, scrollY 820 shows the copy and 700
                // hides it; it stays hidden while the list indicator is not visible.
                if (mTabPageIndicatorListHome.getVisibility() == View.VISIBLE && mTabPageIndicatorListHome.getTop() < scrollY) {
                    mTabPageIndicatorTitleHome.setVisibility(View.VISIBLE);
                } else {
                    mTabPageIndicatorTitleHome.setVisibility(View.GONE);
                }
                if (bannerView != null) {
                    AbLazyLogger.e("banner is shown -- " + bannerView.isShown());
                }
            }

            @Override
            public void onDownMotionEvent() {

            }

            @Override
            public void onUpOrCancelMotionEvent(ScrollState scrollState) {

            }
        });
        mCustomViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Resizes the pager to the view that the page at this position registered through
                // setObjectForPosition in setFragmentListData.
                mCustomViewpager.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Forwards every page event from the title indicator to the list indicator so both show
        // the same tab; initGuess binds both to the same pager.
        mTabPageIndicatorTitleHome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mTabPageIndicatorListHome.getPageListener().onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mTabPageIndicatorListHome.getPageListener().onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mTabPageIndicatorListHome.getPageListener().onPageScrollStateChanged(state);
            }
        });

    }


    /**
     * Builds the install report; the device id falls back to ANDROID_ID when the telephony id is
     * null or empty, and only its MD5 hash is put in machine_id.
     */
    private HashMap<String, Object> getInstallParam() {
        HashMap<String, Object> params = new HashMap<>();
        TelephonyManager tm = (TelephonyManager) mBaseActivity.getSystemService(Context.TELEPHONY_SERVICE);
        String imeiStr = tm.getDeviceId();
        if (imeiStr == null || imeiStr.equals("")) {
            imeiStr = Settings.Secure.getString(mBaseActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        params.put("machine_id", AbMD5.stringToMD5(imeiStr));
        params.put("machine_name", Build.BRAND);
        params.put("machine_version", Build.MODEL);
        params.put("os_name", "Android");
        params.put("os_version", Build.VERSION.RELEASE);
        return params;
    }

    @Override
    public void showDialog() {
        showRequestDialog();
    }

    @Override
    public void dismissDialog() {
        dismissRequestDialog();
    }


    @Override
    public void initData() {

    }

    /**
     * Request map for every home data call; the channel key is present with a null value, which
     * HashMap allows.
     */
    private HashMap<String, Object> params() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("channel", null);
        return params;
    }


    /**
     * Sign status is requested after the banner is added because signStatus updates mBtnSignIn,
     * which addBanner has just pointed at this banner's button.
     */
    @Override
    public void initBannerData(List<DataListVo> banner, String position_id) {
        View view = addBanner(banner, "banner");
        mLlAddView.addView(view);
        mPresenter.getSignStatus();
    }

    /**
     * Inflates one banner and sizes it from the screen width: type banner uses 187/375 (1080 px
     * gives 538 after integer division), type adv uses 94/375 (1080 px gives 270); any other type
     * keeps the layout height.
     */
    public View addBanner(List<DataListVo> bannerList, String type) {
        View view = View.inflate(mContext, R.layout.model_banner_view, null);
        // Taken from every banner inflated here regardless of type, so the field follows the most
        // recent call.
        mBtnSignIn = (Button) view.findViewById(R.id.btn_sign);
        LinearLayout ll_point = (LinearLayout) view.findViewById(R.id.ll_vp_point);
        ViewPager vp_banner = (ViewPager) view.findViewById(R.id.vp_banner);
        if ("banner".equals(type)) {
            RelativeLayout.LayoutParams RvBanner = (RelativeLayout.LayoutParams) vp_banner.getLayoutParams();
            RvBanner.height = AbDisplayUtil.getScreenWidth() * 187 / 375;
            vp_banner.setLayoutParams(RvBanner);
            // The root view reuses the pager's RelativeLayout params object, so both get the same
            // computed height.
            view.setLayoutParams(RvBanner);
        } else if ("adv".equals(type)) {
            RelativeLayout.LayoutParams RvBanner = (RelativeLayout.LayoutParams) vp_banner.getLayoutParams();
            RvBanner.height = AbDisplayUtil.getScreenWidth() * 94 / 375;
            vp_banner.setLayoutParams(RvBanner);
            view.setLayoutParams(RvBanner);

        }
        BannerAdapter bannerAdapter = new BannerAdapter(mBaseActivity, bannerList);
        vp_banner.setAdapter(bannerAdapter);
        // With two or more items, any earlier auto-pager is stopped and replaced by one bound to
        // this pager and dot row, then started with the same 5000L arguments restartTask uses.
        if (bannerList.size() > 1) {
            if (indicateImageUtil != null) {
                indicateImageUtil.stopTask();
                indicateImageUtil = null;
            }
            indicateImageUtil = new IndicateImageUtil(mBaseActivity, vp_banner, ll_point);
            indicateImageUtil.initPointView(30, bannerList.size(), R.drawable.shape_ff6363_width_6_height_6_oval,
                    R.drawable.shape_ffffff_width_6_height_6_oval);
            indicateImageUtil.initTask();
            indicateImageUtil.startRepeat(5000L, 5000L);
        } else {
            if (indicateImageUtil != null) {
                indicateImageUtil.stopTask();
                indicateImageUtil = null;
            }
            ll_point.setVisibility(View.INVISIBLE);
        }
        vp_banner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Dots are updated from onPageScrolled, not onPageSelected, so they follow the
                // position while a swipe is still moving.
                if (indicateImageUtil != null) {
                    indicateImageUtil.onPagerSelected(position);
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // A user drag stops the timer and returning to idle starts a fresh task, so
                // auto-paging does not fight the finger.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    stopTask();
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    restartTask();
                }
            }
        });
        return view;
    }

    /**
     * Builds the two-row navigation strip; even indices go to the first row and odd to the second,
     * so items 0,2,4 sit above 1,3,5 as columns of two.
     */
    @Override
    public void initNavigationData(final List<DataListVo> navigation) {
        View view = LayoutInflater.from(mBaseActivity).inflate(R.layout.home_nav_item, null);
        final NavUnderLine navTop = (NavUnderLine) view.findViewById(R.id.nav_under_line);
        final HorizontalScrollViewNav hor_nav = (HorizontalScrollViewNav) view.findViewById(R.id.hsv_nav);
        final LinearLayout ll_nav = (LinearLayout) view.findViewById(R.id.ll_nav);
        LinearLayout ll_nav_one = (LinearLayout) view.findViewById(R.id.ll_nav_one);
        LinearLayout ll_nav_two = (LinearLayout) view.findViewById(R.id.ll_nav_two);
        ll_nav_one.removeAllViews();
        ll_nav_two.removeAllViews();
        for (int i = 0; i < navigation.size(); i++) {
            final DataListVo dataListVo = navigation.get(i);
            final View itemView = LayoutInflater.from(mBaseActivity).inflate(R.layout.home_nav_item_view, null);
            // Left padding and icon size scale with screen width: at 1080 px the padding is 72 and
            // the icon 132 px square.
            itemView.setPadding(AbDisplayUtil.getScreenWidth() * 25 / 375, 0, 0, 0);
            SimpleDraweeView giv_nav = (SimpleDraweeView) itemView.findViewById(R.id.giv_nav);
            TextView tv_nav_title = (TextView) itemView.findViewById(R.id.home_item_title);
            ViewGroup.LayoutParams params = giv_nav.getLayoutParams();
            params.width = AbDisplayUtil.getScreenWidth() * 46 / 375;
            params.height = AbDisplayUtil.getScreenWidth() * 46 / 375;
            giv_nav.setLayoutParams(params);
            String imageUrl = ImgLoadHelper.loadImg(dataListVo.getImg_url(), ImgCropRuleEnum.RULE_240);
            // loadImg can return null, in which case the icon keeps no image.
            if (imageUrl != null) {
                giv_nav.setImageURI(Uri.parse(imageUrl));
            }
            if (!TextUtils.isEmpty(dataListVo.getTitle())) {
                tv_nav_title.setVisibility(View.VISIBLE);
                tv_nav_title.setText(dataListVo.getTitle());
            } else {
                // INVISIBLE rather than GONE keeps the title space so items with and without
                // titles stay aligned.
                tv_nav_title.setVisibility(View.INVISIBLE);
            }

            AbViewUtils.setOnclickLis(itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the CMS position for tracking before routing to the item's link.
                    TrackerUtils.addCmsPosition(itemView, AbStringUtils.nullOrString(dataListVo.getPosition_id()));
                    CiwHelper.startActivity(mBaseActivity, dataListVo.getLink());
                }
            });
            if (i % 2 == 0) {
                ll_nav_one.addView(itemView);
            } else {
                ll_nav_two.addView(itemView);
            }
        }
        //判断navigation里面的里面数据量
        if (navigation.size() > 10) {
            //大于10个
            //这时候navTop需要显示
            navTop.setVisibility(View.VISIBLE);
            // Moves the underline with the scroll ratio times 30: scrollX 150 with content 1500
            // and viewport 1000 gives 150*30/500 = 9, and full scroll gives 30.
            hor_nav.setOnScrollChangeListenerNav(new HorizontalScrollViewNav.OnScrollChangeListenerNav() {
                @Override
                public void OnScrollChanged(HorizontalScrollViewNav v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    float p = (float) (scrollX * 30) / (ll_nav.getWidth() - hor_nav.getWidth());
                    navTop.setPosition(p);
                }
            });

        } else {
            navTop.setVisibility(View.GONE);
        }
        mLlAddView.addView(view);
    }

    @Override
    public void initBroadCastData(List<DataListVo> broadcast) {
        // These section methods delegate view building to ModelHelper and append the result, so
        // their call order sets the section order.
        View view = mModelHelper.addBroadcast(broadcast);
        mLlAddView.addView(view);
    }

    @Override
    public void initAdvData(DataListVo advData, String position_id) {
        View view = mModelHelper.addAdv(advData, position_id);
        mLlAddView.addView(view);
    }

    @Override
    public void initCountDown(List<DataListVo> countdownList, long end_time, String position_id) {
        View view = mModelHelper.addHomeCountDown(countdownList, end_time, position_id);
        mLlAddView.addView(view);
    }

    @Override
    public void initWeek(List<DataListVo> data, String positionId) {
        View view = mModelHelper.addWeekChoiceness(data, positionId);
        mLlAddView.addView(view);
    }

    @Override
    public void initOrder(List<DataListVo> data, String positionId) {
        View view = mModelHelper.addHotOrder(data, positionId);
        mLlAddView.addView(view);
    }

    @Override
    public void initLike(List<DataListVo> dataListVos, String position_id) {
        // A blank spacer view is appended before the section.
        View blankView = mModelHelper.add10BlankSpace();
        mLlAddView.addView(blankView);
        View view = mModelHelper.addInterested(dataListVos, position_id);
        mLlAddView.addView(view);
    }

    @Override
    public void initGuess(List<DataListVo> guess, String position_id) {
        // Shows the guess-you-like tabs below the sections: a spacer, the title taken from
        // position_id, then one tabbed page per entry.
        View blankView = mModelHelper.add10BlankSpace();
        mLlAddView.addView(blankView);
        mTvLikeGood.setText(position_id);
        mTvLikeGood.setVisibility(View.VISIBLE);
        mTabPageIndicatorListHome.setVisibility(View.VISIBLE);
        mCustomViewpager.setVisibility(View.VISIBLE);
        GuessGoodsViewPagerAdapter adapter = new GuessGoodsViewPagerAdapter(getChildFragmentManager());
        // Must run before setDataListVos, which receives the fragmentList that this call refills.
        setFragmentListData(guess, mCustomViewpager);
        adapter.setDataListVos(guess, fragmentList);
        mCustomViewpager.setAdapter(adapter);
        mTabPageIndicatorListHome.setViewPager(mCustomViewpager);
        // Sizes the pager to page 0 after binding, since onPageSelected is not fired for the
        // initial page.
        mCustomViewpager.resetHeight(0);
        setTabPagerIndicator(mTabPageIndicatorListHome);
        mTabPageIndicatorTitleHome.setViewPager(mCustomViewpager);
        setTabPagerIndicator(mTabPageIndicatorTitleHome);
        mCustomViewpager.setCurrentItem(0);
    }


    @Override
    public void onRefreshComplete() {
        // Ends both the request dialog and the pull-refresh animation once the presenter finishes
        // loading.
        dismissDialog();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onTitleActivity(final ChannelDataVo channelDataVo) {
        final String href = channelDataVo.getActivity_link();
        String activity_img_url = channelDataVo.getActivity_img_url();
        if (TextUtils.isEmpty(activity_img_url)) {
            mRvBox.setVisibility(View.GONE);
        } else {
            mRvBox.setVisibility(View.VISIBLE);
            String bmiddleImgLoadUrl = ImgLoadHelper.loadImg(activity_img_url, ImgCropRuleEnum.RULE_60);
            GlideImageLoader.create(mIvBox).loadImage(bmiddleImgLoadUrl
                    , R.color.service_cl_eeeeee);
            String activity_link = AbSharedPreferencesUtil.getString("activity_link", null);
            if (activity_link == null) {
                mViewNewBox.setVisibility(View.VISIBLE);
                AbSharedPreferencesUtil.putString("activity_link", href);
            } else {
                if (AbSharedPreferencesUtil.getBoolean("click", false)) {
                    mViewNewBox.setVisibility(View.INVISIBLE);
                    if (href.equals(activity_link)) {
                        mViewNewBox.setVisibility(View.INVISIBLE);
                    } else {
                        mViewNewBox.setVisibility(View.VISIBLE);
                        AbSharedPreferencesUtil.putBoolean("click", false);
                        AbSharedPreferencesUtil.putString("activity_link", href);
                    }
                } else {
                    // Not yet clicked, so the dot stays on whatever the stored link is.
                    mViewNewBox.setVisibility(View.VISIBLE);
                }
            }
        }
        // The listener is set even when the icon is hidden; clicking sets the click flag, hides
        // the dot and routes to the link.
        AbViewUtils.setOnclickLis(mRvBox, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackerUtils.addCmsPosition(mRvBox, AbStringUtils
                        .nullOrString(channelDataVo.getPosition_id()));
                AbSharedPreferencesUtil.putBoolean("click", true);
                mViewNewBox.setVisibility(View.INVISIBLE);
                CiwHelper.startActivity(mBaseActivity, href);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            restartTask();
            if (mBtnSignIn != null && mPresenter != null) {
                mPresenter.getSignStatus();
            }
            if (mPresenter != null && isLogin()) {
                mPresenter.getUnReadMessage();
            } else {
                mViewMessage.setVisibility(View.INVISIBLE);
            }
        } else {
            stopTask();
        }
    }

    @Override
    public void signStatus(SignStatus status) {
        boolean isStart = status.is_start();
        boolean sign = status.is_sign();
        mHref = status.getHref();
        if (mBtnSignIn != null) {
            if (isStart) {
                if (sign) {
                    mBtnSignIn.setVisibility(View.GONE);
                } else {
                    mBtnSignIn.setVisibility(View.VISIBLE);
                }
            } else {
                mBtnSignIn.setVisibility(View.GONE);
            }
            // The listener is replaced on each call and reads mHref when clicked.
            mBtnSignIn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebViewConfig.builder().setWebUrl(mHref).start(mBaseActivity);
                }
            });
        }
    }

    @Override
    public void getUnReadMessage(int count) {
        // Any positive count shows the unread dot; zero or negative hides it.
        if (count > 0) {
            mViewMessage.setVisibility(View.VISIBLE);
        } else {
            mViewMessage.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initHomeData() {
        if (mPresenter == null) {
            mPresenter = new HomeFragmentPresenterImpl((BaseActivity) mContext, this);
        }
        //安装
        if ((TextUtils.isEmpty(UserInfoPreference.getInstance().getClientId())
                || !Build.VERSION.RELEASE.equals(UserInfoPreference.getInstance().getLastVersion())) && AbSharedPreferencesUtil.getBoolean("phone_state", false)) {
            mPresenter.appInstall(getInstallParam());
        }
        // true on this first load, while pull refresh and city changes pass false.
        mPresenter.getHomeData(params(), true);
        mPresenter.getLeadAdData();
        // Logged-out users never request the count, and the unread dot is hidden.
        if (mPresenter != null && isLogin()) {
            mPresenter.getUnReadMessage();
        } else {
            mViewMessage.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void showGetClientIdAgainDialog() {
        final CommonDialog commonDialog = new CommonDialog(mBaseActivity);
        commonDialog.setContent("未注册成功，重新注册");
        commonDialog.setNegativeButtonListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mBaseActivity.finish();
            }
        });
        commonDialog.setPositiveButtonListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                initHomeData();
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
    }

    @Override
    public void dataIsEmpty() {
    }

    @Override
    public void onCommonCall(Throwable error) {
        // Shows the error state on the refresh layout, with a retry that reruns initHomeData.
        mAbEmptyViewHelper.endRefreshNotList(error, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initHomeData();
            }
        });
    }

    @Override
    public void getExpoInfoSuccess(ExpoInfoVo req) {
        if (!req.isOpen() && !req.isPreheat()) {
            header.setBackgroundColor(getResources().getColor(R.color.white));
            mClassicsHeader.setVisibility(View.GONE);
            mNormalRefreshRl.setVisibility(View.VISIBLE);
            floor.setVisibility(View.GONE);
            isPulling = false;
            h5Link = "";
            isRange = false;
        } else {
            isOpen = req.isOpen();
            isPreHeat = req.isPreheat();
            header.setBackgroundColor(getResources().getColor(R.color.service_cl_f9cbcd));
            isPulling = true;
            mPreHeatPhoto = req.getPhotoLink();
            mClassicsHeader.setVisibility(View.VISIBLE);
            mNormalRefreshRl.setVisibility(View.GONE);
            floor.setVisibility(View.VISIBLE);
            h5Link = req.getH5Link();
            LatLng latLng1 = new LatLng(UserInfoPreference.getInstance().getLat(), UserInfoPreference.getInstance().getLng());
            if (!AbStringUtils.isNullOrEmpty(req.getLatitude()) && !AbStringUtils.isNullOrEmpty(req.getLongitude())) {
                // Double.valueOf throws NumberFormatException if the coordinates are not numeric;
                // the distance to the saved coordinates is compared with the expo range, e.g. 320
                // against a range of 500 sets isRange true.
                LatLng latLng2 = new LatLng(Double.valueOf(req.getLatitude()), Double.valueOf(req.getLongitude()));
                double distance = LocationHelper.getDistance(latLng1, latLng2);
                if (distance <= req.getRange()) {
                    isRange = true;
                } else {
                    isRange = false;
                }
            }
        }
    }

    /**
     * Shared styling for both tab indicators; sizes in dp are converted to pixels with
     * PtrLocalDisplay.
     */
    private void setTabPagerIndicator(TabPageIndicator tabPageIndicatorListHome) {
        tabPageIndicatorListHome.scrollTo(0, 0);
        tabPageIndicatorListHome.setLength(16);
        tabPageIndicatorListHome.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME);//设置模式
        tabPageIndicatorListHome.setDividerColor(Color.parseColor("#00601986"));//设置分割线颜色
        tabPageIndicatorListHome.setDividerPadding(PtrLocalDisplay.dp2px(10f));//分割线上下padding
        tabPageIndicatorListHome.setIndicatorHeight(PtrLocalDisplay.dp2px(3f));//设置指示条高度
        tabPageIndicatorListHome.setIndicatorColor(getResources().getColor(R.color.service_cl_FF6363));//设置指示条颜色
        tabPageIndicatorListHome.setUnderlineColor(getResources().getColor(R.color.service_cl_ffffff));//设置内容分割线
        tabPageIndicatorListHome.setTextColorSelected(getResources().getColor(R.color.service_cl_FF6363));//页卡选中颜色
        tabPageIndicatorListHome.setTextColor(getResources().getColor(R.color.service_cl_666666));//设置页卡未选中颜色
        tabPageIndicatorListHome.setTextSize(PtrLocalDisplay.dp2px(13f));//页卡的字体大小
    }


    /**
     * 设置 Fragment 的数据
     */
    private void setFragmentListData(List<DataListVo> dataListVos, final CustomViewpager customViewpager) {
        fragmentList.clear();
        for (int i = 0; i < dataListVos.size(); i++) {
            DataListVo dataListVo = dataListVos.get(i);
            Bundle bundle = new Bundle();
            bundle.putInt("position", i);
            HomeGoodListFragment fragment = new HomeGoodListFragment();
            fragment.setArguments(bundle);
            fragment.setFragmentData(dataListVo);
            fragment.setIResetViewPageHeightCallBack(new HomeGoodListFragment.IResetViewPageHeightCallBack() {
                @Override
                public void resetHeight(View view, int position) {
                    customViewpager.setObjectForPosition(view, position);
                }
            });
            fragmentList.add(fragment);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a city change, the guess section is hidden, the scroll view returns to the top,
        // home data, lead ad and expo info are reloaded and a BaseResponse with command 201 is
        // posted on EventBus.
        if (requestCode == REQUESTCODE && resultCode == Activity.RESULT_OK) {
            String cityName = data.getStringExtra("selectCityName");
            if (null != cityName) {
                mTvAddress.setText(cityName);
                mTvLikeGood.setVisibility(View.GONE);
                mTabPageIndicatorListHome.setVisibility(View.GONE);
                mTabPageIndicatorTitleHome.setVisibility(View.GONE);
                mCustomViewpager.setVisibility(View.GONE);
                mObScrollView.scrollTo(0, 0);
                mPresenter.getHomeData(params(), false);
                mPresenter.getLeadAdData();
                mPresenter.getExpoInfo();

                BaseResponse baseResponse = new BaseResponse();
                baseResponse.setCmd(201);
                EventBus.getDefault().post(baseResponse);
            }
        } else if (requestCode == 10 && resultCode == 3) {
            if (!AbStringUtils.isNullOrEmpty(h5Link)) {
                WebViewConfig.builder().setWebUrl(h5Link).start((Activity) mContext);
            }
        }
    }

    @Override
    public void removeallview() {
        // Empties the container that every section method appends to.
        mLlAddView.removeAllViews();
    }

    @Override
    public void onLoadMore() {

    }


    @Override
    public void onRefresh() {
        // Same reload as the SmartRefreshLayout listener.
        mPresenter.getHomeData(params(), false);
    }

    @Override
    public void onCheckVersionSuccess(HttpResult<VersionVo> result) {
        // Silent when there is no result or no data; an update dialog appears only when update is
        // above zero.
        if (null == result || null == result.getData()) {
            return;
        }
        VersionVo versionVo = result.getData();
        if (versionVo.getUpdate() > 0) {
            // Both branches build the same download mission and differ only in the version dialog:
            // is_force above zero uses the forced dialog.
            if (versionVo.getIs_force() > 0) {
                AllenVersionChecker
                        .getInstance()
                        .downloadOnly(createUIData(result.getData()))
                        .setForceRedownload(true)
                        .setShowNotification(true)
                        .setShowDownloadingDialog(true)
                        .setShowDownloadFailDialog(true)
                        .setCustomVersionDialogListener(forceVersionDialogListener())
                        .setCustomDownloadingDialogListener(createCustomDownloadingDialog())
                        .excuteMission(getActivity());
            } else {
                AllenVersionChecker
                        .getInstance()
                        .downloadOnly(createUIData(result.getData()))
                        .setForceRedownload(true)
                        .setShowNotification(true)
                        .setShowDownloadingDialog(true)
                        .setShowDownloadFailDialog(true)
                        .setCustomVersionDialogListener(customVersionDialogListener())
                        .setCustomDownloadingDialogListener(createCustomDownloadingDialog())
                        .excuteMission(getActivity());
            }
        }
    }

    @Override
    public void onCheckVersionFailure(Throwable error) {

    }

    /**
     * 构建更新数据
     */
    private UIData createUIData(VersionVo versionVo) {
        UIData uiData = UIData.create();
        uiData.setTitle(getString(R.string.please_update_to_the_new_version));
        uiData.setDownloadUrl(versionVo.getDown_url());
        uiData.setContent(versionVo.getMsg());
        return uiData;
    }


    /**
     * 自定义强制更新弹窗样式
     */
    private CustomVersionDialogListener forceVersionDialogListener() {
        return new CustomVersionDialogListener() {
            @Override
            public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {
                // Same dialog as the optional update, but marked forced.
                final VersionInfoDialog dialog = new VersionInfoDialog(context);
                dialog.setDesc(versionBundle.getContent());
                dialog.setForce(true);
                return dialog;

            }
        };
    }


    /**
     * 自定义下载进度对话框样式
     */
    private CustomDownloadingDialogListener createCustomDownloadingDialog() {
        return new CustomDownloadingDialogListener() {
            @Override
            public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
                return new DownloadingDialog(context);
            }

            @Override
            public void updateUI(final Dialog dialog, int progress, UIData versionBundle) {
                TextView textView = (TextView) dialog.findViewById(R.id.tv_progress);
                ProgressBar p = (ProgressBar) dialog.findViewById(R.id.pb);
                p.setProgress(progress);
                textView.setText(getString(R.string.versionchecklib_progress, progress));
            }
        };

    }


    /**
     * 自定义提示弹窗样式
     */
    private CustomVersionDialogListener customVersionDialogListener() {
        return new CustomVersionDialogListener() {


            @Override
            public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {
                VersionInfoDialog dialog = new VersionInfoDialog(context);
                dialog.setDesc(versionBundle.getContent());
                return dialog;

            }
        };

    }

    @Override
    public void onPause() {
        super.onPause();
        // Banner paging pauses with the fragment and restarts in onResume.
        stopTask();
    }

    @Override
    public void onResume() {
        super.onResume();
        restartTask();
    }

    /**
     * Does nothing when no auto-pager exists.
     */
    private void stopTask() {
        if (indicateImageUtil != null) {
            indicateImageUtil.stopTask();
        }
    }

    /**
     * Builds a new task before starting it, matching the stop done by stopTask.
     */
    private void restartTask() {
        if (indicateImageUtil != null) {
            indicateImageUtil.initTask();
            indicateImageUtil.startRepeat(5000L, 5000L);
        }
    }

    /**
     * 申请定位权限并记录结果
     */
    private void getLocationPermission() {
        // Any outcome other than granted leaves the flag false, including never-ask-again.
        AbRxPermission.checkLocationPermission(getActivity(), new RxCallBack() {//申请定位权限

            @Override
            public void onOk() {
                isLocationPermission = true;
            }

            @Override
            public void onCancel() {
                isLocationPermission = false;
            }

            @Override
            public void onNeverAsk(Activity activity, String s) {
                isLocationPermission = false;
            }
        });
    }

    /**
     * Shown when the user is inside the expo range but lacks login or location permission;
     * dismissing it by any route closes the second floor.
     */
    private void showPlazaDialog() {
        final PlazaDialog plazaDialog = new PlazaDialog(mContext);
        plazaDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                refreshLayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {
                        header.finishTwoLevel();
                    }
                });
            }
        });
        plazaDialog.setBack(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                plazaDialog.dismiss();
            }
        });
        plazaDialog.setToLogin(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logged-in users keep the dialog open; the login screen starts with request code
                // 10, matched in onActivityResult.
                if (!isLogin()) {
                    plazaDialog.dismiss();
                }
                JHRoute.start("/login/phoneLoginActivity", HomeFragmentImpl.this.getActivity(), 10);
            }
        });
        plazaDialog.setToLocation(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // The dialog's indicators reflect the current login and permission state.
        plazaDialog.setIsLoginIv(isLogin());
        plazaDialog.setIsLocationIv(isLocationPermission);
        plazaDialog.show();
    }

    @Override
    public void callBack(String country, String province, double latitude, double longitude, String locality, String subLocality, String street, String address) {
        // Stores the latest coordinates for the expo distance check in getExpoInfoSuccess.
        LatLng latLng = new LatLng(latitude, longitude);
        UserInfoPreference.getInstance().saveLatLng(latLng);
        Log.e("sss", "经度=" + latitude + "----纬度=" + longitude);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the location helper started in initViews.
        mLocationHelper.stop();
    }
}
