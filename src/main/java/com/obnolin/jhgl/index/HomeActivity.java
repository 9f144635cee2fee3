/*
 * Runs the app's home screen: a pull-to-refresh scroll view whose pull-down listener starts
 * GetHomeDetailTask. When ResultHandler reports success, initData spreads the result over a top
 * banner pager, an ad strip, two category rows, a paired activity pager and a guess list.
 * requestOnCreate and the city-picker result only put the pull view into its refreshing state, and
 * doRequest is reached through the pull-down listener. The lists cates1, cates2, mActivitys and
 * mGuessVos are shared state: initData refills them and the adapters read them on every bind. A
 * second path compares the installed version name with the server's and shows an update dialog.
 */
package com.obnolin.jhgl.index;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshScrollView;
import com.cyterel.lib.util.DensityUtils;
import com.google.gson.Gson;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.appointment.MyAppointmentActivity;
import com.obnolin.jhgl.cashcoupons.CashCouponActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.listeners.OnMyPageChangeListener;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.result.HomeAllResult;
import com.obnolin.jhgl.result.VersionResult;
import com.obnolin.jhgl.utils.IndicateImageUtilLj;
import com.obnolin.jhgl.utils.PackageMangerUtil;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.utils.ViewHold;
import com.obnolin.jhgl.views.CommonFootbar;
import com.obnolin.jhgl.views.LinearListView;
import com.obnolin.jhgl.views.MyDialog;
import com.obnolin.jhgl.vo.GuessVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeActivity extends BaseActivity{
    /**
     * mInCludeRl and mInCludeLi are always toggled opposite each other. mInCludeRl is shown when
     * the network is unavailable, and mInCludeLi holds the normal content.
     */
    private LinearLayout mInCludeLi;//网络异常
    private RelativeLayout mInCludeRl;//网络异常
    private TextView mAddressTv;//选择城市
    private EditText mSearchEt;//编辑框
    private LinearLayout mDeleteLi;//删除图标
    private RelativeLayout mHeadRl;
    private TextView mCancelTv;//取消
    private PullToRefreshScrollView mPullSv;
    private RelativeLayout mVpContainRl;
    private LinearLayout mPointContainLi;
    private ViewPager mViewPager;
    private RelativeLayout mAddRl;
    private ImageView mDeleteIv;
    private LinearListView mLinearList1;
    private LinearListView mLinearList2;
    private LinearListView mLinearList3;
    private RelativeLayout mVpContainRl2;
    private LinearLayout mPointContainLi2;
    private ViewPager mViewPager2;
    private CommonFootbar mCommonFootbar;

    private LineAdapter1 mLineAdapter1;//小分类适配器1
    private LineAdapter2 mLineAdapter2;//小分类适配器2
    private LineAdapter3 mLineAdapter3;//猜你喜欢适配器
    private IndicateImageUtilLj indicateImage;//轮播图1
    private IndicateImageUtilLj indicateImage2;//轮播图2
    /**
     * Holds the time of the last back press. It starts at 0, so the first press always exceeds the
     * 2000 ms window.
     */
    private long mExitTime;
    private CheckVersionTask mCheckVersionTask;//版本更新
    /**
     * Holds the home request in flight. doRequest stops any previous task before starting a new
     * one, and the task's own stop() sets this back to null.
     */
    private GetHomeDetailTask mGetHomeDetailTask;//首页详细信息

    /**
     * After each initData this holds either no items or exactly the first four categories, and
     * cates2 holds the categories at indices 4 to 7.
     */
    private List<GuessVo> cates1 = new ArrayList<GuessVo>();
    private List<GuessVo> cates2 = new ArrayList<GuessVo>();
    /**
     * Maps title to link for categories past index 7. Entries are put but never cleared, so a
     * title from an earlier refresh stays, and a repeated title keeps the link seen last.
     */
    private Map<String ,String> strMap = new HashMap<String ,String>();
    /**
     * ImageViewPager2 reads this list directly each time it builds a page, so the activity pager
     * always reflects the latest refill.
     */
    private List<GuessVo> mActivitys = new ArrayList<GuessVo>();
    private List<GuessVo> mGuessVos = new ArrayList<GuessVo>();

    /**
     * Opened in getIntentData; saveJsonData needs it to be non-null before the first home result
     * arrives.
     */
    private SharedPreferences mPreferences;//储存小分类商家信息

    @Override
    protected void getIntentData() {
        // Private preferences file; saveJsonData writes the whole category list here as JSON under
        // PREFS_KEY_GUESSVO.
        mPreferences = getSharedPreferences("prefsFile",MODE_PRIVATE);//SharedPreferences对象
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.home_layout);
        mInCludeRl = (RelativeLayout) findViewById(R.id.rl_include);
        mInCludeLi = (LinearLayout) findViewById(R.id.li_include);
        mAddressTv = (TextView) findViewById(R.id.tv_address);
        mSearchEt = (EditText) findViewById(R.id.et_search);
        mDeleteLi = (LinearLayout) findViewById(R.id.li_delete);
        mHeadRl = (RelativeLayout) findViewById(R.id.rl_right);
        mCancelTv = (TextView) findViewById(R.id.tv_cancel);
        mPullSv = (PullToRefreshScrollView) findViewById(R.id.sv_pull);
        mPullSv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mVpContainRl = (RelativeLayout) findViewById(R.id.rl_vp_contain);
        // Heights scale from a 640-wide design using integer division, e.g. a 720 px display gives
        // 720*200/640 = 225 px for the top banner.
        mVpContainRl.getLayoutParams().height = Settings.DISPLAY_WIDTH*200/640;
        mPointContainLi = (LinearLayout) findViewById(R.id.li_contain_point);
        mViewPager = (ViewPager) findViewById(R.id.vp_image);
        mAddRl = (RelativeLayout) findViewById(R.id.rl_rec);
        // E.g. 720*100/640 = 112 px (112.5 truncated). initData later loads the ad image at this
        // same height.
        mAddRl.getLayoutParams().height = Settings.DISPLAY_WIDTH*100/640;
        mDeleteIv = (ImageView) findViewById(R.id.iv_delete);
        mLinearList1 = (LinearListView) findViewById(R.id.lv_line1);
        mLinearList2 = (LinearListView) findViewById(R.id.lv_line2);
        mLinearList3 = (LinearListView) findViewById(R.id.lv_line3);
        mVpContainRl2 = (RelativeLayout) findViewById(R.id.rl_vp_contain2);
        mPointContainLi2 = (LinearLayout) findViewById(R.id.li_contain_point2);
        // Activity pager height, e.g. 720*330/640 = 371 px.
        mVpContainRl2.getLayoutParams().height = Settings.DISPLAY_WIDTH*330/640;
        mViewPager2 = (ViewPager) findViewById(R.id.vp_image2);
        mCommonFootbar = (CommonFootbar) findViewById(R.id.footbar);
        // Each indicator helper is tied to one pager and its dot container. The page-change
        // listeners forward the selected position to the matching helper.
        indicateImage = new IndicateImageUtilLj(mBaseActivity,mViewPager,mPointContainLi);
        indicateImage2 = new IndicateImageUtilLj(mBaseActivity,mViewPager2,mPointContainLi2);
    }

    @Override
    protected void addListeners() {
        mAddressTv.setOnClickListener(new View.OnClickListener() {//选择城市
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeActivity.this, SelectCityActivity.class);
                // Sends the city currently shown. A return with result code 1005 is handled in
                // onActivityResult.
                intent.putExtra("EXTRA_LOCAL_ADDRESS", mAddressTv.getText().toString().trim());//当前城市
                startActivityForResult(intent, 1005);
            }
        });
        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {//搜索内容
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts only to the keyboard's search action. Empty or whitespace-only text shows
                // a toast, and returning false leaves the editor's own handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    if (TextUtils.isEmpty(mSearchEt.getText().toString().trim())){
                        showToast("请输入搜索内容！");
                    }else {
                        Intent intent = new Intent(HomeActivity.this, SearchResultActivity.class);
                        intent.putExtra("EXTRA_KEYWORD", mSearchEt.getText().toString().trim());//搜索关键字
                        startActivity(intent);
                    }
                }
                return false;
            }
        });
        // Only gaining focus switches the header into search mode. Leaving that mode is done by
        // the cancel button, not by losing focus.
        mSearchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {//获取焦点页面变化取消按钮出现
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    mAddressTv.setVisibility(View.GONE);
                    mDeleteLi.setVisibility(View.VISIBLE);
                    mHeadRl.setVisibility(View.INVISIBLE);
                    mCancelTv.setVisibility(View.VISIBLE);
                }
            }
        });
        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(HomeActivity.this.getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                mSearchEt.clearFocus();
                mAddressTv.setVisibility(View.VISIBLE);
                mDeleteLi.setVisibility(View.GONE);
                mHeadRl.setVisibility(View.VISIBLE);
                mCancelTv.setVisibility(View.INVISIBLE);
            }
        });
        mDeleteLi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the text; the header stays in search mode.
                mSearchEt.setText("");
            }
        });
        mViewPager.setOnPageChangeListener(new OnMyPageChangeListener(){

            @Override
            public void onPageSelected(int position) {
                indicateImage.onPagerSelected(position);
            }


        });
        mViewPager2.setOnPageChangeListener(new OnMyPageChangeListener(){

            @Override
            public void onPageSelected(int position) {
                indicateImage2.onPagerSelected(position);
            }
        });

        // Placeholder that does nothing; initData replaces this listener when an ad arrives.
        mAddRl.setOnClickListener(new View.OnClickListener() {//广告
            @Override
            public void onClick(View v) {
            }
        });
        mDeleteIv.setOnClickListener(new View.OnClickListener() {//广告关闭
            @Override
            public void onClick(View v) {
                mAddRl.setVisibility(View.GONE);
            }
        });
        // This is the only place in the file that calls doRequest, so every setRefreshing call
        // reloads through here. The mode is set to pull-from-start in findViews, so the pull-up
        // body stays empty.
        mPullSv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                doRequest();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            }
        });
        mCommonFootbar.setItemSelectListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each footbar item's tag must be a numeric string, or parseInt throws. E.g. tag
                // "2" opens coupons, "3" opens appointments only when isLogin() is true, and any
                // other tag does nothing.
                int tag = Integer.parseInt((String) v.getTag());
                switch (tag){
                    case 2:
                        startActivity(new Intent(mBaseActivity,CashCouponActivity.class));
                        break;
                    case 3:
                        if (isLogin()){
                            startActivity(new Intent(mBaseActivity,MyAppointmentActivity.class));
                        }
                        break;
                    default:
                        break;
                }
            }

        });
    }

    @Override
    protected void initViews() {
        // Marks the first footbar item as selected and shows the city held in the shared user
        // info.
        mCommonFootbar.setOnlyItem1SelectedTrue();
        mAddressTv.setText(mMyApplication.mUserInfoVo.getCity());

        // The adapters are bound here to the still-empty lists. initData only notifies them, so
        // they must exist before the first result arrives.
        mLineAdapter1 = new LineAdapter1();
        mLinearList1.setAdapter(mLineAdapter1);
        mLineAdapter2 = new LineAdapter2();
        mLinearList2.setAdapter(mLineAdapter2);
        mLineAdapter3 = new LineAdapter3();
        mLinearList3.setAdapter(mLineAdapter3);
    }

    @Override
    protected void requestOnCreate() {
        // When offline, the error view is shown and nothing loads. When online, putting the pull
        // view into its refreshing state leads to doRequest through the pull-down listener.
        if (isNetworkAvailable()) {
            mInCludeRl.setVisibility(View.INVISIBLE);
            mInCludeLi.setVisibility(View.VISIBLE);
            mPullSv.setRefreshing();
        } else {
            mInCludeRl.setVisibility(View.VISIBLE);
            mInCludeLi.setVisibility(View.INVISIBLE);
        }
    }

    private void doRequest(){
        if (isNetworkAvailable()) {
            mInCludeRl.setVisibility(View.INVISIBLE);
            mInCludeLi.setVisibility(View.VISIBLE);
            // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so stopping the
            // older task keeps its response from overwriting a newer one.
            if (mGetHomeDetailTask != null) {
                mGetHomeDetailTask.stop();
            }
            mGetHomeDetailTask = new GetHomeDetailTask();
            mGetHomeDetailTask.execute();
        } else {
            // No task will run to end the refresh, so it is completed here to stop the spinner.
            mPullSv.onRefreshComplete();
            mInCludeRl.setVisibility(View.VISIBLE);
            mInCludeLi.setVisibility(View.INVISIBLE);
        }
    }

    private void initData(final HomeAllResult result) {
        // Each section is guarded on its own. A null ad, category, activity or guess section
        // leaves those views as they were, while a null banner list hides the pager and dots.
        if (result.getData() != null) {
            if (result.getData().getBanner_new() != null) {
                mViewPager.setVisibility(View.VISIBLE);
                // With two or more banners, the looping adapter, dots and auto-advance are used.
                // With one or zero banners, a single-page adapter without dots is used, and an
                // empty list shows a white page.
                if (result.getData().getBanner_new().size() > 1) {
                    mPointContainLi.setVisibility(View.VISIBLE);
                    mViewPager.setAdapter(new ImageViewPager(result.getData().getBanner_new(),0));
                    indicateImage.initPointView(10,result.getData().getBanner_new().size(), R.drawable.home_point_select_icon, R.drawable.home_point_normal_icon);
                    indicateImage.initTask();
                    indicateImage.startRepeat();
                } else {
                    mPointContainLi.setVisibility(View.INVISIBLE);
                    mViewPager.setAdapter(new ImageViewPager(result.getData().getBanner_new(),1));
                }
            } else {
                mViewPager.setVisibility(View.INVISIBLE);
                mPointContainLi.setVisibility(View.INVISIBLE);
            }
            if (result.getData().getAd() != null) {
                // Only the first ad is used. Its image, link and title are copied into the shared
                // user info.
                if (result.getData().getAd().size() >= 1 && result.getData().getAd().get(0) != null) {
                    mAddRl.setVisibility(View.VISIBLE);
                    if (result.getData().getAd().get(0).getImg_url() != null) {
                        mMyApplication.mUserInfoVo.setAddUrl(result.getData().getAd().get(0).getImg_url());
                        mMyApplication.mUserInfoVo.setAddLink(result.getData().getAd().get(0).getLink());
                        mMyApplication.mUserInfoVo.setAddTitle(result.getData().getAd().get(0).getTitle());
                        loadImage(result.getData().getAd().get(0).getImg_url(), mAddRl, Settings.DISPLAY_WIDTH, Settings.DISPLAY_WIDTH*100/640);
                    }
                    // Replaces the placeholder listener from addListeners. The click reads the ad
                    // from result again each time.
                    mAddRl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            gotoInerPage(result.getData().getAd().get(0).getTitle(), result.getData().getAd().get(0).getLink());//点击广告区域进入
                        }
                    });
                } else {
                    mAddRl.setVisibility(View.GONE);
                }
            }
            if (result.getData().getCategory() != null) {
                // The list is saved before it is split, so the stored JSON keeps every category,
                // including those past the eighth.
                saveJsonData(result.getData().getCategory());//储存商家信息到本地
                cates1.clear();
                cates2.clear();
                // E.g. 10 categories give cates1 = 0..3, cates2 = 4..7, and 8 and 9 go into
                // strMap. With 6, cates2 gets 4 and 5. With 3, both lists stay empty after the
                // clear.
                if (result.getData().getCategory().size()>=4){
                    for (int i = 0; i < 4; i++) {
                        cates1.add(result.getData().getCategory().get(i));
                    }
                    for (int i = 4; i < result.getData().getCategory().size(); i++) {
                        if (i < 8) {
                            cates2.add(result.getData().getCategory().get(i));
                        } else {
                            strMap.put(result.getData().getCategory().get(i).getTitle(), result.getData().getCategory().get(i).getLink());
                        }
                    }
                }
                mLineAdapter1.notifyDataSetChanged();
                mLineAdapter2.notifyDataSetChanged();
                if (strMap.size() > 0) {
                }
            }
            if (result.getData().getActivity() != null){
                mActivitys.clear();
                mActivitys.addAll(result.getData().getActivity());
                int num;
                // num is the page count at two activities per page, i.e. half rounded up: 5 gives
                // 3, 4 gives 2, and 0 gives 0.
                if (mActivitys.size()%2 == 0){
                    num = mActivitys.size()/2;
                }else {
                    num = mActivitys.size()/2 + 1;
                }
                // With more than one page, a looping pager with num dots is used. With 0 to 2
                // activities, a single page shows at most the first two.
                if (num > 1) {
                    mPointContainLi2.setVisibility(View.VISIBLE);
                    mViewPager2.setAdapter(new ImageViewPager2(0));
                    indicateImage2.initPointView(10, num, R.drawable.home_point_select_icon, R.drawable.home_point_normal_icon);
                    indicateImage2.initTask();
                    indicateImage2.startRepeat();
                } else {
                    mPointContainLi2.setVisibility(View.INVISIBLE);
                    mViewPager2.setAdapter(new ImageViewPager2(1));
                }
            }
            // The guess list is replaced wholesale and the adapter is notified to rebind.
            if (result.getData().getGuess() != null){
                mGuessVos.clear();
                mGuessVos.addAll(result.getData().getGuess());
                mLineAdapter3.notifyDataSetChanged();
            }
        }
    }

    private void saveJsonData(List<GuessVo> result) {
        // An empty list returns early, leaving any JSON saved earlier in place.
        if(result.size() == 0){
            return;
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        Gson gson = new Gson();//json序列化
        String jsonStr = gson.toJson(result);
        editor.putString("PREFS_KEY_GUESSVO",jsonStr);
        // commit writes synchronously on the calling thread, which here is the main thread.
        editor.commit();//提交刷新数据
    }

    private void initData(final VersionResult result) {
        // Version names are compared with equals, so any difference, newer or older, counts as an
        // update, e.g. "1.2" against "1.2.0".
        String version = PackageMangerUtil.getAppVersionName(this);
        if (result.getData() != null && result.getData().getVersion() != null) {
            if (!version.equals(result.getData().getVersion())){
                // is_force true shows the forced dialog and false shows the optional one. When it
                // is null, no dialog appears.
                if (result.getData().getIs_force() != null && result.getData().getIs_force().equals(true)) {
                    String content;
                    if (result.getData().getMsg() == null) {
                        content = "有新的版本，是否需要更新？";
                    }else{
                        content = result.getData().getMsg().trim();
                    }
                    final MyDialog forceUpdateDialog = new MyDialog(this,R.style.dim_dialog, "版本更新",
                            content);//有更新信息的自定义dialog
                    forceUpdateDialog.setWindowParams2();
                    // Hiding the cancel button leaves the confirm button as the only exit from the
                    // forced dialog.
                    forceUpdateDialog.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
                    forceUpdateDialog.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            if (result.getData().getDown_url() != null){
                                // A null download URL only dismisses the dialog. Otherwise the
                                // update starts with true, the same value the optional branch
                                // passes.
                                mMyApplication.doUpdateTask(result.getData().getDown_url(), true);
                            }
                            forceUpdateDialog.dismiss();
                        }
                    });
                    forceUpdateDialog.show();
                }else if (result.getData().getIs_force() != null && result.getData().getIs_force().equals(false)){
                    String content;
                    if (result.getData().getMsg() == null){
                        content = "有新的版本，是否需要更新？";
                    } else {
                        content = result.getData().getMsg().trim();
                    }
                    final MyDialog updateDialog = new MyDialog(this, R.style.dim_dialog, "版本更新",
                            content);
                    updateDialog.setWindowParams();
                    // The optional dialog keeps its cancel button, and only the confirm button is
                    // wired here.
                    updateDialog.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            if (result.getData().getDown_url() != null){
                                mMyApplication.doUpdateTask(result.getData().getDown_url(), true);
                            }
                            updateDialog.dismiss();
                        }
                    });
                    updateDialog.show();
                }
            }
        }
    }

    /****修改成功回调新的数据**/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both the request code and the result code must be 1005. The new city is read from the
        // shared user info rather than the intent, and setRefreshing reloads the home data for it.
        if (requestCode == 1005 && resultCode == 1005){
            mAddressTv.setText(mMyApplication.mUserInfoVo.getCity());
            mPullSv.setRefreshing();
        }
    }

    @Override
    public void onBackPressed() {// 双击返回
        // E.g. a first press at time t toasts. A second press at t+1500 ms exits, while one at
        // t+2500 ms resets the timer and toasts again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            mExitTime = System.currentTimeMillis();
            showToast("再按一次退出程序");
        } else {
            // Exits through the application object rather than only finishing this activity.
            mMyApplication.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the helpers' repeating tasks, which initData starts with startRepeat.
        if (indicateImage != null) {
            indicateImage.stopTask();
        }
        if (indicateImage2 != null) {
            indicateImage2.stopTask();
        }
    }

    /**
     * 检查版本
     */
    private class CheckVersionTask extends AsyncTask<Void, Void, VersionResult> {

        /**
         * Follows the same pattern as GetHomeDetailTask, but calls the VersionResult overload of
         * initData.
         */
        JSONAccessor accessor = new JSONAccessor(HomeActivity.this, 2);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected VersionResult doInBackground(Void... params) {
            // Runs off the main thread. Before executing against the URL constant, it passes the
            // method and endpoint constant with the param to RequestUtil.setAppUsign.
            accessor.enableJsonLog(true);
            // 拼装参数
            BaseParam param = new BaseParam(HomeActivity.this);
            RequestUtil.setAppUsign("GET",Settings.COMMON_APP_NEWEST_VERSION,param);
            return accessor.execute(Settings.COMMON_APP_NEWEST_VERSION_URL, param, VersionResult.class);
        }

        @Override
        protected void onPostExecute(VersionResult result) {
            super.onPostExecute(result);
            // 取消任务
            stop();
            new ResultHandler<VersionResult>(HomeActivity.this, result, new ResultHandler.ResultCodeListener<VersionResult>() {

                @Override
                public void resultCodeOk(VersionResult result) {
                    initData(result);
                }

                @Override
                public void networkUnavailable() {
                }
            });
        }

        // 取消任务
        private void stop() {
            // The accessor is set to null after it is stopped, so a second stop() call skips it.
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mCheckVersionTask != null) {
                mCheckVersionTask.cancel(true);
                mCheckVersionTask = null;
            }
        }
    }

    /**
     * 获取首页信息详情
     */
    private class GetHomeDetailTask extends AsyncTask<Void, Void, HomeAllResult> {

        /**
         * Created when the task is constructed on the main thread, used in doInBackground and
         * released in stop().
         */
        JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected HomeAllResult doInBackground(Void... params) {
            accessor.enableJsonLog(true);
            // 拼装参数
            BaseParam param = new BaseParam(mBaseActivity);
            RequestUtil.setAppUsign("GET",Settings.COMMON_HOME_ALL,param);
            return accessor.execute(Settings.COMMON_HOME_ALL_URL, param, HomeAllResult.class);
        }

        @Override
        protected void onPostExecute(HomeAllResult result) {
            super.onPostExecute(result);
            // 取消任务
            stop();
            // The refresh ends before the result is inspected, so the spinner stops on failure
            // too.
            mPullSv.onRefreshComplete();
            new ResultHandler<HomeAllResult>(mBaseActivity, result, new ResultHandler.ResultCodeListener<HomeAllResult>() {

                @Override
                public void resultCodeOk(HomeAllResult result) {
                    // On success, initData(HomeAllResult) refills every section.
                    // networkUnavailable adds nothing beyond what ResultHandler does.
                    initData(result);//数据刷新
                }

                @Override
                public void networkUnavailable() {

                }
            });
        }

        // 取消任务
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            // Called from onPostExecute or from doRequest, where the field points at this task.
            // Cancelling a finished task has no effect, and clearing the field leaves no running
            // task recorded.
            if (mGetHomeDetailTask != null) {
                mGetHomeDetailTask.cancel(true);
                mGetHomeDetailTask = null;
            }
        }
    }

    /**
     * Opens the inner page for one banner or activity item. A null item makes the click do
     * nothing.
     */
    class VpClick implements View.OnClickListener{
        GuessVo guessVo = null;

        public VpClick(GuessVo guessVo) {
            this.guessVo = guessVo;
        }

        @Override
        public void onClick(View v) {
            if (guessVo != null) {
                gotoInerPage(guessVo.getTitle(), guessVo.getLink());
            }
        }
    }

    /**
     * 顶部轮播图适配器
     */
    private class ImageViewPager extends PagerAdapter{
        private List<GuessVo> banners = null;
        /**
         * Type 0 loops endlessly; type 1 shows a single page.
         */
        private int type = -1;//0--无限循环   1--不循环
        public ImageViewPager(List<GuessVo> banners,int type){
            this.banners = banners;
            this.type = type;
        }
        @Override
        public int getCount() {
            // A page count of Integer.MAX_VALUE makes the pager appear endless, and
            // instantiateItem maps positions back by modulo.
            return type == 0 ? Integer.MAX_VALUE : 1;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            GuessVo banner = null;
            if (banners != null && banners.size() != 0){
                // E.g. with 3 banners, position 7 maps to 7 % 3 = 1. A null or empty list leaves
                // banner null, which gives a white page with no click.
                banner = banners.get(position % banners.size());
            }
            ImageView imageView = new ImageView(mBaseActivity);
            if (banner != null && banner.getImg_url() != null) {
                // Loaded at full width and 260/640 of the width in height.
                loadImage(banner.getImg_url(), imageView, Settings.DISPLAY_WIDTH, Settings.DISPLAY_WIDTH * 260 / 640);
                imageView.setOnClickListener(new VpClick(banner));
            }else{
                imageView.setImageDrawable(new ColorDrawable(Color.WHITE));
            }
            container.addView(imageView);
            return imageView;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager)container).removeView((View)object);
        }
    }

    /**
     * 活动区轮播图适配器
     */
    private class ImageViewPager2 extends PagerAdapter{
        private int type = -1;//0--无限循环  1--不循环
        public ImageViewPager2 (int type){
            this.type = type;
        }
        @Override
        public int getCount() {
            return type == 0 ? Integer.MAX_VALUE : 1;
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page shows two activities side by side.
            GuessVo activity1 = null;
            GuessVo activity2 = null;
            if (type == 0) {//循环图的图片为2个一个区域，所以处理为2个一组为了可以用position比较好控制。
                int num;
                if (mActivitys.size() % 2 == 0) {
                    num = mActivitys.size() / 2;
                } else {
                    num = mActivitys.size() / 2 + 1;
                }
                // E.g. 5 activities give num 3, so position 7 becomes 1 and shows indices 2 and 3.
                // Position 2 shows index 4, and activity2 stays null because 5 is not greater than
                // 5.
                position = position % num;
                // Type 0 is only chosen when num > 1, so the modulo above never divides by zero.
                if (mActivitys != null && mActivitys.size() != 0) {
                    if (mActivitys.size() > position*2){
                        activity1 = mActivitys.get(position*2);
                    }
                    if (mActivitys.size() > position*2+1){
                        activity2 = mActivitys.get(position*2 + 1);
                    }
                }
            } else {//不循环时只取前两张图片
                // Type 1 shows the first one or two activities.
                if (mActivitys != null && mActivitys.size() != 0) {
                    if (mActivitys.size() > 0){
                        activity1 = mActivitys.get(0);
                    }
                    if (mActivitys.size() > 1){
                        activity2 = mActivitys.get(1);
                    }
                }
            }
            // When an activity slot is null, that image view keeps whatever the inflated layout
            // gives it.
            View view = getLayoutInflater().inflate(R.layout.cash_coupon_vp_item_layout,null);
            ImageView imageView1 = (ImageView) view.findViewById(R.id.vp_image1);
            ImageView imageView2 = (ImageView) view.findViewById(R.id.vp_image2);
            if (activity1 != null) {
                if (activity1.getImg_url() != null) {
                    // Each image is loaded at half the display width and 170/640 of the width in
                    // height.
                    loadImage(activity1.getImg_url(), imageView1, Settings.DISPLAY_WIDTH / 2, Settings.DISPLAY_WIDTH * 170 / 640);
                    imageView1.setOnClickListener(new VpClick(activity1));
                }else{
                    imageView1.setImageDrawable(new ColorDrawable(Color.WHITE));
                }
            }
            if (activity2 != null){
                if (activity2.getImg_url() != null) {
                    loadImage(activity2.getImg_url(), imageView2, Settings.DISPLAY_WIDTH / 2, Settings.DISPLAY_WIDTH * 170 / 640);
                    imageView2.setOnClickListener(new VpClick(activity2));
                }else{
                    imageView2.setImageDrawable(new ColorDrawable(Color.WHITE));
                }
            }
            container.addView(view);
            return view;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager)container).removeView((View)object);
        }
    }

    /**
     * (分类)LineAdapter1适配器
     */
    private class LineAdapter1 extends BaseAdapter{
        @Override
        public int getCount() {
            // initData leaves cates1 with either 0 or 4 items, so the count is either 0 or 4.
            return cates1.size() == 0 ? 0 : 4;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null){
                convertView = mBaseActivity.getLayoutInflater().inflate(R.layout.home_item_layout1,null);
            }
            ImageView imageView = ViewHold.get(convertView,R.id.button);
            TextView tv = ViewHold.get(convertView,R.id.home_item_title);
            // E.g. a 720 px display at density 2 gives 43dp = 86 px, so the width is (720-86)/4 =
            // 158 and the height is 158*72/137 = 83.
            imageView.getLayoutParams().width = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(mBaseActivity,43))/4;
            imageView.getLayoutParams().height = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(mBaseActivity,43))/4*72/137;
            final GuessVo cateVo = cates1.get(position);
            if (cateVo != null){
                tv.setText(cateVo.getTitle().trim());
                loadImage(cateVo.getImg_url(), imageView, imageView.getLayoutParams().width, imageView.getLayoutParams().height);

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoInerPage(cateVo.getTitle(), cateVo.getLink());//点击分类进入
                    }
                });
            }
            return convertView;
        }
    }

    /**
     * (分类)LineAdapter2适配器
     */
    private class LineAdapter2 extends BaseAdapter{
        @Override
        public int getCount() {
            // Binds the up to four categories at indices 4 to 7 that initData placed in cates2.
            return cates2.size();
        }

        @Override
        public Object getItem(int position) {
            return cates2.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null){
                convertView = mBaseActivity.getLayoutInflater().inflate(R.layout.home_item_layout1,null);
            }
            ImageView imageView = ViewHold.get(convertView,R.id.button);
            TextView tv = ViewHold.get(convertView,R.id.home_item_title);
            // Uses the same size formula as LineAdapter1, so both rows line up.
            imageView.getLayoutParams().width = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(mBaseActivity,43))/4;
            imageView.getLayoutParams().height = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(mBaseActivity,43))/4*72/137;
            final GuessVo cateVo = cates2.get(position);
            if (cateVo != null){
                tv.setText(cateVo.getTitle().trim());
                loadImage(cateVo.getImg_url(), imageView, imageView.getLayoutParams().width, imageView.getLayoutParams().height);

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoInerPage(cateVo.getTitle(), cateVo.getLink());//点击分类进入
                    }
                });
            }
            imageView.setImageResource(R.drawable.image_defult);//刷新时的图片
            return convertView;
        }
    }

    /**
     * 猜你喜欢适配器
     */
    private class LineAdapter3 extends BaseAdapter{
        @Override
        public int getCount() {
            // Binds every guess item, with no limit on the count.
            return mGuessVos.size();
        }
        @Override
        public Object getItem(int position) {
            return mGuessVos.get(position);
        }
        @Override
        public long getItemId(int position) {
            return position;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null){
                convertView = mBaseActivity.getLayoutInflater().inflate(R.layout.home_item_layout2,null);
            }
            ImageView imageView = ViewHold.get(convertView,R.id.iv_logo);
            TextView tv = ViewHold.get(convertView,R.id.tv_title);
            GuessVo guessVo = mGuessVos.get(position);
            if (guessVo != null){
                // Loads into a 50dp square. A null title shows the default label.
                loadImage(guessVo.getImg_url(), imageView, DensityUtils.dp2px(mBaseActivity,50), DensityUtils.dp2px(mBaseActivity,50));
                tv.setText(guessVo.getTitle() == null ? "特惠活动" : guessVo.getTitle().trim());
            }
            return convertView;
        }
    }
}
