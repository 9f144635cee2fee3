package com.solletia.home.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.helper.ActivityManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper;
import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.componentservice.analysis.ActionAppDataVo;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.config.webviewmoudle.WebViewConfig;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.im.IIMService;
import com.solletia.componentservice.base.im.IMServiceUtil;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.coupon.PushStatusHelper;
import com.solletia.componentservice.service.MallService;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.userinfo.CityListVo;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.utils.HomeWatcher;
import com.solletia.componentservice.utils.MagicIndicatorUtils;
import com.solletia.componentservice.vo.PushStatusVo;
import com.solletia.home.adapter.HomeGoodsPagerAdapter;
import com.solletia.home.model.entity.HomeGuessLikeVo;
import com.solletia.home.model.entity.SignStatus;
import com.solletia.home.presenter.impl.HomeFragmentPresenterImpl;
import com.solletia.home.ui.view.IHomeView;
import com.solletia.home.ui.view.ModelHelper;
import com.solletia.home.util.IndicateImageUtil;
import com.solletia.home.vo.ChannelDataVo;
import com.solletia.home.vo.DataListVo;
import com.solletia.home.widget.MySmartRefreshLayout;
import com.solletia.main.MainTabActivity;
import com.solletia.tracker.api.ApiManager;
import com.solletia.tracker.lifecycle.PageName;
import com.solletia.tracker.utils.DetectionShowUtil;
import com.solletia.tracker.vo.CitySiteVerifyVo;
import com.solletia.vo.EntryVo;
import com.netease.nimlib.sdk.NIMClient;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import net.lucode.hackware.magicindicator.MagicIndicator;

import notchtools.geek.com.notchtools.NotchTools;

import org.greenrobot.eventbus.EventBus;

@PageName("home")
public class CityHomeFragment extends JHBaseFragment
        implements IHomeView, ModelHelper.OnAddBannerListener {

    private static final int REQUESTCODE = 1;

    private int mGuessLikeViewIndex = -1;
    private HomeFragmentPresenterImpl mPresenter;
    @BindView(R.id.view_message)
    View viewMessage;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_message)
    RelativeLayout rvMessage;
    @BindView(R.id.sign)
    LinearLayout mSign;
    @BindView(R.id.tv_sign)
    TextView mTvSign;
    private boolean sign;
    private boolean start;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tab_layout)
    MagicIndicator tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.scrollableLayout)
    ScrollableLayout scrollableLayout;
    @BindView(R.id.iv_msg_icon)
    ImageView mIvMsgIcon;
    @BindView(R.id.sdv_titlebar_bg_image)
    SimpleDraweeView mSdvTitlebarBgImage;

    @BindView(R.id.rl_search)
    RelativeLayout mRlSearch;
    @BindView(R.id.vf_search_hint)
    ViewFlipper mVfSearchHint;
    @BindView(R.id.tv_count)
    TextView mCountTv;
    private List<EntryVo> mEntryVoList;

    private CommonDialog mCommonDialog;
    private HomeWatcher mHomeWatcher;
    private boolean isHome;

    private IndicateImageUtil mIndicateImageUtil;
    private List<JHBaseFragment> mFragments;
    private ViewPager.OnPageChangeListener mPageChangeListener;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    private boolean mEnableFlipping = false;
    private ChannelDataVo mGuessLikeData;
    private AbEmptyViewHelper mAbEmptyViewHelper;

    @BindView(R.id.fl_counselor_entrance)
    FrameLayout mCounselorEntranceFl;

    @Override
    public int layoutId() {
        return R.layout.fragment_new_city_home;
    }

    @Override
    public boolean isIgnored() {
        return false;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitle();
    }

    @Override
    public void initData() {
        mAbEmptyViewHelper = new AbEmptyViewHelper(refreshLayout, getActivity());
        if (mPresenter == null) {
            mPresenter = new HomeFragmentPresenterImpl((BaseActivity) mContext, this);
        }
        mPresenter.getSearchEntryList();  //搜索栏
        initRefresh();
        addListener();
        refreshLayout.autoRefresh();
        verifyShow();
        initImEntrance();
        setCountLayout();
        mHomeWatcher = new HomeWatcher(mContext);
        mHomeWatcher.setOnHomePressedListener(new HomeWatcher.OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                isHome = true;
            }

            @Override
            public void onHomeLongPressed() {
            }
        });
        //此页面加载完才进行城市上下线检测
        detectionShowCityOffline();
        //推送状态上报
        reportPushStatus();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!isLogin()) {
            postData();
        }
    }

    /**
     * 上报、推送状态
     */
    public void postData() {
        if (!AbSharedPreferencesUtil.getBoolean("post_noti_status", true)) {
            return;
        }
        boolean isSwitch = UserInfoPreference.getInstance().getPushStatus();
        if (isSwitch) {
            AnalysisUtils.getInstance().postBuryingPoint("app_info_on", "logic");
        } else {
            AnalysisUtils.getInstance().postBuryingPoint("app_info_off", "logic");
        }
        NotificationManagerCompat manager = NotificationManagerCompat.from(mContext);
        boolean isOpened = manager.areNotificationsEnabled();
        if (isOpened) {
            AnalysisUtils.getInstance().postBuryingPoint("sys_info_on", "logic");
        } else {
            AnalysisUtils.getInstance().postBuryingPoint("sys_info_off", "logic");
        }
        AbSharedPreferencesUtil.putBoolean("post_noti_status", false);
    }

    /**
     * 检查城市上下线
     */
    public void detectionShowCityOffline() {
        DetectionShowUtil.getInstance().setDetectionShowListener(userSecurityVo -> {

            if (userSecurityVo == null) {
                return;
            }
            if (userSecurityVo.getJumpCity() != null) {
                CityListVo cityListVo = new CityListVo();
                cityListVo.setCitySiteId(userSecurityVo.getJumpCity().getJumpCityId() + "");
                cityListVo.setCityName(userSecurityVo.getJumpCity().getJumpCityName());
                cityListVo.setCityShowName(userSecurityVo.getJumpCity().getJumpCityShowName());
                String oldCityId = UserInfoPreference.getInstance().getCurrentCityId();
                UserInfoPreference.getInstance().saveCurrentCity(cityListVo);
                changeCityCallBack(userSecurityVo.getJumpCity().getJumpCityShowName(), oldCityId);
            } else if (userSecurityVo.getCityIsShow() != 1) {
                ActivityManager.create().finishOthersActivity(MainTabActivity.class);
                if (mCommonDialog == null) {
                    mCommonDialog = new CommonDialog(getActivity());
                    mCommonDialog.setContent(getString(R.string.showcity_close, UserInfoPreference.getInstance().getCityName()));
                    mCommonDialog.setPositiveButtonText(getString(R.string.okay));
                    mCommonDialog.setPositiveButtonListener((dialog, which) -> {
                        AnalysisUtils.getInstance().setBuryingPoint(((CommonDialog) dialog).getTvDetermine(),"home_city_offline");
                        UserInfoPreference.getInstance().clearCurrentCity();
                        ARouter.getInstance().build(AppManager.getInstance().getJumpConfig().getSelectCityPath()).withTransition(R.anim.city_list_activity_open, 0).navigation(mContext);
                        getActivity().finish();
                        if (mCommonDialog.isShowing()) {
                            mCommonDialog.dismiss();
                        }
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    });

                    mCommonDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            return keyCode == KeyEvent.KEYCODE_BACK ? true : false;
                        }
                    });
                }
                if (mCommonDialog != null && !mCommonDialog.isShowing()) {
                    mCommonDialog.show();
                }
            }
        });
    }

    private void initImEntrance() {
        IIMService service = IMServiceUtil.getService();
        if (service != null) {
            View view = service.getCustomerServiceView(getContext(), 0, 1, 0, AbDisplayUtil.dip2px(8));
            mCounselorEntranceFl.addView(view);
        }
    }

    public void verifyShow() {
        HashMap<String, String> params = new HashMap<>();
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getVerifyShow(params), new NetSubscriber<CitySiteVerifyVo>() {
            @Override
            public void onNext(HttpResult<CitySiteVerifyVo> httpResult) {
                if (null == httpResult) {
                    return;
                }
                DetectionShowUtil.getInstance().doCallDetectionShow(httpResult.getData());
            }
        });
    }

    private void addListener() {
        mAbEmptyViewHelper.setNetWorkErrorView(v -> {
            if (null != mPresenter) {
                refreshData();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initTitle() {
        String cityShowName = UserInfoPreference.getInstance().getCityShowName();
        if (cityShowName != null) {
            tvAddress.setText(cityShowName);
        }
        mRlSearch.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 15, R.color.service_cl_F6F6F6));
        AbViewUtils.setOnclickLis(tvAddress, v -> {
            ARouter.getInstance().build(AppManager.getInstance().getJumpConfig().getSelectCityPath())
                    .withTransition(R.anim.city_list_activity_open, 0)
                    .navigation((Activity) mContext, 1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        AbViewUtils.setOnclickLis(rvMessage, v -> {
            AnalysisUtils.getInstance().setBuryingPoint(v,"home_t_message");
            JHRoute.start(
                    "/messageInfo/messageCenterActivity",
                    "needLogin", 1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //搜索栏
        AbViewUtils.setOnclickLis(mRlSearch, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> params = new HashMap<>();
                params.put("blockName", "顶部功能栏");
                if (!AbPreconditions.checkNotEmptyList(mEntryVoList)) {
                    JHRoute.start("/search/SearchActivity");
                } else {
                    EntryVo entryVo = mEntryVoList.get(mVfSearchHint.getDisplayedChild());
                    params.put("itemName", AbStringUtils.nullOrString(entryVo.getName()));
                    ARouter.getInstance()
                            .build("/search/SearchActivity")
                            .withString("search_hint", entryVo.getName())
                            .withString("search_hint_url", entryVo.getUrl())
                            .withLong("search_entry_id", entryVo.getEntryId())
                            .navigation();
                }
                AnalysisUtils.getInstance().setBuryingPoint(v,"parm_h210315a",params);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 获得状态栏高度
     *
     * @return 状态栏高度
     */
    private int getUnsafeHeight() {
        int statusHeight = NotchTools.getFullScreenTools().getStatusHeight(getActivity().getWindow());
        if (NotchTools.getFullScreenTools().isNotchScreen(getActivity().getWindow())) {
            return NotchTools.getFullScreenTools().getNotchHeight(getActivity().getWindow());
        } else {
            return statusHeight;
        }
    }

    @Override
    public void signStatus(HttpResult<SignStatus> result) {
        SignStatus data = result.getData();
        start = data.is_start();
        sign = data.is_sign();
        String href = data.getHref();
        if (mSign != null) {
            if (start) {
                if (sign) {
                    mSign.setVisibility(View.GONE);
                    UserInfoPreference.getInstance().saveSignTime(result.getServiceTime() * 1000L);
                } else {
                    mSign.setVisibility(View.VISIBLE);
                    if (!AbStringUtils.isNullOrEmpty(data.getHome_title())) {
                        mTvSign.setText(data.getHome_title());
                    }
                }
            } else {
                mSign.setVisibility(View.GONE);
            }
            mSign.setOnClickListener(view -> {

                //首页签到按钮
                ActionAppDataVo actionAppDataVo = new ActionAppDataVo();
                actionAppDataVo.setLink(href);
                AnalysisUtils.getInstance().setPreAnalysisData(view, "home_sigin","home_signin",actionAppDataVo);
                WebViewConfig.builder().setWebUrl(href).start();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    @Override
    public void getUnReadMessage(int count) {
        //判断用户是否登录， 没登录 申请不到IM云信账号 和token
        if (AbStringUtils.isNullOrEmpty(UserInfoPreference.getInstance().getIMAccount()) || AbStringUtils.isNullOrEmpty(UserInfoPreference.getInstance().getIMToken())) {
            mCountTv.setVisibility(View.GONE);
            if (count > 0) {
                viewMessage.setVisibility(View.VISIBLE);
            } else {
                viewMessage.setVisibility(View.INVISIBLE);
            }
            return;
        }

        IIMService service = IMServiceUtil.getService();
        if (service == null) {
            mCountTv.setVisibility(View.GONE);
            if (count > 0) {
                viewMessage.setVisibility(View.VISIBLE);
            } else {
                viewMessage.setVisibility(View.INVISIBLE);
            }
            return;
        }

        if (service.getUnReadNum() > 0) {
            viewMessage.setVisibility(View.GONE);
            mCountTv.setVisibility(View.VISIBLE);
            //右上角数字最多显示99，超过显示省略号
            if (service.getUnReadNum() > 99) {
                mCountTv.setText("···");
            } else {
                mCountTv.setText(service.getUnReadNum() + "");
            }
        } else {
            if (count > 0) {
                //IM没有未读时，有其他未读消息显示右上角红点
                viewMessage.setVisibility(View.VISIBLE);
                mCountTv.setVisibility(View.GONE);

            } else {
                viewMessage.setVisibility(View.GONE);
                mCountTv.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 设置数字显示布局
     */
    private void setCountLayout() {
        Drawable backgroundDrawable = new AbDrawableUtil(mContext)
                .setBackgroundColor(R.color.service_cl_FF3B50) // 设置背景颜色
                .setCornerRadii(8)
                .build();
        mCountTv.setBackground(backgroundDrawable);
    }

    @Override
    public void onRefreshComplete() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void onQuestErr(Throwable e) {
        mAbEmptyViewHelper.endRefreshNotList(e, v -> {
            if (null != mPresenter) {
                refreshData();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void getCityEntryListResult(List<EntryVo> entryVoList) {
        mVfSearchHint.removeAllViews();
        if (AbPreconditions.checkNotEmptyList(entryVoList)) {
            mEntryVoList = entryVoList;
            for (EntryVo entryVo : entryVoList) {
                TextView textView = new TextView(mContext);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                textView.setTextColor(mContext.getResources().getColor(R.color.service_cl_999999));
                textView.setSingleLine();
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setText(AbStringUtils.nullOrString(entryVo.getName()));
                mVfSearchHint.addView(textView);
            }
            if (entryVoList.size() > 1) {
                mEnableFlipping = true;
                //设置动画
                mVfSearchHint.setInAnimation(mContext, R.anim.bottom_in);
                mVfSearchHint.setOutAnimation(mContext, R.anim.anim_exit_from_top);
                mVfSearchHint.setFlipInterval(3000);
                mVfSearchHint.startFlipping();
            } else {
                mEnableFlipping = false;
                if (mVfSearchHint.isFlipping()) {
                    mVfSearchHint.stopFlipping();
                }
            }
        } else {
            if (mEntryVoList != null) {
                mEntryVoList.clear();
            }
            mEnableFlipping = false;
            if (mVfSearchHint.isFlipping()) {
                mVfSearchHint.stopFlipping();
            }
        }
    }

    @Override
    public void loadGuessLikeView(HomeGuessLikeVo mGuessLikeVo) {
        if (mGuessLikeVo == null) {
            return;
        }
        this.mGuessLikeData = formatGuessData(mGuessLikeVo);
        if (mGuessLikeViewIndex != -1) {
            ModelHelper modelHelper = new ModelHelper((BaseActivity) mContext);
            View view =
                    modelHelper.buildGuessLikeView(mGuessLikeData, mGuessLikeViewIndex);
            if (!TextUtils.isEmpty(mGuessLikeData.getBlock_name()) || !TextUtils.isEmpty(mGuessLikeData.getBlock_tmpl())) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("blockName", TextUtils.isEmpty(mGuessLikeData.getBlock_name()) ? mGuessLikeData.getBlock_tmpl() : mGuessLikeData.getBlock_name());
                params.put("blockIndex", mGuessLikeViewIndex);
                AnalysisUtils.getInstance().setExposureData(view, params, "cms");
            }
            llHead.addView(view, mGuessLikeViewIndex);
        }
    }

    private ChannelDataVo formatGuessData(HomeGuessLikeVo vo) {
        ChannelDataVo result = new ChannelDataVo();
        result.setBlock_tmpl("big_data_guess");
        result.setBlock_name(vo.getTitle());
        if (!isEmpty(vo.getData())) {
            List<DataListVo> list = new ArrayList<>();
            for (int i = 0; i < vo.getData().size(); i++) {
                if (vo.getData().get(i) != null) {
                    DataListVo dataListVo = new DataListVo();
                    dataListVo.setDesc(vo.getData().get(i).getName());
                    if (!isEmpty(vo.getData().get(i).getIndustries())) {
                        dataListVo.setTitle(vo.getData().get(i).getIndustries().get(0));
                    }
                    dataListVo.setImg_url(vo.getData().get(i).getBroadwiseLogo());
                    dataListVo.setStore_id(vo.getData().get(i).getStoreId());
                    if (!isEmpty(vo.getData().get(i).getIndustryIds())) {
                        dataListVo.setCate_id(ParseUtil.parseLong(vo.getData().get(i).getIndustryIds().get(0)));
                    }
                    list.add(dataListVo);
                }
            }
            result.setData(list);
        }
        return result;
    }

    private void initBottomView(ChannelDataVo vo, int index) {
        if (vo == null || !AbPreconditions.checkNotEmptyArray(vo.getData()))
            return;
        if (mFragments == null) {
            mFragments = new ArrayList<>();
        } else {
            mFragments.clear();
        }
        List<String> titles = new ArrayList<>();
        //显示底部tab
        String tmpl = vo.getBlock_tmpl();
        for (int i = 0; i < vo.getData().size(); i++) {
            DataListVo data = vo.getData().get(i);
            if ("guess".equals(tmpl)) {
                //加载猜你喜欢的fragment
                GuessYouLikeListFragment fragment = new GuessYouLikeListFragment();
                fragment.setITrackerPage(this);
                Bundle bundle = new Bundle();
                bundle.putInt("position", i);
                bundle.putString("title", data.getTitle());
                bundle.putString("block_name", vo.getBlock_name());
                bundle.putInt("block_index", index);
                fragment.setArguments(bundle);
                mFragments.add(fragment);
            } else if ("carefully_selected".equals(tmpl)) {
                if (i == 0 && vo.getCustom_rec() != null) {
                    //是精心挑选模块
                    titles.add(vo.getCustom_rec().getTitle());
                    HomeGoodListFragment homeGoodListFragment = new HomeGoodListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", i);
                    bundle.putString("title", vo.getCustom_rec().getTitle());
                    bundle.putString("block_name", vo.getBlock_name());
                    bundle.putInt("block_index", index);
                    bundle.putBoolean("isHomeNewCity", true);
                    homeGoodListFragment.setArguments(bundle);
                    homeGoodListFragment.setNewCityFragmentData(vo.getCustom_rec().getList());
                    homeGoodListFragment.setReportStat(true);
                    mFragments.add(homeGoodListFragment);
                }
                ComponentManager componentManager = ComponentManager.getInstance();
                if (componentManager.getService(MallService.class.getSimpleName()) != null) {
                    MallService logService = (MallService) componentManager.getService(MallService.class.getSimpleName());
                    mFragments.add(logService.getAlbumFragment(data.getCate_id(), false, true,
                            vo.getBlock_name(),
                            index, data.getTitle(), i));
                }
            }

            titles.add(data.getTitle());
        }
        MagicIndicatorUtils.getInstance().getMagicIndicatorBuilder(mContext, viewpager, tabLayout)
                .setTabTitle(titles)
                .isAdjust(false)
                .setTextSize(15)
                .isLvPai(false)
                .builder();
        HomeGoodsPagerAdapter mAdapter = new HomeGoodsPagerAdapter(getChildFragmentManager(), mFragments, titles);
        viewpager.setAdapter(mAdapter);
        viewpager.setOffscreenPageLimit(1);
        if (!mFragments.isEmpty()) {
            scrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) mFragments.get(0));
        }
        if (mPageChangeListener != null) {
            viewpager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                scrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) mFragments.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewpager.addOnPageChangeListener(mPageChangeListener);
    }

    @Override
    public void loadView(List<ChannelDataVo> entityList, long serviceTime) {

        refreshLayout.finishRefresh();

        //刷新
        llHead.removeAllViews();
        ModelHelper modelHelper = new ModelHelper((BaseActivity) mContext);
        modelHelper.setOnAddBannerListener(this);
        for (int i = 0; i < entityList.size(); i++) {
            if ("big_data_guess".equals(entityList.get(i).getBlock_tmpl())) {
                if (mGuessLikeData != null) {
                    entityList.set(i, mGuessLikeData);
                } else {
                    mGuessLikeViewIndex = i;
                }
            }
        }
        //刷新tab上的
        ChannelDataVo titleImgView = null;
        for (ChannelDataVo vo : entityList) {
            if ("top_bar".equals(vo.getBlock_tmpl())) {
                titleImgView = vo;
            }
        }

        if (titleImgView != null) {
            notifyTitleBar(titleImgView.getBg_img_url());
        } else {
            notifyTitleBar(null);
        }
        List<View> modelViews = modelHelper.getModelViews(entityList, serviceTime);
        if (AbPreconditions.checkNotEmptyArray(modelViews)) {
            for (View v : modelViews) {
                llHead.addView(v);
            }
        }
        boolean flag = true;
        for (ChannelDataVo vo : entityList) {
            if (vo != null && "guess".equals(vo.getBlock_tmpl()) || "carefully_selected".equals(vo.getBlock_tmpl())) {
                initBottomView(vo, entityList.indexOf(vo));
                flag = false;
                break;
            }
        }

        if (flag) {
            clearBottomViews();
            return;
        }

        scrollableLayout.setmScorllDisCreenlistener(new ScrollableLayout.OnScrollDisCreenListener() {
            @Override
            public void onGreater() {
                TranslateAnimation animation = (TranslateAnimation) AnimationUtils.loadAnimation(mContext, R.anim.sign_in);
                if (start && !sign) {
                    mSign.startAnimation(animation);
                }
                animation.setAnimationListener(
                        new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mSign.getLayoutParams());
                                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                layoutParams.setMargins(0, AbDisplayUtil.dip2px(111), -AbDisplayUtil.dip2px(56), 0);
                                mSign.setLayoutParams(layoutParams);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        }
                );

            }

            @Override
            public void onSmall() {

                TranslateAnimation animation = (TranslateAnimation) AnimationUtils.loadAnimation(mContext, R.anim.sign_out);
                if (start && !sign) {
                    mSign.startAnimation(animation);
                }
                animation.setAnimationListener(
                        new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mSign.getLayoutParams());
                                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                layoutParams.setMargins(0, AbDisplayUtil.dip2px(111), 0, 0);
                                mSign.setLayoutParams(layoutParams);
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });

            }
        });
    }

    /**
     * 更新首页的title 背景图地址为空时显示黑色字体且不显示背景图，否则显示白色字体和背景图
     *
     * @param bgImgUrl 背景图地址
     */
    private void notifyTitleBar(String bgImgUrl) {
        if (!AbStringUtils.isNullOrEmpty(bgImgUrl)) {
            mSdvTitlebarBgImage.setVisibility(View.VISIBLE);
            PointF pointF = new PointF(0f, 1f);
            mSdvTitlebarBgImage.getHierarchy().setActualImageFocusPoint(pointF);
            mSdvTitlebarBgImage.setImageURI(Uri.parse(bgImgUrl));
            Drawable drawable = getResources().getDrawable(R.drawable.ic_white_adress);
            tvAddress.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            tvAddress.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            mIvMsgIcon.setImageResource(R.drawable.ic_white_message);
        } else {
            mSdvTitlebarBgImage.setVisibility(View.GONE);
            Drawable drawable = getResources().getDrawable(R.drawable.icon_address);
            tvAddress.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            tvAddress.setTextColor(ContextCompat.getColor(mContext, R.color.cl_000000));
            mIvMsgIcon.setImageResource(R.drawable.service_icon_message);
        }
    }

    private void clearBottomViews() {
        List<JHBaseFragment> mFragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        MagicIndicatorUtils.getInstance().getMagicIndicatorBuilder(mContext, viewpager, tabLayout)
                .setTabTitle(titles)
                .isAdjust(false)
                .setTextSize(15)
                .isLvPai(false)
                .builder();
        HomeGoodsPagerAdapter mAdapter = new HomeGoodsPagerAdapter(getChildFragmentManager(), mFragments, titles);
        viewpager.setAdapter(mAdapter);
        viewpager.setOffscreenPageLimit(1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUESTCODE && resultCode == Activity.RESULT_OK) {
            changeCityCallBack(data.getStringExtra("selectCityName"), data.getStringExtra("selectCityId"));
        }
    }

    /**
     * 切换城市的回掉修改城市
     */
    private void changeCityCallBack(String selectCityName, String selectCityId) {
        mSign.setVisibility(View.GONE);
        if (!AbStringUtils.isNullOrEmpty(selectCityName) && !selectCityName.equals(tvAddress.getText().toString())) {
            tvAddress.setText(selectCityName);
        }
        if (!AbStringUtils.nullOrString(UserInfoPreference.getInstance().getCurrentCityId()).equals(selectCityId)) {
            scrollableLayout.scrollTo(0, 0);
            refreshLayout.autoRefresh();
            //切换城市时显示左上角广告
            mPresenter.getLeadAdData();
            //发送切换城市通知
            BaseResponse baseResponse = new BaseResponse();
            baseResponse.setCmd(201);
            EventBus.getDefault().post(baseResponse);
            mPresenter.getSearchEntryList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        restartTask();
        getSignStatus();
        if (isLogin()) {
            mPresenter.getUnReadMessage();
        } else {
            mCountTv.setVisibility(View.GONE);
            viewMessage.setVisibility(View.GONE);
        }
        mHomeWatcher.startWatch();
        if (isHome) {
            mPresenter.getLeadAdData();
            isHome = !isHome;
        }
        if (mEnableFlipping && !mVfSearchHint.isFlipping()) {
            mVfSearchHint.startFlipping();
        }
    }

    private void getSignStatus() {
        long now = System.currentTimeMillis();
        long offset = TimeZone.getDefault().getOffset(now);
        long time = (now + offset) / 86400000 * 86400000 - offset;
        long signTime = UserInfoPreference.getInstance().getSignTime();

        if (signTime < time || signTime > (time + 86400000 - 1)) {
            UserInfoPreference.getInstance().saveSignTime(0);
            mPresenter.getSignStatus();
        }
    }

    private void refreshData() {
        mPresenter.getHome();
        mGuessLikeViewIndex = -1;
        mGuessLikeData = null;
        if (isLogin()) {
            mPresenter.getGuessLikeData();
        }
    }

    private void initRefresh() {
        refreshLayout.setOpenTouch(false);
        refreshLayout.setEnableLoadMore(false);
        scrollableLayout.setOnScrollListener(new ScrollableLayout.OnScrollListener() {
            @Override
            public void onScroll(int currentY, int maxY) {
                if (scrollableLayout.canPtr()) {
                    refreshLayout.setOpenTouch(true);
                } else {
                    refreshLayout.setOpenTouch(false);
                }
                if (currentY < llHead.getBottom()) {
                    scrollableLayout.setIntercept(true);
                } else {
                    scrollableLayout.setIntercept(false);
                }
            }
        });
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
                super.onHeaderFinish(header, success);
                CityHomeFragment.this.refreshLayout.finishLoadMore();
                CityHomeFragment.this.refreshLayout.setOpenTouch(false);
            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {
                super.onHeaderReleased(header, headerHeight, extendHeight);
                CityHomeFragment.this.refreshLayout.setOpenTouch(false);
            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {
                super.onHeaderStartAnimator(header, headerHeight, extendHeight);
                CityHomeFragment.this.refreshLayout.setOpenTouch(true);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        stopTask();
        mHomeWatcher.stopWatch();
        if (mVfSearchHint.isFlipping()) {
            mVfSearchHint.stopFlipping();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mIndicateImageUtil != null) {
            if (hidden) {
                stopTask();
            } else {
                restartTask();
            }
        }
    }

    private void stopTask() {
        if (null != mIndicateImageUtil) {
            mIndicateImageUtil.stopTask();
        }
    }

    private void restartTask() {
        if (null != mIndicateImageUtil) {
            mIndicateImageUtil.initTask();
            mIndicateImageUtil.startRepeat(5000, 5000);
        }
    }

    @Override
    public void onAddListener(IndicateImageUtil indicateImageUtil) {
        this.mIndicateImageUtil = indicateImageUtil;
    }

    @Override
    public void onReceive(BaseResponse baseResponse) {
        super.onReceive(baseResponse);

        if (baseResponse.getCode() == 100) {
            Log.e("<<<", "首页 收到消息");
            if (ParseUtil.parseInt(baseResponse.getMessage()) > 0) {
                mCountTv.setVisibility(View.VISIBLE);
                viewMessage.setVisibility(View.GONE);
                //右上角数字最多显示99，超过显示省略号
                if (ParseUtil.parseInt(baseResponse.getMessage()) > 99) {
                    mCountTv.setText("···");
                } else {
                    mCountTv.setText(baseResponse.getMessage());
                }
            } else {
                mCountTv.setVisibility(View.GONE);
            }
        } else if (baseResponse.getCmd() == 101) {
            Log.e(TAG_LOG, "onEventMainThread:EVENT_LOGIN_SUCCESS");
            reportPushStatus();
        }
        if (baseResponse.getCmd() == 201 && baseResponse.getMessage().equals("key_ciw")) {
            switchCity();
        }
    }

    //收到切换城市通知后刷新页面
    private void switchCity() {
        mSign.setVisibility(View.GONE);

        String selectCityName = UserInfoPreference.getInstance().getCityName();
        if (!AbStringUtils.isNullOrEmpty(selectCityName)) {
            tvAddress.setText(selectCityName);
        }
        scrollableLayout.scrollTo(0, 0);
        refreshLayout.autoRefresh();
        //切换城市时显示左上角广告
        mPresenter.getLeadAdData();
        mPresenter.getSearchEntryList();
    }

    @Override
    public void onGetRecordUrl(String uuid) {
        // ignored
    }

    /**
     * 获取推送开关状态并同步本地与云信推送
     */
    private void reportPushStatus() {
        PushStatusHelper.getInstance().pushStatus(getActivity(), false, new NetSubscriber<PushStatusVo>() {
            @Override
            public void onNext(HttpResult<PushStatusVo> result) {
                if (result != null && result.getData() != null) {
                    String push_switch = result.getData().getPush_switch();
                    if (!TextUtils.isEmpty(push_switch) && "1".equals(push_switch) && !UserInfoPreference.getInstance().getPushStatus()) {
                        PushStatusHelper.getInstance().switchPush(true, CityHomeFragment.this.getActivity());
                        UserInfoPreference.getInstance().savePushStatus(true);
                        //云信推送开
                        NIMClient.toggleNotification(true);
                    } else if (!TextUtils.isEmpty(push_switch) && "2".equals(push_switch) && UserInfoPreference.getInstance().getPushStatus()) {
                        PushStatusHelper.getInstance().switchPush(false, CityHomeFragment.this.getActivity());
                        UserInfoPreference.getInstance().savePushStatus(false);
                        //云信推送关
                        NIMClient.toggleNotification(false);
                    }
                }
                postData();
            }
        });
    }
}
