/*
 * Runs the home tab screen, which a presenter fills with data through the IHomeView callbacks.
 * initData creates the presenter and starts the first pull refresh. Each refresh loads the home
 * layout and, for a logged-in user, the guess-like block, and the two replies can arrive in either
 * order. The callbacks rebuild the header modules in llHead, the tabbed pager below them, the
 * rotating search hints, the sign button and the message badge. The guess-like index and data
 * fields let the two replies meet whatever their order, and start/sign drive the sign button's
 * scroll animation. onResume and onPause start and stop the banner timer, the home-key watcher and
 * the hint flipping, and a city change triggers a full reload.
 */
package com.solletia.home.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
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
import com.solletia.component.utils.AbMD5;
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
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.config.webviewmoudle.WebViewConfig;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.coupon.PushStatusHelper;
import com.solletia.componentservice.service.IMService;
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
import com.solletia.tracker.utils.DetectionShowUtil;
import com.solletia.tracker.vo.CitySiteVerifyVo;
import com.solletia.vo.EntryVo;
import com.netease.nimlib.sdk.NIMClient;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import net.lucode.hackware.magicindicator.MagicIndicator;

import notchtools.geek.com.notchtools.NotchTools;

import org.greenrobot.eventbus.EventBus;

/**
 * description: 首页主界面
 */
public class NewCityHomeFragment extends JHBaseFragment implements IHomeView, ModelHelper.OnAddBannerListener {
    /**
     * Request code for the city picker opened from the address label; onActivityResult reacts only
     * when this code comes back with RESULT_OK.
     */
    private static final int REQUESTCODE = 1;
    @BindView(R.id.tab_layout)
    MagicIndicator tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.sdv_titlebar_bg_image)
    SimpleDraweeView mSdvTitlebarBgImage;
    @BindView(R.id.vf_search_hint)
    ViewFlipper mVfSearchHint;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_search)
    RelativeLayout mRlSearch;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.scrollableLayout)
    ScrollableLayout scrollableLayout;
    @BindView(R.id.iv_msg_icon)
    ImageView mIvMsgIcon;
    @BindView(R.id.tv_count)
    TextView mCountTv;
    @BindView(R.id.view_message)
    View viewMessage;
    @BindView(R.id.rv_message)
    RelativeLayout rvMessage;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    /**
     * Pages of the bottom ViewPager, rebuilt by initBottomView; the page listener reads this list
     * at selection time, so it must stay in step with the adapter.
     */
    private List<JHBaseFragment> mFragments;

    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    private AbEmptyViewHelper mAbEmptyViewHelper;
    private HomeFragmentPresenterImpl mPresenter;
    /**
     * Position of the big_data_guess block in the last home layout, or -1 while unknown;
     * refreshData resets it so a stale index is never reused.
     */
    private int mGuessLikeViewIndex = -1;
    /**
     * Guess-like block converted by formatGuessData; when it arrives before the layout, loadView
     * swaps it into the block list instead of recording an index.
     */
    private ChannelDataVo mGuessLikeData;
    /**
     * Set by the home-key watcher; onResume consumes it once to reload the lead ad and then clears
     * it.
     */
    private boolean isHome;
    /**
     * Search entries whose order matches the children of mVfSearchHint, so the displayed child
     * index can pick the entry on click.
     */
    private List<EntryVo> mEntryVoList;
    /**
     * Remembers whether the hints should rotate, so onResume can restart flipping that onPause
     * stopped.
     */
    private boolean mEnableFlipping = false;
    /**
     * Banner timer helper handed over through onAddListener; it stays null until a banner is
     * built, and every use checks for that.
     */
    private IndicateImageUtil mIndicateImageUtil;
    @BindView(R.id.sign)
    LinearLayout mSign;
    @BindView(R.id.tv_sign)
    TextView mTvSign;
    @BindView(R.id.fl_counselor_entrance)
    FrameLayout mCounselorEntranceFl;
    /**
     * Created once on the first offline notice and reused, so repeated notices never stack
     * dialogs.
     */
    private CommonDialog mCommonDialog;
    private HomeWatcher mHomeWatcher;
    /**
     * Kept so the next initBottomView can remove it before adding a new one; otherwise listeners
     * would pile up across refreshes.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;

    @Override
    public void onGetRecordUrl(String url) {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitle();
    }

    @Override
    public void initData() {
        // Must exist before addListener and any refresh error, because both register retry actions
        // on it.
        mAbEmptyViewHelper = new AbEmptyViewHelper(refreshLayout, getActivity());
        if (mPresenter == null) {
            // Created once even if initData runs again; the cast requires the host context to be a
            // BaseActivity.
            mPresenter = new HomeFragmentPresenterImpl((BaseActivity) mContext, this);
        }
        mPresenter.getSearchEntryList();
        getClientId();
        // The refresh listener is installed before autoRefresh, so the automatic refresh reaches
        // refreshData and loads the home layout.
        initRefresh();
        addListener();
        refreshLayout.autoRefresh();
        mPresenter.getLeadAdData();
        verifyShow();
        initImEntrance();
        setCountLayout();
        // A home-key press only sets isHome; the reload happens later in onResume.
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
        // Registers the handler for the verifyShow reply; that request was sent a few lines
        // earlier.
        detectionShowCityOffline();
        reportPushStatus();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Logged-out users get the one-time notification report here; logged-in users get it after
        // reportPushStatus completes.
        if (!isLogin()) {
            postData();
        }
    }

    public void postData() {
        // The flag starts true and is set to false after the four reports, so the app and system
        // notification states are posted once per stored preferences.
        if (AbSharedPreferencesUtil.getBoolean("post_noti_status", true)) {
            if (UserInfoPreference.getInstance().getPushStatus()) {
                AnalysisUtils.getInstance().postBuryingPoint("app_info_on", "logic");
            } else {
                AnalysisUtils.getInstance().postBuryingPoint("app_info_off", "logic");
            }
            if (NotificationManagerCompat.from(mContext).areNotificationsEnabled()) {
                AnalysisUtils.getInstance().postBuryingPoint("sys_info_on", "logic");
            } else {
                AnalysisUtils.getInstance().postBuryingPoint("sys_info_off", "logic");
            }
            AbSharedPreferencesUtil.putBoolean("post_noti_status", false);
        }
    }

    /**
     * 城市下线检测
     */
    public void detectionShowCityOffline() {
        //设置通知 需要确认退出
        DetectionShowUtil.getInstance().setDetectionShowListener(citySiteVerifyVo -> {
            // Each reply from verifyShow ends up here through DetectionShowUtil; a null body does
            // nothing.
            if (citySiteVerifyVo == null) {
                return;
            }
            // A jump city means the current city moved elsewhere: the new city is stored silently
            // and the screen reloads without any dialog.
            if (citySiteVerifyVo.getJumpCity() != null) {
                CityListVo cityVo = new CityListVo();
                cityVo.setCitySiteId(citySiteVerifyVo.getJumpCity().getJumpCityId() + "");
                cityVo.setCityName(citySiteVerifyVo.getJumpCity().getJumpCityName());
                cityVo.setCityShowName(citySiteVerifyVo.getJumpCity().getJumpCityShowName());
                String currentCityId = UserInfoPreference.getInstance().getCurrentCityId();
                // The old id is read before saving, so changeCityCallBack sees the stored id
                // differ from it and performs the reload.
                UserInfoPreference.getInstance().saveCurrentCity(cityVo);
                changeCityCallBack(citySiteVerifyVo.getJumpCity().getJumpCityShowName(), currentCityId);
            } else {
                // Any value other than 1 for cityIsShow means the current city is closed and the
                // user must pick another one.
                if (citySiteVerifyVo.getCityIsShow() != 1) {
                    // Every activity except MainTabActivity is closed first, so only the home
                    // screen lies under the dialog.
                    ActivityManager.create().finishOthersActivity(MainTabActivity.class);
                    if (mCommonDialog == null) {
                        mCommonDialog = new CommonDialog(getActivity());
                        mCommonDialog.setContent(getString(R.string.showcity_close, UserInfoPreference.getInstance().getCityName()));
                        mCommonDialog.setPositiveButtonText(getString(R.string.okay));
                        // Confirming clears the saved city, opens the city picker and finishes the
                        // host activity, so the user cannot return to a closed city.
                        mCommonDialog.setPositiveButtonListener((dialog, which) -> {
                            //记录保存
                            AnalysisUtils.getInstance().setBuryingPoint(((CommonDialog) dialog).getTvDetermine(), "home_city_offline");
                            UserInfoPreference.getInstance().clearCurrentCity();
                            ARouter.getInstance().build(AppManager.getInstance().getJumpConfig().getSelectCityPath()).withTransition(R.anim.city_list_activity_open, 0)
                                    .navigation(mContext);
                            getActivity().finish();
                            if (mCommonDialog.isShowing()) {
                                mCommonDialog.dismiss();
                            }
                        });
                        mCommonDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                // The back key is consumed, so the dialog can only be left through
                                // its confirm button.
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    return true;
                                } else {
                                    return false; //默认返回 false
                                }
                            }
                        });
                    }
                    // The show is guarded so a repeated notice while the dialog is open leaves it
                    // as it is.
                    if (mCommonDialog != null && !mCommonDialog.isShowing()) {
                        mCommonDialog.show();
                    }
                }
            }
        });
    }

    /*IM保底入口*/
    private void initImEntrance() {
        IMService mIMService = (IMService) ComponentManager.getInstance().getService(IMService.class.getSimpleName());
        // The fallback customer-service view is added only when an IM service is registered with
        // ComponentManager; otherwise the container stays empty.
        if (mIMService != null) {
            View customerService_view =
                    mIMService.getCustomerServiceView(getContext(),
                            0, 1, 0, AbDisplayUtil.dip2px(8));
            mCounselorEntranceFl.addView(customerService_view);
        }
    }

    public void verifyShow() {
        HashMap<String, String> param = new HashMap<>();
        // The reply is passed to DetectionShowUtil, which calls the listener set in
        // detectionShowCityOffline.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getVerifyShow(param),
                new NetSubscriber<CitySiteVerifyVo>() {
                    @Override
                    public void onNext(HttpResult<CitySiteVerifyVo> citySiteVerifyVoHttpResult) {
                        if (citySiteVerifyVoHttpResult != null) {
                            DetectionShowUtil.getInstance().doCallDetectionShow(citySiteVerifyVoHttpResult.getData());
                        }
                    }
                });
    }

    /**
     * 获取推送Id
     */
    private void getClientId() {
        // Install data is sent when no push client id is stored yet, or when the OS release
        // differs from the stored last version.
        if (TextUtils.isEmpty(UserInfoPreference.getInstance().getClientId()) || !Build.VERSION.RELEASE.equals(UserInfoPreference.getInstance().getLastVersion())) {
            mPresenter.appInstall(getInstallParam());
        }

    }

    private HashMap<String, Object> getInstallParam() {
        HashMap<String, Object> install = new HashMap<>();
        // machine_id is the MD5 of the first ';'-separated part of the device id, while idfa below
        // sends the same part unhashed.
        install.put("machine_id", AbMD5.stringToMD5(splitDeviceId(0)));
        install.put("machine_name", Build.BRAND);
        install.put("machine_version", Build.MODEL);
        install.put("os_name", "Android");
        install.put("os_version", Build.VERSION.RELEASE);
        install.put("idfa", splitDeviceId(0));
        install.put("isUpdate", UserInfoPreference.getInstance().getIsUpdate());
        return install;
    }

    private String splitDeviceId(int index) {
        // Returns the part at the given index, or "" when there are too few parts; for "a;b",
        // index 0 gives "a" and index 2 gives "".
        String[] deviceIds = BaseApplication.deviceId.split(";");
        if (deviceIds.length > index) {
            return deviceIds[index];
        }
        return "";
    }

    private void addListener() {
        // The network-error view retries through refreshData, the same path as a pull refresh.
        mAbEmptyViewHelper.setNetWorkErrorView(v -> {
            //重新获取数据
            if (null != mPresenter) {
                refreshData();
            }
        });
    }

    private void initTitle() {
        //默认读取上次选择的城市名
        String cityShowName = UserInfoPreference.getInstance().getCityShowName();
        // Shows the city name saved from the last choice, so the title is filled before any
        // network reply.
        if (cityShowName != null) {
            tvAddress.setText(cityShowName);
        }
        mRlSearch.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 15, R.color.service_cl_F6F6F6));
        // The picker opens for a result with REQUESTCODE, and onActivityResult checks that code.
        AbViewUtils.setOnclickLis(tvAddress, v -> {
            ARouter.getInstance().build(AppManager.getInstance().getJumpConfig().getSelectCityPath())
                    .withTransition(R.anim.city_list_activity_open, 0).navigation((Activity) mContext, REQUESTCODE);
        });

        AbViewUtils.setOnclickLis(rvMessage, v -> {
            AnalysisUtils.getInstance().setBuryingPoint(v, "home_t_message");
            JHRoute.start("/messageInfo/messageCenterActivity", "needLogin", 1);
        });

        AbViewUtils.setOnclickLis(mRlSearch, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("blockName", "顶部功能栏");
                // With entries, the click opens search seeded with the hint shown right now; with
                // none, search opens without a hint.
                if (AbPreconditions.checkNotEmptyList(mEntryVoList)) {
                    // Indexing by displayed child works because getCityEntryListResult adds
                    // exactly one TextView per entry, in list order.
                    EntryVo vo = mEntryVoList.get(mVfSearchHint.getDisplayedChild());
                    hashMap.put("itemName", AbStringUtils.nullOrString(vo.getName()));
                    ARouter.getInstance().build("/search/SearchActivity").withString("search_hint", vo.getName()).withLong("search_entry_id", vo.getEntryId()).navigation();
                } else {
                    JHRoute.start("/search/SearchActivity");
                }
                AnalysisUtils.getInstance().setBuryingPoint(v, "parm_h210315a", hashMap);
            }
        });

    }

    private int getUnsafeHeight() {
        // On a notch screen the notch height is returned in place of the status bar height.
        int statusBarHeight = NotchTools.getFullScreenTools().getStatusHeight(getActivity().getWindow());
        if (NotchTools.getFullScreenTools().isNotchScreen(getActivity().getWindow())) {
            statusBarHeight = NotchTools.getFullScreenTools().getNotchHeight(getActivity().getWindow());
        }
        return statusBarHeight;
    }

    /**
     * Sign campaign flags from the last signStatus reply; the scroll animations in loadView
     * animate the sign button only when start is true and sign is false.
     */
    private boolean start;
    private boolean sign;

    @Override
    public void signStatus(HttpResult<SignStatus> httpResult) {
        // The fields are stored before the null check on mSign, so the animation logic stays
        // current even when the view is missing.
        SignStatus signStatus = httpResult.getData();
        start = signStatus.is_start();
        sign = signStatus.is_sign();
        String href = signStatus.getHref();
        if (mSign != null) {
            // The button is shown only for a running campaign the user has not signed yet;
            // otherwise it is hidden.
            if (start) {
                if (sign) {
                    mSign.setVisibility(View.GONE);
                    // The server time is multiplied by 1000L, which keeps the product in long
                    // arithmetic; getSignStatus compares this saved value against today's bounds.
                    UserInfoPreference.getInstance().saveSignTime(httpResult.getServiceTime() * 1000L);
                } else {
                    mSign.setVisibility(View.VISIBLE);
                    if (!AbStringUtils.isNullOrEmpty(signStatus.getHome_title())) {
                        mTvSign.setText(signStatus.getHome_title());
                    }
                }

            } else {
                mSign.setVisibility(View.GONE);

            }
            // The click handler is set even while the button is hidden, and it opens the link
            // captured from this reply.
            mSign.setOnClickListener(view -> {
                ActionAppDataVo actionAppDataVo = new ActionAppDataVo();
                actionAppDataVo.setLink(href);
                AnalysisUtils.getInstance().setPreAnalysisData(view, "home_sigin", "home_signin", actionAppDataVo);
                WebViewConfig.builder().setWebUrl(href).start();
            });
        }
    }

    @Override
    public void getUnReadMessage(int unReadCount) {
        // The IM count is consulted only when both an IM account and a token are stored.
        if (!AbStringUtils.isNullOrEmpty(UserInfoPreference.getInstance().getIMAccount()) &&
                !AbStringUtils.isNullOrEmpty(UserInfoPreference.getInstance().getIMToken())) {
            IMService mIMService = (IMService) ComponentManager.getInstance().getService(IMService.class.getSimpleName());
            // Without an IM service only the dot is used: visible for unread messages, INVISIBLE
            // (still taking space) otherwise, and the number badge hidden.
            if (mIMService == null) {
                mCountTv.setVisibility(View.GONE);
                if (unReadCount > 0) {
                    viewMessage.setVisibility(View.VISIBLE);
                } else {
                    viewMessage.setVisibility(View.INVISIBLE);
                }
            } else {
                // The IM count wins over unReadCount: any IM messages show the number badge and
                // hide the dot.
                int sRecentUnReadMessageTotalCount = mIMService.getUnReadNum();
                if (sRecentUnReadMessageTotalCount > 0) {
                    viewMessage.setVisibility(View.GONE);
                    mCountTv.setVisibility(View.VISIBLE);
                    // Counts above 99 show an ellipsis so the badge stays small; for example 120
                    // shows the ellipsis and 42 shows "42".
                    if (mIMService.getUnReadNum() > 99) {
                        mCountTv.setText("···");
                    } else {
                        mCountTv.setText(mIMService.getUnReadNum() + "");
                    }
                } else {
                    if (unReadCount > 0) {
                        viewMessage.setVisibility(View.VISIBLE);
                        mCountTv.setVisibility(View.GONE);
                    } else {
                        viewMessage.setVisibility(View.GONE);
                        mCountTv.setVisibility(View.GONE);

                    }
                }
            }
        } else {
            // Without IM credentials the dot alone reflects unReadCount, as in the no-service
            // branch.
            mCountTv.setVisibility(View.GONE);
            if (unReadCount > 0) {
                viewMessage.setVisibility(View.VISIBLE);
            } else {
                viewMessage.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void setCountLayout() {
        // Gives the count badge a rounded red background built in code, with corner radius 8.
        GradientDrawable drawable = new AbDrawableUtil(mContext)
                .setBackgroundColor(R.color.service_cl_FF3B50)
                .setCornerRadii(8)
                .build();
        mCountTv.setBackground(drawable);
    }

    @Override
    public boolean isIgnored() {
        return false;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_new_city_home;
    }

    @Override
    public void onRefreshComplete() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void onQuestErr(Throwable throwable) {
        // On a request error the empty-view helper ends the refresh and offers a retry through
        // refreshData.
        mAbEmptyViewHelper.endRefreshNotList(throwable, v -> {
            //重新获取数据
            if (null != mPresenter) {
                refreshData();
            }
        });
    }

    @Override
    public void getCityEntryListResult(List<EntryVo> entryVoList) {
        //切换城市时，之前显示的搜索词要先清除掉
        mVfSearchHint.removeAllViews();
        // The old hint views are removed first; with an empty or null list none are added back,
        // and the list is cleared below.
        if (AbPreconditions.checkNotEmptyList(entryVoList)) {
            // The list is kept so the search click can map the displayed child back to its entry.
            mEntryVoList = entryVoList;
            for (EntryVo vo : entryVoList) {
                TextView search = new TextView(mContext);
                search.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                search.setTextColor(mContext.getResources().getColor(R.color.service_cl_999999));
                search.setSingleLine();
                search.setEllipsize(TextUtils.TruncateAt.END);
                String name = vo.getName();
                search.setText(AbStringUtils.nullOrString(name));
                mVfSearchHint.addView(search);
            }

            // Only more than one hint rotates, every 3000 ms; a single hint stays still and any
            // running flip is stopped.
            if (entryVoList.size() > 1) {
                mEnableFlipping = true;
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
            // Clearing the list makes the search click fall back to opening search without a hint.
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
    public void loadGuessLikeView(HomeGuessLikeVo guessLikeVo) {
        // A null reply keeps any earlier state and adds nothing.
        if (guessLikeVo == null) {
            return;
        }
        mGuessLikeData = formatGuessData(guessLikeVo);
        // The view is inserted here only when loadView already recorded the block's position;
        // otherwise loadView later swaps the stored data into the layout.
        if (mGuessLikeViewIndex != -1) {
            ModelHelper moduleHelper = new ModelHelper((BaseActivity) mContext);
            View guessLikeView = moduleHelper.buildGuessLikeView(mGuessLikeData, mGuessLikeViewIndex);
            // Exposure is tracked under the block name, or under the template when the name is
            // empty; with neither present nothing is tracked.
            if (!TextUtils.isEmpty(mGuessLikeData.getBlock_name()) || !TextUtils.isEmpty(mGuessLikeData.getBlock_tmpl())) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("blockName", TextUtils.isEmpty(mGuessLikeData.getBlock_name()) ? mGuessLikeData.getBlock_tmpl() : mGuessLikeData.getBlock_name());
                map.put("blockIndex", mGuessLikeViewIndex);
                AnalysisUtils.getInstance().setExposureData(guessLikeView, map, "cms");
            }
            // Inserted at the block's position in the layout list, between the modules already
            // added by loadView.
            llHead.addView(guessLikeView, mGuessLikeViewIndex);
        }

    }

    /**
     * Converts the reply into a big_data_guess block so ModelHelper can build it like any other
     * layout block; the title becomes the block name.
     */
    private ChannelDataVo formatGuessData(HomeGuessLikeVo guessLikeVo) {
        ChannelDataVo channelDataVo = new ChannelDataVo();
        channelDataVo.setBlock_tmpl("big_data_guess");
        channelDataVo.setBlock_name(guessLikeVo.getTitle());
        // Null items are skipped, and a null or empty list leaves the block without data.
        if (!isEmpty(guessLikeVo.getData())) {
            List<DataListVo> listVos = new ArrayList<>();
            for (int i = 0; i < guessLikeVo.getData().size(); i++) {
                if (guessLikeVo.getData().get(i) != null) {
                    DataListVo vo = new DataListVo();
                    vo.setDesc(guessLikeVo.getData().get(i).getName());
                    // Only the first industry name becomes the tile title, and only the first
                    // industry id becomes cate_id, parsed with ParseUtil.parseLong.
                    if (!isEmpty(guessLikeVo.getData().get(i).getIndustries())) {
                        vo.setTitle(guessLikeVo.getData().get(i).getIndustries().get(0));
                    }
                    vo.setImg_url(guessLikeVo.getData().get(i).getBroadwiseLogo());
                    vo.setStore_id(guessLikeVo.getData().get(i).getStoreId());
                    if (!isEmpty(guessLikeVo.getData().get(i).getIndustryIds())) {
                        vo.setCate_id(ParseUtil.parseLong(guessLikeVo.getData().get(i).getIndustryIds().get(0)));
                    }
                    listVos.add(vo);
                }
            }
            channelDataVo.setData(listVos);
        }
        return channelDataVo;

    }

    private void initBottomView(final ChannelDataVo channelDataVo, int size) {
        // A missing block or an empty data list leaves the current pager untouched.
        if (channelDataVo == null || !AbPreconditions.checkNotEmptyArray(channelDataVo.getData())) {
            return;
        }
        // The existing list is cleared rather than replaced, so the page listener keeps reading
        // the same list object.
        if (mFragments == null) {
            mFragments = new ArrayList<>();
        } else {
            mFragments.clear();
        }
        List<String> mTabNames = new ArrayList<>();
        // The template decides which pages are built: guess adds one goods list page per item, and
        // carefully_selected adds album pages from the mall service.
        String tmpl = channelDataVo.getBlock_tmpl();
        for (int i = 0; i < channelDataVo.getData().size(); i++) {
            final DataListVo listVo = channelDataVo.getData().get(i);
            // position, title, block name and block index travel in the arguments; block_index is
            // the block's position in the layout list.
            if ("guess".equals(tmpl)) {
                HomeGoodListFragment fragment = new HomeGoodListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("position", i);
                bundle.putString("title", listVo.getTitle());
                bundle.putString("block_name", channelDataVo.getBlock_name());
                bundle.putInt("block_index", size);
                fragment.setArguments(bundle);
                fragment.setFragmentData(listVo);
                fragment.setReportStat(true);
                mFragments.add(fragment);
            } else if ("carefully_selected".equals(tmpl)) {
                // For carefully_selected, a custom_rec entry adds an extra leading tab and goods
                // page before the first item's page.
                if (i == 0 && channelDataVo.getCustom_rec() != null) {
                    mTabNames.add(channelDataVo.getCustom_rec().getTitle());

                    HomeGoodListFragment fragment = new HomeGoodListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", i);
                    bundle.putString("title", channelDataVo.getCustom_rec().getTitle());
                    bundle.putString("block_name", channelDataVo.getBlock_name());
                    bundle.putInt("block_index", size);
                    bundle.putBoolean("isHomeNewCity", true);
                    fragment.setArguments(bundle);
                    fragment.setNewCityFragmentData(channelDataVo.getCustom_rec().getList());
                    fragment.setReportStat(true);
                    mFragments.add(fragment);
                }
                ComponentManager componentManager = ComponentManager.getInstance();
                // Album pages are created only when a MallService is registered with
                // ComponentManager.
                if (componentManager.getService(MallService.class.getSimpleName()) != null) {
                    MallService mallService = (MallService) componentManager.getService(MallService.class.getSimpleName());
                    JHBaseFragment fragment = mallService.getAlbumFragment(listVo.getCate_id(), false, true, channelDataVo.getBlock_name(), size, listVo.getTitle(), i);
                    mFragments.add(fragment);
                }
            }
            // Each item adds its title whether or not a page was created for it.
            mTabNames.add(listVo.getTitle());
        }
        // The tab strip is rebuilt on the same ViewPager with the new titles before the adapter is
        // set.
        MagicIndicatorUtils.getInstance().getMagicIndicatorBuilder(mContext, viewpager, tabLayout)
                .setTabTitle(mTabNames)
                .isAdjust(false)
                .setTextSize(15)
                .isLvPai(false)
                .builder();
        // Child fragment manager, because these pages live inside this fragment.
        HomeGoodsPagerAdapter mAdapter = new HomeGoodsPagerAdapter(this.getChildFragmentManager(), mFragments, mTabNames);
        viewpager.setAdapter(mAdapter);
        viewpager.setOffscreenPageLimit(1);
        // ScrollableLayout needs the visible page as its scroll container; the cast requires each
        // page to implement ScrollableContainer.
        if (!mFragments.isEmpty()) {
            scrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) mFragments.get(0));
        }
        // The previous listener is removed first; without this, listeners would accumulate with
        // each refresh.
        if (mPageChangeListener != null) {
            viewpager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the scroll container in step with the selected page, so the header
                // collapses against the page being shown.
                scrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) mFragments.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewpager.addOnPageChangeListener(mPageChangeListener);
    }

    @Override
    public void loadView(List<ChannelDataVo> dataVoList, long pageId) {
        // Ends the pull refresh as soon as layout data arrives.
        refreshLayout.finishRefresh();
        // The header is rebuilt from scratch on every layout reply.
        llHead.removeAllViews();
        ModelHelper moduleHelper = new ModelHelper((BaseActivity) mContext);
        moduleHelper.setOnAddBannerListener(this);
        // A big_data_guess block is replaced by guess-like data that has already arrived;
        // otherwise its position is recorded for loadGuessLikeView. With several such blocks, the
        // last position wins.
        for (int i = 0; i < dataVoList.size(); i++) {
            if ("big_data_guess".equals(dataVoList.get(i).getBlock_tmpl())) {
                if (mGuessLikeData != null) {
                    dataVoList.set(i, mGuessLikeData);
                } else {
                    mGuessLikeViewIndex = i;
                }
            }
        }
        // The last top_bar block supplies the title background; without one the title falls back
        // to the plain style.
        ChannelDataVo topBar = null;
        for (ChannelDataVo visit : dataVoList) {
            if ("top_bar".equals(visit.getBlock_tmpl())) {
                topBar = visit;
            }
        }
        if (topBar != null) {
            notifyTitleBar(topBar.getBg_img_url());
        } else {
            notifyTitleBar(null);
        }
        // The header is empty when ModelHelper returns no views.
        List<View> viewList = moduleHelper.getModelViews(dataVoList, pageId);
        if (AbPreconditions.checkNotEmptyArray(viewList)) {
            for (View view : viewList) {
                llHead.addView(view);
            }
        }
        // Only the first guess or carefully_selected block builds the bottom pager, because of the
        // break below; with none, the pager is emptied.
        boolean bottom = false;
        for (ChannelDataVo dataVo : dataVoList) {
            // The block's index in the list becomes block_index for its pages and tracking.
            if (dataVo != null && "guess".equals(dataVo.getBlock_tmpl()) || "carefully_selected".equals(dataVo.getBlock_tmpl())) {
                bottom = true;
                initBottomView(dataVo, dataVoList.indexOf(dataVo));
                // The scroll listener is replaced on each layout reply; onGreater slides the sign
                // button partly away and onSmall brings it back.
                scrollableLayout.setmScorllDisCreenlistener(new ScrollableLayout.OnScrollDisCreenListener() {
                    @Override
                    public void onGreater() {
                        final TranslateAnimation signIn = (TranslateAnimation) AnimationUtils.loadAnimation(mContext, R.anim.sign_in);
                        // Animation only for a running, unsigned campaign; otherwise the button is
                        // hidden and there is nothing to move.
                        if (start && !sign) {
                            mSign.startAnimation(signIn);
                        }
                        signIn.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // After slide-in the button stays right-aligned, 111 dp from the
                                // top, with a right margin of -56 dp that leaves it partly off
                                // screen.
                                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mSign.getLayoutParams());
                                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                layoutParams.setMargins(0, AbDisplayUtil.dip2px(111), -AbDisplayUtil.dip2px(56), 0);
                                mSign.setLayoutParams(layoutParams);


                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });

                    }

                    @Override
                    public void onSmall() {

                        final TranslateAnimation signOut = (TranslateAnimation) AnimationUtils.loadAnimation(mContext, R.anim.sign_out);
                        if (start && !sign) {
                            mSign.startAnimation(signOut);
                        }
                        signOut.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                // At the start of slide-out the right margin goes back to 0, so
                                // the button animates from its fully visible position.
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
                // Stops after the first matching block, so later bottom blocks are ignored.
                break;
            }
        }
        // Without a bottom block the previous city's tabs and pages would remain, so they are
        // cleared.
        if (!bottom) {
            clearBottomViews();
        }

    }

    /**
     * With a background image the title uses white icons and text over the image; without one,
     * dark icons and black text.
     */
    private void notifyTitleBar(String img_url) {
        if (!AbStringUtils.isNullOrEmpty(img_url)) {
            mSdvTitlebarBgImage.setVisibility(View.VISIBLE);
            // Focus point (0, 1) keeps the bottom-left corner of the image visible when it is
            // cropped.
            mSdvTitlebarBgImage.getHierarchy().setActualImageFocusPoint(new PointF(0f, 1f));
            mSdvTitlebarBgImage.setImageURI(Uri.parse(img_url));
            Drawable left = getResources().getDrawable(R.drawable.ic_white_adress);
            tvAddress.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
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
        // An empty tab strip and an empty adapter replace whatever the pager showed before.
        List<JHBaseFragment> marketFragmentList = new ArrayList<>();
        List<String> tabTitles = new ArrayList<>();
        MagicIndicatorUtils.getInstance().getMagicIndicatorBuilder(mContext, viewpager, tabLayout)
                .setTabTitle(tabTitles)
                .isAdjust(false)
                .setTextSize(15)
                .isLvPai(false)
                .builder();
        HomeGoodsPagerAdapter mAdapter = new HomeGoodsPagerAdapter(this.getChildFragmentManager(), marketFragmentList, tabTitles);
        viewpager.setAdapter(mAdapter);
        viewpager.setOffscreenPageLimit(1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled or unrelated result changes nothing.
        if (requestCode == REQUESTCODE && resultCode == Activity.RESULT_OK) {
            String selectCityName = data.getStringExtra("selectCityName");
            String selectCityId = data.getStringExtra("selectCityId");
            changeCityCallBack(selectCityName, selectCityId);
        }
    }

    /**
     * Hides the sign button, updates the title, and reloads only when the stored current city id
     * differs from selectCityId.
     */
    private void changeCityCallBack(String selectCityName, String selectCityId) {
        mSign.setVisibility(View.GONE);
        // The title text is set only when a new name is given and it differs from the one shown.
        if (!AbStringUtils.isNullOrEmpty(selectCityName) && !selectCityName.equals(tvAddress.getText().toString())) {
            tvAddress.setText(selectCityName);
        }
        // The city id is null-guarded with nullOrString before comparing; equal ids skip the
        // reload.
        if (!AbStringUtils.nullOrString(UserInfoPreference.getInstance().getCurrentCityId()).equals(selectCityId)) {
            // Scrolling to the top first puts the reloaded layout under the refresh header.
            scrollableLayout.scrollTo(0, 0);
            refreshLayout.autoRefresh();
            mPresenter.getLeadAdData();
            BaseResponse baseResponse = new BaseResponse();
            // Broadcasts command 201 on EventBus before the search hints are fetched again.
            baseResponse.setCmd(201);
            EventBus.getDefault().post(baseResponse);
            mPresenter.getSearchEntryList();
        }

    }

    @Override
    public void onResume() {
        // Resumes the banner timer and rechecks the sign status; logged-out users get both message
        // indicators hidden.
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
        // A home-key press while away reloads the lead ad once on return; the flag is then
        // cleared.
        if (isHome) {
            mPresenter.getLeadAdData();
            isHome = !isHome;
        }
        // Restarts rotation stopped by onPause, but only when more than one hint was loaded.
        if (mEnableFlipping && !mVfSearchHint.isFlipping()) {
            mVfSearchHint.startFlipping();
        }
    }

    private void getSignStatus() {
        // Start of today in local standard time: the time is shifted by the raw offset, cut to
        // whole days and shifted back. With an offset of 28,800,000 and a current time of
        // 100,000,000: 128,800,000 / 86,400,000 = 1, so 86,400,000 − 28,800,000 = 57,600,000.
        long time = (System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 86400000 * 86400000 - TimeZone.getDefault().getRawOffset();
        long signTime = UserInfoPreference.getInstance().getSignTime();
        // A saved sign time outside today, from time to time + 86,399,999, is reset to 0 and the
        // status is fetched again; a time within today skips the request.
        if (signTime < time || signTime > time + 86400000 - 1) {
            UserInfoPreference.getInstance().saveSignTime(0);
            mPresenter.getSignStatus();
        }
    }

    /**
     * Loads the home layout, and for logged-in users the guess-like block, after forgetting the
     * previous guess-like position and data so the two replies pair up afresh.
     */
    private void refreshData() {
        mPresenter.getHome();
        mGuessLikeViewIndex = -1;
        mGuessLikeData = null;
        if (isLogin()) {
            mPresenter.getGuessLikeData();
        }
    }

    private void initRefresh() {
        // Pull-to-refresh starts disabled; the scroll listener enables it only when
        // ScrollableLayout reports canPtr.
        refreshLayout.setOpenTouch(false);
        refreshLayout.setEnableLoadMore(false);
        scrollableLayout.setOnScrollListener(new ScrollableLayout.OnScrollListener() {
            @Override
            public void onScroll(int currentY, int maxY) {
                //这里要处理上滑的时候不要刷新，否则切换不了ListView和RecyclerView
                if (scrollableLayout.canPtr()) {
                    refreshLayout.setOpenTouch(true);
                } else {
                    refreshLayout.setOpenTouch(false);
                }
                // While the header is not yet scrolled past (y below llHead's bottom),
                // ScrollableLayout intercepts touches; afterwards the pager content receives them.
                if (currentY < llHead.getBottom()) {
                    scrollableLayout.setIntercept(true);
                } else {
                    scrollableLayout.setIntercept(false);
                }

            }
        });

        // Every refresh, automatic or by pulling, goes through refreshData.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            //刷新列表
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
                super.onHeaderFinish(header, success);
                refreshLayout.finishLoadMore();
                refreshLayout.setOpenTouch(false);
            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {
                super.onHeaderReleased(header, headerHeight, maxDragHeight);
                refreshLayout.setOpenTouch(false);
            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {
                // Touch is enabled while the header animates and disabled again once it is
                // released or finished.
                super.onHeaderStartAnimator(header, headerHeight, maxDragHeight);
                refreshLayout.setOpenTouch(true);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume: the banner timer, home watcher and hint flipping all stop while the
        // screen is paused.
        stopTask();
        mHomeWatcher.stopWatch();
        if (mVfSearchHint.isFlipping()) {
            mVfSearchHint.stopFlipping();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Does nothing until a banner has handed over its timer helper.
        if (mIndicateImageUtil != null) {
            if (hidden) {
                stopTask();
            } else {
                restartTask();
            }
        }
    }

    private void stopTask() {
        if (mIndicateImageUtil != null) {
            mIndicateImageUtil.stopTask();
        }
    }

    /**
     * Reinitialises the timer before starting it; startRepeat gets 5000 for both arguments.
     */
    private void restartTask() {
        if (mIndicateImageUtil != null) {
            mIndicateImageUtil.initTask();
            mIndicateImageUtil.startRepeat(5000, 5000);
        }
    }

    @Override
    public void onAddListener(IndicateImageUtil util) {
        // Called by ModelHelper when it builds a banner; the last helper handed over replaces any
        // earlier one.
        mIndicateImageUtil = util;
    }

    @Override
    public void onReceive(BaseResponse response) {
        super.onReceive(response);
        // Code 100 carries an unread count as its message text; a count of 0 or less hides the
        // number badge.
        if (response.getCode() == 100) {
            Log.e("<<<", "首页 收到消息");
            // The count is parsed with ParseUtil.parseInt before comparing; a count above 99 shows
            // the ellipsis, and a smaller one shows the raw message text.
            if (ParseUtil.parseInt(response.getMessage()) > 0) {
                mCountTv.setVisibility(View.VISIBLE);
                viewMessage.setVisibility(View.GONE);
                if (ParseUtil.parseInt(response.getMessage()) > 99) {
                    mCountTv.setText("···");
                } else {
                    mCountTv.setText(response.getMessage());
                }
            } else {
                mCountTv.setVisibility(View.GONE);
            }
        } else if (response.getCmd() == 101) {
            Log.e(TAG_LOG, "onEventMainThread:EVENT_LOGIN_SUCCESS");
            // Command 101, which the log line names as login success, resyncs the push switch for
            // the new user.
            reportPushStatus();
        }
    }

    private void reportPushStatus() {
        // Asks the server for the push switch and aligns the local push state with it.
        PushStatusHelper.getInstance().pushStatus(getActivity(), false, new NetSubscriber<PushStatusVo>() {
            @Override
            public void onNext(HttpResult<PushStatusVo> pushStatusVoHttpResult) {
                // Switch 1 turns push on and 2 turns it off, and each acts only when the local
                // state differs. Each change is saved in preferences and applied to the IM
                // client's notifications; any other value changes nothing.
                if (null != pushStatusVoHttpResult && pushStatusVoHttpResult.getData() != null) {
                    String push_switch = pushStatusVoHttpResult.getData().getPush_switch();
                    // 1：开启小助手推送 2：关闭小助手推送 如果为空，可以不处理
                    if (!TextUtils.isEmpty(push_switch) && "1".equals(push_switch) && !UserInfoPreference.getInstance().getPushStatus()) {
                        //      开启小助手推送 && 当前状态为关闭
                        PushStatusHelper.getInstance().switchPush(true, getActivity());
                        UserInfoPreference.getInstance().savePushStatus(true);

                        NIMClient.toggleNotification(true);
                    } else if (!TextUtils.isEmpty(push_switch) && "2".equals(push_switch) && UserInfoPreference.getInstance().getPushStatus()) {
                        //      关闭小助手推送  && 当前状态为开启
                        PushStatusHelper.getInstance().switchPush(false, getActivity());
                        UserInfoPreference.getInstance().savePushStatus(false);

                        NIMClient.toggleNotification(false);
                    }
                }
                // Runs after every reply, including one without data, so the one-time notification
                // report also happens for logged-in users.
                postData();
            }
        });

    }
}
