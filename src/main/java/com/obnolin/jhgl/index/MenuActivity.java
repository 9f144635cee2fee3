/*
 * Hosts the five bottom-bar tabs (1 to 5) as fragments tagged "fragment" plus the tab number. Each
 * fragment is created lazily and then shown or hidden instead of replaced. selectItem drives every
 * switch: it updates the footbar badge, highlights the tab, reports the tab to analytics and swaps
 * the visible fragment. The current tab survives recreation through the saved state. Links from
 * the starting or a new intent are opened once, after the first tab is shown.
 */
package com.obnolin.jhgl.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.bridesay.BrideSayFragment;
import com.obnolin.jhgl.cashcoupons.CashCouponFragment;
import com.obnolin.jhgl.login.LoginActivity;
import com.obnolin.jhgl.my.MineFragment;
import com.obnolin.jhgl.utils.LogUtil;
import com.obnolin.jhgl.views.CommonFootbar;
import com.soundcloud.android.crop.Crop;
import com.umeng.UMengCountCollection;

import java.util.ArrayList;
import java.util.HashMap;

public class MenuActivity extends BaseActivity {

    /**
     * Support fragment manager, used to look up each tab's fragment by its tag.
     */
    private FragmentManager mFragmentManager;

    // 上次按返回键的时间
    private long mExitTime;

    public int getCateId() {
        return mCateId;
    }

    public void setCateId(int cateid) {
        this.mCateId = cateid;
    }

    /**
     * Set from the "cate_id" extra of a new intent and exposed to fragments through the getter;
     * defaults to 0 when the extra is missing.
     */
    private int mCateId;

    private CommonFootbar mCommonFootbar;

    /**
     * Tab number from 1 to 5. It is saved in the instance state so the same tab comes back after
     * recreation.
     */
    private int mCurrentItem = 1;

    /**
     * Index n-1 caches tab n's fragment. After recreation the existing fragments are found by tag,
     * so their slots can stay null.
     */
    private Fragment[] fragments;
    /**
     * 网页链接
     */
    private String link;

    private String title;

    @Override
    protected void getIntentData() {
        link = getIntent().getStringExtra("link");
        title = getIntent().getStringExtra("title");
        Log.d("loading", getClass().getName() + " link -- " + link);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.menu_layout);
        mFragmentManager = getSupportFragmentManager();
        mCommonFootbar = (CommonFootbar) findViewById(R.id.footbar);

        // 设置默认值
        if (savedInstanceState != null) {
            // Defaults to tab 1 when the saved state lacks the key.
            mCurrentItem = savedInstanceState.getInt("mCurrentItem", 1);
        }
        fragments = new Fragment[5];
        for (Fragment fragment : fragments) {
        }
        selectItem(mCurrentItem);
        if (link != null && link.length() > 0) {
            gotoInerPage(title, link);
            Log.d("loading", getClass().getName() + " complete -- " + link);
            // Cleared so the link is opened only once.
            link = null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtil.LLJi("onSaveInstanceState");
        outState.putInt("mCurrentItem", mCurrentItem);
    };

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Without a default, a missing key gives 0, which selectItem treats as going home.
        mCurrentItem = savedInstanceState.getInt("mCurrentItem");
        LogUtil.LLJi("onRestoreInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing "item" extra gives 0, which makes selectItem return to the home tab.
        int toItem = intent.getIntExtra("item", 0);
        mCateId = intent.getIntExtra("cate_id", 0);
        selectItem(toItem);
        String link = intent.getStringExtra("link");
        Log.e("link","link"+link);
        if(link != null && link.length() > 0) {
        	gotoInerPage(null , link);
        }
    }

    @Override
    protected void addListeners() {
        mCommonFootbar.setItemSelectListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Each footbar item's tag is the tab number as a string, e.g. "3"; a non-numeric
                // tag would throw NumberFormatException.
                int tag = Integer.parseInt((String) v.getTag());
                selectItem(tag);
            }
        });
    }

    /**
     * Returns false and opens the login screen (extra item 4, request code 111) when there is no
     * access token; otherwise returns true.
     */
    public boolean isLoginForResult2() {
        if (mMyApplication.mUserInfoVo.getAccess_token() == null) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("item", 4);
            startActivityForResult(intent, 111);
            return false;
        }
        return true;
    }

    @Override
    protected void initViews() {
        mCommonFootbar.setOnlyItem1SelectedTrue();
    }

    @Override
    protected void requestOnCreate() {
    }

    public void selectItem(int toItem) {

        // 没有登录和登录 显示个数
        if (mBaseActivity.mMyApplication != null
                && mBaseActivity.mMyApplication.mUserInfoVo.getClient_guid() == null) {
            // With no client guid, tab 4 always shows this plain drawable and no count.
            mCommonFootbar.setFootbar_image_background4(R.drawable.shuoshuo);
        } else {
            // The count badge is hidden while switching to tab 4 itself, e.g. shuo_num 3 shows 3
            // on any other tab.
            if (mBaseActivity.mMyApplication.mUserInfoVo.getShuo_num() > 0 && toItem != 4) {
                mCommonFootbar.setVisiable(mBaseActivity.mMyApplication.mUserInfoVo
                        .getShuo_num());
            } else {
                mCommonFootbar.setInVisiable();
            }
            if (toItem == 4) {
                mCommonFootbar.setFootbar_image_background4(R.drawable.selector_menu_appointment);
            }
        }
        // toItem为0时回到首页
        if (toItem == 0) {
            int homeItem = 1;
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            // hide other fragment
            for (int fragmentIndex = 2; fragmentIndex < 6; fragmentIndex++) {
                String currentTag = "fragment" + fragmentIndex;
                Fragment lastFragment = mFragmentManager.findFragmentByTag(currentTag);
                if (lastFragment != null) {
                    transaction.hide(lastFragment);
                }
            }
            // show home fragment
            setSelectImage(homeItem);
            String toTag = "fragment" + homeItem;
            Fragment currentFragment = mFragmentManager.findFragmentByTag(toTag);
            if (currentFragment != null) {
                transaction.show(currentFragment);
            } else {
                currentFragment = makeFragment(homeItem);
                if (currentFragment != null) {
                    transaction.add(R.id.fl_contain, currentFragment, toTag);
                }
            }
            mCurrentItem = homeItem;
            transaction.commit();
        } else {

            // The normal path only hides the tab recorded in mCurrentItem, so that value must
            // match the fragment on screen.
            setSelectImage(toItem);
            // 当前页
            String currentTag = "fragment" + mCurrentItem;
            // 根据tag找到相应的fragment
            FragmentTransaction transaction = mFragmentManager.beginTransaction();

            Fragment lastFragment = mFragmentManager.findFragmentByTag(currentTag);
            if (lastFragment != null) {
                // 先隐藏
                transaction.hide(lastFragment);
            }
            // 显示到
            String toTag = "fragment" + toItem;
            Fragment currentFragment = mFragmentManager.findFragmentByTag(toTag);
            if (currentFragment != null) {
                // 再显示
                transaction.show(currentFragment);
            } else {
                // makeFragment returns null for numbers outside 1 to 5. The old tab is then hidden
                // and nothing is added, yet mCurrentItem still takes that number.
                currentFragment = makeFragment(toItem);
                if (currentFragment != null) {
                    transaction.add(R.id.fl_contain, currentFragment, toTag);
                }
            }
            mCurrentItem = toItem;
            transaction.commit();
        }

    }

    /**
     * Highlights one footbar item and reports its label under the key "Tab" with the user's city
     * id. An unknown number sends an empty map. Selecting tab 3 also runs the refresh callback
     * when one is registered.
     */
    private void setSelectImage(int curItem) {
        HashMap<String, String> map;
        map = new HashMap<String, String>();
        switch (curItem) {
            case 1:
                map.clear();
                map.put("Tab", "首页");
                mCommonFootbar.setOnlyItem1SelectedTrue();
                break;
            case 2:
                map.clear();
                map.put("Tab", "现金券");
                mCommonFootbar.setOnlyItem2SelectedTrue();
                break;
            case 3:
                map.clear();
                map.put("Tab", "婚博会");
                if (callBack != null) {
                    callBack.doRefresh();
                }
                mCommonFootbar.setOnlyItem3SelectedTrue();
                break;
            case 4:
                map.clear();
                map.put("Tab", "说说");
                mCommonFootbar.setOnlyItem4SelectedTrue();
                break;
            case 5:
                map.clear();
                map.put("Tab", "我的");
                mCommonFootbar.setOnlyItem5SelectedTrue();
                break;
        }
        UMengCountCollection.clickTab(mBaseActivity, ""
                + mMyApplication.mUserInfoVo.getCityId(), map);
    }

    /**
     * Registered by the tab-3 page and called each time tab 3 is selected.
     */
    private RefreshCallBack callBack;

    /**
     * 提供给婚博会的刷新回调
     * 
     * @param callBack
     */
    public void setCallBack(RefreshCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 刷新的接口
     * 
     */
    public interface RefreshCallBack {
        public void doRefresh();
    }

    /**
     * Creates each tab's fragment at most once per array. Tab 1 is home, tab 2 cash coupons, tab 3
     * a web view, tab 4 the talk page and tab 5 the personal page.
     */
    private Fragment makeFragment(int curItem) {
        switch (curItem) {
            case 1:
                if (fragments[0] == null) {
                    fragments[0] = new HomeFragment();
                }
                return fragments[0];
            case 2:
                if (fragments[1] == null) {
                    fragments[1] = new CashCouponFragment();
                }
                return fragments[1];
            case 3:
                if (fragments[2] == null) {
                    fragments[2] = new WebViewFragment();
                }
                return fragments[2];
            case 4:
                if (fragments[3] == null) {
                    fragments[3] = new BrideSayFragment();
                }
                return fragments[3];
            case 5:
                if (fragments[4] == null) {
                    fragments[4] = new MineFragment();
                }
                return fragments[4];
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are not forwarded. After any result, the current tab is selected
        // again to refresh the badge and highlight.
        if (requestCode == Crop.REQUEST_CROP) {
            // The Mine tab starts the crop from this activity: its result goes back to the tab.
            Fragment tab = getSupportFragmentManager().findFragmentByTag("fragment" + mCurrentItem);
            if (tab != null) {
                tab.onActivityResult(requestCode, resultCode, data);
            }
        }
        selectItem(mCurrentItem);

    }

    @Override
    public void onBackPressed() {
        // mExitTime starts at 0, so the first press always shows the toast. A second press within
        // 2000 ms closes the application through its finish method.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            mExitTime = System.currentTimeMillis();
            showToast("再按一次退出程序");
        } else {
            mBaseActivity.mMyApplication.finish();
        }
    }

    public CommonFootbar getmCommonFootbar() {
        return mCommonFootbar;
    }

    /**
     * Initial capacity only; any number of listeners can register.
     */
    private ArrayList<MyOnTouchListener> onTouchListeners = new ArrayList<MyOnTouchListener>(10);

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every registered listener sees the event before normal dispatch, and its return value is
        // ignored.
        for (MyOnTouchListener listener : onTouchListeners) {
            listener.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    // 当前Fragment使用该方法让Activity调用dispatchTouchEvent
    public void registerMyOnTouchListener(MyOnTouchListener myOnTouchListener) {
        onTouchListeners.add(myOnTouchListener);
    }

    // 当前Fragment使用该方法让Activity让此Fragment不在调用dispatchTouchEvent
    public void unregisterMyOnTouchListener(MyOnTouchListener myOnTouchListener) {
        onTouchListeners.remove(myOnTouchListener);
    }

    public interface MyOnTouchListener {
        public boolean dispatchTouchEvent(MotionEvent ev);
    }
}
