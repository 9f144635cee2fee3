/*
 * Hosts a JsBridgeWebview page and acts as its native side. It reads page options from the
 * fragment arguments, then loads either a given URL or, inside the tab activity, a URL fetched
 * through ExpoPresenter, and mirrors page progress and title into its own title bar. Page requests
 * arrive as bus messages in onReceive and are dispatched by their "handler" name in
 * manageJsBridge. Results go back by loading "javascript:name(args)" URLs, mostly through
 * returnToJs. Callback names the page registers are kept in mCallbackMap and mJsObjectMap and
 * reused later by lifecycle methods, back handling and bus events. File uploads run from
 * showFileChooserCallBack through permission checks and pickers to onActivityResult, which hands
 * URIs or null to mFilePathCallback.
 */
package com.solletia.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.helper.ActivityManager;
import com.solletia.component.rxpermission.AbRxPermission;
import com.solletia.component.rxpermission.GoSettingDialog;
import com.solletia.component.rxpermission.PermissionTipsDialog;
import com.solletia.component.rxpermission.RxCallBack;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.CalendarUtils;
import com.solletia.component.utils.ImageUtils;
import com.solletia.component.utils.IntentUtil;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.JHBaseTabActivity;
import com.solletia.componentservice.base.dialog.PushApplyDialog;
import com.solletia.componentservice.base.dialog.PushApplyDialog2;
import com.solletia.componentservice.base.im.IIMService;
import com.solletia.componentservice.base.im.IMServiceUtil;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.callback.ShowPushDialogListener;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.DownLoadHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.permission.PermissionManager;
import com.solletia.componentservice.service.AlbumService;
import com.solletia.componentservice.service.LiveService;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.utils.CheckNotificationUtils;
import com.solletia.componentservice.utils.FileUtils;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.vo.PushApplyInfoVo;
import com.solletia.pay.AlipayUtil;
import com.solletia.pay.AuthListener;
import com.solletia.pay.AuthResult;
import com.solletia.pay.PayUtil;
import com.solletia.picker.data.model.Media;
import com.solletia.picker.mediapicker.PickType;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.solletia.webview.client.JhWebChromeClient;
import com.solletia.webview.event.ILoading;
import com.solletia.webview.util.AudioUtils;
import com.solletia.webview.util.WindowUtils;
import com.solletia.webview.vo.EntryVo;
import com.solletia.webview.vo.ExpoVo;
import com.norrorio.socialization.login.LoginUtil;
import com.norrorio.socialization.login.callback.LoginListener;
import com.norrorio.socialization.login.model.LoginResult;
import com.norrorio.socialization.share.ShareObject;
import com.norrorio.socialization.share.ShareUtil;
import com.norrorio.socialization.share.callback.ShareListener;
import com.norrorio.socialization.share.model.ShareResult;
import com.permissionx.guolindev.PermissionX;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.moyokoo.diooto.Diooto;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExpoFragment extends JHBaseFragment implements ILoading, ExpoView, JhWebChromeClient.OpenFileChooserCallBack,ScrollableHelper.ScrollableContainer {
    /**
     * Request codes that onActivityResult matches results against; REQUEST_CODE_SCAN is 0x42,
     * which is 66.
     */
    private final int REQUEST_CODE_SCAN = 0x42;
    private final int REQUEST_SHARE = 54321;
    private final int OPEN_CAMERA = 2000;
    private final int REQUEST_OPEN_PAGE = 54322;

    /**
     * Shared request code for every file picker this fragment starts: the system content picker,
     * the audio picker and the media picker all return under it.
     */
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 5174;

    /**
     * 当前生命周期变化
     */
    public static final String UI_VIEW_APPEAR = "ui_view_appear";
    /**
     * These four names are both bridge handler names and keys in mCallbackMap. The callback saved
     * under each is run by onResume, onDestroyView, onStart and onStop respectively.
     */
    public static final String UI_VIEW_DISAPPEAR = "ui_view_disappear";
    public static final String APP_ACTIVATION = "app_activation";
    public static final String APP_BACKGROUND = "app_background";
    /***
     * 设置返回监听事件
     */
    public static final String UI_CLOSE_BTN = "uiCloseBtn";
    /**
     * Unlike the lifecycle handlers, these two store the whole message in mJsObjectMap:
     * backOnClick reads "callback" and "isBack", and loadProgress reads "hide", which onPageStart
     * clears for every new page.
     */
    public static final String UI_NAVIGATION_BACK_ITEM = "ui_navigation_back_item";
    /***
     * 登录后调用
     */
    public static final String LOGIN_STATUS = "login_status";

    /**
     * manageJsBridge accepts this handler name but takes no action on it.
     */
    public static final String WAP_APPOINTMENT_SUCCESS = "wap_appointment_success";

    /***
     *页面间传递数据
     */
    public static final String PAGE_NAVIGATE = "pageNavigate";
    /***
     *关闭页面，并里传递消息
     */
    public static final String CLOSE_APP_PAGE = "closeAppPage";
    /**
     * JSON keys present in bridge messages: HANDLER selects the switch case in manageJsBridge, and
     * CALLBACK names the page function to call back.
     */
    public static final String HANDLER = "handler";
    public static final String CALLBACK = "callback";

    /***
     *轻提示
     */
    public static final String SHOW_TOAST = "showToast";

    /**
     * 标题控件
     */
    @BindView(R2.id.tv_title)
    TextView mTvTitle;

    @BindView(R2.id.tv_left)
    TextView mTvLeft;
    @BindView(R2.id.iv_close)
    ImageView mIvClose;
    @BindView(R2.id.ll_body)
    RelativeLayout mLlBody;
    /**
     * Removed from mRootLayout and destroyed in onDestroyView before the base class unbinds the
     * views.
     */
    @BindView(R2.id.webview)
    JsBridgeWebview mWebview;
    /**
     * Retry button on the not-logged-in panel; inside the tab activity it calls doRefresh, which
     * hides the panel again.
     */
    @BindView(R2.id.tv_login)
    TextView mTvLogin;
    /**
     * Shown by loadDataSuccess when the page needs login and no token is stored.
     */
    @BindView(R2.id.ll_unlogin)
    LinearLayout mLlUnlogin;
    @BindView(R2.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R2.id.root_layout)
    LinearLayout mRootLayout;
    @BindView(R2.id.rv_title_bar)
    RelativeLayout mRvTitleBar;
    /**
     * Share button shown or hidden by ui_ready_share; a click sends the last stored message,
     * mJsonObject, to doShare.
     */
    @BindView(R2.id.tv_action)
    TextView mTvAction;
    @BindView(R2.id.tv_right_title)
    TextView mTvRightTitle;
    /**
     * Right-side icon; like mTvRightTitle, its view tag holds the page callback run on click.
     */
    @BindView(R2.id.sv_right_image)
    SimpleDraweeView mSvRightImage;
    @BindView(R2.id.iv_back)
    ImageView mIvBack;
    @BindView(R2.id.tv_search)
    TextView mTvSearch;
    @BindView(R2.id.cl_search)
    ConstraintLayout mClSearch;
    /**
     * Holds one TextView per EntryVo in list order, so the displayed child index also indexes
     * mEntryVoList.
     */
    @BindView(R2.id.vf_search_hint)
    ViewFlipper mVfSearchHint;
    /**
     * Title bar used in ticket mode in place of mRvTitleBar; its background and search box come
     * from the channel setting.
     */
    @BindView(R2.id.hbh_channel_title_bar)
    ConstraintLayout mClHBHChannelTitle;
    @BindView(R2.id.sdv_bg)
    SimpleDraweeView mSdvBg;
    @BindView(R2.id.tv_channel_title)
    TextView mTvChannelTitle;
    @BindView(R2.id.iv_im_logo)
    SimpleDraweeView mSdvImLogo;
    @BindView(R2.id.tv_im_name)
    TextView mTvImName;
    /**
     * Created only in the presenter path of loadWebView; loadDataFailed shows its retry view.
     */
    private AbEmptyViewHelper mAbEmptyViewHelper;
    /**
     * Null when a URL came in the arguments; bindAlipay and bindwx create it on demand, and
     * doRefresh does nothing without it.
     */
    private ExpoPresenter mPresenter;
    /**
     * Upload request waiting for a result; set in showFileChooserCallBack and set to null once
     * answered.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Maps a handler name to the page function name to run later, for lifecycle events and the
     * login result.
     */
    private ArrayMap<String, String> mCallbackMap = new ArrayMap<>();
    /**
     * Keeps whole bridge messages for handlers whose later use needs more than the callback name.
     */
    private ArrayMap<String, JSONObject> mJsObjectMap = new ArrayMap<>();
    /**
     * Activity counts from ActivityManager; onStart and onStop compare them to tell the app
     * leaving and returning from the background apart from moving between pages.
     */
    private int startCount;
    private int stopCount;
    /**
     * Run by onReceive on bus command -1003 or -1004, then emptied so it fires once.
     */
    private String mBindPhoneCallBack;
    private String mScanCallBack;
    /**
     * Camera output file and the URI handed to the camera; mPhotoFile is delivered to the upload
     * callback when OPEN_CAMERA returns OK.
     */
    private File mCameraFile;
    private PushApplyDialog mPushDialog;
    private PushApplyDialog2 mPushDialog2;
    private String mShareCallBack;
    private Uri mPhotoFile;
    /**
     * Set by closeWap type "3" and opened in onDestroyView, so the jump happens when this page
     * closes.
     */
    private String mClose2JumpLink = null;
    /**
     * Set by vrtodetail when the city matches, and opened in onDestroyView like mClose2JumpLink.
     */
    private String mVrtoDetailLink = null;
    /**
     * First accept type of the current upload; onActivityResult uses it to decide how to read the
     * picker result.
     */
    String mFileType = "";
    /**
     * Starts true; initViews overwrites it whenever arguments exist.
     */
    private boolean mHideStatusBar = true;
    private boolean mIsAdaptScreen = false;
    private final String RECORD = "audio/*";

    /**
     * The last bridge message's handler and callback. After a login or bind success, onReceive
     * runs this callback once and then empties both fields.
     */
    private String handler;
    private String callback;
    /**
     * Ticket mode: the channel title bar with search replaces the plain title bar, and a
     * customer-service view is added.
     */
    private boolean isGetTicket;
    /**
     * Set by monitor_network_status; onChangeListener passes every network type change to it.
     */
    private String networkCallBack;
    private String mTitle;
    private String mUrl;
    private boolean mHideTitle;
    private String mPageTag;
    private List<EntryVo> mEntryVoList = new ArrayList<>();
    /**
     * Remembers whether the hint flipper should run, so onResume can restart it.
     */
    private boolean mEnableFlipping = false;
    /**
     * Last ui_ready_share message, used by the share button.
     */
    private JSONObject mJsonObject;
    private boolean mStatusBarTextLight;

    @BindView(R2.id.fl_counselor)
    FrameLayout mFlCounselor;
    @BindView(R2.id.rl_im)
    RelativeLayout mRlIM;
    @BindView(R2.id.fl_im_entrance)
    FrameLayout mIMEntranceFl;

    /**
     * Used when the system recreates the fragment, which leaves isGetTicket false and
     * mHideStatusBar true.
     */
    public ExpoFragment() {
    }

    /**
     * hideStatusBar only holds when no arguments are set, because initViews reads
     * "extra_hide_status_bar" with a default of true whenever a bundle exists.
     */
    public ExpoFragment(boolean isGetTicket, boolean hideStatusBar) {
        this.isGetTicket = isGetTicket;
        this.mHideStatusBar = hideStatusBar;
    }

    /**
     * Left empty; uploads go through showFileChooserCallBack.
     */
    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadFile, String acceptType) {

    }

    @Override
    public int layoutId() {
        return R.layout.webview_expo_fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Argument keys are read one by one; missing booleans read false, except the status-bar
        // flag, which reads true.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTitle = bundle.getString("extra_title");
            mUrl = bundle.getString("extra_url");
            mHideTitle = bundle.getBoolean("extra_hide_title");
            mHideStatusBar = bundle.getBoolean("extra_hide_status_bar", true);
            mStatusBarTextLight = bundle.getBoolean("extra_statusbar_text_light");
            mIsAdaptScreen = bundle.getBoolean("adapt_screen");
            mPageTag = bundle.getString("extra_fragment_page_tag");
        }
        // With the title hidden, the window becomes translucent; status-bar text is dark unless
        // mStatusBarTextLight asks for light text.
        if (mHideTitle) {
            setTranslucentAll(((Activity) mContext).getWindow(), !mStatusBarTextLight);
        }
        // The root applies system-window insets only when the status bar is not hidden, so content
        // starts below it in that case.
        mRootLayout.setFitsSystemWindows(!mHideStatusBar);
        mRvTitleBar.setVisibility(mHideTitle ? View.GONE : View.VISIBLE);
        if (isGetTicket) {
            initTicketTitle();
        }
        // A cash page keeps the layout's own back-button state. Otherwise, in the tab activity the
        // back text is hidden and a fixed title is shown, and elsewhere the back text is shown;
        // mIvBack always copies mTvLeft's visibility.
        if (!isCashPage()) {
            if (getActivity() instanceof JHBaseTabActivity) {
                mTvLeft.setVisibility(View.GONE);
                mTvTitle.setText(getString(R.string.webview_hunbohui));
            } else {
                mTvLeft.setVisibility(View.VISIBLE);
            }
            mIvBack.setVisibility(mTvLeft.getVisibility());
        }
        addListener();
        // Debuggable builds turn on remote inspection of web contents.
        ApplicationInfo applicationInfo = getActivity().getApplicationInfo();
        if ((applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        setActivityTitle();
    }

    /**
     * Replaces the plain title bar with the channel bar: white search box with radius 25, and a
     * search button with a gradient from top-left to bottom-right and radius 29.
     */
    private void initTicketTitle() {
        mRvTitleBar.setVisibility(View.GONE);
        mClHBHChannelTitle.setVisibility(View.VISIBLE);
        mClSearch.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext,
                25 ,R.color.service_cl_ffffff));
        mTvSearch.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 29,
                GradientDrawable.Orientation.TL_BR,
                new int[]{ R.color.service_cl_FF3A5B,R.color.service_cl_FF6E9A}));
        AbViewUtils.setOnclickLis(mClSearch, v -> {
            // With hint entries present, the search page receives the entry currently shown in the
            // flipper; otherwise it opens with only the page id 9997.
            if (AbPreconditions.checkNotEmptyList(mEntryVoList)) {
                EntryVo entryVo = mEntryVoList.get(mVfSearchHint.getDisplayedChild());
                ARouter.getInstance().build("/search/SearchActivity")
                        .withString("search_hint", entryVo.getName())
                        .withString("search_hint_url", entryVo.getUrl())
                        .withLong("search_entry_id", entryVo.getEntryId())
                        .withInt("KEY_PAGE_ID", 9997)
                        .navigation();
            } else {
                ARouter.getInstance().build("/search/SearchActivity")
                        .withInt("KEY_PAGE_ID", 9997)
                        .navigation();
            }
        });
    }

    /**
     * The "cash" tag comes from the "extra_fragment_page_tag" argument.
     */
    private boolean isCashPage() {
        return "cash".equals(mPageTag);
    }

    /**
     * Acts only in the tab activity: the title is "expo" for the cash page and "coupon_list"
     * otherwise, and it is also given as the page name when the activity implements ITrackerPage.
     */
    private void setActivityTitle() {
        if (getActivity() != null && getActivity() instanceof JHBaseTabActivity) {
            String title = isCashPage() ? "expo" : "coupon_list";
            getActivity().setTitle(title);
            if (getActivity() instanceof ITrackerPage) {
                ((ITrackerPage) getActivity()).setPageName(title);
            }
        }
    }

    @Override
    public void initData() {
        // The customer-service view is added before loading, only in ticket mode.
        if (isGetTicket) {
            initCustomService();
        }
        loadWebView();
        // After 1000 ms the current activity count becomes startCount, the baseline onStart and
        // onStop compare against.
        new Handler().postDelayed(() ->
                startCount = ActivityManager.create().getCount(), 1000);
    }

    /**
     * Reloads through the view's own refreshUrl; does nothing once the view is no longer bound.
     */
    public void refresh() {
        if (mWebview != null) {
            mWebview.refreshUrl();
        }
    }

    private void loadWebView() {
        // Overview mode with a wide viewport makes the page scale to the screen width.
        if (mIsAdaptScreen) {
            mWebview.getSettings().setLoadWithOverviewMode(true);
            mWebview.getSettings().setUseWideViewPort(true);
        }
        // The chrome client reports file requests to this fragment, and setILoading routes
        // progress, titles and page starts here.
        JhWebChromeClient client = new JhWebChromeClient(mWebview);
        client.setOpenFileChooserCallBack(this);
        mWebview.setWebChromeClient(client);
        mWebview.setILoading(this);
        if (!TextUtils.isEmpty(mUrl)) {
            // Loading is posted to the view's queue so it runs after the view is attached.
            mWebview.post(() -> mWebview.doLoadUrl(mUrl));
        } else if (mContext instanceof JHBaseTabActivity) {
            mAbEmptyViewHelper = new AbEmptyViewHelper(mLlBody, getActivity());
            mPresenter = new ExpoPresenter(this);
            doRefresh();
        }
    }

    @Override
    public void loadProgress(int newProgress) {
        // Once loading completes, the tab activity shows back only when the page has history.
        // Elsewhere, close shows when there is history and the page has not set hide, so
        // {"hide":"true"} keeps it hidden; Boolean.parseBoolean ignores case.
        if (newProgress == 100) {
            mProgressBar.setVisibility(View.INVISIBLE);
            if (getActivity() instanceof JHBaseTabActivity) {
                mTvLeft.setVisibility(View.GONE);
                if (mWebview.canGoBack()) {
                    mTvLeft.setVisibility(View.VISIBLE);
                }
                mIvBack.setVisibility(mTvLeft.getVisibility());
            } else {
                JSONObject object = mJsObjectMap.get(UI_CLOSE_BTN);
                Boolean isHIde = false;
                if (object != null) {
                    isHIde = Boolean.parseBoolean(object.optString("hide"));
                }
                if (mWebview.canGoBack() && !isHIde) {
                    mIvClose.setVisibility(View.VISIBLE);
                } else {
                    mIvClose.setVisibility(View.GONE);
                }
            }
        } else {
            mProgressBar.setVisibility(View.VISIBLE);
            mProgressBar.setProgress(newProgress);
        }
    }

    @Override
    public void loadWapTitle(String title) {
        // The tab activity always shows the page title; elsewhere a non-empty "extra_title"
        // argument takes priority, and the channel bar copies whichever title was chosen.
        if (getActivity() instanceof JHBaseTabActivity) {
            mTvTitle.setText(title);
        } else {
            if (!TextUtils.isEmpty(mTitle)) {
                mTvTitle.setText(mTitle);
            } else {
                mTvTitle.setText(title);
            }
        }
        mTvChannelTitle.setText(mTvTitle.getText());
        Log.e(TAG_LOG, "loadWapTitle:" + title);
    }

    @Override
    public void loadCurrentUrl(String url) {
        // Each new URL hides the share button, IM entry and right-side controls, so a page must
        // request them again through the bridge.
        mTvAction.setVisibility(View.GONE);
        mRlIM.setVisibility(View.GONE);
        mTvRightTitle.setVisibility(View.GONE);
        mSvRightImage.setVisibility(View.GONE);
    }

    @Override
    public void onPageStart() {
        mTvAction.setVisibility(View.GONE);
        // A new page dismisses any push dialog left from the last one and drops its close-button
        // setting.
        if (mPushDialog2 != null && mPushDialog2.isShowing()) {
            mPushDialog2.dismiss();
        }
        if (mPushDialog != null && mPushDialog.isShowing()) {
            mPushDialog.dismiss();
        }
        if (mJsObjectMap.containsKey(UI_CLOSE_BTN)) {
            mJsObjectMap.remove(UI_CLOSE_BTN);
        }
    }

    @Override
    public void loadAssociateCityWords(List<EntryVo> entryVoList) {
        // Rebuilds the flipper from scratch. Two or more entries flip every 3 × 1000 = 3000 ms;
        // one entry is shown still; an empty or null list also clears mEntryVoList, so the search
        // click falls back to the plain search page.
        mVfSearchHint.removeAllViews();
        if (AbPreconditions.checkNotEmptyList(entryVoList)) {
            mEntryVoList = entryVoList;
            for (EntryVo bean : entryVoList) {
                TextView textView = new TextView(mContext);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                textView.setTextColor(mContext.getResources().getColor(R.color.service_cl_999999));
                textView.setSingleLine();
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setText(AbStringUtils.nullOrString(bean.getName()));
                mVfSearchHint.addView(textView);
            }
            if (entryVoList.size() > 1) {
                mEnableFlipping = true;
                mVfSearchHint.setInAnimation(mContext, R.anim.webview_anim_bottom_in);
                mVfSearchHint.setOutAnimation(mContext, R.anim.webview_anim_exit_from_top);
                mVfSearchHint.setFlipInterval(3 * 1000);
                mVfSearchHint.startFlipping();
            } else {
                mEnableFlipping = false;
                if (mVfSearchHint.isFlipping()) {
                    mVfSearchHint.stopFlipping();
                }
            }
        } else {
            mEnableFlipping = false;
            mEntryVoList.clear();
            if (mVfSearchHint.isFlipping()) {
                mVfSearchHint.stopFlipping();
            }
        }
    }

    @Override
    public void loadDataSuccess(ExpoVo expoVo) {
        // A null result leaves the page as it is.
        if (expoVo != null) {
            initHBHChannelTitle(expoVo);
            String wapUrl = expoVo.getWap_url();
            if (expoVo.getSetting() != null) {
                // Login is judged by a non-empty stored token. Logged in with need_params set, the
                // URL goes through needParams; not logged in with need_login set, the login page
                // opens, the not-logged-in panel shows and nothing loads; every other case loads
                // wap_url directly.
                boolean hasLogin = !TextUtils.isEmpty(UserInfoPreference.getInstance().getCurrentToken());
                if (hasLogin) {
                    if (expoVo.getSetting().isNeed_params()) {
                        needParams(wapUrl);
                        return;
                    }
                } else {
                    if (expoVo.getSetting().isNeed_login()) {
                        JHRoute.start(AppManager.getInstance().getJumpConfig().getLoginPath());
                        mLlUnlogin.setVisibility(View.VISIBLE);
                        return;
                    }
                }
            }

            mWebview.doLoadUrl(wapUrl, true);
        }
    }

    /**
     * 初始化HBH频道标题
     *
     * @param expoVo
     */
    private void initHBHChannelTitle(ExpoVo expoVo) {
        // Sets the channel bar background height to 44 dp plus the status bar, e.g. 132 px + 72 px
        // = 204 px at density 3 with a 72 px status bar.
        ExpoVo.ChannelSetting channelSetting = expoVo.getChannel_setting();

        int width = AbDisplayUtil.getScreenWidth();
        int height = AbDisplayUtil.dip2px(44f) + AbDisplayUtil.getStatusBarHeight(mContext);

        ViewGroup.LayoutParams layoutParams = mSdvBg.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        mSdvBg.setLayoutParams(layoutParams);

        if (channelSetting != null) {
            // 设置背景图片
            if (!AbStringUtils.isNullOrEmpty(channelSetting.getHeader_bg_img())) {
                GenericDraweeHierarchyBuilder builder =
                        new GenericDraweeHierarchyBuilder(getResources());
                // FOCUS_CROP around point (0.5, 1) keeps the bottom centre of the image in view
                // when it is cropped.
                builder.setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP);
                builder.setActualImageFocusPoint(new PointF(0.5f, 1f));
                AbstractDraweeController controller =
                        Fresco.newDraweeControllerBuilder()
                                .setUri(channelSetting.getHeader_bg_img())
                                .setControllerListener(new BaseControllerListener<>())
                                .build();
                mSdvBg.setHierarchy(builder.build());
                mSdvBg.setController(controller);
                mSdvBg.setVisibility(View.VISIBLE);
            } else {
                mSdvBg.setVisibility(View.INVISIBLE);
            }

            // 设置背景颜色
            int startColor, endColor;
            // Default gradient colours, kept for any end the setting leaves missing or malformed.
            String defStartColor = "#FFCADA";
            String defEndColor = "#FFE0E9";
            startColor = Color.parseColor(defStartColor);
            endColor = Color.parseColor(defEndColor);

            if (channelSetting.getHeader_bg_colors() != null) {
                startColor = getColor(channelSetting.getHeader_bg_colors().getStart(), startColor);
                endColor = getColor(channelSetting.getHeader_bg_colors().getEnd(), endColor);
            }
            GradientDrawable bg = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{startColor, endColor});
            bg.setShape(GradientDrawable.RECTANGLE);
            mClHBHChannelTitle.setBackground(bg);

            // Search switch 1 shows the search box and fetches hint words in place of the channel
            // title; any other value shows the title.
            if (channelSetting.getSearch_switch() == 1) {
                mClSearch.setVisibility(View.VISIBLE);
                if (mPresenter != null) {
                    mPresenter.getAssociateCityWords();
                }
                mTvChannelTitle.setVisibility(View.GONE);
            } else {
                mClSearch.setVisibility(View.GONE);
                mTvChannelTitle.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Accepts only "#RRGGBB": "#FFCADA" parses, while "#FFF", "#80FFCADA" or an empty string keep
     * defColor, and any parse exception also keeps it.
     */
    private int getColor(String color, int defColor) {
        int rs = defColor;
        if (!AbStringUtils.isNullOrEmpty(color)) {
            if (color.startsWith("#") && color.length() == 7) {
                try {
                    rs = Color.parseColor(color);
                } catch (Exception e){}
            }
        }
        return rs;
    }

    @Override
    public void loadDataFailed(Throwable e) {
        // The retry click calls doRefresh, which re-requests the setting through the presenter.
        mAbEmptyViewHelper.endRefreshNotList(e, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRefresh();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void addListener() {
        // Tab-only wiring: reselecting the "expo" tab and the login button both call doRefresh.
        if (mContext instanceof JHBaseTabActivity) {
            ((JHBaseTabActivity) mContext).setOnItemReClickListener(tabName -> {
                if ("expo".equals(tabName)) {
                    doRefresh();
                }
            });
            // The network-error view is set only if the helper already exists at this point.
            if (mAbEmptyViewHelper != null) {
                mAbEmptyViewHelper.setNetWorkErrorView(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doRefresh();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            mTvLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doRefresh();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // Back text and back icon share backOnClick, so page-defined back handling applies to
        // both.
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backOnClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        AbViewUtils.setOnclickLis(mIvBack, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backOnClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // In the tab activity the close icon only hides itself; elsewhere it closes the activity.
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof JHBaseTabActivity) {
                    mIvClose.setVisibility(View.GONE);
                } else {
                    finishActivity();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mTvAction.setOnClickListener(v -> {
            doShare(mJsonObject);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void backOnClick() {
        // The page takes over back only when it sent ui_navigation_back_item and isBack is not
        // "true", for example {"callback":"onBack","isBack":"false"}. optString yields "" for a
        // missing key, so callback is non-null whenever a message was stored.
        JSONObject object = mJsObjectMap.get(UI_NAVIGATION_BACK_ITEM);
        String callback = null;
        Boolean isBack = true;
        if (object != null) {
            callback = object.optString("callback");
            isBack = Boolean.parseBoolean(object.optString("isBack"));
        }
        // 存在js方法，后退操作交由js处理；否则，采取默认后退方式
        if (callback != null && !isBack) {
            // callback is assigned twice, so it is not effectively final and the lambda cannot
            // capture it; this copy is.
            String solletia = callback;
            // Checks first that the function exists: for "onBack" this evaluates typeof onBack ==
            // 'function'; a result of "true" runs javascript:onBack(), anything else falls back to
            // goBack.
            mWebview.evaluateJavascript("typeof " + callback + " == 'function'", value -> {
                if (!Boolean.parseBoolean(value)) {
                    goBack();
                } else {
                    mWebview.loadUrl("javascript:" + solletia + "()");
                }
            });
        } else {
            goBack();
        }
        // Push dialogs are dismissed right away, before the asynchronous check above returns.
        if (mPushDialog != null && mPushDialog.isShowing()) {
            mPushDialog.dismiss();
        }
        if (mPushDialog2 != null && mPushDialog2.isShowing()) {
            mPushDialog2.dismiss();
        }
    }

    private void goBack() {
        // Page history is used first. With none left, the tab activity hides its back controls and
        // any other host closes.
        if (mWebview.canGoBack()) {
            mWebview.goBack();
        } else {
            if (getActivity() instanceof JHBaseTabActivity) {
                mTvLeft.setVisibility(View.GONE);
                mIvBack.setVisibility(View.GONE);
            } else {
                finishActivity();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the tab again refreshes the setting and resets the activity title.
        if (getActivity() instanceof JHBaseTabActivity) {
            if (!hidden) {
                doRefresh();
                setActivityTitle();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts only on the first back press, not on repeats; it returns false either way.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (mWebview.canGoBack()) {
                mWebview.goBack();
            } else {
                finishActivity();
            }
        }
        return false;
    }

    private void needParams(String wapUrl) {
        mWebview.doLoadUrl(wapUrl, true);
    }

    @Override
    public void onReceive(BaseResponse busResponse) {
        super.onReceive(busResponse);
        // Login or bind success: the tab activity refetches the setting. Elsewhere the page
        // reloads, the callback of the last bridge message runs once, and a registered loginApp
        // callback receives 1.
        if ("登录成功".equals(busResponse.getMessage()) ||
                "绑定成功".equals(busResponse.getMessage())) {
            if (getActivity() instanceof JHBaseTabActivity) {
                doRefresh();
            } else {
                mWebview.refreshUrl();
                mWebview.loadUrl("javascript:window.location.reload(true)");
                if (!TextUtils.isEmpty(callback)) {
                    mWebview.loadUrl("javascript:" + callback + "()");
                }
                handler = "";
                callback = "";
                if (mCallbackMap.containsKey(LOGIN_STATUS)) {
                    String loginCallback = mCallbackMap.get(LOGIN_STATUS);
                    if (!isEmpty(loginCallback)) {
                        returnToJs("javascript:" + loginCallback + "(1)");
                    }
                }
            }
        } else if ((mContext.getClass().getName() + "JsBridge").equals(busResponse.getMessage())) {
            if (mContext.hashCode() == busResponse.getCmd()) {
                manageJsBridge((JSONObject) busResponse.getData());
            }
        } else if (busResponse.getCmd() == -1000){
            if (busResponse.getData() != null) {
                Object busResponseData = busResponse.getData();
                JSONObject jsonObject = mJsObjectMap.get(PAGE_NAVIGATE);
                // No pageNavigate message stored means no one to answer.
                if (jsonObject == null) return;
                String callbackStr = jsonObject.optString("callback");
                if (callbackStr != null) {
                    String jsonstr = "javascript:" + callbackStr + "(" + new Gson()
                            .toJson(busResponseData) + ")";
                    Log.e(TAG_LOG, "JsBridgeCallback:" + jsonstr);
                    mWebview.evaluateJavascript(jsonstr, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            //js方法执行的结果
                            Log.e(TAG_LOG, "js调用成功：" + value);
                        }
                    });
                    mCallbackMap.remove(PAGE_NAVIGATE);
                }
            }
        }else if (busResponse.getCmd() == -1003 || busResponse.getCmd() == -1004) {
            if (!AbStringUtils.isNullOrEmpty(mBindPhoneCallBack)) {
                returnToJs("javascript:" + mBindPhoneCallBack + "()");
                mBindPhoneCallBack = "";
            }
        } else if (busResponse.getCmd() == 2000) {
            if (mCallbackMap.containsKey(LOGIN_STATUS)) {
                String loginCallback = mCallbackMap.get(LOGIN_STATUS);
                if (!isEmpty(loginCallback)) {
                    returnToJs("javascript:" + loginCallback + "(0)");
                }
            }
        }
    }

    /**
     * js方法调用native方法
     *
     * @param object
     */
    private void manageJsBridge(JSONObject object) {
        // Stores handler and callback in fields before dispatch, so bus events handled later see
        // the latest message. optString never returns null for a missing key, so the string switch
        // cannot throw, and an unknown handler falls through without action.
        if (object == null) {
            return;
        }
        Log.e(TAG_LOG, "manageJsBridge:" + object.toString());
        handler = object.optString(HANDLER);
        callback = object.optString(CALLBACK);
        switch (handler) {
            case UI_VIEW_APPEAR: //生命周期-显示view
                mCallbackMap.put(UI_VIEW_APPEAR, callback);
                break;
            case UI_VIEW_DISAPPEAR: //生命周期-view消失
                mCallbackMap.put(UI_VIEW_DISAPPEAR, callback);
                break;
            case APP_ACTIVATION: //生命周期-激活
                mCallbackMap.put(APP_ACTIVATION, callback);
                break;
            case APP_BACKGROUND: //生命周期-后台
                mCallbackMap.put(APP_BACKGROUND, callback);
                break;
            case UI_NAVIGATION_BACK_ITEM: //设置返回事件
                mJsObjectMap.put(UI_NAVIGATION_BACK_ITEM, object);
                break;
            // Outside the tab activity the message is kept for the share button and decides its
            // visibility.
            case "ui_ready_share":
                if (!(getActivity() instanceof JHBaseTabActivity)) {
                    mJsonObject = object;
                    readyShare(object);
                }
                break;
            case "ui_share":
                doShare(object);
                break;
            // Asks another page to refresh by posting a "refresh" bus event with the page name; an
            // empty name stops here.
            case "refresh":
                String pageName = object.optString("pageName");
                if (isEmpty(pageName)) return;
                BaseResponse<String> refreshResponse = new BaseResponse<>();
                refreshResponse.setMessage("refresh");
                refreshResponse.setData(pageName);
                EventBus.getDefault().post(refreshResponse);
                break;
            case "closeWap":
                jsCloseWap(object);
                break;
            // The callback is kept under LOGIN_STATUS, and onReceive later answers 1 on login
            // success or 0 on command 2000.
            case "loginApp"://登录
                if (!isEmpty(callback)) {
                    mCallbackMap.put(LOGIN_STATUS, callback);
                }
                jsLoginApp();
                break;
            case "hidehead"://隐藏标题栏
                jsHideHead(object);
                break;
            case "vrtodetail":
                jsVrToDetail(object);
                break;
            case "lightScreen":
                jsLightScreen(object);
                break;
            case "bindPhone":
                jsBindPhone(object);
                break;
            case "scan":
                doScan(object);
                break;
            case UI_CLOSE_BTN:
                mJsObjectMap.put(UI_CLOSE_BTN, object);
                break;
            case "ui_webview_title":
                // An empty title only tells the view the page has no title; a non-empty one also
                // replaces the bar text.
                if (AbStringUtils.isNull(object.optString("title"))) {
                    mWebview.setHasTitle(false);
                } else {
                    mTvTitle.setText(object.optString("title"));
                    mWebview.setHasTitle(true);
                }
                break;
            case "ui_navigation_right_btn":
                String isShow = object.optString("isShow");
                String title = object.optString("title");
                String iconUrl = object.optString("iconUrl");
                // isShow "1" shows text when a title is given and otherwise an icon; "3" shows the
                // IM entry with optional name and round 36 dp logo; any other value hides all
                // three. Each view keeps the callback in its tag and reads it at click time.
                if ("1".equals(isShow)) {
                    if (!TextUtils.isEmpty(title)) {
                        mSvRightImage.setVisibility(View.GONE);
                        mTvRightTitle.setVisibility(View.VISIBLE);
                        mTvRightTitle.setText(title);
                        mTvRightTitle.setTag(callback);
                        mTvRightTitle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String callbackStr = (String) mTvRightTitle.getTag();
                                if (!TextUtils.isEmpty(callbackStr)) {
                                    mWebview.loadUrl("javascript:" + callbackStr + "()");
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                    } else if (!TextUtils.isEmpty(iconUrl)) {
                        mTvRightTitle.setVisibility(View.GONE);
                        mSvRightImage.setVisibility(View.VISIBLE);
                        mSvRightImage.setTag(callback);
                        FrescoLoaderUtils.getInstance()
                                .getFrescoBuilder(mSvRightImage)
                                .setUrl(iconUrl, ImgCropRuleEnum.RULE_60)
                                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                                .builder();
                        mSvRightImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String callbackStr = (String) mSvRightImage.getTag();
                                if (!TextUtils.isEmpty(callbackStr)) {
                                    mWebview.loadUrl("javascript:" + callbackStr + "()");
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                    }
                } else if ("3".equals(isShow)) {
                    mRlIM.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(title)) {
                        mTvImName.setVisibility(View.VISIBLE);
                        mTvImName.setText(title);
                        GradientDrawable drawable =
                                new AbDrawableUtil(getContext())
                                        .setShape(GradientDrawable.RECTANGLE)
                                        .setBackgroundColor(R.color.white)
                                        .setCornerRadii(6)
                                        .build();
                        mTvImName.setBackground(drawable);
                    }
                    FrescoLoaderUtils.getInstance()
                            .getFrescoBuilder(mSdvImLogo)
                            .setUrl(iconUrl, AbDisplayUtil.dip2px(36f), AbDisplayUtil.dip2px(36f))
                            .setRoundImage(true)
                            .setPlaceHolder(R.color.service_cl_eeeeee)
                            .builder();
                    mRlIM.setTag(callback);
                    mRlIM.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String callbackStr = (String) mRlIM.getTag();
                            if (!TextUtils.isEmpty(callbackStr)) {
                                mWebview.loadUrl("javascript:" + callbackStr + "()");
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                } else {
                    mTvRightTitle.setVisibility(View.GONE);
                    mSvRightImage.setVisibility(View.GONE);
                    mRlIM.setVisibility(View.GONE);
                }
                break;
            case "monitor_network_status": {
                // onChangeListener sends each network change to this function.
                networkCallBack = callback;
                break;
            }
            case "app_calendar":
                jsCalendar(object, callback);
                break;
            case "pageNavigate":
                jsPageNavigate(object, callback);
                break;
            case "showToast":
                jsShowToast(object, callback);
                break;
            case "closeAppPage":
                jsClosePage(object, callback);
                break;
            case "wap_appointment_success":
                break;
            case "app_picture_viewer":
                pictureView(object);
                break;
            case "alert_push_permission":
                openPushDialog(object, callback);
                break;
            case "query_permission":
                queryPermission(object, callback);
                break;
            case "jsCallTaskApp":
                creatTask(object);
                break;
            case "open_iphone_browser":
                toOpenBrowse(object);
                break;
            case "bindwx":
                bindwx(callback);
                break;
            case "bindzfb":
                bindAlipay(callback);
                break;
            case "downloadPic":
                downloadPic(object, callback);
                break;
            case "goToMap":
                goToMap(object);
                break;
        }
    }

    private void goToMap(JSONObject object) {
        // "list" passes through as a string and "index" is parsed as an int; "2" opens item 2,
        // while a non-numeric index throws, is caught and logged, and no page opens.
        try {
            String index = object.optString("index");
            String list = object.optString("list");
            Postcard postcard = ARouter.getInstance().build("/hbh_mall/store/NavigationActivity");
            if (!AbStringUtils.isNullOrEmpty(list)) {
                postcard.withString("store_list", list);
            }
            if (!AbStringUtils.isNullOrEmpty(index)) {
                postcard.withInt("item", Integer.parseInt(index));
            }
            postcard.navigation();
        } catch (Exception e) {
            Log.d("TAG", "goToMap: " + e.getMessage());
        }
    }

    private void downloadPic(JSONObject object, String callback) {
        // The page's callback gets 1 on a saved picture and 0 on failure; an empty URL gets no
        // answer.
        final String imageUrl = object.optString("imageUrl");
        if (!AbStringUtils.isNullOrEmpty(imageUrl)) {
            new DownLoadHelper(mContext).savePicture(imageUrl, new DownLoadHelper.CallBack() {
                @Override
                public void onSuccess() {
                    runCallBack(callback, "1");
                }

                @Override
                public void onFailure() {
                    runCallBack(callback, "0");
                }
            });
        }
    }

    /**
     * result holds the page function name and code its argument, so ("done","1") runs
     * javascript:done(1).
     */
    private void runCallBack(String result, String code) {
        if (!AbStringUtils.isNullOrEmpty(result)) {
            returnToJs("javascript:" + result + "(" + code + ")");
        }
    }

    private void bindAlipay(String callback) {
        // With the payment app missing, a toast shows and the page gets no callback; otherwise the
        // presenter fetches a sign string and answers in onGetSignStrSuccess.
        if (PayUtil.isAliPayInstalled(mContext)) {
            if (mPresenter == null) {
                mPresenter = new ExpoPresenter(this);
            }
            mPresenter.getSignStr(callback);
        } else {
            showToast(R.string.webview_please_install_alipay_client);
        }
    }

    @Override
    public void onGetSignStrSuccess(String signStr, String callback) {
        // A sign string starts authorisation, and its auth code goes back to the presenter for
        // binding; an empty sign string or an auth error calls onBind with the same callback.
        if (!isEmpty(signStr)) {
            AlipayUtil.authV2(getActivity(), signStr, new AuthListener() {
                @Override
                public void onSuccess(AuthResult authResult) {
                    mPresenter.bindAlipay(authResult.getAuthCode(), callback);
                }

                @Override
                public void onError(Throwable tr) {
                    ExpoFragment.this.onBind(callback);
                }
            }, true);
        } else {
            onBind(callback);
        }
    }


    /**
     * Success and error both end in the same no-argument callback, so the page cannot tell them
     * apart from the call.
     */
    @Override
    public void onBindAlipaySuccess(String callback) {
        onBind(callback);
    }

    @Override
    public void onBindAlipayError(String callback) {
        onBind(callback);
    }

    /**
     * A "code" from a successful login goes to the presenter for binding; denial or cancel calls
     * back at once, and any other response calls nothing.
     */
    private void bindwx(final String callback) {
        // 3：微信
        LoginUtil.login(mContext, 3,
                new LoginListener() {
                    @Override
                    public void onLoginResponse(LoginResult result) {
                        String response = result.getResponse();
                        if (response.equals("RESPONSE_LOGIN_SUCCESS")) {
                            if (result.getObject() != null) {
                                JsonObject jsonObject = new JsonParser().parse(result.getObject().toString()).getAsJsonObject();
                                String wxCode = jsonObject.get("code").getAsString();
                                if (mPresenter == null) {
                                    mPresenter = new ExpoPresenter(ExpoFragment.this);
                                }
                                mPresenter.bindWXQuest(wxCode, callback);
                            }
                        } else if (response.equals("RESPONSE_LOGIN_AUTH_DENIED")) {
                            ExpoFragment.this.onBind(callback);
                        } else if (response.equals("RESPONSE_LOGIN_HAS_CANCEL")) {
                            ExpoFragment.this.onBind(callback);
                        }
                    }
                }, false, false);

    }

    @Override
    public void onBind(String callback) {
        if (!AbStringUtils.isNullOrEmpty(callback)) {
            returnToJs("javascript:" + callback + "()");
        }
    }

    @Override
    public void onWxBinded(String callback) {
        showToast("该微信已被其他账号关联，不可重复绑定");
        onBind(callback);
    }

    private void toOpenBrowse(JSONObject object) {
        // An empty URL does nothing.
        String url = object.optString("url");
        if (!TextUtils.isEmpty(url)) {
            IntentUtil.goBrowser(mContext, url);
        }
    }

    private void creatTask(JSONObject object) {
        // Hands the whole message to the LiveService component; without a registered service
        // nothing happens.
        LiveService service = (LiveService) ComponentManager.getInstance().getService(LiveService.class.getSimpleName());
        if (service != null) {
            service.createTask(mContext, object);
        }
    }

    private void queryPermission(JSONObject object, final String callback) {
        // "push" answers with whether notifications are enabled and "location" with the permission
        // check; any other name gets no answer.
        String permissionName = object.optString("name");
        if ("push".equals(permissionName)) {
            boolean open = CheckNotificationUtils.getInstance().isNotificationEnabled(getContext());
            // Written as "(+" then the digit, so an enabled state runs callbackName(+1), which the
            // page receives as the number 1.
            returnToJs("javascript:" + callback + "(+" + (open ? 1 : 0) + ")");
        } else if ("location".equals(permissionName)) {
            AbRxPermission.checkLocationPermission(getActivity(), new RxCallBack() {
                @Override
                public void onOk() {
                    returnToJs("javascript:" + callback + "(+1)");
                }

                @Override
                public void onCancel() {
                    returnToJs("javascript:" + callback + "(+0)");
                }

                @Override
                public void onNeverAsk(Activity activity, String permission) {
                    returnToJs("javascript:" + callback + "(+0)");
                }
            });
        }
    }

    private void openPushDialog(JSONObject object, String callback) {
        PushApplyInfoVo.RemindInfoBean bean = new PushApplyInfoVo.RemindInfoBean();
        bean.setTitle(object.optString("title"));
        bean.setSubtitle(object.optString("subTitle"));
        bean.setImg(object.optString("img"));
        bean.setCycleTime(object.optString("cycleTime"));
        bean.setType(object.optString("type"));
        bean.setPoint(object.optString("point"));
        bean.setMaxCount(object.optString("maxCount"));
        // point "center" uses PushApplyDialog and anything else PushApplyDialog2; a showing dialog
        // of the same kind is dismissed first, and the page hears +1 when shown or +0 when not.
        if ("center".equals(bean.getPoint())) {
            if (mPushDialog != null && mPushDialog.isShowing()) {
                mPushDialog.dismiss();
            }
            mPushDialog = new PushApplyDialog(getActivity());
            mPushDialog.show(bean, new ShowPushDialogListener() {
                @Override
                public void noShow() {
                    returnToJs("javascript:" + callback + "(+0)");
                }

                @Override
                public void shown() {
                    returnToJs("javascript:" + callback + "(+1)");
                }

            });
        } else {
            if (mPushDialog2 != null && mPushDialog2.isShowing()) {
                mPushDialog2.dismiss();
            }
            mPushDialog2 = new PushApplyDialog2(getActivity());
            mPushDialog2.show(bean, new ShowPushDialogListener() {
                @Override
                public void noShow() {
                    returnToJs("javascript:" + callback + "(+0)");
                }

                @Override
                public void shown() {
                    returnToJs("javascript:" + callback + "(+1)");
                }

            });
        }

    }

    private void pictureView(JSONObject object) {
        // An out-of-range index falls back to 0, so index 5 with 3 URLs opens the first image; an
        // entry that fails to read stays null in the array.
        int index = object.optInt("index");
        JSONArray imageUrls = object.optJSONArray("imageUrls");
        if (imageUrls != null) {
            String[] str = new String[imageUrls.length()];
            if (index < 0 || index >= imageUrls.length()) {
                index = 0;
            }
            for (int i = 0; i < imageUrls.length(); i++) {
                try {
                    str[i] = imageUrls.getString(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            Diooto diooto = new Diooto(mContext)
                    .urlsBindView(Arrays.asList(str), null)
                    .position(index)
                    .isAnim(false)
                    .loadPhotoBeforeShowBigImage((view, position) -> view.displayImage(str[position]))
                    .start();

            // The viewer config built above is handed to the AlbumService component, if
            // registered, to open the image page.
            ComponentManager componentManager = ComponentManager.getInstance();
            Object albumService =
                    componentManager.getService(AlbumService.class.getSimpleName());
            if (albumService != null) {
                ((AlbumService) albumService)
                        .startNormalImageActivity(mContext, diooto.getConfig());
            }
        }

    }

    private void jsPageNavigate(JSONObject object, String callback) {
        // The message is stored so a later bus event with command -1000 can answer its callback.
        mJsObjectMap.put(PAGE_NAVIGATE, object);
        String openPageLink = object.optString("openPageLink");
        if (!isEmpty(openPageLink)) {
            CiwHelper.startActivity(openPageLink);
        }
    }

    private void jsShowToast(JSONObject object, String callback) {
        mJsObjectMap.put(SHOW_TOAST, object);
        String message = object.optString("message");
        if (!isEmpty(message)) {
            showLongToast(message);
        }
    }

    private void jsClosePage(JSONObject object, String callback) {
        // Posts a "close" bus event carrying closePageLink so another page can close itself; the
        // message is also kept in mJsObjectMap.
        mJsObjectMap.put(CLOSE_APP_PAGE, object);
        String closePageLink = object.optString("closePageLink");
        if (!isEmpty(closePageLink)) {
            BaseResponse<String> refreshResponse = new BaseResponse<>();
            refreshResponse.setMessage("close");
            refreshResponse.setData(closePageLink);
            EventBus.getDefault().post(refreshResponse);
        }
    }

    private void jsCalendar(JSONObject object, final String callback) {
        // Supports "insert", "query" and "delete" keyed by title; any other action gets no answer.
        // Times come from ParseUtil.parseLong of the string fields.
        String action = object.optString("action");
        final String eventName = object.optString("title");
        final long startTime = ParseUtil.parseLong(object.optString("start_time"));
        final long endTime = ParseUtil.parseLong(object.optString("end_time"));
        final String desc = object.optString("desc");
        final String location = object.optString("location");
        final long preTime = ParseUtil.parseLong(object.optString("pre_time"));
        if ("insert".equals(action)) {
            AbRxPermission.checkCalendarPermission(getActivity(), new RxCallBack() {
                @Override
                public void onOk() {
                    //检查账户是否存在，没有则添加账户
                    long calendarAccountId = CalendarUtils.checkAndAddCalendarAccount(getActivity());
                    // A negative account id means no calendar account could be found or added; the
                    // settings dialog shows and the page gets no answer.
                    if (calendarAccountId < 0) {
                        ArrayList<String> list = new ArrayList<>();
                        list.add(Manifest.permission.WRITE_CALENDAR);
                        GoSettingDialog.show(getActivity(), list);
                        return;
                    }
                    boolean addResult = CalendarUtils.addSoleCalendarEvent(getActivity(),
                            eventName, desc, location, startTime, endTime,
                            preTime);
                    int result = addResult ? 1 : 0;
                    returnToJs("javascript:" + callback + "(" + result + ")");
                }

                // A refused permission is only logged; the page gets no answer.
                @Override
                public void onCancel() {
                    Log.e(TAG_LOG, "checkCalendarPermission-onCancel");
                }

                @Override
                public void onNeverAsk(Activity activity, String permissionName) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(permissionName);
                    GoSettingDialog.show(activity, list);
                }
            });

        } else if ("query".equals(action)) {
            // Defaults to 0 without read permission or without a matching event. A found event is
            // passed through addSoleCalendarEvent, and its boolean becomes the answer.
            int result = 0;
            if (AbRxPermission.isGranted(getActivity(), Manifest.permission.READ_CALENDAR)) {
                long calendarEventId = CalendarUtils.
                        queryCalendarEvent(getActivity(), eventName, startTime, endTime);

                if (calendarEventId > 0) {
                    boolean addResult = CalendarUtils.addSoleCalendarEvent(getActivity(),
                            eventName, desc, location, startTime, endTime,
                            preTime);
                    result = addResult ? 1 : 0;
                }
            }
            returnToJs("javascript:" + callback + "(" + result + ")");
        } else if ("delete".equals(action)) {
            long deleteEventCount = 0;
            if (AbRxPermission.isGranted(getActivity(), Manifest.permission.READ_CALENDAR)) {
                deleteEventCount
                        = CalendarUtils.deleteCalendarEvent(getActivity(), eventName);
            }

            // One or more deleted events answers 1; none answers 0.
            int result = deleteEventCount >= 1 ? 1 : 0;
            returnToJs("javascript:" + callback + "(" + result + ")");
        }
    }

    private void doScan(JSONObject object) {
        // The callback is kept for scanCallBack, which runs when the scan page returns under
        // REQUEST_CODE_SCAN.
        mScanCallBack = object.optString("callback");
        ArrayList<String> list = new ArrayList<>();
        list.add(Manifest.permission.CAMERA);
        PermissionManager.checkPermission(getActivity(), list, new PermissionManager.PermissionListener() {
            @Override
            public void onGranted(List<String> permissions) {
                JHRoute.start("/hbh_scan/scan/ScanCodeActivity", mContext, REQUEST_CODE_SCAN);
            }
        });
    }

    private void doShare(JSONObject object) {
        mShareCallBack = object.optString("callback");
        // No target opens the share page for result REQUEST_SHARE, answered in shareCallBack. With
        // a target, sharing runs directly and mShareListener answers.
        if (TextUtils.isEmpty(object.optString("target"))) {
            ARouter.getInstance().build("/socialization/ShareActivity")
                    .withString("KEY_IMAGE_URL", object.optString("img_url"))
                    .withString("KEY_TITLE", object.optString("title"))
                    .withString("KEY_CONTENT", object.optString("content"))
                    .withString("KEY_WEB_URL", object.optString("url"))
                    .withString("KEY_SHARE_TYPE", object.optString("shareType"))
                    .navigation(getActivity(), REQUEST_SHARE);
        } else {
            String target = object.optString("target", null);
            // 分享渠道：3 微信好友，4 朋友圈，1 QQ，2 QQ空间，5 微博
            int shareWay = 0;
            // Target names map to the channel numbers listed above; an unknown target keeps 0. The
            // null default is never reached here, because an empty target took the other branch.
            switch (target) {
                case "weixin_friend":
                    shareWay = 3;
                    break;
                case "weixin_friends_circle":
                    shareWay = 4;
                    break;
                case "qq":
                    shareWay = 1;
                    break;
                case "qq_space":
                    shareWay = 2;
                    break;
                case "sina_weibo":
                    shareWay = 5;
                    break;
            }
            String shareType = object.optString("shareType", "");
            // shareType "2" shares an image and "3" shares nothing. "4" shares a link whose
            // content becomes the title for channel 1 and the description for other channels. Any
            // other type shares a full web card.
            if (shareType.equals("2")) {
                ShareObject shareObject = new ShareObject();
                shareObject.setImageUrlOrPath(object.optString("img_url"));
                ShareUtil.shareImage(mContext, shareWay, shareObject, mShareListener);
            } else if (shareType.equals("3")) {

            } else if (shareType.equals("4")) {
                ShareObject shareObject = new ShareObject();
                shareObject.setTargetUrl(object.optString("url"));
                if (shareWay == 1) {
                    shareObject.setTitle(object.optString("content"));
                    ShareUtil.shareTitle(mContext, shareWay, shareObject, mShareListener);
                } else {
                    shareObject.setDescription(object.optString("content"));
                    ShareUtil.shareDescription(mContext, shareWay, shareObject, mShareListener);
                }
            } else {
                ShareObject shareObject = new ShareObject();
                shareObject.setTitle(object.optString("title"));
                shareObject.setDescription(object.optString("content"));
                shareObject.setImageUrlOrPath(object.optString("img_url"));
                shareObject.setTargetUrl(object.optString("url"));
                ShareUtil.shareWeb(mContext, shareWay, shareObject, mShareListener);
            }
        }
    }

    private void readyShare(JSONObject object) {
        // The key is spelled "isHiden" as the page sends it; only "1" hides the button.
        String isHidden = object.optString("isHiden");
        if (!AbStringUtils.isNullOrEmpty(isHidden) && "1".equals(isHidden)) {
            mTvAction.setVisibility(View.GONE);
        } else {
            mTvAction.setVisibility(View.VISIBLE);
        }
    }

    private void jsCloseWap(JSONObject object) {
        // The jump link is read from a key named by the app's native scheme. closeType "1" closes,
        // "2" opens the link then closes, "3" defers the link to onDestroyView, and "4" opens it
        // with launch flags while staying open.
        String closeType = object.optString("closeType");
        String jumpLink = object.optString(AppManager.getInstance().getJumpConfig().getNativeScheme());
        if ("1".equals(closeType)) {
            jsFinishActivity();
        } else if ("2".equals(closeType)) {
            CiwHelper.startActivity(getActivity(), jumpLink);
            jsFinishActivity();
        } else if ("3".equals(closeType)) {
            mClose2JumpLink = jumpLink;
        } else if ("4".equals(closeType)) {
            // The flags join with "&" when a query exists: "page/x" becomes
            // "page/x?launchMode=singleTask&reload=true" and "page/x?a=1" becomes
            // "page/x?a=1&launchMode=singleTask&reload=true".
            String url = jumpLink.contains("?") ? jumpLink + "&launchMode=singleTask&reload=true" : jumpLink + "?launchMode=singleTask&reload=true";
            CiwHelper.startActivity(getActivity(), url);
        }
    }

    private void jsFinishActivity() {
        // Closes only when more than one activity is counted, so the last remaining activity is
        // not finished.
        if (getActivity() != null && ActivityManager.create().getCount() > 1) {
            getActivity().finish();
        }
    }

    private void jsLoginApp() {
        // Opens login only when not logged in; an already logged-in user gets no callback from
        // this path.
        if (!isLogin()) {
            JHRoute.start(AppManager.getInstance().getJumpConfig().getLoginPath());
        }
    }

    /**
     * 控制标题栏的显示和隐藏
     *
     * @param object
     */
    private void jsHideHead(JSONObject object) {
        String ishide = object.optString("ishide", null);
        // Both branches call the page callback after changing the bar, so the page learns the bar
        // state has been applied.
        if ("1".equals(ishide)) {
            mRvTitleBar.setVisibility(View.GONE);
            returnToJs("javascript:" + object.optString("callback") + "()");
        } else {
            mRvTitleBar.setVisibility(View.VISIBLE);
            returnToJs("javascript:" + object.optString("callback") + "()");
        }
    }

    private void jsVrToDetail(JSONObject object) {
        // The detail link is kept only when city_id matches the current city, and is opened when
        // this page's view is destroyed.
        if (UserInfoPreference.getInstance().getCurrentCityId().equals(object.optString("city_id"))) {
            mVrtoDetailLink = object.optString("link", null);
        }
    }

    private void jsLightScreen(JSONObject object) {
        String open = object.optString("open");
        // "1" passes 255 to WindowUtils.changeAppBrightness; anything else passes -1.
        if ("1".equals(open)) {
            WindowUtils.changeAppBrightness(getActivity(), 255);
        } else {
            WindowUtils.changeAppBrightness(getActivity(), -1);
        }
    }

    private void jsBindPhone(JSONObject object) {
        String type = object.optString("type");
        // The callback is kept for bus commands -1003 and -1004. Type "1" opens the bind page with
        // -1 and "0" with 0; any other type opens nothing.
        mBindPhoneCallBack = object.optString("callback");
        if (!AbStringUtils.isNullOrEmpty(type)) {
            if ("1".equals(type)) {
                JHRoute.start("/hbh_app/mine/BindPhoneActivity", "KEY_BIND_PHONE_TYPE", -1);
            } else if ("0".equals(type)) {
                JHRoute.start("/hbh_app/mine/BindPhoneActivity", "KEY_BIND_PHONE_TYPE", 0);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // needCallEmpty stays true unless a follow-up screen was opened for the same upload; in
        // that case the pending callback must survive until its result arrives. Anything still
        // pending at the end is answered with null.
        boolean needCallEmpty = true;
        // The camera result delivers the URI built in dispatchTakePictureIntent.
        if (requestCode == OPEN_CAMERA && resultCode == Activity.RESULT_OK) {
            if (mFilePathCallback == null) {
                return;
            }
            if (mPhotoFile != null) {
                mFilePathCallback.onReceiveValue(new Uri[]{mPhotoFile});
                mFilePathCallback = null;
            }
        }
        // Result code 19901026 carries the media picker's selection, read by imageCallBack for
        // image uploads.
        if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5 && resultCode == 19901026) {
            if (mFilePathCallback == null) {
                return;
            }
            if (mFileType.equals("image/*")) {
                imageCallBack(data);
            }
            mFilePathCallback = null;
        }
        if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5 && resultCode == Activity.RESULT_OK) {
            if (mFilePathCallback == null) {
                return;
            }
            if (mFileType.equals("image/*")) {
                // The picker's camera icon sets "extra_open_camera"; the camera then opens and the
                // upload stays pending for OPEN_CAMERA.
                if (data.getBooleanExtra("extra_open_camera", false)) {
                    openCamera();
                    needCallEmpty = false;
                } else {
                    mFilePathCallback = null;
                }
            } else if (mFileType.equals(RECORD)) {
                // recordCallback returns false when it opened the generic picker again.
                needCallEmpty = recordCallback(data);
            } else {
                mFilePathCallback.onReceiveValue(new Uri[]{data.getData()});
            }
            if (needCallEmpty) {
                mFilePathCallback = null;
            }
        }
        if (needCallEmpty) {
            setEmptyFilePathCallBack();
        }
        // The share page returns 123456; shareCallBack returns true only when no result string
        // came back, which ends handling here.
        if (requestCode == REQUEST_SHARE && resultCode == 123456) {
            if (shareCallBack(data)) {
                return;
            }
        }
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            scanCallBack(data);
        }
    }

    private void scanCallBack(Intent data) {
        if (data != null) {
            // Tab pages get the result in single quotes and others in double quotes; the text it's
            // arrives as 'it\'s' or "it's" respectively.
            String str = data.getStringExtra("result_string");
            // 扫码内容来自外部，拼入脚本前转义
            String safeStr = str == null ? null : str.replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r");
            if (getActivity() instanceof JHBaseTabActivity) {
                returnToJs("javascript:" + mScanCallBack + "('" + safeStr + "')");
            } else {
                returnToJs("javascript:" + mScanCallBack + "(\"" + safeStr + "\")");
            }
        }
    }

    private boolean shareCallBack(Intent data) {
        // Only "RESPONSE_SHARE_SUCCESS" gives 1; every other response gives 0.
        String jsonResult = data.getStringExtra("share_result");
        if (AbStringUtils.isNull(jsonResult)) {
            return true;
        }
        ShareResult result = AbJsonParseUtils.jsonToBean(jsonResult, ShareResult.class);
        if (result.getResponse().equals("RESPONSE_SHARE_SUCCESS")) {
            returnToJs("javascript:" + mShareCallBack + "(1)");
        } else {
            returnToJs("javascript:" + mShareCallBack + "(0)");
        }
        return false;
    }

    private void imageCallBack(Intent data) {
        // Each picked Media path becomes a content URI; an empty or null list delivers null, which
        // the WebView reads as nothing chosen, and a null entry leaves a null slot.
        ArrayList<Media> pathList = data.getParcelableArrayListExtra("select_result");
        Uri[] results = null;
        if (AbPreconditions.checkNotEmptyList(pathList)) {
            results = new Uri[pathList.size()];
            // has many image
            for (int i = 0; i < pathList.size(); i++) {
                if (pathList.get(i) != null) {
                    results[i] = ImageUtils.getImageContentUri(getActivity(),
                            new File(pathList.get(i).path));
                }
            }
        }
        mFilePathCallback.onReceiveValue(results);
    }

    private boolean recordCallback(Intent data) {
        int goAllFileSelect = data.getIntExtra("select_all_file", -1);
        if (goAllFileSelect == 1) {
            toActionPick("*/*");
            mFileType = RECORD;
            return false;
        }
        Uri result = null;
        // Uses the returned URI when present, else builds one from "file_path".
        if (data.getData() != null) {
            result = data.getData();
        } else {
            result = AudioUtils
                    .getAudioUri(mContext, data.getStringExtra("file_path"));
        }
        if (result != null) {
            mFilePathCallback.onReceiveValue(new Uri[]{result});
        }
        return true;
    }

    /**
     * Many callers run from SDK or bus callbacks, so the script is loaded on the UI thread, as
     * WebView calls require; mContext must be an Activity here.
     */
    private void returnToJs(final String script) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebview.loadUrl(script);
            }
        });
    }

    private void doRefresh() {
        // The not-logged-in panel hides before the setting is fetched again; without a presenter
        // only the panel changes.
        mLlUnlogin.setVisibility(View.GONE);
        if (mPresenter != null) {
            mPresenter.getExpoSetting();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // First start: both counts are 0, so no callback runs and startCount takes the current
        // count. Equal counts after that mean the app itself left and returned, so APP_ACTIVATION
        // runs; unequal counts mean another page covered this one, and stopCount is realigned to
        // startCount.
        if (stopCount == startCount) {
            String callback = mCallbackMap.get(APP_ACTIVATION);
            if (startCount != 0 && callback != null) {
                mWebview.loadUrl("javascript:" + callback + "()");
            }
            startCount = ActivityManager.create().getCount();
        } else {
            stopCount = startCount;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Outside the tab activity the page's view-appear callback runs on every resume.
        if (!(getActivity() instanceof JHBaseTabActivity)) {
            String callback = mCallbackMap.get(UI_VIEW_APPEAR);
            if (callback != null) {
                mWebview.loadUrl("javascript:" + callback + "()");
            }
        }
        mWebview.resumeTimers();
        mWebview.onResume();
        // Flipping restarts only if loadAssociateCityWords enabled it.
        if (mEnableFlipping && !mVfSearchHint.isFlipping()) {
            mVfSearchHint.startFlipping();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Timers and the view pause together, and onResume resumes them.
        mWebview.pauseTimers();
        mWebview.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Example: startCount 2. Leaving for the home screen still counts 2 at stop, so
        // APP_BACKGROUND runs. Opening a new page makes it 3, so nothing runs. A finishing
        // activity never triggers it.
        stopCount = ActivityManager.create().getCount();
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (startCount == stopCount) {
                String callback = mCallbackMap.get(APP_BACKGROUND);
                if (callback != null) {
                    mWebview.loadUrl("javascript:" + callback + "()");
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Outside the tab activity the disappear callback runs and any deferred links from
        // vrtodetail and closeWap open as the page closes.
        if (!(getActivity() instanceof JHBaseTabActivity)) {
            String callback = mCallbackMap.get(UI_VIEW_DISAPPEAR);
            if (callback != null) {
                mWebview.loadUrl("javascript:" + callback + "()");
            }
            if (mVrtoDetailLink != null) {
                CiwHelper.startActivity(getActivity(), mVrtoDetailLink);
            }
            if (mClose2JumpLink != null) {
                CiwHelper.startActivity(getActivity(), mClose2JumpLink);
            }
        }
        if (mPushDialog != null) {
            mPushDialog.dismiss();
        }
        if (mPushDialog2 != null) {
            mPushDialog2.dismiss();
        }
        mPushDialog = null;
        mPushDialog2 = null;
        // The view leaves its parent before being destroyed.
        mRootLayout.removeView(mWebview);
        mWebview.onDestroy();
        // The views are unbound in the base class, so it comes after their last use.
        super.onDestroyView();
    }

    @Override
    public void loadTitle(String title) {
    }

    @Override
    public boolean showFileChooserCallBack(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                           WebChromeClient.FileChooserParams fileChooserParams) {
        // The callback is stored and routed only on API 21 and above; returning true tells the
        // WebView the app will answer the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mFilePathCallback = filePathCallback;
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            takeAccept(acceptTypes);
        }
        return true;
    }

    private void takeAccept(String[] acceptTypes) {
        if (acceptTypes != null && acceptTypes.length > 0) {
            if (acceptTypes[0].contains(",")) {
                compatibleHWP20(acceptTypes[0]);
            } else {
                checkFileType(acceptTypes);
            }
        } else {
            requestPermission(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE),
                    new PermissionCallBack() {
                        @Override
                        public void allow() {
                            toActionPick(mFileType);
                        }

                        @Override
                        public void refuse() {
                            setEmptyFilePathCallBack();
                        }
                    });
        }
    }

    private void checkFileType(String[] acceptTypes) {
        mFileType = acceptTypes[0];
        if (mFileType.equals("image/*")) {
            takePhoto(acceptTypes, 1);
        } else if (mFileType.equals(RECORD)) {
            jumpAudioSelect();
        } else {
            requestPermission(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE),
                    new PermissionCallBack() {
                        @Override
                        public void allow() {
                            toActionPick(mFileType);
                        }

                        @Override
                        public void refuse() {
                            setEmptyFilePathCallBack();
                        }
                    });
        }
    }

    private void compatibleHWP20(String acceptTypes) {
        String[] strings = acceptTypes.split(",");
        checkFileType(strings);
    }

    private void takePhoto(String[] acceptTypes, int maxHandle) {
        int limtype = maxHandle;
        if (acceptTypes.length > 1) {
            boolean camera = false;
            for (int i = 1; i < acceptTypes.length; i++) {
                if (acceptTypes[i].contains("maxnum/")) {
                    String maxnum = acceptTypes[i];
                    limtype = ParseUtil.parseInt(maxnum.replace("maxnum/", ""));
                } else if (acceptTypes[i].equals("capture/camera")) {
                    camera = true;
                }
            }
            if (camera) {
                openCamera();
            } else {
                toPhotoPicker(limtype);
            }
        } else {
            toPhotoPicker(limtype);
        }
    }

    private void openCamera() {
        ArrayList<String> list = new ArrayList<>();
        list.add(Manifest.permission.CAMERA);
        // A refused camera permission answers the upload with null.
        PermissionManager.checkPermission(getActivity(), list, new PermissionManager.PermissionListener() {
            @Override
            public void onGranted(List<String> permissions) {
                photoGraph();
            }

            @Override
            public void onDenied(List<String> permissions, boolean neverDeny) {
                setEmptyFilePathCallBack();
            }
        });
    }

    @Override
    public View getScrollableView() {
        // ScrollableHelper uses the web view as this container's scrolling view.
        return mWebview;
    }

    /**
     * Result of requestPermission: allow only when every requested permission is granted, refuse
     * otherwise.
     */
    interface PermissionCallBack {

        void allow();

        void refuse();
    }

    private void requestPermission(List<String> permissions, PermissionCallBack callBack) {
        // A tips dialog shows while the request runs, only when the host is an AppCompatActivity,
        // and is dismissed when the result arrives; PermissionX supplies the reason and settings
        // dialogs.
        PermissionTipsDialog dialog = null;
        if (getActivity() instanceof AppCompatActivity) {
            ArrayList<String> permissionData = new ArrayList<>(permissions);
            dialog = new PermissionTipsDialog(((AppCompatActivity) getActivity()), permissionData);
            dialog.smartShowNow(getChildFragmentManager());
        }
        final PermissionTipsDialog finalDialog = dialog;
        PermissionX.init(this)
                .permissions(permissions)
                .onExplainRequestReason((scope, deniedList) ->
                        scope.showRequestReasonDialog(deniedList, "上传文件需要允许以下权限", "好的", "取消"))
                .onForwardToSettings((scope, deniedList) ->
                        scope.showForwardToSettingsDialog(
                                deniedList, "请去应用\"权限管理\"中\n手动允许以下权限",
                                "去允许", "取消"))
                .request((allGranted, grantedList, deniedList) -> {
                    if (finalDialog != null) {
                        finalDialog.smartDismiss();
                    }
                    if (allGranted) {
                        callBack.allow();
                    } else {
                        callBack.refuse();
                    }

                });
    }

    private void photoGraph() {
        // The camera starts for OPEN_CAMERA, and onActivityResult delivers mPhotoFile from that
        // result.
        mCameraFile = createImageFile();
        if (mCameraFile != null) {
            startActivityForResult(dispatchTakePictureIntent(), OPEN_CAMERA);
        } else {
            setEmptyFilePathCallBack();
        }
    }

    private Intent dispatchTakePictureIntent() {
        // The output URI is set only when some app can take the picture. From API 24 a
        // FileProvider URI with authority packageName + ".provider" and read grant is used, since
        // file URIs cannot be shared with other apps there.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(mContext.getPackageManager()) != null) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                mPhotoFile = com.yanzhenjie.permission.FileProvider.getUriForFile(mContext.getApplicationContext(), mContext.getApplicationInfo().packageName + ".provider", mCameraFile);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 添加这一句表示对目标应用临时授权该Uri所代表的文件
            } else {
                mPhotoFile = Uri.fromFile(mCameraFile);
            }
            if (mPhotoFile != null) {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mPhotoFile);
            }
        }
        return takePictureIntent;
    }

    private File createImageFile() {
        // The name is "JPEG_" plus a yyyyMMdd_HHmmss stamp plus ".jpg"; Locale.ENGLISH keeps the
        // digits ASCII on any device locale.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + ".jpg";
        File storageDir = getDiskCacheDir(getActivity());
        return new File(storageDir, imageFileName);
    }

    public static File getDiskCacheDir(Context context) {
        // Uses the external cache when external storage is mounted, otherwise the internal cache.
        boolean extenalStorageAvaiable = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        return extenalStorageAvaiable ? context.getExternalCacheDir() : context.getCacheDir();
    }

    private void toActionPick(String s) {
        // The chosen content returns under FILECHOOSER_RESULTCODE_FOR_ANDROID_5.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(s);
        startActivityForResult(intent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
    }

    private void jumpAudioSelect() {
        requestPermission(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE),
                new PermissionCallBack() {
                    @Override
                    public void allow() {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("audio/*");
                        startActivityForResult(intent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
                    }

                     @Override
                    public void refuse() {
                        setEmptyFilePathCallBack();
                    }
                });
    }

    private void toPhotoPicker(int limit) {
        ArrayList<String> list = new ArrayList<>();
        list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Opens the media picker with a camera icon and the given maximum; its selection returns
        // under FILECHOOSER_RESULTCODE_FOR_ANDROID_5, and denial answers null.
        PermissionManager.checkPermission(getActivity(), list, new PermissionManager.PermissionListener() {
            @Override
            public void onGranted(List<String> permissions) {
                ARouter
                        .getInstance()
                        .build("/hbh_media_picker/PickerActivity")
                        .withBoolean("extra_show_camera_icon", true)
                        .withBoolean("extra_limit_1", true)
                        .withBoolean("pike_not_finish", false)
                        .withInt("max_select_count", limit)
                        .withInt("select_mode", 103)
                        .withSerializable("pick_type", PickType.ADD)
                        .navigation(getActivity(), FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
            }

            @Override
            public void onDenied(List<String> permissions, boolean neverDeny) {
                setEmptyFilePathCallBack();
            }
        });

    }

    @Override
    public void onChangeListener(int netType) {
        super.onChangeListener(netType);
        // The type is passed as a number, e.g. type 1 runs callbackName(+1).
        if (!TextUtils.isEmpty(networkCallBack)) {
            String url = "javascript:" + networkCallBack + "(+" + netType + ")";
            mWebview.loadUrl(url);
        }
    }

    @Override
    public boolean isIgnored() {
        // Returns false when the host class name contains "MainTabActivity"; any other host uses
        // the base class result.
        if (getActivity() != null && getActivity().getClass().getCanonicalName() != null &&
                getActivity().getClass().getCanonicalName().contains("MainTabActivity")) {
            return false;
        }
        return super.isIgnored();
    }

    private void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears cached files once the fragment is destroyed.
        FileUtils.cleanCache(getActivity());
    }

    private void setEmptyFilePathCallBack() {
        // Answering null ends the pending request so the WebView can open a chooser again; a
        // second call does nothing.
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
            mFilePathCallback = null;
        }
    }

    /**
     * Answers direct shares from doShare: the page gets +1 on success and +0 otherwise, and a
     * toast names the outcome. An unlisted response keeps -1 and shows no toast.
     */
    private ShareListener mShareListener = new ShareListener() {
        @Override
        public String imageLocalPathWrap(String imgUrl) {
            return null;
        }

        @Override
        public void onShareResponse(ShareResult result) {
            // The request dialog is dismissed before a null result returns.
            dismissRequestDialog();
            if (result == null) return;
            if (result.getResponse().equals("RESPONSE_SHARE_SUCCESS")) {
                String jsonStr = "javascript:" + mShareCallBack + "(+1)";
                returnToJs(jsonStr);
            } else {
                String jsonStr = "javascript:" + mShareCallBack + "(+0)";
                returnToJs(jsonStr);
            }
            int resultCode = -1;
            switch (result.getResponse()) {
                case "RESPONSE_SHARE_SUCCESS":
                    resultCode = 1;
                    break;
                case "RESPONSE_SHARE_FAILURE":
                    resultCode = 2;
                    break;
                case "RESPONSE_SHARE_NOT_INSTALL":
                    resultCode = 0;
                    break;
                case "RESPONSE_SHARE_HAS_CANCEL":
                    resultCode = 3;
                    break;
                case "RESPONSE_SHARE_AUTH_DENIED":
                    resultCode = 4;
                    break;
            }
            switch (resultCode) {
                case 1:
                    showLongToast("分享成功");
                    break;
                case 2:
                    showLongToast("分享失败");
                    break;
                case 0:
                    showLongToast("应用未安装");
                    break;
                case 3:
                    showLongToast("分享已取消");
                    break;
                case 4:
                    showLongToast("分享被拒绝");
                    break;
            }
        }

        @Override
        public Bitmap getExceptionImage() {//设置分享图片加载失败时的图片
            // Shown in place of a share image that fails to load.
            return BitmapFactory.decodeResource(getResources(), R.mipmap.ic_hbs_logo);
        }
    };

    /************************** 初始化客服系统  *****************************/
    private void initCustomService() {
        // Without an IM service nothing is added; the view goes in at index 0, so later children
        // of mFlCounselor draw above it.
        IIMService imService = IMServiceUtil.getService();
        if (imService != null) {
            int defDp = AbDisplayUtil.dip2px(9f);
            View customerServiceView =
                    imService.getCustomerServiceView(getActivity(), 0L, 10,
                            0, defDp);
            mFlCounselor.addView(customerServiceView, 0);
        }
    }
}
