package com.obnolin.jhgl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mitano.hunbohui.R;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.cyterel.lib.util.ImageLoader;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.obnolin.jhgl.bridesay.BrideLableActivity;
import com.obnolin.jhgl.bridesay.BrideSayHomeActivity;
import com.obnolin.jhgl.bridesay.HuoDongActivity;
import com.obnolin.jhgl.bridesay.LikeActivity;
import com.obnolin.jhgl.cashcoupons.CashDetailActivity;
import com.obnolin.jhgl.cate.product.car.CarSelectAdviserActivity;
import com.obnolin.jhgl.cate.product.car.CarSetMenuDetailActivity;
import com.obnolin.jhgl.cate.product.car.CarSetMenuListActivity;
import com.obnolin.jhgl.cate.product.car.CarTypeDetailActivity;
import com.obnolin.jhgl.cate.product.car.CarTypeListActivity;
import com.obnolin.jhgl.cate.product.car.CateCarHomeActivity;
import com.obnolin.jhgl.cate.product.cehua.CaseDetailActivity;
import com.obnolin.jhgl.cate.product.cehua.CehuaHomeActivity;
import com.obnolin.jhgl.cate.product.jiazhuang.JiazhuangHomeActivity;
import com.obnolin.jhgl.cate.product.jiudian.HotelCaseActivity;
import com.obnolin.jhgl.cate.product.jiudian.HotelHomeActivity;
import com.obnolin.jhgl.cate.product.lifu.LifuHomeActivity;
import com.obnolin.jhgl.cate.product.photo.GonglueDetailActivity;
import com.obnolin.jhgl.cate.product.photo.GoodsDetailActivity;
import com.obnolin.jhgl.cate.product.photo.MemoActivity;
import com.obnolin.jhgl.cate.product.photo.PhotoHomeActivity;
import com.obnolin.jhgl.cate.product.photo.PhotoListActivity;
import com.obnolin.jhgl.cate.product.photo.PhotoSelectActivity;
import com.obnolin.jhgl.cate.product.photo.SellerDetailActivity;
import com.obnolin.jhgl.cate.product.photo.TuWenDetailActivity;
import com.obnolin.jhgl.cate.product.shoushi.ShoushiHomeActivity;
import com.obnolin.jhgl.common.Constants;
import com.obnolin.jhgl.index.MenuActivity;
import com.obnolin.jhgl.index.WebViewActivity;
import com.obnolin.jhgl.login.LoginActivity;
import com.obnolin.jhgl.my.GiftDetailActivity;
import com.obnolin.jhgl.my.GiftExchangingActivity;
import com.obnolin.jhgl.my.GiftHasExchangedActivity;
import com.obnolin.jhgl.my.GiftHomeActivity;
import com.obnolin.jhgl.my.InvitationActivity;
import com.obnolin.jhgl.my.MyCashListActivity2;
import com.obnolin.jhgl.my.MyOrderListActivity;
import com.obnolin.jhgl.my.MySignGiftActivity;
import com.obnolin.jhgl.result.BaseResult;
import com.obnolin.jhgl.utils.BitmapUtilLj;
import com.obnolin.jhgl.utils.CacheImageLoader;
import com.obnolin.jhgl.utils.CheckURL;
import com.obnolin.jhgl.utils.LogUtil;
import com.obnolin.jhgl.utils.ParseUtil;
import com.obnolin.jhgl.views.LoadingDialog;
import com.obnolin.jhgl.views.MyToast;
import com.obnolin.jhgl.vo.JsonVo;
import com.umeng.analytics.MobclickAgent;

import java.net.URLDecoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * activity基类，继承自FragmentActivity，保证了每个activity都会继承到每个activity应该具备的功能
 *
 */
public abstract class BaseActivity extends FragmentActivity {


    /**
     * Points at this same object; set in onCreate so anonymous listeners and the link router can
     * reach the activity and its fields without qualifying this.
     */
    public BaseActivity mBaseActivity;

    /**
     * Created in onCreate; onDestroy dismisses it and sets it to null, so subclasses must not use
     * it after destruction.
     */
    public LoadingDialog mLoadingDialog;

    /**
     * Private preferences file "prefsFile", shared by every subclass; the JSON cache and etag
     * helpers read and write through it.
     */
    public SharedPreferences mPreferences;    //prefs数据存储

    /**
     * The application object, cast in onCreate; it holds the user info whose access token decides
     * login state and the list of live activities.
     */
    public MyApplication mMyApplication;

    /**
     * Taken from the application in onCreate, so all screens share one loader instance.
     */
    public CacheImageLoader mImageLoader;
    /**
     * The most recently created activity of this type; onDestroy clears it only when it still
     * points at the activity being destroyed, so a newer screen's reference survives an older
     * screen's destruction.
     */
    public static BaseActivity instance;


    /**
     * Declared final so subclasses cannot change the setup order; they plug in through the
     * abstract hooks instead.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The receiver object is built here but only registered in onResume, so no broadcast
        // reaches this screen before it is first resumed.
        reciver = new Reciver();
        mBaseActivity = this;
        instance = this;

        mPreferences = getSharedPreferences("prefsFile", MODE_PRIVATE);
        mMyApplication = (MyApplication) getApplication();
        // Registers this screen with the application; onDestroy undoes it, keeping the
        // application's activity list in step with live screens.
        mMyApplication.addCurrentActivity(this);
        mImageLoader = mMyApplication.getImageLoad();
        mLoadingDialog = new LoadingDialog(this, true);

        // Hook order matters: intent data is read first so findViews and initViews can use it,
        // listeners are attached before initViews fills the views, and network or data requests
        // start last once the UI exists.
        getIntentData();
        findViews(savedInstanceState);
        addListeners();
        initViews();
        requestOnCreate();
    }

    /**
     * 在这里获得XML中的控件
     *
     * @param savedInstanceState onCreate时传入的bundle数据
     */
    protected abstract void findViews(Bundle savedInstanceState);

    /**
     * 在这里获得绑定所有需要的监听器
     */
    protected abstract void addListeners();

    /**
     * 初始化UI数据
     */
    protected abstract void initViews();

    /**
     * 获取intent数据
     */
    protected abstract void getIntentData();

    /**
     * 请求onCreate的网络或者数据传输事件
     */
    protected abstract void requestOnCreate();


    /**
     * Handles the local "GoToInnerPage" broadcast by routing its "link" extra as an in-app link
     * with no title; registered in onResume and unregistered in onPause, so only the screen in the
     * foreground reacts.
     */
    public class Reciver extends BroadcastReceiver {
        public void onReceive(android.content.Context context, Intent intent) {
            String action = intent.getAction();
            Log.d("GetuiSdkDemo", "Reciver -- " + intent);
            // Compares the action against the literal, so any other action is ignored; the filter
            // only lets this one through anyway.
            if (action.equals("GoToInnerPage")) {
                // Reads the extras bundle directly, so the broadcast must carry a "link" string;
                // the one-title overload then URL-decodes it before routing.
                String link = intent.getExtras().getString("link");
                gotoInerPage(null, link);
            }
        }
    }

    /**
     * Shared by registerRecever and unRegisterRecever so the same instance that was registered is
     * the one removed.
     */
    public Reciver reciver;

    /**
     * Uses the app-local broadcast manager, so only broadcasts sent inside this app's process can
     * trigger navigation.
     */
    private void registerRecever() {
        IntentFilter filter_dynamic = new IntentFilter();
        filter_dynamic.addAction("GoToInnerPage");
        LocalBroadcastManager.getInstance(this).registerReceiver(reciver, filter_dynamic);
    }

    /**
     * Called from onPause so a backgrounded screen stops handling link broadcasts; it pairs one to
     * one with each registration in onResume.
     */
    private void unRegisterRecever() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(reciver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the resume to the analytics agent and then registers for link broadcasts;
        // onPause mirrors both steps.
        MobclickAgent.onResume(this);
        registerRecever();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here keeps registrations balanced, since onResume registers again each
        // time the screen returns.
        MobclickAgent.onPause(this);
        unRegisterRecever();
    }

    /**
     * ListView滑到最后一行时的操作。
     *
     * @param listview
     */
    public void onListSlidingToBottom(final PullToRefreshListView listview) {
        // Replaces any scroll listener already set on the list, so a caller that needs its own
        // scroll handling must combine it here.
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {

            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires only once scrolling stops with the last row visible; for example with 20
                // rows and last visible position 19 it passes, while a list whose last visible
                // position is 0 (one row or empty) is skipped.
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() != 0 && view.getLastVisiblePosition() == (view.getCount() - 1)) {
                    // Only when the list allows pulling from the start alone, i.e. pull-up loading
                    // is off, is the user told there is no more data.
                    if (listview.getMode().equals(PullToRefreshBase.Mode.PULL_FROM_START)) {
                        showToast("无更多数据！");
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    /**
     * Returns true as soon as any network the connectivity service reports is in the CONNECTED
     * state; an array of null or no connected entry gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager mgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] info = mgr.getAllNetworkInfo();
        if (info != null) {
            for (int i = 0; i < info.length; i++) {
                if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A null access token counts as logged out: the login screen is started and false returned, so
     * callers should stop their action on false and let the user retry after logging in.
     */
    public boolean isLogin() {
        boolean result = true;
        if (mMyApplication.mUserInfoVo.getAccess_token() == null) {
            Intent intent = new Intent(BaseActivity.this, LoginActivity.class);
            startActivity(intent);
            result = false;
        }
        return result;

    }

    /**
     * Same check as isLogin, but the login screen is started for a result with request code 111 so
     * the caller can resume in onActivityResult.
     */
    public boolean isLoginForResult() {
        boolean result = true;
        if (mMyApplication.mUserInfoVo.getAccess_token() == null) {
            Intent intent = new Intent(BaseActivity.this, LoginActivity.class);
            startActivityForResult(intent, 111);
            result = false;
        }
        return result;
    }

    /**
     * Pure check with no side effect: true only when the stored access token is not null.
     */
    public boolean isLoginOnly() {//只是登录,不用验证其他
        if (mMyApplication.mUserInfoVo.getAccess_token() == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 点击屏幕空白区域隐藏软键盘
     */
    public boolean onTouchEvent(MotionEvent event) {
        // 获得输入法对象
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only a finger-down on an area no child view consumed reaches this method, so tapping
        // blank space hides the keyboard; the double focus check avoids a call with no window
        // token.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 隐藏输入法键盘
            if (this.getCurrentFocus() != null && this.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        // The event is still passed to the default handling, so hiding the keyboard does not
        // consume the touch.
        return super.onTouchEvent(event);
    }

    /**
     * A null message is turned into an empty string so the custom toast never receives null.
     */
    public void showToast(String finel) {
        if (finel == null) {
            finel = "";
        }
        MyToast.makeText(this, finel, Toast.LENGTH_SHORT).show();
    }

    /**
     * Fixed short toast for network failures, shown through the same custom toast class as
     * showToast.
     */
    public void showNetErr() {
        MyToast.makeText(this, "当前网络不稳定，请稍后再试", Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts the given activity class with an empty intent; no extras are passed.
     */
    public void goToActivity(Class<?> Activity) {
        startActivity(new Intent(mBaseActivity, Activity));
    }


    /**
     * Shows a framed placeholder first, then replaces it when the loader returns a bitmap; the
     * last int argument is not read.
     */
    public void loadImage(String imageUrl, final View view, int arg1,
                          int arg2, final int i) {
        if (imageUrl != null) {
            // ImageView gets a 1-pixel padded frame and the default image centred; a
            // RelativeLayout gets a blank background. Other view types are left as they are.
            if (view instanceof ImageView) {
                ((ImageView) view).setBackgroundResource(R.drawable.shape_imgbg_frame);
                ((ImageView) view).setPadding(1, 1, 1, 1);
                ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_CENTER);
                ((ImageView) view).setImageDrawable(getResources().getDrawable(R.drawable.image_defult));
            } else if (view instanceof RelativeLayout) {
                view.setBackgroundDrawable(new ColorDrawable());
            }
            // The loader calls back with the view it loaded into, which is the one updated, so the
            // ImageView switches to FIT_XY to fill the frame with the real picture.
            mImageLoader.loadImage(imageUrl, view, arg1, arg2, new ImageLoader.OnLoadListener() {

                @Override
                public void onLoad(Bitmap bitmap, View view) {
                    // A null bitmap leaves the placeholder in place, so a failed load still shows
                    // the default image.
                    if (bitmap != null) {
                        if (view instanceof ImageView) {
                            ((ImageView) view).setBackgroundResource(R.drawable.shape_imgbg_frame);
                            ((ImageView) view).setPadding(1, 1, 1, 1);
                            ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
                            ((ImageView) view).setImageBitmap(bitmap);
                        } else if (view instanceof RelativeLayout) {
                            // For a RelativeLayout the picture becomes the background instead of
                            // content.
                            view.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
                        }
                    }
                }
            });
        } else {
            // With no URL the same placeholder is set and no load is attempted.
            if (view instanceof ImageView) {
                ((ImageView) view).setBackgroundResource(R.drawable.shape_imgbg_frame);
                ((ImageView) view).setPadding(1, 1, 1, 1);
                ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_CENTER);
                ((ImageView) view).setImageDrawable(getResources().getDrawable(R.drawable.image_defult));
            } else if (view instanceof RelativeLayout) {
                view.setBackgroundDrawable(new ColorDrawable());
            }
        }
    }

    /**
     * Variant for an add-picture slot: the add icon is shown until a bitmap arrives, and deiv (an
     * extra image such as a delete badge) is shown only while a real picture is displayed.
     */
    public void loadImage(final String imageUrl, View view, final ImageView deiv,
                          int arg1, int arg2) {
        if (imageUrl != null) {
            // The add icon is set before loading so the slot shows something while the request
            // runs or if it fails.
            if (view instanceof ImageView) {
                ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_CENTER);
                ((ImageView) view).setImageDrawable(getResources().getDrawable(R.drawable.my_evaluation_add_icon));
            } else if (view instanceof RelativeLayout) {
                view.setBackgroundDrawable(new ColorDrawable());
            }
            // Sized load; width and height are passed straight through to the loader.
            mImageLoader.loadImage(imageUrl, view, arg1, arg2, new ImageLoader.OnLoadListener() {

                @Override
                public void onLoad(Bitmap bitmap, View view) {
                    // On success the extra view becomes visible and the picture fills the view; on
                    // a null bitmap the extra view is hidden so no badge appears over the add
                    // icon.
                    if (bitmap != null) {
                        deiv.setVisibility(View.VISIBLE);
                        if (view instanceof ImageView) {
                            ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
                            ((ImageView) view).setImageBitmap(bitmap);
                        } else if (view instanceof RelativeLayout) {
                            view.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
                        }
                    } else {
                        deiv.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // No URL means an empty slot: the extra view is hidden and the add icon shown,
            // matching the failed-load state.
            deiv.setVisibility(View.GONE);
            if (view instanceof ImageView) {
                ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_CENTER);
                ((ImageView) view).setImageDrawable(getResources().getDrawable(R.drawable.my_evaluation_add_icon));
            } else if (view instanceof RelativeLayout) {
                view.setBackgroundDrawable(new ColorDrawable());
            }
        }
    }

    //默认图片
    public void loadImage(String url, View view, int width, int height) {
        // Plain picture with the default image as placeholder: degree 0 skips any rounding.
        loadImage(url, view, width, height, 0, R.drawable.image_defult);
    }

    //圆形头像
    public void loadRoundImage(String url, View view, int width, int height) {
        // Degree 90 makes the main loader cut the result into a circle; the 0 resource means no
        // placeholder is set, so the view keeps whatever it showed before.
        loadImage(url, view, width, height, 90, 0);
    }

    //圆角
    public void loadCornerImage(String url, View view, int width, int height, int degree) {
        // Any degree other than 0 or 90 is handed to roundCorner; a value of 0 or 90 here would
        // instead give a square or a circle.
        loadImage(url, view, width, height, degree, 0);
    }

    //头像
    public void loadHeadImage(String url, View view, int width, int height) {
        // Uses the default head icon as placeholder; the five-argument version does the work.
        loadHeadImage(url, view, width, height, R.drawable.mine_head_default_icon);
    }

    /**
     * Assumes the view is an ImageView, since both branches cast it without checking; the
     * placeholder and the loaded picture are both shown cropped round.
     */
    public void loadHeadImage(String url, final View view, int width, int height, int imgid) {
        if (url != null) {
            ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_CENTER);
            // When imgid is 0 and a URL exists, no placeholder is set and the view keeps its
            // current image until the load succeeds.
            if (imgid != 0) {
                ((ImageView) view).setImageBitmap(BitmapUtilLj.getRoundBitmap(BitmapUtilLj.drawableToBitmap(getResources().getDrawable(imgid))));
            }
            // On success the loaded bitmap is rounded and shown with FIT_XY; a null bitmap leaves
            // the placeholder.
            mImageLoader.loadImage(url, view, width, height, new ImageLoader.OnLoadListener() {
                @Override
                public void onLoad(Bitmap bitmap, View arg1) {
                    if (bitmap != null) {
                        if (arg1 instanceof ImageView) {
                            ((ImageView) arg1).setScaleType(ImageView.ScaleType.FIT_XY);
                            ((ImageView) arg1).setImageBitmap(BitmapUtilLj.getRoundBitmap(bitmap));
                        }
                    }
                }
            });
        } else {
            ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Without a URL, imgid 0 falls back to the default head icon, so the view is never
            // left without a head picture.
            if (imgid == 0) {
                ((ImageView) view).setImageBitmap(BitmapUtilLj.getRoundBitmap(BitmapUtilLj.drawableToBitmap(getResources().getDrawable(R.drawable.mine_head_default_icon))));
            } else {
                ((ImageView) view).setImageBitmap(BitmapUtilLj.getRoundBitmap(BitmapUtilLj.drawableToBitmap(getResources().getDrawable(imgid))));
            }
        }
    }

    /**
     * Core loader for the short helpers: set placeholder, load, then shape by degree (90 circle, 0
     * unchanged, any other value corner radius).
     */
    public void loadImage(String url, final View view, int width,
                          int height, final int degree, int imgres) {
        if (url != null) {
            // The placeholder is set before the request so the old picture of a recycled view does
            // not linger while loading.
            setDefaultImage(view, imgres);
            // Only when both sizes are 0 is the unsized loader used; width 0 with height 100, for
            // example, still takes the sized path.
            if (width == 0 && height == 0) {
                mImageLoader.loadImage(url, view, new ImageLoader.OnLoadListener() {
                    @Override
                    public void onLoad(Bitmap bitmap, View arg1) {
                        if (bitmap != null) {
                            if (arg1 instanceof ImageView) {
                                ((ImageView) arg1).setScaleType(ImageView.ScaleType.FIT_XY);
                                // Example: degree 90 gives getRoundBitmap, degree 0 the raw
                                // bitmap, degree 12 roundCorner(bitmap, 12).
                                if (degree == 90) {
                                    ((ImageView) arg1).setImageBitmap(BitmapUtilLj.getRoundBitmap(bitmap));
                                } else if (degree == 0) {
                                    ((ImageView) arg1).setImageBitmap(bitmap);
                                } else {
                                    ((ImageView) arg1).setImageBitmap(BitmapUtilLj.roundCorner(bitmap, degree));
                                }
                            } else if (arg1 instanceof RelativeLayout) {
                                // Backgrounds of a RelativeLayout are never rounded; the degree is
                                // ignored for them.
                                arg1.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
                            }
                        }
                    }
                });
            } else {
                // Same shaping as the unsized branch, but the loader is given the requested width
                // and height.
                mImageLoader.loadImage(url, view, width, height, new ImageLoader.OnLoadListener() {

                    @Override
                    public void onLoad(Bitmap bitmap, View arg1) {
                        if (bitmap != null) {
                            if (arg1 instanceof ImageView) {
                                ((ImageView) arg1).setScaleType(ImageView.ScaleType.FIT_XY);
                                if (degree == 90) {
                                    ((ImageView) arg1).setImageBitmap(BitmapUtilLj.getRoundBitmap(bitmap));
                                } else if (degree == 0) {
                                    ((ImageView) arg1).setImageBitmap(bitmap);
                                } else {
                                    ((ImageView) arg1).setImageBitmap(BitmapUtilLj.roundCorner(bitmap, degree));
                                }
                            } else if (arg1 instanceof RelativeLayout) {
                                arg1.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
                            }
                        }
                    }
                });
            }
        } else {
            // No URL: only the placeholder is set; with imgres 0 nothing at all changes.
            setDefaultImage(view, imgres);
        }
    }

    /**
     * Applies imgres as placeholder to an ImageView (centred) or as a RelativeLayout background;
     * does nothing when imgres is 0 or the view is another type.
     */
    private void setDefaultImage(View view, int imgres) {
        if (imgres != 0) {
            if (view instanceof ImageView) {
                ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (imgres == 0) {
                    ((ImageView) view).setImageDrawable(getResources().getDrawable(R.drawable.image_defult));
                } else {
                    ((ImageView) view).setImageDrawable(getResources().getDrawable(imgres));
                }
            } else if (view instanceof RelativeLayout) {
                if (imgres == 0) {
                    view.setBackgroundDrawable(getResources().getDrawable(R.drawable.image_defult));
                } else {
                    view.setBackgroundDrawable(getResources().getDrawable(imgres));
                }
            }
        }
    }

    /**
     * Drops everything from the first hyphen on, but only for strings that contain both "-" and
     * "http"; a hyphen earlier in the address also cuts there. Example: a 30-character URL whose
     * first hyphen is at index 22 keeps its first 22 characters.
     */
    public String imageUrlSub(String url) {
        if (url.contains("-") && url.contains("http")) {
            url = url.substring(0, url.indexOf("-"));
        }
        return url;
    }

    /**
     * Non-null text is read as HTML and reduced to plain text, so tags are removed and entities
     * turned into characters; null clears the view.
     */
    public void setText(TextView textview, String text) {
        if (text != null) {
            setText(textview, Html.fromHtml(text).toString(), "");
        } else {
            setText(textview, "", "");
        }
    }

    /**
     * Falls back to afailstring when text is null; an empty but non-null text is shown as empty.
     */
    public void setText(TextView textview, String text, String afailstring) {
        if (text == null) {
            textview.setText(afailstring);
        } else {
            textview.setText(text);
        }
    }

    /**
     * 内部url补0跳转
     *
     * @param link
     * @return
     */
    public String gotoInerPage(String title, String link) {
        // Decodes percent escapes once before routing, so broadcast links and encoded links reach
        // the router in plain form; the category id defaults to 0.
        String url = URLDecoder.decode(link);
        return gotoInerPage(title, url, 0);
    }

    /**
     * 内部url跳转
     *
     * @param link
     * @return
     */
    public String gotoInerPage(String title, String link, int cateid) {

        // Every space is removed before matching, so links with stray spaces still match the
        // patterns below.
        String temp = link.replace(" ", "");
        Log.e("BaseActivity", "link -- " + temp);
        // The return value starts empty; id branches overwrite needid with the id they read from
        // the link, and a length equal to temp_id's (zero) later means no id was found.
        String temp_id = "";
        String needid = temp_id;

        try {
            if (temp != null && temp.length() > 0) {
                LogUtil.LLJi(temp);

                Intent intent = new Intent();
                // Only links containing the app scheme go through the table below; anything else
                // is treated as an external page.
                if (temp.contains("ciw://")) {
                    Gson gson = new Gson();
                    JsonVo jsonvo;
                    String s;
                    // Each branch uses String.matches, which must match the whole link; the
                    // optional "(/)?" accepts a trailing slash and the earlier branch wins when
                    // two patterns overlap.
                    if (temp.matches("ciw://user/memo/lists(/)?")) {// 备忘录
                        // isLogin already opens the login screen when there is no token, so only a
                        // logged-in user gets the memo screen here.
                        if (isLogin())
                            intent.setClass(BaseActivity.this,
                                    MemoActivity.class);
                    } else if (temp.matches("ciw://mall/my/index(/)?")) {// 我的
                        intent.setClass(BaseActivity.this, MenuActivity.class);
                        // The menu screen picks its tab from the "item" extra; this link asks for
                        // tab 5.
                        intent.putExtra("item", 5);

                    } else if (temp.matches("ciw://home(/)?")) {// 返回首页
                        intent.putExtra("EXTRA_HOME_ITEM", 1);
                        intent.setClass(BaseActivity.this, MenuActivity.class);
                    } else if (temp.matches("ciw://mall/coupon/lists(/)?")) {// 惠品
                        // When the current screen is already the menu screen, the tab is switched
                        // in place with category 0 and null is returned so no new screen is
                        // started.
                        if (mBaseActivity instanceof MenuActivity) {
                            ((MenuActivity) mBaseActivity).setCateId(0);
                            ((MenuActivity) mBaseActivity).selectItem(2);
                            return null;
                        }
                        intent.setClass(BaseActivity.this, MenuActivity.class);
                        intent.putExtra("cate_id", 0);
                        intent.putExtra("item", 2);
                    } else if (temp
                            .matches("ciw://mall/coupon/lists(/)?\\?params=.*")) {// 惠品（带参数）
                        // The JSON after "params=" is taken as the second piece of a split on "=",
                        // so the params JSON must contain no "=" of its own or it is cut short.
                        s = temp.split("=")[1];
                        // Gson turns the params into a JsonVo; a malformed JSON throws, which the
                        // outer catch prints, and no screen is started.
                        jsonvo = gson.fromJson(s, JsonVo.class);
                        if (jsonvo != null) {
                            Log.d("mCateId", "jsonvo:" + jsonvo.getCate_id());
                            if (mBaseActivity instanceof MenuActivity) {
                                ((MenuActivity) mBaseActivity)
                                        .setCateId(jsonvo.getCate_id());
                                ((MenuActivity) mBaseActivity).selectItem(2);
                                // Same in-place tab switch as the plain list link, but with the
                                // category id from the params.
                                return null;
                            } else {
                                intent.setClass(BaseActivity.this,
                                        MenuActivity.class);
                                //传入参数
                                intent.putExtra("cate_id", jsonvo.getCate_id());
                                intent.putExtra("item", 2);
                            }
                        }

                    } else if (temp
                            .matches("ciw://user/shuo/tag_shuo(/)?\\?params=.*")) {// 新郎说列表

                        s = temp.split("=")[1];
                        jsonvo = gson.fromJson(s, JsonVo.class);
                        if (jsonvo != null) {
                            Log.d("zg", "jsonvo:" + jsonvo.getCate_id());
                            intent.setClass(BaseActivity.this, LikeActivity.class);
                            intent.putExtra("tag_id", jsonvo.getTag_id());
                            // The category id is sent as a string here, while the coupon branches
                            // send it as a number.
                            intent.putExtra("cate_id", jsonvo.getCate_id() + "");
                            intent.putExtra("shuo_type", jsonvo.getShuo_type());
                            intent.putExtra("title", title);
                        }

                    } else if (temp.matches("ciw://user/shuo/home(/)?")) {// 新郎说主页
                        // Home of this section is tab 4 of the menu screen.
                        intent.setClass(BaseActivity.this, MenuActivity.class);
                        intent.putExtra("item", 4);

                    } else if (temp
                            .matches("ciw://user/shuo/subject(/)?\\?params=.*")) {// 婚礼说活动页

                        s = temp.split("=")[1];
                        jsonvo = gson.fromJson(s, JsonVo.class);
                        if (jsonvo != null) {
                            Log.d("zg", "jsonvo:" + jsonvo.getCate_id());
                            intent.setClass(BaseActivity.this,
                                    HuoDongActivity.class);
                            intent.putExtra("title", title);
                            intent.putExtra("subject_id",
                                    jsonvo.getSubject_id());
                        }

                    } else if (temp
                            .matches("ciw://user/shuo/shuos(/)?\\?params=.*")) {// 3个标签页

                        s = temp.split("=")[1];
                        jsonvo = gson.fromJson(s, JsonVo.class);
                        if (jsonvo != null) {
                            Log.d("zg", "jsonvo:" + jsonvo.getCate_id());
                            // Same extras as the list above, but opens the tag screen instead of
                            // the list screen.
                            intent.setClass(BaseActivity.this,
                                    BrideLableActivity.class);
                            intent.putExtra("tag_id", jsonvo.getTag_id());
                            intent.putExtra("cate_id", jsonvo.getCate_id() + "");
                            intent.putExtra("shuo_type", jsonvo.getShuo_type());
                            intent.putExtra("title", title);
                        }

                    } else if (temp
                            .matches("ciw://mall/conpon/detail(/)?\\?params=.*")) {// 惠品详情页

                        s = temp.split("=")[1];
                        jsonvo = gson.fromJson(s, JsonVo.class);
                        if (jsonvo != null) {
                            // Only the coupon id from the params is forwarded to the detail
                            // screen.
                            intent.putExtra("EXTRA_COUPON_ID",
                                    jsonvo.getCoupon_id());
                            intent.setClass(BaseActivity.this,
                                    CashDetailActivity.class);
                        }
                    } else if (temp.matches("ciw://expo/home(/)?")) {// 惠玩
                        // Tab 3 of the menu screen.
                        intent.setClass(BaseActivity.this, MenuActivity.class);
                        intent.putExtra("item", 3);

                    } else if (temp
                            .matches("ciw://common/home/cate/home(/)?.*")) {// 聚宝盆
                        // Category home links carry the category in their params; switchCate picks
                        // the screen from it.
                        switchCate(intent, temp, gson);

                    } else if (temp
                            .matches("ciw://common/home/cate/hunshasheying(/)?")) {// 摄影
                        // Fixed-path category homes: each link sets a fixed cate_id and the home
                        // screen for that category; some screens are shared by two categories, for
                        // example LifuHomeActivity for 1080 and 2084.
                        intent.putExtra("cate_id", 2065);
                        intent.setClass(BaseActivity.this,
                                PhotoHomeActivity.class);
                    } else if (temp
                            .matches("ciw://common/home/cate/hunjieshoushi(/)?")) {// 化妆
                        intent.putExtra("cate_id", 1060);
                        intent.setClass(BaseActivity.this,
                                ShoushiHomeActivity.class);
                    } else if (temp
                            .matches("ciw://common/home/cate/hunshalifu(/)?")) {// 婚纱
                        intent.putExtra("cate_id", 1080);
                        intent.setClass(BaseActivity.this,
                                LifuHomeActivity.class);
                    } else if (temp
                            .matches("ciw://common/home/cate/hunlicehua(/)?")) {// 婚庆

                        intent.putExtra("cate_id", 1040);
                        intent.setClass(BaseActivity.this,
                                CehuaHomeActivity.class);
                    } else if (temp
                            .matches("ciw://common/home/cate/hunchezulin(/)?")) {// 车队

                        intent.putExtra("cate_id", 2080);
                        intent.setClass(BaseActivity.this, CateCarHomeActivity.class);
                    } else if (temp.matches("ciw://common/home/cate/lvyou(/)?")) {// 旅游
                        intent.putExtra("cate_id", 2084);
                        intent.setClass(BaseActivity.this,
                                LifuHomeActivity.class);
                    } else if (temp
                            .matches("ciw://common/home/cate/hunyanjiudian(/)?")) {// 酒店
                        intent.putExtra("cate_id", 1000);
                        intent.setClass(BaseActivity.this,
                                HotelHomeActivity.class);
                    } else if (temp
                            .matches("ciw://common/home/cate/hunliyongpin(/)?")) {// 婚品
                        intent.putExtra("cate_id", 1100);
                        intent.setClass(BaseActivity.this,
                                PhotoHomeActivity.class);
                    } else if (temp
                            .matches("ciw://common/home/cate/jiazhuang(/)?")) {// 嫁妆
                        intent.putExtra("cate_id", 2083);
                        intent.setClass(BaseActivity.this,
                                JiazhuangHomeActivity.class);
                    } else if (temp
                            .matches("ciw://common/search/store(/)?.*")) { // 酒店列表
                        // Params are read only when the split on "=" gives exactly two pieces;
                        // otherwise no class is set for this link.
                        if (temp.split("=").length == 2) {
                            s = temp.split("=")[1];
                            try {
                                JSONObject jsons = new JSONObject(s);
                                // Walks every key of the params; title, type and the caller's
                                // cateid are put on each pass, while recognised keys add their own
                                // extras.
                                Iterator keyresult = jsons.keys();
                                intent.setClass(BaseActivity.this,
                                        PhotoSelectActivity.class);

                                intent.putExtra("titlename", title);

                                intent.putExtra("type", "store");
                                String keyname;
                                while (keyresult.hasNext()) {
                                    keyname = keyresult.next().toString();
                                    intent.putExtra("titlename", title);
                                    intent.putExtra("cate_id", cateid);
                                    // The params' cate_id is passed as little_cate_id and also
                                    // becomes the return value, so the caller learns which
                                    // sub-category was opened.
                                    if ("cate_id".equals(keyname)) {
                                        String c_id = String.valueOf(jsons
                                                .optString("cate_id"));
                                        intent.putExtra("little_cate_id", c_id);
                                        needid = c_id;
                                    } else if ("keyword".equals(keyname)) {
                                        String keyword = String.valueOf(jsons
                                                .optString("keyword"));
                                        intent.putExtra("keyword", keyword);
                                    } else if ("sort".equals(keyname)) {
                                        String sort = String.valueOf(jsons
                                                .optString("sort"));
                                        intent.putExtra("sort", sort);
                                    }
                                }

                                // A params object without cate_id leaves needid empty, so a toast
                                // is shown and null returned without starting the search screen.
                                if (needid.length() == temp_id.length()) {
                                    showToast("请在link中配置酒店的cate_id\n正式版记得删除");
                                    return null;
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    } else if (temp
                            .matches("ciw://common/search/product(/)?.*")) { // 商品的搜索
                        if (temp.split("=").length == 2) {
                            s = temp.split("=")[1];

                            try {
                                JSONObject jsons = new JSONObject(s);
                                Iterator keyresult = jsons.keys();
                                intent.setClass(BaseActivity.this,
                                        PhotoListActivity.class);

                                String keyname;
                                while (keyresult.hasNext()) {
                                    keyname = keyresult.next().toString();
                                    intent.putExtra("titlename", title);
                                    intent.putExtra("cate_id", cateid);
                                    // Products go to the list screen with type "product"; keys
                                    // other than cate_id and cate_pid are only forwarded inside
                                    // the raw JSON extra below.
                                    intent.putExtra("type", "product");
                                    if ("cate_id".equals(keyname)) {
                                        // get throws for a missing key, but the loop only reaches
                                        // here when the key exists, so this cannot fail on
                                        // absence.
                                        String c_id = String.valueOf(jsons
                                                .get("cate_id"));
                                        intent.putExtra("little_cate_id",
                                                String.valueOf(jsons
                                                        .optString("cate_id")));
                                        needid = c_id;
                                    } else if ("cate_pid".equals(keyname)) {
                                        intent.putExtra("cate_pid",
                                                String.valueOf(jsons
                                                        .optString("cate_pid")));
                                    }
                                }

                                // The whole params string is forwarded too, so the list screen can
                                // read keys this loop does not copy.
                                intent.putExtra("priductlist_json", s);

                                // As for stores, a product search without cate_id is refused with
                                // a toast and null.
                                if (needid.length() == temp_id.length()) {
                                    showToast("请在link中配置cate_id小分类\n正式版记得删除");
                                    return null;
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (temp
                            .matches("ciw://mall/car/search_pack(/)?.*")) { // 车队套餐
                        // Params are optional for car package and car type searches: the list
                        // screen opens either way, with the raw JSON only when exactly one "="
                        // splits the link.
                        if (temp.split("=").length == 2) {
                            s = temp.split("=")[1];
                            intent.putExtra("car_list_json", s);
                        }
                        intent.putExtra("car_pack_list_title", title);
                        intent.setClass(BaseActivity.this, CarSetMenuListActivity.class);
                    } else if (temp
                            .matches("ciw://mall/car/search_car(/)?.*")) { // 车队车型
                        if (temp.split("=").length == 2) {
                            s = temp.split("=")[1];
                            intent.putExtra("car_list_json", s);
                        }
                        intent.putExtra("car_type_list_title", title);
                        intent.setClass(BaseActivity.this, CarTypeListActivity.class);
                    } else if (temp
                            .matches("ciw://mall/car/wedding_adviser(/)?")) { // 我的专属婚车顾问
                        intent.putExtra("select_car_adviser_title", title);
                        intent.setClass(BaseActivity.this, CarSelectAdviserActivity.class);

                    } else if (temp.matches("ciw://user/shuo/user_shuo(/)?.*")) { // 我的婚礼说
                        // With params containing a non-empty uid, that user's page opens; without
                        // it the current user's own page opens, which first requires login.
                        if (temp.split("=").length > 1) {
                            s = temp.split("=")[1];
                            jsonvo = gson.fromJson(s, JsonVo.class);
                            if (jsonvo != null && jsonvo.getUid() != null && jsonvo.getUid().length() != 0) {
                                // A fresh intent replaces the one built so far, so no extras from
                                // earlier steps carry over.
                                intent = new Intent(BaseActivity.this, BrideSayHomeActivity.class);
                                intent.putExtra("mUserId", jsonvo.getUid());
                            } else {// 无uid信息,重定向为我的婚礼说
                                if (isLogin()) {
                                    intent = new Intent(BaseActivity.this, BrideSayHomeActivity.class);
                                    intent.putExtra("mUserId",
                                            mBaseActivity.mMyApplication.mUserInfoVo.getUid());
                                }
                            }
                        } else {
                            if (isLogin()) {
                                intent = new Intent(BaseActivity.this, BrideSayHomeActivity.class);
                                intent.putExtra("mUserId",
                                        mBaseActivity.mMyApplication.mUserInfoVo.getUid());
                            }
                        }

                    } else if (temp.matches("ciw://mall/car/pack_car_detail(/)?\\?params=.*")) {// 车队套餐详情
                        s = temp.split("=")[1];
                        jsonvo = gson.fromJson(s, JsonVo.class);
                        if (jsonvo != null) {
                            // The series id becomes both the extra and the return value.
                            needid = jsonvo.getSerie_id();
                            intent.putExtra("car_info_id", needid);
                            intent.setClass(BaseActivity.this,
                                    CarSetMenuDetailActivity.class);
                        }

                        // A missing or empty series id, or params that parsed to null, leave
                        // needid null or empty, so a toast is shown and null returned before any
                        // screen starts.
                        if (needid == null || needid.length() == temp_id.length()) {
                            showToast("请在link中配置serie_id\n正式版记得删除");
                            return null;
                        }
                    } else if (temp
                            .matches("ciw://mall/car/type_detail(/)?\\?params=.*")) {// 车队车型详情
                        s = temp.split("=")[1];
                        jsonvo = gson.fromJson(s, JsonVo.class);
                        if (jsonvo != null) {
                            needid = jsonvo.getSerie_id();
                            intent.putExtra("car_info_id", needid);
                            intent.setClass(BaseActivity.this,
                                    CarTypeDetailActivity.class);
                        }

                        // Same guard as the package detail: without a series id nothing is opened.
                        if (needid == null || needid.length() == temp_id.length()) {
                            showToast("请在link中配置serie_id\n正式版记得删除");
                            return null;
                        }
                    } else if (temp
                            .matches("ciw://mall/my/order/get_orders(/)?")) {// 我的订单列表
                        intent.setClass(BaseActivity.this,
                                MyOrderListActivity.class);

                    } else if (temp
                            .matches("ciw://mall/store/detail(/)?\\?params=.*")) {// 酒店详情
                        // The store detail gets the caller's cateid and the store id from the
                        // params; without a store id the same toast-and-null guard applies.
                        s = temp.split("=")[1];
                        jsonvo = gson.fromJson(s, JsonVo.class);
                        if (jsonvo != null) {
                            needid = jsonvo.getStore_id();
                            intent.putExtra("cate_id", cateid);
                            intent.putExtra("store_id", needid);
                            intent.setClass(BaseActivity.this,
                                    SellerDetailActivity.class);
                        }

                        if (needid == null || needid.length() == temp_id.length()) {
                            showToast("请在link中配置store_id\n正式版记得删除");
                            return null;
                        }
                    } else if (temp
                            .matches("ciw://mall/product/detail(/)?\\?params=.*")) {// 商品详情
                        // Product detail needs product_id; an empty or absent id stops navigation
                        // with a toast.
                        s = temp.split("=")[1];
                        jsonvo = gson.fromJson(s, JsonVo.class);
                        if (jsonvo != null) {
                            needid = jsonvo.getProduct_id();
                            intent.putExtra("product_id", needid);
                            intent.setClass(BaseActivity.this,
                                    GoodsDetailActivity.class);
                        }

                        if (needid == null || needid.length() == temp_id.length()) {
                            showToast("请在link中配置product_id\n正式版记得删除");
                            return null;
                        }
                    } else if (temp
                            .matches("ciw://mall/store/activity/detail(/)?\\?params=.*")) {
                        // 活动 图文详情
                        System.out.println("link -------------- " + temp);
                        s = temp.split("=")[1];
                        System.out.println("str -------------- " + s);
                        // The activity id is converted with ParseUtil.parseInteger and sent as
                        // HUODONG_ID to the picture-and-text detail screen.
                        jsonvo = gson.fromJson(s, JsonVo.class);
                        if (jsonvo != null) {
                            System.out.println("activity_id,"
                                    + ParseUtil
                                    .parseInteger(jsonvo.getActivity_id()));
                            intent.putExtra("HUODONG_ID",
                                    ParseUtil.parseInteger(jsonvo
                                            .getActivity_id()));
                            intent.setClass(BaseActivity.this,
                                    TuWenDetailActivity.class);
                        }
                    } else if (temp
                            .matches("ciw://mall/store/example/lists(/)?.*")) {// 酒店案例
                        // Store cases: the case screen is only chosen once a store_id key is seen,
                        // and the id goes out as an integer while needid keeps its string form.
                        if (temp.split("=").length == 2) {
                            s = temp.split("=")[1];
                            try {
                                JSONObject jsons = new JSONObject(s);
                                Iterator keyresult = jsons.keys();
                                String keyname;
                                while (keyresult.hasNext()) {
                                    keyname = keyresult.next().toString();
                                    intent.putExtra("titlename", title);
                                    intent.putExtra("cate_id", cateid);
                                    if ("store_id".equals(keyname)) {
                                        String storeid = String.valueOf(jsons
                                                .get("store_id"));
                                        intent.putExtra("INTENT_STORE_ID", ParseUtil.parseInteger(storeid));
                                        needid = storeid;
                                        intent.setClass(BaseActivity.this,
                                                HotelCaseActivity.class);
                                    }
                                }

                                // A params object without store_id leaves needid empty, so a toast
                                // is shown and null returned.
                                if (needid.length() == temp_id.length()) {
                                    showToast("请在link中配置store_id\n正式版记得删除");
                                    return null;
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    } else if (temp
                            .matches("ciw://mall/store/example/detail(/)?\\?params=.*")) {// 酒店案例详情

                        // Case detail passes the example id as an integer; there is no empty-id
                        // guard in this branch.
                        s = temp.split("=")[1];
                        jsonvo = gson.fromJson(s, JsonVo.class);
                        if (jsonvo != null) {
                            intent.putExtra("EXTRA_EXAMPLE_ID",
                                    ParseUtil.parseInteger(jsonvo.getExample_id()));
                            intent.setClass(BaseActivity.this,
                                    CaseDetailActivity.class);
                        }

                    } else if (temp.matches("ciw://mall/score/home(/)?.*")) {// 积分商城首页

                        // Any link starting with the score-home path, with or without params,
                        // opens the gift home screen.
                        intent.setClass(BaseActivity.this, GiftHomeActivity.class);
                    } else if (temp.matches("ciw://expo/ticket/search_ticket(/)?.*")) {// 索取邀请函

                        // Opens the invitation screen; params after the path are accepted but not
                        // read.
                        intent.setClass(BaseActivity.this, InvitationActivity.class);
                    } else if (temp.matches("ciw://mall/article/detail(/)?\\?params=.*")) {// 文章详情

                        s = temp.split("=")[1];
                        jsonvo = gson.fromJson(s, JsonVo.class);
                        if (jsonvo != null) {
                            // The article screen is the same picture-and-text screen used for
                            // activities, told apart by the extra key it receives.
                            intent.putExtra("artical_id", ParseUtil.parseInteger(jsonvo.getActicle_id()));
                            intent.setClass(BaseActivity.this, TuWenDetailActivity.class);
                        }

                    } else if (temp.matches("ciw://zone/school/detail(/)?\\?params=.*")) {// 攻略详情

                        s = temp.split("=")[1];
                        jsonvo = gson.fromJson(s, JsonVo.class);
                        if (jsonvo != null) {
                            // Topic detail: the id is kept as a string for the return value and
                            // the guard, and sent as an integer extra.
                            needid = jsonvo.getTopic_id();
                            intent.putExtra("TOPIC_ID", ParseUtil.parseInteger(needid));
                            intent.setClass(BaseActivity.this, GonglueDetailActivity.class);
                        }

                        // A missing or empty topic id blocks navigation with a toast and null.
                        if (needid == null || needid.length() == temp_id.length()) {
                            showToast("请在link中配置topic_id\n正式版记得删除");
                            return null;
                        }

                    } else if (temp.matches("ciw://mall/my/score/lists(/)?")
                            || temp.matches("ciw://mall/my/score/gift/lists(/)?")) {// 积分记录

                        // Both score record paths start the exchanged-gift screen directly here
                        // instead of filling the shared intent.
                        if (isLogin())
                            startActivity(new Intent(mBaseActivity, GiftHasExchangedActivity.class));
                    } else if (temp.matches("ciw://mall/my/coupon/lists(/)?")) {// 我的惠品列表

                        if (isLogin()) {
                            intent.setClass(BaseActivity.this, MyCashListActivity2.class);
                        }
                    } else if (temp.matches("ciw://mall/score/gift/detail(/)?\\?params=.*")) {// 礼品详情
                        // The gift id from the params is forwarded as a string and returned; no
                        // empty-id guard applies here.
                        s = temp.split("=")[1];// 获得参数

                        jsonvo = gson.fromJson(s, JsonVo.class);
                        if (jsonvo != null) {
                            needid = jsonvo.getGift_id();
                            intent.putExtra("gift_id", needid);
                            intent.setClass(BaseActivity.this, GiftDetailActivity.class);
                        }
                    } else if (temp.matches("ciw://mall/score/gift/lists(/)?")) {// 积分兑换
                        intent.setClass(BaseActivity.this, GiftExchangingActivity.class);
                    } else if (temp.matches("ciw://mall/score/home(/)?")) {// 兑换有礼
                        intent.setClass(BaseActivity.this, GiftHomeActivity.class);
                    } else if (temp.matches("ciw://expo/gift/rock(/)?")) {//我的签到
                        // Sign-in gifts are personal, so the screen is only set after a successful
                        // login check.
                        if (isLogin()) {
                            intent.setClass(BaseActivity.this, MySignGiftActivity.class);
                        }
                    } else if (temp.matches("ciw://mall/trade/active/detail(/)?.*")) {//活动页下单
                        // Order links from activity pages are handed with the whole link to
                        // CheckURL.checkurl after a login check.
                        if (isLogin()) {
                            CheckURL.checkurl(this, temp);
                        }
                    }
                } else {// 外链
                    // Any link without the app scheme is opened in the in-app web view with the
                    // given title and the space-stripped URL.
                    intent.setClass(BaseActivity.this, WebViewActivity.class);
                    intent.putExtra("EXTRA_WEB_TITLE", title);
                    intent.putExtra("EXTRA_WEB_URL", temp);
                }

                // One shared launch point for every branch that filled the intent; branches that
                // returned earlier never reach it.
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returns the id read from the link for id-carrying routes, an empty string for routes
        // without one, and null when the route was handled in place or refused.
        return needid;
    }

    /**
     * Picks a category home screen from the cate_id in the link's params; the id is copied into
     * the intent as cate_id.
     */
    private void switchCate(Intent intent, String temp, Gson gson) {
        // Links without params, and cate_ids not listed in the switch, leave the intent without a
        // target class.
        if (temp.contains("params=")) {
            // As elsewhere, the params are the piece after the first "=", so they must contain no
            // "=".
            String s = temp.split("=")[1];
            JsonVo jsonvo = gson.fromJson(s, JsonVo.class);
            if (jsonvo != null) {
                switch (jsonvo.getCate_id()) {
                    case 1000:
                        intent.putExtra("cate_id", 1000);
                        intent.setClass(BaseActivity.this, HotelHomeActivity.class);
                        break;
                    case 1040:
                        intent.putExtra("cate_id", 1040);
                        intent.setClass(BaseActivity.this, CehuaHomeActivity.class);
                        break;
                    case 1060:
                        intent.putExtra("cate_id", 1060);
                        intent.setClass(BaseActivity.this, ShoushiHomeActivity.class);
                        break;
                    case 1080:
                        intent.putExtra("cate_id", 1080);
                        intent.setClass(BaseActivity.this, LifuHomeActivity.class);
                        break;
                    case 1100:
                        intent.putExtra("cate_id", 1100);
                        intent.setClass(BaseActivity.this, PhotoHomeActivity.class);
                        break;
                    case 2080:
                        intent.putExtra("cate_id", 2080);
                        intent.setClass(BaseActivity.this, CateCarHomeActivity.class);
                        break;
                    case 2083:
                        intent.putExtra("cate_id", 2083);
                        intent.setClass(BaseActivity.this, JiazhuangHomeActivity.class);
                        break;
                    // Category 2084 shares LifuHomeActivity with 1080; the cate_id extra tells the
                    // screen which one to show.
                    case 2084:
                        intent.putExtra("cate_id", 2084);
                        intent.setClass(BaseActivity.this, LifuHomeActivity.class);
                        break;
                }
            }
        }
    }

    /**
     * 缓存json数据，mBaseResult为实体对象
     *
     * @param key
     * @param mBaseResult
     */
    public void saveJsonData(String key, BaseResult mBaseResult) {
        // The key is stored in a static field of Constants, so the last saved key is shared across
        // all screens and is what clearJsonData erases.
        Constants.prefskey = key;//缓存的唯一id
        // The etag lives under the same key with "etag" appended, for example "home" and
        // "homeetag".
        Constants.prefskeyTag = Constants.prefskey + "etag";//缓存后获取唯一性的标识

        if (mBaseResult != null) {
            // The etag is saved before the JSON; setJsonTag skips a null etag, leaving any older
            // tag in place.
            setJsonTag(Constants.prefskeyTag, mBaseResult.getEtag());
            SharedPreferences.Editor edition = ((BaseActivity) mBaseActivity).mPreferences.edit();
            edition.putString(key, new Gson().toJson(mBaseResult));// 设置字符串数据
            // commit writes synchronously, so the data is on disk when this method returns.
            edition.commit();
        }
    }

    /**
     * Same as the result version but without an etag; only the static last-key field is updated.
     */
    public void saveJsonData(String key, Object obj) {
        Constants.prefskey = key;//缓存的唯一id

        if (obj != null) {
            SharedPreferences.Editor edition = ((BaseActivity) mBaseActivity).mPreferences.edit();
            edition.putString(key, new Gson().toJson(obj));// 设置字符串数据
            edition.commit();
        }
    }

    /**
     * 获取缓存的JSON字符串，返回xxxResult对象
     *
     * @param key
     * @param classOfT
     * @return
     */
    public <T> T getJsonData(String key, Class<T> classOfT) {
        // Reads the cached JSON for the key, defaulting to an empty string when nothing was
        // stored.
        String json = mPreferences.getString(key, "");
        T mResult = null;//声明JSON实体结构
        try {
            // Malformed JSON is caught and gives null, so callers must handle a null result as a
            // cache miss.
            mResult = new Gson().fromJson(json, classOfT);
        } catch (JsonSyntaxException e) {// 解析失败时返回null
        }
        return mResult;
    }

    /**
     * 保存JSONTAG
     *
     * @param key
     * @param etag
     */
    public void setJsonTag(String key, String etag) {
        // A null etag is not written, so an existing tag is kept rather than cleared.
        if (etag != null) {
            SharedPreferences.Editor edition = ((BaseActivity) mBaseActivity).mPreferences.edit();
            edition.putString(key, etag);
            edition.commit();
        }
    }

    /**
     * 获取JSONTAG
     *
     * @param key
     * @return
     */
    public String getJsonTag(String key) {
        // Returns null when no tag was ever saved for this key.
        String etag = mPreferences.getString(key, null);
        return etag;
    }

    /**
     * 清除客户端json缓存,仅用于完全退出和刷新缓存之用
     */
    public void clearJsonData() {
        // Only the last key saved through saveJsonData is cleared; entries under earlier keys and
        // their etags stay.
        if (Constants.prefskey != null) {
            SharedPreferences.Editor edition = ((BaseActivity) mBaseActivity).mPreferences.edit();
            // Putting null for a key in a SharedPreferences editor removes that entry.
            edition.putString(Constants.prefskey, null);
            edition.commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this screen from the application's activity list, matching the add in
        // onCreate.
        mMyApplication.removeCurrentActivity(this);
        // Clears the static reference only if it still points here, so a newer screen that set it
        // keeps it.
        if (instance == this) {
            instance = null;
        }
        // The dialog is dismissed so it does not stay attached to a destroyed window, then
        // released.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }

        LogUtil.LLJe("onDestroy MyApplication.mActivityList.size()"
                + mMyApplication.mActivityList.size());
    }

    /**
     * 设置网络错误信息
     */
    public void setNetErr(boolean netErr, RelativeLayout mNetErrRl) {
        // true shows the panel with the no-result text and magnifier image; false hides the panel
        // but still resets it to the network-error text and image for the next time it is shown.
        if (netErr) {
            mNetErrRl.setVisibility(View.VISIBLE);
            ((TextView) mNetErrRl.findViewById(R.id.n_e_l_text)).setText(getString(R.string.no_result));
            ((ImageView) mNetErrRl.findViewById(R.id.n_e_l_img)).setBackgroundResource(R.drawable.fangdajing);
        } else {
            mNetErrRl.setVisibility(View.INVISIBLE);
            ((TextView) mNetErrRl.findViewById(R.id.n_e_l_text)).setText(getString(R.string.net_error_text));
            ((ImageView) mNetErrRl.findViewById(R.id.n_e_l_img)).setBackgroundResource(R.drawable.new_error_img);
        }
    }

    /**
     * 设置点评列表空显示灰色提示
     */
    public void setErrPicTxt(boolean netErr, RelativeLayout mNetErrRl) {
        // Same texts and images as setNetErr, but the panel stays visible in both cases, so an
        // empty list always shows a hint.
        if (netErr) {
            mNetErrRl.setVisibility(View.VISIBLE);
            ((TextView) mNetErrRl.findViewById(R.id.n_e_l_text)).setText(getString(R.string.no_result));
            ((ImageView) mNetErrRl.findViewById(R.id.n_e_l_img)).setBackgroundResource(R.drawable.fangdajing);
        } else {
            mNetErrRl.setVisibility(View.VISIBLE);
            ((TextView) mNetErrRl.findViewById(R.id.n_e_l_text)).setText(getString(R.string.net_error_text));
            ((ImageView) mNetErrRl.findViewById(R.id.n_e_l_img)).setBackgroundResource(R.drawable.new_error_img);
        }
    }

}
